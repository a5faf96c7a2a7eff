/*
 * Provides the user-facing status texts for sent and failed reports, plus fixed state labels. The
 * static fields start with default English texts. Each getter rebuilds its field from Messages
 * texts and the report title, stores the result back into the field, and returns it. A later
 * direct read of a field therefore shows the message most recently built, not the default.
 */
package uk.org.ixdetec.hfi.Utils;

public  abstract  class  ReportStatus
{
    /**
     * Defaults shown only until the matching getter first runs and overwrites them.
     */
    public static String SENT_CHECK_IN_REPORT = "Report successfully sent";
    public static String SENT_CREATE = "Report successfully sent";
    public static String SENT_EVALUATAE = "Report successfully sent";
    public static String SENT_RATE_A_JOB = "Report successfully sent";
    public static String SENT_COMPETENCY = "Report successfully sent";
    public static String SENT_ELABEL = "e-Checklist successfully sent";

    public static String FAILED_CREATE = "Report sending failed!";
    public static String FAILED_EVALUATAE = "Report sending failed!";
    public static String FAILED_RATE_A_JOB = "Report sending failed!";
    public static String FAILED_COMPETENCY = "Report sending failed!";
    public static String FAILED_ELABEL = "Report sending failed!";

    /**
     * Plain state labels that no getter in this class rewrites.
     */
    public  static String DRAFT = "Draft" ;
    public  static String VIEWED  = "Viewed";
    public  static String NOT_VIEWED  = "NOT Viewed";
    public  static String NOT_UPLOADED = "NOT UPLOADED";



    public static String getSentCheckInReport(String reportTitle) {
        // The check-in and competency messages put a space before the quoted title, while the
        // others use ": ".
        SENT_CHECK_IN_REPORT = Messages.getRemoteCheckin() +  " '"+ reportTitle
                +"' "+ Messages.getSuccessfullSubmitted();

        return SENT_CHECK_IN_REPORT;
    }

    public static String getSentCreate(String reportTitle) {
        // For example, "Site A" gives the create-training text + ": 'Site A' " + the success text.
        SENT_CREATE = Messages.getCreateTrainingText() + ": '" + reportTitle +"' "+ Messages.getSuccessfullSubmitted();
        return SENT_CREATE;
    }

    public static String getSentEvaluate(String reportTitle) {
        SENT_EVALUATAE = Messages.getEvaluateTrainig() + ": '" + reportTitle +"' "+ Messages.getSuccessfullSubmitted();
        return SENT_EVALUATAE;
    }

    public static String getSentRateAJob(String reportTitle) {
        SENT_RATE_A_JOB = Messages.getRateAJob() + ": '" + reportTitle +"' "+ Messages.getSuccessfullSubmitted();
        return SENT_RATE_A_JOB;
    }

    public static String getSentCompetency(String reportTitle) {
        SENT_COMPETENCY = Messages.getTraineeCapability()  + " '"+reportTitle+"' "+ Messages.getSuccessfullSubmitted();
        return SENT_COMPETENCY;
    }

    public static String getSentElabel(String reportTitle) {
        SENT_ELABEL = Messages.getEFolderELabel()  + ": '"+reportTitle+"' "+ Messages.getSuccessfullSubmitted();
        return SENT_ELABEL;
    }

    public static String getFailedCreate(String reportTitle, String errorMessage) {
        // Puts the server error on a new line after Messages.getResponseString(), with two spaces
        // before the failure text.
        FAILED_CREATE = Messages.getCreateTrainingText() + ": '" + reportTitle +"'  "+ Messages.getSendingFailed() + " \n" + Messages.getResponseString() +" " + errorMessage;
        return FAILED_CREATE;
    }

    public static String getFailedEvaluate(String reportTitle, String errorMessage) {
        // Unlike getFailedCreate, the words "sending failed" and "Response:" here are fixed
        // English literals, not Messages texts.
        FAILED_EVALUATAE = Messages.getEvaluateTrainig() + ": '" + reportTitle +"' sending failed" +
                " "+"\n"+"Response: "+ errorMessage;
        return FAILED_EVALUATAE;
    }

    public static String getFailedRateAJob(String reportTitle) {
        FAILED_RATE_A_JOB = Messages.getRateAJob() + ": '" + reportTitle +"' "+ Messages.getSendingFailed();
        return FAILED_RATE_A_JOB;
    }

    public static String getFailedCompetency(String reportTitle) {
        // Uses Messages.getTrainingCapibilty, a different getter from the getTraineeCapability
        // used in getSentCompetency.
        FAILED_COMPETENCY = Messages.getTrainingCapibilty() + ": '" + reportTitle +"' "+ Messages.getSendingFailed();
        return FAILED_COMPETENCY;
    }

    public static String getFailedElabel(String reportTitle) {
        FAILED_ELABEL = Messages.geteLabelHeader() + ": '" + reportTitle +"' "+ Messages.getSendingFailed();
        return FAILED_ELABEL;
    }
}
