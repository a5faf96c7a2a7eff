/*
 * Shows a list of toolkit items from MainViewModel in a RecyclerView, with one load-more footer
 * row after the last item. getItemCount adds the footer row, and getItemViewType marks the
 * position equal to the list size as the footer. onCreateViewHolder then inflates either a cell
 * binding or a footer binding to match, so each MyViewHolder holds exactly one of the two. Binding
 * wraps each item in a ToolKitItemViewModel, while binding the footer only rechecks whether more
 * data can be loaded. Item clicks go to the hosting ToolKitsUpdatedActivity, clicks on the
 * schedule icon open a tooltip dialog, and the static loadImage fetches icons with Glide.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.michael.easydialog.EasyDialog

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.databinding.LoadMoreViewToolkitBinding
import uk.org.ixdetec.hfi.databinding.ToolKitCellBinding
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.MainViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.ToolKitItemViewModel

class ToolKitsAdapter(
    mViewModel: MainViewModel,
    context: Context
) :
    RecyclerView.Adapter<ToolKitsAdapter.MyViewHolder>() {
    val viewModel: MainViewModel = mViewModel
    /**
     * The cast throws ClassCastException unless the adapter is built with a
     * ToolKitsUpdatedActivity; that activity receives item clicks and hosts the schedule dialog.
     */
    val mContext: ToolKitsUpdatedActivity = context as ToolKitsUpdatedActivity
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private val footer = 1
    private val typeItem = 2

    /**
     * With a list of 5 items, positions 0 to 4 are items and position 5 is the footer. Each call
     * also writes the footer flag on the view model, so the flag holds the result for whichever
     * position RecyclerView asked about last.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == viewModel.getToolkitList().size) {
            viewModel.setFooterView(true)
            footer
        } else {
            viewModel.setFooterView(false)
            typeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == footer) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.load_more_view_toolkit,
                parent,
                false
            )
            val footerBinding = binding as LoadMoreViewToolkitBinding
            MyViewHolder(footerBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tool_kit_cell,
                parent,
                false
            )
            val regularItemBinding = binding as ToolKitCellBinding
            MyViewHolder(regularItemBinding)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The size check separates the footer position, whose visibility is refreshed on bind.
        // Null entries in the list are left unbound.
        if (viewModel.getToolkitList().size > position) {
            viewModel.getToolkitList()[position]?.let { holder.bind(ToolKitItemViewModel(it)) }
        } else {
            // The footer receives its position only to satisfy bind's parameter; bind ignores the
            // value for footer holders.
            holder.bind(position)
        }
    }

    /**
     * An empty list gives a count of 1, so only the footer row exists, and it stays hidden unless
     * the view model reports more data to load.
     */
    override fun getItemCount(): Int {
        // One extra row for the load-more footer
        return (if (viewModel.getToolkitList().size == 0) 0 else viewModel.getToolkitList().size) + 1
    }

    /**
     * Each holder is built by one of two constructors, so exactly one of footerBinding and
     * regularItemBinding is non-null, and bind uses that to tell the two kinds apart.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        private var footerBinding: LoadMoreViewToolkitBinding? = null
        private var regularItemBinding: ToolKitCellBinding? = null

        /**
         * Footer visibility is decided when the holder is created and again on each bind. It shows
         * only while more data remains, the device is online and no pull-down refresh is running.
         */
        constructor(binding: LoadMoreViewToolkitBinding) : super(binding.root) {
            footerBinding = binding
            updateFooterVisibility()
        }

        /**
         * Reads the remaining-data flag, the network state through the application context and the
         * pull-down state on every call, so the footer follows current conditions rather than
         * those at creation.
         */
        private fun updateFooterVisibility() {
            if (viewModel.hasMoreDataToLoad() && Ut.isDeviceConnectedToInternet(App.getContext()) && !viewModel.getRecyclerViewPullDownState()) {
                footerBinding?.rlFooter?.visibility = View.VISIBLE
            } else {
                footerBinding?.rlFooter?.visibility = View.GONE
            }
        }

        constructor(binding: ToolKitCellBinding) : super(binding.root) {
            regularItemBinding = binding
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(data: Any) {

            // A footer holder has no regularItemBinding, so bind only refreshes its visibility.
            if (footerBinding != null) {
                updateFooterVisibility()
            }
            if (regularItemBinding != null) {
                // Data binding variable id of the cell's item model
                regularItemBinding?.setVariable(12, data)
                regularItemBinding?.executePendingBindings()


                // Setting if the toolkit is filtered by Completed e-Folders
                if (viewModel.getToolKitsListType() == ToolKitsType.completed) {
                    regularItemBinding?.llCompletedCount?.visibility = View.VISIBLE
                } else {
                    regularItemBinding?.llCompletedCount?.visibility = View.GONE
                }

                // The schedule icon is shown only for scheduled e-Folders.
                if ((data as ToolKitItemViewModel).getIsScheduledEFolder()) {
                    regularItemBinding?.llScheduleImage?.visibility = View.VISIBLE
                } else {
                    regularItemBinding?.llScheduleImage?.visibility = View.GONE
                }

                // The listener captures this bind's data, so rebinding a recycled holder replaces
                // it with a listener for the new item. Exceptions thrown while opening are caught
                // and ignored, leaving the list as it was.
                regularItemBinding?.llParentToolkitItem?.setOnClickListener {
                    try {
                        mContext.openClickedToolKitProgrammes(
                            (data as ToolKitItemViewModel).getToolKitId(),
                            (data as ToolKitItemViewModel).getToolKitName(),
                            "",
                            (data as ToolKitItemViewModel).getIconPath(),
                            viewModel.getToolKitsListType(),
                            (data as ToolKitItemViewModel).getCompletedTrainingsCount()
                        )

                        footerBinding?.rlFooter?.visibility = View.GONE
                        viewModel.setDataDownloading(false)
                    } catch (e: Exception) {
                    }
                }
            }
            // This runs for every holder, but a footer holder has no cell binding, so the safe
            // call sets nothing; for cells the tooltip is anchored to the schedule icon itself.
            regularItemBinding?.llScheduleImage?.setOnClickListener {
                showEasyDialog(regularItemBinding?.llScheduleImage!!)
            }
        }
    }

    /**
     * Inflates the tooltip layout with no parent, sets its text to the scheduled string, and shows
     * it as an EasyDialog attached to the given view; a touch outside the dialog dismisses it.
     */
    fun showEasyDialog(layout: LinearLayout) {

        // SET LAYOUT

        val layout1 =
            mContext.layoutInflater.inflate(
                mContext.resources.getLayout(R.layout.easy_dialog_home_fragment),
                null
            )

        val easyDialog = EasyDialog(mContext)

        easyDialog.setLayout(layout1)

        // CHANGE TEXT DATA

        val dialogText = layout1.findViewById<TextView>(R.id.easy_dialog_text)

        dialogText.text = mContext.getString(R.string.scheduled)

        easyDialog.setBackgroundColor(mContext.resources.getColor(R.color.white))

        easyDialog.setLocationByAttachedView(layout)

        easyDialog.setGravity(1)

        easyDialog.setTouchOutsideDismiss(true)

        easyDialog.setMatchParent(false)

        easyDialog.setOutsideColor(mContext.resources.getColor(R.color.outside_color_gray))

        easyDialog.show()
    }

    companion object {
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // A null url starts no request, so the neighbouring progress bar is left as it is.
            if (url != null) {
                Glide.with(App.getContext())
                    .load(url)
                    .fitCenter()
                    .dontAnimate()
                    .listener(object : RequestListener<String?, GlideDrawable?> {
                        override fun onException(
                            e: Exception,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Relies on the layout placing the ImageView directly inside a
                            // RelativeLayout whose first child is the ProgressBar; any other
                            // arrangement throws a ClassCastException here.
                            val relativeLayout = view.parent as RelativeLayout
                            val progressBar = relativeLayout.getChildAt(0) as ProgressBar
                            progressBar.visibility = View.GONE
                            // Returning false lets Glide carry on with its default handling, which
                            // here shows the broken-image error drawable.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GlideDrawable?,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFromMemoryCache: Boolean,
                            isFirstResource: Boolean
                        ): Boolean {
                            val relativeLayout = view.parent as RelativeLayout
                            val progressBar = relativeLayout.getChildAt(0) as ProgressBar
                            progressBar.visibility = View.GONE
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself; the listener only hides the spinner.
                            return false
                        }
                    })

                    .error(R.drawable.ic_broken_image_black_24dp)
                    .into(view)
            }
        }
    }
}
