package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    /**
     * Static, so the flag is shared by every adapter instance.
     */
    public static boolean isResultSummary = false;
    public RealmList isOrganizationAttributesList;
    public final ISProgrammeViewModel isProgrammeViewModel;
    public int pageIndex = 0;
    public boolean isShowOffline;
    public boolean isCallProcessing;
    public int positionForScanTRID = 0;
    public long mLastClickTime;

    public final void createOrganizationPersonQuestionsProgrammatically(ViewHolder holder, int position, String questionType) {
        LayoutInflater mInflater = (LayoutInflater) ((ISQuestionBaseActivity) context).getLayoutInflater();
        View view = mInflater.inflate(R.layout.layout_organ_user_question_type, holder.allQuestionsParentView, false);
        ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        // In the result summary an unanswered item shows only the placeholder view instead of the
        // question.
        if (isResultSummary && isModuleItemModel.isUnanswered) {
            View viewUnanswered = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
            ((LinearLayout) viewUnanswered.findViewById(R.id.ll_unanswered)).setVisibility(View.VISIBLE);
            // Views are cleared first because holders are recycled, and stale children from
            // another row would otherwise remain.
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(viewUnanswered);
        } else {
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(view);
            LinearLayout rlUserMain = view.findViewById(R.id.ll_user_main);
            LinearLayout llUsers = view.findViewById(R.id.ll_user);
            LinearLayout llGetUser = view.findViewById(R.id.ll_get_user);
            LinearLayout llGetOrgan = view.findViewById(R.id.ll_get_organ);
            TextView tvUserDepartment = view.findViewById(R.id.tv_user_department);
            ImageView ivUserDepartment = view.findViewById(R.id.iv_user_department);

            setUserButtonState(tvUserDepartment, ivUserDepartment, position);

            // This holds the last row bound by this method, not the row that was tapped, so
            // scrolling can change it.
            positionForScanTRID = position;
            rlUserMain.setVisibility(View.VISIBLE);
            checkForManualEntryInPersonTypeQuestion(holder, position, true, llUsers, questionType);

            setBackgroundAndMarginsForBranchesIfAny(holder,
                    rlUserMain,
                    holder.llDottedVerticalLineAllQuestions,
                    isProgrammeModel.CurrentModule.itemModels.get(position));

            if (!isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).UserValue.equalsIgnoreCase("")
                    ||
                    !isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).userValueForOrgan.equalsIgnoreCase("")
            ) {
                String oraganUserValue = isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).userValueForOrgan;
                String CBTuserValue = isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).UserValue;

                // If the User Value is Saved from CBT and not for Organisation
                if (!isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).UserValue.contains(oraganUserValue)) {
                    CBTuserValue = oraganUserValue + "|" + CBTuserValue;
                }

                // The pipe is escaped because split takes a regex, and a bare "|" would match the
                // empty string.
                String[] arrayList = CBTuserValue.split("\\|");
                ArrayList<String> itemsList = new ArrayList<String>(Arrays.asList(arrayList));
                // When online, the selection is rebuilt from the stored values on every bind. When
                // offline, the existing in-memory selection is kept as it is.
                if (!isShowOffline) {
                    isModuleItemModel.isSelectedOrganizationAttributes.clear();
                    boolean isExist;
                    for (int k = 0; k < itemsList.size(); k++) {
                        isExist = false;
                        ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
                        // Only the first entry is flagged as the organisation, and only when an
                        // organisation value exists. That relies on the prepend above having put
                        // it at index 0.
                        if (oraganUserValue.length() > 0 && k == 0) {
                            organizationAttributes.isOrganisation = true;
                        }
                        // Every entry must contain ":", otherwise taking [1] below throws
                        // ArrayIndexOutOfBoundsException.
                        organizationAttributes.organID = itemsList.get(k).split(":")[0];
                        organizationAttributes.itemTitle = itemsList.get(k).split(":")[1];
                        organizationAttributes.isChecked = true;

                        // Organisations are de-duplicated by organID and other entries by itemID.
                        // An entry with an empty itemID never counts as a duplicate.
                        isExist = getExistingOrganizationAttributes(isModuleItemModel, organizationAttributes, isExist);

                        if (!isExist) {
                            isModuleItemModel.isSelectedOrganizationAttributes.add(organizationAttributes);
                        }
                    }
                }

                llUsers.removeAllViews();
                getViewsForOrganizationAttributes(isModuleItemModel,
                        holder,
                        llUsers,
                        tvUserDepartment,
                        ivUserDepartment
                        , isProgrammeModel.CurrentModule.isResultModule.eFolderType);
            }

            if (!isResultSummary) {
                updateItemModelForItemsWithSingleOptionModel(isModuleItemModel,
                        holder);
                LinearLayout finalLlUsers = llUsers;
                TextView finalTvUserDepartment = tvUserDepartment;
                ImageView finalIvUserDepartment = ivUserDepartment;
                // mLastClickTime is shared by both buttons on every row, so a tap on any of them
                // blocks the others for 1000 ms. elapsedRealtime is used because it is not
                // affected by wall-clock changes.
                llGetUser.setOnClickListener(getUserView -> {
                    // Mis-clicking prevention, using threshold of 1 second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (checkIfOrganisationIsSelected(position)) {
                        isOrganizationAttributesList = isModuleItemModel.isOrganizationAttributesList;
                        // For "Select User(s)" while online, the list is always cleared and
                        // reloaded, so the trainees shown belong to the organisation selected now
                        // and not to an earlier one.
                        if (questionType.equalsIgnoreCase("Select User(s)") && !isShowOffline) {
                            isOrganizationAttributesList.clear();
                            loadSingleTraineeData(setUpParams(pageIndex, "", getSelectedOrganisationId(position)),
                                    holder,
                                    position,
                                    isOrganizationAttributesList,
                                    questionType,
                                    finalLlUsers, null,
                                    finalTvUserDepartment, finalIvUserDepartment);
                        } else if (isOrganizationAttributesList.isEmpty()) {
                            // The list is empty at this point, so user and location questions load
                            // from the trainee endpoint, while every other type fetches
                            // organisation attributes.
                            if (questionType.equalsIgnoreCase("Select User(s)") || questionType.equalsIgnoreCase("Select Location")) {
                                loadSingleTraineeData(setUpParams(pageIndex, "", getSelectedOrganisationId(position)),
                                        holder,
                                        position,
                                        isOrganizationAttributesList,
                                        questionType,
                                        finalLlUsers, null,
                                        finalTvUserDepartment, finalIvUserDepartment);
                            } else {
                                isProgrammeViewModel.fetchOrganizationAttributes(
                                        (ISQuestionBaseActivity) context, ((ISQuestionBaseActivity) context).getOrgID(),
                                        holder, position, questionType, finalLlUsers,
                                        isProgrammeModel
                                                .isQuestionHasPrincipleSiteAttribute(isModuleItemModel)
                                );
                            }
                        } else {
                            // When offline, only the trainees cached under the first checked
                            // organisation are offered.
                            if (isShowOffline) {
                                showFullScreenAlertForOrganizationAttributes(holder, position,
                                        getSelectedOrganisationTraineeslist(isOrganizationAttributesList), questionType, finalLlUsers, null,
                                        false

                                        , finalTvUserDepartment, finalIvUserDepartment, context.getString(R.string.person));
                            } else {

                                showFullScreenAlertForOrganizationAttributes(holder, position,
                                        isOrganizationAttributesList, questionType, finalLlUsers, null,
                                        true

                                        , finalTvUserDepartment, finalIvUserDepartment, "");
                            }
                        }
                    } else {
                        Ut.showErrorMessageSnackBar(context.getString(R.string.please_select_organ), context);
                        Ut.shakeView(llGetOrgan);
                    }
                });

                llGetOrgan.setOnClickListener(getOrganView -> {     // Mis-clicking prevention, using threshold of 1 second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    isOrganizationAttributesList = isModuleItemModel.isOrganizationAttributesList;
                    // Same branching as the user button, but this loads the list of organisations
                    // instead of trainees.
                    if (questionType.equalsIgnoreCase("Select User(s)") && !isShowOffline) {
                        isOrganizationAttributesList.clear();
                        loadOrganListData(holder,
                                position,
                                isOrganizationAttributesList,
                                questionType,
                                finalLlUsers, null,
                                finalTvUserDepartment, finalIvUserDepartment
                        );
                    } else if (isOrganizationAttributesList.isEmpty()) {
                        if (questionType.equalsIgnoreCase("Select User(s)") || questionType.equalsIgnoreCase("Select Location")) {
                            loadOrganListData(holder,
                                    position,
                                    isOrganizationAttributesList,
                                    questionType,
                                    finalLlUsers, null
                                    , finalTvUserDepartment, finalIvUserDepartment);
                        } else {
                            isProgrammeViewModel.fetchOrganizationAttributes(
                                    (ISQuestionBaseActivity) context, ((ISQuestionBaseActivity) context).getOrgID(),
                                    holder, position, questionType, finalLlUsers,
                                    isProgrammeModel.isQuestionHasPrincipleSiteAttribute(isProgrammeModel.CurrentModule.itemModels.get(position))
                            );
                        }
                    } else {
                        showFullScreenAlertForOrganizationAttributes(holder, position,
                                isOrganizationAttributesList, questionType, finalLlUsers, null,
                                true, finalTvUserDepartment, finalIvUserDepartment, "");
                    }
                });
            }
        }
    }


    /**
     * Returns the trainees of the first checked organisation only, or an empty list if none is
     * checked.
     */
    public final RealmList getSelectedOrganisationTraineeslist(RealmList<ISOrganizationAttributes> isOrganizationAttributesList) {
        RealmList isTemporaryOrganizationAttributesList = new RealmList<ISOrganizationAttributes>();
        for (ISOrganizationAttributes iSOrganizationAttributes : isOrganizationAttributesList) {
            if (iSOrganizationAttributes.isChecked) {
                isTemporaryOrganizationAttributesList.addAll(iSOrganizationAttributes.isTraineeList);
                return isTemporaryOrganizationAttributesList;
            }
        }
        return isTemporaryOrganizationAttributesList;
    }

    public final void setUserButtonState(TextView tvUserDepartment, ImageView ivUserDepartment, int position) {
        try {
            // In the result summary the button colours are left untouched. Any failure while
            // colouring is swallowed, so binding goes on.
            if (ivUserDepartment != null && tvUserDepartment != null && !isResultSummary) {
                if (checkIfOrganisationIsSelected(position)) {
                    tvUserDepartment.setTextColor(context.getResources().getColor(R.color.black));
                    ivUserDepartment.setAlpha(1.0f);
                } else {
                    tvUserDepartment.setTextColor(context.getResources().getColor(R.color.disasble_text_color));
                    ivUserDepartment.setAlpha(0.5f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean checkIfOrganisationIsSelected(int position) {
        // An organisation counts as selected exactly when userValueForOrgan is non-empty. Every
        // item passed here needs at least one option model.
        return isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).userValueForOrgan.length() > 0;
    }

    public final boolean checkIfPersonHaveOrganisationAttribute(int position) {
        RealmList<ISModuleItemAttributesModel> isModuleItemModels = isProgrammeModel.CurrentModule.itemModels.get(position).isModuleItemAttributesModels;
        for (int i = 0; i < isModuleItemModels.size(); i++) {
            if (isModuleItemModels.get(i).Type.equalsIgnoreCase("PersonType") && isModuleItemModels.get(i).Value.equalsIgnoreCase("Organisation")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the id part of "A123:Name", giving "A123". If there is no such value, it falls back to
     * the activity's own organisation ID.
     */
    public final String getSelectedOrganisationId(int position) {
        String id = isProgrammeModel.CurrentModule.itemModels.get(position).OptionModels.get(0).userValueForOrgan;

        if (id.length() > 0 && id.contains(":")) {
            //value in form A123:Organisatin Name
            return id.split(":")[0];
        }
        return ((ISQuestionBaseActivity) context).getOrgID();
    }

    public final void createManualHandlingQuestionType(ViewHolder holder, int position) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        for (ISModuleItemOptionModel option : isModuleItemModel.OptionModels) {
            if (option.ResolutionText != null && option.ResolutionText.equalsIgnoreCase("BodyType") && option.OptionDescription != null) {
                String description = option.OptionDescription.toLowerCase();
                if (description.contains("rapp_")) {
                    // Each assessment is built once and then kept on the item. The description is
                    // lower-cased, so the prefix match ignores case, and an item whose options
                    // carry both prefixes gets both assessments.
                    if (isModuleItemModel.getRappAssessment() == null) {
                        isModuleItemModel.setRappAssessment(isModuleItemModel.processRappOptions(isModuleItemModel));
                    }
                } else if (description.contains("mac_")) {
                    if (isModuleItemModel.getMacAssessment() == null) {
                        isModuleItemModel.setMacAssessment(isModuleItemModel.processMacOptions(isModuleItemModel));
                    }
                }
            }
        }

        ManualHandlingQuestionType manualHandlingQuestionType = new ManualHandlingQuestionType(
                context,
                holder,
                position,
                isModuleItemModel,
                isProgrammeModel,
                isResultSummary);
        manualHandlingQuestionType.createManualHandlingQuestion();
    }

    public final void createInteractiveInformationQuestion(ViewHolder holder, int position) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        InteractiveInformationQuestion interactiveInformationQuestion = new InteractiveInformationQuestion(
                context,
                holder,
                position,
                isModuleItemModel,
                isProgrammeModel,
                isResultSummary);
        interactiveInformationQuestion.createInteractiveInformationQuestion();
    }

    public void loadOrganListData(ViewHolder holder, int position, RealmList isOrganizationAttributesList,
                                   String questionType, LinearLayout llOrganizationAttributes, LinearLayout llProgress, TextView tvUserDepartment, ImageView ivUserDepartment) {
        // With no inline progress view, the full-screen progress bar is used instead. hideProgress
        // is called on success, on a JSON error and on a network error.
        if (llProgress == null)
            Ut.showISProgressBar(context);
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CMSLinkedOrganListV2//" + ((ISQuestionBaseActivity) context).getOrgID() + "/allorgans";
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String error) {
                // An expired token triggers a refresh, and the same URL is requested again once
                // the refresh succeeds.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
            }

            @Override
            public void onSuccess(String response) {
                boolean isSuccess;
                JSONObject responseObject;
                try {
                    responseObject = new JSONObject(response);
                    isSuccess = responseObject.getBoolean("Status");
                    hideProgress(llProgress);
                    // When Status is false, the progress indicator is hidden and nothing else
                    // happens.
                    if (isSuccess) {
                        JSONArray jsonArray = responseObject.getJSONArray("objCBT");
                        getOrganList(jsonArray, holder, position, isOrganizationAttributesList, questionType, llOrganizationAttributes, llProgress, tvUserDepartment, ivUserDepartment);
                    }
                } catch (JSONException e) {
                    BaseActivity.printLog(e.getMessage());
                    hideProgress(llProgress);
                }
            }

            @Override
            public void onError(String response) {
                // The processing flag is cleared so that a later request can start.
                isCallProcessing = false;
                Log.e("Volley", "Error");
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
                }
                hideProgress(llProgress);
            }
        });
    }


    public final void showTypeTwoMarkerHeaderView(ViewHolder holder, ISMarkerModelInteractive isMarkerModelInteractive) {
        holder.llMarkerText.setVisibility(View.VISIBLE);
        holder.llInfoLayout.setVisibility(View.GONE);
        holder.tvMarkerText.setText(isMarkerModelInteractive.getTranslatedInteractiveTitle());
    }

    public final void hideTypeTwoMarkerHeaderView(ViewHolder holder) {
        holder.llMarkerText.setVisibility(View.GONE);
        holder.llInfoLayout.setVisibility(View.VISIBLE);
    }

    public void navigateToNewQuestion(int position) {
        int itemCount = isProgrammeModel.CurrentModule.itemModels.size();
        // Only scrolls when a following item exists, so the last item does nothing.
        if (itemCount > position + 1) {
            ((ISQuestionBaseActivity) context).scrollToNextPosition(position + 1);
        }
    }

    public void getOrganList(JSONArray jsonArray, ViewHolder holder, int position, RealmList isOrganizationAttributesList,
                             String questionType, LinearLayout llOrganizationAttributes,
                             LinearLayout llProgress, TextView tvUserDepartment, ImageView ivUserDepartment) {

        boolean singleMarker = false;

        // A single returned organisation is checked automatically and replaces the item's current
        // selection.
        if (jsonArray.length() == 1) {
            singleMarker = true;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();
            try {
                JSONObject jsonObjectTrainee = jsonArray.getJSONObject(i);
                isOrganizationAttributes.organID = jsonObjectTrainee.getString("OrganID");
                isOrganizationAttributes.itemTitle = jsonObjectTrainee.getString("OrganName");
            } catch (JSONException e) {
                BaseActivity.printLog(e.getMessage());
            }
            isOrganizationAttributes.isOrganisation = true;
            if (singleMarker) {
                isOrganizationAttributes.isChecked = true;
                isProgrammeModel.CurrentModule.itemModels.get(position).isSelectedOrganizationAttributes.clear();
                isProgrammeModel.CurrentModule.itemModels.get(position).isSelectedOrganizationAttributes.add(isOrganizationAttributes);
            }
            isOrganizationAttributesList.add(isOrganizationAttributes);
        }
        // The dialog opens even when the response array is empty.
        showFullScreenAlertForOrganizationAttributes(holder, position, isOrganizationAttributesList,
                questionType, llOrganizationAttributes, llProgress, true, tvUserDepartment, ivUserDepartment, "");
    }

    /**
     * Returns true on the first match in the current selection, otherwise returns the passed-in
     * flag unchanged.
     */
    private boolean getExistingOrganizationAttributes(ISModuleItemModel isModuleItemModel, ISOrganizationAttributes organizationAttributes,
                                                      boolean isExist) {
        for (ISOrganizationAttributes iSOrganizationAttributes : isModuleItemModel.isSelectedOrganizationAttributes) {
            if (organizationAttributes.isOrganisation) {
                if (organizationAttributes.organID.equalsIgnoreCase(iSOrganizationAttributes.organID)) {
                    isExist = true;
                    break;
                }
            } else {
                if(organizationAttributes.itemID.length() > 0) {
                    if (organizationAttributes.itemID.equalsIgnoreCase(iSOrganizationAttributes.itemID)) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        return isExist;
    }
}
