/*
 * Shows a "What's New" web page inside a WebView, choosing one of two string-resource URLs from
 * the user's super-user type. A progress bar appears before loading and is hidden when the page
 * finishes or fails. A back callback first steps back through the WebView's history and only
 * leaves the screen when no history remains.
 */
package uk.org.ixdetec.hfi.Home.kotlineClasses

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class WhatNewUpdatesActivity: BaseActivity() {
    lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure in the status-bar colouring or in inflating the layout is only logged, and
            // onCreate carries on.
            Ut.changeTaskBarColorToWhite(this)
            setContentView(R.layout.activity_what_new)
        }catch (e:Exception){
            Log.e("error in header color",e.toString())
        }
        val tvTitle = findViewById<TextView>(R.id.toolbar_title)
        webView = findViewById(R.id.webView)
        tvTitle.text = "What's New"
        // Hidden again by onPageFinished or onReceivedError in the WebViewClient set in
        // loadUrlInWebView.
        Ut.showISProgressBar(this)
        loadUrlInWebView(webView)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress(this)
            }
        })
    }

    fun loadUrlInWebView(webView: WebView){
        webView.settings.javaScriptEnabled = true
        val uType = getUserType()
        val superUserType = getSuperUserType(uType)
        // Values up to 3 pick the lower URL, larger ones the manager URL; for example, 3 gives
        // lower and 4 gives manager.
        val url = if(superUserType.toInt() <= 3) getString(R.string.what_new_url_lower) else getString(R.string.what_new_url_manager)
        webView.webViewClient = object : WebViewClient() {
            // Loads every clicked link in this same WebView; returning true tells the WebView that
            // the app has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
            override fun onPageFinished(view: WebView, url: String) {
                Ut.hideProgressBar()
            }

            // Hides the progress bar here too, so a failed load does not leave the spinner
            // showing.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                Toast.makeText(this@WhatNewUpdatesActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                Ut.hideProgressBar()
            }
        }
        webView.loadUrl(url)
    }

        /**
         * Takes the callback itself so it can switch it off before handing the back press on.
         */
        fun onBackPress(local: OnBackPressedCallback){
            when {
                webView.canGoBack() -> {
                    webView.goBack()
                }
                else -> {
                    // Disable custom callback to allow default back behavior
                    local.isEnabled = false
                    // With this callback off, the dispatcher passes the press to the next enabled
                    // callback or to the default behaviour.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
