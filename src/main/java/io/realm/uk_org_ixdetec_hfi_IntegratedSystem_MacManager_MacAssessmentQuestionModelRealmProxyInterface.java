/*
 * Declares Realm accessor pairs for one assessment question model. For each factor (operation
 * type, team size, frequency, environment, grip quality and team coordination) it holds a value
 * field and a label field. Weight has a value, a value label, a unit and a unit label. Only
 * weightValue is an int; every other field is text.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface {
    /**
     * Primitive int, so arithmetic works directly and an unset value reads 0 rather than null.
     */
    public int realmGet$weightValue();
    public String realmGet$weightUnit();
    public String realmGet$weightUnitLabel();
    public String realmGet$weightValueLabel();
    /**
     * The other value fields are text; unlike weightValue, numeric use needs parsing and fails on
     * non-numeric content.
     */
    public String realmGet$operationTypeValue();
    public String realmGet$operationTypeLabel();
    public String realmGet$teamSizeValue();
    public String realmGet$teamSizeLabel();
    public String realmGet$frequencyValue();
    public String realmGet$frequencyLabel();
    public String realmGet$environmentValue();
    public String realmGet$environmentLabel();
    public String realmGet$gripQualityValue();
    public String realmGet$gripQualityLabel();
    public String realmGet$teamCoordinationValue();
    public String realmGet$teamCoordinationLabel();
    /**
     * The setter also takes a primitive int, so there is no way to store an absent weight.
     */
    public void realmSet$weightValue(int value);
    public void realmSet$weightUnit(String value);
    public void realmSet$weightUnitLabel(String value);
    public void realmSet$weightValueLabel(String value);
    public void realmSet$operationTypeValue(String value);
    public void realmSet$operationTypeLabel(String value);
    public void realmSet$teamSizeValue(String value);
    public void realmSet$teamSizeLabel(String value);
    public void realmSet$frequencyValue(String value);
    public void realmSet$frequencyLabel(String value);
    public void realmSet$environmentValue(String value);
    public void realmSet$environmentLabel(String value);
    public void realmSet$gripQualityValue(String value);
    public void realmSet$gripQualityLabel(String value);
    public void realmSet$teamCoordinationValue(String value);
    public void realmSet$teamCoordinationLabel(String value);
}
