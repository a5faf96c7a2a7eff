/*
 * Realm-stored record of a manager's assessment of a beacon, holding its comment text, video path
 * and two integer scores. The constructor gives each field a default through the realmSet$
 * accessors. The public setters forward to those same accessors, so every write goes through one
 * path. There are no plain getters; reads use realmGet$.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ManagerAssessmentModel extends RealmObject {
    public String BeaconID;
    public String Comments;
    public String VideoPath;
    public int RatingY, numberX;
    public ManagerAssessmentModel() {
        // The proxy's object context is injected first, before any realmSet$ call below writes a
        // default.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both integer fields start at -1 and the three strings start empty rather than null.
        realmSet$numberX(-1);
        realmSet$RatingY(-1);
        realmSet$VideoPath("");
        realmSet$Comments("");
        realmSet$BeaconID("");
    }

    public String realmGet$BeaconID() {
        return BeaconID;
    }

    public void realmSet$BeaconID(String BeaconID) {
        this.BeaconID = BeaconID;
    }

    public String realmGet$Comments() {
        return Comments;
    }

    public void realmSet$Comments(String Comments) {
        this.Comments = Comments;
    }

    public int realmGet$RatingY() {
        return RatingY;
    }

    public void realmSet$RatingY(int RatingY) {
        this.RatingY = RatingY;
    }

    public String realmGet$VideoPath() {
        return VideoPath;
    }

    public void realmSet$VideoPath(String VideoPath) {
        this.VideoPath = VideoPath;
    }

    public int realmGet$numberX() {
        return numberX;
    }

    public void realmSet$numberX(int numberX) {
        this.numberX = numberX;
    }

    public void setBeaconID(String beaconID) {
        realmSet$BeaconID(beaconID);
    }

    public void setComments(String comments) {
        realmSet$Comments(comments);
    }

    public void setNumberX(int numberX) {
        realmSet$numberX(numberX);
    }

    public void setRatingY(int ratingY) {
        realmSet$RatingY(ratingY);
    }

    public void setVideoPath(String videoPath) {
        realmSet$VideoPath(videoPath);
    }
}
