/*
 * Binds a list of RealmElabelHomeAssetModel rows to list cells for the e-folder screens, choosing
 * badges, icons, score panels and action-progress views from each row's fields and the tab name in
 * stabName. getView rebuilds every cell in a fixed series of stages, and later stages can
 * overwrite the text and visibility set by earlier ones. Click handlers pass work back to the
 * hosting ElabelHomeNew activity, which mContext is cast to on those paths. Draft state comes from
 * isProgrammeModels, loaded once from Realm for the general tab, and from reportDraftListData. The
 * fields oneTimeOpen and mLastClickTime are shared by all rows, so auto-open and click debouncing
 * apply across the whole list.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.hisECheckList.ActionsListByAsset;

/**
 * The click lambdas created in getView read the public fields such as stabName and isClickable
 * when a click happens, so changing those fields after construction also changes how rows already
 * on screen behave.
 */
public class ElabelListAdapterNew extends BaseAdapter {

    /**
     * Set by the first delayed auto-open runnable that runs. After that, no other row is
     * auto-opened for the life of this adapter.
     */
    public boolean oneTimeOpen = false;
    /**
     * myTodoType is never null because the constructor maps a null argument to the empty string.
     */
    public String myTodoType = "", itemId = "";
    public Context mContext = null;
    /**
     * A raw list whose elements getView and the click handlers cast to RealmElabelHomeAssetModel,
     * so every element must be of that type.
     */
    public RealmList mArraylistElabel = new RealmList();
    /**
     * When false, getView takes the read-only badge branch, and row taps do nothing beyond the
     * debounce and the score-panel toggle.
     */
    public boolean isClickable = true;
    public boolean isPerformClickRequired = false;
    /**
     * Drawer position, passed unchanged to onCLickReportLists on every row tap.
     */
    public int assestsPosition = 0;
    public String stabName = "", tasklistId = "";
    /**
     * Status text that setStatusImage and setBackgroundAnimationColor compare against, ignoring
     * case.
     */
    public String submitted = "Submitted";
    /**
     * Time of the last accepted row tap, from SystemClock.elapsedRealtime. Because it is shared, a
     * tap on any row blocks taps on every row for 1000 ms.
     */
    public long mLastClickTime = 0;
    /**
     * Scratch field that each getView call overwrites with the cleaned date string of the row
     * being bound.
     */
    public String dateInMilliSeconds;
    /**
     * Detached draft programmes filled by getProgramsList. The list stays empty unless the tab is
     * the general tab.
     */
    public RealmList<ISProgrammeModel> isProgrammeModels = new RealmList<>();

    /**
     * filterEReportList casts each element to DraftReport; getView only checks whether the list is
     * empty.
     */
    public ArrayList reportDraftListData;
    public String draftsName = "";
    /**
     * When true, e-Report rows on the general tab hide their task status unless the selected tab
     * is Asset(s).
     */
    public boolean isFromSubmissionInProgress = false;

    public ElabelListAdapterNew(Context context, RealmList arraylistElabel,
                                ArrayList reportDraftListData,
                                String mMyTodoType,
                                boolean isClickable,
                                String userTRID,
                                String itemId, int drawerItemPosition, String sTabName,
                                boolean isPerformClickRequired, String tasklistId,
                                String draftsName,
                                boolean isFromSubmissionInProgress
    ) {
        mContext = context;
        this.itemId = itemId;
        this.mArraylistElabel = arraylistElabel;
        this.assestsPosition = drawerItemPosition;
        this.isPerformClickRequired = isPerformClickRequired;
        this.stabName = sTabName;
        this.reportDraftListData = reportDraftListData;
        this.tasklistId = tasklistId;
        // Mapping null to the empty string lets later equalsIgnoreCase calls on myTodoType run
        // without a null check.
        if (mMyTodoType == null) {
            this.myTodoType = "";
        } else {
            this.myTodoType = mMyTodoType;
        }
        this.isClickable = isClickable;
        this.draftsName = draftsName;
        this.isFromSubmissionInProgress = isFromSubmissionInProgress;
        // sTabName must not be null here. Only the general tab loads drafts; other tabs leave
        // isProgrammeModels empty, so checkIfDraftAvailable changes nothing for them.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            getProgramsList();
        }
    }

    /**
     * Appends the drafts whose userTRID equals the value of Ut.getTRID and whose draftsName and
     * taskListId match this adapter. A second call adds the same drafts again.
     */
    public final void getProgramsList() {
        Realm realm = RealmSaveRestoreHelper.initRealm(mContext);
        // executeTransaction throws if this Realm is already inside a write transaction, so any
        // open one is cancelled first, which discards its uncommitted changes.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(realm1 -> {
            RealmResults<ISProgrammeModel> programmeModelList = realm1.where(ISProgrammeModel.class)
                    .equalTo("userTRID", Ut.getTRID(App.getContext()))
                    .equalTo("draftsName", draftsName)
                    .equalTo("taskListId", tasklistId)
                    .findAll();
            if (programmeModelList != null) {
                // copyFromRealm returns unmanaged copies, so the list can be read after the
                // transaction ends but does not follow later changes in Realm.
                isProgrammeModels.addAll(realm1.copyFromRealm(programmeModelList));
            }
        });
    }

    /**
     * The count follows the backing list directly, so notifyDataSetChanged must be called after
     * that list changes.
     */
    @Override
    public int getCount() {
        return mArraylistElabel.size();
    }

    @Override
    public Object getItem(int position) {
        return mArraylistElabel.get(position);
    }

    /**
     * The position doubles as the ID, so IDs do not stay stable when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds one cell in this order: text fields, task status by tab, draft label, media icon, the
     * badge block chosen by isClickable, custom title, ergonomics response button, e-Report score
     * panel, click handlers, one-time auto-open, then the actions section. Moving a stage can
     * change which badge ends up visible.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call creates a new Holder and inflates a fresh cell and ignores convertView, so no
        // view state from a previously shown row carries over.
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_efolder_media_items_new_cell, null);
        holder.textViewTitle = v.findViewById(R.id.textElabelTitle);
        holder.textElabelId = v.findViewById(R.id.textElabelId);
        holder.textDraftStatus = v.findViewById(R.id.textDraft_status);
        holder.imageveiw = v.findViewById(R.id.imageElabel);
        holder.textElabeMandatory = v.findViewById(R.id.textElabeMandatory);
        holder.tvTaskStatus = v.findViewById(R.id.taskStatus);
        holder.relRowMain = v.findViewById(R.id.rel_row_main);
        holder.llChild = v.findViewById(R.id.ll_child);
        holder.llParentTitle = v.findViewById(R.id.ll_parent_title);
        holder.showResponse = v.findViewById(R.id.showResponse);
        holder.createdActions = v.findViewById(R.id.tvCreatedActions);
        holder.tvCreatedActionsTxt = v.findViewById(R.id.tvCreatedActionsTxt);
        holder.score = v.findViewById(R.id.score);
        holder.ivExpand = v.findViewById(R.id.iv_expand);
        holder.scoreValue = v.findViewById(R.id.scoreValue);
        holder.failedItems = v.findViewById(R.id.failedItems);
        holder.llParentScoreFailed = v.findViewById(R.id.ll_parent_for_score_failed);
        holder.imgTextProgramStatus = v.findViewById(R.id.imgTextProgramStatus);
        holder.tvCompletedActions = v.findViewById(R.id.tvCompletedActions);
        holder.llAnimationStatus = v.findViewById(R.id.ll_animationStatus);
        holder.tvStatus = v.findViewById(R.id.tvStatus);
        holder.llCompletedActions = v.findViewById(R.id.ll_CompletedActions);
        holder.llCreatedActionsProgress = v.findViewById(R.id.llCreatedActionsProgress);
        holder.llCreatedActions = v.findViewById(R.id.ll_CreatedActions);
        holder.tvTotalAction = v.findViewById(R.id.tvTotalAction);
        holder.customProgressBar = (ProgressBar) v.findViewById(R.id.customProgressBar);
        holder.progressText = v.findViewById(R.id.progressText);
        holder.tvStatusText = v.findViewById(R.id.tvStatusText);
        holder.btnViewActions = v.findViewById(R.id.btn_viewActions);
        holder.rlProgressBar = v.findViewById(R.id.rlProgressBar);
        holder.llScore = v.findViewById(R.id.llScore);
        holder.tvCustomTitle = v.findViewById(R.id.tvCustomTitle);

        // The cast requires the element at this position to be a RealmElabelHomeAssetModel.
        RealmElabelHomeAssetModel singleRowData = (RealmElabelHomeAssetModel) mArraylistElabel.get(position);
        // Writes the adapter's draftsName and tasklistId onto the row. setProgrammeStatus compares
        // the row's draftsName, and the View Actions intent reads its tasklistId.
        singleRowData.realmSet$draftsName(draftsName);
        String[] splitItemIds = singleRowData.getAssetCode().split(",");
        singleRowData.realmSet$tasklistId(tasklistId);
        // Only the first comma-separated code is shown; for example, 'A12,B7' displays 'A12'.
        if (splitItemIds != null && splitItemIds.length >= 1) {
            holder.textElabelId.setText(splitItemIds[0]);
        } else {
            holder.textElabelId.setText(singleRowData.getAssetCode());
        }
        // An empty QuestionnaireTitle falls back to the no-title message; otherwise the translated
        // title is shown.
        if (!singleRowData.realmGet$QuestionnaireTitle().equals("")) {
            holder.textViewTitle.setText(singleRowData.getTranslatedTitle());
        } else {
            holder.textViewTitle.setText(Messages.getNoTitle());

        }

        // General-tab rows that are not actioned get the status badge and then the draft check,
        // which can replace it with In progress. Actioned general-tab rows get a green Completed
        // badge. The two to-do tabs and ECHECKLIST_BY_USER get the plain status badge, and every
        // other tab hides it.
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)
                || stabName.equalsIgnoreCase(eFolderEnums.sMyToDO)
                || stabName.equalsIgnoreCase(eFolderEnums.sMyTeamToDO)) {
            if (((stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)
                    && !singleRowData.realmGet$isActioned().equalsIgnoreCase("yes"))
            )) {
                setTaskStatus(holder, singleRowData);
                checkIfDraftAvailable(singleRowData, holder);


            } else if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)
                    && singleRowData.realmGet$isActioned().equalsIgnoreCase("yes")) {
                setStatusProgressForActionedYes(holder);
            } else {
                setTaskStatus(holder, singleRowData);
            }
        } else if (stabName.equalsIgnoreCase(eFolderEnums.ECHECKLIST_BY_USER)) {
            setTaskStatus(holder, singleRowData);
        } else {
            holder.tvTaskStatus.setVisibility(View.GONE);
        }

        holder.textViewTitle.setTypeface(holder.textViewTitle.getTypeface(), Typeface.BOLD);
        // Only e-Reports on the general tab with at least one draft report rerun the draft check.
        // Every other row has its draft label cleared, and later steps use that empty text to
        // decide whether to hide the label.
        if (singleRowData.getAssetMedia_Type().equals("e-Report")) {
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                if (!reportDraftListData.isEmpty()) {
                    checkIfDraftAvailable(singleRowData, holder);
                } else {
                    holder.textDraftStatus.setText("");
                }
            }
        } else {
            holder.textDraftStatus.setText("");
        }
        // Cleans ELA_DTS by removing parentheses, text matching the regex \Date (a non-digit
        // followed by 'ate'), and slashes; for example, '/Date(1234)/' becomes '1234'. A null
        // value throws here and is only logged, which leaves dateInMilliSeconds null.
        try {
            dateInMilliSeconds = singleRowData.getELA_DTS();
            dateInMilliSeconds = dateInMilliSeconds.replaceAll("\\(", "");
            dateInMilliSeconds = dateInMilliSeconds.replaceAll("\\)", "");
            dateInMilliSeconds = dateInMilliSeconds.replaceAll("\\Date", "");
            dateInMilliSeconds = dateInMilliSeconds.replaceAll("\\/", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes double quotes and backslashes literally rather than as regex. This runs even
        // when the block above failed, and a null value is only logged again.
        try {
            dateInMilliSeconds = dateInMilliSeconds.replace("\"", "");
            dateInMilliSeconds = dateInMilliSeconds.replace("\\", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Chooses the icon by media type. The three video-like types share one icon, and unknown
        // types fall back to the e-Report icon.
        switch (singleRowData.getAssetMedia_Type()) {
            case "Marked Video Clips":
            case "Presentation":
            case "HF Training":
                holder.imageveiw.setImageResource(R.drawable.ic_video_library);
                break;
            case "Text":
                holder.imageveiw.setImageResource(R.drawable.ic_text_icon);
                break;
            case "Document":
                holder.imageveiw.setImageResource(R.drawable.ic_efolder_documents);
                break;
            case "e-Report":
                holder.imageveiw.setImageResource(R.drawable.ic_tasklist_ereport_icon);
                break;
            case "Image":
                holder.imageveiw.setImageResource(R.drawable.ic_efolderimages);
                break;
            default:
                holder.imageveiw.setImageResource(R.drawable.ic_tasklist_ereport_icon);
                break;
        }

        // For clickable rows, four mutually exclusive cases on isMandatory and isActioned pick the
        // badge, and two layout adjustments follow.
        if (isClickable) {
            // Mandatory and not yet actioned: a matching in-flight submission shows its status.
            // Only when none is found are the status views hidden and a red Mandatory badge shown.
            if (singleRowData.realmGet$isMandatory() && !singleRowData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                boolean isProgrammeFound = setProgrammeStatus(singleRowData,
                        holder.llAnimationStatus,
                        holder.imgTextProgramStatus,
                        holder.tvStatus);
                if (!isProgrammeFound) {
                    holder.imgTextProgramStatus.setVisibility(View.GONE);
                    holder.llAnimationStatus.setVisibility(View.GONE);
                    holder.tvStatus.setVisibility(View.GONE);
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.red),
                            mContext.getResources().getString(R.string.mandatory_translated), View.VISIBLE);
                }
            } else if (singleRowData.realmGet$isMandatory() && singleRowData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                // Mandatory and actioned: e-Reports show the Submitted status, and other media
                // show a green Viewed badge.
                if (singleRowData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    setStatusImage(holder.imgTextProgramStatus, holder.llAnimationStatus, submitted, holder.tvStatus);
                } else {
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green),
                            mContext.getResources().getString(R.string.viewed), View.VISIBLE);
                }

            } else if (singleRowData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                // Actioned but not mandatory: gives the same result as the mandatory-and-actioned
                // case.
                if (singleRowData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    setStatusImage(holder.imgTextProgramStatus, holder.llAnimationStatus, submitted, holder.tvStatus);
                } else {
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green),
                            mContext.getResources().getString(R.string.viewed), View.VISIBLE);
                }
            } else {
                // Neither mandatory nor actioned: a matching in-flight submission shows its
                // status; otherwise all badge views are hidden.
                boolean isProgrammeFound = setProgrammeStatus(singleRowData,
                        holder.llAnimationStatus,
                        holder.imgTextProgramStatus,
                        holder.tvStatus);
                if (!isProgrammeFound) {
                    holder.textElabeMandatory.setVisibility(View.GONE);
                    holder.imgTextProgramStatus.setVisibility(View.GONE);
                    holder.llAnimationStatus.setVisibility(View.GONE);
                    holder.tvStatus.setVisibility(View.GONE);
                }

            }
            // Runs after the cases above, so every mandatory e-Report also shows the red Mandatory
            // badge next to any submission status set there.
            if (singleRowData.realmGet$isMandatory() && singleRowData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.red),
                        mContext.getResources().getString(R.string.mandatory_translated), View.VISIBLE);
            }

            // The draft label is hidden when it is empty. When it has text and the Mandatory badge
            // is gone, its padding is cleared. When both have content, the label is left
            // unchanged.
            if (holder.textElabeMandatory.getVisibility() == View.GONE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
            } else if (holder.textElabeMandatory.getVisibility() == View.GONE && !(holder.textDraftStatus.getText().equals(""))) {
                holder.textDraftStatus.setPadding(0, 0, 0, 0);
            } else if (holder.textElabeMandatory.getVisibility() == View.VISIBLE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
            }

        } else {
            // Read-only rows: actioned rows get Submitted or Viewed as above. Rows that are not
            // actioned get Not Submitted or Not viewed only on the two submitted tabs, and no
            // badge anywhere else.
            if (singleRowData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                if (singleRowData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    setStatusImage(holder.imgTextProgramStatus, holder.llAnimationStatus, submitted, holder.tvStatus);
                } else {
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green),
                            mContext.getResources().getString(R.string.viewed), View.VISIBLE);
                }
            } else {
                if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) ||
                        stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
                    if (singleRowData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                        setStatusImage(holder.imgTextProgramStatus, holder.llAnimationStatus, "Not Submitted", holder.tvStatus);
                    } else {
                        settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.error_color_border),
                                mContext.getResources().getString(R.string.not_viewed), View.VISIBLE);
                    }
                }
            }

            // Team to-do rows still flag mandatory items when the adapter is not clickable, and
            // this replaces any Viewed badge set just above.
            if (singleRowData.realmGet$isMandatory() && stabName.equalsIgnoreCase(eFolderEnums.sMyTeamToDO)) {
                settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.red),
                        mContext.getResources().getString(R.string.mandatory_translated), View.VISIBLE);
            }

            // Together with the check below, this hides an empty draft label whether the Mandatory
            // badge is visible or gone.
            if (holder.textElabeMandatory.getVisibility() == View.GONE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
            }

            if (holder.textElabeMandatory.getVisibility() == View.VISIBLE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
            }
        }

        // The custom title shows only when it is non-null and not blank after trimming; otherwise
        // it is hidden and its text is cleared.
        if (singleRowData.realmGet$customTitle() != null && singleRowData.realmGet$customTitle().trim().length() > 0) {
            holder.tvCustomTitle.setVisibility(View.VISIBLE);
            holder.tvCustomTitle.setText(singleRowData.realmGet$customTitle());
        } else {
            holder.tvCustomTitle.setVisibility(View.GONE);
            holder.tvCustomTitle.setText("");
        }

        // Rows with an ergonomics question always show the response button. It is enabled only
        // when ErgonomicsVideoStatus equals 'Ready' ignoring case; otherwise it is disabled, and
        // tvStatus is set to Pending with the blue colour.
        if (singleRowData.realmGet$HasErgonomicsQuestion()) {
            if (singleRowData.realmGet$ErgonomicsVideoStatus().equalsIgnoreCase("Ready")) {
                holder.showResponse.setVisibility(View.VISIBLE);
                holder.showResponse.setEnabled(true);
                holder.showResponse.setClickable(true);
                holder.showResponse.setText(mContext.getResources().getString(R.string.view_response));
            } else {
                holder.showResponse.setVisibility(View.VISIBLE);
                holder.showResponse.setEnabled(false);
                holder.showResponse.setClickable(false);
                holder.showResponse.setText(mContext.getResources().getString(R.string.inprogress));
                holder.tvStatus.setTextColor(Color.WHITE);
                holder.tvStatus.setText(mContext.getResources().getString(R.string.pending));
                Ut.makeRoundTextViewHFResult(holder.tvStatus, mContext.getResources().getColor(R.color.is_colorBlue_29B6F6));
            }
        }

        // Only e-Reports on the two submitted tabs get the score panel and the expand arrow. Other
        // e-Reports only have their labels tidied.
        switch (singleRowData.getAssetMedia_Type()) {
            case "e-Report":
                holder.imageveiw.setVisibility(View.VISIBLE);
                if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) ||
                        stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
                    // The expanded state is read from the model's isViewExpanded flag, which
                    // setClickListenerParentScoreFailed keeps up to date, so it survives
                    // notifyDataSetChanged rebuilding the cell.
                    if (singleRowData.realmGet$isViewExpanded()) {
                        holder.llChild.setVisibility(View.VISIBLE);
                        holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    } else {
                        holder.llChild.setVisibility(View.GONE);
                        holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    }

                    holder.llScore.setVisibility(View.VISIBLE);
                    holder.scoreValue.setTextColor(Color.WHITE);
                    holder.llParentScoreFailed.setVisibility(View.GONE);
                    setClickListenerParentScoreFailed(holder, position);
                    holder.tvCreatedActionsTxt.setVisibility(View.VISIBLE);
                    holder.ivExpand.setVisibility(View.VISIBLE);
                    holder.tvTaskStatus.setVisibility(View.GONE);
                    holder.textElabeMandatory.setVisibility(View.GONE);
                    holder.tvStatusText.setVisibility(View.VISIBLE);
                    // The text 'null', not a null reference, marks missing data and is shown as
                    // '-'.
                    if (singleRowData.realmGet$failed_questions().equalsIgnoreCase("null")) {
                        holder.scoreValue.setText("-");
                        holder.failedItems.setText("-");
                    } else {
                        holder.failedItems.setText(singleRowData.realmGet$failed_questions());
                    }

                    // Whole-number scores get a percent sign; for example, '85' shows '85%'. A
                    // value that does not parse as int, such as '85.5', is passed to
                    // getStatusToShowOnScreen instead.
                    if (singleRowData.realmGet$score().equalsIgnoreCase("null")) {
                        holder.scoreValue.setText("-");
                    } else {
                        try {
                            int intScore = Integer.parseInt(singleRowData.realmGet$score());
                            String strScore = intScore + "%";
                            holder.scoreValue.setText(strScore);
                        } catch (NumberFormatException e) {
                            holder.scoreValue.setText(Ut.getStatusToShowOnScreen(singleRowData.realmGet$score(), mContext));
                        }

                    }
                    holder.createdActions.setText(singleRowData.realmGet$created_actions());
                    // The score colour is chosen by the server's colour key, matched ignoring
                    // case. An unknown key gives black text on a white background instead.
                    if (singleRowData.realmGet$score_color().equalsIgnoreCase("bg-blue")) {
                        Ut.makeRoundTextView(holder.scoreValue,
                                mContext.getResources().getColor(R.color.is_colorBlue_29B6F6));
                    } else if (singleRowData.realmGet$score_color().equalsIgnoreCase("bg-green")) {
                        Ut.makeRoundTextView(holder.scoreValue,
                                mContext.getResources().getColor(R.color.is_colorGreen_00C475));
                    } else if (singleRowData.realmGet$score_color().equalsIgnoreCase("bg-amber")) {
                        Ut.makeRoundTextView(holder.scoreValue,
                                mContext.getResources().getColor(R.color.is_colorOrange_FF9800));
                    } else if (singleRowData.realmGet$score_color().equalsIgnoreCase("bg-red")) {
                        Ut.makeRoundTextView(holder.scoreValue,
                                mContext.getResources().getColor(R.color.is_colorRed_EF5350));
                    } else {
                        holder.scoreValue.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        holder.scoreValue.setTextColor(mContext.getResources().getColor(R.color.is_colorBlack));
                    }

                    // On the submitted tabs, the response button is shown only for actioned rows;
                    // the ergonomics check below can show it again.
                    if (singleRowData.realmGet$isActioned().equalsIgnoreCase("yes")) {
                        holder.showResponse.setVisibility(View.VISIBLE);
                    } else {
                        holder.showResponse.setVisibility(View.GONE);
                    }

                    // Repeats the ergonomics rule after the actioned check so that this rule wins.
                    // Here the Pending text goes to tvTaskStatus in black, although that view was
                    // hidden above.
                    if (singleRowData.realmGet$HasErgonomicsQuestion()) {
                        if (singleRowData.realmGet$ErgonomicsVideoStatus().equalsIgnoreCase("Ready")) {
                            holder.showResponse.setVisibility(View.VISIBLE);
                            holder.showResponse.setEnabled(true);
                            holder.showResponse.setClickable(true);
                            holder.showResponse.setText(mContext.getResources().getString(R.string.view_response));
                        } else {
                            holder.showResponse.setVisibility(View.VISIBLE);
                            holder.showResponse.setEnabled(false);
                            holder.showResponse.setClickable(false);
                            holder.showResponse.setText(mContext.getResources().getString(R.string.inprogress));
                            holder.tvTaskStatus.setTextColor(Color.BLACK);
                            holder.tvTaskStatus.setText(mContext.getResources().getString(R.string.pending));
                        }
                    }
                } else {
                    // Outside the submitted tabs, the score/status container is shown only if a
                    // Mandatory or task status badge is visible. The general tab keeps whatever
                    // the earlier steps set.
                    if (!stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                        checkIfStatusesVisible(holder);
                    }
                }
                // Empty labels are hidden so they take no space in the cell.
                if (holder.textDraftStatus.getText().toString().equalsIgnoreCase("")) {
                    holder.textDraftStatus.setVisibility(View.GONE);
                }
                if (holder.textElabeMandatory.getText().toString().equalsIgnoreCase("")) {
                    holder.textElabeMandatory.setVisibility(View.GONE);
                }
                // Requires mContext to be an ElabelHomeNew, and compares the selected tab's text
                // with the literal 'Asset(s)'. On that tab the animation container shows with
                // tvStatus hidden; on other tabs, rows opened from submission-in-progress hide the
                // task status.
                if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    if (((ElabelHomeNew) mContext).tabLayout
                            .getTabAt(((ElabelHomeNew) mContext).tabLayout.getSelectedTabPosition())
                            .getText().toString().equalsIgnoreCase("Asset(s)")) {
                        holder.llAnimationStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setVisibility(View.GONE);
                    } else {
                        if (isFromSubmissionInProgress) {
                            holder.tvTaskStatus.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                holder.imageveiw.setVisibility(View.VISIBLE);
                break;
        }

        // A row tap is first debounced across all rows by mLastClickTime. It then also taps
        // llParentScoreFailed, which only has an effect where setClickListenerParentScoreFailed
        // attached a listener.
        holder.relRowMain.setOnClickListener(view -> {
            // to avoid multiple click by user
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            holder.llParentScoreFailed.performClick();
            // Continues only for clickable adapters, and on the two submitted tabs only when the
            // activity's isMigrated is not 'true'.
            if ((!(stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)
                    || stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted))
                    || !((ElabelHomeNew) mContext).isMigrated.equalsIgnoreCase("true"))
                    && isClickable) {
                TabLayout tabLayout = ((ElabelHomeNew) mContext).tabLayout;
                // Outside the Assets tab, a row tap acts as a tap on the response button and stops
                // here.
                if (tabLayout != null && !tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString()
                        .equalsIgnoreCase(mContext.getString(R.string.assets))) {
                    holder.showResponse.performClick();
                    return;
                }
                // Clears the result-summary flag, which the response button sets to true before it
                // loads results.
                Constants.loadResultSummary = false;
                String dependentItems = "";
                // Dependency is a comma-separated list of codes, where empty or 'null' means none.
                // For example, with Dependency 'A1, B2' where A1 is in this list and not actioned,
                // dependentItems becomes ',A1' with the leading comma kept.
                if (!singleRowData.realmGet$Dependency().equalsIgnoreCase("")
                        && !singleRowData.realmGet$Dependency().equalsIgnoreCase("null")) {
                    String str[] = singleRowData.realmGet$Dependency().split(",");
                    for (String cdnsString : str) {
                        // A row matches only when its code equals the trimmed dependency entry.
                        // Only rows that are not actioned and for which programmeNotInOutBox is
                        // false are collected.
                        for (RealmElabelHomeAssetModel assetModel : (RealmList<RealmElabelHomeAssetModel>) mArraylistElabel) {
                            if (cdnsString.trim().equals(assetModel.realmGet$AssetCode())
                                    && !assetModel.realmGet$isActioned().equalsIgnoreCase("yes")
                                    && !RealmDatabaseHelper.programmeNotInOutBox(cdnsString)) {
                                dependentItems += "," + assetModel.realmGet$AssetCode();
                            }
                        }
                    }
                    ((ElabelHomeNew) mContext).setDependency(dependentItems);
                    // The activity receives the dependency list before the row is opened. Rows
                    // without dependencies never call setDependency.
                    String hasDraft = filterEReportList(singleRowData);
                    onCLickReportLists(assestsPosition,
                            position,
                            hasDraft,
                            singleRowData,
                            holder.textDraftStatus,
                            holder.relRowMain,
                            view);
                } else {
                    // With no dependency, the row opens directly with the matching draft
                    // questionnaire ID, or null when none matches.
                    String hasDraft = filterEReportList(singleRowData);
                    onCLickReportLists(assestsPosition,
                            position,
                            hasDraft,
                            singleRowData,
                            holder.textDraftStatus,
                            holder.relRowMain,
                            view);
                }
            }
        });

        // For migrated accounts, the response button opens the web checklist through an
        // ACTION_VIEW intent. For others, it loads the submitted answers through
        // ISProgrammeViewModel. Any exception is caught and only logged.
        holder.showResponse.setOnClickListener(v1 -> {
            try {
                if (((ElabelHomeNew) mContext).isMigrated.equalsIgnoreCase("true")) {
                    // All four IDs must be non-empty and must not be the text 'null'; otherwise a
                    // snackbar reports that there is no content.
                    if (!singleRowData.realmGet$QuestionnaireID().equalsIgnoreCase("")
                            && !singleRowData.realmGet$QuestionnaireID().equalsIgnoreCase("null") &&
                            !((ElabelHomeNew) mContext).tasklistId.equalsIgnoreCase("") &&
                            !((ElabelHomeNew) mContext).tasklistId.equalsIgnoreCase("null") &&
                            !singleRowData.realmGet$ELabelID().equalsIgnoreCase("") &&
                            !singleRowData.realmGet$ELabelID().equalsIgnoreCase("null") &&
                            !((ElabelHomeNew) mContext).assigneeUserID.equalsIgnoreCase("") &&
                            !((ElabelHomeNew) mContext).assigneeUserID.equalsIgnoreCase("null")) {
                        // The URL is the base from read_eLabel_URL, then eChecklist.aspx, then the
                        // query keys Q, T, I, U and O taken from the row and the activity.
                        String constructed_url = DownloadBaseData.read_eLabel_URL() + "eChecklist.aspx?"
                                + "Q=" + singleRowData.realmGet$QuestionnaireID()
                                + "&" + "T=" + ((ElabelHomeNew) mContext).tasklistId
                                + "&" + "I=" + singleRowData.realmGet$ELabelID()
                                + "&" + "U=" + ((ElabelHomeNew) mContext).assigneeUserID
                                + "&" + "O=" + ((ElabelHomeNew) mContext).getOrgID();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(constructed_url));
                        mContext.startActivity(intent);
                    } else {
                        Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_content_in_echecklist), mContext);
                    }
                } else {
                    // Requires ResponseID to be non-null and not 'null'; without it the tap does
                    // nothing. It also requires isDeviceConnectedToInternet to return true;
                    // otherwise the no-internet message is shown.
                    if (singleRowData.realmGet$ResponseID() != null &&
                            !singleRowData.realmGet$ResponseID().equalsIgnoreCase("null")) {
                        if (Ut.isDeviceConnectedToInternet(mContext)) {
                            Ut.showLoader(mContext);
                            String mAssigneeUserId = "";
                            String mUserId = "";
                            // A new ISProgrammeModel that is not stored in Realm carries the
                            // response ID, the task list, the title and the row itself to the view
                            // model.
                            ISProgrammeModel programmeModel = new ISProgrammeModel();
                            programmeModel.realmSet$ResponseID(singleRowData.realmGet$ResponseID());
                            programmeModel.realmSet$taskListId(tasklistId);
                            programmeModel.realmSet$programTitle(singleRowData.realmGet$QuestionnaireTitle());
                            // Set to true so that the result summary loads; a row tap on the
                            // Assets tab resets it to false.
                            Constants.loadResultSummary = true;
                            mAssigneeUserId = singleRowData.realmGet$assigneeUserID() +
                                    "/" + Ut.getUserID(App.getContext());
                            programmeModel.realmSet$singleRowData(singleRowData);
                            String tabTitle = "";
                            if (((ElabelHomeNew) mContext).tabLayout != null) {
                                tabTitle = ((ElabelHomeNew) mContext).tabLayout.getTabAt(((ElabelHomeNew) mContext).tabLayout.getSelectedTabPosition()).getText().toString();
                            }
                            // The general and to-do tabs query with the Ut.getUserID value. Other
                            // tabs use the 'assigneeUserID/Ut.getUserID' pair built above.
                            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)
                                    || stabName.equalsIgnoreCase(eFolderEnums.sMyToDO)) {
                                mUserId = Ut.getUserID(App.getContext());
                            } else {
                                mUserId = mAssigneeUserId;
                            }
                            ISProgrammeViewModel isProgrammeViewModel = ViewModelProviders.of(((ElabelHomeNew) mContext)).get(ISProgrammeViewModel.class);
                            // Outside the Assets tab, the query always uses the sMySubmitted mode.
                            // On the Assets tab, it uses this adapter's tab name.
                            if (!tabTitle.equalsIgnoreCase(mContext.getString(R.string.assets))) {
                                isProgrammeViewModel.getViewTestQuestions(mContext, programmeModel, mUserId, eFolderEnums.sMySubmitted, null);
                            } else {
                                isProgrammeViewModel.getViewTestQuestions(mContext, programmeModel, mUserId, stabName, null);
                            }
                        } else {
                            Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), mContext);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Opens the actions list for this row, guarded by the activity's isDoubleClicked, which
        // requires mContext to be a BaseActivity. contentId is the first comma-separated asset
        // code, the same one the row displays.
        holder.btnViewActions.setOnClickListener(view1 -> {
            if (((BaseActivity) mContext).isDoubleClicked()) return;
            Intent intent = new Intent(mContext, ActionsListByAsset.class);
            intent.putExtra("contentId", singleRowData.getAssetCode().split(",")[0]);
            intent.putExtra("taskListId", singleRowData.realmGet$tasklistId());
            intent.putExtra("createdBy", singleRowData.realmGet$assigneeUserID());
            intent.putExtra("responseId", singleRowData.realmGet$ResponseID());
            intent.putExtra("TaskTitle", singleRowData.realmGet$ELA_Title());
            intent.putExtra("stabName", stabName);
            mContext.startActivity(intent);
        });

        // The tag is not read back anywhere in this adapter, because each call inflates a new
        // cell.
        v.setTag(holder);
        // Opens a row automatically once for e-Checklist to-dos
        Handler handler = new Handler();
        // Every getView call posts a runnable to run 200 ms later, but only the first one to run
        // acts, because it sets oneTimeOpen. If isDeviceConnectedToInternet is true, it taps the
        // row only when isPerformClickRequired is set; if it is false, it taps regardless. For
        // other to-do types it just sets the flag, so later runnables also do nothing.
        handler.postDelayed(() -> {
            if (!oneTimeOpen) {
                oneTimeOpen = true;
                try {
                    if (myTodoType.equalsIgnoreCase("e-Checklist")) {
                        if (isPerformClickRequired
                                && Ut.isDeviceConnectedToInternet(mContext)) {
                            holder.relRowMain.performClick();
                        } else if (!Ut.isDeviceConnectedToInternet(mContext)) {
                            holder.relRowMain.performClick();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
        // The all-submitted tab shows the actions progress section. View Actions and the progress
        // bar appear only when created_actions, which must be an integer string here, is greater
        // than 0.
        if (stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
            holder.llCompletedActions.setVisibility(View.GONE);
            holder.tvCompletedActions.setVisibility(View.GONE);
            holder.tvCompletedActions.setText(singleRowData.realmGet$completedActions());
            holder.llCreatedActions.setVisibility(View.GONE);
            holder.llCreatedActionsProgress.setVisibility(View.VISIBLE);
            if (Integer.parseInt(singleRowData.realmGet$created_actions()) > 0) {
                holder.btnViewActions.setVisibility(View.VISIBLE);
                holder.rlProgressBar.setVisibility(View.VISIBLE);
            }
            setActionsProgressView(holder, singleRowData);
        } else {
            // Other tabs show only the created-actions row and hide the progress and completed
            // sections.
            holder.llCreatedActions.setVisibility(View.VISIBLE);
            holder.llCompletedActions.setVisibility(View.GONE);
            holder.tvCompletedActions.setVisibility(View.GONE);
            holder.llCreatedActionsProgress.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Passes eChecklistStatus through getStatusToShowOnScreen for the text. The colour is blue
     * when the status equals the localized in-progress string, green for 'Completed', and
     * blue-grey otherwise. An empty status is styled and then hidden.
     */
    public final void setTaskStatus(Holder holder, RealmElabelHomeAssetModel singleRowData) {
        holder.tvTaskStatus.setVisibility(View.VISIBLE);
        holder.tvTaskStatus.setTextColor(Color.WHITE);
        holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(singleRowData.realmGet$eChecklistStatus(), mContext));
        if (singleRowData.realmGet$eChecklistStatus().equalsIgnoreCase(mContext.getResources().getString(R.string.inprogress))) {
            Ut.makeRoundTextViewHFResult(holder.tvTaskStatus, mContext.getResources().getColor(R.color.is_colorBlue_29B6F6));
        } else if (singleRowData.realmGet$eChecklistStatus().equalsIgnoreCase("Completed")) {
            Ut.makeRoundTextViewHFResult(holder.tvTaskStatus, mContext.getResources().getColor(R.color.is_colorGreen_00C475));
        } else {
            Ut.makeRoundTextViewHFResult(holder.tvTaskStatus, mContext.getResources().getColor(R.color.is_colorBlueGrey_78909C));
        }
        if (singleRowData.realmGet$eChecklistStatus().equalsIgnoreCase("")) {
            holder.tvTaskStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles this row's score panel, stores the new state in isViewExpanded, clears the flag on
     * every other row, and rebuilds all cells. At most one row stays expanded. position is the one
     * captured when getView bound the cell.
     */
    public final void setClickListenerParentScoreFailed(Holder holder, int position) {
        holder.llParentScoreFailed.setOnClickListener(view -> {
            try {
                if (holder.llChild.getVisibility() == View.VISIBLE) {
                    holder.llChild.setVisibility(View.GONE);
                    holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    ((RealmElabelHomeAssetModel) mArraylistElabel.get(position)).realmSet$isViewExpanded(false);
                } else if (holder.llChild.getVisibility() == View.GONE) {
                    holder.llChild.setVisibility(View.VISIBLE);
                    holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    ((RealmElabelHomeAssetModel) mArraylistElabel.get(position)).realmSet$isViewExpanded(true);
                }
                // For example, expanding row 3 while row 1 is open clears row 1's flag, so row 1
                // is drawn collapsed on the rebuild.
                for (RealmElabelHomeAssetModel assetModel : (RealmList<RealmElabelHomeAssetModel>) mArraylistElabel) {
                    if (!assetModel.equals(mArraylistElabel.get(position))) {
                        assetModel.realmSet$isViewExpanded(false);
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Shows the score/status container when either the Mandatory badge or the task status badge is
     * visible, so it must run after both have been set.
     */
    public final void checkIfStatusesVisible(Holder holder) {
        if (holder.textElabeMandatory.getVisibility() == View.VISIBLE || holder.tvTaskStatus.getVisibility() == View.VISIBLE) {
            holder.llParentScoreFailed.setVisibility(View.VISIBLE);
        } else {
            holder.llParentScoreFailed.setVisibility(View.GONE);
        }
    }

    /**
     * Looks in the activity's submittingProgramsList for the first programme that matches this row
     * on draftsName, elabel RID, and programme ID against asset code, all ignoring case. On a
     * match it shows that status, copies it into the row's Status and saves the row. Returns
     * whether a match was found so callers can fall back to other badges.
     */
    public final boolean setProgrammeStatus(RealmElabelHomeAssetModel model,
                                            LinearLayout llAnimationStatus,
                                            AnimationStatusView imgTextProgramStatus,
                                            TextView tvStatus
    ) {
        boolean isProgrammeFound = false;
        RealmList<ISProgrammeModel> submittingProgramsList = ((ElabelHomeNew) mContext).submittingProgramsList;
        for (ISProgrammeModel programmeModel : submittingProgramsList) {
            if (programmeModel.realmGet$draftsName().equalsIgnoreCase(model.realmGet$draftsName())
                    && programmeModel.realmGet$elabelRID().equalsIgnoreCase(model.realmGet$ELabel_RID())
                    && programmeModel.getProgrammeId().equalsIgnoreCase(model.getAssetCode())) {
                isProgrammeFound = true;
                setStatusImage(imgTextProgramStatus, llAnimationStatus, programmeModel.realmGet$programStatus(), tvStatus);
                model.realmSet$Status(programmeModel.realmGet$programStatus());
                // insertOrUpdate must run inside a write transaction, hence executeTransaction.
                // The draftsName compared above was written onto the row in getView.
                Realm realm = RealmSaveRestoreHelper.initRealm(mContext);
                realm.executeTransaction(realm1 -> {
                    realm1.insertOrUpdate(model);
                });
                break;
            }
        }
        return isProgrammeFound;
    }

    /**
     * Maps a status to badge styling: Failed gets a white container with black text and a red
     * tint, Sending gets a light-green container, Pending and Waiting get orange, Submitted and
     * Not Submitted show only coloured text, and any other status hides all three views. Every
     * call also attaches a tooltip that shows the status.
     */
    public final void setStatusImage(AnimationStatusView imgTextProgramStatus, LinearLayout llAnimationStatus,
                                     String status, TextView tvStatus) {
        imgTextProgramStatus.setVisibility(View.VISIBLE);
        llAnimationStatus.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);
        imgTextProgramStatus.setOnClickListener(view -> showEasyDialog(imgTextProgramStatus, status));
        if (status.equalsIgnoreCase("Failed")) {
            setBackgroundAnimationColor(imgTextProgramStatus, llAnimationStatus, status, tvStatus, R.drawable.bg_table_send_failed);
            imgTextProgramStatus.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.dashboard_red)));
        } else if (status.equalsIgnoreCase("Sending")) {
            // Sending does not go through setBackgroundAnimationColor, so tvStatus shows the
            // status as given rather than the getStatusToShowOnScreen form.
            imgTextProgramStatus.setStatusToSendingWithNoStatus();
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.round_corner_new);
            int color = mContext.getResources().getColor(R.color.is_colorLightGreen_B9F6CA);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
            llAnimationStatus.setBackground(drawable);
            tvStatus.setText(status);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (status.equalsIgnoreCase("Pending") || status.equalsIgnoreCase("Waiting")) {
            setBackgroundAnimationColor(imgTextProgramStatus, llAnimationStatus, status, tvStatus, R.drawable.bg_table_sending);
        } else if (status.equalsIgnoreCase(submitted)) {
            imgTextProgramStatus.setVisibility(View.GONE);
            llAnimationStatus.setVisibility(View.GONE);
            setBackgroundAnimationColor(imgTextProgramStatus, llAnimationStatus, status, tvStatus, R.drawable.bg_table_submitted);
        } else if (status.equalsIgnoreCase("Not Submitted")) {
            imgTextProgramStatus.setVisibility(View.GONE);
            llAnimationStatus.setVisibility(View.GONE);
            setBackgroundAnimationColor(imgTextProgramStatus, llAnimationStatus, status, tvStatus, R.drawable.bg_table_not_submitted);
        } else {
            imgTextProgramStatus.setVisibility(View.GONE);
            llAnimationStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the badge text and visibility, and passes color to makeRoundTextViewHFResult. The text
     * colour ends up white because the last setTextColor call wins.
     */
    public final void settingupViewFortextMandatory(TextView textElabeMandatory, int color, String message, int visible) {
        textElabeMandatory.setTextColor(color);
        textElabeMandatory.setText(message);
        textElabeMandatory.setVisibility(visible);
        textElabeMandatory.setTextColor(mContext.getResources().getColor(R.color.white));

        Ut.makeRoundTextViewHFResult(textElabeMandatory, color);
    }

    /**
     * Opens the row through the activity's onCLickPostAssetLog. Rows already completed ask for
     * confirmation first, except on ECHECKLIST_BY_USER, and choosing No does nothing.
     */
    public final void onCLickReportLists(int assestsPosition,
                                         final int position, String hasDraft,
                                         final RealmElabelHomeAssetModel singleRowData,
                                         final TextView textDraftStatus,
                                         final RelativeLayout relRowMain,
                                         final View v) {
        if (getECheckListStatusCompleted(singleRowData)
                && !stabName.equalsIgnoreCase(eFolderEnums.ECHECKLIST_BY_USER)) {
            CustomDialogs.showYesNoDialog(mContext,
                    "This item has already been submitted, do you want to do it again.",
                    new CustomDialogs.OnDialogYesNoClicked() {
                        @Override
                        public void onYesClicked() {
                            ((ElabelHomeNew) mContext).onCLickPostAssetLog(position,
                                    singleRowData, relRowMain);
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
        } else {
            ((ElabelHomeNew) mContext).onCLickPostAssetLog(position,
                    singleRowData, relRowMain);
        }
    }

    /**
     * True only when the row is actioned and MultipleSubmission is '0'. For example, 'Yes' with
     * '0' gives true, and 'Yes' with '1' gives false, so the row reopens without a prompt.
     */
    public final boolean getECheckListStatusCompleted(RealmElabelHomeAssetModel singleRowData) {
        return singleRowData.realmGet$isActioned().equalsIgnoreCase("Yes") &&
                singleRowData.realmGet$MultipleSubmission().equalsIgnoreCase("0");
    }

    /**
     * Marks the row In progress when its draft programme has any user input: a skipped module, a
     * media attachment, an action, a comment or a selected option. It returns at the first such
     * input, except for comments, which set the badge and keep scanning. With an empty
     * isProgrammeModels nothing changes.
     */
    public final void checkIfDraftAvailable(RealmElabelHomeAssetModel singleRowData, Holder holder) {
        if (!isProgrammeModels.isEmpty()) {
            for (ISProgrammeModel programmeModel : isProgrammeModels) {
                if (programmeModel.getProgrammeId().equalsIgnoreCase(singleRowData.getAssetCode())) {
                    for (ISModuleModel moduleModel : programmeModel.realmGet$ISModuleModelsList()) {
                        if (moduleModel.isModuleSkipped()) {
                            setStatusProgressForDrafts(holder);
                            return;
                        }
                        for (ISModuleItemModel itemModel : moduleModel.realmGet$itemModels()) {
                            if (!itemModel.realmGet$isMediaAttachments().isEmpty()) {
                                setStatusProgressForDrafts(holder);
                                return;
                            }
                            if (!itemModel.realmGet$actionsList().isEmpty()) {
                                setStatusProgressForDrafts(holder);
                                return;
                            }
                            if (((ElabelHomeNew) mContext).hasComment(itemModel)) {
                                setStatusProgressForDrafts(holder);
                            }
                            for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
                                // IsUserSelected is a string, so only the text 'true', in any
                                // case, counts as selected.
                                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                                    setStatusProgressForDrafts(holder);
                                    return;
                                }
                            }
                        }
                    }
                    // Stops after the first programme whose ID matches, even if that programme had
                    // no input.
                    break;
                }
            }
        }
    }

    /**
     * The In progress badge with the blue colour. It also makes the score/status container visible
     * so the badge can be seen.
     */
    public final void setStatusProgressForDrafts(Holder holder) {
        holder.llParentScoreFailed.setVisibility(View.VISIBLE);
        holder.tvTaskStatus.setVisibility(View.VISIBLE);
        holder.tvTaskStatus.setTextColor(Color.WHITE);
        holder.tvTaskStatus.setText(mContext.getResources().getString(R.string.inprogress));
        Ut.makeRoundTextViewHFResult(holder.tvTaskStatus, mContext.getResources().getColor(R.color.is_colorBlue_29B6F6));
    }

    /**
     * A green Completed badge with fixed English text, unlike setTaskStatus, which passes the
     * status through getStatusToShowOnScreen.
     */
    public final void setStatusProgressForActionedYes(Holder holder) {
        holder.llParentScoreFailed.setVisibility(View.VISIBLE);
        holder.tvTaskStatus.setVisibility(View.VISIBLE);
        holder.tvTaskStatus.setTextColor(Color.WHITE);
        holder.tvTaskStatus.setText("Completed");
        Ut.makeRoundTextViewHFResult(holder.tvTaskStatus, mContext.getResources().getColor(R.color.is_colorGreen_00C475));
    }

    /**
     * View references for one cell, filled once per getView call. The click lambdas capture this
     * instance to reach that cell's views.
     */
    public static class Holder {
        public TextView textViewTitle;
        public TextView textElabelId;
        public TextView textDraftStatus;
        public ImageView imageveiw;
        public TextView textElabeMandatory;
        public TextView tvTaskStatus;
        public RelativeLayout relRowMain;
        public LinearLayout llParentTitle, llChild;
        public MaterialButton showResponse;
        public TextView createdActions, tvCreatedActionsTxt;
        public TextView score;
        public ImageView ivExpand;
        public TextView scoreValue;
        public TextView failedItems;
        public RelativeLayout llParentScoreFailed;
        public AnimationStatusView imgTextProgramStatus;
        public TextView tvCompletedActions;
        public LinearLayout llAnimationStatus;
        public TextView tvStatus;
        public LinearLayout llCompletedActions;
        public LinearLayout llCreatedActionsProgress;
        public LinearLayout llCreatedActions;
        public TextView tvTotalAction;
        public ProgressBar customProgressBar;
        public TextView progressText;
        public TextView tvStatusText;
        public MaterialButton btnViewActions;
        public RelativeLayout rlProgressBar;
        public LinearLayout llScore;
        public TextView tvCustomTitle;
    }

    /**
     * Returns the draft questionnaire ID that matches this row ignoring case, or null when none
     * matches. With several matches the last one wins. Every element of reportDraftListData must
     * be a DraftReport.
     */
    public final String filterEReportList(RealmElabelHomeAssetModel singleRowData) {
        String questionnaireID = null;
        for (int i = 0; i < reportDraftListData.size(); i++) {
            DraftReport draftReport = (DraftReport) reportDraftListData.get(i);
            if (singleRowData.getQuestionnaireID().equalsIgnoreCase(draftReport.questionaireID)) {
                questionnaireID = draftReport.questionaireID;
            }
        }
        return questionnaireID;
    }


    /**
     * Shows the status text in a white tooltip above the status view, which a touch outside
     * dismisses. Requires mContext to be an ElabelHomeNew for its layout inflater.
     */
    public final void showEasyDialog(ImageView animationStatusView, String status) {
        View viewTooltip = ((ElabelHomeNew) mContext).getLayoutInflater().inflate(mContext.getResources().
                getLayout(R.layout.easy_dialog_home_fragment), null);
        EasyDialog dialog = new EasyDialog(mContext);
        dialog.setLayout(viewTooltip);
        TextView tvDesription = viewTooltip.findViewById(R.id.easy_dialog_text);
        tvDesription.setText(status);
        dialog.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        dialog.setLocationByAttachedView(animationStatusView);
        dialog.setGravity(EasyDialog.GRAVITY_TOP);
        dialog.setTouchOutsideDismiss(true);
        dialog.setMatchParent(false);
        dialog.setOutsideColor(mContext.getResources().getColor(R.color.outside_color_gray));
        dialog.show();
    }

    /**
     * Sets drawableAnimation as the status view's background, then tints a round-corner drawable
     * by status: Failed white with black text, Pending and Waiting orange, Submitted green, Not
     * Submitted red. Other statuses only have their text replaced by
     * getStatusToShowOnScreen(status).
     */
    public final void setBackgroundAnimationColor(AnimationStatusView imgTextProgramStatus, LinearLayout llAnimationStatus,
                                                  String status, TextView tvStatus, int drawableAnimation) {
        imgTextProgramStatus.setBackgroundResource(drawableAnimation);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.round_corner_new);
        if (status.equalsIgnoreCase("Failed")) {
            int color = mContext.getResources().getColor(R.color.white);
            imgTextProgramStatus.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.dashboard_red)));
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            llAnimationStatus.setBackground(drawable);
            tvStatus.setBackground(drawable);
        } else if (status.equalsIgnoreCase("Pending") || status.equalsIgnoreCase("Waiting")) {
            int color = mContext.getResources().getColor(R.color.is_colorOrange_FF9800);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
            imgTextProgramStatus.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            llAnimationStatus.setBackground(drawable);
            tvStatus.setBackground(drawable);
        } else if (status.equalsIgnoreCase(submitted)) {
            int color = mContext.getResources().getColor(R.color.is_colorGreen_00C475);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
            imgTextProgramStatus.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatus.setBackground(drawable);
        } else if (status.equalsIgnoreCase("Not Submitted")) {
            int color = mContext.getResources().getColor(R.color.dashboard_red);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
            imgTextProgramStatus.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatus.setBackground(drawable);
        }
        tvStatus.setText(Ut.getStatusToShowOnScreen(status, mContext));
    }

    /**
     * Fills the actions progress section from the created_actions and completedActions strings.
     * The percentage is integer maths on truncated values, completed*100/created; for example, 3
     * of 4 gives 75% and 2 of 3 gives 66%. When created_actions is '0', the text is 0% and no
     * division happens.
     */
    public final void setActionsProgressView(Holder holder, RealmElabelHomeAssetModel singleRowData) {
        holder.tvTotalAction.setText(singleRowData.realmGet$created_actions());
        // The bar drawable turns green only when the two strings are equal as text; for example,
        // '4' and '4' match, but '4' and '4.0' do not.
        if (!singleRowData.realmGet$completedActions().equalsIgnoreCase(singleRowData.realmGet$created_actions())) {
            holder.customProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_actions_by_echecklist));
        } else {
            holder.customProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_actions_by_echecklist_green));
        }
        holder.customProgressBar.setMinimumHeight((int) mContext.getResources().getDimension(R.dimen.custom_progress_bar_height));
        String percentText;
        // The cast applies to each parsed value before the multiplication, so '2.9' counts as 2.
        if (!singleRowData.realmGet$created_actions().equalsIgnoreCase("0")) {
            percentText = String.format("%d%%", (int) Float.parseFloat(singleRowData.realmGet$completedActions()) * 100 / (int) Float.parseFloat(singleRowData.realmGet$created_actions()));
            holder.customProgressBar.setProgress((int) Float.parseFloat(singleRowData.realmGet$completedActions()) * 100 / (int) Float.parseFloat(singleRowData.realmGet$created_actions()));
        } else {
            percentText = "0%";
        }
        holder.progressText.setText(percentText);
        // Count badge colour: grey for 0, green when all actions are completed, orange otherwise.
        // Counts above 9 show as '9+'; for example, 12 created and 5 completed shows an orange
        // '9+'. Both strings must parse as int here.
        if (Integer.parseInt(singleRowData.realmGet$created_actions()) == 0) {
            Ut.makeRoundTextViewHFResult(holder.tvTotalAction, mContext.getResources().getColor(R.color.is_colorGrey_9E9E9E));
            holder.tvTotalAction.setText(singleRowData.realmGet$created_actions());
            holder.tvTotalAction.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else if (Integer.parseInt(singleRowData.realmGet$created_actions()) == Integer.parseInt(singleRowData.realmGet$completedActions())) {
            Ut.makeRoundTextViewHFResult(holder.tvTotalAction, mContext.getResources().getColor(R.color.is_colorGreen_00C475));
            holder.tvTotalAction.setText(singleRowData.realmGet$created_actions());
            holder.tvTotalAction.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else if (Integer.parseInt(singleRowData.realmGet$created_actions()) > 0) {
            if ((int) Float.parseFloat(singleRowData.realmGet$created_actions()) > 9) {
                holder.tvTotalAction.setText("9+");
            } else
                holder.tvTotalAction.setText(singleRowData.realmGet$created_actions());
            holder.tvTotalAction.setTextColor(mContext.getResources().getColor(android.R.color.white));
            Ut.makeRoundTextViewHFResult(holder.tvTotalAction, mContext.getResources().getColor(R.color.is_colorOrange_FF9800));

        }
        // The percentage is recomputed for the label colour: at 60% or more the percent text turns
        // white, and below that it keeps the layout's colour.
        int progressPercent = 0;
        if ((int) Float.parseFloat(singleRowData.realmGet$created_actions()) > 0) {
            progressPercent = (int) Float.parseFloat(singleRowData.realmGet$completedActions()) * 100 / (int) Float.parseFloat(singleRowData.realmGet$created_actions());
        }

        if (progressPercent >= 60) {
            holder.progressText.setTextColor(mContext.getResources().getColor(android.R.color.white));
        }
    }

}
