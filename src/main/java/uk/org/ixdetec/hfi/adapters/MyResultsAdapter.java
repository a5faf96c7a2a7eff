/*
 * Binds a user's training results to a RecyclerView, switching between a system-course list and an
 * uploaded-training list through isSystemTabSelected. Outside MyDashboardActivity the list gets a
 * status-filter header at position 0 and a load-more footer after the last record; on the
 * dashboard it shows at most five plain rows. Tapping a row opens a bottom sheet with dates, score
 * or risk level and certificate or response buttons, and hands further work to the host activity,
 * a MyResultsFragment or a view model. The selected status filter and the header scroll offset
 * live in static fields of Constants, so every adapter instance reads and writes the same values.
 */
package uk.org.ixdetec.hfi.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.MyResultsActivity;
import uk.org.ixdetec.hfi.Home.MyResultsStatusModel;
import uk.org.ixdetec.hfi.Home.SystemTrainingModel;
import uk.org.ixdetec.hfi.Home.UploadTrainingActivity;
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.MyResultsFragment;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.UserMyResultsActivity;

/**
 * Outside the dashboard, positions map as follows: 0 is the header, 1..n are records read at index
 * position - 1, and n + 1 is the footer. For n = 10 that gives 12 rows, with records at positions
 * 1..10 and the footer at 11.
 */
public class MyResultsAdapter extends RecyclerView.Adapter<MyResultsAdapter.Holder> {

    /**
     * Picks which of the two lists every count, view-type and bind call reads, which total record
     * count the footer compares against, and which certificate link a print tap opens.
     */
    public boolean isSystemTabSelected;
    /**
     * Host activity. The code casts it to MyResultsActivity, MyDashboardActivity,
     * ToolKitsUpdatedActivity, UserMyResultsActivity or BaseActivity depending on the path, so it
     * has to be one of those activities and not an application context.
     */
    public Context context = null;
    public RealmList<SystemTrainingModel> systemTrainingModels = new RealmList<>();
    public RealmList<UploadedTrainingModel> uploadedTrainingModels = new RealmList<>();
    /**
     * Filter chips for the header. Filled once in the constructor from Ut.getAllStatuses for the
     * tab chosen there.
     */
    public ArrayList<MyResultsStatusModel> statusModelArrayList = new ArrayList<>();
    /**
     * Set after the header row is first filled, so later rebinds leave the header as it is.
     * Nothing in this class sets it back to false.
     */
    public boolean isHeaderAdded = false;
    /**
     * When true, load-more requests and edit results go through resultsFragment instead of casting
     * context to MyResultsActivity.
     */
    public boolean isFromFragment;
    public MyResultsFragment resultsFragment;
    /**
     * Archived results hide the edit button for uploaded training in the bottom sheet.
     */
    public boolean isArchived;
    /**
     * Time of the last accepted delete confirmation, from SystemClock.elapsedRealtime. Used to
     * drop a second tap within one second.
     */
    public long mLastClickTime = 0;

    /**
     * The two lists are kept by reference, so changes the caller makes to them show on the next
     * bind. The status chips depend only on the tab passed here; changing isSystemTabSelected
     * later does not reload them.
     */
    public MyResultsAdapter(Context context, RealmList<SystemTrainingModel> systemTrainingModels, RealmList<UploadedTrainingModel> uploadedTrainingModels
            , boolean isSystemTabSelected, boolean isFromFragment, MyResultsFragment resultsFragment, boolean isArchived) {
        this.context = context;
        this.systemTrainingModels = systemTrainingModels;
        this.isSystemTabSelected = isSystemTabSelected;
        this.uploadedTrainingModels = uploadedTrainingModels;
        this.isFromFragment = isFromFragment;
        this.resultsFragment = resultsFragment;
        this.isArchived = isArchived;
        statusModelArrayList.clear();
        statusModelArrayList.addAll(Ut.getAllStatuses(isSystemTabSelected));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 1122 gets the footer layout and 3 gets the header layout, matching
        // getItemViewType. Any other type gets a record row, whose layout depends on whether the
        // host is the dashboard.
        if (viewType == 1122) {
            view = LayoutInflater.from(context).inflate(R.layout.load_more_view_my_results, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.status_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (context instanceof MyDashboardActivity) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_e_learning_my_results, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_results_adapter_view_system_uploaded, parent, false);
        }

        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Footer: it stays visible and asks for the next page only while the host reports more
        // records than are loaded. For example, a total of 25 with 20 loaded passes true; with 25
        // loaded it passes false.
        if (holder instanceof FooterViewHolder) {

            if (isFromFragment) {

                if (isSystemTabSelected) {
                    loadMore(resultsFragment.getTotalRecordsSystem() <= systemTrainingModels.size() ? false : true, ((FooterViewHolder) holder));
                } else {
                    loadMore(resultsFragment.getTotalRecordsUploaded() <= uploadedTrainingModels.size() ? false : true, ((FooterViewHolder) holder));
                }
            } else {
                // Not inside a fragment, so context is cast to MyResultsActivity to read the
                // totals.
                if (isSystemTabSelected) {
                    loadMore(((MyResultsActivity) context).getTotalRecordsSystem() <= systemTrainingModels.size() ? false : true, ((FooterViewHolder) holder));
                } else {
                    loadMore(((MyResultsActivity) context).getTotalRecordsUploaded() <= uploadedTrainingModels.size() ? false : true, ((FooterViewHolder) holder));
                }
            }

        } else if (holder instanceof HeaderViewHolder && !isHeaderAdded) {

            // The header is filled when a filter other than All is active, or when the current
            // tab's list has records; an unfiltered empty list therefore shows no chips. A header
            // holder that was already filled falls through to the record branch, where position 0
            // or an empty list makes the bind do nothing.
            if ((!Constants.selectedStatusValue.equalsIgnoreCase("All") || (!isSystemTabSelected && !uploadedTrainingModels.isEmpty()
                    || (isSystemTabSelected && !systemTrainingModels.isEmpty())))) {
                addStatusesToHeader(((HeaderViewHolder) holder));
                isHeaderAdded = true;
            }

        } else {
            // Dashboard rows index the list directly; other hosts skip the header row.
            if (context instanceof MyDashboardActivity) {
                myResultsUIMyDashboard(holder, position);
            } else {
                myResultsUI(holder, position);
            }
        }

    }

    /**
     * Rows are read at position - 1 because position 0 is the header. The position > 0 test skips
     * the header, and the empty check covers the case where every row is a header. Each bind
     * replaces the click listener, so the sheet always opens for the record currently bound.
     */
    public final void myResultsUI(Holder holder, int position) {

        if (isSystemTabSelected) {
            if (!systemTrainingModels.isEmpty() && position > 0) {

                SystemTrainingModel model = systemTrainingModels.get(position - 1);
                // Concatenating with an empty string turns the identifier into text for setText.
                holder.tvCourseNumber.setText(model.getCbtIdent() + "");
                holder.tvCourseTitle.setText(model.getTranslatedCbtTitle());
                setStatus(holder.tvStatus, model.getResultOutcome(), model.getColorClass());

                holder.cvProgramme.setOnClickListener(view -> showBottomSheet(model, holder, null));

                loadMyResultIcon(model, holder);

            }
        } else {
            // Uploaded rows show the provider name in the course-number slot and load no icon.
            if (!uploadedTrainingModels.isEmpty() && position > 0) {
                UploadedTrainingModel model = uploadedTrainingModels.get(position - 1);
                holder.tvCourseNumber.setText(model.getProviderName() + "");
                holder.tvCourseTitle.setText(model.getTranslatedTrainingTitle());
                setStatus(holder.tvStatus, model.getStatus(), model.getCssClass());

                holder.cvProgramme.setOnClickListener(view -> showBottomSheet(null, holder, model));
            }
        }
    }

    /**
     * No header or footer here: getItemCount caps the rows at five and getItemViewType returns the
     * default type, so position indexes the list directly.
     */
    public final void myResultsUIMyDashboard(Holder holder, int position) {

        if (isSystemTabSelected) {
            if (!systemTrainingModels.isEmpty()) {

                SystemTrainingModel model = systemTrainingModels.get(position);
                holder.tvCourseNumber.setText(model.getCbtIdent() + "");
                holder.tvCourseTitle.setText(model.getTranslatedCbtTitle());
                setStatus(holder.tvStatus, model.getResultOutcome(), model.getColorClass());

                holder.cvProgramme.setOnClickListener(view -> showBottomSheet(model, holder, null));

                loadMyResultIcon(model, holder);

            }
        } else if (!uploadedTrainingModels.isEmpty()) {

            UploadedTrainingModel model = uploadedTrainingModels.get(position);
            holder.tvCourseNumber.setText(model.getProviderName() + "");
            holder.tvCourseTitle.setText(model.getTranslatedTrainingTitle());
            setStatus(holder.tvStatus, model.getStatus(), model.getCssClass());

            holder.cvProgramme.setOnClickListener(view -> showBottomSheet(null, holder, model));
        }
    }

    /**
     * The spinner is made visible before the load and handed to
     * Ut.loadImageAndHideProgressElearning together with the image view. The logo address comes
     * from the Realm accessor.
     */
    public final void loadMyResultIcon(SystemTrainingModel model, Holder holder) {

        holder.progressBar.setVisibility(View.VISIBLE);
        Ut.loadImageAndHideProgressElearning(context, model.realmGet$toolkitLogo(), holder.ivProgramme, holder.progressBar);


    }

    /**
     * Rebuilds the chip strip from statusModelArrayList. A chip's underline shows only for the
     * status matching the shared Constants.selectedStatusValue. Tapping a chip stores the new
     * filter and scroll offset in Constants before reloading.
     */
    public final void addStatusesToHeader(HeaderViewHolder view) {

        // Cleared first so that a refill does not append a second set of chips.
        view.llParentToolkitItem.removeAllViews();
        for (MyResultsStatusModel model : statusModelArrayList) {

            // Inflated with no parent, so layout params declared on the cell's root in XML are not
            // applied.
            View child = LayoutInflater.from(context).inflate(R.layout.status_cell, null);

            LinearLayout rootLayout = child.findViewById(R.id.llRoot);
            TextView tvStatus = child.findViewById(R.id.statusTitle);
            CardView cardView = child.findViewById(R.id.statusCard);
            LinearLayout linearLayout = child.findViewById(R.id.llBackground);
            View v = child.findViewById(R.id.line);
            ImageView ivStatusIcon = child.findViewById(R.id.icon);

            ivStatusIcon.setImageResource(model.statusIconPath);
            tvStatus.setText(getStatusToShowOnScreen(model.statusTitle));

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // statusColor must be in a form such as #RRGGBB.
            linearLayout.setBackgroundColor(Color.parseColor(model.statusColor));

            // The tag is the chip's index in the status list.
            rootLayout.setTag(statusModelArrayList.indexOf(model));

            // A case-insensitive match against the shared filter value decides which chip is
            // underlined, and the underline takes that chip's colour.
            if (Constants.selectedStatusValue.equalsIgnoreCase(model.selectedStatusValue)) {
                v.setVisibility(View.VISIBLE);
                setViewBackground(v, Color.parseColor(model.statusColor));
            } else {
                v.setVisibility(View.GONE);
            }

            // Posted so the scroll runs after layout, restoring the offset saved by the last chip
            // tap. One post is queued per chip, each to the same offset.
            view.horizontalScrollView.post(() -> view.horizontalScrollView.scrollTo(Constants.scrollX, Constants.scrollY));

            cardView.setOnClickListener(v1 -> {

                // Saving the offset before the strip is cleared lets the next header fill scroll
                // back to the same place.
                Constants.scrollX = view.horizontalScrollView.getScrollX();
                Constants.scrollY = view.horizontalScrollView.getScrollY();


                // This shared value is what onBindViewHolder and the chip matching above read on
                // the next header fill.
                Constants.selectedStatusValue = model.selectedStatusValue;

                /*
                 * Remove previous data items from view
                 * */
                view.llParentToolkitItem.removeAllViews();

                // Online, the fragment shows its progress and, when this adapter belongs to it,
                // calls its loadMore with a null view and true. Offline, the fragment filters its
                // stored list by the chip's title. Both branches use resultsFragment.
                boolean isConnectedToInternet = Ut.isConnectingToInternet(context);

                // request for training records from web service
                if (isConnectedToInternet) {

                    /*
                     * Handling of fragment
                     * */
                    resultsFragment.showHideProgress(true);
                    if (isFromFragment) {
                        resultsFragment.loadMore(null, true);
                    }

                } else {
                    resultsFragment.processOfflineList(model.statusTitle);
                }
            });

            view.llParentToolkitItem.addView(rootLayout);

        }

    }

    /**
     * Maps an English status word, ignoring case, to its localized string; both "In Progress" and
     * "InProgress" map to the same text. Anything else, including "-", returns an empty string, so
     * callers that need another label set it themselves, as statusSystemTab does for "-". A null
     * title throws NullPointerException.
     */
    public final String getStatusToShowOnScreen(String title) {

        String statusToShow = "";

        if (title.equalsIgnoreCase("All")) {
            statusToShow = context.getString(R.string.all);
        } else if (title.equalsIgnoreCase("In Progress") || title.equalsIgnoreCase("InProgress")) {
            statusToShow = context.getString(R.string.inprogress);
        } else if (title.equalsIgnoreCase("To Do")) {
            statusToShow = context.getString(R.string.to_do_translated);
        } else if (title.equalsIgnoreCase("Expired")) {
            statusToShow = context.getString(R.string.expired);
        } else if (title.equalsIgnoreCase("Expiring")) {
            statusToShow = context.getString(R.string.expiring);
        } else if (title.equalsIgnoreCase("Passed")) {
            statusToShow = context.getString(R.string.passed);
        } else if (title.equalsIgnoreCase("Failed")) {
            statusToShow = context.getString(R.string.failed);
        } else if (title.equalsIgnoreCase("Pending")) {
            statusToShow = context.getString(R.string.pending);
        } else if (title.equalsIgnoreCase("Completed")) {
            statusToShow = context.getString(R.string.status_completed);
        }

        return statusToShow;
    }

    /**
     * The view's background must be a GradientDrawable, otherwise the cast throws
     * ClassCastException. mutate() gives this view its own drawable state, so recolouring does not
     * change other views that share the same drawable resource.
     */
    public final void setViewBackground(View view, int color) {

        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.mutate();
        gradientDrawable.setColor(color);
    }

    /**
     * Shows the footer and asks the host to fetch more, handing it the footer container; the
     * fragment call passes false, unlike the chip tap, which passes true. This runs on every bind
     * of the footer, so each time the footer is bound while records remain, another request is
     * made. When nothing is left, the footer is hidden.
     */
    public final void loadMore(boolean loadMoreIsActive, FooterViewHolder footerViewHolder) {
        if (loadMoreIsActive) {
            footerViewHolder.llLoadMore.setVisibility(View.VISIBLE);
            if (isFromFragment) {
                resultsFragment.loadMore(footerViewHolder.llLoadMore, false);
            } else {
                ((MyResultsActivity) context).loadMore(footerViewHolder.llLoadMore);
            }
        } else {
            footerViewHolder.llLoadMore.setVisibility(View.GONE);
        }
    }


    /**
     * Both tabs use the same colouring; uploaded items pass their status and CSS class in place of
     * the result outcome and colour class.
     */
    public final void setStatus(TextView mTextViewStatus, String resultOutcome, String cssClass) {

            statusSystemTab(mTextViewStatus, resultOutcome, cssClass);
    }


    /**
     * Colours a status badge from the server's CSS class name. A "-" outcome is shown literally in
     * black with no background. Otherwise the text is white on a rounded dark badge, which the
     * colour branches then replace. An unknown class keeps the dark badge, and a null outcome or
     * class throws.
     */
    public final void statusSystemTab(TextView mTextViewStatus, String resultOutcome, String cssClass) {

        mTextViewStatus.setText(getStatusToShowOnScreen(resultOutcome));

        // Replaces the empty text from getStatusToShowOnScreen, which has no mapping for "-".
        if (resultOutcome.equalsIgnoreCase("-")) {
            mTextViewStatus.setText(resultOutcome);
            mTextViewStatus.setTextColor(context.getResources().getColor(R.color.black));
            mTextViewStatus.setBackground(null);
        } else {
            mTextViewStatus.setTextColor(context.getResources().getColor(R.color.white));
            mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.text_color_dark));
            // Default badge, kept when cssClass matches none of the names below.
            Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.text_color_dark));


            if (cssClass.equalsIgnoreCase("blue")) {

                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.is_colorBlue_29B6F6));

            } else if (cssClass.equalsIgnoreCase("grey")) {

                mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.text_color_dark));
                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.text_color_dark));


            } else if (cssClass.equalsIgnoreCase("green")) {

                mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.green));
                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.green));


            } else if (cssClass.equalsIgnoreCase("orange")) {

                mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.orange_color));
                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.orange_color));


            } else if (cssClass.equalsIgnoreCase("amber")) {

                mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.amber));
                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.amber));


            } else if (cssClass.equalsIgnoreCase("red")) {

                mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.red));
                Ut.makeRoundTextViewHFResult(mTextViewStatus, context.getResources().getColor(R.color.red));

            }

        }

    }

    /**
     * Callers in this class pass exactly one of model (a system result) or model2 (uploaded
     * training). Shared widgets are filled by the matching branch, then listeners are attached for
     * both paths, and the sheet is shown fully expanded.
     */
    @SuppressLint("SetTextI18n")
    public final void showBottomSheet(SystemTrainingModel model, Holder holder, UploadedTrainingModel model2) {

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.Dialog);
        View sheetView;
        // Every branch inflates the same layout with the host's inflater. A
        // ToolKitsUpdatedActivity or UserMyResultsActivity host reaches its branch only when
        // isFromFragment is true; the final branch casts to MyResultsActivity.
        if (isFromFragment && context instanceof ToolKitsUpdatedActivity) {
            sheetView = ((ToolKitsUpdatedActivity) context).getLayoutInflater().inflate(R.layout.my_results_new_view_system, null);
        } else if (isFromFragment && context instanceof UserMyResultsActivity) {
            sheetView = ((UserMyResultsActivity) context).getLayoutInflater().inflate(R.layout.my_results_new_view_system, null);
        } else if (context instanceof MyDashboardActivity) {
            sheetView = ((MyDashboardActivity) context).getLayoutInflater().inflate(R.layout.my_results_new_view_system, null);
        } else {
            sheetView = ((MyResultsActivity) context).getLayoutInflater().inflate(R.layout.my_results_new_view_system, null);
        }

        TextView tvResultDate = sheetView.findViewById(R.id.resultDateTime);
        TextView tvExpiryDate = sheetView.findViewById(R.id.expiryDate);
        LinearLayout viewResponse = sheetView.findViewById(R.id.viewResponse);
        LinearLayout llProgress = sheetView.findViewById(R.id.llProgress);
        LinearLayout printCertificate = sheetView.findViewById(R.id.printCertificate);
        LinearLayout llParentPrintViewButtons = sheetView.findViewById(R.id.llParentPrintViewButtons);
        LinearLayout llNoCertificateUploaded = sheetView.findViewById(R.id.llNoCertificateUploaded);
        LinearLayout llDeleteTraining = sheetView.findViewById(R.id.llDeleteTraining);
        TextView tvAssignedDate = sheetView.findViewById(R.id.tvAssignedDate);

        TextView tvCourseTitle = (TextView) sheetView.findViewById(R.id.textView_CourseTitle_HFResuls);
        TextView tvViewResponse = (TextView) sheetView.findViewById(R.id.tvViewResponse);
        TextView tvCourseNumber = (TextView) sheetView.findViewById(R.id.textView_CourseNumber_HFResuls);
        TextView mTextViewStatus = (TextView) sheetView.findViewById(R.id.textView_Status_HFResuls);

        AdCircleProgress progress = sheetView.findViewById(R.id.progress);
        LinearLayout llviewComment = sheetView.findViewById(R.id.viewComment);
        ImageView ivClose = sheetView.findViewById( R.id.ivClose);

        // Shown by default; checkForCertificateAndResponseId may hide it for system results.
        llParentPrintViewButtons.setVisibility(View.VISIBLE);

        if (model != null) {

            tvViewResponse.setText(context.getString(R.string.view_response));

            setStatus(mTextViewStatus, model.getResultOutcome(), model.getColorClass());

            tvCourseTitle.setText(model.getCbtTitle());
            tvCourseNumber.setText(model.getCbtIdent());
            // The result date goes through setFormattedDate, which turns the server timestamp into
            // the app's date-time format.
            tvResultDate.setText(context.getString(R.string.result_date_and_time) + ": " + setFormattedDate(model.getResultDate()));

            // Checked before formatting because a "-" assignment date gets its own message instead
            // of the parse fallback, which would show "-" as is.
            if (model.realmGet$assignmentDate().equalsIgnoreCase("-")) {
                tvAssignedDate.setText(context.getString(R.string.course_no_longer_assigned_to_you));
            } else {
                tvAssignedDate.setText(setFormattedDate(model.realmGet$assignmentDate()));
            }

            tvExpiryDate.setText(context.getString(R.string.expiry_date) + ": " + setFormattedDate(model.getExpiryDate()));

            // The list row holder is passed so the progress ring can reuse the row badge's colour.
            setProgressAndScoreColor(model, progress, llProgress, holder);

            checkForCertificateAndResponseId(model, printCertificate, llParentPrintViewButtons, viewResponse);


            // System results never show the no-certificate note or the delete option.
            llNoCertificateUploaded.setVisibility(View.GONE);
            llDeleteTraining.setVisibility(View.GONE);


            // Any exception while reading the risk comment is caught, and the comment button is
            // then left as the layout sets it.
            try {

                String riskComment = model.realmGet$riskLevelComment();
                if (riskComment != null && !riskComment.isEmpty()) {

                    llviewComment.setVisibility(View.VISIBLE);

                    // The comment is wrapped in HTML with a bold label for the generic bottom
                    // sheet.
                    String comment = "<font color='#444444'><b>Comment:</b></font><br>" + riskComment;

                    llviewComment.setOnClickListener(view -> Ut.showGenericBottomSheet(context, model.getCbtTitle(), comment));

                } else {
                    llviewComment.setVisibility(View.GONE);

                }

            } catch (Exception e) {

            }

        } else if (model2 != null) {

            // Stored flag read as a string. Only the text false, in any case, hides the edit
            // button; an empty or missing value shows it.
            String uploadedTrainingStatus = PreferenceConnector.readString(context, "ISUPLOADEDTRAINING", "");

            // This label text is also how llViewResponseClickListener tells the edit path from the
            // view-response path.
            tvViewResponse.setText(context.getString(R.string.update_external_training_record));

            if (uploadedTrainingStatus.equalsIgnoreCase("false")) {
                viewResponse.setVisibility(View.GONE);
            } else {
                viewResponse.setVisibility(View.VISIBLE);
            }

            llProgress.setVisibility(View.GONE);

            setStatus(mTextViewStatus, model2.getStatus(), model2.getCssClass());

            tvCourseTitle.setText(model2.getTrainingTitle());
            tvCourseNumber.setText(model2.getProviderName());

            // Uploaded dates are shown as received, except the assignment date, which goes through
            // DateTimeHelper.
            String strResultDate = context.getString(R.string.result_date_with_colon);
            String strExpiry = context.getString(R.string.expiry_date);

            tvResultDate.setText(strResultDate + " " + model2.getCompletionDate());
            tvExpiryDate.setText(strExpiry + ": " + model2.getExpiry());
            tvAssignedDate.setText(DateTimeHelper.setFormattedDate(model2.getAssignmentDate()));

            // The certificate flag is a string compared with true; otherwise a no-certificate note
            // replaces the print button.
            if (model2.getCertficateUploaded().equalsIgnoreCase("true")) {
                llNoCertificateUploaded.setVisibility(View.GONE);
                llParentPrintViewButtons.setVisibility(View.VISIBLE);
                printCertificate.setVisibility(View.VISIBLE);

            } else {
                llNoCertificateUploaded.setVisibility(View.VISIBLE);
                printCertificate.setVisibility(View.GONE);

            }

            // Runs after the preference check, so archived records hide the edit button even when
            // the preference enabled it.
            if (isArchived) {
                viewResponse.setVisibility(View.GONE);
            }


        }

        // Listeners are attached on both paths; each one uses whichever model its branch needs.
        printCertificateListener(printCertificate, model, model2);

        deleteTrainingListener(llDeleteTraining, model2, mBottomSheetDialog);

        // The status is passed as the badge's displayed text, that is, the localized label or "-".
        llViewResponseClickListener(viewResponse, tvViewResponse, model2, model, mBottomSheetDialog, mTextViewStatus.getText().toString());

        mBottomSheetDialog.setContentView(sheetView);
        // Opens the sheet at full height instead of its peek height.
        mBottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetDialog.show();
        // cancel() closes the sheet the same way a user cancel would.
        ivClose.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBottomSheetDialog.cancel();

            }
        });


    }

    /**
     * One button serves two purposes, chosen at click time by comparing its label with the
     * update-external-training string. The edit path opens UploadTrainingActivity with the
     * uploaded record as JSON and request code 1156. The view path checks, in order, for no stored
     * response, an isNewSystem value of 0 and a pending result. Only when none of these applies
     * does it ask the programme view model for the test questions.
     */
    public final void llViewResponseClickListener(LinearLayout viewResponse, TextView tvViewResponse, UploadedTrainingModel model2,
                                             SystemTrainingModel model, BottomSheetDialog mBottomSheetDialog, String programmeStatus) {
        viewResponse.setOnClickListener(view -> {

            if (tvViewResponse.getText().toString().equalsIgnoreCase(context.getString(R.string.update_external_training_record))) {
                Intent intent = new Intent(context, UploadTrainingActivity.class);
                intent.putExtra("editTraining", true);
                intent.putExtra("userId", model2.getUserId());
                intent.putExtra("itemJSON", new Gson().toJson(model2));
                intent.putExtra("ProgrammeStatus", programmeStatus);

                // The two fragment hosts start the activity from resultsFragment, so the result
                // for request 1156 is delivered to the fragment rather than the activity.
                if (context instanceof MyResultsActivity) {
                    ((MyResultsActivity) context).startActivityForResult(intent, 1156);
                } else if (context instanceof ToolKitsUpdatedActivity) {
                    resultsFragment.startActivityForResult(intent, 1156);
                } else if (context instanceof UserMyResultsActivity) {
                    resultsFragment.startActivityForResult(intent, 1156);
                } else if (context instanceof MyDashboardActivity) {
                    ((MyDashboardActivity) context).startActivityForResult(intent, 1156);
                }

                // The sheet closes after the edit screen is launched, whichever host started it.
                mBottomSheetDialog.dismiss();

            } else {

                // No stored response: the sheet closes and a snackbar points to the web version.
                if (model != null && model.getHaveResponse().equalsIgnoreCase("false")) {

                    mBottomSheetDialog.dismiss();

                    Ut.isShowInformationMessageOnSnackBar(context.getString(R.string.use_web_for_responses), context);
                } else if (model != null && model.getIsNewSystem().equalsIgnoreCase("0")) {
                    // Unlike the case above, this one leaves the sheet open and uses a toast.
                    Toast.makeText(context, context.getString(R.string.use_web_for_responses), Toast.LENGTH_LONG).show();
                }
                else if (model != null && model.getResultStatus().equalsIgnoreCase("Pending")){
                    ((BaseActivity)context).customAlert(Ut.getStatusToShowOnScreen(model.getResultStatus(),context));

                }
                else {

                    // Only this path shows the loader; the three cases above return to the user
                    // without a request.
                    Ut.showLoader(context);

                    ISProgrammeModel isProgrammeModel = new ISProgrammeModel();

                    if (model != null) {
                        isProgrammeModel.realmSet$ResponseID(model.getResponseID());
                        isProgrammeModel.realmSet$programTitle(model.getCbtTitle());
                    }

                    // SCORM content is flagged and identified by its course ident; only this case
                    // closes the sheet before the request.
                    if (model != null && model.getCbtType().equalsIgnoreCase("Scorm")) {
                        isProgrammeModel.realmSet$isScormProgramme(true);
                        isProgrammeModel.realmSet$ContentID(model.getCbtIdent());
                        mBottomSheetDialog.dismiss();
                    }

                    // The view model is scoped to the hosting activity, so repeated taps on the
                    // same screen reuse one instance.
                    ISProgrammeViewModel mISProgrammeViewModel = null;
                    if (context instanceof MyResultsActivity) {
                        mISProgrammeViewModel = ViewModelProviders.of((MyResultsActivity) context).get(ISProgrammeViewModel.class);
                    } else if (context instanceof ToolKitsUpdatedActivity) {
                        mISProgrammeViewModel = ViewModelProviders.of((ToolKitsUpdatedActivity) context).get(ISProgrammeViewModel.class);
                    } else if (context instanceof UserMyResultsActivity) {
                        mISProgrammeViewModel = ViewModelProviders.of((UserMyResultsActivity) context).get(ISProgrammeViewModel.class);
                    } else if (context instanceof MyDashboardActivity){
                        mISProgrammeViewModel = ViewModelProviders.of((MyDashboardActivity) context).get(ISProgrammeViewModel.class);
                    }

                    // Passes the record's user id, the isFromMyResults marker and the fragment
                    // along with the request.
                    mISProgrammeViewModel.getViewTestQuestions(context, isProgrammeModel, model.getUserId(), "isFromMyResults", resultsFragment);

                }
            }

        });
    }

    /**
     * The alert receives the sheet so that a successful delete can hide it.
     */
    public final void deleteTrainingListener(LinearLayout llDeleteTraining, UploadedTrainingModel model, BottomSheetDialog mBottomSheetDialog) {

        llDeleteTraining.setOnClickListener(view -> showActionDeleteAlert(model, mBottomSheetDialog));
    }

    /**
     * The link is chosen by the tab, not by which model is set: system results use
     * getCertificateLink, uploaded ones getCertImageURL, with every space replaced by an
     * ampersand. Links on s3.amazonaws.com are presigned and opened privately. Other system links
     * get MA=Y and the user's TR value appended and open publicly, while other uploaded links are
     * still presigned.
     */
    public final void printCertificateListener(LinearLayout printCertificate, SystemTrainingModel model, UploadedTrainingModel model2) {

        printCertificate.setOnClickListener(view -> {

            String downloadCertificateURL;
            if (isSystemTabSelected) {
                downloadCertificateURL = model.getCertificateLink().replace(" ", "&");
            } else {
                downloadCertificateURL = model2.getCertImageURL().replace(" ", "&");
            }
            ;

            // The host check is a plain substring test on the whole link.
            if (downloadCertificateURL.contains("s3.amazonaws.com")) {
                try {
                    downloadCertificateURL = PreSignedURLClass.setupPreAssignedURL(context, downloadCertificateURL);
                    PreSignedURLClass.openPrivateURLMedia(context, downloadCertificateURL);
                } catch (IOException e) {
                    Log.e("exception", "Certificate link could not be opened", e);
                    // When presigning fails with IOException, the toast shows the exception's
                    // message, or its toString when the message is null.
                    Toast.makeText(context, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                if (isSystemTabSelected) {
                    // For example, a link ending in ?a=1 becomes ?a=1&MA=Y&TR= followed by the
                    // value from the activity's getUS_TRID.
                    downloadCertificateURL = downloadCertificateURL + "&MA=Y&TR=" + ((BaseActivity) context).getUS_TRID();
                    PreSignedURLClass.openPublicURLMedia(context, downloadCertificateURL);
                } else {
                    String certificateURL = downloadCertificateURL;
                    try {
                        certificateURL = PreSignedURLClass.setupPreAssignedURL(context, certificateURL);
                        PreSignedURLClass.openPrivateURLMedia(context, certificateURL);
                    } catch (IOException e) {
                        Log.e("exception", "Certificate link could not be opened", e);
                        Toast.makeText(context, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
                    }

                }
            }

        });

    }

    /**
     * "No expiry" becomes the localized label. Other text is parsed with yyyy-MM-dd'T'HH:mm:ss in
     * the device's default time zone and reformatted with the app-wide format from
     * DateFormatManager. DateFormat.parse reads from the start of the text and ignores anything
     * trailing, so fractional seconds do not stop a match. Text that fails to parse is returned
     * unchanged, except the literal null, which becomes "-". A null argument throws.
     */
    public final String setFormattedDate(String strDate) {
        String strConvertedDate = null;

        if (strDate.equalsIgnoreCase("No expiry")) {
            strConvertedDate = context.getString(R.string.no_expiry);
        } else {

            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            SimpleDateFormat spf2 = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateAndTimeFormat());
            try {
                Date newDate = spf.parse(strDate);
                strConvertedDate = spf2.format(newDate);

            } catch (ParseException e) {
                e.printStackTrace();
                if (strDate.equalsIgnoreCase("null")) {
                    strConvertedDate = "-";
                } else {
                    strConvertedDate = strDate;
                }

            }
        }


        return strConvertedDate;
    }

    /**
     * RiskMan and Risk Assessment types show a risk label instead of a number, and a "-" score
     * hides the ring. Otherwise a Pending outcome shows 0 with the word Pending, and a percentage
     * is drawn from its number. Non-numeric scores hide the ring. Both that case and a negative
     * score return before the ring takes the row badge's colour.
     */
    public final void setProgressAndScoreColor(SystemTrainingModel model, AdCircleProgress progress, LinearLayout llProgress, Holder holder) {


        if (model.getCbtType().equalsIgnoreCase("RiskMan")) {

            setRiskLevelColorResult(model, progress);

        } else if (model.getCbtType().equalsIgnoreCase("Risk Assessment")) {

            setRiskLevelColorResult(model, progress);

        } else if (model.getResultScore().equalsIgnoreCase("-")) {

            llProgress.setVisibility(View.GONE);

        } else {

            if (model.getResultOutcome().equalsIgnoreCase("Pending")) {

                progress.setAdProgress(0);
                progress.setText(model.getResultOutcome());
            } else {

                try {

                    // For example, "85%" becomes "85", which parses to 85 and is drawn as 85 with
                    // the text "85%".
                    String strResultScore = model.getResultScore().replace("%", "");

                    int resultScore = Integer.parseInt(strResultScore);
                    // negative scores leave the progress circle untouched
                    if (resultScore < 0) {
                        return;
                    }

                    progress.setAdProgress(resultScore);
                    progress.setText(resultScore + "%");

                } catch (NumberFormatException e) {
                    llProgress.setVisibility(View.GONE);
                    return;

                }

            }

            // Reached only for Pending results and scores of 0 or more.
            setProgressInAdCircle(holder, progress);

        }
    }

    /**
     * Copies the colour of the list row's status badge onto the ring's text and finished arc, over
     * a light grey unfinished arc. Nothing changes if that background is not a GradientDrawable,
     * for example in the "-" case, where statusSystemTab removes the background.
     */
    public final void setProgressInAdCircle(Holder holder, AdCircleProgress progress) {

        if (holder.tvStatus.getBackground() instanceof GradientDrawable) {

            GradientDrawable gradientDrawable = (GradientDrawable) holder.tvStatus.getBackground();
            int colorOfMyResult = gradientDrawable.getColor().getDefaultColor();

            progress.setTextColor(colorOfMyResult);
            progress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
            progress.setFinishedStrokeColor(colorOfMyResult);

        }


    }


    /**
     * Sets the certificate and view-response buttons from two string flags. With both flags true,
     * both buttons stay visible. With only one, the other is hidden and the remaining button's
     * background is cleared, since resource 0 removes it. With neither, the whole button row is
     * hidden.
     */
    public final void checkForCertificateAndResponseId(SystemTrainingModel model, LinearLayout p, LinearLayout llParentPrintViewButtons, LinearLayout viewResponse) {

        if (model.getHaveCertificate().equalsIgnoreCase("true")) {
            p.setVisibility(View.VISIBLE);
        } else {
            p.setVisibility(View.GONE);
        }

        if (model.getHaveResponse().equalsIgnoreCase("true")) {

            if (p.getVisibility() == View.GONE) {
                viewResponse.setBackgroundResource((0));
                viewResponse.setVisibility(View.VISIBLE);
            } else {
                viewResponse.setVisibility(View.VISIBLE);
            }

        } else {

            if (p.getVisibility() == View.GONE) {
                llParentPrintViewButtons.setVisibility(View.GONE);
            } else {
                viewResponse.setVisibility(View.GONE);
                p.setBackgroundResource((0));
            }
        }


    }

    /**
     * A non-cancelable confirm dialog: only Yes or No closes it. Yes is ignored if pressed within
     * 1000 ms of the last accepted press. For example, a press at 5300 ms after one at 4800 ms is
     * dropped, while one at 5900 ms is accepted and sends the delete.
     */
    public final void showActionDeleteAlert(UploadedTrainingModel uploadedTrainingModel, BottomSheetDialog mBottomSheetDialog) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(R.string.sure_to_delete);
        builder.setPositiveButton(R.string.btn_yes, (dialog, which) -> {

            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            deleteTrainingFromService(uploadedTrainingModel, mBottomSheetDialog);

            dialog.cancel();
        });

        builder.setNegativeButton(R.string.btn_no, (dialog, which) -> {
            dialog.cancel();
        });

        builder.show();

    }

    /**
     * Shows the loader, sends the delete request, then registers callbacks on the same request
     * object. An expired token triggers a refresh; once the token is refreshed, the same delete is
     * sent again with freshly built params. On success, any ResponseMessage is toasted and the
     * sheet hidden. On error, only a no-connection message is shown, and only inside
     * MyResultsActivity.
     */
    public final void deleteTrainingFromService(UploadedTrainingModel item, BottomSheetDialog mBottomSheetDialog) {

        Ut.showLoader(context);

        ISVolleyRequests request = new ISVolleyRequests();

        ISHFWatchDogServices.requestForUploadedTraining(request, context, getParamsUploadedTraining(item), "deleteTraining",false, "");

        request.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {

                request.refreshHISTokenWithUpdatedURL(context,"RefreshToken");

            }

            @Override
            public void onTokenRefreshed(String response){

                ISHFWatchDogServices.requestForUploadedTraining(request, context, getParamsUploadedTraining(item), "deleteTraining",false, "");
            }

            @Override
            public void onSuccess(String response) {

                Ut.hideISProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.has("ResponseMessage")) {

                        String message = jsonObject.getString("ResponseMessage");
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                        if (mBottomSheetDialog != null) {
                            // hide() keeps the dialog object instead of dismissing it.
                            mBottomSheetDialog.hide();
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The list is refreshed even when the response body could not be parsed as JSON.
                if (MyResultsAdapter.this.context instanceof MyResultsActivity) {
                    ((MyResultsActivity) MyResultsAdapter.this.context).refreshList();
                }

            }

            @Override
            public void onError(String response) {

                Ut.hideISProgressBar();

                if (response.contains("NoConnectionError") && context instanceof MyResultsActivity) {
                    ((MyResultsActivity) context).showMessage(Messages.getNoInternet());
                }


            }
        });
    }

    /**
     * Builds the JSON body from the user, organisation, training id and title; returns null if a
     * put fails.
     */
    public final String getParamsUploadedTraining(UploadedTrainingModel item) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserID", item.getUserId());
            jsonObject.put("OrganID", item.getOrganId());
            jsonObject.put("TrainingID", item.getTrainingID());
            jsonObject.put("TrainingTitle", item.getTrainingTitle());

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return jsonObject.toString();
    }

    /**
     * The dashboard shows at most five records: 8 results give 5 rows, 3 give 3. Elsewhere, two
     * extra rows hold the header and footer, so an empty list still has 2 rows.
     */
    @Override
    public int getItemCount() {

        if (context instanceof MyDashboardActivity) {
            if (isSystemTabSelected) {
                return Math.min(systemTrainingModels.size(), 5);
            } else {
                return Math.min(uploadedTrainingModels.size(), 5);
            }
        } else {
            if (isSystemTabSelected) {
                return systemTrainingModels.size() + 2;
            } else {
                return uploadedTrainingModels.size() + 2;
            }
        }
    }

    /**
     * Outside the dashboard, position 0 is the header (type 3), position size + 1 is the footer
     * (1122), and every other position gets the default type. With an empty list, both rows return
     * 3 because the empty check runs first, so no footer is shown. On the dashboard every row gets
     * the default type.
     */
    @Override
    public int getItemViewType(int position) {

        if (!(context instanceof MyDashboardActivity)) {

            if (isSystemTabSelected) {

                if (position == 0 || systemTrainingModels.isEmpty()) {
                    return 3;
                }

            } else {
                if (position == 0 || uploadedTrainingModels.isEmpty()) {
                    return 3;
                }
            }

            if (isSystemTabSelected) {
                if (position == systemTrainingModels.size() + 1) {
                    return 1122;
                }

            } else {
                if (position == uploadedTrainingModels.size() + 1) {
                    return 1122;
                }
            }

        }

        return super.getItemViewType(position);
    }

    /**
     * Base holder for all three row kinds. The header and footer holders extend it so
     * onCreateViewHolder can return one type and onBindViewHolder can tell them apart with
     * instanceof. A lookup for an id that a layout lacks leaves that field null.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public CardView cvProgramme;
        public TextView tvCourseTitle;
        public TextView tvCourseNumber;
        public TextView tvStatus;
        public LinearLayout llMainHFResult;
        public ImageView ivProgramme;
        public ProgressBar progressBar;


        public Holder(@NonNull View itemView) {
            super(itemView);

            cvProgramme = itemView.findViewById(R.id.cvToolKit);
            tvCourseTitle = (TextView) itemView.findViewById(R.id.textView_CourseTitle_HFResuls);
            tvCourseNumber = (TextView) itemView.findViewById(R.id.textView_CourseNumber_HFResuls);
            tvStatus = (TextView) itemView.findViewById(R.id.textView_Status_HFResuls);
            llMainHFResult = (LinearLayout) itemView.findViewById(R.id.llmain_hfresult);
            ivProgramme = itemView.findViewById(R.id.ivProgramme);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }

    /**
     * Holds the chip container and the scroll view whose offset is saved to and restored from
     * Constants.
     */
    public class HeaderViewHolder extends Holder {

        public LinearLayout llParentToolkitItem;
        public HorizontalScrollView horizontalScrollView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            llParentToolkitItem = itemView.findViewById(R.id.llParentToolkitItem);
            horizontalScrollView = itemView.findViewById(R.id.scrolView);

        }
    }

    /**
     * Holds the load-more container whose visibility loadMore toggles on each footer bind.
     */
    public class FooterViewHolder extends Holder {

        public MaterialButton loadMore;
        public LinearLayout llLoadMore;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            loadMore = itemView.findViewById(R.id.btnLoadMore);
            llLoadMore = itemView.findViewById(R.id.llLoadMore);
        }
    }

    /**
     * Fills the ring to 100 and shows a translated risk label. The score is matched exactly,
     * case-sensitively, against the high, medium, low and no-risk strings. Risk Assessment uses 11
     * dp text and a red, orange, blue and green palette; RiskMan uses red, blue, grey and black. A
     * score that matches none of them leaves the text and colours as they were.
     */
    public final void setRiskLevelColorResult(SystemTrainingModel model, AdCircleProgress progress) {

        progress.setAdProgress(100);

        if (model.getCbtType().equalsIgnoreCase("Risk Assessment")) {

            // Ut.getPixelFromDp converts 11 dp for the current screen density; the cast to int
            // drops any fraction.
            progress.setTextSize((int) Ut.getPixelFromDp(context, 11));

            if (model.getResultScore().equals(context.getResources().getString(R.string.high_risk))) {
                progress.setText(context.getString(R.string.high_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.medium_risk))) {
                progress.setText(context.getString(R.string.medium_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorOrange_FF9800));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.low_risk))) {
                progress.setText(context.getString(R.string.low_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.no_risk))) {
                progress.setText(context.getString(R.string.no_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
            }

        } else {

            if (model.getResultScore().equals(context.getResources().getString(R.string.high_risk))) {
                progress.setText(context.getString(R.string.high_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.rd_color_red));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.rd_color_red));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.medium_risk))) {
                progress.setText(context.getString(R.string.medium_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.low_risk))) {
                progress.setText(context.getString(R.string.low_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.rd_color_grey));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.rd_color_grey));
            } else if (model.getResultScore().equals(context.getResources().getString(R.string.no_risk))) {
                progress.setText(context.getString(R.string.no_risk_translated));
                progress.setTextColor(context.getResources().getColor(R.color.black));
                progress.setFinishedStrokeColor(context.getResources().getColor(R.color.black));
            }

        }

    }
}
