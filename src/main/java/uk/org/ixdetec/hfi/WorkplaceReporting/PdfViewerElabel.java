/*
 * Shows a PDF from the "pdfLink" extra by loading it through Google's embedded document viewer in
 * a WebView, which then replaces the inflated layout as the content view. The link is first passed
 * through the pre-signed URL helper, and the unsigned link is used if that throws IOException. Any
 * other exception during setup shows the no-internet message.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class PdfViewerElabel extends BaseActivity {

    public boolean exception =false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewr_elabel);
        setHeaderText(Messages.getPdfHeader());
        try{
           Intent mintent = getIntent();
            String pdfLink = mintent.getStringExtra("pdfLink");
            WebView webView = (WebView)findViewById(R.id.webView1);
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.setWebViewClient(new Callback());
            try{
                String actualPath = PreSignedURLClass.setupPreAssignedURL(this, pdfLink);
                // Encoding the link keeps its own ? and & characters from being read as parameters
                // of the viewer URL.
                String view = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(actualPath);
                webView.loadUrl(view);
                setContentView(webView);
            }catch (IOException e){
                e.printStackTrace();
                String view = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdfLink);
                webView.loadUrl(view);
                setContentView(webView);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            exception =true;
        }
        if(exception){
            showMessage(Messages.getNoInternet());
        }
    }
    /**
     * Returning false keeps every link that is followed inside this WebView rather than handing it
     * to another app.
     */
    public class Callback extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

}
