package uk.org.ixdetec.hfi.hisECheckList

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsTrainingHistoryInfoActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity

/**
 * Each instance shows its sheet as soon as it is built, from init, so constructing one is how the
 * sheet is opened. The third parameter is the caller's own list: it is kept by reference in
 * selectedSortByModelListFinal and is cleared and refilled in place on Apply and Reset, which is
 * how the host sees the result.
 */
class ISEFolderSortBy(
    var context: Context, var sTabName: String,
    selectedSortByModelList: ArrayList<SortByModel>
) {
    /**
     * Menu options for the current tab, one SortByModel per column, with title as the label shown
     * and value as the key copied into a chosen entry. Filled only by setUpSortByModelArray.
     */
    var sortByModelList = ArrayList<SortByModel>()
    /**
     * Working selection edited by the sheet, holding at most one entry per row once
     * removeOldModelIfAny has run. isRow1 tells which of the two rows an entry belongs to, and
     * isDsc its direction.
     */
    var selectedSortByModelList = ArrayList<SortByModel>()
    val dueDate = "Due Date"
    lateinit var llSelectTitle1: LinearLayout
    lateinit var tvSelectColumn1: TextView
    lateinit var tvSelectColumn2: TextView
    lateinit var llSelectTitle2: LinearLayout
    lateinit var llAsc1: LinearLayout
    lateinit var llAsc2: LinearLayout
    lateinit var llDsc1: LinearLayout
    lateinit var llDsc2: LinearLayout
    lateinit var mBottomSheetDialog: BottomSheetDialog
    lateinit var imgAscRow1: ImageView
    lateinit var imgDscRow1: ImageView
    lateinit var imgAscRow2: ImageView
    lateinit var imgDscRow2: ImageView
    lateinit var tvDscRow1: TextView
    lateinit var tvDscRow2: TextView
    lateinit var tvAscRow1: TextView
    lateinit var tvAscRow2: TextView
    lateinit var btnReset: MaterialButton
    lateinit var btnApplySortBy: MaterialButton
    var descending = false
    lateinit var viewRow2: View
    lateinit var sortByCallBack: SortByCallBack
    /**
     * Same object as the constructor argument, not a copy, so clear and addAll on it change the
     * caller's list directly.
     */
    var selectedSortByModelListFinal: ArrayList<SortByModel> = selectedSortByModelList
    /**
     * Order matters here: options are built first, so the popups have entries, and the views are
     * bound in loadGUI before the row-2 views are hidden and the content is set. It is called only
     * from init.
     */
    fun showBottomsheetSortBy() {
        // This appends to sortByModelList without clearing it, so it has to run once per instance;
        // a second call would list every option twice in the popups.
        setUpSortByModelArray()
        mBottomSheetDialog = BottomSheetDialog(context, R.style.Dialog)
        val sheetView =
            LayoutInflater.from(context).inflate(R.layout.bottom_sheet_sort_by, null)
        val imgClose = sheetView.findViewById<ImageView>(R.id.imgClose)
        // SRC_IN tints only the icon's opaque pixels, so the close icon takes the black colour and
        // keeps its shape.
        imgClose.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
        // cancel closes the sheet and leaves both selection lists as they are, so nothing is
        // applied.
        imgClose.setOnClickListener(View.OnClickListener { mBottomSheetDialog.cancel() })
        loadGUI(sheetView)
        // For these tab names only one sort column is offered, so the whole second row is hidden:
        // its title, both direction buttons and the divider. The first three are compared as
        // literal strings, while setUpSortByModelArray matches its tabs against string resources.
        if (sTabName.equals("myEFolderSort") || sTabName.equals("sys-training") || sTabName.equals("uploaded-training")
            || sTabName.equals(context.resources.getString(R.string.myDashboardElearningFragment))
        ) {
            llDsc2.visibility = View.GONE
            llAsc2.visibility = View.GONE
            llSelectTitle2.visibility = View.GONE
            viewRow2.visibility = View.GONE
        }
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    /**
     * Binds every view of the inflated sheet to the lateinit fields. This has to come before
     * anything else touches those fields, or an UninitializedPropertyAccessException is thrown. It
     * then wires the listeners and restores any selection passed in.
     */
    fun loadGUI(sheetView: View) {
        llSelectTitle1 = sheetView.findViewById(R.id.llSelectTitle1)
        tvSelectColumn1 = sheetView.findViewById(R.id.tvSelectColumn1)
        tvSelectColumn2 = sheetView.findViewById(R.id.tvSelectColumn2)
        llSelectTitle2 = sheetView.findViewById(R.id.llSelectTitle2)
        llAsc1 = sheetView.findViewById(R.id.llAsc1)
        llAsc2 = sheetView.findViewById(R.id.llAsc2)
        llDsc1 = sheetView.findViewById(R.id.llDsc1)
        llDsc2 = sheetView.findViewById(R.id.llDsc2)
        imgAscRow1 = sheetView.findViewById(R.id.imgAscRow1)
        imgDscRow1 = sheetView.findViewById(R.id.imgDscRow1)
        imgAscRow2 = sheetView.findViewById(R.id.imgAscRow2)
        imgDscRow2 = sheetView.findViewById(R.id.imgDscRow2)
        tvAscRow1 = sheetView.findViewById(R.id.tvAscRow1)
        tvAscRow2 = sheetView.findViewById(R.id.tvAscRow2)
        tvDscRow1 = sheetView.findViewById(R.id.tvDscRow1)
        tvDscRow2 = sheetView.findViewById(R.id.tvDscRow2)
        btnReset = sheetView.findViewById(R.id.btnReset)
        btnApplySortBy = sheetView.findViewById(R.id.btnApplySortBy)
        viewRow2 = sheetView.findViewById(R.id.viewRow2)
        // Direction buttons start disabled, so a direction can only be chosen after a column is
        // picked; the enableViewsRow calls turn them on.
        disableViewsRow1()
        disableViewsRow2()
        llSelectTitle1.setOnClickListener { showPopupMenu(llSelectTitle1, true) }
        llSelectTitle2.setOnClickListener { showPopupMenu(llSelectTitle2, false) }
        // These three only register click listeners; none of them runs any sort logic until the
        // user taps.
        setClickListenersForAscDsc()
        resetSortBySelection()
        applySortByFilter()
        if (sTabName.equals("myEFolderSort") || sTabName.equals("sys-training") || sTabName.equals("uploaded-training")
            || sTabName.equals("reporting dashboard")
        ) {
            var title = context.getString(R.string.select_sort_type)
            tvSelectColumn1.text = title
            title = context.getString(R.string.select_sort_type)
            tvSelectColumn2.text = title
        } else {
            var title = context.getString(R.string.select_sort_type)
            tvSelectColumn1.text = title
            title = context.getString(R.string.select_sort_type)
            tvSelectColumn2.text = title
        }
        // Runs last so that an earlier selection replaces the placeholder titles set just above.
        // With an empty list the rows keep the placeholders and their disabled buttons.
        if (selectedSortByModelList!!.isNotEmpty()) {
            settingFilterValuesIfAlreadyApplied()
        }
    }

    /**
     * Restores each row from the working list: the row's title shows the saved column, and its
     * buttons get enabled and highlighted by direction. For example, an entry with isRow1 = false
     * and isDsc = true shows its title in row 2 with Dsc highlighted. enableViewsRow then writes
     * the same isDsc back through setModelAscDsc, so the entry keeps its value.
     */
    fun settingFilterValuesIfAlreadyApplied() {
        for (sortByModel in selectedSortByModelList) {
            if (sortByModel.isRow1) {
                tvSelectColumn1.text = sortByModel!!.title
                enableViewsRow1(!sortByModel!!.isDsc, true)
            } else {
                tvSelectColumn2.text = sortByModel!!.title
                enableViewsRow2(!sortByModel!!.isDsc, false)
            }
        }
        // Once something is selected the button shows the reset label rather than cancel, and
        // resetSortBySelection reads that label to decide what a press does.
        btnReset.text = context.getString(R.string.reset_translated)
    }

    /**
     * Each tap both restyles the row and sets isDsc on that row's working entry through
     * enableViewsRow1 or enableViewsRow2. If no column has been picked for the row, the buttons
     * are still disabled and the tap does nothing.
     */
    fun setClickListenersForAscDsc() {
        // Only the row-1 buttons update the descending field; the row-2 listeners below change
        // only the model and the styling.
        llAsc1.setOnClickListener {
            enableViewsRow1(true, true)
            descending = false
        }
        llAsc2.setOnClickListener { enableViewsRow2(true, false) }
        llDsc1.setOnClickListener {
            enableViewsRow1(false, true)
            descending = true
        }
        llDsc2.setOnClickListener { enableViewsRow2(false, false) }
    }

    /**
     * Disabled buttons ignore taps, which stops a direction from being set on a row that has no
     * column yet.
     */
    fun disableViewsRow1() {
        llAsc1.isEnabled = false
        llDsc1.isEnabled = false
    }

    fun disableViewsRow2() {
        llAsc2.isEnabled = false
        llDsc2.isEnabled = false
    }

    /**
     * Records the chosen direction in the row's working entry, enables both buttons, and
     * highlights the chosen one with white text, white icon tint and the enabled border drawable;
     * the other button gets black text, grey tint and the plain border. The row argument goes
     * straight to setModelAscDsc, and the calls in the shown code always pass true here.
     */
    fun enableViewsRow1(ascEnable: Boolean, row1: Boolean) {
        setModelAscDsc(ascEnable, row1)
        if (ascEnable) {
            llAsc1.isEnabled = true
            llDsc1.isEnabled = true
            tvAscRow1.setTextColor(context.resources.getColor(R.color.white))
            // For date-like columns the button labels read as time order instead of
            // ascending/descending. For example, after picking the completion-date option on the
            // upload-training tab, Asc reads "Oldest First" and Dsc reads "Latest First". Row 2
            // always keeps the labels from the layout.
            if (tvSelectColumn1.text == context.resources.getString(R.string.by_creation_date) ||
                tvSelectColumn1.text == context.resources.getString(R.string.result_date_and_time) ||
                tvSelectColumn1.text == context.resources.getString(R.string.last_viewed) ||
                tvSelectColumn1.text == context.resources.getString(R.string.completion_date)
            ) {
                tvAscRow1.text = "Oldest First"
                tvDscRow1.text = "Latest First"
            } else {
                tvAscRow1.text = context.getString(R.string.ascending)
                tvDscRow1.text = context.getString(R.string.descending)
            }
            ImageViewCompat.setImageTintList(
                imgAscRow1,
                ColorStateList.valueOf(context.resources.getColor(R.color.white))
            )
            llAsc1.background =
                context.resources.getDrawable(R.drawable.is_ll_border_sort_by_enable)
            tvDscRow1.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgDscRow1,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llDsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
        } else {
            llDsc1.isEnabled = true
            llAsc1.isEnabled = true
            tvDscRow1.setTextColor(context.resources.getColor(R.color.white))
            if (tvSelectColumn1.text == context.resources.getString(R.string.by_creation_date) ||
                tvSelectColumn1.text == context.resources.getString(R.string.result_date_and_time) ||
                tvSelectColumn1.text == context.resources.getString(R.string.last_viewed) ||
                tvSelectColumn1.text == context.resources.getString(R.string.completion_date)
            ) {
                tvAscRow1.text = "Oldest First"
                tvDscRow1.text = "Latest First"
            } else {
                tvAscRow1.text = context.getString(R.string.ascending)
                tvDscRow1.text = context.getString(R.string.descending)
            }
            ImageViewCompat.setImageTintList(
                imgDscRow1,
                ColorStateList.valueOf(context.resources.getColor(R.color.white))
            )
            llDsc1.setBackground(context.resources.getDrawable(R.drawable.is_ll_border_sort_by_enable))
            tvAscRow1.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgAscRow1,
                ColorStateList.valueOf(
                    context.resources.getColor(R.color.dark_grey5f5f5f)
                )
            )
            llAsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
        }
    }

    /**
     * Sets isDsc on the first working entry whose isRow1 equals row1 and then stops. If that row
     * has no entry yet, nothing changes. Since each row holds at most one entry, the break leaves
     * nothing out in normal use.
     */
    fun setModelAscDsc(ascEnable: Boolean, row1: Boolean) {
        for (sortByModel in selectedSortByModelList!!) {
            if (sortByModel.isRow1 == row1) {
                // Direction is stored as "descending", so an ascending tap (ascEnable = true)
                // stores isDsc = false.
                sortByModel.isDsc = !ascEnable
                break
            }
        }
    }

    /**
     * Same styling scheme as enableViewsRow1 for the second row, with no date-based relabelling.
     * It is always called with row1 = false, so it edits the row-2 entry.
     */
    fun enableViewsRow2(ascEnable: Boolean, row1: Boolean) {
        setModelAscDsc(ascEnable, row1)
        if (ascEnable) {
            llAsc2.isEnabled = true
            llDsc2.isEnabled = true
            tvAscRow2.setTextColor(context.resources.getColor(R.color.white))
            ImageViewCompat.setImageTintList(
                imgAscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.white))
            )
            llAsc2.background =
                context.resources.getDrawable(R.drawable.is_ll_border_sort_by_enable)
            tvDscRow2.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgDscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llDsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
        } else {
            llDsc2.isEnabled = true
            llAsc2.isEnabled = true
            tvDscRow2.setTextColor(context.resources.getColor(R.color.white))
            ImageViewCompat.setImageTintList(
                imgDscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.white))
            )
            llDsc2.background =
                context.resources.getDrawable(R.drawable.is_ll_border_sort_by_enable)
            tvAscRow2.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgAscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llAsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
        }
    }

    /**
     * Fills sortByModelList with the columns the current tab can sort on, matching sTabName
     * against enum constants, fixed strings and string resources, most of them ignoring case. The
     * first match wins. For example, the sMySubmitted tab gets Title, Status, Due Date and
     * Submitted Date, with the keys TaskTitle, TaskStatus, Due_Date_OrderBy and
     * Submitted_Date_OrderBy. A tab name that matches no branch gets only Title.
     */
    fun setUpSortByModelArray() {
        if (sTabName.equals(eFolderEnums.sMyToDO, ignoreCase = true) ||
            sTabName.equals(
                eFolderEnums.sMyTeamToDO,
                ignoreCase = true
            )
        ) {
            sortByModelList.add(setUpModel(context.resources.getString(R.string.title), "TaskTitle"))
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.assigned_by_without_colon),
                    "Assigned_By"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.due_date_without_colon),
                    "Due_Date_OrderBy"
                )
            )

        } else if (sTabName.equals(
                eFolderEnums.sMySubmitted,
                ignoreCase = true
            )
        ) {
            sortByModelList.add(setUpModel(context.resources.getString(R.string.title), "TaskTitle"))
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.status_without_colon),
                    "TaskStatus"
                )
            )

            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.due_date_without_colon),
                    "Due_Date_OrderBy"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.submitted_date),
                    "Submitted_Date_OrderBy"
                )
            )
        } else if (sTabName.equals(
                eFolderEnums.sAllSubmitted,
                ignoreCase = true
            )
        ) {
            sortByModelList.add(setUpModel(context.resources.getString(R.string.title), "TaskTitle"))
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.status_without_colon),
                    "TaskStatus"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.submitted_by),
                    "Assignee"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.due_date_without_colon),
                    "Due_Date_OrderBy"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.submitted_date),
                    "Submitted_Date_OrderBy"
                )
            )
        } else if (sTabName.equals(eFolderEnums.sAllActions, ignoreCase = true)) {
            if ((context as ToDoActivityNew).tabName.equals("Actions by e-Checklist")) {
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.efolder_title),
                        "EfolderTitle"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.echecklist_title),
                        "ContentTitle"
                    )
                )
                sortByModelList.add(
                    setUpModel(context.resources.getString(R.string.status_without_colon), "TaskStatus")

                )
            } else {
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.title),
                        "TaskTitle"
                    )
                )
                // This status option uses the key ActionStatus, while the other tabs use
                // TaskStatus, so the same label can hand a different key to the host.
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.status_without_colon),
                        "ActionStatus"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.priority),
                        "Priority"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.assignee_without_colon),
                        "Assignee"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.created_by_without_colon),
                        "Created_By"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.date_created_translated),
                        "Date_Created"
                    )
                )
                sortByModelList.add(
                    setUpModel(
                        context.resources.getString(R.string.due_date_without_colon),
                        "Due_Date_OrderBy"
                    )
                )
            }

        } else if (sTabName.equals(
                eFolderEnums.E_CHECKLIST_REPORTS,
                ignoreCase = true,

                )
        ) {
            // E-checklist reports use their own set of keys, such as QuestionnaireTitle and
            // ResponseDate_OrderBy, so the host gets keys made for that list.
            sortByModelList.add(setUpModel(context.resources.getString(R.string.title), "QuestionnaireTitle"))
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.e_folder),
                    "ELabel_Title"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.submitted_by),
                    "TraineeAKA"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.date_submitted),
                    "ResponseDate_OrderBy"
                )
            )
        } else if (sTabName.equals(
                "reporting dashboard",
                ignoreCase = true
            ) || sTabName.equals(
                eFolderEnums.ECHECKLIST_BY_USER,
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.person_identifier_hint),
                    "PersonIdentifier"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.person_name),
                    "PersonName"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.site_location_translated),
                    "SiteLocation"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.department),
                    "Department"
                )
            )
        } else if (sTabName.equals(
                "reporting dashboard Training View",
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_title_translated),
                    "ContentTitle"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_code),
                    "ContentID"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.provider),
                    "CourseFounderTitle"
                )
            )

        } else if (sTabName.equals(
                "TrainingHistoryInfo",
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.last_activity_translated),
                    "ResultDate"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_title_translated),
                    "ContentID"
                )
            )
        } else if (sTabName.equals(
                context.resources.getString(R.string.myEFolderSort),
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.alphabetic_order),
                    "ToolkitName"
                )
            )
            // The creation-date option sorts by ToolkitId, and its title is one of the four date
            // labels that make row 1 show Oldest/Latest First.
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.by_creation_date),
                    "ToolkitId"
                )
            )
        } else if (sTabName.equals(
                context.resources.getString(R.string.sys_training),
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_title_translated),
                    "CbtTitle"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.result_date_and_time),
                    "DateCreated"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.last_viewed),
                    "LastActivityDate"
                )
            )
        } else if (sTabName.equals(
                context.resources.getString(R.string.upload_training),
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_title_translated),
                    "CbtTitle"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_provider),
                    "ProviderName"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.completion_date),
                    "DateCreated"
                )
            )
        } else if (sTabName.equals(
                context.resources.getString(R.string.myDashboardElearningFragment),
                ignoreCase = true
            )
        ) {
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.training_title_translated),
                    "CbtTitle"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.result_date_and_time),
                    "DateCreated"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.resources.getString(R.string.last_viewed),
                    "LastActivityDate"
                )
            )
        } else if (sTabName.equals("Risk Assessments", ignoreCase = true)) {
            sortByModelList.add(setUpModel(context.getString(R.string.title), "TaskTitle"))
            sortByModelList.add(
                setUpModel(
                    context.getString(R.string.submitted_by_without_colon),
                    "Assignee"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.getString(R.string.status_without_colon),
                    "TaskStatus"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.getString(R.string.due_date_without_colon),
                    "Due_Date_OrderBy"
                )
            )
            sortByModelList.add(
                setUpModel(
                    context.getString(R.string.submitted_date_translated)
                    ,
                    "Submitted_Date_OrderBy"
                )
            )
        } else {
            // Fallback for any tab name not matched above, so the popup always has at least one
            // option.
            sortByModelList.add(setUpModel(context.resources.getString(R.string.title), "TaskTitle"))
        }
    }

    /**
     * Builds an option entry. Only title and value are set here; isRow1 and isDsc keep whatever
     * SortByModel defaults to, because they are set only once the option is chosen.
     */
    fun setUpModel(title: String, value: String): SortByModel {
        val sortByModel = SortByModel()
        sortByModel.title = title
        sortByModel.value = value
        return sortByModel
    }

    /**
     * Lists every option whose title is not already in the working selection, compared ignoring
     * case and across both rows, so the same column can't sort twice. For example, on the
     * sMySubmitted tab with Title chosen in row 1, the row-2 popup offers only the other three.
     * Picking an item replaces that row's entry and defaults it to ascending.
     */
    fun showPopupMenu(view: LinearLayout, row1: Boolean) {
        val popup = PopupMenu(context, view)
        for (sortByModel in sortByModelList) {
            var alreadyExist = false
            for (selectedSortByModel in selectedSortByModelList!!) {
                if (selectedSortByModel.title.equals(sortByModel.title, ignoreCase = true)) {
                    alreadyExist = true
                }
            }
            // The menu shows the label from getTitle, and that label becomes the chosen entry's
            // title. getValueFromList looks the key up by that same label.
            if (!alreadyExist) popup.menu.add(getTitle(sortByModel.title!!))
        }


        //adding click listener
        popup.setOnMenuItemClickListener { item ->
            if (item != null) {
                if (row1) {
                    tvSelectColumn1.text = item.title
                    // The old entry for this row is removed before the new one is added, which
                    // keeps at most one entry per row.
                    removeOldModelIfAny(row1)
                    setValueInModel(item.title.toString(), row1)
                    // Called after setValueInModel, so setModelAscDsc finds the new entry and sets
                    // isDsc = false; every fresh pick therefore starts ascending.
                    enableViewsRow1(true, true)
                } else {
                    tvSelectColumn2.text = item.title
                    removeOldModelIfAny(row1)
                    setValueInModel(item.title.toString(), row1)
                    enableViewsRow2(true, false)


                }
            }
            // Returning true marks the click as handled by this listener.
            true
        }
        popup.show()
    }

    /**
     * Gives the popup label for an option title: the training_title string becomes its translated
     * counterpart, and any other title passes through unchanged.
     */
    fun getTitle(title: String): String {
        var title1 = title
        if (title1 == context.resources.getString(R.string.last_activity_translated)) {
            title1 = context.getString(R.string.last_activity_translated)
        } else if (title1 == context.resources.getString(R.string.training_title)) title1 =
            context.getString(R.string.training_title_translated)
        return title1
    }

    /**
     * Collects first and removes afterwards, because removing from the list inside its own
     * for-each loop would throw ConcurrentModificationException. A row with no entry leaves the
     * list unchanged.
     */
    fun removeOldModelIfAny(row1: Boolean) {
        var removeList = ArrayList<SortByModel>();
        for (selectedSortByModel in selectedSortByModelList!!) {
            if (selectedSortByModel.isRow1 == row1) {
                removeList.add(selectedSortByModel)
            }

        }
        selectedSortByModelList!!.removeAll(removeList)
    }

    /**
     * Creates a working entry for the picked label and looks its key up in the options. Any
     * selection also switches the button text to the reset label, so the next press clears the
     * selection instead of closing the sheet.
     */
    fun setValueInModel(title: String, row1: Boolean) {
        val sortByModel = SortByModel()
        sortByModel.title = title
        sortByModel.isRow1 = row1
        sortByModel.value = getValueFromList(title)
        selectedSortByModelList!!.add(sortByModel)
        btnReset.text = context.getString(R.string.reset_translated)
    }

    /**
     * Finds the key for a label, ignoring case, with the first match winning. If no option
     * matches, it returns an empty string rather than null, so the entry's value is never null.
     */
    fun getValueFromList(title: String): String {
        for (sortByModel in sortByModelList) {
            if (sortByModel.title.equals(title, ignoreCase = true)) {
                return sortByModel.value!!
            }
        }
        return ""
    }

    /**
     * The button label works as a two-state switch. With the cancel label, a press just hides the
     * sheet. Otherwise it clears the working list, and then either clears a selection the host
     * already had and reports the empty list, or, if the host had none, resets the rows to their
     * unselected look and changes the label to cancel.
     */
    fun resetSortBySelection() {
        btnReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (btnReset.text.toString()
                        .equals(context.resources.getString(R.string.cancel_translated))
                ) {
                    mBottomSheetDialog.hide()
                    return
                }
                // The working list is cleared before the check below, so the rows lose their
                // entries in both branches.
                selectedSortByModelList.clear()
                // The list is non-empty only if the host already had a sort applied, either passed
                // to the constructor or applied earlier. In that case the host has to be told that
                // sorting was removed.
                if (selectedSortByModelListFinal!!.isNotEmpty()) {
                    selectedSortByModelListFinal!!.clear()
                    mBottomSheetDialog.cancel()
                    mBottomSheetDialog.dismiss()
                    if (context is ToDoActivityNew) (context as ToDoActivityNew).applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is TrainingHistoryActivity) applySortByFilter(
                        selectedSortByModelListFinal

                    ) else if (context is UserDetailsTrainingHistoryInfoActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is ToolKitsUpdatedActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is EChecklistByUserActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is MyDashboardActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is RiskAssessmentActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    ) else if (context is UserTrainingResultsActivity) applySortByFilter(
                        selectedSortByModelListFinal
                    )
                } else {
                    // With nothing left to clear, the next press of this button just closes the
                    // sheet.
                    btnReset.setText(context.getString(R.string.cancel_translated))

                    // Returns both rows to their startup state: buttons disabled, Asc/Dsc in the
                    // unselected style, placeholder titles. The popup listeners are set again here
                    // as well.
                    disableViewsRow1()
                    disableViewsRow2()
                    llSelectTitle1.setOnClickListener { showPopupMenu(llSelectTitle1, true) }
                    llSelectTitle2.setOnClickListener { showPopupMenu(llSelectTitle2, false) }
                    tvDscRow1.setTextColor(context.resources.getColor(R.color.black))
                    ImageViewCompat.setImageTintList(
                        imgDscRow1,
                        ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
                    )
                    llDsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
                    tvAscRow1.setTextColor(context.resources.getColor(R.color.black))
                    ImageViewCompat.setImageTintList(
                        imgAscRow1,
                        ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
                    )

                    llAsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
                    tvAscRow2.setTextColor(context.resources.getColor(R.color.black))
                    ImageViewCompat.setImageTintList(
                        imgAscRow2,
                        ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
                    )
                    llAsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
                    tvDscRow2.setTextColor(context.resources.getColor(R.color.black))
                    ImageViewCompat.setImageTintList(
                        imgDscRow2,
                        ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
                    )
                    llDsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)

                    if (sTabName.equals(context.resources.getString(R.string.myEFolderSort)) ||
                        sTabName.equals(context.resources.getString(R.string.sys_training)) ||
                        sTabName.equals(context.resources.getString(R.string.upload_training)) ||
                        sTabName.equals("reporting dashboard") ||
                        sTabName.equals("reporting dashboard Training View")
                    ) {
                        tvSelectColumn1.text =
                            context.resources.getString(R.string.select_sort_type)
                        tvSelectColumn2.text =
                            context.resources.getString(R.string.select_sort_type)
                        descending = false
                    } else {
                        tvSelectColumn1.text =
                            context.resources.getString(R.string.select_sort_type)
                        tvSelectColumn2.text =
                            context.resources.getString(R.string.select_sort_type)

                    }


                }
            }

        })
    }

    /**
     * Does the same as a Reset press that finds a selection, without checking the button label. It
     * hides the sheet first, then clears both lists and tells the host, or, if the host had no
     * selection, resets the rows in the hidden sheet.
     */
    fun resetDefault() {
        mBottomSheetDialog.hide()
        selectedSortByModelList.clear()
        if (selectedSortByModelListFinal!!.isNotEmpty()) {
            selectedSortByModelListFinal!!.clear()
            mBottomSheetDialog.cancel()
            if (context is ToDoActivityNew) (context as ToDoActivityNew).applySortByFilter(
                selectedSortByModelListFinal
            ) else if (context is TrainingHistoryActivity) applySortByFilter(
                selectedSortByModelListFinal

            ) else if (context is UserDetailsTrainingHistoryInfoActivity) applySortByFilter(
                selectedSortByModelListFinal

            ) else if (context is ToolKitsUpdatedActivity) applySortByFilter(
                selectedSortByModelListFinal

            ) else if (context is MyDashboardActivity) applySortByFilter(
                selectedSortByModelListFinal

            ) else if (context is RiskAssessmentActivity) applySortByFilter(
                selectedSortByModelListFinal

            ) else if (context is UserTrainingResultsActivity) applySortByFilter(
                selectedSortByModelListFinal

            )
        } else {
            disableViewsRow1()
            disableViewsRow2()
            llSelectTitle1.setOnClickListener { showPopupMenu(llSelectTitle1, true) }
            llSelectTitle2.setOnClickListener { showPopupMenu(llSelectTitle2, false) }
            tvDscRow1.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgDscRow1,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llDsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
            tvAscRow1.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgAscRow1,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )

            llAsc1.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
            tvAscRow2.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgAscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llAsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)
            tvDscRow2.setTextColor(context.resources.getColor(R.color.black))
            ImageViewCompat.setImageTintList(
                imgDscRow2,
                ColorStateList.valueOf(context.resources.getColor(R.color.dark_grey5f5f5f))
            )
            llDsc2.background = context.resources.getDrawable(R.drawable.is_ll_border_sort_by)

            if (sTabName.equals(context.resources.getString(R.string.myEFolderSort)) || sTabName.equals(
                    context.resources.getString(
                        R.string.sys_training
                    )
                ) || sTabName.equals(context.resources.getString(R.string.upload_training)) ||
                sTabName.equals("reporting dashboard") || sTabName.equals("reporting dashboard Training View")
            ) {
                tvSelectColumn1.text = context.resources.getString(R.string.select_sort_type)
                tvSelectColumn2.text = context.resources.getString(R.string.select_sort_type)
                descending = false
            } else {
                tvSelectColumn1.text = context.resources.getString(R.string.select_sort_type)
                tvSelectColumn2.text = context.resources.getString(R.string.select_sort_type)

            }


        }
    }

    /**
     * Registers the Apply handler. With nothing selected it shows a message and keeps the sheet
     * open. Otherwise it replaces the caller's list contents with the working entries, tells the
     * host, and closes the sheet.
     */
    fun applySortByFilter() {
        btnApplySortBy.setOnClickListener {
            if (selectedSortByModelList!!.isEmpty()) {
                Ut.showMessage(context, context.getString(R.string.select_column_sort_by_translated))
            } else {
                // The caller's list is cleared and refilled in place, because the host owns that
                // list object and reads it later.
                selectedSortByModelListFinal.clear()
                // The host's list now holds the working SortByModel objects themselves, so later
                // changes made through the working list also reach those entries.
                selectedSortByModelListFinal.addAll(selectedSortByModelList)
                if (sTabName.equals("reporting dashboard") ||
                    sTabName.equals("TrainingHistoryInfo") ||
                    sTabName.equals(eFolderEnums.ECHECKLIST_BY_USER, ignoreCase = true) ||
                    sTabName.equals("reporting dashboard Training View")
                ) {
                    applySortByFilter(selectedSortByModelListFinal)
                } else if (sTabName.equals(context.resources.getString(R.string.myEFolderSort)) ||
                    sTabName.equals(context.resources.getString(R.string.sys_training)) ||
                    sTabName.equals(context.resources.getString(R.string.upload_training)) ||
                    sTabName.equals(
                        context.resources.getString(
                            R.string.myDashboardElearningFragment
                        )
                    ) ||
                    sTabName.equals("Risk Assessments")
                ) {
                    applySortByFilter(selectedSortByModelListFinal)

                } else (context as ToDoActivityNew).applySortByFilter(
                    selectedSortByModelListFinal
                )
                // cancel closes the sheet; the selection has already been stored in the caller's
                // list above.
                mBottomSheetDialog.cancel()
            }
        }
    }


    /**
     * Passes the list to the host through sortByCallBack. That field is lateinit and set only for
     * the activity types tested in init.
     */
    fun applySortByFilter(selectedSortByModelList: ArrayList<SortByModel>) {
        sortByCallBack.onSelectedSortBy(selectedSortByModelList)
    }

    /**
     * Runs after every property initializer above, so all the lists exist here. The copy has to
     * come before showBottomsheetSortBy, because loadGUI reads the working list to restore the
     * rows.
     */
    init {

        // Copies the caller's entries into the working list, so edits in the sheet leave the
        // caller's list alone until Apply or Reset. Each SortByModel is copied too, so changing
        // isDsc on one of them here leaves the caller's entry as it was.
        selectedSortByModelList.mapTo(this.selectedSortByModelList) { SortByModel().apply { title = it.title; value = it.value; isDsc = it.isDsc; isRow1 = it.isRow1 } }
        // The sheet is shown before sortByCallBack is set. This works because the callback is read
        // only inside click handlers, which run after the constructor has returned.
        showBottomsheetSortBy()

        if (context is TrainingHistoryActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is UserDetailsTrainingHistoryInfoActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is ToolKitsUpdatedActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is EChecklistByUserActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is MyDashboardActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is RiskAssessmentActivity) {
            sortByCallBack = context as SortByCallBack
        } else if (context is UserTrainingResultsActivity) {
            sortByCallBack = context as SortByCallBack
        }
    }
}
