package uk.org.ixdetec.hfi.Rate_a_Job;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Lists this user's Rate-a-Job reports that have left drafts (sent, sending, pending or failed),
 * newest first. A tap offers resend for a failed report, and delete. The list reloads on every
 * "ChangeStatus" broadcast that CreateAndPostJson sends while a report goes out.
 */
public class RateAJobSentActivty extends BaseActivity {

    public ListView lv_SentReports;
    public ArrayList reportData = new ArrayList();
    public BroadcastReceiver statusReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_job_dratfts);
        setHeaderText(Messages.getSentReports());
        lv_SentReports = (ListView) findViewById(R.id.lv_ratejob_drafts);
        initApp();

        lv_SentReports.setOnItemClickListener((parent, view, position, id) -> {
            RateJobPrincipalModelNew report = (RateJobPrincipalModelNew) reportData.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(RateAJobSentActivty.this);
            if (report.Status.equalsIgnoreCase("Failed")) {
                CharSequence[] items = {Messages.getBtnResend(), Dialogs.getBtnDelete(), Dialogs.getBtnCancel()};
                builder.setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        resendReport(report);
                    } else if (which == 1) {
                        deleteConfirmation(report);
                    }
                });
            } else {
                CharSequence[] items = {Dialogs.getBtnDelete(), Dialogs.getBtnCancel()};
                builder.setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        deleteConfirmation(report);
                    }
                });
            }
            builder.create().show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initApp();
            }
        };
        IntentFilter filter = new IntentFilter("ChangeStatus");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(statusReceiver);
    }

    /**
     * Reads the stored report again (a report stored in the older model form is migrated first, as
     * the main screen does) and posts it under the same row id, so the row's status follows the
     * new attempt. A report that cannot be read is reported to the user.
     */
    public final void resendReport(RateJobPrincipalModelNew report) {
        DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
        byte[] blob = dh.getByteArrayFaild(getUS_TRID(), report.reportID);
        dh.closeDB();
        try {
            Object stored = Ut.deserialize(blob);
            RateJobPrincipalModelNew model = stored instanceof RateJobPrincipalModel
                    ? MigrateRateJobModel.migrateToNew((RateJobPrincipalModel) stored) : (RateJobPrincipalModelNew) stored;
            new CreateAndPostJson(this, report.reportID, model, getUS_TRID(), report.Title, report.Date, report.Time).startSending();
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(Messages.getSomeThingWentWrong());
        }
    }

    public final void deleteConfirmation(RateJobPrincipalModelNew report) {
        CustomDialogs.showDeleteYesNoDialog(this, () -> {
            DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
            dh.deleteReport(report.reportID);
            dh.closeDB();
            initApp();
        });
    }

    /**
     * With no reports left the screen closes with a message.
     */
    public final void initApp() {
        DatabaseHelper dh = new DatabaseHelper(getApplicationContext());
        reportData = dh.getAllSent(getUS_TRID());
        dh.closeDB();
        DateTimeHelper.sortingRateAJobSent(reportData);
        if (reportData.isEmpty()) {
            showMessage(Messages.getNoSents());
            finish();
        }
        lv_SentReports.setAdapter(new DraftsAdapter(this, reportData));
    }
}
