/*
 * Drives the views of a list screen: it binds view references, switches between progress, list and
 * empty-message states, builds three count cards for the submitted tab, and draws filter chips
 * with a reset chip. loadGUI has to run before any other method because every view field is
 * lateinit. The scroll listener saves the layout manager's state on each scroll, and setAdapter
 * restores that state after it attaches a new adapter, so a rebuilt list keeps its scroll
 * position. The card, chip and reset methods cast context to EChecklistByUserDetailsActivity. The
 * reset chip clears that activity's filters and asks the shown fragment to apply its filter again.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.UIHelper

import android.content.Context
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmList
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsAdapter
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsAssignedFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailsTaskSummaryModel

/**
 * view is the inflated layout that every findViewById runs against. context is nullable, but
 * setAdapter dereferences it with !! and most other methods cast it to the activity, so it must be
 * non-null for those calls.
 */
class EChecklistByUserFragmentUIHelperClass(
    val view: View,
    private val context: Context?
) {

    private lateinit var progressBarEChecklistByUser: LinearLayout
    private lateinit var tvNoRecords: TextView
    lateinit var rvUserDetails: RecyclerView
    private lateinit var llContainerEFoldersCounts: LinearLayout

    lateinit var llChips: LinearLayout
    lateinit var llChipsCollection: LinearLayout

    /**
     * Holds the last layout-manager state written by the scroll listener and is restored in
     * setAdapter. It stays null until the first scroll, and restoring null leaves the list at its
     * start.
     */
    private var recyclerViewState: Parcelable? = null

    /** How many rows the attached adapter's list held when it was set. */
    private var shownSize = -1

    /**
     * Must be called before any other method, because reading an unassigned lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun loadGUI() {
        progressBarEChecklistByUser = view.findViewById(R.id.llProgressBar)
        tvNoRecords = view.findViewById(R.id.tvNoRecords)
        rvUserDetails = view.findViewById(R.id.rvEChecklistByUserDetails)
        llContainerEFoldersCounts = view.findViewById(R.id.llContainerEFoldersCounts)
        llChips = view.findViewById(R.id.llChips)
        llChipsCollection = view.findViewById(R.id.llChipsCollection)
    }

    /**
     * Only the progress bar stays visible, which hides any earlier list or empty message while a
     * load runs.
     */
    fun showProgress() {
        rvUserDetails.visibility = View.GONE
        progressBarEChecklistByUser.visibility = View.VISIBLE
        tvNoRecords.visibility = View.GONE
    }

    /**
     * An empty list shows the no-records message and returns early. The adapter already attached
     * stays on the RecyclerView, only hidden.
     */
    fun setAdapter(mainUserDetailsList: RealmList<eFolderModel>, fragmentType: String) {

        if (mainUserDetailsList.isEmpty()) {
            setNoRecords()
            return
        }

        rvUserDetails.visibility = View.VISIBLE
        progressBarEChecklistByUser.visibility = View.GONE
        // A later page that came back empty leaves the shown list as it was: a new adapter would
        // bind the footer again, which asks for the next page again, without end.
        val shown = rvUserDetails.adapter
        if (shown is EChecklistByUserDetailsAdapter && shown.efoldersList === mainUserDetailsList && mainUserDetailsList.size == shownSize) return
        // The size is recorded only when a new adapter is about to be built. For example, the same
        // list growing from 20 to 40 rows passes the check above and is rebound, while a second
        // call with 40 rows is skipped.
        shownSize = mainUserDetailsList.size

        // A fresh layout manager starts at the top. The restore at the end of this method moves it
        // back to the position the scroll listener last saved.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvUserDetails.layoutManager = layoutManager

        // This throws NullPointerException if the helper was built with a null context.
        val adapter = EChecklistByUserDetailsAdapter(context!!, mainUserDetailsList, fragmentType)
        rvUserDetails.adapter = adapter
        rvUserDetails.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    fun setNoRecords() {

        rvUserDetails.visibility = View.GONE
        progressBarEChecklistByUser.visibility = View.GONE
        tvNoRecords.visibility = View.VISIBLE
    }

    /**
     * Acts only when nothing was fetched. A true flag leaves every view as it is.
     */
    fun handleError(isDataFetched: Boolean) {
        if (!isDataFetched) {
            progressBarEChecklistByUser.visibility = View.GONE
            rvUserDetails.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
        }
    }

    /**
     * Each call adds another listener, so this should be called once per RecyclerView.
     */
    fun addScrollListenerToRecyclerView() {

        rvUserDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let {
                    // The state is saved on every scroll callback, not only when scrolling stops,
                    // so the restored position is the latest one seen.
                    recyclerViewState = it.onSaveInstanceState()
                }
            }
        })
    }

    /**
     * Removing all views first stops repeated calls from stacking duplicate cards. Each of the
     * three labels then gets one card, with its own colour, icon and count from headerModel.
     */
    fun loadEFoldersProgressForSubmittedTab(headerModel: EChecklistByUserDetailsTaskSummaryModel) {

        llContainerEFoldersCounts.removeAllViews()
        val statusList = ArrayList<String>()
        val statusAll = (context as EChecklistByUserDetailsActivity).getString(R.string.total)
        val statusComplete = (context as EChecklistByUserDetailsActivity).getString(R.string.total_completed)
        val statusOverdue =
            (context as EChecklistByUserDetailsActivity).getString(R.string.total_not_done)

        statusList.add(statusAll)
        statusList.add(statusComplete)
        statusList.add(statusOverdue)

        for (status in statusList) {

            //calculates width of display

            val metrics = DisplayMetrics()
            (context as EChecklistByUserDetailsActivity).windowManager.defaultDisplay.getMetrics(
                metrics
            )
            // Each card takes one third of the display width, less 13 dp in pixels. For example,
            // on a 1080 px wide display this is 360 px, and if the 13 dp come to 39 px, each card
            // is 321 px wide.
            val screenWidth = metrics.widthPixels / 3
            val calculatedWidth = screenWidth - Ut.getPixelFromDp(context, 13)


            //creates individual cards for different status

            val layoutInflater = (context as EChecklistByUserDetailsActivity).layoutInflater
            // Passing the container with attachToRoot false gives the card's root LayoutParams
            // suited to that container without adding it. It is added at the end of the loop.
            val individualStatusCard = layoutInflater.inflate(
                R.layout.all_status_count_card_view_echecklist_by_user,
                llContainerEFoldersCounts,
                false
            )
            val llBackground =
                individualStatusCard.findViewById<LinearLayout>(R.id.llBackground)
            // The background is forced to the computed width and 80 dp tall, and the count row
            // below is set to the same width so the two line up.
            val backgroundLayoutParams = LinearLayout.LayoutParams(
                calculatedWidth.toInt(), Ut.getPixelFromDp(
                    context,
                    80
                ).toInt()
            )
            llBackground.layoutParams = backgroundLayoutParams
            val llCount =
                individualStatusCard.findViewById<LinearLayout>(R.id.llCount)
            val llCountLayoutParams =
                llCount.layoutParams as LinearLayout.LayoutParams
            llCountLayoutParams.width = calculatedWidth.toInt()


            val icon = individualStatusCard.findViewById<ImageView>(R.id.icon)
            val statusCount = individualStatusCard.findViewById<TextView>(R.id.statusCount)

            val statusTitle = individualStatusCard.findViewById<TextView>(R.id.statusTitle)




            // Cards are matched to labels by text, ignoring case. If two of the label strings were
            // equal ignoring case, the first matching branch would win for both.
            if (status.equals(statusAll, ignoreCase = true)) {
                llBackground.background =
                    context?.resources?.getDrawable(R.drawable.round_corner_new_dark_grey)
                icon.setImageResource(R.drawable.all_progress)
                statusTitle.text = status
                statusCount.text = headerModel.TotalSubmitted
            } else if (status.equals(statusComplete, ignoreCase = true)) {
                llBackground.background =
                    context?.resources?.getDrawable(R.drawable.round_corner_new_green)
                icon.setImageResource(R.drawable.passed_progress)
                statusTitle.text = status
                statusCount.text = headerModel.TotalSubmittedOnTime
            } else if (status.equals(statusOverdue, ignoreCase = true)) {
                llBackground.background =
                    context?.resources?.getDrawable(R.drawable.round_corner_new_red)
                statusTitle.text = status
                statusCount.text = headerModel.TotalSubmittedOverdue
                icon.setImageResource(R.drawable.failed_progress)
            } else {

                Log.e("Statues", "Not in list")
            }

            llContainerEFoldersCounts.addView(individualStatusCard)
        }
    }

    /**
     * Shows the chip row and rebuilds it from nothing, so chips from an earlier filter never
     * remain.
     */
    fun setupChips(filterModel: FilteredModelForeFolderNew) {
        llChips.visibility = View.VISIBLE
        llChipsCollection.removeAllViews()
        createChipsForFilters(filterModel)
    }

    /**
     * The reset chip is always added first. A search chip is added when title is non-empty, and at
     * most one date chip follows.
     */
    fun createChipsForFilters(fmffn: FilteredModelForeFolderNew) {

        setChipForReset()

        if (fmffn.title.isNotEmpty()) {
            setChipForFilter(
                (context as EChecklistByUserDetailsActivity).getString(R.string.search_translated_with_colon),
                fmffn.title
            )
        }

        // With both dates the chip reads start, then the "to" text, then end. With only the end
        // date it uses the earliest-available text, and with only the start date it ends with the
        // present text. With neither date no date chip is added.
        if (fmffn.dueDateStart.isNotEmpty() && fmffn.dueDateEnd.isNotEmpty())

            setChipForFilter(
                (context as EChecklistByUserDetailsActivity).getString(R.string.date_range_from_with_colon), fmffn.dueDateStart
                        + " " + (context as EChecklistByUserDetailsActivity).getString(R.string.to_translated) + " " + fmffn.dueDateEnd
            )

        else if (fmffn.dueDateStart.isEmpty() && fmffn.dueDateEnd.isNotEmpty())
            setChipForFilter(
                (context as EChecklistByUserDetailsActivity).getString(R.string.date_range_from_with_colon), " " + (context as EChecklistByUserDetailsActivity).getString(
                    R.string.earliest_available_to_translated
                ) + " " + fmffn.dueDateEnd
            )
        else if (fmffn.dueDateStart.isNotEmpty() && fmffn.dueDateEnd.isEmpty())

            setChipForFilter(
                (context as EChecklistByUserDetailsActivity).getString(R.string.date_range_from_with_colon), fmffn.dueDateStart + " " + (context as EChecklistByUserDetailsActivity).getString(
                    R.string.to_translated
                ) + " " + (context as EChecklistByUserDetailsActivity).getString(R.string.present_translated)
            )



        // One child means only the reset chip was added, so no filter is active and the whole row
        // is cleared and hidden.
        if (llChipsCollection.childCount == 1) {
            resetViewForChips()
        }
    }

    /**
     * The chip is inflated without a parent, and its close icon is hidden, so a single filter
     * cannot be removed on its own; only the reset chip removes chips. The root layout's tag holds
     * the filter value.
     */
    fun setChipForFilter(filterType: String, filterValue: String) {
        val layoutInflater =
            (context as EChecklistByUserDetailsActivity).layoutInflater
        val view = layoutInflater.inflate(R.layout.layout_filter_chips, null, false)

        val rootLayout = view.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvChipsValue = view.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipsLabel = view.findViewById<TextView>(R.id.tvChipsLabel)
        val chipClose = view.findViewById<ImageView>(R.id.chipClose)
        chipClose.visibility = View.GONE

        tvChipsValue.text = filterValue
        tvChipsValue.setTextColor((context as EChecklistByUserDetailsActivity).resources.getColor(R.color.is_colorBlack))

        tvChipsLabel.text = filterType
        rootLayout.tag = filterValue

        llChipsCollection.addView(rootLayout)
    }

    /**
     * Clicking the reset chip clears the filters first and then empties and hides the chip row.
     */
    fun setChipForReset() {
        val layoutInflater =
            (context as EChecklistByUserDetailsActivity).layoutInflater
        val view = layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val llReset = view.findViewById<LinearLayout>(R.id.llReset)
        llChipsCollection.addView(llReset)


        llReset.setOnClickListener {
            resetFilters()
            resetViewForChips()
        }
    }

    fun resetViewForChips() {

        llChipsCollection.removeAllViews()
        llChips.visibility = View.GONE
    }

    /**
     * Looks up the fragment currently in frameLayoutMain. After the first cast, context is
     * smart-cast to the activity, so callFilter can be reached without casting again.
     */
    fun resetFilters() {

        val fragmentManager = (context as EChecklistByUserDetailsActivity).supportFragmentManager
        val fragment =
            fragmentManager.findFragmentById(R.id.frameLayoutMain)

        context.callFilter.clearAllFilter()
        context.callFilter.updateViews()

        // Only the submitted, assigned and scheduled fragments are asked to apply the filter
        // again. Any other fragment, or none, still gets its filters cleared but is not refreshed.
        when (fragment) {

            is EChecklistByUserDetailsSubmittedFragment -> {
                fragment.applyFilter()
            }

            is EChecklistByUserDetailsAssignedFragment -> {
                fragment.applyFilter()
            }

            is EChecklistByUserDetailsScheduledFragment -> {
                fragment.applyFilter()
            }
        }
    }
}
