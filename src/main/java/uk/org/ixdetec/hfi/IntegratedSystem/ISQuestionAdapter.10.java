package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public static boolean isResultSummary;
    public String totalRecords;
    public RealmList selectedPersonAttributes;

    public ISModuleItemModel isModuleItemModel;
    public boolean isCallProcessing;

    /**
     * Adds a free-text field for typing people by hand, but only when the item at this position
     * has an "IsManualUsernameEntry" attribute and the screen is not a result summary. A typed
     * entry is committed three ways: the Done, Enter or Back key, losing focus, or typing a
     * trailing comma. All three run the same organisation, empty-text and duplicate checks.
     */
    public final void checkForManualEntryInPersonTypeQuestion(final ViewHolder holder, final int position, final boolean isFromOrgan, LinearLayout llOrganizationAttributes, String questionType) {
        if (!isResultSummary) {
            final ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
            for (ISModuleItemAttributesModel isModuleItemAttributesModel : moduleItemModel.realmGet$isModuleItemAttributesModels()) {
                if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsManualUsernameEntry")) {
                    final View manualEntryTagsLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.manual_entry_tags_layout, holder.allQuestionsParentView, false);
                    final TextInputEditText tagEditText = manualEntryTagsLayout.findViewById(R.id.tagEditText);
                    // Restores the unfinished text kept in the item's tag, so a rebound row shows
                    // what was being typed.
                    tagEditText.setText(moduleItemModel.realmGet$tag());

                    // BranchLevel must be an integer string, or parseInt throws
                    // NumberFormatException. Level 1 items get a left indent and a grey
                    // background.
                    if (Integer.parseInt(isModuleItemModel.realmGet$BranchLevel()) == 1) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) Ut.getPixelFromDp(context, 15), 0, 0, (int) Ut.getPixelFromDp(context, 10));
                        manualEntryTagsLayout.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
                        manualEntryTagsLayout.setLayoutParams(params);
                    }
                    holder.allQuestionsParentView.addView(manualEntryTagsLayout);
                    tagEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                            // This check runs before the action type is looked at. Until an
                            // organisation is chosen, every editor action is consumed and nothing
                            // is added.
                            if (isFromOrgan) {
                                boolean isOrgSelected = checkIfOrganisationIsSelected(position);
                                if (!isOrgSelected) {
                                    Ut.showErrorMessageSnackBar("Please select the Organisation first.", context);
                                    Ut.shakeView(tagEditText);
                                    return true;
                                }
                            }

                            String text = tagEditText.getText().toString().trim();
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                                // Empty text still consumes the key, so the action does nothing.
                                if (!text.isEmpty()) {

                                    boolean isTagUsed = isDuplicateTag(text, position);
                                    if ((!isTagUsed)) {
                                        ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();
                                        // Manual entries get itemID "0". People loaded from the
                                        // server in getvalue2 carry their UserID instead.
                                        isOrganizationAttributes.realmSet$itemID("0");
                                        isOrganizationAttributes.realmSet$itemTitle(text);
                                        isOrganizationAttributes.realmSet$isChecked(true);
                                        selectedPersonAttributes.add(isOrganizationAttributes);

                                        addManuallyEnteredUserToList(position, holder, llOrganizationAttributes, questionType, isOrganizationAttributes);

                                        // Text is cleared before clearFocus, which fires the focus
                                        // listener with hasFocus false. That listener then sees
                                        // empty text, so the entry is not added a second time.
                                        tagEditText.setText("");
                                        moduleItemModel.realmSet$tag("");
                                        tagEditText.clearFocus();
                                        Ut.hideKeyboard((ISQuestionBaseActivity) context);
                                        holder.allQuestionsParentView.requestFocus();

                                    } else {
                                        Ut.showErrorMessageSnackBar("Value already exists, please enter a unique one", context);
                                    }
                                }
                                return true;
                            }
                            // Not a done/enter/back action: let the system handle it
                            return false;
                        }
                    });
                    tagEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // Losing focus commits any pending text, the same as pressing Done.
                            if (!hasFocus) {
                                if (isFromOrgan) {
                                    boolean isOrgSelected = checkIfOrganisationIsSelected(position);
                                    if (!isOrgSelected) {
                                        Ut.showErrorMessageSnackBar("Please select the Organisation first.", context);
                                        Ut.shakeView(tagEditText);
                                        return;
                                    }
                                }

                                String text = tagEditText.getText().toString().trim();
                                if (!text.isEmpty()) {
                                    boolean isTagUsed = isDuplicateTag(text, position);
                                    if ((!isTagUsed)) {
                                        ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();
                                        isOrganizationAttributes.realmSet$itemID("0");
                                        isOrganizationAttributes.realmSet$itemTitle(text);
                                        isOrganizationAttributes.realmSet$isChecked(true);
                                        selectedPersonAttributes.add(isOrganizationAttributes);

                                        addManuallyEnteredUserToList(position, holder, llOrganizationAttributes, questionType, isOrganizationAttributes);

                                        tagEditText.setText("");
                                        moduleItemModel.realmSet$tag("");
                                        tagEditText.clearFocus();
                                        Ut.hideKeyboard((ISQuestionBaseActivity) context);
                                        holder.allQuestionsParentView.requestFocus();

                                    } else {
                                        Ut.showErrorMessageSnackBar("Value already exists, please enter a unique one", context);
                                    }

                                }
                            }
                        }
                    });

                    tagEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            moduleItemModel.realmSet$tag(s.toString().trim());
                            // A lone "," is never committed. It is only stored as the tag.
                            if (!s.toString().equalsIgnoreCase(",")) {
                                if (s.toString().endsWith(",")) {
                                    if (isFromOrgan) {
                                        boolean isOrgSelected = checkIfOrganisationIsSelected(position);
                                        if (!isOrgSelected) {
                                            Ut.showErrorMessageSnackBar("Please select the Organisation first.", context);
                                            Ut.shakeView(tagEditText);
                                            return;
                                        }
                                    }

                                    boolean isTagUsed = isDuplicateTag(s.toString(), position);
                                    if (!isTagUsed) {
                                        ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();
                                        isOrganizationAttributes.realmSet$itemID("0");
                                        // Every comma is stripped, not only the trailing one:
                                        // "Ann," becomes "Ann" and "A,B," becomes "AB".
                                        isOrganizationAttributes.realmSet$itemTitle(s.toString().replace(",", "").trim());
                                        isOrganizationAttributes.realmSet$isChecked(true);
                                        selectedPersonAttributes.add(isOrganizationAttributes);
                                        addManuallyEnteredUserToList(position, holder, llOrganizationAttributes, questionType, isOrganizationAttributes);

                                        // Calling setText("") inside onTextChanged re-enters this
                                        // method with an empty string. Empty text does not end
                                        // with ",", so nothing more is added.
                                        tagEditText.setText("");
                                        moduleItemModel.realmSet$tag("");
                                        tagEditText.clearFocus();
                                        Ut.hideKeyboard((ISQuestionBaseActivity) context);
                                        holder.allQuestionsParentView.requestFocus();

                                    } else {
                                        Ut.showErrorMessageSnackBar("Value already exists, please enter a unique one", context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });

                }
            }
        }
    }


    /**
     * Builds the JSON body for a paged search of active users in one organisation, sorted by name.
     * PageSize is Constants.recordsAtOnce. For example, pageIndex 2 asks for the third page if the
     * server counts from 0. IsExport is sent as the string "false", while IsTRID is a boolean.
     */
    public final String setUpParams(int pageIndex, CharSequence filteredText, String orgalId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrganID", orgalId);
            jsonObject.put("UserName", filteredText);
            jsonObject.put("UserStatus", "Act");
            jsonObject.put("SortBy", "PersonName");
            jsonObject.put("IsTRID", true);
            jsonObject.put("PageSize", Constants.recordsAtOnce);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("IsExport", "false");
        } catch (JSONException jse) {
            // On failure the body holds only the fields put so far.
            BaseActivity.printLog(jse.getMessage());
        }

        return jsonObject.toString();
    }


    /**
     * Posts serverVal to the single-trainee endpoint and passes the returned people to getvalue2.
     * The full-screen loader is used only when no inline progress layout is given. hideProgress
     * always dismisses both.
     */
    public void loadSingleTraineeData(final String serverVal, final ViewHolder holder, final int position, final RealmList isOrganizationAttributes, final String questionType, final LinearLayout llOrganizationAttributes, final LinearLayout llProgress, final TextView assignLearnerText, final ImageView assignLearnerNext) {
        if (llProgress == null) {
            Ut.showISProgressBar(context);
        }

        final String url = DownloadBaseData.read_eChecklistApiBaseURL() + Constants.FETCH_SINGLE_TRAINEE_DATA_NEW;
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        volleyRequests.postRequestSingleTraineData(context, url, serverVal);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String serviceName) {
                // After the token is refreshed, onTokenRefreshed replays the same URL and body
                // once more.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String isTokenSaved) {
                volleyRequests.postRequestSingleTraineData(context, url, serverVal);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject firstResult = jsonObject.getJSONObject("GetUsersList");
                    JSONArray listValues = firstResult.getJSONArray("ResultSet1");
                    JSONArray listTotalRecords = firstResult.getJSONArray("ResultSet2");
                    // totalRecords is updated only when ResultSet2 has a row. Otherwise it keeps
                    // the value from the previous call.
                    if (listTotalRecords.length() > 0) {
                        JSONObject totalRecordsObj = listTotalRecords.getJSONObject(0);
                        totalRecords = totalRecordsObj.getString("Total");
                    }
                    // The adapter position is passed on in getvalue2's pageIndex argument.
                    getvalue2(listValues, holder, position, isOrganizationAttributes, questionType, llOrganizationAttributes, llProgress, assignLearnerText, assignLearnerNext);
                    hideProgress(llProgress);

                    // Reset only after a successful parse or in onError. When a JSONException is
                    // caught, isCallProcessing keeps its current value.
                    isCallProcessing = false;
                } catch (JSONException e) {
                    BaseActivity.printLog(e.getMessage());
                    hideProgress(llProgress);
                }
            }

            @Override
            public void onError(String result) {
                isCallProcessing = false;
                Log.e("Volley", "Error");
                // The no-internet message is shown only when the device is offline. Any other
                // error is only logged.
                if (!Ut.isDeviceConnectedToInternet(context))
                    Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
                hideProgress(llProgress);
            }
        });
    }

    public final void hideProgress(LinearLayout llProgress) {
        Ut.hideLoader();
        if (llProgress != null)
            llProgress.setVisibility(View.GONE);

    }

    /**
     * Appends the results to tempList without clearing it, so successive calls add to earlier
     * results. If an entry's fields fail to read, it is still added, with whatever fields were set
     * before the failure. The full-screen attribute alert is then opened on the combined list.
     */
    public void getvalue2(JSONArray listValues, final ViewHolder holder, int pageIndex, RealmList tempList, String questionType, LinearLayout llOrganizationAttributes, LinearLayout llProgress, TextView assignLearnerText, ImageView assignLearnerNext) {

        for (int i = 0; i < listValues.length(); i++) {
            ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();
            try {
                JSONObject json_data = listValues.getJSONObject(i);
                isOrganizationAttributes.realmSet$itemID(json_data.getString("UserID"));
                isOrganizationAttributes.realmSet$itemTitle(json_data.getString("PersonName"));
            } catch (JSONException jse) {
                BaseActivity.printLog(jse.getMessage());
            }
            tempList.add(isOrganizationAttributes);
        }


        showFullScreenAlertForOrganizationAttributes(holder, pageIndex, tempList, questionType, llOrganizationAttributes, llProgress, false, assignLearnerText, assignLearnerNext, "");

    }


    /**
     * Inflates one row per selected trainee, each with a remove button. Removing a trainee
     * rewrites the first option's UserValue in the form "id:name|id:name", e.g. "12:Ann|15:Bob".
     * It then calls this method again so rows are rebuilt with fresh indices.
     */
    public final void getViewsForTrainees(ISModuleItemModel isModuleItemModel, ViewHolder holder) {
        for (int i = 0; i < isModuleItemModel.realmGet$isSelectedTraineeArrayList().size(); i++) {
            // With a null parent, the layout params of the XML root are not applied.
            View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.user_view_layout, null);
            TextView tvUserName = view.findViewById(R.id.tv_user_name);
            ImageView ivRemoveUser = view.findViewById(R.id.iv_remove_user);
            tvUserName.setText(isModuleItemModel.realmGet$isSelectedTraineeArrayList().get(i).realmGet$UserName());

            // The index is captured when the row is built. Only the rebuild after each removal
            // keeps it matching the list.
            final int finalI = i;
            ivRemoveUser.setOnClickListener(v -> {
                isModuleItemModel.realmGet$isSelectedTraineeArrayList().remove(finalI);

                String total = "";

                for (int j = 0; j < isModuleItemModel.realmGet$isSelectedTraineeArrayList().size(); j++) {
                    if (j == 0) {
                        total = isModuleItemModel.realmGet$isSelectedTraineeArrayList().get(j).realmGet$UserID() + ":" + isModuleItemModel.realmGet$isSelectedTraineeArrayList().get(j).realmGet$UserName();
                    } else {
                        total = total + "|" + isModuleItemModel.realmGet$isSelectedTraineeArrayList().get(j).realmGet$UserID() + ":" + isModuleItemModel.realmGet$isSelectedTraineeArrayList().get(j).realmGet$UserName();
                    }
                }

                // Reads the holder's layout position at click time, not the position the row was
                // bound with.
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels()
                        .get(0).realmSet$UserValue(total);

                getViewsForTrainees(isModuleItemModel, holder);
                // Once no trainee is left, UserValue is "" and the question is marked as not
                // selected.
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels()
                            .get(0).realmSet$IsUserSelected("False");
                }
            });
        }
    }
}
