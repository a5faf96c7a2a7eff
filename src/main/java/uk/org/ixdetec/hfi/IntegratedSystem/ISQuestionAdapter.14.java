package uk.org.ixdetec.hfi.IntegratedSystem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/*
 * Adapter for the questions of a module. Builds and wires up the full-screen dialog used to
 * pick users or organisation attributes for a question, and provides the question type label lookup.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final Context context;
    public boolean isShowOffline;
    public final ISProgrammeModel isProgrammeModel;
    public RecyclerView isRvOrgAndTrainee;
    public ProgressBar progressBarForSearch;
    public TextView tvNoRecords;
    public ISOrganizationAttributesAdapter recyclerViewAdapterForOrganizationAttributes;
    public static MaterialButton btnAdd, btnAddEnable;
    public LightEditText searchTraineeEditText;

    public boolean isCallProcessing;
    public String searchTextTrainee;
    public int pageIndex;
    public String totalRecords;
    public RealmList selectedPersonAttributes;
    public RealmList<ISOrganizationAttributes> isOrganizationAttributesList;

    /**
     * Either refreshes the dialog that is already open or builds a new one. The refresh path is
     * taken when every dialog view field is already set, which only happens after a dialog has
     * been built here.
     */
    public final void showFullScreenAlertForOrganizationAttributes(ViewHolder holder, int position, RealmList isOrganizationAttributesArrayList, String questionType, LinearLayout llOrganizationAttributes, LinearLayout llProgress, boolean isOrganization, TextView tvUser, ImageView ivUser, String alternateQuestionType) {
        // Only user questions may open with an empty list, because their entries can still be
        // loaded by searching. Every other type stops here with a "no record" message.
        if (isOrganizationAttributesArrayList.isEmpty() && !questionType.equalsIgnoreCase("Select User(s)")) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), context);
            return;
        }
        // Refresh path. It reuses the open dialog's views, rebinds the list and toggles the "no
        // records" text, then returns without creating a second dialog. A null llProgress always
        // forces a new dialog.
        if (llProgress != null && recyclerViewAdapterForOrganizationAttributes != null && isRvOrgAndTrainee != null && progressBarForSearch != null && searchTraineeEditText != null) {
            progressBarForSearch.setVisibility(View.GONE);
            isRvOrgAndTrainee.setVisibility(View.VISIBLE);
            setAdapterTrainee(isRvOrgAndTrainee, isOrganizationAttributesArrayList, position);
            if (isOrganizationAttributesArrayList.isEmpty() && questionType.equalsIgnoreCase("Select User(s)")) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), context);
                if (tvNoRecords != null) {
                    tvNoRecords.setVisibility(View.VISIBLE);
                    isRvOrgAndTrainee.setVisibility(View.GONE);
                }
            } else {
                if (tvNoRecords != null) {
                    tvNoRecords.setVisibility(View.GONE);
                    isRvOrgAndTrainee.setVisibility(View.VISIBLE);
                }

            }
            return;
        }
        // Marks entries that are already chosen before the list is bound, so the dialog opens
        // showing the current selection.
        updateSelectedItemsInList(isOrganizationAttributesArrayList);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.dialog_issearch_user, null);
        btnAdd = dialogView.findViewById(R.id.btn_add);
        btnAddEnable = dialogView.findViewById(R.id.btn_add_enable);
        MaterialButton btnCancel = dialogView.findViewById(R.id.btn_cancel);
        final LinearLayout llEditText = dialogView.findViewById(R.id.ll_editText);
        searchTraineeEditText = dialogView.findViewById(R.id.search_trainee_editText);
        tvNoRecords = dialogView.findViewById(R.id.tv_no_records);

        final ImageView searchTrainee = dialogView.findViewById(R.id.search_trainee);
        if (isOrganization) {
            searchTrainee.setVisibility(View.GONE);
        } else {
            searchTrainee.setVisibility(View.VISIBLE);
        }
        TextView title = dialogView.findViewById(R.id.tv_name);
        if (isOrganization) {
            title.setText(context.getString(R.string.select_organisation));
        } else {
            if (alternateQuestionType.isEmpty()) {
                searchTraineeEditText.setHint(context.getString(R.string.search_here_hint_translated));
                // The site-location title takes precedence over the label for the question type.
                if (isProgrammeModel.isQuestionHasPrincipleSiteAttribute(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position))) {
                    title.setText(context.getString(R.string.select_site_location_translated).replace("\n", " "));
                } else {
                    // Labels containing a newline are flattened to one line. An unmapped type
                    // comes back unchanged from getQuestionType, so its newlines are replaced too.
                    if (questionType.contains("\n")) {
                        title.setText(getQuestionType(questionType).replace("\n", " "));
                    } else {
                        title.setText(getQuestionType(questionType));
                    }
                }
            } else {
                searchTraineeEditText.setHint(context.getString(R.string.search_here_hint_translated));
                title.setText(getQuestionType(alternateQuestionType));
            }
        }
        isRvOrgAndTrainee = dialogView.findViewById(R.id.is_rv_org_and_trainee);
        LinearLayout llProgressDialog = dialogView.findViewById(R.id.llProgress);
        progressBarForSearch = dialogView.findViewById(R.id.progressBarForSearch);
        setAdapterTrainee(isRvOrgAndTrainee, isOrganizationAttributesArrayList, position);
        progressBarForSearch.setVisibility(View.GONE);
        isRvOrgAndTrainee.setVisibility(View.VISIBLE);
        searchTraineeEditText.setEnabled(true);
        addScrollListenerToTraineeRecyclerView(isRvOrgAndTrainee, llProgressDialog, holder, position, isOrganizationAttributesArrayList, questionType, llOrganizationAttributes);
        alertDialog.setView(dialogView);
        // The dialog can only be closed with Cancel or Add, so the paging and search state below
        // is always reset on close.
        alertDialog.setCancelable(false);

        AlertDialog dialog = alertDialog.create();
        // The size is applied after show(). For example, a 1080x1920 phone gives 1047x1728, and a
        // 1600x2560 tablet gives 960x1280.
        dialog.show();
        boolean mIsRunningOnTablet = context.getResources().getBoolean(R.bool.isTablet);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        if (!mIsRunningOnTablet) {
            layoutParams.width = (int) (screenWidth * 0.97f);
            layoutParams.height = (int) (screenHeight * 0.9f);
        } else {
            layoutParams.width = (int) (screenWidth * 0.6f);
            layoutParams.height = (int) (screenHeight * 0.5f);
        }
        dialog.getWindow().setAttributes(layoutParams);
        // Cancel throws away unsaved picks and resets paging, so the next dialog starts again from
        // page 0 with no search text.
        btnCancel.setOnClickListener(view -> {
            dialog.cancel();
            isCallProcessing = false;
            isRvOrgAndTrainee.stopScroll();
            pageIndex = 0;
            totalRecords = "";
            searchTextTrainee = "";
            selectedPersonAttributes.clear();
        });

        // Add replaces the question's stored selection with selectedPersonAttributes and rebuilds
        // the values saved on its first option.
        btnAddEnable.setOnClickListener(view -> {
            try {
                isCallProcessing = false;
                isRvOrgAndTrainee.stopScroll();
                pageIndex = 0;
                totalRecords = "";
                searchTextTrainee = "";
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().clear();
                // Cleared first so that a selection with no person entries leaves UserValue blank.
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue("");
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().addAll(selectedPersonAttributes);
                String userValue = "";
                // Each organisation entry overwrites userValueForOrgan, so the last organisation
                // in the list wins. Person entries are joined as "id:title" separated by "|". For
                // example, ids 12 and 15 titled A and B give "12:A|15:B".
                for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().size(); i++) {
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$isOrganisation()) {
                        String orgID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$organID();
                        String orgName = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle();
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$userValueForOrgan(orgID + ":" + orgName);
                    } else {
                        String itemID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemID();
                        // Entries without an itemID fall back to organID.
                        if (itemID.isEmpty()) {
                            itemID = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$organID();
                        }
                        String itemTitle = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle();
                        if (i == 0) {
                            userValue = itemID + ":" + itemTitle;
                        } else {
                            // Covers lists whose first entries were organisations, so userValue
                            // never starts with "|".
                            if (userValue.isEmpty())
                                userValue = itemID + ":" + itemTitle;
                            else userValue = userValue + "|" + itemID + ":" + itemTitle;
                        }
                        // Written on every person entry, so the value stored last holds the full
                        // joined string.
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(userValue);
                    }
                }
                // Removes the old views first so selected items are not shown twice.
                llOrganizationAttributes.removeAllViews();
                getViewsForOrganizationAttributes(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder, llOrganizationAttributes, tvUser, ivUser, isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());
                // Counts as answered unless this is a user question whose person has an
                // organisation attribute. In that case it needs more than one selected entry.
                if (!checkIfPersonHaveOrganisationAttribute(position) || !questionType.equalsIgnoreCase("Select User(s)")) {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                } else {
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes().size() > 1) {
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                    } else {
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("false");
                    }
                }
                updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                selectedPersonAttributes.clear();
                setUserButtonState(tvUser, ivUser, position);
                dialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        searchTrainee.setOnClickListener(view -> {
            llEditText.setVisibility(View.VISIBLE);
            llEditText.setFocusable(true);
            llEditText.requestFocus();
            Ut.showSoftKeyboard(context);
        });
        searchTraineeEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                isRvOrgAndTrainee.stopScroll();
                isRvOrgAndTrainee.scrollToPosition(0);
                // Non-user questions, and any question in offline mode, are filtered locally.
                // Online user questions are searched through loadSingleTraineeData instead.
                if (!questionType.equalsIgnoreCase("Select User(s)") || isShowOffline) {
                    // Blank or whitespace-only text restores the unfiltered list rather than
                    // showing zero matches.
                    if (charSequence.toString().trim().equalsIgnoreCase("")) {
                        ISOrganizationAttributesAdapter recyclerViewAdapter;
                        if (isOrganization) {
                            recyclerViewAdapter = new ISOrganizationAttributesAdapter(context, isOrganizationAttributesList, isProgrammeModel, position);
                        } else if (isShowOffline && questionType.equalsIgnoreCase("Select User(s)") && checkIfPersonHaveOrganisationAttribute(position)) {
                            recyclerViewAdapter = new ISOrganizationAttributesAdapter(context, getSelectedOrganisationTraineeslist(isOrganizationAttributesList), isProgrammeModel, position);
                        } else {
                            recyclerViewAdapter = new ISOrganizationAttributesAdapter(context, isOrganizationAttributesList, isProgrammeModel, position);
                        }


                        isRvOrgAndTrainee.setAdapter(recyclerViewAdapter);
                        isRvOrgAndTrainee.setVisibility(View.VISIBLE);
                        tvNoRecords.setVisibility(View.GONE);
                    } else {
                        if (isShowOffline && questionType.equalsIgnoreCase("Select User(s)") && checkIfPersonHaveOrganisationAttribute(position)) {
                            RealmList tempOrganisationAttributesList = new RealmList();
                            RealmList<ISOrganizationAttributes> list = getSelectedOrganisationTraineeslist(isOrganizationAttributesList);
                            for (ISOrganizationAttributes item : list) {
                                // Case-insensitive substring match on the title. For example, "an"
                                // matches "Planning".
                                if (item.realmGet$itemTitle().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                    tempOrganisationAttributesList.add(item);
                                }
                            }
                            ISOrganizationAttributesAdapter recyclerViewAdapter = new ISOrganizationAttributesAdapter(context, tempOrganisationAttributesList, isProgrammeModel, position);
                            isRvOrgAndTrainee.setAdapter(recyclerViewAdapter);

                            // With no matches the list is hidden and the "no records" text is
                            // shown instead.
                            if (tempOrganisationAttributesList.size() == 0) {
                                isRvOrgAndTrainee.setVisibility(View.GONE);
                                tvNoRecords.setVisibility(View.VISIBLE);
                            } else {
                                isRvOrgAndTrainee.setVisibility(View.VISIBLE);
                                tvNoRecords.setVisibility(View.GONE);
                            }
                        } else {
                            RealmList tempOrganisationAttributesList = new RealmList();
                            for (ISOrganizationAttributes item : isOrganizationAttributesList) {
                                if (Ut.containsIgnoreCase(item.realmGet$itemTitle().toLowerCase(), charSequence.toString())) {
                                    tempOrganisationAttributesList.add(item);
                                }
                            }
                            ISOrganizationAttributesAdapter recyclerViewAdapter = new ISOrganizationAttributesAdapter(context, tempOrganisationAttributesList, isProgrammeModel, position);
                            isRvOrgAndTrainee.setAdapter(recyclerViewAdapter);

                            if (tempOrganisationAttributesList.size() == 0) {
                                isRvOrgAndTrainee.setVisibility(View.GONE);
                                tvNoRecords.setVisibility(View.VISIBLE);
                            } else {
                                isRvOrgAndTrainee.setVisibility(View.VISIBLE);
                                tvNoRecords.setVisibility(View.GONE);
                            }
                        }

                    }

                } else {
                    // A new server search starts only while the progress bar is hidden. The shown
                    // code never makes it visible here, so every keystroke starts a search.
                    if (progressBarForSearch.getVisibility() == View.GONE) {
                        // The trimmed text is kept in searchTextTrainee so later page loads reuse
                        // the same search term.
                        searchTextTrainee = charSequence.toString().trim();
                        pageIndex = 0;
                        // Cleared in place because this same list object is handed to the load
                        // below and refilled there. Page 0 restarts paging for the new term.
                        isOrganizationAttributesArrayList.clear();
                        progressBarForSearch.setVisibility(View.GONE);
                        isRvOrgAndTrainee.setVisibility(View.GONE);

                        loadSingleTraineeData(setUpParams(pageIndex, searchTextTrainee, ((ISQuestionBaseActivity) context).getOrgID()), holder, position, isOrganizationAttributesArrayList, questionType, llOrganizationAttributes, llProgressDialog, tvUser, ivUser);
                    }
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Maps the fixed English question types to translated labels. Matching is exact and
     * case-sensitive, unlike the equalsIgnoreCase checks above. An unknown type is returned
     * unchanged.
     */
    public final String getQuestionType(String questionType) {
        if (questionType.equals("Select User(s)")) {
            return context.getString(R.string.select_user);
        } else if (questionType.equals("Select Department")) {
            return context.getString(R.string.select_department_translated);
        } else if (questionType.equals("Training Set")) {
            return context.getString(R.string.training_set);
        } else if (questionType.equals("Select Hazard-Area")) {
            return context.getString(R.string.select_hazard_area);
        } else if (questionType.equals("Select\nSite-Location")) {
            return context.getString(R.string.select_site_location_translated);
        }
        return questionType;
    }
}
