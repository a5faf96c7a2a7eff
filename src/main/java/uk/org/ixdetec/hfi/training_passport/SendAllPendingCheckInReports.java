package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;

import java.util.ArrayList;

/**
 * Resends the check-in reports that were saved while the device was offline, once it is back
 * online (called by NetworkChangeReceiver).
 */
public abstract class SendAllPendingCheckInReports {

    /**
     * Starts one SendCheckInReport for each report still waiting for the internet. A failure
     * while reading the database is only printed; nothing is sent then.
     */
    public static void sendAllPendingReports(Context context) {
        ArrayList pendingReports = new ArrayList();
        CheckInDatabaseHelper db = null;
        try {
            db = new CheckInDatabaseHelper(context);
            pendingReports = db.getAllPending();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.closeDB();
            }
        }
        for (Object report : pendingReports) {
            new SendCheckInReport(context, (CheckInReportModel) report, null);
        }
    }
}
