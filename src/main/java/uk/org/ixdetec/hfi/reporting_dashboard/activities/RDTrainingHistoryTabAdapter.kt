/*
 * Shows a list of people's training history records, followed by one extra footer row that asks
 * for more data. Each record row can expand to show site location, department and a details
 * button. The expanded state is stored in the model's isChildVisible, so a recycled row is shown
 * correctly when it is bound again. getItemCount adds one to the list size, getItemViewType marks
 * that last position as the footer, and onBindViewHolder passes it to footerWork. footerWork asks
 * the hosting TrainingHistoryActivity for more items while fewer than totalRecords are loaded.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserReportsModel

class RDTrainingHistoryTabAdapter(private val context: Context, trainingHistoryArrayList: ArrayList<RDUserReportsModel>) : RecyclerView.Adapter<RDTrainingHistoryTabAdapter.ItemHolder>() {

    /**
     * footer (0) is the view type for the footer position and listViewItem (1) is the type for a
     * record row. onCreateViewHolder treats every type other than listViewItem as the footer, so
     * giving footer the value 1 would inflate the footer as a record row.
     */
    var footer = 0
    private val buttonsTextList = ArrayList<Any?>()
    private val listViewItem = 1
    /**
     * The caller's list is kept by reference, so changes the caller makes to it change
     * getItemCount and the footer position.
     */
    private val rdTrainingHistoryArrayList = trainingHistoryArrayList

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemHolder {
        // i is the view type returned by getItemViewType, not a position.
        if (i == listViewItem) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.user_training_results_adapter_view, parent, false)

            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rd_load_more_view, parent, false)
            // FooterViewHolder subclasses ItemHolder so that both kinds of row fit the adapter's
            // single holder type.
            return FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, i: Int) {
        // Positions below the list size are records, and the position equal to the size is the
        // footer. For example, with 3 records the count is 4, positions 0 to 2 are rows and
        // position 3 is the footer.
        if (rdTrainingHistoryArrayList.size > i) {
            try {
                holder.tvTitle?.text = rdTrainingHistoryArrayList[i].personName
                holder.tvSubTitle?.text = rdTrainingHistoryArrayList[i].personIdentifier

                val itemLevelOneTrainingTab = rdTrainingHistoryArrayList[i]

                val siteLocation = context.getString(R.string.site_location_with_colon) + " " + rdTrainingHistoryArrayList[i].siteLocation
                val department = context.getString(R.string.department_with_colon) + " " + rdTrainingHistoryArrayList[i].department



                holder.tvSiteLocation?.text = siteLocation
                holder.tvDepartment?.text = department
                holder.llArrow?.visibility = View.VISIBLE
                // The cast throws if the params are null or not RelativeLayout.LayoutParams. The
                // catch below then logs the error, and the rest of this row stays unbound.
                val params = holder.llMainChild?.layoutParams as RelativeLayout.LayoutParams

                // Sets a right margin of 25 dp, converted to pixels through Ut.getPixelFromDp.
                params.setMargins(0, 0, Ut.getPixelFromDp(context, 25).toInt(), 0)

                holder.tvOrg?.visibility = View.GONE

                // The state is restored from the model because a recycled holder keeps the
                // visibility left over from the row it showed before.
                if (!rdTrainingHistoryArrayList[i].isChildVisible) {
                    holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
                    holder.llSiteLocationDepartment?.visibility = View.GONE
                    holder.btnViewDetails?.visibility = View.GONE
                } else {
                    holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
                    holder.llSiteLocationDepartment?.visibility = View.VISIBLE
                    holder.btnViewDetails?.visibility = View.VISIBLE
                }

                if (!itemLevelOneTrainingTab.isChildVisible) {
                    holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
                    holder.llSiteLocationDepartment?.visibility = View.GONE
                    holder.btnViewDetails?.visibility = View.GONE
                } else {
                    holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
                    holder.llSiteLocationDepartment?.visibility = View.VISIBLE
                    holder.btnViewDetails?.visibility = View.VISIBLE
                }
                // Tapping either the row body or the arrow area runs the same toggle.
                holder.llMain?.setOnClickListener {
                    dropDownWork(holder, itemLevelOneTrainingTab)
                }
                holder.llArrow?.setOnClickListener {
                    dropDownWork(holder, itemLevelOneTrainingTab)
                }
                holder.btnViewDetails?.setOnClickListener {
                    val intent = Intent(context, UserDetailsTrainingHistoryInfoActivity::class.java)
                    intent.putExtra("userId", itemLevelOneTrainingTab.userID)// to pass userID
                    intent.putExtra("personName", itemLevelOneTrainingTab.personName)// to pass person name

                    context.startActivity(intent)
                }
            } catch (ex: Exception) {
                Log.e("onBindViewHolder: ", ex.toString())
            }
        } else {
            footerWork(holder)
        }
    }
    /**
     * The toggle is chosen from the detail block's current visibility, not from the model, and the
     * new state is then written back to the model for later rebinds. If llSiteLocationDepartment
     * is null, it always takes the expand branch.
     */
    fun dropDownWork(holder: ItemHolder, itemLevelOneTrainingTab: RDUserReportsModel) {

        if ((holder.llSiteLocationDepartment != null) && (holder.llSiteLocationDepartment!!.visibility == View.VISIBLE)) {

            holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
            holder.llSiteLocationDepartment?.visibility = View.GONE
            holder.btnViewDetails?.visibility = View.GONE
            itemLevelOneTrainingTab.isChildVisible = false
        } else {
            holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
            holder.llSiteLocationDepartment?.visibility = View.VISIBLE
            holder.btnViewDetails?.visibility = View.VISIBLE
            itemLevelOneTrainingTab.isChildVisible = true
        }
    }


    override fun getItemCount(): Int {
        // The extra 1 is the footer row. With an empty list the count is 1, and that single row is
        // the footer.
        return rdTrainingHistoryArrayList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == rdTrainingHistoryArrayList.size) footer else listViewItem
    }

    /**
     * Acts only when the holder is a FooterViewHolder. The context cast throws if the adapter is
     * hosted by another activity, and nothing here catches it.
     */
    fun footerWork(holder: ItemHolder) {

        if (holder is FooterViewHolder) {
            // For example, with 20 loaded and totalRecords at 45, the spinner shows and a load is
            // requested. At 45 loaded it is hidden. Each bind of the footer while short requests
            // again.
            if (rdTrainingHistoryArrayList.size < (context as TrainingHistoryActivity).totalRecords) {
                holder.rlLoadMore.visibility = View.VISIBLE
                (context).loadMoreItemsTrainingHistory()
            } else {
                holder.rlLoadMore.visibility = View.GONE
            }
        }
    }

    /**
     * Declared open so FooterViewHolder can extend it. All child views are looked up once, at
     * construction, rather than on every bind.
     */
    open class ItemHolder
    internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle: TextView? = null
        var tvSubTitle: TextView? = null
        var tvSiteLocation: TextView? = null
        var tvDepartment: TextView? = null
        var tvOrg: TextView? = null
        var ivArrow: ImageView? = null
        var llSiteLocationDepartment: LinearLayout? = null
        var llMain: LinearLayout? = null
        var llArrow: LinearLayout? = null
        var btnViewDetails: MaterialButton? = null
        var llMainChild: LinearLayout? = null

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle)
            tvSiteLocation = itemView.findViewById(R.id.tvSiteLocation)
            tvDepartment = itemView.findViewById(R.id.tvDepartment)
            tvOrg = itemView.findViewById(R.id.tvOrg)
            ivArrow = itemView.findViewById(R.id.ivArrow)
            llSiteLocationDepartment = itemView.findViewById(R.id.llSiteLocationDepartment)
            llMain = itemView.findViewById(R.id.ll_main)
            llArrow = itemView.findViewById(R.id.llArrow)
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails)
            llMainChild = itemView.findViewById(R.id.llMainChild)
        }
    }

    class FooterViewHolder(itemView: View) : ItemHolder(itemView) {
        val rlLoadMore = itemView.findViewById<RelativeLayout>(R.id.rlLoadMore)
    }
}
