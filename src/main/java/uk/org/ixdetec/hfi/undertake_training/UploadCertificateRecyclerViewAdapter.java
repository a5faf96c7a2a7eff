/*
 * Shows a grid of certificate images from a list of UploadCertificateImageModel records. Each cell
 * holds either one picture or a front and back pair, plus a status badge and a delete button.
 * onBindViewHolder first wires the tap handlers, then sets the badge from file_status, loads the
 * images and sizes the cell. Remote records load through Glide from pre-signed URLs when the
 * device is online, and from same-named files in PRIVATE_GALLERY_IMAGES when it is offline. Local
 * records decode their stored paths and are downscaled by scaleImage. The resend and delete paths
 * cast the context to UploadCertificateActivity, so both need the adapter to be built with that
 * activity.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.MyResultsActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.OCRConstants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

public class UploadCertificateRecyclerViewAdapter extends RecyclerView.Adapter<UploadCertificateRecyclerViewAdapter.ItemHolder> {
    /**
     * Holds the caller's list by reference, not a copy. removeFromRealm removes entries from it,
     * so the caller sees the same change.
     */
    private List<UploadCertificateImageModel> uploadCertificateImageModels;
    /**
     * Used to inflate cells, start activities, open Realm, show dialogs and convert dp to pixels.
     * The resend and delete paths also cast it to UploadCertificateActivity.
     */
    private Context context;
    /**
     * Controls only whether the status badge is visible. The badge state and its tap handler are
     * set in either case.
     */
    private boolean isShowStatus;

    UploadCertificateRecyclerViewAdapter(Context context, List<UploadCertificateImageModel> uploadCertificateImageModels, boolean isShowStatus) {
        this.uploadCertificateImageModels = uploadCertificateImageModels;
        this.context = context;
        this.isShowStatus = isShowStatus;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself. Passing the parent
        // still lets the layout's root params be resolved.
        View itemView = LayoutInflater.from(context).inflate(R.layout.gv_upload_certificates_double, parent, false);
        return new ItemHolder(itemView);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The lambdas below capture both this model and the position value from this bind. A later
        // bind of the same holder replaces them.
        UploadCertificateImageModel singleUriMopdel = uploadCertificateImageModels.get(position);

        if (isShowStatus) {
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }

        // A tap on the front view does something only for remote records. It passes the whole
        // model, serialized to JSON by Gson, under the "singleUriMopdel" extra. For local records
        // the tap does nothing.
        holder.imgViewFront.setOnClickListener(view -> {
            if (singleUriMopdel.realmGet$isItRemoteFile()) {
                try {
                    String obj = new Gson().toJson(singleUriMopdel);
                    Intent x = new Intent(context, OcrImagesScrollActivity.class);
                    x.putExtra("singleUriMopdel", obj);
                    context.startActivity(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The back view behaves the same way as the front view and opens the same screen with the
        // same model.
        holder.imgViewBack.setOnClickListener(view -> {
            if (singleUriMopdel.realmGet$isItRemoteFile()) {
                try {
                    String obj = new Gson().toJson(singleUriMopdel);
                    Intent x = new Intent(context, OcrImagesScrollActivity.class);
                    x.putExtra("singleUriMopdel", obj);
                    context.startActivity(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The single-image view always opens CertificateViewerActivity. The "path" extra is the
        // signed certificate URL for remote records and the local file path otherwise, with
        // isRemoteFile sent alongside.
        holder.imgViewForSingle.setOnClickListener(view -> {
            Intent intent = new Intent(context, CertificateViewerActivity.class);
            if (singleUriMopdel.realmGet$isItRemoteFile()) {
                try {
                    intent.putExtra("path", singleUriMopdel.realmGet$signedUrlOfCertificate());
                    intent.putExtra("isRemoteFile", singleUriMopdel.realmGet$isItRemoteFile());

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                intent.putExtra("path", singleUriMopdel.realmGet$localPath());
                intent.putExtra("isRemoteFile", singleUriMopdel.realmGet$isItRemoteFile());
            }
            context.startActivity(intent);
        });

        // Status strings are compared ignoring case. "processed" or "ManuallyProcessed" opens the
        // results screen for this training run. "Processing failed" offers a resend. Any other
        // status ignores the tap.
        holder.ivStatus.setOnClickListener(view -> {

            if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("processed")
                    || singleUriMopdel.realmGet$file_status().equalsIgnoreCase("ManuallyProcessed")) {

                Intent sendIntent = new Intent(context, MyResultsActivity.class);
                sendIntent.putExtra("ExtTrainID", singleUriMopdel.realmGet$ExtTrainID());
                sendIntent.putExtra("ResTrainRunNo", singleUriMopdel.realmGet$ResTrainRunNo());
                sendIntent.putExtra("UserID", singleUriMopdel.realmGet$UserID());
                sendIntent.putExtra("isFromGalleryAdapter", true);
                context.startActivity(sendIntent);
            } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Processing failed")) {
                showResendBottomSheet(singleUriMopdel);
            }
        });
        // Deletion always goes through a confirmation dialog first. Only its Yes button reaches
        // removeFromRealm.
        holder.buttonClose.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(Dialogs.getBtnDelete());
            builder.setMessage(Messages.getSureToDelet());
            builder.setPositiveButton(Messages.getBtnYes(), (dialog, which) -> {
                // Passes the row view so removeFromRealm can shake it when the record is still
                // being sent and cannot be deleted.
                removeFromRealm(singleUriMopdel, position, holder.itemView);
            });
            // Choosing No only dismisses the dialog. The record and the list are left untouched.
            builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
            AlertDialog dialog = builder.create();
            dialog.show();

            // getButton is called only after show(), once the dialog has built its buttons.
            // nbutton is the positive (Yes) button and pbutton the negative one.
            Button nbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button pbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            LinearLayout.LayoutParams neutralButtonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
            nbutton.setTextColor(Color.BLACK);
            pbutton.setTextColor(Color.BLACK);

            nbutton.setLayoutParams(neutralButtonLL);
        });

        // All three steps share one try block. An exception in the status or image step therefore
        // skips the steps after it for this cell, including the cell sizing.
        try {
            setStatusImage(singleUriMopdel, holder);

            loadImageAndHideProgress(context, holder.imgViewBack, holder.progressBar, singleUriMopdel,
                    holder.imgViewFront, holder.imgViewForSingle, holder.progressBack,
                    holder.progressFront);

            setGridCellHeightWith(holder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps file_status to a badge state, ignoring case. "Waiting for Analysis" and "Waiting for
     * processing" both show the analyzing state. A status matching none of the branches leaves the
     * badge in whatever state the holder already had.
     */
    private void setStatusImage(UploadCertificateImageModel singleUriMopdel, ItemHolder itemHolder) {

        if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("processed")
                || singleUriMopdel.realmGet$file_status().equalsIgnoreCase("ManuallyProcessed")) {
            itemHolder.ivStatus.setStatusToView();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("UPLOADING")) {
            itemHolder.ivStatus.setStatusToUploading();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Sending")) {
            itemHolder.ivStatus.setStatusToSending();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Internet not available")) {

            itemHolder.ivStatus.setStatusToWaitingForInternet();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Processing failed")) {
            itemHolder.ivStatus.setStatusToFailed();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Pending")) {
            itemHolder.ivStatus.setStatusToPending();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Waiting for Analysis")) {
            itemHolder.ivStatus.setStatusToAnalyzing();

        } else if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Waiting for processing")) {
            itemHolder.ivStatus.setStatusToAnalyzing();

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, which shrinks by one after each confirmed delete.
        return uploadCertificateImageModels.size();
    }

    /**
     * imgView is the back view, imageViewFrontSide the front view and imageViewForSingle the lone
     * view. progressBar belongs to the single view, yet the pair loads hide it too. Remote records
     * choose between document_image_url pairs, frontBackImages pairs and a single image. Local
     * records choose between a combined pair and a single path.
     */
    private void loadImageAndHideProgress(final Context context, final ImageView imgView, final ProgressBar progressBar, UploadCertificateImageModel singleUriMopdel, ImageView imageViewFrontSide, ImageView imageViewForSingle, ProgressBar progressBarBack, ProgressBar progressBarFront) {

        try {
            if (singleUriMopdel.realmGet$isItRemoteFile()) {
                // A semicolon in the built address means document_image_url names two files, front
                // first and back second.
                String signedUrl = "https://ocr-certificates.example/" + singleUriMopdel.getDocument_image_url();

                if (signedUrl.contains(";")) {
                    imgView.setVisibility(View.VISIBLE);
                    imageViewFrontSide.setVisibility(View.VISIBLE);
                    imageViewForSingle.setVisibility(View.GONE);
                    // For "dir/f.jpg;b.jpg", frontFile keeps the fixed base address plus
                    // "dir/f.jpg". backFile is just "b.jpg" and is rebuilt under
                    // UNPROCESSED_MOBILE_OCR. A string with a semicolon but nothing after it
                    // yields a one-element array.
                    String[] splitedURL = signedUrl.split(";");
                    String frontFile = splitedURL[0];
                    String backFile = splitedURL[1];

                    String backURL = "https://ocr-certificates.example/" + OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + backFile;

                    // Both pre-signed URLs are built here, before the connectivity check, so they
                    // are computed even when the offline branch then reads files instead.
                    String signedURLFrist = PreSignedURLClass.setupPreAssignedURL(context, frontFile);
                    String signedURLSecond = PreSignedURLClass.setupPreAssignedURL(context, backURL);

                    // Offline, the cached copies are looked up by name in PRIVATE_GALLERY_IMAGES,
                    // which is created if absent. The front uses the text after its last "/", and
                    // the back uses backFile unchanged.
                    if (!Ut.isDeviceConnectedToInternet(context)) {
                        File images = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
                        if (!images.exists()) {
                            images.mkdirs();
                        }
                        File mMediaFile = new File(images, frontFile.substring(frontFile.lastIndexOf("/") + 1));
                        String nameLocal = mMediaFile.getAbsolutePath();
                        // BitmapDrawable decodes the file at that path. If the file is missing,
                        // getBitmap is null, scaleImage returns null and the view is cleared
                        // rather than showing an image.
                        Bitmap bitmap1 = scaleImage(new BitmapDrawable(context.getResources(), nameLocal).getBitmap());
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            imageViewFrontSide.setImageBitmap(bitmap1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        File images2 = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
                        File mMediaFile2 = new File(images2, backFile);
                        String nameLocal2 = mMediaFile2.getAbsolutePath();
                        Bitmap bitmap2 = scaleImage(new BitmapDrawable(context.getResources(), nameLocal2).getBitmap());
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            imgView.setImageBitmap(bitmap2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Each side gets its own spinner, and the Glide listener hides it once
                        // that side loads or finally fails.
                        progressBarFront.setVisibility(View.VISIBLE);

                        loadImageUsingGlide(context, signedURLFrist, progressBar, progressBarFront, imageViewFrontSide);
                        progressBarBack.setVisibility(View.VISIBLE);
                        loadImageUsingGlide(context, signedURLSecond, progressBar, progressBarBack, imgView);
                    }
                } else if (singleUriMopdel.realmGet$frontBackImages().contains(";")) {
                    imgView.setVisibility(View.VISIBLE);
                    imageViewFrontSide.setVisibility(View.VISIBLE);
                    imageViewForSingle.setVisibility(View.GONE);
                    String[] splitedURL = singleUriMopdel.realmGet$frontBackImages().split(";");
                    String frontFile = OCRConstants.SERVER_URL_S3 + splitedURL[0];
                    String backFile = splitedURL[1];

                    String backURL = OCRConstants.SERVER_URL_S3 + OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + backFile;

                    if (!Ut.isDeviceConnectedToInternet(context)) {
                        File images = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
                        if (!images.exists()) {
                            images.mkdirs();
                        }
                        // The front name is the part after the last "/" of the S3 address. With
                        // "x/f.jpg;b.jpg" the offline files are f.jpg and b.jpg in the private
                        // gallery folder.
                        File mMediaFile = new File(images, frontFile.substring(frontFile.lastIndexOf("/") + 1));
                        String nameLocal = mMediaFile.getAbsolutePath();
                        Bitmap bitmap1 = scaleImage(new BitmapDrawable(context.getResources(), nameLocal).getBitmap());
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            imageViewFrontSide.setImageBitmap(bitmap1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        File mMediaFile2 = new File(images, backFile);
                        String nameLocal2 = mMediaFile2.getAbsolutePath();
                        Bitmap bitmap2 = scaleImage(new BitmapDrawable(context.getResources(), nameLocal2).getBitmap());
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            imgView.setImageBitmap(bitmap2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        progressBarFront.setVisibility(View.VISIBLE);

                        // Here the pre-signed URLs are built only when online, unlike the
                        // document_image_url branch above.
                        String signedURLFrist = PreSignedURLClass.setupPreAssignedURL(context, frontFile);
                        String signedURLSecond = PreSignedURLClass.setupPreAssignedURL(context, backURL);

                        loadImageUsingGlide(context, signedURLFrist, progressBar, progressBarFront, imageViewFrontSide);

                        progressBarBack.setVisibility(View.VISIBLE);
                        loadImageUsingGlide(context, signedURLSecond, progressBar, progressBarBack, imgView);
                    }
                } else {

                    // Single-image layout: both side views and their spinners are hidden and only
                    // the lone view is shown.
                    progressBarFront.setVisibility(View.GONE);
                    progressBarBack.setVisibility(View.GONE);
                    imgView.setVisibility(View.GONE);
                    imageViewFrontSide.setVisibility(View.GONE);
                    imageViewForSingle.setVisibility(View.VISIBLE);
                    // The stored signedUrlOfCertificate is used as is for the online load. The
                    // address built from document_image_url is used only to name the offline file.
                    String certificateURL = singleUriMopdel.realmGet$signedUrlOfCertificate();

                    progressBar.setVisibility(View.VISIBLE);
                    if (!Ut.isDeviceConnectedToInternet(context)) {
                        File images = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
                        if (!images.exists()) {
                            images.mkdirs();
                        }
                        // The spinner is hidden before decoding because the offline path has no
                        // listener to hide it later.
                        progressBar.setVisibility(View.GONE);
                        // The cached file name is the last path segment of the built address, for
                        // example f.jpg for a document_image_url of "dir/f.jpg".
                        File mMediaFile = new File(images, signedUrl.substring(signedUrl.lastIndexOf("/") + 1));
                        String nameLocal = mMediaFile.getAbsolutePath();
                        Bitmap bitmap1 = scaleImage(new BitmapDrawable(context.getResources(), nameLocal).getBitmap());
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            imageViewForSingle.setImageBitmap(bitmap1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        loadImageUsingGlideForSingleImage(context, certificateURL, progressBar, imageViewForSingle);

                    }

                }
            } else {
                // Local records show a pair only when the combined names contain a semicolon and
                // isMultiTabImage is set. Otherwise they show the single file at localPath.
                File data = null;
                String pathInternal = "";

                String localPath = singleUriMopdel.realmGet$combinedLocalImagesNames();

                if (localPath.contains(";") && singleUriMopdel.realmGet$isMultiTabImage()) {
                    String[] imageUrls = localPath.split(";");
                    // Order matters here. A name containing "IxdeTec" is a full path: it goes
                    // to the front view and sets the folder used for the names after it. Any other
                    // name is joined to that folder and goes to the back view. Example:
                    // "/x/IxdeTec/f.jpg;b.jpg" shows f.jpg in front and PRIVATE_GALLERY_IMAGES
                    // + "/b.jpg" at the back. If a plain name comes first, the folder is still
                    // empty and the path becomes "/b.jpg".
                    for (String path : imageUrls) {
                        if (path.contains("IxdeTec")) {
                            pathInternal = FileStorage.PRIVATE_GALLERY_IMAGES;
                            setFrontBackImage(path, imgView, imageViewFrontSide, imageViewForSingle, true);
                        } else {
                            setFrontBackImage(pathInternal + "/" + path, imgView, imageViewFrontSide, imageViewForSingle, false);
                        }

                    }
                } else {
                    imgView.setVisibility(View.GONE);
                    imageViewFrontSide.setVisibility(View.GONE);
                    imageViewForSingle.setVisibility(View.VISIBLE);
                    // The single case reads localPath, not combinedLocalImagesNames, so a combined
                    // string without the multi-tab flag is ignored.
                    localPath = singleUriMopdel.realmGet$localPath();
                    data = new File(localPath);
                    Bitmap bitmap1 = scaleImage(new BitmapDrawable(context.getResources(), data.getAbsolutePath()).getBitmap());
                    try {
                        // The ExifInterface constructor reads the file and throws IOException if
                        // it cannot. The view is then left without this bitmap, because
                        // setImageBitmap comes after it in the same try.
                        ExifInterface ei = new ExifInterface(singleUriMopdel.realmGet$localPath());
                        ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                        imageViewForSingle.setImageBitmap(bitmap1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*This method is used to scale the locally saved image*/
    private Bitmap scaleImage(Bitmap bitmap1) {
        Bitmap bitmap2 = null;
        if (bitmap1 != null) {
            try {

                Bitmap unscaledBitmap = bitmap1;

                // Scale image
                int outWidth;
                int outHeight;
                int inWidth = unscaledBitmap.getWidth();
                int inHeight = unscaledBitmap.getHeight();
                // Converting dp to pixels makes the bound scale with screen density.
                int bounding = (int) Ut.getPixelFromDp(context, 720);
                Timber.i("Test", "original width = " + Integer.toString(inWidth));
                Timber.i("Test", "original height = " + Integer.toString(inHeight));
                Timber.i("Test", "bounding = " + Integer.toString(bounding));

                // Determine how much to scale the image
                float xScale = ((float) bounding) / inWidth;
                float yScale = ((float) bounding) / inHeight;
                // Taking the smaller factor guarantees that neither the width nor the height
                // exceeds the bound.
                float scale = (xScale <= yScale) ? xScale : yScale;
                Timber.i("Test", "xScale = " + Float.toString(xScale));
                Timber.i("Test", "yScale = " + Float.toString(yScale));
                Timber.i("Test", "scale = " + Float.toString(scale));

                // Create a matrix for the scaling and add the scaling data
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);

                // Create a new bitmap and convert it to a format understood by the ImageView
                bitmap2 = Bitmap.createBitmap(unscaledBitmap, 0, 0, inWidth, inHeight, matrix, true);
                unscaledBitmap = bitmap2;
                outWidth = unscaledBitmap.getWidth();
                outHeight = unscaledBitmap.getHeight();
                Timber.i("Test", "scaled width = " + Integer.toString(outWidth));
                Timber.i("Test", "scaled height = " + Integer.toString(outHeight));
                Timber.i("Test", "done");

            } catch (Exception w) {
                w.printStackTrace();
            }
        }
        return bitmap2;
    }

    /* This method is used to load the single certificate image by using Glide library method*/
    private void loadImageUsingGlideForSingleImage(final Context context, final String signedURL, ProgressBar progressBar, ImageView imageViewForSingle) {

        DrawableRequestBuilder<String> glideBuilder = Glide.with(context).load(signedURL);
        glideBuilder.load(signedURL).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                try {
                    if (Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                        loadImageUsingGlideForSingleImage(context, signedURL, progressBar, imageViewForSingle);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Returning false lets Glide carry on with its usual handling of the target after
                // this listener runs.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        // The image cross-fades in over 1000 ms once it is ready.
        glideBuilder.crossFade(1000).into(imageViewForSingle);

    }

    /*This method is used to show the resend bottom sheet dialog*/
    private void showResendBottomSheet(UploadCertificateImageModel singleUriMopdel) {

        ArrayList<String> menuList = new ArrayList<>();
        menuList.add(Messages.getBtnResend());
        menuList.add(Messages.getCancelButton());

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        // The row layouts are inflated through the activity's inflater with no parent. The sheet's
        // own title view is hidden below.
        View sheetView = ((UploadCertificateActivity) context).getLayoutInflater().inflate(uk.org.ixdetec.hfi.R.layout.media_bottom_sheet_layout, null);

        LinearLayout fragment_menu_bottom = (LinearLayout) sheetView
                .findViewById(uk.org.ixdetec.hfi.R.id.fragment_history_menu_bottom);
        sheetView.findViewById(uk.org.ixdetec.hfi.R.id.tv_title).setVisibility(View.GONE);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        // Each menu entry gets its own row view, added in list order, so Resend appears above
        // Cancel.
        for (int i = 0; i < menuList.size(); i++) {
            View bottomSheetItemView = ((UploadCertificateActivity) context).getLayoutInflater().inflate(
                    uk.org.ixdetec.hfi.R.layout.media_sheet_bottom_row, null);

            ImageView ivIcon = (ImageView) bottomSheetItemView.findViewById(uk.org.ixdetec.hfi.R.id.iv_icon);
            TextView tvText = (TextView) bottomSheetItemView.findViewById(uk.org.ixdetec.hfi.R.id.tv_text);

            String txt = menuList.get(i);

            // The icon and tag are chosen by comparing the row text with the localized labels, and
            // the click handler later reads the tag back to decide the action.
            if (txt.equalsIgnoreCase(Messages.getBtnResend())) {
                ivIcon.setImageResource(uk.org.ixdetec.hfi.R.drawable.outline_refresh_black_18dp);
                bottomSheetItemView.setTag(txt);
            } else if (txt.equalsIgnoreCase(Dialogs.getBtnCancel())) {
                ivIcon.setImageResource(uk.org.ixdetec.hfi.R.drawable.ic_action_cross);
                bottomSheetItemView.setTag(txt);
            }
            tvText.setText(txt);

            fragment_menu_bottom.addView(bottomSheetItemView);

            bottomSheetItemView.setOnClickListener(v -> {

                // Only the Resend tag triggers an upload, and every other row just closes the
                // sheet.
                String tag = (String) bottomSheetItemView.getTag();

                if (tag.equalsIgnoreCase(Messages.getBtnResend())) {
                    ((UploadCertificateActivity) context).uploadCertificateToServerForBackFrontSide(singleUriMopdel);
                }

                mBottomSheetDialog.cancel();
            });

        }
    }


    /*This method is used to delete the certificate from the realm database and on server*/
    private void removeFromRealm(UploadCertificateImageModel singleUriMopdel, int position, View
            itemView) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);

        try {
            // If reading the status throws, the exception is printed and the deletion goes ahead.
            if (singleUriMopdel.realmGet$file_status().equalsIgnoreCase("Sending")) {
                Ut.showMessage(context, Messages.getPleaseWait());
                Ut.shakeView(itemView);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // An open transaction on this Realm is cancelled first, because executeTransaction refuses
        // to start while one is in progress.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.executeTransaction(realm1 -> {
            // The network request starts inside the transaction block, before the lookup, so it is
            // sent even when no matching record is found below.
            callDeleteCertificateAPI(singleUriMopdel);

            // Candidates are the records whose mo_id equals the current TRID, newest date_created
            // first.
            RealmQuery<UploadCertificateImageModel> introSlideRealmQuery = realm1.where(UploadCertificateImageModel.class);
            introSlideRealmQuery.equalTo("mo_id", Ut.getTRID(context));
            RealmResults<UploadCertificateImageModel> testimonialRealmResults1 = introSlideRealmQuery.findAll().sort("date_created", Sort.DESCENDING);

            // With no candidates the lambda returns without deleting, but the item is still
            // removed from the list afterwards.
            if (testimonialRealmResults1 == null || testimonialRealmResults1.size() == 0) {
                return;
            }
            RealmObject singleTestimonialModel = null;
            for (UploadCertificateImageModel singleSlide : testimonialRealmResults1) {
                // date_created, compared ignoring case, is what identifies the record to delete.
                // The first match in the sorted results is taken.
                if (singleSlide.realmGet$date_created().equalsIgnoreCase(singleUriMopdel.realmGet$date_created())) {
                    // Front Side Images
                    if (singleUriMopdel.realmGet$imageSide().equalsIgnoreCase("Front")) {
                        ((UploadCertificateActivity) context).choosePhotos.setBackgroundResource(uk.org.ixdetec.hfi.R.drawable.is_border_all_sides_ocr);
                    }
                    // Back Side Images
                    else if (singleUriMopdel.realmGet$imageSide().equalsIgnoreCase("Back")) {
                        ((UploadCertificateActivity) context).capturePhoto.setBackgroundResource(uk.org.ixdetec.hfi.R.drawable.is_border_all_sides_ocr);
                    }

                    // Only the first match is kept, and the loop stops there.
                    singleTestimonialModel = singleSlide;
                    break;
                }
            }

            // isValid guards against an object already removed from Realm. When no match was
            // found, a message is shown instead.
            if (singleTestimonialModel != null && singleTestimonialModel.isValid()) {

                singleTestimonialModel.deleteFromRealm();
            } else {
                Ut.showMessage(context, "    Invalid Object");
            }
        });

        // The index is the position captured at bind time. notifyDataSetChanged then rebinds every
        // visible cell, so their listeners capture current positions.
        uploadCertificateImageModels.remove(position);
        notifyDataSetChanged();
    }

    /*This method is used to make a network call to delete the certificate*/
    private void callDeleteCertificateAPI(UploadCertificateImageModel singleUriModel) {

        Ut.showLoader(context);
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.updateMobileOCRHistory(volleyRequests, context, singleUriModel);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                HFWatchDogServices.updateMobileOCRHistory(volleyRequests, context, singleUriModel);

            }

            @Override
            public void onSuccess(String response) {
                Log.e("response", response);
                Ut.hideLoader();

            }

            @Override
            public void onError(String message) {
                Log.e("error", message);
                Ut.hideLoader();

            }
        });
    }

    /* This method is used to load the image by using Glide library method*/
    private void loadImageUsingGlide(final Context context, final String signedURL, ProgressBar
            progressBar, ProgressBar progressbarImage, ImageView imageViewFrontSide) {

        DrawableRequestBuilder<String> glideBuilder = Glide.with(context).load(signedURL);
        glideBuilder.load(signedURL).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                try {
                    if (Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {

                        loadImageUsingGlide(context, signedURL, progressBar, progressbarImage, imageViewFrontSide);
                        progressBar.setVisibility(View.VISIBLE);
                        progressbarImage.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        progressbarImage.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                progressbarImage.setVisibility(View.GONE);
                return false;
            }
        });
        // The loaded image cross-fades into the given side view over 1000 ms.
        glideBuilder.crossFade(1000).into(imageViewFrontSide);
    }

    /*This method is used to set image on both sides*/
    private void setFrontBackImage(String localURL, ImageView imgView, ImageView imageFront, ImageView imgSingle, boolean isFront) {
        imgView.setVisibility(View.VISIBLE);
        imageFront.setVisibility(View.VISIBLE);
        imgSingle.setVisibility(View.GONE);
        File data = new File(localURL);
        Bitmap bitmap1 = scaleImage(new BitmapDrawable(context.getResources(), data.getAbsolutePath()).getBitmap());

        try {
            ExifInterface ei = new ExifInterface(localURL);
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            if (isFront) {
                imageFront.setImageBitmap(bitmap1);
            } else {
                imgView.setImageBitmap(bitmap1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*This method is used for setting the size of the grid cell*/
    private void setGridCellHeightWith(ItemHolder itemHolder) {
        int screenW = Ut.getWidthOfScreen(context);
        int cellW;
        // Tablets fit 5 cells per row, phones 3
        if (context.getResources().getBoolean(uk.org.ixdetec.hfi.R.bool.isTablet)) {
            cellW = (int) (screenW - Ut.getPixelFromDp(context, 60));
            cellW = cellW / 5;
        } else {
            cellW = (int) (screenW - Ut.getPixelFromDp(context, 40));
            cellW = cellW / 3;
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(cellW, cellW);
        // The margins are 10 dp at the top and on the right, with none on the left or bottom.
        lp.setMargins(0, (int) Ut.getPixelFromDp(context, 10), (int) Ut.getPixelFromDp(context, 10), 0);
        itemHolder.frameLayoutCertificateMain.setLayoutParams(lp);
    }

    /*View holder for a certificate grid cell*/
    public static class ItemHolder extends RecyclerView.ViewHolder {
        AnimationStatusView ivStatus;
        ImageView imgViewBack, imgViewFront, imgViewForSingle, buttonClose;
        FrameLayout frameLayoutCertificateMain;
        ProgressBar progressBar, progressBack, progressFront;

        ItemHolder(View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.img_status);
            progressBar = itemView.findViewById(R.id.pb_loading_img);
            frameLayoutCertificateMain = itemView.findViewById(R.id.ll_certificate_main);
            progressBack = itemView.findViewById(R.id.progress_back);
            progressFront = itemView.findViewById(R.id.progress_front);
            imgViewBack = itemView.findViewById(R.id.img_view_back);
            imgViewFront = itemView.findViewById(R.id.img_view_front);
            imgViewForSingle = itemView.findViewById(R.id.img_view_for_single);
            buttonClose = itemView.findViewById(R.id.button_close);
        }
    }
}
