/*
 * Renders each knowledge assessment question as a row whose views are built in code. Each row has
 * a horizontal line holding the question text and a rounded feedback label coloured by
 * ResponseColor, then a vertical RadioGroup of option buttons, then a divider. Position serves as
 * both item id and view type, and onBindViewHolder marks every holder as not recyclable, so no
 * holder is reused for another position. Each bind appends newly created views to that row's
 * ll_main_row.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class KnowledgeAssessmentQuestionAdapter extends RecyclerView.Adapter<KnowledgeAssessmentQuestionAdapter.ItemHolder> {

    /**
     * Static, so all adapter instances share it, and it holds the context passed to the most
     * recently constructed adapter. createQuestionOptionViewProgrammatically builds every view
     * with it.
     */
    public static Context context;
    public final LayoutInflater layoutInflater;

    public final RealmList<KnowledgeAssessmentQuestionModel> knowledgeAssessmentQuestionList;

    public KnowledgeAssessmentQuestionAdapter(Context ctx, RealmList<KnowledgeAssessmentQuestionModel> knowledgeAssessmentQuestionList) {
        this.layoutInflater = LayoutInflater.from(ctx);
        context = ctx;
        this.knowledgeAssessmentQuestionList = knowledgeAssessmentQuestionList;
        this.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder created for one
        // position is never bound to another. Together with setIsRecyclable(false), this keeps
        // views built for one question from showing up under another.
        return position;
    }

    @Override
    public KnowledgeAssessmentQuestionAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.row_knowledge_assessment, parent, false);
        return new ItemHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.setIsRecyclable(false);
        KnowledgeAssessmentQuestionModel knowledgeQuestion = knowledgeAssessmentQuestionList.get(position);
        createQuestionOptionViewProgrammatically(knowledgeQuestion, holder.ll_main_row);
        itemClickListner(holder, position);
    }


    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor is null. KnowledgeAssementCustomView passes
        // one only when no exception was recorded.
        return knowledgeAssessmentQuestionList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public final LinearLayout ll_main_row = itemView.findViewById(R.id.ll_main_row);

        public ItemHolder(View itemView, KnowledgeAssessmentQuestionAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(v -> {

            });
        }

    }


    public final void itemClickListner(ItemHolder holder, int position) {

    }


    /**
     * Appends to main_linear_layout in this order: the question line, the RadioGroup of options,
     * then a dark grey line of thickness 1 from Ut.createLine. Each option's image is chosen from
     * its IsCorrect string, and no check listener is set on the group.
     */
    public final void createQuestionOptionViewProgrammatically(final KnowledgeAssessmentQuestionModel knowledgeAssessmentQuestionModel, LinearLayout main_linear_layout) {

        LinearLayout.LayoutParams questionFeedbackLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins and the feedback padding are raw pixels, while paddingPixel and
        // paddingPixelVertical are converted from 10 dp and 5 dp.
        questionFeedbackLayoutParams.setMargins(0, 10, 15, 0);

        LinearLayout questionTextLayout = new LinearLayout(context);
        questionTextLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        questionTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The feedback label has no weight and is measured first. The question text then takes
        // 4.8/5 of the remaining width, which leaves 0.2/5 of it empty.
        questionTextLayout.setWeightSum(5f);

        // tv_questionText gets its own params, taking 4.8 of the weight sum.
        LinearLayout.LayoutParams questionTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.8f);

        final TextView tv_questionFeedback = new TextView(context);
        tv_questionFeedback.setPadding(20, 10, 20, 10);
        tv_questionFeedback.setText(knowledgeAssessmentQuestionModel.getQuestionFeedback());
        tv_questionFeedback.setLayoutParams(questionFeedbackLayoutParams);
        tv_questionFeedback.setTextColor(Color.WHITE);

        int paddingPixel = (int) Ut.getPixelFromDp(context, 10);
        int paddingPixelVertical = (int) Ut.getPixelFromDp(context, 5);

        String questionTextString = knowledgeAssessmentQuestionModel.getQuestionText();

        TextView tv_questionText = new TextView(context);
        tv_questionText.setLayoutParams(questionTextParams);
        tv_questionText.setText(questionTextString);
        tv_questionText.setPadding(paddingPixel, paddingPixelVertical, 0, paddingPixelVertical);
        tv_questionText.setTextColor(context.getResources().getColor(R.color.grey_text_color));

        questionTextLayout.addView(tv_questionText);
        questionTextLayout.addView(tv_questionFeedback);

        main_linear_layout.addView(questionTextLayout);

        // ResponseColor must be a string that Color.parseColor accepts, such as the "#RRGGBB"
        // form. The default "" makes it throw an IllegalArgumentException during binding.
        Ut.makeRoundTextView(tv_questionFeedback, Color.parseColor(knowledgeAssessmentQuestionModel.getResponseColor()));


        //Adding options
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < knowledgeAssessmentQuestionModel.getAssessmentOptionsModelModelsList().size(); i++) {

            final KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModel = knowledgeAssessmentQuestionModel.getAssessmentOptionsModelModelsList().get(i);

            RadioCustomButton radioCustomButton = new RadioCustomButton(context);

            radioCustomButton.setButtonText(assessmentOptionsModelModel.getOptionText().trim());
            radioCustomButton.setButtonTextColor(context.getResources().getColor(R.color.grey_text_color));

            // The comparison trims and ignores case, so " true" or "TRUE" chooses the checked
            // image. Any other value, including "", chooses the unchecked one.
            if (assessmentOptionsModelModel.getIsCorrect().trim().equalsIgnoreCase("True")) {
                radioCustomButton.setRadioButtonImage(R.drawable.checked);
            } else {
                radioCustomButton.setRadioButtonImage(R.drawable.unchecked);
            }

            RadioGroup.LayoutParams layoutParms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // A left margin of 10 dp lines the options up with the question text's left padding.
            // The top margin is 5 raw pixels.
            layoutParms.setMargins(paddingPixel, 5, 0, 0);

            radioGroup.addView(radioCustomButton, layoutParms);

        }

        main_linear_layout.addView(radioGroup);
        View line = Ut.createLine(context, context.getResources().getColor(R.color.darker_gray), 1);
        main_linear_layout.addView(line);


    }


}
