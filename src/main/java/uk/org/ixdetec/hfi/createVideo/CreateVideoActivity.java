/*
 * Runs a screen where the user captures or picks photos and videos, names and tags them, and later
 * uploads, shares or deletes them. Each media item is a CreateTraininMediaModel kept in Realm. New
 * media comes from a bottom sheet, goes through the picker, camera or result callbacks, gets a
 * file rename, and is then saved by the rename-and-tags dialog through insertModelToRealm. Every
 * change ends in setMediaRecyclerViewAdapter, which reloads the list for the selected tab: unsent
 * items on the capture tab, items with status "Sent" on the other tab. Shared fields such as
 * selectedTabName, tagsCollection, fileNewName and isFileChosen carry state between these steps,
 * as do static flags in Constants. A broadcast receiver registered in onResume and removed in
 * onPause keeps the list current.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;

public class CreateVideoActivity extends BaseActivity {

    /**
     * Request codes matched in onActivityResult; each picks one branch there, and
     * LOAD_VIDEO_ADD_AUDIO is also the code used when onResume starts SingleFrameVideo.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int CROP_FROM_CAMERA = 2;
    private static final int REQUEST_CROP_PHOTO = 3;
    private static final int PICK_FROM_INTERNAL_VIDEO = 4;
    private static final int LOAD_VIDEO_NEW = 200;
    private static final int LOAD_VIDEO_EDIT = 1122;
    private static final int LOAD_VIDEO_ADD_AUDIO = 250;
    private static final int TAKE_PHOTO = 6969;
    private static final int PICK_VIDEO_TO_COMPRESS = 906;
    /**
     * A result code rather than a request code: the launcher callback in setPickMedia acts only
     * when a returning activity finishes with this value.
     */
    private static final int RESULT_CODE_WITH_DATA = 1158;
    /**
     * Copied into every new model's isFileChoosen. Choosing a video sets it true, while capturing
     * a photo or recording a video sets it false. Choosing a photo leaves its previous value. The
     * copied flag later decides whether deletion also removes the file and which path
     * renamingVideoFile renames.
     */
    public boolean isFileChosen = false;
    public RecyclerView recyclerViewMedia;
    public BottomNavigationView bottomNavigationCapture;
    public LinearLayout llNavigation, listContainerLayout;
    /**
     * Overwritten with the translated capture label in makeReferencesToXmlViews; comparing
     * selectedTabName against it is how every method tells the capture tab from the uploaded tab.
     */
    public String captureText = "Capture";
    /**
     * isMediaStatus holds the Realm field name used in status queries, not a status value.
     * selectedTabName starts on the capture tab.
     */
    public String isMediaStatus = "isMediaStatus", selectedTabName = captureText;
    /**
     * True while selecting for upload or share, false while selecting for delete;
     * setCountToUploadButton uses it to choose the button label.
     */
    public boolean isMultiShareClicked = false;
    public LinearLayout uploadLayout, buttonMainLayout;
    public MaterialButton btnUploadEnabled, btnUploadDisabled;
    public ProgressBar pbProcessing;
    public TextView tvNoMedia, tvCompressing, tvToolbarTitle;
    public List<CreateTraininMediaModel> mediaModels;
    public UplaodCreateVideoRecyclerViewAdapter recyclerViewAdapter;
    public TabLayout tabLayout;
    /**
     * videoPathKey is the extra key under which returning video screens put the file path;
     * videoPath holds the last path resolved in the compress methods.
     */
    public String videoPath = "", videoPathKey = "videoPath";
    public AlertDialog renameDialog;
    /**
     * Mirrors the title field of the open rename dialog; the save button reads it instead of the
     * field itself.
     */
    public String fileNewName;
    public CardView cvAddPhotoButton;
    /**
     * Set from the LOAD_VIDEO_EDIT result; when true, populateVideoModel builds the model but
     * opens no dialog, so nothing is saved there.
     */
    public Boolean isEditVideoOpenGLActivity = false;
    /**
     * Tags of the dialog currently open. It is rebuilt from the chips and appended to as new tags
     * are entered, then written to the model on save.
     */
    public String tagsCollection = "";
    public LinearLayout ivShare, ivDelete;
    public BroadcastReceiver mReceiverRefreshList;
    public boolean isInDeletingMode = false;
    /**
     * Remembers whether the last picker request was for photos, so the launcher callback can
     * reopen the picker with the same media type.
     */
    public boolean isSelectPhoto = true;
    public ActivityResultLauncher launcher;
    /**
     * Set from the "tabName" extra. When true, the photo button is hidden, add-to-library is
     * forced on, videos under 720 pixels high are refused, and back returns RESULT_OK.
     */
    public boolean isErgonomicsTab = false;
    public ActivityResultLauncher pickMedia;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: isErgonomicsTab must be read before makeReferencesToXmlViews, which hides
        // views based on it. Stale statuses are reset before any list is built. setPickMedia
        // registers the result launchers during onCreate, as AndroidX requires them to be
        // registered before the activity is started.
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_create_video);

        if (getIntent().hasExtra("tabName")) {
            isErgonomicsTab = getIntent().getStringExtra("tabName").equalsIgnoreCase("Ergonomics");
        }

        setMediaStatusesToFailed();
        makeReferencesToXmlViews();
        setViewClickEvents();
        uploadAndDeleteButtonClick();
        footerNavigationMenuButtonClickEvent();

        tvToolbarTitle.setText(R.string.create_video);
        // Static flags are reset for this new screen. onResume reads isSelectionModeOn to decide
        // whether to rebuild the list.
        Constants.isSelectionModeOn = false;
        Constants.previousUploadedPercentage = 0;
        setPickMedia();

        // Back presses go through onBackPress so the ergonomics result can be set before the
        // default back handling finishes the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });

    }


    public final void footerNavigationMenuButtonClickEvent() {
        // Every branch returns true, so the tapped item always shows as selected. Only upload and
        // delete enter a selection mode; any other item just leaves delete mode.
        bottomNavigationCapture.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.upload) {
                isInDeletingMode = false;
                enableMultiSelectionForUpload();
                return true;
            } else if (item.getItemId() == R.id.delete) {
                isInDeletingMode = true;
                enableMultiSelectionForDelete();
                return true;
            } else {
                isInDeletingMode = false;
                Log.e("Condition", "Not satisfied");
                return true;
            }

        });
    }

    public final void enableMultiSelectionForUpload() {
        // Selection is refused while an upload runs, and the empty-list label is shaken instead
        // when there is nothing to select. Both tab branches enter the same selection mode; only
        // the prompt text differs between upload and share.
        if (Constants.isCreateVideoMediaSendingInProgress) {
            showMessage(Messages.getUploadingPleaseWait());
            return;
        }

        if (tvNoMedia.getVisibility() == View.VISIBLE) {
            Ut.shakeView(tvNoMedia);
            return;
        }
        isMultiShareClicked = true;
        if (selectedTabName.equalsIgnoreCase(captureText)) {
            onSelectToUploadButtonClicked(true);
            btnUploadDisabled.setText(getString(R.string.select_to_upload));
        } else {
            onSelectToUploadButtonClicked(true);
            btnUploadDisabled.setText(getString(R.string.select_to_share));
        }
        llNavigation.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.VISIBLE);
    }

    public final void enableMultiSelectionForDelete() {
        // Same guards as the upload mode. isMultiShareClicked is cleared so that the count label
        // reads as a delete count.
        if (Constants.isCreateVideoMediaSendingInProgress) {
            showMessage(Messages.getUploadingPleaseWait());
            return;
        }

        if (tvNoMedia.getVisibility() == View.VISIBLE) {
            Ut.shakeView(tvNoMedia);
            return;
        }
        btnUploadDisabled.setText(getString(R.string.select_to_delete));
        isMultiShareClicked = false;
        onSelectToUploadButtonClicked(true);
        llNavigation.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.VISIBLE);
    }

    public final void uploadAndDeleteButtonClick() {
        // The action is chosen by matching the enabled button's current label, set by
        // setCountToUploadButton, against the translated delete and share words. Any other label
        // starts an upload. With nothing selected, only a message is shown.
        btnUploadEnabled.setOnClickListener(view -> {

            if (recyclerViewAdapter != null && !recyclerViewAdapter.mediaModelsSelected.isEmpty()) {
                if (btnUploadEnabled.getText().toString().toLowerCase().contains(getString(R.string.delete_translated).toLowerCase())) {
                    showMediaRemoveConfirmationAlert();
                } else if (btnUploadEnabled.getText().toString().toLowerCase().contains(getString(R.string.share_translated).toLowerCase())) {
                    List<String> filePathList = recyclerViewAdapter.getFilePathList();
                    shareFilesList((ArrayList<String>) filePathList);
                } else {
                    pbProcessing.setVisibility(View.VISIBLE);
                    pbProcessing.setProgress(0);
                    // The progress bar gets 100 units per selected item; for example, 3 selected
                    // items give a maximum of 300.
                    int maxProgress = recyclerViewAdapter.mediaModelsSelected.size() * 100;
                    pbProcessing.setMax(maxProgress);
                    // Selected items are marked Pending and saved before the upload service
                    // starts. Selection mode is then left and the capture list is rebuilt, so the
                    // rows show their pending state.
                    setMediaStatusesToPending();
                    new CreateVideoMediaUploadService().startUploading(CreateVideoActivity.this, recyclerViewAdapter.mediaModelsSelected, pbProcessing, isErgonomicsTab);
                    onClickCancelUpload(btnUploadEnabled);
                    setMediaRecyclerViewAdapter(true);
                }
            } else {
                showMessage("Please select media to upload");
            }
        });
    }


    public final void setMediaStatusesToFailed() {
        // Runs at startup over every record, not only the current user's: any status other than
        // "Sent" or NOT_UPLOADED, such as a Pending left from an interrupted upload, becomes
        // "Failed", and the selection flags are cleared.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        List<CreateTraininMediaModel> selectedMediaModels = new RealmList<>();
        // Realm's executeTransaction throws if a transaction is already open on this instance, so
        // any open transaction is cancelled first. The same guard appears before the other Realm
        // transactions here.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        // copyFromRealm returns unmanaged objects. The loop below can therefore change them
        // outside a transaction and write each one back through insertModelToRealm.
        realm.executeTransaction(bgRealm -> selectedMediaModels.addAll(bgRealm.copyFromRealm(bgRealm.where(CreateTraininMediaModel.class)
                .not().equalTo(isMediaStatus, "Sent")
                .not().equalTo(isMediaStatus, ReportStatus.NOT_UPLOADED)
                .findAll())));

        for (CreateTraininMediaModel createTraininMediaModel : selectedMediaModels) {
            createTraininMediaModel.realmSet$isMediaStatus("Failed");
            createTraininMediaModel.realmSet$isInSelectionMode(false);
            createTraininMediaModel.realmSet$isFileSelected(false);
            insertModelToRealm(createTraininMediaModel);
        }

        Ut.closeRealmInstance(realm);
    }

    public final void setViewClickEvents() {
        // Any tab whose text is not the translated capture label counts as the uploaded tab. That
        // tab relabels the upload item as share and lists only sent media.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    if (tab.getText().toString().equalsIgnoreCase(getString(R.string.capture_translated))) {
                        selectedTabName = getString(R.string.capture_translated);
                        Menu menu = bottomNavigationCapture.getMenu();
                        setWeightsFromLayouts(true);
                        setMediaRecyclerViewAdapter(true);
                        if (isErgonomicsTab) {
                            menu.findItem(R.id.upload).setTitle(getString(R.string.upload_to_library));
                        } else {
                            menu.findItem(R.id.upload).setTitle(getString(R.string.upload_translated));
                        }
                        menu.findItem(R.id.upload).setIcon(R.drawable.upload);
                        FirebaseSwitchClass.onClickEventButton(CreateVideoActivity.this, "Create Video", "Capture");
                    } else {
                        Menu menu = bottomNavigationCapture.getMenu();
                        menu.findItem(R.id.upload).setTitle(getString(R.string.share_translated));
                        menu.findItem(R.id.upload).setIcon(R.drawable.share_video);
                        selectedTabName = getString(R.string.uploaded_text_translated);
                        setWeightsFromLayouts(false);
                        setMediaRecyclerViewAdapter(false);
                        FirebaseSwitchClass.onClickEventButton(CreateVideoActivity.this, "Create Video", "Uploaded");
                    }
                    // Switching tabs always drops any selection mode in progress and restores the
                    // bottom navigation with the disabled button.
                    llNavigation.setVisibility(View.VISIBLE);
                    uploadLayout.setVisibility(View.GONE);
                    btnUploadDisabled.setVisibility(View.VISIBLE);
                    btnUploadEnabled.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("onTabUnselected", "yes");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("onTabReselected", "tab");
            }
        });
    }

    public final void setMediaStatusesToPending() {
        // Changes only the unmanaged copies held by the adapter and saves each one; the adapter is
        // refreshed once per item.
        if (recyclerViewAdapter != null && !recyclerViewAdapter.mediaModelsSelected.isEmpty()) {
            for (CreateTraininMediaModel createTraininMediaModel : recyclerViewAdapter.mediaModelsSelected) {
                createTraininMediaModel.realmSet$isMediaStatus("Pending");
                createTraininMediaModel.realmSet$isInSelectionMode(false);
                createTraininMediaModel.realmSet$isFileSelected(false);
                insertModelToRealm(createTraininMediaModel);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void setWeightsFromLayouts(boolean isToShowCaptureOptions) {
        // Splits the screen by layout weights. On the capture tab, the button area gets 13 and the
        // list 64 on tablets, and 15 and 52 on phones. On the uploaded tab, the button area gets
        // zero weight and is hidden, and the list gets 78 or 67.
        LinearLayout.LayoutParams buttonMainParams, listContainerParams;
        if (isToShowCaptureOptions) {
            if (Ut.isTablet(this)) {
                buttonMainLayout.setVisibility(View.VISIBLE);
                buttonMainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 13f);
                buttonMainParams.setMargins((int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 10), 0);
                buttonMainLayout.setLayoutParams(new LinearLayout.LayoutParams(buttonMainParams));
                listContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 64f);
                listContainerParams.setMargins(0, (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 5), 0);
                listContainerLayout.setLayoutParams(listContainerParams);
            } else {
                buttonMainLayout.setVisibility(View.VISIBLE);
                buttonMainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 15f);
                buttonMainParams.setMargins((int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 10), 0);
                buttonMainLayout.setLayoutParams(new LinearLayout.LayoutParams(buttonMainParams));
                listContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 52f);
                listContainerParams.setMargins(0, (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 5), 0);
                listContainerLayout.setLayoutParams(listContainerParams);
            }
        } else {
            buttonMainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0));
            if (Ut.isTablet(this)) {
                listContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 78f);
                listContainerParams.setMargins(0, (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 5), 0);
                listContainerLayout.setLayoutParams(listContainerParams);
            } else {
                listContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 67f);
                listContainerParams.setMargins(0, (int) Ut.getPixelFromDp(this, 10), (int) Ut.getPixelFromDp(this, 5), 0);
                listContainerLayout.setLayoutParams(listContainerParams);
            }
            buttonMainLayout.setVisibility(View.GONE);

            // The upload bar is hidden too, since the uploaded tab shows no capture options.
            if (uploadLayout.getVisibility() == View.VISIBLE) {
                uploadLayout.setVisibility(View.GONE);
            }

        }
    }

    public final void makeReferencesToXmlViews() {
        // Both tab fields are reset to the translated capture label, so later equalsIgnoreCase
        // checks match the tab texts in the current language.
        captureText = getString(R.string.capture_translated);
        selectedTabName = captureText;
        llNavigation = findViewById(R.id.llNavigation);
        listContainerLayout = findViewById(R.id.listContainerLayout);
        bottomNavigationCapture = findViewById(R.id.bottomNavigationCapture);
        ivShare = findViewById(R.id.ivShare);
        ivDelete = findViewById(R.id.ivDelete);
        tvCompressing = findViewById(R.id.tvCompressing);
        pbProcessing = findViewById(R.id.pbProcessing);
        tvNoMedia = findViewById(R.id.tvNoMedia);
        btnUploadEnabled = findViewById(R.id.btnUploadEnabled);
        btnUploadDisabled = findViewById(R.id.btnUploadDisabled);
        recyclerViewMedia = findViewById(R.id.recyclerViewMedia);
        uploadLayout = findViewById(R.id.uploadLayout);
        buttonMainLayout = findViewById(R.id.buttonMainLayout);
        tabLayout = findViewById(R.id.tab_layout);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        cvAddPhotoButton = findViewById(R.id.cvAddPhotoButton);

        // The ergonomics flow offers no photo capture, and its upload item is labelled as an
        // upload to the library.
        if (isErgonomicsTab) {
            cvAddPhotoButton.setVisibility(View.GONE);
            bottomNavigationCapture.getMenu().findItem(R.id.upload).setTitle(getString(R.string.upload_to_library));
        }
    }


    public void onClickAddVideoButton(View view) {
        showBottomSheetForAddMedia(IsMediaType.video);
    }

    public final void showBottomSheetForAddMedia(String mediaType) {
        // Builds one row per option label and stores the label as the row's tag. A click dismisses
        // the sheet and passes the tag to doneActionAccordingToTag. An unknown media type yields
        // an empty list, so the sheet shows only its title.
        ArrayList<String> strings = getStringListForBottomSheet(mediaType);

        View view;
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        view = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        LinearLayout layout = view.findViewById(R.id.fragment_history_menu_bottom);
        TextView tv_title = view.findViewById(R.id.tv_title);
        String titleString = getResources().getString(R.string.attach_file_translated);
        tv_title.setText(titleString);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        for (int i = 0; i < strings.size(); i++) {
            View inflatedLayout;
            inflatedLayout = getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            ImageView iv_icon = inflatedLayout.findViewById(R.id.iv_icon);
            TextView textView = inflatedLayout.findViewById(R.id.tv_text);
            String currString = strings.get(i);
            
            // Two separate if chains assign the icons. The cancel row gets only an icon here, and
            // doneActionAccordingToTag matches no branch for it, so tapping it just closes the
            // sheet.
            if (currString.equalsIgnoreCase(getString(R.string.choose_photo_translated))) {
                iv_icon.setImageResource(R.drawable.gallery_out_line);
                inflatedLayout.setTag(currString);
            } else if (currString.equalsIgnoreCase(getString(R.string.capture_photo_translated))) {
                iv_icon.setImageResource(R.drawable.photo_camera);
                inflatedLayout.setTag(currString);
            }
            if (currString.equalsIgnoreCase(getString(R.string.choose_video_translated))) {
                iv_icon.setImageResource(R.drawable.video_gallery);
                inflatedLayout.setTag(currString);
            } else if (currString.equalsIgnoreCase(getString(R.string.record_video_translated))) {
                iv_icon.setImageResource(R.drawable.video_out_line);
                inflatedLayout.setTag(currString);
            } else if (currString.equalsIgnoreCase(getString(R.string.cancel_translated))) {
                iv_icon.setImageResource(R.drawable.ic_close_24);
                inflatedLayout.setTag(currString);
            }
            textView.setText(currString);
            layout.addView(inflatedLayout);
            inflatedLayout.setOnClickListener(v -> {
                String TAG = (String) inflatedLayout.getTag();

                mBottomSheetDialog.dismiss();

                doneActionAccordingToTag(TAG);
            });
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with setLocalLanguage so the translated strings compared
        // throughout the screen come from the chosen language.
        super.attachBaseContext(setLocalLanguage(base));
    }

    public final ArrayList getStringListForBottomSheet(String mediaType) {
        // The order of each option list is the order of rows in the sheet: capture or record, then
        // choose, then cancel.
        switch (mediaType) {
            case IsMediaType.photo:
                return getAddPhotoOptions();
            case IsMediaType.video:
                return getAddVideoOptions();
            default:
                return new ArrayList();
        }
    }

    public final ArrayList getAddPhotoOptions() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.capture_photo_translated));
        strings.add(getString(R.string.choose_photo_translated));
        strings.add(getString(R.string.cancel_translated));
        return strings;
    }

    public final ArrayList getAddVideoOptions() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.record_video_translated));
        strings.add(getString(R.string.choose_video_translated));
        strings.add(getString(R.string.cancel_translated));
        return strings;
    }

    public void onClickAddPhotoButton(View view) {
        showBottomSheetForAddMedia(IsMediaType.photo);
    }

    public void onSelectToUploadButtonClicked(boolean isOpeningActivity) {
        // Switches the current adapter into multi-select. The enabled button gets the
        // select-to-upload label when the flag is true, otherwise the delete label; the callers
        // here all pass true.
        if (Constants.isCreateVideoMediaSendingInProgress) {
            showMessage(Messages.getUploadingPleaseWait());
            return;
        }

        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.enableDisableMultiSelection(true);
        }

        if (isOpeningActivity) {
            btnUploadEnabled.setText(getResources().getString(R.string.select_to_upload));
            return;
        }

        btnUploadEnabled.setText(getResources().getString(R.string.delete_btn));
    }


    /**
     * Leaves selection mode. On the capture tab the existing adapter just turns multi-select off.
     * On the uploaded tab the adapter is rebuilt from Realm, which also clears its selection.
     */
    public void onClickCancelUpload(View view) {
        uploadLayout.setVisibility(View.GONE);
        llNavigation.setVisibility(View.VISIBLE);
        btnUploadEnabled.setVisibility(View.GONE);
        btnUploadDisabled.setVisibility(View.VISIBLE);
        btnUploadEnabled.setText(getResources().getString(R.string.select_to_upload));

        if (selectedTabName.equalsIgnoreCase(captureText)) {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.enableDisableMultiSelection(false);
            }
        } else {
            setMediaRecyclerViewAdapter(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records whether a selection is in progress, so onResume skips rebuilding the list and
        // the selection survives a trip to another screen.
        Constants.isSelectionModeOn = recyclerViewAdapter != null && !recyclerViewAdapter.mediaModelsSelected.isEmpty();
        try {
            // unregisterReceiver throws if the receiver was never registered or is already
            // removed; that exception is caught and printed.
            unregisterReceiver(mReceiverRefreshList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetButtonsToDefault() {
        // Hides the upload bar and restores the disabled button. onClickCancelUpload then also
        // leaves selection mode for the current tab.
        uploadLayout.setVisibility(View.GONE);
        btnUploadEnabled.setVisibility(View.GONE);
        btnUploadDisabled.setVisibility(View.VISIBLE);
        btnUploadEnabled.setText(getResources().getString(R.string.select_to_upload));
        onClickCancelUpload(btnUploadEnabled);
    }

    private void doneActionAccordingToTag(String TAG) {
        // Tags are compared with the translated labels. Choosing goes through the visual media
        // picker, with isSelectPhoto remembered for a later relaunch. Capturing a photo or
        // recording a video goes through camera intents whose results arrive in onActivityResult.
        String PHOTO_CHOOSE = getString(R.string.choose_photo_translated),
                PHOTO_CAPTURE = getString(R.string.capture_photo_translated),
                VIDEO_CHOOSE = getString(R.string.choose_video_translated),
                VIDEO_CAPTURE = getString(R.string.record_video_translated);
        if (PHOTO_CHOOSE.equals(TAG)) {
            isSelectPhoto = true;
            PickVisualMedia.VisualMediaType mediaType = getVisualMediaType(true);
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());

        } else if (PHOTO_CAPTURE.equals(TAG)) {
            isFileChosen = false;
            takePhotoFromCamera();
        } else if (VIDEO_CHOOSE.equals(TAG)) {
            isSelectPhoto = false;
            isFileChosen = true;
            PickVisualMedia.VisualMediaType mediaType = getVisualMediaType(false);
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());
        } else if (VIDEO_CAPTURE.equals(TAG)) {
            LollipopIntentClasses intentClasses = new LollipopIntentClasses();
            intentClasses.captureVideoFromCamera(CreateVideoActivity.this);
            isFileChosen = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result, including a cancelled one, first resets the buttons and clears the edit
        // flag, so only a LOAD_VIDEO_EDIT result can turn that flag back on.
        resetButtonsToDefault();
        isEditVideoOpenGLActivity = false;
        if (requestCode == PICK_FROM_CAMERA) {
            setResultAfterChoosingPhoto(intent);
        } else if (requestCode == CROP_FROM_CAMERA) {
            // Checks whether the camera actually wrote the shared temporary file. An undecodable
            // file is deleted and the flow stops; otherwise it goes on to cropping.
            Bitmap bitmap = BaseActivity.getBitmapFromPath(Constants.mFileTemp.getAbsolutePath().toString());
            if (bitmap == null) {
                try {
                    Constants.mFileTemp.delete();
                } catch (Exception ex) {
                    Log.e("onActivityResult: ", ex.toString());
                }
                return;
            } else {
                startCropImage(Constants.mFileTemp);
            }

        } else if (requestCode == REQUEST_CROP_PHOTO) {
            setResultAfterCroppingPhoto(intent);
        } else if (requestCode == PICK_FROM_INTERNAL_VIDEO) {
            try {
                // A cancelled pick gives a null intent. The resulting exception is caught, and no
                // model is created.
                Uri selectedMedia = intent.getData();
                File file = new File(getRealPathFromURI(selectedMedia));
                BitmapFactory.Options bitmap_options = new BitmapFactory.Options();

                Bitmap photo = BitmapFactory.decodeFile(file.getAbsolutePath(), bitmap_options);
                setResultAfterCroppingPhoto(photo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == LOAD_VIDEO_ADD_AUDIO) {
            try {
                // An audio-added video comes back from SingleFrameVideo. It becomes a video model
                // whose isFileChoosen comes from the returned extra rather than the field, and it
                // is renamed before the naming dialog opens.
                String filePath = intent.getExtras().getString(videoPathKey);
                CreateTraininMediaModel createTraininMediaModel = new CreateTraininMediaModel();
                createTraininMediaModel.realmSet$timeCreated(System.currentTimeMillis());
                createTraininMediaModel.realmSet$mediaLocalPath(filePath);
                String fileName = createTraininMediaModel.realmGet$mediaLocalPath().substring(createTraininMediaModel.realmGet$mediaLocalPath().lastIndexOf("/") + 1);
                createTraininMediaModel.realmSet$mediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                createTraininMediaModel.realmSet$mediaType(IsMediaType.video);
                createTraininMediaModel.realmSet$fileName(fileName);
                createTraininMediaModel.realmSet$TRID(getUS_TRID());
                createTraininMediaModel.realmSet$isInSelectionMode(false);
                createTraininMediaModel.realmSet$isFileChoosen(intent.getExtras().getBoolean("isFileChosen"));
                createTraininMediaModel.realmSet$selectedTabName(selectedTabName);
                createTraininMediaModel.realmSet$isMediaStatus(ReportStatus.NOT_UPLOADED);
                renameFileToNewName(createTraininMediaModel, createTraininMediaModel.realmGet$fileName());
                showAlertForRenamingAndTags(createTraininMediaModel, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == LOAD_VIDEO_NEW) {
            try {
                String filePath = intent.getExtras().getString(videoPathKey);
                // A creation time of -1 tells populateVideoModel to stamp the current time
                // instead.
                populateVideoModel(filePath, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == LOAD_VIDEO_EDIT) {
            try {
                // An edited video keeps its original creation time, and the edit flag decides
                // whether a naming dialog follows.
                isEditVideoOpenGLActivity = intent.getBooleanExtra("isEditVideoOpenGLActivity", false);
                long createTime = intent.getExtras().getLong("timeCreated");
                String filePath = intent.getExtras().getString(videoPathKey);
                populateVideoModel(filePath, createTime);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == TAKE_PHOTO) {
            try {
                Bitmap photo = (Bitmap) intent.getExtras().get("data");
                setResultAfterCroppingPhoto(photo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == PICK_VIDEO_TO_COMPRESS) {
            compressVideo(intent);
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        // Returns the DATA column of the query's first row, or an empty string when there is no
        // resolver or the query gives no cursor.
        String path = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            }
        }
        return path;
    }


    public final void setResultAfterCroppingPhoto(Bitmap bitmap) {
        // The bitmap is resized and saved to a new file, and the photo model is built around that
        // file's name. Photos get a visible cancel button in the dialog; cancelling still saves
        // them under a generated name.
        String path = Ut.saveImage(Ut.getResizedBitmap(bitmap), this);

        CreateTraininMediaModel createTraininMediaModel = new CreateTraininMediaModel();
        createTraininMediaModel.realmSet$mediaLocalPath(path);
        createTraininMediaModel.realmSet$TRID(getUS_TRID());
        createTraininMediaModel.realmSet$timeCreated(System.currentTimeMillis());
        createTraininMediaModel.realmSet$isFileChoosen(isFileChosen);
        createTraininMediaModel.realmSet$isInSelectionMode(false);
        createTraininMediaModel.realmSet$isMediaStatus(ReportStatus.NOT_UPLOADED);

        String fileName = createTraininMediaModel.realmGet$mediaLocalPath().substring(createTraininMediaModel.realmGet$mediaLocalPath().lastIndexOf("/") + 1);
        createTraininMediaModel.realmSet$mediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
        createTraininMediaModel.realmSet$mediaType(IsMediaType.photo);
        createTraininMediaModel.realmSet$fileName(fileName);
        createTraininMediaModel.realmSet$selectedTabName(selectedTabName);
        // Renames the file to its own generated name.
        renameFileToNewName(createTraininMediaModel, fileName);
        showAlertForRenamingAndTags(createTraininMediaModel, true, false);
    }

    public final void setResultAfterCroppingPhoto(Intent intent) {
        try {
            // Without an "image-path" extra nothing happens. Otherwise the file is decoded,
            // resized and saved again, giving the same kind of model as the Bitmap overload.
            String selectedImagePath = intent.getStringExtra("image-path");
            if (selectedImagePath == null) {
                return;
            }
            Bitmap resPhoto = Ut.getResizedBitmap(BitmapFactory.decodeFile(selectedImagePath));
            String path = Ut.saveImage(resPhoto, this);
            CreateTraininMediaModel createTraininMediaModel = new CreateTraininMediaModel();
            createTraininMediaModel.realmSet$mediaLocalPath(path);
            createTraininMediaModel.realmSet$TRID(getUS_TRID());
            createTraininMediaModel.realmSet$timeCreated(System.currentTimeMillis());
            createTraininMediaModel.realmSet$isFileChoosen(isFileChosen);
            createTraininMediaModel.realmSet$isInSelectionMode(false);
            createTraininMediaModel.realmSet$isMediaStatus(ReportStatus.NOT_UPLOADED);

            String fileName = createTraininMediaModel.realmGet$mediaLocalPath().substring(createTraininMediaModel.realmGet$mediaLocalPath().lastIndexOf("/") + 1);
            createTraininMediaModel.realmSet$mediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
            createTraininMediaModel.realmSet$mediaType(IsMediaType.photo);
            createTraininMediaModel.realmSet$fileName(fileName);
            createTraininMediaModel.realmSet$selectedTabName(selectedTabName);
            fileName = fileName.replace(" ", " ");
            renameFileToNewName(createTraininMediaModel, fileName);
            showAlertForRenamingAndTags(createTraininMediaModel, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setResultAfterChoosingPhoto(Intent intent) {
        try {
            // No model is built here: the picked image is saved unrotated and handed to
            // StillCameraForTraining.cropThePhotoAfterResult for cropping.
            Bitmap resPhoto = Ut.getImageBitmapWithOutRotation(intent, this);
            String path = Ut.saveImage(resPhoto, this);
            StillCameraForTraining.cropThePhotoAfterResult(this, new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setResultAfterChoosingPhotoFromUri(Uri uri) {
        try {
            // Same as the intent variant, but it reads the image from a picker URI.
            Bitmap resPhoto = Ut.getImageBitmapWithImagePath(uri, this);
            String path = Ut.saveImage(resPhoto, this);
            StillCameraForTraining.cropThePhotoAfterResult(this, new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void populateVideoModel(String path, long videoCreateTime) {

        // In the ergonomics flow a video shorter than 720 pixels is dropped;
        // isVideoResolutionLessThan720 has already shown the reason.
        if (isErgonomicsTab) {
            if (isVideoResolutionLessThan720(path)) {
                return;
            }
        }
        CreateTraininMediaModel createTraininMediaModel = new CreateTraininMediaModel();
        if (videoCreateTime == -1) {
            createTraininMediaModel.realmSet$timeCreated(System.currentTimeMillis());
        } else {
            createTraininMediaModel.realmSet$timeCreated(videoCreateTime);
        }
        createTraininMediaModel.realmSet$mediaLocalPath(path);
        String fileName = createTraininMediaModel.realmGet$mediaLocalPath().substring(createTraininMediaModel.realmGet$mediaLocalPath().lastIndexOf("/") + 1);
        createTraininMediaModel.realmSet$mediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
        createTraininMediaModel.realmSet$mediaType(IsMediaType.video);
        createTraininMediaModel.realmSet$fileName(fileName);
        createTraininMediaModel.realmSet$TRID(getUS_TRID());
        createTraininMediaModel.realmSet$isInSelectionMode(false);
        createTraininMediaModel.realmSet$isFileCompressed(false);
        // The duration label is computed once from the file at creation and stored on the model.
        createTraininMediaModel.realmSet$videoDuration(Ut.getDurationStringAccordingToTime
                (Ut.getMediaDurationInMilliseconds(this, path)));
        createTraininMediaModel.realmSet$isFileChoosen(isFileChosen);
        createTraininMediaModel.realmSet$selectedTabName(selectedTabName);
        createTraininMediaModel.realmSet$isMediaStatus(ReportStatus.NOT_UPLOADED);

        // Only the naming dialog saves the model. A video returned from the edit screen is
        // therefore not stored by this method.
        if (!isEditVideoOpenGLActivity) {
            showAlertForRenamingAndTags(createTraininMediaModel, false, false);
        }
    }

    public void showAlertForRenamingAndTags(CreateTraininMediaModel createTraininMediaModel, boolean isToShowCancelButton, boolean isToVideoUpload) {
        // State left from a previous dialog is cleared, and any dialog still showing is dismissed,
        // so only the dialog for this model can save.
        tagsCollection = "";
        View renameDialogView;
        renameDialogView = getLayoutInflater().inflate(R.layout.tags_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogMedia);
        builder.setView(renameDialogView);
        builder.setCancelable(false);
        if(renameDialog != null && renameDialog.isShowing()){
            renameDialog.dismiss();
        }
        renameDialog = builder.create();


        MaterialButton cancel_button,
                btnSaveTitleEnabled, btnSaveTitleDisabled;
        TextInputLayout inputLayout, text_input_layout_tags, text_input_layout_description;
        TextInputEditText inputEditText, tagsEditText, edtDescription;
        SwitchMaterial switchAddToLib;

        RelativeLayout rlAddToLibSwitch;
        LinearLayout parentLayout = (LinearLayout) renameDialogView.findViewById(R.id.ll_tag_container);
        text_input_layout_tags = (TextInputLayout) renameDialogView.findViewById(R.id.text_input_layout_tags);
        inputLayout = (TextInputLayout) renameDialogView.findViewById(R.id.text_input_layout);
        edtDescription = (TextInputEditText) renameDialogView.findViewById(R.id.edtDescription);
        inputEditText = (TextInputEditText) renameDialogView.findViewById(R.id.edtTitle);
        btnSaveTitleDisabled = (MaterialButton) renameDialogView.findViewById(R.id.btnSaveTitleDisabled);
        btnSaveTitleEnabled = (MaterialButton) renameDialogView.findViewById(R.id.btnSaveTitleEnabled);
        cancel_button = (MaterialButton) renameDialogView.findViewById(R.id.btn_cancel);
        text_input_layout_description = (TextInputLayout) renameDialogView.findViewById(R.id.text_input_layout_description);
        rlAddToLibSwitch = (RelativeLayout) renameDialogView.findViewById(R.id.rl_add_to_lib_switch);
        switchAddToLib = (SwitchMaterial) renameDialogView.findViewById(R.id.switch_add_library);
        tagsEditText = (TextInputEditText) renameDialogView.findViewById(R.id.tagsEditText);
        HorizontalScrollView scrollView = renameDialogView.findViewById(R.id.tag_scroll_view);

        // The title starts as the stored display name or a generated one, with the cursor placed
        // at its end.
        inputEditText.setText(getMediaFileName(createTraininMediaModel));
        inputEditText.setSelection(getMediaFileName(createTraininMediaModel).length());

        // Chips are built from the model's stored tags, and tagsCollection is then rebuilt from
        // those chips so both start in agreement.
        addTagsToContainer(parentLayout, createTraininMediaModel);
        updateTagsInModel(parentLayout);

        tagsEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setErrorEnabled(text_input_layout_tags, null);
                }
            }
        });

        edtDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setErrorEnabled(text_input_layout_description, null);
                }
            }
        });

        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setErrorEnabled(inputLayout, null);
                }
            }
        });

        if (isToShowCancelButton) {
            cancel_button.setVisibility(View.VISIBLE);
        } else {
            cancel_button.setVisibility(View.GONE);
        }

        fileNewName = getMediaFileName(createTraininMediaModel);

        String mediaType = createTraininMediaModel.realmGet$mediaType();

        // Photos need only a title, so the tag, description and library controls are hidden. For
        // videos the library switch appears only for users allowed by
        // shouldShowAddToLibraryToggle.
        if (mediaType.equalsIgnoreCase(IsMediaType.photo)) {
            text_input_layout_tags.setVisibility(View.GONE);
            text_input_layout_description.setVisibility(View.GONE);
            rlAddToLibSwitch.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        } else {
            text_input_layout_tags.setVisibility(View.VISIBLE);
            text_input_layout_description.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            if (shouldShowAddToLibraryToggle()) {
                rlAddToLibSwitch.setVisibility(View.VISIBLE);
            } else {
                rlAddToLibSwitch.setVisibility(View.GONE);
            }
        }

        // The tag field is freshly inflated and so always empty here, which means the disabled
        // save button shows first; the description check near the end of this method makes the
        // final choice.
        if (tagsEditText.getText().toString().trim().isEmpty()) {
            btnSaveTitleEnabled.setVisibility(View.GONE);
            btnSaveTitleDisabled.setVisibility(View.VISIBLE);
        } else {
            btnSaveTitleEnabled.setVisibility(View.VISIBLE);
            btnSaveTitleDisabled.setVisibility(View.GONE);
        }

        edtDescription.setText(createTraininMediaModel.realmGet$description());
        switchAddToLib.setChecked(createTraininMediaModel.realmGet$addToLib());

        // The ergonomics flow always adds videos to the library, so the switch is locked on and
        // the model is set to match.
        if (isErgonomicsTab) {
            switchAddToLib.setChecked(true);
            switchAddToLib.setEnabled(false);
            createTraininMediaModel.realmSet$addToLib(true);
        } else {
            switchAddToLib.setEnabled(true);
        }

        // Cancel does not discard the media: the record is still saved, with the generated display
        // name and no pending tag. The dialog is then dismissed whether or not saving threw.
        cancel_button.setOnClickListener(view -> {
            try {
                createTraininMediaModel.realmSet$displayFileName(getMediaFileName(createTraininMediaModel));
                saveMediaFile(createTraininMediaModel, "", inputLayout);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    renameDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    renameDialog.dismiss();
                    return;
                }
            }
            try {
                renameDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
                renameDialog.dismiss();
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged", "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button is disabled while the title is longer than its counter limit,
                // and any title error is cleared once typing starts.
                if (checkIfSaveButtonEnabled(inputEditText, inputLayout)) {
                    btnSaveTitleEnabled.setVisibility(View.GONE);
                    btnSaveTitleDisabled.setVisibility(View.VISIBLE);
                } else {
                    btnSaveTitleEnabled.setVisibility(View.VISIBLE);
                    btnSaveTitleDisabled.setVisibility(View.GONE);
                }
                setErrorEnabled(inputLayout, null);
                fileNewName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cuts pasted or typed text to the counter limit. For example, with a limit of 50,
                // a 60-character entry becomes its first 50 characters with the cursor at the end.
                // The setText call fires the watcher again, but the shorter text passes this
                // check.
                int maxLength = inputLayout.getCounterMaxLength();
                if (editable.length() > maxLength) {
                    inputEditText.setText(editable.toString().substring(0, maxLength));
                    inputEditText.setSelection(maxLength);
                }
            }
        };

        inputEditText.addTextChangedListener(textWatcher);

        // Enter is consumed so the title stays on one line.
        inputEditText.setOnKeyListener((view, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER);

        tagsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged", "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setErrorEnabled(text_input_layout_tags, null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int maxLength = text_input_layout_tags.getCounterMaxLength();
                if (editable.length() > maxLength) {
                    tagsEditText.setText(editable.toString().substring(0, maxLength));
                    tagsEditText.setSelection(maxLength);
                }
            }
        });

        // Done or an Enter key-down turns the field text into a chip. A duplicate is checked
        // case-insensitively against tagsCollection, and blank text shows an error. The action is
        // consumed in every case, so the editor's default handling never runs.
        tagsEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String newTag = tagsEditText.getText().toString().trim();
                if (!newTag.isEmpty()) {
                    if (checkIfNotHaveDuplicateTag(newTag, tagsCollection)) {
                        createTag(newTag, parentLayout, createTraininMediaModel);
                        if (tagsCollection.isEmpty()) {
                            tagsCollection = newTag;
                        } else {
                            tagsCollection = tagsCollection + Constants.tagsSplitter + newTag;
                        }

                        tagsEditText.setText("");
                        setErrorEnabled(text_input_layout_tags, null);
                    } else {
                        setErrorEnabled(text_input_layout_tags, "Duplicate tag not allowed");
                    }
                } else {
                    setErrorEnabled(text_input_layout_tags, "Tags cannot be empty. Please enter a valid tag");
                }

            }
            return true;
        });


        edtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged", "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setErrorEnabled(text_input_layout_description, null);
                if (checkIfSaveButtonEnabled(edtDescription, text_input_layout_description)) {
                    btnSaveTitleEnabled.setVisibility(View.GONE);
                    btnSaveTitleDisabled.setVisibility(View.VISIBLE);
                } else {
                    btnSaveTitleEnabled.setVisibility(View.VISIBLE);
                    btnSaveTitleDisabled.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int maxLength = text_input_layout_description.getCounterMaxLength();
                if (editable.length() > maxLength) {
                    edtDescription.setText(editable.toString().substring(0, maxLength));
                    edtDescription.setSelection(maxLength);
                }
            }
        });

        // A title is always required. A video also needs a description and at least one tag,
        // either as a chip or as text still in the tag field. Each missing value marks its field
        // before a single toast is shown.
        btnSaveTitleEnabled.setOnClickListener(view -> {
            try {
                boolean isToReturnBack = false;

            /*
            if user is creating photo his/her name only been required
            we dont need other information in that case
             */
                if (fileNewName.trim().isEmpty()) {
                    isToReturnBack = true;
                    enableErrorForTextField(inputLayout);
                    Ut.showErrorMessageSnackBar(getString(R.string.fill_required_information_message), this);
                }

                if (createTraininMediaModel.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
                    if (edtDescription.getText().toString().trim().isEmpty()) {
                        isToReturnBack = true;
                        enableErrorForTextField(text_input_layout_description);
                        Ut.showErrorMessageSnackBar(getString(R.string.fill_required_information_message), this);
                    }

                    if (parentLayout.getChildCount() == 0 && tagsEditText.getText().toString().trim().isEmpty()) {
                        isToReturnBack = true;
                        enableErrorForTextField(text_input_layout_tags);
                    }
                }

                if (isToReturnBack) {
                    Ut.showErrorCustomToast(CreateVideoActivity.this, getString(R.string.fill_required_information_message));
                    return;
                }

                // Values are copied from the controls to the model only after validation passes.
                // Text left in the tag field is handed to saveMediaFile as one more tag.
                createTraininMediaModel.realmSet$addToLib(switchAddToLib.isChecked());
                createTraininMediaModel.realmSet$displayFileName(fileNewName.trim());
                createTraininMediaModel.realmSet$description(edtDescription.getText().toString());
                createTraininMediaModel.realmSet$collectionTags(tagsCollection);
                saveMediaFile(createTraininMediaModel, tagsEditText.getText().toString().trim(), inputLayout);
            } catch (Exception ex) {
                ex.printStackTrace();
                renameDialog.dismiss();
            }
        });

        // The final state of the save button depends on the description length: if it is over its
        // limit the disabled button shows, otherwise the enabled one does.
        if (checkIfSaveButtonEnabled(edtDescription, text_input_layout_description)) {
            btnSaveTitleEnabled.setVisibility(View.GONE);
            btnSaveTitleDisabled.setVisibility(View.VISIBLE);
        } else {
            btnSaveTitleEnabled.setVisibility(View.VISIBLE);
            btnSaveTitleDisabled.setVisibility(View.GONE);
        }

        renameDialog.show();

        // Save straight away when the caller asks for it
        if (isToVideoUpload) {
            btnSaveTitleEnabled.performClick();
        }
    }

    public final boolean checkIfNotHaveDuplicateTag(String newTag, String tagsCollection) {
        // Splits the collection on Constants.tagsSplitter and compares each part
        // case-insensitively. For example, with "knee" and "back" joined by the splitter, a new
        // "Back" is rejected. A collection with no splitter is compared as one whole tag.
        if (tagsCollection.contains(Constants.tagsSplitter)) {
            String[] splittedString = tagsCollection.split(Constants.tagsSplitter);
            for (String s : splittedString) {
                if (s.equalsIgnoreCase(newTag.trim())) {
                    return false;
                }
            }
        } else {
            if (tagsCollection.equalsIgnoreCase(newTag.trim())) {
                return false;
            }
        }
        return true;
    }

    public final void addTagsToContainer(LinearLayout parentLayout, CreateTraininMediaModel createTraininMediaModel) {
        // Stored tags may end with the splitter when saveMediaFile wrote the first one.
        // String.split drops trailing empty pieces and createTag skips blanks, so no empty chip
        // appears.
        tagsCollection = "";
        String tags = createTraininMediaModel.realmGet$collectionTags();
        if (!tags.isEmpty()) {
            if (tags.contains(Constants.tagsSplitter)) {
                String[] splittedString = tags.split(Constants.tagsSplitter);
                for (String s : splittedString) {
                    createTag(s.trim(), parentLayout, createTraininMediaModel);
                }
            } else {
                createTag(tags.trim(), parentLayout, createTraininMediaModel);
            }
        }
    }

    public final void createTag(String tagName, LinearLayout parentLayout, CreateTraininMediaModel createTraininMediaModel) {
        // Blank names and names already shown as a chip are skipped; the chip comparison is
        // case-sensitive.
        if (tagName.trim().isEmpty()) {
            return;
        }

        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childLayout = parentLayout.getChildAt(i);
            TextView tagTextView = childLayout.findViewById(R.id.tagTextView);
            String tag = tagTextView.getText().toString();
            if (tag.equals(tagName)) {
                return;
            }
        }

        // Tag Layout
        LayoutInflater inflater = LayoutInflater.from(CreateVideoActivity.this);
        View tagLayout = inflater.inflate(R.layout.tag_item, parentLayout, false);

        TextView tagTextView = tagLayout.findViewById(R.id.tagTextView);
        ImageView tagCloseButton = tagLayout.findViewById(R.id.tagCloseButton);

        tagTextView.setText(tagName.replaceAll("\n", " "));

        // When clicking the close button, delete the current layout
        tagCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a chip rebuilds tagsCollection from the chips that remain, so the
                // removed tag is left out on save.
                parentLayout.removeView(tagLayout);
                updateTagsInModel(parentLayout);
            }
        });

        parentLayout.addView(tagLayout);

        // The chip container's parent must be the HorizontalScrollView. The scroll is posted so it
        // runs after the new chip is laid out and stays in view.
        HorizontalScrollView scrollView = (HorizontalScrollView) parentLayout.getParent();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    public final void enableErrorForTextField(TextInputLayout edtArray) {
        // A single space as the error text puts the field into its error state without showing any
        // message.
        String error = " ";
        edtArray.setErrorEnabled(true);
        edtArray.setEnabled(true);
        edtArray.setError(error);
    }

    public final boolean checkIfSaveButtonEnabled(TextInputEditText editText, TextInputLayout textInputLayout) {
        // Returns true when the text exceeds the counter limit; callers then show the disabled
        // save button. For example, with a limit of 100, a 101-character text returns true.
        return editText.length() > textInputLayout.getCounterMaxLength();
    }

    public final void saveMediaFile(CreateTraininMediaModel createTraininMediaModel, String newTag, TextInputLayout textInputLayout) {
        // A pending tag is appended to the model's stored tags. When the stored tags are empty,
        // the tag is written followed by the splitter. The model is then saved, the capture list
        // reloaded and the dialog closed.
        if (!newTag.isEmpty()) {
            if (createTraininMediaModel.realmGet$collectionTags().isEmpty()) {
                createTraininMediaModel.realmSet$collectionTags(newTag + Constants.tagsSplitter);
            } else {
                createTraininMediaModel.realmSet$collectionTags(createTraininMediaModel.realmGet$collectionTags() + Constants.tagsSplitter + newTag);
            }
        }
        insertModelToRealm(createTraininMediaModel);
        setMediaRecyclerViewAdapter(true);
        alertDialog.dismiss();
    }

    public final void setErrorEnabled(TextInputLayout edtTagsLayOut, String msgToDisplay) {
        // A null message clears the field's error.
        edtTagsLayOut.setError(msgToDisplay);
    }

    public final void renameFileToNewName(CreateTraininMediaModel createTraininMediaModel, String fileNewName) {
        // The private gallery folder is created if missing, but the rename itself happens in the
        // folder of the current file.
        File privateGallery = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
        if (!privateGallery.exists()) {
            privateGallery.mkdirs();
        }
        if (createTraininMediaModel.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
            // Adds ".jpg" only when the name does not already contain it; for example, "knee"
            // becomes "knee.jpg". If renameTo fails, the model is left unchanged and only a
            // message is shown.
            if (!fileNewName.contains(".jpg")) {
                fileNewName = fileNewName.concat(".jpg");
            }
            File file = new File(createTraininMediaModel.realmGet$mediaLocalPath());
            String path = file.getParentFile().getAbsolutePath()
                    + File.separator + fileNewName;
            File newFile = new File(path);
            if (file.renameTo(newFile)) {
                createTraininMediaModel.realmSet$fileName(fileNewName);
                createTraininMediaModel.realmSet$displayFileName(getMediaFileName(createTraininMediaModel));
                createTraininMediaModel.realmSet$mediaLocalPath(newFile.getAbsolutePath());
                // For chosen photos the compressed path also points at the renamed file, keeping
                // both paths equal.
                if (createTraininMediaModel.realmGet$isFileChoosen()) {
                    createTraininMediaModel.realmSet$mediaLocalPathCompressed(newFile.getAbsolutePath());
                }
                insertModelToRealm(createTraininMediaModel);
                setMediaRecyclerViewAdapter(true);
            } else {
                showMessage("Error occurred while renaming file");
            }
        } else if (createTraininMediaModel.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
            renamingVideoFile(createTraininMediaModel, fileNewName);
        }
    }

    public final void renamingVideoFile(CreateTraininMediaModel createTraininMediaModel, String fileNewName) {
        // Chosen videos are renamed from their compressed copy and recorded ones from their local
        // path. After a successful rename both paths point at the new file, and the model is saved
        // and the list reloaded.
        if (!fileNewName.contains(".mp4")) {
            fileNewName = fileNewName.concat(".mp4");
        }
        File file;
        if (createTraininMediaModel.realmGet$isFileChoosen()) {
            file = new File(createTraininMediaModel.realmGet$mediaLocalPathCompressed());
        } else {
            file = new File(createTraininMediaModel.realmGet$mediaLocalPath());
        }
        try {
            String parentPath = file.getParentFile().getAbsolutePath() +
                    File.separator + fileNewName;
            File newFile = new File(parentPath);
            if (file.renameTo(newFile)) {
                createTraininMediaModel.realmSet$fileName(fileNewName);
                createTraininMediaModel.realmSet$displayFileName(getMediaFileName(createTraininMediaModel));
                createTraininMediaModel.realmSet$mediaLocalPath(newFile.getAbsolutePath());
                createTraininMediaModel.realmSet$mediaLocalPathCompressed(newFile.getAbsolutePath());
                insertModelToRealm(createTraininMediaModel);
                setMediaRecyclerViewAdapter(true);
            } else {
                Toast.makeText(this, "Oops! rename failed",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("Error occured:", Objects.requireNonNull(e.getMessage()));
        }

    }


    public void setMediaRecyclerViewAdapter(boolean isToShowUploadAdapter) {
        // Always reloads from Realm and builds a new adapter, so any selection held by the old
        // adapter is lost. The adapter is first set to null so the old item views are dropped
        // before the new one is attached.
        mediaModels = getMediaRealmListFromRealm(isToShowUploadAdapter);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            GridLayoutManager gridLayoutManager = null;
            if (isTablet) {
                gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            } else {
                gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            }
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerViewMedia.setLayoutManager(gridLayoutManager);
            recyclerViewAdapter = new UplaodCreateVideoRecyclerViewAdapter(this, mediaModels, pbProcessing, selectedTabName, isErgonomicsTab);
            recyclerViewMedia.setAdapter(null);
            recyclerViewMedia.invalidate();
            recyclerViewMedia.setAdapter(recyclerViewAdapter);

            // An empty list hides the RecyclerView and shows the no-media label.
            // enableMultiSelectionForUpload and enableMultiSelectionForDelete check that label's
            // visibility.
            if (mediaModels.isEmpty()) {
                recyclerViewMedia.setVisibility(View.GONE);
                tvNoMedia.setVisibility(View.VISIBLE);
            } else {
                tvNoMedia.setVisibility(View.GONE);
                recyclerViewMedia.setVisibility(View.VISIBLE);
            }

            // The first grid manager is replaced by one that forces every item's size through
            // checkLayoutParams. Each item is 110dp high; its width is the screen width minus
            // 20dp, halved for two columns on tablets, or minus 40dp on phones. For example, a
            // 1200px screen at density 2 gives items (1200-40)/2 = 580px wide and 220px high.
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    int width = Ut.getWidthOfScreen(CreateVideoActivity.this);
                    int hieght = (int) Ut.getPixelFromDp(CreateVideoActivity.this, 110);

                    if (getResources().getBoolean(R.bool.isTablet)) {
                        width = (int) (width - Ut.getPixelFromDp(CreateVideoActivity.this, 20));
                        width = width / 2;
                    } else {
                        width = (int) (width - Ut.getPixelFromDp(CreateVideoActivity.this, 40));
                    }

                    lp.setMargins(0, (int) Ut.getPixelFromDp(CreateVideoActivity.this, 10), (int) Ut.getPixelFromDp(CreateVideoActivity.this, 10), 0);
                    lp.width = width;
                    lp.height = hieght;
                    return true;
                }
            };
            recyclerViewMedia.setLayoutManager(gridLayoutManager);


        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewMedia.setLayoutManager(linearLayoutManager);
            recyclerViewAdapter = new UplaodCreateVideoRecyclerViewAdapter(this, mediaModels, pbProcessing, selectedTabName, isErgonomicsTab);
            recyclerViewMedia.setAdapter(null);
            recyclerViewMedia.invalidate();
            recyclerViewMedia.setAdapter(recyclerViewAdapter);

            if (mediaModels.isEmpty()) {
                recyclerViewMedia.setVisibility(View.GONE);
                tvNoMedia.setVisibility(View.VISIBLE);
            } else {
                tvNoMedia.setVisibility(View.GONE);
                recyclerViewMedia.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void onResume() {
        super.onResume();

        // The receiver reloads the current tab whenever a "MediaStatusBroadCast" broadcast carries
        // a "MediaStatus" extra.
        IntentFilter intentFilter = new IntentFilter("MediaStatusBroadCast");
        mReceiverRefreshList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (intent.hasExtra("MediaStatus")) {
                        setMediaRecyclerViewAdapter(selectedTabName.equalsIgnoreCase(captureText));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // From API 33 the flag form is used, registering the receiver as not exported so other
        // apps cannot deliver to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiverRefreshList, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiverRefreshList, intentFilter);
        }

        // The list is rebuilt only when no selection was kept from onPause. On the capture tab the
        // buttons are reset as well.
        if (!Constants.isSelectionModeOn) {
            if (selectedTabName.equalsIgnoreCase(captureText)) {
                resetButtonsToDefault();
                setMediaRecyclerViewAdapter(true);
            } else {
                setMediaRecyclerViewAdapter(false);
            }
        }

        // A pending add-audio request, passed through static Constants, starts SingleFrameVideo.
        // The flag is cleared first so the request runs only once. Without microphone permission,
        // the permission is requested and this method returns without starting that screen.
        if (Constants.isAddAudio && Constants.TimeCreate != -1) {
            Constants.isAddAudio = false;
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(this);
            if (!marshMallowPermission.checkRecodAudioPermission()) {
                requestPermissionForMicroPhone(marshMallowPermission);
                return;
            }

            Intent intent = new Intent(this, SingleFrameVideo.class);
            intent.putExtra("ImagePath", Constants.addAudioPath);
            intent.putExtra("ReportType", Constants.ReportType);
            intent.putExtra("TimeCreate", Constants.TimeCreate);
            intent.putExtra("isFileChosen", Constants.isFileChoosen);
            startActivityForResult(intent, LOAD_VIDEO_ADD_AUDIO);
        }
    }


    public final List<CreateTraininMediaModel> getMediaRealmListFromRealm(boolean isGetAllSelectedModels) {
        // Returns unmanaged copies for the current user's TRID: records not marked "Sent" when the
        // flag is true (capture tab), and only "Sent" ones when false. The copies stay usable
        // after the Realm instance is closed.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        List<CreateTraininMediaModel> mediaRealmList = new RealmList<>();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(realm1 -> {
            if (isGetAllSelectedModels) {
                mediaRealmList.addAll(realm1.copyFromRealm(realm1.where(CreateTraininMediaModel.class)
                        .not().equalTo(isMediaStatus, "Sent")
                        .equalTo("TRID", getUS_TRID()).findAll()));
            } else {
                mediaRealmList.addAll(realm1.copyFromRealm(realm1.where(CreateTraininMediaModel.class)
                        .equalTo(isMediaStatus, "Sent")
                        .equalTo("TRID", getUS_TRID()).findAll()));
            }
        });
        Ut.closeRealmInstance(realm);
        return mediaRealmList;
    }

    public void insertModelToRealm(CreateTraininMediaModel mediaRealmObject) {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        // insertOrUpdate updates a record with the same primary key, so saving the same model
        // again replaces it rather than duplicating it when the model class defines one.
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(mediaRealmObject));
        Ut.closeRealmInstance(realm);
    }

    public void setCountToUploadButton(int count) {
        // With nothing selected the disabled button shows. Otherwise the enabled button shows a
        // formatted count; for example, 3 items on the capture tab in upload mode give the
        // upload_count text filled with 3.
        if (count == 0) {
            btnUploadEnabled.setVisibility(View.GONE);
            btnUploadDisabled.setVisibility(View.VISIBLE);
        } else {
            btnUploadEnabled.setVisibility(View.VISIBLE);
            btnUploadDisabled.setVisibility(View.GONE);
            if (isMultiShareClicked) {
                if (selectedTabName.equalsIgnoreCase(captureText)) {
                    String stringToSet = String.format(getString(R.string.upload_count), count);
                    btnUploadEnabled.setText(stringToSet);
                } else {
                    String stringToSet = String.format(getString(R.string.share_count), count);
                    btnUploadEnabled.setText(stringToSet);
                }
            } else {
                String stringToSet = String.format(getString(R.string.delete_count), count);
                btnUploadEnabled.setText(stringToSet);
            }
        }
    }

    public final void removeSingleMediaFromRealm(CreateTraininMediaModel singleMediaModel) {
        // Records are matched by timeCreated, so every record created in the same millisecond is
        // deleted with this one.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(realm1 -> {
            RealmResults<CreateTraininMediaModel> results =
                    realm1.where(CreateTraininMediaModel.class)
                            .equalTo("timeCreated", singleMediaModel.realmGet$timeCreated()).findAll();
            if (results != null) {
                results.deleteAllFromRealm();
            }
        });
        Ut.closeRealmInstance(realm);
        try {
            // Files the user chose from storage stay on disk. Only captured files are deleted.
            // The Realm record is removed in both cases.
            if (singleMediaModel.realmGet$isFileChoosen()) {
                return;
            }

            new File(singleMediaModel.realmGet$mediaLocalPath()).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMediaRemoveConfirmationAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.delete_translated));
        builder.setCancelable(false);
        builder.setMessage(
                getResources().getString(R.string.sure_to_delete_translated));

        // Yes removes each selected item, reloads the current tab and restores the navigation bar;
        // No only closes the dialog.
        builder.setPositiveButton(getResources().getString(R.string.btn_yes_translated), (dialogInterface, which) -> {
            try {
                for (CreateTraininMediaModel singleMediaModel : recyclerViewAdapter.mediaModelsSelected) {
                    removeSingleMediaFromRealm(singleMediaModel);
                }
                setMediaRecyclerViewAdapter(selectedTabName.equalsIgnoreCase(captureText));
                llNavigation.setVisibility(View.VISIBLE);
                uploadLayout.setVisibility(View.GONE);
                btnUploadEnabled.setVisibility(View.GONE);
                btnUploadDisabled.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogInterface.cancel();
        });

        builder.setNegativeButton(getResources().getString(R.string.btn_no_translated), (dialogInterface, i) -> dialogInterface.cancel());

        builder.show();
    }

    public void shareFilesList(ArrayList<String> listPHOTO) {
        ArrayList<Uri> fileUriList = new ArrayList<>();

        for (String path : listPHOTO) {
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    file
            );
            fileUriList.add(uri);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUriList);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Share videos via"));
    }


    public final void compressVideo(Intent intent) {
        // No re-encoding happens here. The picked file is checked for an mp4 extension and copied
        // into the compressed-videos folder under its own name, and the copy is passed to
        // uploadMediaFile.
        File outPutDirectory = null;
        ContentResolver contentResolver = getContentResolver();
        if (intent == null) {
            return;
        }
        try {
            videoPath = PathUtil.getPath(this, intent.getData());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        String fileFormat = Ut.getFileFormat(videoPath);
        // Only a path ending in the "mp4" format passes; anything else shows the invalid-format
        // message.
        if (!fileFormat.equalsIgnoreCase("mp4")) {
            Toast.makeText(this, R.string.invalid_video_format_message, Toast.LENGTH_LONG).show();
            return;
        }

        try {
            outPutDirectory = createOutPutDirectory(videoPath.substring(videoPath.lastIndexOf('/') + 1));
        } catch (Exception e) {
            Log.e("TAG", "Failed to create temporary file.", e);
            Toast.makeText(this, "Failed to create temporary file.", Toast.LENGTH_LONG).show();
            return;
        }

        ParcelFileDescriptor parcelFileDescriptor;
        try {
            // The descriptor is opened only to confirm the content can be read and is closed at
            // once; a missing file shows a message and stops.
            parcelFileDescriptor = contentResolver.openFileDescriptor(intent.getData(), "r");
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "File not found.", Toast.LENGTH_LONG).show();
            return;
        }

        parcelFileDescriptor.getFileDescriptor();
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SystemClock.uptimeMillis();
        tvCompressing.setVisibility(View.VISIBLE);
        pbProcessing.setVisibility(View.VISIBLE);
        tvCompressing.setText("Compressing Video...");

        // A video with audio that is over the size limit is left as it is
        if (!isVideoHaveAudioTrack(videoPath) || Ut.isVideoSizeValid(videoPath)) {
            pbProcessing.setIndeterminate(false);
            pbProcessing.setProgress(0);
            tvCompressing.setVisibility(View.GONE);
            pbProcessing.setVisibility(View.GONE);

            try {
                // If copying fails, the method returns without a message.
                Ut.copyFile(new File(videoPath), outPutDirectory);
            } catch(Exception e){
                return;
            }
            uploadMediaFile(outPutDirectory.getAbsolutePath());
        } else {
            pbProcessing.setIndeterminate(false);
            pbProcessing.setProgress(0);
            tvCompressing.setVisibility(View.GONE);
            pbProcessing.setVisibility(View.GONE);
            Toast.makeText(this, R.string.file_size_limit, Toast.LENGTH_LONG).show();
        }

    }


    public final void compressVideoFromUri(Uri uri) {
        File outPutDirectory = null;
        if (uri == null) {
            return;
        }
        try {
            // The picker variant takes the file name from the DISPLAY_NAME column and requires it
            // to contain ".mp4". It copies the content into the compressed-videos folder before
            // any checks, and deletes the partial copy if copying fails.
            videoPath = PathUtil.getPath(this, uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Get the cursor
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // Move to first row
        cursor.moveToFirst();

        //Get the column index of MediaStore.Images.Media.DISPLAY_NAME
        int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
        //Gets the Filename using the above cursor and nameIndex
        String videoName = cursor.getString(nameIndex);
        cursor.close();

        if (!videoName.contains(".mp4")) {
            Toast.makeText(this, R.string.invalid_video_format_message, Toast.LENGTH_LONG).show();
            return;
        }

        try {
            outPutDirectory = createOutPutDirectory(videoName);
        } catch (Exception e) {
            Log.e("TAG", "Failed to create temporary file.", e);
            Toast.makeText(this, "Failed to create temporary file.", Toast.LENGTH_LONG).show();
            return;
        }

        try {
            uriToFile(this, uri, outPutDirectory);
        } catch (Exception ex) {
            Log.e("TAG", "Failed to copy video.", ex);
            outPutDirectory.delete();
            Toast.makeText(this, "Failed to copy video.", Toast.LENGTH_LONG).show();
            return;
        }

        // In the ergonomics flow the resolution is checked on the copied file, not on the picker
        // URI.
        if (isErgonomicsTab) {
            if (isVideoResolutionLessThan720(outPutDirectory.getAbsolutePath())) {
                return;
            }
        }
        tvCompressing.setVisibility(View.VISIBLE);
        pbProcessing.setVisibility(View.VISIBLE);
        tvCompressing.setText("Compressing Video...");

        // A video with an audio track that is over the size limit is refused with the size-limit
        // message. Any other video goes on to uploadMediaFile.
        boolean isValidSize = Ut.isVideoSizeValid(outPutDirectory.getAbsolutePath());
        boolean isToCompressVideo = isVideoHaveAudioTrack(outPutDirectory.getAbsolutePath());
        if (isToCompressVideo && !isValidSize) {
            if (!isValidSize) {
                pbProcessing.setIndeterminate(false);
                pbProcessing.setProgress(0);
                tvCompressing.setVisibility(View.GONE);
                pbProcessing.setVisibility(View.GONE);
                Toast.makeText(this, R.string.file_size_limit, Toast.LENGTH_LONG).show();
            } else {
                pbProcessing.setIndeterminate(false);
                pbProcessing.setProgress(0);
                tvCompressing.setVisibility(View.GONE);
                pbProcessing.setVisibility(View.GONE);
                Toast.makeText(this, R.string.invalid_video_format_message, Toast.LENGTH_LONG).show();
            }
        } else {
            pbProcessing.setIndeterminate(false);
            pbProcessing.setProgress(0);
            tvCompressing.setVisibility(View.GONE);
            pbProcessing.setVisibility(View.GONE);
            uploadMediaFile(outPutDirectory.getAbsolutePath());
        }
    }

    @Override
    public File uriToFile(Context context, Uri uri, File file) {
        // Streams the URI content into the given file in 4 KB chunks, and try-with-resources
        // closes both streams. Any failure is rethrown unchanged through sneakyThrow, so callers
        // that catch Exception see the original I/O error.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            try (InputStream inputStream = contentResolver.openInputStream(uri);
                 OutputStream outputStream = new FileOutputStream(file)) {

                byte[] buffer = new byte[4 * 1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return file;
    }

    // Rethrows the original exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean isVideoHaveAudioTrack(String videoSample) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoSample);
            String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            if (hasAudio != null) {
                return hasAudio.equals("yes");
            }
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void uploadMediaFile(String compressedVideoPath) {
        // Size is checked again before a model is built. Both local paths point at the copied
        // file, and the model is marked compressed.
        if (Ut.isVideoSizeValid(compressedVideoPath)) {
            CreateTraininMediaModel createTraininMediaModel = new CreateTraininMediaModel();
            createTraininMediaModel.realmSet$mediaLocalPathCompressed(compressedVideoPath);
            String fileName = compressedVideoPath.substring(compressedVideoPath.lastIndexOf('/') + 1);
            createTraininMediaModel.realmSet$mediaUploadPath("https://s3-eu-west-1.amazonaws.com/");
            createTraininMediaModel.realmSet$mediaType(IsMediaType.video);
            createTraininMediaModel.realmSet$fileName(fileName);
            createTraininMediaModel.realmSet$timeCreated(System.currentTimeMillis());
            createTraininMediaModel.realmSet$mediaLocalPath(compressedVideoPath);
            createTraininMediaModel.realmSet$isInSelectionMode(false);
            createTraininMediaModel.realmSet$isFileCompressed(true);
            createTraininMediaModel.realmSet$TRID(getUS_TRID());
            createTraininMediaModel.realmSet$selectedTabName(selectedTabName);
            createTraininMediaModel.realmSet$isFileChoosen(isFileChosen);
            createTraininMediaModel.realmSet$isMediaStatus(ReportStatus.NOT_UPLOADED);
            // No dialog is shown once the activity is finishing, since a window cannot be added
            // for an activity on its way out.
            if (isFinishing()) {
                return;
            }
            renameFileToNewName(createTraininMediaModel, createTraininMediaModel.realmGet$fileName());
            showAlertForRenamingAndTags(createTraininMediaModel, false, false);

        } else {
            if (!isFinishing()) {
                Toast.makeText(this, R.string.file_size_limit,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public File createOutPutDirectory(String fileName) {
        File file = new File(FileStorage.PRIVATE_COMPRESSED_VIDEOS);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName);
    }

    public final String getMediaFileName(CreateTraininMediaModel singleMediaModel) {
        // Returns the stored display name when there is one. Otherwise it builds a name: for
        // photos, the number of photos in the current list plus "-Image-", today's date and
        // ".jpg"; for example, 2 listed photos give "2-Image-" followed by the date and ".jpg".
        // For videos it is the media type string twice, joined by hyphens, then the date and
        // ".mp4". mediaModels must already be loaded for the photo count.
        String fileExtension = ".mp4";
        if (singleMediaModel.realmGet$mediaType().equals(IsMediaType.photo)) {
            fileExtension = ".jpg";
        }
        String displayFileName = singleMediaModel.realmGet$displayFileName();
        if (displayFileName.isEmpty()) {
            if (singleMediaModel.realmGet$mediaType().equals(IsMediaType.photo)) {
                long photoCount = getDisplayFileName(singleMediaModel.realmGet$mediaType());
                return photoCount + "-Image-" + DateTimeHelper.getCurrentDateOnlyForCreateVideo() + fileExtension;
            } else {
                return singleMediaModel.realmGet$mediaType() + "-" + singleMediaModel.realmGet$mediaType() + "-" + DateTimeHelper.getCurrentDateOnlyForCreateVideo() + fileExtension;
            }
        }

        return displayFileName;
    }

    public final long getDisplayFileName(String mediaType) {
        // Counts items in the loaded list whose media type matches case-insensitively.
        return mediaModels.stream()
                .filter(mediaModel -> mediaType.equalsIgnoreCase(mediaModel.realmGet$mediaType()))
                .count();
    }

    public final void updateTagsInModel(LinearLayout parentLayout) {
        // Joins the chip texts with commas in display order; for example, chips "knee" and "back"
        // give "knee,back".
        StringBuilder concatenatedString = new StringBuilder();
        tagsCollection = "";
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childLayout = parentLayout.getChildAt(i);

            TextView tagTextView = childLayout.findViewById(R.id.tagTextView);
            String tag = tagTextView.getText().toString();

            if (i > 0) {
                concatenatedString.append(",");
            }
            concatenatedString.append(tag);

        }
        tagsCollection = concatenatedString.toString();
    }

    private void setPickMedia() {
        // Picker results are sent to video copying or photo cropping according to isVideo; closing
        // the picker gives a null URI and nothing happens.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
            if (uri != null) {
                if (isVideo(uri, getContentResolver())) {
                    compressVideoFromUri(uri);
                } else {
                    setResultAfterChoosingPhotoFromUri(uri);
                }
            }
        });

        // Handles a result carrying a "uri" extra. The FULL_ACCESS value reopens the picker with
        // the remembered media type. Any other value is parsed as a content URI and handled like a
        // picker result. Missing extras throw from requireNonNull.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_CODE_WITH_DATA) {
                        if (result.getData() != null) {
                            String uri = Objects.requireNonNull(result.getData().getExtras()).getString("uri");
                            if (uri != null && !uri.isEmpty()) {
                                if (uri.equals(PermissionStatus.FULL_ACCESS.toString())) {
                                    // Full access granted: open the photo picker again
                                    PickVisualMedia.VisualMediaType mediaType = getVisualMediaType(isSelectPhoto);
                                    pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());

                                } else {
                                    Uri selectedUri = Uri.parse(uri);
                                    if (isVideo(selectedUri, getContentResolver())) {
                                        compressVideoFromUri(selectedUri);
                                    } else {
                                        setResultAfterChoosingPhotoFromUri(selectedUri);
                                    }
                                }
                            } else {
                                Ut.showMessage(CreateVideoActivity.this, "Error choosing file.");
                            }
                        }
                    }
                }
        );
    }


    private PickVisualMedia.VisualMediaType getVisualMediaType(boolean mediaType) {
        // True asks the picker for images only, false for videos only.
        if (mediaType)
            return PickVisualMedia.ImageOnly.INSTANCE;
        return PickVisualMedia.VideoOnly.INSTANCE;
    }

    public final boolean shouldShowAddToLibraryToggle() {
        // The toggle shows for user level "9" or for either of two organisation codes read from
        // the "ORG" preference, compared case-insensitively.
        String role = PreferenceConnector.readString(CreateVideoActivity.this, "ORG", null);
        String superUser = Ut.getSuperUserType(Ut.getUserLevel(CreateVideoActivity.this));
        boolean isSuperUser = superUser.equalsIgnoreCase("9");
        return isSuperUser || role.equalsIgnoreCase("humfoc") || role.equalsIgnoreCase("hfe00065");
    }

    public final boolean isVideoResolutionLessThan720(String filePath) {
        // Uses the stored height as reported, without considering rotation. Missing height
        // metadata counts as 0 and is rejected. For example, a 640x480 video is refused with a
        // toast, while a height of 720 or more passes. If reading the metadata throws, the file is
        // allowed.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);

            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int videoHeight = (heightStr != null) ? Integer.parseInt(heightStr) : 0;

            retriever.release();

            if (videoHeight < 720) { // Less than 720p
                Toast.makeText(this, R.string.video_resolution_low, Toast.LENGTH_LONG).show();
                return true;
            }
        } catch (Exception e) {
            Log.e("videoResolutionError", e.toString());
            return false;
        }

        return false;
    }

    private void onBackPress(OnBackPressedCallback callback) {
        // The ergonomics flow reports RESULT_OK to its caller. Disabling this callback before
        // dispatching again lets the default back handling finish the activity without calling
        // this method a second time.
        if (isErgonomicsTab) {
            setResult(RESULT_OK);
        }
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }


}
