/*
 * One row of the skill-path list: either a course heading with a title, or a beacon row with a
 * beaconId. The defaults avoid nulls.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import java.io.Serializable;

public class SkillPathListItemModel implements Serializable {
    public  boolean isCourseHeading;
    public  String title;
    public  String beaconId;

    public SkillPathListItemModel() {
        isCourseHeading = false;
        title = "";
        beaconId = "";
    }
}
