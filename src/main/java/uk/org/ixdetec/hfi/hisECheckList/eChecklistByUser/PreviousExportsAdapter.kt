/*
 * Turns a list of completed schedule records into expandable RecyclerView rows that show the
 * report date, user, e-folder and e-checklist, plus site location and department when expanded.
 * Each row's status comes from ScheduleStatus and from whether ScheduleUrl is empty. That status
 * sets the colour of the status pill and the action button: download when a URL exists, resend
 * when it does not. Expansion state is kept on each model's isChildVisible flag, so a recycled
 * view shows the right state when it is bound again. A resend passes through a confirmation
 * dialog, an email check on the hosting activity, then the activity's view model; on success the
 * row changes in place and two alerts appear.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.io.File
import java.util.Timer
import java.util.TimerTask

import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.eChecklistByUserUtility.FileDownloader
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.CompletedScheduleModel

/**
 * Keeps the caller's list by reference. Several methods cast context to EChecklistByUserActivity,
 * so any other context throws ClassCastException when those paths run. email is only read by the
 * information dialog shown after a successful resend.
 */
class PreviousExportsAdapter(
    val context: Context,
    val completedScheduleList: ArrayList<CompletedScheduleModel>,
    var email: String
) : RecyclerView.Adapter<PreviousExportsAdapter.ItemHolder>() {

    /**
     * The single view type, returned for every position.
     */
    val listViewItem = 1

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params and the RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.previous_exports_list_item, parent, false)
        )
    }

    /**
     * All binding runs inside one try block, so any exception is logged and the row is left partly
     * bound rather than crashing the list.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        try {
            val singleModel: CompletedScheduleModel = completedScheduleList.get(position)

            // setStatusAllIfNull turns a missing value into the localized "All", so an absent
            // filter reads as covering everything.
            holder.tvTitle?.text = context.getString(R.string.report_date)+setStatusAllIfNull(singleModel.ScheduleDate)
            holder.tvSubTitle?.text = context.getString(R.string.users_selected)
            holder.tvSubTitleValue?.text = setStatusAllIfNull(singleModel.UserName)
            holder.tvEfolderLabel?.text = context.getString(R.string.efolder_title_with_colon)
            holder.tvEfolderValue?.text = setStatusAllIfNull(singleModel.EFolderName)
            holder.tvEChecklistLabel?.text = context.getString(R.string.echecklist_title_with_colon)
            holder.tvEChecklistValue?.text = setStatusAllIfNull(singleModel.ContentID)
            holder.tvSiteLocationLabel?.text = context.getString(R.string.site_location_with_colon)
            holder.tvSiteLocationValue?.text= setStatusAllIfNull(singleModel.SiteLocation)
            holder.tvDepartmentLabel?.text = context.getString(R.string.department_with_colon)
            holder.tvDepartmentValue?.text = setStatusAllIfNull(singleModel.Department)
            holder.llArrow?.visibility = View.VISIBLE
            // Adds a 5dp right margin, converted to pixels. This needs llMainChild's params to be
            // RelativeLayout.LayoutParams; otherwise the cast throws and the catch skips the rest
            // of the binding.
            val para: RelativeLayout.LayoutParams = holder.llMainChild?.layoutParams as RelativeLayout.LayoutParams
            para.setMargins(0, 0, Ut.getPixelFromDp(context,5).toInt(), 0)

            // The status is derived twice, once for the text and once for the colour. For
            // "Completed", setReportsStatus then replaces this text with "Sent".
            holder.tvStatus?.text = Ut.getStatusToShowOnScreen(setStatus(singleModel),context)
            setReportsStatus(setStatus(singleModel),holder)
            // Sets the button for the status first, so the expansion check below only has to hide
            // it for collapsed rows.
            setButtonViewDetailsVisibility(holder,singleModel)

            // Restores the expansion state from the model, because a recycled holder may still
            // show the previous row's state.
            if (singleModel.isChildVisible == false) {
                holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
                holder.llSiteLocationDepartment?.visibility = View.GONE
                holder.btnViewDetails?.visibility = View.GONE
            } else {
                holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
                holder.llSiteLocationDepartment?.visibility = View.VISIBLE
                setButtonViewDetailsVisibility(holder,singleModel)
            }


            if (singleModel.isChildVisible == false) {
                holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
                holder.llSiteLocationDepartment?.visibility = View.GONE
                holder.btnViewDetails?.visibility = View.GONE
            } else {
                holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
                holder.llSiteLocationDepartment?.visibility = View.VISIBLE
                setButtonViewDetailsVisibility(holder,singleModel)
            }


            // The whole row and the arrow both toggle expansion. The listeners capture this bind's
            // holder and model and are set again on every bind.
            holder.llMain?.setOnClickListener {
                dropDownWork(holder,singleModel)
            }

            holder.llArrow?.setOnClickListener {
                dropDownWork(holder,singleModel)
            }

            // Uses the same two conditions as setStatus. Completed with an empty URL asks to
            // resend. Completed with a URL downloads. For any other status the button is hidden,
            // so no branch runs.
            holder.btnViewDetails?.setOnClickListener {
                if (singleModel.ScheduleStatus.equals("Completed",true) && singleModel.ScheduleUrl.isEmpty()) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(
                        context,
                        R.style.CustomAlertDialog
                    )
                    // Casting here throws if the adapter was built with a non-activity context.
                    val inflater: LayoutInflater =
                        (context as EChecklistByUserActivity).getLayoutInflater()
                    builder.setCancelable(false)
                    val dialogView: View =
                        inflater.inflate(R.layout.echecklist_by_user_confirmation_alert, null)

                    builder.setView(dialogView)
                    // The dialog is shown first; its child views are then looked up from
                    // dialogView, which belongs to it.
                    val dialog = builder.show()
                    dialog.setCancelable(false)

                    val btnCancel =
                        dialogView.findViewById<MaterialButton>(R.id.btn_cancel) as MaterialButton
                    val btnContinue =
                        dialogView.findViewById<MaterialButton>(R.id.btnContinue) as MaterialButton
                    val tvText =
                        dialogView.findViewById<TextView>(R.id.tvText)
                    val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)

                    btnContinue.visibility =View.VISIBLE
                    tvTitle.text="Confirmation"
                    btnCancel.text="Cancel"
                    tvText.text="This report will be emailed by tomorrow morning. Please click Continue to start this process. If you do not wish to receive the report, please click Cancel."


                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    // Continue checks the activity's stored email, not this adapter's email field.
                    // If that email is invalid, the activity asks for one and receives the model
                    // and holder; otherwise the resend starts at once.
                    btnContinue.setOnClickListener {
                        dialog.dismiss()
                        if (context is EChecklistByUserActivity) {
                            if (!context.isEmailValid(context.eChecklistHomeScreenModel.email)) {
                                context.showAlertForEmailInput(singleModel, holder)

                            } else {
                                viewRescheduleExportsAPI(holder, singleModel)
                            }
                        }
                    }
                    // Ends only this click lambda, so the download branch cannot also run.
                    return@setOnClickListener
                } else  if (singleModel.ScheduleStatus.equals("Completed",true) && singleModel.ScheduleUrl.length>0)
                {
                    downloadPreviousExportsFile(singleModel)
                }
            }
        } catch (e: Exception) {
            Log.e("onBindViewHolder: ", e.toString())
        }

    }

    /**
     * Comparison ignores case. Example: "COMPLETED" with an empty URL gives "Failed"; "Completed"
     * with a non-empty URL gives "Completed"; any other ScheduleStatus gives "Pending" whatever
     * the URL.
     */
    fun setStatus(singleModel: CompletedScheduleModel): String {
        if (singleModel.ScheduleStatus.equals("Completed",true) && singleModel.ScheduleUrl.isEmpty()) {
            return "Failed"
        } else if (singleModel.ScheduleStatus.equals("Completed", true) && singleModel.ScheduleUrl.length > 0) {
            return "Completed"
        }else{
            return "Pending"
        }
    }

    /**
     * Saves the export under FileStorage.EXCEL_PREVIOUS_EXPORT. The name is built from the
     * record's UserID, a fixed middle part and the activity's US_USER_ID.
     */
    fun downloadPreviousExportsFile(singleModel: CompletedScheduleModel) {
        val exportPath =FileStorage.EXCEL_PREVIOUS_EXPORT
        val storageDir = File(exportPath)
        if (!storageDir.exists()) {
            // mkdirs also creates any missing parent directories.
            storageDir.mkdirs()
        }
        val fileName = singleModel.UserID+ "_ECheckListSummary_"+(context as EChecklistByUserActivity).US_USER_ID
        // A positive count from Ut.getFilesFromDir for this base name becomes a numbered suffix:
        // count 2 gives "base(2).xlsx", and zero gives "base.xlsx".
        val count=Ut.getFilesFromDir(fileName,storageDir)
        var nameOfFile=""
        if (count >0) {
             nameOfFile= "$fileName($count).xlsx"
        }else{
             nameOfFile= "$fileName.xlsx"
        }

        val downloadPath = File(storageDir, nameOfFile).absolutePath
        val fileURL = singleModel.ScheduleUrl

        // FileDownloader fetches ScheduleUrl into downloadPath, with the activity as context.
        val fileDownloader = FileDownloader(downloadPath,fileURL,context)
        fileDownloader.downLoadFile()
    }

    /**
     * Matches setStatus. A Completed record with a URL gets a Download button and one without a
     * URL gets a Resend button; every other status hides the button.
     */
    fun setButtonViewDetailsVisibility(holder: ItemHolder, singleModel: CompletedScheduleModel) {
        if (singleModel.ScheduleStatus.equals("Completed",true) && singleModel.ScheduleUrl!="")
        {
            holder.btnViewDetails?.visibility = View.VISIBLE
            holder.btnViewDetails?.text = context.getString(R.string.download_translated)
            holder.btnViewDetails?.setIconResource(R.drawable.outline_file_download_24)

        }else  if (singleModel.ScheduleStatus.equals("Completed",true) && singleModel.ScheduleUrl=="")
        {
            holder.btnViewDetails?.visibility = View.VISIBLE
            holder.btnViewDetails?.text = context.getString(R.string.resend)
            holder.btnViewDetails?.setIconResource(R.drawable.resend)

        }else{
            holder.btnViewDetails?.visibility = View.GONE
        }
    }

    /**
     * Asks the activity's view model to reschedule by ScheduleID; the callback gets a message and
     * a success flag. On success the row is changed directly, without notifying the adapter.
     */
    fun viewRescheduleExportsAPI(
        holder: ItemHolder,
        singleModel: CompletedScheduleModel
    ) {
        (context as EChecklistByUserActivity).viewModel.callRescheduleExportlAPI(singleModel.ScheduleID){ message: String, status: Boolean ->

            if (status) {
               // Shows Pending at once, and sets the pill colour for Pending, instead of waiting
               // for a rebind.
               holder.tvStatus?.text = Ut.getStatusToShowOnScreen("Pending",context)
                setReportsStatus("Pending",holder)
               holder.btnViewDetails?.visibility = View.GONE
                // Writing "Pending" back to the model makes later binds derive Pending too, which
                // keeps the button hidden.
                singleModel.ScheduleStatus ="Pending"
                setButtonViewDetailsVisibility(holder,singleModel)
                // The bottom sheet shows the message from the callback; the dialog after it shows
                // this adapter's email field.
                showBottomsheetAlert(message)
               showInformationAlertAfterResendtPreviousExcelReport(email)
            } else {

                // On failure only a toast appears; the row and the model stay as they were.
                Toast.makeText(context,context.getString(R.string.unable_to_export),Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * @returns All if status is NULL*/
    fun setStatusAllIfNull(status: String): String {

        // Case is ignored, so the literal text "NULL" is treated like an empty string. Example: ""
        // or "Null" returns the localized "All"; "Ward 3" is returned as it is.
        if (status.equals("null", true) || status.equals("", true)) {
            return  Ut.getStatusToShowOnScreen("All",context)
        }else{
            return  status
        }
    }

    /**
     * Decides whether to open or close from the current visibility of the detail section, not from
     * the model flag, then stores the new state in isChildVisible so a rebind shows the same
     * thing.
     */
    fun dropDownWork(
        holder: ItemHolder,
        singleModel: CompletedScheduleModel
    ) {
        if (holder.llSiteLocationDepartment?.visibility == View.VISIBLE) {
            holder.ivArrow?.setImageResource(R.drawable.arrow_down_black)
            holder.llSiteLocationDepartment?.visibility = View.GONE
            holder.btnViewDetails?.visibility = View.GONE
            singleModel.isChildVisible = false
        } else {
            holder.ivArrow?.setImageResource(R.drawable.arrow_up_black)
            holder.llSiteLocationDepartment?.visibility = View.VISIBLE
            setButtonViewDetailsVisibility(holder,singleModel)
            singleModel.isChildVisible = true
        }
    }


    /**
     * The layoutStatus background must be a GradientDrawable; otherwise the cast throws. mutate()
     * gives this view its own drawable state, so recolouring does not spread to other views that
     * share the same resource. A status matching no branch keeps the current colour.
     */
    fun setReportsStatus(status: String, holder: ItemHolder) {
        val background = holder.layoutStatus?.background as GradientDrawable
        background.mutate()
        when (status) {
            "Passed" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_green))
            }

            "Expiring" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_yellow))
            }

            "Todo" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_grey))
            }

            "Expired" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_orange))
            }

            "Completed" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_green))
                // Completed records are labelled "Sent", replacing the text set in
                // onBindViewHolder.
                holder.tvStatus?.text = Ut.getStatusToShowOnScreen("Sent",context)
            }
            "Pending" -> {
                background.setColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6))
            }
            "Failed" -> {
                background.setColor(context.getResources().getColor(R.color.rd_color_red))
            }
        }
    }
    /**
     * Reads the shared list directly, so changes to the list show only after the owner notifies
     * the adapter.
     */
    override fun getItemCount(): Int {
        return completedScheduleList.size
    }

    override fun getItemViewType(position: Int): Int {
        return listViewItem
    }

    /**
     * Looks up every child view once per holder. Each reference is nullable, so a missing id gives
     * null and the ?. calls skip that view. Several properties point to ids with different names;
     * for example, the site-location views use tvDateFrom and tvDateFromValue.
     */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle) as TextView?
        val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle) as TextView?
        val tvEChecklistLabel = view.findViewById<TextView>(R.id.tvEChecklist) as TextView?
        val tvSiteLocationLabel = view.findViewById<TextView>(R.id.tvDateFrom) as TextView?
        val tvDepartmentLabel = view.findViewById<TextView>(R.id.tvDateTo) as TextView?
        val ivArrow = view.findViewById<ImageView>(R.id.ivArrow) as ImageView?
        val llSiteLocationDepartment = view.findViewById<LinearLayout>(R.id.llSiteLocationDepartment) as LinearLayout?
        val llMain = view.findViewById<LinearLayout>(R.id.ll_main) as LinearLayout?
        val llArrow = view.findViewById<LinearLayout>(R.id.llArrow) as LinearLayout?
        val btnViewDetails = view.findViewById<MaterialButton>(R.id.btnViewDetails) as MaterialButton?
        val llMainChild = view.findViewById<LinearLayout>(R.id.llMainChild) as LinearLayout?
        val layoutStatus = view.findViewById<LinearLayout>(R.id.layoutStatus) as LinearLayout?
        val tvStatus = view.findViewById<TextView>(R.id.tvStatus) as TextView?
        val tvEfolderLabel = view.findViewById<TextView>(R.id.tvSelectedUser) as TextView?
        val tvEfolderValue = view.findViewById<TextView>(R.id.tvSelectedUserValue) as TextView?
        val tvEChecklistValue = view.findViewById<TextView>(R.id.tvEChecklistValue) as TextView?
        val tvSiteLocationValue = view.findViewById<TextView>(R.id.tvDateFromValue) as TextView?
        val tvDepartmentValue = view.findViewById<TextView>(R.id.tvDateToValue) as TextView?
        val tvSubTitleValue = view.findViewById<TextView>(R.id.tvSubTitleValue) as TextView?
    }

    /**
     * Reuses the confirmation layout but sets only the cancel button, relabelled Close. Its
     * inflater comes from the system service, so this method does not need the activity cast.
     */
    fun showInformationAlertAfterResendtPreviousExcelReport(email:String){
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            context,
            R.style.CustomAlertDialog
        )
        val inflater: LayoutInflater =context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setCancelable(false)
        val dialogView: View =
            inflater.inflate(R.layout.echecklist_by_user_confirmation_alert, null)

        builder.setView(dialogView)
        val dialog = builder.show()
        val btnCancel =
            dialogView.findViewById<MaterialButton>(R.id.btn_cancel) as MaterialButton

        btnCancel.text="Close"

        val tvText = dialogView.findViewById<TextView>(R.id.tvText)

        tvText.text="Your e-Checklist report is being processed. A link to the report will be emailed to (${email}) by tomorrow morning."

        // Closing the dialog also shows the success toast, so the toast appears only after the
        // user dismisses it.
        btnCancel.setOnClickListener {
            dialog.dismiss()
            Toast.makeText(context,"Export rescheduled successfully",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the message as a custom bottom sheet that the user can dismiss by touching outside it.
     */
    fun showBottomsheetAlert(message: String) {
        val dialog = BottomsheetDialogCustom(
            (context),R.style.DialogInteractiveSnackbar)
        val dialogView = (context as EChecklistByUserActivity).layoutInflater.inflate(R.layout.my_snackbar_for_bottomsheet, null)
        val textSnack = dialogView.findViewById<TextView>(R.id.text_snack)
        textSnack.text = message
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDialogAttributes(dialog)
        dialog.show()

        // Dismiss the snackbar automatically after two seconds
        val t = Timer()
        // The TimerTask runs on the Timer's own background thread, 2000 ms after scheduling, and
        // dismisses the sheet only if it is still showing.
        t.schedule(object : TimerTask() {
            override fun run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                }
            }
        }, 2000)

        // If the user cancels the sheet first, the pending task is stopped so it does not run
        // after the sheet is gone.
        dialog.setOnCancelListener(DialogInterface.OnCancelListener {
            t.cancel()

        })

    }

}
