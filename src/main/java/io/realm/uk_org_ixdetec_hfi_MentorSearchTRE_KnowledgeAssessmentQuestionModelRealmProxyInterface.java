/*
 * Declares accessor pairs for a knowledge assessment question: an int questionID, five text fields
 * and a list of its answer option models.
 */
package io.realm;

import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentOptionsModelModel;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxyInterface {
    public int realmGet$questionID();
    public void realmSet$questionID(int value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
    public String realmGet$QuestionType();
    public void realmSet$QuestionType(String value);
    public String realmGet$QuestionFeedback();
    public void realmSet$QuestionFeedback(String value);
    public String realmGet$KnowledgeAssessment();
    public void realmSet$KnowledgeAssessment(String value);
    public String realmGet$ResponseColor();
    public void realmSet$ResponseColor(String value);
    /**
     * Options are a RealmList of KnowledgeAssessmentOptionsModelModel, and each option carries its
     * own int QuestionID; nothing in these interfaces checks that it matches this questionID.
     */
    public RealmList<KnowledgeAssessmentOptionsModelModel> realmGet$assessmentOptionsModelModelsList();
    public void realmSet$assessmentOptionsModelModelsList(RealmList<KnowledgeAssessmentOptionsModelModel> value);
}
