package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ApiManager;
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ResponseCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ai_bot_result_summary.AIBotResultSummaryView;
import uk.org.ixdetec.hfi.IntegratedSystem.role_base_chat_question.RoleBaseChatBotQuestion;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

// Adapter that draws the question list of the integrated system.
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    /**
     * This flag is static, so every adapter instance shares it. Set it before binding, because it
     * decides which row layout is built.
     */
    public static boolean isResultSummary;


    /**
     * In result summary, each item gets either the unanswered placeholder or the role-based bot
     * row. Outside result summary, the bot container and the one-time view are removed from the
     * row.
     */
    public final void createRoleBaseBot(ViewHolder view, int pos) {

        if (isResultSummary) {
            View botLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_result_role_base_bot,
                    view.allQuestionsParentView, false);
            ISModuleItemModel itemModelLocal = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos);
            if (isResultSummary && itemModelLocal.realmGet$isUnanswered()) {

                View unsLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout,
                        view.allQuestionsParentView, false);
                LinearLayout llunanswered = unsLayout.findViewById(R.id.ll_unanswered);
                llunanswered.setVisibility(View.VISIBLE);


                // Rows are recycled, so the container is cleared before adding. Otherwise views
                // from an earlier binding would stack up. The early return skips the chat and
                // report links for unanswered items.
                view.allQuestionsParentView.removeAllViews();
                view.allQuestionsParentView.addView(unsLayout);
                return;

            }


            view.allQuestionsParentView.removeAllViews();
            view.allQuestionsParentView.addView(botLayout);
            setBackgroundAndMarginsForBranchesIfAny(view,botLayout,view.llDottedVerticalLineAllQuestions,isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos));

            LinearLayout llViewChat = (LinearLayout) botLayout.findViewById(R.id.llViewChat);
            LinearLayout llViewReport = (LinearLayout) botLayout.findViewById(R.id.llViewReport);
            llViewChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is true for the chat view and false for the report view.
                    // It is the only difference between the two links.
                    new RoleBaseChatBotQuestion(context, itemModelLocal, isProgrammeModel, isResultSummary, true);
                }
            });
            llViewReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new RoleBaseChatBotQuestion(context, itemModelLocal, isProgrammeModel, isResultSummary, false);
                }
            });
        } else {
            // Removing these views changes the row's structure for the rest of its life as a
            // recycled holder.
            view.parentQuestions.removeView(view.allQuestionsParentView);
            view.parentQuestions.removeView(view.viewOnlyOnce);
        }

    }

    public final void createAIBotResultSummaryRow(ViewHolder view, int pos) {
        ISModuleItemModel itemModelLocal = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos);
        new AIBotResultSummaryView(context,view.allQuestionsParentView,itemModelLocal,isProgrammeModel);
    }

    /**
     * In result summary, AI bot items get no number prefix. Every other item gets its display
     * number plus a separator, so number 3 becomes "3 - ".
     */
    public final String getItemDisplayNumber(ISModuleItemModel itemModel){
        if (isResultSummary && itemModel != null && itemModel.realmGet$AIBotType() != null && !itemModel.realmGet$AIBotType().trim().isEmpty()){
            return "";
        }
        return itemModel.realmGet$ItemDisplayNumber() + " - ";
    }

    /**
     * Keeps only the text between the first and second " - ". For example, "Module 2 - Fire
     * Safety" gives "Fire Safety", "A - B - C" gives "B", and a title without " - " comes back
     * unchanged.
     */
    public final String getProgramTitle(String programTitle){
        if (programTitle.contains(" - ")){
            // a title ending in " - " has no second part after splitting
            if (programTitle.split(" - ").length > 1 && programTitle.split(" - ")[1] != null){
                programTitle = programTitle.split(" - ")[1];
            }
        }
        return programTitle;
    }


    /**
     * The dialog is not cancelable, so only the cancel button closes it. A loading view fills the
     * list until the request ends. On success or error, the request clears the list.
     */
    public final void assessorFeedBackDialog(ISProgrammeModel isProgrammeModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.dialog_manual_assessment_assessor_feedback, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        //Initalize Elements
        MaterialButton btnCancel = dialogView.findViewById(R.id.btn_cancel);
        LinearLayout listViewFeedBack = dialogView.findViewById(R.id.ll_listView);
        LinearLayout ll_scrollView = dialogView.findViewById(R.id.ll_scrollView);

        View loadingProgressBar = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.custom_progress_dialog, null);
        listViewFeedBack.addView(loadingProgressBar);

        JSONObject params = ApiManager.Companion.createParams(isProgrammeModel);
        ApiManager.apiGeneralPost(HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentFeedback", context, params, new ResponseCallBack() {
            @Override
            public void onApiRequestSuccess(String requestResult) {
                Log.e("responseSuccess", requestResult);
                Ut.hideProgressBar();
                listViewFeedBack.removeAllViews();
                try {
                    JSONObject jObj = new JSONObject(requestResult);
                    JSONArray feedBackArray = jObj.getJSONArray("Feedback");
                    // Remarks are keyed by their raw text, so a repeated remark is sent for
                    // translation only once.
                    Map<String, String> storeList = new HashMap<>();

                    if (feedBackArray.length() > 0) {
                        ll_scrollView.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < feedBackArray.length(); i++) {
                        JSONObject reason = feedBackArray.getJSONObject(i);
                        String feedBackRemarks = reason.getString("FeedbackRemarks");
                        storeList.put(feedBackRemarks, Ut.getValueAccordingToLanguage(feedBackRemarks));
                    }
                    Map<String, String> translations = new ApiTranslation(ISQuestionAdapter.this.context).getTranslations(storeList);
                    for (int i = 0; i < feedBackArray.length(); i++) {
                        JSONObject jsonObject = feedBackArray.getJSONObject(i);
                        String feedBackRemarks = jsonObject.getString("FeedbackRemarks");
                        String feedBackDate = jsonObject.getString("FeedbackDate");
                        String assessorName = jsonObject.getString("AssessorName");

                        LinearLayout listView_item = (LinearLayout) LayoutInflater.from(ISQuestionAdapter.this.context).inflate(R.layout.assessor_feed_back_list_view, null);

                        TextView feedBackTxt = listView_item.findViewById(R.id.tv_feedBack);
                        TextView dateTimeTxt = listView_item.findViewById(R.id.tv_date_time);
                        TextView assessorNameTxt = listView_item.findViewById(R.id.tv_AssessorName);

                        String remarks = translations.get(feedBackRemarks);
                        // Falls back to the raw remark when no translation comes back or the
                        // translation is empty.
                        feedBackTxt.setText(Html.fromHtml(remarks == null || remarks.isEmpty() ? feedBackRemarks : remarks, Html.FROM_HTML_MODE_COMPACT));
                        dateTimeTxt.setText(DateTimeHelper.setFormattedDate(feedBackDate));
                        if (!assessorName.equalsIgnoreCase("") && !assessorName.equalsIgnoreCase(null)) {
                            assessorNameTxt.setText(assessorName);
                        } else {
                            assessorNameTxt.setText("-");
                        }

                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // These margins are raw pixels, not dp.
                        linearLayoutParams.setMargins(0, 10, 0, 10);
                        listView_item.setLayoutParams(linearLayoutParams);
                        listViewFeedBack.addView(listView_item);
                    }

                    // With more than three entries, the scroll area is fixed at 200dp high so the
                    // dialog does not grow with the list.
                    if (feedBackArray.length() > 3) {
                        LinearLayout.LayoutParams scrollViewparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(context, 200));
                        ll_scrollView.setLayoutParams(scrollViewparams);
                    }

                } catch (Exception e) {
                    Log.e("e", e.toString());
                }
            }

            @Override
            public void onApiRequestError(String error) {
                Log.e("responseError", error);
                listViewFeedBack.removeAllViews();
            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btnCancel.setOnClickListener(view1 -> {
            alertDialog.cancel();

        });
    }

    /**
     * BranchLevel is held as text. "null" or an empty value leaves the line's visibility as the
     * previous binding left it. Level 2 and deeper hide the line, and lower levels show it.
     */
    public final void checkForBranchLevelToRemoveView(ViewHolder view, int pos) {
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos).realmGet$BranchLevel().equalsIgnoreCase("null") ||
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos).realmGet$BranchLevel().equalsIgnoreCase("")) {

        } else if (Integer.parseInt(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos).realmGet$BranchLevel()) > 1) {
            view.lineView.setVisibility(View.GONE);
        } else {
            view.lineView.setVisibility(View.VISIBLE);
        }
    }


}
