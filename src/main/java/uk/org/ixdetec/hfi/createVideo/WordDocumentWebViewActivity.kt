/*
 * Shows the page named by the "url" intent extra in a full-screen WebView, with the "title" extra
 * as the toolbar title. It keeps a progress indicator up until a delayed script check decides
 * whether the page rendered. If the page looks blank or shows an error phrase, it closes with a
 * snackbar. Every finished page load restarts a 3-second timer, and its result is handled on the
 * UI thread. Links are reloaded in the same view, and pop-up windows are sent to an external
 * browser. Back presses go through a confirm dialog.
 */
package uk.org.ixdetec.hfi.createVideo

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class WordDocumentWebViewActivity : BaseActivity() {
    lateinit var webview: WebView
    private var url = ""
    private var title = ""
    lateinit var ivClose: ImageView
    private lateinit var btnClose: MaterialButton
    private lateinit var headerTitle: TextView
    private lateinit var llTvScormMsg: LinearLayout
    private lateinit var llHeader: LinearLayout
    /**
     * Holds the one pending blank check; each page finish cancels and replaces it, so only the
     * latest load's check runs.
     */
    private var blankCheckTimer: java.util.Timer? = null

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        setContentView(R.layout.activity_rating)
        // This indicator is hidden only by the blank-check callback, not by onPageFinished.
        Ut.showISProgressBar(this)

        webview = findViewById(R.id.webView)
        ivClose = findViewById(R.id.iv_close)
        btnClose = findViewById(R.id.btnClose)
        headerTitle = findViewById(R.id.toolbar_title)
        llTvScormMsg = findViewById(R.id.llTvScormMsg)
        llHeader = findViewById(R.id.headerid)

        ivClose.visibility = View.GONE
        btnClose.visibility = View.GONE

        // A missing extra leaves url empty, and the empty string is still passed to loadUrl below.
        if (intent.hasExtra("url")) url = intent.getStringExtra("url") ?: ""
        if (intent.hasExtra("title")) title = intent.getStringExtra("title") ?: ""
        headerTitle.text = title

        // Settings and clients must be installed before loadUrl so that the first load uses them.
        loadWebView()
        webview.loadUrl(url)

        // Enabled from the start, this callback takes every back press, so back never steps
        // through web history; it always asks for confirmation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackPressedAlert()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled", "WebViewClientOnReceivedSslError")
    private fun loadWebView() {
        webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            // Together with setSupportMultipleWindows, this lets window.open and target=_blank
            // links reach onCreateWindow below instead of loading in place.
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportMultipleWindows(true)
            // Servers receive a desktop browser user agent rather than the WebView default.
            userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
        }

        webview.webViewClient = object : WebViewClient() {

            // This also fires for redirects and in-view navigations, and each one restarts the
            // 3-second check.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Keep the loading indicator on and start the blank-page check timer
                scheduleBlankScreenCheck(view)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Loading the URL here and returning true keeps every link navigation inside this
                // same WebView.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.also { view?.loadUrl(it) }
                return true
            }

            // Load and HTTP errors only go to the default handling; a failed page is caught by the
            // blank check instead.
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?, isDialog: Boolean,
                isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                // This throwaway view only captures the URL the pop-up tries to open; it is never
                // shown.
                val newView = WebView(this@WordDocumentWebViewActivity)
                newView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        url?.let { openInExternalBrowser(it) }
                        view?.let { v ->
                            v.stopLoading()
                            // Destroy is posted to run after this callback returns, not while the
                            // view is still inside its own callback.
                            webview.post { v.destroy() }
                        }
                    }
                }
                // resultMsg must carry a WebViewTransport; handing it newView and sending the
                // message attaches newView as the new window.
                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.webView = newView
                resultMsg.sendToTarget()
                return true
            }
        }
    }

    /**
     * The task runs once after 3000 ms on the Timer's background thread, so it hops to the UI
     * thread before touching the WebView. Example: pages finishing at 0 s and 1 s give a single
     * check at 4 s.
     */
    fun scheduleBlankScreenCheck(view: WebView?) {
        blankCheckTimer?.cancel()
        blankCheckTimer = java.util.Timer().apply {
            schedule(object : java.util.TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // The script returns true if there is no body, the body HTML is empty, or
                        // the text contains one of three error phrases. The callback receives that
                        // value as the string "true" or "false".
                        view?.evaluateJavascript(
                            """(function() {
    var body = document.body;
    if (!body) return true;
    var text = body.innerText ? body.innerText.trim() : '';
    var html = body.innerHTML ? body.innerHTML.trim() : '';
    // Only consider truly blank — no html at all
    // Google Docs Viewer always injects some html even while loading
    if (html.length === 0) return true;
    // Google Docs Viewer specific error states
    if (text.indexOf('No preview available') !== -1) return true;
    if (text.indexOf('Please check the URL') !== -1) return true;
    if (text.indexOf('Unable to load') !== -1) return true;
    return false;
})()"""
                        ) { result ->
                            val isBlank = result?.trim() == "true"
                            android.util.Log.d("BlankCheck", "isBlank=$isBlank url=$url")
                            // The indicator is hidden whatever the result is.
                            Ut.hideISProgressBar()
                            if (isBlank) {
                                Ut.showErrorMessageSnackBar(
                                    getString(R.string.document_load_message), this@WordDocumentWebViewActivity
                                )
                                finish()
                            }
                        }
                    }
                }
            }, 3000L)
        }
    }


    /**
     * If no app can handle the VIEW intent, or starting it fails in some other way, the exception
     * is logged and swallowed.
     */
    fun openInExternalBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            android.util.Log.e("WebView", "Failed to open external browser: ${e.message}")
        }
    }

    /**
     * Cancelling first stops any further check from being queued against the WebView destroyed
     * below.
     */
    override fun onDestroy() {
        blankCheckTimer?.cancel()
        webview.stopLoading()
        webview.destroy()
        super.onDestroy()
    }

    private fun showBackPressedAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        // Because the dialog is not cancelable, only the Yes or No buttons dismiss it.
        builder.setTitle("Exit").setCancelable(false)
            .setMessage(getString(R.string.confirm_exit))
            .setPositiveButton(getString(R.string.btn_yes)) { dialogInterface, _ ->
                dialogInterface.cancel()
                blankCheckTimer?.cancel()
                webview.stopLoading()
                webview.destroy()
                finish()
            }
            .setNegativeButton(getString(R.string.btn_no)) { dialogInterface, _ ->
                dialogInterface.cancel()
            }.show()
    }
}
