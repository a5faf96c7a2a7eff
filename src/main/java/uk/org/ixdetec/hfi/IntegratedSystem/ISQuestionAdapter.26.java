package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmList;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.pdf_view.CustomPDFView;

/**
 * Adapter for the items of the current module of isProgrammeModel. It also receives the trainee,
 * organization and industry lookups (ISTraineeLoadCallback) and routes each response to the dialog
 * or child view for the item at the given position.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {

    public final Context context;

    public final ISProgrammeModel isProgrammeModel;
    public String manualAssessment;
    /**
     * Static, so the value is shared by every adapter instance. Setting it for one screen changes
     * getItemCount and the remove icons for all of them.
     */
    public static boolean isResultSummary = false;
    public boolean isFromElearning = false;
    public RealmList isTraineeModelArrayList;
    public RealmList isOrganizationAttributesList;
    public RealmList isIndustryList;
    /**
     * Refers to the most recently opened comment dialog. The save listener reads its text from
     * here.
     */
    public TextInputEditText editTextComment;
    public AlertDialog alertDialog;

    /**
     * Shows the downloaded PDF in place of the web description. A single-page file counts as
     * answered as soon as it opens. Longer files count as answered on the first touch. Both cases
     * apply only when the programme has modules.
     */
    public final void pdfViewMethod(ISModuleItemModel model, CustomPDFView customPDFView,
                               WebView wvQuestionDescription,
                               ViewHolder holder,
                               LinearLayout docsLayout, LinearLayout pinchZoomControlView,
                               CardView zoomInButton, CardView zoomOutButton) {
        File file = new File(model.realmGet$downloadedFilePath());
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor
                    .open(file,ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fd);
            if (pdfRenderer.getPageCount() == 1 &&
                    !isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                updateItemModelForItemsWithSingleOptionModel(model,holder);
            }

            customPDFView.openPDF(model.realmGet$downloadedFilePath(), zoomInButton,
                    zoomOutButton,model.realmGet$currentPageNumber());
        }catch (Exception ex){

            ex.printStackTrace();
        }

        customPDFView.setVisibility(View.VISIBLE);
        docsLayout.setVisibility(View.VISIBLE);
        pinchZoomControlView.setVisibility(View.VISIBLE);
        wvQuestionDescription.setVisibility(View.GONE);

        // Every touch is passed to the PDF view first, then marks the option selected again.
        // Returning true consumes the event.
        customPDFView.setOnTouchListener((v, event) -> {
            customPDFView.onTouchEvent(event);
            if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                updateItemModelForItemsWithSingleOptionModel(model,holder);
            }
            return true;
        });
    }

    /**
     * The order of checks matters. A hidden section in e-learning preview shows one row. A
     * practice bot outside preview shows one row. Outside the result summary, a current item with
     * a non-empty ModuleItemID shows only that item. Otherwise the row count follows itemModels.
     */
    @Override
    public int getItemCount() {
        if(((ISQuestionBaseActivity)context).isPreviewMode){
            if(isFromElearning){
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels()!=null ){
                    if(isProgrammeModel.realmGet$CurrentModule().hideSection()){
                        return 1;
                    }
                }
            }
        }

        boolean isPracticeBotModule = isProgrammeModel.realmGet$CurrentModule().isPracticeBotModule();
        boolean isShowPerItem = isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("true");
        boolean isVideoModule = isProgrammeModel.realmGet$CurrentModule().realmGet$CurrentItem().realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo);

        if (isPracticeBotModule && !((ISQuestionBaseActivity) context).isPreviewMode) {
            return 1;
        }else if(!isResultSummary && !isProgrammeModel.realmGet$CurrentModule().realmGet$CurrentItem().realmGet$ModuleItemID().equalsIgnoreCase("")){
            return 1;
        } else if(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().isEmpty() && isResultSummary){
            return 1;
        }else if(!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().isEmpty() && isResultSummary){
            // In the result summary, a score type matching manualAssessment (ignoring case) adds
            // one row after the items. With 4 items that gives 5 rows. A null manualAssessment
            // never matches.
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$scoreType().equalsIgnoreCase(manualAssessment)){
                return isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() + 1;
            }
            return isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size();
        }

        return isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size();
    }

    @Override
    public void onTraineeListFetched(String response, ViewHolder holder, int position) {
        showFullScreenAlertForTrainees(holder, position, response);
    }

    @Override
    public void onOrganizationAttributesFetched(String response, ViewHolder holder, int position, String showDescription, LinearLayout linearLayoutParenr) {
        showAlertOrganizationAttributes(response, showDescription, holder, position, linearLayoutParenr);
    }

    @Override
    public void onIndustryAttributesFetched(String response, ViewHolder holder, int position, String showDescription, LinearLayout linearLayoutParenr) {
        showAlertIndustryAttributes(response, showDescription, holder, position, linearLayoutParenr);
    }

    /*Show organization attributes*/
    public final void showAlertOrganizationAttributes(String response, String showDescription, ViewHolder holder, int position, LinearLayout linearLayoutParenr) {
        isOrganizationAttributesList = new ISOrganizationAttributes().handleResponse(response, showDescription);
        showFullScreenAlertForOrganizationAttributes(holder, position, isOrganizationAttributesList, showDescription, linearLayoutParenr, null, false, null, null, "");
    }

    /*Industry types attributes*/
    public final void showAlertIndustryAttributes(String response, String showDescription, ViewHolder holder, int position, LinearLayout linearLayoutParenr) {
        // handleResponse fills industryCodeArray on this same instance, so the array must be read
        // from it after the call. tempList and isIndustryList hold that one list.
        ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
        isOrganizationAttributesList = organizationAttributes.handleResponse(response, showDescription);
        RealmList tempList = organizationAttributes.realmGet$industryCodeArray();
        setIndustryNamesInAllIndustryTypeQuestions(organizationAttributes.realmGet$industryCodeArray(), position);
        isIndustryList = organizationAttributes.realmGet$industryCodeArray();
        createViewForIndustryItemsChild(holder, position, linearLayoutParenr, tempList);
    }

    /**
     * position must be a valid index into the current module's itemModels.
     */
    public final void setIndustryNamesInAllIndustryTypeQuestions( RealmList values, int position) {
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$industryNames(values);
    }

    @Override
    public void onError(String methodName, String error) {
        Ut.hideLoader();
        if (error.equalsIgnoreCase("VerifyID or Scan Error")) {
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), context);
        }
    }
    /*Trainee*/

    @Override
    public void onTraineeFetched(String response, ViewHolder holder, int position, LinearLayout linearLayoutParenr) {
        // Earlier selections are copied first, so they keep their place at the front of the
        // rebuilt list.
        isOrganizationAttributesList = new RealmList();
        RealmList currentiITems = new RealmList();
        try {
            for (ISOrganizationAttributes organizationAttributes : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes()) {
                isOrganizationAttributesList.add(organizationAttributes);
            }
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.isNull("GetUserListByDTS")) {
                JSONArray jsonArray = jsonObject.getJSONArray("GetUserListByDTS");
                if (jsonArray.length() > 0) {
                    // With nothing selected yet, every returned entry is added as is.
                    if (isOrganizationAttributesList.isEmpty()) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
                            JSONObject jsonObjectTYPE = jsonArray.getJSONObject(i);
                            // A missing UserID or UserName becomes an empty string rather than
                            // failing.
                            organizationAttributes.realmSet$itemID(jsonObjectTYPE.has("UserID") ? jsonObjectTYPE.getString("UserID") : "");
                            organizationAttributes.realmSet$itemTitle(jsonObjectTYPE.has("UserName") ? jsonObjectTYPE.getString("UserName") : "");
                            isOrganizationAttributesList.add(organizationAttributes);
                        }
                    } else {
                        // Entries whose UserID already exists among the earlier selections
                        // (ignoring case) are dropped. New entries go to currentiITems and are
                        // only added after the loop, so each is checked against the earlier
                        // selections only.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            boolean isFound = false;
                            ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
                            JSONObject jsonObjectTYPE = jsonArray.getJSONObject(i);
                            organizationAttributes.realmSet$itemID(jsonObjectTYPE.has("UserID") ? jsonObjectTYPE.getString("UserID") : "");
                            organizationAttributes.realmSet$itemTitle(jsonObjectTYPE.has("UserName") ? jsonObjectTYPE.getString("UserName") : "");
                            for (ISOrganizationAttributes existingAttributes : (RealmList<ISOrganizationAttributes>) isOrganizationAttributesList) {
                                if (existingAttributes.realmGet$itemID().equalsIgnoreCase(organizationAttributes.realmGet$itemID())) {
                                    isFound = true;
                                    break;
                                }
                            }
                            if (!isFound) {
                                currentiITems.add(organizationAttributes);
                            }
                        }
                        isOrganizationAttributesList.addAll(currentiITems); // Add all new filtered items
                    }
                    // The selection is replaced with a fresh list before addAll. Adding to the old
                    // one would repeat the entries copied at the start.
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isSelectedOrganizationAttributes(new RealmList<ISOrganizationAttributes>());
                    String objects = "";
                    if (!isOrganizationAttributesList.isEmpty()) {
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().addAll(isOrganizationAttributesList);

                        for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().size(); i++) {
                            String objectID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemID();
                            String objectTitle = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle();
                            // The first pair has no leading "|".
                            if (i == 0) {
                                objects = objectID + ":" + objectTitle;
                            } else {
                                objects = objects + "|" + objectID + ":" + objectTitle;
                            }
                        }
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(objects);
                        // The old child views are cleared before getViewsForOrganizationAttributes
                        // draws the merged list.
                        linearLayoutParenr.removeAllViews();
                        getViewsForOrganizationAttributes(
                                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position),
                                holder, linearLayoutParenr, null, null,
                                isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()), holder);
                    }
                } else {
                    // An empty array leaves the selection and the stored value unchanged.
                    Ut.isShowInformationMessageOnSnackBar(context.getString(R.string.no_trainee_found_translated), context);
                }
            } else {
                Ut.isShowInformationMessageOnSnackBar(context.getString(R.string.no_trainee_found_translated), context);
            }
        } catch (Exception ex) {
            BaseActivity.printLog(ex.getMessage());

        }
    }

    /**
     * Rebuilds isTraineeModelArrayList from the response. If "GetUserListByDTS" is missing, the
     * list comes back empty. If an entry fails to parse, it holds the entries read before it.
     */
    public final RealmList getTraineesListFromResponse(String response) {
        isTraineeModelArrayList = new RealmList();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("GetUserListByDTS");
            for (int i = 0; i < jsonArray.length(); i++) {
                ISTraineeModel isTraineeModel = new ISTraineeModel();
                JSONObject jsonObjectuserData = jsonArray.getJSONObject(i);
                isTraineeModel.realmSet$UserID(jsonObjectuserData.has("UserID") ? jsonObjectuserData.getString("UserID") : "");
                isTraineeModel.realmSet$UserName(jsonObjectuserData.has("UserName") ? jsonObjectuserData.getString("UserName") : "");
                isTraineeModelArrayList.add(isTraineeModel);
            }
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        return isTraineeModelArrayList;
    }

    /**
     * Shows the second "|" segment of result and stores the whole string as the item's value.
     * "a|b" shows "b" and stores "a|b".
     */
    public void setAddressFromMap(String result, ViewHolder holder,
                             LinearLayout parentLayout, LinearLayout childLayout) {
        childLayout.removeAllViews();
        View view = ((ISQuestionBaseActivity)context).getLayoutInflater()
                .inflate(R.layout.organization_attribute_layout, null);
        TextView textTitle = view.findViewById(R.id.tv_title);
        ImageView removeIcon = view.findViewById(R.id.iv_remove);
        // split drops trailing empty segments, so "a|" has length 1 and gets the error toast. The
        // model is then left unchanged.
        int length = result.split("\\|").length;
        if (length>=2){
            String object = result.split("\\|")[1];
            textTitle.setText(object);
            childLayout.addView(view);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                    .get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$UserValue(result);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                    .get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
            updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels().get(holder.getLayoutPosition()), holder);
            // The parent is disabled while an address is shown, so a second pick is only possible
            // after removing this one.
            parentLayout.setBackgroundResource(R.drawable.layout_selectors_disabled);
            parentLayout.setClickable(false);
            if (!isResultSummary) {
                // In the result summary there is no remove action, so the stored address stays
                // fixed.
                removeIcon.setOnClickListener(v -> {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                            .get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$UserValue("");
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                            .get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                    updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()), holder);

                    parentLayout.setClickable(true);
                    parentLayout.setBackgroundResource(R.drawable.ripple_effect);
                    textTitle.setText("");
                    childLayout.removeAllViews();
                });

                updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()), holder);
            }
        }else {
            Toast.makeText(context, context.getString(R.string.error_fetching_address), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the comment editor for the item at the holder's position. Nothing happens unless
     * context is an ISQuestionBaseActivity.
     */
    public final void showAlertForFullScreenCommentView(ViewHolder holder, View rootView,
                                                   int position, String commentedText) {

        LinearLayout llAddCommentClick = rootView.findViewById(R.id.ll_comment_click);
        LinearLayout llAddComment = rootView.findViewById(R.id.ll_comment_view);

        if (this.context instanceof ISQuestionBaseActivity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View viewAddComment = ((ISQuestionBaseActivity) context).getLayoutInflater()
                    .inflate(R.layout.add_comments_layout, null);
            builder.setView(viewAddComment);
            // The dialog cannot be dismissed by back or an outside tap. Only the save and cancel
            // buttons close it.
            builder.setCancelable(false);

            TextInputLayout textInputLayout = viewAddComment.findViewById(R.id.layoutComment);
            editTextComment = viewAddComment.findViewById(R.id.edt_add_comment);
            editTextComment.setText(((TextView) llAddComment.getChildAt(0)).getText());

            alertDialog = builder.create();
            alertDialog.show();
            editTextComment.requestFocus();
            // commentedText replaces the text copied from the layout above, and the cursor moves
            // to its end.
            editTextComment.setText(commentedText);
            editTextComment.setSelection(editTextComment.getText().length());
            Ut.showSoftKeyboard(context);

            // The buttons are looked up after show(), once the dialog's view is in place. They are
            // stored on the holder, so each reopening rebinds them.
            holder.btnSaveComment = alertDialog.findViewById(R.id.btn_save_comment);
            holder.btnSaveCommentEnable = alertDialog.findViewById(R.id.btn_save_comment_enable);
            holder.btnCancelComment = alertDialog.findViewById(R.id.btn_cancel_comment);
            // Save is enabled only when the text is non-blank after trimming.
            if (editTextComment.getText().toString().trim().length() > 0) {
                Ut.setButtonEnableToEnable(context, holder.btnSaveComment, holder.btnSaveCommentEnable);
            } else {
                Ut.setButtonEnableToDisable(context, holder.btnSaveComment, holder.btnSaveCommentEnable);
            }


            editTextComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    if (s.toString().trim().length() > 0) {
                        Ut.setButtonEnableToEnable(context, holder.btnSaveComment, holder.btnSaveCommentEnable);

                    } else {
                        Ut.setButtonEnableToDisable(context, holder.btnSaveComment, holder.btnSaveCommentEnable);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text beyond the counter limit in the layout is cut. With a limit of 500,
                    // pasting 520 characters keeps the first 500. The setText call runs the
                    // watcher again, but the length is then within the limit, so it stops.
                    int maxCount = textInputLayout.getCounterMaxLength();
                    if (s.length() > maxCount) {
                        editTextComment.setText(s.toString().substring(0, maxCount));
                        editTextComment.setSelection(maxCount);
                    }
                }
            });

            editTextComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done saves only when the enabled save button is visible. Done is consumed
                    // either way, so the keyboard does not act on it.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.btnSaveCommentEnable.getVisibility() == View.VISIBLE) {
                            holder.btnSaveCommentEnable.performClick();
                        }
                        return true;
                    }
                    return false;
                }
            });

            // The trimmed comment is written to every attribute of type "Comments" (ignoring case)
            // of the item at the holder's current layout position. Add-comment is disabled once a
            // comment exists.
            holder.btnSaveCommentEnable.setOnClickListener(v -> {
                Ut.hideKeyboard((ISQuestionBaseActivity) context);
                llAddComment.setVisibility(View.VISIBLE);
                String comment = this.editTextComment.getText().toString().trim();
                ((TextView) (llAddComment.getChildAt(0))).setText(comment);
                llAddCommentClick.setEnabled(false);
                llAddCommentClick.setBackgroundResource(R.drawable.rectangle_shape_white);
                RealmList<ISModuleItemAttributesModel> itemAttributesModelList =
                        isProgrammeModel.realmGet$CurrentModule()
                                .realmGet$itemModels()
                                .get(holder.getLayoutPosition())
                                .realmGet$isModuleItemAttributesModels();

                for (int i = 0; i < itemAttributesModelList.size(); i++) {
                    if (itemAttributesModelList.get(i).realmGet$Type().equalsIgnoreCase("Comments")) {
                        itemAttributesModelList.get(i).realmSet$Value(comment);
                    }
                }

                ((ISQuestionBaseActivity)context).hideKeyboard(editTextComment);
                alertDialog.cancel();
            });

            holder.btnCancelComment.setOnClickListener(v -> {
                Ut.hideKeyboard((ISQuestionBaseActivity)context);
                alertDialog.cancel();
            });

            // Tapping the shown comment reopens the editor with the text on screen. This replaces
            // editTextComment and alertDialog with the new dialog.
            llAddComment.setOnClickListener(v -> {
                String comment = ((TextView) (llAddComment.getChildAt(0))).getText().toString();
                showAlertForFullScreenCommentView(holder,
                        rootView, position, comment);
            });

            btnCloseListener(holder, llAddComment, llAddCommentClick, position);

        }
    }

}
