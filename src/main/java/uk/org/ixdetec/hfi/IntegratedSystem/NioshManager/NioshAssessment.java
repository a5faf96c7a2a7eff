/*
 * Persists, through Realm, the answers to a lifting assessment: a whole-number weight and, for
 * weight unit, frequency and duration, a stored value paired with a display label. The fields are
 * public, so callers can use them directly or through the accessors, which only copy values in and
 * out and do no checking.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.NioshManager;

import io.realm.RealmObject;

public class NioshAssessment extends RealmObject {
    /**
     * Stays 0 until set, since int has no null; the String fields start as null.
     */
    public int weightValue;
    /**
     * Each Value field holds what is stored and its Label partner holds the text shown for that
     * choice, so the two are set together.
     */
    public String weightValueLabel;
    public String weightUnit;
    public String weightUnitLabel;
    public String frequencyValue;
    public String frequencyLabel;
    public String durationValue;
    public String durationLabel;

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

    public String getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(String durationValue) {
        this.durationValue = durationValue;
    }

    public String getDurationLabel() {
        return durationLabel;
    }

    public void setDurationLabel(String durationLabel) {
        this.durationLabel = durationLabel;
    }
}
