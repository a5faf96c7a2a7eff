/*
 * Declares accessor pairs for one answer option of a knowledge assessment question: two int ids,
 * four text fields and one boolean.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxyInterface {
    public int realmGet$OptionID();
    public void realmSet$OptionID(int value);
    /**
     * IsCorrect is text while isCorrectOption is a boolean; they are declared separately, so
     * nothing here keeps the two in step.
     */
    public String realmGet$IsCorrect();
    public void realmSet$IsCorrect(String value);
    public String realmGet$OptionText();
    public void realmSet$OptionText(String value);
    public String realmGet$OptionColor();
    public void realmSet$OptionColor(String value);
    public int realmGet$QuestionID();
    public void realmSet$QuestionID(int value);
    public String realmGet$selectedOptionText();
    public void realmSet$selectedOptionText(String value);
    public boolean realmGet$isCorrectOption();
    public void realmSet$isCorrectOption(boolean value);
}
