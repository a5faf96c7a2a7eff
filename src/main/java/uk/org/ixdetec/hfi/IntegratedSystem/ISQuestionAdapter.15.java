package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * Adapter for question items. It also holds the state of the picker dialog and the trainee paging
 * (page, total, search text, scroll position), so that state is shared by every dialog this
 * adapter opens.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

  public final Context context;
  public final ISProgrammeModel isProgrammeModel;
  public Parcelable recyclerViewStateTrainee;
  public int pageIndex;
  public boolean isShowOffline;

  /**
   * These are static, so every instance and every open dialog shares them. The most recently
   * opened dialog's buttons win.
   */
  public static MaterialButton btnAdd, btnAddEnable;
  public boolean isCallProcessing;
  public RecyclerView isRvOrgAndTrainee;
  public LightEditText searchTraineeEditText;
  public String totalRecords;
  public String searchTextTrainee;
  public ProgressBar progressBarForSearch;
  public RealmList selectedItemAttributes;
  public ISOrganizationAttributesAdapter recyclerViewAdapterForOrganizationAttributes;
  public ISModuleItemModel isModuleItemModel;
  public TextView tvNoRecords;
  public ArrayList selectedTempItemAttributes;

  /**
   * Opens the full-screen picker for industry attributes. On Add it writes the choice into the
   * item's first option model as "order:name|order:name".
   */
  public final void showFullScreenAlertIndustryTypeQuestionAttributes(ViewHolder holder, int position,
                                                                RealmList industryCodeArray,
                                                                String question_type, LinearLayout llOrganizationAttributes,
                                                                String header_tv,
                                                                ISModuleItemModel isModuleItemModel) {
    // An empty list is rejected only for non-user questions. "Select User(s)" opens even with
    // nothing to show.
    if (industryCodeArray.isEmpty() && !question_type.equalsIgnoreCase("Select User(s)")) {
      Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), context);
      return;
    }


    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The context must be an ISQuestionBaseActivity, or this cast throws ClassCastException.
    View dialogLayout = ((ISQuestionBaseActivity) context).getLayoutInflater()
            .inflate(R.layout.dialog_issearch_user, null);

    btnAdd = dialogLayout.findViewById(R.id.btn_add);
    btnAddEnable = dialogLayout.findViewById(R.id.btn_add_enable);
    MaterialButton btnCancel = dialogLayout.findViewById(R.id.btn_cancel);

    LinearLayout llEditText = dialogLayout.findViewById(R.id.ll_editText);
    searchTraineeEditText = dialogLayout.findViewById(R.id.search_trainee_editText);
    tvNoRecords = dialogLayout.findViewById(R.id.tv_no_records);
    ImageView ivSearch = dialogLayout.findViewById(R.id.search_trainee);
    ivSearch.setVisibility(View.VISIBLE);
    TextView tvName = dialogLayout.findViewById(R.id.tv_name);
    searchTraineeEditText.setHint("Search");

    tvName.setText(header_tv);
    isRvOrgAndTrainee = dialogLayout.findViewById(R.id.is_rv_org_and_trainee);
    progressBarForSearch = dialogLayout.findViewById(R.id.progressBarForSearch);
    // This restores recyclerViewStateTrainee, the scroll state last saved by the trainee list's
    // scroll listener.
    setAdapterIndustryCode(isRvOrgAndTrainee, industryCodeArray, position);
    progressBarForSearch.setVisibility(View.GONE);

    isRvOrgAndTrainee.setVisibility(View.VISIBLE);
    btnAdd.setVisibility(View.GONE);
    btnAddEnable.setVisibility(View.VISIBLE);
    searchTraineeEditText.setEnabled(true);

    builder.setView(dialogLayout);
    builder.setCancelable(false);
    AlertDialog viewUserDialog = builder.create();
    viewUserDialog.show();

    boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay()
            .getMetrics(displayMetrics);
    int deviceWidth = displayMetrics.widthPixels;
    int deviceHeight = displayMetrics.heightPixels;
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // The size is applied after show(), starting from the shown dialog's own attributes.
    lp.copyFrom(viewUserDialog.getWindow().getAttributes());

    if (!isTablet) {
      // For example, a 1080x2340 phone gives a 1047x2106 dialog. The int cast truncates 1047.6.
      lp.width = (int) (deviceWidth * 0.97f);
      lp.height = (int) (deviceHeight * 0.9f);
    } else {
      // For example, a 1600x2560 tablet gives a 960x1280 dialog.
      lp.width = (int) (deviceWidth * 0.6f);
      lp.height = (int) (deviceHeight * 0.5f);
    }
    viewUserDialog.getWindow().setAttributes(lp);


    btnCancel.setOnClickListener(v -> {
      viewUserDialog.cancel();
      isCallProcessing = false;
      isRvOrgAndTrainee.stopScroll();
      // Paging and search are reset so the next dialog starts again from page 0 with no filter.
      pageIndex = 0;
      totalRecords = "";
      searchTextTrainee = "";
      // Cancelling marks every item of every attribute in selectedItemAttributes as selected, then
      // discards the temporary selection.
      for (IndustryCodeModel industryCodeModel : (RealmList<IndustryCodeModel>) selectedItemAttributes) {
        for (int i = 0; i < industryCodeModel.realmGet$selectedItemArray().size(); i++) {
          if (!industryCodeModel.realmGet$selectedItemArray().get(i).realmGet$isSelected())
            industryCodeModel.realmGet$selectedItemArray().get(i).realmSet$isSelected(true);
        }
      }
      selectedTempItemAttributes.clear();


    });
    btnAddEnable.setOnClickListener(v -> {
      isCallProcessing = false;
      isRvOrgAndTrainee.stopScroll();
      pageIndex = 0;
      totalRecords = "";
      searchTextTrainee = "";
      String valuesOfAttributes = "";
      // Drop the adapter's stored attributes that are about to be replaced by the temporary selection
      if (this.isModuleItemModel.realmGet$selectedItemAttributes().size() > 0) {
        for (IndustryCodeModel industryCodeModel : (ArrayList<IndustryCodeModel>) selectedTempItemAttributes) {
          for (int i = 0; i < this.isModuleItemModel.realmGet$selectedItemAttributes().size(); i++) {
            if (this.isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$industryCodeOrder().equalsIgnoreCase(industryCodeModel.realmGet$industryCodeOrder())) {
              this.isModuleItemModel.realmGet$selectedItemAttributes().remove(i);
            }
          }
        }
      }
      // The temporary selection is also appended to the adapter's own selectedItemAttributes list.
      selectedItemAttributes.addAll(selectedTempItemAttributes);
      // UserValue is cleared first, so it stays empty when no item ends up selected.
      isModuleItemModel.realmGet$OptionModels().get(0).realmSet$UserValue("");
      // An entry with the same industryCodeOrder (case-insensitive) is replaced at its old index,
      // which keeps its position. Otherwise the entry is appended. If several entries match, the
      // last one is replaced.
      for (IndustryCodeModel ModelToCompare : (ArrayList<IndustryCodeModel>) selectedTempItemAttributes) {
        boolean isExist = false;
        int indexToReplace = -1;
        for (int k = 0; k < isModuleItemModel.realmGet$selectedItemAttributes().size(); k++) {
          if (ModelToCompare.realmGet$industryCodeOrder().equalsIgnoreCase(isModuleItemModel.realmGet$selectedItemAttributes().get(k).realmGet$industryCodeOrder())) {
            isExist = true;
            indexToReplace = k;
          }
        }
        if (isExist) {
          isModuleItemModel.realmGet$selectedItemAttributes().remove(indexToReplace);
          isModuleItemModel.realmGet$selectedItemAttributes().add(indexToReplace, ModelToCompare);

        } else {
          isModuleItemModel.realmGet$selectedItemAttributes().add(ModelToCompare);
        }
      }
      for (int i = 0; i < isModuleItemModel.realmGet$selectedItemAttributes().size(); i++) {
        for (int j = 0; j < isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().size(); j++) {
          // Every item is stamped with its parent attribute's order, whether or not it is
          // selected.
          isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(j).realmSet$industryCodeOrder(isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$industryCodeOrder());
          if (isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(j).realmGet$isSelected()) {
            String industryOrder = isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$industryCodeOrder();
            String industryCodeName = isModuleItemModel.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(j).realmGet$name();
            // Selected items are joined as order:name with "|". For example, orders "1" and "2"
            // with names "A" and "B" give "1:A|2:B". The isEmpty check covers a first selected
            // item that is not at 0,0.
            if (i == 0 && j == 0) {
              valuesOfAttributes = industryOrder + ":" + industryCodeName;
            } else {
              if (valuesOfAttributes.isEmpty())
                valuesOfAttributes = industryOrder + ":" + industryCodeName;
              else
                valuesOfAttributes = valuesOfAttributes + "|" + industryOrder + ":" + industryCodeName;
            }
            // This is rewritten after each selected item, so the last write holds the full string.
            isModuleItemModel.realmGet$OptionModels().get(0).realmSet$UserValue(valuesOfAttributes);
          }
        }
      }
      llOrganizationAttributes.removeAllViews();
      getViewsForIndustryAttributes(isModuleItemModel, industryCodeArray, holder, llOrganizationAttributes, position, valuesOfAttributes);
      viewUserDialog.cancel();
      // The item is flagged as answered even when the built value is empty.
      isModuleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
      selectedTempItemAttributes.clear();

      updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
    });

    ivSearch.setOnClickListener(v -> {
      llEditText.setVisibility(View.VISIBLE);
      llEditText.setFocusable(true);
      llEditText.requestFocus();
      Ut.showSoftKeyboard(context);
    });

    searchTraineeEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke stops any fling and jumps to the top of the list before it is refiltered.
        isRvOrgAndTrainee.stopScroll();
        isRvOrgAndTrainee.scrollToPosition(0);
        // Online user questions stop here. Offline ones fall through to the industry-code filter
        // below.
        if (question_type.equalsIgnoreCase("Select User(s)")) {
          if (isShowOffline) {
           //perform local search
          } else {

            return;
          }
        }
        String txtSearch = s.toString().trim();
        // Blank or whitespace-only text shows the whole list again.
        if (txtSearch.equalsIgnoreCase("")) {
          IndustryQuestionAttribute industryQuestionAttribute = new IndustryQuestionAttribute(context, industryCodeArray, isProgrammeModel);
          isRvOrgAndTrainee.setAdapter(industryQuestionAttribute);
          isRvOrgAndTrainee.setVisibility(View.VISIBLE);
          tvNoRecords.setVisibility(View.GONE);

        } else {
          RealmList filterTemp = new RealmList<>();
          for (IndustryCodeModel industryCodeModel : (RealmList<IndustryCodeModel>) industryCodeArray) {
            // The lowercased name is matched against the raw, untrimmed query, ignoring case.
            if (Ut.containsIgnoreCase(industryCodeModel.realmGet$industryCodeName().toLowerCase(), s.toString())) {
              filterTemp.add(industryCodeModel);
            }
          }
          IndustryQuestionAttribute industryQuestionAttribute = new IndustryQuestionAttribute(context, filterTemp, isProgrammeModel);
          isRvOrgAndTrainee.setAdapter(industryQuestionAttribute);
          // When there are no matches the list is hidden and the "no records" text is shown
          // instead.
          if (filterTemp.size() == 0) {
            isRvOrgAndTrainee.setVisibility(View.GONE);
            tvNoRecords.setVisibility(View.VISIBLE);
          } else {
            isRvOrgAndTrainee.setVisibility(View.VISIBLE);
            tvNoRecords.setVisibility(View.GONE);
          }
        }

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });


    // The inline attribute views are rebuilt from the item currently saved at this position, using
    // its stored UserValue.
    llOrganizationAttributes.removeAllViews();
    String userValues = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmGet$UserValue();
    getViewsForIndustryAttributes(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), industryCodeArray, holder, llOrganizationAttributes, position, userValues);
  }

  public final void setAdapterTrainee(RecyclerView recyclerViewOptions, RealmList recyclerViewList, int position) {
    recyclerViewOptions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    recyclerViewAdapterForOrganizationAttributes = new ISOrganizationAttributesAdapter(context, recyclerViewList, isProgrammeModel, position);
    recyclerViewOptions.setAdapter(recyclerViewAdapterForOrganizationAttributes);

    // This reuses the scroll state saved by the scroll listener. A null state leaves the list at
    // the top.
    recyclerViewOptions.getLayoutManager().onRestoreInstanceState(recyclerViewStateTrainee);

  }

  public final void setAdapterIndustryCode(RecyclerView recyclerViewOptions, RealmList recyclerViewList, int position) {
    recyclerViewOptions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    IndustryQuestionAttribute industryQuestionAttribute = new IndustryQuestionAttribute(context, recyclerViewList, isProgrammeModel);
    recyclerViewOptions.setAdapter(industryQuestionAttribute);

    recyclerViewOptions.getLayoutManager().onRestoreInstanceState(recyclerViewStateTrainee);
  }

  public final void addScrollListenerToTraineeRecyclerView(RecyclerView recyclerViewTraineeList, LinearLayout llProgress, ViewHolder holder, int position, RealmList isOrganizationAttributesArrayList, String question_type, LinearLayout llOrganizationAttributes) {
    recyclerViewTraineeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Load the next page of trainees once the list has stopped at its bottom
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          if (question_type.equalsIgnoreCase("Select User(s)")) {
            if (!recyclerView.canScrollVertically(1)) {
              if (recyclerView.getLayoutManager() != null) {

                if (!totalRecords.equalsIgnoreCase("")) {
                  // For example, a last visible index of 19 gives 20, which is below a total of
                  // 45, so a page is loaded. totalRecords must be numeric, or parseInt throws
                  // NumberFormatException.
                  if ((((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) < Integer.parseInt(totalRecords)) {
                    // isCallProcessing blocks a second request while one is in flight. The cancel
                    // and add buttons clear it.
                    if (!isCallProcessing) {
                      isCallProcessing = true;
                      pageIndex++;
                      llProgress.setVisibility(View.VISIBLE);
                      loadSingleTraineeData(setUpParams(pageIndex, searchTextTrainee, ((ISQuestionBaseActivity) context).getOrgID()), holder, position, isOrganizationAttributesArrayList, question_type, llOrganizationAttributes, llProgress, null, null);
                    }
                  }
                }
              }
            }
          }
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() != null) {
          // The state is saved on every scroll so the adapter setters can restore the position.
          recyclerViewStateTrainee = recyclerView.getLayoutManager().onSaveInstanceState();
        }
      }
    });

  }
}
