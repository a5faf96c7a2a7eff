/*
 * Holds one question of a knowledge assessment review: its text, feedback, response colour,
 * KnowledgeAssessment value and list of options. KnowledgeAssementCustomView fills it from JSON.
 * KnowledgeAssessmentQuestionAdapter reads the text, feedback, colour and options to build each
 * row. Public getters and setters go through realmGet$ and realmSet$, which here read and write
 * the public fields directly, so a RealmObjectProxy subclass that overrides them decides where
 * values are stored.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxyInterface;

public class KnowledgeAssessmentQuestionModel extends RealmObject
        implements uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxyInterface {
    public String questionText;
    public int  questionID;
    public String QuestionType ;
    public String QuestionFeedback ;
    public String ResponseColor ;
    /**
     * Stored as text. populateModelWithData turns the JSON int into a string with String.valueOf,
     * and setKnowledgeAssessment parses it back; for example, 2 becomes "2" and makes child index
     * 1 opaque. Only the separate carrier instance gets this value, so questions in the returned
     * list keep "".
     */
    public String KnowledgeAssessment;



    /**
     * The constructor starts this as an empty list, so the adapter's loop over its size sees zero
     * options rather than a null, unless null is set later.
     */
    public RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsList;



    /**
     * Injects any proxy context first, so the defaults below go through an overriding realmSet$.
     * questionID starts at -1, and the shown parser never sets it. The strings start at "", though
     * "" is not a colour that Color.parseColor accepts.
     */
    public KnowledgeAssessmentQuestionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$assessmentOptionsModelModelsList(new RealmList<KnowledgeAssessmentOptionsModelModel>());
        realmSet$QuestionType("");
        realmSet$questionText("");
        realmSet$QuestionFeedback("");
        realmSet$questionID(-1);
        realmSet$ResponseColor("");
        realmSet$KnowledgeAssessment("");
    }


    public String getQuestionFeedback() {
        return realmGet$QuestionFeedback();
    }

    public void setQuestionFeedback(String questionFeedback) {
        realmSet$QuestionFeedback(questionFeedback);
    }

    public String getResponseColor() {
        return realmGet$ResponseColor();
    }

    public void setResponseColor(String responseColor) {
        realmSet$ResponseColor(responseColor);
    }

    public String getKnowledgeAssessment() {
        return realmGet$KnowledgeAssessment();
    }

    public void setKnowledgeAssessment(String knowledgeAssessment) {
        realmSet$KnowledgeAssessment(knowledgeAssessment);
    }

    public String getQuestionText() {
        return realmGet$questionText();
    }

    public void setQuestionText(String questionText) {
        realmSet$questionText(questionText);
    }

    public RealmList<KnowledgeAssessmentOptionsModelModel> getAssessmentOptionsModelModelsList() {
        return realmGet$assessmentOptionsModelModelsList();
    }

    /**
     * Stores the given list reference as it is. populateModelWithData passes a fresh list for each
     * question, so no two questions share an option list.
     */
    public void setAssessmentOptionsModelModelsList(RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsList) {
        realmSet$assessmentOptionsModelModelsList(assessmentOptionsModelModelsList);
    }


    @Override
    public String realmGet$KnowledgeAssessment() {
        return KnowledgeAssessment;
    }

    @Override
    public String realmGet$QuestionFeedback() {
        return QuestionFeedback;
    }

    @Override
    public String realmGet$QuestionType() {
        return QuestionType;
    }

    @Override
    public String realmGet$ResponseColor() {
        return ResponseColor;
    }

    @Override
    public RealmList<KnowledgeAssessmentOptionsModelModel> realmGet$assessmentOptionsModelModelsList() {
        return assessmentOptionsModelModelsList;
    }

    @Override
    public int realmGet$questionID() {
        return questionID;
    }

    @Override
    public String realmGet$questionText() {
        return questionText;
    }

    @Override
    public void realmSet$KnowledgeAssessment(String KnowledgeAssessment) {
        this.KnowledgeAssessment = KnowledgeAssessment;
    }

    @Override
    public void realmSet$QuestionFeedback(String QuestionFeedback) {
        this.QuestionFeedback = QuestionFeedback;
    }

    @Override
    public void realmSet$QuestionType(String QuestionType) {
        this.QuestionType = QuestionType;
    }

    @Override
    public void realmSet$ResponseColor(String ResponseColor) {
        this.ResponseColor = ResponseColor;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked at compile time when a list is
     * stored here.
     */
    @Override
    public void realmSet$assessmentOptionsModelModelsList(RealmList assessmentOptionsModelModelsList) {
        this.assessmentOptionsModelModelsList = assessmentOptionsModelModelsList;
    }

    @Override
    public void realmSet$questionID(int questionID) {
        this.questionID = questionID;
    }

    @Override
    public void realmSet$questionText(String questionText) {
        this.questionText = questionText;
    }
}
