/*
 * Draws a list of HazardQuestion items and writes the answers back into them. getView builds a new
 * row on every call, collapses it for an invisible question, and otherwise lays it out by item
 * type. An "Entry" item gets a single-line text field, a "Text" item gets only its number and
 * text, and a "Single" item gets one radio button per option with the stored index checked. A
 * radio change stores the checked index, reruns updateChildVisibility to show or hide child
 * questions, calls into a CompetencyAssessment host and redraws the list. A text change stores the
 * text and calls the host.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;

class HazardQuestionsListAdapter extends BaseAdapter {

    /**
     * Every element must be a HazardQuestion, since getView and updateChildVisibility cast each
     * one.
     */
    public final ArrayList questionsList;
    /**
     * Read only while a row is built, so rows already on screen keep their state until they are
     * redrawn.
     */
    public boolean enable = true;
    public final Context mContext;

    public HazardQuestionsListAdapter(Context context, ArrayList questionsList) {
        mContext = context;
        this.questionsList = questionsList;
    }

    @Override
    public int getCount() {
        return questionsList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup vg) {
        // A new Holder and row are made on every call. The passed-in rowView is overwritten, so
        // its tag is never read back here.
        final Holder holder = new Holder();
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with false takes layout params from vg without attaching the row to
        // it.
        rowView = inflater.inflate(R.layout.row_hazard_question, vg, false);

        holder.sectionHeader = rowView.findViewById(R.id.section_header);
        holder.questionNumber = rowView.findViewById(R.id.question_number);
        holder.questionText = rowView.findViewById(R.id.question_text);
        holder.radioGroup = rowView.findViewById(R.id.radio_group);
        holder.editText = rowView.findViewById(R.id.edit_text);
        holder.line = rowView.findViewById(R.id.line);

        rowView.setTag(holder);

        HazardQuestion mData = (HazardQuestion) questionsList.get(position);
        // A hidden question still gets a row, with every child and the row itself GONE, so the
        // list keeps one row per position.
        if (!mData.isVisible()) {
            holder.sectionHeader.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.GONE);
            holder.questionNumber.setVisibility(View.GONE);
            holder.questionText.setVisibility(View.GONE);
            holder.editText.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            rowView.setVisibility(View.GONE);
            return rowView;
        }
        // For any other item type, each child keeps the visibility it has in the layout.
        switch (mData.getItemType()) {
            case "Entry":
                holder.questionText.setText(Html.fromHtml(mData.getItemText()));
                holder.questionNumber.setText(mData.getItemPosIdent());
                holder.sectionHeader.setVisibility(View.GONE);
                holder.radioGroup.setVisibility(View.GONE);
                holder.questionNumber.setVisibility(View.VISIBLE);
                holder.questionText.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
                holder.editText.setSingleLine(true);
                // The text is set before the watcher below is added, so showing a stored answer
                // does not write it back.
                holder.editText.setText(mData.getSelected());
                if (!enable) {
                    holder.editText.setEnabled(false);
                }
                // The input filters go on at the field's first focus change, not when the row is
                // built.
                holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        disableSpecialCharMediaFeed((EditText) v);

                    }
                });
                break;
            case "Text":
                holder.questionText.setText(Html.fromHtml(mData.getItemText()));
                holder.questionNumber.setText(mData.getItemPosIdent());
                holder.radioGroup.setVisibility(View.GONE);
                holder.sectionHeader.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.questionNumber.setVisibility(View.VISIBLE);
                holder.questionText.setVisibility(View.VISIBLE);
                break;
            case "Single":
                holder.questionText.setText(Html.fromHtml(mData.getItemText()));
                holder.questionNumber.setText(mData.getItemPosIdent());

                Timber.e("Question Number", mData.getItemPosIdent());
                Timber.i("Type", "Single");
                Timber.i("Options", mData.getOptions().toString());
                Timber.i("Position", "" + position);

                // Buttons are added in option order, so child index i matches option i, which is
                // the form selected is stored in.
                holder.radioGroup.removeAllViews();
                for (int i = 0; i < mData.getOptions().size(); i++) {
                    RadioButtonCustom radioButton = new RadioButtonCustom(mContext);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    radioButton.setLayoutParams(params);
                    radioButton.setText(mData.getOptions().get(i));
                    radioButton.setTextSize(12);
                    radioButton.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                    if (!enable) {
                        radioButton.setEnabled(false);
                        radioButton.setClickable(false);
                    }
                    holder.radioGroup.addView(radioButton);
                }
                // A non-empty selected must be a number below the option count. For example, "1"
                // checks the second button. Text that is not a number throws here, and an index
                // past the last button gives a null child.
                if (mData.getSelected().length() > 0) {
                    holder.radioGroup.check(holder.radioGroup.getChildAt(Integer.valueOf(mData.getSelected())).getId());
                }
                Timber.d("Checked Option", ((HazardQuestion) questionsList.get(position)).getSelected());
                holder.radioGroup.setVisibility(View.VISIBLE);
                holder.questionNumber.setVisibility(View.VISIBLE);
                holder.questionText.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.GONE);
                holder.sectionHeader.setVisibility(View.GONE);
                break;
        }
        // Added after the check above, so restoring the stored answer does not fire it. It is
        // added for every item type, even when the group is hidden. It stores the index of the
        // first checked button as a string.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (((RadioButton) group.getChildAt(i)).isChecked()) {
                    ((HazardQuestion) questionsList.get(position)).setSelected(String.valueOf(i));
                    updateChildVisibility();
                    break;
                }

            }
            // The host is called only when the context is a CompetencyAssessment.
            if (mContext instanceof CompetencyAssessment) {
                ((CompetencyAssessment) mContext).colorHazard();
                ((CompetencyAssessment) mContext).getSupportingInformationAgain();
            }
            // Redraws all rows, so children shown or hidden by updateChildVisibility appear or
            // vanish at once.
            notifyDataSetChanged();
        });
        // afterTextChanged casts the context to CompetencyAssessment without checking it, so an
        // Entry row works only inside that host.
        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((HazardQuestion) questionsList.get(position)).setSelected(String.valueOf(s));
                ((CompetencyAssessment) mContext).getSupportingInformationAgain();

            }
        });
        return rowView;
    }

    /**
     * Replaces all filters on the field with two. The first rejects an inserted chunk that matches
     * a run in blockCharacterSet and drops its characters from a longer chunk. The second caps the
     * total length at 500 characters.
     */
    public final void disableSpecialCharMediaFeed(EditText editText) {
        // A filter returns null to accept the inserted chunk unchanged, or a replacement for
        // source[start, end).
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String blockCharacterSet = ",[]{};\"'!^&*()<>~`\u00e2\u201a\u00ac\u00c2\u00a3\u00c2\u00a5\u00e2\u201a\u00a9\u00e2\u201a\u00bd|\\";
            // A chunk is blocked if it appears whole inside the blocked set, or if dropping
            // blocked characters shortens it. Typing "(" alone matches the first test, shows the
            // toast and returns "". Pasting "a;b" is not in the set, but filtering leaves "ab", 2
            // characters against 3, so the toast shows and "ab" is inserted.
            if (source != null && (blockCharacterSet.contains("" + source)
                    || withoutBlockedChars(source, start, end, blockCharacterSet).length() < end - start)) {
                // A deletion passes an empty source, which every string contains. It gets "" back
                // with no toast.
                if (source.toString().equalsIgnoreCase("")) {
                    return "";
                } else {
                    Toast.makeText(mContext, "This character is not allowed", Toast.LENGTH_SHORT).show();
                    return withoutBlockedChars(source, start, end, blockCharacterSet);
                }

            }
            return null;
        };
        InputFilter inputFilters[];
        // The character filter runs first, then the 500-character cap applies to what it kept.
        inputFilters = new InputFilter[]{filter, new InputFilter.LengthFilter(500)};
        editText.setFilters(inputFilters);
    }

    /**
     * Copies the characters from start up to end that are not in blocked. For source "a;b", start
     * 0 and end 3, it returns "ab".
     */
    private static String withoutBlockedChars(CharSequence source, int start, int end, String blocked) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (blocked.indexOf(source.charAt(i)) < 0) {
                kept.append(source.charAt(i));
            }
        }
        return kept.toString();
    }

    // Shows the children of a question answered with the first option and hides them for the second
    public final void updateChildVisibility() {
        // Pairs every question with every other, O(n²), and treats the outer one as a possible
        // parent. A single pass in list order means a grandchild follows its parent's new
        // visibility only when that parent comes later in the list than the grandparent.
        for (HazardQuestion mQuestion : (ArrayList<HazardQuestion>) questionsList) {
            for (HazardQuestion question : (ArrayList<HazardQuestion>) questionsList) {
                if (question.getParentItemNo().equals(mQuestion.getSurveySelfItemNo()) &&
                        question.getParentSection().equals(mQuestion.getSurveySelfSection())) {
                    // Answers other than "0" and "1", including "", leave the child's visibility
                    // as it was.
                    if (mQuestion.getSelected().equals("0")) {
                        question.setVisible(true);
                    } else if (mQuestion.getSelected().equals("1")) {
                        question.setVisible(false);
                    }
                    // A hidden parent hides its child whatever the answer is.
                    if (!mQuestion.isVisible()) {
                        question.setVisible(false);
                    }
                }
            }
        }
    }
    /**
     * Holds one row's views. It is created anew on every getView call.
     */
    public static class Holder {
        public TextView sectionHeader;
        public TextView questionNumber;
        public TextView questionText;
        public EditText editText;
        public RadioGroup radioGroup;
        public View line;
    }

}
