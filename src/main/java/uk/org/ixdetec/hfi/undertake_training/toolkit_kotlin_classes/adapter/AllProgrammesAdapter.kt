/*
 * Feeds a RecyclerView of training programmes from AllProgrammesViewModel, laying out a
 * status-filter header first, then one card per programme, then a load-more footer when the view
 * model reports more data. A tap on a card runs loadProgramme, which screens the item through
 * telematics, document, pending, connectivity and list-type checks before it opens a document, a
 * completed-result sheet, a preview sheet or an uploaded training, or hands the item to the host
 * activity's programmeClicked. Tapping a status card in the header updates the view model's
 * selection and training status, redraws the header and asks the fragment to refetch. The
 * fragment's progress view acts as shared state: while it is visible, card taps only show a
 * please-wait message.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import java.io.IOException
import java.util.Locale

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Utils.WebUtils
import uk.org.ixdetec.hfi.databinding.LoadMoreViewToolkitBinding
import uk.org.ixdetec.hfi.databinding.ProgrammeCellBinding
import uk.org.ixdetec.hfi.databinding.ViewToolkitHeaderBinding
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.CallFilteredProgrammes
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.ProgrammeClickListener
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.AllProgrammesFragment
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

class AllProgrammesAdapter(val viewModel: AllProgrammesViewModel, val mContext: AllProgrammesFragment) :
    RecyclerView.Adapter<AllProgrammesAdapter.MyViewHolder>() {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Any value other
     * than footer or typeItem falls through to the header layout there.
     */
    private val footer = 1
    private val typeItem = 2
    private val header = 3
    /**
     * Both casts run when the adapter is constructed. The fragment must therefore implement
     * CallFilteredProgrammes and already be attached to a ToolKitsUpdatedActivity, or construction
     * throws.
     */
    private val viewItemInterface = mContext as CallFilteredProgrammes
    private val viewItemClickCallBack: ProgrammeClickListener = mContext.activity as ToolKitsUpdatedActivity


    /**
     * Routes a tapped programme. The checks run in this order, and the first one that matches
     * returns: a submitted telematics item, a document, a pending non-telematics item, and no
     * connection. After that come the uploaded, completed-sheet, preview and start paths.
     */
    fun loadProgramme(data: AllProgrammesItemViewModel) {
        // A telematics item whose response state is "3" and whose status is in progress or pending
        // only gets the already-submitted alert and is not opened again.
        if (data.telematic && data.responseStateID.equals("3", ignoreCase = true) && (data.programmeStatus.equals(
                "inprogress",
                ignoreCase = true
            ) || data.programmeStatus.equals(
                "Pending",
                ignoreCase = true
            ))
        ) {
            showTelematicsAlert()
            return
        }

        if (data.programmeType.equals("Document", ignoreCase = true)) {
            val documentUrl = data.documentUrl
            // Backslashes are stripped from the stored URL before it is turned into a pre-signed
            // link and opened in a Chrome custom tab.
            val docUrl =
                PreSignedURLClass.setupPreAssignedURL(App.getContext(), documentUrl.replace("\\", ""))
            WebUtils.showChromeCustomTab(mContext.activity, docUrl, false)
            return
        }

        // A pending programme that is neither telematics nor under manual assessment shows its
        // mentor-facing status text as an alert instead of opening.
        if (!data.telematic && !data.isManualAssessmentManager.equals("true", ignoreCase = true) && data.programmeStatusNotTranslated.equals("Pending", ignoreCase = true)
        ) {
            (mContext.activity as BaseActivity).customAlert(data.getProgrammeStatusForMentor(mContext.activity as BaseActivity))
            return
        }

        if (Ut.isDeviceConnectedToInternet(mContext.activity)) {
            if (data.programmeType.equals(
                    "Uploaded",
                    ignoreCase = true
                )
            ) {
                // Uploaded trainings start only if the "ISUPLOADEDTRAINING" preference is not
                // "false". A missing preference reads as an empty string, so it still lets the
                // training start.
                if (PreferenceConnector.readString(
                        mContext.activity,
                        "ISUPLOADEDTRAINING",
                        ""
                    ).equals("false", ignoreCase = true)
                ) {
                    return
                }
                startUploadedTraining(data)
            } else {
                // A visible fragment progress view means another load is still running, so the tap
                // is refused with a please-wait message rather than queued.
                if (mContext.progress.visibility == View.VISIBLE) {
                    Ut.showErrorMessageOnSnackBar(
                        Messages.getPleaseWait(), mContext.activity
                    )
                } else {
                    // Items in the completed list never start. They only show the result sheet
                    // with certificate and response actions.
                    if (viewModel.getListType() == ToolKitsType.completed) {
                        showBottomSheetForCompletedTrainings(data)
                    } else {
                        if (viewModel.getIsTodoTraining()) {
                            // This flag is set on the item before it reaches the preview manager
                            // or startProgramme, so every item opened from a to-do list carries
                            // it.
                            data.isNewSystem = true
                        }
                        // The preview sheet is shown only when all four checks pass: the item is
                        // from the new system, its preview is not hidden, it is not SCORM, and the
                        // user is a manager or above. If any check fails, the programme starts
                        // directly.
                        if (data.isFromNewSystem && !data.hideTrainingPreview && !data.programmeType.equals("scorm", ignoreCase = true) && (mContext.activity as BaseActivity).checkIfIsManagerAndAbove()) {
                            PreviewProgramManager(mContext.requireContext()).showBottomsheetPreviewProgram(
                                data, "", null, null, null, null
                            )
                        } else {
                            startProgramme(data)
                        }
                    }
                }
            }
        } else {
            // With no connection, no path except the telematics, document and pending-alert
            // branches above can run.
            Ut.showErrorMessageOnSnackBar(
                Messages.getNoInternet(), mContext.activity
            )
        }
    }

    /**
     * An empty logo path, or the default "assets/images/programmes.svg" path, uses the bundled
     * programme drawable. Any other path is loaded remotely through Ut.loadIcons.
     */
    fun setProgramIcon(holder: ProgrammeCellBinding, viewModel: AllProgrammesItemViewModel) {
        if (viewModel.programmeLogo.isNotEmpty() && viewModel.programmeLogo != "assets/images/programmes.svg") loadProgrammeIconFromRemotePath(
            holder,
            viewModel
        ) else holder.ivProgramme.setImageResource(R.drawable.programme)
    }

    fun loadProgrammeIconFromRemotePath(holder: ProgrammeCellBinding, viewModel: AllProgrammesItemViewModel) {
        Ut.loadIcons(mContext.activity, viewModel.programmeLogo, holder.ivProgramme)
    }

    /**
     * Repeats the telematics check from loadProgramme because this public method can also be
     * reached without going through it. Otherwise the item, its new-system flag and the list view
     * model are passed to the activity's programmeClicked.
     */
    fun startProgramme(data: AllProgrammesItemViewModel) {
        if (data.telematic && data.responseStateID.equals("3", ignoreCase = true) && (data.programmeStatus.equals(
                "inprogress",
                ignoreCase = true
            ) || data.programmeStatus.equals("Pending", ignoreCase = true))
        ) {
            showTelematicsAlert()
        } else {
            // The integrated-system progress bar is shown only for new-system items. Hiding it is
            // left to whatever handles programmeClicked.
            if (data.isFromNewSystem) {
                Ut.showISProgressBar(mContext.activity)
            }

            viewItemClickCallBack.programmeClicked(
                data, data.isFromNewSystem, viewModel
            )
        }
    }

    /**
     * One holder class serves all three view types. Each constructor keeps only its own binding,
     * so for headers and footers regularItemBinding stays null and bind does nothing.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        private var footerBinding: LoadMoreViewToolkitBinding? = null
        private var regularItemBinding: ProgrammeCellBinding? = null
        private var headerItemBinding: ViewToolkitHeaderBinding? = null

        /**
         * The footer's state is fixed when the holder is created, based on the list and error
         * flags at that moment. It is not refreshed in onBindViewHolder.
         */
        constructor(binding: LoadMoreViewToolkitBinding) : super(binding.root) {
            this.footerBinding = binding
            // When the list has items but the last load failed, the error row is hidden only after
            // a swipe-to-refresh. Otherwise both views keep whatever visibility the layout gives
            // them.
            if (viewModel.getAllProgrammesList().isNotEmpty() && viewModel.getIsErrorOccurred()) {
                if (viewModel.getIsListSwipedToRefresh()) {
                    this.footerBinding?.llError?.visibility = View.GONE
                }
            } else if (!viewModel.getIsErrorOccurred() && viewModel.getAllProgrammesList().isNotEmpty()) {
                // show load more bar footer and hide error

                this.footerBinding?.progressBar?.visibility = View.VISIBLE
                this.footerBinding?.llError?.visibility = View.GONE
            } else {
                // An empty list hides both the progress bar and the error row.
                this.footerBinding?.progressBar?.visibility = View.GONE
                this.footerBinding?.llError?.visibility = View.GONE
            }
        }

        /**
         * Header cards are built once here. Later changes to them come from the click handler
         * inside loadHeaderCards, not from onBindViewHolder.
         */
        constructor(binding: ViewToolkitHeaderBinding) : super(binding.root) {
            this.headerItemBinding = binding
            loadHeaderCards(headerItemBinding)
        }

        constructor(binding: ProgrammeCellBinding) : super(binding.root) {
            this.regularItemBinding = binding
        }

        /**
         * Binds a programme row. executePendingBindings applies the data binding straight away, so
         * the manual view changes below are made after the binding values are in place.
         */
        fun bind(obj: Any) {
            regularItemBinding?.let {

                // bind the object with the row

                it.setVariable(3, obj)
                it.executePendingBindings()
                val data = obj as AllProgrammesItemViewModel
                // Document items get the document icon, and their date, result-date and outcome
                // views are hidden. The else branch makes these views visible again, which matters
                // when a recycled row previously held a document.
                if (data.programmeType.equals("Document", ignoreCase = true)) {
                    it.ivProgramme.setImageResource(R.drawable.ic_document_new)
                    it.rlDate.visibility = View.GONE
                    it.llResultDate.visibility = View.GONE
                    it.tvOutcome.visibility = View.GONE
                } else {
                    // Uploaded items show the uploaded result-date text in place of the regular
                    // result date and the select-date text.
                    if (data.programmeType.equals("Uploaded", ignoreCase = true)) {
                        it.tvResultDateUploaded.visibility = View.VISIBLE
                        it.textViewSelectDate.visibility = View.GONE
                        it.tvResultDate.visibility = View.GONE
                    } else {
                        it.tvResultDateUploaded.visibility = View.GONE
                        it.tvResultDate.visibility = View.VISIBLE
                        it.textViewSelectDate.visibility = View.VISIBLE
                    }
                    setProgramIcon(it, data)
                    it.rlDate.visibility = View.VISIBLE
                    it.llResultDate.visibility = View.VISIBLE
                    it.tvOutcome.text = data.getProgrammeStatusForMentor((mContext.activity as BaseActivity?)!!)
                    // The mandatory tag appears only when the preference permission is true and
                    // isMandatory is non-null, non-empty and not the literal "null". A value of
                    // "false" restyles it as a grey optional tag. Any other value keeps the
                    // styling set by the binding adapter below.
                    if (isTrainingMandatoryPermission && data.isMandatory != null && data.isMandatory!!.isNotEmpty() && data.isMandatory != "null") {
                        it.tvMandatory.visibility = View.VISIBLE
                        if (data.isMandatory.equals("false", ignoreCase = true)) {
                            it.tvMandatory.setText(R.string.optional_text_without_bracket)
                            it.tvMandatory.setBackgroundResource(R.drawable.round_corner_with_grey_color)
                            it.tvMandatory.setTextColor(mContext.resources.getColor(R.color.is_colorGrey_9E9E9E))
                        }
                    }
                }
                // The progress check is repeated at tap time because the progress view may have
                // become visible after the row was bound.
                it.cvToolKit.setOnClickListener { view: View? ->
                    if (mContext.progress.visibility == View.VISIBLE) {
                        Ut.showErrorMessageOnSnackBar(
                            Messages.getPleaseWait(), mContext.activity
                        )
                    } else {
                        loadProgramme(obj as AllProgrammesItemViewModel)
                    }
                }
                // Opens the programme automatically when the view model asks for it, the training
                // type is "sys-training" and the list holds exactly one programme. Clearing the
                // flag right after means this fires at most once per request.
                if (viewModel.getIsPerformClickRequired() && viewModel.getTrainingType().equals(
                        "sys-training",
                        ignoreCase = true
                    ) && viewModel.getAllProgrammesList().size == 1
                ) {
                    it.cvToolKit.performClick()
                    viewModel.setPerformClickedRequired(false)
                }
            }
        }
    }

    /**
     * Each viewType gets its own layout, inflated without attaching to the parent, as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == footer) {
            // for load more
            val binding: LoadMoreViewToolkitBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.load_more_view_toolkit, parent, false
            )
            MyViewHolder(binding)
        } else if (viewType == typeItem) {
            // for regular row items
            val binding = DataBindingUtil.inflate<ProgrammeCellBinding>(
                LayoutInflater.from(parent.context), R.layout.programme_cell, parent, false
            )
            MyViewHolder(binding)
        } else {
            val binding: ViewToolkitHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_toolkit_header, parent, false
            )
            MyViewHolder(binding)
        }

    }

    /**
     * Positions with no programme get no bind call: position 0 is the header and position size + 1
     * is the footer. For example, with 5 programmes, positions 1 to 5 bind indexes 0 to 4 and
     * position 6 returns early.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // bind the viewmodel with the view
        if (viewModel.getAllProgrammesList().isEmpty() || position <= 0 || (viewModel.getAllProgrammesList().size + 1) == position) {
            return
        }
        // A fresh AllProgrammesItemViewModel wraps the list entry on every bind. State set on it,
        // such as isNewSystem, does not carry over to the next bind.
        holder.bind(AllProgrammesItemViewModel(viewModel.getAllProgrammesList()[position - 1] as AllProgrammesItemModel))
    }

    override fun getItemCount(): Int {
        // An empty list whose training type contains "training" shows only the header. For other
        // empty types the normal formula below gives 1 or 2 rows.
        if (viewModel.getAllProgrammesList().isEmpty() && viewModel.getTrainingType().lowercase(Locale.ROOT)
                .contains("training")
        ) {
            return 1
        }
        // Rows are laid out as the header at position 0, then list items at positions 1 to size,
        // so list index = position - 1. With 3 programmes the count is 4: position 0 is the header
        // and positions 1 to 3 show indexes 0 to 2. When more data remains, a footer is added at
        // position size + 1.
        return viewModel.getAllProgrammesList().size + 1 + if (viewModel.hasMoreDataToLoad()) 1 else 0
    }

    /**
     * When the list is empty, every position is a header. With 3 programmes and more data,
     * position 4 is the footer; without more data, the count is 4, so position 4 is never
     * requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || viewModel.getAllProgrammesList().isEmpty()) {
            header
        } else if (position == viewModel.getAllProgrammesList().size + 1 && viewModel.hasMoreDataToLoad()) {
            footer
        } else {
            typeItem
        }
    }

    /**
     * Rebuilds the status strip from scratch on each call, removing the old cards first. It does
     * nothing for to-do trainings, so their header stays empty.
     */
    fun loadHeaderCards(headerItemBinding: ViewToolkitHeaderBinding?) {
        headerItemBinding?.llParentToolkitItem?.removeAllViews()
        if (!viewModel.getIsTodoTraining()) {
            // Shared by every card's click handler. It holds the title of the card tapped most
            // recently.
            var value: String? = null
            for (element in viewModel.getAllStatusesList()) {
                val statusHolderView: View =
                    LayoutInflater.from(mContext.activity).inflate(R.layout.status_cell, null)
                val statusTitle = statusHolderView.findViewById<TextView>(R.id.statusTitle)
                val btnStatus = statusHolderView.findViewById<CardView>(R.id.statusCard)
                val llBackground = statusHolderView.findViewById<LinearLayout>(R.id.llBackground)
                val line = statusHolderView.findViewById<View>(R.id.line)
                val icon = statusHolderView.findViewById<ImageView>(R.id.icon)
                statusTitle.text = getStatusToShowOnScreen(element.statusTitle)
                icon.setImageResource(element.statusIconPath)
                headerItemBinding?.llParentToolkitItem?.addView(statusHolderView)
                // statusColor must be a string that Color.parseColor accepts, or the header throws
                // while it is being built.
                llBackground.setBackgroundColor(Color.parseColor(element.statusColor))
                // Only the selected status shows the underline, tinted with that status's color.
                if (element.isSelected) {
                    line.visibility = View.VISIBLE
                    setViewBackground(line, Color.parseColor(element.statusColor))
                } else {
                    line.visibility = View.GONE
                }
                // A tap makes the tapped title the only selected status and copies its value into
                // the model's trainingStatus. It then saves the scroll offset, redraws the header
                // and asks the fragment to fetch programmes for the new status.
                btnStatus.setOnClickListener { v: View? ->
                    value = element.statusTitle
                    for (stateModel in viewModel.getAllStatusesList()) {
                        // Titles are compared case-sensitively, so statuses that differ only by
                        // case are treated as separate entries.
                        if (value.equals(stateModel.statusTitle, ignoreCase = false)) {
                            stateModel.isSelected = true
                            viewModel.model.trainingStatus = stateModel.selectedStatusValue
                        } else {
                            stateModel.isSelected = false
                        }
                    }
                    headerItemBinding?.let {
                        // The scroll offset is saved before the redraw because removeAllViews and
                        // rebuilding lose the current position. The post at the end puts it back.
                        viewModel.setScrollXPosition(headerItemBinding.scrolView.scrollX)
                        viewModel.setScrollYPosition(headerItemBinding.scrolView.scrollY)
                    }
                    loadHeaderCards(headerItemBinding)
                    viewItemInterface.fetchToolKitsProgrammesFromServerCallBack()
                }
            }
            // hide the status list when the training type is not a "training" type
            if (!viewModel.getTrainingType().lowercase(Locale.ROOT).contains("training")) {
                // Statuses are still inflated above and then removed here, so non-"training" types
                // end up with an empty strip with a small top padding.
                headerItemBinding?.llParentToolkitItem?.removeAllViews()
                headerItemBinding?.let {
                    headerItemBinding.scrolView.setPadding(0, 3, 0, 0)
                }
            }
            headerItemBinding?.let {
                // Posting waits until the rebuilt children are laid out, so scrollTo can reach the
                // saved offset.
                headerItemBinding.scrolView.post {
                    headerItemBinding.scrolView.scrollTo(viewModel.getScrollXPosition(), viewModel.getScrollYPosition())
                }
            }
        }
    }

    /**
     * Maps server status titles, with or without spaces, to localized strings. Null or unknown
     * titles give an empty string, because the nullable equals returns false for every comparison.
     */
    private fun getStatusToShowOnScreen(statusTitle: String?): String {
        return if (statusTitle.equals("All", ignoreCase = true)) {
            mContext.getString(R.string.all)
        } else if (statusTitle.equals("In Progress", ignoreCase = true) || statusTitle.equals(
                "InProgress",
                ignoreCase = true
            )
        ) {
            mContext.getString(R.string.inprogress)
        } else if (statusTitle.equals("To Do", ignoreCase = true) || statusTitle.equals(
                "ToDo",
                ignoreCase = true
            )
        ) {
            mContext.getString(R.string.to_do_translated)
        } else if (statusTitle.equals("Expired", ignoreCase = true)) {
            mContext.getString(R.string.expired)
        } else if (statusTitle.equals("Expiring", ignoreCase = true)) {
            mContext.getString(R.string.expiring)
        } else if (statusTitle.equals("Passed", ignoreCase = true)) {
            mContext.getString(R.string.passed)
        } else if (statusTitle.equals("Failed", ignoreCase = true)) {
            mContext.getString(R.string.failed)
        } else {
            ""
        }

    }

    /**
     * mutate makes this view's drawable independent of other views that share the same drawable
     * resource, so the new color tints only this line. The background must be a GradientDrawable,
     * or the cast throws.
     */
    private fun setViewBackground(view: View, color: Int) {
        var myGrad = view.background as GradientDrawable
        myGrad.mutate()
        myGrad.setColor(color)
    }

    /**
     * Shows the progress bar and stores the item on the view model. ApiRequestManager then
     * receives the provider name, the item and the hosting activity.
     */
    fun startUploadedTraining(data: AllProgrammesItemViewModel) {
        Ut.showISProgressBar((mContext.activity))
        viewModel.setProgrammeItemViewModel(data)
        ApiRequestManager.setDataForInterNalTrainings(
            data.providerName, data, mContext.requireActivity()
        )
    }

    /**
     * Builds the completed-result sheet from the item's title, id, result date and last activity
     * date. It cannot be cancelled, so only the close icon dismisses it. The two action buttons
     * are wired after the sheet is shown.
     */
    fun showBottomSheetForCompletedTrainings(model: AllProgrammesItemViewModel) {
        val dialog = BottomSheetDialog(mContext.activity as BaseActivity)
        val sheetView = (mContext.activity as BaseActivity).layoutInflater.inflate(
            R.layout.scheduled_completed_bottom_sheet, null
        )
        val textViewResultDate = sheetView.findViewById<TextView>(R.id.resultDateTime)
        val textViewExpiryDate = sheetView.findViewById<TextView>(R.id.expiryDate)
        val viewResponse = sheetView.findViewById<LinearLayout>(R.id.viewResponse)
        val printCertificate = sheetView.findViewById<LinearLayout>(R.id.printCertificate)
        val llParentPrintViewButtons = sheetView.findViewById<LinearLayout>(R.id.llParentPrintViewButtons)
        val textTitle = sheetView.findViewById<TextView>(R.id.textView_CourseTitle_HFResuls)
        val textNo = sheetView.findViewById<TextView>(R.id.textView_CourseNumber_HFResuls)
        val ivClose = sheetView.findViewById<ImageView>(R.id.ivClose)
        textTitle.text = model.cbtTitleToShow
        textNo.text = model.programmeCbtIdent
        val resultDate = mContext.getString(R.string.result_date_and_time)
        val expiry = mContext.getString(R.string.last_viewed_with_colon)
        // The result-date label gets a ": " separator here, while the last-viewed string is joined
        // with a single space, as its resource name suggests it already ends in a colon.
        textViewResultDate.text = "$resultDate: ${model.programmeResultDateCreated}"
        textViewExpiryDate.text = "$expiry ${model.lastActivityDate}"
        llParentPrintViewButtons.visibility = View.VISIBLE
        dialog.setContentView(sheetView)
        dialog.setCancelable(false)
        dialog.show()
        ivClose.setOnClickListener { v: View? -> dialog.dismiss() }
        setUpPrintCertificateClickEvent(printCertificate, model)
        setUpViewResponseClickEvent(viewResponse, model)
    }

    fun setUpViewResponseClickEvent(viewResponse: LinearLayout, data: AllProgrammesItemViewModel) {
        // The response button is shown only with response permission, although its click handler
        // is attached in both cases.
        if (data.haveResponsePermission) {
            viewResponse.visibility = View.VISIBLE
        } else {
            viewResponse.visibility = View.GONE
        }

        viewResponse.setOnClickListener { v: View? ->
            val isModelNew = ISProgrammeModel()
            isModelNew.ResponseID = data.responseId
            isModelNew.programTitle = mContext.getString(R.string.response_details)
            isModelNew.isScormProgramme = "scorm".equals(data.programmeType, ignoreCase = true)
            Ut.showResponses(
                mContext.activity,
                data.responseId,
                Ut.getUserID((mContext.activity)),
                "",
                data.programmeCbtTitle,
                isModelNew
            )
        }
    }

    fun setUpPrintCertificateClickEvent(printCertificate: LinearLayout, data: AllProgrammesItemViewModel) {
        // The certificate button is shown only with certificate permission. Its handler is
        // attached either way.
        if (data.showCertificatePermission) {
            printCertificate.visibility = View.VISIBLE
        } else {
            printCertificate.visibility = View.GONE
        }
        printCertificate.setOnClickListener { v: View? ->
            val url = data.certificateLink
            // Links without the "s3.amazonaws.com" host are opened as public URLs. The "&MA=Y&TR="
            // parameters plus the activity's TR id are appended, so such links are expected to
            // already carry a query string. Links with that host are pre-signed first and opened
            // as private media.
            if (!url.contains("s3.amazonaws.com")) {
                val publicURL =
                    url + "&MA=Y&TR=" + (mContext.activity as BaseActivity?)!!.getUS_TRID()
                PreSignedURLClass.openPublicURLMedia(
                    mContext.activity, publicURL
                )
            } else {
                try {
                    PreSignedURLClass.openPrivateURLMedia(
                        mContext.activity, PreSignedURLClass.setupPreAssignedURL(
                            mContext.activity, url
                        )
                    )
                } catch (e: IOException) {
                    // An IOException from pre-signing or opening is only logged, and the tap has
                    // no visible effect.
                    Log.e("exception", e.message!!)
                }
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. Otherwise it shows a pending, already-submitted
     * dialog whose close button just cancels it.
     */
    private fun showTelematicsAlert() {
        mContext.activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme).setTitle(mContext.activity?.getString(R.string.pending))
                .setMessage(mContext.activity?.getString(R.string.course_already_submitted)).setPositiveButton(
                    mContext.activity?.getString(R.string.close)
                ) { dialogInterface, which ->
                    dialogInterface.cancel()
                }.show()
        }
    }

    /**
     * Reads the "isMandatoryTReraining" preference on every access, treating a missing value as
     * "false". Any exception is logged and counts as false. JvmName gives Java callers the
     * getIsTrainingMandatoryPermission accessor name.
     */
    @get:JvmName("getIsTrainingMandatoryPermission")
    val isTrainingMandatoryPermission: Boolean
        get() = try {
            "true".equals(
                PreferenceConnector.readString(
                    mContext.activity,
                    "isMandatoryTReraining",
                    "false"
                ), ignoreCase = true
            )
        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
            false
        }

    companion object {
        /**
         * Data-binding adapter for the "textCompletedOrSchedule" attribute. It sets the text color
         * from the mentor-facing status and gives the view a rounded background filled with the
         * status color.
         */
        @JvmStatic
        @BindingAdapter("textCompletedOrSchedule")
        fun setTextColorValue(view: TextView, data: AllProgrammesItemViewModel) {
            // A "-" status, meaning no status to show, gets black text. Every other status gets
            // white text on the colored pill.
            if (data.getProgrammeStatusForMentor(view.context) == "-") {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            } else view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white
                )
            )

            // getStatusColor must return a string that Color.parseColor accepts. The mandatory tag
            // overrides both colors with white text on red.
            var assignedColor = Color.parseColor(data.getStatusColor(data.programmeStatusNotTranslated))
            if (view.getId() == R.id.tvMandatory) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                assignedColor = ContextCompat.getColor(view.context, R.color.is_colorRed_EF5350)
            }

            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, view.resources.getDimension(R.dimen.corner_radius))
                .build()
            // The fill is a single-entry list for the enabled state. Setting the drawable's state
            // to enabled below makes that entry the one drawn.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    assignedColor,
                )
            )
            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            ViewCompat.setBackground(view, materialShapeDrawable)
            materialShapeDrawable.fillColor = colorStateList
            materialShapeDrawable.state = intArrayOf(android.R.attr.state_enabled)

        }
    }
}
