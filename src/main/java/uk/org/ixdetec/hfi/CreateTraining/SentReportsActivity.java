/*
 * Lists the sent reports saved under a per-user preference key. From this list the user can open
 * one report, or switch to a multi-select mode and delete several at once. A broadcast keeps each
 * row's status up to date. onResume first builds the keys from the launching intent, then wires
 * the views in loadGUI, and only then loads data in initApp. This order matters because initApp
 * writes into tv_Error and lv_SentReports, which loadGUI looks up. Selection state lives in
 * isMultiSelected and postionsList, and setTitle and initApp reset it.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.adapters.SentReportsAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class SentReportsActivity extends BaseActivity {

    /**
     * Header button returned by changeHeaderButtonToBin. setTitle hides it, and it shows the
     * delete drawable once at least one row is selected.
     */
    public ButtonColorLight home;

    /**
     * While true, list taps toggle row selection instead of opening the action menu.
     */
    public boolean isMultiSelected = false;
    public Handler handler = new Handler();
    public TextView tv_Error = null;
    public ListView lv_SentReports = null;
    public SentReports mSentReports = null;
    public SentReportsAdapter mAdapter;
    public AlertDialog mAlertDialog = null;
    public String reportType_SP_key, reportSentKey;
    /**
     * Positions of the selected rows, stored as boxed Integers in a raw list, so readers must
     * cast.
     */
    public ArrayList postionsList;
    public BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_reports);
    }

    private void loadGUI() {

        // The header button only acts in multi-select mode with at least one row selected.
        setHeaderButtonClickListener(v -> {
            if (isMultiSelected) {
                if (postionsList.size() > 0) {
                    deleteAllConfirmation();
                }
            }
        });
        // home must be assigned before setTitle runs on the next line, because setTitle
        // dereferences it.
        home = changeHeaderButtonToBin(false);
        setTitle();
        tv_Error = findViewById(R.id.tv_Error);
        lv_SentReports = findViewById(R.id.lv_SentReports);
        lv_SentReports.setDivider(null);
        lv_SentReports.setOnItemClickListener((parent, view, position, id) -> {

            if (isMultiSelected) {
                // Rows whose status is Sending or Pending, in any letter case, can't be selected;
                // tapping one only shows a warning and leaves the selection as it was.
                if (mSentReports.getSentReports().get(position).getStatus().equalsIgnoreCase("Sending") || mSentReports.getSentReports().get(position).getStatus().equalsIgnoreCase("Pending")) {
                    showMessage(Messages.getSendingProgressWarning());
                    return;
                } else if (postionsList.contains(position)) {
                    view.setBackgroundColor(Color.WHITE);
                    // Integer.valueOf makes this call remove(Object), which drops the stored
                    // value. remove(int) would remove by index instead: with a list of [5],
                    // remove(5) would throw.
                    postionsList.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(Color.parseColor("#e8e8e8"));
                    postionsList.add(position);
                }
                // Deselecting the last row leaves multi-select mode through setTitle, which hides
                // the bin button again.
                if (postionsList.size() < 1) {
                    setTitle();
                    return;
                }
                home.setBackgroundResource(R.drawable.delete_all);
                // The header shows the count, e.g. three selected rows give "3 " followed by the
                // selected-items text.
                setHeaderText(postionsList.size() + " " + Messages.getSelectedItems());
            } else {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(SentReportsActivity.this);
                builder1.setTitle(Messages.getWhatYouLike());
                final CharSequence[] items = {Dialogs.getOpenReport(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()
                };

                // which is the index into items: 0 opens the tapped report, 1 enters multi-select,
                // 2 cancels.
                builder1.setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0: {
                            try {
                                openReoprt(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        case 1: {
                            // The tapped row is not selected here; the user's next tap on a row
                            // selects it.
                            isMultiSelected = true;
                            showMessage(Messages.getMultiSelection());
                            home.setVisibility(View.VISIBLE);
                            mAlertDialog.dismiss();
                            break;
                        }
                        case 2: {
                            mAlertDialog.dismiss();
                            break;
                        }
                    }
                });
                mAlertDialog = builder1.create();
                mAlertDialog.show();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Bundle getReportType = getIntent().getExtras();
            // The bare report type is the key where reports may still be waiting before initApp
            // moves them.
            reportType_SP_key = getReportType.getString("reportType_SP");
            // Append the user id to the key so each user has their own sent list
            reportSentKey = getReportType.getString("reportType_SP") + "_" + getUS_TRID();

            loadGUI();
            initApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Broadcasts with this action carry a report name in "id" and a new status in "status".
        final IntentFilter filter = new IntentFilter("createTrainingSent");
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Timber.e("Broadcast Recieved", "Sent Reports Broadcasat");
                    String id = intent.getStringExtra("id");
                    String message = intent.getStringExtra("status");

                    // Every report whose name equals id, ignoring case, gets the new status, so
                    // duplicate names all update.
                    for (int i = 0; i < mSentReports.getSentReports().size(); i++) {
                        if (mSentReports.getSentReports().get(i).getReportData().getName().equalsIgnoreCase(id)) {
                            mSentReports.getSentReports().get(i).setStatus(message);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Android 13 and later require an export flag for runtime-registered receivers
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which creates a new receiver on each resume.
        unregisterReceiver(mReceiver);
    }

    private void initApp() {
        setTitle();
        // A fresh selection list and an empty SentReports on every load, so no stale positions
        // survive a reload.
        postionsList = new ArrayList();
        mSentReports = new SentReports();
        Gson gson = new Gson();
            // A non-empty value under the pending key replaces whatever the sent key held; it is
            // not merged. The pending key is then emptied so the move happens once.
            String createTrainingreports = getString(reportType_SP_key);
            String mSentReportJson;
            // Move any reports still stored under the old key to the sent key
            if (createTrainingreports != null && !createTrainingreports.equalsIgnoreCase("")) {
                // Save to Sent Prefs
                updateString(reportSentKey, createTrainingreports);
                // Empty Pending Prefs
                updateString(reportType_SP_key, "");
                mSentReportJson = getString(reportSentKey);
            } else {
                mSentReportJson = getString(reportSentKey);
            }

        String decryptedSentJson;
        // With no stored data, only the error text is shown; no adapter is set and mSentReports
        // stays empty.
        if (mSentReportJson == null || mSentReportJson.equalsIgnoreCase("")) {
            tv_Error.setVisibility(View.VISIBLE);
        } else {
            // Returns the decrypted JSON, or null when the stored data is not encrypted
            decryptedSentJson = EncryptionClass.decryptSentJSON(this, mSentReportJson);

            // Fall back to the stored plain JSON when decryption gives nothing
            if (decryptedSentJson != null) {
                mSentReports = gson.fromJson(decryptedSentJson, SentReports.class);
            } else {
                mSentReports = gson.fromJson(mSentReportJson, SentReports.class);
            }
            try {
                // Sort the reports by date
                DateTimeHelper.datesForCompareAndSorting(mSentReports);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter gets the same list that mSentReports holds, so status changes made by
            // the receiver appear after notifyDataSetChanged.
            mAdapter = new SentReportsAdapter(this, mSentReports.getSentReports());
            lv_SentReports.setAdapter(mAdapter);
        }
    }

    /**
     * Passes the per-user sent key and the report's name in one Bundle under
     * "reportTypeSP_and_name".
     */
    public final void openReoprt(int position) {

        Intent openBugBenfitReport = new Intent(SentReportsActivity.this,
                SentReportDisplayActivity.class);
        Bundle reportName = new Bundle();
        reportName.putString("reportType_SP", reportSentKey);
        reportName.putString("reportName", mSentReports.getSentReports().get(position).getReportData().getName());
        openBugBenfitReport.putExtra("reportTypeSP_and_name", reportName);
        startActivity(openBugBenfitReport);
    }

    public final void deleteAllConfirmation() {

        CustomDialogs.showYesNoDialog(SentReportsActivity.this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {
                    // Sort the positions in reverse order so removing items keeps the remaining positions valid
                    Collections.sort(postionsList, Collections.reverseOrder());

                    // Example: the selection [1, 4, 2] is sorted to [4, 2, 1]. Removing index 4
                    // first leaves indices 2 and 1 still pointing at the rows the user picked.
                    for (int i = 0; i < postionsList.size(); i++) {
                        int index = (int) postionsList.get(i);
                        SentReportData sendReportID = mSentReports.getSentReports().get(index);

                        // The report's media files are deleted before its entry is removed from
                        // the list.
                        deleteFiles(sendReportID.getReportData().getMediaData());
                        mSentReports.getSentReports().remove(sendReportID);
                        Gson gson = new Gson();
                        String sentReportStrings = gson.toJson(mSentReports);
                        // The list is saved as plain Gson JSON after each removal; initApp reads
                        // it back through its plain-JSON fallback when decryption gives null.
                        updateString(reportSentKey, sentReportStrings);
                    }
                    SentReportsAdapter adapter = new SentReportsAdapter(
                            SentReportsActivity.this, mSentReports.getSentReports());
                    lv_SentReports.setAdapter(adapter);
                    setTitle();
                    // Reloads from storage, which also clears the selection and the row
                    // highlights, because the adapter is rebuilt.
                    initApp();
                    mAlertDialog.dismiss();

                    // Present screen closes
                    if (mSentReports.getSentReports().size() == 0) {
                        finish();
                        showMessage(Messages.getNoSents());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoClicked() {
                // Nothing is deleted, but the reload still leaves multi-select mode and rebinds
                // the list.
                setTitle();
                initApp();
            }
        });
    }

    /**
     * Resets the header: clears and hides the bin button and leaves multi-select mode.
     * postionsList is left as is; initApp replaces it.
     */
    public final void setTitle() {
        home.setText("");
        home.setBackgroundResource(R.color.transparent);
        isMultiSelected = false;
        setHeaderText(Messages.getSentReports());
        home.setVisibility(View.GONE);
    }
}
