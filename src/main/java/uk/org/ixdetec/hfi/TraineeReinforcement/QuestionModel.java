/*
 * Holds one question of an action beacon and its answer, stored through Realm. isAnswered chooses
 * a check by actionBeaconQuestionType: a selected option, non-empty answerText, a non-empty
 * videoPath, or a selectedOptionModel on every sub-question in multiCriteriaList. The constructor
 * fills every string with "" and every list with an empty RealmList, so these checks can call
 * length() or iterate on a freshly built question. The public getters and setters only forward to
 * the realmGet$/realmSet$ accessors of the proxy interface, so all reads and writes go through one
 * path.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxyInterface;

import org.json.JSONObject;

/**
 * Each sub-question in multiCriteriaList is itself a QuestionModel, and its own
 * selectedOptionModel is what checkIfAllAnswered reads.
 */
public class QuestionModel extends RealmObject
        implements uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxyInterface {

    /**
     * Selects the answer check in isAnswered. Codes 0 to 12 are handled, and any other value makes
     * isAnswered return false. The constructor sets it to 2, which is an option question.
     */
    public int actionBeaconQuestionType;
    public String questionText;
    public String answerText;
    public String questionNumber;
    public String questionId;
    public String videoPath;
    public String comment;
    /**
     * Choices for the option types 0 to 4. Selecting any one of them counts as an answer.
     */
    public RealmList<OptionModel> optionModelsList;
    /**
     * Sub-questions for types 8 and 9. The parent counts as answered only when every entry has a
     * selectedOptionModel.
     */
    public RealmList<QuestionModel> multiCriteriaList;
    /**
     * A null value marks a sub-question of multiCriteriaList as unanswered.
     */
    public OptionModel selectedOptionModel;
    public boolean isChooseVideo;
    public RealmList<OptionModel> selectedOptionModelList;

    public QuestionModel() {
        // On a Realm proxy, the object context is injected before the setter calls below, so those
        // calls run against it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are non-null on purpose: isEntryAnswered, areTripsAttached and
        // isVideoAnswered call length() on the strings, and the option and criteria checks iterate
        // the lists.
        realmSet$actionBeaconQuestionType(2);
        realmSet$optionModelsList(new RealmList<>());
        realmSet$multiCriteriaList(new RealmList<>());
        realmSet$answerText("");
        realmSet$questionText("");
        realmSet$questionNumber("");
        realmSet$videoPath("");
        realmSet$questionId("");
        realmSet$comment("");
        realmSet$selectedOptionModel(null);
        realmSet$isChooseVideo(false);
        realmSet$selectedOptionModelList(new RealmList<>());
    }

    // region validations
    public boolean isAnswered() {
        boolean isAnswered = false;
        // Maps each code to a check: 0–4 use options, 5 uses entry text, 6 and 12 use the video
        // path, 7, 10 and 11 use attached trip text, and 8 and 9 use all sub-questions. For
        // example, type 6 with videoPath "" returns false. Type 6 becomes true once a path is set.
        switch (realmGet$actionBeaconQuestionType()) {
            case 0:
                isAnswered = isOptionAnswered();
                break;
            case 1:
                isAnswered = isOptionAnswered();
                break;
            case 2:
                isAnswered = isOptionAnswered();
                break;
            case 3:
                isAnswered = isOptionAnswered();
                break;
            case 4:
                isAnswered = isOptionAnswered();
                break;
            case 5:
                isAnswered = isEntryAnswered();
                break;
            case 6:
                isAnswered = isVideoAnswered();
                break;
            case 7:
                isAnswered = areTripsAttached();
                break;
            case 8:
                isAnswered = checkIfAllAnswered();
                break;
            case 9:
                isAnswered = checkIfAllAnswered();
                break;
            case 10:
                isAnswered = areTripsAttached();
                break;
            case 11:
                isAnswered = areTripsAttached();
                break;
            case 12:
                isAnswered = isVideoAnswered();
                break;
        }
        return isAnswered;
    }

    /**
     * Returns false at the first sub-question whose selectedOptionModel is null. An empty
     * multiCriteriaList returns true.
     */
    private boolean checkIfAllAnswered() {
        for (int i = 0; i < realmGet$multiCriteriaList().size(); i++) {

            if (realmGet$multiCriteriaList().get(i).realmGet$selectedOptionModel() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same test as isEntryAnswered. For trip types, answerText holds the JSON text stored
     * by setAnswerJsonObject, so any non-empty summary counts as attached.
     */
    private boolean areTripsAttached() {
        return !(realmGet$answerText().length() <= 0);
    }

    private boolean isEntryAnswered() {
        return !(realmGet$answerText().length() <= 0);
    }

    /**
     * Returns true at the first option whose isSelected is set. An empty list returns false.
     */
    private boolean isOptionAnswered() {
        for (OptionModel optionModel : realmGet$optionModelsList()) {
            if (optionModel.realmGet$isSelected()) {
                return true;
            }
        }
        return false;
    }

    private boolean isVideoAnswered() {
        return !(realmGet$videoPath().length() <= 0);
    }

    // endregion

    @Override
    public int realmGet$actionBeaconQuestionType() {
        return actionBeaconQuestionType;
    }

    @Override
    public String realmGet$answerText() {
        return answerText;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public boolean realmGet$isChooseVideo() {
        return isChooseVideo;
    }

    @Override
    public RealmList<QuestionModel> realmGet$multiCriteriaList() {
        return multiCriteriaList;
    }

    @Override
    public RealmList<OptionModel> realmGet$optionModelsList() {
        return optionModelsList;
    }

    @Override
    public String realmGet$questionId() {
        return questionId;
    }

    @Override
    public String realmGet$questionNumber() {
        return questionNumber;
    }

    @Override
    public String realmGet$questionText() {
        return questionText;
    }

    @Override
    public OptionModel realmGet$selectedOptionModel() {
        return selectedOptionModel;
    }

    @Override
    public RealmList<OptionModel> realmGet$selectedOptionModelList() {
        return selectedOptionModelList;
    }

    @Override
    public String realmGet$videoPath() {
        return videoPath;
    }

    @Override
    public void realmSet$actionBeaconQuestionType(int actionBeaconQuestionType) {
        this.actionBeaconQuestionType = actionBeaconQuestionType;
    }

    @Override
    public void realmSet$answerText(String answerText) {
        this.answerText = answerText;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$isChooseVideo(boolean isChooseVideo) {
        this.isChooseVideo = isChooseVideo;
    }

    @Override
    public void realmSet$multiCriteriaList(RealmList<QuestionModel> multiCriteriaList) {
        this.multiCriteriaList = multiCriteriaList;
    }

    @Override
    public void realmSet$optionModelsList(RealmList<OptionModel> optionModelsList) {
        this.optionModelsList = optionModelsList;
    }

    @Override
    public void realmSet$questionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void realmSet$questionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    @Override
    public void realmSet$questionText(String questionText) {
        this.questionText = questionText;
    }

    @Override
    public void realmSet$selectedOptionModel(OptionModel selectedOptionModel) {
        this.selectedOptionModel = selectedOptionModel;
    }

    @Override
    public void realmSet$selectedOptionModelList(RealmList<OptionModel> selectedOptionModelList) {
        this.selectedOptionModelList = selectedOptionModelList;
    }

    @Override
    public void realmSet$videoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getActionBeaconQuestionType() {
        return realmGet$actionBeaconQuestionType();
    }

    public String getAnswerText() {
        return realmGet$answerText();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public RealmList<QuestionModel> getMultiCriteriaList() {
        return realmGet$multiCriteriaList();
    }

    public RealmList<OptionModel> getOptionModelsList() {
        return realmGet$optionModelsList();
    }

    public String getQuestionNumber() {
        return realmGet$questionNumber();
    }

    public String getQuestionText() {
        return realmGet$questionText();
    }

    public String getVideoPath() {
        return realmGet$videoPath();
    }

    public boolean isChooseVideo() {
        return realmGet$isChooseVideo();
    }

    public void setActionBeaconQuestionType(int actionBeaconQuestionType) {
        realmSet$actionBeaconQuestionType(actionBeaconQuestionType);
    }

    public void setAnswerText(String answerText) {
        realmSet$answerText(answerText);
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public void setMultiCriteriaList(RealmList<QuestionModel> multiCriteriaList) {
        realmSet$multiCriteriaList(multiCriteriaList);
    }

    public void setOptionModelsList(RealmList<OptionModel> optionModelsList) {
        realmSet$optionModelsList(optionModelsList);
    }

    public void setQuestionId(String questionId) {
        realmSet$questionId(questionId);
    }

    public void setQuestionNumber(String questionNumber) {
        realmSet$questionNumber(questionNumber);
    }

    public void setQuestionText(String questionText) {
        realmSet$questionText(questionText);
    }

    public void setVideoPath(String videoPath) {
        realmSet$videoPath(videoPath);
    }

    /**
     * The fetched trips or activities summary is the answer of a trips question: it is kept as
     * answerText, the text PostActionBeacon sends for types 10 and 11.
     */
    public void setAnswerJsonObject(JSONObject answerJsonObject) {
        // A null argument throws NullPointerException from toString().
        realmSet$answerText(answerJsonObject.toString());
    }
}
