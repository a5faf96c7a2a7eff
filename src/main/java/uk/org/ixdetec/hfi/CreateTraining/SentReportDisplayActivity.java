/*
 * Shows one stored sent report and lets the user open its media, resend it or delete it. The
 * report is found by name in the list saved under a key, and both the key and the name come from
 * the launching intent. onCreate binds the views, loads the report and then fills the views, so
 * initApp relies on both earlier steps. Deleting re-reads and rewrites the stored list. Resending
 * hands the report to the sender that matches its report type, with isResend true.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import uk.org.ixdetec.hfi.adapters.AttachedFilesAdapterSentReports;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class SentReportDisplayActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * These labels are filled by initApp, and each one is hidden when its value is empty.
     */
    public TextView tv_Task_Name = null, tv_Job_Title = null, tv_Department = null, tv_Site_Location = null,
            tv_Date_Created = null, tv_Time_Created = null, tv_Status = null, tv_filesAttached_number = null,
            tv_filesAttached_text = null;
    public Button button_delete = null;
    public ButtonColorDark button_resend = null;
    /**
     * Holds the entry whose name matches reportName, or null when LoadReport finds no match.
     */
    public SentReportData reportData = null;
    public SentReports sentReports = null;
    public ListView lv_ReportDetailsItems = null;
    /**
     * Set from ObsDate in initApp and read again there for the time row.
     */
    public String[] dateList;
    public String reportName;
    /**
     * The key of the stored sent list. LoadReport and deleteThisReport both read the list through
     * it.
     */
    public String reportType_SP_key;
    public AlertDialog mAlertDialog = null;
    public int animate = 0;
    public Runnable r = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_report_display);
        loadGUI();
        LoadReport();
        initApp();
    }

    private void loadGUI() {
        setHeaderText(Messages.getReportDetail());
        changeHeaderButtonToBin(true);
        // The header bin deletes only when Constants.uploadingFiles is false and a report was
        // loaded.
        setHeaderButtonClickListener(view -> {
            if (!Constants.uploadingFiles && reportData != null)
                deleteThisReport();
        });

        final LinearLayout sendingProgressLayout = findViewById(R.id.sendingProgressLayout);
        final TextView sendingProgressText = findViewById(R.id.sendingProgressText);

        tv_Task_Name = findViewById(R.id.tv_Task_Name);
        tv_Job_Title = findViewById(R.id.tv_Job_Title);
        tv_Date_Created = findViewById(R.id.tv_Date_Created);
        tv_Time_Created = findViewById(R.id.tv_Time_Created);
        tv_Status = findViewById(R.id.tv_Status);
        tv_Department = findViewById(R.id.tv_Department);
        tv_Site_Location = findViewById(R.id.tv_Site_Location);
        lv_ReportDetailsItems = findViewById(R.id.lv_ReportDetailsItems);
        lv_ReportDetailsItems.setDivider(null);
        tv_filesAttached_number = findViewById(R.id.tv_filesAttached_number);
        tv_filesAttached_text = findViewById(R.id.tv_filesAttached_text);
        tv_filesAttached_text.setText(Messages.getCapturedFiles());
        button_delete = findViewById(R.id.button_delete);
        button_resend = findViewById(R.id.button_resend);
        // The resend button stays hidden until initApp finds a Cancelled or Failed status.
        button_resend.setVisibility(View.GONE);
        button_resend.setText(Messages.getBtnResend());

        // The row position indexes the same media list that updateReportItemsList gives the
        // adapter, so rows and files match. Type 4 opens the photo screen, 3 plays a video and 6
        // shows a text file; any other type does nothing.
        lv_ReportDetailsItems.setOnItemClickListener((parent, view, position, id) -> {
            switch (reportData.getReportData().getMediaData().get(position).getType()) {
                case 4:
                    String pathEPallette = reportData.getReportData().getMediaData().get(position).getPath();
                    Intent eLabelIntent = new Intent(SentReportDisplayActivity.this, OpenPhotoElabel.class);
                    eLabelIntent.putExtra("path", pathEPallette);
                    startActivity(eLabelIntent);
                    break;
                case 3:
                    playVideo(reportData.getReportData().getMediaData().get(position).getPath());
                    break;
                case 6:
                    showTextFile(reportData.getReportData().getMediaData().get(position).getPath());
                    break;
            }
        });
    }

    public final void LoadReport() {
        Bundle bundle = getIntent().getExtras();
        // The activity expects extras holding the nested bundle "reportTypeSP_and_name" with the
        // report name and the storage key.
        Bundle b = bundle.getBundle("reportTypeSP_and_name");
        if (b != null) {
            reportName = b.getString("reportName");
            reportType_SP_key = b.getString("reportType_SP");
            Gson gson = new Gson();
            String sentReportStr = getString(reportType_SP_key);
            // An empty stored value or an empty report list returns early and leaves reportData
            // null, so initApp fills nothing.
            if (sentReportStr.equals("") || sentReportStr.equals("{\"mSentReports\":[]}"))
                return;
            String encryptedReport = EncryptionClass.decryptSentJSON(SentReportDisplayActivity.this, sentReportStr);
            // When decryptSentJSON returns null, the stored string is parsed as plain JSON.
            if (encryptedReport != null)
                sentReports = gson.fromJson(encryptedReport, SentReports.class);
            else
                sentReports = gson.fromJson(sentReportStr, SentReports.class);

            for (int i = 0; i < sentReports.getSentReports().size(); i++) {
                String __name = sentReports.getSentReports().get(i).getReportData().getName();
                // Names are compared case-insensitively, and the first match wins.
                if (__name.equalsIgnoreCase(reportName)) {
                    reportData = sentReports.getSentReports().get(i);
                    break;
                }
            }
        }
    }

    private void initApp() {
        if (reportData != null) {
            // The delete button is shown only for Sent, Cancelled and Failed. deleteThisReport
            // refuses Sending and Pending on its own as well.
            if (!reportData.getStatus().equalsIgnoreCase("Sent")
                    && !reportData.getStatus().equalsIgnoreCase("Cancelled")
                    && !reportData.getStatus().equalsIgnoreCase("Failed")
                    )
                button_delete.setVisibility(View.GONE);

            if (reportData.getStatus().equalsIgnoreCase("Cancelled") || reportData.getStatus().equalsIgnoreCase("Failed"))
                button_resend.setVisibility(View.VISIBLE);

            // For example, two files show "2 file(s)". With no files, both attachment labels are
            // hidden.
            if (reportData.getReportData().getMediaData().size() > 0)
                tv_filesAttached_number.setText(Html.fromHtml(reportData.getReportData().getMediaData().size() + " file(s)"));
            else {
                tv_filesAttached_text.setVisibility(View.GONE);
                tv_filesAttached_number.setVisibility(View.GONE);
            }

            updateReportItemsList();

            if (reportData.getReportData().getDisplayName() != null && !reportData.getReportData().getDisplayName().equals(""))
                tv_Task_Name.setText(Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> " + reportData.getReportData().getDisplayName()));
            else
                tv_Task_Name.setVisibility(View.GONE);

            if (reportData.getReportData().getObsTitle() != null && !reportData.getReportData().getObsTitle().equals("")) {
                // A value of "-" means all and is shown as the all text; the department and site
                // rows follow the same rule.
                if (reportData.getReportData().getObsTitle().equalsIgnoreCase("-"))
                    tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + ":</b>  " + Messages.getAllText()));
                else
                    tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + ":</b>  " + reportData.getReportData().getObsTitle()));
            } else
                tv_Job_Title.setVisibility(View.GONE);

            if (reportData.getReportData().getObsDepartment() != null && !reportData.getReportData().getObsDepartment().equals("")) {
                if (reportData.getReportData().getObsDepartment().equalsIgnoreCase("-"))
                    tv_Department.setText(Html.fromHtml("<b>" + Dialogs.getBtnDepartment() + ":</b> " + Messages.getAllText()));
                else
                    tv_Department.setText(Html.fromHtml("<b>" + Dialogs.getBtnDepartment() + ":</b> " + reportData.getReportData().getObsDepartment()));
            } else
                tv_Department.setVisibility(View.GONE);

            if (!(reportData.getReportData().getObsSite() == null || reportData.getReportData().getObsSite().equals(""))) {
                if (reportData.getReportData().getObsSite().equalsIgnoreCase("-"))
                    tv_Site_Location.setText(Html.fromHtml("<b>" + Messages.getSiteLocation() + ":</b>  " + Messages.getAllText()));
                else
                    tv_Site_Location.setText(Html.fromHtml("<b>" + Messages.getSiteLocation() + ":</b>  " + reportData.getReportData().getObsSite()));
            } else
                tv_Site_Location.setVisibility(View.GONE);

            if (reportData.getReportData().getObsDate() != null && !reportData.getReportData().getObsDate().equals("")) {
                // ObsDate must hold at least three space-separated tokens. For example, "A B C D"
                // shows "A B C" as the date, and "D" is later shown as the time.
                dateList = reportData.getReportData().getObsDate().split(" ");
                String date_str = dateList[0] + " " + dateList[1] + " " + dateList[2];
                tv_Date_Created.setText(Html.fromHtml("<b>" + Messages.getDateCreated() + ":</b> " + date_str));
            } else
                tv_Date_Created.setVisibility(View.GONE);

            // The time is taken from the fourth token of ObsDate; ObsTime is only checked for
            // being non-empty. If the date was empty, dateList is still null and the row is
            // hidden.
            if (reportData.getReportData().getObsTime() != null && !reportData.getReportData().getObsTime().equals("")
                    && dateList != null && dateList.length > 3)
                tv_Time_Created.setText(Html.fromHtml("<b>" + Messages.getTimeCreated() + ":</b> " + dateList[3]));
            else
                tv_Time_Created.setVisibility(View.GONE);

            if (reportData.getStatus() != null && !reportData.getStatus().equals(""))
                tv_Status.setText(Html.fromHtml("<b>" + Messages.getProgramStatus() + ":</b> " + reportData.getStatus()));
            else
                tv_Status.setVisibility(View.GONE);
        }
    }

    private void updateReportItemsList() {
        // When the media list is null or empty, both the list and its heading are hidden.
        if (reportData.getReportData().getMediaData() != null && reportData.getReportData().getMediaData().size() > 0) {
            AttachedFilesAdapterSentReports filesAdapter = new AttachedFilesAdapterSentReports(this, reportData.getReportData().getMediaData());
            lv_ReportDetailsItems.setVisibility(View.VISIBLE);
            lv_ReportDetailsItems.setAdapter(filesAdapter);
        } else {
            lv_ReportDetailsItems.setVisibility(View.GONE);
            findViewById(R.id.tv_filesAttached).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_delete:
                deleteThisReport();
                break;
            case R.id.button_resend:
                // Report type 2 goes to the create sender and every other type to the evaluate
                // sender. With isResend true the report is not saved again, and all its files are
                // uploaded again. The activity closes straight away while the sender carries on
                // with its own work.
                if (reportData.getReportData().getReportType() == 2)
                    new SendCreateTraining().sendReport(SentReportDisplayActivity.this, reportData.getReportData(), true);
                else
                    new SendEvaluateTraining().sendReport(SentReportDisplayActivity.this, reportData.getReportData(), true);
                this.finish();
                break;
        }

    }

    public final void deleteThisReport() {
        // A report that is still Sending or Pending is not deleted; a warning is shown instead.
        if (reportData.getStatus().equalsIgnoreCase("Sending") || reportData.getStatus().equalsIgnoreCase("Pending")) {
            showMessage(Messages.getSendingProgressWarning());
            return;
        }
        CustomDialogs.showDeleteYesNoDialog(SentReportDisplayActivity.this, () -> {
            Gson gson = new Gson();
            // The list is read again from storage rather than reused from LoadReport, so status
            // changes saved since the screen opened survive the rewrite.
            String sentPrefValue = getString(reportType_SP_key);
            // With nothing stored, nothing is removed and the screen stays open.
            if (sentPrefValue.equals("") || sentPrefValue.equals("{\"mSentReports\":[]}"))
                return ;
            String decreptedSentJSON = EncryptionClass.decryptSentJSON(SentReportDisplayActivity.this, sentPrefValue);
            if (decreptedSentJSON != null)
                sentReports = gson.fromJson(decreptedSentJSON, SentReports.class);
            else
                sentReports = gson.fromJson(sentPrefValue, SentReports.class);
            // If no name matches, nothing is written and the screen stays open.
            for (int i = 0; i < sentReports.getSentReports().size(); i++) {
                String __name = sentReports.getSentReports().get(i).getReportData().getName();
                if (__name.equalsIgnoreCase(reportName)) {
                    // Only the first entry whose name matches is removed, together with its files.
                    // The list is written back encrypted, as the app stores it.
                    deleteFiles(sentReports.getSentReports().get(i).getReportData().getMediaData());
                    sentReports.getSentReports().remove(i);
                    String sentReportsJSON = gson.toJson(sentReports);
                    EncryptionClass.encryptSentJSON(SentReportDisplayActivity.this, reportType_SP_key, sentReportsJSON);
                    finish();
                    break;
                }
            }
        });
    }
}
