/*
 * Binds a list of ResultSetModel training records to expandable rows and runs the action buttons
 * on each row. A row shows the title, a status chip, several dates, a score or risk ring, a
 * mandatory chip and up to three rows of buttons. During each bind the shared buttonsTextList is
 * cleared, then filled by the status, certificate, responses, history and log checks in a fixed
 * order, and only then turned into buttons by addButtonsToLayout, so later checks can undo earlier
 * ones. A click is routed by comparing the button label with the translated strings cached in the
 * constructor. The history and log buttons post JSON requests, re-post them after a token refresh,
 * and show the results in one bottom sheet held in mBottomSheetDialog; the log path first fetches
 * the attempts list and then the history of one attempt. Several paths cast the context to
 * BaseActivity or UserDetailsActivity, so the adapter has to be built with such an activity.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingAttemptsModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingHistoryModel;

/**
 * Per-row state is split: the expand flag lives on each model and survives recycling, while the
 * label list is a single adapter field that is rebuilt on every bind and so only describes the row
 * bound most recently.
 */
public class UserSystemTrainingsRecyclerViewAdapter extends
        RecyclerView.Adapter<UserSystemTrainingsRecyclerViewAdapter.ItemHolder> {
    /**
     * Used for strings, colours, inflation and navigation. It is cast to BaseActivity when opening
     * a public certificate or inflating the bottom sheet, and to UserDetailsActivity when viewing
     * responses, so any other context type fails on those paths.
     */
    Context context;
    /**
     * Raw list whose elements are cast to ResultSetModel when bound; its size is the item count.
     */
    final ArrayList rdUserTrainingModelsList;
    /**
     * Scratch list of button labels for the row being bound. It is cleared at the start of each
     * bind and read at the end by addButtonsToLayout. Every add checks contains first, so it never
     * holds a duplicate label.
     */
    ArrayList buttonsTextList = new ArrayList<>();
    /**
     * Copied onto the model, together with isUserView, just before the email reminder screen is
     * opened.
     */
    String personName;
    boolean isUserView;
    /**
     * One bottom sheet shared by every row. It is set to null when the user cancels it, so the
     * next response builds a new one. While a dropdown reload is in flight it is made
     * non-cancelable, and the request callbacks make it cancelable again.
     */
    BottomSheetDialog mBottomSheetDialog;

    // translation variables
    String viewResponses, printCertificate, emailReminder, trainingHistory, viewTrainingLog, lastActivity = "";
    /**
     * When true, setDate shows only the day part of dates and the assigned date is always shown as
     * received.
     */
    boolean isUploaded;
    /**
     * Both are filled by the attempts response: the parsed attempts and the labels offered in the
     * log dropdown. A dropdown position i is used to pick the i-th attempt, so the two lists have
     * to keep the same order.
     */
    ArrayList trainingAttemptsModels, attemptsLastActivityArray;


    /**
     * Caches the translated button labels once. These same strings are later the keys that clicks
     * are dispatched by, so a button only acts if its label equals one of them, ignoring case.
     */
    public UserSystemTrainingsRecyclerViewAdapter(Context context, ArrayList rdUserTrainingModelsList, String personName, boolean isUserView, boolean isUploaded) {
        this.context = context;
        this.rdUserTrainingModelsList = rdUserTrainingModelsList;
        this.isUploaded = isUploaded;
        this.personName = personName;
        this.isUserView = isUserView;

        viewResponses = context.getString(R.string.view_response);
        printCertificate = context.getString(R.string.print_certificate);
        emailReminder = context.getString(R.string.email_reminder_translated);
        trainingHistory = context.getString(R.string.training_history);
        viewTrainingLog = context.getString(R.string.view_training_log);
    }

    /**
     * Every row uses the same layout; there is a single view type.
     */
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_uploaded_trainings, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Both the label list and the three button rows are reset, because a recycled holder still
        // carries the buttons of the row it showed before.
        buttonsTextList.clear();
        holder.layoutButtonsFirstRow.removeAllViews();
        holder.layoutButtonsSecondRow.removeAllViews();
        holder.layoutButtonsThirdRow.removeAllViews();
        // The unchecked cast means every element of the list has to be a ResultSetModel.
        final ResultSetModel singleModel = (ResultSetModel) rdUserTrainingModelsList.get(position);

        holder.tvTrainingTitle.setText(singleModel.getTranslatedTrainingTitle().trim());
        holder.tvStatus.setText(Ut.getStatusToShowOnScreen(singleModel.reportStatus, context));

        // A missing value arrives as the text "null". In that case the last activity line shows
        // "-" instead of a formatted date.
        if (!singleModel.lastActivityDate.equalsIgnoreCase("null")) {
            String date = setDate(singleModel.lastActivityDate);
            String LastActivity = context.getString(R.string.last_activity_translated) + ": " + date;
            holder.tvActivity.setText(LastActivity);
        } else {
            String LastActivity = context.getString(R.string.last_activity_translated) + ": -";
            holder.tvActivity.setText(LastActivity);
        }

        // The start time also treats an empty string as missing, which the last activity check
        // above does not.
        if (!singleModel.trainingStartTime.equalsIgnoreCase("null") && !singleModel.trainingStartTime.equalsIgnoreCase("")) {
            String date = setDate(singleModel.trainingStartTime);
            String startTime = context.getString(R.string.start_date_and_time) + ": " + date;
            holder.tvStartActivityDateAndTime.setText(startTime);
        } else {
            String startTime = context.getString(R.string.start_date_and_time) + ": -";
            holder.tvStartActivityDateAndTime.setText(startTime);
        }

        // Outside the uploaded view, an assignment date of "-" on a non-external training is
        // replaced with the "no longer assigned" message. External trainings keep the "-".
        if (!isUploaded) {
            if (singleModel.assignmentDate.equalsIgnoreCase("-")) {
                if (singleModel.trainingType.equalsIgnoreCase("external")) {
                    holder.tvAssignedDate.setText(singleModel.assignmentDate);
                } else {
                    holder.tvAssignedDate.setText(context.getString(R.string.course_no_longer_assigned));
                }
            } else {
                holder.tvAssignedDate.setText(singleModel.assignmentDate);
            }
        } else {
            holder.tvAssignedDate.setText(singleModel.assignmentDate);
        }

        // No check is made here because setDate itself maps "" and "null" to "-".
        String expiryDate = context.getString(R.string.expiry_date) + ": " + setDate(singleModel.expiryDate);
        holder.tvExpiryDate.setText(expiryDate);

        // The info icon is shown only when there is a result date to explain, and hidden otherwise
        // so a recycled row does not keep it.
        if (!singleModel.programmeResultDate.equalsIgnoreCase("null") && !singleModel.programmeResultDate.equalsIgnoreCase("")) {
            holder.ivResultDateTimeInfo.setVisibility(View.VISIBLE);
            String resultDate = context.getString(R.string.result_date_and_time) + ": " + setDate(singleModel.programmeResultDate);
            holder.tvResultDateTime.setText(resultDate);

        } else {
            holder.ivResultDateTimeInfo.setVisibility(View.GONE);
            String resultDate = context.getString(R.string.result_date_and_time) + ": " + "-";
            holder.tvResultDateTime.setText(resultDate);
        }

        // A training ID of "null" leaves the code label empty rather than showing the word.
        if (!singleModel.trainingID.equalsIgnoreCase("null")) {
            holder.tvTrainingCode.setText(singleModel.trainingID);
        } else {
            holder.tvTrainingCode.setText("");
        }

        // The running time is shown as received, without date formatting.
        if (!singleModel.CourseRunningTime.equalsIgnoreCase("null") && !singleModel.CourseRunningTime.equalsIgnoreCase("")) {
            holder.ivCourseTimeInfo.setVisibility(View.VISIBLE);
            String courseTime = context.getString(R.string.course_running_time) + ": " + singleModel.CourseRunningTime;
            holder.tvCourseRunningTime.setText(courseTime);
        } else {
            holder.ivCourseTimeInfo.setVisibility(View.GONE);
            String courseTime = context.getString(R.string.course_running_time) + ": " + "-";
            holder.tvCourseRunningTime.setText(courseTime);
        }

        // Both info listeners are set again on each bind, so they always point at the holder's
        // current icon.
        holder.ivCourseTimeInfo.setOnClickListener(view -> {
            String message = context.getString(R.string.course_time_info_message);
            Ut.showEasyDialogTop(context, holder.ivCourseTimeInfo, message);
        });

        holder.ivResultDateTimeInfo.setOnClickListener(view -> {
            String message = context.getString(R.string.result_date_time_info_message);
            Ut.showEasyDialogTop(context, holder.ivResultDateTimeInfo, message);
        });

        // Status colouring also adds and removes buttons according to the status. It has to run
        // before the certificate and responses checks below, which get the final say on those two
        // buttons.
        setTrainingStatusColor(singleModel, holder);

        setClickListnerToViews(holder, singleModel);

        // The expand state comes from the model, not the holder, so a recycled holder shows the
        // state of the record it now displays.
        if (singleModel.isChiledVisible) {
            holder.layoutChild.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
        } else {
            holder.layoutChild.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
        }
        // check print certificate
        checkPrintCertificate(holder, singleModel);

        // set view responses
        checkViewResponses(singleModel);

        // The score ring does not touch the label list, so its place in this order only matters
        // for the views.
        setProgressToProgressBar(holder, singleModel);

        // History is appended without sorting, so it lands after the labels that addButtonsToList
        // sorted. The log label, appended next, follows it for the same reason.
        addTrainingHistoryToList(trainingHistory);

        // add view training log
        if (!singleModel.trainingType.equalsIgnoreCase("External") && singleModel.newSystem.equalsIgnoreCase("true")) {
            // Only non-external trainings flagged as on the new system get a log button.
            addViewTrainingLogToList(viewTrainingLog);
        }

        // show mandatory layout
        if (getIsTrainingMandatoryPermission()) {
            // The chip is shown only when the preference allows it and isMandatory holds a real
            // value. Null, empty and "null" all hide it.
            if (singleModel.isMandatory != null && !singleModel.isMandatory.equalsIgnoreCase("") && !singleModel.isMandatory.equalsIgnoreCase("null")) {
                holder.tvMandatoryChip.setVisibility(View.VISIBLE);

                // "true" gives a red mandatory chip. Any other value gives a grey optional chip.
                if (singleModel.isMandatory.equalsIgnoreCase("true")) {
                    holder.tvMandatoryChip.setText(R.string.mandatory_translated);
                    holder.tvMandatoryChip.setTextColor(context.getResources().getColor(R.color.white));
                    Ut.makeRoundTextViewHFResult(holder.tvMandatoryChip, context.getResources().getColor(R.color.is_colorRed_EF5350));
                } else {
                    holder.tvMandatoryChip.setText(R.string.optional_text_without_bracket);
                    holder.tvMandatoryChip.setBackgroundResource(R.drawable.round_corner_with_grey_color);
                    holder.tvMandatoryChip.setTextColor(context.getResources().getColor(R.color.is_colorGrey_9E9E9E));
                }
            } else {
                holder.tvMandatoryChip.setVisibility(View.GONE);
            }
        } else {
            holder.tvMandatoryChip.setVisibility(View.GONE);
        }
        // This must stay last, because it reads the finished label list.
        addButtonsToLayout(holder, singleModel);
    }

    /**
     * Appends without re-sorting, unlike addButtonsToList. The contains check keeps the label from
     * appearing twice.
     */
    private void addTrainingHistoryToList(String trainingHistory) {
        if (!buttonsTextList.contains(trainingHistory)) {
            buttonsTextList.add(trainingHistory);
        }
    }

    private void addViewTrainingLogToList(String viewTrainingLog) {
        if (!buttonsTextList.contains(viewTrainingLog)) {
            buttonsTextList.add(viewTrainingLog);
        }
    }

    /**
     * Net effect for non-risk-assessment rows: the print button is present exactly when
     * certificateFileName is a valid URL. The "no certificate" notice appears only for an external
     * training in a passed, expiring or expired state that has no valid URL. Risk assessments
     * return early, and since the list was cleared at bind start, they never get the button.
     */
    private void checkPrintCertificate(ItemHolder holder, ResultSetModel singleModel) {
        boolean bool = URLUtil.isValidUrl(singleModel.certificateFileName);
        // The notice is hidden first so a recycled holder does not keep it from a previous row.
        holder.llNoCertificates.setVisibility(View.GONE);
        // no certificate handling for risk assessments
        if (singleModel.trainingType.equalsIgnoreCase("Risk Assessment"))
            return;
        // Only these finished statuses can show the notice; for any other status the URL check
        // alone decides.
        if (singleModel.reportStatus.equalsIgnoreCase("Passed") || singleModel.reportStatus.equalsIgnoreCase("Expiring") || singleModel.reportStatus.equalsIgnoreCase("Expired")) {
            if (singleModel.trainingType.equalsIgnoreCase("external")) {
                if (!bool) {
                    holder.llNoCertificates.setVisibility(View.VISIBLE);
                    removeButtonsFromList(printCertificate);
                } else {
                    addButtonsToList(printCertificate);
                }
            } else if (bool) {
                addButtonsToList(printCertificate);
            } else {
                removeButtonsFromList(printCertificate);
            }
        } else if (bool) {
            addButtonsToList(printCertificate);
        } else {
            removeButtonsFromList(printCertificate);
        }
    }

    /**
     * Returns "-" for "" or "null" and otherwise delegates formatting, choosing the date-only
     * format in the uploaded view. For example, "null" returns "-" without calling DateTimeHelper.
     */
    public String setDate(String date) {
        if (date.equalsIgnoreCase("") || date.equalsIgnoreCase("null")) {
            return "-";
        }
        if (isUploaded)
            return DateTimeHelper.setFormattedDateWithDateOnly(date);
        return DateTimeHelper.setFormattedDate(date);
    }

    /**
     * Places labels two per row in list order. With five labels, indexes 0 and 1 go to the first
     * row, 2 and 3 to the second, and 4 to the third. Each button has width 0 and weight 1, so the
     * buttons in a row share its width equally. The second and third rows start hidden and are
     * shown only when a button is added to them.
     */
    private void addButtonsToLayout(ItemHolder holder, ResultSetModel singleModel) {
        holder.layoutButtonsSecondRow.setVisibility(View.GONE);
        holder.layoutButtonsThirdRow.setVisibility(View.GONE);
        for (Object o : buttonsTextList) {
            String s = (String) o;

            // indexOf gives the loop position here because the list holds no duplicates.
            int position = buttonsTextList.indexOf(s);
            // The button is inflated without a parent, so its layout params are set explicitly
            // below.
            MaterialButton button =
                    (MaterialButton) LayoutInflater.from(context).inflate(R.layout.material_button, null);

            // LayoutParams of button
            int height;
            // English labels get a fixed 45dp height. Other languages wrap their content and
            // centre the rows, to allow for longer text.
            if (LanguagePreferences.INSTANCE.getLanguage(context).equalsIgnoreCase("English")) {
                height = (int) Ut.getPixelFromDp(context, 45);
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;

                holder.layoutButtonsFirstRow.setGravity(Gravity.CENTER);
                holder.layoutButtonsSecondRow.setGravity(Gravity.CENTER);
                holder.layoutButtonsThirdRow.setGravity(Gravity.CENTER);
            }

            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0,
                    height, 1f);
            // Only a right margin of 10dp is set, as the gap between neighbouring buttons.
            layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 10), 0);
            button.setLayoutParams(layoutParams);

            button.setText(s);

            if (position > 3) {
                holder.layoutButtonsThirdRow.setVisibility(View.VISIBLE);
                holder.layoutButtonsThirdRow.addView(button);
            } else if (position > 1) {
                holder.layoutButtonsSecondRow.setVisibility(View.VISIBLE);
                holder.layoutButtonsSecondRow.addView(button);
            } else {
                holder.layoutButtonsFirstRow.setVisibility(View.VISIBLE);
                holder.layoutButtonsFirstRow.addView(button);
            }

            // Sets visibility and the click handler after the button is placed, so a hidden
            // history button still counts toward row placement.
            createButtonForSingleRow(button, singleModel);

        }
    }

    /**
     * After each new label the whole list is re-sorted in reverse natural String order, which is
     * case-sensitive and depends on the translated text. For example, labels "Print" and "Email"
     * end up as "Print", "Email", so the button order can differ between languages.
     */
    private void addButtonsToList(String text) {

        if (!buttonsTextList.contains(text)) {
            buttonsTextList.add(text);
            Collections.sort(buttonsTextList, Collections.reverseOrder());
        }
    }

    /**
     * Removing a label that is absent is a no-op, so callers need not check first.
     */
    private void removeButtonsFromList(String text) {

        if (buttonsTextList.contains(text)) {
            buttonsTextList.remove(text);
        }
    }

    /**
     * The history button is hidden when either the founder or the provider is "not-in-list". It
     * keeps its slot in the row but takes no space while gone.
     */
    private void createButtonForSingleRow(MaterialButton button, ResultSetModel singleModel) {
        if (button.getText().toString().equalsIgnoreCase(trainingHistory)) {
            String founderName = singleModel.founder;
            String providerName = singleModel.providerName;
            if (founderName.equalsIgnoreCase("not-in-list") || providerName.equalsIgnoreCase("not-in-list")) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }

        // The handler reads the label at click time, so dispatch follows whatever text the button
        // shows.
        button.setOnClickListener(view -> setClickListenersForAddedButtons(button, singleModel));
    }


    /**
     * Dispatches on the label compared, ignoring case, against the cached translations. If two
     * translations were equal, the first branch that matches would win.
     */
    private void setClickListenersForAddedButtons(MaterialButton button, ResultSetModel singleModel) {

        String btnText = button.getText().toString();

        if (btnText.equalsIgnoreCase(viewResponses)) {

            btnViewResponsesListener(singleModel);

        } else if (btnText.equalsIgnoreCase(printCertificate)) {

            btnPrintCertificateListener(singleModel);

        } else if (btnText.equalsIgnoreCase(emailReminder)) {

            // Opening the reminder screen needs a connection; offline, only a snackbar is shown.
            if (Ut.isDeviceConnectedToInternet(context)) {

                // The viewer's name and view flag are written onto the shared model before it is
                // serialised, so they stay on the model afterwards.
                singleModel.personName = personName;

                singleModel.isUserView = isUserView;

                Intent intent = new Intent(context, EmailReminderActivity.class);
                // The target activity receives the whole model as Gson JSON under "modelJson".
                intent.putExtra("modelJson", new Gson().toJson(singleModel));
                context.startActivity(intent);

            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }

        } else if (btnText.equalsIgnoreCase(trainingHistory)) {

            // The progress bar shown here is hidden by the request callbacks on both success and
            // error.
            Ut.showISProgressBar(context);

            // With isTrainingHistory true, getParams sends an empty ResponseID, so the whole
            // history is requested.
            makeApiRequestForTrainingHistory(singleModel, true, "");

        } else if (btnText.equalsIgnoreCase(viewTrainingLog)) {

            // SCORM trainings have no log, so no request is made.
            if (singleModel.trainingType.equalsIgnoreCase("scorm")) {

                Ut.showErrorMessageSnackBar(context.getString(R.string.no_log_exist), context);

            } else {

                Ut.showISProgressBar(context);

                // Starts from lastResponseID. Because isFromTrainingAttempts is false, the success
                // handler switches to the first returned attempt and sets the dropdown text from
                // it.
                makeApiRequestForTrainingAttempts(singleModel, false, singleModel.trainingID, singleModel.lastResponseID, false);

            }

        }
    }

    /**
     * Needs both a valid URL and a connection; each failure gets its own message.
     */
    private void btnPrintCertificateListener(ResultSetModel singleModel) {

        if (URLUtil.isValidUrl(singleModel.certificateFileName)) {

            if (Ut.isDeviceConnectedToInternet(context)) {

                try {

                    String certificateFileName = singleModel.certificateFileName;

                    // URLs without the S3 host get extra query parameters, including the value of
                    // getUS_TRID(), and are opened as public media. S3 URLs are turned into
                    // pre-signed URLs first.
                    if (!certificateFileName.contains("s3.amazonaws.com")) {
                        String name = certificateFileName + "&MA=Y&TR=" + ((BaseActivity) context).getUS_TRID();
                        PreSignedURLClass.openPublicURLMedia(context, name);
                    } else {
                        String priavteName = PreSignedURLClass.setupPreAssignedURL(context, certificateFileName);
                        PreSignedURLClass.openPrivateURLMedia(context, priavteName);
                    }
                } catch (IOException e) {
                    // IOException from either open path is logged and shown, falling back to
                    // toString when there is no message.
                    Log.e("printCertificate: ", e.toString());
                    Ut.showErrorMessageOnSnackBar(e.getMessage() != null ? e.getMessage() : e.toString(), context);
                }
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }
        } else {
            Ut.showMessage(context, context.getString(R.string.no_certificate_uploaded));
        }
    }

    /**
     * Responses are viewable in the app only for SCORM trainings, or for results with no oldResult
     * and a response ID. Everything else gets a message directing the user to the web.
     */
    private void btnViewResponsesListener(ResultSetModel singleModel) {

        if ((singleModel.oldResult.equalsIgnoreCase("") && !singleModel.responseID.equalsIgnoreCase("")) || singleModel.trainingType.equalsIgnoreCase("scorm")) {


            if (Ut.isDeviceConnectedToInternet(context)) {

                // The loader shown here is not hidden in this method.
                Ut.showLoader(context);
                ISProgrammeModel isProgrammeModel = new ISProgrammeModel();
                isProgrammeModel.realmSet$ResponseID(singleModel.responseID);
                isProgrammeModel.realmSet$programTitle(singleModel.getTranslatedTrainingTitle());
                if (singleModel.trainingType.equalsIgnoreCase("scorm")) {
                    // SCORM requests also carry the training ID as the content ID.
                    isProgrammeModel.realmSet$isScormProgramme(true);
                    isProgrammeModel.realmSet$ContentID(singleModel.trainingID);
                } else {
                    isProgrammeModel.realmSet$isScormProgramme(false);
                }
                String tabName = getTabName(singleModel);
                // The view model is scoped to the hosting UserDetailsActivity, so this cast fails
                // for any other host.
                ISProgrammeViewModel programmeViewModel = ViewModelProviders.of((UserDetailsActivity) context).get(ISProgrammeViewModel.class);
                programmeViewModel.getViewTestQuestions(context, isProgrammeModel, singleModel.userID, tabName, null);
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }
        } else {
            Ut.isShowInformationMessageOnSnackBar(context.getString(R.string.use_web_for_responses), context);
        }
    }

    /**
     * Risk assessments are tagged by name. Every other type sends an empty tab name.
     */
    private String getTabName(ResultSetModel singleModel) {
        if (singleModel.trainingType.equalsIgnoreCase("Risk Assessment")) {
            return "Risk Assessment";
        }
        return "";
    }

    /**
     * Runs after the status switch and overrides it. For example, a failed row with an empty
     * responseID first gets the responses label from the status switch and then loses it here.
     * Only a status other than "InProgress" with a real response ID keeps it.
     */
    private void checkViewResponses(ResultSetModel singleModel) {

        if (!singleModel.reportStatus.equalsIgnoreCase("InProgress")
                && !singleModel.responseID.equalsIgnoreCase("")
                && !singleModel.responseID.equalsIgnoreCase("null")) {
            addButtonsToList(viewResponses);
        } else {
            removeButtonsFromList(viewResponses);
        }
    }

    /**
     * The ring is hidden for external trainings, a "null" rating, and the to-do and in-progress
     * statuses. Otherwise it is hidden only when a non-failed, non-risk-assessment row scores 0.
     */
    private void setProgressToProgressBar(ItemHolder holder, ResultSetModel singleModel) {

        if (!singleModel.trainingType.equalsIgnoreCase("external")) {

            if (!singleModel.lastResponsePercentageRating.equalsIgnoreCase("null")) {

                if (!singleModel.reportStatus.equalsIgnoreCase("Todo")
                        && !singleModel.reportStatus.equalsIgnoreCase("In Progress")
                        && !singleModel.reportStatus.equalsIgnoreCase("InProgress")) {

                    // Only the integer part is checked. For example, "72.5" splits into "72" and
                    // "5", giving 72; "0.0" gives 0, which hides the ring unless the row failed or
                    // is a risk assessment.
                    String[] separator = singleModel.lastResponsePercentageRating.split("\\.");
                    int progress = Integer.parseInt(separator[0]);

                    //checking if its for risk assessment
                    boolean isRiskAssessment = singleModel.trainingType.equalsIgnoreCase("Risk Assessment");

                    // Failed rows always show their score, even 0. A zero score is kept only for
                    // risk assessments, where 0 means "No Risk".
                    if (singleModel.reportStatus.equalsIgnoreCase("Failed")) {

                        showAdCircleProgress(singleModel, holder);

                    } else if (progress > 0 || (isRiskAssessment && progress == 0)) {

                        showAdCircleProgress(singleModel, holder);

                    } else {

                        holder.llCircleProgress.setVisibility(View.GONE);
                    }
                } else {

                    holder.llCircleProgress.setVisibility(View.GONE);
                }
            } else {

                holder.llCircleProgress.setVisibility(View.GONE);
            }
        } else {

            holder.llCircleProgress.setVisibility(View.GONE);
        }
    }

    /**
     * The ring has three modes: a full ring labelled by riskLevel for RiskMan, a full ring
     * labelled by the score band for risk assessments, and a percentage ring for everything else.
     */
    private void showAdCircleProgress(ResultSetModel singleModel, ItemHolder holder) {

        // The rating is parsed again as a float for the percentage mode.
        float result = Float.parseFloat(singleModel.lastResponsePercentageRating);

        holder.llCircleProgress.setVisibility(View.VISIBLE);

        // riskLevel is compared with the untranslated resource strings, while the label shown is
        // the translated version.
        if (singleModel.trainingType.equalsIgnoreCase("RiskMan")) {
            //for RiskMan progress bar should always be full
            holder.adCircleProgress.setAdProgress(100);

            holder.adCircleProgress.setTextSize(context.getResources().getDimension(R.dimen.textSize));

            if (singleModel.riskLevel.equals(context.getResources().getString(R.string.high_risk))) {
                holder.adCircleProgress.setText(context.getString(R.string.high_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.rd_color_red));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.rd_color_red));

            } else if (singleModel.riskLevel.equals(context.getResources().getString(R.string.medium_risk))) {
                holder.adCircleProgress.setText(context.getString(R.string.medium_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));

            } else if (singleModel.riskLevel.equals(context.getResources().getString(R.string.low_risk))) {
                holder.adCircleProgress.setText(context.getString(R.string.low_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.rd_color_grey));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.rd_color_grey));

            } else if (singleModel.riskLevel.equals(context.getResources().getString(R.string.no_risk))) {
                holder.adCircleProgress.setText(context.getString(R.string.no_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.black));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.black));

            }
        } else {

            // The label comes from getScoreRiskAssessmentType, whose English band names are
            // matched here and replaced with translated labels.
            if (singleModel.trainingType.equalsIgnoreCase("Risk Assessment")) {
                //for RiskAssessment progress bar should always be full
                holder.adCircleProgress.setAdProgress(100);
                // A fixed 12dp text size is used so the risk words fit inside the ring.
                holder.adCircleProgress.setTextSize((int) Ut.getPixelFromDp(context, 12));
                String riskMessage = getScoreRiskAssessmentType(singleModel.lastResponsePercentageRating);
                if (riskMessage.equals("High Risk")) {
                    holder.adCircleProgress.setText(context.getString(R.string.high_risk_translated));
                    holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
                    holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorRed_EF5350));

                } else if (riskMessage.equals("Medium Risk")) {
                    holder.adCircleProgress.setText(context.getString(R.string.medium_risk_translated));
                    holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));
                    holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));

                } else if (riskMessage.equals("Low Risk")) {
                    holder.adCircleProgress.setText(context.getString(R.string.low_risk_translated));
                    holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                    holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));

                } else if (riskMessage.equals("No Risk")) {
                    holder.adCircleProgress.setText(context.getString(R.string.no_risk_translated));
                    holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
                    holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
                }
            } else {
                // The float is truncated for both the arc and the label. For example, 72.5f gives
                // progress 72 and the text "72.5" is cut at the dot, giving "72%".
                holder.adCircleProgress.setAdProgress((int) result);
                holder.adCircleProgress.setText(("" + result).split("\\.")[0] + "%");

                if (singleModel.reportStatus.equalsIgnoreCase("Failed")) {
                    // Both branches set the same light unfinished track; only the arc and text
                    // colour differ, red for failed and green otherwise.
                    holder.adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                    holder.adCircleProgress.setFinishedStrokeColor(Color.rgb(239, 83, 80));
                    holder.adCircleProgress.setTextColor(Color.rgb(239, 83, 80));
                } else {
                    holder.adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                    holder.adCircleProgress.setFinishedStrokeColor(Color.rgb(0, 196, 117));
                    holder.adCircleProgress.setTextColor(Color.rgb(0, 196, 117));
                }
            }
        }
    }

    /**
     * Tapping either the row header or the arrow toggles the details.
     */
    private void setClickListnerToViews(ItemHolder holder, ResultSetModel singleModel) {
        holder.layoutRowMain.setOnClickListener(v -> {
            dropDownWork(holder, singleModel);
        });

        holder.ivArrow.setOnClickListener(view -> {
            dropDownWork(holder, singleModel);
        });
    }

    /**
     * Decides from the current visibility and stores the new state on the model, so the next bind
     * of this record restores it.
     */
    private void dropDownWork(ItemHolder holder, ResultSetModel singleModel) {
        if (holder.layoutChild.getVisibility() == View.VISIBLE) {
            holder.layoutChild.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
            singleModel.isChiledVisible = false;

        } else {
            holder.layoutChild.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
            singleModel.isChiledVisible = true;
        }
    }

    @Override
    public int getItemCount() {
        return rdUserTrainingModelsList.size();
    }

    /**
     * Works on the lowercased status. A status that matches no case leaves the chip uncoloured and
     * the label list untouched.
     */
    private void setTrainingStatusColor(ResultSetModel singleModel, ItemHolder holder) {

        switch (singleModel.reportStatus.toLowerCase()) {

            case "completed":
            case "passed": {
                statusPassedAndCompleted(holder, singleModel);
                break;
            }
            case "failed": {
                // Failed rows get both reminder and responses, though checkViewResponses may
                // remove responses afterwards.
                addButtonsToList(emailReminder);

                addButtonsToList(viewResponses);

                Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.is_colorRed_EF5350));
                break;
            }
            case "inprogress":
            case "pending": {
                // In-progress and pending rows drop responses. Their reminder depends on the
                // telematic flag.
                removeButtonsFromList(viewResponses);

                addEmailReminder(singleModel);

                Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.rd_color_blue));
                break;
            }
            case "todo":
            case "to do": {
                // To-do rows drop responses and offer a reminder.
                removeButtonsFromList(viewResponses);

                addButtonsToList(emailReminder);

                Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.is_colorBlueGrey_78909C));
                break;
            }
            case "expired": {
                // Expired and expiring rows differ only in chip colour.
                removeButtonsFromList(viewResponses);

                addButtonsToList(emailReminder);

                Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.rd_color_orange));
                break;
            }
            case "expiring": {
                removeButtonsFromList(viewResponses);

                addButtonsToList(emailReminder);

                Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.rd_color_yellow));
                break;
            }
        }
    }

    /**
     * The reminder is skipped for a model whose isTelematic is non-empty and not "false"; every
     * other value adds it.
     */
    private void addEmailReminder(ResultSetModel model) {
        if (!model.isTelematic.equalsIgnoreCase("") && !model.isTelematic.equalsIgnoreCase("false")) {
            //single model is telematic refresher
        } else {
            addButtonsToList(emailReminder);
        }
    }

    /**
     * Finished rows get the certificate decision, the responses button and no reminder. The
     * reminder removal only matters if the label was added earlier in this bind.
     */
    private void statusPassedAndCompleted(ItemHolder holder, ResultSetModel singleModel) {

        //check for print certificate
        checkPrintCertificate(holder, singleModel);

        addButtonsToList(viewResponses);

        removeButtonsFromList(emailReminder);

        Ut.makeRoundTextViewHFResult(holder.tvStatus, context.getResources().getColor(R.color.is_colorGreen_00C475));
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no view
     * searches.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvTrainingCode, tvStatus, tvActivity, tvStartActivityDateAndTime, tvExpiryDate, tvAssignedDate, tvTrainingTitle, tvResultDateTime, tvCourseRunningTime, tvMandatoryChip;
        LinearLayout layoutStatus, layoutButtonsFirstRow, layoutButtonsSecondRow, layoutButtonsThirdRow, layoutRowMain, layoutChild, layoutStartActivityDateAndTime, llCircleProgress, llNoCertificates;
        AdCircleProgress adCircleProgress;
        View parentView;
        ImageView ivArrow, ivCourseTimeInfo, ivResultDateTimeInfo;

        public ItemHolder(@NonNull View itemView, UserSystemTrainingsRecyclerViewAdapter adapter) {
            super(itemView);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            tvTrainingCode = itemView.findViewById(R.id.tvTrainingCode);
            adCircleProgress = itemView.findViewById(R.id.adCircleProgress);
            layoutChild = itemView.findViewById(R.id.layoutChild);
            layoutRowMain = itemView.findViewById(R.id.layoutRowMain);
            tvTrainingTitle = itemView.findViewById(R.id.tvTrainingTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvActivity = itemView.findViewById(R.id.tvActivity);
            layoutStartActivityDateAndTime = itemView.findViewById(R.id.layoutStartActivityDateAndTime);
            tvStartActivityDateAndTime = itemView.findViewById(R.id.tvStartActivityDateAndTime);
            tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate);
            tvResultDateTime = itemView.findViewById(R.id.tvResultDateTime);
            parentView = itemView.findViewById(R.id.ll_parent);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            llCircleProgress = itemView.findViewById(R.id.llCircleProgress);
            layoutButtonsFirstRow = itemView.findViewById(R.id.layoutButtonsFirstRow);
            layoutButtonsSecondRow = itemView.findViewById(R.id.layoutButtonsSecondRow);
            layoutButtonsThirdRow = itemView.findViewById(R.id.layoutButtonsThirdRow);
            llNoCertificates = itemView.findViewById(R.id.llNoCertificates);
            tvAssignedDate = itemView.findViewById(R.id.tvAssignedDate);
            tvCourseRunningTime = itemView.findViewById(R.id.tvCourseRunningTime);
            ivCourseTimeInfo = itemView.findViewById(R.id.ivCourseTimeInfo);
            ivResultDateTimeInfo = itemView.findViewById(R.id.ivResultDateTimeInfo);
            tvMandatoryChip = itemView.findViewById(R.id.tvMandatoryChip);

        }
    }

    /**
     * Fetches history for one training. External trainings use the uploaded-training endpoint and
     * send extTrainID as ContentID.
     */
    private void makeApiRequestForTrainingHistory(ResultSetModel singleModel, boolean isTrainingHistory, String responseID) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSingleContentHistory";
        boolean isExternal = false;

        if (singleModel.trainingType.equalsIgnoreCase("External")) {
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSingleUploadedTrainingHistory";
            isExternal = true;
        }

        // Final copies are needed because the anonymous callback re-posts with the same URL and
        // parameters.
        final String finalUrl = url;
        final boolean finalIsExternal = isExternal;

        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        final JSONObject params = getParams(singleModel, finalIsExternal, isTrainingHistory, responseID);

        volleyRequests.postRequestGeneral(context, finalUrl, params);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                // An expired token triggers a refresh; the request is repeated from
                // onTokenRefreshed.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                // The retry reuses the original params object unchanged.
                volleyRequests.postRequestGeneral(context, finalUrl, params);
            }

            @Override
            public void onSuccess(String responseV) {
                Ut.hideProgressBar();

                // Re-enables cancelling that the dropdown reload disabled; it is harmless when no
                // sheet exists or it is already cancelable.
                if (null != mBottomSheetDialog)
                    mBottomSheetDialog.setCancelable(true);

                processTrainingHistoryResponse(responseV, finalIsExternal, singleModel, isTrainingHistory);
            }

            @Override
            public void onError(String error) {
                // On error the progress bar is hidden and the sheet unlocked, but no message is
                // shown.
                if (null != mBottomSheetDialog)
                    mBottomSheetDialog.setCancelable(true);
                Ut.hideProgressBar();
            }
        });
    }

    /**
     * Fetches the attempts for a training and then chains into the history request for one
     * attempt. The first call from the log button builds its params with getParams; dropdown
     * reloads use the explicit IDs.
     */
    private void makeApiRequestForTrainingAttempts(ResultSetModel singleModel, boolean isTrainingHistory, String trainingID, String responseID, boolean isFromTrainingAttempts) {

        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUsersTrainingAttempts";

        ISVolleyRequests volleyRequests = new ISVolleyRequests();

        final JSONObject params;

        if (isFromTrainingAttempts) {
            params = getParamsTrainingLog(trainingID, responseID, singleModel);
        } else {
            params = getParams(singleModel, false, isTrainingHistory, "");
        }

        volleyRequests.postRequestGeneral(context, url, params);


        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                volleyRequests.postRequestGeneral(context, url, params);
            }

            @Override
            public void onSuccess(String responseV) {


                TrainingAttemptsModel trainingAttemptsModel = new TrainingAttemptsModel();
                // Replaces the adapter-wide attempts list, which the dropdown handler indexes into
                // later.
                trainingAttemptsModels = trainingAttemptsModel.getTrainingAttemptsList(responseV);

                String historyResponseID = responseID;

                // On the first load, the first returned attempt sets the dropdown text and the
                // response ID to fetch. On a reload the chosen ID is kept, and lastActivity was
                // already set by the click.
                if (!trainingAttemptsModels.isEmpty() && !isFromTrainingAttempts) {
                    lastActivity = ((TrainingAttemptsModel) trainingAttemptsModels.get(0)).getLastActivityDate();
                    historyResponseID = ((TrainingAttemptsModel) trainingAttemptsModels.get(0)).getResponseId();
                }

                // The dropdown labels are taken from the same parse, so they line up with
                // trainingAttemptsModels.
                attemptsLastActivityArray = trainingAttemptsModel.attemptsLastActivityArray;
                // isTrainingHistory is false on this path, so the history call sends a ResponseID.
                // An empty one falls back to lastResponseID in getParams.
                makeApiRequestForTrainingHistory(singleModel, isTrainingHistory, historyResponseID);

            }

            @Override
            public void onError(String error) {
                if (null != mBottomSheetDialog)
                    mBottomSheetDialog.setCancelable(true);
                Ut.hideProgressBar();
            }
        });
    }

    /**
     * Turns the response into a list and shows it in the shared bottom sheet, or shows a snackbar
     * when it is empty.
     */
    private void processTrainingHistoryResponse(String responseV, boolean isExternal, ResultSetModel singleModel, boolean isTrainingHistory) {
        TrainingHistoryModel trainingHistoryModel = new TrainingHistoryModel();
        ArrayList list = trainingHistoryModel.processTrainingHistoryResponse(responseV, context, isExternal);

        // Orders entries by lastActivityDate compared as text, largest first. The comparator's
        // cast means every list element has to be a TrainingHistoryModel.
        Collections.sort(list, new Comparator<TrainingHistoryModel>() {
            @Override
            public int compare(TrainingHistoryModel o1, TrainingHistoryModel o2) {
                return o2.lastActivityDate.compareTo(o1.lastActivityDate);
            }
        });

        // An empty log gets the "no log" message and returns before the generic history check.
        if (!isTrainingHistory && list.isEmpty()) {
            Ut.showErrorMessageSnackBar(context.getString(R.string.no_log_exist), context);
            return;
        }

        // An empty history shows a message and leaves any open sheet as it is.
        if (list.isEmpty()) {
            Ut.showErrorMessageSnackBar(context.getString(R.string.no_history), context);
        } else {

            // An open sheet is reused and its content replaced. This is how a dropdown reload
            // refreshes the sheet in place.
            if (mBottomSheetDialog == null) {
                mBottomSheetDialog = new BottomSheetDialog(context);
            }
            View sheetView = bottomsheetUI(singleModel, isTrainingHistory, isExternal, list);
            mBottomSheetDialog.setContentView(sheetView);

            // show is skipped when the sheet is already visible, so a reload does not open it
            // twice.
            if (!mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }

            // Cancelling drops the reference, so the next response creates a new sheet.
            mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    mBottomSheetDialog = null;
                }
            });


        }

    }

    /**
     * Builds the sheet content: a title of the form training ID, " - ", title; the history list;
     * and, for logs only, the attempts dropdown.
     */
    private View bottomsheetUI(ResultSetModel singleModel, boolean isTrainingHistory, boolean isExternal, ArrayList list) {
        View view = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.training_history_layout, null);

        RecyclerView rvTrainingHistory = view.findViewById(R.id.rvTrainingHistory);
        TextView tvToolbarTitle = view.findViewById(R.id.toolbar_title);
        TextView tvTrainingTitle = view.findViewById(R.id.training_title);
        LinearLayout layoutTrainingTitle = view.findViewById(R.id.llTrainingTitle);
        LinearLayout llProgressBar = view.findViewById(R.id.llProgressBar);
        LinearLayout llTrainingData = view.findViewById(R.id.llTrainingData);
        AutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.autoCompleteTextView);
        // The dropdown text shows the attempt currently loaded, taken from lastActivity.
        autoCompleteTextView.setText(lastActivity);
        TextInputLayout tilMenu = view.findViewById(R.id.menu);


        tvToolbarTitle.setTypeface(tvToolbarTitle.getTypeface(), Typeface.BOLD);
        tvTrainingTitle.setTypeface(tvToolbarTitle.getTypeface(), Typeface.BOLD);
        String trainingTitle = singleModel.trainingID + " - " + singleModel.getTranslatedTrainingTitle();
        tvTrainingTitle.setText(trainingTitle);

        // History views hide the menu, so the dropdown is wired only for logs.
        if (!isTrainingHistory) {

            final ArrayAdapter adapter = new ArrayAdapter(context, R.layout.single_item_exposed_dropdown, attemptsLastActivityArray);

            autoCompleteTextView.setAdapter(adapter);

            ((AutoCompleteTextView) tilMenu.getEditText()).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A click shows the sheet's progress state, locks the sheet, and reloads with
                    // the chosen attempt's response ID. Any exception is only logged.
                    try {
                        showProgressBarBottomSheet(llTrainingData, llProgressBar);
                        lastActivity = (String) adapter.getItem(i);
                        // This stops the user from dismissing the sheet mid-request; the callbacks
                        // unlock it again.
                        mBottomSheetDialog.setCancelable(false);
                        makeApiRequestForTrainingAttempts(singleModel, false, singleModel.trainingID, ((TrainingAttemptsModel) trainingAttemptsModels.get(i)).getResponseId(), true);
                    } catch (Exception e) {
                        Log.e("onItemClick: ", e.toString());
                    }
                }
            });

        }


        // The toolbar title and menu visibility follow the mode.
        if (isTrainingHistory) {
            tvToolbarTitle.setText(context.getString(R.string.training_history));
            tilMenu.setVisibility(View.GONE);
        } else {
            tvToolbarTitle.setText(context.getString(R.string.training_log));
        }

        rvTrainingHistory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The list adapter receives the shared sheet, which can be null here on a first show only
        // if the field was cleared in between.
        rvTrainingHistory.setAdapter(new TrainingHistoryAdapter(context, list, isExternal, singleModel, isTrainingHistory, mBottomSheetDialog));
        return view;
    }

    /**
     * Swaps the sheet's data area for its progress view while a reload runs; the replaced content
     * view ends this state.
     */
    private void showProgressBarBottomSheet(LinearLayout llTrainingData, LinearLayout llProgressBar) {

        llTrainingData.setVisibility(View.GONE);
        llProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the request body: UserID, ContentID (extTrainID for external trainings, else
     * trainingID), and ResponseID. ResponseID is empty for full history; otherwise it is the given
     * ID, or lastResponseID when the given ID is empty.
     */
    private JSONObject getParams(ResultSetModel singleModel, boolean isExternal, boolean isTrainingHistory, String responseID) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("UserID", singleModel.userID);

            if (isExternal) {
                jsonObject.put("ContentID", singleModel.extTrainID);
            } else {
                jsonObject.put("ContentID", singleModel.trainingID);
            }
            if (isTrainingHistory) {
                jsonObject.put("ResponseID", "");
            } else {
                if (responseID.equalsIgnoreCase("")) {
                    jsonObject.put("ResponseID", singleModel.lastResponseID);
                } else {
                    jsonObject.put("ResponseID", responseID);
                }

            }

        } catch (JSONException ex) {
            // On a JSONException the partly filled object is still returned and sent.
            ex.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Used for dropdown reloads, where the content and response IDs are given explicitly.
     */
    private JSONObject getParamsTrainingLog(String trainingID, String responseID, ResultSetModel singleModel) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("UserID", singleModel.userID);

            jsonObject.put("ContentID", trainingID);
            jsonObject.put("ResponseID", responseID);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Maps a percentage to one of four bands by scaling it to 0–5 and truncating. For example, 15
     * gives 0.75, band 0, "No Risk"; 45 gives 2.25, band 2, "Medium Risk"; 60 and 100 give 3 and
     * 5, both "High Risk". So the bands are below 20, 20 to below 40, 40 to below 60, and 60
     * upward.
     */
    private String getScoreRiskAssessmentType(String lastResponsePercentageRating) {
        try {
            double _val = Double.parseDouble(lastResponsePercentageRating);

            double val = _val / 100;

            int score = (int) (val * 5);

            switch (score) {
                case 0:
                    return "No Risk";
                case 1:
                    return "Low Risk";
                case 2:
                    return "Medium Risk";
                default:
                    return "High Risk";
            }

        } catch (Exception e) {
            // A rating that does not parse counts as "No Risk".
            return "No Risk";
        }
    }

    /**
     * Reads the stored preference with a default of "false"; only "true", ignoring case, enables
     * the chip. Any exception is logged and treated as false.
     */
    public boolean getIsTrainingMandatoryPermission() {
        try {
            return ("true".equalsIgnoreCase(PreferenceConnector.readString(this.context, "isMandatoryTReraining", "false")));
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            return false;
        }
    }



}
