/*
 * Shared screen state: the selected trainee, which is null until chosen, and the loaded skill-path
 * rows, headings included.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import java.io.Serializable;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class SelectActionBeaconManagerActivityDataModel implements Serializable {
    TraineeModel traineeModel = null;
    ArrayList<SkillPathListItemModel> skillPathList = new ArrayList<>();
}
