/*
 * Persists, through Realm, one set of answers to a push/pull assessment: the assessment, equipment
 * and activity type, load weight and unit, hand grip, work pattern and conditions, each as a
 * stored value with a display label, plus free-text other factors. The accessors only copy values
 * in and out. The one derived answer is isWheeled, which reads the stored assessment type and
 * treats a missing type as wheeled.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.RappManager;

import io.realm.RealmObject;

public class RappAssessmentQuestionModel extends RealmObject {

    /**
     * Value/Label pairs keep the stored answer apart from the text shown for it; isWheeled reads
     * only rappTypeValue, never its label.
     */
    public String rappTypeValue;
    public String rappTypeLabel;
    public String equipmentTypeValue;
    public String equipmentTypeLabel;
    public String activityTypeValue;
    public String activityTypeLabel;

    /**
     * A plain int, so it reads 0 until set, unlike the String answers, which start as null.
     */
    public int weightValue;
    public String weightValueLabel;
    public String weightUnit;
    public String weightUnitLabel;
    public String handGripValue;
    public String handGripLabel;
    public String workPatternValue;
    public String workPatternLabel;
    public String conditionValue;
    public String conditionLabel;
    /**
     * Free text with no Label partner, unlike the other answers.
     */
    public String otherFactors;


    public String getRappTypeValue() {
        return rappTypeValue;
    }

    public void setRappTypeValue(String rappTypeValue) {
        this.rappTypeValue = rappTypeValue;
    }

    public void setRappTypeLabel(String rappTypeLabel) {
        this.rappTypeLabel = rappTypeLabel;
    }

    public String getEquipmentTypeValue() {
        return equipmentTypeValue;
    }

    public void setEquipmentTypeValue(String equipmentTypeValue) {
        this.equipmentTypeValue = equipmentTypeValue;
    }

    public String getEquipmentTypeLabel() {
        return equipmentTypeLabel;
    }

    public void setEquipmentTypeLabel(String equipmentTypeLabel) {
        this.equipmentTypeLabel = equipmentTypeLabel;
    }

    public String getActivityTypeValue() {
        return activityTypeValue;
    }

    public void setActivityTypeValue(String activityTypeValue) {
        this.activityTypeValue = activityTypeValue;
    }

    public String getActivityTypeLabel() {
        return activityTypeLabel;
    }

    public void setActivityTypeLabel(String activityTypeLabel) {
        this.activityTypeLabel = activityTypeLabel;
    }

    public int getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }

    public void setWeightValueLabel(String weightValueLabel) {
        this.weightValueLabel = weightValueLabel;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnitLabel() {
        return weightUnitLabel;
    }

    public void setWeightUnitLabel(String weightUnitLabel) {
        this.weightUnitLabel = weightUnitLabel;
    }

    public String getHandGripValue() {
        return handGripValue;
    }

    public void setHandGripValue(String handGripValue) {
        this.handGripValue = handGripValue;
    }

    public String getHandGripLabel() {
        return handGripLabel;
    }

    public void setHandGripLabel(String handGripLabel) {
        this.handGripLabel = handGripLabel;
    }

    public String getWorkPatternValue() {
        return workPatternValue;
    }

    public void setWorkPatternValue(String workPatternValue) {
        this.workPatternValue = workPatternValue;
    }

    public String getWorkPatternLabel() {
        return workPatternLabel;
    }

    public void setWorkPatternLabel(String workPatternLabel) {
        this.workPatternLabel = workPatternLabel;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public String getConditionLabel() {
        return conditionLabel;
    }

    public void setConditionLabel(String conditionLabel) {
        this.conditionLabel = conditionLabel;
    }

    public String getOtherFactors() {
        return otherFactors;
    }

    public void setOtherFactors(String otherFactors) {
        this.otherFactors = otherFactors;
    }

    /**
     * True when no type has been chosen or the stored type matches "wheeled" in any letter case,
     * so "Wheeled" and null both give true and "carry" gives false; callers that branch on this
     * get the wheeled path by default.
     */
    public boolean isWheeled() {
        return rappTypeValue == null || "wheeled".equalsIgnoreCase(rappTypeValue);
    }
}
