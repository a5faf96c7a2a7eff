/*
 * Shows the modules of one programme as rows in a bottom sheet and, when a row is tapped, moves
 * the hosting question activity to that module. Each row's title colour shows its state: viewed,
 * current or neither. Online taps in preview mode switch at once. Other online taps first check
 * the module being left for a scoring quiz or answered options, then pass the switch to the
 * activity's view model. Offline taps check prerequisite modules, rewrite the programme's module
 * fields, save the programme to Realm and redraw it. Most tap paths cast the context to
 * ISQuestionBaseActivity, so the adapter expects to be hosted by that activity.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISBottomSheetModulesAdapter extends RecyclerView.Adapter<ISBottomSheetModulesAdapter.ViewHolder> {

    public final Context context;
    /**
     * Set once in the constructor and never recomputed. When true, rows are drawn dimmed and a tap
     * does nothing beyond the media-upload warning.
     */
    public boolean isContentDisabled = false;
    public ISProgrammeModel isProgrammeModel;
    public boolean showOffline;
    /**
     * Overwritten on every bind, so it holds the most recently bound row, not any particular one.
     */
    public ViewHolder holder;
    /**
     * Stays null until an online, non-preview tap assigns it. switchModule uses it, so
     * switchModule must only run after that tap path.
     */
    public ISProgrammeViewModel isProgrammeViewModel;
    public boolean isPreviewMode;

    public ISBottomSheetModulesAdapter(Context context, ISProgrammeModel isProgrammeModel, boolean showOffline, boolean isPreviewMode) {

        this.isProgrammeModel = isProgrammeModel;
        this.context = context;
        this.showOffline = showOffline;
        this.isPreviewMode = isPreviewMode;

        // Checked against the whole programme at construction, so one module needing confirmation
        // dims every row.
        if (Ut.checkIfQuestionHasConfirmation(isProgrammeModel)) {
            // disable questions if a question requires confirmation
            isContentDisabled = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.is_module_row, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        this.holder = holder;
        // The viewed IDs are held as one comma-separated string. Spaces next to commas are removed
        // before splitting, so "a , b, c" becomes "a ,b,c" and then "a,b,c".
        String[] viewedModule = isProgrammeModel.realmGet$ViewedContentModuleIDs().replace(", ", ",").replace(" ,", ",").split(",");
        final ISModuleModel isModuleModel = isProgrammeModel.realmGet$ISModuleModelsList().get(position);
        // style the title according to whether the module is viewed, current or neither

        if (Arrays.asList(viewedModule).contains(isModuleModel.getModuleID()) && !isModuleModel.getModuleID().equalsIgnoreCase(isProgrammeModel.realmGet$CurrentModule().getModuleID())) {
            TextViewCompat.setTextAppearance(holder.tv_module_title, R.style.TextAppearanceBody2Green);
        } else if (isModuleModel.getModuleID().equalsIgnoreCase(isProgrammeModel.realmGet$CurrentModule().getModuleID())) {
            TextViewCompat.setTextAppearance(holder.tv_module_title, R.style.TextAppearanceBody2Blue);
        } else {
            TextViewCompat.setTextAppearance(holder.tv_module_title, R.style.TextAppearanceBody2Black);
        }

        holder.tv_module_title.setText(isModuleModel.getModuleTitleTranslated());

        // The duration label is hidden both for an empty value and for the literal text "null".
        if (!isModuleModel.realmGet$EstimatedTime().equalsIgnoreCase("") && !isModuleModel.realmGet$EstimatedTime().equalsIgnoreCase("null")) {
            holder.tv_duration.setText(isModuleModel.realmGet$EstimatedTime());
            holder.tv_duration.setVisibility(View.VISIBLE);
        } else {
            holder.tv_duration.setVisibility(View.GONE);
        }

        // The click listener checks isContentDisabled again, so a tap on a dimmed row does
        // nothing.
        if (isContentDisabled) {
            holder.row_layout_main.setClickable(false);
            holder.row_layout_main.setBackgroundColor(context.getResources().getColor(R.color.background_light_grey));
            holder.row_layout_main.setAlpha(0.5f);
        } else {
            holder.row_layout_main.setAlpha(1f);
            holder.row_layout_main.setClickable(true);
            holder.row_layout_main.setBackgroundColor(context.getResources().getColor(R.color.white));
            // The ripple drawable replaces the white colour set on the line above and gives the
            // row its touch feedback.
            holder.row_layout_main.setBackground(context.getResources().getDrawable(R.drawable.ripple_effect));
        }

        holder.row_layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked before isContentDisabled, so the upload warning appears even on dimmed
                // rows.
                if (Constants.isMediaUploading && context instanceof ISQuestionBaseActivity) {
                    Ut.showWarningMessageOnSnackBar(context.getString(R.string.please_wait_while_uploading),
                            (ISQuestionBaseActivity) context);

                    return;
                }

                if (!isContentDisabled) {
                    // The module is looked up at the holder's current layout position. The section
                    // numbers below use the position captured when the row was bound.
                    ISModuleModel isModuleModel = isProgrammeModel.realmGet$ISModuleModelsList().get(holder.getLayoutPosition());
                    // The chosen ID is stored before any of the checks below, so it is kept even
                    // if the switch is later refused or cancelled.
                    PreferenceConnector.writeString(context, PreferenceConnector.ModuleId, isModuleModel.getModuleID());

                    if (!showOffline) {
                        if (isPreviewMode) {
                            switchModuleForPreviewMode(position + 1, isModuleModel);
                        } else {
                            // Scoped to the activity, so it returns the activity's shared view
                            // model instead of creating a new one.
                            isProgrammeViewModel = ViewModelProviders.of(((ISQuestionBaseActivity) context)).get(ISProgrammeViewModel.class);

                            boolean forceBackToSection = false;
                            // check if the question list has a question where user has selected an answer
                            // ask user to re-confirm

                            if (isModuleModel.getModuleID().equalsIgnoreCase(isProgrammeModel.realmGet$CurrentModule().getModuleID())) {
                                updateBottomSheetState();
                            } else {
                                // This scans the module being left, not the one tapped.
                                for (ISModuleItemModel isModuleItemModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()) {
                                    // if the current module has a mini quiz question, then show a warning
                                    if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeScoringMediaQuiz)) {
                                        Ut.showErrorMessageOnSnackBar(context.getString(R.string.warning_msg_for_scoring_mini_quiz), context);
                                        ((ISQuestionBaseActivity) context).collapseBottomSheet();
                                        return;
                                    }
                                    for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {

                                        // Any option marked "True" (case ignored) in a non-gallery
                                        // item triggers the confirmation dialog. The break stops
                                        // the option scan, and the return below stops the item
                                        // scan, so at most one dialog opens.
                                        if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True") &&
                                                !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeImageGallery)) {
                                            showAlertForUserSelection(position + 1, isModuleModel);
                                            forceBackToSection = true;
                                            break;
                                        }
                                    }
                                    if (forceBackToSection) {
                                        return;
                                    }
                                }
                                // No answers were found, so the switch happens without asking. The
                                // 1-based position is passed for the section label.
                                switchModule(position + 1, isModuleModel);
                            }
                        }

                    } else {
                        if (!isPreviewMode) {
                            // If a prerequisite is still pending, the check has already shown its
                            // alert, so the tap ends here.
                            boolean hasPreRequestModule = checkForPreRequestModule(isModuleModel.realmGet$attributeModels(), context, isProgrammeModel.realmGet$ISModuleModelsList(), false, isModuleModel);
                            if (hasPreRequestModule) {
                                return;
                            }
                        }

                        ((ISQuestionBaseActivity) context).collapseBottomSheet();

                        // For example, a tap on the third of five rows (position 2) gives the
                        // label "Section (3 of 5)", using the translated word.
                        String currentSection = context.getString(R.string.section_translated) + " (" +
                                (position + 1) + " of " + isProgrammeModel.getISModuleModelsList().size() + ")";

                        ((ISQuestionBaseActivity) context).setSectionCount(currentSection);

                        // for offline use

                        isProgrammeModel.realmSet$storedModuleID(isProgrammeModel.realmGet$NextContentModuleId());
                        isProgrammeModel.realmSet$NextContentModuleId(isModuleModel.getModuleID());
                        isProgrammeModel.realmSet$programTitle(isModuleModel.realmGet$ModuleTitle());

                        int moduleCount = isProgrammeModel.realmGet$ISModuleModelsList().size();

                        // This finds the list entry whose ID matches the new NextContentModuleId
                        // and makes it the current module. If no entry matches, the fields changed
                        // above are neither saved nor redrawn.
                        for (int i = 0; i < moduleCount; i++) {
                            if (isProgrammeModel.realmGet$NextContentModuleId().equalsIgnoreCase(isProgrammeModel.realmGet$ISModuleModelsList().get(i).getModuleID())) {
                                isProgrammeModel.realmSet$CurrentModule(isProgrammeModel.realmGet$ISModuleModelsList().get(i));
                                ISModuleModel isModulemodel = isProgrammeModel.realmGet$CurrentModule();
                                // copy backup item models
                                if (!isModulemodel.realmGet$itemModels().isEmpty()) {
                                    isModulemodel.realmGet$allItemModels().clear();
                                    isModulemodel.realmGet$allItemModels().addAll(isModulemodel.realmGet$itemModels());
                                }
                                // The programme is saved to Realm before the activity redraws it.
                                Ut.insertProgramModelToRealm(isProgrammeModel, context);

                                // show the new module
                                ((ISQuestionBaseActivity) context).onProgrammeListFetched(isProgrammeModel, false);
                                // The chosen module ID is also stored under the key returned by
                                // Ut.getTRID.
                                PreferenceConnector.writeString(context, Ut.getTRID(context), isModuleModel.getModuleID());
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Switches modules in preview mode. It stops and releases the players of the activity's item
     * adapter, sets ISShowPerItem to "false" and points the programme at the chosen module. It
     * redraws without going through the view model and without saving to Realm. If the context is
     * not an ISQuestionBaseActivity, nothing happens.
     */
    public final void switchModuleForPreviewMode(int position, ISModuleModel isModuleModel) {
        if (context instanceof ISQuestionBaseActivity) {
            ISQuestionBaseActivity isQuestionBaseActivity = (ISQuestionBaseActivity) context;
            if (isQuestionBaseActivity.recyclerViewAdapter != null && ((ISQuestionBaseActivity) context).recyclerViewAdapter.singleExoPlayer != null) {
                isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer.setPlayWhenReady(false);
                isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer.removeListener(isQuestionBaseActivity.recyclerViewAdapter.eventListener);
                isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer.release();
                isQuestionBaseActivity.recyclerViewAdapter.singleAudioExoPlayer.release();
            }
            isQuestionBaseActivity.isPrevious = false;
            isQuestionBaseActivity.collapseBottomSheet();
            isModuleModel.realmSet$ISShowPerItem("false");
            String currentSection = this.context.getString(R.string.section_translated) + " (" +
                    position + " of " + this.isProgrammeModel.getISModuleModelsList().size() + ")";
            isQuestionBaseActivity.setSectionCount(currentSection);
            isProgrammeModel.realmSet$storedModuleID(isProgrammeModel.realmGet$NextContentModuleId());
            isProgrammeModel.realmSet$NextContentModuleId(isModuleModel.getModuleID());
            isProgrammeModel.realmSet$programTitle(isModuleModel.realmGet$ModuleTitle());
            isProgrammeModel.realmSet$CurrentModule(isModuleModel);
            isQuestionBaseActivity.onProgrammeListFetched(isProgrammeModel, false);
        }
    }

    /**
     * When the sheet is not expanded, only the arrow changes (to up) and the sheet state is left
     * alone. When it is expanded, the arrow turns down and the sheet collapses.
     */
    public final void updateBottomSheetState() {
        if (((ISQuestionBaseActivity) context).sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            ((ISQuestionBaseActivity) context).ivSectionArrow.setImageResource(R.drawable.arrow_is_up);
        } else {
            ((ISQuestionBaseActivity) context).ivSectionArrow.setImageResource(R.drawable.arrow_is_down);
            ((ISQuestionBaseActivity) context).sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    /**
     * Asks whether to leave a module that has answers. The dialog cannot be dismissed without a
     * choice: yes runs switchModule with the given 1-based position, no only runs
     * updateBottomSheetState.
     */
    public final void showAlertForUserSelection(int position, ISModuleModel isModuleModel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialog.setTitle(context.getString(R.string.warning_translated_alert));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(context.getString(R.string.warning_message_for_response));

        alertDialog.setPositiveButton(context.getString(R.string.btn_yes_translated), (dialog, which) -> {
            dialog.cancel();
            switchModule(position, isModuleModel);

        });
        alertDialog.setNegativeButton(context.getString(R.string.btn_no_translated), (dialog, which) -> {
            dialog.cancel();
            updateBottomSheetState();
        });

        alertDialog.show();
    }

    /**
     * Unlike the offline and preview paths, this does not set CurrentModule itself. It updates the
     * label and module fields, then hands the programme to the view model's initItems to load the
     * new module.
     */
    public final void switchModule(int position, ISModuleModel isModuleModel) {
        if (context instanceof ISQuestionBaseActivity) {
            ISQuestionBaseActivity isQuestionBaseActivity = (ISQuestionBaseActivity) context;

        }
        ((ISQuestionBaseActivity) context).isPrevious = false;
        ((ISQuestionBaseActivity) context).collapseBottomSheet();
        String currentSection = this.context.getString(R.string.section_translated) + " (" +
                position + " of " + this.isProgrammeModel.getISModuleModelsList().size() + ")";
        ((ISQuestionBaseActivity) context).setSectionCount(currentSection);

        // The order matters: storedModuleID must read NextContentModuleId before that field is
        // overwritten with the chosen ID.
        isProgrammeModel.realmSet$storedModuleID(isProgrammeModel.realmGet$NextContentModuleId());
        isProgrammeModel.realmSet$NextContentModuleId(isModuleModel.getModuleID());
        isProgrammeModel.realmSet$programTitle(isModuleModel.realmGet$ModuleTitle());
        isProgrammeViewModel.initItems(isProgrammeModel, (ISQuestionBaseActivity) context, false);
    }

    @Override
    public int getItemCount() {
        // There is one row per module in the programme's module list, in list order.
        return isProgrammeModel.realmGet$ISModuleModelsList().size();
    }


    /**
     * this method will check if the module has "PreReqModule" , if yes show an alert
     * with list of sections that needs to be done
     */
    public boolean checkForPreRequestModule(RealmList<ISModuleAttributeModel> moduleAttributeModels,
                                            Context context,
                                            RealmList<ISModuleModel> isModuleModels,
                                            boolean forSnapBarCountValue,
                                            ISModuleModel isPreviousModuleModel) {

        // Only the first PreReqModule attribute is read, because the break at the end of its block
        // ends the loop. If that attribute's value is empty, the result is false.
        for (ISModuleAttributeModel moduleAttributeModel : moduleAttributeModels) {
            if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("PreReqModule")) {

                if (!moduleAttributeModel.realmGet$value().equalsIgnoreCase("")) {
                    // Each ID in the list is compared with every module, ignoring case. IDs that
                    // match no module are skipped, and a repeated ID is added once for each time
                    // it appears.
                    String str[] = Ut.removeSpacesFromCommas(moduleAttributeModel.realmGet$value()).split(",");
                    ArrayList<String> preRequestList = new ArrayList<>();
                    for (String id : str) {
                        for (ISModuleModel isModuleModel : isModuleModels) {
                            if (id.equalsIgnoreCase(isModuleModel.getModuleID())) {
                                // A prerequisite counts as pending whenever its status is anything
                                // other than ReportStatus.VIEWED.
                                if (!isModuleModel.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.VIEWED)) {
                                    preRequestList.add(id);
                                }
                            }
                        }
                    }

                    // The alert is shown from here, so a true result means the user has already
                    // been told which sections to complete.
                    if (!preRequestList.isEmpty()) {
                        settingUpModuleTitleArrayListForAlert(preRequestList, isModuleModels, context);
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Turns pending IDs into translated titles, in the order of the ID list, each prefixed with an
     * arrow marker. An ID with no matching module adds no line.
     */
    public final void settingUpModuleTitleArrayListForAlert(ArrayList<String> preRequestList,
                                                            RealmList<ISModuleModel> isModuleModels,
                                                            Context context) {

        ArrayList<String> moduleTitle = new ArrayList<>();

        for (String id : preRequestList) {

            for (ISModuleModel isModuleModel : isModuleModels) {
                if (isModuleModel.getModuleID().equalsIgnoreCase(id)) {
                    moduleTitle.add("➤ " + isModuleModel.getModuleTitleTranslated());
                    break;
                }
            }
        }

        showAlertForPreRequisiteModule(context, moduleTitle);
        if (context instanceof ISQuestionBaseActivity) {
            ISQuestionBaseActivity isQuestionBaseActivity = (ISQuestionBaseActivity) context;
            // The activity's current section label is set back to its own value, because the
            // refused tap changed no module.
            isQuestionBaseActivity.setSectionCount(isQuestionBaseActivity.getSectionCount());

        }
    }

    /**
     * this method will show an alert for pre-requisite modules
     */
    public final void showAlertForPreRequisiteModule(Context context, ArrayList<String> arrayList) {

        // The message is the warning text followed by one title per line.
        StringBuilder sb = new StringBuilder(this.context.getString(R.string.complete_section_warning));
        for (String title : arrayList) {
            sb.append("\n").append(title);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.context.getString(R.string.warning_translated_alert));
        builder.setCancelable(false);
        builder.setMessage(sb.toString());
        // The dialog cannot be dismissed without pressing OK, which only closes it.
        builder.setPositiveButton(this.context.getString(R.string.ok_translated), (dialog, id) -> dialog.cancel());

        builder.show();
        // The progress bar is hidden through a task posted to the main looper, so it runs after
        // the current main-thread work, including showing this dialog.
        new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
    }

    /**
     * Caches the row's views, looked up once per inflated row, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final LinearLayout row_layout_main;
        public TextView tv_module_title, tv_duration;


        public ViewHolder(View view) {
            super(view);
            row_layout_main = view.findViewById(R.id.row_layout_main);
            tv_duration = view.findViewById(R.id.tv_duration);
            tv_module_title = view.findViewById(R.id.tv_module_title);
            root = view;
        }
    }
}
