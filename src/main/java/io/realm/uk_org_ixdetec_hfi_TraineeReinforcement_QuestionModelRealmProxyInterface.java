/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of the question model. These include three lists, two single option links and plain text, int
 * and boolean values.
 */
package io.realm;

import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxyInterface {
    public String realmGet$questionId();
    public void realmSet$questionId(String value);
    /**
     * The list getters return a raw RealmList while their setters take typed lists, so callers
     * cast the element type themselves.
     */
    public RealmList realmGet$optionModelsList();
    public void realmSet$optionModelsList(RealmList<uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel> value);
    public String realmGet$answerText();
    public void realmSet$answerText(String value);
    public String realmGet$questionNumber();
    public void realmSet$questionNumber(String value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
    public int realmGet$actionBeaconQuestionType();
    public void realmSet$actionBeaconQuestionType(int value);
    /**
     * A single OptionModel link, held apart from selectedOptionModelList.
     */
    public OptionModel realmGet$selectedOptionModel();
    public void realmSet$selectedOptionModel(OptionModel value);
    public String realmGet$videoPath();
    public void realmSet$videoPath(String value);
    public boolean realmGet$isChooseVideo();
    public void realmSet$isChooseVideo(boolean value);
    public RealmList realmGet$multiCriteriaList();
    /**
     * multiCriteriaList holds QuestionModel elements, so a question can contain further questions
     * of its own type.
     */
    public void realmSet$multiCriteriaList(RealmList<uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel> value);
    public RealmList realmGet$selectedOptionModelList();
    public void realmSet$selectedOptionModelList(RealmList<uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel> value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
}
