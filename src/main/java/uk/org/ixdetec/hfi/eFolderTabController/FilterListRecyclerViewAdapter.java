/*
 * Shows a checkbox list of filter options and tracks which ones are ticked. The constructor takes
 * a shallow copy of the caller's selection, so ticking rows changes only that copy; the model
 * objects themselves are shared, so their isChecked flag is visible outside. Each bind sets the
 * title and the tick state from the copy, then wires the clicks that add or remove the row's
 * model. selectAll and deSelectAll rebuild the copy and redraw. getSelectedModelList passes the
 * copy to the registered callback, so setCallBack must be called before it.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.CheckBoxCustom;

public class FilterListRecyclerViewAdapter extends RecyclerView.Adapter<FilterListRecyclerViewAdapter.ItemHolder> {

    public final LayoutInflater layoutInflater;
    public Context context;
    /**
     * Raw lists; each element is cast to ActionSttausFilterModel wherever it is read, so any other
     * element type fails at that cast.
     */
    public ArrayList actionSttausFilterModelsList;
    /**
     * selectedModelListCopy is the working selection; selectedModelList only holds the reference
     * last handed out by getSelectedModelList.
     */
    public ArrayList selectedModelList, selectedModelListCopy;
    public onSelectedItemCallBack onSelectedItemCallBackListner;
    public LinearLayout clickedLyout;


    public FilterListRecyclerViewAdapter(Context context, ArrayList actionSttausFilterModelsList, ArrayList SelectedModelsList, LinearLayout clickedlayout) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.actionSttausFilterModelsList = actionSttausFilterModelsList;
        if (clickedlayout != null)
            this.clickedLyout = clickedlayout;
        if (SelectedModelsList != null)
            this.selectedModelListCopy = cloneList(SelectedModelsList);
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, an item's id is its position, so ids change whenever rows are
        // inserted or removed.
        return position;
    }

    // Every row has its own view type, so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public FilterListRecyclerViewAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_filter_list, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Keeps this holder out of the recycling pool so its checkbox state is not reused for
        // another row.
        holder.setIsRecyclable(false);

        setValueToViews(holder, position);
        itemClickListner(holder, position);

    }


    public final void setValueToViews(ItemHolder holder, int position) {

        ActionSttausFilterModel model = (ActionSttausFilterModel) (actionSttausFilterModelsList.get(position));
        holder.tv_title.setText(model.fText);
        serachForSelectedItems(holder, position, model);

    }

    /**
     * A row is ticked when any selected model has the same fValue. For example, with selected
     * fValues "A" and "C", only rows whose fValue is "A" or "C" are ticked. The box is unticked
     * only when the selection is empty.
     */
    public final void serachForSelectedItems(ItemHolder holder, int position, ActionSttausFilterModel model) {
        if (selectedModelListCopy.size() > 0) {
            for (ActionSttausFilterModel val : (ArrayList<ActionSttausFilterModel>) selectedModelListCopy) {
                if (val.fValue.equals(model.fValue))
                    holder.cb_multi.setChecked(true);
            }
        } else holder.cb_multi.setChecked(false);
    }

    public final void itemClickListner(ItemHolder holder, int position) {
        // The listener captures the bound position and reads the row's model by that index when it
        // is clicked.
        holder.cb_multi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSttausFilterModel model = (ActionSttausFilterModel) (actionSttausFilterModelsList.get(position));
                // The checkbox has already toggled itself by the time onClick runs, so isChecked
                // is the new state.
                if (((CheckBoxCustom) v).isChecked()) {
                    model.isChecked = true;
                    selectedModelListCopy.add(model);
                } else {
                    model.isChecked = false;
                    // remove drops the first entry equal to the row's model. If the model is
                    // absent, the list is unchanged.
                    if (selectedModelListCopy.size() > 0)
                        selectedModelListCopy.remove(model);
                }
            }
        });

        holder.cb_multi.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        // on parent layout check the checkbox

        holder.ll_parentView.setOnClickListener(v -> {
            ActionSttausFilterModel model = (ActionSttausFilterModel) (actionSttausFilterModelsList.get(position));
            if (holder.cb_multi.isChecked()) {
                holder.cb_multi.setChecked(false);
                model.isChecked = false;
                if (selectedModelListCopy.size() > 0)
                    selectedModelListCopy.remove(model);
            } else {
                holder.cb_multi.setChecked(true);
                model.isChecked = true;
                selectedModelListCopy.add(model);
            }
        });

    }


    @Override
    public int getItemCount() {
        return actionSttausFilterModelsList.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView tv_title;
        public final CheckBoxCustom cb_multi;
        public final LinearLayout ll_parentView;

        public ItemHolder(@NonNull View itemView, FilterListRecyclerViewAdapter taskListRecyclerViewAdapter) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            cb_multi = (itemView.findViewById(R.id.cb_multi));
            ll_parentView = itemView.findViewById(R.id.ll_parentView);
            itemView.setOnClickListener(v -> {

            });
            setIsRecyclable(false);
        }
    }

    public void selectAll() {
        // The old list is emptied before it is replaced, so a list returned earlier by
        // getSelectedModelList is emptied too.
        selectedModelListCopy.clear();
        selectedModelListCopy = new ArrayList<>();
        // Selecting all copies every option reference into the new list. Model isChecked flags are
        // left untouched; notifyDataSetChanged rebinds rows, which re-ticks them by fValue.
        selectedModelListCopy.addAll(actionSttausFilterModelsList);
        notifyDataSetChanged();
    }

    public void deSelectAll() {
        selectedModelListCopy.clear();
        selectedModelListCopy = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setCallBack(onSelectedItemCallBack onCallback) {
        this.onSelectedItemCallBackListner = onCallback;
    }

    /**
     * Returns the live working list rather than a copy. Calls the callback with the layout given
     * at construction, so later toggles also change what the caller holds.
     */
    public ArrayList getSelectedModelList() {
        selectedModelList = selectedModelListCopy;
        onSelectedItemCallBackListner.showSelectedItems(selectedModelList, clickedLyout);
        return selectedModelList;
    }

    /**
     * The copy is shallow: the list is new, but the elements are the same objects.
     */
    public ArrayList cloneList(ArrayList list) {
        ArrayList clonedList = new ArrayList<>();
        clonedList.addAll(list);
        return clonedList;
    }


}
