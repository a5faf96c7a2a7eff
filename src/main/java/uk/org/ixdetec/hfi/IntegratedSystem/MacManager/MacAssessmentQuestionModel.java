/*
 * Realm-persisted record of one set of assessment answers, mostly kept as value and label string
 * pairs, plus a numeric weight with its unit. Plain accessors read and write the fields.
 * isTeamHandling derives from the operation type whether the answers describe a team task.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.MacManager;

import io.realm.RealmObject;

public class MacAssessmentQuestionModel extends RealmObject {

    /**
     * Each answer is held twice, as a value and as a label. The two are set separately, so nothing
     * here keeps them in step. Only operationTypeValue is read by logic in this class.
     */
    public String operationTypeValue;
    public String operationTypeLabel;

    /**
     * This is the only numeric answer. As an int it reads 0 when it was never set, so an unset
     * weight cannot be told apart from a weight of zero. Its unit is stored separately in
     * weightUnit.
     */
    public int weightValue;
    public String weightValueLabel;
    public String weightUnit;
    public String weightUnitLabel;


    public String frequencyValue;
    public String frequencyLabel;

    public String teamSizeValue;
    public String teamSizeLabel;

    /**
     * Team size and team coordination are stored whatever the operation type is. Nothing here
     * clears them when isTeamHandling is false.
     */
    public String teamCoordinationValue;
    public String teamCoordinationLabel;

    public String gripQualityValue;
    public String gripQualityLabel;

    public String environmentValue;
    public String environmentLabel;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads them from the
     * database.
     */
    public MacAssessmentQuestionModel() {
        super();
    }

    public String getOperationTypeValue() {
        return operationTypeValue;
    }

    public void setOperationTypeValue(String operationTypeValue) {
        this.operationTypeValue = operationTypeValue;
    }

    public void setOperationTypeLabel(String operationTypeLabel) {
        this.operationTypeLabel = operationTypeLabel;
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

    public String getFrequencyValue() {
        return frequencyValue;
    }

    public void setFrequencyValue(String frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    public String getFrequencyLabel() {
        return frequencyLabel;
    }

    public void setFrequencyLabel(String frequencyLabel) {
        this.frequencyLabel = frequencyLabel;
    }

    public String getTeamSizeValue() {
        return teamSizeValue;
    }

    public void setTeamSizeValue(String teamSizeValue) {
        this.teamSizeValue = teamSizeValue;
    }

    public String getTeamSizeLabel() {
        return teamSizeLabel;
    }

    public void setTeamSizeLabel(String teamSizeLabel) {
        this.teamSizeLabel = teamSizeLabel;
    }

    public String getTeamCoordinationValue() {
        return teamCoordinationValue;
    }

    public void setTeamCoordinationValue(String teamCoordinationValue) {
        this.teamCoordinationValue = teamCoordinationValue;
    }

    public String getTeamCoordinationLabel() {
        return teamCoordinationLabel;
    }

    public void setTeamCoordinationLabel(String teamCoordinationLabel) {
        this.teamCoordinationLabel = teamCoordinationLabel;
    }

    public String getGripQualityValue() {
        return gripQualityValue;
    }

    public void setGripQualityValue(String gripQualityValue) {
        this.gripQualityValue = gripQualityValue;
    }

    public String getGripQualityLabel() {
        return gripQualityLabel;
    }

    public void setGripQualityLabel(String gripQualityLabel) {
        this.gripQualityLabel = gripQualityLabel;
    }

    public String getEnvironmentValue() {
        return environmentValue;
    }

    public void setEnvironmentValue(String environmentValue) {
        this.environmentValue = environmentValue;
    }

    public String getEnvironmentLabel() {
        return environmentLabel;
    }

    public void setEnvironmentLabel(String environmentLabel) {
        this.environmentLabel = environmentLabel;
    }

    /**
     * This compares against team_handling without regard to case, so TEAM_HANDLING also matches. A
     * null operation type returns false, because the call is made on the literal.
     */
    public boolean isTeamHandling() {
        return "team_handling".equalsIgnoreCase(operationTypeValue);
    }
}
