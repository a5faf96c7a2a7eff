/*
 * Feeds a RecyclerView of a user's training history programmes and can add a trailing load-more
 * row for paging. getItemCount asks the host UserDetailsTrainingHistoryInfoActivity whether more
 * records remain, and if so adds one extra position, which getItemViewType marks as the footer. A
 * programme row shows dates or running time depending on isFromELearning and on the programme's
 * IsExternal flag, while binding the footer asks the activity for the next page. Tapping a row
 * stores the programme and its detail list in static fields on Constants and opens
 * UserActivityTrainingHistory, which reads them when it is constructed.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper.setFormattedDate
import uk.org.ixdetec.hfi.Utils.DateTimeHelper.setFormattedDateWithDateOnly
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme

/**
 * totalRecords and the current list size are passed to the activity's isRequireLoadingMoreItems,
 * which decides whether the footer row exists.
 */
class RDUserDetailsTrainingHistoryInfoAdapter(
    private val context: Context,
    private val hfHistoryUserProgramme: ArrayList<HFHistoryUserProgramme>,
    private var totalRecords: Int,
    private var isFromELearning: Boolean
) :
    RecyclerView.Adapter<RDUserDetailsTrainingHistoryInfoAdapter.ItemHolder>() {
    /**
     * View type values are 0 for the load-more footer and 1 for a programme row; getItemViewType
     * returns one of them and onCreateViewHolder branches on it.
     */
    private var footer = 0
    private val listViewItem = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val viewHolder: ItemHolder
        val context: Context = parent.context
        // Any type other than listViewItem gets the footer layout, wrapped in FooterViewHolder so
        // that both kinds share the ItemHolder type the adapter is declared with.
        if (viewType == listViewItem) {
            val itemView = LayoutInflater.from(
                parent.context
            ).inflate(R.layout.training_history_details_view, parent, false)
            viewHolder = ItemHolder(itemView)
        } else {
            val loginView = LayoutInflater.from(context)
                .inflate(R.layout.rd_load_more_view, parent, false)
            viewHolder = FooterViewHolder(loginView)
        }
        return viewHolder
    }

    /**
     * Positions inside the list bind a programme, and the one position past the end, present only
     * when getItemCount added it, binds the footer. Any exception thrown while binding is caught
     * and logged, so the row keeps whatever was set before the failure.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        try {
            // With 10 programmes and more to load, positions 0 to 9 take this branch and position
            // 10 goes to footerWork.
            if (hfHistoryUserProgramme.size > position) {
                val hfHistoryUserProgramme1: HFHistoryUserProgramme =
                    hfHistoryUserProgramme[position] as HFHistoryUserProgramme
                // Every view field is nullable because it comes from findViewById, so each
                // assignment is guarded by a null check.
                if (holder!!.tvTitle != null)
                    holder!!.tvTitle!!.text = hfHistoryUserProgramme1!!.titleTranslated
                // E-learning rows hide the subtitle and running time, and show the assignment,
                // start, result and expiry lines.
                if (isFromELearning) {

                    if (holder!!.llSubTitle != null)
                        holder!!.llSubTitle!!.visibility = View.GONE
                    if (holder!!.llAssignmentDate != null)
                        holder!!.llAssignmentDate!!.visibility = View.VISIBLE
                    if (holder!!.llCourseRunningtime != null)
                        holder!!.llCourseRunningtime!!.visibility = View.GONE
                    if (holder!!.llStartDateTime != null)
                        holder!!.llStartDateTime!!.visibility = View.VISIBLE
                    if (holder!!.tvStartDateTime != null)
                        holder!!.tvStartDateTime!!.text =
                            setFormattedDate(hfHistoryUserProgramme1!!.IDTS)
                    if (holder!!.llResultDateTime != null)
                        holder!!.llResultDateTime!!.visibility = View.VISIBLE
                    if (holder!!.tvResultDateTime != null)
                        holder!!.tvResultDateTime!!.text =
                            setFormattedDate(hfHistoryUserProgramme1!!.ResultDate)
                    if (holder!!.llExpiryDate != null)
                        holder!!.llExpiryDate!!.visibility = View.VISIBLE
                    // For external programmes, an ExpiryDate containing 3020 is shown as the
                    // no-expiry text; any other expiry date is formatted.
                    if (hfHistoryUserProgramme1!!.IsExternal.equals("true", true)) {
                        if (hfHistoryUserProgramme1!!.ExpiryDate.contains("3020")) {
                            if (holder!!.tvExpiryDate != null)
                                holder!!.tvExpiryDate!!.text = context.getString(R.string.no_expiry)
                        } else {
                            if (holder!!.tvExpiryDate != null)
                                holder!!.tvExpiryDate!!.text =
                                    setFormattedDate(hfHistoryUserProgramme1!!.ExpiryDate)
                        }
                    } else {
                        if (holder!!.tvExpiryDate != null)
                            holder!!.tvExpiryDate!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.ExpiryDate)
                    }

                    // These assignments replace the start and result texts set above, so this
                    // IsExternal choice decides what is shown. External programmes show the result
                    // date, date only, in both fields, while others show IDTS and the result date
                    // in full format.
                    if (hfHistoryUserProgramme1!!.IsExternal.equals("true", true)) {
                        if (holder!!.tvStartDateTime != null)
                            holder!!.tvStartDateTime!!.text =
                                setFormattedDateWithDateOnly(hfHistoryUserProgramme1!!.ResultDate)
                        if (holder!!.tvResultDateTime != null)
                            holder!!.tvResultDateTime!!.text =
                                setFormattedDateWithDateOnly(hfHistoryUserProgramme1!!.ResultDate)
                    } else {
                        if (holder!!.tvStartDateTime != null)
                            holder!!.tvStartDateTime!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.IDTS)
                        if (holder!!.tvResultDateTime != null)
                            holder!!.tvResultDateTime!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.ResultDate)
                    }

                    // E-learning rows format the assignment date directly, without the
                    // no-longer-assigned substitution that getAssignedDate gives to internal
                    // non-e-learning rows.
                    if (holder!!.tvAssignmentDate != null)
                        holder!!.tvAssignmentDate!!.text =
                            setFormattedDate(hfHistoryUserProgramme1!!.AssignmentDate)

                } else {
                    // Non-e-learning rows show the running time and a result-date subtitle, and
                    // hide the start, result and expiry lines.
                    if (holder!!.tvCourseRunningTime != null)
                        holder!!.tvCourseRunningTime!!.text =
                            hfHistoryUserProgramme1!!.TotalRunningTime
                    if (holder!!.llCourseRunningtime != null)
                        holder!!.llCourseRunningtime!!.visibility = View.VISIBLE
                    if (holder!!.llStartDateTime != null)
                        holder!!.llStartDateTime!!.visibility = View.GONE
                    if (holder!!.llResultDateTime != null)
                        holder!!.llResultDateTime!!.visibility = View.GONE
                    if (holder!!.llExpiryDate != null)
                        holder!!.llExpiryDate!!.visibility = View.GONE

                    // External programmes show a date-only result date, while internal ones show
                    // the full result date and pass the assignment date through getAssignedDate.
                    if (hfHistoryUserProgramme1!!.IsExternal.equals("true", true)) {
                        if (holder!!.tvSubTitle != null)
                            holder!!.tvSubTitle!!.text =
                                setFormattedDateWithDateOnly(hfHistoryUserProgramme1!!.ResultDate)
                        if (holder!!.tvAssignmentDate != null)
                            holder!!.tvAssignmentDate!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.AssignmentDate)
                    } else {
                        if (holder!!.tvSubTitle != null)
                            holder!!.tvSubTitle!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.ResultDate)
                        if (holder!!.tvAssignmentDate != null)
                            holder!!.tvAssignmentDate!!.text =
                                getAssignedDate(hfHistoryUserProgramme1!!.AssignmentDate)
                       }

                    // External programmes get the no-expiry text whatever their ExpiryDate holds;
                    // internal ones get the formatted expiry.
                    if (hfHistoryUserProgramme1!!.IsExternal.equals("true", true)) {
                        if (holder!!.tvExpiryDate != null)
                            holder!!.tvExpiryDate!!.text =
                                context.getString(R.string.no_expiry)
                    } else {
                        if (holder!!.tvExpiryDate != null)
                            holder!!.tvExpiryDate!!.text =
                                setFormattedDate(hfHistoryUserProgramme1!!.ExpiryDate)
                    }
                }

                if (holder!!.llMain != null) {
                    // The listener captures the programme bound here. Title is passed
                    // untranslated, and UserActivityTrainingHistory splits it on " - " into a code
                    // and a title.
                    holder!!.llMain!!.setOnClickListener {

                        val intent = Intent(context, UserActivityTrainingHistory::class.java)
                        intent.putExtra("trainingTitle", hfHistoryUserProgramme1.Title)
                        intent.putExtra("isFromELearning", isFromELearning)
                        // The programme and its details travel through static Constants fields
                        // rather than the intent. They must be set before startActivity, because
                        // the opened activity reads Constants.hfHistoryUserProgramme when it is
                        // constructed.
                        Constants.userProgrammeDetailArrayList = hfHistoryUserProgramme1.userProgrammeDetailList
                        Constants.hfHistoryUserProgramme = hfHistoryUserProgramme1
                        context.startActivity(intent)
                    }
                }
            } else {
                footerWork(holder)
            }
        } catch (e: Exception) {
            Log.e("onBindViewHolder: ", e.toString())
        }
    }

    /**
     * Returns the course-no-longer-assigned text when setFormattedDate yields "-" for this value,
     * and the formatted date otherwise.
     */
    fun getAssignedDate(assignmentDate: String?): String {
        return if (setFormattedDate(assignmentDate) == "-") {
            context.getString(R.string.course_no_longer_assigned)
        } else {
            setFormattedDate(assignmentDate)
        }

    }

    /**
     * Shows the load-more spinner and, when the host activity reports isLoadingData as false,
     * advances its pageIndex and requests the next page. Any other context or holder type does
     * nothing.
     */
    fun footerWork(holder: ItemHolder?) {
        if (holder is FooterViewHolder) {
            //loading data to view
            holder.rlLoadMore.visibility = View.VISIBLE
            if (context is UserDetailsTrainingHistoryInfoActivity && !(context as UserDetailsTrainingHistoryInfoActivity).isLoadingData) {
                (context as UserDetailsTrainingHistoryInfoActivity).pageIndex++
                (context as UserDetailsTrainingHistoryInfoActivity).getTrainingHistoryUserProgrammeInfo()
            }
        }
    }

    /**
     * Only the position equal to the list size is the footer, for example position 10 of a 10-item
     * list, and it exists only when getItemCount counted it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == hfHistoryUserProgramme.size) footer else listViewItem
    }

    /**
     * One extra position is reserved for the footer when the host activity reports, from
     * totalRecords and the list size, that more items remain. With any other context there is
     * never a footer.
     */
    override fun getItemCount(): Int =
        if (context is UserDetailsTrainingHistoryInfoActivity && (context as UserDetailsTrainingHistoryInfoActivity).isRequireLoadingMoreItems(
                totalRecords,
                hfHistoryUserProgramme.size
            )
        ) hfHistoryUserProgramme.size + 1 else hfHistoryUserProgramme.size


    /**
     * rlLoadMore is non-null and used without a check, so the footer layout is expected to contain
     * that id.
     */
    class FooterViewHolder(item: View) : ItemHolder(item) {
        var rlLoadMore: RelativeLayout = item.findViewById(R.id.rlLoadMore)
    }

    /**
     * Looks up the row views once, when the holder is created; onBindViewHolder checks each one
     * for null before use.
     */
    open class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        var tvTitle: TextView? = item.findViewById(R.id.tvTitle)
        var tvSubTitle: TextView? = item.findViewById(R.id.tvSubTitle)
        var tvAssignmentDate: TextView? = item.findViewById(R.id.tvAssignmentDate)
        var llMain: LinearLayout? = item.findViewById(R.id.llMainChild)
        var llAssignmentDate: LinearLayout? = item.findViewById(R.id.llAssignmentDate)
        var llCourseRunningtime: LinearLayout? = item.findViewById(R.id.ll_Course_Running_time)
        var llStartDateTime: LinearLayout? = item.findViewById(R.id.llStartDateTime)
        var llResultDateTime: LinearLayout? = item.findViewById(R.id.llResultDateTime)
        var llExpiryDate: LinearLayout? = item.findViewById(R.id.llExpiryDate)
        var llSubTitle: LinearLayout? = item.findViewById(R.id.llSubTitle)
        var tvCourseRunningTime: TextView? = item.findViewById(R.id.tvCourseRunningTime)
        var tvStartDateTime: TextView? = item.findViewById(R.id.tvStartDateTime)
        var tvResultDateTime: TextView? = item.findViewById(R.id.tvResultDateTime)
        var tvExpiryDate: TextView? = item.findViewById(R.id.tvExpiryDate)
        var tvAssignedDate: TextView? = item.findViewById(R.id.tvAssignedDate)
    }
}
