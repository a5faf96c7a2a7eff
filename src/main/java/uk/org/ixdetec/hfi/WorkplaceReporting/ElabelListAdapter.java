package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.realm.RealmList;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

/**
 * Adapter for Elabel asset lists
 */
class ElabelListAdapter extends BaseAdapter {
    /**
     * Rows shown by the adapter, one asset model per position; getView and the expand toggle write
     * isViewExpanded flags directly into these models.
     */
    public RealmList<RealmElabelHomeAssetModel> mArraylistElabel = new RealmList<>();

    /**
     * Passed unchanged to ElabelHome when a report is opened or a draft resumed; it is separate
     * from the row position.
     */
    public int assestsPosition;
    public String eFoldetTile, itemId;
    /**
     * Click handling casts this to BaseActivity and ElabelHome without checks, so the host must be
     * an ElabelHome.
     */
    public Context mContext = null;

    public String stabName;
    /**
     * Elements are cast to DraftReport; they are matched to rows by questionnaire ID, ignoring
     * case, and pruned after a confirmed delete.
     */
    public ArrayList reportDraftListData;
    /**
     * Shared across rows: each getView overwrites it with the cleaned date text of the row being
     * built.
     */
    public String dateInMilliSeconds;
    /**
     * oneTimeOpen is shared by the delayed runnables posted from every getView call, so the
     * automatic open happens at most once per adapter instance.
     */
    public boolean isPerformClickRequired, oneTimeOpen = false;
    /**
     * Never null after construction; compared with "e-Checklist" to decide the auto-open, the
     * in-progress message and whether exitActivity finishes the host.
     */
    public String myTodoType = "";
    /**
     * When false, rows show Completed/Not Completed style labels and a row click only shows a
     * login message.
     */
    public boolean isClickable = true;


    /**
     * @fn      public ElabelListAdapter(Context mContext, RealmList<RealmElabelHomeAssetModel> mArraylistElabel, ArrayList reportDraftListData, String myTodoType,
     * boolean isClickable, String mainTitle, String itemId, int assestsPosition, String stabName, boolean isPerformClickRequired)
     * @brief   Constructor of ElabelListAdapter
     * (This adapter is used to display asset list items)
     */
    public ElabelListAdapter(Context mContext, RealmList<RealmElabelHomeAssetModel> mArraylistElabel, ArrayList reportDraftListData, String myTodoType,
                      boolean isClickable, String mainTitle, String itemId, int assestsPosition, String stabName, boolean isPerformClickRequired) {
        this.mContext = mContext;
        this.itemId = itemId;
        this.mArraylistElabel = mArraylistElabel;
        this.eFoldetTile = mainTitle;
        this.assestsPosition = assestsPosition;
        this.isPerformClickRequired = isPerformClickRequired;
        this.stabName = stabName;
        this.reportDraftListData = reportDraftListData;
        // Normalising null to "" lets the later equalsIgnoreCase calls on myTodoType run without a
        // null check.
        if (myTodoType == null)
            this.myTodoType = "";
        else
            this.myTodoType = myTodoType;
        this.isClickable = isClickable;


    }

    @Override
    public int getCount() {
        return mArraylistElabel.size();
    }

    @Override
    public Object getItem(int position) {
        return mArraylistElabel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when the list changes.
        return position;
    }

    public static class Holder {
        public TextView textViewTitle, textDraftStatus, textElabeMandatory, createdActions, score, scoreValue, failedItems;
        public ImageView imageveiw, ivExpand;
        public RelativeLayout relRowMain;
        public LinearLayout llParentScoreFailed, llChild, llParentTitle;

    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each call inflates a fresh row and ignores the recycled view, so layout weights,
        // visibility and listeners start from the XML every time.
        Holder holder = new Holder();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.listview_each_item, null);
        holder.textViewTitle = (TextView) row.findViewById(R.id.textElabelTitle);
        holder.textDraftStatus = row.findViewById(R.id.textDraft_status);
        holder.imageveiw = (ImageView) row.findViewById(R.id.imageElabel);
        holder.textElabeMandatory = row.findViewById(R.id.textElabeMandatory);
        holder.relRowMain = row.findViewById(R.id.rel_row_main);
        holder.llChild = row.findViewById(R.id.ll_child);
        holder.llParentTitle = row.findViewById(R.id.ll_parent_title);
        holder.createdActions = row.findViewById(R.id.tvCreatedActions);
        holder.score = row.findViewById(R.id.score);
        holder.ivExpand = row.findViewById(R.id.iv_expand);
        holder.scoreValue = row.findViewById(R.id.scoreValue);
        holder.failedItems = row.findViewById(R.id.failedItems);
        holder.llParentScoreFailed = row.findViewById(R.id.ll_parent_for_score_failed);

        RealmElabelHomeAssetModel singleListItemData = mArraylistElabel.get(position);

        // A blank questionnaire title shows the no-title message; otherwise the row shows its
        // ELA_Title.
        if (!singleListItemData.realmGet$QuestionnaireTitle().equals(""))
            holder.textViewTitle.setText(singleListItemData.getELA_Title());
        else
            holder.textViewTitle.setText(Messages.getNoTitle());

        // Draft status appears only for e-Report rows in the general tab when drafts exist. Every
        // other case clears it to "", which later hides the status view and makes getStatus return
        // "", so a click that reaches openereport starts a new report.
        if (singleListItemData.getAssetMedia_Type().equals("e-Report")) {
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                if (!reportDraftListData.isEmpty()) {
                    checkIfDraftAvailable(singleListItemData, holder.textDraftStatus);

                } else {
                    holder.textDraftStatus.setText("");
                }

            } else {
                holder.textDraftStatus.setText("");
            }

        } else {
            holder.textDraftStatus.setText("");
        }

        // Strips wrapper characters from the ELA_DTS text in two steps; each step has its own
        // catch, so a failure is printed and the row still renders.
        try {
            dateInMilliSeconds = singleListItemData.getELA_DTS().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("\\Date", "").replaceAll("\\/", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dateInMilliSeconds = dateInMilliSeconds.replace("\"", "");
            dateInMilliSeconds = dateInMilliSeconds.replace("\\", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isClickable) {
            // Label rules for clickable rows: mandatory and not actioned shows red Mandatory; any
            // actioned row shows green Completed for an e-Report or Viewed otherwise; anything
            // else hides the label. For example, an actioned, non-mandatory Document shows green
            // Viewed.
            if (singleListItemData.realmGet$isMandatory() && !singleListItemData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.red), "Mandatory", View.VISIBLE);

            } else if (singleListItemData.realmGet$isMandatory() && singleListItemData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                if (singleListItemData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green), "Completed", View.VISIBLE);
                } else
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green), "Viewed", View.VISIBLE);

            } else if (singleListItemData.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                if (singleListItemData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green), "Completed", View.VISIBLE);
                } else
                    settingupViewFortextMandatory(holder.textElabeMandatory, mContext.getResources().getColor(R.color.green), "Viewed", View.VISIBLE);

            } else
                holder.textElabeMandatory.setVisibility(View.GONE);

                /*UI setting for Mandatory and Status textview*/
            if (holder.textElabeMandatory.getVisibility() == View.GONE && holder.textDraftStatus.getText().equals("")) {
                // Title weight depends on which side views show: 10 when label and status are both
                // hidden, 7 when exactly one shows. When both show, no branch runs and the XML
                // weight stays.
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 10;
                holder.textDraftStatus.setVisibility(View.GONE);

            } else if (holder.textElabeMandatory.getVisibility() == View.GONE && !holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 7;

            } else if (holder.textElabeMandatory.getVisibility() == View.VISIBLE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
                holder.textElabeMandatory.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 7;
            }


        } else {    //if not clickable then show this

            // Non-clickable rows always get label text, but its visibility is left as inflated, so
            // the weight rules below go by the XML visibility.
            if (singleListItemData.realmGet$isActioned().equalsIgnoreCase("Yes")) {

                if (singleListItemData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    holder.textElabeMandatory.setText("Completed");
                    holder.textElabeMandatory.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    holder.textElabeMandatory.setText("Viewed");
                    holder.textElabeMandatory.setTextColor(mContext.getResources().getColor(R.color.green));
                }


            } else {
                if (singleListItemData.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    holder.textElabeMandatory.setText("Not Completed");
                    holder.textElabeMandatory.setTextColor(mContext.getResources().getColor(R.color.error_color_border));
                } else {
                    holder.textElabeMandatory.setText("Not Viewed");
                    holder.textElabeMandatory.setTextColor(mContext.getResources().getColor(R.color.error_color_border));
                }
            }

                /*UI setting for Mandatory and Status textview*/
            if (holder.textElabeMandatory.getVisibility() == View.GONE && holder.textDraftStatus.getText().equals("")) {
                // Same weight rules as the clickable branch: 10 with nothing beside the title, 7
                // with one side view.
                holder.textDraftStatus.setVisibility(View.GONE);
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 10;

            } else if (holder.textElabeMandatory.getVisibility() == View.GONE && !holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 7;

            } else if (holder.textElabeMandatory.getVisibility() == View.VISIBLE && holder.textDraftStatus.getText().equals("")) {
                holder.textDraftStatus.setVisibility(View.GONE);
                holder.textElabeMandatory.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams textviewMendatory = (LinearLayout.LayoutParams) holder.llParentTitle.getLayoutParams();
                textviewMendatory.weight = 7;
            }


        }


        // String switch on the media type, matched exactly and case-sensitively; any unmatched
        // type falls to the unknown-media icon.
        switch (singleListItemData.getAssetMedia_Type()) {
            case "e-Report":
                holder.imageveiw.setImageResource(R.drawable.file_image);
                // code for expand collapse and setting up text on ui
                if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) || stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {

                    // The score panel is filled only for e-Reports in the My or All Submitted
                    // tabs. The expanded state is read from the model, so it survives
                    // notifyDataSetChanged rebuilding the rows.
                    if (singleListItemData.realmGet$isViewExpanded()) {
                        holder.llChild.setVisibility(View.VISIBLE);
                        holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_up);

                    } else {
                        holder.llChild.setVisibility(View.GONE);
                        holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_down);

                    }

                    holder.scoreValue.setTextColor(Color.WHITE);
                    holder.llParentScoreFailed.setVisibility(View.VISIBLE);

                    holder.failedItems.setText("Flagged Items: " + singleListItemData.realmGet$failed_questions());
                    // An absent score arrives as the text "null" and is shown as "-".
                    if (singleListItemData.realmGet$score().equalsIgnoreCase("null"))
                        holder.scoreValue.setText("-");
                    else
                        holder.scoreValue.setText(singleListItemData.realmGet$score());

                    holder.createdActions.setText("Created Actions: " + singleListItemData.realmGet$created_actions());


                    // The badge colour comes from score_color, compared ignoring case; any other
                    // value gives a plain white background with dark text.
                    if (singleListItemData.realmGet$score_color().equalsIgnoreCase("blue")) {
                        Ut.makeRoundTextView(holder.scoreValue, mContext.getResources().getColor(R.color.dark_blue));

                    } else if (singleListItemData.realmGet$score_color().equalsIgnoreCase("green")) {
                        Ut.makeRoundTextView(holder.scoreValue, mContext.getResources().getColor(R.color.dashboard_green));
                    } else if (singleListItemData.realmGet$score_color().equalsIgnoreCase("amber")) {
                        Ut.makeRoundTextView(holder.scoreValue, mContext.getResources().getColor(R.color.dashboard_orange));
                    } else if (singleListItemData.realmGet$score_color().equalsIgnoreCase("red")) {
                        Ut.makeRoundTextView(holder.scoreValue, mContext.getResources().getColor(R.color.error_color_border));
                    } else {
                        holder.scoreValue.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        holder.scoreValue.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                    }
                }
                break;
            case "Presentation":
                holder.imageveiw.setImageResource(R.drawable.file_word);

                break;
            case "HF Training":

                holder.imageveiw.setImageResource(R.drawable.file_word);

                break;

            case "Document":
                holder.imageveiw.setImageResource(R.drawable.file_pdf_solid);

                break;
            case "Marked Video Clips":

                holder.imageveiw.setImageResource(R.drawable.file_word);

                break;
            case "Image":
                holder.imageveiw.setImageResource(R.drawable.images);
                break;
            case "Text":
                holder.imageveiw.setImageResource(R.drawable.browser);
                break;
            default:
                holder.imageveiw.setImageResource(R.drawable.unknownmedia);
        }

        /**
         * @brief   Clicking the row opens the e-Report or posts the asset log
         * through onCLickReportLists
         */
        holder.relRowMain.setOnClickListener(view1 -> {
            // When the adapter is not clickable the tap stops here, so none of the connectivity or
            // report logic runs.
            if (!isClickable) {
                Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), mContext);
                return;
            }

            // Null when no draft matches this row, which openereport treats as a request for a new
            // report.
            String questID = filterEReportList(singleListItemData);
            onCLickReportLists(assestsPosition, position, questID, singleListItemData, holder.textDraftStatus, holder.relRowMain, view1);

        });

        // Toggles this row's panel and records the state in its model, collapses every other
        // model, then redraws so that at most one panel stays open.
        holder.llParentScoreFailed.setOnClickListener(view12 -> {
            try {
                if (holder.llChild.getVisibility() == View.VISIBLE) {
                    holder.llChild.setVisibility(View.GONE);
                    holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_down);
                    mArraylistElabel.get(position).realmSet$isViewExpanded(false);

                } else if (holder.llChild.getVisibility() == View.GONE) {
                    holder.llChild.setVisibility(View.VISIBLE);
                    holder.ivExpand.setImageResource(R.drawable.ic_arrow_drop_up);
                    mArraylistElabel.get(position).realmSet$isViewExpanded(true);
                }

                for (RealmElabelHomeAssetModel realmAssetsModel : mArraylistElabel) {

                    // The tapped row's own entry is skipped, so it keeps the state set just above.
                    if (!realmAssetsModel.equals(mArraylistElabel.get(position))) {
                        realmAssetsModel.realmSet$isViewExpanded(false);
                    }
                }
                notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        row.setTag(holder);


        /**
         * @fn      new Handler().postDelayed
         * @brief   Opens the row once automatically for an e-Checklist todo
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!oneTimeOpen) {
                    oneTimeOpen = true;
                    try {
                        if (myTodoType.equalsIgnoreCase("e-Checklist")) {
                            if (isPerformClickRequired && Ut.isDeviceConnectedToInternet(mContext))
                                holder.relRowMain.performClick();
                            else if (!Ut.isDeviceConnectedToInternet(mContext)) {
                                holder.relRowMain.performClick();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 200);

        return row;
    }

    /**
     * Sets colour, text and visibility together; the last parameter takes a View visibility
     * constant.
     */
    public void settingupViewFortextMandatory(TextView textElabeMandatory, int color, String title, int gone) {

        textElabeMandatory.setTextColor(color);
        textElabeMandatory.setText(title);
        textElabeMandatory.setVisibility(gone);

    }


    /**
     * Handles a row click: checks connectivity and download state, then
     * opens the e-Report (asking first if it was already submitted)
     * or posts the asset log for other media types.
     *
     * @param position         Integer
     * @param singleListItem   RealmElabelHomeAssetModel
     */

    public void onCLickReportLists(final int assestsPosition, final int position, final String questionnaireID, final RealmElabelHomeAssetModel singleListItem, TextView statusTextView, RelativeLayout relRowMain, View view) {


        // Guards run in order. Offline blocks every media type except e-Report; offline also
        // blocks e-Reports when Constants.isFromEmail is set; an asset download in progress blocks
        // every click with a shake and a message. An offline e-Report click outside the email flow
        // passes on.
        if (!((BaseActivity) mContext).isDeviceConnectedToInternet() && !singleListItem.getAssetMedia_Type().equals("e-Report")) {
            ((BaseActivity) mContext).showMessage(Messages.getNoInternet());
            return;
        }
        if (!((BaseActivity) mContext).isDeviceConnectedToInternet() && Constants.isFromEmail) {
            ((BaseActivity) mContext).showMessage(Messages.getNoInternet());
            return;
        }
        if (Constants.isAssetsDownloading) {
            Ut.shakeView(view);
            Ut.showErrorMessageSnackBar("Please wait, while updating...", (BaseActivity) mContext);
            return;
        }


        if (singleListItem.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
            if (mArraylistElabel.isEmpty()) {
                return;
            }

            // An actioned e-Report asks for confirmation before it is reopened; No leaves
            // everything as it is.
            if (getECheckListStatusCompleted(singleListItem)) {
                CustomDialogs.showYesNoDialog(mContext, "This e-Checklist has already been submitted, do you want to do it again.", new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        openereport(questionnaireID, assestsPosition, position, statusTextView, singleListItem, relRowMain, eFoldetTile, itemId);
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });

            } else {
                openereport(questionnaireID, assestsPosition, position, statusTextView, singleListItem, relRowMain, eFoldetTile, itemId);
            }


        } else {
            ((ElabelHome) mContext).onCLickPostAssetLog(position);
        }
    }

    public void openereport(String questionnaireID, int assestsPosition, int position, TextView statusTextView, RealmElabelHomeAssetModel singleListItem, RelativeLayout relRowMain, String mainTitle, String itemId) {

        // No matching draft means there is nothing to resume or resend, so a new report starts
        // directly.
        if (questionnaireID == null) {
            ((ElabelHome) mContext).newReport(position, mainTitle, itemId, assestsPosition, singleListItem);
            exitActivity();

            return;
        }

        // The status comes from the row's displayed status text, not from the draft list. For
        // example, the text "Pending" maps to Sending, so the tap only shows a message or a shake;
        // the text "Failed" opens the delete/resend/cancel options.
        String elabelStatus = getStatus(statusTextView);
        if (elabelStatus.equalsIgnoreCase("Failed")) {

            onFailedStatusClicked(singleListItem.realmGet$QuestionnaireID(), position);
            return;

        } else if (elabelStatus.equalsIgnoreCase("Sending")) {

            if (myTodoType.equalsIgnoreCase("e-Checklist"))
                CustomDialogs.showTextDialogOk(mContext, "e-Checklist is in progress will post to server in short");
            else
                relRowMain.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake));

            return;
        } else if (elabelStatus.equalsIgnoreCase(ReportStatus.DRAFT) || elabelStatus.equalsIgnoreCase("Drafts")) {
            // The row's ELA_Title is passed as the title here, while the new-report paths pass
            // eFoldetTile.
            showDialogIfExistingReportOpenOrNew(singleListItem.realmGet$QuestionnaireID(), assestsPosition, position, itemId, singleListItem.realmGet$ELA_Title() , singleListItem);
            return;
        } else {
            ((ElabelHome) mContext).newReport(position, mainTitle, itemId, assestsPosition, singleListItem);
            exitActivity();
            return;
        }
    }


    /**
     * True only when isActioned equals "Yes", ignoring case.
     */
    public boolean getECheckListStatusCompleted(RealmElabelHomeAssetModel singleListItem) {
        if (singleListItem.realmGet$isActioned().equalsIgnoreCase("Yes"))
            return true;
        else
            return false;
    }


    /**
     * Scans every draft, so when several match, the last one sets the text and colour. Failed is
     * red, other statuses orange, and "Drafts" is shown as "Draft". With no match the view is left
     * untouched.
     */
    public void checkIfDraftAvailable(RealmElabelHomeAssetModel realmAssetsModel, TextView textView) {
        for (int i = 0; i < reportDraftListData.size(); i++) {
            DraftReport object = (DraftReport) reportDraftListData.get(i);
            if (realmAssetsModel.getQuestionnaireID().equalsIgnoreCase(object.questionaireID)) {
                if (object.getStatus().equalsIgnoreCase("Failed")) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }
                if (object.getStatus().equalsIgnoreCase("Drafts"))
                    textView.setText("Draft");
                else
                    textView.setText(object.getStatus());
            }
        }
    }

    /**
     * Returns the matching draft's own ID string (the last match), or null when nothing matches or
     * the list is empty.
     */
    public String filterEReportList(RealmElabelHomeAssetModel realmAssetsModel) {
        String questntryID = null;
        for (int i = 0; i < reportDraftListData.size(); i++) {
            DraftReport object = (DraftReport) reportDraftListData.get(i);
            if (realmAssetsModel.getQuestionnaireID().equalsIgnoreCase(object.questionaireID)) {
                questntryID = object.questionaireID;
            }
        }

        return questntryID;
    }

    public void showDialogIfExistingReportOpenOrNew(String questionnaireID, int assestsPosition, int position, String itemId, String mainTitle, RealmElabelHomeAssetModel singleListItem) {
        // Not cancelable, so the dialog closes only through its three buttons.
        final Dialog dbDialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dbDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dbDialog.setContentView(R.layout.dialog_save_and_exit);
        dbDialog.setCancelable(false);

        ButtonColorDark btnSaveAndExit = dbDialog.findViewById(R.id.btn_save_and_exit);
        ButtonColorDark btnExit = dbDialog.findViewById(R.id.btn_exit);
        ButtonColorDark btnCancel = dbDialog.findViewById(R.id.btn_cancel);
        TextView tvDetails = dbDialog.findViewById(R.id.tv_title);
        TextView tvMainTitle = dbDialog.findViewById(R.id.tv_main_title);

        tvMainTitle.setVisibility(View.GONE);
        tvMainTitle.setText("Draft Found");
        tvDetails.setText("Seems like you already did some work.\n Note: Starting as new will override the saved changes");
        btnSaveAndExit.setText("Resume");
        btnExit.setText("Start New");

        btnSaveAndExit.setVisibility(View.VISIBLE);
        btnExit.setVisibility(View.VISIBLE);
        btnCancel.setText("Cancel");

        btnSaveAndExit.setOnClickListener(v -> {

            ((ElabelHome)mContext).existingReport(String.valueOf(questionnaireID), assestsPosition, position,
                    itemId, mainTitle,  singleListItem);

            exitActivity();
            dbDialog.cancel();
        });

        // Start New deletes the stored report for this questionnaire before starting a new one, so
        // the saved work is gone.
        btnExit.setOnClickListener(v -> {
            dbDialog.cancel();

            RealmDatabaseHelper realmDB = new RealmDatabaseHelper(mContext);
            realmDB.deleteReportByQuestionaireID(questionnaireID);
            realmDB.closeDB();

            ((ElabelHome) mContext).newReport(position, eFoldetTile, itemId, assestsPosition, singleListItem);
            exitActivity();
        });

        btnCancel.setOnClickListener(v ->{
            dbDialog.cancel();

            exitActivity();
        });

        dbDialog.show();

    }

    /**
     * Maps the displayed text to a status. "Failed" gives Failed; "Sending" or "Pending" give
     * Sending; ReportStatus.DRAFT and "Internet not available" give DRAFT; all other text,
     * including "", gives "".
     */
    public String getStatus(TextView statusTextView) {



        if (statusTextView.getText().toString().equalsIgnoreCase("Failed")) {
            return "Failed";

        } else

        if (statusTextView.getText().toString().equalsIgnoreCase("Sending") || statusTextView.getText().toString().equalsIgnoreCase("Pending")   ){
            return "Sending";

        } else if (statusTextView.getText().toString().equalsIgnoreCase(ReportStatus.DRAFT)) {
            return ReportStatus.DRAFT;
        } else if (statusTextView.getText().toString().equalsIgnoreCase("Internet not available")) {
            return ReportStatus.DRAFT;
        } else {
            return "";
        }
    }

    public void onFailedStatusClicked(final String questionnaireID, final int position) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The array order fixes the indexes the switch below reads: 0 delete, 1 resend, 2 cancel.
        final CharSequence[] items = new CharSequence[3];


        items[0] = Dialogs.getBtnDelete();
        items[1] = Messages.getBtnResend();
        items[2] = Dialogs.getBtnCancel();
        builder.setItems(items, (dialog, item) -> {


            switch (item) {
                case 0:

                    dialog.cancel();
                    PhotoDeleteConfirmation(questionnaireID);
                    break;
                case 1:
                    dialog.cancel();
                    // resendReport() passes its errors on, so exitActivity() runs only when the
                    // resend starts.
                    try {
                        resendReport(questionnaireID);
                        exitActivity();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Ut.showErrorMessageOnSnackBar("Unable to resend the report, please try again.", mContext);
                    }

                    break;
                case 2:
                    dialog.cancel();
                    exitActivity();
                    break;
                default:
                    break;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void PhotoDeleteConfirmation(String questionnaireID) {
        // The stored report is deleted only after the user confirms.
        CustomDialogs.showDeleteYesNoDialog(mContext, () -> {
            try {
                RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(mContext);
                realmDatabaseHelper.deleteReportByQuestionaireID(questionnaireID);
                realmDatabaseHelper.closeDB();
                // Walks backwards so removing an entry does not shift the entries still to check.
                // Removing every match and then redrawing leaves no draft for
                // checkIfDraftAvailable to find for that row.
                for (int i = reportDraftListData.size() - 1; i >= 0; i--) {
                    if (questionnaireID.equalsIgnoreCase(((DraftReport) reportDraftListData.get(i)).questionaireID))
                        reportDraftListData.remove(i);
                }

                notifyDataSetChanged();
                exitActivity();

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }


    /**
     * The helper is closed on both the success path and the failure path before the error is
     * rethrown.
     */
    public void resendReport(String questionaireID) {

        // If getReport() fails, the database is closed and the error is passed on to the caller.
        RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(mContext);
        try {
            RealmEReportModel realmEReportModel = realmDatabaseHelper.getReport(String.valueOf(questionaireID));
            // Hands the stored report, the host's US_TRID and the report's isOffline flag to
            // SendEReport.
            new SendEReport(mContext, realmEReportModel, ((BaseActivity) mContext).getUS_TRID(), realmEReportModel.realmGet$isOffline());
        } catch (Exception e) {
            e.printStackTrace();
            realmDatabaseHelper.closeDB();
            throw new RuntimeException(e);
        }
        realmDatabaseHelper.closeDB();

    }

    public void exitActivity() {
        if (myTodoType.equalsIgnoreCase("e-Checklist")) {
            ((ElabelHome) mContext).finishActivityManually();
        }
    }


}
