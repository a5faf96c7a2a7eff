/*
 * Handles a click that leaves fullscreen mode: it switches zoom support off on the web view, then
 * cancels the dialog, which also invokes any cancel listener registered on it.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

class ExitFullScreenClickListener implements View.OnClickListener {
    public final ISQuestionAdapter adapter;
    public final WebView myWebView;
    public final Dialog fulScreenDialog;

    public ExitFullScreenClickListener(ISQuestionAdapter adapter, WebView myWebView, Dialog fulScreenDialog) {
        this.adapter = adapter;
        this.myWebView = myWebView;
        this.fulScreenDialog = fulScreenDialog;
    }

    @Override
    public void onClick(View view) {
        myWebView.getSettings().setSupportZoom(false);
        fulScreenDialog.cancel();
    }
}
