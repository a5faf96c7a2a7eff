/*
 * Shows up to five e-learning training rows on a dashboard screen, each bound from an entry of the
 * shared list held by ELearningUploadTrainingViewModel, and decides what happens when a row is
 * tapped. onBindViewHolder wraps each entry in an item view model, and MyViewHolder.bind sets the
 * logo, status badge, divider and mandatory badge, then installs a click listener. A tap passes
 * through connectivity, preference and status checks, builds an AllProgrammesItemModel copy of the
 * entry, and ends in loadProgramme. loadProgramme sends the flag isFromSystem either to the
 * fragment-based program opener or to the ApiRequestManager calls for uploaded training.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.databinding.CellELearningDashboardBinding
import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel
import uk.org.ixdetec.hfi.my_dashboard.preview_callback.PreviewProgramCallback
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadTrainingViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadedTrainingItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel

/**
 * The host activity is nullable, yet most paths dereference it with !! or cast it to BaseActivity
 * or MyDashboardActivity, so the adapter expects to be attached to such an activity. isFromSystem
 * is fixed per adapter and changes binding, click filtering and how a programme is opened.
 */
class ELearningUploadedTrainingAdapter(var activity: FragmentActivity?, var eLearningViewModel: ELearningUploadTrainingViewModel, var isFromSystem: Boolean): RecyclerView.Adapter<ELearningUploadedTrainingAdapter.MyViewHolder?>(){

    /**
     * A telematic entry whose responseStateID is "3" and whose resultStatus is "inprogress" (both
     * compared ignoring case) only shows the pending alert. Every other entry is opened, via
     * openProgram when isFromSystem is true and via openUploadedTrainingProgram otherwise.
     */
    fun loadProgramme(allProgramsViewModel: AllProgrammesItemViewModel, dataModel: ELearningDataModel) {
        when {
            dataModel.isTelematic && "3".equals(dataModel.responseStateID, true)
                    && "inprogress".equals(dataModel.resultStatus, true) -> {
                showTelematicsAlert()
            }

            else -> if (isFromSystem) {
                openProgram(dataModel)
            } else {
                openUploadedTrainingProgram(allProgramsViewModel)
            }
        }
    }

    /**
     * Nothing is shown if the activity is null. The close button just cancels the dialog.
     */
    fun showTelematicsAlert() {
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme)
                    .setTitle(it.getString(R.string.pending))
                    .setMessage(it.getString(R.string.course_already_submitted))
                    .setPositiveButton(it.getString(R.string.close)) { dialogInterface, _ ->
                        dialogInterface.cancel()
                    }.show()
        }
    }

    /**
     * The progress bar is started before either request so the user sees activity while the
     * provider data loads. A cbtGroup of "internal" in any letter case takes the internal-training
     * path, and any other group, including an empty one, asks for the provider name.
     */
    fun openUploadedTrainingProgram(model: AllProgrammesItemViewModel) {
        Ut.showISProgressBar(activity)
        if ("Internal".equals(model.cbtGroup,true)){
            ApiRequestManager.setDataForInterNalTrainings(model.cbtGroup, model, activity!!)
        }else {
            ApiRequestManager.callApiForProviderName(model,activity!!)
        }
    }


    /**
     * initProgramInitializer supplies either the visible ELearningFragment or a fresh instance,
     * and the ProgrammeInitializer is set on it before anything opens. Null identifiers become
     * empty strings. isNewSystem.toBoolean() yields true only for the text "true" in any case, so
     * null gives false. The cast to MyDashboardActivity throws if the adapter is hosted elsewhere.
     */
    fun openProgram(model: ELearningDataModel) {
        val programInitializer = initProgramInitializer()
        programInitializer.setProgrammeInitialize(ProgrammeInitializer(
            model.isNewSystem.toBoolean(), activity as MyDashboardActivity, model.cbtIdent ?: "", model.toolkitId ?: "",
            model.cbtType ?: "", model.cbtTitle ?: "", Ut.getUserID(activity), model.isIATPCertificate
        ))
        // A manual-assessment entry whose mentor status is "Pending" gets the pending alert
        // instead of being opened.
        if ("true".equals(model.isManualAssessmentManager,true) && "Pending".equals(model.programmeStatusForMentor,true)){
            (activity as BaseActivity).customAlert("Pending")
        }else{
            programInitializer.getProgramInitialiser().openProgram(false)
        }
    }

    /**
     * Glide loads the logo URL and falls back to the programme drawable on failure, and an entry
     * with no logo gets that drawable directly. fitCenter scales the image inside the view, and
     * dontAnimate skips the fade-in.
     */
    fun loadImageInGlide(view: ImageView, model: ELearningUploadedTrainingItemViewModel) {
        if (model.eLearningDataModel.toolkitLogo != null && model.eLearningDataModel.toolkitLogo != null) {
            // Both listener callbacks return false, so Glide still performs its default handling
            // of setting the image or the error drawable. The listener only observes.
            Glide.with(activity!!).load(model.eLearningDataModel.toolkitLogo).fitCenter().dontAnimate()
                .listener(object : RequestListener<String, GlideDrawable> {
                    override fun onException(
                        e: Exception,
                        model: String?,
                        target: Target<GlideDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: GlideDrawable?,
                        model: String?,
                        target: Target<GlideDrawable>,
                        isFromMemoryCache: Boolean,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).error(R.drawable.programme).into(view)
        } else {
            view.setImageResource(R.drawable.programme)
        }
    }

    /**
     * Statuses are matched ignoring case; "InProgress" and "Pending" share the same blue. A status
     * that matches none of the branches, or null, leaves the view's existing background untouched.
     * A null activity makes the !! on the colour lookup throw.
     */
    private fun setColorAccordingToStatus(s: String?, textView: TextView?) {
        if ("Passed".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorGreen_00C475)!!
            )
        } else if ("Expired".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorOrange_FF9800)!!
            )
        } else if ("todo".equals(s, true) || "to do".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorBlueGrey_78909C)!!
            )
        } else if ("InProgress".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorBlue_29B6F6)!!
            )
        } else if ("Pending".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorBlue_29B6F6)!!
            )
        } else if ("Failed".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorRed_EF5350)!!
            )
        }else if ("Expiring".equals(s, true)) {
            Ut.makeRoundTextViewHFResult(
                textView,
                activity?.resources?.getColor(R.color.is_colorAmber_FFB300)!!
            )
        }
    }

    /**
     * If no fragment carries the tag, the cast of null to ELearningFragment throws. The exception
     * is logged and a new, unattached ELearningFragment is returned. The same fallback applies
     * when the tagged fragment exists but is not visible.
     */
    fun initProgramInitializer(): ELearningFragment {
        try {
            val eLearningFragment =
                activity?.supportFragmentManager?.findFragmentByTag("eLearningFragment") as ELearningFragment
            if (eLearningFragment.isVisible) {
                return eLearningFragment
            }
        } catch (e: Exception) {
            Log.e("programInitializer: ", e.toString())
        }
        return ELearningFragment()
    }

    /**
     * The entry's fields are copied into a fresh AllProgrammesItemModel, with every nullable
     * string turned into "" so the later string comparisons and API calls never receive null.
     * isNewSystem becomes a Boolean here in the same way as in openProgram.
     */
    fun setAllProgrammesItemModel(model: ELearningUploadedTrainingItemViewModel): AllProgrammesItemModel {
        val eLearningDataModel = model.eLearningDataModel
        val allProgrammesItemModel = AllProgrammesItemModel()
        allProgrammesItemModel.toolKitId = eLearningDataModel.toolkitId ?: ""
        allProgrammesItemModel.providerID = eLearningDataModel.providerID ?: ""
        allProgrammesItemModel.trainingID = eLearningDataModel.trainingID ?: ""
        allProgrammesItemModel.cbtident = eLearningDataModel.cbtIdent ?: ""
        allProgrammesItemModel.cbtType = eLearningDataModel.cbtType ?: ""
        allProgrammesItemModel.cbtTitle = eLearningDataModel.cbtTitle ?: ""
        allProgrammesItemModel.cbtDescription = eLearningDataModel.cbtDescription ?: ""
        allProgrammesItemModel.cbtDirectory = eLearningDataModel.cbtDirectory ?: ""
        allProgrammesItemModel.documentTitle = eLearningDataModel.documentTitle ?: ""
        allProgrammesItemModel.validDuration = eLearningDataModel.validDuration ?: ""
        allProgrammesItemModel.cbtGroup = eLearningDataModel.cbtGroup ?: ""
        allProgrammesItemModel.dateCreated = eLearningDataModel.dateCreated ?: ""
        allProgrammesItemModel.cbtCategory = eLearningDataModel.cbtCategory ?: ""
        allProgrammesItemModel.dateAccessed = eLearningDataModel.dateAccessed ?: ""
        allProgrammesItemModel.resultStatus = eLearningDataModel.resultStatus ?: ""
        allProgrammesItemModel.isNewSystem = eLearningDataModel.isNewSystem.toBoolean()
        allProgrammesItemModel.providerName = eLearningDataModel.providerName ?: ""
        allProgrammesItemModel.isManualAssessmentManager = eLearningDataModel.isManualAssessmentManager ?: ""
        allProgrammesItemModel.statusManagerAssess = eLearningDataModel.statusManagerAssess ?: ""
        allProgrammesItemModel.isIATPCertificate = eLearningDataModel.isIATPCertificate
        return allProgrammesItemModel
    }

    /**
     * The cell layout is inflated through data binding and cast to its generated binding class so
     * that MyViewHolder can reach its views by name.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CellELearningDashboardBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.cell_e_learning_dashboard, viewGroup, false
        ) as CellELearningDashboardBinding
        return MyViewHolder(binding)
    }

    /**
     * A null entry in the list returns without calling bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = eLearningViewModel.eLearningDataModelList[position] ?: return
        // A new item view model is made on every bind. It carries the current training-type string
        // and isFromSystem along with the entry.
        holder.bind(ELearningUploadedTrainingItemViewModel(model, activity,eLearningViewModel.eLearningTrainingType.string,isFromSystem))
    }

    /**
     * The row count is capped at five. A list of 8 entries shows rows 0 to 4, and a list of 3
     * shows all three.
     */
    override fun getItemCount(): Int {
        return if (eLearningViewModel.eLearningDataModelList.size > 5)
            5
        else eLearningViewModel.eLearningDataModelList.size
    }


    inner class MyViewHolder(binding: CellELearningDashboardBinding)
        : RecyclerView.ViewHolder(binding.root) {
        var regularItemBinding: CellELearningDashboardBinding? = binding
        /**
         * The mandatory label's text and colours from the inflated layout are kept. A recycled
         * holder that was switched to the "optional" look can then be restored to the mandatory
         * look.
         */
        private val mandatoryText: CharSequence? = binding.tvMandatory.text
        private val mandatoryTextColors = binding.tvMandatory.textColors

        /**
         * Any exception thrown here, from a failed cast or a !! on a null activity, is logged and
         * leaves the row partly bound.
         */
        fun bind(data: Any) {
            try {
                if (regularItemBinding != null) {
                    // The preference is read once per bind, and the click listener below captures
                    // that value.
                    val ISUPLOADEDTRAINING = PreferenceConnector.readString(activity, "ISUPLOADEDTRAINING", "")
                    // variable id 1 holds the item view model in the cell layout
                    regularItemBinding?.setVariable(1, data)
                    regularItemBinding?.executePendingBindings()

                    val model = data as ELearningUploadedTrainingItemViewModel
                    loadImageInGlide(regularItemBinding?.ivLogoElearning!!, model)
                    if ("false".equals(ISUPLOADEDTRAINING, true)) {
                        regularItemBinding?.ivArrowRight?.visibility = View.GONE
                    }

                    // The listener is replaced on every bind, so a recycled row always acts on its
                    // current entry.
                    regularItemBinding?.rlParent?.setOnClickListener { view ->
                        if (!Ut.isDeviceConnectedToInternet(activity)) {
                            Ut.showMessage(activity, Messages.getNoInternet())
                            return@setOnClickListener
                        }
                        // When the preference is "false", taps are ignored unless the adapter
                        // shows system training.
                        if ("false".equals(ISUPLOADEDTRAINING, true) && !isFromSystem)
                            return@setOnClickListener
                        val eLearningDataModel = model.eLearningDataModel
                        val allProgrammesItemModel = setAllProgrammesItemModel(model)
                        // An entry that is not manager-assessed and whose result status is
                        // "Pending" shows its mentor status in an alert and does not open.
                        if (!"true".equals(allProgrammesItemModel.isManualAssessmentManager,true)
                            && "Pending".equals(model.resultStatus,true)){
                            (activity as BaseActivity).customAlert(model.programmeStatusForMentor)
                            return@setOnClickListener
                        }
                        val allProgramsViewModel = AllProgrammesItemViewModel(allProgrammesItemModel)
                        // System entries that are not SCORM, tapped by a user who passes
                        // checkIfIsManagerAndAbove on a new-system programme, first get a bottom
                        // sheet. Its preview action fetches the programme for the organisation,
                        // and its start action goes through loadProgramme as the other paths do.
                        if (isFromSystem && !"scorm".equals(eLearningDataModel.cbtType,true)){
                            if ((activity as BaseActivity).checkIfIsManagerAndAbove() &&
                                "true".equals(eLearningDataModel.isNewSystem,true)) {
                                PreviewProgramManager(activity!!).showBottomsheetPreviewProgram(null, "", null,
                                    null, null, object : PreviewProgramCallback {
                                        override fun onPreview() {
                                            PreviewProgramManager(activity!!)
                                                    .getProgramToPreview(Ut.getOrgID(), eLearningDataModel.cbtIdent ?: "",
                                                            eLearningDataModel.cbtTitle ?: "",
                                                            false)
                                        }

                                        override fun onStartTraining() {
                                            loadProgramme(allProgramsViewModel, eLearningDataModel)

                                        }
                                    })
                            }else{
                                loadProgramme(allProgramsViewModel, eLearningDataModel)
                            }
                        } else {
                            loadProgramme(allProgramsViewModel, eLearningDataModel)
                        }
                    }
                    val status = model.eLearningDataModel.programmeStatusForMentor

                    // The displayed text comes from Ut.getStatusToShowOnScreen, while the colour
                    // is chosen from the raw mentor status.
                    regularItemBinding?.statusELearning?.text = Ut.getStatusToShowOnScreen(model.eLearningDataModel.programmeStatusForMentor,activity)
                    if (isFromSystem) {
                        regularItemBinding?.llScore?.visibility = View.VISIBLE
                        // The score label appears only for system entries whose status is
                        // "Failed", and it is hidden on every other bind so recycled rows don't
                        // keep it.
                        if ("Failed".equals(status, true)){
                            regularItemBinding?.tvScoreELearning?.visibility = View.VISIBLE
                            regularItemBinding?.tvScoreELearning?.setBackgroundResource(R.drawable.round_corner_score)
                        } else {
                            regularItemBinding?.tvScoreELearning?.visibility = View.GONE
                        }
                        setColorAccordingToStatus(status, regularItemBinding?.statusELearning)
                    } else if (!isFromSystem) {
                        regularItemBinding?.llScore?.visibility = View.VISIBLE
                        regularItemBinding?.statusELearning?.visibility = View.VISIBLE
                        setColorAccordingToStatus(status, regularItemBinding?.statusELearning)
                    }

                    val list = eLearningViewModel.eLearningDataModelList
                    // indexOf finds the first entry equal to this one. The row for the final list
                    // entry drops its divider; with 3 entries, row 2 hides it and rows 0 and 1
                    // show it.
                    if (list.indexOf(model.eLearningDataModel) == list.size - 1) {
                        regularItemBinding?.lineView?.visibility = View.GONE
                    } else {
                        regularItemBinding?.lineView?.visibility = View.VISIBLE
                    }

                    // A value that is null, empty or the literal text "null" counts as unset, so
                    // no badge is shown.
                    val isMandatory = (model.eLearningDataModel.isMandatory != null
                            && !"" .equals(model.eLearningDataModel.isMandatory) && model.eLearningDataModel.isMandatory != "null")
                    // Both the preference permission and a set value are needed to show the badge.
                    // A value of "true" restores the cached mandatory text in red, and any other
                    // set value, such as "false", shows the grey optional label.
                    if (getIsTrainingMandatoryPermission() && isMandatory) {
                        regularItemBinding?.tvMandatory?.visibility = View.VISIBLE
                        if ("true".equals(model.eLearningDataModel.isMandatory,true)) {
                            regularItemBinding?.tvMandatory?.text = mandatoryText
                            regularItemBinding?.tvMandatory?.setTextColor(mandatoryTextColors)
                            Ut.makeRoundTextViewHFResult(
                                regularItemBinding?.tvMandatory,
                                activity?.resources?.getColor(R.color.is_colorRed_EF5350)!!
                            )
                        } else {
                            regularItemBinding?.tvMandatory?.setText(R.string.optional_text_without_bracket)
                            regularItemBinding?.tvMandatory?.setBackgroundResource(R.drawable.round_corner_with_grey_color)
                            regularItemBinding?.tvMandatory?.setTextColor(
                                activity?.resources?.getColor(R.color.is_colorGrey_9E9E9E)!!
                            )
                        }
                    } else {
                        regularItemBinding?.tvMandatory?.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                Log.e("bind: ", e.toString())
            }
        }
    }

    /**
     * The preference defaults to "false". A read that throws is logged and also gives false, so
     * the mandatory badge stays hidden.
     */
    fun getIsTrainingMandatoryPermission(): Boolean {
        var isMandatoryT = false
        try {
            val isMandatory = PreferenceConnector.readString(activity, "isMandatoryTReraining", "false")
            isMandatoryT = "true".equals(isMandatory, true)
        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
        }
        return isMandatoryT
    }
}
