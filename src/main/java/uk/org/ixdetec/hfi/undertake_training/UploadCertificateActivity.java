/*
 * Lets a user add training certificates or two-sided cards as photos, lists earlier uploads, and
 * sends new images to the server. onCreate resets interrupted uploads and loads history from the
 * API into Realm; every grid refresh re-reads Realm. Captures and picks go through ScanActivity
 * and come back in onActivityResult. There the image is saved to private storage and turned into a
 * model. A certificate is saved and uploaded at once, while card sides wait in
 * arrayListForFrontBackImages until Done merges them into one record. Broadcast receivers, live
 * between onResume and onPause, refresh the grid or resend records saved while offline.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.util.json.JSONArray;
import com.amazonaws.util.json.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.scanlibrary.ScanActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.GridView;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.OCRConstants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

/*
 * This activity has 2 behaviours ->
 * 1. If there is some filed loaded previously. The list will show
 * 2. Uploading a file using camera selection or gallery selection
 *
 * In case of UPLOAD,
 * 1. On image successfully saved in storage, model saved in Realm,
 * 2. Grid view list updated by getting data from Realm.
 * 3. State of image updated with server.
 * 4. Image sent to server and user get result on UI and update of state is done accordingly.
 * 5. If image failed to upload or having any error, user has facility to retry to upload image.
 */

public class UploadCertificateActivity extends BaseActivity {
    /**
     * Second sheet that offers camera or gallery for one card side; it is opened by the card-mode
     * options, by the CAPTURE answer of the missing-back alert, and is built once in
     * setBottomSheetForFrontBackImages.
     */
    private BottomSheetDialog mBottomSheetDialogFrontBack;

    RecyclerView recyclerViewMedia;
    MaterialButton btnDone, btnDoneEnable;
    LinearLayout capturePhoto, choosePhotos;
    /**
     * Grid inside the upload sheet that shows the queued card sides; it is only visible while the
     * cards tab is selected.
     */
    private GridView gvFrontBack;
    /**
     * True while the cards tab is selected; it decides whether a new image is queued as a card
     * side or saved and uploaded at once, and whether saveImage puts the side into the file name.
     */
    private boolean isMultiTabImage = false;
    /**
     * Card sides not yet saved to Realm; fronts are inserted at index 0 and backs appended, so
     * getBackFrontImageCombinedModel can read the front at 0 and the back at 1.
     */
    private ArrayList<UploadCertificateImageModel> arrayListForFrontBackImages = new ArrayList<>();
    private ImageView btnCapturePhoto, btnChoosePhoto;

    //--> Used to initialize image module model while taking image from device.
    private String imageSide = "";

    /**
     * Registered in onResume and unregistered in onPause; it reloads the grid on a "RefreshList"
     * broadcast, while mReceiverWaitingForInternet resends offline certificates.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiverWaitingForInternet;

    private TextView txtCapturePhoto, txtChoosePhoto;
    //--> fileStatus and dateCreated are keys used in responses from the api.
    private String certificate = "Certificate", back = "Back", front = "Front", fileStatus = "file_status", dateCreated = "date_created", dateFormat = "yyyy-MM-dd", timeFormat = "HH:mm:ss";
    /**
     * Read from the launching intent; when true the upload sheet opens as soon as the activity is
     * created.
     */
    private boolean isFromUploadTraining = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_certificate);
        // Runs before any list is shown, so certificates left as "Sending" appear as failed and
        // can be sent again instead of looking stuck.
        setCertificatesStatusToFailed();
        Ut.changeTaskBarColorToWhite(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The upload sheet's buttons, tabs and grid all come from this inflated view rather than
        // from the activity layout, so they are looked up on mView.
        View mView = inflater.inflate(R.layout.bottomsheetuploadcertificates, null);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(Messages.getUploadCertificatesBeta());
        btnDone = mView.findViewById(R.id.btn_Done);
        // Must be found before setGridViewAdapter runs, because that method sets the adapter on
        // this view.
        recyclerViewMedia = (RecyclerView) findViewById(R.id.recyclerViewMedia);
        btnDoneEnable = mView.findViewById(R.id.btn_done_enable);
        btnDoneEnable.setVisibility(View.GONE);
        btnDone.setVisibility(View.GONE);
        MaterialButton btnCancel = mView.findViewById(R.id.btn_cancel);
        gvFrontBack = mView.findViewById(R.id.gv_02);
        Button buttonUploadFile = (Button) findViewById(R.id.button_upload_file);
        TabLayout tabLayout = mView.findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        // Fills the main grid from Realm before the server history arrives, so records stored
        // earlier show right away.
        setGridViewAdapter();
        setBottomSheetForFrontBackImages();
        // The listener is attached before any tab is selected, so the delayed select below drives
        // handleTabForCertificate or handleTabForCards.
        setUpTabLayoutListener(tabLayout);

        if (this.getIntent().hasExtra("isFromUploadTraining")) {
            isFromUploadTraining = this.getIntent().getBooleanExtra("isFromUploadTraining", false);
        }

        choosePhotos = mView.findViewById(R.id.choose_photo);
        capturePhoto = mView.findViewById(R.id.capture_photo);
        btnCapturePhoto = mView.findViewById(R.id.button_capture_photo);
        btnChoosePhoto = mView.findViewById(R.id.button_choose_photo);
        txtCapturePhoto = mView.findViewById(R.id.txt_capture_photo);
        txtChoosePhoto = mView.findViewById(R.id.txt_choose_photo);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(mView);
        // Starts the history request; its response is saved to Realm and the grid is rebuilt from
        // there.
        getUserData();
        setUpListeners(dialog);
        btnCancel.setOnClickListener(view -> {
            if (dialog.isShowing()) dialog.dismiss();
            else dialog.show();
        });
        // Toggles the upload sheet; opening it resets both icons to the certificate images.
        buttonUploadFile.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.hide();
            } else {
                dialog.show();
                btnCapturePhoto.setImageResource(R.drawable.capture_photo);
                btnChoosePhoto.setImageResource(R.drawable.choose_photo);
                // Selects the first tab 100 ms after the sheet opens, so its options are set up
                // again. If that tab is already selected, TabLayout reports a reselect, and that
                // callback does nothing here.
                new Handler().postDelayed(() -> {
                    if (tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).select();
                    }
                }, 100);
            }
        });
        // Coming from the training flow skips the extra tap by pressing the upload button in code.
        if (isFromUploadTraining) {
            buttonUploadFile.performClick();
        }
    }

    /**
     * Setting up listeners for capture and choose photo image selection option.
     *
     * @param dialog This is a reference of bottom sheet dialog.
     */
    private void setUpListeners(BottomSheetDialog dialog) {
        // The two option labels tell the modes apart: in card mode handleTabForCards relabels them
        // with the side strings. If the label reads "Back Side", the side sheet opens and the next
        // image is tagged Back; otherwise a plain certificate capture starts.
        capturePhoto.setOnClickListener(v -> {
            if (txtCapturePhoto.getText().toString().equalsIgnoreCase("Back Side")) {
                mBottomSheetDialogFrontBack.show();
                imageSide = back;
            } else {
                dialog.dismiss();
                dispatchTakePictureIntent();
            }
        });

        // In card mode this option stands for the front side; otherwise it opens ScanActivity to
        // pick an image, and the result comes back under request code 907.
        choosePhotos.setOnClickListener(v -> {
            if (txtChoosePhoto.getText().toString().equalsIgnoreCase("Front Side")) {
                mBottomSheetDialogFrontBack.show();
                imageSide = front;
            } else {
                dialog.dismiss();
                Intent data = new Intent(this, ScanActivity.class);
                data.putExtra("selectContent", 5);
                startActivityForResult(data, 907);
            }
        });

        settingUpButtonDone(dialog);
    }

    /**
     * This listener is used to perform actions on user's demand of having both sides of an image.
     *
     * @param dialog This is a reference of bottom sheet dialog.
     */
    private void settingUpButtonDone(BottomSheetDialog dialog) {
        // Only btnDoneEnable gets a click listener here; handleTabForCards and the result handlers
        // show btnDone in its place when finishing isn't offered.
        btnDoneEnable.setOnClickListener(v -> {
            ArrayList doubleListSidesImages = arrayListForFrontBackImages;
            UploadCertificateImageModel certificateImageModel = getBackFrontImageCombinedModel(doubleListSidesImages);
            if (certificateImageModel != null) {
                //--> If the back side is missing, ask whether to capture it or skip it.
                if (certificateImageModel.realmGet$uploadCertificateImageModelCollection() == null) {
                    showAlertForBackImage(certificateImageModel, dialog);
                } else {
                    // Closes the upload sheet if it is open (and shows it if not). Then the merged
                    // record is saved, sent, and the queue is emptied so the next card starts
                    // fresh.
                    if (dialog.isShowing())
                        dialog.dismiss();
                    else
                        dialog.show();
                    saveCertificateModelToRealm(certificateImageModel);
                    uploadCertificateToServerForBackFrontSide(certificateImageModel);
                    arrayListForFrontBackImages.clear();
                }
            } else
                Toast.makeText(this, "Please select image.", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Switching the bottom sheet options when a tab is selected.
     *
     * @param layout This is a reference of tab layout.
     */
    private void setUpTabLayoutListener(TabLayout layout) {
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText() != null) {
                    // Only a tab whose text matches "Certificate" (ignoring case) switches to
                    // single-image mode; any other tab text is treated as the card tab.
                    if (tab.getText().toString().equalsIgnoreCase(certificate)) {
                        handleTabForCertificate();
                    } else {
                        handleTabForCards();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Swapping icons for on selection of card tab.
     */
    private void handleTabForCards() {
        btnCapturePhoto.setImageResource(R.drawable.cards_front);
        btnChoosePhoto.setImageResource(2131231928);
        txtCapturePhoto.setText(R.string.back_side);
        txtChoosePhoto.setText(R.string.front_side);
        // rules for enforcing dual image captures for cards: a side already in the queue can't be added again
        if(!arrayListForFrontBackImages.isEmpty()) {
            for (int i=0; i<arrayListForFrontBackImages.size(); i++){
                // if front side of card uploaded
                if(arrayListForFrontBackImages.get(i).realmGet$imageSide().equalsIgnoreCase(front)){
                    choosePhotos.setBackgroundResource(R.drawable.ll_border_ocr_disable);
                    choosePhotos.setEnabled(false);
                    btnDone.setVisibility(View.GONE);
                    btnDoneEnable.setVisibility(View.VISIBLE);
                }
                else{
                    if(arrayListForFrontBackImages.size() > 1){
                        // both sides are in the queue, so allow finishing
                        btnDone.setVisibility(View.GONE);
                        btnDoneEnable.setVisibility(View.VISIBLE);
                    }
                    else{
                        // only the back side is in the queue
                        btnDone.setVisibility(View.VISIBLE);
                        btnDoneEnable.setVisibility(View.GONE);
                    }
                    // back side already added, so disable capturing it again
                    capturePhoto.setBackgroundResource(R.drawable.is_border_back_disable_ocr);
                    capturePhoto.setEnabled(false);
                }
            }
        }
        else{
            // nothing queued yet
            btnDone.setVisibility(View.VISIBLE);
            btnDoneEnable.setVisibility(View.GONE);
        }

        // Set after the buttons are arranged; from now on new images are queued as card sides
        // instead of being uploaded at once.
        isMultiTabImage = true;
        gvFrontBack.setVisibility(View.VISIBLE);
    }

    /**
     * Swapping icons for on selection of certificate tab.
     */
    private void handleTabForCertificate() {
        // Brings back both options and their borders, which card mode may have disabled, and hides
        // both Done buttons because a single certificate uploads without one.
        btnDoneEnable.setVisibility(View.GONE);
        txtCapturePhoto.setText(R.string.capture_photo);
        txtChoosePhoto.setText(R.string.choose_photo);
        btnDone.setVisibility(View.GONE);
        btnDoneEnable.setVisibility(View.GONE);
        choosePhotos.setBackgroundResource(R.drawable.is_border_all_sides_ocr);
        choosePhotos.setEnabled(true);
        capturePhoto.setBackgroundResource(R.drawable.is_border_specific_sides_ocr);
        capturePhoto.setEnabled(true);
        btnCapturePhoto.setImageResource(R.drawable.capture_photo);
        btnChoosePhoto.setImageResource(R.drawable.choose_photo);
        isMultiTabImage = false;
        gvFrontBack.setVisibility(View.GONE);
    }

    /**
     * Both options close this sheet first. Taking a photo still goes through the paper-copy
     * warning in dispatchTakePictureIntent, while choosing one opens ScanActivity directly with
     * request code 907.
     */
    private void setBottomSheetForFrontBackImages() {
        mBottomSheetDialogFrontBack = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.front_back_options_bottomsheet, null);
        LinearLayout takePhotoLayout = (LinearLayout) sheetView.findViewById(R.id.llCapturePhoto);
        LinearLayout chooseFromGalleryLayout = (LinearLayout) sheetView.findViewById(R.id.llChoosePhoto);
        mBottomSheetDialogFrontBack.setContentView(sheetView);
        takePhotoLayout.setOnClickListener(view -> {
            mBottomSheetDialogFrontBack.dismiss();
            dispatchTakePictureIntent();
        });
        chooseFromGalleryLayout.setOnClickListener(view -> {
            mBottomSheetDialogFrontBack.dismiss();
            Intent data = new Intent(this, ScanActivity.class);
            data.putExtra("selectContent", 5);
            startActivityForResult(data, 907);
        });
    }

    /**
     * Set certificate status to failed for those still marked as sending,
     * so they can be sent to the server again.
     */
    private void setCertificatesStatusToFailed() {
        // The list comes from copyFromRealm, so changing a status alters only a detached copy;
        // saveCertificateModelToRealm writes each changed record back.
        List<UploadCertificateImageModel> certificateModelList = getCertificateListFromRealm();
        if (certificateModelList != null && !certificateModelList.isEmpty()) {
            for (UploadCertificateImageModel certificateImageModel : certificateModelList) {
                // The status is matched without regard to case; records with any other status are
                // left as they are.
                if (certificateImageModel.realmGet$file_status().equalsIgnoreCase("Sending")) {
                    certificateImageModel.realmSet$file_status("Processing failed");
                    saveCertificateModelToRealm(certificateImageModel);
                }
            }
        }
    }

    /**
     * Showing alert if back image is empty.
     *
     * @param certificateImageModel This is a reference of Upload certificate model.
     * @param dialog                This is a reference of bottom sheet dialog.
     */
    private void showAlertForBackImage(UploadCertificateImageModel certificateImageModel, BottomSheetDialog dialog) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(UploadCertificateActivity.this);
        builder.setTitle("Alert");
        builder.setMessage("The back-side of card is missing please upload the back-side card image");
        // CAPTURE only reopens the side sheet; the queue keeps the single side, and Done can be
        // pressed again once the back is added.
        builder.setPositiveButton("CAPTURE", (dialog1, which) -> mBottomSheetDialogFrontBack.show());
        builder.setNegativeButton("SKIP", (dialog12, which) -> {
            // SKIP turns the queued side into a plain single-image record, then saves and sends
            // it, closes the upload sheet and empties the queue.
            certificateImageModel.realmSet$isMultiTabImage(false);
            saveCertificateModelToRealm(certificateImageModel);
            uploadCertificateToServerForBackFrontSide(certificateImageModel);
            if (dialog.isShowing()) dialog.dismiss();
            else dialog.show();
            dialog12.cancel();
            arrayListForFrontBackImages.clear();
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Starting process for sending of front and back sides certificates.
     *
     * @param model This is a reference of certificate image model.
     */
    public void uploadCertificateToServerForBackFrontSide(UploadCertificateImageModel model) {
        // With no connection the record is marked "Internet not available", the status
        // getAllWaitingForInternetCertificates looks for, so it is resent when the matching
        // broadcast arrives.
        if (isDeviceConnectedToInternet()) {
            UploadServiceClass uploadServiceClass = new UploadServiceClass(this, false);
            uploadServiceClass.startUploadingForFrontBackSide(model);
        } else {
            model.realmSet$file_status("Internet not available");
            saveCertificateModelToRealm(model);
            setGridViewAdapter();
            Ut.showErrorMessageOnSnackBar("Certificate will upload once connected to internet", UploadCertificateActivity.this);
        }
    }

    /**
     * Capturing image from camera.
     */
    private void dispatchTakePictureIntent() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(UploadCertificateActivity.this);
        builder.setTitle("Warning");
        builder.setMessage("Please capture paper/hard copy certificate for accurate results and don't use electronic/soft copy certificate");
        builder.setPositiveButton("OK", (dialog, which) -> {
            // This intent is only used to check that a camera app exists and to pass along with
            // the permission request; the capture itself happens in ScanActivity.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(UploadCertificateActivity.this);
            if (!marshMallowPermission.checkPermissionForCamera()) {
                // Without camera permission the request is handed to the base activity with code
                // 3, and nothing is launched now.
                requestPermissionForCamera(marshMallowPermission, takePictureIntent, 3);
            } else if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                Intent data = new Intent(this, ScanActivity.class);
                data.putExtra("selectContent", 4);
                startActivityForResult(data, 907);
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
        // getButton only returns the button once the dialog has been shown, so the color is set
        // after show().
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // resultCode isn't checked. Any exception from a handler is logged here, and
            // super.onActivityResult still runs.
            switch (requestCode) {
                case 907:
                    handlingRequestCodeCrop(data);
                    break;
                case 1:
                    handlingRequestCodeGallery(data);
                    break;
                case 2:
                    handlingRequestCodeTakePicture(data);
                    break;
            }
        } catch (Exception ex) {
            Log.e("onActivityResult: ", ex.toString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlingRequestCodeCrop(Intent data) {
        try {
            /**
             * Getting Extras from intent in Scan Activity
             */
            Bundle extras = data.getExtras();
            // ScanActivity returns the processed image location under "scannedResult"; its string
            // form is passed to decodeFile as a file path.
            Uri uri = extras.getParcelable("scannedResult");
            /**
             * By using Code below we can get bitmap image from picture captured.
            */
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(uri), options);
            // Delete the scanned file once it has been read.
            File file = new File(uri.getPath());
            // The scanned file is deleted once it has been decoded; the copy kept is the JPEG that
            // saveImage writes.
            if (file.exists()) file.delete();
            String localPath = saveImage(bitmap);
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inPreferredConfig = Bitmap.Config.ARGB_8888;
            UploadCertificateImageModel certificateImageModel = new UploadCertificateImageModel();
            certificateImageModel.realmSet$localPath(localPath);
            certificateImageModel.realmSet$mo_id(getUS_TRID());
            if (isDeviceConnectedToInternet()) {
                certificateImageModel.realmSet$file_status("Pending");
            } else {
                certificateImageModel.realmSet$file_status("Internet not available");
            }
            // Builds a stamp such as "yyyy-MM-dd" + "T" + "HH:mm:ss" in the default locale.
            // getCertificateListFromRealm sorts by this string, so newest first holds for stamps
            // in this shape.
            String dateInString = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date()) +
                    "T" +
                    new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date());
            certificateImageModel.realmSet$date_created(dateInString);
            certificateImageModel.realmSet$isItRemoteFile(false);
            certificateImageModel.realmSet$imageSide(imageSide);
            // Card sides are queued instead of saved, so they stay out of Realm and out of the
            // main grid until Done merges them.
            if (isMultiTabImage) {
                certificateImageModel.realmSet$isMultiTabImage(isMultiTabImage);
                setAdapterForFrontBackImagesGridView();
                if (imageSide.equalsIgnoreCase(front)) {
                    // The front goes to index 0 so it comes first even if the back was taken
                    // earlier; its option is then disabled and the enabled Done is shown.
                    arrayListForFrontBackImages.add(0, certificateImageModel);
                    choosePhotos.setBackgroundResource(R.drawable.ll_border_ocr_disable);
                    choosePhotos.setEnabled(false);
                    btnDoneEnable.setVisibility(View.VISIBLE);
                    btnDone.setVisibility(View.GONE);
                }
                if (imageSide.equalsIgnoreCase(back)) {
                    arrayListForFrontBackImages.add(certificateImageModel);
                    // A back with nothing ahead of it leaves only the plain Done button, so
                    // finishing is offered once a front also arrives.
                    if (arrayListForFrontBackImages.size() <= 1) {
                        btnDoneEnable.setVisibility(View.GONE);
                        btnDone.setVisibility(View.VISIBLE);
                    }
                    capturePhoto.setBackgroundResource(R.drawable.is_border_back_disable_ocr);
                    capturePhoto.setEnabled(false);
                }
            } else {
                // A single certificate is stored first so the uploader and the grid refresh below
                // can find it in Realm.
                saveCertificateModelToRealm(certificateImageModel);
                uploadCertificateToServer();
            }
            setGridViewAdapter();
        } catch (Exception ex) {
            Log.e("onActivityResult: ", ex.toString());
        }
    }

    private void handlingRequestCodeGallery(Intent data) {
        try {
            /**
             * Getting Extras from intent in Scan Activity
             */
            Bundle extras = data.getExtras();
            Uri uri = extras.getParcelable("scannedResult");
            // Here the result is read through the content resolver, and the source entry is
            // deleted once the bitmap has been loaded.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            getContentResolver().delete(uri, null, null);
            String localPath = saveImage(bitmap);
            UploadCertificateImageModel certificateImageModel = new UploadCertificateImageModel();
            certificateImageModel.realmSet$localPath(localPath);
            certificateImageModel.realmSet$mo_id(getUS_TRID());
            if (isDeviceConnectedToInternet())
                certificateImageModel.realmSet$file_status("Pending");
            else
                certificateImageModel.realmSet$file_status("Internet not available");
            String dateInString = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date()) +
                    "T" +
                    new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date());
            certificateImageModel.realmSet$date_created(dateInString);
            certificateImageModel.realmSet$isItRemoteFile(false);
            certificateImageModel.realmSet$imageSide(imageSide);
            // Keeps only the text after the last '/'; for "/dir/a_b.jpg" the file name is
            // "a_b.jpg", and an empty path from a failed save gives an empty name.
            certificateImageModel.realmSet$fileName(localPath.substring(localPath.lastIndexOf('/') + 1));

            if (isMultiTabImage) {
                certificateImageModel.realmSet$isMultiTabImage(true);
                setAdapterForFrontBackImagesGridView();
                if (imageSide.equalsIgnoreCase(front)) {
                    choosePhotos.setBackgroundResource(R.drawable.ll_border_ocr_disable);
                    choosePhotos.setEnabled(false);
                }
                if (imageSide.equalsIgnoreCase(back)) {
                    capturePhoto.setBackgroundResource(R.drawable.is_border_back_disable_ocr);
                    capturePhoto.setEnabled(false);
                }
            } else {
                saveCertificateModelToRealm(certificateImageModel);
                setGridViewAdapter();
                uploadCertificateToServer();
            }
        } catch (Exception e) {
            Log.e("requestCodeGallery: ", e.toString());
        }
    }

    private void handlingRequestCodeTakePicture(Intent data) {
        try {
            /**
             * Getting Extras from intent in Scan Activity
             */
            Bundle extras = data.getExtras();
            // "data" holds the bitmap returned under this key; if it is missing no file is written
            // and the model keeps a null local path.
            Bitmap bitmap = (Bitmap) extras.get("data");
            String localPath = null;
            if (bitmap != null) {
                localPath = saveImage(bitmap);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            UploadCertificateImageModel certificateImageModel = new UploadCertificateImageModel();
            certificateImageModel.realmSet$localPath(localPath);
            certificateImageModel.realmSet$mo_id(getUS_TRID());
            if (isDeviceConnectedToInternet())
                certificateImageModel.realmSet$file_status("Pending");
            else
                certificateImageModel.realmSet$file_status("Internet not available");
            String dateInString = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date()) +
                    "T" +
                    new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date());
            certificateImageModel.realmSet$date_created(dateInString);
            certificateImageModel.realmSet$isItRemoteFile(false);
            certificateImageModel.realmSet$imageSide(imageSide);
            if (isMultiTabImage) {
                certificateImageModel.realmSet$isMultiTabImage(isMultiTabImage);
                setAdapterForFrontBackImagesGridView();
            } else {
                saveCertificateModelToRealm(certificateImageModel);
                uploadCertificateToServer();
            }
            setGridViewAdapter();
        } catch (Exception ex) {
            Timber.e("Error while creating temp file", ex);
        }
    }

    /**
     * This method is use to create certificate model from list of different images collection.
     *
     */
    private UploadCertificateImageModel getBackFrontImageCombinedModel(ArrayList<UploadCertificateImageModel> list) {
        // With two or more sides, index 0 is the front and index 1 the back; any further items are
        // ignored.
        if (!arrayListForFrontBackImages.isEmpty() && arrayListForFrontBackImages.size() > 1) {
            UploadCertificateImageModel frontImageModel = list.get(0);
            UploadCertificateImageModel backImageModel = list.get(1);
            // The back side is nested into the front model as a fresh collection, so Realm stores
            // the pair as one record led by the front.
            frontImageModel.realmSet$uploadCertificateImageModelCollection(new UploadCertificateImageModelCollection());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$date_created(backImageModel.realmGet$date_created());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$document_image_url(backImageModel.realmGet$document_image_url());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$ExtTrainID(backImageModel.realmGet$ExtTrainID());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$isMultiTabImage(backImageModel.realmGet$isMultiTabImage());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$file_status(backImageModel.realmGet$file_status());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$fileName(backImageModel.realmGet$fileName());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$imageSide(backImageModel.realmGet$imageSide());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$isItRemoteFile(backImageModel.realmGet$isItRemoteFile());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$localPath(backImageModel.realmGet$localPath());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$ExtTrainID(backImageModel.realmGet$ExtTrainID());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$isMediaUploadPath(backImageModel.realmGet$isMediaUploadPath());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$signedUrlOfCertificate(backImageModel.realmGet$signedUrlOfCertificate());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$ResTrainRunNo(backImageModel.realmGet$ResTrainRunNo());
            frontImageModel.realmGet$uploadCertificateImageModelCollection().realmSet$mo_id(backImageModel.realmGet$mo_id());
            String backImageName = backImageModel.realmGet$localPath().substring(backImageModel.realmGet$localPath().lastIndexOf('/') + 1);
            String frontImageName = frontImageModel.realmGet$localPath().substring(backImageModel.realmGet$localPath().lastIndexOf('/') + 1);
            // Trace with both files in "/d/": front "/d/F.jpg" and back "/d/B.jpg" give
            // combinedLocalImagesNames "/d/F.jpg;B.jpg" and document_image_url
            // "<prefix>/F.jpg;B.jpg". That ';' is also what handleResponseForCertificateData uses
            // to spot a two-sided record.
            frontImageModel.realmSet$combinedLocalImagesNames(frontImageModel.realmGet$localPath() + ";" + backImageName);
            frontImageModel.realmSet$document_image_url(OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + frontImageName + ";" + backImageName);
            return frontImageModel;
        } else if (!list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Starts uploading certificates from the mobile device.
     */
    private void uploadCertificateToServer() {
        // Offline, only a notice is shown: the handlers already gave new records the "Internet not
        // available" status, so they wait for the resend broadcast.
        if (isDeviceConnectedToInternet()) {
            UploadServiceClass uploadServiceClass = new UploadServiceClass(this, false);
            uploadServiceClass.startUploading();
        } else {
            Ut.showErrorMessageOnSnackBar("Certificate will upload once connected to internet", UploadCertificateActivity.this);
        }
    }

    /**
     * This method is used to save a certificate model to realm.
     *
     * @param model This is a reference of certificate image model.
     */
    private void saveCertificateModelToRealm(UploadCertificateImageModel model) {
        // Models with no creation stamp are never written; every model built in this class sets
        // one first.
        if (model.realmGet$date_created() != null) {
            Realm mRealm = RealmSaveRestoreHelper.initRealm(UploadCertificateActivity.this);
            // executeTransaction opens its own write transaction, which Realm does not allow
            // inside another, so any open one is committed first and cancelled if it is still
            // open.
            if (mRealm.isInTransaction()) {
                mRealm.commitTransaction();
                if (mRealm.isInTransaction()) mRealm.cancelTransaction();
            }
            // insertOrUpdate updates the stored row when the model's primary key matches one, and
            // inserts it otherwise, so saving a model again replaces it.
            mRealm.executeTransaction(realm -> realm.insertOrUpdate(model));
        }
    }

    /**
     * This function is used for saving recently captured/selected image
     *
     * @param finalBitmap This is a reference to bitmap
     * @return Return absolute path of a saved image.
     */
    private String saveImage(Bitmap finalBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 90 in memory before any file is opened, so only the write
        // step can fail with IOException.
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        String root = FileStorage.PRIVATE_GALLERY_IMAGES;
        File file = new File(root);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Spaces in the user name become hyphens, so "A B" gives "A-B". Card sides also carry
        // their side, for example org_user_A-B_trid_Front_stamp.jpg.
        String userName = getUS_USERNAME().replace(" ", "-");
        String fileName = "";
        if (isMultiTabImage)
            fileName = getOrgID() + "_" + Ut.getUserID(this) + "_" + userName + "_" + Ut.getTRID(this) + "_" + imageSide + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
        else
            fileName = getOrgID() + "_" + Ut.getUserID(this) + "_" + userName + "_" + Ut.getTRID(this) + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
        File outputFile = new File(file, fileName);
        FileOutputStream fo = null;
        try {
            outputFile.createNewFile();
            fo = new FileOutputStream(outputFile);
            fo.write(bytes.toByteArray());
            // Tells the media scanner about the new JPEG so it gets indexed as an image.
            MediaScannerConnection.scanFile(this, new String[]
                            {outputFile.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + outputFile.getAbsolutePath());
            return outputFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("saveImage: ", e.toString());
        } finally {
            try {
                if (fo != null) {
                    fo.close();
                }
            } catch (IOException e) {
                Log.e("saveImage: ", e.toString());
            }
        }
        // Reached only after an IOException; callers store this empty path in the model as it is.
        return "";
    }

    private void getUserData() {
        try {
            Ut.showLoader(UploadCertificateActivity.this);
            VolleyRequests volleyRequests = new VolleyRequests();
            // Requests the upload history for the current training record; the same url is reused
            // after a token refresh.
            String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/CRM/GetMobileOCRFileHistory/" + getUS_TRID();
            volleyRequests.getUserCertificatesData(UploadCertificateActivity.this, url);
            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onSuccess(String result) {
                    handleResponseForCertificateData(result);
                }

                @Override
                public void onTokenExpire(String error) {
                    // An expired token starts a refresh; onTokenRefreshed then sends the same
                    // history request again, so the loader stays up across the retry.
                    volleyRequests.refreshTokenWithUpdatedURL(UploadCertificateActivity.this, "RefreshToken");
                    Log.e("onTokenExpire: ", error);
                }

                @Override
                public void onTokenRefreshed(String auth) {
                    volleyRequests.getUserCertificatesData(UploadCertificateActivity.this, url);
                    Log.e("onTokenRefreshed: ", auth);
                }

                @Override
                public void onError(String errorMessage) {
                    // On error the user sees the no-internet message and the loader is hidden,
                    // while Realm and the grid keep their current contents.
                    Log.e("error", errorMessage);
                    showMessage(Messages.getNoInternet());
                    Ut.hideLoader();
                }
            });
        } catch (Exception ex) {
            Log.e("getUserData: ", ex.toString());
        }
    }

    private void handleResponseForCertificateData(String result) {
        ArrayList<UploadCertificateImageModel> certificateImageModelsList = new ArrayList<>();
        try {
            JSONArray res = new JSONArray(result);
            for (int a = 0; a < res.length(); a++) {
                UploadCertificateImageModel certificateImageModel = new UploadCertificateImageModel();
                JSONObject jsonObject = res.getJSONObject(a);
                String statusOfFile = jsonObject.getString(fileStatus);
                // Records whose file_status is "Deleted" (any case) are skipped, so they never
                // reach Realm or the grid.
                if (!statusOfFile.equalsIgnoreCase("Deleted")) {
                    certificateImageModel.setExtTrainID(jsonObject.getString("ExtTrainID"));
                    certificateImageModel.setUserID(jsonObject.getString("UserID"));
                    certificateImageModel.setDate_created(jsonObject.getString(dateCreated));
                    certificateImageModel.setResTrainRunNo(jsonObject.getString("ResTrainRunNo"));
                    certificateImageModel.setDocument_image_url(jsonObject.getString("document_image_url"));

                    // Setting mo_id to the current record ID is what lets
                    // getCertificateListFromRealm find server records alongside local ones.
                    certificateImageModel.realmSet$mo_id(getUS_TRID());
                    // A ';' in the image url marks a front;back pair, which gets no pre-signed
                    // URL; a single image gets one built from the server base plus its url.
                    if (certificateImageModel.getDocument_image_url().contains(";"))
                        certificateImageModel.realmSet$isMultiTabImage(true);
                    else {
                        certificateImageModel.realmSet$isMultiTabImage(false);
                        String fullPreSignedURL = OCRConstants.SERVER_URL_S3 + certificateImageModel.getDocument_image_url();
                        //-> Creating preSignedURL
                        String preSignedURL = PreSignedURLClass.setupPreAssignedURL(this, fullPreSignedURL);
                        //----> Setting PreSignedURL
                        certificateImageModel.realmSet$signedUrlOfCertificate(preSignedURL);
                    }
                    certificateImageModel.setFile_status(jsonObject.getString(fileStatus));
                    // Marks the record as remote, which the viewer intent also carries for local
                    // card sides.
                    certificateImageModel.realmSet$isItRemoteFile(true);
                    certificateImageModel.realmSet$isFileLocallyUploaded(false);
                    certificateImageModel.realmSet$uploadCertificateImageModelCollection(new UploadCertificateImageModelCollection());
                    certificateImageModelsList.add(certificateImageModel);
                }
            }
            // Only a non-empty result is saved and shown; otherwise a no-data message appears. The
            // loader is hidden on both this path and the exception path.
            if (!certificateImageModelsList.isEmpty()) {
                saveModelToRealm(certificateImageModelsList);
                setGridViewAdapter();
            } else
                showMessage(Messages.getNoDataFound());
            Ut.hideLoader();
        } catch (Exception ex) {
            Log.e("onSuccess: ", ex.toString());
            Ut.hideLoader();
        }
    }

    private void saveModelToRealm(ArrayList<UploadCertificateImageModel> list) {
        // dates only collects creation stamps for the log count below; each model is written
        // separately by saveCertificateModelToRealm.
        ArrayList dates = new ArrayList();
        for (int a = 0; a < list.size(); a++) {
            dates.add(list.get(a).realmGet$date_created());
            saveCertificateModelToRealm(list.get(a));
            Log.e("count", "" + a);
        }
        Log.e("dates", "" + dates.size());
    }

    private void setAdapterForFrontBackImagesGridView() {
        // The adapter and the click listener both get the live queue list, so item positions in
        // the grid match indexes in arrayListForFrontBackImages.
        GridViewAdapterForFrontBackImages customAdapter = new GridViewAdapterForFrontBackImages(this, arrayListForFrontBackImages);
        gvFrontBack.setAdapter(customAdapter);
        setFrontBackGridItemListener(arrayListForFrontBackImages);
    }

    /**
     * Public and safe to call repeatedly: every call re-reads Realm and installs a fresh adapter,
     * which is how the broadcast receiver and upload paths refresh the list.
     */
    public void setGridViewAdapter() {
        RecyclerView.Adapter adapter;
        RecyclerView.LayoutManager recylerViewLayoutManager;
        List<UploadCertificateImageModel> certificateModelList = getCertificateListFromRealm();
        // Uses five columns on tablets and three on phones, based on the isTablet boolean
        // resource.
        if (getResources().getBoolean(R.bool.isTablet)) {
            recylerViewLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
        } else {
            recylerViewLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        }
        ((GridLayoutManager) recylerViewLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMedia.setLayoutManager(recylerViewLayoutManager);
        adapter = new UploadCertificateRecyclerViewAdapter(this, certificateModelList, true);
        recyclerViewMedia.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers are registered here and removed in onPause, so broadcasts are handled only
        // while the activity is in the foreground.
        setBroadCastReceiver();
        try {
            // Scrolls to the top, where the newest record sits because the list is sorted by date
            // descending.
            recyclerViewMedia.smoothScrollToPosition(0);
        } catch (Exception ex) {
            Log.e("onResume: ", ex.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The try also covers unregistering a receiver that isn't registered, which throws
        // IllegalArgumentException.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiverWaitingForInternet);
        } catch (Exception ex) {
            Log.e("onPause: ", ex.toString());
        }
    }

    private void setBroadCastReceiver() {
        IntentFilter refreshListIntentFilter = new IntentFilter("RefreshList");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    setGridViewAdapter();
                } catch (Exception ex) {
                    Log.e("onReceive: ", ex.toString());
                }
            }
        };
        registerReceiver(mReceiver, refreshListIntentFilter);
        IntentFilter uploadIntentFilter = new IntentFilter("uploadWaitingForInternetCertificates");
        mReceiverWaitingForInternet = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    sendWaitingForInternetCertificates();
                } catch (Exception ex) {
                    Log.e("onReceive: ", ex.toString());
                }
            }
        };
        registerReceiver(mReceiverWaitingForInternet, uploadIntentFilter);
    }

    private void setFrontBackGridItemListener(List<UploadCertificateImageModel> imagesArrayList) {
        // Tapping a queued side opens it in CertificateViewerActivity by its local path, before it
        // has been saved or uploaded.
        gvFrontBack.setOnItemClickListener((adapterView, view, position, l) -> {
            if (arrayListForFrontBackImages != null) {
                UploadCertificateImageModel imageModel = imagesArrayList.get(position);
                Intent intent = new Intent(this, CertificateViewerActivity.class);
                intent.putExtra("path", imageModel.realmGet$localPath());
                intent.putExtra("isRemoteFile", imageModel.realmGet$isItRemoteFile());
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the query result so it can leave the transaction lambda, which can't assign a local
     * variable; it is overwritten on every call.
     */
    private List<UploadCertificateImageModel> certificateImageModels;

    private List<UploadCertificateImageModel> getCertificateListFromRealm() {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(this);
        // Any open write transaction is cancelled, dropping its unsaved changes, because
        // executeTransaction below can't start inside one.
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmQuery<UploadCertificateImageModel> query = realm.where(UploadCertificateImageModel.class);
            query.equalTo("mo_id", getUS_TRID());
            // copyFromRealm detaches the results, so callers can read and change them after the
            // transaction ends; changes reach the database only through
            // saveCertificateModelToRealm.
            certificateImageModels = realm.copyFromRealm(query.findAll().sort(dateCreated, Sort.DESCENDING));
        });
        return certificateImageModels;
    }

    private List<UploadCertificateImageModel> waitingForInternetCertificatesList;

    private List<UploadCertificateImageModel> getAllWaitingForInternetCertificates() {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(this);
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmQuery<UploadCertificateImageModel> query = realm.where(UploadCertificateImageModel.class);
            query.equalTo("mo_id", getUS_TRID());
            // Matches the exact status string that the offline branches write, and only for the
            // current record ID.
            query.equalTo(fileStatus, "Internet not available");
            waitingForInternetCertificatesList = realm.copyFromRealm(query.findAll().sort(dateCreated, Sort.DESCENDING));
        });
        return waitingForInternetCertificatesList;
    }

    private void sendWaitingForInternetCertificates() {
        List<UploadCertificateImageModel> certificatesWaiting = getAllWaitingForInternetCertificates();
        // Each waiting record is switched to "Pending" and saved before the uploader starts, so
        // the uploader runs once after all records are updated, even if none were waiting.
        for (UploadCertificateImageModel model : certificatesWaiting) {
            model.realmSet$file_status("Pending");
            saveCertificateModelToRealm(model);
        }
        UploadServiceClass service = new UploadServiceClass(this, false);
        service.startUploading();
    }
}
