package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.pdf_view.CustomPDFView;
import uk.org.ixdetec.hfi.Utils.pdf_view.FullScreenDocumentLoaderActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {

    /**
     * This is static, so the result-summary flag is shared by every adapter instance.
     */
    public static boolean isResultSummary;
    public final Context context;
    public ISModuleItemModel isModuleItemModel;
    public final ISProgrammeModel isProgrammeModel;
    public String stabName;

    // Builds the document row for the item at the given position: a document card for office and
    // Visio files, otherwise a web view or a downloaded PDF with page buttons.
    public final void createDocumentViewProgrammatically(ISQuestionAdapter.ViewHolder holder, int position) {

        // position indexes the item list of the programme's current module.
        final ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        View docItemLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_document, holder.allQuestionsParentView, false);
        LinearLayout document = docItemLayout.findViewById(R.id.doc_web_wiew);
        LinearLayout llWebView = docItemLayout.findViewById(R.id.llWebView);
        CardView llDownload = docItemLayout.findViewById(R.id.llDownload);
        final WebView webView = docItemLayout.findViewById(R.id.webview);
        final CustomPDFView pdfView = docItemLayout.findViewById(R.id.pdfView);
        ImageView open_pdf = docItemLayout.findViewById(R.id.iv_open_pdf);
        LinearLayout llBtnLeft = docItemLayout.findViewById(R.id.llBtnLeft);
        LinearLayout llBtnRight = docItemLayout.findViewById(R.id.llBtnRight);
        CardView btnRight = docItemLayout.findViewById(R.id.cvBtnRight);
        CardView btnLeft = docItemLayout.findViewById(R.id.cvBtnLeft);
        CardView pdfCardView = docItemLayout.findViewById(R.id.cvOpenPdfView);
        LinearLayout llDocument = docItemLayout.findViewById(R.id.llDocument);
        LinearLayout llDocRippleEffect = docItemLayout.findViewById(R.id.llDocRippleEffect);
        LinearLayout llMain = docItemLayout.findViewById(R.id.llMain);
        LinearLayout llCardDownloadAndOpenPdf = docItemLayout.findViewById(R.id.llCardDownloadAndOpenPdf);
        LinearLayout llPDFButton = docItemLayout.findViewById(R.id.llPDFButton);
        RelativeLayout rlDocument = docItemLayout.findViewById(R.id.rlDocument);
        ImageView ivDocument = docItemLayout.findViewById(R.id.ivDocument);
        TextView tvDocument = docItemLayout.findViewById(R.id.tvDocument);

        setBackgroundAndMarginsForBranchesIfAny(holder, document, holder.llDottedVerticalLineAllQuestions, itemModel);
        setBackgroundforAssessor(holder, document, itemModel);

        // Holders are recycled, so the container is emptied first and holds only this row's
        // layout.
        holder.allQuestionsParentView.removeAllViews();
        holder.allQuestionsParentView.addView(docItemLayout);

        String documentURL = itemModel.realmGet$Statement();

        String cloudFrontLink;
        // CloudFrontSrc takes priority over Statement when it is not blank. isBlank throws on
        // null, so the model must return a string here.
        if(!itemModel.realmGet$CloudFrontSrc().isBlank()){
            cloudFrontLink = itemModel.realmGet$CloudFrontSrc();
        }else {
            cloudFrontLink = documentURL;
        }

        // Extensions are matched anywhere in the link, not only at the end. contains(".doc") also
        // matches ".docx", and a ".doc" in a path or query also counts.
        boolean isOfficeDocument = cloudFrontLink.contains(".xls") || cloudFrontLink.contains(".xlsx") || cloudFrontLink.contains(".ppt") || cloudFrontLink.contains(".pptx") || cloudFrontLink.contains(".doc") || cloudFrontLink.contains(".docx");
        boolean isWorkDocument = cloudFrontLink.contains(".doc") || cloudFrontLink.contains(".docx") || cloudFrontLink.contains(".xls") || cloudFrontLink.contains(".xlsx") || cloudFrontLink.contains(".ppt") || cloudFrontLink.contains(".pptx");

        // Office and Visio files get a fixed 100x100 dp card instead of the web view and PDF
        // controls. The same layout params object is applied to both rlDocument and llMain.
        if (cloudFrontLink.contains(".vsd") || cloudFrontLink.contains(".vsdx") || isWorkDocument){

            pdfCardView.setVisibility(View.GONE);
            llDocument.setVisibility(View.VISIBLE);
            llCardDownloadAndOpenPdf.setVisibility(View.GONE);
            llPDFButton.setVisibility(View.GONE);
            llWebView.setVisibility(View.GONE);

            int heightPixels = (int) Ut.getPixelFromDp(context, 100);
            int widthPixels = (int) Ut.getPixelFromDp(context, 100);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlDocument.getLayoutParams();
            layoutParams.height = heightPixels;
            layoutParams.width = widthPixels;
            rlDocument.setLayoutParams(layoutParams);
            llMain.setLayoutParams(layoutParams);

            // Office files offer view or download. Visio files only offer download.
            if (isOfficeDocument){
                tvDocument.setText(R.string.view_download_file);
            }else {
                tvDocument.setText(R.string.download_file);
            }

            // Visio is tested first. Any other file in this branch falls through to the Word icon.
            if (cloudFrontLink.contains(".vsd") || cloudFrontLink.contains(".vsdx")){
                ivDocument.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_visio));
            }else if (cloudFrontLink.contains(".ppt") || cloudFrontLink.contains(".pptx")){
                ivDocument.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ppt));
            }else if (cloudFrontLink.contains(".xls") || cloudFrontLink.contains(".xlsx")){
                ivDocument.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_excel));
            }else {
                ivDocument.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_doc));
            }

        } else {
            llDocument.setVisibility(View.GONE);
            llWebView.setVisibility(View.VISIBLE);
        }

        try {

            if (cloudFrontLink.contains("/https")) {
                String[] documentUrls = cloudFrontLink.split("/https");
                int size = documentUrls.length;
                documentURL = "https" + documentUrls[size-1];
                itemModel.realmSet$Statement(documentURL);
            } else {
                documentURL = cloudFrontLink;
            }

            // If the link is not a full URL, Statement is treated as a storage path with escaped
            // "\/" turned into "/". The Document type adds a "/" separator and the DocumentMedia
            // type does not, so DocumentMedia paths must already start with "/". The type is read
            // from isModuleItemModel, not from the row's itemModel.
            if (!URLUtil.isValidUrl(documentURL)) {
                documentURL = itemModel.realmGet$Statement().replace("\\/", "/");

                if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocument))
                    documentURL = "https://storage.example/contents/" + documentURL;

                else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocumentMedia))
                    documentURL = "https://storage.example/contents" + documentURL;
            }

            // From here on cloudFrontLink holds the pre-signed URL; it stays unchanged if signing fails
            try {
                cloudFrontLink = PreSignedURLClass.setupPreAssignedURL(context, documentURL);
            } catch (IOException e) {
                BaseActivity.printLog(e.getMessage());
            }

            Log.e("documentURL: ", documentURL);
            // Only the part before the first "?" is logged, so the signed query string is not
            // written to the log.
            Log.e("documentURL: presigned: ", cloudFrontLink.split("\\?")[0]);
            document.setVisibility(View.VISIBLE);

            String outputDirectoryPath = isModuleItemModel.realmGet$downloadedFilePath();
            File pdfLocalFile = new File(outputDirectoryPath);

            final ImageView[] downloadButton = {docItemLayout.findViewById(R.id.btnDownload)};
            AdCircleProgress adCircleProgress = docItemLayout.findViewById(R.id.progress);

            // The download card shows only while there is no local copy. The next check hides it
            // entirely in the result summary and outside the general tab, whatever the file state.
            if (pdfLocalFile.exists()) {
                llDownload.setVisibility(View.GONE);
            } else {
                llDownload.setVisibility(View.VISIBLE);
            }

            if (isResultSummary || !stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                llDownload.setVisibility(View.GONE);
                downloadButton[0].setVisibility(View.GONE);
                adCircleProgress.setVisibility(View.GONE);
            }

            // A local copy is preferred over the web view and reopens at the saved page. An
            // openPDF failure is only printed, and the PDF view is still shown.
            if (pdfLocalFile.exists()) {

                try {
                    pdfView.openPDF(pdfLocalFile.getAbsolutePath(), btnLeft, btnRight, itemModel.realmGet$currentPageNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pdfView.setVisibility(View.VISIBLE);
                llBtnLeft.setVisibility(View.VISIBLE);
                llBtnRight.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

            } else {

                pdfView.setVisibility(View.GONE);
                llBtnLeft.setVisibility(View.GONE);
                llBtnRight.setVisibility(View.GONE);

                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onScaleChanged(WebView view, float oldScale, float newScale) {
                        super.onScaleChanged(view, oldScale, newScale);
                        Log.e("onscrollchange", "onScaleChanged: something");
                    }
                });

                webView.setVerticalScrollBarEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);

                // Touching the document counts as viewing it. get(0) requires at least one option
                // model whenever the module list is non-empty. Disallowing intercept keeps the
                // RecyclerView from taking over the web view's scroll gestures.
                webView.setOnTouchListener((v, event) -> {

                    if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                        itemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(itemModel, holder);
                    }
                    webView.requestDisallowInterceptTouchEvent(true);

                    return webView.onTouchEvent(event);
                });

                // The URL is encoded only when CloudFrontSrc is set. Otherwise the "?" and "&" in
                // a CloudFront link would be read as extra parameters of ViewMedia.aspx instead of
                // as part of src.
                String encodedDocumentURL = documentURL;
                if(!itemModel.realmGet$CloudFrontSrc().isBlank())
                    encodedDocumentURL = URLEncoder.encode(documentURL, "UTF-8");

                webView.loadUrl(DownloadBaseData.read_CBT_HF_URL() + "ViewMedia.aspx?src=" + encodedDocumentURL + "&type=Document&device=mobile");

                // For PDFs, the web view shows the document while a copy downloads in the
                // background from the signed link. Without a connection, only a message is shown
                // and the download button shakes.
                if (documentURL.contains(".pdf")){

                    try {
                        if (Ut.isDeviceConnectedToInternet(context)) {

                            File outputDirectoryForPath;
                            // For CloudFront links, the local file path comes from the part before
                            // "?". This keeps the per-request signature out of the file name, so
                            // the same document maps to the same local file.
                            if(documentURL.contains("cloudfront")){
                                String [] documentUrls = documentURL.split("\\?");
                                outputDirectoryForPath = Ut.getOutPutDirectoryPath(documentUrls[0], context);
                            }else {
                                outputDirectoryForPath = Ut.getOutPutDirectoryPath(documentURL, context);
                            }

                            WebViewDocDownloadTask downloadTask = new WebViewDocDownloadTask(cloudFrontLink, holder, outputDirectoryForPath,
                                    itemModel, webView, pdfView, llBtnLeft, llBtnRight, btnLeft, btnRight);
                            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        } else {
                            Ut.showMessage(context, Messages.getNoInternet());
                            Ut.shakeView(downloadButton[0]);
                        }
                    } catch (Exception e) {
                        BaseActivity.printLog(e.getMessage());
                    }
                }
            }

            // The lambdas need effectively final copies, and cloudFrontLink was reassigned above.
            // finalDocumentURL is therefore the signed link, or the unsigned one if signing
            // failed.
            String finalDocumentURL = cloudFrontLink;
            ISModuleItemModel finalItemModel = itemModel;
            LinearLayout finalLlDocRippleEffect1 = llDocRippleEffect;
            boolean finalIsWorkDocument = isOfficeDocument;
            llDocument.setOnClickListener(view -> {

                try {
                    // In preview mode the click does nothing except drop the ripple background.
                    if (((ISQuestionBaseActivity) context).isPreviewMode){
                        finalLlDocRippleEffect1.setBackgroundResource(0);
                        return;
                    }
                    if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                        finalItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(finalItemModel, holder);
                    }

                    // Office files open the preview sheet. Visio files are downloaded instead.
                    if (finalIsWorkDocument){
                        bottomSheetForDocumentPreview(finalDocumentURL, finalItemModel);
                    }else {
                        DownloadDocumentFileAsyncTask doc = new DownloadDocumentFileAsyncTask(context, finalDocumentURL);
                        doc.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                } catch (Exception ex) {
                    Toast.makeText(context, "Error Loading Document.", Toast.LENGTH_SHORT).show();
                }
            });

            ISModuleItemModel finalItemModel1 = itemModel;
            CustomPDFView finalPdfView1 = pdfView;

            ISModuleItemModel finalPreviousItemModel = itemModel;
            ISModuleItemModel finalItemModel2 = itemModel;
            LinearLayout llBtnLeft1 = llBtnLeft;
            LinearLayout llBtnRight1 = llBtnRight;
            WebView finalWebView = webView;
            open_pdf.setOnClickListener(view -> {

                // The file is checked again at click time because a download started during bind
                // may have finished since then.
                File docLocalFile = new File(finalPreviousItemModel.realmGet$downloadedFilePath());

                if (docLocalFile.exists()) {

                    finalPdfView1.setVisibility(View.VISIBLE);
                    llBtnLeft1.setVisibility(View.VISIBLE);
                    llBtnRight1.setVisibility(View.VISIBLE);
                    finalWebView.setVisibility(View.GONE);

                    Intent intent = new Intent(context, FullScreenDocumentLoaderActivity.class);
                    intent.putExtra("documentPath", finalItemModel1.realmGet$downloadedFilePath());
                    intent.putExtra("currentPage", finalPdfView1.getPageIndex());
                    intent.putExtra("itemNumber", finalItemModel1.realmGet$ItemDisplayNumber());
                    intent.putExtra("docLocalFile", true);
                    // The page is stored on the model before the full-screen activity starts, so a
                    // later rebind reopens the PDF at the same page. The result comes back under
                    // request code 1027.
                    finalItemModel1.realmSet$currentPageNumber(finalPdfView1.getPageIndex());
                    ((ISQuestionBaseActivity) context).startActivityForResult(intent, 1027);

                } else {

                    final LinearLayout parentLinearLayout = llWebView;
                    View fullScreenLayout;

                    final Dialog dialog = new Dialog(context, R.style.MyDialog);
                    dialog.setCancelable(true);

                    fullScreenLayout = LayoutInflater.from(context).inflate(R.layout.ful_screen_layout_document, null);
                    final FrameLayout frameLayout = fullScreenLayout.findViewById(R.id.frame_layout_document);
                    final ImageView zoomExitButton = fullScreenLayout.findViewById(R.id.iv_exit_pdf);

                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            finalWebView.getSettings().setSupportZoom(false);
                            frameLayout.removeView(finalWebView);
                            frameLayout.removeView(finalPdfView1);
                            parentLinearLayout.addView(finalWebView);
                            parentLinearLayout.addView(finalPdfView1);
                        }
                    });


                    zoomExitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finalWebView.getSettings().setSupportZoom(false);
                            // cancelling runs the cancel listener, which moves the views back to their parent
                            dialog.cancel();
                        }
                    });

                    // A view can have only one parent, so the web view and PDF view are taken out
                    // of the row before being added to the dialog frame. The cancel listener adds
                    // them back to the end of llWebView, web view first and then PDF view.
                    if (finalWebView.getParent() != null) {

                        // This will make sure that webview zoom is enabled
                        finalWebView.getSettings().setSupportZoom(true);
                        parentLinearLayout.removeView(finalWebView);
                        // adding finalWebView to framelayout which
                        // exist on our dialog
                        frameLayout.addView(finalWebView);

                        parentLinearLayout.removeView(finalPdfView1);
                        frameLayout.addView(finalPdfView1);
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    finalWebView.setLayoutParams(layoutParams);
                    finalPdfView1.setLayoutParams(layoutParams);

                    finalPdfView1.setVisibility(View.GONE);
                    llBtnLeft1.setVisibility(View.GONE);
                    llBtnRight1.setVisibility(View.GONE);
                    finalWebView.setVisibility(View.VISIBLE);

                    dialog.setContentView(fullScreenLayout);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                }

                // Opening the document in either mode also marks the item as viewed.
                if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                    finalItemModel2.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                    updateItemModelForItemsWithSingleOptionModel(finalItemModel2, holder);
                }
            });

            ISModuleItemModel finalItemModel3 = itemModel;
            downloadButton[0].setOnClickListener(view -> {

                try {
                    if (Ut.isDeviceConnectedToInternet(context)) {
                        downloadButton[0].setVisibility(View.GONE);
                        adCircleProgress.setVisibility(View.VISIBLE);
                        downloadButton[0] = downloadButton[0];
                        // The download button signs Statement again. If the result is not a full
                        // URL, the storage prefix is added without a separator and the model is
                        // updated to match.
                        String pdfURL = PreSignedURLClass.setupPreAssignedURL(App.getContext(), finalItemModel3.realmGet$Statement());

                        if (!URLUtil.isValidUrl(pdfURL)) {
                            pdfURL = "https://storage.example/contents" + pdfURL.replace("\\/", "/");
                            finalItemModel3.realmSet$Statement(pdfURL);
                        }
                        // The target path comes from Statement after any update above, so it
                        // matches the path the bind step checks with downloadedFilePath.
                        File downloadDirectoryPath = Ut.getOutPutDirectoryPath(finalItemModel3.realmGet$Statement(), context);
                        DownloadTask downloadTask = new DownloadTask(pdfURL, holder, downloadDirectoryPath,
                                finalItemModel3, false, downloadButton[0], adCircleProgress, llDownload);
                        downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        Ut.showMessage(context, Messages.getNoInternet());
                        Ut.shakeView(downloadButton[0]);
                    }
                } catch (IOException e) {
                    BaseActivity.printLog(e.getMessage());
                }
            });

            ISModuleItemModel finalItemModel4 = itemModel;
            CardView finalBtnLeft = btnLeft;
            CardView finalBtnRight = btnRight;
            CustomPDFView finalPdfView = pdfView;
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Turning pages also marks the item as viewed, the same way as touching or
                    // opening it.
                    finalPdfView.nextPage(finalBtnLeft,finalBtnRight);
                    if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                        finalItemModel4.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(finalItemModel4, holder);
                    }
                }
            });

            ISModuleItemModel finalItemModel6 = itemModel;
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    finalPdfView.previousPage(finalBtnLeft,finalBtnRight);

                    if (!isProgrammeModel.realmGet$ISModuleModelsList().isEmpty()) {
                        finalItemModel6.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(finalItemModel6, holder);
                    }
                }
            });

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }
}
