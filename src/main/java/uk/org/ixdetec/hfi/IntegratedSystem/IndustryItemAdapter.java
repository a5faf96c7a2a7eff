/*
 * Shows the items of one industry attribute as a checkbox list and records which ones are picked.
 * The constructor copies the attribute's stored selection onto the item rows by name. Binding
 * draws each row from its isSelected flag, with borders that close off the list at its last row. A
 * tap toggles the flag and updates the caller's selectedIndustryItems list, and on deselect it
 * also updates the attribute's stored entry. The constructor keeps the lists it is given by
 * reference, so the caller sees each change.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel;
import uk.org.ixdetec.hfi.R;

public class IndustryItemAdapter extends RecyclerView.Adapter<IndustryItemAdapter.ViewHolder> {

    public Context context;
    public RealmList<IndustryItemModel> industryItemModels;
    /**
     * Supplied by the caller and changed in place: items are added on select and removed on
     * deselect.
     */
    public RealmList<IndustryItemModel> selectedIndustryItems;
    public ISProgrammeModel isProgrammeModel;
    public RealmList<IndustryCodeModel> isIndustryAttributesArrayList;
    /**
     * Index of the chosen attribute in isIndustryAttributesArrayList; the constructor, every bind
     * and every tap read that attribute, so it must be in range.
     */
    public int industryNamePosition;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMainRow, llItemRadioText, llItemCheckboxText;
        public AppCompatCheckBox cbIndustryItem;

        public ViewHolder(View view) {
            super(view);
            llMainRow = view.findViewById(R.id.ll_main_row);
            llItemRadioText = view.findViewById(R.id.ll_item_radio_text);
            llItemCheckboxText = view.findViewById(R.id.ll_item_checkbox_text);
            cbIndustryItem = view.findViewById(R.id.cb_organization_trainee);
        }
    }

    //Constructor
    public IndustryItemAdapter(Context context, RealmList<IndustryCodeModel> isIndustryAttributesArrayList, RealmList<IndustryItemModel> industryItemModels,
                               ISProgrammeModel isProgrammeModel, int industryNamePosition, RealmList<IndustryItemModel> selectedIndustryItems) {
        this.context = context;
        this.industryItemModels = industryItemModels;
        this.isProgrammeModel = isProgrammeModel;
        this.industryNamePosition = industryNamePosition;
        this.isIndustryAttributesArrayList = isIndustryAttributesArrayList;
        this.selectedIndustryItems = selectedIndustryItems;

        // An item becomes selected when a stored item of the chosen attribute has the same name,
        // ignoring case, and is itself flagged selected; a stored "Retail" with isSelected false
        // leaves the "retail" row unselected. Nothing is cleared here, so items already flagged
        // stay flagged.
        for (IndustryItemModel industryItemModel : isIndustryAttributesArrayList.get(industryNamePosition).realmGet$selectedItemArray()) {
            for (int i = 0; i < industryItemModels.size(); i++) {
                if (industryItemModels.get(i).realmGet$name().equalsIgnoreCase(industryItemModel.realmGet$name()) && industryItemModel.realmGet$isSelected()) {
                    industryItemModels.get(i).realmSet$isSelected(true);
                }
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_user_question_list_item, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final IndustryCodeModel selectedAttribute = isIndustryAttributesArrayList.get(industryNamePosition);

        // Both branches are set because holders are recycled and would otherwise keep the previous
        // row's tick.
        if (industryItemModels.get(position).realmGet$isSelected()) {
            holder.cbIndustryItem.setChecked(true);
        } else {
            holder.cbIndustryItem.setChecked(false);
        }


        // The first matching spec wins, so unchecked boxes tint light grey (207, 207, 207) and
        // checked ones blue (25, 118, 210).
        int[][] state = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] color = new int[]{
                Color.rgb(207, 207, 207),
                Color.rgb(25, 118, 210)
        };
        ColorStateList checkboxStates = new ColorStateList(state, color);
        holder.cbIndustryItem.setSupportButtonTintList(checkboxStates);
        holder.cbIndustryItem.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        holder.llItemRadioText.setVisibility(View.GONE);
        holder.llItemCheckboxText.setVisibility(View.VISIBLE);
        holder.cbIndustryItem.setText(industryItemModels.get(position).realmGet$name());
        // Rows other than the last get a top, left and right border so neighbours share one edge,
        // and the last row adds the bottom edge. With 3 items, positions 0 and 1 get the open
        // border, and position 2, where 3 equals 2 + 1, gets all sides.
        if (industryItemModels.size() != position + 1) {
            holder.llItemRadioText.setBackground(context.getResources().getDrawable(R.drawable.is_border_top_left_right));
            holder.llItemCheckboxText.setBackground(context.getResources().getDrawable(R.drawable.is_border_top_left_right));
        } else {
            holder.llItemRadioText.setBackground(context.getResources().getDrawable(R.drawable.is_border_all_sides));
            holder.llItemCheckboxText.setBackground(context.getResources().getDrawable(R.drawable.is_border_all_sides));
        }
        holder.cbIndustryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, so the tap toggles the item this
                // holder was last bound to.
                if (industryItemModels.get(position).realmGet$isSelected()) {
                    industryItemModels.get(position).realmSet$isSelected(false);
                    holder.cbIndustryItem.setChecked(false);
                    // Only the first stored item whose name matches, ignoring case, is cleared;
                    // the loop stops there.
                    for (IndustryItemModel industryItemModel : selectedAttribute.realmGet$selectedItemArray()) {
                        if (industryItemModel.realmGet$name().equalsIgnoreCase(industryItemModels.get(position).realmGet$name())) {
                            industryItemModel.realmSet$isSelected(false);
                            break;
                        }
                    }
                    selectedIndustryItems.remove(industryItemModels.get(position));

                } else {
                    industryItemModels.get(position).realmSet$isSelected(true);
                    holder.cbIndustryItem.setChecked(true);
                    // The chosen attribute's order, turned into a string, and its name are written
                    // onto the item before it joins selectedIndustryItems, so each entry in that
                    // shared list carries the attribute it came from. Selecting does not change
                    // the attribute's stored selectedItemArray.
                    industryItemModels.get(position).realmSet$industryCodeOrder(String.valueOf(isIndustryAttributesArrayList.get(industryNamePosition).realmGet$industryCodeOrder()));
                    industryItemModels.get(position).realmSet$industryCodeName(isIndustryAttributesArrayList.get(industryNamePosition).realmGet$industryCodeName());
                    selectedIndustryItems.add(industryItemModels.get(position));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return industryItemModels.size();
    }
}
