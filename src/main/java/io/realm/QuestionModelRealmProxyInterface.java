/*
 * Declares accessors for one reinforcement question, joining scalar text and type fields with
 * links to OptionModel and QuestionModel objects. optionModelsList holds the choices.
 * selectedOptionModel is a single link that may be null, while selectedOptionModelList holds a
 * list of options, and nothing here keeps the two in step. multiCriteriaList links QuestionModel
 * back to itself, so questions can nest.
 */
package io.realm;

import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;

public interface QuestionModelRealmProxyInterface {
    public String realmGet$questionId();
    public void realmSet$questionId(String value);
    public String realmGet$questionNumber();
    public void realmSet$questionNumber(String value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
    public int realmGet$actionBeaconQuestionType();
    public void realmSet$actionBeaconQuestionType(int value);
    public String realmGet$answerText();
    public void realmSet$answerText(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public boolean realmGet$isChooseVideo();
    public void realmSet$isChooseVideo(boolean value);
    public String realmGet$videoPath();
    public void realmSet$videoPath(String value);
    /**
     * On a managed object, these list getters return live lists whose edits are saved and
     * therefore need a write transaction.
     */
    public RealmList<OptionModel> realmGet$optionModelsList();
    public void realmSet$optionModelsList(RealmList<OptionModel> value);
    public OptionModel realmGet$selectedOptionModel();
    public void realmSet$selectedOptionModel(OptionModel value);
    public RealmList<OptionModel> realmGet$selectedOptionModelList();
    public void realmSet$selectedOptionModelList(RealmList<OptionModel> value);
    public RealmList<QuestionModel> realmGet$multiCriteriaList();
    public void realmSet$multiCriteriaList(RealmList<QuestionModel> value);
}
