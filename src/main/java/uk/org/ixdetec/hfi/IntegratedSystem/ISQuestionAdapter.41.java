package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

/**
 * This adapter holds the question list of one programme. context is always expected to be an
 * ISQuestionBaseActivity, and several methods cast it without checking.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean isLocalLanguageMissing;
    public static boolean isResultSummary;
    public ExoPlayer singleExoPlayer;

    /**
     * Update Assessment API Call
     */

    public final void updateAssessmentResult() {
        String URL = HFWatchDogServices.URLeCheckList + "api/cbt/UpdateManualAssessmentResult";
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        final JSONObject params = getParams();

        volleyRequests.postRequestGeneral(context, URL, params);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onError(String result) {
                Ut.hideProgressBar();
            }

            @Override
            public void onTokenExpire(String result) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            // The params object is built once, so a retry after the token refresh resends the same
            // body, including the AssessedDate taken on the first attempt.
            @Override
            public void onTokenRefreshed(String result) {
                volleyRequests.postRequestGeneral(context, URL, params);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("response", result);
                    JSONObject responseObject = new JSONObject(result);
                    boolean success = Utility.Companion.getBooleanFromJsonObj(responseObject, "Status");

                    String successMessage = Utility.Companion.getStringFromJsonObj(responseObject, "Message");
                    if (success) {
                        // Only a true Status with an empty or literal "null" Message counts as a
                        // plain success. A non-empty Message is shown as information and the
                        // screen stays open.
                        if (successMessage.equalsIgnoreCase("") || successMessage.equalsIgnoreCase("null")) {
                            Constants.showRefresAssessmentData = true;
                            ISProgrammeModel mNewProgramModel = new ISProgrammeModel();
                            mNewProgramModel.realmSet$ResponseID(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID());
                            mNewProgramModel.realmSet$programTitle(context.getString(R.string.response_details));
                            Ut.showResponses(context, isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID(), isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$UserID(), "", isProgrammeModel.realmGet$programTitle(), mNewProgramModel);
                            // The snackbar is shown before finish() so it is attached while the
                            // activity is still alive.
                            Ut.showSuccessMessageOnSnackBarLong(context.getString(R.string.successfully_manual_assessment_submitted_message), (ISQuestionBaseActivity) context);
                            ((ISQuestionBaseActivity) context).finish();

                        } else {
                            Ut.hideProgressBarHandler();
                            Ut.isShowInformationMessageOnSnackBar(successMessage, context);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * context must be an ISQuestionBaseActivity because of the cast. If a JSONException occurs,
     * the object is returned with only the fields put before the failure.
     */
    public final JSONObject getParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("ManualAssessmentResultID", 0);
            params.put("ContentID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ContentID());
            params.put("UserID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$UserID());
            params.put("ResponseDate", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$responseDate());
            params.put("AssessorUserID", Ut.getUserID(context));
            params.put("AssessorName", ((ISQuestionBaseActivity) context).getUS_USERNAME());
            params.put("UserName", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$userName());
            params.put("OrganID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$organID());
            params.put("OrganName", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$organName());
            params.put("ResponseID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID());
            params.put("ResultRemarks", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$resultRemarks());
            params.put("ResultStatus", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$status());
            params.put("ResponsePercentageRating", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$assessmentsScore());
            params.put("PassScore", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$passScore());
            // AssessedDate is the UTC time when the params are built, not when the server receives
            // them.
            params.put("AssessedDate", DateTimeHelper.utcDateString());
            params.put("TID", "0");
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
            return params;
        }
    }

    /**
     * The confirmation flag is rebuilt on every call. An IsConfirmation value of "True" or "Yes"
     * (any case) sets it, and any other value clears it; if several such attributes exist, the
     * last one wins.
     */
    public final void checkForConfirmationInQuestion(final ISModuleItemModel model, ISModuleItemOptionModel option) {
        for (ISItemSchemaAttributes schemaAttributes : model.realmGet$isItemSchemaAttributes()) {
            if (schemaAttributes.realmGet$Type().equalsIgnoreCase("IsConfirmation")) {
                if (schemaAttributes.realmGet$Value().equalsIgnoreCase("True") ||
                        schemaAttributes.realmGet$Value().equalsIgnoreCase("Yes"))
                    model.realmSet$showConfirmationMessage(true);
                else
                    model.realmSet$showConfirmationMessage(false);
            }
        }
        // This clears the flag when the passed option is an answer and at least one option of the
        // item is user-selected. In that case no error is shown.
        if (model.realmGet$showConfirmationMessage()) {
            for (ISModuleItemOptionModel optionModel : model.realmGet$OptionModels()) {
                if (option.realmGet$IsAnswer().equalsIgnoreCase("True") || option.realmGet$IsAnswer().equalsIgnoreCase("Yes")) {
                    if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                        model.realmSet$showConfirmationMessage(false);
                        break;
                    }
                }
            }
        }
        if (model.realmGet$showConfirmationMessage()) {
            // isResultSummary is static, so setting it on one adapter silences this error for
            // every adapter instance.
            if (!isResultSummary) {
                Ut.showErrorMessageSnackBar(context.getString(R.string.select_correct_answer), context);
            }
        }
    }

    public final void showBottomsheetSubtitleSettings(TextView tvVideoSubtitles, ExoPlayer exoPlayer, ImageView ivSubtitles, final ISModuleItemModel model) {
        Dialog bottomDialog = new Dialog(context, R.style.Dialog);
        View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_subtitle_settings, null);
        bottomDialog.setContentView(view);
        bottomDialog.setCanceledOnTouchOutside(true);

        setDialogAttributes(bottomDialog);

        TextView globalSettings = view.findViewById(R.id.globalSettings);
        AppCompatRadioButton rbOff = view.findViewById(R.id.rbOff);
        AppCompatRadioButton rbEnglish = view.findViewById(R.id.rbEnglish);
        final RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        ScrollView scrollView = view.findViewById(R.id.scrollViewSubtitles);

        addLanguagesInsideRadioGroup(radioGroup, model);
        changeScrollViewSizeIfRequired(scrollView, model);
        final boolean isOffLanguage = turnOffSubtitlesIfCurrentSetLanguageNotPresent(model, false);
        if (isOffLanguage) setCheckedSpecficRadioButton(radioGroup, "Off");
        else
            setCheckedSpecficRadioButton(radioGroup, ((ISQuestionBaseActivity) context).videoSubtitles);

        // The listener is attached only after the initial button is checked. Attaching it earlier
        // would make that programmatic check run the listener: it would change the player's text
        // track, overwrite videoSubtitles and show the auto-subtitle toast just from opening the
        // sheet.
        checkChangeListener(radioGroup, ivSubtitles, model);
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{Color.rgb(207, 207, 207), Color.rgb(25, 118, 210)}
        );
        rbOff.setSupportButtonTintList(colorStateList);
        rbEnglish.setSupportButtonTintList(colorStateList);
        rbOff.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        rbEnglish.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));


        globalSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDoubleClicked drops repeated taps. The shared player is paused before the
                // settings alert opens.
                if (((ISQuestionBaseActivity) context).isDoubleClicked()) return;
                singleExoPlayer.setPlayWhenReady(false);
                ((ISQuestionBaseActivity) context).videoSubtitleManager.showAlertVideoSubtitleSettings(tvVideoSubtitles, singleExoPlayer, ivSubtitles, radioGroup, model);

            }
        });
        bottomDialog.show();
    }

    //region CBT Audio Translation

    public final void changeScrollViewSizeIfRequired(ScrollView scrollView, ISModuleItemModel model) {
        // The count includes the "Off" entry. With more than five entries the list gets a fixed
        // height of 300dp; otherwise it keeps the height from the layout.
        if (getLanguagesParticularVideo(model.realmGet$isModuleItemAttributesModels()).length > 5)
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) Ut.getPixelFromDp(context, 300)
            ));
    }

    public final void addLanguagesInsideRadioGroup(RadioGroup radioGroup, ISModuleItemModel model) {
        radioGroup.removeAllViews();
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        final String[] arrLanguages = getLanguagesParticularVideo(model.realmGet$isModuleItemAttributesModels());
        if (arrLanguages.length > 0) {
            for (int i = 0; i < arrLanguages.length; i++) {
                addRadioButtons(arrLanguages[i], radioGroup, layoutParams, i);
            }
        }
    }

    public final void addAudioInsideRadioGroup(RadioGroup radioGroup, ISModuleItemModel model) {
        radioGroup.removeAllViews();
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        final String[] arrLanguages = getAudioLanguagesForParticularVideo(model.realmGet$isModuleItemAttributesModels());
        if (arrLanguages.length > 0) {
            for (int i = 0; i < arrLanguages.length; i++) {
                addRadioButtons(arrLanguages[i], radioGroup, layoutParams, i);
            }
        }
    }

    /**
     * Only the first TranslateCaptions attribute counts, because "Off" is always added and the
     * length check then passes. For example, Value "French,Arabic" becomes
     * "English,French,Arabic", is sorted to [Arabic, English, French] and returns [Off, Arabic,
     * English, French]. An empty Value gives [Off, English]. With no such attribute the default
     * [Off, English] is returned unsorted.
     */
    public final String[] getLanguagesParticularVideo(RealmList<ISModuleItemAttributesModel> arrModuleItemAttributes) {
        String[] arrLanguages;
        for (int j = 0; j < arrModuleItemAttributes.size(); j++) {
            if (arrModuleItemAttributes.get(j).realmGet$Type().equalsIgnoreCase("TranslateCaptions")) {
                String languages = addEnglishSubtitlesByDefault(arrModuleItemAttributes.get(j).realmGet$Value());
                arrLanguages = languages.split(",");
                // The sort is case-sensitive String order and runs before "Off" is inserted, so
                // "Off" always stays at index 0.
                Arrays.sort(arrLanguages);
                final List<String> languageList = new ArrayList<>(Arrays.asList(arrLanguages));
                languageList.add(0, "Off");
                arrLanguages = languageList.toArray(new String[languageList.size()]);
                if (arrLanguages.length > 0)
                    return arrLanguages;
            }
        }
        String languages = addOffAndEnglishSubtitlesByDefault("");
        arrLanguages = languages.split(",");
        return arrLanguages;
    }

    public final String addOffAndEnglishSubtitlesByDefault(String subtitles) {
        if (subtitles.equalsIgnoreCase(""))
            return "Off,English";
        else
            return "Off,English," + subtitles;
    }

    public final String addEnglishSubtitlesByDefault(String subtitles) {
        if (subtitles.equalsIgnoreCase(""))
            return "English";
        else
            return "English," + subtitles;
    }

    /**
     * Adding radiobuttons inside radiogroup.
     */
    public final void addRadioButtons(String language, RadioGroup radioGroup, LinearLayout.LayoutParams layoutParams, int id) {
        AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
        radioButton.setText(language);
        radioButton.setLayoutParams(layoutParams);
        // The tag holds the language text so that setCheckedSpecficRadioButton can match on it.
        // The id is the list index, which lets the listener look the button up through
        // getCheckedRadioButtonId.
        radioButton.setTag(language);
        radioButton.setId(id);
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{Color.rgb(207, 207, 207), Color.rgb(25, 118, 210)}
        );
        radioButton.setSupportButtonTintList(colorStateList);
        radioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        radioGroup.addView(radioButton);
    }

    public final void setDialogAttributes(Dialog dialog) {
        // A null dialog or window leaves the dialog unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                window.getAttributes().windowAnimations = R.style.dialog_animation_rd;
                // Multiplying by 1 gives the full screen width. Together with bottom gravity, this
                // makes the dialog sit like a bottom sheet.
                layoutParams.width = (int) (displayMetrics.widthPixels * 1);
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

    public final void checkChangeListener(final RadioGroup radioGroupSubtitles, final ImageView ivSubtitles, final ISModuleItemModel model) {
        radioGroupSubtitles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                final String language = radioButton.getText().toString();
                // "Off" updates the shared videoSubtitles only when isLocalLanguageMissing is
                // false. In both branches the last subtitlesSwitchOnOff call comes from
                // switchBetweenSubtitles and passes false.
                if (language.equals("Off")) {
                    ivSubtitles.setImageDrawable(context.getResources().getDrawable(2131231711));
                    ivSubtitles.setTag("subtitles_off");
                    if (!isLocalLanguageMissing)
                        ((ISQuestionBaseActivity) context).videoSubtitles = "Off";
                    subtitlesSwitchOnOff(true);
                } else {
                    ivSubtitles.setImageDrawable(context.getResources().getDrawable(2131231988));
                    ivSubtitles.setTag("subtitles_on");
                    ((ISQuestionBaseActivity) context).videoSubtitles = language;
                    subtitlesSwitchOnOff(false);

                    Ut.showInfoCustomToast(context, "These are auto-generated subtitles and they may not be accurate.");

                }
                // The button text, such as "English", is passed unchanged as the preferred text
                // language.
                switchBetweenSubtitles(language);
            }
        });
    }

    public final void switchBetweenSubtitles(String languageCode) {
        singleExoPlayer.setTrackSelectionParameters(
                singleExoPlayer.getTrackSelectionParameters()
                        .buildUpon()
                        .setPreferredTextLanguage(languageCode)
                        .build());
        subtitlesSwitchOnOff(false);
    }

    /**
     * The flag named isLanguageMissing actually turns true when some button's tag equals
     * languageCode, and every matching button gets checked. If nothing matches, the method calls
     * itself with "Off". That works because a group filled by addLanguagesInsideRadioGroup always
     * holds an "Off" entry.
     */
    public void setCheckedSpecficRadioButton(RadioGroup radioGroup, String languageCode) {
        boolean isLanguageMissing = false;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.getTag().equals(languageCode)) {
                isLanguageMissing = true;
                radioButton.setChecked(true);
            }
        }
        if (!isLanguageMissing) {
            setCheckedSpecficRadioButton(radioGroup, "Off");
            isLocalLanguageMissing = false;
        }
    }

    /**
     * This is the audio counterpart of the subtitle check. When no tag matches, it falls back to a
     * "Default" button and also resets currentAudioLanguage to "Default", so the group must
     * contain a "Default" entry.
     */
    public void setCheckedSpecificAudioRadioButton(RadioGroup radioGroup, String languageCode) {
        boolean isLanguageMissing = false;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.getTag().equals(languageCode)) {
                isLanguageMissing = true;
                radioButton.setChecked(true);
            }
        }
        if (!isLanguageMissing) {
            setCheckedSpecificAudioRadioButton(radioGroup, "Default");
            isLocalLanguageMissing = false;
            ((ISQuestionBaseActivity) context).currentAudioLanguage = "Default";
        }
    }

    // endregion

    public final void checkForNATypeQuestion(LinearLayout layout, RealmList<ISModuleItemOptionModel> listISOptionModels, boolean isCheckBoxControl) {
        // The N/A option is recognised only by the exact Weight string "0.01". Only the first such
        // option decides the outcome. If it is selected, the other boxes are disabled; if not,
        // they are enabled. Options with other weights are passed over, and if there is no N/A
        // option, nothing changes.
        for (ISModuleItemOptionModel iOptionModel : listISOptionModels) {
            if (iOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")
                    && iOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {

                enableDisableOtherCheckboxesAfterNASelection(layout, true, isCheckBoxControl);
                break;
            } else {
                if (!iOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True") &&
                        iOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
                    enableDisableOtherCheckboxesAfterNASelection(layout, false, isCheckBoxControl);
                    break;
                }
            }
        }
    }

    /**
     * Every child of layout must be an AppCompatCheckBox carrying a tag. The N/A box, tagged
     * "0.01", is never touched.
     */
    public final void enableDisableOtherCheckboxesAfterNASelection(LinearLayout layout, boolean isChecked, boolean isCheckBoxControl) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final AppCompatCheckBox checkBox = (AppCompatCheckBox) layout.getChildAt(i);
            if (!checkBox.getTag().equals("0.01")) {
                if (isChecked) {
                    // When isCheckBoxControl is true, the other boxes keep their checked state and
                    // are only disabled. Otherwise they are also unchecked.
                    if (!isCheckBoxControl) checkBox.setChecked(false);
                    checkBox.setEnabled(false);
                } else {
                    checkBox.setEnabled(true);
                }
            }
        }
    }

    public void slideToDown(final View templateview, final ViewHolder holder) {
        Log.e("slideToDown: ", "Worked");

        Animation animationSlide;
        animationSlide = AnimationUtils.loadAnimation(context,
                R.anim.interactive_anim);

        // false gives each child animation its own interpolator. The fade starts 1000 ms in and
        // lasts 1000 ms, so the view is fully transparent at 2000 ms.
        AnimationSet animationSet = new AnimationSet(false);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        animationSet.addAnimation(animationSlide);
        animationSet.addAnimation(fadeOut);

        templateview.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restart the animation while the interactive hint is still enabled.
                templateview.clearAnimation();
                // The loop ends once showAnimationInteractive becomes false.
                if (((ISQuestionBaseActivity) context).showAnimationInteractive) {
                    templateview.startAnimation(animation);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public final void setBackgroundforAssessor(ViewHolder holder, View answerLayout, ISModuleItemModel model) {


        // Only items displayed to the assessor are restyled. Their chips row is hidden and the
        // answer and item text get the light blue background.
        if (!model.isDisplayToAssessor()) return;

        holder.llChipsView.setBackgroundColor(context.getResources().getColor(R.color.dashboard_light_blue));
        holder.llChipsView.setVisibility(View.GONE);

        answerLayout.setBackgroundColor(context.getResources().getColor(R.color.dashboard_light_blue));
        holder.llItemText.setBackgroundColor(context.getResources().getColor(R.color.dashboard_light_blue));
    }
}
