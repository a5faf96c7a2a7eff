/*
 * Shows an information item of a programme. In normal mode it loads web content into an inline
 * WebView. In result-summary mode it shows either an unanswered placeholder or a card that opens
 * the same content fullscreen. The preview address is built from a stored base URL plus the item's
 * section reference and the programme's response ID. An injected script relays page messages of
 * type CONTENT_COMPLETED through the AndroidBridge interface to the listener.
 * FullscreenWebViewOverlay moves the live WebView into a fullscreen dialog, and restoreWebView
 * holds the callback that puts it back, so a completion can close the overlay and restore the
 * inline view.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.information

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.PreferenceConnector

/**
 * Construction only stores the inputs; nothing is rendered until createInformationQuestion is
 * called.
 */
class InformationQuestionType(
    var context: Context,
    var holder: ISQuestionAdapter.ViewHolder,
    var itemModel: ISModuleItemModel,
    var isProgrammeModel: ISProgrammeModel,
    var isResultSummary: Boolean,
    private val listener: OnContentCompletedListener
) {

    /**
     * Non-null only while the fullscreen overlay is open. It is set when the overlay is shown and
     * cleared by the close callback, which lets a completion message from the page also restore
     * the WebView.
     */
    private var restoreWebView: ((Int, Int) -> Unit)? = null

    /**
     * Replaces everything in holder.allQuestionsParentView with this item's view. The context must
     * be an ISQuestionBaseActivity for the unanswered case and a BaseActivity otherwise, or the
     * casts throw; opening the overlay also needs an Activity.
     */
    fun createInformationQuestion() {
        val tempWebUrl =
            PreferenceConnector.readString(context, "HFAIContentBuilderURL", "")
        val webUrl = "$tempWebUrl/preview?token=${itemModel.AISectionRefrence}&RID=${isProgrammeModel.ResponseID}"
        if (isResultSummary && itemModel.isUnanswered) {
            val view = (context as ISQuestionBaseActivity).layoutInflater.inflate(
                R.layout.unanswered_layout,
                holder.allQuestionsParentView,
                false
            )
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(view)
        } else {
            val animalMainView =
                (context as BaseActivity).layoutInflater.inflate(
                    R.layout.layout_information_question_type,
                    holder.allQuestionsParentView,
                    false
                )
            val webView: WebView = animalMainView.findViewById(R.id.informationWebView)
            val openPdfButton = animalMainView.findViewById<ImageView>(R.id.iv_open_pdf)
            val viewResponseCard = animalMainView.findViewById<CardView>(R.id.cvViewResponse)
            val webViewContainer = animalMainView.findViewById<FrameLayout>(R.id.webViewContainer)
            // In result-summary mode the inline WebView stays hidden, and tapping the card reuses
            // the fullscreen button's handler, so the content is seen only in the overlay.
            if (isResultSummary) {
                viewResponseCard.visibility = View.VISIBLE
                webViewContainer.visibility = View.GONE
                viewResponseCard.setOnClickListener { openPdfButton.performClick() }
            } else {
                webViewContainer.visibility = View.VISIBLE
                viewResponseCard.visibility = View.GONE
            }
            // The page loads in both modes, so the overlay opened from the summary card already
            // has content.
            setupAndLoadWebView(webUrl, webView)
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(animalMainView)

            openPdfButton.setOnClickListener {
                // Does nothing if the WebView has no parent.
                val originalParent = webView.parent as? ViewGroup ?: return@setOnClickListener
                val scrollX = webView.scrollX
                val scrollY = webView.scrollY
                val indexInParent = originalParent.indexOfChild(webView)
                val layoutParams = webView.layoutParams

                // Replace with a placeholder View
                val placeholder = View(context).apply {
                    this.layoutParams = layoutParams
                }
                // The placeholder takes the WebView's index and layout params so siblings keep
                // their positions. The WebView shifts to index+1 and is then removed, because a
                // view can have only one parent and the overlay is about to adopt it.
                originalParent.addView(placeholder, indexInParent)
                originalParent.removeView(webView)

                // Undoes the swap: it detaches the WebView from the overlay, drops the placeholder
                // and reinserts the WebView at its old index with its old params. The scroll is
                // posted so it applies once the reattached view is laid out.
                val onClose: (Int, Int) -> Unit = { restoredScrollX, restoredScrollY ->
                    restoreWebView = null
                    // Remove from overlay
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    originalParent.removeView(placeholder)

                    // Restore webView into original parent
                    originalParent.addView(webView, indexInParent, layoutParams)
                    webView.post {
                        webView.scrollTo(restoredScrollX, restoredScrollY)
                    }
                }
                // Stored before showing, so a CONTENT_COMPLETED message arriving while fullscreen
                // can run the same restore path.
                restoreWebView = onClose
                FullscreenWebViewOverlay.show(
                    context as Activity,
                    webView, scrollX, scrollY,
                    onClose
                )
            }

        }
    }


    /**
     * JavaScript must be enabled for the injected listener to run. The bridge is registered under
     * the name the injected script calls, before the load starts.
     */
    private fun setupAndLoadWebView(url: String, webView: WebView) {
        // Configure WebView settings
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.addJavascriptInterface(WebAppInterface(webView), "AndroidBridge")
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = false
        // While a finger is down or moving, the parent is asked not to intercept, so a scrolling
        // container around the WebView does not take its drags; lifting the finger releases this.
        // Returning false leaves the event to the WebView's own handling.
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

        // Set WebViewClient to handle loading events
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Page started loading
            }

            // Runs on every finished load, so each newly loaded page gets the message listener.
            override fun onPageFinished(view: WebView?, url: String?) {
                injectMessageListener(webView)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {}
        webView.loadUrl(url)
    }

    private fun injectMessageListener(webView: WebView) {
        // Only message events whose data has type CONTENT_COMPLETED are forwarded, with the whole
        // data object serialized to a JSON string for the native side.
        val javascript = """
            window.addEventListener('message', function(event) {
                if (event.data && event.data.type === 'CONTENT_COMPLETED') {
                    AndroidBridge.onContentCompleted(JSON.stringify(event.data));
                }
            });
        """.trimIndent()

        webView.evaluateJavascript(javascript, null)
    }

    inner class WebAppInterface(private val webView: WebView) {
        @JavascriptInterface
        fun onContentCompleted(data: String) {
            // Completion is ignored in result-summary mode. Otherwise any open overlay is closed
            // and the WebView restored first, then the listener gets the raw JSON. If no overlay
            // is open, restoreWebView is null and only the listener runs.
            if (!isResultSummary) {
                (context as Activity).runOnUiThread {
                    Log.d("NativeBridge", "Received data: $data");
                    FullscreenWebViewOverlay.dismissOverlay(webView, restoreWebView)
                    listener.onContentCompleted(data)
                }
            }
        }
    }

    /**
     * Holds at most one dialog at a time in currentDialog, shared by every InformationQuestionType
     * instance.
     */
    object FullscreenWebViewOverlay {
        private var currentDialog: Dialog? = null

        fun show(
            activity: Activity,
            webView: WebView,
            scrollX: Int,
            scrollY: Int,
            onCloseCallback: (scrollX: Int, scrollY: Int) -> Unit,
        ) {
            // An overlay that is already open is dismissed first, without its close callback being
            // run.
            currentDialog?.dismiss()

            // Not cancelable, so Back does not close it; only the exit button or a completion
            // message dismisses it.
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setCancelable(false)
                currentDialog = this
                window?.apply {
                    // From API 28 the window extends into display cutouts on the short edges.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        attributes.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
            }

            val root = FrameLayout(activity).apply {
                setBackgroundColor(0xFF121212.toInt())

                // dpToPx truncates: at density 2.75, 16 dp gives 44 px and 3 dp gives 8 px.
                val density = context.resources.displayMetrics.density

                // Converts density-independent pixels to pixels for this screen
                fun dpToPx(dp: Int): Int = (dp * density).toInt()

                // Hides the status and navigation bars again each time insets are applied. It uses
                // WindowInsetsController from API 30 and the deprecated flags below that, and in
                // both cases a swipe brings the bars back briefly. The insets are returned
                // unchanged.
                setOnApplyWindowInsetsListener { view, insets ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        view.windowInsetsController?.apply {
                            hide(
                                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                            )
                            systemBarsBehavior =
                                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        view.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    }
                    insets
                }

                // The WebView fills the overlay. It is first detached from any parent it still
                // has, since addView throws if the child already has one; -1 is MATCH_PARENT.
                addView(FrameLayout(activity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    addView(webView, FrameLayout.LayoutParams(-1, -1))
                })
                // The exit button card is pinned top-end with 16 dp margins and is drawn over the
                // WebView because it is added after it.
                addView(CardView(activity).apply {
                    setCardBackgroundColor(Color.WHITE)
                    cardElevation = dpToPx(3).toFloat()
                    maxCardElevation = dpToPx(3).toFloat()
                    radius = dpToPx(2).toFloat()
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.TOP or Gravity.END
                        topMargin = dpToPx(16)
                        marginEnd = dpToPx(16)
                    }
                    addView(ImageView(activity).apply {
                        setImageResource(R.drawable.ic_fullscreen_exit)
                        setColorFilter(Color.BLACK)
                        setBackgroundColor(Color.WHITE)
                        layoutParams = FrameLayout.LayoutParams(
                            dpToPx(30),
                            dpToPx(30)
                        ).apply {
                            gravity = Gravity.END
                        }
                        isClickable = true
                        isFocusable = true
                        setOnClickListener {
                            dismissOverlay(webView, onCloseCallback)
                        }
                    })
                })
            }

            dialog.setContentView(root)

            // Restore scroll after WebView is rendered
            webView.post {
                webView.scrollTo(scrollX, scrollY)
            }

            dialog.show()
        }

        /**
         * Dismisses the fullscreen WebView overlay and triggers the provided close callback.
         *
         * This function retrieves the current scroll position of the WebView and dismisses
         * the current dialog (if any). It also invokes the `onCloseCallback`, passing the
         * scroll coordinates (X and Y), allowing additional actions to occur post-dismissal.
         *
         * @param webView The WebView whose scroll position will be retrieved.
         * @param onCloseCallback A callback function invoked with the scroll X and Y coordinates
         *                        after the overlay is closed. This can be `null` if no action is required.
         */
        fun dismissOverlay(
            webView: WebView,
            onCloseCallback: ((scrollX: Int, scrollY: Int) -> Unit)?,
        ) {
            // Get the current scroll position of the WebView
            val scrollX = webView.scrollX
            val scrollY = webView.scrollY

            // The scroll is read before dismissing, so the callback gets the position the user
            // reached in the overlay. currentDialog is cleared before the callback runs.
            currentDialog?.dismiss()
            currentDialog = null
            onCloseCallback?.invoke(scrollX, scrollY)
        }
    }
}
