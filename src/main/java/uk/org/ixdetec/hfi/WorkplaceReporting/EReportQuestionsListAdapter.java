/*
 * Adapts a RealmList of RealmEReportQuestionModel rows into a list of numbered questions. Each
 * call inflates a fresh row, picks the number background from completion checks made by the
 * hosting EReport activity, and on tap asks that activity to show the question. Branch questions,
 * and the first question of a non-child report, are rendered as empty Views.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class EReportQuestionsListAdapter extends BaseAdapter {

    public final Context mContext;
    /**
     * Untyped list: getView casts each element to RealmEReportQuestionModel.
     */
    public final RealmList questionsList;
    public boolean isChildReport;
    public String eFoldetTile = "";

    public EReportQuestionsListAdapter(Context c, RealmList questions, boolean isChildReport, String eFoldetTile) {
        this.mContext = c;
        this.questionsList = questions;
        this.isChildReport = isChildReport;
        this.eFoldetTile = eFoldetTile;
    }

    @Override
    public int getCount() {
        return questionsList.size();
    }

    @Override
    public Object getItem(int i) {
        return questionsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final RealmEReportQuestionModel mRealmEReportQuestionModel = (RealmEReportQuestionModel) questionsList.get(i);

        // A flag of "true" in any case hides the row. Hidden rows still count in getCount, so
        // positions stay aligned with the list.
        if ((mRealmEReportQuestionModel.realmGet$BranchItemFlag()).equalsIgnoreCase("true")) {
            return new View(mContext);
        } else if (i == 0 && !isChildReport) {
            return new View(mContext);
        } else {

            // The passed-in view is not reused, so each call builds a new holder and row.
            Holder holder = new Holder();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View newView = inflater.inflate(R.layout.row_ereport_question, viewGroup, false);


            holder.questionNumber = (TextView) newView.findViewById(R.id.question_number);
            holder.questionText = (TextView) newView.findViewById(R.id.question_text);

            // Order of checks: an answered question gets the answered style. Otherwise a mandatory
            // question, unanswered branches or unanswered sub-branches each give the mandatory
            // style, and anything else gets the plain style.
            if (((EReport) mContext).isQuestionCompleted(mRealmEReportQuestionModel)) {
                holder.questionNumber.setBackground(Ut.getDrawable(mContext, R.drawable.elabel_list_question_number_answered));
            } else {
                if (mRealmEReportQuestionModel.realmGet$QuestMandatory().equalsIgnoreCase("true")) {

                    holder.questionNumber.setBackground(Ut.getDrawable(mContext, R.drawable.elabel_list_question_number_mandatory));

                } else if (!((EReport) mContext).areBranchesAnswered(mRealmEReportQuestionModel)) {

                    holder.questionNumber.setBackground(Ut.getDrawable(mContext, R.drawable.elabel_list_question_number_mandatory));

                } else if (!((EReport) mContext).areSubBranchesAnswered(mRealmEReportQuestionModel)) {

                    holder.questionNumber.setBackground(Ut.getDrawable(mContext, R.drawable.elabel_list_question_number_mandatory));

                } else {
                    holder.questionNumber.setBackground(Ut.getDrawable(mContext, R.drawable.elabel_list_question_number));
                }
            }

            // Dots are stripped, so "3." shows as "3" and "1.2" shows as "12".
            holder.questionNumber.setText(mRealmEReportQuestionModel.realmGet$displayNumber().replace(".", ""));
            holder.questionText.setText((mRealmEReportQuestionModel.realmGet$QuestItemText()));

            newView.setTag(holder);
            // mContext must be an EReport; the tap passes this row's model to it.
            newView.setOnClickListener(view1 -> ((EReport) mContext).showQuestioneer(mRealmEReportQuestionModel));

            return newView;
        }
    }


    public static class Holder {
        public TextView questionNumber, questionText;
    }

}
