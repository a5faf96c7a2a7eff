/*
 * Builds the rows of a list of Select entries, picking a row layout from the select ID and turning
 * each entry's outcome string into status text, colours and visibility. getView inflates a fresh
 * row on every call, fills a Holder with its views, sets the alternating background and the date
 * text, then branches on the outcome. An empty outcome, the placeholder "-", programme mode
 * (toolkitID -2) and the default path each style the row differently. The default path adds a
 * rounded badge coloured by the entry's class number. The list is held by reference and read by
 * position, so it must contain only Select objects.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.Select;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class SelectAdapter extends BaseAdapter {

    public Context mContext;
    public ArrayList mArrayList;
    /**
     * Prefix put before the entry's date string to form the date text; the trailing space
     * separates it from the date.
     */
    public String lastViewed = "Last Viewed: ";
    /**
     * The value -2 sends non-empty, non-placeholder outcomes down the programme status path in
     * getView.
     */
    public int toolkitID;
    /**
     * IDs 3 and 5 pick the document row layout and hide date or outcome views in several branches;
     * ID 4 hides date and outcome only in programme mode.
     */
    public int byJobTitleSelectID;

    public SelectAdapter(Context context, ArrayList arrayList, int toolkitID, int selectID) {

        mContext = context;
        mArrayList = arrayList;
        this.toolkitID = toolkitID;
        this.byJobTitleSelectID = selectID;

    }

    @Override
    public int getCount() {
        // Any exception from size(), such as the NullPointerException a null list gives, yields 0,
        // so the list shows no rows instead of failing.
        try {
            return mArrayList.size();
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw element; getView casts the same element to Select.
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not read, so every call inflates a new row and builds a new Holder; the
        // tag set below is not read back in getView.
        Holder holder = new Holder();
        View rowView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // IDs 3 and 5 use the document layout and every other ID uses the plain one; the same test
        // picks the branch at several later points in this method.
        if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5)
            rowView = inflater.inflate(R.layout.select_item_doc, null);
        else
            rowView = inflater.inflate(R.layout.select_item, null);
        holder.tvSelectCode = (TextView) rowView
                .findViewById(R.id.textView_select_code);
        holder.tvSelectTitle = (TextView) rowView
                .findViewById(R.id.textView_select_title);
        holder.tvSelectDate = (TextView) rowView
                .findViewById(R.id.textView_select_date);
        holder.tvSelectOutcome = (TextView) rowView
                .findViewById(R.id.tvOutcome);
        holder.mainLayout = (LinearLayout) rowView.findViewById(R.id.llmain_hfresult);
        if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5) {
            // outcome_ll may be missing from the inflated layout, hence the null check; the weight
            // of 8 widens the outcome container relative to its siblings in the parent
            // LinearLayout.
            View outcomeLayout = (LinearLayout) rowView.findViewById(R.id.outcome_ll);
            if (outcomeLayout != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outcomeLayout.getLayoutParams();
                layoutParams.weight = 8f;
                outcomeLayout.setLayoutParams(layoutParams);
            }
        }

        rowView.setTag(holder);
        // Even positions get the dark selector and odd positions the cornered one: rows 0 and 2
        // are dark, row 1 is light.
        if (position % 2 == 0) {
            holder.mainLayout.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.mainLayout.setBackgroundResource(R.drawable.light_to_dark_corners);
        }
        // The date text is always light, and the outcome text is too for document layouts; for
        // other layouts the outcome colour is set again further down.
        holder.tvSelectDate.setTextColor(mContext.getResources().getColor(R.color.background_color_light));
        if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5) {
            holder.tvSelectOutcome.setTextColor(mContext.getResources().getColor(R.color.background_color_light));
        }
        Select lEntry = (Select) mArrayList.get(position);
        holder.tvSelectCode.setText(lEntry.getID());
        holder.tvSelectTitle.setText(lEntry.getTitle());
        holder.tvSelectTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // A null or empty date gives blank text, as does any date containing "none" anywhere.
        // Every other date shows as "Last Viewed: " followed by the raw date string.
        if (lEntry.getDate() == null || lEntry.getDate().equals("")) {
            holder.tvSelectDate.setText("");
        } else {
            if (lEntry.getDate().contains("none"))
                holder.tvSelectDate.setText("");
            else
                holder.tvSelectDate.setText(lastViewed + lEntry.getDate());
        }

        // Document layouts remove the date view only for null or empty dates; a "none" date keeps
        // the view visible but blank.
        if ((byJobTitleSelectID == 3 || byJobTitleSelectID == 5) && (lEntry.getDate() == null || lEntry.getDate().equals("")))
            holder.tvSelectDate.setVisibility(View.GONE);

        // Non-document layouts start with dark code, title and outcome text; later branches may
        // recolour them.
        if (byJobTitleSelectID != 3 && byJobTitleSelectID != 5) {
            holder.tvSelectCode.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
            holder.tvSelectTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
            holder.tvSelectOutcome.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
        }

        // A non-empty outcome is styled here, and an empty one falls to the final else.
        if (!lEntry.getOutcome().equalsIgnoreCase("")
                && !lEntry.getOutcome().equals("")) {

            // "-" is a placeholder: document layouts hide outcome and date, while others show the
            // dash padded with three spaces on each side.
            if (lEntry.getOutcome().equals("-")) {

                if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5) {
                    holder.tvSelectOutcome.setVisibility(View.GONE);
                    holder.tvSelectDate.setVisibility(View.GONE);
                } else {
                    holder.tvSelectCode
                            .setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                    holder.tvSelectTitle
                            .setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                    holder.tvSelectOutcome
                            .setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                    holder.tvSelectOutcome.setText("   " + lEntry.getOutcome() + "   ");
                }

            } else {
                if (toolkitID == -2) {
                    // for showing the status for the selects in the programme
                    if (byJobTitleSelectID == 4) {
                        holder.tvSelectDate.setVisibility(View.GONE);
                        holder.tvSelectOutcome.setVisibility(View.GONE);
                        rowView.findViewById(R.id.date_ll).setVisibility(View.GONE);
                        if (rowView.findViewById(R.id.outcome_ll) != null)
                            rowView.findViewById(R.id.outcome_ll).setVisibility(View.GONE);

                    } else {
                        holder.tvSelectDate.setVisibility(View.VISIBLE);
                        holder.tvSelectOutcome.setVisibility(View.VISIBLE);
                        rowView.findViewById(R.id.date_ll).setVisibility(View.VISIBLE);
                        if (rowView.findViewById(R.id.outcome_ll) != null)
                            rowView.findViewById(R.id.outcome_ll).setVisibility(View.VISIBLE);
                    }

                    // These three values are matched case-sensitively; "Start" also turns code,
                    // title and outcome blue. Any other value goes to the case-insensitive table
                    // below.
                    if (lEntry.getOutcome().equals("Start")) {
                        holder.tvSelectCode.setTextColor(mContext.getResources().getColor(R.color.blue));
                        holder.tvSelectTitle.setTextColor(mContext.getResources().getColor(R.color.blue));
                        holder.tvSelectOutcome.setTextColor(mContext.getResources().getColor(R.color.blue));
                        holder.tvSelectOutcome.setText(Messages.getStatusNotViewed());
                    } else if (lEntry.getOutcome().equals("Responding")) {
                        holder.tvSelectOutcome.setText(Messages.getStatusViewed());
                    } else if (lEntry.getOutcome().equals("Responded")) {
                        holder.tvSelectOutcome.setText(Messages.getDoneStatus());
                    } else {
                        // Known outcomes are matched ignoring case and replaced by Messages texts,
                        // so "passed" and "PASSED" both map to the passed status. An unmatched
                        // outcome is shown exactly as stored.
                        String leOutCome = lEntry.getOutcome();
                        if (leOutCome.equalsIgnoreCase("Passed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusPassed());
                        } else if (leOutCome.equalsIgnoreCase("Failed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusFailed());
                        } else if (leOutCome.equalsIgnoreCase("Viewed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusViewed());
                        } else if (leOutCome.equalsIgnoreCase("Expired")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusExpired());
                        } else if (leOutCome.equalsIgnoreCase("Not viewed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusNotViewed());
                        } else if (leOutCome.equalsIgnoreCase("Done")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getDoneStatus());
                        } else if (leOutCome.equalsIgnoreCase("Outcome")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getOutcomeStatus());
                        } else if (leOutCome.equalsIgnoreCase("Completed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusCompleted());
                        } else {
                            holder.tvSelectOutcome.setText(leOutCome);
                        }
                    }

                    // Any exception from formatting is printed and swallowed, and the date text
                    // then keeps the value set earlier in this method.
                    try {
                        // ID 4 skips formatting because its date views were hidden above.
                        if (byJobTitleSelectID != 4) {
                            // setting date and time on select of programme
                            holder.tvSelectDate.setText(lastViewed + DateTimeHelper.getFormattedDateTimeForSelectProgramme(lEntry.getDate()));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                else {

                    // Outside programme mode, document layouts hide the date and show the raw
                    // outcome without mapping it through Messages.
                    if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5) {
                        holder.tvSelectDate.setVisibility(View.GONE);
                        holder.tvSelectOutcome.setVisibility(View.VISIBLE);
                        rowView.findViewById(R.id.date_ll).setVisibility(View.GONE);
                        if (rowView.findViewById(R.id.outcome_ll) != null)
                            rowView.findViewById(R.id.outcome_ll).setVisibility(View.VISIBLE);
                        holder.tvSelectOutcome.setText(lEntry.getOutcome());
                    } else {
                        // The raw outcome is set first and replaced only when it matches one of
                        // the known values below.
                        holder.tvSelectOutcome.setText(lEntry.getOutcome());
                        String leOutCome = lEntry.getOutcome();
                        if (leOutCome.equalsIgnoreCase("Passed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusPassed());
                        } else if (leOutCome.equalsIgnoreCase("Failed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusFailed());
                        } else if (leOutCome.equalsIgnoreCase("Viewed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusViewed());
                        } else if (leOutCome.equalsIgnoreCase("Expired")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusExpired());
                        } else if (leOutCome.equalsIgnoreCase("Not viewed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusNotViewed());
                        } else if (leOutCome.equalsIgnoreCase("Done")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getDoneStatus());
                        } else if (leOutCome.equalsIgnoreCase("Outcome")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getOutcomeStatus());
                        } else if (leOutCome.equalsIgnoreCase("Completed")) {
                            holder.tvSelectOutcome.setText(Messages
                                    .getStatusCompleted());
                        } else {
                            holder.tvSelectOutcome.setText(leOutCome);
                        }

                        // The badge has white text on a rounded background chosen by class number:
                        // 1 and 3 grey, 2 blue, 4 green, 5 a fixed parsed colour, 6 red. Any other
                        // number leaves the outcome without a rounded background.
                        holder.tvSelectOutcome.setTextColor(mContext.getResources().getColor(R.color.white));
                        if (lEntry.getClassNo() == 1) {

                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, mContext.getResources().getColor(R.color.text_color_grey));
                        } else if (lEntry.getClassNo() == 2) {
                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, mContext.getResources().getColor(R.color.blue));
                        } else if (lEntry.getClassNo() == 3) {
                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, mContext.getResources().getColor(R.color.text_color_grey));
                        } else if (lEntry.getClassNo() == 4) {
                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, mContext.getResources().getColor(R.color.green));
                        } else if (lEntry.getClassNo() == 5) {
                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, Color.parseColor("#FF8800"));
                        } else if (lEntry.getClassNo() == 6) {
                            Ut.makeRoundTextViewWithBackgroundColor(holder.tvSelectOutcome, mContext.getResources().getColor(R.color.red));
                        }

                        // A null date or one containing "none" shows as blank here, as it does above.
                        if (lEntry.getDate() == null || lEntry.getDate().contains("none"))
                            holder.tvSelectDate.setText("");
                        else
                            holder.tvSelectDate.setText(lastViewed + lEntry.getDate());

                    }

                }

            }
        } else {

            // An empty outcome hides outcome and date in document layouts; other layouts colour
            // the code and title dark and the outcome blue, and the outcome text is empty.
            if (byJobTitleSelectID == 3 || byJobTitleSelectID == 5) {
                holder.tvSelectOutcome.setVisibility(View.GONE);
                holder.tvSelectDate.setVisibility(View.GONE);
            } else {
                holder.tvSelectCode
                        .setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                holder.tvSelectTitle
                        .setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
                holder.tvSelectOutcome
                        .setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.tvSelectOutcome.setText(lEntry.getOutcome());
            }
        }
        // Only an exact title match right-aligns the title; any other title keeps the layout's
        // gravity.
        if (lEntry.getTitle().equals("No results found !")) {
            holder.tvSelectTitle.setGravity(Gravity.RIGHT);
        }

        return rowView;
    }

    /**
     * Holds the views found in one inflated row, and getView stores it as the row's tag.
     */
    public static class Holder {
        public TextView tvSelectCode, tvSelectTitle, tvSelectDate, tvSelectOutcome;
        public LinearLayout mainLayout;
    }

}
