package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel;
import uk.org.ixdetec.hfi.R;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so one value is shared by every adapter instance; when true the remove icons are
     * hidden and no remove listeners are attached.
     */
    public static boolean isResultSummary;
    public final Context context;
    public RealmList<ISOrganizationAttributes> isOrganizationAttributesList;
    public RealmList selectedPersonAttributes;
    public RealmList selectedItemAttributes;
    public final ISProgrammeModel isProgrammeModel;
    public boolean isShowOffline;

    /**
     * Builds one chip per selected organisation attribute of the model and wires its remove icon.
     * The context must be an ISQuestionBaseActivity, or the cast throws ClassCastException.
     */
    public final void getViewsForOrganizationAttributes(ISModuleItemModel model, final ViewHolder holder, LinearLayout question_user_chip_list_view, TextView btnUserAttribute, ImageView iv_user_attribute, String eFolderType) {
        for (int i = 0; i < model.realmGet$isSelectedOrganizationAttributes().size(); i++) {
            View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.organization_attribute_layout, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvTeamOrEmployee = view.findViewById(R.id.tv_title_Text);
            ImageView ivRemove =  view.findViewById(R.id.iv_remove);
            ImageView ivIcon =  view.findViewById(R.id.ivIcon);
            LinearLayout llTvTitleText = view.findViewById(R.id.llTvTitleText);
            tvTitle.setText(model.realmGet$isSelectedOrganizationAttributes().get(i).realmGet$itemTitle());
            question_user_chip_list_view.addView(view);
            ISOrganizationAttributes attributes = model.realmGet$isSelectedOrganizationAttributes().get(i);

            // Only a result summary of a rate-a-job folder shows the extra label text; otherwise
            // just the icon is chosen.
            if (isResultSummary && eFolderType.equalsIgnoreCase(ISEnums.rateAJobType)) {
                if (attributes.realmGet$isOrganisation()) {
                    llTvTitleText.setVisibility(View.VISIBLE);
                    tvTeamOrEmployee.setText(context.getString(R.string.company_rated));
                    ivIcon.setBackgroundResource(R.drawable.ic_business_black_24dp);
                } else if (model.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUser)) {
                    llTvTitleText.setVisibility(View.VISIBLE);
                    tvTeamOrEmployee.setText(context.getString(R.string.company_employee));
                    ivIcon.setBackgroundResource(0);
                    ivIcon.setBackgroundResource(R.drawable.person);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
            } else {
                if (attributes.realmGet$isOrganisation()) {
                    ivIcon.setBackgroundResource(R.drawable.ic_business_black_24dp);
                } else if (model.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUser)) {
                    ivIcon.setBackgroundResource(0);
                    ivIcon.setBackgroundResource(R.drawable.person);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
            }

            if (!isResultSummary) {
                // Captured for the lambda. The index stays valid because every removal clears and
                // rebuilds all chips, so chip positions always match list positions.
                int finalI = i;
                ivRemove.setOnClickListener(v -> {
                    // Removing an organisation chip drops the whole selection, including any
                    // people chosen under it, not just that one entry.
                    if (attributes.realmGet$isOrganisation()) {

                        if (isShowOffline) {
                            // Offline, only the checked flags are reset so the cached organisation
                            // list survives. Online, the list is emptied.
                            removeSelectionFromOrgan(model.realmGet$isSelectedOrganizationAttributes());
                        } else {
                            isOrganizationAttributesList.clear();
                        }

                        model.realmSet$isSelectedOrganizationAttributes(new RealmList<>());
                        selectedPersonAttributes.clear();
                        question_user_chip_list_view.removeAllViews();
                        // Assumes the item has at least one option model; an empty list throws
                        // here. Both the user value and the organisation value are reset.
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$UserValue("");
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$userValueForOrgan("");
                        // Rebuilding from the now-empty list adds no chips, so the container stays
                        // empty.
                        getViewsForOrganizationAttributes(model, holder, question_user_chip_list_view, btnUserAttribute, iv_user_attribute,isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                        setUserButtonState(btnUserAttribute, iv_user_attribute, holder.getLayoutPosition());
                    } else {

                        model.realmGet$isSelectedOrganizationAttributes().remove(finalI);
                        String string = "";
                        // Serialises the remaining selection as "id:title" joined by "|". Only the
                        // first entry uses organID when it is an organisation; later entries
                        // always use itemID. For example, organisation 5 "A" followed by person 12
                        // "B" gives "5:A|12:B". An empty list gives "".
                        for (int j = 0; j < model.realmGet$isSelectedOrganizationAttributes().size(); j++) {
                            if (j == 0) {
                                if (model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$isOrganisation()) {
                                    string = model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$organID() + ":" + model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$itemTitle();
                                } else {
                                    string = model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$itemID() + ":" + model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$itemTitle();
                                }
                            } else {
                                string = string + "|" + model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$itemID() + ":" + model.realmGet$isSelectedOrganizationAttributes().get(j).realmGet$itemTitle();
                            }
                        }
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$UserValue(string);
                        question_user_chip_list_view.removeAllViews();
                        getViewsForOrganizationAttributes(model, holder, question_user_chip_list_view, btnUserAttribute, iv_user_attribute,isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());
                        // An empty value means nothing is left, so the option is marked
                        // unselected.
                        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                        } else {
                            if (checkIfPersonHaveOrganisationAttribute(holder.getAdapterPosition())) {
                                // When the person carries an organisation attribute, at least two
                                // entries, and so a "|", are needed before the option counts as
                                // selected. A single remaining entry marks it unselected.
                                if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmGet$UserValue().contains("|")) {
                                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                                } else {
                                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                                }
                            } else {
                                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("true");
                            }
                        }
                    }
                    updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()), holder);
                });
            }else {
                ivRemove.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one row of chips per industry code from a string such as "2:A:B|2:C:D|5:E:F". Each
     * entry must have at least three ":" parts, or indexing [1] or [2] throws. Parts after the
     * third are dropped.
     */
    public void getViewsForIndustryAttributes(ISModuleItemModel model, RealmList<IndustryCodeModel> industryCodeModelRealmList, ViewHolder holder, LinearLayout llIndustryAttribute, int formNo, String IndustryAttributeString) {
        ArrayList<String> codeArray;
        List<List<String>> codeArrayList = new ArrayList<>();
        // LinkedHashMap keeps codes in first-seen order, so rows appear in input order. The
        // example above yields two rows: code 2 with two chips and code 5 with one.
        Map<String, List<String>> codeMap = new LinkedHashMap<>();
        // A null or empty string clears both the model's and the adapter's industry selections
        // instead of drawing rows.
        if (IndustryAttributeString != null && !IndustryAttributeString.equalsIgnoreCase("")) {
            String[] itemStr = IndustryAttributeString.split("\\|");
            ArrayList<String> items = new ArrayList<String>(Arrays.asList(itemStr));
            codeArray = new ArrayList<>();
            int itemSize = items.size();
            for (int i = 0; i < itemSize; i++) {
                //Prepare the industry titles
                IndustryItemModel item = new IndustryItemModel();
                codeArray.add(items.get(i));
                item.realmSet$industryCodeOrder(items.get(i).split(":")[0]);
                item.realmSet$name(items.get(i).split(":")[1] + ":" + (items.get(i).split(":")[2]));
                item.realmSet$isSelected(true);

                boolean isSelectedItemExists = false;
                // The flag is never reset inside this loop. Once any code model already holds an
                // item with the same name, the item is added to no code model, which prevents
                // duplicates when the views are redrawn.
                for (IndustryCodeModel codeModel : industryCodeModelRealmList) {
                    for (IndustryItemModel selectedItem : codeModel.realmGet$selectedItemArray()) {
                        if (selectedItem.realmGet$name().equalsIgnoreCase(item.realmGet$name())) {
                            isSelectedItemExists = true;
                            break;
                        }
                    }
                    if (!isSelectedItemExists && codeModel.realmGet$industryCodeOrder().equalsIgnoreCase(item.realmGet$industryCodeOrder())) {
                        //Add the items in the respective codeModel
                        codeModel.realmGet$selectedItemArray().add(item);
                        codeModel.realmSet$isSelected(true);
                        break;
                    }
                }

                // Groups the raw entries by code order so each code gets a single row.
                codeMap.putIfAbsent(item.realmGet$industryCodeOrder(), new ArrayList<>());
                codeMap.get(item.realmGet$industryCodeOrder()).add(items.get(i));
            }
            codeArrayList.addAll(codeMap.values());
            //Because of different number of attributes for each code. Such as first attribute has 3 industries and second has only one.
            int cSize = codeArrayList.size();
            for (int j = 0; j < cSize; j++) {
                View codeView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.industry_question_single_line_chips_view, holder.allQuestionsParentView, false);
                CardView llHorizontal = codeView.findViewById(R.id.ll_horizontal);
                LinearLayout llUser = codeView.findViewById(R.id.ll_user);
                ImageView ivRemove = codeView.findViewById(R.id.iv_remove);
                TextView tvIndustryName = codeView.findViewById(R.id.tvIndustryName);
                // Adds each matching code model to the model's selected attributes once, skipping
                // any whose order is already present.
                for (IndustryCodeModel industryCodeModel : industryCodeModelRealmList) {
                    boolean isOrderExists = false;
                    for (int i = 0; i < codeArrayList.get(j).size(); i++) {

                        String tempCode = codeArrayList.get(j).get(i).split(":")[0];
                        if (industryCodeModel.realmGet$industryCodeOrder().equalsIgnoreCase(tempCode)) {
                            tvIndustryName.setText(industryCodeModel.realmGet$industryCodeName());
                            //Add the items in the respective codeModel
                            for (IndustryCodeModel selectedCodeModel : model.realmGet$selectedItemAttributes()) {
                                if (selectedCodeModel.realmGet$industryCodeOrder().equalsIgnoreCase(tempCode)) {
                                    isOrderExists = true;
                                    break;
                                }
                            }
                            if (!isOrderExists) {
                                model.realmGet$selectedItemAttributes().add(industryCodeModel);
                            }
                        }
                    }

                }
                // The remove listener is set once per chip but always on the same row icon, so
                // each assignment replaces an identical listener.
                for (int k = 0; k < codeArrayList.get(j).size(); k++) {
                    View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.industry_attribute_layout, null);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    tvTitle.setText(codeArrayList.get(j).get(k).split(":")[1] + ":" + (codeArrayList.get(j).get(k).split(":")[2]));
                    llUser.setOrientation(LinearLayout.HORIZONTAL);
                    llUser.addView(view);
                    if (!isResultSummary) {
                        int finalJ = j;
                        ivRemove.setOnClickListener(v -> {
                            // Assumes row j and selectedItemAttributes index j refer to the same
                            // code, since both are removed by the same index.
                            codeArrayList.remove(finalJ);
                            // Every code model whose order matches an item of the removed code has
                            // its items and its own flag reset, then its item list cleared.
                            for (IndustryCodeModel industryCodeModel : industryCodeModelRealmList) {
                                for (IndustryItemModel selectedItem : model.realmGet$selectedItemAttributes().get(finalJ).realmGet$selectedItemArray()) {
                                    if (selectedItem.realmGet$industryCodeOrder().equalsIgnoreCase(industryCodeModel.realmGet$industryCodeOrder())) {
                                        for (int i = 0; i < industryCodeModel.realmGet$selectedItemArray().size(); i++) {
                                            industryCodeModel.realmGet$selectedItemArray().get(i).realmSet$isSelected(false);
                                        }
                                        industryCodeModel.realmSet$isSelected(false);
                                        industryCodeModel.realmGet$selectedItemArray().clear();
                                        break;
                                    }
                                }
                            }
                            model.realmGet$selectedItemAttributes().remove(finalJ);
                            String string = "";
                            // Each rebuilt entry is order plus name, and name already holds "a:b".
                            // The result therefore has the same "order:a:b|..." form this method
                            // parses when it redraws.
                            if (model.realmGet$selectedItemAttributes().size() > 0) {
                                for (int i = 0; i < model.realmGet$selectedItemAttributes().size(); i++) {
                                    for (int m = 0; m < model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().size(); m++) {
                                        if (m == 0 && i == 0) {
                                            if (model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray() != null) {
                                                string = (model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$industryCodeOrder() + ":" + model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$name());
                                            } else {
                                                string = (model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$industryCodeOrder() + ":" + model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$name());
                                            }

                                        } else {
                                            string = (string + "|" + model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$industryCodeOrder() + ":" + model.realmGet$selectedItemAttributes().get(i).realmGet$selectedItemArray().get(m).realmGet$name());
                                        }
                                    }
                                }
                            } else {
                                string = "";
                            }
                            model.realmGet$OptionModels().get(0).realmSet$UserValue(string);
                            //Remove views
                            llIndustryAttribute.removeAllViews();
                            //update views
                            getViewsForIndustryAttributes(model, industryCodeModelRealmList, holder, llIndustryAttribute, formNo, string);

                            // Same selection rule as for organisation chips: empty means
                            // unselected, and with an organisation attribute at least two entries
                            // are required.
                            if (model.realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
                                model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                            } else {
                                if (checkIfPersonHaveOrganisationAttribute(holder.getAdapterPosition())) {
                                    if (model.realmGet$OptionModels().get(0).realmGet$UserValue().contains("|")) {
                                        model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                                    } else {
                                        model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                                    }
                                } else {
                                    model.realmGet$OptionModels().get(0).realmSet$IsUserSelected("true");
                                }
                            }
                            updateItemModelForItemsWithSingleOptionModel(model, holder);

                        });
                    }else {
                        ivRemove.setVisibility(View.GONE);
                    }

                }

                // Only the card inside the inflated layout is added, because the layout was
                // inflated without attaching it to the parent.
                llIndustryAttribute.addView(llHorizontal);
            }
        } else {
            //Clear attributes
            model.realmGet$selectedItemAttributes().clear();
            selectedItemAttributes.clear();
        }
    }

    /**
     * Only checked attributes are touched. Each one is unchecked together with every trainee in
     * its list, and the trainees of unchecked attributes are left as they are.
     */
    public final void removeSelectionFromOrgan(RealmList<ISOrganizationAttributes> isSelectedOrganizationAttributes) {
        for (ISOrganizationAttributes isOrganizationAttributes : isSelectedOrganizationAttributes) {
            if (isOrganizationAttributes.realmGet$isChecked()) {
                isOrganizationAttributes.realmSet$isChecked(false);
                for (ISOrganizationAttributes trainee : isOrganizationAttributes.realmGet$isTraineeList()) {
                    trainee.realmSet$isChecked(false);
                }
            }
        }
    }
}
