/*
 * Lists industry codes as rows and lets the user pick items under each code through a search
 * dialog. Each bind recomputes a row's selected flag from its saved item list, colours the row
 * green or blue and rebuilds its chips. Tapping a row opens a dialog whose list is an
 * IndustryItemAdapter given the shared selectedSingleIndustryItems list. Cancel restores the saved
 * selection. Select merges the pending picks into the code's saved list, adds the code to the host
 * activity's temporary selections when no name overlaps, then redraws the chips. The context must
 * be an ISQuestionBaseActivity, because several steps cast it.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.LightEditText;

public class IndustryQuestionAttribute extends RecyclerView.Adapter<IndustryQuestionAttribute.ViewHolder>
{

    /**
     * Pending picks for the open dialog. The same list object goes to every IndustryItemAdapter
     * built here, Select merges it into a code's saved list, and both Cancel and Select empty it,
     * so each dialog starts with it empty.
     */
    public RealmList selectedSingleIndustryItems = new RealmList();
    /**
     * Scratch flags for the Select handler: found marks a pending pick whose name is already
     * saved, and isAlreadyExists marks a name shared with the activity's temporary selections.
     */
    public boolean isAlreadyExists = false, found = false;
    /**
     * Rows of the adapter; every element is cast to IndustryCodeModel, so any other type throws
     * ClassCastException on bind or tap.
     */
    public RealmList industryList;
    public Context context;
    public ISProgrammeModel isProgrammeModel;


    /**
     * Keeps references to the given list and programme model rather than copies, so saved-item
     * edits made by the dialog change the caller's objects.
     */
    public IndustryQuestionAttribute(Context context, RealmList industryList, ISProgrammeModel isProgrammeModel)
    {

        try
        {
            this.context = context;
            this.industryList = industryList;
            this.isProgrammeModel = isProgrammeModel;
        }
        catch (Exception ex)
        {
            Log.e("orgAttributesAdapter: ", ex.toString());
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_layout_industries, parent, false);

        ViewHolder vh = new ViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position)
    {

        final ViewHolder finalHolder = holder;


        final IndustryCodeModel model = (IndustryCodeModel) industryList.get(position);

        // The stored isSelected flag is rewritten on every bind from whether the saved item list
        // has entries. For example, a code with two saved items shows as selected even if its flag
        // was false before.
        if (!model.realmGet$selectedItemArray().isEmpty())
        {
            model.realmSet$isSelected(true);
        }
        else
        {
            model.realmSet$isSelected(false);
        }

        holder.tvIndustryCode.setText(model.realmGet$industryCodeName());

        if (model.realmGet$isSelected())
        {
            // Rows are recycled, so old chip views must be removed before
            // getViewsForIndustryAttributes appends new ones, or chips from a previously bound
            // code would remain.
            holder.llUser.removeAllViews();
            getViewsForIndustryAttributes(model, finalHolder);
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.green));
        }
        else
        {
            holder.view.setBackgroundColor(
                    context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            holder.llUser.removeAllViews();
            holder.llSingleItemChips.setVisibility(View.GONE);
        }

        // Each handler below looks the code up again with industryList.get(position), using the
        // position captured at bind time; that is the same object as model.
        holder.llMainRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Casting context to ISQuestionBaseActivity throws ClassCastException for any
                // other kind of context.
                LayoutInflater inflater =
                        ((ISQuestionBaseActivity) context).getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_issearch_user, null);
                builder.setView(dialogView);
                final MaterialButton btnAdd =
                        (MaterialButton) dialogView.findViewById(R.id.btn_add);
                final MaterialButton btnAddEnable =
                        (MaterialButton) dialogView.findViewById(R.id.btn_add_enable);
                final MaterialButton btnCancel =
                        (MaterialButton) dialogView.findViewById(R.id.btn_cancel);
                final LinearLayout llEditText =
                        (LinearLayout) dialogView.findViewById(R.id.ll_editText);

                final TextView etSearchAssessor = (LightEditText) dialogView
                                                                          .findViewById(
                                                                                  R.id.search_trainee_editText);
                final TextView tvNoRecords =
                        (TextView) dialogView.findViewById(R.id.tv_no_records);
                final ImageView search =
                        (ImageView) dialogView.findViewById(R.id.search_trainee);
                search.setVisibility(View.VISIBLE);
                final TextView tv_Name = (TextView) dialogView.findViewById(R.id.tv_name);
                final RecyclerView rv_org_and_trainee = (RecyclerView) dialogView
                                                                               .findViewById(
                                                                                       R.id.is_rv_org_and_trainee);
                etSearchAssessor.setHint(context.getString(R.string.search_translated));
                String name = ((IndustryCodeModel) industryList.get(position)).realmGet$industryCodeName();
                tv_Name.setText(name);

                rv_org_and_trainee.setVisibility(View.VISIBLE);
                rv_org_and_trainee.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false));
                // Only the enabled Select button is shown in this dialog; the plain Add button
                // stays hidden.
                btnAdd.setVisibility(View.GONE);
                btnAddEnable.setVisibility(View.VISIBLE);
                btnAddEnable.setText(context.getString(R.string.select_translated));


                // The item list starts unfiltered, with the code's full industryItemArray,
                // together with the row position and the shared pending list.
                rv_org_and_trainee.setAdapter(
                        new IndustryItemAdapter(context, industryList,
                                ((IndustryCodeModel) industryList.get(position)).
                                        realmGet$industryItemArray(), isProgrammeModel,position,selectedSingleIndustryItems));



                //create alert and show dialog
                builder.setCancelable(false);
                // Because setCancelable(false) is set above, back presses and outside touches
                // don't close the dialog, so it ends only through Cancel or Select.
                AlertDialog dialog = builder.create();
                dialog.show();

                btnCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        dialog.cancel();

                        // Undo runs in two passes. First it clears isSelected on each item in
                        // industryItemArray whose name matches a pending pick, ignoring case. Then
                        // it sets isSelected again on each saved item. The order matters, because
                        // an item that is both pending and saved must end up selected. For
                        // example, saved [A] with pending [A, B] leaves A selected and B
                        // unselected.
                        if (!selectedSingleIndustryItems.isEmpty())
                        {
                            for (Object selectedItemArray1 : selectedSingleIndustryItems) {
                                IndustryItemModel selectedItemArray =
                                        (IndustryItemModel) selectedItemArray1;



                                //all selected item should be set to false,just for temporary
                                for (int j = 0; j < model.realmGet$industryItemArray().size(); j++) {

                                    if (((IndustryItemModel) model.realmGet$industryItemArray().
                                            get(j)).realmGet$name().equalsIgnoreCase(selectedItemArray.realmGet$name()))
                                    {
                                        ((IndustryItemModel) model.realmGet$industryItemArray().
                                                get(j)).realmSet$isSelected(false);

                                    }
                                }
                            }
                        }

                        //mark the previously saved items as selected again
                        if (!model.realmGet$selectedItemArray().isEmpty())
                        {
                            for (Object selectedItemArray : model.realmGet$selectedItemArray()) {


                                //make item checked
                                ((IndustryItemModel) selectedItemArray).realmSet$isSelected(true);

                            }
                        }


                        //i.e user cancels selection, selections done should not be save
                        selectedSingleIndustryItems.clear();
                    }

                });
                btnAddEnable.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Any running fling is halted before the selection is read and the dialog
                        // is closed.
                        rv_org_and_trainee.stopScroll();

                        //itereate iteem and remove items if items are not selected
                        //deleting from existing addded list
                        for (int j = ((IndustryCodeModel) industryList.get(position)).realmGet$selectedItemArray().size() - 1; j >= 0; j--) {

                            // The loop runs from the last index down, so each remove(j) only
                            // shifts entries already checked. Saved items whose isSelected was
                            // cleared in the dialog are dropped. For example, with saved [A, B, C]
                            // and B cleared, j runs 2, 1 (removes B), 0, which leaves [A, C].
                            if (!((IndustryItemModel) ((IndustryCodeModel) industryList.get(position)).
                                    realmGet$selectedItemArray().
                                    get(j)).realmGet$isSelected()) {
                                //deleting item,because unchecked
                                ((IndustryCodeModel) industryList.get(position)).
                                        realmGet$selectedItemArray().remove(j);

                            }

                        }


                        // When nothing is saved, all pending picks are added at once. Otherwise a
                        // pick is added only if no saved item has the same name ignoring case, so
                        // saved [Paint] plus pending [paint, Glue] gives [Paint, Glue].
                        if (((IndustryCodeModel) industryList.get(position)).
                                realmGet$selectedItemArray().isEmpty())
                        {
                            ((IndustryCodeModel) industryList.get(position)).
                                    realmGet$selectedItemArray().
                                    addAll(selectedSingleIndustryItems);
                        }
                        else
                        {
                            for (Object selectedItemArray : selectedSingleIndustryItems) {
                                // found is reset for each pick, and the inner break stops at the
                                // first name match.
                                found = false;
                                for (Object item : ((IndustryCodeModel) industryList.get(position)).
                                        realmGet$selectedItemArray()) {


                                    //if item is aleady added in list
                                    if (((IndustryItemModel) selectedItemArray).realmGet$name()
                                                .equalsIgnoreCase(((IndustryItemModel) item)
                                                        .realmGet$name()))
                                    {
                                        found = true;
                                        break;
                                    }

                                }
                                //now add selected item if not found in array
                                if (!found)
                                {
                                    ((IndustryCodeModel) industryList.get(position)).realmGet$selectedItemArray().
                                            add((IndustryItemModel) selectedItemArray);

                                }

                            }
                        }
                        //mark the row as selected when it has selected items
                        if (!(((IndustryCodeModel) industryList.get(position)).
                                realmGet$selectedItemArray().isEmpty()))
                        {
                            //item ia selected
                            model.realmSet$isSelected(true);
                            // The row's colour is updated in place here, without a rebind of the
                            // row.
                            finalHolder.view.setBackgroundColor(context.getResources().getColor(R.color.green));
                        }
                        else
                        {
                            //item is now not selected
                            model.realmSet$isSelected(false);
                            finalHolder.view.setBackgroundColor(
                                    context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                        }
                        isAlreadyExists = false;
                        //check whether these items are already among the temporary selections
                        if (!((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedTempItemAttributes.isEmpty())
                        {
                            // Every saved name of this code is compared with every saved name of
                            // each temporary selection, ignoring case, and one shared name is
                            // enough. The break ends only the innermost loop, so scanning goes on,
                            // but the flag stays true once set.
                            for (IndustryCodeModel selectedTempItemAttribute : (ArrayList<IndustryCodeModel>) ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedTempItemAttributes) {

                                for (int j = 0; j < selectedTempItemAttribute.realmGet$selectedItemArray().size(); j++) {

                                    for (int k = 0; k < ((IndustryCodeModel) industryList.get(position)).realmGet$selectedItemArray().size(); k++) {

                                        if (((IndustryItemModel) model.realmGet$selectedItemArray().get(k)).
                                                realmGet$name().equalsIgnoreCase(((IndustryItemModel) selectedTempItemAttribute.
                                                realmGet$selectedItemArray().get(j)).realmGet$name()))
                                        {
                                            isAlreadyExists = true;
                                            break;
                                        }
                                    }

                                }
                            }

                        }

                        // isAlreadyExists is a field, but it is reset before the check above, so
                        // its value comes from this pass only.
                        if (!isAlreadyExists)
                        {
                            ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedTempItemAttributes.add(model);
                        }
                        // Closing the dialog, emptying the pending picks for the next dialog and
                        // clearing llUser all happen before the chips are redrawn from the updated
                        // saved list.
                        dialog.cancel();
                        selectedSingleIndustryItems.clear();
                        finalHolder.llUser.removeAllViews();
                        getViewsForIndustryAttributes(model, finalHolder);


                    }
                });
                // The search icon reveals the text field, moves focus to it and opens the soft
                // keyboard.
                search.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {


                        llEditText.setVisibility(View.VISIBLE);
                        llEditText.setFocusable(true);
                        llEditText.requestFocus();
                        Ut.showSoftKeyboard(context);
                    }
                });
                etSearchAssessor.addTextChangedListener(new TextWatcher()
                {

                    public void afterTextChanged(Editable s)
                    {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after)
                    {

                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count)
                    {
                        // The list is reset to the top so that new results start from the first
                        // row.
                        rv_org_and_trainee.stopScroll();
                        rv_org_and_trainee.scrollToPosition(0);
                        // Each keystroke rebuilds the adapter. Blank or whitespace-only text
                        // restores the full item list. Any other text lists only the items whose
                        // lowercased name passes Ut.containsIgnoreCase against the typed text.
                        if (s.toString().trim().equalsIgnoreCase(""))
                        {
                            IndustryItemAdapter
                                    industryItemAdapter =
                                    new IndustryItemAdapter(context, industryList, ((IndustryCodeModel) industryList.get(position)).
                                            realmGet$industryItemArray(), isProgrammeModel, position, selectedSingleIndustryItems);
                            rv_org_and_trainee.setAdapter(industryItemAdapter);
                            rv_org_and_trainee.setVisibility(View.VISIBLE);
                            tvNoRecords.setVisibility(View.GONE);
                        }
                        else
                        {
                            //now apply filter
                            RealmList filteredList = new RealmList();

                            for (Object o : ((IndustryCodeModel) industryList.get(position)).
                                    realmGet$industryItemArray()) {
                                IndustryItemModel industryItemModel = (IndustryItemModel) o;
                                if (Ut.containsIgnoreCase(industryItemModel.realmGet$name().toLowerCase(), s.toString()))
                                {
                                    filteredList.add(industryItemModel);
                                }
                            }

                            IndustryItemAdapter
                                    industryItemAdapter =
                                    new IndustryItemAdapter(context, industryList, filteredList, isProgrammeModel, position, selectedSingleIndustryItems);
                            rv_org_and_trainee.setAdapter(industryItemAdapter);
                            // An empty filteredList hides the list and shows the no-records text
                            // instead.
                            if (filteredList.size() == 0)
                            {
                                rv_org_and_trainee.setVisibility(View.GONE);
                                tvNoRecords.setVisibility(View.VISIBLE);

                            }
                            else
                            {
                                rv_org_and_trainee.setVisibility(View.VISIBLE);
                                tvNoRecords.setVisibility(View.GONE);
                            }


                        }


                    }


                });
            }
        });
    }

    /**
     * Shows the chip strip only when the code has saved items, then inflates one chip per saved
     * item and appends it to llUser in a horizontal row. A chip's title is set only if that item's
     * isSelected is true, and its remove icon is always hidden. Callers clear llUser first,
     * because this method only appends.
     */
    public void getViewsForIndustryAttributes(IndustryCodeModel commonModel, ViewHolder holder)
    {
        if (commonModel.realmGet$selectedItemArray().size() > 0)
        {
            holder.llSingleItemChips.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.llSingleItemChips.setVisibility(View.GONE);
        }

        for (int i = 0; i < commonModel.realmGet$selectedItemArray().size(); i++) {
            View childlayout =
                    ((ISQuestionBaseActivity) context).getLayoutInflater()
                            .inflate(R.layout.industry_attribute_layout, null);
            TextView txtUserName = childlayout.findViewById(R.id.tv_title);
            ImageView removeImage = childlayout.findViewById(R.id.iv_remove);

            final IndustryItemModel model = ((IndustryItemModel) commonModel.realmGet$selectedItemArray().get(i));
            if (model.realmGet$isSelected())
            {
                txtUserName.setText(model.realmGet$name());
            }
            holder.llUser.setOrientation(LinearLayout.HORIZONTAL);


            if (((IndustryItemModel) commonModel.realmGet$selectedItemArray().get(i)).realmGet$name().equalsIgnoreCase(model.realmGet$name()))
            {
                holder.llUser.addView(childlayout);
            }

            removeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        // There is one row per industry code in industryList.
        return industryList.size();
    }

    /**
     * Looks up the row's views once per inflated row: llMainRow takes taps, view is the strip
     * whose colour shows selection, and llUser receives the chips.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout llMainRow;
        public View view;
        public TextView tvIndustryCode;
        public LinearLayout llUser, llSingleItemChips;

        public ViewHolder(View itemView)
        {
            super(itemView);
            llMainRow = itemView.findViewById(R.id.lleFolder);
            view = itemView.findViewById(R.id.viewForSelection);
            tvIndustryCode = itemView.findViewById(R.id.tvIndustryCode);
            llUser = itemView.findViewById(R.id.ll_user);
            llSingleItemChips = itemView.findViewById(R.id.ll_singleItemChips);

        }

    }

}
