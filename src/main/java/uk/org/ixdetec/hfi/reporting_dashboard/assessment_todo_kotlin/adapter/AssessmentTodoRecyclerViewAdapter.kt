/*
 * Binds the assessment to-do list held by AssessmentTodoMainViewModel into expandable card rows,
 * followed by one trailing load-more footer, and runs the network actions started from those rows.
 * getItemCount reserves one slot past the list, and getItemViewType and onCreateViewHolder give
 * that slot the footer layout. onBindViewHolder wraps each list entry in a new
 * AssessmentTodoItemViewModel, and MyViewHolder.bind then fills the card and wires its buttons.
 * Those buttons open a feedback dialog loaded from GetManualAssessmentFeedback, post an email
 * reminder to GenerateManualAssessmentPendingEmail, or run a GetLinkedAssessor check. That check
 * either starts a manual assessment through ProgrammeInitializer on the hosting
 * AssessmentToDoActivity or opens response details. Several of these paths cast the context to
 * AssessmentToDoActivity, so the adapter must be created with that activity.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ApiManager
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ResponseCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.databinding.AssessmentTodoCellBinding
import uk.org.ixdetec.hfi.databinding.LoadMoreViewToolkitBinding
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoMainViewModel
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer
import java.util.HashMap
import java.util.Locale

class AssessmentTodoRecyclerViewAdapter(mContext: Context, viewModel: AssessmentTodoMainViewModel) :
    RecyclerView.Adapter<AssessmentTodoRecyclerViewAdapter.MyViewHolder>() {
    /**
     * Used for inflating dialogs, resolving strings and making requests. The view-assessment
     * click, sendEmailReminder and processLinkedOrgansResponse all cast it to
     * AssessmentToDoActivity, so any other Context makes those casts throw ClassCastException.
     */
    val context: Context = mContext
    /**
     * Read live for the list size, the entries, hasMoreData and isFromNVQAccessor on every count,
     * type and bind call. Any change to assessmentTodoList therefore has to be followed by a
     * RecyclerView notify call before the next layout pass.
     */
    val homeViewModel: AssessmentTodoMainViewModel = viewModel

    /**
     * View type codes returned by getItemViewType. footer (1) marks the single slot after the last
     * item, and typeItem (2) marks every other position.
     */
    val footer = 1
    val typeItem = 2

    /**
     * Declared inner so it can read the enclosing adapter's homeViewModel and context. Each holder
     * has exactly one non-null binding, depending on which constructor built it, and bind does
     * nothing when regularItemBinding is null.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        var regularItemBinding: AssessmentTodoCellBinding? = null
        var footerBinding: LoadMoreViewToolkitBinding? = null

        constructor(binding: AssessmentTodoCellBinding) : super(binding.root) {
            regularItemBinding = binding
        }

        constructor(binding: LoadMoreViewToolkitBinding) : super(binding.root) {
            this.footerBinding = binding
            // Footer visibility is read from hasMoreData when this holder is created.
            // onBindViewHolder re-evaluates it on every rebind of the footer position.
            if (homeViewModel.hasMoreData) {
                footerBinding!!.rlFooter.visibility = View.VISIBLE
            } else {
                footerBinding!!.rlFooter.visibility = View.GONE
            }
        }

        /**
         * Sets the cell's binding variable, then writes visibilities, texts and click listeners
         * directly from the wrapped item. Holders are recycled, so every visibility here is set in
         * both branches; otherwise a reused row could keep the previous item's state.
         */
        fun bind(data: Any) {
            if (regularItemBinding != null) {
                // 3 is the generated binding variable id of the cell layout
                regularItemBinding?.setVariable(3, data)
                regularItemBinding?.executePendingBindings()

                // The compiler does not check this cast. The only caller passes an
                // AssessmentTodoItemViewModel, and any other type would throw ClassCastException.
                val model = data as AssessmentTodoItemViewModel
                // Restores the expanded or collapsed state from the item's isChildExpanded flag so
                // a recycled holder matches the current row.
                if (model.isChildExpanded) {
                    regularItemBinding!!.llChild.visibility = View.VISIBLE
                    regularItemBinding!!.ivArrow.setImageResource(R.drawable.arrow_up_black)
                } else {
                    regularItemBinding!!.llChild.visibility = View.GONE
                    regularItemBinding!!.ivArrow.setImageResource(R.drawable.arrow_down_black)
                }
                // Shows the organ name row only when homeViewModel.isFromNVQAccessor is true.
                if (homeViewModel.isFromNVQAccessor) {
                    regularItemBinding!!.llOrganName.visibility = View.VISIBLE
                } else {
                    regularItemBinding!!.llOrganName.visibility = View.GONE
                }

                regularItemBinding!!.tvResultDate.setText(model.assessmentSubmissionDate)
                regularItemBinding!!.tvOrganName.setText(model.organName)
                regularItemBinding!!.tvSiteLocation.setText(model.siteLocation)
                regularItemBinding!!.tvDepartment.setText(model.department)
                regularItemBinding!!.tvAssessorName.setText(model.assessorName)
                // lowercase(Locale.ROOT) makes the comparison case-insensitive. For example,
                // "Pending" becomes "pending" and the assessor date shows "-". "Pending Retake"
                // becomes "pending retake", which does not match, so that item shows its
                // assessmentDate.
                var status = model.itemModel.resultStatus.lowercase(Locale.ROOT)
                if(status == "pending"){
                    regularItemBinding!!.tvDateAssessor.setText("-")
                }else{
                    regularItemBinding!!.tvDateAssessor.setText(model.assessmentDate)
                }
                regularItemBinding!!.tvAssessmentType.setText(model.assessmentType)
                regularItemBinding!!.tvAssessorSiteLocation.setText(
                    model.assessorSite
                )
                regularItemBinding!!.tvAssessorDepartment.setText(model.assessorDepartment)

                // Chooses the branch from the current visibility of llChild rather than from the
                // model flag. It then writes the new state into isChildExpanded, which bind reads
                // on later binds of the same wrapper.
                regularItemBinding!!.cvAssessment.setOnClickListener {
                    if (regularItemBinding!!.llChild.visibility == View.VISIBLE) {
                        (data as AssessmentTodoItemViewModel).isChildExpanded = false
                        regularItemBinding!!.llChild.visibility = View.GONE
                        regularItemBinding!!.ivArrow.setImageResource(R.drawable.arrow_down_black)
                    }
                    else {
                        (data as AssessmentTodoItemViewModel).isChildExpanded = true
                        regularItemBinding!!.llChild.visibility = View.VISIBLE
                        regularItemBinding!!.ivArrow.setImageResource(R.drawable.arrow_up_black)
                    }
                }

                // Picks the branch by comparing the button's current text with the view_assessment
                // string. A match opens response details directly; any other text goes through the
                // linked-assessor request first. bind does not set this text itself.
                regularItemBinding!!.btnViewResponse.setOnClickListener {
                   if(regularItemBinding!!.btnViewResponse.text == context.getString(R.string.view_assessment) ){
                        (context as AssessmentToDoActivity).programmeInitializer = null
                       val model = ISProgrammeModel()
                       val item = (data as AssessmentTodoItemViewModel)
                        model.ResponseID = item.responseId
                        model.programTitle = context.getString(R.string.response_details)
                       // ignoreCase is true here, so "Pending Retake", "pending retake" and
                       // "PENDING RETAKE" all set the retake flag on the ISProgrammeModel passed
                       // along.
                       if(item.itemModel.resultStatus.equals("pending Retake",true)){
                           model.setIsPendingRetake(true)
                       }
                        Ut.showResponses(
                            context,
                            item.responseId,
                            item.userId,
                            "AssessmentToDo",
                            item.translatedAssessmentTitle,
                            model
                        )
                   }else{
                        val model = (data as AssessmentTodoItemViewModel)
                        makeApiRequestForLikedAssessors(model, regularItemBinding!!)
                   }
                }


                // The feedback and email-reminder buttons appear only when assessmentStatus equals
                // "pending Retake" in any letter case. This check uses assessmentStatus, while the
                // date and outcome fields use itemModel.resultStatus.
                if(model.assessmentStatus.equals("pending Retake", ignoreCase = true)){
                    regularItemBinding!!.btnViewAssessorFeedBack.visibility = View.VISIBLE
                    regularItemBinding!!.btnSendEmail.visibility = View.VISIBLE
                }else{
                    regularItemBinding!!.btnViewAssessorFeedBack.visibility = View.GONE
                    regularItemBinding!!.btnSendEmail.visibility = View.GONE
                }

                regularItemBinding!!.btnViewAssessorFeedBack.setOnClickListener {
                    val model = (data as AssessmentTodoItemViewModel)
                    assessorFeedBackDialog(model)
                }

                regularItemBinding!!.btnSendEmail.setOnClickListener {
                    val model = (data as AssessmentTodoItemViewModel)
                    sendEmailReminder(model)
                }

                regularItemBinding!!.tvOutcome.setText(Ut.getStatusToShowOnScreen(model.itemModel.resultStatus,context))
            }
        }
    }


    /**
     * Only a view type equal to footer gets the load-more layout; every other value, including
     * typeItem, inflates the assessment cell. DataBindingUtil.inflate returns the general
     * ViewDataBinding type, so each result is cast to the generated binding class of its layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        if (i == footer) {
            val footerBinding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.load_more_view_toolkit,
                    parent,
                    false
                ) as LoadMoreViewToolkitBinding

            return MyViewHolder(footerBinding)
        }
        val cellBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.assessment_todo_cell, parent, false
        ) as AssessmentTodoCellBinding
        return MyViewHolder(cellBinding)


    }

    /**
     * Adds one slot for the footer. An empty list still gives a count of 1, so just the footer row
     * is shown.
     */
    override fun getItemCount(): Int {
        return homeViewModel.assessmentTodoList.size + 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // Positions at or past the list size are the footer, whose visibility follows hasMoreData.
        // A new AssessmentTodoItemViewModel is wrapped around the item on every bind.
        if (homeViewModel.assessmentTodoList.size > i) {
            var obj: AssessmentTodoItemModel = homeViewModel.assessmentTodoList[i]
            holder.bind(AssessmentTodoItemViewModel(obj))
        } else {
            holder.footerBinding?.rlFooter?.visibility = if (homeViewModel.hasMoreData) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the index equal to the list size is the footer. For example, with 5 items, positions 0
     * to 4 are typeItem and position 5 is footer, matching the +1 in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == homeViewModel.assessmentTodoList.size) {
            return footer
        }
        return typeItem
    }

    /**
     * Builds the feedback dialog, puts a progress layout into the feedback list container, sends
     * the request and shows the dialog straight away. The dialog is on screen before any response
     * arrives, so the success callback swaps the progress view for one row per Feedback entry
     * inside an already visible dialog.
     */
    fun assessorFeedBackDialog(model : AssessmentTodoItemViewModel){
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_manual_assessment_assessor_feedback, null)
        builder.setView(dialogView)
        builder.setCancelable(false)

        // setCancelable(false) blocks dismissal by back press and outside touch, so the button
        // found as btn_cancel is the only way to close the dialog. Its listener is attached only
        // after create, because it needs alertDialog.
        val OK = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        val llListViewFeedBack = dialogView.findViewById<LinearLayout>(R.id.ll_listView)

        val tvTraineeTitle = dialogView.findViewById<TextView>(R.id.tv_TraineeTitle)
        val tvTraineeName = dialogView.findViewById<TextView>(R.id.tv_TraineeName)
        val llAssessmentDetail = dialogView.findViewById<LinearLayout>(R.id.llAssessmentDetail)
        llAssessmentDetail.visibility = View.VISIBLE

        val llScrollViewDialog = dialogView.findViewById<LinearLayout>(R.id.ll_scrollView)

        val dialogViewProgress = inflater.inflate(R.layout.custom_progress_dialog, null)
        llListViewFeedBack.addView(dialogViewProgress)
        val paramsApi: JSONObject = JSONObject()
        // A JSONException here is only printed, and the request still goes out with whatever
        // paramsApi holds.
        try {
            paramsApi.put("ResponseID", model.responseId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentFeedback"
        ApiManager.apiGeneralPost(
            url,
            context,
            paramsApi,
            object : ResponseCallBack {
                override fun onApiRequestSuccess(response: String) {
                    try {
                        // Removes the progress view added before the request, so only feedback
                        // rows remain in the container.
                        llListViewFeedBack.removeAllViews()

                        var jsonObject: JSONObject = JSONObject(response)
                        var jsonArray = jsonObject.getJSONArray("Feedback")

                        // An anonymous HashMap subclass whose init block maps each raw
                        // FeedbackRemarks string to Ut.getValueAccordingToLanguage of that string.
                        // Repeated remarks collapse into one key. The map is passed to
                        // ApiTranslation.getTranslations, and the result is later looked up by the
                        // raw remark.
                        object : HashMap<String, String>() {
                            init {
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                                    val feedBackRemarks: String =
                                        jsonObject.getString("FeedbackRemarks")
                                    val value =
                                        Ut.getValueAccordingToLanguage(feedBackRemarks)
                                    put(feedBackRemarks, value)
                                }
                            }
                        }.also { listToTranslate ->
                            val translations = ApiTranslation(context).getTranslations(
                                listToTranslate
                            )
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                                var FeedbackRemarks: String =
                                    jsonObject.getString("FeedbackRemarks")
                                val FeedbackDate: String = jsonObject.getString("FeedbackDate")
                                val AssessorName: String = jsonObject.getString("AssessorName")

                                // Uses the translation only when one exists and is non-empty. A
                                // remark with no entry, or with an empty translation, keeps its
                                // original text.
                                FeedbackRemarks =
                                    if (translations[FeedbackRemarks] != null && translations[FeedbackRemarks]!!.length != 0) {
                                        translations[FeedbackRemarks]!!
                                    } else {
                                        FeedbackRemarks

                                    }
                                val view: View = LayoutInflater.from(context)
                                    .inflate(R.layout.assessor_feed_back_list_view, null)

                                val llLayout = view as LinearLayout
                                val tvFeedBack = llLayout.findViewById<TextView>(R.id.tv_feedBack)
                                val tvDateTime = llLayout.findViewById<TextView>(R.id.tv_date_time)
                                val tvAssessorName =
                                    llLayout.findViewById<TextView>(R.id.tv_AssessorName)

                                // FROM_HTML_MODE_COMPACT parses the remark as HTML, so tags in the
                                // text become formatting instead of literal characters.
                                tvFeedBack.setText(
                                    Html.fromHtml(
                                        FeedbackRemarks,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                )

                                tvDateTime.setText(DateTimeHelper.setFormattedDate(FeedbackDate))

                                // An assessor name that is empty, or that is the text "null" in
                                // any letter case, is shown as "-".
                                if (AssessorName.equals("", ignoreCase = true) || AssessorName.equals(
                                        "null",
                                        ignoreCase = true
                                    )
                                ) {
                                    tvAssessorName.setText("-")
                                } else {
                                    tvAssessorName.setText(AssessorName)
                                }

                                // The header title and trainee name are written on every loop pass
                                // with the same values from model. When the Feedback array is
                                // empty they are never set.
                                tvTraineeTitle.setText(model.contentId + "-" +model.translatedAssessmentTitle)
                                tvTraineeName.setText(model.userName)

                                val layoutParams: ViewGroup.MarginLayoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                // setMargins takes raw pixels, so these are 10 px above and below
                                // each row, not dp.
                                layoutParams.setMargins(0, 10, 0, 10)
                                llLayout.setLayoutParams(layoutParams)
                                llListViewFeedBack.addView(llLayout)



                            }
                            // With more than three entries, the scroll container gets the fixed
                            // height returned by Ut.getPixelFromDp(context, 200). For example, 4
                            // entries get that height, while 3 or fewer keep the layout's own
                            // height.
                            if (jsonArray.length() > 3) {
                                val params: LinearLayout.LayoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        Ut.getPixelFromDp(context, 200).toInt()
                                    )
                                llScrollViewDialog.setLayoutParams(params)
                            }


                        }
                        Log.e("response", response)
                        Ut.hideProgressBar()
                    } catch (e: Exception) {
                        // Any parse failure, such as a missing Feedback array or a missing field
                        // in one entry, is only printed. Rows added before the failing entry stay
                        // in the dialog.
                        e.printStackTrace()
                    }
                }

                // On error the list container is emptied, so the dialog stays open with no rows
                // until its button is pressed.
                override fun onApiRequestError(error: String) {
                    Log.e("responseError", error)
                    Ut.hideProgressBar()
                    llListViewFeedBack.removeAllViews()
                }
            }
        )


        val alertDialog = builder.create()
        alertDialog.show()

        OK.setOnClickListener {
            alertDialog.cancel()
        }
    }

    /**
     * Posts ResponseID, ContentID, UserID and OrganID to GenerateManualAssessmentPendingEmail
     * through ISVolleyRequests. When the token has expired, refreshHISTokenWithUpdatedURL runs,
     * and each onTokenRefreshed call sends the same url and params again.
     */
    fun sendEmailReminder(model:AssessmentTodoItemViewModel){
        try {
            // The context cast runs first. If the context is not an AssessmentToDoActivity,
            // control jumps straight to the outer catch before any request is built.
            Ut.showLoader(context as AssessmentToDoActivity)
            var paramsApi: JSONObject = JSONObject()
            try {
                paramsApi.put("ResponseID", model.responseId)
                paramsApi.put("ContentID", model.contentId)
                paramsApi.put("UserID", model.userId)
                paramsApi.put("OrganID", model.organID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var url: String = HFWatchDogServices.URLeCheckList + "api/cbt/GenerateManualAssessmentPendingEmail"
            var isVolleyRequests = ISVolleyRequests()
            isVolleyRequests.postRequestGeneral(context, url, paramsApi)
            isVolleyRequests.setVolleyResponseCallback(object :VolleyCallbacks{
                override fun onTokenExpire(response: String) {
                    isVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");

                }

                override fun onTokenRefreshed(message: String) {
                    isVolleyRequests.postRequestGeneral(context, url, paramsApi)
                }

                override fun onSuccess(response: String) {
                    try {
                        Log.e("response",response)

                        var jsonObjectResponse = JSONObject(response)
                        var status = Utility.getBooleanFromJsonObj(jsonObjectResponse, "Status")
                        var message = Utility.getStringFromJsonObj(jsonObjectResponse, "Message")

                        // A snackbar appears only when Status is true and Message is neither empty
                        // nor the text "null" in any letter case. A true Status with an empty
                        // message shows nothing.
                        if (status && !message.equals("",true) && !message.equals("null",true)) {
                            Ut.showSuccessMessageOnSnackBarLong(message,
                                context as AssessmentToDoActivity
                            )
                        }

                        Ut.hideProgressBar()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String) {
                    Ut.hideProgressBar()
                    Ut.showErrorMessageOnSnackBar(error,context as AssessmentToDoActivity)
                }
            })



        }catch (e:Exception){
            // Catches exceptions thrown synchronously while the request is set up, including a
            // failed context cast. These are only printed.
            e.printStackTrace()

        }
    }

    /**
     * Posts to GetLinkedAssessor, using ISHFWatchDogServices as the base URL where the other two
     * requests use HFWatchDogServices. A successful body goes to processLinkedOrgansResponse
     * together with the same cell binding, so the outcome can be tied to that row's button.
     */
    fun makeApiRequestForLikedAssessors(
        model: AssessmentTodoItemViewModel,
        binding: AssessmentTodoCellBinding
    ) {
        Ut.showISProgressBar(context)
        val requests = ISVolleyRequests()
        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetLinkedAssessor"
        val params = getParamsLinkedAssessor(model)
        requests.postRequestGeneral(context, url, params)
        requests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onTokenExpire(response: String) {
                requests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            // Resends the same params object, which was built once before the first attempt.
            override fun onTokenRefreshed(message: String) {
                requests.postRequestGeneral(context, url, params)
            }

            override fun onSuccess(response: String) {
                Log.e("feedbackResponse: ", response)
                processLinkedOrgansResponse(response, model, binding)
            }

            override fun onError(error: String) {
                Ut.hideProgressBarHandler()
            }
        })
    }

    /**
     * Reads the Data object and its IsAssessmentAllowed flag. If allowed and the button text
     * equals complete_and_assess, it stores a new ProgrammeInitializer and this item on the
     * activity and starts a manual assessment. If allowed with any other text, it clears the
     * initializer and opens response details. If not allowed, it shows Data.Message in a snackbar
     * anchored on the button. A missing Data object or key throws JSONException, which lands in
     * the catch below.
     */
    fun processLinkedOrgansResponse(
        response: String,
        model: AssessmentTodoItemViewModel,
        binding: AssessmentTodoCellBinding
    ) {
        try {
            val jsonObject = JSONObject(response).getJSONObject("Data")
            if (jsonObject.getBoolean("IsAssessmentAllowed")) {
                // The initializer and the item view model are both stored on the activity before
                // startProgrammeManualAssessment is called.
                if (binding.btnViewResponse.text == context.getString(R.string.complete_and_assess)) {
                    (context as AssessmentToDoActivity).programmeInitializer = ProgrammeInitializer(
                        true,
                        context as Activity,
                        model.contentId,
                        "0",
                        "Normal",
                        model.translatedAssessmentTitle,
                        model.userId,
                        false
                    )

                    (context).assessmentTodoItemViewModel = model

                    (context as AssessmentToDoActivity).programmeInitializer?.startProgrammeManualAssessment(
                        false,
                        model.userId,
                        model.organID,
                        model.userName
                    )

                } else {
                    (context as AssessmentToDoActivity).programmeInitializer = null
                    val model1 = ISProgrammeModel()
                    model1.ResponseID = model.responseId
                    model1.programTitle = context.getString(R.string.response_details)

                    Ut.showResponses(
                        context,
                        model.responseId,
                        model.userId,
                        "AssessmentToDo",
                        model.translatedAssessmentTitle,
                        model1
                    )
                }
            } else {
                Ut.hideLoader()
                val message = jsonObject.getString("Message")
                Ut.showCustomSnackbar(binding.btnViewResponse, message, context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Ut.hideLoader()
        }
    }


    /**
     * Takes ContentID, UserID and OrganID from the item and AssessorID from Ut.getUserID(context).
     * A JSONException is printed, and the partly filled object is still returned and sent.
     */
    fun getParamsLinkedAssessor(model: AssessmentTodoItemViewModel): JSONObject {
        val params = JSONObject()
        try {
            params.put("ContentID", model.contentId)
            params.put("UserID", model.userId)
            params.put("OrganID", model.organID)
            params.put("AssessorID", Ut.getUserID(context))

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }
    companion object {

        /**
         * Callable as a static method from Java. It styles a status label as a rounded
         * MaterialShapeDrawable filled with statusColor, using the corner_radius dimension. The
         * text is black when assessmentStatus is "-" and white otherwise. Color.parseColor runs
         * first and throws IllegalArgumentException for an unparseable string; the empty catch
         * then leaves the label's previous text color and background unchanged.
         */
        @JvmStatic
        fun setColor(textView: TextView, item: AssessmentTodoItemViewModel) {
            try {
                val color = Color.parseColor(item.statusColor)
                if(item.assessmentStatus == "-"){
                    textView.setTextColor(ContextCompat.getColor(App.getContext(),R.color.black))
                }else{
                    textView.setTextColor(ContextCompat.getColor(App.getContext(),R.color.white))
                }

                val radius = App.getContext().getResources().getDimension(R.dimen.corner_radius)
                val shapeAppearanceModel =
                    ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
                        .build()

                // Builds a ColorStateList with a single color for state_enabled. Setting the
                // drawable's state to that same state makes the fill resolve to the parsed color.
                val myList = intArrayOf(color)
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                val colorStateList = ColorStateList(states, myList);

                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                ViewCompat.setBackground(textView, shapeDrawable)
                shapeDrawable.fillColor = colorStateList
                shapeDrawable.state = states[0]

            } catch (e: Exception) {

            }
        }

    }


}
