/*
 * RecyclerView adapter that shows a Realm list of history entries. Each row has a sentence naming
 * the user and the action, a date, a user photo and, when values exist, an old-to-new status pair.
 * onBindViewHolder looks up the entry; setUpTexts then builds the bolded sentence and the status
 * chips, using setPriorityColor and setTextWhite to style each chip, and setLogoImage loads the
 * photo. Both the count and each bind read the list live.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionHistoryRecyclerViewAdapter extends RecyclerView.Adapter<ActionHistoryRecyclerViewAdapter.ViewHolder> {
    public RealmList<HistoryDataModel> historyDataModels;
    public final Context context;

    public ActionHistoryRecyclerViewAdapter(Context context,RealmList<HistoryDataModel> historyDataModels) {
        this.context          = context;
        this.historyDataModels = historyDataModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.common_history_box, parent, false);

        // Minimum height is a quarter of the parent's measured height
        view.setMinimumHeight(parent.getMeasuredHeight() / 4);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.d("TotalItems", "Size:::: " + historyDataModels.size());

        // Guards against a position past the current list size; such a position is only logged,
        // and the holder keeps its previous content.
        if (position < historyDataModels.size()) {  // Ensure position is within the correct bounds
            Log.d("onBindViewHolder", "Position: " + position);

            final HistoryDataModel oneItem = historyDataModels.get(position);

            // Any failure while filling the texts or the image, such as a null field on the entry,
            // is printed, and the rest of the row stays as it was.
            try {
                setUpTexts(holder,oneItem);
                setLogoImage(oneItem.realmGet$photoUrl(), holder.ivLogo, holder.progressbar);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.w("onBindViewHolder", "Position out of bounds: " + position);
        }
    }


    public final void setUpTexts(@NonNull ViewHolder holder,HistoryDataModel historyDataModel){
       // Rewrites the action verb so it reads as a sentence: actor "Admin" with "Changed Status"
       // gives "Admin changed the Status ".
       String action = historyDataModel.realmGet$actionPerformed()
                        .replace("Changed","changed the").replace("Created", "created the");

       String text = historyDataModel.realmGet$actionUser() + " " + action + " ";

       SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

       // index is where the verb starts, or 0 when neither verb is present, and 0 skips the bold
       // spans below.
       int index = text.contains("changed the")?
               text.indexOf("changed the")
               :text.contains("created the") ?
               text.indexOf("created the") : 0;
        if (index > 0) {
        // Bolds the name before the verb's preceding space and the text after the 11-character
        // verb plus its trailing space. For "Admin changed the Status ", index is 6, so [0,5)
        // "Admin" and [18,end) "Status " are bold.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, index-1, 0);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), index + 12, text.length(), 0);
        }

        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.is_colorGrey_8F8F8A)), text.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.historyText.setText(spannableStringBuilder);

        holder.historyDateText.setText(historyDataModel.realmGet$actionDateDesc());
        holder.historyDateText.setTextColor(context.getResources().getColor(R.color.is_colorGrey_8F8F8A));
        // The string "null" in any case marks a missing value. If both values are missing the
        // arrow row is hidden; if only the old one is missing it shows as a grey "None" chip.
        if(historyDataModel.realmGet$oldValue().equalsIgnoreCase("null") && historyDataModel.realmGet$newValue().equalsIgnoreCase("null")){
            holder.llArrow.setVisibility(View.GONE);
        }else{
            if(historyDataModel.realmGet$oldValue().equalsIgnoreCase("null")){
                holder.tvOldValue.setBackgroundTintList(context.getColorStateList(R.color.is_colorLightGrey_E0E0E0));
                holder.tvOldValue.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                holder.tvOldValue.setText("None");
            }else{
                setPriorityColor(historyDataModel.realmGet$oldValue(), holder.tvOldValue);
                holder.tvOldValue.setText(Ut.getStatusToShowOnScreen(historyDataModel.realmGet$oldValue(),context));
            }
            // The new value gets its text and colours only from setPriorityColor, whose every
            // branch sets the text.
            setPriorityColor(historyDataModel.realmGet$newValue(), holder.tvNewValue);
            holder.llArrow.setVisibility(View.VISIBLE);
        }

        // Tapping the date opens a dialog anchored on it with the raw action date, while the
        // visible text is the date description.
        holder.historyDateText.setOnClickListener(v -> {
            Ut.showEasyDialogOnClickListner(context, holder.historyDateText, historyDataModel.realmGet$actionDate());
        });
    }

    /**
     * Maps a status to a chip style by case-insensitive match. To Do, In Progress, Completed and
     * both spellings of Can't Do get white text, their own rounded drawable and tint. Any other
     * value keeps the view's current background drawable, with a light grey tint and dark text.
     */
    public final void setPriorityColor(String oldValue, TextView textView) {
        Resources resources = context.getResources();
        if(oldValue.equalsIgnoreCase("To Do")){
            setTextWhite(textView, Ut.getStatusToShowOnScreen(oldValue,context));
            textView.setBackground(resources.getDrawable(R.drawable.round_corner_action_none));
            textView.setBackgroundTintList(context.getColorStateList(R.color.info_color));
        }else if(oldValue.equalsIgnoreCase("In Progress")){
            setTextWhite(textView, Ut.getStatusToShowOnScreen(oldValue,context));
            textView.setBackground(resources.getDrawable(R.drawable.round_corner_action_low));
            textView.setBackgroundTintList(context.getColorStateList(R.color.is_colorBlue_29B6F6));
        }else if(oldValue.equalsIgnoreCase("Completed")){
            setTextWhite(textView, Ut.getStatusToShowOnScreen(oldValue,context));
            textView.setBackground(resources.getDrawable(R.drawable.round_corner_action_medium));
            textView.setBackgroundTintList(context.getColorStateList(R.color.is_colorGreen_00C475));
        }else if(oldValue.equalsIgnoreCase("Cant Do") || oldValue.equalsIgnoreCase("Can't Do")){
            setTextWhite(textView, Ut.getStatusToShowOnScreen(oldValue,context));
            textView.setBackground(resources.getDrawable(R.drawable.round_corner_action_high));
            textView.setBackgroundTintList(context.getColorStateList(R.color.is_colorRed_EF5350));
        }else{
            textView.setText( Ut.getStatusToShowOnScreen(oldValue, context));
            textView.setBackgroundTintList(context.getColorStateList(R.color.is_colorLightGrey_E0E0E0));
            textView.setTextColor(resources.getColor(R.color.text_color_dark));
        }
    }

    public final void setTextWhite(TextView textView, String value) {
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setText(value);
    }

    /**
     * Common method to load image from url
     *
     * @param profilePhotoUrlSigned
     * @param ivLogo
     * @param progressbar
     */
    public void setLogoImage(String profilePhotoUrlSigned, ImageView ivLogo, ProgressBar progressbar) {
        try {
            // A non-blank path is first turned into a pre-signed URL; a blank one is passed to the
            // loader unchanged. A null path throws on trim and is caught below.
            if (profilePhotoUrlSigned.trim().length() > 0) {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, profilePhotoUrlSigned);
                Ut.loadImageAndHideProgress(context, preSignedUrl, ivLogo, progressbar);
            } else {
                Ut.loadImageAndHideProgress(context, profilePhotoUrlSigned, ivLogo, progressbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the Realm list, matching the bounds check in
        // onBindViewHolder.
        return historyDataModels.size();
    }

    /**
     * Inner class holding the views looked up once per inflated row, so binds reuse them without
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView historyDateText, historyText, tvOldValue, tvNewValue;
        public ProgressBar progressbar;
        public final ImageView ivLogo;
        public LinearLayout llArrow;
        public final View root;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            historyDateText = itemView.findViewById(R.id.historyDateText);
            historyText = itemView.findViewById(R.id.historyText);
            tvOldValue = itemView.findViewById(R.id.tvOldValue);
            tvNewValue = itemView.findViewById(R.id.tvNewValue);

            progressbar = itemView.findViewById(R.id.progressbar);
            ivLogo = itemView.findViewById(R.id.ivLogo);

            llArrow = itemView.findViewById(R.id.llArrow);

            root = itemView;

        }
    }

}
