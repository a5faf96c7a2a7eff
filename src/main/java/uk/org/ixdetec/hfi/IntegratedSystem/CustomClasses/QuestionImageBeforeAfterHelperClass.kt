/*
 * Places a question's picture before or after the question text. The picture comes from the first
 * "Picture" schema attribute with resolution "0". The URL is that attribute's value, overridden by
 * the item's CloudFront source and then by an existing downloaded file. Title-type items get the
 * image inside questionTitleLayout next to questionTextView; other items get it at the top or
 * bottom of parentView. Any earlier image container is removed first, so repeat calls replace the
 * image rather than stack it. Glide loads the picture, and one socket timeout while online
 * triggers a full rebuild, guarded by retriedAfterTimeout.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * The context must be an ISQuestionBaseActivity for the inflater and a FragmentActivity for Glide;
 * any other context fails with ClassCastException.
 */
class QuestionImageBeforeAfterHelperClass(val context: Context, private val parentView: LinearLayout, private val isModuleItemModel: ISModuleItemModel, private val questionTitleLayout: LinearLayout, private val questionTextView: View) {
    private var placeBeforeQuestion = false
    /**
     * Kept across calls, so a later call with no matching attribute reuses the previous URL; on a
     * first call with no match it stays empty.
     */
    private var url: String = ""
    /**
     * Set before a timeout rebuild and cleared on success, so only one timeout retry happens per
     * successful load.
     */
    private var retriedAfterTimeout = false

    fun setImageBeforeAfter() {

        // Stops at the first matching attribute; later pictures are ignored.
        for (itemSchemeModel in isModuleItemModel.isItemSchemaAttributes) {
            if (itemSchemeModel.Type.equals("Picture", ignoreCase = true) && itemSchemeModel.ItemResolutionID.equals("0", ignoreCase = true)) {
                url = itemSchemeModel.Value
                // For example, with Value "a", CloudFrontSrc "b" and an existing downloaded file,
                // the file's absolute path wins; without the file, "b" is used.
                if (isModuleItemModel.CloudFrontSrc.isNotBlank()) {
                    url = isModuleItemModel.CloudFrontSrc
                }

                // Only "Before", in any case, puts the image ahead of the text; any other trigger
                // time places it after.
                placeBeforeQuestion = itemSchemeModel.TriggerTime.equals("Before", ignoreCase = true)
                val mediaFile = File(itemSchemeModel.downloadedImagePath)
                if (mediaFile.exists()) {
                    url = mediaFile.absolutePath
                }
                break
            }
        }
        // Returns before any view is touched, so an image added earlier stays on screen.
        if (!Ut.isValidImageUrl(url)) {
            return
        }

        // Parent view
        val inflater = (context as ISQuestionBaseActivity).layoutInflater
        // Inflated without a parent; its layoutParams exist only after addView, which is why they
        // are read after insertion.
        val rlImageViewBeforeAfter = inflater.inflate(R.layout.questions_image_view_before_after, null)
        val imageView = rlImageViewBeforeAfter.findViewById<ImageView>(R.id.question_imageview)
        val progressBar = rlImageViewBeforeAfter.findViewById<ProgressBar>(R.id.image_progressbar)
        val layoutParams: ViewGroup.LayoutParams
        val padding = Ut.getPixelFromDp(context, 15).toInt()


        // Child view (SubjectiveQuestionText && Question Imageview Container Layout)
        if (isModuleItemModel.ISModuleItemType == ISEnums.ISModuleItemTypeTitle || isModuleItemModel.ISModuleItemType == ISEnums.ISModuleItemTypeTitleItemPic) {

            // Removing any prior container with this id keeps retries and repeat calls from
            // stacking images.
            val view1 = questionTitleLayout.findViewById<RelativeLayout>(R.id.rl_imageview_before_after)
            if (view1 != null) {
                questionTitleLayout.removeView(view1)
            }

            // Inserting at the text's index pushes the text down, and index + 1 puts the image
            // right after it. If the text view is not a child, the index is -1, so "before"
            // appends and "after" inserts first.
            val questionTextViewIndex = questionTitleLayout.indexOfChild(questionTextView)
            if (placeBeforeQuestion) {
                questionTitleLayout.addView(rlImageViewBeforeAfter, questionTextViewIndex)
            } else {
                questionTitleLayout.addView(rlImageViewBeforeAfter, questionTextViewIndex + 1)
            }

            rlImageViewBeforeAfter.setBackgroundColor(context.resources.getColor(R.color.white))
            layoutParams = rlImageViewBeforeAfter.layoutParams

            if (layoutParams is LinearLayout.LayoutParams) {
                // Side margins are 15dp. The vertical 15dp goes on the side away from the text:
                // top when before, bottom when after.
                layoutParams.setMargins(padding, if (placeBeforeQuestion) padding!! else 0, padding, if (!placeBeforeQuestion) padding!! else 0)
            } else if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.setMargins(padding, if (placeBeforeQuestion) padding!! else 0, padding, if (!placeBeforeQuestion) padding!! else 0)
            }
        } else {

            val view1 = parentView.findViewById<RelativeLayout>(R.id.rl_imageview_before_after)
            if (view1 != null) {
                parentView.removeView(view1)
            }

            // Index 0 puts the image above every other child; otherwise it is appended last.
            if (placeBeforeQuestion) {
                parentView.addView(rlImageViewBeforeAfter, 0)
            } else {
                parentView.addView(rlImageViewBeforeAfter)
            }

            layoutParams = rlImageViewBeforeAfter.layoutParams
            if (layoutParams is LinearLayout.LayoutParams) {
                // Only a bottom margin is set here.
                layoutParams.setMargins(0, 0, 0, padding!!)
            } else if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.setMargins(0, 0, 0, padding!!)
            }
        }

        Log.e("setImageBeforeAfterCrash: ", url)

        // Both listener callbacks return false, so Glide still performs its default handling of
        // the result.
        Glide.with(context as FragmentActivity).load(url).fitCenter().listener(object : RequestListener<String?, GlideDrawable?> {
                override fun onException(e: Exception, model: String?, target: Target<GlideDrawable?>, isFirstResource: Boolean): Boolean {
                    // Only socket timeouts while online retry, by rebuilding the whole view, once
                    // until a load succeeds; other failures just hide the spinner.
                    if (!retriedAfterTimeout && Ut.isDeviceConnectedToInternet(context) && (e.toString().contains("SocketTimeoutException"))) {
                        retriedAfterTimeout = true
                        // The rebuild removes this container and starts a new Glide request on a
                        // fresh image view.
                        setImageBeforeAfter()
                    } else {
                        progressBar.visibility = View.GONE
                    }
                    return false
                }

                override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable?>, isFirstResource: Boolean, isFromMemoryCache: Boolean): Boolean {
                    retriedAfterTimeout = false
                    progressBar.visibility = View.GONE
                    return false
                }
            }).into(imageView)
    }

}
