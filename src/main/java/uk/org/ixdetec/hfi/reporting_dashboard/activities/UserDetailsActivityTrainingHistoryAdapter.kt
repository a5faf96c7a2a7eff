/*
 * Renders one RecyclerView row per entry of hfHistoryUserProgramme.userProgrammeDetailList,
 * showing the last activity date, a translated status and a score formatted by training type.
 * onBindViewHolder fills in the text first, then branches on isNewSystem: old-system rows lose the
 * responses button, while new-system rows either switch to the external-training layout with dates
 * and a certificate button, or show or hide the status block according to the programme-level
 * ShowResult flag. setTrainingStatusColor and setTrainingScoreColor run after the visibility
 * decisions, and both call hideViewResponses for "Pending" rows. Click handlers pass an
 * ISProgrammeModel and a screen type to Ut.showResponses, and any exception during binding is only
 * logged.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.UserProgrammeDetail

/**
 * context supplies every string, colour and dp conversion; hfHistoryUserProgramme supplies both
 * the row list and programme-wide fields (ShowResult, ContentID, Title); isFromELearning only
 * changes the screen type passed for non-SCORM responses.
 */
class UserDetailsActivityTrainingHistoryAdapter(
    val context: Context,
    val hfHistoryUserProgramme: HFHistoryUserProgramme,
    val isFromELearning: Boolean
) : RecyclerView.Adapter<UserDetailsActivityTrainingHistoryAdapter.ItemHolder>() {

    /**
     * Views are looked up once per inflated row, so rebinding a recycled holder reuses them; most
     * later accesses go through ?., so a layout without one of these ids skips that step instead
     * of failing.
     */
    open class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tvActivity = view.findViewById<TextView>(R.id.tvActivity)
        val btnViewResponses = view.findViewById<MaterialButton>(R.id.btnViewResponses)
        val btnViewCertificate = view.findViewById<MaterialButton>(R.id.btnViewCertificate)
        val layoutStatus = view.findViewById<LinearLayout>(R.id.layoutStatus)
        val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
        val layoutRowMain = view.findViewById<LinearLayout>(R.id.layoutRowMain)


        val llUploadedTrainingView =
            view.findViewById<LinearLayout>(R.id.llUploadedTrainingView)
        val tvCompletionDate = view.findViewById<TextView>(R.id.tvCompletionDate)
        val tvExpiryDate = view.findViewById<TextView>(R.id.tvExpiryDate)
        val llNoCertificates =
            view.findViewById<LinearLayout>(R.id.llNoCertificates)
        val tvMessageStatusCertificate = view.findViewById<TextView>(R.id.tvMessageStatusCertificate)
        val tvScore = view.findViewById<TextView>(R.id.tvScore)
        val tvScoreText = view.findViewById<TextView>(R.id.tvScoreText)


    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is still
     * passed so the layout params from the item XML are kept.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_training_activity_single_item, parent, false
            )
        )
    }

    /**
     * The whole bind sits in a try block: a failed cast, a !! on a missing view or a bad position
     * is logged and the rest of the binding for that row is skipped.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        try {
            val userProgrammeDetail =
                hfHistoryUserProgramme.userProgrammeDetailList[position]
            // Produces "<activity label>: <formatted lastActivityDate>", with the label taken from
            // resources so it follows the device language.
            val activityString =
                "${context.getString(R.string.activity)}: ${
                    DateTimeHelper.setFormattedDate(
                        userProgrammeDetail.lastActivityDate
                    )
                }"
            holder.tvActivity?.text = activityString
            holder.tvStatus?.text =
                getTranslatedStatus(userProgrammeDetail.status)
            // A score of "-", the literal text "null" (any case) or a "Pending" status all show
            // "-", so no training-type formatting is applied to them.
            if (userProgrammeDetail.score.equals("-", ignoreCase = true) || userProgrammeDetail.score.equals("null", ignoreCase = true) || userProgrammeDetail.status.equals("Pending", ignoreCase = true)) {
                holder.tvScore?.text = "-"
            } else {
                // RiskMan scores are shown as stored; their colour is chosen later by
                // setTrainingScoreColor when the status is "Completed".
                if (userProgrammeDetail.trainingType.equals("RiskMan", ignoreCase = true)) {
                    holder.tvScore?.text = userProgrammeDetail.score
                } else if (userProgrammeDetail.trainingType.equals("Risk Assessment", ignoreCase = true)) {
                    // Risk Assessment scores become a coloured rounded badge through setScore,
                    // then the text is shrunk to 12sp so the badge fits the row.
                    setScore(holder.tvScore!!, userProgrammeDetail.score)
                    holder.tvScore!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    // Any other type is a percentage, e.g. "85" becomes "85%"; a null or empty
                    // score falls back to "-", which is forced to black here but may be recoloured
                    // by setTrainingScoreColor.
                    val percentageScore =
                        if (userProgrammeDetail.score != null && userProgrammeDetail.score.length != 0) userProgrammeDetail.score + "%" else "-"
                    if (percentageScore == "-") {
                        holder.tvScore?.setTextColor(context.resources.getColor(R.color.black))
                    }
                    holder.tvScore?.text = percentageScore
                }
            }
            val showViewResponses = userProgrammeDetail.isNewSystem
            // Resets the main row and the external-training view first, because a recycled holder
            // may still carry the layout of an earlier External row.
            holder.layoutRowMain?.visibility = View.VISIBLE
            holder.llUploadedTrainingView?.visibility = View.GONE
            // Old-system rows never offer responses, so the button is removed before colours are
            // applied.
            if (!showViewResponses) {
                hideViewResponses(holder)
                setTrainingStatusColor(
                    userProgrammeDetail.status,
                    holder
                )
                setTrainingScoreColor(
                    userProgrammeDetail.status,
                    holder,
                    userProgrammeDetail.score,
                    userProgrammeDetail.trainingType
                )
            } else {
                // New-system rows start with the button visible and no padding on the status
                // block; checkForMigratedTrainingResponses and the colour helpers below may still
                // hide the button.
                holder.btnViewResponses?.visibility = View.VISIBLE
                holder.layoutStatus?.setPadding(0, 0, 0, 0)
                checkForMigratedTrainingResponses(
                    holder,
                    userProgrammeDetail.isMigrated,
                    userProgrammeDetail
                )
                // Case-sensitive match: only exactly "External" switches to the uploaded-training
                // layout, hiding the main row.
                if (userProgrammeDetail.trainingType == "External") {
                    holder.layoutRowMain?.visibility = View.GONE
                    holder.llUploadedTrainingView?.visibility = View.VISIBLE
                    holder.tvCompletionDate?.visibility = View.VISIBLE
                    holder.tvExpiryDate?.visibility = View.VISIBLE
                    val completionDateString =
                        "${context.getString(R.string.completion_date_translated)}: ${
                            DateTimeHelper.setFormattedDateWithDateOnly(userProgrammeDetail.resultDate)
                        }"
                    // The expiry date is shown as stored, whereas the completion date is
                    // reformatted to a date-only form.
                    val expiryDateString =
                        "${context.getString(R.string.expiry_date)}: ${userProgrammeDetail.expiryDate}"
                    holder.tvCompletionDate?.text = completionDateString
                    holder.tvExpiryDate?.text = expiryDateString
                    // certificateUploaded chooses between the certificate button and the
                    // no-certificates message; exactly one of the two is visible.
                    if (!userProgrammeDetail.certificateUploaded) {
                        holder.btnViewCertificate?.visibility = View.GONE
                        holder.llNoCertificates?.visibility = View.VISIBLE
                    } else {
                        holder.btnViewCertificate?.visibility = View.VISIBLE
                        holder.llNoCertificates?.visibility = View.GONE
                    }
                } else {
                    // Any ShowResult other than "1" (case-insensitive) hides the result: the
                    // status block and responses button disappear and the uploaded-training view
                    // is reused to show only the contact-administrator message.
                    if (!hfHistoryUserProgramme.ShowResult.equals("1", ignoreCase = true)) {
                        holder.btnViewResponses?.visibility = View.GONE
                        holder.layoutStatus?.visibility = View.GONE
                        hideShowUploadedTrainingViews(holder)
                        holder.tvMessageStatusCertificate?.text =
                            "Please contact your account administrator for the result."

                    } else {
                        holder.layoutStatus?.visibility = View.VISIBLE
                    }
                }
                // Colours are applied after the visibility choices, so a "Pending" status hides
                // the responses button again through hideViewResponses regardless of the branch
                // above.
                setTrainingStatusColor(
                    userProgrammeDetail.status,
                    holder
                )
                setTrainingScoreColor(
                    userProgrammeDetail.status,
                    holder,
                    userProgrammeDetail.score,
                    userProgrammeDetail.trainingType
                )
                // The listener is set on every bind, so it always captures the detail of the row
                // currently shown in this holder.
                holder.btnViewResponses?.setOnClickListener {
                    if (userProgrammeDetail.isNewSystem) {

                        if (userProgrammeDetail.trainingType.equals(
                                "scorm",
                                ignoreCase = true
                            )
                        ) {
                            // SCORM responses carry the responseID, the SCORM flag and the
                            // programme ContentID, and use "isFromLoginUserHistory" whatever
                            // isFromELearning is.
                            val isSCORMProgramme = true
                            val selectedProgrammeModel =
                                ISProgrammeModel()
                            selectedProgrammeModel.responseID = userProgrammeDetail.responseID
                            selectedProgrammeModel.isScormProgramme = isSCORMProgramme
                            selectedProgrammeModel.contentID =
                                hfHistoryUserProgramme.ContentID
                            selectedProgrammeModel.programTitle =
                                context.getString(R.string.response_details)
                            val screenType: String?
                            screenType = "isFromLoginUserHistory"
                            Ut.showResponses(
                                context,
                                userProgrammeDetail.responseID,
                                userProgrammeDetail.userID,
                                screenType,
                                hfHistoryUserProgramme.Title,
                                selectedProgrammeModel
                            )

                        } else {
                            // For non-SCORM training a Risk Assessment always opens as "Risk
                            // Assessment"; other types get a screen type that depends on whether
                            // the list was opened from e-learning.
                            val screenType: String?
                            if (isFromELearning) {
                                screenType =
                                    if (userProgrammeDetail.trainingType.equals(
                                            "Risk Assessment",
                                            ignoreCase = true
                                        )
                                    ) {
                                        "Risk Assessment"
                                    } else {
                                        "isFromElearningTrainingHistory"
                                    }
                                val selectedProgrammeModel =
                                    ISProgrammeModel()
                                selectedProgrammeModel.responseID = userProgrammeDetail.responseID
                                selectedProgrammeModel.programTitle =
                                    context.getString(R.string.response_details)
                                Ut.showResponses(
                                    context,
                                    userProgrammeDetail.responseID,
                                    userProgrammeDetail.userID,
                                    screenType,
                                    hfHistoryUserProgramme.Title,
                                    selectedProgrammeModel
                                )

                            } else {
                                screenType =
                                    if (userProgrammeDetail.trainingType.equals(
                                            "Risk Assessment",
                                            ignoreCase = true
                                        )
                                    ) {
                                        "Risk Assessment"
                                    } else {
                                        "isFromLoginUserHistory"
                                    }
                                val selectedProgrammeModel =
                                    ISProgrammeModel()
                                selectedProgrammeModel.responseID = userProgrammeDetail.responseID
                                selectedProgrammeModel.programTitle =
                                    context.getString(R.string.response_details)
                                Ut.showResponses(
                                    context,
                                    userProgrammeDetail.responseID,
                                    userProgrammeDetail.userID,
                                    screenType,
                                    hfHistoryUserProgramme.Title,
                                    selectedProgrammeModel
                                )

                            }
                        }
                    } else {
                        Ut.showMessage(
                            context,
                            context.resources.getString(R.string.desktop_machines_only)
                        )
                    }
                }
                // Spaces in the certificate link are replaced with "&" before opening, e.g. "a b"
                // becomes "a&b".
                holder.btnViewCertificate?.setOnClickListener {
                    var fileURL =
                        userProgrammeDetail.certificateLink
                    fileURL = fileURL.replace(" ", "&")
                    PreSignedURLClass.openPublicURLMedia(
                        context,
                        fileURL
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("onBindViewHolder: ", e.toString())
        }
    }

    /**
     * Despite its name, status receives the score text. The first matching substring picks the
     * badge colour in the order Low, No, Medium, High; text containing none of them keeps the
     * current colours. "-" is aligned to the start without padding, anything else gets 5dp padding
     * on every side, and the text finally shown is whatever Ut.getStatusToShowOnScreen returns for
     * it.
     */
    fun setScore(textView: TextView, status: String) {
        if (status.contains("Low Risk")) {
            textView.setTextColor(Color.WHITE)
            Ut.makeRoundTextView(
                textView,
                context.resources.getColor(R.color.is_colorBlue_29B6F6)
            )
        } else if (status.contains("No Risk")) {
            textView.setTextColor(Color.WHITE)
            Ut.makeRoundTextView(
                textView,
                context.resources.getColor(R.color.is_colorGreen_00C475)
            )
        } else if (status.contains("Medium Risk")) {
            textView.setTextColor(Color.WHITE)
            Ut.makeRoundTextView(
                textView,
                context.resources.getColor(R.color.is_colorAmber_FFB300)
            )
        } else if (status.contains("High Risk")) {
            textView.setTextColor(Color.WHITE)
            Ut.makeRoundTextView(
                textView,
                context.resources.getColor(R.color.is_colorRed_EF5350)
            )
        }
        textView.setText(status)

        if (status == "-") {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)

        } else {
            val dp5 = Ut.getPixelFromDp(context, 5)
            textView.setPadding(dp5.toInt(), dp5.toInt(), dp5.toInt(), dp5.toInt())
        }
        textView.text = Ut.getStatusToShowOnScreen(status, context)
    }

    /**
     * Only "Passed" and "Failed" (any case) are replaced with localized strings; any other status,
     * including null, is returned unchanged.
     */
    fun getTranslatedStatus(status: String?): String? {
        if (status.equals("Passed", ignoreCase = true)) {
            return context.getString(R.string.passed)
        } else if (status.equals(
                "Failed",
                ignoreCase = true
            )
        ) {
            return context.getString(R.string.failed)
        }
        return status
    }

    /**
     * Migrated training loses the responses button unless its type is SCORM (any case);
     * non-migrated rows are left untouched.
     */
    fun checkForMigratedTrainingResponses(
        holder: ItemHolder,
        migratedTraining: Boolean,
        userProgrammeDetail: UserProgrammeDetail
    ) {
        if (migratedTraining) {
            if (!userProgrammeDetail.trainingType.equals(
                    "scorm",
                    ignoreCase = true
                )
            ) {
                hideViewResponses(holder)
            }
        }
    }

    /**
     * Removing the button also gives the main row a 5dp bottom margin; the cast requires
     * layoutRowMain to exist inside a RelativeLayout, otherwise it throws into onBindViewHolder's
     * catch.
     */
    fun hideViewResponses(holder: ItemHolder) {
        holder.btnViewResponses?.visibility = View.GONE
        val params = holder.layoutRowMain?.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = Ut.getPixelFromDp(context, 5).toInt()
    }

    /**
     * Used when results are withheld: the uploaded-training view becomes visible only to show the
     * no-certificates message, with the dates and certificate button hidden.
     */
    fun hideShowUploadedTrainingViews(holder: ItemHolder) {
        holder.llNoCertificates?.visibility = View.VISIBLE
        holder.llUploadedTrainingView?.visibility = View.VISIBLE
        holder.btnViewCertificate?.visibility = View.GONE
        holder.tvExpiryDate?.visibility = View.GONE
        holder.tvCompletionDate?.visibility = View.GONE
    }

    fun setTrainingStatusColor(status: String?, holder: ItemHolder) {
        val drawable: GradientDrawable

        // The status background must be a GradientDrawable; mutate() gives this view its own
        // drawable state so recolouring one row does not recolour others that share the same
        // resource.
        drawable = holder.layoutStatus?.background as GradientDrawable
        drawable.mutate()
        // Statuses are matched case-sensitively; an unlisted status keeps whatever colour the
        // drawable already had, which on a recycled row is the previous row's colour.
        when (status) {
            "Todo" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_grey))
            }

            "Expired" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_orange))
            }

            "Expiring" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_yellow))
            }

            "Failed" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_red))
            }

            "Passed" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_green))
            }

            "Pending" -> {
                hideViewResponses(holder)
                drawable.setColor(context.resources.getColor(R.color.is_colorBlue_29B6F6))
            }

            "Completed" -> {
                drawable.setColor(context.resources.getColor(R.color.rd_color_green))
            }
        }
    }

    fun setTrainingScoreColor(
        status: String?,
        holder: ItemHolder,
        score: String,
        trainingType: String?
    ) {
        // Score colour follows the raw status: Passed is green and Failed is red unless the score
        // is the "-" or "null" placeholder, which stays black.
        when (status) {
            "Passed" -> {
                if (score == "-" || score == "null") {
                    holder.tvScore?.setTextColor(context.resources.getColor(R.color.black))
                } else {
                    holder.tvScore?.setTextColor(context.resources.getColor(R.color.rd_color_green))
                }
            }

            "Failed" -> {
                if (score == "-" || score == "null") {
                    holder.tvScore?.setTextColor(context.resources.getColor(R.color.black))
                } else {
                    holder.tvScore?.setTextColor(context.resources.getColor(R.color.rd_color_red))
                }
            }

            "Completed" -> {
                // Completed RiskMan scores are compared with the localized risk labels, so a score
                // stored in another language matches none of them and keeps its current colour.
                if (trainingType == "RiskMan") {
                    if (score == context.resources.getString(R.string.high_risk)) {
                        holder.tvScore?.setTextColor(context.resources.getColor(R.color.rd_color_red))
                    } else if (score == context.resources.getString(R.string.medium_risk)) {
                        holder.tvScore?.setTextColor(context.resources.getColor(R.color.is_colorBlue_29B6F6))
                    } else if (score == context.resources.getString(R.string.low_risk)) {
                        holder.tvScore?.setTextColor(context.resources.getColor(R.color.rd_color_grey))
                    } else if (score == context.resources.getString(R.string.no_risk)) {
                        holder.tvScore?.setTextColor(context.resources.getColor(R.color.black))
                    }
                    holder.tvScoreText?.visibility = View.GONE
                    // Hiding the score caption and giving the score weight 7.5 lets it take the
                    // caption's space; the cast requires tvScore to sit in a LinearLayout.
                    val params = holder.tvScore?.layoutParams as LinearLayout.LayoutParams
                    params.weight = 7.5f
                    holder.tvScore?.layoutParams = params
                }
            }

            "Pending" -> {
                // Pending rows never offer responses, so the button is removed here as well as in
                // setTrainingStatusColor.
                hideViewResponses(holder)
                holder.tvScore?.setTextColor(context.resources.getColor(R.color.is_colorBlue_29B6F6))
            }
        }
    }

    /**
     * One row per detail entry; positions in onBindViewHolder index the same list.
     */
    override fun getItemCount(): Int =
        hfHistoryUserProgramme.userProgrammeDetailList.size
}
