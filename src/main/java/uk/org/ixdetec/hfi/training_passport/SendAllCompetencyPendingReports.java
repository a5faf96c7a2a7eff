/*
 * Static helper that reads the current user's pending competency reports from
 * CompetencyDatabaseHelper. For each report it deserializes the stored CompetencyModelNew and
 * starts a SendCompetencyReport with that model's fields. A failure on one report skips only that
 * report.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class SendAllCompetencyPendingReports {

    /**
     * Static, so it is shared across calls and overwritten by each successful load.
     */
    public static ArrayList competencyReportList;


    public static void sendPendingReports(Context context) {
        CompetencyDatabaseHelper competencyDatabaseHelper = null;
        try {
            // If loading fails, the error is printed and the loop below runs over whatever list
            // this static field already holds.
            competencyDatabaseHelper = new CompetencyDatabaseHelper(context);
            competencyReportList = competencyDatabaseHelper.getCompetencyPendingReports(Ut.getTRID(context));
            competencyDatabaseHelper.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            for (Object reportItem : competencyReportList) {
                // IOException, ClassNotFoundException and ClassCastException for one report are
                // caught here, so the loop moves on to the next report.
                try {
                    CompetencyReportModel competencyReportModel = (CompetencyReportModel) reportItem;
                    String reportID = String.valueOf(competencyReportModel.getId());
                    // Each report uses its own helper, which the finally block closes even when
                    // deserialization throws.
                    CompetencyDatabaseHelper reportDatabaseHelper = new CompetencyDatabaseHelper(context);
                    CompetencyModelNew competencyModel;
                    try {
                        byte[] byteArray = reportDatabaseHelper.getCompetencyModel(reportID);
                        competencyModel = (CompetencyModelNew) deserialize(byteArray);
                    } finally {
                        reportDatabaseHelper.closeDB();
                    }

                    String jobID = competencyModel.getJobID();
                    String TRID = competencyModel.getTrID();
                    String eLabelID = competencyModel.geteLabelID();
                    String details = competencyModel.getDetails();
                    ArrayList<String> additionalImageList = competencyModel.getImagesList();
                    ArrayList<TraineeModel> trainneeList = competencyModel.getTraineeList();
                    ArrayList<InternalQuestion> internalQueryAlertsList = competencyModel.getInternalQuestions();
                    String jobName = competencyModel.getJobName();
             // The report ID is passed along so the sender can identify the stored row.
             new SendCompetencyReport(reportID, jobID, TRID, eLabelID, details, additionalImageList, trainneeList, internalQueryAlertsList, context,jobName).startSending();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        } catch (ClassCastException e) {
        }
        competencyDatabaseHelper.closeDB();
    }

    /**
     * Expects a Java serialization stream; readObject rebuilds the object graph and returns its
     * root, which the caller casts to CompetencyModelNew.
     */
    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = new ObjectInputStream(in);
        return is.readObject();
    }
}
