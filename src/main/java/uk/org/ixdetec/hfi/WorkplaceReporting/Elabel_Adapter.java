/*
 * Fills a list of draft reports, one row per DraftReport, showing its report name, a shortened
 * display title and its date, and handles taps on each row. Selection state lives in static fields
 * of SurveyElabelDraftsActivityNew, which this adapter reads and changes. A long press turns on
 * multi-select and shows the activity's delete view; taps then toggle report ids in
 * listOfItemsToDelete and positions in postionsList. Outside multi-select, a tap opens the draft
 * in EReport, and the more-options area opens a popup. Its delete entry asks for confirmation,
 * then deleteReport removes the stored data, drops the entry from reportData and refreshes the
 * list.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.michael.easydialog.EasyDialog;

import java.io.File;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.CheckInReportModel;
import lombok.SneakyThrows;

/**
 * Rendering reads rows from mArrayList, but click handlers look rows up by position in
 * SurveyElabelDraftsActivityNew.reportData, so both lists must hold the same entries in the same
 * order for a tap to act on the row shown.
 */
class Elabel_Adapter extends BaseAdapter {

    public final Context mContext;
    public final ArrayList mArrayList;
    public final AlertDialog mAlertDialog = null;

    public Elabel_Adapter(Context context, ArrayList arrayList) {
        this.mContext = context;
        this.mArrayList = arrayList;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mArrayList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;

        // Rows are recycled: a new view is inflated and its child views looked up once, then the
        // Holder is kept as the view's tag and reused when Android passes the view back.
        if (convertView == null) {
            holder = new Holder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listview_draftreport_elabel, null);
            holder.elabelTile = convertView.findViewById(R.id.tv_elabel_title);
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.date = convertView.findViewById(R.id.tv_date);
            holder.time = convertView.findViewById(R.id.tv_time);
            holder.ivMoreOption = convertView.findViewById(R.id.iv_more_opt);
            holder.llMoreOpt = convertView.findViewById(R.id.ll_more_opt);
            holder.llParentRowDraft = convertView.findViewById(R.id.ll_parent);
            holder.relRowMain = convertView.findViewById(R.id.rel_row_main);
            convertView.setTag(holder);
        } else
            holder = (Holder) convertView.getTag();

        DraftReport obj = (DraftReport) mArrayList.get(position);
        // A row is tinted when multi-select is on and its report id is already chosen; otherwise
        // it is reset to white, so a recycled view never keeps an old row's tint.
        if (SurveyElabelDraftsActivityNew.isMultiSelected
                && SurveyElabelDraftsActivityNew.listOfItemsToDelete.contains(obj.getReportId())) {
            holder.llParentRowDraft.setBackgroundColor(Color.parseColor("#d4effc"));
        } else {
            holder.llParentRowDraft.setBackgroundColor(Color.WHITE);
        }
        String title = obj.getReportDisplayName();
        if (title != null) {
            // Titles longer than 16 characters become the first 13 plus "...", which is 16 in all;
            // a 20-character title shows 13 characters and the dots, while a 16-character title is
            // left whole.
            if (title.length() > 16) {
                title = title.substring(0, 13) + "...";
            }
        }
        holder.title.setText(title);
        holder.date.setText(obj.getDisplayDate());
        holder.llMoreOpt.setOnClickListener(v -> {
            if (SurveyElabelDraftsActivityNew.isMultiSelected) {
                Ut.showMessage(mContext, "In Multi selection mode");
            } else {
                showMoreOptionDialog(holder, position);
                // Hides the activity's delete view while the single-row popup is in use.
                SurveyElabelDraftsActivityNew.delete.setVisibility(View.GONE);
            }
        });
        holder.llParentRowDraft.setOnClickListener(v -> {
            if (SurveyElabelDraftsActivityNew.isMultiSelected) {
                // The id comes from reportData at this position and is stored as the selection
                // key; the row's position is kept alongside it in postionsList.
                int reportId = ((DraftReport) SurveyElabelDraftsActivityNew.reportData.get(position)).getReportId();
                if (SurveyElabelDraftsActivityNew.listOfItemsToDelete.contains(reportId)) {
                    SurveyElabelDraftsActivityNew.listOfItemsToDelete.remove((Integer) reportId);//boxed so the value is removed, not the index
                    v.setBackgroundColor(Color.WHITE);
                    if (SurveyElabelDraftsActivityNew.postionsList.contains(position))
                        SurveyElabelDraftsActivityNew.postionsList.remove((Integer) position);
                } else {
                    v.setBackgroundColor(Color.parseColor("#d4effc"));
                    SurveyElabelDraftsActivityNew.listOfItemsToDelete.add(reportId);
                    SurveyElabelDraftsActivityNew.postionsList.add(position);
                }

                // Clearing the last selected row leaves multi-select mode and hides the delete
                // view again.
                if (SurveyElabelDraftsActivityNew.listOfItemsToDelete.size() < 1) {
                    SurveyElabelDraftsActivityNew.isMultiSelected = false;
                    SurveyElabelDraftsActivityNew.delete.setVisibility(View.GONE);
                }

            } else {//If not Multi selection mode.
                openDraft(position);
            }
        });


        // Returning false leaves the long press unconsumed, so Android still delivers the click on
        // release; with multi-select now on, that click marks this row as selected.
        holder.llParentRowDraft.setOnLongClickListener(paramView -> {
            SurveyElabelDraftsActivityNew.isMultiSelected = true;
            Ut.showMessage(mContext, Messages.getMultiSelection());
            SurveyElabelDraftsActivityNew.delete.setVisibility(View.VISIBLE);
            return false;
        });

        holder.elabelTile.setText(obj.getReportName());

        if (position % 2 == 0) {
            holder.relRowMain.setBackgroundResource(R.drawable.layout_selectors_list_outbox);
        } else {
            holder.relRowMain.setBackgroundResource(R.drawable.layout_selectors_list_outbox);
        }
        return convertView;
    }

    public final void showMoreOptionDialog(Holder holder, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.more_opt_dialog_view_drafts, null);
        // The popup is anchored to the row's more-options icon, opens to its left, fades in and
        // out over 600 ms and closes on a touch outside it.
        final EasyDialog dialogMoreOpt = new EasyDialog(mContext)
                .setLayout(dialogView)
                .setBackgroundColor(mContext.getResources().getColor(R.color.white))
                .setLocationByAttachedView(holder.ivMoreOption)
                .setGravity(EasyDialog.GRAVITY_LEFT)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(mContext.getResources().getColor(R.color.outside_color_gray));
        dialogMoreOpt.show();
        TextView deleteDraft = (TextView) dialogView.findViewById(R.id.txt_delete);
        TextView cancelOpt = (TextView) dialogView.findViewById(R.id.txt_cancel);

        // The confirmation dialog is started before the popup is dismissed, so it does not depend
        // on the popup staying open.
        deleteDraft.setOnClickListener(v -> {
            deleteDraftConfirmation(position);
            dialogMoreOpt.dismiss();
        });
        cancelOpt.setOnClickListener(v -> dialogMoreOpt.dismiss());


    }

    /**
     * Only the draft's questionaireID is passed to EReport, as a string extra under the key
     * "questionaireID".
     */
    public final void openDraft(int position) {
        Intent intent = new Intent(mContext, EReport.class);
        intent.putExtra("questionaireID",
                String.valueOf(((DraftReport) SurveyElabelDraftsActivityNew.reportData.get(position)).questionaireID));

        mContext.startActivity(intent);
    }

    public final void deleteDraftConfirmation(int position) {
        // Deletion runs inside the callback handed to CustomDialogs.showDeleteYesNoDialog, not at
        // once; any exception thrown while deleting is caught here and its stack trace printed.
        CustomDialogs.showDeleteYesNoDialog(mContext, () -> {
            try {
                deleteReport(position);
                if (mAlertDialog != null) mAlertDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * SneakyThrows lets checked exceptions from deserializing or file and database work leave this
     * method undeclared; deleteDraftConfirmation catches them.
     */
    @SneakyThrows
    public final void deleteReport(int position) {
        int reportId =
                ((DraftReport) SurveyElabelDraftsActivityNew.reportData.get(position)).getReportId();

        //Deleting the report's files and database record starts
        if (((DraftReport) SurveyElabelDraftsActivityNew.reportData.get(position)).reportType.equals("CheckInReport")) {
            uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper helper = new uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper(mContext);
            CheckInReportModel reportModel = (CheckInReportModel) Ut.deserialize(helper.getReport(String.valueOf(reportId)));

            //delete image from folder first
            if (!reportModel.photoPath.equals("")){
                File imageToDelete = new File(reportModel.photoPath.localPath);
                imageToDelete.delete();
            }

            //delete sign from folder first
            if (!reportModel.signaturePath.equals("")){
                File signToDelete = new File(reportModel.signaturePath.localPath);
                signToDelete.delete();
            }

            // The record is deleted only after its file paths have been read from it and those
            // files removed.
            helper.deleteReport(reportId);
            helper.closeDB();

        } else {
            String questionaireID = ((DraftReport) SurveyElabelDraftsActivityNew.reportData.get(position)).questionaireID;
            RealmDatabaseHelper helper = new RealmDatabaseHelper(mContext);
            helper.deleteReportByQuestionaireID(questionaireID);
            helper.closeDB();
        }
        //Deleting the report's files and database record ends

        SurveyElabelDraftsActivityNew.reportData.remove(position);
        Elabel_Adapter adapter = new Elabel_Adapter(mContext, SurveyElabelDraftsActivityNew.reportData);
        // notifyDataSetChanged makes the list rebuild its rows, so the removed draft disappears
        // and later rows shift up one position.
        notifyDataSetChanged();
    }


    /**
     * Caches the child views of one inflated row so getView can skip findViewById calls when that
     * row is reused.
     */
    public static class Holder {
        public LinearLayout llParentRowDraft;
        public TextView title;
        public TextView date;
        public TextView time;
        public ImageView ivMoreOption;
        public TextView elabelTile;
        public LinearLayout llMoreOpt;
        public LinearLayout relRowMain;
    }

}
