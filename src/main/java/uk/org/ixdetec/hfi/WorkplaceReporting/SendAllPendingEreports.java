/*
 * Finds the signed-in user's pending e-reports in Realm and hands each one to SendEReport. The
 * user's TRID comes from the user id saved in shared preferences, looked up through the login
 * database. Each helper opens its own database and closes it after use. The static context must be
 * set, as sendPendingEReports does first, before the lookup helpers are called.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.Constants;

/**
 * This class is used for sending all pending reports which are answered previously
 */

public abstract class SendAllPendingEreports {

	public static ArrayList reportData;
	public static Context context;

	/**
	 * SendPendingReports to server
	 *
	 * @param context context
	 */
	public static void sendPendingEReports(Context context) {
		try {

			SendAllPendingEreports.context = context;
			RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(context);
			reportData = new ArrayList();
			// If loading fails here, reportData stays the empty list from the line above and
			// nothing is sent.
			reportData = realmDatabaseHelper.getAllPendingEReports(getUS_TRID());
			realmDatabaseHelper.closeDB();

		} catch (Exception e) {
			e.printStackTrace();
		}
		for (Object report : reportData) {
			DraftReport draftReport = (DraftReport) report;
			// Each report gets its own helper, closed after the attempt whether or not it worked;
			// a failure on one report does not stop the rest.
			RealmDatabaseHelper databaseHelper = new RealmDatabaseHelper(context);
			try {
				RealmEReportModel realmEReportModel = databaseHelper.getReport(String.valueOf(draftReport.questionaireID));
				// The draft's report id is set as databaseID on the loaded model before it is
				// sent.
				realmEReportModel.realmSet$databaseID(draftReport.getReportId());
				new SendEReport(context, realmEReportModel, getUS_TRID(), realmEReportModel.realmGet$isOffline());
			} catch (Exception e) {
				e.printStackTrace();
			}
			databaseHelper.closeDB();
		}
	}

	/**
	 * Returns "" when no user is found, because the failed field access is caught.
	 */
	public static String getUS_TRID() {
		LoginDatabaseHandler db = new LoginDatabaseHandler(context);
		LoginModel user = db.UserInfoByID(getUS_USER_ID());
		String TRID = "";
		try {
			TRID = user.TRID;
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.closeDB();
		return TRID;
	}

	public static String getUS_USER_ID() {

		// A missing key gives "" rather than null.
		return getString(Constants.SP_UID) != null ? getString(Constants.SP_UID) : "";
	}

	public static String getString(String key) {

		SharedPreferences prefs = context.getSharedPreferences(
				Constants.SP_APP, Context.MODE_PRIVATE);
		return prefs.getString(key, null);
	}
}
