/*
 * Turns a list of internal questions into rows of the trainee-assessment layout, picking one of
 * three row forms for each question. A question with a negative trainee number and
 * item-for-trainee "Yes" becomes a plain text heading. A non-negative trainee number gives a
 * trainee row, and the chosen option's text is stored on the matching TraineeModel in traineeList.
 * A question marked "No" gives a question row, and the chosen option's index is stored on the
 * question itself. Either kind of choice also asks a hosting CompetencyAssessment to recolour its
 * review report, and each rebuilt row checks the stored choice again.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;

class InternalQuestioneerListAdapter extends BaseAdapter {

    /**
     * Items shown by the adapter; getView casts each one to InternalQuestion, so every element
     * must be one.
     */
    public final ArrayList internalQuestions;
    /**
     * Indexed by each question's trainee number, so elements must be TraineeModel and every
     * non-negative trainee number must be a valid index here.
     */
    public final ArrayList traineeList;
    /**
     * Used to inflate rows, create buttons and read colours; when it is a CompetencyAssessment,
     * every new selection also calls back into it.
     */
    public final Context mContext;

    public InternalQuestioneerListAdapter(Context context,
                                          ArrayList traineeList, ArrayList internalQuestions) {
        this.mContext = context;
        this.traineeList = traineeList;
        this.internalQuestions = internalQuestions;
    }

    @Override
    public int getCount() {
        return internalQuestions.size();
    }

    @Override
    public Object getItem(int position) {
        return internalQuestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = new Holder();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_trainee_assessment, parent, false);
        holder.name = rowView.findViewById(R.id.name);
        holder.id = rowView.findViewById(R.id.id);
        holder.view = rowView.findViewById(R.id.line);
        holder.radioGroup = rowView.findViewById(R.id.radioGroup);
        rowView.setTag(holder);

        final InternalQuestion internalQuestion = (InternalQuestion) internalQuestions.get(position);
        // Heading row: only the question text is shown, at size 13, with the id and divider views
        // removed and no options drawn.
        if (internalQuestion.getTraineeNumber() < 0 && internalQuestion.getItemForTrainee().equals("Yes")) {
            holder.name.setText(internalQuestion.getQuestItemText());
            holder.name.setTextSize(13);
            holder.id.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        } else if (internalQuestion.getTraineeNumber() > -1) {

            // Trainee row: name and ID come from the trainee at the question's trainee number, and
            // one radio button is built per option.
            holder.name.setText(((TraineeModel) traineeList.get(internalQuestion.getTraineeNumber())).getName());
            holder.id.setText(((TraineeModel) traineeList.get(internalQuestion.getTraineeNumber())).getTraineeID());
            int positionBool = -1;
            for (int i = 0; i < internalQuestion.getOptions().size(); i++) {
                RadioButtonCustom radioButton = new RadioButtonCustom(mContext);
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                radioButton.setText(internalQuestion.getOptions().get(i));
                radioButton.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                radioButton.setTextSize(13);
                // Checking a button stores its label as that trainee's assignment; for options
                // ["A","B"], checking the second sets the assignment to "B".
                radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        ((TraineeModel) traineeList.get(internalQuestion.getTraineeNumber())).setAssign(compoundButton.getText().toString());
                        if (mContext instanceof CompetencyAssessment) {
                            ((CompetencyAssessment) mContext).colorReviewReport();
                        }
                    }
                });
                holder.radioGroup.addView(radioButton);
                // Records which option's text equals the trainee's saved assignment; if several
                // options match, the last one wins.
                if (radioButton.getText().toString().equals(((TraineeModel) traineeList.get(internalQuestion.getTraineeNumber())).getAssign())) {
                    positionBool = i;
                }
            }
            // RadioGroup gives each added button an id, which check() needs. Checking also fires
            // the listener above, so the same value is written back and the report is recoloured.
            if (positionBool > -1)
                holder.radioGroup.check(holder.radioGroup.getChildAt(positionBool).getId());
        } else if (internalQuestion.getItemForTrainee().equals("No")) {
            holder.name.setText(internalQuestion.getQuestItemText());
            holder.id.setVisibility(View.GONE);
            holder.name.setTextSize(13);
            for (int i = 0; i < internalQuestion.getOptions().size(); i++) {
                RadioButtonCustom radioButton = new RadioButtonCustom(mContext);
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                radioButton.setText(internalQuestion.getOptions().get(i));
                radioButton.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                radioButton.setTextSize(13);
                radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        // Stores the checked button's position within the group; for options
                        // [A,B,C], checking C stores 2.
                        internalQuestion.setSelected(holder.radioGroup.indexOfChild(compoundButton));
                        if (mContext instanceof CompetencyAssessment) {
                            ((CompetencyAssessment) mContext).colorReviewReport();
                        }
                    }
                });
                holder.radioGroup.addView(radioButton);
                holder.radioGroup.setPadding(0, 0, 0, 120);
            }
            // A negative value means nothing chosen. Otherwise the stored index selects the same
            // child again, so it must be below the group's child count.
            int positionsInt = internalQuestion.getSelected();
            if (positionsInt > -1)
                holder.radioGroup.check(holder.radioGroup.getChildAt(positionsInt).getId());
        }
        return rowView;
    }

    /**
     * Holds the view references of one row and is set as that row's tag.
     */
    public static class Holder {
        public TextView name;
        public TextView id;
        public RadioGroup radioGroup;
        public View view;
    }
}
