/*
 * An Android activity that opens the image file named by the intent's "VideoPath" extra, scales it
 * to 640x480 and shows it under an overlay. The user can place up to five sign markers picked from
 * category grids, plus one caption, and drag any of them onto the trash icon to hide it, with an
 * undo bar that brings it back. onWindowFocusChanged works out the aspect-fit rectangle of the
 * image (imageX, imageY, scaledImageWidth, scaledImageHeight). The save handler crops that
 * rectangle from the root view's drawing cache and writes it as PNG over the same path. A marker
 * counts as added while it is VISIBLE, and positions, drawables and the caption are kept across
 * recreation through the instance-state bundle.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.UndoBarController;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ImageAdapterFacilities;
import uk.org.ixdetec.hfi.adapters.ImageAdapter_Fire;
import uk.org.ixdetec.hfi.adapters.ImageAdapter_Hazards;
import uk.org.ixdetec.hfi.adapters.ImageAdapter_Hlighters;
import uk.org.ixdetec.hfi.adapters.ImageAdapter_Mandatory_Instruction;
import uk.org.ixdetec.hfi.adapters.ImageAdapter_Prohibited_Actions;
import uk.org.ixdetec.hfi.adapters.ListViewAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonShowSigns;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * Implements UndoBarController.UndoListener so that the undo bar shown by removeMarker calls back
 * into onUndo on this activity.
 */
public class EditPhotoForEReport extends BaseActivity implements UndoBarController.UndoListener {

    public ListView mylistview;

    public GridView gv;
    /**
     * Index of the chosen sign category, from 0 to 5, matching the order of the names built in
     * ShowGridListSigns. It keeps its value between openings of the picker, and the grid click
     * handler uses it to pick which thumbnail id array to read.
     */
    public int selectedPosition = 0;
    /**
     * Resource entry name of the sign picked last; addMarker turns it back into a drawable id.
     */
    public String nameImageRes;
    public RelativeLayout custom_grid_lst;
    public ButtonShowSigns btn_signs;

    public ImageView backgroundIv;
    public ImageView iv_OverlayImage = null;


    public Button saveImg, AddCaption;
    /**
     * The view last dropped on the trash: a marker ImageView or the caption layout. removeMarker
     * needs it to be non-null, and onUndo restores it.
     */
    public View selectedMarker = null;
    /**
     * Display size in pixels, read once in onCreate.
     */
    public int windowYMove, windowXMove;

    public TextView captionTV;

    public String ViDpath;

    public ImageView Marker1, Marker2, Marker3, Marker4, Marker5;
    public UndoBarController mUndoBarController;
    public ImageView trash = null;
    public LinearLayout captionLinear;
    /**
     * Crop rectangle and size of the image as fitted inside backgroundIv, in pixels. They stay 0
     * until onWindowFocusChanged runs with both views laid out, and imageY is set to 0 there too.
     */
    public int imageX = 0, imageY = 0, scaledImageWidth = 0, scaledImageHeight = 0;

    /**
     * Size in pixels from a dimension resource, used as both the width and the height of every
     * marker and to centre it.
     */
    public int markerWidth = 0;

    private PowerManager.WakeLock wl;

    /**
     * The five marker views in order 1 to 5. addMarker fills the first INVISIBLE one in this
     * order, and numberOfMarkersAdded counts the VISIBLE ones.
     */
    public final ArrayList markersList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setContentView must run before initLayout, because initLayout looks up every view by id.
        // The listeners near the end of this method depend on the fields initLayout fills.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_photo);

        // The value 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the editor is locked to
        // landscape.
        setRequestedOrientation(0);

        // Path of the image file. The same path is read here and overwritten when the user saves.
        ViDpath = getIntent().getStringExtra("VideoPath");

        Timber.e("Video Pathhhh", ViDpath);
        Timber.e("Video ViDpathMarker", getIntent().getStringExtra("VideoPath"));

        getIntent().getExtras().getInt("ReportType");


        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while the user edits.
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "photo Act");
        // The lock is released in onDestroy, or by the timeout after ten minutes.
        wl.acquire(10 * 60 * 1000L /*10 minutes*/);

        Display display1 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the display width and height in pixels.
        display1.getSize(size);
        windowXMove = size.x;
        windowYMove = size.y;

        initLayout();

        File targetFile = new File(ViDpath);

        FileInputStream instr = null;

        Bitmap b1 = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 decodes at 4 bytes per pixel and keeps the alpha channel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;


        if (targetFile.toString() == null || targetFile.toString().isEmpty()) {
            Toast.makeText(this, Messages.getCorruptFile(), Toast.LENGTH_SHORT).show();
            finish();
        }


        try {
            // First sets a drawable decoded straight from the path. If the stream decode below
            // succeeds, this is replaced by the scaled bitmap.
            BitmapDrawable bMap = new BitmapDrawable(getResources(), ViDpath);
            backgroundIv.setImageDrawable(bMap);

            instr = new FileInputStream(targetFile);
            b1 = BitmapFactory.decodeStream(instr, null, options);
            // decodeStream returns null when the data can't be decoded. The activity then shows a
            // toast and finishes, and the return skips the scaling step.
            if (b1 == null) {
                Toast.makeText(this, Messages.getCorruptFile(), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Scales to a fixed 640x480 whatever the source size, so the shown image is always
            // 4:3. onWindowFocusChanged fits that 4:3 shape into the view.
            b1 = Bitmap.createScaledBitmap(b1, 640, 480, true);

            backgroundIv.setImageBitmap(b1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so that it is released after a successful decode and
            // after a FileNotFoundException alike.
            if (instr != null) {
                try {
                    instr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // The bitmap is captured as soon as Save is tapped, before the dialog appears, so the file
        // gets the screen as it was at the tap.
        saveImg.setOnClickListener(v -> {

            // The buttons and trash are hidden before the drawing cache is built so that they
            // don't appear in the captured image. They are shown again once the crop is taken.
            saveImg.setVisibility(View.INVISIBLE);
            AddCaption.setVisibility(View.INVISIBLE);
            btn_signs.setVisibility(View.INVISIBLE);
            trash.setVisibility(View.INVISIBLE);

            View v1 = v.getRootView();
            v1.setDrawingCacheEnabled(true);
            v1.buildDrawingCache(true);

            // Crops the fitted image area from the root view's cache. For example, with a 1280x720
            // view the values from onWindowFocusChanged are imageX 160, width 960 and height 720,
            // so the crop spans x 160 to 1120.
            final Bitmap b = Bitmap.createBitmap(v1.getDrawingCache(), imageX, imageY, scaledImageWidth, scaledImageHeight);
            v1.setDrawingCacheEnabled(false); // clear drawing cache

            saveImg.setVisibility(View.VISIBLE);
            AddCaption.setVisibility(View.VISIBLE);
            btn_signs.setVisibility(View.VISIBLE);
            trash.setVisibility(View.VISIBLE);

            CustomDialogs.showYesNoDialog(EditPhotoForEReport.this, Dialogs.getSaveAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    boolean saved = true;
                    // The file is written only if at least one marker or the caption is visible.
                    // Otherwise it is left untouched and the result is still RESULT_OK.
                    if (numberOfMarkersAdded() > 0 || captionLinear.getVisibility() == View.VISIBLE) {
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(ViDpath);
                            // Use the compress method on the BitMap object to write image to the OutputStream
                            saved = b.compress(Bitmap.CompressFormat.PNG, 90, fos);

                        } catch (Exception e) {
                            e.printStackTrace();
                            saved = false;
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    saved = false;
                                }
                            }
                        }
                    }
                    Intent in1 = new Intent();
                    in1.putExtra("dataImg", ViDpath);
                    // RESULT_CANCELED is set when compress returns false, or when opening, writing
                    // or closing the file throws. The "dataImg" extra carries the path in every
                    // case.
                    setResult(saved ? RESULT_OK : RESULT_CANCELED, in1);
                    finish();
                }

                @Override
                public void onNoClicked() {

                }
            });
        });

        AddCaption.setOnClickListener(v -> showCaptionDialogAndSaveImage());

        // The undo bar is bound to the undobar view, with this activity as its listener.
        mUndoBarController = new UndoBarController(findViewById(R.id.undobar), this);

        // getDimension returns pixels as a float, and the cast truncates it; for example, 48.7
        // becomes 48.
        markerWidth = (int) getResources().getDimension(R.dimen.create_training_marker_size);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        try {
            // Each view has its own try block. A marker whose tag is null makes the (Integer)
            // unboxing throw, and separate blocks keep that from skipping the views saved after
            // it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker1.getLayoutParams();
            outState.putInt("Marker1Left", layoutParams.leftMargin);
            outState.putInt("Marker1Top", layoutParams.topMargin);
            outState.putInt("Marker1Resource", (Integer) Marker1.getTag());
            outState.putInt("Marker1Visibility", Marker1.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker2.getLayoutParams();
            outState.putInt("Marker2Left", layoutParams.leftMargin);
            outState.putInt("Marker2Top", layoutParams.topMargin);
            outState.putInt("Marker2Resource", (Integer) Marker2.getTag());
            outState.putInt("Marker2Visibility", Marker2.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker3.getLayoutParams();
            outState.putInt("Marker3Left", layoutParams.leftMargin);
            outState.putInt("Marker3Top", layoutParams.topMargin);
            outState.putInt("Marker3Resource", (Integer) Marker3.getTag());
            outState.putInt("Marker3Visibility", Marker3.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker4.getLayoutParams();
            outState.putInt("Marker4Left", layoutParams.leftMargin);
            outState.putInt("Marker4Top", layoutParams.topMargin);
            outState.putInt("Marker4Resource", (Integer) Marker4.getTag());
            outState.putInt("Marker4Visibility", Marker4.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker5.getLayoutParams();
            outState.putInt("Marker5Left", layoutParams.leftMargin);
            outState.putInt("Marker5Top", layoutParams.topMargin);
            outState.putInt("Marker5Resource", (Integer) Marker5.getTag());
            outState.putInt("Marker5Visibility", Marker5.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The caption's margins, text and visibility are saved together, so either all of its
            // keys are written or the block stops at the first failure.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionLinear.getLayoutParams();
            outState.putInt("cLeft", layoutParams.leftMargin);
            outState.putInt("cTop", layoutParams.topMargin);
            outState.putString("cText", String.valueOf(captionTV.getText()));
            outState.putInt("cVisibility", captionLinear.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getInt returns 0 for a missing key, so a resource of 0 means no marker state was saved
        // for this view. In that case the view keeps the state the layout gave it.
        if (savedInstanceState.getInt("Marker1Resource") != 0) {
            Marker1.setVisibility(savedInstanceState.getInt("Marker1Visibility"));
            // The margins are changed in place on the view's current LayoutParams, without a
            // setLayoutParams call.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker1.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker1Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker1Top");

            // The tag is reset along with the image so that a later save or undo sees the same
            // resource id.
            Marker1.setImageResource(savedInstanceState.getInt("Marker1Resource"));
            Marker1.setTag(savedInstanceState.getInt("Marker1Resource"));
        }

        if (savedInstanceState.getInt("Marker2Resource") != 0) {
            Marker2.setVisibility(savedInstanceState.getInt("Marker2Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker2.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker2Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker2Top");

            Marker2.setImageResource(savedInstanceState.getInt("Marker2Resource"));
            Marker2.setTag(savedInstanceState.getInt("Marker2Resource"));
        }

        if (savedInstanceState.getInt("Marker3Resource") != 0) {
            Marker3.setVisibility(savedInstanceState.getInt("Marker3Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker3.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker3Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker3Top");

            Marker3.setImageResource(savedInstanceState.getInt("Marker3Resource"));
            Marker3.setTag(savedInstanceState.getInt("Marker3Resource"));
        }

        if (savedInstanceState.getInt("Marker4Resource") != 0) {
            Marker4.setVisibility(savedInstanceState.getInt("Marker4Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker4.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker4Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker4Top");

            Marker4.setImageResource(savedInstanceState.getInt("Marker4Resource"));
            Marker4.setTag(savedInstanceState.getInt("Marker4Resource"));
        }

        if (savedInstanceState.getInt("Marker5Resource") != 0) {
            Marker5.setVisibility(savedInstanceState.getInt("Marker5Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker5.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker5Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker5Top");

            Marker5.setImageResource(savedInstanceState.getInt("Marker5Resource"));
            Marker5.setTag(savedInstanceState.getInt("Marker5Resource"));
        }

        // The caption's state is applied without a presence check, using whatever values the last
        // save stored.
        captionLinear.setVisibility(savedInstanceState.getInt("cVisibility"));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionLinear.getLayoutParams();
        layoutParams.leftMargin = savedInstanceState.getInt("cLeft");
        layoutParams.topMargin = savedInstanceState.getInt("cTop");
        captionTV.setText(savedInstanceState.getString("cText"));
    }


    private void initLayout() {
        // The overlay view doubles as the reference size: new markers and restored views are
        // centred on its width and height.
        iv_OverlayImage = (ImageView) findViewById(R.id.iv_OverlayImage);
        iv_OverlayImage.setImageResource(R.drawable.overlay_normal_full);

        AddCaption = (Button) findViewById(R.id.addtextcap);
        saveImg = (Button) findViewById(R.id.saveimg);
        btn_signs = (ButtonShowSigns) findViewById(R.id.signs);
        Marker1 = (ImageView) findViewById(R.id.markerView1);
        Marker2 = (ImageView) findViewById(R.id.markerView2);
        Marker3 = (ImageView) findViewById(R.id.markerView3);
        Marker4 = (ImageView) findViewById(R.id.markerView4);
        Marker5 = (ImageView) findViewById(R.id.markerView5);
        trash = (ImageView) findViewById(R.id.trash);
        // Tapping the trash only shows a hint. Removal happens by dragging a view onto it.
        trash.setOnClickListener(v -> showMessage(Messages.getDragToTrash()));

        // The order added here is the order in which addMarker fills free slots.
        markersList.add(Marker1);
        markersList.add(Marker2);
        markersList.add(Marker3);
        markersList.add(Marker4);
        markersList.add(Marker5);

        // All five markers and the caption share one listener, so its start-point fields hold
        // whichever view was touched last.
        Marker1.setOnTouchListener(dragOnTouchListner);
        Marker2.setOnTouchListener(dragOnTouchListner);
        Marker3.setOnTouchListener(dragOnTouchListner);
        Marker4.setOnTouchListener(dragOnTouchListner);
        Marker5.setOnTouchListener(dragOnTouchListner);

        backgroundIv = (ImageView) findViewById(R.id.backgroundview);
        custom_grid_lst = (RelativeLayout) findViewById(R.id.custom_grid_lst);
        ButtonShowSigns hide_view = (ButtonShowSigns) findViewById(R.id.hide_view);
        gv = (GridView) findViewById(R.id.gridview);
        captionTV = (TextView) findViewById(R.id.captionTextView);
        // On larger screens the caption text is set to 22 sp, the default unit of
        // setTextSize(float).
        if (Ut.getScreenSize(this) > 7) {
            captionTV.setTextSize(22);
        }

        captionLinear = (LinearLayout) findViewById(R.id.captionLinearLayout);
        captionLinear.setOnTouchListener(dragOnTouchListner);

        mylistview = (ListView) findViewById(R.id.lv);

        // Closes the picker without adding a marker.
        hide_view.setOnClickListener(arg0 -> custom_grid_lst.setVisibility(View.GONE));

        btn_signs.setOnClickListener(v -> {

            // The picker opens only while fewer than five markers are visible. At five, an alert
            // is shown, and its OK button dismisses it.
            if (numberOfMarkersAdded() < 5) {
                ShowGridListSigns();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(EditPhotoForEReport.this, R.style.AppDialogTheme));
                builder.setTitle(Dialogs.getMarkerRangAlertTitle());
                builder.setMessage(Dialogs.getMarkerRangAlertMessage()).setCancelable(false)
                        .setPositiveButton(Dialogs.getBtnOk(), (dialog, id) -> alertDialog.dismiss());
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }


    /**
     * Counts the VISIBLE entries among the five markers, giving a value from 0 to 5; INVISIBLE and
     * GONE views are not counted.
     */
    final int numberOfMarkersAdded() {
        int count = 0;
        for (ImageView image : (ArrayList<ImageView>) markersList) {
            if (image.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    private void ShowGridListSigns() {
        // The order of these names must match the case numbers below and in both click handlers,
        // where 0 is the highlighters adapter and 5 is the prohibited-actions adapter.
        String[] web = {"Highlighters", "Hazards", "Facilities", "Fire", "Mandatory Instruction", "Prohibited Actions"

        };
        ListViewAdapter listadapter;
        listadapter = new ListViewAdapter(EditPhotoForEReport.this, web);
        mylistview.setAdapter(listadapter);

        // The grid reopens on the category chosen last time, because selectedPosition outlives
        // each opening of the picker.
        switch (selectedPosition) {
            case 0:
                gv.setAdapter(new ImageAdapter_Hlighters(this));
                break;
            case 1:
                gv.setAdapter(new ImageAdapter_Hazards(this));
                break;
            case 2:
                gv.setAdapter(new ImageAdapterFacilities(this));
                break;
            case 3:
                gv.setAdapter(new ImageAdapter_Fire(this));
                break;
            case 4:
                gv.setAdapter(new ImageAdapter_Mandatory_Instruction(this));
                break;
            case 5:
                gv.setAdapter(new ImageAdapter_Prohibited_Actions(this));
                break;
        }


        mylistview.setOnItemClickListener((parent, view, position, id) -> {
            // getChildCount counts only the rows currently shown, so this clears the highlight on
            // every visible row before marking the tapped one.
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
            }
            view.setSelected(true);
            view.setBackgroundDrawable(view.getContext().getResources().getDrawable(R.drawable.btn_pressed));

            // selectedPosition is stored before the adapter swap so that a grid tap after this
            // reads from the same category's array.
            selectedPosition = position;
            switch (position) {
                case 0:
                    gv.setAdapter(new ImageAdapter_Hlighters(EditPhotoForEReport.this));
                    break;
                case 1:
                    gv.setAdapter(new ImageAdapter_Hazards(EditPhotoForEReport.this));
                    break;
                case 2:
                    gv.setAdapter(new ImageAdapterFacilities(EditPhotoForEReport.this));
                    break;
                case 3:
                    gv.setAdapter(new ImageAdapter_Fire(EditPhotoForEReport.this));
                    break;
                case 4:
                    gv.setAdapter(new ImageAdapter_Mandatory_Instruction(EditPhotoForEReport.this));
                    break;
                case 5:
                    gv.setAdapter(new ImageAdapter_Prohibited_Actions(EditPhotoForEReport.this));
                    break;
            }
        });


        gv.setOnItemClickListener((parent, v, position, id) -> {
            switch (selectedPosition) {
                case 0:
                    // position indexes the static thumbnail id array of the current category.
                    // getResourceEntryName turns that id into the name addMarker resolves again.
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Hlighters.mThumbIds[position]);
                    break;
                case 1:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Hazards.mThumbIds[position]);
                    break;
                case 2:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapterFacilities.M_THUMB_IDS[position]);
                    break;
                case 3:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Fire.mThumbIds[position]);
                    break;
                case 4:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Mandatory_Instruction.mThumbIds[position]);
                    break;
                case 5:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Prohibited_Actions.mThumbIds[position]);
                    break;
            }

            addMarker(nameImageRes);
            // The picker closes after each pick, so one tap adds at most one marker.
            custom_grid_lst.setVisibility(View.GONE);
        });

        custom_grid_lst.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the first INVISIBLE marker in list order and returns without change when none is
     * free. GONE markers are never picked.
     */
    private void addMarker(String markerName) {

        int iconID;
        RelativeLayout.LayoutParams param = null;

        for (ImageView image : (ArrayList<ImageView>) markersList) {
            if (image.getVisibility() == View.INVISIBLE) {

                // getIdentifier looks the drawable up by name in this app's package. The id is
                // also stored as the tag that onSaveInstanceState reads.
                iconID = getResources().getIdentifier(markerName, "drawable", getPackageName());

                image.setImageResource(iconID);
                image.setTag(iconID);

                // New LayoutParams replace any margins left from an earlier drag, so a reused slot
                // starts at the centre of the overlay. For example, a 960x720 overlay and a 48 px
                // marker give left 456 and top 336.
                param = new RelativeLayout.LayoutParams(markerWidth, markerWidth);
                param.leftMargin = iv_OverlayImage.getWidth() / 2 - markerWidth / 2;
                param.topMargin = iv_OverlayImage.getHeight() / 2 - markerWidth / 2;

                image.setVisibility(View.VISIBLE);
                image.setLayoutParams(param);

                break;
            }
        }
    }

    /**
     * Moves a view by changing its RelativeLayout margins. getX and getY are relative to the
     * touched view, and the view is shifted by each delta, so the finger keeps the same offset
     * inside it.
     */
    public View.OnTouchListener dragOnTouchListner = new View.OnTouchListener() {

        // selectedTrashResource records whether the last move ended over the trash. It is reset on
        // every down, so a tap without a move never removes anything.
        public int initialX = 0, initialY = 0, selectedTrashResource = 0;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:

                    initialX = (int) event.getX();
                    initialY = (int) event.getY();
                    selectedTrashResource = 0;

                    Timber.e("Position of Drag", "X: " + event.getX() + " Y: " + event.getY());

                    // The buttons are hidden while dragging so that they can't be hit or covered.
                    // The up case shows them again.
                    saveImg.setVisibility(View.INVISIBLE);
                    AddCaption.setVisibility(View.INVISIBLE);
                    btn_signs.setVisibility(View.INVISIBLE);

                    break;

                case MotionEvent.ACTION_MOVE:
                    Timber.e("Position of Drag", "X: " + event.getX() + " Y: " + event.getY());
                    int X = (int) event.getX();
                    int Y = (int) event.getY();

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    // width and height are the new left and top margins, and right and bottom move
                    // the opposite way. For example, a left margin of 100, an initialX of 20 and
                    // an X of 35 give a delta of 15 and a new left margin of 115.
                    int width = layoutParams.leftMargin + (X - initialX);
                    int height = layoutParams.topMargin + (Y - initialY);
                    int right = layoutParams.rightMargin - (X - initialX);
                    int bottom = layoutParams.bottomMargin - (Y - initialY);

                    layoutParams.rightMargin = right;
                    layoutParams.leftMargin = width;
                    layoutParams.bottomMargin = bottom;
                    layoutParams.topMargin = height;

                    view.setLayoutParams(layoutParams);

                    // Left margin plus the touch x approximates the finger's x in the parent. The
                    // test treats the trash as the rectangle from the parent's origin to the
                    // trash's measured size; for example, margin 40 plus X 30 is 70, which is
                    // within a 100 px trash.
                    if (width + X <= trash.getMeasuredWidth() && height + Y <= trash.getMeasuredHeight()) {
                        selectedTrashResource = R.drawable.trash_red;
                    } else {
                        selectedTrashResource = R.drawable.trash_black;
                    }
                    trash.setImageResource(selectedTrashResource);
                    break;

                case MotionEvent.ACTION_UP:

                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // The final delta is applied the same way as in a move, so the view ends where
                    // the finger lifted.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    int finleWidth = params.leftMargin + (x - initialX);
                    int finleHeight = params.topMargin + (y - initialY);
                    int email_rg_right = params.rightMargin - (x - initialX);
                    int fnal_bottom = params.bottomMargin - (y - initialY);

                    params.rightMargin = email_rg_right;
                    params.leftMargin = finleWidth;
                    params.bottomMargin = fnal_bottom;
                    params.topMargin = finleHeight;

                    view.setLayoutParams(params);

                    saveImg.setVisibility(View.VISIBLE);
                    AddCaption.setVisibility(View.VISIBLE);
                    btn_signs.setVisibility(View.VISIBLE);

                    // When visible part of marker is on trash , remove marker
                    if (selectedTrashResource == R.drawable.trash_red) {
                        // This is recorded only for a removed view because both removeMarker and
                        // onUndo work on selectedMarker.
                        selectedMarker = view;
                        removeMarker(view);
                        // The trash icon is reset to black after a removal, since no later move
                        // event will do it.
                        trash.setImageResource(R.drawable.trash_black);
                    }
                    break;
            }
            // Returning true claims the gesture, so this listener keeps receiving the move and up
            // events.
            return true;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check means holding the key opens only one dialog. Returning true
        // consumes the key, so the activity closes only through Yes, and then without setting a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            CustomDialogs.showYesNoDialog(EditPhotoForEReport.this, Dialogs.getCloseImageAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    finish();
                }

                @Override
                public void onNoClicked() {
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showCaptionDialogAndSaveImage() {
        // Only sets and places the caption; writing the file is left to the save handler.
        final AlertDialogIxdeTec alertDialog1 = new AlertDialogIxdeTec(new ContextThemeWrapper(EditPhotoForEReport.this, R.style.AppDialogTheme));
        alertDialog1.setCancelable(false);
        alertDialog1.setTitle(Dialogs.getCaptionAlertTitle());
        View view = getLayoutInflater().inflate(R.layout.edittext_dialog, null);
        alertDialog1.setView(view);

        final LightEditText et = (LightEditText) view.findViewById(R.id.edit_dialog);
        et.setHint(Messages.getCaptionHint());
        disableSpecialCharMediaFeed(et, Constants.editTextChracterLimit);


        alertDialog1.setPositiveButton(Dialogs.getBtnOk(), v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

            String str = et.getText().toString();

            // Only an empty string is rejected. The dialog then stays open, because cancel runs
            // only in the else branch.
            if (str.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), Messages.getNoCaption(), Toast.LENGTH_SHORT).show();
            } else {

                captionLinear.setVisibility(View.VISIBLE);
                captionTV.setText(str);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.leftMargin = 0;
                // The caption starts at the left edge, halfway down the fitted image; for example,
                // a height of 720 gives top 360. Before the first fit is computed the height is 0,
                // so the caption sits at the top.
                param.topMargin = scaledImageHeight / 2;
                captionLinear.setLayoutParams(param);
                alertDialog1.cancel();
            }

        });
        alertDialog1.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // This runs on every focus change, including after a dialog closes. It recomputes only
        // once both views have a non-zero height, meaning they have been laid out.
        if (iv_OverlayImage.getHeight() > 0 && backgroundIv.getHeight() > 0) {
            int viewHeight = backgroundIv.getHeight();
            int viewWidth = backgroundIv.getWidth();
            int imageHeight = backgroundIv.getDrawable().getIntrinsicHeight();
            int imageWidth = backgroundIv.getDrawable().getIntrinsicWidth();

            int finalHeight = viewHeight;
            int finalWidth = 0;

            try {
                // This is an aspect fit of the drawable inside backgroundIv. The comparison
                // cross-multiplies each view side with the other image side. Example: view
                // 1280x720 and image 640x480 give 720*640 <= 1280*480, so the height is kept
                // and finalWidth = 720*640/480 = 960.
                if ((long) viewHeight * imageWidth <= (long) viewWidth * imageHeight) {
                    // If an intrinsic size is 0, the division throws ArithmeticException, which is
                    // caught. finalWidth then stays 0, and finalHeight keeps the view height.
                    finalWidth = (viewHeight * imageWidth) / imageHeight;
                } else {
                    finalHeight = (viewWidth * imageHeight) / imageWidth;
                    finalWidth = viewWidth;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The fitted image is centred horizontally, so 1280 minus 960, halved, gives 160. The
            // crop always starts at the top of the view.
            imageX = (viewWidth - finalWidth) / 2;
            imageY = 0;
            scaledImageWidth = finalWidth;
            scaledImageHeight = finalHeight;
            // Limits the caption width to the fitted image width, so its text wraps inside the
            // image.
            captionTV.setMaxWidth(finalWidth);


        }
    }

    /**
     * The view is hidden, not removed, so addMarker can reuse a marker slot later. Hiding the
     * caption also means the save handler no longer counts it as visible.
     */
    private void removeMarker(View view) {
        if (selectedMarker != null) {
            view.setVisibility(View.INVISIBLE);
            mUndoBarController.showUndoBar(false, "Marker removed!", null);
        }
    }

    /**
     * This restores the last removed view at a fixed position rather than where it was removed. A
     * marker returns to the centre of the overlay. The caption returns to the left edge at half
     * the overlay height less half a marker width.
     */
    @Override
    public void onUndo(Parcelable token) {
        // Perform the undo
        RelativeLayout.LayoutParams param = null;
        // The instanceof check tells marker ImageViews apart from the caption layout. For example,
        // a 1280x720 overlay and a 64 px marker put a restored marker at left 608 and top 328.
        if (selectedMarker instanceof ImageView) {
            param = new RelativeLayout.LayoutParams(markerWidth, markerWidth);
            param.leftMargin = iv_OverlayImage.getWidth() / 2 - markerWidth / 2;
            param.topMargin = iv_OverlayImage.getHeight() / 2 - markerWidth / 2;
        } else {
            param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.leftMargin = 0;
            param.topMargin = iv_OverlayImage.getHeight() / 2 - markerWidth / 2;
        }
        // selectedMarker holds only the view trashed most recently, so undo brings back that view
        // alone. The touch handler sets it before removeMarker shows the undo bar.
        selectedMarker.setLayoutParams(param);
        selectedMarker.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The isHeld check skips the release when the ten-minute timeout has already released the
        // lock.
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
        super.onDestroy();
    }

}
