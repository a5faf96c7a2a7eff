package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One trainee picked for a report: the ID and display name, the selection mark used by the
 * search lists ("selected" or ""; in the internal questionnaire, the chosen option text), and for
 * competency assessments the training gaps found and whether supporting information was fetched.
 * Serializable, because the lists travel in intent extras and in the stored report models.
 */
public class TraineeModel implements Serializable {

    public String traineeID = "";
    public String name = "";
    public String assign = "";
    public ArrayList<String> gaps = new ArrayList<>();
    public boolean supportingInformation;

    public TraineeModel(String traineeID, String name) {
        this.traineeID = traineeID;
        this.name = name;
    }

    public String getTraineeID() {
        return traineeID;
    }

    public String getName() {
        return name;
    }

    public String getAssign() {
        return assign;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public ArrayList<String> getGaps() {
        return gaps;
    }

    public void setGaps(ArrayList<String> gaps) {
        this.gaps = gaps;
    }

    public boolean isSupportingInformation() {
        return supportingInformation;
    }

    public void setSupportingInformation(boolean supportingInformation) {
        this.supportingInformation = supportingInformation;
    }
}
