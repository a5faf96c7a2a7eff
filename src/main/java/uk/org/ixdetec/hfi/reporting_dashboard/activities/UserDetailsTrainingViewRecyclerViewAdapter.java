/*
 * Binds one user's training records into expandable RecyclerView rows. Outside the user view it
 * also adds a trailing footer row that asks UserDetailsActivity for the next page when bound. For
 * each row, onBindViewHolder fills the text fields, colours the status badge and builds the action
 * buttons through the shared buttonsTextList. The status switch, the certificate check and the
 * responses check add or remove localized labels, training history is appended last, and
 * addButtonsToLayout turns that list into MaterialButtons across two rows. Button clicks dispatch
 * on the label text to open responses, a certificate, an email reminder screen, or a training
 * history bottom sheet fetched over the network.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDSingleSelectionTrainingViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingHistoryModel;

public class UserDetailsTrainingViewRecyclerViewAdapter extends RecyclerView.Adapter<UserDetailsTrainingViewRecyclerViewAdapter.ItemHolder> {

    /**
     * Holds RDSingleSelectionTrainingViewModel items. Positions at or beyond its size are the
     * load-more footer, and footerWork compares this size with the activity's total to decide
     * whether to fetch more.
     */
    public final ArrayList realmListForUserDetailsTrainingView;  // item selected to show on Activity
    public Context context;
    public String personName = "";
    /**
     * Localized button labels, read once in the constructor. Buttons are matched by their
     * displayed text against these, so if two labels were equal ignoring case, the earlier branch
     * in setClickListenersForAddedButtons would take clicks for both.
     */
    public String viewResponses;
    public String printCertificate;
    public String emailReminder;
    public String trainingHistory;
    /**
     * True when showing one user's trainings. In that case no footer row is added and footerWork
     * does nothing.
     */
    public boolean isUserView;

    /**
     * Shared by all rows. It is cleared at the start of each bind and rebuilt for that row only,
     * so it is valid only during the bind that filled it. The add helpers keep each label in it at
     * most once.
     */
    public ArrayList buttonsTextList = new ArrayList();  //To keep a track of added buttons

    /**
     * View type ids returned by getItemViewType: 1 for a training row and 0 for the footer.
     */
    public int listViewItem = 1;
    public int footer = 0;

    /**
     * Label strings are resolved here from the given context, so they follow that context's
     * resources at creation time rather than at bind time.
     */
    public UserDetailsTrainingViewRecyclerViewAdapter(Context context, ArrayList realmListForUserDetailsTrainingView, String userName, boolean isUserView) {
        this.context = context;
        this.realmListForUserDetailsTrainingView = realmListForUserDetailsTrainingView;
        this.personName = userName;
        this.isUserView = isUserView;

        viewResponses = context.getString(R.string.view_response);
        printCertificate = context.getString(R.string.print_certificate);
        emailReminder = context.getString(R.string.email_reminder_translated);
        trainingHistory = context.getString(R.string.training_history);
    }

    @Override
    public UserDetailsTrainingViewRecyclerViewAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than listViewItem inflates the load-more layout. FooterViewHolder
        // extends ItemHolder, so one return type covers both kinds of row.
        if (viewType == listViewItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trainings_view_detail, parent, false);

            return new ItemHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rd_load_more_view, parent, false);

            return new UserDetailsTrainingViewRecyclerViewAdapter.FooterViewHolder(v);

        }
    }


    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {

        // Positions inside the list are training rows. The single extra position that getItemCount
        // adds outside the user view is the footer.
        if (realmListForUserDetailsTrainingView.size() > position) {
            // The shared button list and both button rows are emptied first because holders are
            // recycled and buttons are added dynamically below. Without this, buttons from earlier
            // rows would stack up on the reused holder.
            buttonsTextList.clear();
            holder.layoutButtonsFirstRow.removeAllViews();
            holder.layoutButtonsSecondRow.removeAllViews();
            // The calls below run in a fixed order on the shared list. setTrainingStatusColor adds
            // or removes email reminder and view responses by status, and checkPrintCertificate
            // handles the certificate. checkViewResponses then adds or removes view responses
            // outright, so it has the final say on that label. Training history is appended
            // unsorted after the reverse-sorted labels, and only then does addButtonsToLayout
            // build the buttons.
            final RDSingleSelectionTrainingViewModel singleModel = (RDSingleSelectionTrainingViewModel) realmListForUserDetailsTrainingView.get(position);

            holder.tvTrainingTitle.setText(singleModel.personName);

            holder.tvStatus.setText(Ut.getStatusToShowOnScreen(singleModel.reportStatus, context));

            // Date fields arrive as strings that may hold the literal text null, and such values
            // show a dash instead of going through setDate. This field and the expiry date are
            // checked only for null text, not also for an empty string.
            if (!singleModel.lastActivityDate.equalsIgnoreCase("null")) {
                String activity = context.getString(R.string.last_activity_translated) + ": " + setDate(singleModel.lastActivityDate);
                holder.tvActivity.setText(activity);
            } else {
                String activity = context.getString(R.string.last_activity_translated) + ": " + "-";
                holder.tvActivity.setText(activity);
            }

            if (!singleModel.trainingStartTime.equalsIgnoreCase("null") && !singleModel.trainingStartTime.equalsIgnoreCase("")) {
                String startActivityDateAndTime = context.getString(R.string.start_date_and_time) + ": " + setDate(singleModel.trainingStartTime);
                holder.tvStartActivityDateAndTime.setText(startActivityDateAndTime);
            } else {
                String startActivityDateAndTime = context.getString(R.string.start_date_and_time) + ": " + "-";
                holder.tvStartActivityDateAndTime.setText(startActivityDateAndTime);
            }

            // With no assignment date, external trainings show a dash, while other trainings are
            // reported as no longer assigned.
            if (!singleModel.assignmentDate.equalsIgnoreCase("null") && !singleModel.assignmentDate.equalsIgnoreCase("")) {
                holder.tvAssignedDate.setText(setDate(singleModel.assignmentDate));
            } else {
                if (singleModel.trainingType.equalsIgnoreCase("external")) {
                    holder.tvAssignedDate.setText("-");
                } else {
                    holder.tvAssignedDate.setText(context.getString(R.string.course_no_longer_assigned));
                }
            }

            if (!singleModel.expiryDate.equalsIgnoreCase("null")) {
                String expiryDate = context.getString(R.string.expiry_date) + ": " + setDate(singleModel.expiryDate);
                holder.tvExpiryDate.setText(expiryDate);
            } else {
                String expiryDate = context.getString(R.string.expiry_date) + ": " + "-";
                holder.tvExpiryDate.setText(expiryDate);
            }
            // The result info icon appears only when there is a result date for it to explain.
            if (!singleModel.programmeResultDate.equalsIgnoreCase("null") && !singleModel.programmeResultDate.equalsIgnoreCase("")) {
                holder.ivResultDateTimeInfo.setVisibility(View.VISIBLE);
                String resultDateAndTime = context.getString(R.string.result_date_and_time) + ": " + setDate(singleModel.programmeResultDate);
                holder.tvResultDateTime.setText(resultDateAndTime);
            } else {
                holder.ivResultDateTimeInfo.setVisibility(View.GONE);
                String resultDateAndTime = context.getString(R.string.result_date_and_time) + ": " + "-";
                holder.tvResultDateTime.setText(resultDateAndTime);
            }
            // Running time is shown as stored, without date formatting, and its info icon is shown
            // only when a value exists.
            if (!singleModel.CourseRunningTime.equalsIgnoreCase("null") && !singleModel.CourseRunningTime.equalsIgnoreCase("")) {
                holder.ivCourseTimeInfo.setVisibility(View.VISIBLE);
                String courseRunningTime = context.getString(R.string.course_running_time) + ": " + singleModel.CourseRunningTime;
                holder.tvCourseRunningTime.setText(courseRunningTime);
            } else {
                holder.ivCourseTimeInfo.setVisibility(View.GONE);
                String courseRunningTime = context.getString(R.string.course_running_time) + ": " + "-";
                holder.tvCourseRunningTime.setText(courseRunningTime);
            }
            // Listeners are reattached on every bind, so a recycled holder always shows messages
            // for its current row. They are set even while the icon is hidden.
            holder.ivCourseTimeInfo.setOnClickListener(view -> {
                String message = context.getString(R.string.course_time_info_message);
                Ut.showEasyDialogTop(context, holder.ivCourseTimeInfo, message);
            });
            holder.ivResultDateTimeInfo.setOnClickListener(view -> {
                String message = context.getString(R.string.result_date_time_info_message);
                Ut.showEasyDialogTop(context, holder.ivResultDateTimeInfo, message);
            });

            // The background must be the round_corner shape before setTrainingStatusColor runs,
            // because that method casts it to GradientDrawable and recolours it.
            holder.layoutStatus.setBackgroundResource(R.drawable.round_corner); //Set background in order to set the color for different status

            //Set Status color as per specs
            setTrainingStatusColor(singleModel, holder);

            // Populate Training Mandatory Meta Data
            if (getIsTrainingMandatoryPermission() && singleModel.isMandatory != null &&
                    !singleModel.isMandatory.equalsIgnoreCase("") &&
                    !singleModel.isMandatory.equalsIgnoreCase("null")) {
                // The chip shows only when the stored permission flag is true and isMandatory
                // holds a real value. A value of true restores the look captured in ItemHolder,
                // and any other value shows the grey optional style.
                holder.tvMandatoryChip.setVisibility(View.VISIBLE);
                // Restoring the captured text, colours and background matters because a recycled
                // holder may have been switched to the optional style by an earlier row.
                if (singleModel.isMandatory.equalsIgnoreCase("true")) {
                    holder.tvMandatoryChip.setText(holder.mandatoryChipText);
                    holder.tvMandatoryChip.setTextColor(holder.mandatoryChipTextColors);
                    holder.tvMandatoryChip.setBackground(holder.mandatoryChipBackground);
                    Ut.makeRoundTextViewHFResult(holder.tvMandatoryChip, context.getResources().getColor(R.color.is_colorRed_EF5350));
                } else {
                    holder.tvMandatoryChip.setText(R.string.optional_text_without_bracket);
                    holder.tvMandatoryChip.setBackgroundResource(R.drawable.round_corner_with_grey_color);
                    holder.tvMandatoryChip.setTextColor(context.getResources().getColor(R.color.is_colorGrey_9E9E9E));

                }
            } else {
                holder.tvMandatoryChip.setVisibility(View.GONE);
            }

            //Set click listeners to view items
            setClickListnerToViews(holder, singleModel);

            // Expanded state lives on the model, which showChildView updates on click, so a row
            // scrolled away and back keeps whether it was open.
            if (singleModel.isChildVisible) {
                holder.layoutChild.setVisibility(View.VISIBLE);
                holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
            } else {
                holder.layoutChild.setVisibility(View.GONE);
                holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
            }

            //handle print certificate button
            checkPrintCertificate(holder, singleModel);

            //handle view responses button
            checkViewResponses(singleModel);

            //Progress, percentage circular progress bar
            setProgressToProgressBar(holder, singleModel);

            // Training History
            addTrainingHistoryToList(trainingHistory);

            //Add dynamic buttons
            addButtonsToLayout(holder, singleModel);

        } else {
            // Reached only for the footer position. In user view getItemCount never reaches this
            // position, so this branch runs only in the training view.
            footerWork(holder);
        }

    }

    /**
     * Wraps DateTimeHelper.setFormattedDate so every date on the row is formatted the same way.
     */
    public String setDate(String date) {
        return DateTimeHelper.setFormattedDate(date);
    }

    /**
     * Appends without sorting, unlike addButtonsToList, so when called after the other labels,
     * training history ends up last in the list. Because it is always added before
     * addButtonsToLayout, every row has at least this one button.
     */
    public final void addTrainingHistoryToList(String trainingHistory) {
        if (!buttonsTextList.contains(trainingHistory))
            buttonsTextList.add(trainingHistory);
    }

    public final void footerWork(ItemHolder holder) {
        // Only the training view pages its data. There, a bound footer whose list is still shorter
        // than the activity's trainingViewTotalRecords shows the spinner and asks the activity to
        // load more, so scrolling to the end drives paging. Once all records are loaded, the
        // footer is hidden.
        if (!isUserView) {   //REMOVE LOAD MORE, if app is in training view
            if (holder instanceof FooterViewHolder) {
                // Requires the context to be UserDetailsActivity, because both the total record
                // count and the load call come from it.
                if (realmListForUserDetailsTrainingView.size() < ((UserDetailsActivity) context).trainingViewTotalRecords) {
                    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                    footerViewHolder.rlLoadMore.setVisibility(View.VISIBLE);
                    ((UserDetailsActivity) context).loadMoreItemsTrainingView();
                } else {
                    //REMOVE LOAD MORE, BY GONE
                    ((FooterViewHolder) holder).rlLoadMore.setVisibility(View.GONE);
                }
            }
        }
    }

    //Handle Print certificate button
    public final void checkPrintCertificate(ItemHolder holder, RDSingleSelectionTrainingViewModel singleModel) {

        // The no-certificates notice is reset to hidden on each bind so a recycled holder does not
        // carry it over from another row.
        holder.llNoCertificates.setVisibility(View.GONE);
        // Only passed, expiring and expired trainings can offer a certificate. The button is added
        // only when certificateFileName is a valid URL.
        if (
                singleModel.reportStatus.equalsIgnoreCase("Passed") ||
                        singleModel.reportStatus.equalsIgnoreCase("Expiring") ||
                        singleModel.reportStatus.equalsIgnoreCase("Expired")) {
            if (URLUtil.isValidUrl(singleModel.certificateFileName)) {
                addButtonsToList(printCertificate);

            } else {
                // External trainings without a valid certificate URL also show the no-certificates
                // notice.
                if (singleModel.trainingType.equalsIgnoreCase("external")) {
                    holder.llNoCertificates.setVisibility(View.VISIBLE);
                }
                //Certificate button not visible without a valid certificate URL
                removeButtonsFromList(printCertificate);
            }

        } else {
            //No Button should be visible
            removeButtonsFromList(printCertificate);
        }
    }

    /**
     * Builds one MaterialButton per label, in buttonsTextList order. The first two go into row one
     * and any further ones into row two, which stays hidden until a third label needs it.
     */
    public final void addButtonsToLayout(ItemHolder holder, RDSingleSelectionTrainingViewModel model) {

        holder.layoutButtonsSecondRow.setVisibility(View.GONE);
        for (Object buttonName : buttonsTextList) {
            // indexOf gives the loop position here because addButtonsToList and
            // addTrainingHistoryToList never insert a duplicate label.
            int index = buttonsTextList.indexOf(buttonName);
            // Inflated without a parent, so the layout params are set by hand below before the
            // button is added to a row.
            MaterialButton button = (MaterialButton) LayoutInflater.from(context).inflate(R.layout.material_button, null);

            //check widget alignment
            int viewHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
            // English uses a fixed 45dp button height. Other languages keep wrap-content height
            // and centre both rows.
            if (LanguagePreferences.INSTANCE.getLanguage(context).equalsIgnoreCase("English")) {
                viewHeight = (int) Ut.getPixelFromDp(context, 45);
            } else {

                holder.layoutButtonsFirstRow.setGravity(Gravity.CENTER);
                holder.layoutButtonsSecondRow.setGravity(Gravity.CENTER);
            }
            // Width 0 with weight 1 makes the buttons in the same row share its width equally,
            // with a 10dp gap to the right of each one.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, viewHeight, 1.0f);
            layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 10), 0);
            button.setLayoutParams(layoutParams);


            button.setText(String.valueOf(buttonName));

            // For example, with four labels, indexes 0 and 1 go to row one and indexes 2 and 3 go
            // to row two.
            if (index > 1) {   //Make two rows & Add two buttons in Row 1 and the rest in Row 2
                holder.layoutButtonsSecondRow.setVisibility(View.VISIBLE);
                holder.layoutButtonsSecondRow.addView(button);
            } else {
                holder.layoutButtonsFirstRow.setVisibility(View.VISIBLE);
                holder.layoutButtonsFirstRow.addView(button);
            }

            // Called after the button has its text, since both the training history visibility
            // check and the click dispatch read the label.
            createButtonForSingleRow(button, model);
        }

    }

    /**
     * Re-sorts the list into reverse natural String order after each insert, so placement in the
     * rows depends on the localized label text. For example, labels starting with V, P and E come
     * out in that order.
     */
    public final void addButtonsToList(String buttonName) {
        if (!buttonsTextList.contains(buttonName)) {
            buttonsTextList.add(buttonName);
            Collections.sort(buttonsTextList, Collections.reverseOrder());   //Reverse alphabetical order
        }
    }

    /**
     * Removing a label that is not in the list does nothing.
     */
    public final void removeButtonsFromList(String buttonName) {
        if (buttonsTextList.contains(buttonName)) {
            buttonsTextList.remove(buttonName);
        }
    }

    public final void createButtonForSingleRow(MaterialButton button, RDSingleSelectionTrainingViewModel model) {
        // The training history button is hidden when the course founder title marks the course as
        // not in the list, in either of its two spellings.
        if (button.getText().toString().equalsIgnoreCase(trainingHistory)) {
            String founderTitle = model.courseFounderTitle;
            if (founderTitle.equalsIgnoreCase("not-in-list") || founderTitle.equalsIgnoreCase("Not in list")) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }

        //set onClickListeners
        button.setOnClickListener(view -> setClickListenersForAddedButtons(button, model));

    }

    /**
     * Dispatches on the button's displayed text, compared ignoring case to the labels read in the
     * constructor. Text that matches none of them does nothing.
     */
    public final void setClickListenersForAddedButtons(MaterialButton buttonName, RDSingleSelectionTrainingViewModel model) {

        String buttonTextCompare = buttonName.getText().toString();

        if (buttonTextCompare.equalsIgnoreCase(viewResponses)) { //if view responses
            btnViewResponsesWork(model);
        } else if (buttonTextCompare.equalsIgnoreCase(printCertificate)) { //if print certificates
            btnPrintCertificateWork(model);
        } else if (buttonTextCompare.equalsIgnoreCase(emailReminder)) {  //if email reminder

            // Connectivity is checked at click time. When offline, a no-internet snackbar is shown
            // instead of opening the screen.
            if (Ut.isDeviceConnectedToInternet(context)) {  //check internet connectivity on-click

                // Set on the model before serializing so the value travels inside the Gson JSON
                // sent under modelJsonTrainingView to EmailReminderActivity.
                model.isUserView = isUserView;
                //Open activity to send message user
                Intent intent = new Intent(context, EmailReminderActivity.class);
                intent.putExtra("modelJsonTrainingView", new Gson().toJson(model));
                context.startActivity(intent);

            } else {

                //show error message
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }


        }
        //handle training history
        else if (buttonTextCompare.equalsIgnoreCase(trainingHistory)) {
            // Fetches the history over the network and shows it in a bottom sheet when rows come
            // back.
            makeApiRequestForTrainingHistory(model);
        }

    }

    /**
     * A missing or invalid URL shows a message instead of opening anything. The same isValidUrl
     * test in checkPrintCertificate decides whether the button is offered at all.
     */
    public final void btnPrintCertificateWork(RDSingleSelectionTrainingViewModel model) {

        if (!URLUtil.isValidUrl(model.certificateFileName)) {
            String noCertificate = context.getString(R.string.no_certificate_uploaded);
            Ut.showMessage(context, noCertificate);
        } else {
            if (Ut.isDeviceConnectedToInternet(context)) {
                try {
                    String certificateFileURL = model.certificateFileName;
                    // URLs not on the s3.amazonaws.com host are opened as public media with MA and
                    // TR parameters appended. The appended text starts with an ampersand, so the
                    // stored URL is expected to carry a query string already.
                    if (!certificateFileURL.contains("s3.amazonaws.com")) {

                        //Certificate will be shown in In-App Browser
                        String urlCertificate = certificateFileURL + "&MA=Y&TR=" + ((BaseActivity) context).getUS_TRID();
                        PreSignedURLClass.openPublicURLMedia(context, urlCertificate);

                    } else {
                        // S3 URLs are first turned into a pre-signed key, which is then opened as
                        // private media.
                        String key = PreSignedURLClass.setupPreAssignedURL(context, certificateFileURL);  //Generate aws signed url
                        PreSignedURLClass.openPrivateURLMedia(context, key);
                    }

                } catch (IOException e) {
                    // An IOException from signing or opening shows its message on a snackbar, or
                    // its toString when the message is null.
                    e.printStackTrace();
                    String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    Ut.showErrorMessageOnSnackBar(message, context);
                }
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }
        }

    }

    //Handle Click event for View Responses
    public final void btnViewResponsesWork(RDSingleSelectionTrainingViewModel model) {
        // Responses are fetched only when there is no oldResult and a responseID exists. A
        // non-empty oldResult instead tells the user to use the web. An empty responseID with an
        // empty oldResult does nothing.
        if (model.oldResult.equalsIgnoreCase("") && !model.responseID.equalsIgnoreCase("")) {
            if (Ut.isDeviceConnectedToInternet(context)) {

                // getTabName yields Risk Assessment for that training type and an empty string for
                // every other type.
                String tabName = getTabName(model.trainingType);

                Ut.showLoader(context);
                ISProgrammeModel programmeModel = new ISProgrammeModel();
                programmeModel.realmSet$ResponseID(model.responseID);
                programmeModel.realmSet$programTitle(model.trainingTitle);

                // The view model is obtained with the activity as scope, so the context must be
                // UserDetailsActivity. The request is sent with the user ID and tab name after the
                // loader is shown.
                ISProgrammeViewModel is_programReportingAndCBTResponseViewModel = ViewModelProviders.of((UserDetailsActivity) context).get(ISProgrammeViewModel.class);
                is_programReportingAndCBTResponseViewModel.getViewTestQuestions(context, programmeModel, model.userID, tabName, null);

            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            }
        } else {
            if (!model.oldResult.equalsIgnoreCase("")) {      //When old result is not empty, then show message responses are not viewable on app
                String informationMsg = context.getString(R.string.use_web_for_responses);
                Ut.isShowInformationMessageOnSnackBar(informationMsg, context);
            }

        }

    }

    /**
     * Maps a training type to the tab name sent with the responses request. Matching ignores case,
     * but the returned name is always the fixed spelling.
     */
    public final String getTabName(String trainingType) {
        String tabName = "";

        if (trainingType.equalsIgnoreCase("Risk Assessment")) {
            tabName = "Risk Assessment";
        }
        return tabName;
    }

    //To show progress on progress bar
    public final void setProgressToProgressBar(ItemHolder holder, RDSingleSelectionTrainingViewModel model) {
        if (!model.trainingType.equalsIgnoreCase("external")
                && !model.lastResponsePercentageRating.equalsIgnoreCase("null")
                && !model.reportStatus.equalsIgnoreCase("Todo")
                && !model.reportStatus.equalsIgnoreCase("In Progress")
                && !model.reportStatus.equalsIgnoreCase("InProgress")) {


            // Keeps the whole-number part of the rating, so 72.5 becomes 72. This value only
            // decides visibility below.
            int percentage = Integer.parseInt(model.lastResponsePercentageRating.split("\\.")[0]);

            boolean isRisk = model.trainingType.equalsIgnoreCase("Risk Assessment");
            //When status is Failed, OR progress is higher than 0, OR progress is 0 and RiskAssessment
            if (model.reportStatus.equalsIgnoreCase("Failed")) {
                showAdCircleProgress(model, holder); // Case to show circular View
            } else if (percentage > 0 || (isRisk && percentage == 0)) {
                showAdCircleProgress(model, holder); // Case to show circular View
            } else {

                holder.adCircleProgress.setVisibility(View.GONE);
            }

        } else {
            holder.adCircleProgress.setVisibility(View.GONE);

        }

    }

    /**
     * Risk assessments draw a full circle and show a risk band label and colour instead of a
     * percentage. Other types draw the rating as a percentage, red when failed and green
     * otherwise.
     */
    public final void showAdCircleProgress(RDSingleSelectionTrainingViewModel model, ItemHolder holder) {
        holder.adCircleProgress.setVisibility(View.VISIBLE);

        if (model.trainingType.equalsIgnoreCase("Risk Assessment")) {

            holder.adCircleProgress.setAdProgress(100);
            holder.adCircleProgress.setTextSize((int) Ut.getPixelFromDp(context, 12));
            // The English band name from getScoreRiskAssessmentType is used only for matching. The
            // text shown is the translated string, and an unmatched name leaves the text and
            // colours unchanged.
            String result = getScoreRiskAssessmentType(model.lastResponsePercentageRating);
            if (result.equals("High Risk")) {
                holder.adCircleProgress.setText(context.getString(R.string.high_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
            } else if (result.equals("Medium Risk")) {
                holder.adCircleProgress.setText(context.getString(R.string.medium_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));
            } else if (result.equals("Low Risk")) {
                holder.adCircleProgress.setText(context.getString(R.string.low_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
            } else if (result.equals("No Risk")) {
                holder.adCircleProgress.setText(context.getString(R.string.no_risk_translated));
                holder.adCircleProgress.setTextColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
                holder.adCircleProgress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
            }


        } else {
            // For a rating of 72.5, the circle fills to 72 and the text becomes 72%, made by
            // cutting the float's string form at the dot.
            float progressInFloat = Float.parseFloat(model.lastResponsePercentageRating);
            int progressInInt = (int) progressInFloat;
            holder.adCircleProgress.setAdProgress(progressInInt);

            String text = progressInFloat + "";
            text = text.split("\\.")[0] + "%";
            holder.adCircleProgress.setText(text);

            //change background color of failed & passed

            if (model.reportStatus.equalsIgnoreCase("Failed")) {
                // Both branches set the same light unfinished track. Only the finished stroke and
                // the text colour differ between failed and other statuses.
                holder.adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                holder.adCircleProgress.setFinishedStrokeColor(Color.rgb(239, 83, 80));
                holder.adCircleProgress.setTextColor(Color.rgb(239, 83, 80));
            } else {
                holder.adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                holder.adCircleProgress.setFinishedStrokeColor(Color.rgb(00, 196, 117));
                holder.adCircleProgress.setTextColor(Color.rgb(00, 196, 117));
            }
        }

    }

    //Handle View Responses button
    public final void checkViewResponses(RDSingleSelectionTrainingViewModel model) {
        // View responses needs a real responseID and is never offered for scorm trainings. Because
        // this add or remove always runs, it overrides whatever setTrainingStatusColor did to that
        // label.
        if (model.responseID.equalsIgnoreCase("")
                || model.responseID.equalsIgnoreCase("null")
                || model.trainingType.equalsIgnoreCase("scorm")) {
            //Hide view responses
            removeButtonsFromList(viewResponses);

        } else {
            //Show view responses
            addButtonsToList(viewResponses);
        }
    }

    /**
     * Both the arrow area and the main row toggle the same child section.
     */
    public final void setClickListnerToViews(ItemHolder holder, RDSingleSelectionTrainingViewModel singleModel) {
        holder.llArrow.setOnClickListener(view -> {
            showChildView(holder, singleModel);

        });

        holder.layoutRowMain.setOnClickListener(view -> {
            showChildView(holder, singleModel);
        });

    }

    /**
     * Toggles based on the view's current visibility and records the result on the model so
     * onBindViewHolder can restore it after recycling.
     */
    public final void showChildView(ItemHolder holder, RDSingleSelectionTrainingViewModel singleModel) {
        if (holder.layoutChild.getVisibility() == View.VISIBLE) {
            holder.layoutChild.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
            singleModel.isChildVisible = false;
        } else {
            holder.layoutChild.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
            singleModel.isChildVisible = true;
        }
    }

    @Override
    public int getItemCount() {

        // Only the training view adds one extra position, for the load-more footer.
        if (isUserView) {
            return realmListForUserDetailsTrainingView.size();
        } else {
            return realmListForUserDetailsTrainingView.size() + 1;    //Plus 1 is for Load More items
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Make an exception for "isUserView"
        if (isUserView) {
            // User view has no footer, so every position is a training row.
            return listViewItem;
        }

        //this is for Load more action
        if (position == realmListForUserDetailsTrainingView.size()) {
            return footer;
        } else {
            return listViewItem;
        }

    }

    /**
     * Holds the views of one training row. FooterViewHolder runs this same constructor on its own
     * layout.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public final View parentView;
        public final TextView tvTrainingCode;
        public final TextView tvTrainingTitle;
        public final TextView tvStatus;
        public final TextView tvResultDateTime;

        public final ImageView ivArrow;
        public final TextView tvActivity;

        public final TextView tvExpiryDate;
        public AdCircleProgress adCircleProgress;
        public LinearLayout layoutChild;
        public LinearLayout layoutRowMain;
        public LinearLayout layoutStatus;
        public LinearLayout btnTrainingHistory;
        public LinearLayout llArrow;
        public LinearLayout llNoCertificates;
        public LinearLayout layoutButtonsFirstRow;
        public LinearLayout layoutButtonsSecondRow;
        public TextView tvStartActivityDateAndTime, tvAssignedDate;
        public TextView tvCourseRunningTime;
        public ImageView ivCourseTimeInfo;
        public ImageView ivResultDateTimeInfo;
        public TextView tvMandatoryChip;
        public CharSequence mandatoryChipText;
        public ColorStateList mandatoryChipTextColors;
        public Drawable mandatoryChipBackground;

        public ItemHolder(View itemView) {
            super(itemView);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            tvTrainingCode = itemView.findViewById(R.id.tvTrainingCode);
            btnTrainingHistory = itemView.findViewById(R.id.btnTrainingHistory);
            adCircleProgress = itemView.findViewById(R.id.adCircleProgress);
            layoutChild = itemView.findViewById(R.id.layoutChild);
            layoutRowMain = itemView.findViewById(R.id.layoutRowMain);
            tvTrainingTitle = itemView.findViewById(R.id.tvTrainingTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvActivity = itemView.findViewById(R.id.tvActivity);
            tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate);
            tvResultDateTime = itemView.findViewById(R.id.tvResultDateTime);
            parentView = itemView.findViewById(R.id.ll_parent);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            llArrow = itemView.findViewById(R.id.llArrow);
            llNoCertificates = itemView.findViewById(R.id.llNoCertificates);
            layoutButtonsFirstRow = itemView.findViewById(R.id.layoutButtonsFirstRow);
            layoutButtonsSecondRow = itemView.findViewById(R.id.layoutButtonsSecondRow);

            tvStartActivityDateAndTime = itemView.findViewById(R.id.tvStartActivityDateAndTime);
            tvAssignedDate = itemView.findViewById(R.id.tvAssignedDate);
            tvCourseRunningTime = itemView.findViewById(R.id.tvCourseRunningTime);
            ivCourseTimeInfo = itemView.findViewById(R.id.ivCourseTimeInfo);
            ivResultDateTimeInfo = itemView.findViewById(R.id.ivResultDateTimeInfo);
            tvMandatoryChip = itemView.findViewById(R.id.tvMandatoryChip);
            // The chip's initial text, colours and background from the layout are saved once. Rows
            // marked mandatory restore them after the holder was used for an optional row. The
            // null check covers a layout without the chip.
            if (tvMandatoryChip != null) {
                mandatoryChipText = tvMandatoryChip.getText();
                mandatoryChipTextColors = tvMandatoryChip.getTextColors();
                mandatoryChipBackground = tvMandatoryChip.getBackground();
            }
        }

    }

    /**
     * Colours the status badge and adjusts email reminder and view responses in the shared list by
     * status. The switch matches exact spelling and case, unlike the equalsIgnoreCase checks
     * elsewhere. An unmatched status leaves both the colour and the list unchanged.
     */
    public final void setTrainingStatusColor(RDSingleSelectionTrainingViewModel model, ItemHolder holder) {

        //get background to set the status color
        GradientDrawable gradientDrawable = (GradientDrawable) holder.layoutStatus.getBackground();

        // Mutating gives this view its own drawable state, so recolouring one badge does not
        // change other rows that use the same background resource.
        gradientDrawable.mutate(); //make the drawable a separate instance

        switch (model.reportStatus) {

            case "Failed": {
                addButtonsToList(emailReminder);
                addButtonsToList(viewResponses);
                gradientDrawable.setColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
                break;
            }
            // Expiring and expired share the same button rules and differ only in badge colour.
            case "Expiring":
            case "Expired": {

                removeButtonsFromList(viewResponses);
                addButtonsToList(emailReminder);

                if (model.reportStatus.equalsIgnoreCase("Expiring")) { //expiring status
                    gradientDrawable.setColor(context.getResources().getColor(R.color.rd_color_yellow));
                } else { //Expired status
                    gradientDrawable.setColor(context.getResources().getColor(R.color.rd_color_orange));
                }
                break;
            }

            case "In Progress":
            case "InProgress": {
                progressStatusColor(gradientDrawable);
                break;
            }

            case "Passed":
            case "Completed": {
                statusPassedAndCompleted(gradientDrawable);
                break;
            }
            case "Todo": {

                removeButtonsFromList(viewResponses);
                addButtonsToList(emailReminder);
                gradientDrawable.setColor(context.getResources().getColor(R.color.is_colorBlueGrey_78909C));
                break;
            }
            // Pending is treated like in progress: blue badge, email reminder added, view
            // responses removed.
            case "Pending": {
                progressStatusColor(gradientDrawable);
            }

        }
    }

    /**
     * Shared by the in progress spellings and the pending status.
     */
    public final void progressStatusColor(GradientDrawable gradientDrawable) {
        removeButtonsFromList(viewResponses);
        addButtonsToList(emailReminder);
        gradientDrawable.setColor(context.getResources().getColor(R.color.rd_color_blue));
    }

    /**
     * Completed trainings get the same green badge and buttons as passed ones.
     */
    public final void statusPassedAndCompleted(GradientDrawable gradientDrawable) {
        addButtonsToList(viewResponses);
        removeButtonsFromList(emailReminder);
        gradientDrawable.setColor(context.getResources().getColor(R.color.rd_color_green));
    }

    /**
     * Holder for the footer row. footerWork identifies it with instanceof and toggles rlLoadMore.
     */
    public class FooterViewHolder extends ItemHolder {

        public RelativeLayout rlLoadMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            rlLoadMore = (RelativeLayout) itemView.findViewById(R.id.rlLoadMore);

        }
    }

    public final void makeApiRequestForTrainingHistory(RDSingleSelectionTrainingViewModel singleModel) {

        // Internal trainings use the content history endpoint. External ones, matched ignoring
        // case, use the uploaded training endpoint, and the same flag also changes the request
        // body and the response parsing.
        String completeURL = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSingleContentHistory";

        boolean isExternalTraining = false;

        if (singleModel.trainingType.equalsIgnoreCase("External")) {
            completeURL = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSingleUploadedTrainingHistory";
            isExternalTraining = true;

        }

        // Final copies let the anonymous callback resend to the same endpoint and parse with the
        // same flag.
        final boolean finalIsExternalTraining = isExternalTraining;
        final String finalURL = completeURL;

        Ut.showISProgressBar(context);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        // The body is built once and reused if the request is sent again after a token refresh.
        JSONObject jsonObject = getParams(singleModel, finalIsExternalTraining);

        volleyRequests.postRequestGeneral(context, finalURL, jsonObject);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {

            @Override
            public void onTokenExpire(String expireMessage) {
                // An expired token triggers a refresh, and onTokenRefreshed then posts the same
                // request again.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenRefreed) {
                volleyRequests.postRequestGeneral(context, finalURL, jsonObject);
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideProgressBar();
                processTrainingHistoryResponse(response, finalIsExternalTraining, singleModel);
            }

            @Override
            public void onError(String errorMessage) {
                // On error only the progress bar is hidden, and no message is shown here.
                Ut.hideProgressBar();
            }
        });

    }

    public final void processTrainingHistoryResponse(String response, boolean isExternalTraining, RDSingleSelectionTrainingViewModel singleModel) {

        // An empty parse result shows a no-history message, and no sheet is opened.
        ArrayList<TrainingHistoryModel> list = new TrainingHistoryModel().processTrainingHistoryResponse(response, context, isExternalTraining);

        if (list.isEmpty()) {
            Ut.showErrorMessageSnackBar(context.getString(R.string.no_history), context);

        } else {

            // Sorts newest first by comparing lastActivityDate as plain strings. This gives date
            // order only when the strings have a sortable layout, such as year first.
            Collections.sort(list, new Comparator<TrainingHistoryModel>() {
                @Override
                public int compare(TrainingHistoryModel o1, TrainingHistoryModel o2) {
                    return o2.lastActivityDate.compareTo(o1.lastActivityDate);
                }
            });


            BottomSheetDialog trainingHistoryDialog = new BottomSheetDialog(context);
            View dialogView = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.training_history_layout, null);

            RecyclerView rvTrainingHistory = dialogView.findViewById(R.id.rvTrainingHistory);
            TextView toolbarTitle = dialogView.findViewById(R.id.toolbar_title);
            TextView tvTrainingTitle = dialogView.findViewById(R.id.training_title);

            TextInputLayout menu = dialogView.findViewById(R.id.menu);

            // The toolbar text is set to the training title and then replaced by the training
            // history label below. The title line shows the training ID and title in bold.
            toolbarTitle.setText(singleModel.trainingTitle);
            toolbarTitle.setTypeface(toolbarTitle.getTypeface(), Typeface.BOLD);
            tvTrainingTitle.setTypeface(toolbarTitle.getTypeface(), Typeface.BOLD);
            tvTrainingTitle.setText(singleModel.trainingID + " - " + singleModel.trainingTitle);
            toolbarTitle.setText(context.getString(R.string.training_history));
            menu.setVisibility(View.GONE);
            rvTrainingHistory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            // Rows are shown by TrainingHistoryTrainingViewAdapter, which also receives the
            // external flag and the model.
            rvTrainingHistory.setAdapter(new TrainingHistoryTrainingViewAdapter(context, list, isExternalTraining, singleModel));

            trainingHistoryDialog.setContentView(dialogView);
            trainingHistoryDialog.show();
        }
    }

    /**
     * Builds the history request body. It sends UserID, and ContentID as extTrainID for external
     * trainings or trainingID otherwise. ResponseID is sent only for external trainings, with a
     * literal null turned into an empty string. Internal requests always send an empty ResponseID.
     */
    public final JSONObject getParams(RDSingleSelectionTrainingViewModel singleModel, boolean isExternalTraining) {

        String responseID = singleModel.responseID;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserID", singleModel.userID);
            if (isExternalTraining) {
                jsonObject.put("ContentID", singleModel.extTrainID);
            } else {
                jsonObject.put("ContentID", singleModel.trainingID);
            }

            if (responseID.equalsIgnoreCase("null")) {
                responseID = "";
            }

            if (isExternalTraining) {

                jsonObject.put("ResponseID", responseID);

            } else {
                jsonObject.put("ResponseID", "");
            }

        } catch (JSONException e) {
            // A JSONException is printed, and the object is returned with whatever keys were
            // already put.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * @param data are calculated risks
     *             0 - 19.9 = "No Risk",
     *             20 - 39.9 = "Low Risk",
     *             40 - 59.9 = "Medium Risk",
     *             60 - MAX = "High Risk",
     */
    public final String getScoreRiskAssessmentType(String data) {

        String highRiskText = "High Risk";
        String mediumRiskText = "Medium Risk";
        String lowRiskText = "Low Risk";
        String noRiskText = "No Risk";

        String riskText = noRiskText;
        try {

            // Scales the rating to fifths of 100 and truncates. For example, 19.9 gives 0.995 and
            // No Risk, 20 gives 1 and Low Risk, 45 gives 2.25 and Medium Risk, and 60 or more
            // gives 3 or above and High Risk.
            final double value = (Double.parseDouble(data) / 100) * 5;
            switch ((int) value) {
                case 1: {
                    riskText = lowRiskText;
                    break;
                }
                case 2: {
                    riskText = mediumRiskText;
                    break;
                }
                case 0: {
                    riskText = noRiskText;
                    break;
                }
                // Any truncated value other than 0, 1 or 2 lands here.
                default:
                    riskText = highRiskText;
            }

        } catch (Exception e) {
            // A rating that cannot be parsed, including null or the text null, counts as No Risk.
            riskText = noRiskText;
        }

        return riskText;

    }

    /**
     * Reads the isMandatoryTReraining preference, defaulting to false. Only a value equal to true
     * ignoring case enables the mandatory chip, and any exception while reading also returns
     * false.
     */
    public boolean getIsTrainingMandatoryPermission() {
        try {
            String isMandatory = PreferenceConnector.readString(context, "isMandatoryTReraining", "false");
            return "true".equalsIgnoreCase(isMandatory);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            return false;
        }
    }

}
