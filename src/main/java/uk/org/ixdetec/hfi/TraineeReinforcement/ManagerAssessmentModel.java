package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;

public class ManagerAssessmentModel extends RealmObject {
    public String BeaconID;
    public String Comments;
    public String VideoPath;
    public int RatingY, numberX;
    /**
     * Both ints default to -1 and every string starts empty, so no text field is null.
     */
    public ManagerAssessmentModel() {
        this.numberX = -1;
        this.RatingY = -1;
        this.VideoPath = "";
        this.Comments = "";
        this.BeaconID = "";
    }


}
