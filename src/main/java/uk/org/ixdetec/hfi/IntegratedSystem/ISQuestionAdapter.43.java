package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ApiManager;
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ResponseCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

/**
 * Adapter for the current module's question rows. The context is cast to ISQuestionBaseActivity
 * throughout, so it must be one. The implemented callback receives fetched industry attributes.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    //region********************************************************** Class Object References *****************************************
    public final Context context;
    public final ISProgrammeViewModel isProgrammeViewModel;
    public RealmList selectedPersonAttributes;
    public RealmList isIndustryList;
    public ISModuleItemModel isModuleItemModel;
    public final ISProgrammeModel isProgrammeModel;
    /**
     * This flag is static, so every adapter instance shares one summary mode.
     */
    public static boolean isResultSummary = false;
    public boolean isShowOffline;
    public long mLastClickTime;
    //endregion*****************************************************************************************************************************

    //region**************************** Industry(Type) Question  *************************************
    public final void createIndustryAreaQuestionType(ViewHolder holder, int position) {
        View rowView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_industry_type_question, holder.allQuestionsParentView, false);
        // Every item here is read with OptionModels().get(0), so each industry item must have at
        // least one option.
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        View unAnsweredView;
        // An unanswered question in the summary replaces the whole row with the unanswered layout,
        // and the inflated rowView is never attached.
        if (isResultSummary && isModuleItemModel.realmGet$isUnanswered()) {
//            Shown when this particular question is unanswered
            unAnsweredView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
            LinearLayout llUnAnswered = (LinearLayout) unAnsweredView.findViewById(R.id.ll_unanswered);
            llUnAnswered.setVisibility(View.VISIBLE);
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(unAnsweredView);
        } else {
            // Holders are recycled, so the previous question's views are cleared before the new
            // row is added.
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(rowView);
            setBackgroundAndMarginsForBranchesIfAny(holder, rowView, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));
            LinearLayout llUserMain = rowView.findViewById(R.id.ll_user_main);
            LinearLayout llGetUser = rowView.findViewById(R.id.ll_get_user);
            LinearLayout llMainIndustryChips = rowView.findViewById(R.id.ll_MainIndustry_Chips);
            updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);

            // In the result summary, a selected answer is drawn from the cached isIndustryList.
            // The list is fetched only while that cache is empty, and the callback then skips the
            // picker because isResultSummary is true.
            if (isResultSummary && isModuleItemModel.realmGet$OptionModels().get(0).realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                if (isIndustryList.isEmpty()) {
                    isProgrammeViewModel.fetchIndustryAttributes((ISQuestionBaseActivity) context, ((ISQuestionBaseActivity) context).getOrgID(), holder, position, "Select Industry(ies)", llMainIndustryChips);
                } else {
                    getViewsForIndustryAttributes(isModuleItemModel, isIndustryList, holder, llMainIndustryChips, position, isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue());
                }
            } else {
                // This local hides the isIndustryList field, so the branch below draws chips from
                // the item's own industryNames.
                RealmList isIndustryList = isModuleItemModel.realmGet$industryNames();
                if (isModuleItemModel.realmGet$OptionModels().get(0).realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                    getViewsForIndustryAttributes(isModuleItemModel, isIndustryList, holder, llMainIndustryChips, position, isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue());
                }
                View.OnClickListener getUserOnClickListener = v -> {
                    // mLastClickTime is one field for the whole adapter, so a tap on any row
                    // blocks taps on every row for 1000 ms. elapsedRealtime is used because it
                    // does not move when the wall clock is changed.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    /*Will execute when user get offline*/
                    if (isShowOffline) {
                        RealmList industryArray = isModuleItemModel.realmGet$industryNames();
                        showFullScreenAlertIndustryTypeQuestionAttributes(holder, position, industryArray, "Select Industry(ies)", llMainIndustryChips, "Industries", isModuleItemModel);
                    } else {
                        isProgrammeViewModel.fetchIndustryAttributes((ISQuestionBaseActivity) context, ((ISQuestionBaseActivity) context).getOrgID(), holder, position, "Select Industry(ies)", llMainIndustryChips);
                    }
                };
                llGetUser.setOnClickListener(getUserOnClickListener);
            }
            QuestionImageBeforeAfterHelperClass imageBeforeAfter = new QuestionImageBeforeAfterHelperClass(context, llUserMain, isModuleItemModel, holder.llItemTextParent, holder.llItemText);
            imageBeforeAfter.setImageBeforeAfter();
        }
    }

    /*Will call from the Interface*/
    @Override
    public void createViewForIndustryItemsChild(ViewHolder holder, int position, LinearLayout llMainIndustryChips, RealmList organizationAttributes) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        // Chips are redrawn only when the user has already entered a value. An empty UserValue
        // leaves the existing chips alone.
        if (!isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
//           To update list values enter by user
            llMainIndustryChips.removeAllViews();
            getViewsForIndustryAttributes(isModuleItemModel, organizationAttributes, holder, llMainIndustryChips, position, isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue());
        }

        // In the result summary the fetched list only renders chips and no picker is opened.
        if (!isResultSummary) {
            showFullScreenAlertIndustryTypeQuestionAttributes(holder, position, isModuleItemModel.realmGet$industryNames(), "Select Industry(ies)", llMainIndustryChips, "Industries", isModuleItemModel);
        }

    }

    public final Bitmap getOfflineBitmap(ISModuleItemOptionModel optionModel) {
        Bitmap bitmap = null;
        try {
            // This reads the isModuleItemModel field, not the option's own item, so the field must
            // be set first. The loop does not stop at a match, so the last matching schema
            // attribute decides the bitmap.
            for (ISItemSchemaAttributes itemModel : isModuleItemModel.realmGet$isItemSchemaAttributes()) {
                if (itemModel.realmGet$ItemResolutionID().equalsIgnoreCase(optionModel.realmGet$ItemResolutionID())) {
                    // The downloaded copy is preferred, and the Value path is decoded only when
                    // that file is missing. The result is null when nothing matches or decoding
                    // fails.
                    File file = new File(itemModel.realmGet$downloadedImagePath());
                    if (file.exists())
                        bitmap = BitmapFactory.decodeFile(itemModel.realmGet$downloadedImagePath());
                    else
                        bitmap = BitmapFactory.decodeFile(itemModel.realmGet$Value());
                }

            }
        } catch (Exception ex) {
            BaseActivity.printLog(ex.getMessage());
        }

        return bitmap;
    }

    public final void updateSelectedItemsInList(RealmList attributesArrayList) {
        // Every element must be an ISOrganizationAttributes, or the loop throws
        // ClassCastException.
        for (ISOrganizationAttributes attributes : (RealmList<ISOrganizationAttributes>) attributesArrayList) {
            // With no selected attributes, every attribute in the list is unchecked.
            if (!isModuleItemModel.realmGet$isSelectedOrganizationAttributes().isEmpty())
                for (ISOrganizationAttributes item : isModuleItemModel.realmGet$isSelectedOrganizationAttributes()) {
                    if (item.realmGet$itemID().equalsIgnoreCase(attributes.realmGet$itemID()))
                        attributes.realmSet$isChecked(true);
                    else
                        attributes.realmSet$isChecked(false);
                }
            else
                attributes.realmSet$isChecked(false);
        }

    }

    /*Will execute this method when user click on reassign assessment*/
    public final void retakeAssessmentConfirmationAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The dialog cannot be dismissed by tapping outside it, so only Yes or No closes it.
        builder.setCancelable(false);
        String yesBtnTitle = context.getString(R.string.btn_yes_translated);
        String noBtnTitle = context.getString(R.string.btn_no_translated);
        builder.setTitle(Dialogs.WARNING_TITLE);
        builder.setMessage(context.getString(R.string.reassign_popup_message));
        // Add the buttons
        builder.setPositiveButton(yesBtnTitle, (dialog, id) -> {
            // The progress bar shown here is hidden only in the request's onSuccess or onError.
            Ut.showISProgressBar(context);
            retakeAssessmentResult();
            dialog.cancel();
        });

        builder.setNegativeButton(noBtnTitle, (dialog, id) -> {
            // User cancelled the dialog
            dialog.cancel();
        });
        builder.show();
    }

    public final void retakeAssessmentResult() {
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/RetakeManualAssessment";
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        // params are built once, so the retry after a token refresh sends the same body to the
        // same url.
        JSONObject params = getRetakeParams();
        volleyRequests.postRequestGeneral(context, url, params);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String statusCode) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String Message) {
                volleyRequests.postRequestGeneral(context, url, params);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Log.e("response", response);
                    Ut.hideProgressBar();
                    // The flag is set before finish() so it is already true when this activity
                    // closes.
                    Constants.showRefresAssessmentData = true;
                    ((ISQuestionBaseActivity) context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {
                Ut.hideProgressBar();

            }
        });


    }

    public final JSONObject getRetakeParams() {
        // org.json's put with a null value removes the key, so null fields are left out of the
        // request. On JSONException the partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            // ID 0 is sent with every retake. Every other value comes from the current module's
            // result module.
            jsonObject.put("ManualAssessmentResultID", 0);
            jsonObject.put("ContentID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ContentID());
            jsonObject.put("UserID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$UserID());
            jsonObject.put("UserName", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$userName());
            jsonObject.put("OrganID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$organID());
            jsonObject.put("OrganName", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$organName());
            jsonObject.put("ResponseID", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID());
            jsonObject.put("AssessorUserID", Ut.getUserID(context));
            jsonObject.put("AssessorName",((ISQuestionBaseActivity)context).getUS_USERNAME());
            jsonObject.put("ResultRemarks", isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$resultRemarks());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public final void getManualAssessmentFeedback(Context activity, LinearLayout llListViewFeedBack, LinearLayout llScrollView, TextView tvAssessorFeedback) {
        LayoutInflater layoutInflater = ((ISQuestionBaseActivity) activity).getLayoutInflater();
        // This spinner row sits in the feedback list until either callback clears the list.
        View dView = layoutInflater.inflate(R.layout.custom_progress_dialog, null);
        llListViewFeedBack.addView(dView);
        // Retrieving related manual assessment responses
        JSONObject params = ApiManager.Companion.createParams(isProgrammeModel);
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentFeedback";
        ApiManager.Companion.apiGeneralPost(url, activity, params, new ResponseCallBack() {
            @Override
            public void onApiRequestSuccess(String response) {
                try {
                    Log.e("responseSuccess", response);
                    Ut.hideProgressBar();
                    llListViewFeedBack.removeAllViews();
                    showData(response, llListViewFeedBack, llScrollView, tvAssessorFeedback);
                } catch (Exception e) {
                    Log.e("e", e.toString());
                }
            }

            @Override
            public void onApiRequestError(String response) {
                Log.e("responseError", response);
                llListViewFeedBack.removeAllViews();

            }
        });

    }

    public void showData(String json, LinearLayout llListViewFeedBack, LinearLayout llScrollView, TextView tvAssessorFeedBack) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            // The response must hold a "Feedback" array whose entries have FeedbackRemarks,
            // FeedbackDate and AssessorName. A missing key throws and ends up in rethrow.
            JSONArray feedBackArrayList = jsonObj.getJSONArray("Feedback");
//             This list use to sent remarks for translation. After getting the translated text will set appropriate text at specific location.
            Map<String, String> remarksList = new HashMap<>();
            String remarks = "";
            String translatedRemark = "";
            if (feedBackArrayList.length() > 0) {
                llScrollView.setVisibility(View.VISIBLE);
                tvAssessorFeedBack.setVisibility(View.VISIBLE);
                tvAssessorFeedBack.setText(context.getString(R.string.assessors_feedback_with_colon));
            } else {
                tvAssessorFeedBack.setVisibility(View.VISIBLE);
                tvAssessorFeedBack.setText(context.getString(R.string.provide_assessment));
            }
//            Extract complete feedback remarks in string list for translate from RestAPI
            for (int i = 0; i < feedBackArrayList.length(); i++) {
                JSONObject feedBackObj = feedBackArrayList.getJSONObject(i);
                remarks = feedBackObj.getString("FeedbackRemarks");
                String remarksInOfflineMode = Ut.getValueAccordingToLanguage(remarks);
                // Keys are the raw remarks, so repeated remarks are translated once. The
                // offline-language value is the default until the API translation replaces it.
                remarksList.put(remarks, remarksInOfflineMode);
            }
//            Translate feedback remarks from Rest API
            remarksList = new ApiTranslation(context).getTranslations(remarksList);
            for (int i = 0; i < feedBackArrayList.length(); i++) {
                JSONObject feedBackObj = feedBackArrayList.getJSONObject(i);
                remarks = feedBackObj.getString("FeedbackRemarks");
                String feedbackDate = feedBackObj.getString("FeedbackDate");
                String assessorName = feedBackObj.getString("AssessorName");

                LinearLayout manualFeedBackView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.assessor_feed_back_list_view, null);
                TextView tvFeedBack = manualFeedBackView.findViewById(R.id.tv_feedBack);
                TextView tvDateTime = manualFeedBackView.findViewById(R.id.tv_date_time);
                TextView tvAssessorName = manualFeedBackView.findViewById(R.id.tv_AssessorName);
//                Extract appropriate translated text
                translatedRemark = remarksList.get(remarks);
                // A missing or empty translation falls back to the raw remark. The text is
                // rendered as HTML, so markup in remarks is interpreted.
                if (translatedRemark != null && !translatedRemark.isEmpty())
                    remarks = translatedRemark;
                tvFeedBack.setText(Html.fromHtml(remarks, Html.FROM_HTML_MODE_COMPACT));
                tvDateTime.setText(DateTimeHelper.setFormattedDate(feedbackDate));
                if (!assessorName.equalsIgnoreCase("") && !assessorName.equalsIgnoreCase(null))
                    tvAssessorName.setText(assessorName);
                else
                    tvAssessorName.setText("-");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so this gap is 10 px regardless of screen density.
                layoutParams.setMargins(0, 10, 0, 10);
                manualFeedBackView.setLayoutParams(layoutParams);
                llListViewFeedBack.addView(manualFeedBackView);
            }
//   With more than 3 entries the parent layout gets a fixed height so it shows a scrollable view
            if (feedBackArrayList.length() > 3) {
                // With more than three entries the scroll container is fixed at 200 dp, converted
                // to pixels, and the extra entries scroll.
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(context, 200));
                llScrollView.setLayoutParams(llParam);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Appends the entered user to the selected values and redraws the chips
    public final void addManuallyEnteredUserToList(int position, ViewHolder holder, LinearLayout llMainIndustryChips, String userAlertTitle, ISOrganizationAttributes orgAttributes) {
        String currentOptionValue = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmGet$UserValue();
        String userValue = "";
        // UserValue is a "|"-joined list of "id:title" pairs. With an empty value, 5 and "Ann"
        // give "5:Ann"; a later 7 and "Bob" give "5:Ann|7:Bob".
        if (currentOptionValue.isEmpty())
            userValue = orgAttributes.realmGet$itemID() + ":" + orgAttributes.realmGet$itemTitle();
        else
            userValue = currentOptionValue + "|" + orgAttributes.realmGet$itemID() + ":" + orgAttributes.realmGet$itemTitle();

        // This write is the only one when every selected attribute is an organisation, because the
        // de-duplicated write below runs only for non-organisation entries.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(userValue);

        // selectedPersonAttributes is only staging. It is copied here and cleared at the end of
        // this method, so it must be filled again before every call.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().addAll(selectedPersonAttributes);

        // Organisation entries store their organID, and only the one at index 0, in
        // userValueForOrgan. They never touch UserValue. Other entries append their itemID pair
        // and write back a de-duplicated UserValue.
        for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().size(); i++) {
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$isOrganisation()) {
                String itemID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$organID();
                String itemTitle = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle();
                if (i == 0)
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$userValueForOrgan(itemID + ":" + itemTitle);

            } else {
                String itemID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemID();
                String itemTitle = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle();

                if (i == 0) {
                    if (userValue.isEmpty())
                        userValue = itemID + ":" + itemTitle;
                    else
                        userValue = userValue + "|" + itemID + ":" + itemTitle;
                } else {
                    if (userValue.isEmpty())
                        userValue = itemID + ":" + itemTitle;
                    else
                        userValue = userValue + "|" + itemID + ":" + itemTitle;
                }
                //Removing duplicate values
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(ISQuestionAdapter.removeDuplicates(userValue));
            }
        }


        llMainIndustryChips.removeAllViews();
        getViewsForOrganizationAttributes(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder, llMainIndustryChips, new TextView(context), new ImageView(context), isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());

        // For "Select User(s)", when the person has an organisation attribute, the option counts
        // as selected only once more than one attribute is chosen. Readers compare "True"/"false"
        // with equalsIgnoreCase.
        if (checkIfPersonHaveOrganisationAttribute(position) && userAlertTitle.equalsIgnoreCase("Select User(s)")) {
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().size() > 1)
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
            else
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("false");

        } else {
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
        }
        // This uses the holder's current layout position, not the position argument, to pick the
        // item passed on.
        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()), holder);
        /*Clearing persons attributes List*/
        selectedPersonAttributes.clear();
    }


    //endregion*****************************************************************************************************************************

    /**
     * Removes repeated "|"-separated entries from the given string, keeping the first occurrence of each.
     */
    public static String removeDuplicates(String str) {
        // The pipe is escaped because split takes a regular expression, where a bare "|" would
        // split between every character.
        String[] parts = str.split("\\|");
        // LinkedHashSet drops repeats but keeps first-seen order, so "1:A|2:B|1:A" becomes
        // "1:A|2:B". An empty input comes back empty, and trailing empty parts are lost because
        // split drops them.
        Set<String> set = new LinkedHashSet<>(Arrays.asList(parts)); // Remove duplicates while maintaining order
        StringJoiner joiner = new StringJoiner("|"); // Create a StringJoiner with the "|" separator

        for (String part : set) {
            joiner.add(part); // Add each unique part to the joiner
        }

        return joiner.toString(); // Get the final string with duplicates removed
    }


}
