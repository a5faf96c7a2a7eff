/*
 * Renders one scoring media quiz question inside a question list row and makes the user view its
 * media before the answer options appear. `createScoringMediaQuizQuestion` inflates either an
 * unanswered placeholder or the quiz layout, resolves the media address into `statement`, and adds
 * one radio button per option, writing each selection back to the option models. In answering mode
 * a ready dialog leads to a full-screen media dialog with a countdown. Once an image's display
 * time has elapsed, or a video has ended or failed, the item is marked seen and the options are
 * shown. In result summary or preview mode the media is shown inline, either as a tappable image
 * or as a video with play/pause, seek bar and fullscreen toggle. Both video paths share one
 * ExoPlayer, the fullscreen dialog and main-thread handlers for progress polling and control
 * auto-hide, and `releaseMedia` tears all of these down.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.app.adprogressbarlib.AdCircleProgress
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton

import java.io.IOException

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.FileUtils
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * The context must be an `ISQuestionBaseActivity`, which is also a `BaseActivity`. `init` and most
 * methods cast it, so any other context throws a `ClassCastException` here.
 */
class ScoringMediaQuizQuestionType internal constructor(
    var context: Context,
    var holder: ISQuestionAdapter.ViewHolder,
    var itemModel: ISModuleItemModel,
    var isProgrammeModel: ISProgrammeModel,
    var isResultSummary: Boolean
) {

    /**
     * Fallback display time in milliseconds for an image, used when the item's duration text does
     * not parse as a number.
     */
    var mediaDisplayDuration: Long = 5000L
    /**
     * Resolved media address. `showImageInGlide` and both video builders read it, so they only
     * load the right media after `createScoringMediaQuizQuestion` has set it.
     */
    var statement = ""
    private var adapter: ISQuestionAdapter
    /**
     * The single player shared by the dialog video mode and the full-controls mode; it is null
     * until built and again after `releaseMedia`.
     */
    var videoExoPlayer: ExoPlayer? = null
    /**
     * Non-null only while a fullscreen dialog is open. The ended and error handlers check it to
     * decide whether to leave fullscreen first.
     */
    var fulScreenDialog: Dialog? = null

    /**
     * Kept so a restarted image countdown or `releaseMedia` can cancel the running bar animation.
     */
    var mediaDurationAnimator: ObjectAnimator? = null

    /**
     * Set only by `createVideoViewProgrammatically`, so `startVideoDurationProgress` does nothing
     * in full-controls mode.
     */
    private var videoProgressBar: ProgressBar? = null
    /**
     * The controls row from the dialog video layout; it moves between the row layout and the
     * fullscreen layout and fades in and out.
     */
    private var videoControlsRow: LinearLayout? = null
    /**
     * Main-looper handler that runs the 100 ms progress polling for both video modes.
     */
    val videoProgressHandler = Handler(Looper.getMainLooper())
    /**
     * Holds one polling task at a time. `startProgressUpdates` and `startVideoDurationProgress`
     * both store their task here and remove the previous one, so starting either stops the other.
     */
    private var videoProgressRunnable: Runnable? = null
    /**
     * Button built in code for the dialog video mode; it is re-parented with its icon swapped on
     * entering and leaving fullscreen.
     */
    private var fullscreenBtn: ImageView? = null
    /**
     * True only while the dialog-mode video is fullscreen. It gates tap-to-show and the scheduling
     * of the auto-hide.
     */
    private var isFullScreenVideoMode = false
    /**
     * The layout's own fullscreen icon in full-controls mode, switched between the enter and exit
     * drawables.
     */
    private var fullscreenExoPlayerIcon: ImageView? = null
    /**
     * Chooses which views `showFullScreenVideo` and `removeFullScreenVideo` move: the player
     * controller when true, the custom button and controls row when false.
     */
    private var useFullControls = false
    private val controlsAutoHideHandler = Handler(Looper.getMainLooper())
    private var controlsAutoHideRunnable: Runnable? = null
    private val controlsFadeDuration = 250L
    /**
     * The duration text is parsed as milliseconds. For example "3000" gives 3000, while
     * non-numeric text such as "abc" falls back to 5000.
     */
    init {
        adapter = (context as ISQuestionBaseActivity).recyclerViewAdapter
        mediaDisplayDuration = itemModel.scoringMiniQuizImageDurationMs.toLongOrNull() ?: 5000L
    }
    /**
     * Binds the row. It replaces the row content, resolves the media address, chooses between
     * gated dialog viewing and inline display, then builds the option buttons from `OptionModels`.
     * A Glide timeout in inline mode calls this again, which is why every step clears old views
     * before adding new ones.
     */
    fun createScoringMediaQuizQuestion() {
        // An unanswered question in result summary shows only the placeholder, with no media or
        // options.
        if (isResultSummary && itemModel.isUnanswered) {
            val unanswered_layout = (context as ISQuestionBaseActivity).layoutInflater.inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false)
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(unanswered_layout)
        } else {
            // `removeAllViews` before `addView` keeps a rebind from stacking a second copy of the
            // layout in the row.
            val view = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_scoring_media_quiz, holder.allQuestionsParentView, false)
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(view)
            val llMain = view.findViewById<LinearLayout>(R.id.ll_main)
            val llRadioGroup: LinearLayout = view.findViewById(R.id.ll_radio_group)
            val rlItemPic: RelativeLayout = view.findViewById(R.id.rl_item_pic)
            val itemPic = view.findViewById<ImageView>(R.id.ivItem_pic)
            val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
            val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
            val userLevel = Ut.getUserLevel(context)
            val superUserType = Ut.getSuperUserType(userLevel)
            val superUserTypeInt = superUserType.toInt()
            // The inline media container is made visible only for a result summary viewed by super
            // user type 4 or higher, or in preview mode. Answering mode hides it again below.
            if (isResultSummary && superUserTypeInt >= 4) {
                rlItemPic.visibility = View.VISIBLE
            } else if ((context as ISQuestionBaseActivity).isPreviewMode) {
                rlItemPic.visibility = View.VISIBLE
            }
            llMain.visibility = View.VISIBLE
            statement = itemModel.Statement
            // `CloudFrontSrc` is used as given. Otherwise the statement is treated as a path: if
            // it is not already a valid URL it is prefixed with the content base and its escaped
            // "\/" sequences become "/". It is then pre-signed, and on `IOException` the unsigned
            // address is kept.
            if (!itemModel.CloudFrontSrc.isBlank()) {
                statement = itemModel.CloudFrontSrc
            } else {
                if (!URLUtil.isValidUrl(statement)) {
                    statement = "https://files.example/contents/" + statement.replace("\\/", "/")
                }
                try {
                    statement = PreSignedURLClass.setupPreAssignedURL(context, statement)
                } catch (e: IOException) {
                    BaseActivity.printLog(e.toString())
                }
            }
            // Video is assumed when the media type says "Video" in any case, or when the address
            // contains one of the listed extensions anywhere. For example, "clip.mp4?sig=x" counts
            // as video.
            val isVideo = itemModel.scoringMiniQuizMediaType
                .equals("Video", ignoreCase = true) ||
                    statement.contains(".mp4") ||
                    statement.contains(".webm") ||
                    statement.contains(".ogg")
            // Clearing first stops a rebind from duplicating the option buttons.
            radioGroup.removeAllViews()
            // In answering mode the media never shows inline. If it was already seen, the options
            // show at once; otherwise the ready dialog hides the options and the question text
            // until viewing finishes.
            if (!isResultSummary && !(context as ISQuestionBaseActivity).isPreviewMode) {
                rlItemPic.visibility = View.GONE
                val isMediaSeen = itemModel.isMediaSeen
                if (isMediaSeen) {
                    holder.llItemTextParent.visibility = View.VISIBLE
                    llRadioGroup.visibility = View.VISIBLE
                    updateItemModelForMultipleOptions(itemModel, holder)
                } else {
                    holder.llItemTextParent.visibility = View.GONE
                    mediaReadyDialog(isVideo, llRadioGroup)
                }
            } else {
                // Result summary or preview shows the media inline and skips the viewing gate.
                if (isVideo) {
                    view.findViewById<View?>(R.id.main_frame)?.visibility = View.GONE
                    view.findViewById<View?>(R.id.fl_video)?.visibility = View.VISIBLE
                    createVideoViewWithFullControls(view)
                } else {
                    // Tapping opens the full image viewer. The load listener only hides the
                    // spinner, which it does after both success and error results.
                    itemPic.setOnClickListener { showImageInAlertFromRemoteURL(statement) }
                    showImageInGlide(itemPic, object : OnContentCompletedListener {
                        override fun onContentCompleted(data: String) {
                            progressBar?.visibility = View.GONE
                        }
                    })
                }
            }

            // Each button's id is the value `indexOf` returns for its option, which is the
            // option's list position when the options are distinct. The click listener uses that
            // id to index back into `OptionModels`.
            for (option in itemModel.OptionModels) {
                val radioButton = AppCompatRadioButton(context)
                itemModel.OptionModels.indexOf(option).also { radioButton.id = it }
                radioButton.setPadding(0, 35, 0, 35)
                radioButton.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                radioButton.text = option.getTranslatedOptionText()
                radioButton.background = context.resources.getDrawable(R.drawable.rectangle_shape)
                radioButton.setTextColor(context.resources.getColor(R.color.black))
                // The checked state is restored from the stored "True" text, compared without
                // case.
                radioButton.isChecked = option.IsUserSelected.equals("True", ignoreCase = true)
                // Recomputed on every pass, so the selection flag and question colour match the
                // models even before any click.
                updateItemModelForMultipleOptions(itemModel, holder)
                if (radioButton.parent != null) {
                    (radioButton.parent as ViewGroup).removeView(radioButton)
                }
                radioGroup.addView(radioButton)
                // In result summary no listener is attached. Outside it, clicking enforces a
                // single choice by hand.
                if (!isResultSummary) {
                    radioButton.setOnClickListener {
                        val radioGroupCount = radioGroup.childCount
                        var lastView: LinearLayout? = null
                        for (i in 0..<radioGroupCount) {
                            // Every other button child is unchecked and its model reset to
                            // "False"/"false". After the loop the clicked option is set to
                            // "True"/"true".
                            if (radioButton != radioGroup.getChildAt(i)) {
                                val viewAt = radioGroup.getChildAt(i)
                                if (viewAt is AppCompatRadioButton) {
                                    val radioBtn = viewAt
                                    radioBtn.isChecked = false
                                    val index = radioBtn.id
                                    itemModel.OptionModels[index]?.IsUserSelected = "False"
                                    itemModel.OptionModels[index]?.viewed = "false"
                                    updateItemModelForMultipleOptions(itemModel, holder)
                                }
                                // The last non-button `LinearLayout` child found just after a
                                // non-clicked child is remembered and removed once the loop ends.
                                if (radioGroup.childCount > i + 1) {
                                    val tempView = radioGroup.getChildAt(i + 1)
                                    if (tempView is LinearLayout && tempView !is AppCompatRadioButton) {
                                        lastView = tempView
                                    }
                                }
                            }
                        }
                        if (lastView != null) {
                            radioGroup.removeView(lastView)
                        }
                        // Clearing `isTryAgainCalled` lets `updateItemModelForMultipleOptions`
                        // recolour the question after this selection.
                        itemModel.isTryAgainCalled = false
                        radioButton.isChecked = true
                        option.IsUserSelected = "True"
                        option.viewed = "true"
                        updateItemModelForMultipleOptions(itemModel, holder)
                    }
                }
                // The first tint colour applies to the unchecked state and the second to the
                // checked state.
                radioButton.supportButtonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                    ), intArrayOf(
                        Color.rgb(207, 207, 207), Color.rgb(25, 118, 210)
                    )
                )
                radioButton.highlightColor = context.resources.getColor(R.color.is_colorBlue_primary_1976D2)
                // Result summary buttons still show the stored choice but cannot be toggled.
                if (isResultSummary) {
                    radioButton.isClickable = false
                }
            }
        }
    }
    /**
     * Hands the address and whether it is a local file path to the image viewer activity.
     */
    fun showImageInAlertFromRemoteURL(imagePath: String) {
        val isLocalFilePath = FileUtils.isLocalFilePath(imagePath)
        val intent = Intent(
            context, ISImageViewerActivity::class.java
        )
        intent.putExtra("path", imagePath)
        intent.putExtra("isLocalPath", isLocalFilePath)
        context.startActivity(intent)
    }

    /**
     * Sets `isUserHasSelection` when any option is "True", or when `IsMandatory` is "false", and
     * clears it otherwise. For example, a mandatory question with nothing selected gets false. An
     * empty option list leaves the flag and the colour untouched. The colour is skipped while
     * `isTryAgainCalled` is set.
     */
    fun updateItemModelForMultipleOptions(moduleItemModel: ISModuleItemModel, holder: ISQuestionAdapter.ViewHolder) {
        if (!moduleItemModel.OptionModels.isEmpty()) {
            val anyTrue = moduleItemModel.OptionModels.any { it.IsUserSelected.equals("True", ignoreCase = true) }
            if (anyTrue || moduleItemModel.IsMandatory.equals("false", ignoreCase = true)) {
                moduleItemModel.isUserHasSelection = true
            } else {
                moduleItemModel.isUserHasSelection = anyTrue
            }
            if (!moduleItemModel.isTryAgainCalled) {
                updateQuestionColor(holder, moduleItemModel.isUserHasSelection)
            }
        }
    }

    /**
     * Has no effect until the adapter's next button has been triggered. After that, an answered
     * question turns black with the info icon hidden, and an unanswered one turns red with the
     * icon shown.
     */
    fun updateQuestionColor(holder: ISQuestionAdapter.ViewHolder, isChecked: Boolean) {
        if (adapter.btnNextTriggered && isChecked) {
            holder.tvItemText.setTextColor(context.resources.getColor(R.color.black))
            holder.ivRDInfo.visibility = View.GONE
        } else if (adapter.btnNextTriggered && !isChecked) {
            holder.tvItemText.setTextColor(context.resources.getColor(R.color.dashboard_red))
            holder.ivRDInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the non-cancelable prompt that gates viewing: Ready opens the media, Skip moves to the
     * next question, and Exit leaves the assessment. The option group is hidden here and only
     * shown again by `showMediaInDialog` once the media has been seen.
     */
    fun mediaReadyDialog(isVideo: Boolean, llRadioGroup: LinearLayout) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        dialogBuilder.setCancelable(false)
        val inflater = (context as BaseActivity).layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_media_ready_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.show()
        alertDialog.setCancelable(false)
        // The width is the screen width minus 25 dp on each side. For example, at density 2 on a
        // 1080 px screen that is 1080 - 2 * 50 = 980 px.
        val paddingHorizontal = Ut.getPixelFromDp(context, 25).toInt()
        val dialogWindow = alertDialog.window
        if (dialogWindow != null) {
            val displayMetrics = dialogWindow.context.resources.displayMetrics
            val width = displayMetrics.widthPixels - (paddingHorizontal * 2)
            dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tablets override that width with 57% of the screen width. For example, a 1600 px screen
        // gives 912 px.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            val layoutParams = WindowManager.LayoutParams()
            val alertDialogWindow = alertDialog.window
            layoutParams.copyFrom(alertDialogWindow?.attributes)
            layoutParams.width = (screenWidth * 0.57f).toInt()
            alertDialog.window?.attributes = layoutParams
        }

        val btnReady: MaterialButton = dialogView.findViewById(R.id.btnReady)
        val btnSkip: MaterialButton = dialogView.findViewById(R.id.btnSkip)
        val btnExit: MaterialButton = dialogView.findViewById(R.id.btnExit)
        val tvReadyDescription: TextView = dialogView.findViewById(R.id.tvReadyDescription)
        val tvInfoMsg: TextView = dialogView.findViewById(R.id.tvInfoMsg)
        val questionBaseActivity = context as ISQuestionBaseActivity
        // The Skip button is shown only when the activity's skip flag is set.
        if (questionBaseActivity.isBtnSkipVisible) {
            btnSkip.visibility = View.VISIBLE
        }
        // Video swaps in video-specific description and warning texts.
        if (isVideo) {
            tvReadyDescription.text = context.resources.getString(R.string.video_ready_msg)
            tvInfoMsg.text = context.resources.getString(R.string.warning_video_replay_msg)
        }
        llRadioGroup.visibility = View.GONE
        btnReady.setOnClickListener {
            alertDialog.dismiss()
            showMediaInDialog(isVideo, llRadioGroup)
        }
        // Skip delegates to the activity's own skip button, so its normal navigation runs.
        btnSkip.setOnClickListener {
            alertDialog.dismiss()
            (context as ISQuestionBaseActivity).btnSkip.performClick()
        }
        // Exit clears the anonymous submission flag, then saves the programme to Realm unless in
        // preview. Save errors are only logged, and the activity finishes either way.
        btnExit.setOnClickListener {
            alertDialog.dismiss()
            if (Constants.anonymousSubmission) Constants.anonymousSubmission = false
            try {
                if (adapter != null) {
                    if (!(context as ISQuestionBaseActivity).isPreviewMode) {
                        adapter.insertProgramModelToRealm(true)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", "mediaReadyDialog: ", e)
            }
            Constants.showRefresAssessmentData = false
            (context as ISQuestionBaseActivity).finish()
        }
        // The dialog consumes the back key on release. A callback registered on the activity
        // disables itself before dispatching, so the dispatcher skips it and reaches the
        // activity's other back handlers.
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                val questionBaseActivity = context as ISQuestionBaseActivity
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        isEnabled = false
                        questionBaseActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                questionBaseActivity.onBackPressedDispatcher.addCallback(questionBaseActivity, callback)
                callback.handleOnBackPressed()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Full-screen, non-cancelable media viewer. A countdown runs first, then the media plays.
     * Finishing marks the item seen, dismisses the dialog, and reveals the question text and
     * options.
     */
    fun showMediaInDialog(isVideo: Boolean, llRadioGroup: LinearLayout) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.MyApp_FullScreenDialog)
        dialogBuilder.setCancelable(false)
        val inflater = (context as BaseActivity).layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_show_media_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.show()
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Hide system UI when dialog appears and whenever system UI visibility changes (keeps full screen enforced)
        alertDialog.setOnShowListener { hideSystemBars(alertDialog.window) }
        // Re-hides the bars whenever the system shows them, keeping the dialog immersive.
        alertDialog.window?.decorView?.setOnSystemUiVisibilityChangeListener {
            hideSystemBars(alertDialog.window)
        }

        val imageView = dialogView.findViewById<ImageView>(R.id.ivItem_pic)
        val progressBar = dialogView.findViewById<ProgressBar?>(R.id.progress_bar)
        val flImage = dialogView.findViewById<FrameLayout>(R.id.fl_image)
        val flVideo = dialogView.findViewById<View>(R.id.fl_video)
        val progressBarMediaDuration = dialogView.findViewById<ProgressBar>(R.id.progress_media_duration)
        // The video branch starts only after the countdown. Both the end and an error of playback
        // reach this listener, so a failed video also counts as seen. The player is released
        // before the options appear.
        if (isVideo) {
            flVideo.visibility = View.VISIBLE
            flImage.visibility = View.GONE
            val countdownHelper = CountdownHelperActivity()
            countdownHelper.startImageCountdown(
                dialogView, object : OnContentCompletedListener {
                    override fun onContentCompleted(data: String) {
                        createVideoViewProgrammatically(
                            dialogView,
                            object : OnContentCompletedListener {
                                override fun onContentCompleted(data: String) {
                                    itemModel.isMediaSeen = true
                                    releaseMedia()
                                    alertDialog.dismiss()
                                    holder.llItemTextParent.visibility = View.VISIBLE
                                    llRadioGroup.visibility = View.VISIBLE
                                }
                            }
                        )
                    }
                }
            )
        } else {
            flVideo.visibility = View.GONE
            flImage.visibility = View.VISIBLE
            // Posting waits for layout, so the container height is measured. For example, a 1000
            // px container gives a 900 px image.
            imageView.post {
                val displayHeight = (flImage.height * 0.9f).toInt() // 90% of the image container height
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayHeight)
                params.gravity = Gravity.CENTER
                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            val countdownHelper = CountdownHelperActivity()
            countdownHelper.startImageCountdown(
                dialogView, object : OnContentCompletedListener {
                    override fun onContentCompleted(data: String) {
                        // The image loads after the countdown. On either the loaded or the error
                        // result the spinner hides, the bar fills over `mediaDisplayDuration`, and
                        // the dialog closes after that same delay. At the default 5000 ms the
                        // options appear five seconds after loading.
                        showImageInGlide(
                            imageView,
                            object : OnContentCompletedListener {
                                override fun onContentCompleted(data: String) {
                                    progressBar?.visibility = View.GONE
                                    startImageDurationProgress(progressBarMediaDuration, mediaDisplayDuration)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        itemModel.isMediaSeen = true
                                        alertDialog.dismiss()
                                        holder.llItemTextParent.visibility = View.VISIBLE
                                        llRadioGroup.visibility = View.VISIBLE
                                    }, mediaDisplayDuration)
                                }
                            }
                        )
                    }
                }
            )
        }
        // Same back handling as the ready dialog: the key is consumed and forwarded to the
        // activity's other back handlers.
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                val questionBaseActivity = context as ISQuestionBaseActivity
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        isEnabled = false
                        questionBaseActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                questionBaseActivity.onBackPressedDispatcher.addCallback(questionBaseActivity, callback)
                callback.handleOnBackPressed()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Recycles the bitmap the `ImageView` currently holds before loading `statement` with Glide. A
     * failure while recycling is only logged. Both listener methods return false, so Glide still
     * applies the result or error to the view.
     */
    fun showImageInGlide(imageView: ImageView, listener: OnContentCompletedListener) {
        try {
            val drawable = imageView.drawable
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                bitmap?.takeIf { !it.isRecycled }
                    ?.recycle()
            }
        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
        }
        Glide.with(context).load(statement).fitCenter().dontAnimate().listener(
            object : RequestListener<String?, GlideDrawable> {
                // On a timeout while online in inline mode the whole question is rebuilt, which
                // starts a new load, and the listener is not called. Every other error reports
                // "ImageLoadedError".
                override fun onException(e: Exception?, s: String?, target: Target<GlideDrawable?>?, b: Boolean): Boolean {
                    // Rebuild the question when an inline load (preview or result summary) timed
                    // out while the device is online
                    if (e != null && Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException") &&
                        (isResultSummary || (context as ISQuestionBaseActivity).isPreviewMode)) {
                        createScoringMediaQuizQuestion()
                    } else {
                        listener.onContentCompleted("ImageLoadedError")
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: GlideDrawable?, s: String?, target: Target<GlideDrawable?>?, b: Boolean, b1: Boolean
                ): Boolean {
                    listener.onContentCompleted("ImageLoaded")
                    return false
                }
            }
        ).into(imageView)
    }

    /**
     * Builds the dialog-mode video. The player auto-plays with no pause control, shows a polled
     * progress bar, and has a code-built fullscreen button at the bottom end of `rl_item_pic`. The
     * listener fires once the video ends or fails. The fullscreen container inflated here is
     * reused for every fullscreen toggle of this video.
     */
    fun createVideoViewProgrammatically(view: View, listener: OnContentCompletedListener?) {
        val inflater = LayoutInflater.from(context)
        val newFullscreenMediaContainer = inflater.inflate(R.layout.ful_screen_layout_exoplayer, null)
        val startVideoExoPlayer = view.findViewById<FrameLayout>(R.id.start_video_exoPlayer)
        val btnPlayExoPlayer = view.findViewById<ImageView>(R.id.btn_play_exoplayer)
        val btnPause = view.findViewById<ImageView>(R.id.pause)
        val exoPlayerView = view.findViewById<PlayerView>(R.id.exoPlayerView)
        val progressbarExoPlayer = view.findViewById<ProgressBar>(R.id.progress_exoplayer)
        val exoPlayerController = view.findViewById<View>(R.id.exoplayer_controller)
        val rlItemPic = view.findViewById<RelativeLayout>(R.id.rl_item_pic)
        val llDownload = view.findViewById<LinearLayout?>(R.id.llDownload)
        val btnDownload = view.findViewById<ImageView?>(R.id.btnDownload)
        val progress = view.findViewById<AdCircleProgress?>(R.id.progress)
        val llVideoControls = view.findViewById<LinearLayout?>(R.id.ll_video_controls)
        val progressVideoDuration = view.findViewById<ProgressBar?>(R.id.progress_video_duration)

        videoControlsRow = llVideoControls
        videoProgressBar = progressVideoDuration

        // The standard controller, download widgets and play/pause buttons stay hidden. The start
        // overlay and the spinner show until the player is ready.
        exoPlayerController.visibility = View.GONE
        llDownload?.visibility = View.GONE
        btnDownload?.visibility = View.GONE
        progress?.visibility = View.GONE
        btnPlayExoPlayer.visibility = View.GONE
        btnPause.visibility = View.GONE
        startVideoExoPlayer.visibility = View.VISIBLE
        progressbarExoPlayer.visibility = View.VISIBLE
        val paddingPx = Ut.getPixelFromDp(context, 5).toInt()
        // create fullscreen button now
        val fsBtn = ImageView(context).apply {
            setImageResource(R.drawable.ic_fullscreen)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            // set background of the fullScreen Button
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = Ut.getPixelFromDp(context, 5)
                setColor(context.resources.getColor(R.color.grey_3E3E3E))
            }
            background = bg
        }
        fullscreenBtn = fsBtn
        // Both moves detach the view from any parent before adding it, so they are safe to repeat.
        moveFullscreenBtn(rlItemPic, R.drawable.ic_fullscreen)
        moveVideoControlsRow(rlItemPic)

        exoPlayerView.isClickable = true
        // Outside fullscreen the controls stay visible, so a tap only re-shows them while in
        // fullscreen.
        exoPlayerView.setOnClickListener {
            if (isFullScreenVideoMode) {
                showVideoControlsAndScheduleAutoHide()
            }
        }
        videoExoPlayer = ExoPlayer.Builder(context).build()
        exoPlayerView.player = videoExoPlayer
        val mediaItem = MediaItem.fromUri(statement)
        videoExoPlayer?.setMediaItem(mediaItem)
        videoExoPlayer?.prepare()
        // Playback begins on its own once preparation completes.
        videoExoPlayer?.playWhenReady = true
        videoExoPlayer?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> progressbarExoPlayer.visibility = View.VISIBLE
                        // READY can recur after buffering. `startVideoDurationProgress` removes
                        // the previous polling task, so only one runs.
                        Player.STATE_READY -> {
                            progressbarExoPlayer.visibility = View.GONE
                            startVideoExoPlayer.visibility = View.GONE
                            startVideoDurationProgress()
                        }
                        // On end, polling stops and the bar is set full, fullscreen closes if
                        // open, and the caller is told.
                        Player.STATE_ENDED -> {
                            stopVideoDurationProgress()
                            if (fulScreenDialog != null) {
                                removeFullScreenVideo(view, newFullscreenMediaContainer)
                            }
                            listener?.onContentCompleted("VideoCompleted")
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    progressbarExoPlayer.visibility = View.GONE
                    stopVideoDurationProgress()
                    if (fulScreenDialog != null) {
                        removeFullScreenVideo(view, newFullscreenMediaContainer)
                    }
                    listener?.onContentCompleted("VideoError")
                }
            }
        )
        // Set initial visibility depending on whether app is in multi-window (split screen) mode
        fsBtn.visibility = if (isInMultiWindowMode()) View.GONE else View.VISIBLE

        fsBtn.setOnClickListener {
            // Ignore attempts to enter fullscreen while in split-screen
            if (isInMultiWindowMode()) return@setOnClickListener

            // In portrait, tapping enters fullscreen and forces landscape. In landscape it calls
            // `removeFullScreenVideo`, which forces portrait and puts the views back, even when no
            // dialog is open.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showFullScreenVideo(view, newFullscreenMediaContainer)
                (context as ISQuestionBaseActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                removeFullScreenVideo(view, newFullscreenMediaContainer)
            }
        }
    }

    /**
     * Builds the inline video with user controls. Nothing loads until the first play press,
     * because `startPlayback` creates the player lazily. Setting `useFullControls` here switches
     * the fullscreen helpers to moving the player's own controller.
     */
    fun createVideoViewWithFullControls(view: View) {
        useFullControls = true
        val inflater = LayoutInflater.from(context)
        val newFullscreenMediaContainer = inflater.inflate(R.layout.ful_screen_layout_exoplayer, null)
        val startVideoExoPlayer = view.findViewById<FrameLayout>(R.id.start_video_exoPlayer)
        val btnPlayExoPlayer = view.findViewById<ImageView>(R.id.btn_play_exoplayer)
        val btnPause = view.findViewById<ImageView>(R.id.pause)
        val exoPlayerView = view.findViewById<PlayerView>(R.id.exoPlayerView)
        val progressbarExoPlayer = view.findViewById<ProgressBar>(R.id.progress_exoplayer)
        val exoPlayerController = view.findViewById<View>(R.id.exoplayer_controller)
        val seekBar = view.findViewById<SeekBar?>(R.id.mediacontroller_progress)
        val currentTime = view.findViewById<TextView?>(R.id.time_current)
        val totalDuration = view.findViewById<TextView?>(R.id.tv_total_duration)
        val ivSubtitles = view.findViewById<ImageView?>(R.id.ivSubtitles)
        val subtitleSettings = view.findViewById<ImageView?>(R.id.subtitleSettings)
        val fullscreenExoPlayer = view.findViewById<ImageView?>(R.id.fullscreen_exoPlayer)
        fullscreenExoPlayerIcon = fullscreenExoPlayer


        // The subtitle buttons are hidden in this mode.
        ivSubtitles?.visibility = View.GONE
        subtitleSettings?.visibility = View.GONE

        exoPlayerController.visibility = View.GONE
        btnPlayExoPlayer.visibility = View.VISIBLE
        btnPlayExoPlayer.setImageResource(R.drawable.is_play_button)
        btnPause.visibility = View.GONE
        startVideoExoPlayer.visibility = View.VISIBLE
        progressbarExoPlayer.visibility = View.GONE

        // The big play button always starts or resumes playback.
        val onCaptionSettingsListener = View.OnClickListener {
            startPlayback(exoPlayerView, progressbarExoPlayer, exoPlayerController, totalDuration, startVideoExoPlayer, seekBar, currentTime, view, newFullscreenMediaContainer, btnPlayExoPlayer, btnPause)
        }
        btnPlayExoPlayer.setOnClickListener(onCaptionSettingsListener)

        // The small button toggles: it pauses when the player is set to play and plays otherwise,
        // which includes when no player exists yet.
        val onPlayPauseClick = View.OnClickListener {
            if (videoExoPlayer != null && videoExoPlayer!!.getPlayWhenReady()) {
                pausePlayback(startVideoExoPlayer, btnPlayExoPlayer, btnPause)
            } else {
                startPlayback(exoPlayerView, progressbarExoPlayer, exoPlayerController, totalDuration, startVideoExoPlayer, seekBar, currentTime, view, newFullscreenMediaContainer, btnPlayExoPlayer, btnPause)
            }
        }
        btnPause.setOnClickListener(onPlayPauseClick)
        // Progress is treated as a percentage of the duration. For example, 25 on a 120000 ms
        // video seeks to 30000 ms. Only user drags seek, because updates from `updateProgress`
        // arrive with `fromUser` false. An unknown duration, which is not positive, is ignored.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser && videoExoPlayer != null) {
                    val player = videoExoPlayer!!
                    if (player.getDuration() > 0) {
                        val seekTo = (player.getDuration() * progress / 100)
                        player.seekTo(seekTo)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Uses the same split-screen rule and portrait/landscape toggle as the dialog-mode button.
        fullscreenExoPlayer?.visibility = if (isInMultiWindowMode()) View.GONE else View.VISIBLE
        fullscreenExoPlayer?.setOnClickListener {
            if (isInMultiWindowMode()) return@setOnClickListener
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showFullScreenVideo(view, newFullscreenMediaContainer)
                (context as ISQuestionBaseActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                removeFullScreenVideo(view, newFullscreenMediaContainer)
            }
        }

    }

    /**
     * Computes an integer percentage for the seek bar. For example, 45000 ms of 120000 ms gives
     * 37. It also formats both times through `Ut`. It does nothing while the duration is unknown
     * or there is no player.
     */
    fun updateProgress(seekBar: SeekBar?, currentTime: TextView?, totalDuration: TextView?) {
        videoExoPlayer?.let { player ->
            val duration = player.duration
            if (duration > 0) {
                val position = player.currentPosition
                if (seekBar != null) {
                    seekBar.progress = (position * 100 / duration).toInt()
                }
                if (currentTime != null) {
                    currentTime.text = Ut.getDurationStringAccordingToTime(position)
                }
                if (totalDuration != null) {
                    totalDuration.text = Ut.getDurationStringAccordingToTime(duration)
                }
            }
        }
    }

    /**
     * Polls every 100 ms until stopped. Removing the previous task first keeps repeated play
     * presses from stacking loops.
     */
    fun startProgressUpdates(seekBar: SeekBar?, currentTime: TextView?, totalDuration: TextView?) {
        videoProgressRunnable?.let { videoProgressHandler.removeCallbacks(it) }
        videoProgressRunnable = object : Runnable {
            override fun run() {
                updateProgress(seekBar, currentTime, totalDuration)
                videoProgressHandler.postDelayed(this, 100)
            }
        }
        videoProgressHandler.post(videoProgressRunnable!!)
    }

    fun stopProgressUpdates() {
        videoProgressRunnable?.let { videoProgressHandler.removeCallbacks(it) }
        videoProgressRunnable = null
    }

    /**
     * Paused state: the overlay and big play button are visible, and the small button shows a play
     * arrow.
     */
    fun showPaused(
        startExoplayerVideo: FrameLayout,
        btnPlay: ImageView,
        btnPause: ImageView
    ) {
        startExoplayerVideo.visibility = View.VISIBLE
        btnPlay.visibility = View.VISIBLE
        btnPlay.setImageResource(R.drawable.is_play_button)
        btnPause.setImageResource(R.drawable.baseline_play_arrow_black_24dp)
    }

    /**
     * Playing state: the overlay and big play button are hidden, and the small button shows the
     * pause icon.
     */
    fun showPlaying(
        startExoplayerVideo: FrameLayout,
        btnPlay: ImageView,
        btnPause: ImageView
    ) {
        startExoplayerVideo.visibility = View.GONE
        btnPlay.visibility = View.GONE
        btnPause.visibility = View.VISIBLE
        btnPause.setImageResource(R.drawable.outline_pause_black_24dp)
    }

    /**
     * The first call builds, attaches and prepares the player and adds its listener. Later calls
     * restart from zero when position and duration match to the whole second. For example, 59800
     * ms of 59999 ms gives 59 and 59, so it seeks to 0. Then play is set, the playing UI shows,
     * and polling starts.
     */
    private fun startPlayback(
        exoPlayerView: PlayerView, progressBar: ProgressBar, controller: View,
        totalDuration: TextView?, playButton: FrameLayout, seekBar: SeekBar?,
        currentTime: TextView?, layMain: View, fullscreen: View, btnPlay: ImageView, btnPause: ImageView
    ) {
        if (videoExoPlayer == null) {
            videoExoPlayer = ExoPlayer.Builder(context).build()
                .apply {
                    exoPlayerView.player = this
                    setMediaItem(MediaItem.fromUri(statement))
                    prepare()
                    addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                when (playbackState) {
                                    Player.STATE_BUFFERING -> progressBar.visibility = View.VISIBLE
                                    Player.STATE_READY -> {
                                        progressBar.visibility = View.GONE
                                        // A one-off refresh so the total duration appears as soon
                                        // as it is known.
                                        updateProgress(seekBar, currentTime, totalDuration)
                                    }
                                    // On end, play is switched off so the next press goes through
                                    // the replay check. The final position is drawn, the paused UI
                                    // shows, and fullscreen closes if open.
                                    Player.STATE_ENDED -> {
                                        progressBar.visibility = View.GONE
                                        videoExoPlayer?.playWhenReady = false
                                        stopProgressUpdates()
                                        updateProgress(seekBar, currentTime, totalDuration)
                                        showPaused(playButton, btnPlay, btnPause)
                                        if (fulScreenDialog != null) {
                                            removeFullScreenVideo(layMain, fullscreen)
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
        } else {
            videoExoPlayer?.let { player ->
                try {
                    if ((player.getCurrentPosition() / 1000).toInt() == (player
                            .getDuration() / 1000).toInt() ) {
                        player.seekTo(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        videoExoPlayer?.playWhenReady = true

        showPlaying(playButton, btnPlay, btnPause)
        startProgressUpdates(seekBar, currentTime, totalDuration)
    }

    /**
     * Pausing keeps the player and its position. Only polling stops.
     */
    private fun pausePlayback(playButton: FrameLayout, btnPlay: ImageView, btnPause: ImageView) {
        videoExoPlayer?.playWhenReady = false
        stopProgressUpdates()
        showPaused(playButton, btnPlay, btnPause)
    }

    /**
     * Applies the split-screen visibility rule to whichever of the two fullscreen buttons exist.
     */
    fun updateFullscreenButtonForMultiWindow() {
        val visibility = if (isInMultiWindowMode()) View.GONE else View.VISIBLE
        fullscreenBtn?.visibility = visibility
        fullscreenExoPlayerIcon?.visibility = visibility
    }

    /**
     * Reports false when the context is not an `Activity`.
     */
    private fun isInMultiWindowMode(): Boolean {
        val activity = context as? Activity
        return (activity != null) && activity.isInMultiWindowMode
    }
    /**
     * Opens a cancelable black dialog holding the fullscreen container, then re-parents the live
     * player view and start overlay into it. A view can have only one parent, so each is removed
     * first. Cancelling the dialog, for example with back, routes through `removeFullScreenVideo`.
     */
    fun showFullScreenVideo(mainView: View, videoView: View) {
        val dialog = Dialog(context, R.style.MyApp_FullScreenDialog)
        dialog.setCancelable(true)
        dialog.setContentView(videoView)
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            window.setGravity(Gravity.CENTER)
        }

        // Hide system UI when dialog appears and whenever system UI visibility changes (keeps full screen enforced)
        dialog.setOnShowListener { hideSystemBars(dialog.window) }
        dialog.setOnCancelListener {
            removeFullScreenVideo(mainView, videoView)
        }
        dialog.show()


        // Hidden again right after `show`, in addition to the show listener.
        hideSystemBars(dialog.window)
        dialog.window?.decorView?.setOnSystemUiVisibilityChangeListener {
            hideSystemBars(dialog.window)
        }


        // Stored so the ended and error handlers and `removeFullScreenVideo` can find and close
        // it.
        fulScreenDialog = dialog
        val llFulScreen = videoView.findViewById<LinearLayout>(R.id.ll_ful_screen)
        val flOut = videoView.findViewById<RelativeLayout>(R.id.rl_fullscreen_exoplayer)
        val exoPlayerView = mainView.findViewById<PlayerView>(R.id.exoPlayerView)
        val startVideoExoPlayer = mainView.findViewById<FrameLayout>(R.id.start_video_exoPlayer)

        val exoPlayerParent = exoPlayerView.parent as? ViewGroup
        exoPlayerParent?.removeView(exoPlayerView)
        val startPlayParent = startVideoExoPlayer.parent as? ViewGroup
        startPlayParent?.removeView(startVideoExoPlayer)
        llFulScreen.addView(exoPlayerView)
        flOut.addView(startVideoExoPlayer)
        // Full-controls mode carries the controller and swaps the icon to exit. The dialog mode
        // instead moves the custom button and controls row and starts the auto-hide cycle.
        if (useFullControls) {
            val exoPlayerControllerView = mainView.findViewById<View>(R.id.exoplayer_controller)
            val controllerParent = exoPlayerControllerView.parent as? ViewGroup
            controllerParent?.removeView(exoPlayerControllerView)
            flOut.addView(exoPlayerControllerView)
            fullscreenExoPlayerIcon?.setImageResource(R.drawable.ic_fullscreen_exit)
        } else {
            // Place fullscreen exit button on HUD (bottom-right)
            moveFullscreenBtn(flOut, R.drawable.ic_fullscreen_exit)
            // Move video controls row to HUD and show it
            moveVideoControlsRow(flOut)
            isFullScreenVideoMode = true
            showVideoControlsAndScheduleAutoHide()
        }
    }

    /**
     * Forces portrait and closes the dialog. The field and cancel listener are cleared before
     * `cancel`, so the cancel callback does not re-enter this method. Each view is looked up in
     * the fullscreen container first, then in the row. The method returns early if any is missing,
     * which leaves the views where they are.
     */
    fun removeFullScreenVideo(mainView: View, videoView: View) {
        (context as ISQuestionBaseActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val currentDialog = fulScreenDialog
        fulScreenDialog = null
        currentDialog?.setOnCancelListener(null)
        currentDialog?.cancel()

        val rlVideoLayout = mainView.findViewById<RelativeLayout?>(R.id.rl_video_layout) ?: return
        val rlItemPic = mainView.findViewById<RelativeLayout?>(R.id.rl_item_pic) ?: return
        val exoPlayerView = videoView.findViewById<PlayerView?>(R.id.exoPlayerView) ?: mainView.findViewById<PlayerView?>(R.id.exoPlayerView) ?: return
        val startVideoExoPlayer = videoView.findViewById<FrameLayout?>(R.id.start_video_exoPlayer) ?: mainView.findViewById<FrameLayout?>(R.id.start_video_exoPlayer) ?: return

        val exoPlayerParent = exoPlayerView.parent as? ViewGroup
        exoPlayerParent?.removeView(exoPlayerView)

        val startPlayParent = startVideoExoPlayer.parent as? ViewGroup
        startPlayParent?.removeView(startVideoExoPlayer)

        // The player view and overlay are added back to the row's video layout in this order, so
        // the overlay sits above the player.
        rlVideoLayout.addView(exoPlayerView)
        rlVideoLayout.addView(startVideoExoPlayer)

        if (useFullControls) {
            val exoPlayerControllerView =
                (videoView.findViewById<View?>(R.id.exoplayer_controller) ?: mainView.findViewById<View>(
                    R.id.exoplayer_controller))

            val controllerParent = exoPlayerControllerView.parent as? ViewGroup
            controllerParent?.removeView(exoPlayerControllerView)
            rlVideoLayout.addView(exoPlayerControllerView)
            fullscreenExoPlayerIcon?.setImageResource(R.drawable.ic_fullscreen)
        } else {
            isFullScreenVideoMode = false
            controlsAutoHideRunnable?.let { controlsAutoHideHandler.removeCallbacks(it) }
            controlsAutoHideRunnable = null
            // Move fullscreen button back into the item layout (bottom-right)
            moveFullscreenBtn(rlItemPic, R.drawable.ic_fullscreen)
            // Move video controls row back into the item layout (bottom)
            moveVideoControlsRow(rlItemPic)
            listOf(videoControlsRow, fullscreenBtn).forEach {
                it?.animate()?.cancel()
                it?.alpha = 1f
                it?.visibility = View.VISIBLE
            }
        }
        (videoView.parent as? ViewGroup)?.removeView(videoView)
    }

    /**
     * Cancels the image bar animation, both handler tasks and the control fades, then releases the
     * player and closes any fullscreen dialog. It can be called more than once.
     */
    fun releaseMedia() {
        mediaDurationAnimator?.cancel()
        mediaDurationAnimator = null

        videoProgressRunnable?.let { videoProgressHandler.removeCallbacks(it) }
        videoProgressRunnable = null
        controlsAutoHideRunnable?.let { controlsAutoHideHandler.removeCallbacks(it) }
        controlsAutoHideRunnable = null

        videoControlsRow?.animate()?.cancel()
        fullscreenBtn?.animate()?.cancel()
        isFullScreenVideoMode = false

        videoExoPlayer?.release()
        videoExoPlayer = null

        fulScreenDialog?.dismiss()
        fulScreenDialog = null
    }

    /**
     * Brings the controls above the video and fades them in, cancelling any pending hide. A new
     * hide is scheduled 2500 ms later only while in fullscreen.
     */
    private fun showVideoControlsAndScheduleAutoHide() {
        videoControlsRow?.bringToFront()
        fullscreenBtn?.bringToFront()
        fadeInVideoControls()
        controlsAutoHideRunnable?.let { controlsAutoHideHandler.removeCallbacks(it) }
        if (!isFullScreenVideoMode) return
        val hideRunnable = Runnable {
            fadeOutVideoControls()
        }
        controlsAutoHideRunnable = hideRunnable
        controlsAutoHideHandler.postDelayed(hideRunnable, 2500)
    }

    /**
     * Controls that are not visible start from zero alpha. Visible ones fade from their current
     * alpha to 1 over 250 ms.
     */
    private fun fadeInVideoControls() {
        listOf(videoControlsRow, fullscreenBtn).forEach { view ->
            view?.let { v ->
                v.animate().cancel()
                if (v.visibility != View.VISIBLE) {
                    v.alpha = 0f
                    v.visibility = View.VISIBLE
                }
                v.animate()
                    .alpha(1f)
                    .setDuration(controlsFadeDuration)
                    .start()
            }
        }
    }

    /**
     * The end action that sets GONE runs only if the fade finishes. A fade-in that cancels it
     * keeps the view visible.
     */
    private fun fadeOutVideoControls() {
        listOf(videoControlsRow, fullscreenBtn).forEach { view ->
            view?.let { v ->
                v.animate().cancel()
                v.animate()
                    .alpha(0f)
                    .setDuration(controlsFadeDuration)
                    .withEndAction {
                        v.visibility = View.GONE
                    }
                    .start()
            }
        }
    }

    /**
     * Mirroring the bar horizontally makes it fill from the opposite side. Progress animates
     * linearly from 0 to 100 over the given time. For example, 5000 ms fills 20 per second.
     */
    fun startImageDurationProgress(progressBar: ProgressBar?, durationMs: Long) {
        if (progressBar == null) return

        mediaDurationAnimator?.cancel()
        progressBar.scaleX = -1f
        progressBar.visibility = View.VISIBLE
        progressBar.progress = 0

        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            setDuration(durationMs)
            interpolator = LinearInterpolator()
        }
        animator.start()
        mediaDurationAnimator = animator
    }

    /**
     * Polls every 100 ms and clamps the percentage to 0..100. It shares `videoProgressRunnable`
     * with `startProgressUpdates`, so starting it stops the other loop.
     */
    fun startVideoDurationProgress() {
        val videoProgressBar = videoProgressBar ?: return

        videoProgressRunnable?.let { videoProgressHandler.removeCallbacks(it) }
        fadeInVideoControls()
        videoProgressBar.visibility = View.VISIBLE
        videoProgressRunnable = object : Runnable {
            override fun run() {
                videoExoPlayer?.let { player ->
                    val duration = player.duration
                    if (duration > 0) {
                        val progress = (player.currentPosition * 100 / duration).toInt()
                        videoProgressBar.progress = progress.coerceIn(0, 100)
                    }
                }
                videoProgressHandler.postDelayed(this, 100)
            }
        }
        videoProgressHandler.post(videoProgressRunnable!!)
    }

    /**
     * Stops polling, leaves the bar full and fades the controls out.
     */
    fun stopVideoDurationProgress() {
        videoProgressRunnable?.let { videoProgressHandler.removeCallbacks(it) }
        videoProgressRunnable = null
        videoProgressBar?.progress = 100
        fadeOutVideoControls()
    }

    /**
     * Places the button as a 36 dp square at the bottom end of the target. It is offset 15 dp
     * inward by translation, which is reset to zero before adding and applied again afterwards.
     */
    private fun moveFullscreenBtn(target: RelativeLayout, @DrawableRes iconRes: Int) {
        val fs = fullscreenBtn ?: return
        val sizePx = Ut.getPixelFromDp(context, 36).toInt()
        val marginPx = Ut.getPixelFromDp(context, 15)
        val lp = RelativeLayout.LayoutParams(sizePx, sizePx).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        (fs.parent as? ViewGroup)?.removeView(fs)
        fs.setImageResource(iconRes)
        fs.translationX = 0f
        fs.translationY = 0f
        target.addView(fs, lp)
        fs.translationX = -marginPx
        fs.translationY = -marginPx
        fs.bringToFront()
    }

    /**
     * Spans the bottom of the target at 36 dp tall with 15 dp side margins. It is raised 15 dp by
     * translation, which is reset before re-adding so repeated moves do not accumulate.
     */
    private fun moveVideoControlsRow(target: RelativeLayout) {
        val row = videoControlsRow ?: return
        val heightPx = Ut.getPixelFromDp(context, 36).toInt()
        val horizontalPx = Ut.getPixelFromDp(context, 15).toInt()
        val bottomOffsetPx = Ut.getPixelFromDp(context, 15)
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            setMargins(horizontalPx, 0, horizontalPx, 0)
        }
        (row.parent as? ViewGroup)?.removeView(row)
        row.translationY = 0f
        target.addView(row, lp)
        row.translationY = -bottomOffsetPx
        row.bringToFront()
    }

    /**
     * Makes the window edge-to-edge and hides the status and navigation bars, which come back
     * briefly on swipe. The insets listener pads the decor by the bar insets even while the bars
     * are hidden, so content stays clear of those areas. Each call replaces that listener.
     */
    private fun hideSystemBars(window: Window?) {
        if (window == null) return
        // Enable edge-to-edge and hide status/navigation bars on every device
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Show Black background
        window.decorView.setBackgroundColor(Color.BLACK)

        // Pad the decor view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val bar = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bar.left, bar.top, bar.right, bar.bottom)
            insets
        }

        // Keep compat support for API < 30
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // On API levels below 30 the deprecated visibility flags are also applied, keeping
            // older devices immersive.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
