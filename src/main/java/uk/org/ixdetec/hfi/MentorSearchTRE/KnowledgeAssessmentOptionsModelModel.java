/*
 * Holds one answer option of a knowledge assessment question.
 * KnowledgeAssementCustomView.populateModelWithData fills it, and
 * KnowledgeAssessmentQuestionAdapter reads its text and IsCorrect string. The public getters and
 * setters delegate to the realmGet$ and realmSet$ methods. In this class those read and write the
 * public fields directly, so a RealmObjectProxy subclass that overrides them decides where the
 * values are kept.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxyInterface;

public class KnowledgeAssessmentOptionsModelModel extends RealmObject
        implements uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxyInterface {
    public String OptionText ;
    public int OptionID;
    /**
     * Held as text, not as a boolean. The adapter compares it, trimmed and ignoring case, with
     * "True". It is separate from isCorrectOption, which the shown code only sets to false.
     */
    public String IsCorrect ;
    public String OptionColor ;

    public int  QuestionID ;

    public boolean isCorrectOption;

    public String selectedOptionText;

    /**
     * Defaults are written through realmSet$ after any proxy context is injected, so a proxy
     * receives them in its own storage. IDs start at -1 and strings at "". An option built but
     * never filled therefore shows empty text and the unchecked image.
     */
    public KnowledgeAssessmentOptionsModelModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$OptionText("");
        realmSet$selectedOptionText("");
        realmSet$IsCorrect("");
        realmSet$OptionColor("");
        realmSet$QuestionID(-1);
        realmSet$OptionID(-1);
        realmSet$isCorrectOption(false);
    }

    public String getIsCorrect() {
        return realmGet$IsCorrect();
    }

    public void setIsCorrect(String isCorrect) {
        realmSet$IsCorrect(isCorrect);
    }


    public void setOptionColor(String optionColor) {
        realmSet$OptionColor(optionColor);
    }

    public String getOptionText() {
        return realmGet$OptionText();
    }

    public void setOptionText(String optionText) {
        realmSet$OptionText(optionText);
    }

    public void setOptionID(int optionID) {
        realmSet$OptionID(optionID);
    }

    @Override
    public String realmGet$IsCorrect() {
        return IsCorrect;
    }

    @Override
    public String realmGet$OptionColor() {
        return OptionColor;
    }

    @Override
    public int realmGet$OptionID() {
        return OptionID;
    }

    @Override
    public String realmGet$OptionText() {
        return OptionText;
    }

    @Override
    public int realmGet$QuestionID() {
        return QuestionID;
    }

    @Override
    public boolean realmGet$isCorrectOption() {
        return isCorrectOption;
    }

    @Override
    public String realmGet$selectedOptionText() {
        return selectedOptionText;
    }

    @Override
    public void realmSet$IsCorrect(String IsCorrect) {
        this.IsCorrect = IsCorrect;
    }

    @Override
    public void realmSet$OptionColor(String OptionColor) {
        this.OptionColor = OptionColor;
    }

    @Override
    public void realmSet$OptionID(int OptionID) {
        this.OptionID = OptionID;
    }

    @Override
    public void realmSet$OptionText(String OptionText) {
        this.OptionText = OptionText;
    }

    @Override
    public void realmSet$QuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    @Override
    public void realmSet$isCorrectOption(boolean isCorrectOption) {
        this.isCorrectOption = isCorrectOption;
    }

    @Override
    public void realmSet$selectedOptionText(String selectedOptionText) {
        this.selectedOptionText = selectedOptionText;
    }
}
