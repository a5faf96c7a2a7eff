/*
 * Shows at most five checklist rows on the dashboard, each bound through data binding to an item
 * view model built around one entry of the list held by EChecklistViewModel. For each row,
 * RecyclerView calls onCreateViewHolder to inflate it and onBindViewHolder to pass the entry to
 * MyViewHolder.bind. That bind then sets the layout variable, hides the divider on the last shown
 * row, and sets the status text and colour. On tab type 1 the colour follows the task status; on
 * other tabs setStatusIfDraftAvailable looks for saved work in the view model's programme models.
 * The static loadImage adapter draws each row's icon with Glide.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.ReportStatus
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.databinding.CellChecklistMyDashboardBinding
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistItemViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistViewModel

/**
 * The activity, the shared view model and the tab type are held for the adapter's lifetime, and
 * bind and the status helpers read them on every bind.
 */
class EChecklistAdapter(
    var activity: MyDashboardActivity,
    var eChecklistViewModel: EChecklistViewModel,
    var context: Context,
    var tabType: Int
) : RecyclerView.Adapter<EChecklistAdapter.MyViewHolder>() {

    /**
     * Colours the status pill by matching taskStatus case-insensitively against fixed labels, and
     * "Failed" and "Not Done" share one colour. A null or unmatched status falls through every
     * branch, so the view keeps the colour it already had.
     */
    fun setColorAccordingToStatus(taskStatus: String?, tvStatus: TextView?) {
        if (taskStatus.equals("Passed", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorGreen_00C475)!!
            )
        } else if (taskStatus.equals("Expired", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorOrange_FF9800)!!
            )
        } else if (taskStatus.equals("To Do", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorBlueGrey_78909C)!!
            )
        } else if (taskStatus.equals("In Progress", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorBlue_29B6F6)!!
            )
        } else if (taskStatus.equals("Failed", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorRed_EF5350)!!
            )
        } else if (taskStatus.equals("Not Done", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorRed_EF5350)!!
            )
        } else if (taskStatus.equals("Expiring", ignoreCase = true)) {
            Ut.makeRoundTextViewHFResult(
                tvStatus,
                activity?.resources?.getColor(R.color.is_colorAmber_FFB300)!!
            )
        }
    }

    fun hideLastLineView(
        binding: CellChecklistMyDashboardBinding,
        eChecklistDataModel: MyDashboardeFolderModel
    ) {
        // The full list is searched, not only the five rows shown, so positions here are indexes
        // into the whole list.
        val members = eChecklistViewModel.eChecklistDataModelList
        // The divider is hidden on the last list entry or at index 4, which is the fifth and last
        // row getItemCount allows. With 8 entries, index 4 loses its line; with 3 entries, index 2
        // does. indexOf matches by equality, so equal duplicates all resolve to the first match's
        // index.
        if (members.indexOf(eChecklistDataModel) == members.size - 1) binding.lineViewEChecklist.visibility =
            android.view.View.GONE else if (members.indexOf(eChecklistDataModel) == 4) binding.lineViewEChecklist.visibility =
            android.view.View.GONE else binding.lineViewEChecklist.visibility = android.view.View.VISIBLE
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val eChecklistItemBinding = DataBindingUtil.inflate<CellChecklistMyDashboardBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.cell_checklist_my_dashboard,
            viewGroup,
            false
        )
        return MyViewHolder(eChecklistItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null entry makes the bind return early, so nothing is bound for that position.
        val singleEChecklist = eChecklistViewModel.eChecklistDataModelList[position] ?: return

        holder.bind(EChecklistItemViewModel(singleEChecklist, activity), singleEChecklist)
    }

    override fun getItemCount(): Int {
        // Caps the list at five rows whatever the list size: 8 entries show 5 and 3 entries show
        // 3.
        return if (eChecklistViewModel.eChecklistDataModelList.size > 5) 5 else eChecklistViewModel.eChecklistDataModelList.size
    }

    inner class MyViewHolder(binding: CellChecklistMyDashboardBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Set from the constructor argument and reused on every bind of this holder.
         */
        var regularItemBinding: CellChecklistMyDashboardBinding? = binding

        /**
         * Any exception thrown while binding is logged and swallowed, so one bad row does not stop
         * the list from drawing.
         */
        fun bind(eChecklistItemViewModel: Any, singleEChecklist: MyDashboardeFolderModel) {
            try {
                if (regularItemBinding != null) {
                    // 11 is the layout's binding variable id for the item view model
                    regularItemBinding!!.setVariable(
                        11,
                        eChecklistItemViewModel
                    )
                    // Flushes the new variable into the views right away, so the status text and
                    // colour set below are not overwritten later by the binding.
                    regularItemBinding!!.executePendingBindings()
                    val llParentTitle = regularItemBinding!!.llParentTitle
                    llParentTitle?.setOnClickListener {
                        // The index passed is the entry's first equal position in the full list,
                        // which is found again at click time rather than taken from the adapter
                        // position.
                        eChecklistViewModel.onItemTypeViewClicked(
                            singleEChecklist.eLabelRID,
                            singleEChecklist,
                            eChecklistViewModel.eChecklistDataModelList.indexOf(singleEChecklist),
                            context,
                            tabType
                        )
                    }
                    hideLastLineView(regularItemBinding!!, singleEChecklist)
                    // The text comes from the raw status first. The colour branches below may then
                    // replace it, as setStatusIfDraftAvailable does with "In Progress".
                    regularItemBinding!!.eChecklistStatus?.text =
                        Ut.getStatusToShowOnScreen(singleEChecklist.taskStatus, activity)
                    // Only tab type 1 shows the to-do date and colours straight from the status.
                    // Every other tab checks the programme models for work in progress.
                    if (tabType == 1) {
                        regularItemBinding!!.tvDateToDo?.visibility = View.VISIBLE
                        setColorAccordingToStatus(
                            singleEChecklist.taskStatus,
                            regularItemBinding!!.eChecklistStatus
                        )


                    } else {
                        setStatusIfDraftAvailable(
                            singleEChecklist,
                            regularItemBinding!!.eChecklistStatus
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("bind: ", e.toString())
            }
        }


    }

    /**
     * If there are no programme models, the row is coloured from its own status. Otherwise only
     * models whose taskListId and elabelRID match the entry, ignoring case, are used. A non-empty
     * list with no match leaves the pill untouched.
     */
    fun setStatusIfDraftAvailable(eChecklist: MyDashboardeFolderModel, tvStatus: TextView?) {
        if (eChecklistViewModel.programmeModelList.isEmpty()) {
            setColorAccordingToStatus(eChecklist.taskStatus, tvStatus)
            return
        }
        for (isProgrammeModel in eChecklistViewModel.programmeModelList) {

            if (isProgrammeModel.taskListId.equals(eChecklist.taskListId, ignoreCase = true) &&
                isProgrammeModel.elabelRID.equals(eChecklist.eLabelRID, ignoreCase = true)
            ) {
                // The first sign of started work ends the method with "In Progress". The signs are
                // a module marked VIEWED, or an item with media, actions, a comment or a selected
                // option.
                for (module in isProgrammeModel.ISModuleModelsList) {
                    if (module.moduleStatus.equals(
                            ReportStatus.VIEWED, ignoreCase = true
                        )
                    ) {
                        tvStatus?.text = "In Progress"
                        setColorAccordingToStatus("In Progress", tvStatus)
                        return
                    }
                    // This inner scan reads the items of CurrentModule, so it runs over the same
                    // items for every module in the outer loop.
                    for (item in isProgrammeModel.CurrentModule.itemModels) {
                        if (item.isMediaAttachments.isNotEmpty()) {
                            tvStatus?.text = "In Progress"
                            setColorAccordingToStatus("In Progress", tvStatus)
                            return
                        }
                        if (item.actionsList.isNotEmpty()) {
                            tvStatus?.text = "In Progress"
                            setColorAccordingToStatus("In Progress", tvStatus)
                            return
                        }
                        // The context is cast to MyDashboardActivity here. If it is anything else,
                        // the cast throws, and bind's catch logs the error.
                        if ((context as MyDashboardActivity).hasComment(item)) {
                            tvStatus?.text = "In Progress"
                            setColorAccordingToStatus("In Progress", tvStatus)
                            return
                        }
                        for (option in item.OptionModels) {
                            // The selection flag is held as text and compared to "true" ignoring
                            // case, so any other value counts as unselected.
                            if (option.IsUserSelected.equals("true", ignoreCase = true)) {
                                tvStatus?.text = "In Progress"
                                setColorAccordingToStatus("In Progress", tvStatus)
                                return
                            }
                        }
                    }
                }
                // Only the colour changes here, and the text stays as bind set it from the task
                // status.
                setColorAccordingToStatus("To Do", tvStatus)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("loadImage")
        fun loadImage(view: ImageView, viewModel: EChecklistItemViewModel) {
            // A null iconPath leaves the view as it was.
            if (viewModel.iconPath != null) {
                // ActionRequired items always get the fixed drawable, and no network load is
                // started.
                if ((viewModel.itemType ?: "").trim().equals("ActionRequired", ignoreCase = true)) {
                    view.background =
                        viewModel.context.resources.getDrawable(R.drawable.action_required)
                    return
                }
                Glide.with(viewModel.context)
                    .load(viewModel.iconPath)
                    .fitCenter().dontAnimate()
                    .listener(object : RequestListener<String?, GlideDrawable?> {
                        override fun onException(
                            e: Exception,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On a failed load, the background is chosen by item type, using the
                            // same trimmed, case-insensitive, null-as-empty matching. Any other
                            // type gets no fallback.
                            if ((viewModel.itemType ?: "").trim()
                                    .equals("ActionRequired", ignoreCase = true)
                            ) {
                                view.background =
                                    viewModel.context.resources.getDrawable(R.drawable.action_required)
                            } else if ((viewModel.itemType ?: "").trim()
                                    .equals("e-Folder", ignoreCase = true)
                            ) {
                                view.background =
                                    viewModel.context.resources.getDrawable(R.drawable.e_folder_shadow)
                            } else if ((viewModel.itemType ?: "").trim()
                                    .equals("e-Checklist", ignoreCase = true)
                            ) {
                                view.background =
                                    viewModel.context.resources.getDrawable(R.drawable.echecklist_shadow)
                            }
                            // Returning false lets Glide go on with its own failure handling after
                            // the background is set.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GlideDrawable?,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFromMemoryCache: Boolean,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself.
                            return false
                        }
                    })
                    .into(view)
            }
        }
    }
}
