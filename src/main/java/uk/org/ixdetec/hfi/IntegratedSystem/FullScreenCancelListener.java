/*
 * Runs when the fullscreen dialog is cancelled. It takes the web view and the PDF view out of the
 * fullscreen frame and adds them to the inline linear layout, so both reappear in the normal
 * screen.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.Utils.pdf_view.CustomPDFView;

/**
 * Cancel listener for the fullscreen dialog; moves the web view and PDF view back into their inline container.
 */
class FullScreenCancelListener implements DialogInterface.OnCancelListener {
    public final ISQuestionAdapter adapter;
    public final WebView myWebView;
    public final FrameLayout ll_ful_screen;
    public final LinearLayout llWebView;
    public final CustomPDFView pdfView;

    public FullScreenCancelListener(ISQuestionAdapter adapter, WebView myWebView, FrameLayout ll_ful_screen, LinearLayout llWebView, CustomPDFView pdfView) {
        this.adapter = adapter;
        this.myWebView = myWebView;
        this.ll_ful_screen = ll_ful_screen;
        this.llWebView = llWebView;
        this.pdfView = pdfView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only a web view that is still attached to some parent is moved, and the PDF view moves
        // under the same check, so the two always travel together.
        if (myWebView.getParent() != null) {
            // Each view is removed before it is added, because Android throws if a child that
            // still has a parent is added to another ViewGroup.
            ll_ful_screen.removeView(myWebView);
            llWebView.addView(myWebView);
            ll_ful_screen.removeView(pdfView);
            llWebView.addView(pdfView);
        }
    }
}
