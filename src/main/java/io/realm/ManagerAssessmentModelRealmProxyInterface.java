/*
 * Declares read and write accessor pairs for an assessment entry: three text fields (BeaconID,
 * Comments and VideoPath) and two int values (numberX and RatingY).
 */
package io.realm;

public interface ManagerAssessmentModelRealmProxyInterface {
    public String realmGet$BeaconID();
    public void realmSet$BeaconID(String value);
    public int realmGet$numberX();
    public void realmSet$numberX(int value);
    public int realmGet$RatingY();
    public void realmSet$RatingY(int value);
    public String realmGet$Comments();
    public void realmSet$Comments(String value);
    public String realmGet$VideoPath();
    public void realmSet$VideoPath(String value);
}
