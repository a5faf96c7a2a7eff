/*
 * Binds a paged, Realm-backed list of e-folder, e-checklist and action-required items into a
 * RecyclerView whose layout and fields vary by fragmentType (submitted, assigned or scheduled).
 * onBindViewHolder picks an icon and title by itemType and restores the expand state kept on each
 * model. It then hands off to setUIAccordingToFragmentType, which fills the status, score, action
 * and date fields through the add/set helpers. Tapping a row either toggles its child panel or
 * opens ElabelHomeNew; for submitted rows the View Response button first asks the server for the
 * item's assets and opens the screen only if any exist. When the list length is a multiple of 25
 * an extra footer row is appended, and binding it asks the current fragment of the hosting
 * EChecklistByUserDetailsActivity to fetch the next page.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton

import io.realm.RealmList

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsAssignedFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment

/**
 * The adapter reads efoldersList directly on every count and bind. fragmentType is compared
 * against the EChecklistByUserString constants, and setUIAccordingToFragmentType renders anything
 * other than assigned or scheduled as submitted.
 */
class EChecklistByUserDetailsAdapter(
    val context: Context, val efoldersList: RealmList<eFolderModel>,
    val fragmentType: String
) : RecyclerView.Adapter<EChecklistByUserDetailsAdapter.ItemHolder>() {
    /**
     * View type codes returned by getItemViewType: footer (0) for the load-more row after the last
     * item, listViewItem (1) for every real item.
     */
    var footer = 0
    val listViewItem = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Any view type other than listViewItem produces the load-more footer. Submitted lists use
        // their own cell layout, while assigned and scheduled share one, which is why ItemHolder's
        // views are all nullable.
        if (viewType == listViewItem) {
            val view = if (fragmentType == EChecklistByUserString.fragmentTypeSubmitted) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_e_checklist_by_user_details_submitted_adapter, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_e_checklist_by_user_details, parent, false)
            }
            return ItemHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_more_view_echecklist_by_user, parent, false)
            // Returned as an ItemHolder so a single bind method serves both kinds; footerWork
            // tells them apart with an is check.
            return FooterViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The footer row sits at index efoldersList.size, so this check fails only for it and
        // routes binding to footerWork.
        if (efoldersList.size > position) {
            val model = efoldersList[position]
            if (model != null) {
                // A recycled holder may still have a logo request in flight from its previous
                // item; clearing it stops that image from landing on this row.
                holder.ivItemType?.let { Glide.clear(it) }
                // Type names are matched case-insensitively. An itemType matching none of the
                // three leaves the icon and title as the recycled view last had them.
                if (model.itemType.equals("ActionRequired", ignoreCase = true)) {
                    holder.ivItemType?.setImageResource(R.drawable.ic_action_required)
                    holder.tvTaskTitle?.text = model.translatedTaskTitle

                } else if (model.itemType.equals("e-Folder", ignoreCase = true)) {
                    if (URLUtil.isValidUrl(model.preSignedUrlOrgLogo)) {
                        loadURLFromGlide(model.preSignedUrlOrgLogo, model, holder)
                    } else {
                        holder.ivItemType?.setImageResource(R.drawable.elabel_fold)
                    }
                    holder.tvTaskTitle?.text = model.translatedTaskTitle
                } else if (model.itemType.equals("e-Checklist", ignoreCase = true)) {
                    if (URLUtil.isValidUrl(model.preSignedUrlOrgLogo)) {
                        loadURLFromGlide(model.preSignedUrlOrgLogo, model, holder)
                    } else {
                        holder.ivItemType?.setImageResource(R.drawable.ic_check_list)
                    }
                    holder.tvTaskTitle?.text = model.ELA_Title
                }
                // Shown again by the assigned and scheduled branches of
                // setUIAccordingToFragmentType, so only submitted rows keep it hidden.
                holder.tvAssignedBy?.visibility = View.GONE
                // Expansion lives on the model rather than the view, so a recycled holder shows
                // the state of whichever item it now binds.
                if (!model.isViewExpanded) {
                    holder.llChild?.visibility = View.GONE
                    holder.ivExpand?.setImageResource(R.drawable.down_arrow)
                } else if (model.isViewExpanded) {
                    holder.llChild?.visibility = View.VISIBLE
                    holder.ivExpand?.setImageResource(R.drawable.ic_arrow_up)
                }
                setUIAccordingToFragmentType(holder, model)

                // Listeners are replaced on each bind and capture this bind's position and model.
                // The date header always toggles the child panel.
                holder.llParentDate?.setOnClickListener { onViewClicked(holder.llChild, holder.ivExpand, position, model) }
                holder.llParentTitle?.setOnClickListener {
                    // Title taps on action-required items do nothing outside the submitted list.
                    // Submitted rows toggle like the date header, and all other rows open the item
                    // screen.
                    if (model.itemType.equals("ActionRequired", ignoreCase = true) &&
                        fragmentType != EChecklistByUserString.fragmentTypeSubmitted
                    ) {

                        return@setOnClickListener
                    }
                    if (fragmentType == EChecklistByUserString.fragmentTypeSubmitted) {
                        onViewClicked(holder.llChild, holder.ivExpand, position, model)
                        return@setOnClickListener
                    } else {
                        navigateToElabelHomeScreen(model, position)
                    }
                }

                // Opens the item only after the server confirms it has assets; see
                // getElabelAssetsListFromAPI.
                holder.btnViewResopnse?.setOnClickListener {
                    getElabelAssetsListFromAPI(model, position)
                }
            }
        } else {
            footerWork(holder)
        }
    }

    /**
     * Starts ElabelHomeNew for one item. The title travels through the global
     * Constants.ElabelTitle rather than as an extra, so it is set before the start. myTodoType is
     * added only for e-Checklist items, and AssestsPosition carries the adapter position captured
     * at bind time.
     */
    fun navigateToElabelHomeScreen(model: eFolderModel, position: Int) {
        val intent = Intent(context, ElabelHomeNew::class.java)

        Constants.ElabelTitle = model.translatedTaskTitle
        if (model.itemType.equals("e-Checklist", ignoreCase = true)) {
            intent.putExtra("myTodoType", "e-Checklist")
        }

        intent.putExtra("ScanIDcheck", model.getELabel_RID())
        intent.putExtra("TaskListID", model.taskListID)
        intent.putExtra("stabName", getstabNameAccordingToFragment())
        intent.putExtra("itemId", model.ItemID.toString())
        // Concatenating with an empty string turns the id into a String extra whatever its
        // declared type.
        intent.putExtra("assigneeUserID", "" + model.assigneeUserID)
        intent.putExtra("elabelRID", model.ELabel_RID)
        intent.putExtra("AssestsPosition", position)
        intent.putExtra("Migrated", model.Migrated)
        context.startActivity(intent)
    }

    /**
     * Submitted lists map to eFolderEnums.sMySubmitted; every other fragmentType, assigned or not,
     * maps to eFolderEnums.ECHECKLIST_BY_USER.
     */
    fun getstabNameAccordingToFragment(): String {

        if ((fragmentType == EChecklistByUserString.fragmentTypeSubmitted)) {
            return eFolderEnums.sMySubmitted
        }
        return if (fragmentType == EChecklistByUserString.fragmentTypeAssigned) {
            eFolderEnums.ECHECKLIST_BY_USER
        } else {
            eFolderEnums.ECHECKLIST_BY_USER
        }
    }

    /**
     * Writes a two-colour status line into tvDueDate: the localised Status label in the dark text
     * colour, then the display text from Ut.getStatusToShowOnScreen in the colour from
     * getStatusColor. The colour comes from the raw taskStatus, so for Failed the text is red
     * #EF5350 whatever wording is shown.
     */
    fun addStatus(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        val taskStatus = model.taskStatus
        val color = getStatusColor(taskStatus)
        // parseColor accepts every value getStatusColor returns, since each is a #RRGGBB string.
        val iColor = Color.parseColor(color)

        val tempSpannable = SpannableStringBuilder()
        val span1 = SpannableString(context.getString(R.string.status) + ": ")
        span1.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.text_color_dark)), 0, span1.length,
            0
        )
        tempSpannable.append(span1)

        val span2 = Ut.getStatusToShowOnScreen(model.taskStatus, context)
        val span = SpannableString(span2)
        span.setSpan(ForegroundColorSpan(iColor), 0, span.length, 0)
        tempSpannable.append(span)

        holder.tvDueDate?.setText(tempSpannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Used by submitted rows. It shows the raw taskStatus as white text on a rounded pill filled
     * with the status colour, and leaves only the Status label in tvDueDate.
     */
    fun addStatusWithBackgroundDrawable(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        // The background is set again on each bind and tinted only when it is a GradientDrawable;
        // any other drawable keeps its own colour.
        holder.tvTaskStatus?.setBackgroundResource(R.drawable.round_corner_new);
        val background = holder.tvTaskStatus?.background
        val taskStatus = model.taskStatus
        val color = getStatusColor(taskStatus)
        val iColor = Color.parseColor(color)
        if (background is GradientDrawable) {
            background.setColor(iColor)
        }
        holder.tvDueDate?.text = context.getString(R.string.status)
        holder.tvTaskStatus?.text = model.taskStatus
        holder.tvTaskStatus?.setTextColor(context.getColor(R.color.white))
    }

    /**
     * A missing, empty or dash score gets a plain white background with dark text, overriding the
     * white text set by setScore. Any other score gets a rounded badge in the first of blue,
     * green, amber or red found anywhere in ScoreColor, or grey if none is found. For example,
     * ScoreColor light-green contains no blue but does contain green, so it gives the green badge.
     */
    fun setScoreColor(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        // The null check runs first so length is never read on a null Score.
        if (model.Score == null || model.Score.length == 0 || model.Score == "-") {
            holder.scoreValue?.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.scoreValue?.setTextColor(context.resources.getColor(R.color.text_color_dark))
        } else if (model.ScoreColor.contains("blue")) {
            Ut.makeRoundTextView(
                holder.scoreValue,
                context.resources.getColor(R.color.is_colorBlue_29B6F6)
            )
        } else if (model.ScoreColor.contains("green")) {
            Ut.makeRoundTextView(
                holder.scoreValue,
                context.resources.getColor(R.color.is_colorGreen_00C475)
            )
        } else if (model.ScoreColor.contains("amber")) {
            Ut.makeRoundTextView(
                holder.scoreValue,
                context.resources.getColor(R.color.is_colorOrange_FF9800)
            )
        } else if (model.ScoreColor.contains("red")) {
            Ut.makeRoundTextView(
                holder.scoreValue,
                context.resources.getColor(R.color.is_colorRed_EF5350)
            )
        } else {
            Ut.makeRoundTextView(
                holder.scoreValue,
                context.resources.getColor(R.color.is_colorGrey_9E9E9E)
            )
        }
    }


    /**
     * Colours the created-actions badge from ScoreColor in the same first-match order as
     * setScoreColor, but with no empty-score case, so a row with no colour match gets grey.
     */
    fun setActionBgColor(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        if (model.ScoreColor.contains("blue")) {
            Ut.makeRoundTextView(
                holder.createdActionsValue,
                context.resources.getColor(R.color.is_colorBlue_29B6F6)
            )
        } else if (model.ScoreColor.contains("green")) {
            Ut.makeRoundTextView(
                holder.createdActionsValue,
                context.resources.getColor(R.color.is_colorGreen_00C475)
            )
        } else if (model.ScoreColor.contains("amber")) {
            Ut.makeRoundTextView(
                holder.createdActionsValue,
                context.resources.getColor(R.color.is_colorOrange_FF9800)
            )
        } else if (model.ScoreColor.contains("red")) {
            Ut.makeRoundTextView(
                holder.createdActionsValue,
                context.resources.getColor(R.color.is_colorRed_EF5350)
            )
        } else {
            Ut.makeRoundTextView(
                holder.createdActionsValue,
                context.resources.getColor(R.color.is_colorGrey_9E9E9E)
            )
        }
    }

    /**
     * -0x1 is the ARGB int 0xFFFFFFFF, opaque white, which setScoreColor replaces with dark text
     * when there is no score.
     */
    fun setScore(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        holder.score?.visibility = View.VISIBLE
        holder.scoreValue?.visibility = View.VISIBLE
        holder.scoreValue?.text = model.Score
        holder.scoreValue?.setTextColor(-0x1)
    }

    /**
     * Shows the created-actions label and count; setActionBgColor colours the count afterwards.
     */
    fun addActions(holder: ItemHolder, model: eFolderModel) {
        holder.createdActions?.visibility = View.VISIBLE
        holder.createdActionsValue?.visibility = View.VISIBLE
        holder.createdActions?.text = context.getString(R.string.actions) + " "
        holder.createdActionsValue?.text = model.CreatedActions
    }

    /**
     * Label and date are joined with three spaces, and the date formatting is left to
     * DateTimeHelper.setFormattedDate.
     */
    fun addSubmissionDate(holder: ItemHolder, model: eFolderModel) {
        holder.tvSubmissionDate?.visibility = View.VISIBLE
        holder.tvSubmissionDate?.text = (context.getString(R.string.submission_date_with_colon) + "   "
                + DateTimeHelper.setFormattedDate(model.Submitted_Date))
    }

    fun addDueDate(holder: ItemHolder, model: eFolderModel) {
        holder.tvSubmissionDueDate?.visibility = View.VISIBLE
        holder.tvSubmissionDueDate?.text = (context.getString(R.string.due_date) + "   "
                + DateTimeHelper.setFormattedDate(model.Due_Date))
    }

    /**
     * Equality is exact, and any fragmentType other than the assigned and scheduled constants
     * falls through to the submitted values.
     */
    fun setUIAccordingToFragmentType(holder: ItemHolder, model: eFolderModel) {
        if (fragmentType.equals(EChecklistByUserString.fragmentTypeAssigned)) {
            setItemValuesForFragmentTypeAssigned(holder, model)
        } else if (fragmentType.equals(EChecklistByUserString.fragmentTypeScheduled)) {
            setItemValuesForFragmentTypeScheduled(holder, model)
        } else {
            setItemValuesForFragmentTypeSubmitted(holder, model)
        }
    }

    /**
     * Assigned rows show who assigned the item and its status, and hide the score, the
     * created-actions label and both date fields.
     */
    fun setItemValuesForFragmentTypeAssigned(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        holder.score?.visibility = View.GONE
        holder.scoreValue?.visibility = View.GONE
        holder.createdActions?.visibility = View.GONE
        holder.tvSubmissionDate?.visibility = View.GONE
        holder.tvSubmissionDueDate?.visibility = View.GONE
        holder.tvAssignedBy?.visibility = View.VISIBLE
        holder.tvAssignedBy?.text = (context.getString(R.string.assigned_by) + " " + model.Assigned_By)
        addStatus(holder, model)
    }

    /**
     * Like assigned rows, but the due date is also shown. The status goes into tvDueDate through
     * addStatus and the due date into tvSubmissionDueDate, so neither overwrites the other.
     */
    fun setItemValuesForFragmentTypeScheduled(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        holder.tvAssignedBy?.visibility = View.VISIBLE
        holder.tvAssignedBy?.text = context.getString(R.string.assigned_by) + " " + model.Assigned_By
        addDueDate(holder, model)
        addStatus(holder, model)
        holder.score?.visibility = View.GONE
        holder.scoreValue?.visibility = View.GONE
        holder.createdActions?.visibility = View.GONE
        holder.tvSubmissionDate?.visibility = View.GONE
    }

    /**
     * Submitted rows fill every field: score and actions first, then their badge colours, then the
     * due and submission dates and the status pill. setScoreColor must follow setScore so its dark
     * text can replace the white text for empty scores. The View Response button is hidden only
     * for action-required items.
     */
    fun setItemValuesForFragmentTypeSubmitted(
        holder: ItemHolder,
        model: eFolderModel
    ) {
        holder.tvAssignedBy?.visibility = View.GONE
        holder.tvTaskStatus?.visibility = View.VISIBLE

        if (model.itemType.equals("ActionRequired", ignoreCase = true)) {
            holder.btnViewResopnse?.visibility = View.GONE
        } else {
            holder.btnViewResopnse?.visibility = View.VISIBLE
        }
        setScore(holder, model)
        setScoreColor(holder, model)
        addActions(holder, model)
        setActionBgColor(holder, model)
        addDueDate(holder, model)
        addSubmissionDate(holder, model)
        addStatusWithBackgroundDrawable(holder, model)
    }

    /**
     * Loads the organisation logo into ivItemType, scaled to fit. The listener reacts only to
     * failure: it sets the item type's default icon as the view's background, not its image. Both
     * callbacks return false, so Glide still finishes the request with its normal handling.
     */
    fun loadURLFromGlide(
        imageUrl: String,
        model: eFolderModel,
        holder: ItemHolder
    ) {
        Glide.with(context)
            .load(imageUrl)
            .fitCenter()
            .listener(object : RequestListener<String, GlideDrawable> {
                override fun onException(
                    e: java.lang.Exception,
                    url: String?,
                    target: Target<GlideDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Fall back to the item type's default icon when the logo cannot be loaded
                    if (model.itemType.equals("ActionRequired", ignoreCase = true)) {
                        holder.ivItemType?.background =
                            context.resources.getDrawable(R.drawable.ic_action_required)
                    } else if (model.itemType.equals("e-Folder", ignoreCase = true)) {
                        holder.ivItemType?.background =
                            context.resources.getDrawable(R.drawable.elabel_fold)
                    } else if (model.itemType.equals("e-Checklist", ignoreCase = true)) {
                        holder.ivItemType?.background =
                            context.resources.getDrawable(R.drawable.ic_check_list)
                    }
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
            })
            .into(holder.ivItemType)
    }

    /**
     * Maps a raw status to a #RRGGBB colour. Matching is exact and case-sensitive, so completed in
     * lower case falls to the default slate #78909C. Dash and empty text both give white.
     */
    fun getStatusColor(status: String): String {
        when (status) {
            "Failed",

            "Not Done",

            -> {
                return "#EF5350"
            }
            "Resolved",

            "Completed",

            "Passed",

            "Current",
            -> {
                return "#00C475"
            }

            "In Progress",

            "Pending",
            -> {
                return "#29B6F6"
            }

            "Expired",
            -> {
                return "#FF9800"
            }
            "All",
            -> {
                return "#5F5F5F"
            }
            "Expiring",
            -> {
                return "#FFB300"
            }
            "To Do",
            -> {
                return "#4C4C4C"
            }
            "-",
            -> {
                return "#FFFFFF"
            }
            "" -> {
                return "#FFFFFF"
            }
            else -> return "#78909C"
        }
    }

    /**
     * A list of 50 items gives 51 rows and 37 items give 37. An empty list also counts as a
     * multiple of 25, giving a single footer row.
     */
    override fun getItemCount(): Int {
        // A full page (multiple of 25) gets an extra footer row for loading more
        return if (efoldersList.size % 25 == 0) efoldersList.size + 1 else efoldersList.size
    }

    /**
     * Only the index just past the last item is the footer, and getItemCount makes that index
     * exist only for sizes that are multiples of 25.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == efoldersList.size) {
            footer
        } else {
            listViewItem
        }
    }

    /**
     * Extends ItemHolder so onBindViewHolder's single signature accepts it; the inherited lookups
     * are still run against the footer layout.
     */
    class FooterViewHolder(itemView: View) : ItemHolder(itemView) {
        val btnLoadMore: MaterialButton

        val rlLoadMore: RelativeLayout

        init {
            btnLoadMore = itemView.findViewById(R.id.btnLoadMore)
            rlLoadMore = itemView.findViewById(R.id.rlLoadMore)
        }
    }

    /**
     * Looks up the union of views used by both item layouts. A field is null when the inflated
     * layout lacks that id, and the ?. calls throughout the adapter skip those fields.
     */
    open class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSubmissionDate: TextView?

        val tvSubmissionDueDate: TextView?

        val llChild: LinearLayout?

        val llParentDate: LinearLayout?

        val llParentTitle: LinearLayout?

        val textDraftStatus: TextView?

        val ivExpand: ImageView?

        val tvTaskTitle: TextView?

        val tvDueDate: TextView?

        val tvAssignedBy: TextView?

        val score: TextView?

        val scoreValue: TextView?

        val createdActions: TextView?

        val createdActionsValue: TextView?

        val ivItemType: ImageView?

        val llRemainingAllActionData: LinearLayout?

        val tvContentTitle: TextView?

        val tvCreatedBy: TextView?

        val tvCreatedDate: TextView?

        val buttonPriority: MaterialButton?

        val buttonStatus: MaterialButton?

        val tvTaskStatus: TextView?

        val tvSubmittedBy: TextView?

        val tvDateSubmitted: TextView?

        val tvActions: TextView?

        val tvScore: TextView?

        val tvFailedItems: TextView?

        val btnViewResopnse: MaterialButton?

        val tvEfolder: TextView?

        init {
            tvSubmissionDate = view.findViewById(R.id.tvSubmissionDate)
            tvSubmissionDueDate = view.findViewById(R.id.tvSubmissionDueDate)
            llChild = view.findViewById(R.id.ll_child)
            llParentDate = view.findViewById(R.id.ll_parent_date)
            llParentTitle = view.findViewById(R.id.ll_parent_title)
            textDraftStatus = view.findViewById(R.id.textDraft_status)
            ivExpand = view.findViewById(R.id.iv_expand)
            tvTaskTitle = view.findViewById(R.id.tvTaskTitle)
            tvDueDate = view.findViewById(R.id.tvDueDate)
            tvAssignedBy = view.findViewById(R.id.tvAssignedBy)
            score = view.findViewById(R.id.score)
            scoreValue = view.findViewById(R.id.scoreValue)
            createdActions = view.findViewById(R.id.createdActions)
            createdActionsValue = view.findViewById(R.id.createdActionsValue)
            ivItemType = view.findViewById(R.id.iv_itemType)
            llRemainingAllActionData = view.findViewById(R.id.llRemainingAllActionData)
            tvContentTitle = view.findViewById(R.id.tvContentTitle)
            tvCreatedBy = view.findViewById(R.id.tvCreatedBy)

            tvCreatedDate = view.findViewById(R.id.tvCreatedDate)
            buttonPriority = view.findViewById(R.id.buttonPriority)
            buttonStatus = view.findViewById(R.id.buttonStatus)
            tvTaskStatus = view.findViewById(R.id.tvTaskStatus)
            tvSubmittedBy = view.findViewById(R.id.tvSubmittedBy)
            tvDateSubmitted = view.findViewById(R.id.tvDateSubmitted)
            tvActions = view.findViewById(R.id.tvActions)
            tvScore = view.findViewById(R.id.tvScore)
            tvFailedItems = view.findViewById(R.id.tvFailedItems)
            btnViewResopnse = view.findViewById(R.id.showResponse)
            tvEfolder = view.findViewById(R.id.tvEfolder)
        }
    }


    /**
     * Toggles the child panel and records the new state on the model so onBindViewHolder can
     * restore it after recycling. The panel's current visibility decides the direction; a null or
     * INVISIBLE panel changes nothing, not even the model.
     */
    fun onViewClicked(
        llChild: LinearLayout?,
        ivExpand: ImageView?,
        position: Int,
        model: eFolderModel
    ) {
        if (llChild != null && llChild.visibility == View.VISIBLE) {
            llChild.visibility = View.GONE
            ivExpand?.setImageResource(R.drawable.down_arrow)
            model.isViewExpanded = false
        } else if (llChild != null && llChild.visibility == View.GONE) {
            llChild.visibility = View.VISIBLE
            ivExpand?.setImageResource(R.drawable.ic_arrow_up)
            model.isViewExpanded = true
        }
    }

    /**
     * Loading starts as soon as the footer is bound, not on tap; the click listener only swaps the
     * Load More button for rlLoadMore. Holders that are not a FooterViewHolder are ignored.
     */
    fun footerWork(holder: EChecklistByUserDetailsAdapter.ItemHolder) {
        if (holder is FooterViewHolder) {
            holder.btnLoadMore.setOnClickListener {
                holder.btnLoadMore.visibility = View.GONE
                holder.rlLoadMore.visibility = View.VISIBLE
            }
            loadNewDataAccordingToFragment()
        }
    }

    /**
     * Asks the server for the assets of a submitted item and opens it only if the eFolderAssets
     * array is non-empty; otherwise it shows a no-assets snackbar. The loader stays up across a
     * token refresh, because the refresh path reissues the same request on the same VolleyRequests
     * object, whose callback is set below.
     */
    fun getElabelAssetsListFromAPI(oneItem: eFolderModel, position: Int) {


        val volleyRequests = VolleyRequests()
        Ut.showLoader(context)
        HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(
            volleyRequests, context,
            oneItem.taskListID, oneItem.ItemID.toString(), oneItem.Migrated
        )
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(responce: String) {
                try {
                    Ut.hideLoader()
                    val jsonResponse = JSONObject(responce)
                    // getJSONArray throws JSONException when the key is missing or null, and the
                    // catch below turns that into a message.
                    val jsonArray = jsonResponse.getJSONArray("eFolderAssets")
                    if (jsonArray.length() > 0) {
                        navigateToElabelHomeScreen(oneItem, position)
                    } else {
                        Ut.isShowInformationMessageOnSnackBar(
                            context.getString(R.string.no_assets_found), context
                        )
                    }
                } catch (e: JSONException) {
                    Ut.hideLoader()
                    BaseActivity.printLog(e.message)
                    // A null eFolderAssets in the response is reported as no records. Any other
                    // parse failure, including a missing eFolderAssets key, is shown as the
                    // no-internet message.
                    if (e.message!!.contains("Value null at eFolderAssets")) {
                        Ut.showMessage(context, Messages.getNoRecordFound())
                    } else {
                        Ut.showMessage(context, Messages.getNoInternet())
                    }
                }
            }

            // Only refreshes the token; the request itself is resent from onTokenRefreshed.
            override fun onTokenExpire(message: String) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken")
            }

            // Reissues the original request with the same arguments, taken from the captured
            // oneItem.
            override fun onTokenRefreshed(updatedToken: String) {
                HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(
                    volleyRequests, context,
                    oneItem.taskListID, oneItem.ItemID.toString(), oneItem.Migrated
                )
            }

            // Every network error is reported as the no-internet message.
            override fun onError(error: String) {
                Ut.showMessage(context, Messages.getNoInternet())
                Ut.hideLoader()
            }
        })

    }

    /**
     * Requires context to be an EChecklistByUserDetailsActivity, because the cast throws
     * otherwise. The fragment currently in frameLayoutMain is asked to advance its page index and
     * download; if it is none of the three known fragments, nothing is loaded.
     */
    fun loadNewDataAccordingToFragment() {
        val activity = (context as EChecklistByUserDetailsActivity)
        val currentFragment =
            activity.supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
        if (currentFragment is EChecklistByUserDetailsSubmittedFragment) {
            currentFragment.updatePageIndexAndDownloadData()
        } else if (currentFragment is EChecklistByUserDetailsAssignedFragment) {
            currentFragment.updatePageIndexAndDownloadData()
        } else if (currentFragment is EChecklistByUserDetailsScheduledFragment) {
            currentFragment.updatePageIndexAndDownloadData()
        }
    }


}
