/*
 * Declares accessor pairs for SelfAssessmentModel's two int fields and one string field, which the
 * proxy above implements against its table row.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxyInterface {
    public int realmGet$numberX();
    public void realmSet$numberX(int value);
    public int realmGet$RatingY();
    public void realmSet$RatingY(int value);
    public String realmGet$BeaconID();
    public void realmSet$BeaconID(String value);
}
