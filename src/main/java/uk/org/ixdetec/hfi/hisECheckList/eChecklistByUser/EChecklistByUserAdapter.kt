/*
 * Shows a RecyclerView list of RDUserReportsModel users followed by one extra footer row that
 * drives paging. Each user row collapses or expands its site-location and department panel, and
 * the open state is kept on the model so a recycled row is redrawn the same way. When the footer
 * is bound, footerWork asks the hosting EChecklistByUserActivity for the total and, if more
 * records exist, shows the loader and triggers the next page download. A View details button opens
 * EChecklistByUserDetailsActivity for that user.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

import android.content.Context
import android.content.Intent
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

/**
 * usersList is star-typed and each item is cast to RDUserReportsModel when bound; context must be
 * an EChecklistByUserActivity for the footer to work.
 */
class EChecklistByUserAdapter(private val context: Context,private val usersList: ArrayList<*>) : RecyclerView.Adapter<EChecklistByUserAdapter.ItemHolder>() {
    /**
     * View type 0 marks the footer and 1 a user row; getItemViewType returns 0 only for the
     * position just past the list.
     */
    private var footer: Int = 0
    private val listViewItem: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {

        if (viewType == listViewItem){
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.echecklist_by_user_adapter, parent, false)
            return ItemHolder(v)
        }else{
            val v = LayoutInflater.from(parent.context).inflate(R.layout.rd_load_more_view, parent, false)
            // FooterViewHolder extends ItemHolder, which lets onBindViewHolder take both kinds of
            // holder through one type.
            return FooterViewHolder(v!!)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        // Positions below the list size are user rows and the one extra position is the footer,
        // e.g. with 20 users positions 0 to 19 are rows and 20 is the footer.
        if (usersList.size > position) {

            if(holder.tvTitle != null){
                holder.tvTitle.text = (usersList[position] as RDUserReportsModel).personName
            }
            if(holder.tvSubTitle != null){
                holder.tvSubTitle.text = (usersList[position] as RDUserReportsModel).personIdentifier
            }

            val model = usersList[position] as RDUserReportsModel
            if(holder.tvSiteLocation != null){
                holder.tvSiteLocation.text = (context.getString(R.string.site_location_translated)
                        + ": " + (usersList[position] as RDUserReportsModel).siteLocation)
            }

            if(holder.tvDepartment != null){
                holder.tvDepartment.text = (context.getString(R.string.department) + ": " + (usersList[position] as RDUserReportsModel).department)

            }
            if(holder.llArrow != null){
                holder.llArrow.visibility = View.VISIBLE
            }


            // Sets a 25 dp right margin on llMainChild and hides tvOrg on every bind; the !! calls
            // assume the row layout has these views.
            val params = holder.llMainChild!!.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, Ut.getPixelFromDp(context, 25).toInt(), 0)
            holder.tvOrg!!.visibility = View.GONE



            // Visibility is rebuilt from the model's isChildVisible, since a recycled holder still
            // shows whatever state its previous item had.
            if (!(usersList[position] as RDUserReportsModel).isChildVisible){
                holder.ivArrow!!.setImageResource(R.drawable.arrow_down_black)
                holder.llSiteLocationDepartment!!.visibility = View.GONE
                holder.btnViewDetails!!.visibility = View.GONE
            }else{
                holder.ivArrow!!.setImageResource(R.drawable.arrow_up_black)
                holder.llSiteLocationDepartment!!.visibility = View.VISIBLE
                holder.btnViewDetails!!.visibility = View.VISIBLE
            }

            // Listeners are replaced on every bind so they act on this position's model rather
            // than the one the holder showed before.
            holder.llMain?.setOnClickListener {
                dropDownWork(holder,model)
            }

            holder.llArrow?.setOnClickListener {
                dropDownWork(holder,model)
            }

            holder.btnViewDetails?.setOnClickListener {
                val intent = Intent(context,EChecklistByUserDetailsActivity::class.java)
                intent.putExtra("userId",model.userID)
                intent.putExtra("personName",model.personName)
                intent.putExtra("personIdentifier",model.personIdentifier)
                // organId comes from Ut.getOrgID(), not from the model; the other extras copy the
                // selected user's fields under these keys.
                intent.putExtra("organId",Ut.getOrgID())
                intent.putExtra("email",model.eMail)
                intent.putExtra("siteLocation",model.siteLocation)
                intent.putExtra("department",model.department)
                context.startActivity(intent)
            }


        }else{
            footerWork(holder)
        }


    }

    override fun getItemCount(): Int {
        // One more than the list for the footer, so an empty list still shows the footer and
        // footerWork still runs.
        return usersList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == usersList.size) {
            return footer
        }else{
            return listViewItem
        }
    }


    /**
     * Toggles from what the panel shows now, not from the model: a visible panel collapses and
     * anything else, including a missing panel, expands; the model flag is then set to match so
     * onBindViewHolder redraws the same state.
     */
    fun dropDownWork(holder: ItemHolder, model: RDUserReportsModel) {

        if (holder.llSiteLocationDepartment != null && holder.llSiteLocationDepartment.visibility == View.VISIBLE) {
            holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
            holder.llSiteLocationDepartment!!.visibility = View.GONE
            holder.btnViewDetails?.visibility = View.GONE
            model.isChildVisible = false
        } else {
            holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
            holder.llSiteLocationDepartment?.visibility = View.VISIBLE
            holder.btnViewDetails?.visibility = View.VISIBLE


            model.isChildVisible = true

        }

    }



    open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView? = itemView.findViewById(R.id.tvSubTitle)
        val tvSiteLocation: TextView? = itemView.findViewById(R.id.tvSiteLocation)
        val tvDepartment: TextView? = itemView.findViewById(R.id.tvDepartment)
        val tvOrg: TextView? = itemView.findViewById(R.id.tvOrg)
        val ivArrow: ImageView? = itemView.findViewById(R.id.ivArrow)
        val llSiteLocationDepartment: LinearLayout? = itemView.findViewById(R.id.llSiteLocationDepartment)
        val llMain: LinearLayout? = itemView.findViewById(R.id.ll_main)
        val llArrow: LinearLayout? = itemView.findViewById(R.id.llArrow)
        val btnViewDetails: MaterialButton? = itemView.findViewById(R.id.btnViewDetails)
        val llMainChild: LinearLayout? = itemView.findViewById(R.id.llMainChild)


    }

    class FooterViewHolder(itemView: View) : ItemHolder(itemView) {
        val rlLoadMore: RelativeLayout = itemView.findViewById(R.id.rlLoadMore)
    }

    /*
  This method is to check the user have data to load if have then call the API else hide the loader
   */
    fun footerWork(holder: ItemHolder) {
        // Only a FooterViewHolder has rlLoadMore, so any other holder is ignored.
        if (holder is EChecklistByUserAdapter.FooterViewHolder) {

            // Binding the footer is what loads the next page: e.g. 20 loaded of 45 total shows the
            // loader and calls updatePageIndexAndDownloadData; once 45 are loaded the loader is
            // hidden and no further request is made.
            if (usersList.size < (context as EChecklistByUserActivity).getTotalRecords()) {
                holder.rlLoadMore.visibility = View.VISIBLE
                context.updatePageIndexAndDownloadData()
            } else {
                holder.rlLoadMore.visibility = View.GONE
            }
        }
    }
}
