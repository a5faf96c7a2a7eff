/*
 * Shows a dialog of radio buttons for a fixed list of 13 languages, preselects the saved language,
 * and on confirm writes the choice to LanguagePreferences. It then updates the caption TextView,
 * sets the update flags, and asks the host activity to apply the locale. The context must be a
 * SettingNewActivity, because the inflater and the confirm handler both cast to it.
 * checkedLanguage is shared between the radio listeners and the confirm handler.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

public class LanguageManager {
    /**
     * checkedLanguage stays empty until the user ticks a button, and empty means keep the saved
     * language. It is reset each time the dialog is shown.
     */
    public String languageSubtitle = "", checkedLanguage = "";
    /**
     * Each display name is also the value stored in LanguagePreferences, and it is compared
     * case-insensitively with the saved value to decide which button starts checked.
     */
    public final ArrayList languages = new ArrayList(Arrays.asList("English", "Dutch", "French", "German", "Hungarian", "Italian", "Latvian", "Polish", "Portuguese", "Romanian", "Russian", "Spanish", "Ukrainian"));
    public Context context;

    public LanguageManager(Context context) {
        this.context = context;
    }

    /**
     * Cancel only dismisses the dialog, leaving the stored preference and the caption unchanged.
     */
    public void showAlertForLanguageSettings(TextView textView) {
        languageSubtitle = LanguagePreferences.INSTANCE.getLanguage(context);
        checkedLanguage = "";
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((SettingNewActivity) context).getLayoutInflater();
        View dialog = inflater.inflate(R.layout.language_view, null);

        MaterialButton btnAdd = dialog.findViewById(R.id.btn_add_enable);
        btnAdd.setVisibility(View.VISIBLE);

        MaterialButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroupSingleSelection);
        // The caption reflects the saved language as soon as the dialog opens, before any choice
        // is made.
        setCaptionInTextView(languageSubtitle, textView);
        addCustomRadioButtonsForLanguages(radioGroup);

        builder.setView(dialog);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btnCancel.setOnClickListener(v -> alertDialog.dismiss());
        btnAdd.setOnClickListener(v -> {
            alertDialog.dismiss();
            // If nothing was ticked, the saved value is written back unchanged and the locale is
            // still reapplied. For example, with "French" saved and no tick, "French" is stored
            // again.
            if (checkedLanguage.isEmpty()) {
                checkedLanguage = languageSubtitle;
            } else {
                languageSubtitle = checkedLanguage;
            }
            LanguagePreferences.INSTANCE.setLanguage(context, checkedLanguage);
            setCaptionInTextView(checkedLanguage, textView);
            ((SettingNewActivity) context).updateLanguage = true;
            Constants.languageUpdated = true;
            ((SettingNewActivity) context).setTranslatedLanguageInLocale(((SettingNewActivity) context).getLocalSelectedLanguage(context));
        });
    }

    public void setCaptionInTextView(String caption, TextView textView) {
        if (textView == null) return;

        // Both an empty value and "English" map to the localized string resource, so an unset
        // preference still reads as English, while every other name is shown exactly as stored.
        if (caption.equalsIgnoreCase("") || caption.equalsIgnoreCase("English")) {
            textView.setText(context.getString(R.string.english));
        } else {
            textView.setText(caption);
        }
    }

    public final void addCustomRadioButtonsForLanguages(RadioGroup radioGroup) {
        // Clearing the group first keeps repeated calls from stacking duplicate buttons.
        radioGroup.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (Object lang : languages) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setText(lang.toString());
            radioButton.setTag(languages);
            radioButton.setLayoutParams(layoutParams);

            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked state
                            new int[]{android.R.attr.state_checked}  // checked state
                    },
                    new int[]{
                            Color.rgb(207, 207, 207), // unchecked color: #CFCFCF in RGB
                            Color.rgb(25, 118, 210) // checked color: #1976D2 in RGB
                    }
            );
            radioButton.setSupportButtonTintList(colorStateList);
            radioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));

            radioGroup.addView(radioButton);

            // Re-read on every pass, and it overwrites languageSubtitle with the saved value each
            // time.
            languageSubtitle = LanguagePreferences.INSTANCE.getLanguage(context);
            if (lang.toString().equalsIgnoreCase(languageSubtitle)) {
                radioButton.setChecked(true);
            }

            // The listener is attached after setChecked, so preselecting the saved language does
            // not fill checkedLanguage. Only a tick made by the user does.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkedLanguage = radioButton.getText().toString();
                }
            });
        }
    }
}
