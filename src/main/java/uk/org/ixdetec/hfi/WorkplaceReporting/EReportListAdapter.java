/*
 * Shows an eReport questionnaire, held in Realm objects, as a list, with one row per question
 * built from a layout chosen by the question's type string. Each input widget writes straight back
 * into its Realm question, option or report as the user types, ticks or picks. Because getView
 * never reuses a row, any refresh rebuilds every row from the model. Single-choice radio buttons
 * drive branching: ticking an option shows and renumbers the questions it lists, and unticking
 * hides everything numbered beneath it, and both are followed by a full refresh. Photos, videos
 * and signatures appear as thumbnails with an upload status, and when the host is an EReport
 * activity, taps hand the work of capturing or uploading them to that activity.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;

import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.SimpleTextWatcher;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.showCalenderClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import uk.org.ixdetec.hfi.customviews.CheckBoxCustom;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionActivity;

/**
 * Adapter over a single report. Its public fields are shared by every row's handlers, so changing
 * one affects all rows built afterwards.
 */
public class EReportListAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, read resources and start activities. Several handlers also cast it to
     * BaseActivity or check whether it is an EReport.
     */
    public Context mContext;
    /**
     * Holder of the row that getView built most recently. attachPhotos reads no_image from this
     * field, so the field must point at the holder of the row being built.
     */
    public Holder holder;
    /**
     * Supplies every position. The branching handlers change the visibility and display numbers of
     * its questions in place.
     */
    public RealmEReportModel eReport;
    public String stabName;
    public String ELA_TITLE;
    /**
     * Position given by the caller and forwarded as the "elabelPosition" extra. It is not the
     * position parameter of getView.
     */
    public int position;
    /**
     * Forwarded unchanged as the "assestsPosition" extra to the action screens.
     */
    public int assestsPosition;
    public String itemId;
    public Activity mActivity;
    public boolean isIDNumberVisible;
    public String eFoldetTile;
    public String taskListID;
    public String isActioned;

    /**
     * Stores the values that are later forwarded as intent extras. The context must be an
     * Activity, because the cast at the end throws ClassCastException for any other context.
     */
    public EReportListAdapter(Context context, RealmEReportModel eReportModel, boolean isIDVisible, String eFoldetTile, String itemId, int position, int assestsPosition, String ElA_Title, String stabName, String taskListID, String isActioned) {
        mContext = context;
        eReport = eReportModel;
        this.stabName = stabName;
        this.ELA_TITLE = ElA_Title;
        this.position = position;
        this.assestsPosition = assestsPosition;
        this.itemId = itemId;
        this.isIDNumberVisible = isIDVisible;
        this.eFoldetTile = eFoldetTile;
        this.taskListID = taskListID;
        this.isActioned = isActioned;
        mActivity = (Activity) mContext;
    }

    @Override
    public int getCount() {
        // Counts every question, including hidden ones. getView turns hidden questions into empty
        // rows, so a position always equals the question's index in the list.
        return eReport.realmGet$eReportQuestionsList().size();
    }

    @Override
    public Object getItem(int position) {
        return eReport.realmGet$eReportQuestionsList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the adapter provides no stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        RealmEReportQuestionModel question = eReport.realmGet$eReportQuestionsList().get(position);
        // Also stored in the field, because attachPhotos reads the field rather than its
        // parameter.
        holder = new Holder();

        if (!question.realmGet$visibility()) {
            // A bare View with no content keeps a hidden branch question in the list without
            // showing anything.
            row = new View(mContext);
        } else {
            // On a parent report, position 0 shows the title and ID header in place of its first
            // question. Child reports show question 0 as an ordinary row.
            if (position == 0 && !eReport.realmGet$isChildReport()) {
                row = inflateTitleLayout(holder, parent, eReport);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Single")) {
                row = inflateSingleLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Text")) {
                row = inflateTextLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Entry")) {
                row = inflateEntryLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Number")) {
                row = inflateNumberLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Comment")) {
                row = inflateCommentLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Combo-box")) {
                row = inflateComboLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Media Feed")) {
                row = inflateMediaFeedLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Multi")) {
                row = inflateMultiLayout(holder, parent, question);
            } else if (question.realmGet$QuestItemType1().equalsIgnoreCase("Multi-List-box")) {
                row = inflateMultiLayout(holder, parent, question);
            } else {
                row = inflateTextLayout(holder, parent, question);
            }
        }

        return row;
    }

    /**
     * Builds the header row. Its two fields write to the report itself, not to a question, and the
     * ID field is hidden unless isIDNumberVisible was passed as true.
     */
    public final View inflateTitleLayout(Holder holder, ViewGroup parent, RealmEReportModel eReport) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_title_id, parent, false);
        ((TextView) row.findViewById(R.id.report_title_tv)).setText(ELA_TITLE);
        holder.reportID = ((DarkEditText) row.findViewById(R.id.report_id));
        holder.reportTitle = ((DarkEditText) row.findViewById(R.id.report_title));
        addListnerToReportIDEditText(holder.reportID, eReport);
        addListnerToReportTitleEditText(holder.reportTitle, eReport);
        row.setTag(holder);

        if (!isIDNumberVisible) {
            row.findViewById(R.id.report_id).setVisibility(View.GONE);
        } else {
            row.findViewById(R.id.report_id).setVisibility(View.VISIBLE);
        }

        return row;
    }

    /**
     * Checkbox row used for both multi-choice types. The options are added before the shared parts
     * are filled in.
     */
    public final View inflateMultiLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_multi, parent, false);
        holder.checkBoxLayout = ((LinearLayout) row.findViewById(R.id.multi_layout));
        addCheckBoxListner(holder, question);
        getReferenceToCommonLayout(holder, row, question);
        setBackgroudColor(row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Sorts the options in place inside the Realm list, then adds one checkbox per option. Each
     * box writes only its own option's isSelected flag, so any number of options can be selected
     * at once.
     */
    public final void addCheckBoxListner(Holder holder, final RealmEReportQuestionModel question) {
        Comparator<RealmEReportOptions> comp = new IgnoreCaseComparator();
        Collections.sort(question.realmGet$options(), comp);
        for (final RealmEReportOptions options : question.realmGet$options()) {
            CheckBoxCustom checkBox = new CheckBoxCustom(mContext);
            checkBox.setTextSize(12);
            // An option with empty text gets the shared "none" message as its label.
            checkBox.setText((options.realmGet$QuestOptionText().equals("")) ? Messages.getNoneText() : options.realmGet$QuestOptionText());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                options.realmSet$isSelected(isChecked);
            });
            // The listener is already attached here, so restoring the tick writes true back to the
            // same option, which leaves it unchanged.
            if (options.realmGet$isSelected())
                checkBox.setChecked(true);
            holder.checkBoxLayout.addView(checkBox);
        }
    }

    /**
     * Media feed row with a comment box and a URL box. The comment is stored in entryAnswer, the
     * same field that entry, number and comment rows use for their answer.
     */
    public final View inflateMediaFeedLayout(final Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_mediafeed, parent, false);
        holder.mediaFeedComment = ((DarkEditText) row.findViewById(R.id.mediafeed_commentbox));
        holder.mediaFeedURL = ((DarkEditText) row.findViewById(R.id.mediafeed_urlbox));
        TextViewThemeIxdeTec comment = (TextViewThemeIxdeTec) row.findViewById(R.id.text_comment);
        TextViewThemeIxdeTec url_text = (TextViewThemeIxdeTec) row.findViewById(R.id.url_text);
        comment.setText(Ut.getResourse(mContext).getString(R.string.comment_label));
        comment.setHint(Ut.getResourse(mContext).getString(R.string.comment_label));
        url_text.setText(Ut.getResourse(mContext).getString(R.string.url_text));
        url_text.setHint(Ut.getResourse(mContext).getString(R.string.url_text));

        addListnerToMediaFeedCommentEditText(holder.mediaFeedComment, question);
        addListnerToMediaFeedURLEditText(holder.mediaFeedURL, question);
        getReferenceToCommonLayout(holder, row, question);
        setBackgroudColor(row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Drop-down row. The spinner is filled and its listener attached before the shared parts are
     * filled in.
     */
    public final View inflateComboLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_combo, parent, false);
        holder.spinner = (Spinner) row.findViewById(R.id.combo_spinner);
        addSpinnerListner(holder, question);
        getReferenceToCommonLayout(holder, row, question);
        setBackgroudColor(row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Sorts the options in place, then shows their texts in that order. An empty text appears as
     * the literal "none" here, not as the shared message the checkbox and radio rows use.
     */
    public final void addSpinnerListner(Holder holder, final RealmEReportQuestionModel question) {
        Comparator<RealmEReportOptions> comp = new IgnoreCaseComparator();
        Collections.sort(question.realmGet$options(), comp);
        String spinnerValues[] = new String[question.realmGet$options().size()];
        for (int i = 0; i < question.realmGet$options().size(); i++) {
            spinnerValues[i] = question.realmGet$options().get(i).realmGet$QuestOptionText().equals("") ? "none" : question.realmGet$options().get(i).realmGet$QuestOptionText();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, spinnerValues);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinner.setAdapter(adapter);
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                for (int i = 0; i < question.realmGet$options().size(); i++) {
                    question.realmGet$options().get(i).realmSet$isSelected((i == position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // If several options are flagged, the last one wins, because each match calls setSelection
        // again.
        for (int i = 0; i < question.realmGet$options().size(); i++) {
            if (question.realmGet$options().get(i).realmGet$isSelected()) {
                holder.spinner.setSelection(i);
            }
        }
    }

    /**
     * Comment row, wired in the same way as the entry and number rows but with a different layout.
     */
    public final View inflateCommentLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_comment, parent, false);
        holder.entryText = ((DarkEditText) row.findViewById(R.id.comment_type_edittxt));
        // For a date question, checkCalenderExists has already wired the picker and returns false,
        // so the typing watcher is not added.
        if (checkCalenderExists(question, holder.entryText))
            addListnerToEntryEditText(holder.entryText, question);
        setBackgroudColor(row, question);
        getReferenceToCommonLayout(holder, row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Number row. Any exception while wiring the field is logged, and the row is still returned.
     */
    public final View inflateNumberLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_number, parent, false);
        holder.entryText = ((DarkEditText) row.findViewById(R.id.number_edittext));
        try {
            if (checkCalenderExists(question, holder.entryText))
                addListnerToEntryEditText(holder.entryText, question);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBackgroudColor(row, question);
        getReferenceToCommonLayout(holder, row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Returns true when the caller should add the normal typing watcher. A mediaFeedComment equal
     * to "true" in any case marks the answer as picked from a calendar. An exception, such as a
     * null flag, also returns true, so the field falls back to plain typing.
     */
    public final boolean checkCalenderExists(RealmEReportQuestionModel question, DarkEditText entryText) {
        boolean returnNormalKeyboardOpens = true;
        try {
            if (question.realmGet$mediaFeedComment().equalsIgnoreCase("true")) {
                ((BaseActivity) mContext).hideSoftKeyboard();
                // TYPE_NULL and a non-focusable field stop the keyboard from opening, while taps
                // still reach the click listener that opens the picker.
                entryText.setInputType(InputType.TYPE_NULL);
                entryText.setFocusable(false);
                entryText.setText(question.realmGet$entryAnswer());
                entryText.setOnClickListener(view -> {
                    ((BaseActivity) mContext).hideSoftKeyboard();
                    showCalenderClass calenderClass = new showCalenderClass(mContext, entryText, question);
                    calenderClass.showCalender();
                });
                returnNormalKeyboardOpens = false;
            }
        } catch (Exception e) {
            returnNormalKeyboardOpens = true;
            e.printStackTrace();
        }
        return returnNormalKeyboardOpens;
    }


    /**
     * Static, so it can be called without an adapter instance. It stores the given text as the
     * question's answer.
     */
    public static void setEntryAnswerToMmodel(RealmEReportQuestionModel question, String format) {
        question.realmSet$entryAnswer(format);
    }

    /**
     * Entry row. Failures while wiring the field are logged, and the row is returned without a
     * watcher.
     */
    public final View inflateEntryLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_entry, parent, false);
        holder.entryText = ((DarkEditText) row.findViewById(R.id.entry_type));
        try {
            if (checkCalenderExists(question, holder.entryText))
                addListnerToEntryEditText(holder.entryText, question);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBackgroudColor(row, question);
        getReferenceToCommonLayout(holder, row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Sets the number and the text, but getReferenceToCommonLayout then writes both views again
     * and adds the red asterisk for mandatory questions.
     */
    public final View inflateTextLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_report_text, parent, false);
        holder.questionNumber = ((TextView) row.findViewById(R.id.question_number));
        holder.questionText = ((TextView) row.findViewById(R.id.question_text));

        holder.questionNumber.setText(question.realmGet$displayNumber());
        holder.questionText.setText(question.realmGet$QuestItemText());
        getReferenceToCommonLayout(holder, row, question);
        setBackgroudColor(row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Single-choice row. The radio buttons are added before the shared parts are filled in.
     */
    public final View inflateSingleLayout(Holder holder, ViewGroup parent, RealmEReportQuestionModel question) {
        View row;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        row = inflater.inflate(R.layout.row_ereport_single, parent, false);
        holder.radioGroup = ((RadioGroup) row.findViewById(R.id.radio_group));
        holder.radioGroup.setVisibility(View.VISIBLE);
        addRadioButtonsToSingle(holder, question);
        getReferenceToCommonLayout(holder, row, question);
        setBackgroudColor(row, question);
        row.setTag(holder);
        return row;
    }

    /**
     * Sorts the options in place and adds one radio button per option. Each button is a direct
     * child of the RadioGroup, which is what makes the buttons exclusive.
     */
    public final void addRadioButtonsToSingle(Holder holder, final RealmEReportQuestionModel question) {
        Comparator<RealmEReportOptions> comp = new IgnoreCaseComparator();
        Collections.sort(question.realmGet$options(), comp);
        for (final RealmEReportOptions options : question.realmGet$options()) {
            LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioButtonCustom radioButton = new RadioButtonCustom(mContext);
            radioButton.setTextSize(12);
            radioButton.setText((options.realmGet$QuestOptionText().equals("")) ? Messages.getNoneText() : options.realmGet$QuestOptionText());
            holder.radioGroup.addView(radioButton);
            radioButton.setLayoutParams(rprms);
            // The stored choice is restored before the listener is attached, so binding does not
            // rerun the branch-showing code or rebuild the list.
            if (options.realmGet$isSelected()) {
                radioButton.setChecked(true);
            }
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

                String displayNo = "";
                String questionNo = "";
                if (isChecked) {
                    try {
                        // Drops the last character of the display number to form the branch
                        // prefix. "3." becomes "3", so a branch with BranchOrder 2 is numbered
                        // "3.2.". If the number cannot be read, the prefix is empty.
                        displayNo = question.realmGet$displayNumber().substring(0, question.realmGet$displayNumber().length() - 1);

                    } catch (Exception e) {
                        displayNo = "";
                        e.printStackTrace();
                    }

                    options.realmSet$isSelected(true);
                    // Each id in the ticked option's branch list is compared with QuestItemNo,
                    // ignoring case. Matching questions are shown, and the branches of their own
                    // selected options are shown too.
                    for (RealmString id : options.realmGet$branchQuestionsList()) {
                        for (RealmEReportQuestionModel questionModel : eReport.realmGet$eReportQuestionsList()) {
                            if (id.getValue().equalsIgnoreCase(questionModel.realmGet$QuestItemNo())) {
                                questionModel.realmSet$visibility(true);
                                // showSubBranching reads this branch question's display number
                                // before the next line gives it its new number.
                                showSubBranching(questionModel);
                                questionModel.realmSet$displayNumber(displayNo + "." + questionModel.realmGet$BranchOrder() + ".");

                            }
                        }
                    }

                } else {
                    try {
                        questionNo = question.realmGet$displayNumber();
                    } catch (Exception e) {
                        e.printStackTrace();
                        questionNo = "";
                    }
                    // Hides every question whose display number starts with this question's number
                    // and is longer. For example, "3." hides "3.2." and "3.2.1". Their numbers are
                    // cleared and the branches of their options are hidden as well.
                    for (RealmEReportQuestionModel questionModel : eReport.realmGet$eReportQuestionsList()) {
                        if (questionModel.realmGet$displayNumber().toString().length() >= questionNo.length()) {
                            if (questionModel.realmGet$displayNumber().substring(0, questionNo.length()).equalsIgnoreCase(questionNo) && questionModel.realmGet$displayNumber().length() > questionNo.length()) {
                                questionModel.realmSet$visibility(false);
                                questionModel.realmSet$displayNumber("");
                                hideSubBranching(questionModel);
                            }
                        }
                    }

                    options.realmSet$isSelected(false);
                }
                // Only options that carry branches trigger a refresh. A plain option changes only
                // its own flag, so the list is not rebuilt for it.
                if (options.realmGet$branchQuestionsList().size() > 0) {
                    // Rebuilds every row, this one included, from the updated visibility and
                    // numbers.
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Collects the branch ids of all the question's options, selected or not, then hides the
     * matching questions and clears their numbers. It goes down one level only and does not
     * recurse.
     */
    public final void hideSubBranching(RealmEReportQuestionModel questionModel) {
        RealmList<RealmString> ids = new RealmList<>();
        for (RealmEReportOptions options : questionModel.realmGet$options()) {
            ids.addAll(options.realmGet$branchQuestionsList());
        }
        if (ids.size() > 0) {
            for (RealmEReportQuestionModel questionModel2 : eReport.realmGet$eReportQuestionsList()) {
                if (containsId(ids, questionModel2.realmGet$QuestItemNo())) {
                    questionModel2.realmSet$visibility(false);
                    questionModel2.realmSet$displayNumber("");
                }
            }
        }

    }

    /**
     * Shows the branches of the question's selected options and numbers them in list order under
     * the question's current number. With the number "4", two matches become "4.1" and "4.2".
     * Questions that are not listed keep their state.
     */
    public final void showSubBranching(RealmEReportQuestionModel questionModel) {
        RealmList<RealmString> ids = new RealmList<>();
        for (RealmEReportOptions options : questionModel.realmGet$options()) {
            if (options.realmGet$isSelected())
                ids.addAll(options.realmGet$branchQuestionsList());
        }
        if (ids.size() > 0) {
            int number = 0;
            for (RealmEReportQuestionModel questionModel2 : eReport.realmGet$eReportQuestionsList()) {
                if (containsId(ids, questionModel2.realmGet$QuestItemNo())) {
                    number = number + 1;
                    questionModel2.realmSet$displayNumber(questionModel.realmGet$displayNumber() + "." + number);
                    questionModel2.realmSet$visibility(true);
                }
            }
        }
    }

    /**
     * Linear scan that ignores case. An empty list returns false.
     */
    private boolean containsId(RealmList<RealmString> ids, String itemNo) {
        for (RealmString id : ids) {
            if (id.getValue().equalsIgnoreCase(itemNo))
                return true;
        }
        return false;
    }

    /**
     * Fills in the parts that every question row shares. Each optional part is shown only when its
     * flag string equals "True", ignoring case. The flag strings must not be null, since
     * equalsIgnoreCase is called on them.
     */
    public final void getReferenceToCommonLayout(final Holder holder, View row, final RealmEReportQuestionModel question) {
        holder.questionNumber = ((TextView) row.findViewById(R.id.question_number));
        holder.questionText = ((TextView) row.findViewById(R.id.question_text));
        holder.questionNumber.setText(question.realmGet$displayNumber());

        if (question.realmGet$QuestMandatory().equalsIgnoreCase("true")) {
            // The question text goes into HTML without escaping, so any markup inside it is
            // rendered as well.
            holder.questionText.setText(Html.fromHtml(question.realmGet$QuestItemText() + " " + "<font color=\"#FF0000\">*</font>"));
        } else {
            holder.questionText.setText(question.realmGet$QuestItemText());
        }

        holder.commentBox = (DarkEditText) row.findViewById(R.id.comment_layout);
        holder.photoLayout = row.findViewById(R.id.photo_layout);
        holder.signatureLayout = row.findViewById(R.id.signature_layout);
        if (question.realmGet$QuestComment().equalsIgnoreCase("True")) {
            addListnerToCommentEditText(holder.commentBox, question);
        } else {
            holder.commentBox.setVisibility(View.GONE);
        }
        if (question.realmGet$QuestPhotoVideo().equalsIgnoreCase("True")) {
            holder.no_image = (ImageView) row.findViewById(R.id.no_image);
            holder.addPhotoButton = (ButtonColorLight) row.findViewById(R.id.upload_photo_button);
            holder.imagesLayout = (LinearLayout) row.findViewById(R.id.image_layout);
            addPhotoClickListnerAndUpdateData(holder.addPhotoButton, holder.imagesLayout, question);
        } else {
            holder.photoLayout.setVisibility(View.GONE);
        }
        if (question.realmGet$Signature().equalsIgnoreCase("True")) {
            holder.DrawSignatureButton = (ButtonColorLight) row.findViewById(R.id.signature_button);
            holder.signatureImageView = (ImageView) row.findViewById(R.id.signature_imageview);
            // A child report with no signature hides the whole signature area and returns here.
            // That skips the action setup below, so the action layouts keep their layout defaults
            // and the actions link gets no click listener.
            if(eReport.realmGet$isChildReport() && question.realmGet$signatureData().realmGet$localPath().equals(""))
            {
                holder.signatureLayout.setVisibility(View.GONE);
                return;
            }
            else
                addSignatureClickListnerAndUpdateData(holder.DrawSignatureButton, holder.signatureImageView, question);
        } else {
            holder.signatureLayout.setVisibility(View.GONE);
        }

        holder.common_create_action_layouts = (LinearLayout) row.findViewById(R.id.common_create_action_layouts);
        holder.ll_actions = (LinearLayout) row.findViewById(R.id.ll_actions);
        holder.ll_open_action_required = (LinearLayout) row.findViewById(R.id.ll_open_action_required);

        if (question.realmGet$ActionRequired().equalsIgnoreCase("True")) {
            holder.common_create_action_layouts.setVisibility(View.VISIBLE);
            addActionCreateClickListnerAndUpdateData(holder.ll_open_action_required, question);
        } else {
            holder.common_create_action_layouts.setVisibility(View.GONE);
        }
        // Child index 1 of ll_actions must be a TextView. With two actions it reads "2 Action(s)".
        if (question.realmGet$actions().size() > 0) {
            holder.ll_actions.setVisibility(View.VISIBLE);
            ((TextView) (holder.ll_actions.getChildAt(1))).setText(question.realmGet$actions().size() + " Action(s)");
        } else {
            holder.ll_actions.setVisibility(View.GONE);
            ((TextView) (holder.ll_actions.getChildAt(1))).setText("");
        }
        // Opens the list of actions for this question. Some extras are put twice with the same key
        // and value, and the second put simply replaces the first.
        holder.ll_actions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, QuestionActionActivity.class);
                intent.putExtra("QuestionairId", question.realmGet$QuestioneerID());
                intent.putExtra("QuestItemNo", question.realmGet$QuestItemNo());
                intent.putExtra("eLabelID", eReport.realmGet$eLabelID());
                // This is the adapter field, because this method has no position parameter.
                intent.putExtra("elabelPosition", position);
                intent.putExtra("eFoldetTile", eReport.realmGet$eLabelTitle());
                intent.putExtra("assestsPosition", assestsPosition);
                intent.putExtra("eLabelID", eReport.realmGet$eLabelID());
                intent.putExtra("questioneerID", eReport.realmGet$questioneerID());
                intent.putExtra("QuestItemNo", question.realmGet$QuestItemNo());
                intent.putExtra("QuestItemText", question.realmGet$QuestItemText());
                intent.putExtra("taskListID", taskListID);
                intent.putExtra("itemId", itemId);
                intent.putExtra("tabName", stabName);
                intent.putExtra("QuestionPosition", eReport.realmGet$eReportQuestionsList().indexOf(question));
                mContext.startActivity(intent);
                // The static index is written after the launch request. indexOf gives -1 if the
                // question is no longer in the list.
                Constants.questionIndex = eReport.realmGet$eReportQuestionsList().indexOf(question);
            }
        });

    }

    /**
     * Applies the branch card styling only to questions whose QuestItemNo parses to a negative
     * integer. The parse sits outside the try, so a non-numeric QuestItemNo throws out of building
     * the row.
     */
    public final void setBackgroudColor(View row, RealmEReportQuestionModel question) {
        if (Integer.valueOf(question.realmGet$QuestItemNo()) < 0) {
            try {

                ((RelativeLayout) row.findViewById(R.id.root_parent_layout)).setBackground(Ut.getDrawable(mContext, R.drawable.ereport_branch_card));
                RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.root_parent_layout);
                // The cast assumes root_parent_layout sits inside a FrameLayout. Any failure in
                // this styling is logged, and the row keeps its normal look.
                ViewGroup.MarginLayoutParams mMarginLayoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                mMarginLayoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.ten_dp);
                mMarginLayoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.ten_dp);
                layout.setLayoutParams(mMarginLayoutParams);

                row.findViewById(R.id.bottom_line).setVisibility(View.GONE);
                setBranchTextSize(layout);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds the watcher, then the filters, then the stored text. setText passes through the
     * filters, so a stored answer of 1200 characters is cut to 1000 on screen, and the watcher
     * then writes the shortened text back into entryAnswer.
     */
    public final void addListnerToEntryEditText(EditText editText, final RealmEReportQuestionModel question) {

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$entryAnswer(s);
            }
        });

        disableSpecialCharacters(editText, 1000);
        editText.setText(question.realmGet$entryAnswer());
    }

    /**
     * Same order as the entry field, with a 1500 character limit, writing to the question's
     * comment.
     */
    public final void addListnerToCommentEditText(EditText editText, final RealmEReportQuestionModel question) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$comment(s);
            }
        });

        disableSpecialCharacters(editText, 1500);
        editText.setText(question.realmGet$comment());
    }

    /**
     * Writes to entryAnswer, the field the entry rows use, with a 1500 character limit.
     */
    public final void addListnerToMediaFeedCommentEditText(EditText editText, final RealmEReportQuestionModel question) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$entryAnswer(s);
            }
        });

        disableSpecialCharacters(editText, 1500);
        editText.setText(question.realmGet$entryAnswer());
    }

    /**
     * Keeps the media feed URL in its own field, with a 1500 character limit.
     */
    public final void addListnerToMediaFeedURLEditText(EditText editText, final RealmEReportQuestionModel question) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$mediaFeedURL(s);
            }
        });

        disableSpecialCharacters(editText, 1500);
        editText.setText(question.realmGet$mediaFeedURL());
    }

    /**
     * Writes the user's report ID onto the report, not a question, limited to 50 characters.
     */
    public final void addListnerToReportIDEditText(EditText editText, final RealmEReportModel question) {

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$userReportID(s);
            }
        });

        disableSpecialCharacters(editText, 50);
        editText.setText(question.realmGet$userReportID());
    }

    /**
     * Writes the user's report title onto the report, limited to 50 characters.
     */
    public final void addListnerToReportTitleEditText(EditText editText, final RealmEReportModel question) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.realmSet$userReportTitle(s);
            }
        });

        disableSpecialCharacters(editText, 50);
        editText.setText(question.realmGet$userReportTitle());
    }


    /**
     * A tap opens CreateActionActivity in create mode for this question. The questionnaire title
     * comes from the first question's text, so the question list must not be empty when the tap
     * happens.
     */
    public final void addActionCreateClickListnerAndUpdateData(LinearLayout openActionRequired, RealmEReportQuestionModel question) {
        openActionRequired.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, CreateActionActivity.class);
            intent.putExtra("create", true);
            intent.putExtra("action", 1);
            intent.putExtra("eFoldetTile", eFoldetTile);
            intent.putExtra("eLabelTitle", eReport.realmGet$eLabelTitle());
            intent.putExtra("QuestionaireTitle", eReport.realmGet$eReportQuestionsList().get(0).realmGet$QuestItemText());
            intent.putExtra("eLabelID", eReport.realmGet$eLabelID());
            intent.putExtra("questioneerID", eReport.realmGet$questioneerID());
            intent.putExtra("QuestItemNo", question.realmGet$QuestItemNo());
            intent.putExtra("QuestItemText", question.realmGet$QuestItemText());
            intent.putExtra("assestsPosition", assestsPosition);
            intent.putExtra("elabelPosition", position);
            intent.putExtra("stabName", stabName);
            intent.putExtra("taskListId", eReport.realmGet$TaskListID());
            intent.putExtra("QuestPos", eReport.realmGet$eReportQuestionsList().indexOf(question));
            mContext.startActivity(intent);
        });
    }

    /**
     * Child reports get no draw button, so their signatures can only be viewed. Otherwise, a tap
     * asks an EReport host for a new signature, or first asks whether to overwrite when one
     * exists. Hosts other than EReport ignore the tap. The existing signature is attached in every
     * case.
     */
    public final void addSignatureClickListnerAndUpdateData(Button DrawSignatureButton, ImageView signatureImageView, final RealmEReportQuestionModel question) {
        if(eReport.realmGet$isChildReport())
        {
            DrawSignatureButton.setVisibility(View.GONE);
        }
        else {
            DrawSignatureButton.setOnClickListener(v -> {
                if (mContext instanceof EReport) {

                    if (question.realmGet$signatureData().realmGet$localPath().equals("")) {
                        //No signature yet: draw a new one.
                        ((EReport) mContext).getSignature(question);
                    } else {
                        //User wants to overwrite an existing signature.
                        overWriteSignatureDialog(question);
                    }
                }
            });
        }
        attachSignature(question, signatureImageView);
    }

    public final void attachSignature(final RealmEReportQuestionModel question, ImageView img) {
        // An empty localPath means there is no signature, so nothing is drawn and no tap action is
        // set.
        if (question.realmGet$signatureData().realmGet$localPath().equals("")) {
            //No signature to show.
        } else {
            // Loads a thumbnail scaled to 300 by 100 and shows a tenth-size thumbnail while the
            // full image loads.
            Glide.with(mContext)
                    .load(question.realmGet$signatureData().realmGet$localPath())
                    .override(300, 100).thumbnail(.1f)
                    .into(img);
            // The ImageView's parent in the layout must be a RelativeLayout. Rows are inflated
            // anew on each build, so the status view is never added twice.
            RelativeLayout parent = ((RelativeLayout) img.getParent());
            View lay = getUploadView(question.realmGet$signatureData());
            parent.addView(lay);

            // A child report only opens the image viewer. Other reports get the open or delete
            // dialog.
            if(eReport.realmGet$isChildReport())
            {
                img.setOnClickListener(v -> {
                    openPhoto(question.realmGet$signatureData().realmGet$localPath());
                });
            }
            else
                onImageClickListner(img, question, question.realmGet$signatureData());
        }

    }

    /**
     * When the host is an EReport, a tap asks it to add media for this question. Media already
     * stored is shown straight away.
     */
    public final void addPhotoClickListnerAndUpdateData(Button addPhotoButton, LinearLayout imagesLayout, final RealmEReportQuestionModel question) {
        addPhotoButton.setOnClickListener(v -> {
            if (mContext instanceof EReport) {
                ((EReport) mContext).getPhoto(question);
            }
        });
        attachPhotos(question, imagesLayout);
    }

    /**
     * Reads no_image from the holder field, so it relies on getView having stored the current
     * row's holder first. Each media item gets its own wrapper holding the thumbnail, a play icon
     * and the upload status.
     */
    public final void attachPhotos(RealmEReportQuestionModel question, LinearLayout imagesLayout) {
        if(question.realmGet$imageLocalPath().size()>0)
            holder.no_image.setVisibility(View.GONE);
        else
            holder.no_image.setVisibility(View.VISIBLE);

        for (RealmImageData localPath : question.realmGet$imageLocalPath()) {
            String path = localPath.realmGet$localPath();
            int imageWidth = (int) mContext.getResources().getDimension(R.dimen.rateajob_imageview_width);
            int imageHeight = (int) mContext.getResources().getDimension(R.dimen.rateajob_imageview_height);
            ImageView img = new ImageView(mContext);
            ImageView playIcon = new ImageView(mContext);
            img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
            // Paths ending in "loading.jpg" or containing "loading.jpeg" are loaded through
            // Uri.parse. All other paths are loaded as plain strings.
            if (path.endsWith("loading.jpg") || localPath.realmGet$localPath().contains("loading.jpeg")) {
                Glide.with(mContext)
                        .load(Uri.parse(path))
                        .override(imageWidth, imageHeight).centerCrop().thumbnail(.1f)
                        .into(img);
            } else {
                Glide.with(mContext)
                        .load(path)
                        .override(imageWidth, imageHeight).centerCrop().thumbnail(.1f)
                        .into(img);
            }
            // Paths that are not images get a centred play overlay. For images the icon view is
            // still added, but left empty.
            if (!isImage(localPath.realmGet$localPath())) {
                playIcon.setImageResource(2131231781);
                playIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                playIcon.setLayoutParams(layoutParams1);
            }
            onImageClickListner(img, question, localPath);
            RelativeLayout parent = getRelativeLayout();
            parent.addView(img);
            parent.addView(playIcon);
            View lay = getUploadView(localPath);
            parent.addView(lay);
            imagesLayout.addView(parent);
        }

    }


    /**
     * Wrapper the same size as a thumbnail. setMarginStart takes pixels, so the gap is 10 px, not
     * 10 dp.
     */
    public final RelativeLayout getRelativeLayout() {
        RelativeLayout wrapView = new RelativeLayout(mContext);
        int imageWidth = (int) mContext.getResources().getDimension(R.dimen.rateajob_imageview_width);
        int imageHeight = (int) mContext.getResources().getDimension(R.dimen.rateajob_imageview_height);
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        marginLayoutParams.setMarginStart(10);
        wrapView.setLayoutParams(marginLayoutParams);
        return wrapView;
    }

    public final View getUploadView(RealmImageData localPath) {
        View lay;
        // UPLOADING shows an indeterminate bar, UPLOADED shows a plain label, and any other status
        // shows a tappable label that starts the upload.
        if (localPath.realmGet$uploadStatus() == UploadStringStatus.UPLOADING) {
            ProgressBar progressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(true);
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 100, 0);
            animation.setDuration(3500);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, -4, 0, -8);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            progressBar.setLayoutParams(params);
            lay = progressBar;
        } else {
            TextViewThemeIxdeTec uploadText = new TextViewThemeIxdeTec(mContext);
            uploadText.setPadding(0, 2, 0, 10);
            uploadText.setGravity(Gravity.CENTER);
            if (localPath.realmGet$uploadStatus() == UploadStringStatus.UPLOADED) {
                uploadText.setText(Messages.getUploadedText());
            } else {
                uploadText.setText(Messages.getClickToUpload());

                // Sets the status to UPLOADING before starting the EReport's upload task with this
                // image record. The label is not redrawn here, so the bar appears only when the
                // rows are next rebuilt. Hosts other than EReport ignore the tap.
                uploadText.setOnClickListener(v -> {
                    if (mContext instanceof EReport) {
                        localPath.realmSet$uploadStatus(UploadStringStatus.UPLOADING);

                        ((EReport) mContext).new UploadImageElabel().execute(localPath);
                    }
                });
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            uploadText.setLayoutParams(params);
            uploadText.setTextColorCustom(2);
            uploadText.setSingleLine();
            uploadText.setTextPosition(1);
            // A translucent black band behind the label keeps the text readable over the
            // thumbnail.
            uploadText.setBackgroundColor(Color.parseColor("#40000000"));
            lay = uploadText;
        }
        return lay;
    }

    /**
     * The dialog offers open or play, cancel and delete, and isImage picks the labels. It is not
     * cancelable, so only its buttons close it.
     */
    public final void onImageClickListner(ImageView img, RealmEReportQuestionModel question, RealmImageData localPath) {
        img.setOnClickListener(v -> {
            AlertDialogIxdeTec alertDialog3 = new AlertDialogIxdeTec(mContext);
            String deletePhoto;
            String openPhoto;
            alertDialog3.setMessage(Messages.getWhatYouLike());
            if (isImage(localPath.realmGet$localPath())) {
                deletePhoto = Messages.getDeletePhotoBtn();
                openPhoto = Messages.getOpenPhotoBtn();
            } else {
                deletePhoto = Messages.getDeletVideo();
                openPhoto = Messages.getPlayVideo();
            }
            alertDialog3.setCancelable(false);
            alertDialog3.setPositiveButton(openPhoto, v1 -> {
                // Images open in the photo viewer. Any other path is passed as "pathVido" to the
                // video player.
                if (isImage(localPath.realmGet$localPath())) {
                    openPhoto(localPath.realmGet$localPath());
                } else {
                    Intent intent = new Intent(mContext, VideoPlayerActivityPLUS.class);
                    intent.putExtra("pathVido", localPath.realmGet$localPath());
                    mContext.startActivity(intent);
                }
                alertDialog3.cancel();
            }).setNegativeButton(Dialogs.getBtnCancel(), view -> {
                alertDialog3.cancel();
            }).setNeutralButton(deletePhoto, v12 -> {
                // Delete first asks for confirmation, and this options dialog closes whatever the
                // answer.
                PhotoDeleteConfirmation(localPath, question);
                alertDialog3.cancel();
            });
            alertDialog3.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialog3.show();
        });
    }


    /**
     * Case-sensitive substring test anywhere in the path. "a/b.png" and "x.jpg.tmp" count as
     * images, while "photo.JPG" and "clip.mp4" do not.
     */
    public final boolean isImage(String uri) {
        return uri.contains(".jpg") || uri.contains(".jpeg") || uri.contains(".png");
    }


    /**
     * The positive button closes the dialog and asks for a new signature only when the host is an
     * EReport.
     */
    public final void overWriteSignatureDialog(RealmEReportQuestionModel question) {
        AlertDialogIxdeTec alertDialog2 = new AlertDialogIxdeTec(mContext);
        alertDialog2.setTitle(Messages.getSignatureExists());
        alertDialog2.setMessage(Dialogs.getOverwriteSignatureAlertMessage()).setCancelable(false);
        alertDialog2.setPositiveButton(Dialogs.getReDrawSign(), view -> {
                    if (mContext instanceof EReport) {
                        alertDialog2.cancel();
                        ((EReport) mContext).getSignature(question);
                    }
                })
                .setNegativeButton(Dialogs.getBtnCancel(), view -> {
                    alertDialog2.cancel();
                });
        alertDialog2.show();
    }


    /**
     * Asks for confirmation, then removes the image from the question,
     * or clears the signature when the image is not one of its photos.
     */
    public final void PhotoDeleteConfirmation(final RealmImageData imageData, final RealmEReportQuestionModel question) {
        CustomDialogs.showYesNoDialog(mContext, Messages.getSureToDelet(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // A "yes" removes the record from the question's media list if it is there.
                // Otherwise it is treated as the signature.
                if (question.realmGet$imageLocalPath().contains(imageData)) {
                    question.realmGet$imageLocalPath().remove(imageData);
                } else {
                    // An empty-path record is what attachSignature treats as no signature.
                    question.realmSet$signatureData(new RealmImageData(""));
                }
                // Rebuilds the rows so the removed thumbnail disappears.
                notifyDataSetChanged();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Opens the full-size viewer, passing the file location as the "path" extra.
     */
    public final void openPhoto(String image) {
        Intent imageViewer = new Intent(mContext, OpenPhotoElabel.class);
        imageViewer.putExtra("path", image);
        mContext.startActivity(imageViewer);
    }

    /**
     * Plain set of view references filled in while one row is built, with a new instance for every
     * row. It is set as the row's tag, but getView never reads tags back.
     */
    public static class Holder {
        public LinearLayout common_create_action_layouts;
        public LinearLayout ll_actions;
        public LinearLayout ll_open_action_required;
        public TextView questionNumber = null;
        public TextView questionText = null;
        public ImageView no_image;
        public View signatureLayout=null;
        public DarkEditText commentBox = null;
        public DarkEditText entryText = null;
        public View photoLayout=null;
        public ButtonColorLight addPhotoButton = null;
        public ButtonColorLight DrawSignatureButton = null;
        public LinearLayout imagesLayout=null;
        public ImageView signatureImageView = null;
        public RadioGroup radioGroup = null;
        public Spinner spinner = null;
        public DarkEditText mediaFeedComment = null;
        public DarkEditText mediaFeedURL = null;
        public LinearLayout checkBoxLayout = null;

        public DarkEditText reportID=null;
        public DarkEditText reportTitle=null;

    }

    /**
     * Adds the character filter and, when lenght is above 0, a LengthFilter of that size.
     * setFilters replaces any filters the field had before, including ones set in the layout.
     */
    public void disableSpecialCharacters(EditText editText, int lenght) {
        //Typing any of these characters is rejected with a warning.
        final String allowedChars = "×°•○●□■♤♡◇♧¿¡》《¤▪☆÷,[]{};\"'!^&*()<>~`€£¥₩₽|\\";

        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Tests whether the whole inserted text occurs inside the list. One typed character
            // from the list is rejected with a toast, while longer pasted text passes unless it is
            // an exact run of the list. An empty insert, as sent for deletions, also matches,
            // because every string contains the empty string, and returns "" silently, which keeps
            // the deletion.
            if (source != null && allowedChars.contains("" + String.valueOf(source))) {
                if (source.toString().equalsIgnoreCase(""))
                    return "";
                Toast.makeText(editText.getContext(), Messages.getWrongCharacter(), Toast.LENGTH_SHORT).show();
                return "";
            }
            // Returning null keeps the inserted text unchanged.
            return null;
        };
        // A length of 0 or less means no length limit.
        if (lenght > 0) {
            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(lenght)});
        } else {
            editText.setFilters(new InputFilter[]{filter});
        }

    }//End of disableSpecialCharacters.

    /**
     * Walks the view tree recursively. Buttons, edit fields and checkboxes are TextView
     * subclasses, so they get the 12sp grey text too. A null group does nothing.
     */
    public static void setBranchTextSize(ViewGroup viewGroup) {
        if (viewGroup != null) {
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = viewGroup.getChildAt(i);
                if (v instanceof TextView) {
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                    ((TextView) v).setTextColor(Color.parseColor("#4A4A4A"));
                } else if (v instanceof ViewGroup) {
                    //Recursive function is calling to deal with nested child.
                    setBranchTextSize((ViewGroup) v);
                }
            }
        }
    }

    /**
     * Orders options by the integer value of QuestOption, smallest first. Empty QuestOption values
     * sort after all others. Any other non-integer value makes parseInt throw
     * NumberFormatException during the sort.
     */
    public class IgnoreCaseComparator implements Comparator<RealmEReportOptions> {


        @Override
        public int compare(RealmEReportOptions o1, RealmEReportOptions o2) {
            // Compares numerically, so "2" sorts before "10", unlike a string compare. Two empty
            // values compare equal.
            if (o1.realmGet$QuestOption().equalsIgnoreCase("")) {
                return o2.realmGet$QuestOption().equalsIgnoreCase("") ? 0 : 1;
            } else if (o2.realmGet$QuestOption().equalsIgnoreCase("")) {
                return -1;
            } else if (Integer.parseInt(o1.realmGet$QuestOption()) == Integer.parseInt(o2.realmGet$QuestOption())) {
                return 0;
            } else if (Integer.parseInt(o1.realmGet$QuestOption()) < Integer.parseInt(o2.realmGet$QuestOption())) {
                return -1;
            } else {

                return 1;
            }
        }
    }
}
