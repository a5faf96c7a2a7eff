/*
 * Offers the same 13-language radio dialog for a HomeScreenHelperActivity host. On confirm it
 * stores the choice in LanguagePreferences, asks the host to apply the locale, and reports the
 * chosen name through an optional SelectionCallBack. checkedLanguage is shared by the radio
 * listeners and the two buttons, and it is cleared only by Cancel.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack;
import uk.org.ixdetec.hfi.R;

public class LanguageManagerV2 {
    /**
     * checkedLanguage is not reset when the dialog is shown. After a confirm it still holds the
     * confirmed name, which is also the saved one.
     */
    public String languageSubtitle = "", checkedLanguage = "";
    public final ArrayList languages = new ArrayList(Arrays.asList("English", "Dutch", "French", "German", "Hungarian", "Italian", "Latvian", "Polish", "Portuguese", "Romanian", "Russian", "Spanish", "Ukrainian"));
    public Context context;

    public LanguageManagerV2(Context context) {
        this.context = context;
    }

    /**
     * The context must be a HomeScreenHelperActivity, since both the inflater lookup and the
     * confirm handler cast to it.
     */
    public void showAlertForLanguageSettings(SelectionCallBack selectionCallBack) {
        languageSubtitle = LanguagePreferences.INSTANCE.getLanguage(context);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((HomeScreenHelperActivity) context).getLayoutInflater();
        View dialog = inflater.inflate(R.layout.language_view, null);

        MaterialButton btnAdd = dialog.findViewById(R.id.btn_add_enable);
        btnAdd.setVisibility(View.VISIBLE);

        MaterialButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroupSingleSelection);
        addCustomRadioButtonsForLanguages(radioGroup);
        builder.setView(dialog);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btnCancel.setOnClickListener(v -> {
            // Clearing here means an abandoned tick cannot be picked up by a later confirm.
            checkedLanguage = "";
            alertDialog.dismiss();
        });
        btnAdd.setOnClickListener(v -> {
            alertDialog.dismiss();
            // With no tick, the saved language is kept and written back, and the locale is still
            // reapplied.
            if (checkedLanguage.isEmpty()) {
                checkedLanguage = languageSubtitle;
            } else {
                languageSubtitle = checkedLanguage;
            }
            LanguagePreferences.INSTANCE.setLanguage(context, checkedLanguage);
            ((HomeScreenHelperActivity) context).setTranslatedLanguageInLocale(((HomeScreenHelperActivity) context).getLocalSelectedLanguage(context));

            // The callback is optional. It receives the stored name, for example "Polish", never
            // an empty value unless the saved preference itself was empty.
            if (selectionCallBack != null) {
                selectionCallBack.onSelection(checkedLanguage);
            }
        });
    }

    public final void addCustomRadioButtonsForLanguages(RadioGroup radioGroup) {
        // Removing existing children keeps repeated calls from adding a second set of buttons.
        radioGroup.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (Object lang : languages) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setText(lang.toString());
            // The text colour is fixed to black, so the labels keep that colour regardless of the
            // dialog's default text colour.
            radioButton.setTextColor(context.getResources().getColor(R.color.black));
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

            // Read again for each language, so languageSubtitle ends up equal to the saved value.
            languageSubtitle = LanguagePreferences.INSTANCE.getLanguage(context);
            if (lang.toString().equalsIgnoreCase(languageSubtitle)) {
                radioButton.setChecked(true);
            }

            // Attached after the preselection, so only a user's tick sets checkedLanguage.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkedLanguage = radioButton.getText().toString();
                }
            });
        }
    }
}
