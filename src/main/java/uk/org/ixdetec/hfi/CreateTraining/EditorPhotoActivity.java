/*
 * Lets the user annotate the image file named by the "VideoPath" extra and then write the result
 * back over that same file. onCreate decodes the file, scales it to 640x480 and shows it under a
 * full-size overlay. Up to five pooled marker ImageViews, taken from sign grids, and one text
 * caption can then be placed and dragged with a shared touch listener; dropping one on the trash
 * hides it and offers an undo. onWindowFocusChanged must run before a save, because it computes
 * the on-screen image rectangle that SavingImage uses to crop its capture of the container.
 * SavingImage then writes a PNG on a background thread, broadcasts "Re-uploadImage" with the path
 * and finishes.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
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
import uk.org.ixdetec.hfi.customviews.ButtonHideSigns;
import uk.org.ixdetec.hfi.customviews.ButtonShowSigns;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * The activity is the undo bar's listener, so onUndo runs when the user taps undo. It also takes
 * the SaveAndExitDialog callbacks declared at the end of the class.
 */
@SuppressWarnings("DataFlowIssue")
public class EditorPhotoActivity extends BaseActivity implements UndoBarController.UndoListener,
        CustomDialogs.SaveAndExitDialog {

    /**
     * Index of the category last tapped in the sign list: 0 is the caption, and 1 to 6 are the
     * sign groups in the order of the values array. It keeps its value between openings of the
     * panel, so a reopened panel starts on the last group's grid.
     */
    public int selectedPosition = 0;
    /**
     * The view most recently dropped on the trash. ACTION_UP sets it just before removeMarker, and
     * onUndo restores it, so only the last removal can be undone.
     */
    public View selectedMarker = null;
    /**
     * Drop target for removal. Its icon switches between the red and black drawables while a view
     * is dragged.
     */
    public ImageView trash = null;
    /**
     * Fixed pool of five marker views. A marker counts as in use when VISIBLE and is free to reuse
     * when INVISIBLE.
     */
    public ImageView Marker1;
    public ImageView Marker2;
    public ImageView Marker3;
    public ImageView Marker4;
    public ImageView Marker5;
    public GridView gridView;
    /**
     * Shows the "marker removed" bar; tapping undo there calls back into onUndo.
     */
    public UndoBarController mUndoBarController;
    /**
     * windowX and windowY are the fixed 640x480 size the decoded bitmap is scaled to. windowXMove
     * and windowYMove keep the display size, and markerWidth is the square marker size in pixels,
     * read from a dimension resource.
     */
    public int windowX, windowY, windowXMove, windowYMove, markerWidth;
    public String MarkerName = null;
    /**
     * Both fields come from the same "VideoPath" extra. ViDpath is read at start and overwritten
     * by SavingImage.
     */
    public String ViDpath, ViDpathMarker;
    public Button saveImg, AddCaption;
    public ButtonShowSigns btn_signs;
    public ButtonHideSigns hide_view;
    public ImageView iv_OverlayImage = null;
    /**
     * Holds the decoded image, then its 640x480 scaled copy that becomes the background.
     */
    public Bitmap bitmapWW = null;
    public LinearLayout captionLinear;
    public TextView captionTV;
    public RelativeLayout custom_grid_lst;
    public ListView mylistview;
    public ListViewAdapter listViewAdapter;
    /**
     * imageX, imageY, scaledImageWidth and scaledImageHeight describe where the image sits inside
     * backgroundIv. They stay 0 until onWindowFocusChanged fills them, and SavingImage uses them
     * as its crop rectangle.
     */
    public int imageX = 0;
    public int imageY = 0;
    public int scaledImageWidth = 0;
    public int scaledImageHeight = 0;
    public ImageView backgroundIv;
    /**
     * setweightaForSavingphoto is the container whose drawing cache becomes the saved image.
     * headerid is hidden while that capture is taken.
     */
    public RelativeLayout setweightaForSavingphoto, headerid;
    /**
     * Resource entry name of the sign last chosen in the grid. addMarker turns it back into a
     * drawable id.
     */
    public String nameImageRes;
    public int ReportType;
    /**
     * Untyped list of the five markers in order 1 to 5. Its iteration order decides which free
     * marker addMarker fills first.
     */
    public final ArrayList markersList = new ArrayList();
    /**
     * When this equals "return" (ignoring case), a successful save also hands the path back to the
     * caller as an activity result.
     */
    public String returnData = "";
    /**
     * Kept so onDestroy can release the screen lock taken in onCreate.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Reads the intent extras, takes a timed screen wake lock, builds the views and loads the
     * image. It then wires the save, caption and back actions, finishing at once if the image
     * cannot be read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        setHeaderText(Messages.getEditImage());

        MarkerName = "empty";

        // Both path fields read the same extra, so they start with the same value.
        ViDpath = getIntent().getStringExtra("VideoPath");
        ViDpathMarker = getIntent().getStringExtra("VideoPath");

        try{
            // getStringExtra yields null when the extra is absent. In that case the
            // equalsIgnoreCase call in onPostExecute throws, and its catch still broadcasts and
            // finishes.
            returnData = getIntent().getStringExtra("returnAllData");
        }catch (Exception e){
            returnData = "";
            e.printStackTrace();
        }


        Timber.e("Video Pathhhh", ViDpath);
        Timber.e("Video ViDpathMarker", ViDpathMarker);

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when "ReportType" is not in the extras.
        ReportType = extras.getInt("ReportType");

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keeps the screen bright while editing. The 600000 ms timeout means the lock lapses after
        // ten minutes even if onDestroy never runs.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "photo Act");
        wl.acquire(600000L/*10 minutes*/);
        wakeLock = wl;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The bitmap is always scaled to 640x480, while the measured display size goes only into
        // the Move fields.
        windowX = 640;
        windowY = 480;
        windowXMove = size.x;
        windowYMove = size.y;


        // Must run before the image is loaded, because it assigns backgroundIv and the buttons
        // used below.
        initLayout();

        File vPath = new File(ViDpath);
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // An empty path cannot name a file, so the user is told and the activity closes before any
        // decode is tried.
        if (vPath.toString() == null || vPath.toString().isEmpty()) {
            showMessage(Messages.getCurreptFile());
            finishActivity();
            return;
        }

        try {
            // The drawable built straight from the path is shown first, then replaced by the
            // decoded, scaled bitmap below.
            BitmapDrawable back = new BitmapDrawable(getResources(), ViDpath);
            backgroundIv.setImageDrawable(back);
            try (FileInputStream fis = new FileInputStream(vPath)) {
                // try-with-resources closes the stream even when decoding fails.
                bitmapWW = BitmapFactory.decodeStream(fis, null, bfo);
            }
            // decodeStream returns null for data it cannot decode, which is treated the same as a
            // corrupt file.
            if (bitmapWW == null) {
                showMessage(Messages.getCurreptFile());
                finishActivity();
                return;
            }
            // Scaling to 640x480 ignores the source shape. A 4000x3000 photo keeps its 4:3 ratio,
            // but a 3000x4000 portrait is stretched.
            bitmapWW = Bitmap.createScaledBitmap(bitmapWW, windowX, windowY, true);
            backgroundIv.setImageBitmap(bitmapWW);

        } catch (IOException e) {
            // An IOException here, including a missing file, is only logged. The activity stays
            // open with whatever background was already set.
            e.printStackTrace();
        }

        // The save button does not save directly; it opens the save, cancel or discard dialog in
        // saveImage.
        saveImg.setOnClickListener(view -> saveImage(view));

        AddCaption.setOnClickListener(v -> showCaptionDialogAndSaveImage());

        mUndoBarController = new UndoBarController(findViewById(R.id.undobar), this);
        // getDimension converts the dimension to pixels, and the cast truncates any fraction.
        markerWidth = (int) getResources().getDimension(R.dimen.create_training_marker_size);

        // Back is routed through the save button, so leaving by back always passes through the
        // save dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                saveImg.performClick();
            }
        });

    }

    /**
     * The lock may already have lapsed through its timeout, so it is released only if it is still
     * held.
     */
    @Override
    public void onDestroy() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * For each marker, stores its margins, its tag (the drawable id set by addMarker) and its
     * visibility under keys MarkerNLeft, MarkerNTop, MarkerNResource and MarkerNVisibility. Each
     * marker has its own try, so one failure skips only that marker's later keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //Markers
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker1.getLayoutParams();
            outState.putInt("Marker1Left", layoutParams.leftMargin);
            outState.putInt("Marker1Top", layoutParams.topMargin);
            // A marker that was never added has a null tag, and unboxing null to int throws here.
            // Left and Top are already stored, but Resource is not, so onRestoreInstanceState
            // reads 0 and skips that marker.
            outState.putInt("Marker1Resource", (int) Marker1.getTag());
            outState.putInt("Marker1Visibility", Marker1.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker2.getLayoutParams();
            outState.putInt("Marker2Left", layoutParams.leftMargin);
            outState.putInt("Marker2Top", layoutParams.topMargin);
            outState.putInt("Marker2Resource", (int) Marker2.getTag());
            outState.putInt("Marker2Visibility", Marker2.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker3.getLayoutParams();
            outState.putInt("Marker3Left", layoutParams.leftMargin);
            outState.putInt("Marker3Top", layoutParams.topMargin);
            outState.putInt("Marker3Resource", (int) Marker3.getTag());
            outState.putInt("Marker3Visibility", Marker3.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker4.getLayoutParams();
            outState.putInt("Marker4Left", layoutParams.leftMargin);
            outState.putInt("Marker4Top", layoutParams.topMargin);
            outState.putInt("Marker4Resource", (int) Marker4.getTag());
            outState.putInt("Marker4Visibility", Marker4.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker5.getLayoutParams();
            outState.putInt("Marker5Left", layoutParams.leftMargin);
            outState.putInt("Marker5Top", layoutParams.topMargin);
            outState.putInt("Marker5Resource", (int) Marker5.getTag());
            outState.putInt("Marker5Visibility", Marker5.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Caption
        try {
            // Stores the caption's margins, text and visibility under the c-prefixed keys.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionLinear.getLayoutParams();
            outState.putInt("cLeft", layoutParams.leftMargin);
            outState.putInt("cTop", layoutParams.topMargin);
            outState.putString("cText", String.valueOf(captionTV.getText()));
            outState.putInt("cVisibility", captionLinear.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts markers and the caption back at their saved margins. A marker is restored only when its
     * saved drawable id is nonzero; an absent key also reads as 0.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //Markers
        if (savedInstanceState.getInt("Marker1Resource") != 0) {
            Marker1.setVisibility(savedInstanceState.getInt("Marker1Visibility"));
            // Margins are changed on the existing params object rather than through a new one.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker1.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker1Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker1Top");
            Marker1.setImageResource(savedInstanceState.getInt("Marker1Resource"));//loads same image again
            Marker1.setTag(savedInstanceState.getInt("Marker1Resource"));
        }
        if (savedInstanceState.getInt("Marker2Resource") != 0) {
            Marker2.setVisibility(savedInstanceState.getInt("Marker2Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker2.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker2Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker2Top");
            Marker2.setImageResource(savedInstanceState.getInt("Marker2Resource"));//loads same image again
            Marker2.setTag(savedInstanceState.getInt("Marker2Resource"));
        }
        if (savedInstanceState.getInt("Marker3Resource") != 0) {
            Marker3.setVisibility(savedInstanceState.getInt("Marker3Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker3.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker3Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker3Top");
            Marker3.setImageResource(savedInstanceState.getInt("Marker3Resource"));//loads same image again
            Marker3.setTag(savedInstanceState.getInt("Marker3Resource"));
        }
        if (savedInstanceState.getInt("Marker4Resource") != 0) {
            Marker4.setVisibility(savedInstanceState.getInt("Marker4Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker4.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker4Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker4Top");
            Marker4.setImageResource(savedInstanceState.getInt("Marker4Resource"));//loads same image again
            Marker4.setTag(savedInstanceState.getInt("Marker4Resource"));
        }
        if (savedInstanceState.getInt("Marker5Resource") != 0) {
            Marker5.setVisibility(savedInstanceState.getInt("Marker5Visibility"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Marker5.getLayoutParams();
            layoutParams.leftMargin = savedInstanceState.getInt("Marker5Left");
            layoutParams.topMargin = savedInstanceState.getInt("Marker5Top");
            Marker5.setImageResource(savedInstanceState.getInt("Marker5Resource"));//loads same image again
            Marker5.setTag(savedInstanceState.getInt("Marker5Resource"));
        }
        //Caption
        captionLinear.setVisibility(savedInstanceState.getInt("cVisibility"));
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) captionLinear.getLayoutParams();
        layoutParams2.leftMargin = savedInstanceState.getInt("cLeft");
        layoutParams2.topMargin = savedInstanceState.getInt("cTop");
        captionTV.setText(savedInstanceState.getString("cText"));


    }

    /**
     * Looks up every view, fills markersList and attaches one touch listener to the five markers
     * and the caption. It also wires the trash, hide and signs buttons, and must run before any
     * code that uses these fields.
     */
    public final void initLayout() {
        iv_OverlayImage = findViewById(R.id.iv_OverlayImage);
        iv_OverlayImage.setImageResource(R.drawable.overlay_normal_full);

        AddCaption = findViewById(R.id.addtextcap);

        saveImg = findViewById(R.id.btn_header_submit);
        saveImg.setVisibility(View.VISIBLE);
        saveImg.setText(Dialogs.getSaveBtn());


        Marker1 = findViewById(R.id.markerView1);
        Marker2 = findViewById(R.id.markerView2);
        Marker3 = findViewById(R.id.markerView3);
        Marker4 = findViewById(R.id.markerView4);
        Marker5 = findViewById(R.id.markerView5);

        trash = findViewById(R.id.trash);
        // Tapping the trash only shows a hint; removal happens by dragging a view onto it.
        trash.setOnClickListener(v -> {
            showMessage(Messages.getDragToTrash());
        });

        // Insertion order is the order addMarker searches, so Marker1 is filled first whenever it
        // is free.
        markersList.add(Marker1);
        markersList.add(Marker2);
        markersList.add(Marker3);
        markersList.add(Marker4);
        markersList.add(Marker5);

        // A single listener object serves all six draggable views, so its fields hold the state of
        // whichever view is touched.
        Marker1.setOnTouchListener(dragOnTouchListner);
        Marker2.setOnTouchListener(dragOnTouchListner);
        Marker3.setOnTouchListener(dragOnTouchListner);
        Marker4.setOnTouchListener(dragOnTouchListner);
        Marker5.setOnTouchListener(dragOnTouchListner);

        backgroundIv = findViewById(R.id.backgroundview);
        custom_grid_lst = findViewById(R.id.custom_grid_lst);

        setweightaForSavingphoto = findViewById(R.id.setweightaForSavingphoto);
        headerid = findViewById(R.id.headerid);
        gridView = findViewById(R.id.gridview);

        hide_view = findViewById(R.id.hide_view);
        btn_signs = findViewById(R.id.signs);

        TextView tv_hide = hide_view.findViewById(R.id.tv_hidesign);
        TextView tv_gridsign = btn_signs.findViewById(R.id.tv_showsign);
        tv_hide.setText(Messages.getHideIcon());
        tv_gridsign.setText(Messages.getShowIcon());


        captionTV = findViewById(R.id.captionTextView);

        // Uses a larger caption text size when Ut.getScreenSize reports more than 7.0.
        if (Ut.getScreenSize(this) > 7.0) {
            captionTV.setTextSize(22);
        }
        captionLinear = findViewById(R.id.captionLinearLayout);
        captionLinear.setOnTouchListener(dragOnTouchListner);

        mylistview = findViewById(R.id.lv);

        // Hides the whole sign panel, both the list and the grid.
        hide_view.setOnClickListener(v -> custom_grid_lst.setVisibility(View.GONE));

        btn_signs.setOnClickListener(v -> {
            // The grid stays hidden until a category is tapped; the click handler makes it visible
            // again.
            gridView.setVisibility(View.GONE);
            ShowGridListSigns();
        });
    }

    /**
     * Counts the markers that are VISIBLE, giving 0 to 5. INVISIBLE and GONE markers do not count.
     * It caps new markers at five and decides in doInBackground whether anything is written.
     */
    public final int numberOfMarkersAdded() {
        int count = 0;
        Iterator it = markersList.iterator();
        while (it.hasNext()) {
            ImageView marker = (ImageView) it.next();
            if (marker.getVisibility() == View.VISIBLE)
                count++;
        }
        return count;
    }

    /**
     * Builds the category list, preloads the grid for the last chosen category, sets both click
     * handlers and shows the panel. Each call replaces the adapters and listeners set by the
     * previous call.
     */
    private void ShowGridListSigns() {
        String[] values = new String[]{Messages.getTextCaption(),
                Messages.getHighliterItem(),
                Messages.getHazardItem(),
                Messages.getFacilitiesItem(),
                Messages.getFireItem(),
                Messages.getMandatoryItem(),
                Messages.getProhibitedItem()
        };
        listViewAdapter = new ListViewAdapter(this, values);
        mylistview.setAdapter(listViewAdapter);

        // With selectedPosition 0 (caption) no case matches, and the grid keeps whatever adapter
        // it had before.
        switch (selectedPosition) {
            case 1:
                gridView.setAdapter(new ImageAdapter_Hlighters(this));
                break;
            case 2:
                gridView.setAdapter(new ImageAdapter_Hazards(this));
                break;
            case 3:
                gridView.setAdapter(new ImageAdapterFacilities(this));
                break;
            case 4:
                gridView.setAdapter(new ImageAdapter_Fire(this));
                break;
            case 5:
                gridView.setAdapter(new ImageAdapter_Mandatory_Instruction(this));
                break;
            case 6:
                gridView.setAdapter(new ImageAdapter_Prohibited_Actions(this));
                break;
        }

        // Row positions match the values array, so position becomes the new selectedPosition
        // directly.
        mylistview.setOnItemClickListener((parent, srcview, position, id) -> {
            gridView.setVisibility(View.VISIBLE);
            selectedPosition = position;
            try {
                listViewAdapter.setSelectedItem(position);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // getChildCount covers only the rows currently on screen. Those are reset to the
                // light colour before the tapped row is marked white.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    parent.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.background_color_light));
                }
                srcview.setSelected(true);
                srcview.setBackgroundColor(getResources().getColor(R.color.white));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // The caption entry opens its dialog whatever the marker count. A sign category shows
            // its grid only while fewer than five markers are visible; with five in use, the panel
            // closes and a limit alert appears instead.
            if (selectedPosition == 0) {
                showCaptionDialogAndSaveImage();
            } else if (numberOfMarkersAdded() < 5) {
                switch (selectedPosition) {
                    case 1:
                        gridView.setAdapter(new ImageAdapter_Hlighters(this));
                        break;
                    case 2:
                        gridView.setAdapter(new ImageAdapter_Hazards(this));
                        break;
                    case 3:
                        gridView.setAdapter(new ImageAdapterFacilities(this));
                        break;
                    case 4:
                        gridView.setAdapter(new ImageAdapter_Fire(this));
                        break;
                    case 5:
                        gridView.setAdapter(new ImageAdapter_Mandatory_Instruction(this));
                        break;
                    case 6:
                        gridView.setAdapter(new ImageAdapter_Prohibited_Actions(this));
                        break;
                }

            } else {
                custom_grid_lst.setVisibility(View.GONE);
                AlertDialogIxdeTec noReporttype = new AlertDialogIxdeTec(
                        new ContextThemeWrapper(this, R.style.AppDialogTheme));
                noReporttype.setTitle(Dialogs.getMarkerRangAlertTitle());
                noReporttype.setMessage(Dialogs.getMarkerRangAlertMessage());
                noReporttype.setCancelable(false);

                noReporttype.setPositiveButton(Dialogs.getBtnOk(), v -> noReporttype.dismiss());
                noReporttype.show();
            }


        });


        // Maps the tapped grid position to a drawable id through the current category adapter's
        // static id array, then takes the id's entry name. addMarker resolves that name back to an
        // id.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            switch (selectedPosition) {
                case 1:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Hlighters.mThumbIds[position]);
                    break;
                case 2:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Hazards.mThumbIds[position]);
                    break;
                case 3:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapterFacilities.M_THUMB_IDS[position]);
                    break;
                case 4:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Fire.mThumbIds[position]);
                    break;
                case 5:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Mandatory_Instruction.mThumbIds[position]);
                    break;
                case 6:
                    nameImageRes = getResources().getResourceEntryName(ImageAdapter_Prohibited_Actions.mThumbIds[position]);
                    break;
            }
            addMarker(nameImageRes);
            // Closes the panel once a sign is placed, so each grid tap adds at most one marker.
            custom_grid_lst.setVisibility(View.GONE);
        });

        // The panel is shown only after both listeners are in place.
        custom_grid_lst.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the first INVISIBLE marker in list order with the named drawable and centres it on the
     * overlay. If no marker is free, nothing changes.
     */
    public final void addMarker(String markerNameResource) {
        Iterator it = markersList.iterator();
        while (it.hasNext()) {
            ImageView marker = (ImageView) it.next();
            if (marker.getVisibility() == View.INVISIBLE) {
                // getIdentifier returns 0 when no drawable has that name. The 0 is then stored as
                // the tag, which onRestoreInstanceState treats as an unused marker.
                int ImId = getResources().getIdentifier(markerNameResource, "drawable", getPackageName());
                marker.setImageResource(ImId);
                // The tag keeps the drawable id so onSaveInstanceState can store it.
                marker.setTag(ImId);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(markerWidth, markerWidth);
                // Centres the marker. With an overlay of 1080x810 and markerWidth 96, left is 540
                // - 48 = 492 and top is 405 - 48 = 357.
                params.leftMargin = (iv_OverlayImage.getWidth() / 2) - (markerWidth / 2);
                params.topMargin = (iv_OverlayImage.getHeight() / 2) - (markerWidth / 2);
                marker.setVisibility(View.VISIBLE);
                marker.setLayoutParams(params);
                break;
            }
        }
    }

    /**
     * Despite the name, this only sets the caption text and position; the image is written later
     * by SavingImage. Cancel leaves the current caption as it was.
     */
    public final void showCaptionDialogAndSaveImage() {
        custom_grid_lst.setVisibility(View.GONE);
        AlertDialogIxdeTec editTextDialog = new AlertDialogIxdeTec(
                new ContextThemeWrapper(EditorPhotoActivity.this, R.style.AppDialogTheme));
        editTextDialog.setCancelable(false);

        editTextDialog.setMessage(Dialogs.getCaptionAlertTitle());

        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.edittext_dialog, null);
        editTextDialog.setView(convertView);

        final LightEditText edittext = convertView.findViewById(R.id.edit_dialog);
        edittext.setHint(Messages.getCaptionHint());
        disableSpecialCharMediaFeed(edittext, Constants.editTextChracterLimit);
        editTextDialog.setPositiveButton(Dialogs.getBtnOk(), v -> {
            editTextDialog.dismiss();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard that the edit field opened, after the dialog is gone.
            imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);

            String caption = edittext.getText().toString();

            // Only the exact empty string is refused, so a caption of spaces is accepted. On
            // refusal the existing caption stays unchanged.
            if (!caption.equalsIgnoreCase("")) {
                captionLinear.setVisibility(View.VISIBLE);
                captionTV.setText(caption);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 0;
                // Places the caption at the left edge, halfway down the displayed image. A height
                // of 810 gives top 405, and it is 0 if onWindowFocusChanged has not yet measured.
                params.topMargin = scaledImageHeight / 2;
                captionLinear.setLayoutParams(params);
            } else {
                showMessage(Messages.getNoCaption());
            }
        });
        editTextDialog.setNegativeButton(Dialogs.getBtnCancel(), v -> editTextDialog.dismiss());

        editTextDialog.show();
    }

    /**
     * Runs on every focus change and recomputes the displayed image rectangle. The guard skips it
     * until both views have been laid out with a nonzero height.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //this called after Oncreate. to get accurate sizes this is necessary
        if (iv_OverlayImage.getHeight() > 0 && backgroundIv.getHeight() > 0) {
            // These locals shadow the fields of the same name, which are assigned only at the end.
            int scaledImageHeight = 0, scaledImageWidth = 0;
            int containerHeight = backgroundIv.getHeight();
            int containerWidth = backgroundIv.getWidth();
            int intrinsicHeight = backgroundIv.getDrawable().getIntrinsicHeight();
            int intrinsicWidth = backgroundIv.getDrawable().getIntrinsicWidth();

            try {
                // Fits the drawable inside backgroundIv and keeps its aspect ratio. Example: a
                // 1080x1200 container with a 640x480 image compares 1200/480 = 2.5 with 1080/640 = 1.6875.
                // The else branch runs, so the width is 1080, the height is 480*1080/640 = 810,
                // and imageX = 0.
                if (containerHeight * intrinsicWidth <= containerWidth * intrinsicHeight) {
                    scaledImageHeight = containerHeight;
                    scaledImageWidth = intrinsicWidth * containerHeight / intrinsicHeight;
                } else {
                    scaledImageWidth = containerWidth;
                    scaledImageHeight = intrinsicHeight * containerWidth / intrinsicWidth;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An intrinsic size of 0 makes the integer division throw ArithmeticException. The
                // fallback width of 0 then makes the SavingImage crop fail.
                scaledImageHeight = containerHeight;
                scaledImageWidth = 0;
            }
            // Centres the image horizontally. A 1080x600 container with a 640x480 image takes the
            // first branch (600*640 = 384000 <= 1080*480 = 518400), so the width is 640*600/480 =
            // 800 and imageX is (1080 - 800) / 2 = 140.
            imageX = (containerWidth - scaledImageWidth) / 2;
            // The crop always starts at the container's top row.
            imageY = 0;
            this.scaledImageWidth = scaledImageWidth;
            this.scaledImageHeight = scaledImageHeight;
            // Limits the caption's width to the image so it wraps instead of running past the
            // image edge.
            this.captionTV.setMaxWidth(scaledImageWidth);
        }
    }

    /**
     * Hides the given view and shows the undo bar. It acts only when selectedMarker is set, which
     * ACTION_UP does just before calling it.
     */
    public final void removeMarker(View marker) {
        if (null != selectedMarker) {
            marker.setVisibility(View.INVISIBLE);
            // Passes a null token; onUndo ignores the token and restores selectedMarker.
            mUndoBarController.showUndoBar(false, Messages.getMarkerRemoved(), null);
        }
    }

    /**
     * Restores the last removed view to a fixed spot rather than where it was dropped. An
     * ImageView is a marker and is centred; anything else is the caption, placed at the left edge.
     */
    @Override
    public void onUndo(Parcelable token) {
        RelativeLayout.LayoutParams params;
        if (selectedMarker instanceof ImageView) {
            params = new RelativeLayout.LayoutParams(markerWidth, markerWidth);
            params.leftMargin = (iv_OverlayImage.getWidth() / 2) - (markerWidth / 2);
            params.topMargin = (iv_OverlayImage.getHeight() / 2) - (markerWidth / 2);
        } else {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 0;
            params.topMargin = (iv_OverlayImage.getHeight() / 2) - (markerWidth / 2);
        }
        // Only the most recently removed view comes back, because each removal overwrites
        // selectedMarker.
        selectedMarker.setLayoutParams(params);
        selectedMarker.setVisibility(View.VISIBLE);
    }

    /**
     * Offers three actions. Save and exit hides the panel and runs SavingImage on the thread pool.
     * Cancel only closes the dialog. Discard finishes without writing, leaving the file as it was.
     */
    public final void saveImage(View view) {
        AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(
                new ContextThemeWrapper(this, R.style.AppDialogTheme));
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage(Dialogs.getSaveAlertMessage());

        alertDialog.setPositiveButton(Dialogs.getBtnSaveAndExit(), v -> {

            alertDialog.dismiss();
            custom_grid_lst.setVisibility(View.GONE);
            new SavingImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        }).setNegativeButton(Dialogs.getBtnCancel(), v -> alertDialog.dismiss()).setNeutralButton(Dialogs.getDiscardBtn(), v -> {
            alertDialog.dismiss();
            finishActivity();
        });

        alertDialog.show();

    }

    /**
     * Builds a "Re-uploadImage" intent carrying the path and limits it to this app's package. If
     * the package name cannot be read, it is sent without that limit.
     */
    public final void sendBroadcast(String path) {
        Intent intent = new Intent("Re-uploadImage");
        intent.putExtra("path", path);
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls the Context overload that takes an Intent; it is picked by argument type, so there
        // is no recursion.
        sendBroadcast(intent);
    }

    /**
     * Drags a view by shifting its RelativeLayout margins by the finger's movement. It also tracks
     * whether the touch is over the trash, so that releasing there removes the view.
     */
    public final View.OnTouchListener dragOnTouchListner = new View.OnTouchListener() {

        // Touch point inside the view at ACTION_DOWN. Each move is measured from this point.
        public int initialX = 0;
        public int initialY = 0;
        // trash icon chosen on the last move; checked when the view is released
        public int selectedTrashResource = 0;


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int maskedAction = event.getActionMasked();

            switch (maskedAction) {

                case MotionEvent.ACTION_DOWN:

                    // getX and getY are relative to the touched view, so this records where inside
                    // the view the finger landed.
                    initialX = (int) event.getX();
                    initialY = (int) event.getY();
                    selectedTrashResource = 0;
                    Timber.e("Position of Drag", "X: " + event.getX() + " Y: " + event.getY());
                    // The buttons are hidden while dragging; ACTION_UP shows the save and signs
                    // buttons again.
                    saveImg.setVisibility(View.INVISIBLE);
                    AddCaption.setVisibility(View.GONE);
                    btn_signs.setVisibility(View.INVISIBLE);
                    break;

                case MotionEvent.ACTION_MOVE:
                    Timber.e("Position of Drag", "X: " + event.getX() + " Y: " + event.getY());
                    int x_cordInner = (int) event.getX();
                    int y_cordInner = (int) event.getY();
                    RelativeLayout.LayoutParams layoutParamsInner = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // The view moves with its margins, so the offset from the first touch point is
                    // the drag step. With leftMargin 492, initialX 20 and x 50, the new left
                    // margin is 522.
                    final int Xnew = layoutParamsInner.leftMargin + (x_cordInner - initialX);
                    final int Ynew = layoutParamsInner.topMargin + (y_cordInner - initialY);

                    // Right and bottom margins move the opposite way, keeping the view's size
                    // unchanged.
                    final int BottomXnew = layoutParamsInner.rightMargin - (x_cordInner - initialX);
                    final int BottomYnew = layoutParamsInner.bottomMargin - (y_cordInner - initialY);
                    layoutParamsInner.leftMargin = Xnew;
                    layoutParamsInner.rightMargin = BottomXnew;
                    layoutParamsInner.topMargin = Ynew;
                    layoutParamsInner.bottomMargin = BottomYnew;
                    v.setLayoutParams(layoutParamsInner);

                    // Approximates the finger position in the parent by adding the in-view touch
                    // point to the new margins.
                    int touchPositionInRelationMarkerTopYPoint = Ynew + y_cordInner;
                    int touchPositionInRelationMarkerLeftXPoint = Xnew + x_cordInner;

                    // The trash test compares that point with the trash's measured width and
                    // height from the parent's origin. It therefore matches only a trash-sized
                    // area at the top-left corner.
                    if (touchPositionInRelationMarkerLeftXPoint <= trash.getMeasuredWidth()
                            && touchPositionInRelationMarkerTopYPoint <= trash.getMeasuredHeight()) {
                        selectedTrashResource = R.drawable.trash_red;
                    } else {
                        selectedTrashResource = R.drawable.trash_black;
                    }

                    // The trash icon is reset on every move, so it turns red only while the finger
                    // is inside that area.
                    trash.setImageResource(selectedTrashResource);


                    break;

                case MotionEvent.ACTION_UP:
                    // Applies the last finger step once more, so the drop position includes any
                    // movement since the final ACTION_MOVE.
                    int x_cord = (int) event.getX();
                    int y_cord = (int) event.getY();

                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    final int X = layoutParams1.leftMargin + (x_cord - initialX);
                    final int Y = layoutParams1.topMargin + (y_cord - initialY);

                    final int BottomX = layoutParams1.rightMargin - (x_cord - initialX);
                    final int BottomY = layoutParams1.bottomMargin - (y_cord - initialY);

                    layoutParams1.leftMargin = X;
                    layoutParams1.rightMargin = BottomX;
                    layoutParams1.topMargin = Y;
                    layoutParams1.bottomMargin = BottomY;

                    v.setLayoutParams(layoutParams1);

                    saveImg.setVisibility(View.VISIBLE);
                    // The add-caption button stays hidden after a drag, as it is here and
                    // throughout the activity.
                    AddCaption.setVisibility(View.GONE);
                    btn_signs.setVisibility(View.VISIBLE);

                    // The flag reflects the last move. A tap with no move keeps the 0 set on
                    // ACTION_DOWN and never removes anything.
                    if (selectedTrashResource == R.drawable.trash_red) {
                        selectedMarker = v;
                        removeMarker(v);
                        trash.setImageResource(R.drawable.trash_black);

                    }
                    break;

            }

            // Consuming every event is needed for this view to receive the MOVE and UP events of
            // the same gesture.
            return true;
        }

    };

    /**
     * Inner task that captures on the UI thread in onPreExecute, writes the file in doInBackground
     * and finishes in onPostExecute. Save and exit, and onSaveAndExitClicked, both run it on the
     * thread pool.
     */
    @SuppressLint("StaticFieldLeak")
    public class SavingImage extends AsyncTask<String, Void, Void> {
        private Bitmap captured = null;
        /**
         * Starts true, so a save with no marker and no caption counts as a success without writing
         * anything.
         */
        private boolean saved = true;

        @Override
        public void onPreExecute() {
            Ut.showLoader(EditorPhotoActivity.this);
            // The header is hidden too, and onPostExecute shows it again only when the save fails.
            headerid.setVisibility(View.INVISIBLE);
            saveImg.setVisibility(View.INVISIBLE);
            AddCaption.setVisibility(View.GONE);
            btn_signs.setVisibility(View.INVISIBLE);
            trash.setVisibility(View.INVISIBLE);
            try {
                setweightaForSavingphoto.setDrawingCacheEnabled(true);
                setweightaForSavingphoto.buildDrawingCache(true);
                // Crops the captured container to the displayed image rectangle from
                // onWindowFocusChanged, e.g. (0, 0, 1080, 810). Background, overlay, markers and
                // caption are all in this capture. The buttons and trash were hidden just above.
                captured = Bitmap.createBitmap(setweightaForSavingphoto.getDrawingCache(), imageX, imageY, scaledImageWidth, scaledImageHeight);
                // Turning the cache off releases the drawing cache once the crop is taken.
                setweightaForSavingphoto.setDrawingCacheEnabled(false);
            } catch (Exception e) {
                // Any failure here, such as createBitmap rejecting a zero width before
                // onWindowFocusChanged has measured, leaves captured null.
                Timber.e("Exception Saving pphoto", e.toString());
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(String... aurl) {
            Bitmap overlay = null;

            try {
                overlay = captured;

                /*
                 * Check if user has placed at least one user marked element i.e. marker or caption
                 */
                if (numberOfMarkersAdded() > 0 || captionLinear.getVisibility() == View.VISIBLE) {
                    if (overlay == null) {
                        // The crop failed, so there is nothing to write; opening the file below
                        // would empty it.
                        saved = false;
                        return null;
                    }

                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(ViDpath);
                        // PNG is lossless, so the 90 quality value has no effect. The PNG bytes
                        // replace the file at ViDpath whatever its name's extension, and compress
                        // returns false if the write fails.
                        saved = overlay.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    } catch (Exception e) {
                        saved = false;
                        e.printStackTrace();
                    } finally {
                        // The stream is closed in finally whether compress succeeds, returns false
                        // or throws.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e("Exception Saving pphoto", e.toString());
                e.printStackTrace();
            }

            return null;

        }

        @Override
        public void onPostExecute(Void unused) {
            // Broadcasts the path and finishes unless the edited image could not be written; then
            // the editor stays open with its header, so the user can save again or discard.
            Ut.hideLoader();
            saveImg.setVisibility(View.VISIBLE);
            AddCaption.setVisibility(View.GONE);
            btn_signs.setVisibility(View.VISIBLE);
            trash.setVisibility(View.VISIBLE);
            // The controls are shown again before this check, so a failed save leaves a usable
            // editor.
            if (!saved) {
                headerid.setVisibility(View.VISIBLE);
                showMessage(Messages.getUnableToSave());
                return;
            }
            try {
                // Both branches broadcast the path and finish. The "return" branch also sets a
                // RESULT_OK intent with the path under "dataImg" first.
                if (returnData.equalsIgnoreCase("return")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("dataImg", ViDpath);
                    setResult(RESULT_OK, returnIntent);
                    sendBroadcast(ViDpath);
                    finishActivity();
                } else {
                    sendBroadcast(ViDpath);
                    finishActivity();
                }
            } catch (Exception e) {
                // Any exception, including a null returnData, still broadcasts the path and
                // finishes.
                e.printStackTrace();
                sendBroadcast(ViDpath);
                finishActivity();
            }
        }
    }

    /**
     * Same path as the save dialog's positive button: hide the panel, then run SavingImage.
     */
    @Override
    public void onSaveAndExitClicked() {
        custom_grid_lst.setVisibility(View.GONE);
        new SavingImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCancelClicked() {
        // Blank but will be called when cancel clicked
    }

    /**
     * Leaves without saving, so the file on disk is unchanged.
     */
    @Override
    public void onExitClicked() {
        finishActivity();
    }

    /**
     * Every exit in this class goes through this single finish() call.
     */
    private void finishActivity() {
        finish();
    }

}
