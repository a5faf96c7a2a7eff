/*
 * Shows filter options in a RecyclerView and keeps the user's choices in selectedModelListCopy,
 * which starts as a copy of the pre-selection passed in. In multi-select mode each row has a
 * checkbox, and tapping either the row or the checkbox adds or removes that option. In
 * single-select mode the checkbox is hidden, and tapping a row replaces the whole selection with
 * one copied option and highlights that row. Rows are matched to the selection by fValue on every
 * bind, and getSelectedModelList hands the selection, with the row container, to the callback
 * registered through setCallBack.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.CheckBoxCustom;
import uk.org.ixdetec.hfi.eFolderTabController.ActionSttausFilterModel;
import uk.org.ixdetec.hfi.eFolderTabController.onSelectedItemCallBackNew;

public class FilterListRecyclerViewAdapterNew extends RecyclerView.Adapter<FilterListRecyclerViewAdapterNew.ItemHolder> {

    public final LayoutInflater layoutInflater;
    public boolean isSingleSelection;
    public List actionSttausFilterModelsList;
    public List selectedModelListCopy;
    public onSelectedItemCallBackNew onSelectedItemCallBackListner;
    public String tagLabel = ""; //Tag to know for which list we are making change
    public LinearLayout clickedLyout;
    public Context context;
    /**
     * Position of the highlighted row in single-select mode; -1 means no row is highlighted.
     */
    public int selectedPosition = -1;


    /**
     * selectedModelListCopy is assigned only when preSelectionList is non-null, and every bind
     * reads it, so an empty list is the way to pass no pre-selection. Item ids are the positions,
     * declared stable here.
     */
    public FilterListRecyclerViewAdapterNew(Context mContext, List arrayList, List preSelectionList, LinearLayout llFilterView, String tag, boolean isSingleSelectionValue, Context context) {
        this.layoutInflater = LayoutInflater.from(mContext);
        this.isSingleSelection = isSingleSelectionValue;
        this.context = context;
        this.actionSttausFilterModelsList = arrayList;
        this.tagLabel = tag;
        if (llFilterView != null) {
            this.clickedLyout = llFilterView;
        }
        if (preSelectionList != null) {
            this.selectedModelListCopy = cloneList(preSelectionList);
        }
        setHasStableIds(true);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.row_filter_list, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int i) {
        // Together with getItemViewType returning the position, this keeps a holder, and the
        // listeners that capture its position, from being reused for another row.
        itemHolder.setIsRecyclable(false);
        setValueToViews(itemHolder, i);
        itemClickListener(itemHolder, i);
    }

    public final void setValueToViews(ItemHolder itemHolder, int i) {
        ActionSttausFilterModel model = (ActionSttausFilterModel) actionSttausFilterModelsList.get(i);
        itemHolder.tvTitle.setText(model.fText);
        searchForSelectedItems(itemHolder, model, i);
    }

    /**
     * Example in single-select mode: if the selection holds an option whose fValue matches row 3,
     * binding row 3 sets selectedPosition to 3 and paints it light blue. An empty selection
     * unchecks the box, while a non-empty selection with no match leaves the box as inflated.
     */
    public final void searchForSelectedItems(ItemHolder itemHolder, ActionSttausFilterModel model, int position) {
        ListIterator iterator;
        if (!selectedModelListCopy.isEmpty()) {
            for (iterator = selectedModelListCopy.listIterator(); iterator.hasNext(); ) {
                ActionSttausFilterModel mod = (ActionSttausFilterModel) iterator.next();
                if (((mod.fValue).equals(model.fValue))) {
                    if (isSingleSelection) {
                        selectedPosition = position;
                        itemHolder.llParentView.setBackgroundColor(ContextCompat.getColor(itemHolder.llParentView.getContext(), R.color.light_blue));
                    } else {
                        itemHolder.llParentView.setBackgroundColor(ContextCompat.getColor(itemHolder.llParentView.getContext(), R.color.white));

                        itemHolder.cbMulti.setChecked(true);
                    }
                }
            }
        } else {
            itemHolder.cbMulti.setChecked(false);
        }
    }

    public final void itemClickListener(final ItemHolder itemHolder, final int position) {
        //Adding item to the arraylist on check of checkbox
        itemHolder.cbMulti.setOnClickListener(v -> {
            ActionSttausFilterModel model1 = (ActionSttausFilterModel) actionSttausFilterModelsList.get(position);
            CheckBoxCustom cb = (CheckBoxCustom) v;
            // The checkbox has already toggled when the click arrives, so its new state decides
            // whether to add or remove; isChecked and the tag are set on the caller's own model
            // object.
            if (cb.isChecked()) {
                model1.isChecked = true;
                model1.setTagLabel(tagLabel);
                selectedModelListCopy.add(model1);
            } else {
                model1.isChecked = false;
                selectedModelListCopy.remove(model1);
            }
        });

        // Runs after setValueToViews, so in single-select mode the colour set during matching is
        // repainted from selectedPosition, and the checkbox is hidden.
        setRowColorInCaseOfSingleSelection(itemHolder, position);

        //Row click
        itemHolder.llParentView.setOnClickListener(v -> {
            ActionSttausFilterModel actionSttausFilterModel = (ActionSttausFilterModel) actionSttausFilterModelsList.get(position);
            if (isSingleSelection)
                setModelForSingleSelection(actionSttausFilterModel, itemHolder);
            else {
                // A row tap toggles the checkbox itself, and setChecked does not fire the checkbox
                // click listener, so the list update is repeated here.
                if (itemHolder.cbMulti.isChecked()) {
                    itemHolder.cbMulti.setChecked(false);
                    actionSttausFilterModel.isChecked = false;
                    selectedModelListCopy.remove(actionSttausFilterModel);
                } else {
                    itemHolder.cbMulti.setChecked(true);
                    actionSttausFilterModel.isChecked = true;
                    actionSttausFilterModel.setTagLabel(tagLabel);
                    selectedModelListCopy.add(actionSttausFilterModel);
                }
            }
        });
    }

    public final void setRowColorInCaseOfSingleSelection(ItemHolder itemHolder, int position) {
        if (isSingleSelection) {
            if (selectedPosition == position) {
                itemHolder.llParentView.setBackgroundColor(ContextCompat.getColor(itemHolder.llParentView.getContext(), R.color.light_blue));
            } else {
                itemHolder.llParentView.setBackgroundColor(ContextCompat.getColor(itemHolder.llParentView.getContext(), R.color.white));
            }
            itemHolder.cbMulti.setVisibility(View.GONE);
        }
    }

    //Replaces the selection with a copy of the clicked item when only one item may be selected
    public final void setModelForSingleSelection(ActionSttausFilterModel model1, ItemHolder itemHolder) {
        // A new list replaces the old one rather than clearing it, and the stored item is a new
        // object carrying only value, type and text, so later changes to it leave the row's own
        // model untouched.
        selectedModelListCopy = new ArrayList();
        ActionSttausFilterModel actionSttausFilterModel = new ActionSttausFilterModel();
        actionSttausFilterModel.setTagLabel(tagLabel);
        actionSttausFilterModel.isChecked = true;
        actionSttausFilterModel.fValue = model1.fValue;
        actionSttausFilterModel.fType = model1.fType;
        actionSttausFilterModel.fText = model1.fText;
        selectedModelListCopy.add(actionSttausFilterModel);
        selectedPosition = itemHolder.getAdapterPosition();
        // Rebinds every row so the previously highlighted row is repainted white.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which keeps holders from being shared between
        // rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return actionSttausFilterModelsList.size();
    }

    public void selectAll() {
        // Clearing the old list first also empties any list a caller got from
        // getSelectedModelList, because that method returns this same reference. Models are added
        // by reference with their tag set, and their isChecked flag is left unchanged.
        selectedModelListCopy.clear();
        selectedModelListCopy = new ArrayList();
        for (Object obj : actionSttausFilterModelsList) {
            ActionSttausFilterModel model = (ActionSttausFilterModel) obj;
            model.setTagLabel(tagLabel);
            selectedModelListCopy.add(model);
        }
        notifyDataSetChanged();
    }

    public void deSelectAll() {
        // As in selectAll, the old list is cleared before it is replaced, which also empties any
        // reference a caller already holds.
        selectedModelListCopy.clear();
        selectedModelListCopy = new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //Custom class for RecyclerView items
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final CheckBoxCustom cbMulti;
        public final LinearLayout llParentView;

        public ItemHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            cbMulti = itemView.findViewById(R.id.cb_multi);
            llParentView = itemView.findViewById(R.id.ll_parentView);

            itemView.setOnClickListener(v -> {
            });
            setIsRecyclable(false);
        }
    }

    //Set for checkbox model
    public void setCallBack(FilterCheckListsViewModelNew selectItemCallBack) {
        // The stored object is used by getSelectedModelList, so this must be called before that
        // method.
        onSelectedItemCallBackListner = selectItemCallBack;
    }

    //Clone list
    public List cloneList(List list) {
        // A shallow copy: the list is new, but it holds the same model objects as the source.
        List clone = new ArrayList();
        clone.addAll(list);
        return clone;
    }

    //Get selected list
    public List getSelectedModelList() {
        // Passes the live selection list and the clicked layout to the callback, then returns that
        // same list.
        onSelectedItemCallBackListner.showSelectedItems(selectedModelListCopy, clickedLyout);
        return selectedModelListCopy;
    }
}
