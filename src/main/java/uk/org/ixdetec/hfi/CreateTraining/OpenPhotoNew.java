/*
 * Shows one image file full screen and offers three actions on it: share it, open it in
 * EditorPhotoActivity, or close with Constants fields set for adding audio. onCreate reads the
 * launch extras, then finds the views, decides whether editing is offered and loads the image.
 * Adding audio needs camera permission; when the permission is missing, a grant in
 * onRequestPermissionsResult sets the same fields and closes after a one-second delay. Results
 * travel back only through the static Constants fields, not through an activity result.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class OpenPhotoNew extends BaseActivity{

    public ImageView iv_ProfileImage;
    public String photoPath = "";
    public LinearLayout editPhotoLayout,btnShare;
    public ButtonColorDark btn_add_audio,btn_edit_photo;
    /**
     * When false, the add-audio button is disabled.
     */
    public boolean finalIsAddMoreFacilityEnabled = true;
    public int ReportType;
    /**
     * isFileChoosen defaults to true and changes only through the extra of the same name;
     * isFileChosen is a separate field with its own extra.
     */
    public boolean isFileChoosen = true, isFromCreateVideo = false;
    /**
     * Creation time from the launch extras, -1 when absent; passed on through
     * Constants.TimeCreate.
     */
    public long TimeCreate = -1;
    /**
     * Status extra; the value "Sent" hides the editing controls.
     */
    public String mediaStatus = "";
    public boolean isFileChosen = false;
    public boolean isFromAction = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_photo_new);

        photoPath = getIntent().getStringExtra("VideoPath");
        finalIsAddMoreFacilityEnabled = getIntent().getBooleanExtra("finalIsAddMoreFacilityEnabled", true);
        // getExtras() is used directly, so the launching intent must carry extras.
        ReportType = getIntent().getExtras().getInt("ReportType");

        // isFromCreateVideo must be read before makeReferencesToViews, which uses it to show or
        // hide the share button.
        if (getIntent().hasExtra("isFromCreateVideo"))
            isFromCreateVideo = getIntent().getBooleanExtra("isFromCreateVideo", false);

        if (getIntent().hasExtra("isFromAction"))
            isFromAction = getIntent().getBooleanExtra("isFromAction", false);

        makeReferencesToViews();

        // Editing controls are hidden only when this extra is present and it is true or the status
        // is "Sent"; without the extra they keep their layout default. This branch expects a
        // status extra alongside it.
        if (getIntent().hasExtra("isFileChoosen")) {
            isFileChoosen = getIntent().getBooleanExtra("isFileChoosen", false);
            mediaStatus = getIntent().getStringExtra("status");
            TimeCreate = getIntent().getLongExtra("TimeCreate", -1);

            if (isFileChoosen || mediaStatus.equalsIgnoreCase("Sent"))
                editPhotoLayout.setVisibility(View.GONE);
            else
                editPhotoLayout.setVisibility(View.VISIBLE);
        }

        if (getIntent().hasExtra("isFileChosen"))
            isFileChosen = getIntent().getBooleanExtra("isFileChosen", true);

        openPhoto();
        btn_add_audio.setOnClickListener(v -> {
            // Without camera permission, a request is sent with code 3, which
            // onRequestPermissionsResult handles; with permission, the Constants fields are set
            // and the activity finishes at once.
            if (!new MarshMallowPermission(OpenPhotoNew.this).checkPermissionForCamera()) {
                ActivityCompat.requestPermissions(
                        OpenPhotoNew.this,
                        new String[]{
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.CAMERA
                        },
                        3
                );
            } else {

                // These static fields carry the image path, report type, creation time and file
                // flag to the code that reads Constants after this activity closes.
                Constants.isAddAudio = true;
                Constants.TimeCreate = TimeCreate;
                Constants.isFileChoosen = isFileChoosen;
                Constants.addAudioPath = photoPath;
                Constants.ReportType = ReportType;

                finish();
            }

        });

        btn_edit_photo.setOnClickListener(v -> {

            // Clears the add-audio flag before handing the image to the editor, then closes this
            // viewer.
            Constants.isAddAudio = false;
            Intent iCI = new Intent(OpenPhotoNew.this, EditorPhotoActivity.class);
            iCI.putExtra("VideoPath", photoPath);
            startActivity(iCI);

            finish();

        });

        // Reset on every creation so a static value left from an earlier visit does not carry
        // over; the add-audio paths set it again when used.
        Constants.isAddAudio = false;

        if (!finalIsAddMoreFacilityEnabled) {
            btn_add_audio.setEnabled(false);
        }
        btnShare.setOnClickListener(v -> shareFilesList());
    }

    /**
     * The image view is given the file URI even when the file is missing; the existence check only
     * adds the no-media dialog afterwards.
     */
    public final void openPhoto() {
        File mFile = new File(photoPath);
        Uri mUri = Uri.fromFile(mFile);
        iv_ProfileImage.setImageURI(mUri);

        if (!mFile.exists()) {
            CustomDialogs.showTextDialogOK(OpenPhotoNew.this, Messages.getNoMediaTitle(), Messages.getNoMedia(), true, -1);

        }
    }

    public final void makeReferencesToViews() {
        setHeaderText(Messages.getImageViewer());
        btnShare = findViewById(R.id.btnShare);

        if (isFromCreateVideo) {
            btnShare.setVisibility(View.VISIBLE);
        } else {
            btnShare.setVisibility(View.GONE);
        }

        editPhotoLayout = findViewById(R.id.editPhotoLayout);

        iv_ProfileImage = findViewById(R.id.iv_ProfileImage);

        btn_add_audio = findViewById(R.id.btn_add_audio);
        btn_edit_photo = findViewById(R.id.btn_edit_photo);

        btn_edit_photo.setText(Messages.getEditPhoto());
        btn_add_audio.setText(Dialogs.getAddAudio());

    }

    /**
     * Sends the single image through a multiple-item share intent with a wildcard MIME type, so
     * any app that accepts several streams can be chosen.
     */
    public final void shareFilesList() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND_MULTIPLE);
        share.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        share.setType("*/*");
        ArrayList<Uri> files = new ArrayList<>();


        files.add(Uri.fromFile(new File(photoPath)));

        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        startActivity(share);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3: {
                // Only a grant of the first requested permission counts. After it, the same
                // Constants fields as the direct path are set on the main thread after 1000 ms,
                // and then the activity finishes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        Constants.isAddAudio = true;
                        Constants.TimeCreate = TimeCreate;
                        Constants.isFileChoosen = isFileChoosen;
                        Constants.addAudioPath = photoPath;
                        Constants.ReportType = ReportType;

                        finish();
                    }, 1000);

                } else {
                    // On denial, the disabled-camera alert appears only when the system will no
                    // longer show a rationale for the camera permission.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        neverAskAgainAlert(getString(R.string.camera_disabled));
                    }
                }
            }
        }
    }
}
