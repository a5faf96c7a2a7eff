package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

@SuppressWarnings("FieldCanBeLocal")
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean shouldAdapterResetForBranch;

    /**
     * Returns true if the same ModuleItemID at the same BranchLevel appears after index with a
     * deeper level than the entry at index. It returns false when index is past the end, when
     * nothing follows it, or when the item's own level is "null" or empty. Entries from index on
     * must hold numeric BranchLevel strings, since parseInt runs on them once the item's own level
     * is set.
     */
    public final boolean checkIfQuestionAlreadyInTheMainList(RealmList<ISModuleItemModel> isProgrammeModels, ISModuleItemModel isModuleItemModel, int index) {
        if (isProgrammeModels.size() > index) {
            ISModuleItemModel previousIsModuleItemModel = isProgrammeModels.get(index);
            if (isProgrammeModels.size() > index + 1) {
                for (int i = index + 1; i < isProgrammeModels.size(); i++) {
                    if (!isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("null") && !isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("")) {
                        // Only entries deeper than the one at index count as matches, so a copy at
                        // the same or a shallower level is not reported.
                        if (Integer.parseInt(previousIsModuleItemModel.realmGet$BranchLevel()) < Integer.parseInt(isProgrammeModels.get(i).realmGet$BranchLevel())) {
                            if (isModuleItemModel.realmGet$ModuleItemID().equalsIgnoreCase(isProgrammeModels.get(i).realmGet$ModuleItemID()) && isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase(isProgrammeModels.get(i).realmGet$BranchLevel())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public void addNotSelectedBranchQuestions(int indexInQuestions) {
        RealmList<ISModuleItemModel> isModuleItemModels = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels();
        ArrayList<ISModuleItemModel> branchesNotSelected = new ArrayList<>();
        // Collects the not-selected branches of the question at indexInQuestions and those one
        // level inside them. Deeper nested branches are not collected.
        for (ISModuleItemModel isModuleItemModel : isModuleItemModels.get(indexInQuestions).realmGet$isBranchesInsideItem()) {
            if (isModuleItemModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                // Only the outer not-selected branch is flagged as viewed for reveal. Its nested
                // ones are moved without the flag.
                isModuleItemModel.realmSet$isViewedForBranchReveal(true);
                branchesNotSelected.add(isModuleItemModel);
                for (ISModuleItemModel isModuleItemModel2 : isModuleItemModel.realmGet$isBranchesInsideItem()) {
                    if (isModuleItemModel2.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                        branchesNotSelected.add(isModuleItemModel2);
                    }
                }
            }
        }
        // Removing before inserting keeps each moved branch from appearing twice in the item list.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().removeAll(branchesNotSelected);
        // Inserting at indexInQuestions + 1 places the moved branches right after their question,
        // outer branch before its nested ones.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(indexInQuestions + 1, branchesNotSelected);
        // With nothing moved, the list is unchanged and the reset flag keeps its previous value.
        if (!branchesNotSelected.isEmpty()) shouldAdapterResetForBranch = true;
    }

    public void setBackgroundAndMarginsForBranchesIfAny(ViewHolder viewHolder, final View view, LinearLayout llVerticalLineItemText, ISModuleItemModel itemModel) {
        // A BranchLevel of "null" or empty, or a negative level, leaves the view's styling
        // untouched.
        if (!itemModel.realmGet$BranchLevel().equalsIgnoreCase("null") && !itemModel.realmGet$BranchLevel().equalsIgnoreCase("")) {
            int branchLevel = Integer.parseInt(itemModel.realmGet$BranchLevel());
            if (branchLevel == 0) {
                viewHolder.parentQuestions.setBackgroundColor(context.getResources().getColor(R.color.white));
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.llItemText.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (itemModel.realmGet$ISModuleItemType().contains("ResolutionPic")) {
                    LinearLayout parentTable = view.findViewById(R.id.llParentTableLayout);
                    if (parentTable != null) {
                        parentTable.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                }
                if (itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins((int) Ut.getPixelFromDp(context, 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
                    // A view that carries a tag keeps its current border background.
                    if (view.getTag() == null) {
                        viewHolder.llBorderViewInteractive.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
                    }
                }

            } else if (branchLevel == 1) {
                marginsForBranchLevelOne(view, branchLevel, viewHolder, itemModel);
            } else if (branchLevel > 1) {
                marginsForBranchLevelMoreThanOne(view, branchLevel, viewHolder, llVerticalLineItemText, itemModel);
            }
        }

    }

    /*
    Indents a first-level branch item by its level and gives it the grey branch background.
     */
    public final void marginsForBranchLevelOne(View view, int branchLevel, ViewHolder viewHolder, ISModuleItemModel itemModel) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Comment and user rows are matched by view id before any item type check, so their indent
        // does not depend on the type.
        if (view.getId() == R.id.ll_comment) {
            // At level 1 the left indent is (1 + 1) * 15 = 30 dp, with 15 dp on the right and
            // bottom.
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
        } else if (view.getId() == R.id.ll_user_main) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
        } else if ((itemModel.realmGet$ISModuleItemType().contains("MultiSelection") ||
                itemModel.realmGet$ISModuleItemType().contains("SingleSelection")) && !itemModel.realmGet$ISModuleItemType().contains("ResolutionPic")) {
            // Selection rows use padding instead of margins, so the grey background fills the full
            // width.
            params.setMargins(0, 0, 0, 0);
            view.setPadding((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeDateTimeEntry) || itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeEntry)) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeRating)) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
            view.setPadding((int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1));
        }else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeSingleGroupSelection)) {
            // Group selection gets a fixed 15 dp left margin whatever the level.
            params.setMargins((int) Ut.getPixelFromDp(context, 15), 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains("ResolutionPic")) {
            params.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setPadding((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
            LinearLayout parentTable = view.findViewById(R.id.llParentTableLayout);
            if (parentTable != null) {
                parentTable.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
            }
        } else if (itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setPadding(0, 0, 0, 0);
            if (view.getTag() == null) {
                viewHolder.llBorderViewInteractive.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
            }
        } else {
            params.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setPadding((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        }
        // The item text is padded by the same 30 dp for every item type at level 1.
        viewHolder.tvItemText.setPadding((int) Ut.getPixelFromDp(context, (branchLevel + 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
        view.setLayoutParams(params);
        viewHolder.llItemText.setBackgroundResource(R.color.is_colorGrey_F5F4F3);
        // The dotted line is hidden at level 1 and shown only for deeper levels.
        viewHolder.llDottedVerticalLineItemText.setVisibility(View.GONE);

    }

    /*
    Indents a deeper branch item by its level, greys its background and shows the vertical branch lines.
     */
    public final void marginsForBranchLevelMoreThanOne(View view, int branchLevel, ViewHolder viewHolder, LinearLayout llVerticalLineItemText, ISModuleItemModel itemModel) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (view.getId() == R.id.ll_comment) {
            // Deeper levels indent one step less than their level. Level 2 gives (2 - 1) * 15 = 15
            // dp and level 3 gives 30 dp.
            params.setMargins((int) Ut.getPixelFromDp(context, ((branchLevel - 1) * 15)), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
        } else if (view.getId() == R.id.tagContainer) {
            // The tag container has no bottom margin.
            params.setMargins((int) Ut.getPixelFromDp(context, ((branchLevel - 1) * 15)), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 0));
        } else if ((itemModel.realmGet$ISModuleItemType().contains("MultiSelection") ||
                itemModel.realmGet$ISModuleItemType().contains("SingleSelection")) && !itemModel.realmGet$ISModuleItemType().contains("ResolutionPic")) {
            params.setMargins(0, 0, 0, 0);
            view.setPadding((int) Ut.getPixelFromDp(context, ((branchLevel - 1) * 15)), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeDateTimeEntry) || itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeEntry)) {
            params.setMargins((int) Ut.getPixelFromDp(context, ((branchLevel - 1) * 15)), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeRating)) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel - 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
            view.setPadding((int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1));
        }else if (itemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeSingleGroupSelection)) {
            // Group selection indents two steps less than its level. Level 2 gives 0 dp and level
            // 3 gives 15 dp.
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel - 2) * 15), 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        } else if (itemModel.realmGet$ISModuleItemType().contains("ResolutionPic")) {
            params.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setPadding((int) Ut.getPixelFromDp(context, (branchLevel - 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
            LinearLayout parentTable = view.findViewById(R.id.llParentTableLayout);
            if (parentTable != null) {
                parentTable.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
            }
        } else if (itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
            params.setMargins((int) Ut.getPixelFromDp(context, (branchLevel - 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
            view.setPadding(0, 0, 0, 0);
            if (view.getTag() == null) {
                viewHolder.llBorderViewInteractive.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
            }
        } else {
            params.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
            view.setPadding((int) Ut.getPixelFromDp(context, (branchLevel - 1) * 15), 0, (int) Ut.getPixelFromDp(context, 15), 0);
            view.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));
        }
        view.setLayoutParams(params);
        viewHolder.llItemText.setBackgroundResource(R.color.is_colorGrey_F5F4F3);
        llVerticalLineItemText.setVisibility(View.VISIBLE);
        // The vertical line is 3 dp wide and spans the row's height. Its left margin is 15 *
        // level, which is 30 dp at level 2 and 45 dp at level 3.
        ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams((int) Ut.getPixelFromDp(context, 3), ViewGroup.LayoutParams.MATCH_PARENT);
        params2.setMargins((int) Ut.getPixelFromDp(context, 15 * branchLevel), 0, 0, 0);
        llVerticalLineItemText.setLayoutParams(params2);
        // Both lines share one params object, so the solid and dotted lines get the same width and
        // offset.
        viewHolder.llDottedVerticalLineItemText.setLayoutParams(params2);
        viewHolder.llDottedVerticalLineItemText.setVisibility(View.VISIBLE);
    }
}
