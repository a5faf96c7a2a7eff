/*
 * Renders one VR question row for the question adapter in one of three forms: an unanswered
 * placeholder, a result summary, or a preview card whose button opens a web-based VR experience in
 * a fullscreen dialog. For the attempt, the row's WebView is moved into the dialog while a
 * same-sized placeholder holds its slot, and it is put back at that slot when the dialog closes.
 * Closing always calls WebView.destroy(), so ensureWebView swaps in a fresh WebView before the
 * next open. The page reports progress through a JavaScript bridge hooked after each page load. A
 * VR_QUESTION_COMPLETE message stores the attempt on the models, closes the dialog and restyles
 * the button.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion

import android.app.Activity
import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.lang.ref.WeakReference

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * Created for one adapter row. The context must be the hosting activity, because the code casts it
 * to ISQuestionBaseActivity, BaseActivity or Activity depending on the path taken.
 */
class VRQuestionType(
    var context: Context,
    private var holder: ISQuestionAdapter.ViewHolder,
    var itemModel: ISModuleItemModel,
    var isProgrammeModel: ISProgrammeModel,
    var isResultSummary: Boolean,
    private val isPreviewMode: Boolean,
    private val listener: OnContentCompletedListener
) {

    /**
     * The WebView currently tied to this row. After a destroy it is replaced by ensureWebView,
     * which inserts the new view at the same slot.
     */
    private var activeWebView: WebView? = null
    /**
     * Set by the overlay close callbacks once dismissOverlay has already destroyed activeWebView,
     * so the next open knows to build a new one.
     */
    private var isWebViewDestroyed = false
    /**
     * Reset whenever a WebView is created or destroyed, so settings, the bridge and the clients
     * are applied exactly once per WebView instance.
     */
    private var isWebViewConfigured = false
    private var attemptButton: MaterialButton? = null
    /**
     * This field and the next two record the WebView's slot in the row just before it moves into
     * the overlay; restoreWebViewToRow reads them to reinsert it at the same index with the same
     * params.
     */
    private var webViewOriginalParent: ViewGroup? = null
    private var webViewOriginalIndex: Int = -1
    private var webViewOriginalParams: ViewGroup.LayoutParams? = null
    /**
     * Empty view that holds the WebView's slot while the WebView is fullscreen, so sibling views
     * in the row don't shift.
     */
    private var webViewPlaceholder: View? = null

    /**
     * Clears the row container and fills it with exactly one view. Only the interactive branch
     * touches WebView state and wires the attempt button.
     */
    fun createVRQuestion() {

        // Built before the branches but used only by the attempt button. The model values are
        // concatenated into the query string as they are.
        val updatedVRURL = DownloadBaseData.read_CBT_HF_URL() + "his/external/mobile-vr-question?moduleItemId=" +
                itemModel.ModuleItemID + "&lmsResponseId=" +
                isProgrammeModel.ResponseID + "&userId=" +
                isProgrammeModel.UserID + "&organId=" +
                isProgrammeModel.OrganID + "&trainingCode=" +
                isProgrammeModel.ContentID


        // A summary of an unanswered item shows the unanswered layout and stops before any VR view
        // is inflated.
        if (isResultSummary && itemModel.isUnanswered) {
            val placeholder = (context as ISQuestionBaseActivity).layoutInflater
                .inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false)
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(placeholder)
            return
        }

        // When an answer exists, VRResultSummaryView builds the content. It falls back to the
        // unanswered layout when hasData() reports nothing to show.
        if (isResultSummary) {
            val summaryView = VRResultSummaryView(context, itemModel, isProgrammeModel)
            val view: View = if (summaryView.hasData()) {
                summaryView.build()
            } else {
                (context as ISQuestionBaseActivity).layoutInflater
                    .inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false)
            }
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(view)
            return
        }

        val view = (context as BaseActivity)
            .layoutInflater
            .inflate(R.layout.layout_vr_question_type, holder.allQuestionsParentView, false)

        val btnFullView = view.findViewById<MaterialButton>(R.id.btnFullView)
        val imgPreview = view.findViewById<ImageView>(R.id.imageView_vr_preview)
        val webView = view.findViewById<WebView>(R.id.vrQuestionWebView)
        // A freshly inflated row brings a new, unconfigured WebView, so both flags start clean.
        // The button is kept so applyCompletedState can restyle it later from the bridge callback.
        activeWebView = webView
        isWebViewDestroyed = false
        isWebViewConfigured = false
        attemptButton = btnFullView

        // The preview loads only when the scenario JSON yields a non-blank imageResource.
        // Otherwise the image view and progress view stay as inflated.
        val imageUrl = getImageResource()
        if (imageUrl != null) {
            val progressBar = view.findViewById<View>(R.id.progressVrPreview)
            loadPreviewImage(imageUrl, imgPreview, progressBar)
        }

        holder.allQuestionsParentView.removeAllViews()
        holder.allQuestionsParentView.addView(view)

        // The checks run in order: preview mode blocks the attempt first, then an existing
        // completion shows a snackbar, and only after that does the fullscreen experience open.
        btnFullView.setOnClickListener {
            if (isPreviewMode) {
                Ut.showInfoCustomToast(
                    context,
                    context.getString(R.string.vr_preview_not_available)
                )
                return@setOnClickListener
            }
            if (itemModel.isUserHasSelection) {
                val message = context.getString(R.string.vr_already_completed)
                Ut.showSuccessMessageOnSnackBar(message, context as Activity)
                return@setOnClickListener
            }
            openVrExperienceFullScreen(updatedVRURL)
        }

        // A row re-bound after completion shows the completed styling straight away, without
        // waiting for a bridge message.
        if (itemModel.isUserHasSelection) {
            applyCompletedState()
        }
    }

    /**
     * Relabels the attempt button as completed and tints it green. It does nothing when no button
     * has been bound yet.
     */
    private fun applyCompletedState() {
        attemptButton?.let { button ->
            val completedLabel = button.context.getString(R.string.status_completed_translated)
            val completedColorRes = R.color.is_colorGreen_00C475
            button.text = completedLabel
            button.backgroundTintList = android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(button.context, completedColorRes)
            )
        }
    }

    /**
     * Reads scenes[0].imageResource from the item's scenario JSON. For example,
     * {"scenes":[{"imageResource":"a.jpg"}]} gives "a.jpg". A missing scenes array, an empty array
     * or a blank value gives null, and so does malformed JSON, which is also logged.
     */
    private fun getImageResource(): String? {
        val contentJson = itemModel.vrScenarioContent
        if (contentJson.isNullOrBlank()) return null
        return try {
            val root = JSONObject(itemModel.vrScenarioContent!!)
            val scenes = root.optJSONArray("scenes")
            val firstScene = scenes?.optJSONObject(0)
            firstScene?.optString("imageResource")?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            Log.e("VRQuestionType", "Failed to parse vrScenarioContent: ${e.message}")
            null
        }
    }

    /**
     * Shows the progress view while Glide decodes a bitmap capped at 600x600, and hides it when
     * the load either succeeds or fails.
     */
    private fun loadPreviewImage(url: String, imgPreview: ImageView, progressBar: View) {
        progressBar.visibility = View.VISIBLE
        Glide.with(context)
            .load(url)
            .asBitmap()
            .override(600, 600)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    imgPreview.setImageBitmap(resource)
                    progressBar.visibility = View.GONE
                }

                // On failure only the spinner is hidden; the image view keeps whatever it showed
                // before.
                override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                    super.onLoadFailed(e, errorDrawable)
                    progressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Returns the live WebView when it has not been destroyed. Otherwise it creates a hidden
     * replacement and swaps it into the old view's exact index with the same layout params. If the
     * old view had no parent, the new one stays detached, and openVrExperienceFullScreen then
     * returns early.
     */
    private fun ensureWebView(): WebView {
        val existing = activeWebView
        if (existing != null && !isWebViewDestroyed) {
            return existing
        }

        val previousParent = existing?.parent as? ViewGroup
        val previousIndex = previousParent?.indexOfChild(existing) ?: -1
        val previousParams = existing?.layoutParams
        val newWebView = WebView(context)
        newWebView.visibility = View.GONE
        if (previousParent != null && previousIndex >= 0 && previousParams != null) {
            previousParent.removeView(existing)
            previousParent.addView(newWebView, previousIndex, previousParams)
        }
        activeWebView = newWebView
        isWebViewDestroyed = false   // back to valid state
        isWebViewConfigured = false
        return newWebView
    }

    /**
     * Configures the WebView once per instance, records its slot, leaves a placeholder there,
     * hands the WebView to the overlay and finally starts the page load.
     */
    private fun openVrExperienceFullScreen(updatedVRURL: String) {
        val webView = ensureWebView()
        if (!isWebViewConfigured) {
            configureWebView(webView)
            isWebViewConfigured = true
        }
        // With no parent there is no slot to return to after closing, so nothing opens.
        val parent = webView.parent as? ViewGroup ?: return

        val savedScrollX = webView.scrollX
        val savedScrollY = webView.scrollY
        val originalIndex = parent.indexOfChild(webView)
        val originalParams = webView.layoutParams

        webViewOriginalParent = parent
        webViewOriginalIndex = originalIndex
        webViewOriginalParams = originalParams

        // The placeholder shares the WebView's layout params, so the row keeps the same height
        // while the WebView is away.
        val placeholder = View(context).apply {
            layoutParams = originalParams
        }
        // Adding the placeholder at the WebView's index pushes the WebView one place later.
        // Removing the WebView then leaves the placeholder exactly at the original index.
        parent.addView(placeholder, originalIndex)
        parent.removeView(webView)
        webViewPlaceholder = placeholder
        webView.visibility = View.VISIBLE

        // dismissOverlay destroys the WebView before it runs this callback. The callback therefore
        // only reparents the WebView and marks it destroyed; the final scroll values are ignored
        // here.
        FullscreenWebViewOverlay.show(
            activity = context as Activity,
            webView = webView,
            savedScrollX = savedScrollX,
            savedScrollY = savedScrollY,
            onCloseCallback = { finalScrollX, finalScrollY ->
                restoreWebViewToRow(webView)
                isWebViewDestroyed = true
                isWebViewConfigured = false
            }
        )

        // The loader is hidden by onPageFinished, by onReceivedError, or by dismissOverlay if the
        // user leaves first.
        Ut.showLoader(context)
        // Posted, so the load starts on a later pass of the UI thread, after show has attached the
        // WebView to the dialog's view tree.
        webView.post {
            webView.loadUrl(updatedVRURL)
        }
    }

    /**
     * Detaches the WebView from the overlay host, removes the placeholder, then reinserts the
     * WebView hidden. Removing the placeholder first frees the recorded index, so the WebView
     * lands back where it was.
     */
    private fun restoreWebViewToRow(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.visibility = View.GONE

        val originalParent = webViewOriginalParent
        val originalIndex = webViewOriginalIndex
        val originalParams = webViewOriginalParams
        val placeholder = webViewPlaceholder

        if (placeholder != null && originalParent != null) {
            originalParent.removeView(placeholder)
        }
        webViewPlaceholder = null

        if (originalParent != null && originalIndex >= 0 && originalParams != null) {
            originalParent.addView(webView, originalIndex, originalParams)
        }
    }

    /**
     * Enables JavaScript and DOM storage, exposes WebAppInterface to the page as AndroidBridge,
     * and installs clients that hook page messages and hide the loader.
     */
    private fun configureWebView(webView: WebView) {
        Log.d("VRQuestionWebViewConfig", "BUILD_MARKER_v2: configureWebView() called")

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // The name AndroidBridge must match the identifier checked and called by the script in
        // injectMessageListener.
        webView.addJavascriptInterface(WebAppInterface(webView), "AndroidBridge")

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.isScrollContainer = false
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        // While a finger is down or moving, ancestors are told not to intercept, so drags reach
        // the page. ACTION_UP releases this. Returning false still lets the WebView handle the
        // event itself.
        webView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        webView.isNestedScrollingEnabled = true

        // Let the page know when the WebView's size changes.
        webView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            // Layout passes that only move the view return here. For example, a move from
            // 0,0-1080,600 to 0,100-1080,700 keeps 1080x600 and sends no resize event.
            if (newWidth == oldWidth && newHeight == oldHeight) return@addOnLayoutChangeListener
            webView.evaluateJavascript(
                "window.dispatchEvent(new Event('resize'));",
                null
            )
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
            // The hook is injected after every finished load, because a new document loses earlier
            // script state. The page-side flag prevents double hooking within one document.
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d("VRQuestionWebViewFinished", "onPageFinished reached for: $url")
                injectMessageListener(webView)
                Ut.hideLoader()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Ut.hideLoader()
            }
        }

        webView.webChromeClient = object : WebChromeClient() {}
    }

    private fun injectMessageListener(webView: WebView) {
        // The script exits if the bridge is absent or already hooked. It then reports every
        // message to the bridge inside a try block, so a failure there doesn't stop processing.
        // Only non-empty, same-origin messages are forwarded, and only when they look typed: an
        // object with a string type, or a string containing "type".
        val js = """
            (function() {
                if (typeof AndroidBridge === 'undefined' || window.__hfVrMessageHooked) { return; }
                window.__hfVrMessageHooked = true;
                window.addEventListener('message', function(event) {
                    var data = event.data;
                    // Log every window message (typed or not) so we can see what the page sends.
                    try {
                        AndroidBridge.logWindowMessage(
                            String(event.origin) + ' | ' + (typeof data) + ' | ' +
                            (typeof data === 'string' ? data : JSON.stringify(data))
                        );
                    } catch (e) {}
                    if (!data) { return; }
                    if (event.origin !== window.location.origin) { return; }
                    var isTyped = (typeof data === 'object' && typeof data.type === 'string') ||
                                  (typeof data === 'string' && data.indexOf('"type"') !== -1);
                    if (!isTyped) { return; }
                    try {
                        AndroidBridge.onContentCompleted(typeof data === 'string' ? data : JSON.stringify(data));
                    } catch (e) {}
                });
            })();
        """.trimIndent()
        webView.evaluateJavascript(js, null)
    }

    /**
     * Receives page calls. JavascriptInterface methods run on a WebView background thread, so all
     * view and model work is posted to the UI thread.
     */
    inner class WebAppInterface(private val webView: WebView) {
        @JavascriptInterface
        fun onContentCompleted(data: String) {
            // Nothing is recorded while this row renders a result summary.
            if (isResultSummary) return
            val activity = context as Activity
            activity.runOnUiThread {
                Log.d("NativeBridge", "VR question received data: $data")
                val rawData = try {
                    JSONObject(data)
                } catch (e: Exception) {
                    Log.e("VRQuestionType", "Failed to parse VR_QUESTION_COMPLETE data: ${e.message}")
                    null
                }
                // Unparseable messages and other types stop here. For example, {"type":"VR_READY"}
                // is ignored, while {"type":"VR_QUESTION_COMPLETE","data":{...}} continues.
                if (rawData?.optString("type") != "VR_QUESTION_COMPLETE") return@runOnUiThread

                val vrData = rawData?.optJSONObject("data")
                // Models change only when a data object is present. A completion message without
                // data still closes the overlay but leaves the selection and the button unchanged.
                if (vrData != null) {
                    // The attempt is stored on the current module as a JSON string, and the first
                    // option is flagged with the string "True".
                    isProgrammeModel.CurrentModule.vrAttemptData = vrData.toString()
                    itemModel.isUserHasSelection = true
                    val optionModel = itemModel.OptionModels.firstOrNull() as? ISModuleItemOptionModel
                    optionModel?.IsUserSelected = "True"
                }

                // Closes through the same path as the exit menu, so the row is restored and the
                // WebView is marked destroyed.
                FullscreenWebViewOverlay.dismissOverlay(
                    webView = webView,
                    onCloseCallback = { _, _ ->
                        restoreWebViewToRow(webView)
                        isWebViewDestroyed = true
                        isWebViewConfigured = false
                    }
                )

                // Restyled after closing, so the button the user sees on return already reads
                // completed.
                if (vrData != null) {
                    applyCompletedState()
                }
            }
        }
    }

    companion object

    /**
     * Process-wide singleton that holds at most one fullscreen dialog, together with its host
     * activity, saved orientation and configuration callbacks. show and dismissOverlay are
     * expected to run as a pair.
     */
    object FullscreenWebViewOverlay {
        private var currentDialog: Dialog? = null
        /**
         * Held weakly, so the singleton doesn't keep a finished activity alive between show and
         * dismiss.
         */
        private var hostActivity: WeakReference<Activity>? = null
        /**
         * The orientation requested before show, put back by dismissOverlay after any rotate
         * choices made from the menu.
         */
        private var previousOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        private var componentCallbacks: ComponentCallbacks? = null

        /**
         * Switches to user-controlled orientation and builds a non-cancelable fullscreen dialog
         * drawn edge-to-edge with inset padding. It then moves the WebView into the dialog, adds a
         * draggable button that opens a menu, and registers configuration callbacks.
         */
        fun show(
            activity: Activity,
            webView: WebView,
            savedScrollX: Int,
            savedScrollY: Int,
            onCloseCallback: (Int, Int) -> Unit
        ) {
            // Only the dialog from an earlier show is dismissed here; that call's WebView and
            // close callback are left as they are.
            currentDialog?.dismiss()
            hostActivity = WeakReference(activity)
            previousOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

            val dialog = Dialog(
                activity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            )
            // Because the dialog is not cancelable, back presses reach the key listener below,
            // which asks for confirmation.
            dialog.setCancelable(false)
            currentDialog = dialog

            val dialogWindow = dialog.window
            dialogWindow?.let { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Draw edge-to-edge; system bar insets are applied as padding below.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                window.decorView.setBackgroundColor(0xFF121212.toInt())

                // Track the bottom system-bar / cutout inset and the keyboard height
                // separately; the bottom padding applied to the decor view is max(bottom, IME).
                var bottomInset = 0
                var keyboardHeight = 0

                // Left, top and right padding come from the system bar and cutout insets. The
                // bottom uses the larger of the bar inset and the keyboard height: a 48 px bar
                // with an 800 px keyboard gives 800, and gives 48 once the keyboard hides.
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                    val types = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                    val sb = insets.getInsetsIgnoringVisibility(types)
                    bottomInset = sb.bottom
                    view.setPadding(
                        sb.left,
                        sb.top,
                        sb.right,
                        maxOf(bottomInset, keyboardHeight)
                    )
                    insets
                }

                // Derive the keyboard height from the visible display frame.
                val decor = window.decorView
                // For example, a decor height of 2400 with a visible bottom of 1600 gives 800.
                // Padding is reapplied only when this value changes, so the listener's own
                // relayout doesn't loop.
                decor.viewTreeObserver.addOnGlobalLayoutListener {
                    val visibleFrame = Rect()
                    decor.getWindowVisibleDisplayFrame(visibleFrame)
                    val imeHeight = (decor.height - visibleFrame.bottom).coerceAtLeast(0)
                    if (imeHeight != keyboardHeight) {
                        keyboardHeight = imeHeight
                        decor.setPadding(
                            decor.paddingLeft,
                            decor.paddingTop,
                            decor.paddingRight,
                            maxOf(bottomInset, keyboardHeight)
                        )
                    }
                }
            }

            val host = FrameLayout(activity).apply {
                setBackgroundColor(0xFF121212.toInt())
            }

            val density = activity.resources.displayMetrics.density
            // Converts dp to pixels with the screen density; at density 2.75, dp(16) gives 44 px.
            fun dp(value: Int) = (value * density).toInt()

            val fab = FloatingActionButton(activity).apply {
                setImageResource(R.drawable.ic_vr_exit_fullscreen_fab)
                imageTintList = ColorStateList.valueOf(0xFFFFFFFF.toInt())
                backgroundTintList = ColorStateList.valueOf(0xFF222222.toInt())
                size = FloatingActionButton.SIZE_MINI

                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    bottomMargin = dp(16)
                    marginEnd = dp(16)
                }
            }

            // Drag-vs-tap handling so moving the FAB doesn't swallow its clicks
            val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
            var deltaX = 0f
            var deltaY = 0f
            var downRawX = 0f
            var downRawY = 0f
            var isDragging = false

            // DOWN records the offset from the finger to the button so it keeps its grab point. A
            // drag starts only once movement exceeds the touch slop on either axis. UP without a
            // drag performs the click. Returning true on DOWN is what delivers the later MOVE and
            // UP events.
            fab.setOnTouchListener { view, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        deltaX = view.x - event.rawX
                        deltaY = view.y - event.rawY
                        downRawX = event.rawX
                        downRawY = event.rawY
                        isDragging = false
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!isDragging) {
                            val dx = Math.abs(event.rawX - downRawX)
                            val dy = Math.abs(event.rawY - downRawY)
                            if (dx > touchSlop || dy > touchSlop) {
                                isDragging = true
                            }
                        }
                        if (isDragging) {
                            // Position is clamped inside the parent. With a 1080 px parent and a
                            // 110 px button, x stays within 0..970.
                            val parentW = (view.parent as? ViewGroup)?.width ?: Int.MAX_VALUE
                            val parentH = (view.parent as? ViewGroup)?.height ?: Int.MAX_VALUE
                            val maxX = parentW - view.width
                            val maxY = parentH - view.height
                            view.x = (event.rawX + deltaX).coerceIn(0f, maxX.toFloat())
                            view.y = (event.rawY + deltaY).coerceIn(0f, maxY.toFloat())
                        }
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!isDragging) {
                            // Explicitly invoke click when no drag is detected
                            view.performClick()
                        }
                        true
                    }
                    else -> false
                }
            }

            // The menu anchors to the button. Rotate flips between portrait and landscape based on
            // the current configuration, and the result stays fixed until dismissOverlay restores
            // the saved orientation.
            fab.setOnClickListener { view ->
                showVrMenu(
                    activity = activity,
                    anchor = view,
                    dp = ::dp,
                    onRotateClick = {
                        val currentOrientation = activity.resources.configuration.orientation
                        activity.requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    },
                    onExitClick = {
                        confirmExit(activity) {
                            dismissOverlay(webView, onCloseCallback)
                        }
                    }
                )
            }

            val webViewHost = FrameLayout(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            (webView.parent as? ViewGroup)?.removeView(webView)

            // The WebView fills the host. The button is added after it, so it draws on top.
            webViewHost.addView(
                webView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            host.addView(webViewHost)
            host.addView(fab)

            dialog.setContentView(host)
            // Acting only on key-up means one press opens a single confirmation.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    confirmExit(activity) {
                        dismissOverlay(webView, onCloseCallback)
                    }
                    true
                } else {
                    false
                }
            }

            // Restores the scroll position the WebView had in the row, once it has been attached
            // to the dialog.
            webView.post {
                webView.scrollTo(savedScrollX, savedScrollY)
            }

            // Registered on the activity because the dialog itself receives no configuration
            // callback; dismissOverlay unregisters it.
            componentCallbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // Re-fit the overlay after a configuration change and let the page resize.
                    dialogWindow?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    host.requestLayout()
                    webView.evaluateJavascript("window.dispatchEvent(new Event('resize'));", null)
                }

                override fun onLowMemory() {}
            }
            activity.registerComponentCallbacks(componentCallbacks)

            dialog.show()
        }

        /**
         * The positive button only closes the prompt, and only the negative button runs onConfirm.
         * Since the prompt is not cancelable, one of the two must be chosen.
         */
        private fun confirmExit(activity: Activity, onConfirm: () -> Unit) {
            val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.vr_exit_confirm_title)
                .setCancelable(false)
                .setMessage(R.string.vr_exit_confirm_message)
                .setPositiveButton(R.string.vr_exit_confirm_cancel, null)
                .setNegativeButton(R.string.vr_exit_confirm_exit) { _, _ ->
                    onConfirm()
                }
                .create()
            dialog.show()
        }

        /**
         * Scroll is read before destroy because the WebView cannot be queried after it. The dialog
         * is dismissed, the WebView destroyed, callbacks unregistered and the orientation restored
         * before the caller's callback runs, so callbacks may only reparent the destroyed WebView.
         */
        fun dismissOverlay(webView: WebView, onCloseCallback: ((Int, Int) -> Unit)?) {
            val finalScrollX = webView.scrollX
            val finalScrollY = webView.scrollY
            currentDialog?.dismiss()
            currentDialog = null
            Ut.hideLoader()
            webView.destroy()
            componentCallbacks?.let { callbacks ->
                hostActivity?.get()?.unregisterComponentCallbacks(callbacks)
            }
            componentCallbacks = null
            hostActivity?.get()?.requestedOrientation = previousOrientation
            hostActivity = null
            onCloseCallback?.invoke(finalScrollX, finalScrollY)
        }

        /**
         * Builds a popup with rotate, a divider and exit, positioned next to the anchor and kept
         * on screen.
         */
        private fun showVrMenu(
            activity: Activity,
            anchor: View,
            dp: (Int) -> Int,
            onRotateClick: () -> Unit,
            onExitClick: () -> Unit
        ) {
            // The icon is tinted on a mutated copy, so other users of the same drawable keep their
            // original color.
            fun menuItem(text: String, iconRes: Int): TextView {
                return TextView(activity).apply {
                    this.text = text
                    gravity = Gravity.CENTER_VERTICAL
                    val iconSize = dp(20)
                    val iconDrawable = ContextCompat.getDrawable(activity, iconRes)!!
                    val wrappedDrawable = DrawableCompat.wrap(iconDrawable.mutate())
                    DrawableCompat.setTint(wrappedDrawable, 0xFFFFFFFF.toInt())
                    wrappedDrawable.setBounds(0, 0, iconSize, iconSize)
                    setCompoundDrawables(wrappedDrawable, null, null, null)
                    compoundDrawablePadding = dp(12)
                    setTextColor(0xFFFFFFFF.toInt())
                    textSize = 14f
                    setPadding(dp(20), dp(14), dp(20), dp(14))
                    isClickable = true
                    isFocusable = true
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            val menu = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(0xFF222222.toInt())

                val rotateItem = menuItem(
                    text = activity.getString(R.string.vr_rotate_screen),
                    iconRes = R.drawable.reset
                )
                val divider = View(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(1)
                    )
                    setBackgroundColor(0x33FFFFFF.toInt())
                }
                val exitItem = menuItem(
                    text = activity.getString(R.string.vr_exit_full_screen),
                    iconRes = R.drawable.ic_vr_exit_fullscreen
                )

                addView(rotateItem)
                addView(divider)
                addView(exitItem)
            }

            val popup = PopupWindow(
                menu,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                isOutsideTouchable = true
                elevation = dp(8).toFloat()
                setBackgroundDrawable(ColorDrawable(0xFF222222.toInt()))
            }

            (menu.getChildAt(0) as TextView).setOnClickListener {
                popup.dismiss()
                onRotateClick()
            }
            (menu.getChildAt(2) as TextView).setOnClickListener {
                popup.dismiss()
                onExitClick()
            }

            // Measured unconstrained to get the menu's natural size before it is shown, which the
            // position maths below needs.
            menu.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val menuW = menu.measuredWidth
            val menuH = menu.measuredHeight

            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            val screenMetrics = activity.resources.displayMetrics
            val screenW = screenMetrics.widthPixels
            val screenH = screenMetrics.heightPixels

            // The menu is right-aligned with the anchor and placed below it, or above it when it
            // would overflow; both axes are clamped on screen. For example, on a 1080x2400 screen
            // with a 110x110 anchor at 900,2200 and a 400x200 menu, x is 610, and since 2510 >
            // 2400, y is 2000.
            val x = (anchorLocation[0] + anchor.width - menuW)
                .coerceIn(0, (screenW - menuW).coerceAtLeast(0))
            val y = (if (anchorLocation[1] + anchor.height + menuH > screenH) {
                anchorLocation[1] - menuH
            } else {
                anchorLocation[1] + anchor.height
            }).coerceIn(0, (screenH - menuH).coerceAtLeast(0))

            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }

    }

}
