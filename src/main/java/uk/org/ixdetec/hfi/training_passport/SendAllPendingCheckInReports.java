package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;

import java.util.ArrayList;

/**
 * Static helper that resends the check-in reports queued while offline.
 */
public abstract class SendAllPendingCheckInReports {

    /**
     * Reads every report stored as 'Internet not available' and starts sending each one. A
     * failure while reading is only printed; a report that fails to send is marked Failed by
     * SendCheckInReport itself.
     */
    public static void sendAllPendingReports(Context context) {
        ArrayList<CheckInReportModel> pendingReports = new ArrayList<>();
        try {
            CheckInDatabaseHelper checkInDatabaseHelper = new CheckInDatabaseHelper(context);
            pendingReports = checkInDatabaseHelper.getAllPending();
            checkInDatabaseHelper.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (CheckInReportModel checkInReportModel : pendingReports) {
            try {
                new SendCheckInReport(context, checkInReportModel, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
