package uk.org.ixdetec.hfi.IntegratedSystem;

/**
 * The screen settings ISQuestionBaseActivity hands to a new ISQuestionAdapter, read once by the
 * adapter's constructor.
 */
public class ParamsModel {
    public boolean showOffline;
    public boolean isShowAllQuestions;
    public boolean btnNextTriggered;
    public String stabName = "";
    public String taskListId = "";
    public boolean isFromeLearning;
}
