/*
 * Runs the questions of one quiz chapter in order, keeping the position in
 * Constants.recentQuestion. Each load goes through processQuestions, which waits on a
 * NetworkStatus callback before ProcessQuestionProceedWithInternet picks a layout from the
 * question's Type: 0–3 two buttons, 4 and 6 text lists, 5 and 7 image grids, 8 drag-and-drop
 * hotspots, 9 free text. onClick grades the answer and counts misses. After three misses (two for
 * hotspots) it reveals the answer and turns Confirm into a continue button. For hotspots,
 * GetHotSpotImageTask parses the options' JSON and builds markers, which the touch and drag
 * listeners move onto the image for position checks.
 */
package uk.org.ixdetec.hfi.undertake_training;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;
import uk.org.ixdetec.hfi.Beans.Chapter;
import uk.org.ixdetec.hfi.Beans.Course;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.Beans.optionMiniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ImageAdapter;
import uk.org.ixdetec.hfi.adapters.SingleImageAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.Beans.AreaHotspotAccaptablePointModel;
import uk.org.ixdetec.hfi.Beans.MatrixMultiModel;
import uk.org.ixdetec.hfi.Beans.ModelgroupedHotSpot;
import uk.org.ixdetec.hfi.Beans.QuestionOld;
import uk.org.ixdetec.hfi.CustomClasses.EventDragShadowBuilder;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Utils.Dialogs;

/**
 * Activity that shows the questions of a quiz chapter one by one.
 */
public class QuestionWrapper extends BaseActivity implements
		OnClickListener, OnTouchListener {

	/**
	 * Questions of the current chapter, read back with casts to QuestionOld. It stays an empty
	 * list when the chapter is not a quiz, so the first load finishes the activity at once.
	 */
	public ArrayList mQuestion;

	/**
	 * count is the option count of the image grids. QuestionType is the loaded question's Type, -1
	 * before the first load. TypeQuestionHotSpot is the nStyle read from the hotspot JSON, and
	 * itemMode comes from the question's ItemMode. The 20-pixel sprite sizes are replaced in
	 * onPostExecute. maxCount and maxHotSpotCount are the wrong-attempt limits for list or image
	 * questions and for hotspots.
	 */
	public int count, QuestionType = -1, TypeQuestionHotSpot = -1,
			countForImageCheck = 0, itemMode, mySpriteImageWidth = 20,
			mySpriteImageHeight = 20, maxCount = 3, maxHotSpotCount = 2;

	/**
	 * Number of checked rows found by the last Confirm on a multiple-choice text question; it is
	 * compared with the number of options whose value marks them correct.
	 */
	public int SelectedBox = 0;

	/**
	 * Wrong attempts on list and image questions, raised when a wrong-answer alert is dismissed.
	 * It is cleared on each question load and again when it reaches maxCount. Being static, it is
	 * shared by every instance of this activity.
	 */
	public static int WrongCount;

	/**
	 * Chapter index into Constants.mCourse. It is taken from the "chaptertoplay" extra, then
	 * replaced by "chapterNum" when the activity is recreated from saved state.
	 */
	public static int chap;

	/**
	 * Per-option selection flags for the image grids, rebuilt for every image question and passed
	 * to the adapter. The reveal alerts set the correct entries to true and then ask the adapter
	 * to redraw.
	 */
	public boolean[] thumbnailsselection;
	/**
	 * Presigned URL per image option, in option order; an option whose signing throws keeps its
	 * unsigned contentPath plus qText.
	 */
	public String[] imagePath;

	public TextView lblattempts;
	public Bundle extra;

	/**
	 * Reference image size, taken from the digits of sImageClass times 100. Sprite pixel sizes are
	 * scaled by the ratio of the shown image to this size.
	 */
	public int serverImageWidth, serverImageHeight;

	public ListView optionminiQuizList;

	/**
	 * Adapter of the multiple-image grid; Reset, Previous and Skip ask it to redraw when it
	 * exists.
	 */
	public ImageAdapter imageAdapter;

	/**
	 * Adapter of the single-image grid, redrawn by the same buttons when it exists.
	 */
	public SingleImageAdapter imageSingleAdapter;

	public ArrayList<TextView> textViews;
	/**
	 * textViewsNew lists the markers taken into account when a hotspot answer is graded or
	 * revealed. textViewsNewDuplicate keeps every marker built for the question, in creation
	 * order. It is copied back into textViewsNew before grading, when that list has grown past it,
	 * and at the start of each reveal.
	 */
	public ArrayList<HotspotTextMarker> textViewsNew, textViewsNewDuplicate;

	public Button Confirm, btn_true, btn_false, btnSkip, btnPreviousQuest;

	public ButtonColorLight btnReset;

	public LinearLayout ll_miniquizImageView,
			ll_miniquizlistView, ll_hotspot, hotspot_layout,
			ll_text_entry_view, ll_right_iv,
			ll_left_iv;

	/**
	 * Hotspot settings parsed in the background task. Sprite size, font size and alpha are read
	 * from it whenever a marker's description view is built, so it must be filled before any
	 * marker exists.
	 */
	public HotSpotBaseModel hotSpotBaseModel;

	public TextView tv_questionText, tv_questionNo, textwrapSize;

	public RelativeLayout rl_hotspot_iv, rl_hotspot, viewCenter,
			trufalse_rl;

	/**
	 * ModelgroupedHotSpot entries for styles 3 and 6. For style 6 there is one entry per grid
	 * element, so index i lines up with index i of sTitle and sOrder.
	 */
	public ArrayList modelHot;

	public LinearLayout simple_turefalse_layout;

	/**
	 * Shown image size in pixels and the pixel size of one grid cell (xRatio, yRatio). Dividing a
	 * pixel position by a ratio gives its grid column or row.
	 */
	public float YmaxImageSize, XmaxImageSize, xRatio, yRatio;

	/**
	 * Sprite size in reference-image units from the JSON; replaced by 60 by 50 when either is
	 * zero.
	 */
	public int nSpriteSizeX, nSpriteSizeY;

	/**
	 * Marker background alpha, converted from the JSON percentage to the 0–255 range.
	 */
	public int nBackAlpha;

	public int nFontSize = 4;

	public GridView imagegrid;
	/**
	 * MatrixMultiModel entries for grid styles 0 to 3. Each holds the correct cells of one target,
	 * a title for styles 2 and 3, a label location and an isValid flag set during grading.
	 */
	public ArrayList mmmList;
	public TextView clickedTextView;

	public ImageView hotspot_image_view, trueFalse_iv, multichoice_right_iv, multichoice_left_iv;
	public miniQuiz mQ;

	/**
	 * Marker last picked up by MyTouchListener; the image's drag listener shows it again when a
	 * drag ends without being accepted.
	 */
	public HotspotTextMarker hotspotView;

	/**
	 * Time of the last accepted Confirm, Reset, Previous or Skip click; clicks within 1000 ms of
	 * it are ignored.
	 */
	public long mLastClickTime = 0;

	/**
	 * Values of the first two options, read when a two-button question is laid out.
	 */
	public String TruebtnText, FalsebtnText;

	/**
	 * Grid column and row counts from nGridX and nGridY; the image width and height are divided by
	 * them to get cell sizes.
	 */
	public int XGrid, YGrid;

	/**
	 * Fill letter of the last area parsed. R is a rectangle, C a circle, and E a three-point shape
	 * handled by the triangle methods.
	 */
	public String sFill = "";

	/**
	 * Grid points of every style-6 target, one per marker. A fresh list is made at the start of
	 * each background parse, so it is non-null once a hotspot question has been parsed, and
	 * SetRightPosition checks for that.
	 */
	public ArrayList pointsCoordinates;

	/**
	 * Acceptable areas for styles 4, 5, 7 and 8, with coordinates in percent of the image. isValid
	 * is cleared before some area checks and read by ConfirmCheck.
	 */
	public ArrayList<AreaHotspotAccaptablePointModel> areaHotspotModel;
	/**
	 * Running hotspot parse task, kept so onDestroy can cancel it.
	 */
	public GetHotSpotImageTask getHotSpotImageTask;

	/**
	 * Name of the current drop mode, written by DropMode and also by the point layout methods as
	 * they run.
	 */
	public String dropType = "";

	/**
	 * nDropMode from the JSON: 0 drop, 1 centre, 2 top, 3 left to right, 4 bottom, 5 right to
	 * left, 6 horizontal, 7 vertical, 8 box, as DropMode names them.
	 */
	public int sDropMode = 0;

	/**
	 * True when the checked row of a single-choice text question has value "1". It is recomputed
	 * on each row tap and read by Confirm.
	 */
	public boolean CheckSingleSelection = false;

	/**
	 * Set once an answer is accepted or revealed; the next Confirm then moves to the next question
	 * instead of grading again.
	 */
	public boolean enableContunueNextQuest = false;

	/**
	 * Pixel size of the hotspot image view. loadGUI reads it before the first layout pass, when a
	 * view still reports zero, and onPostExecute reads it again before any position math uses it.
	 */
	public int actualBaseHotspotWidth = 0, actualBaseHotspotheight = 0;

	/**
	 * Bit 2 of ItemMode. For style 3 it selects GroupedHotSpotTypeMatrix instead of
	 * GroupedHotSpotTypeWithoutMatrix.
	 */
	public boolean highLightMatrix = false;

	/**
	 * Number of options whose value is neither "0" nor "-1", counted afresh on each Confirm for
	 * multiple-choice questions.
	 */
	public int trueAnswerCount = 0;

	/**
	 * Result flags of the multiple-choice loops, cleared again after the correct alert is shown.
	 */
	public boolean correctAnswer = false, correctImgSelected = false;

	/**
	 * Parallel lists filled from the hotspot JSON (order, image file, title, group), one entry per
	 * marker for the styles that use them.
	 */
	public ArrayList sOrder, sImage, sTitle, sGroup;

	public optionMiniQuiz opMQ;

	/**
	 * Text of the last checked row seen by the single-choice tap handler.
	 */
	public String singleOptionSelectedtext = "";

	/**
	 * wrongSelectionCheck counts wrong hotspot attempts. Dismissing the wrong-position alert
	 * copies it to backupWrongCheckCount, and processQuestions copies the backup back after a
	 * reload. So Reset keeps the count, while the advancing paths clear the backup first.
	 */
	public int wrongSelectionCheck = 0, backupWrongCheckCount = 0;

	/**
	 * Sprite size chosen from the screen diagonal in onPreExecute.
	 */
	public int myCustomSizeW = 80, myCustomSizeH = 80;
	/**
	 * Sprite text size; raised to 8 on screens of 6.9 inches or more.
	 */
	public int spriteTextSize = 7;

	/**
	 * Margins applied when a view of a style outside 0–8 is dropped on a LinearLayout.
	 */
	public float YActualPosGlobal = 0, XActualPosGlobal = 0;

	/**
	 * Label width for style 2 and 3 markers dropped on the image. It starts at 250, and every
	 * AddSpaceinMarker call overwrites it with the measured width of the marker panel.
	 */
	public int widthUseInQuestionTypeTWOTHREEE = 250;

	/**
	 * Load gui.
	 */
	private void loadGUI() {

		// Finds every view this class uses and wires the listeners. It must run after
		// setContentView and before any layout routine, since all of them use these fields.
		TextView header_title = (TextView) findViewById(R.id.header_title);
		header_title.setText(Messages.getMiniQuiz());

		ll_miniquizlistView = (LinearLayout) findViewById(R.id.ll_miniquizlistView);
		simple_turefalse_layout = (LinearLayout) findViewById(R.id.simple_turefalse_layout);
		ll_miniquizImageView = (LinearLayout) findViewById(R.id.ll_miniquizImageView);
		ll_right_iv = (LinearLayout) findViewById(R.id.ll_right_iv);
		ll_left_iv = (LinearLayout) findViewById(R.id.ll_left_iv);

		ll_text_entry_view = (LinearLayout) findViewById(R.id.ll_text_entry_view);

		multichoice_left_iv = (ImageView) findViewById(R.id.multichoice_left_iv);
		multichoice_right_iv = (ImageView) findViewById(R.id.multichoice_right_iv);

		ll_hotspot = (LinearLayout) findViewById(R.id.ll_hotspot);
		// Both the marker panel and the image container get a MyDragListener. A marker can be
		// dropped either way, and both containers receive the end of every drag.
		ll_hotspot.setOnDragListener(new MyDragListener());

		hotspot_layout = (LinearLayout) findViewById(R.id.hotspot_layout);

		hotspot_image_view = (ImageView) findViewById(R.id.hotspot_image_view);
		// Read during onCreate, before layout, so both values are zero here; onPostExecute
		// measures again before the sizes are used.
		actualBaseHotspotWidth = hotspot_image_view.getWidth();
		actualBaseHotspotheight = hotspot_image_view.getHeight();

		lblattempts = (TextView) findViewById(R.id.lblattempts);

		optionminiQuizList = (ListView) findViewById(R.id.lv_miniQuizOptions);
		optionminiQuizList.setDivider(null);

		Confirm = (Button) findViewById(R.id.confirmMiniQuiz);
		Confirm.setOnClickListener(this);

		btn_false = (Button) findViewById(R.id.button_false);
		btn_false.setOnClickListener(this);

		btn_true = (Button) findViewById(R.id.button_true);
		btn_true.setOnClickListener(this);

		tv_questionText = (TextView) findViewById(R.id.textView_questionText);

		tv_questionNo = (TextView) findViewById(R.id.textView_question_label);

		btnSkip = (Button) findViewById(R.id.btnSkip);
		btnSkip.setOnClickListener(this);

		btnSkip.setText(Messages.getSkipText());

		btnReset = (ButtonColorLight) findViewById(R.id.btnReset);
		btnReset.setOnClickListener(this);

		// Skip stays hidden unless isManager() returns true.
		if (isManager()) {
			btnSkip.setVisibility(View.VISIBLE);
		}

		// Previous and Skip both move Constants.recentQuestion and reload through
		// processQuestions.
		btnPreviousQuest = (Button) findViewById(R.id.btnPreviousQuest);
		btnPreviousQuest.setOnClickListener(this);

		btnPreviousQuest.setText(Messages.getBtnPrivious());

		rl_hotspot_iv = (RelativeLayout) findViewById(R.id.rl_hotspot_iv);
		rl_hotspot = (RelativeLayout) findViewById(R.id.rl_hotspot);
		rl_hotspot_iv.setOnDragListener(new MyDragListener());

		// Off-screen helper text view; it receives a dragged label's description during a style 2
		// or 3 drop.
		textwrapSize = (TextView) findViewById(R.id.textwrapSize);

		viewCenter = (RelativeLayout) findViewById(R.id.viewCenter);

		trueFalse_iv = (ImageView) findViewById(R.id.trueFalse_iv);
		trufalse_rl = (RelativeLayout) findViewById(R.id.trufalse_rl);
		// The picture area of two-button questions stays hidden until CheckIfImageExist shows it.
		trufalse_rl.setVisibility(View.GONE);

	}

	/**
	 * Loads the layout, reads the chapter, builds the views, loads the chapter's questions and
	 * shows the first one. It then attaches the question-text dialog and the option-row handler.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ut.changeTaskBarColorToWhite(this);
		setContentView(R.layout.activity_questionwrapper);

		// The chapter defaults to 0 when the extra is missing.
		extra = getIntent().getExtras();

		chap = extra.getInt("chaptertoplay", 0);
		// Every launch starts at the chapter's first question. Constants.recentQuestion is the
		// only position pointer and is static.
		Constants.recentQuestion = 0;

		// Views first, then questions, then the first load, because processQuestions reads both
		// the view fields and mQuestion.
		loadGUI();
		initApp(savedInstanceState);
		processQuestions();

		// Tapping the question text opens the full text in a dialog titled with the question
		// number.
		tv_questionText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CustomDialogs.showTextDialog(QuestionWrapper.this,
						tv_questionNo.getText().toString(), tv_questionText
								.getText().toString());
			}
		});

		// Keeps the answer state in step with row taps for the two text-list types; taps on other
		// types change nothing here.
		optionminiQuizList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
									long id) {
				// Single choice: scans the checked positions, and the last true entry decides
				// CheckSingleSelection, which is true only when that option's value is "1".
				if (QuestionType == 4) {

					try {
						CheckSingleSelection = false;
						SparseBooleanArray checked = optionminiQuizList
								.getCheckedItemPositions();
						for (int i = 0; i < checked.size(); i++) {
							int key = checked.keyAt(i);
							boolean value = checked.valueAt(i);
							if (value == true) {
								if (mQ.OptionsQuizArray.get(key).qValue
										.equalsIgnoreCase("1")) {
									CheckSingleSelection = true;
									singleOptionSelectedtext = mQ.OptionsQuizArray
											.get(key).qText;
								} else {
									CheckSingleSelection = false;
									singleOptionSelectedtext = mQ.OptionsQuizArray
											.get(key).qText;
								}

							}
						}

					} catch (Exception e) {
						Timber.e("exception", e.toString());
					}

				} else if (QuestionType == 6) {

					// Multiple choice: copies each tapped row's state into its option, storing the
					// option's own value when checked and null when unchecked. Confirm later reads
					// these optionChecked values.
					try {
						SparseBooleanArray checked = optionminiQuizList
								.getCheckedItemPositions();
						for (int i = 0; i < checked.size(); i++) {
							int key = checked.keyAt(i);
							boolean value = checked.valueAt(i);

							if (value == true) {

								String sValue = mQ.OptionsQuizArray.get(key).qValue;
								mQ.OptionsQuizArray.get(key).optionChecked = sValue;

							} else {

								mQ.OptionsQuizArray.get(key).optionChecked = null;
							}
						}
					} catch (Exception e) {

						Timber.e("exception", e.toString());
					}

				}
			}
		});


	}

	/**
	 * Initializes the Master quiz application.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	public final void initApp(Bundle savedInstanceState) {
		// Starts as an empty list, so a chapter that is not a quiz leaves mQuestion empty rather
		// than unset.
		mQuestion = new ArrayList();
		// After recreation, the chapter comes from the saved bundle. The course is restored only
		// when the static Constants.mCourse has been lost. A failure is printed and the values
		// from the intent remain.
		if (savedInstanceState != null) {
			try {
				chap = savedInstanceState.getInt("chapterNum");
				if (Constants.mCourse == null) {
					Constants.mCourse = (Course) savedInstanceState.getSerializable("mCourse");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A chapter that is not a quiz ends the activity with RESULT_OK. onCreate still calls
		// processQuestions, which sees the empty list and finishes again.
		if (((Chapter) Constants.mCourse.getChapters().get(chap)).isQuiz()) {
			mQuestion = ((Chapter) Constants.mCourse.getChapters().get(chap)).getmQuestions();
		} else {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}

	}

	/**
	 * Lays out a multiple-image question (Type 7). The grid panel is shown and the centre area
	 * takes full weight. Each option's qText is appended to contentPath and presigned to give its
	 * image URL.
	 */
	public void ImageRadioList() {

		Confirm.setVisibility(View.VISIBLE);
		simple_turefalse_layout.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.GONE);
		ll_miniquizImageView.setVisibility(View.VISIBLE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);
		// A new flags array per load, so no selection carries over from an earlier question or
		// visit.
		thumbnailsselection = new boolean[mQ.OptionsQuizArray.size()];
		count = mQ.OptionsQuizArray.size();
		imagegrid = (GridView) findViewById(R.id.PhoneImageGrid);
		imagePath = new String[count];
		for (int i = 0; i < thumbnailsselection.length; i++) {

			String temp = mQ.contentPath
					+ mQ.OptionsQuizArray.get(i).qText.toString();
			try {
				// On IOException the unsigned path is kept.
				temp = PreSignedURLClass.setupPreAssignedURL(this, temp);


			} catch (IOException e) {
				e.printStackTrace();
			}

			imagePath[i] = temp;

		}

		// The adapter receives the question, count, URLs and flags array; Confirm then reads each
		// option's optionChecked.
		imageAdapter = new ImageAdapter(this, mQ, count, imagePath,
				thumbnailsselection);
		imagegrid.setAdapter(imageAdapter);

	}

	/**
	 * Image single radio list.
	 */
	public void ImageSingleRadioList() {

		// Same layout as ImageRadioList but for single-image questions (Type 5), backed by
		// SingleImageAdapter. Confirm reads Constants.ImageSingleSelection instead of the
		// per-option values.
		Confirm.setVisibility(View.VISIBLE);
		simple_turefalse_layout.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.GONE);
		ll_miniquizImageView.setVisibility(View.VISIBLE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);
		thumbnailsselection = new boolean[mQ.OptionsQuizArray.size()];
		count = mQ.OptionsQuizArray.size();
		imagegrid = (GridView) findViewById(R.id.PhoneImageGrid);
		imagePath = new String[count];
		for (int i = 0; i < thumbnailsselection.length; i++) {

			String temp = mQ.contentPath
					+ mQ.OptionsQuizArray.get(i).qText.toString();
			try {
				temp = PreSignedURLClass.setupPreAssignedURL(this, temp);

			} catch (IOException e) {
				e.printStackTrace();
			}

			imagePath[i] = temp;

		}

		imageSingleAdapter = new SingleImageAdapter(this, mQ, count, imagePath,
				thumbnailsselection);
		imagegrid.setAdapter(imageSingleAdapter);

	}


	/**
	 * Hot spot list.
	 */
	public void HotSpotList() {

				// Shows the hotspot panels with Reset. It gives the centre area zero width and
				// weight 70 instead of the full weight the other types use, then starts the parse
				// task on the thread pool. Markers appear only when that task's onPostExecute
				// runs.
				hotspot_layout.setVisibility(View.VISIBLE);
				rl_hotspot.setVisibility(View.VISIBLE);
				Confirm.setVisibility(View.VISIBLE);
				btnReset.setVisibility(View.VISIBLE);
				simple_turefalse_layout.setVisibility(View.GONE);
				ll_miniquizlistView.setVisibility(View.GONE);
				ll_miniquizImageView.setVisibility(View.GONE);
				ll_text_entry_view.setVisibility(View.GONE);
				LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.MATCH_PARENT, 70);
				viewCenter.setLayoutParams(rLParams);
				getHotSpotImageTask = new GetHotSpotImageTask();
				getHotSpotImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	/**
	 * Lays out a single-choice text question (Type 4) as a single-choice list of the option texts.
	 */
	public void SingleRadioList() {

		Confirm.setVisibility(View.VISIBLE);
		simple_turefalse_layout.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.VISIBLE);
		ll_miniquizImageView.setVisibility(View.GONE);
		hotspot_layout.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);
		loadListViewWithSignleChoiceRadio(mQ.OptionsQuizArray);
	}

	/**
	 * Lays out a multiple-choice text question (Type 6). Both side picture areas are hidden first;
	 * CheckIfImageExistInMultiQuestionType may show one of them afterwards.
	 */
	public void MultiRadioList() {

		Confirm.setVisibility(View.VISIBLE);
		simple_turefalse_layout.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.VISIBLE);
		ll_miniquizImageView.setVisibility(View.GONE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		ll_left_iv.setVisibility(View.GONE);
		multichoice_left_iv.setVisibility(View.GONE);
		ll_right_iv.setVisibility(View.GONE);
		multichoice_right_iv.setVisibility(View.GONE);
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);
		loadListViewWithMultiChoice(mQ.OptionsQuizArray);

	}

	/*
	 * Checking Internet before processing the question
	 */
	public void processQuestions() {
		// Every question load passes through here: the network check runs first and the load
		// happens in its onPostExecute callback.
		NetworkStatus networkStatus = new NetworkStatus(
				getApplicationContext(), this);
		networkStatus.setNetworkStatusListener(new NetworkStatusListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void doInBackground() {

			}

			@Override
			public void onPostExecute() {
				// ProcessQuestionProceedWithInternet clears wrongSelectionCheck, so the saved
				// hotspot count is restored after it. Reset therefore keeps the count, while
				// advancing sets the backup to 0 beforehand. AttemptsSetTex then rewrites the
				// label for that count.
				ProcessQuestionProceedWithInternet();
				wrongSelectionCheck = backupWrongCheckCount;
				AttemptsSetTex(wrongSelectionCheck);
			}
		});
		networkStatus.checkStatus();
	}

	/**
	 * Save instance state.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onSaveInstanceState(final Bundle savedInstanceState) {
		// Saves the static course and chapter so initApp can rebuild after the process is
		// recreated. Any exception is swallowed, and one thrown before the super call leaves the
		// base state unsaved.
		try {
			savedInstanceState.putSerializable("mCourse", Constants.mCourse);
			savedInstanceState.putInt("chapterNum", chap);
			super.onSaveInstanceState(savedInstanceState);
		} catch (Exception e) {
		}
	}

	/**
	 * Restore instance state.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// If restoring the base state throws, the user is sent to MainActivity with CLEAR_TOP and
		// shown the data-lost message.
		try {
			super.onRestoreInstanceState(savedInstanceState);
		} catch (Exception e) {
			Intent mInicio = new Intent();
			mInicio.setClass(getApplicationContext(), MainActivity.class);
			mInicio.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(mInicio);
			showMessage(Messages.getDataLost());
			e.printStackTrace();
		}
	}

	/**
	 * Hides any loader and cancels a running parse task with interruption allowed. A cancelled
	 * AsyncTask does not deliver onPostExecute, so no markers are built afterwards.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Ut.hideLoader();
		if (getHotSpotImageTask != null) {
			getHotSpotImageTask.cancel(true);
		}


	}


	/*************** Function for True False Question type**********************/


	public void TrueFalseQuestion() {
		// Lays out Types 0–3. Confirm is hidden because the two buttons answer directly through
		// validateOption. The first two options give the button labels and values, so these
		// questions need at least two options.
		Confirm.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.GONE);
		ll_miniquizImageView.setVisibility(View.GONE);
		simple_turefalse_layout.setVisibility(View.VISIBLE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		trufalse_rl.setVisibility(View.GONE);
		trueFalse_iv.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);

		TruebtnText = mQ.OptionsQuizArray.get(0).qValue;
		FalsebtnText = mQ.OptionsQuizArray.get(1).qValue;
		btn_true.setText((mQ.OptionsQuizArray.get(0).qText));
		btn_false.setText((mQ.OptionsQuizArray.get(1).qText));
	}

	/*************** Function for Free Text Entry Question type**********************/

	public void FreeTextEntry() {
		// Lays out a free-text question (Type 9) and empties the entry box so earlier text does
		// not carry over.
		Confirm.setVisibility(View.VISIBLE);
		ll_miniquizlistView.setVisibility(View.GONE);
		ll_miniquizImageView.setVisibility(View.GONE);
		simple_turefalse_layout.setVisibility(View.GONE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		trufalse_rl.setVisibility(View.GONE);
		trueFalse_iv.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.VISIBLE);

		EditText et_text_entry = (EditText) findViewById(R.id.et_text_entry);
		et_text_entry.setText("");
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);

	}


	/**
	 * Loads the question at Constants.recentQuestion. It resets per-question state, clears placed
	 * hotspot markers, reads the mini quiz and dispatches to the layout routine for its Type.
	 */
	public final void ProcessQuestionProceedWithInternet()
    {
        int size = 0;

        // Reset before anything else, so Confirm reads Check again, Reset is enabled and no answer
        // state from the previous question counts.
        highLightMatrix = false;
        Confirm.setText(Messages.getBtnCheck());
        btnReset.setEnabled(true);
        WrongCount = 0;
        wrongSelectionCheck = 0;
        enableContunueNextQuest = false;
        CheckSingleSelection = false;
        Constants.ImageSingleSelection = false;
        ll_left_iv.setVisibility(View.GONE);
        multichoice_left_iv.setVisibility(View.GONE);
        ll_right_iv.setVisibility(View.GONE);
        multichoice_right_iv.setVisibility(View.GONE);

        // Past the last question the chapter is done and the activity finishes with RESULT_OK;
        // with 5 questions, index 5 ends it.
        if (Constants.recentQuestion >= mQuestion.size())
        {
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }

        try
        {
            // Removes every child of the image container except index 0, walking down from the end
            // so the remaining indices stay valid. This drops markers left from an earlier
            // question.
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--)
            {
                rl_hotspot_iv.removeViewAt(i);
            }
            clickedTextView = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        QuestionOld mainQuestion = null;

        try
        {
            mainQuestion = (QuestionOld) mQuestion.get(Constants.recentQuestion);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // For index 2 of 5 questions the label shows the question word, 3, the "of" word and 5,
        // all from Messages.
        tv_questionNo.setText(Messages.getQuestionText() + " " + (Constants.recentQuestion + 1) + " " + Messages.getOfWord() + " "
                + mQuestion.size());
        try
        {
            mQ = mainQuestion.getMiniQuiz();
            tv_questionText.setText(mQ.questionText);

            QuestionType = mQ.Type;

            // Every option's optionChecked is cleared so answers from an earlier visit, for
            // example after Previous, do not count; opMQ keeps the first option.
            if (mQ.OptionsQuizArray.size() > 0)
            {
                opMQ = mQ.OptionsQuizArray.get(0);
                while (size < mQ.OptionsQuizArray.size())
                {
                    mQ.OptionsQuizArray.get(size).optionChecked = null;
                    size++;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Types 0 to 3 share the two-button layout and differ only in which button validateOption
        // accepts. Lists and image grids get the three-attempt label, hotspots the two-attempt
        // label, and the rest an empty label. Any other Type leaves the previous layout in place.
        if (QuestionType == 0)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");
        }
        else if (QuestionType == 1)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");

        }
        else if (QuestionType == 2)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");

        }
        else if (QuestionType == 3)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");
        }
        else if (QuestionType == 4)
        {
            SingleRadioList();
            CheckIfImageExistInMultiQuestionType();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 5)
        {
            ImageSingleRadioList();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 6)
        {
            MultiRadioList();
            CheckIfImageExistInMultiQuestionType();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 7)
        {
            ImageRadioList();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 8)
        {
            HotSpotList();
            lblattempts.setText(Messages.getTwoAttempts());
        }
        else if (QuestionType == 9)
        {
            FreeTextEntry();
            lblattempts.setText("");

        }
    }

	/**
	 * Shows the question picture only when mQ.Image is non-null and non-empty.
	 */
	public void TrueFalseImageExist()
    {
        String Img = mQ.Image;
        if (Img != null && !Img.equalsIgnoreCase("") && Img.length() != 0)
        {
            CheckIfImageExist();
        }
    }

	/**
     * Sets drop type.
	 * 
	 * @param mode the mode
	 */
	public final void DropMode(int mode)
    {
        // Maps nDropMode 0–8 to its name in dropType; any other value leaves dropType unchanged.
        switch (mode)
        {
            case 0:
                dropType = "drop";
                break;
            case 1:
                dropType = "center";
                break;
            case 2:
                dropType = "top";
                break;
            case 3:
                dropType = "LtoR";
                break;
            case 4:
                dropType = "bottom";
                break;
            case 5:
                dropType = "RtoL";
                break;
            case 6:
                dropType = "horizontal";
                break;
            case 7:
                dropType = "vertical";
                break;
            case 8:
                dropType = "box";
                break;
            default:
                break;
        }
    }

	/**
	 * Choose Marker Type based on question type for Drag Drop.
	 * @param blueView blueView
	 */
	public final void setDefaultClick(HotspotTextMarker blueView)
    {
        // Attaches the drag-starting listener to the part of the marker the user grabs. Styles 0,
        // 1, 4 and 5 use the number view, and styles 2 and 3 the draggable number view. Other
        // styles use the description view built with the sprite size, font size and alpha from
        // hotSpotBaseModel. A failure is printed and leaves the marker without a listener.
        if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
        {
            try
            {
                blueView.getNumberView().setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
        {
            try
            {
                blueView.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                blueView.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha).setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
     * Check Spot type and set colour as default
	 */
	public final void listDefaultColour()
    {
        // Resets the colour of markers still in the side panel after grading, so only markers on
        // the image keep their correct or wrong colour. Styles 6 and 7 also get the background
        // alpha, and style 8 resets only enabled markers. A child that is not a HotspotTextMarker
        // fails its cast and is skipped without stopping the loop.
        try
        {
            getResources();
            int MarkerCount = ll_hotspot.getChildCount();
            try
            {
                for (int i = 0; i < MarkerCount; i++)
                {
                    try
                    {
                        HotspotTextMarker blueView = ((HotspotTextMarker) ll_hotspot.getChildAt(i));
                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7)  // droptype marker no numbers
                        {

                            if (blueView.isEnabled())
                            {
                                blueView.setDescritionDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                            blueView.setbackgroundAlpha(hotSpotBaseModel.nBackAlpha);
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {

                            if (blueView.isEnabled())
                            {
                                blueView.setDescritionImageDefault();
                            }
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                        {
                            if (blueView.isEnabled())
                            {
                                blueView.setDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                        }
                        else
                        {
                            if (blueView.isEnabled())
                            {
                                blueView.setNumberDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Set Marker bg Correct drag n drop actived.
	 */
	public final void allColorGreenAfterCorrectingPosition()
    {
        // Gives every marker on the image its correct colour for the current style, just before
        // the correct-answer dialog. Index 0 of the image container is skipped, as in the removal
        // loops that keep it.
        try
        {
            int listSize = (rl_hotspot_iv.getChildCount());
            try
            {
                for (int i = listSize - 1; i > 0; i--)
                {
                    try
                    {
                        HotspotTextMarker blueView = (HotspotTextMarker) rl_hotspot_iv.getChildAt(i);
                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7) //drop type
                        {
                            blueView.setDescriptionCorrect();
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                        {
                            blueView.setNumberCorrect();
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {
                            blueView.setDescriptionImageCorrect();
                        }
                        else
                        {
                            blueView.setCorrect();
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Set All Sprite Draw Correct & Text Changed if already set all Correct.
	 * 
	 */
	public final void spriteColourTextChangedIfSetAllCorrect()
    {
        // After a reveal, switches every marker on the image to its right-position look. The
        // description styles rebuild their views with the sprite size, font size and alpha from
        // hotSpotBaseModel. Index 0 is skipped, as in the other container loops.
        try
        {
            int listSize = (rl_hotspot_iv.getChildCount());
            try
            {
                for (int i = listSize - 1; i > 0; i--)
                {
                    try
                    {
                        HotspotTextMarker blueView = (HotspotTextMarker) rl_hotspot_iv.getChildAt(i);

                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7) //drop type
                        {
                            blueView.setDescriptionCorrectSetRightPos(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                        {
                            blueView.setNumberCorrectSetRightPos();
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {
                            blueView.setImageCorrectSetRightPos(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);
                        }
                        else
                        {
                            blueView.setCorrectSetRightPos();
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Add Space Between two Sprite.
	 * 
	 * @param marker
	 */
	public final void AddSpaceinMarker(HotspotTextMarker marker)
    {
        // Gives a panel marker its row layout. Number styles 0, 1, 4 and 5 get a full-width row a
        // quarter as tall as the panel is wide, so a 200-pixel panel gives 50-pixel rows. Other
        // styles wrap their content with 4-pixel vertical margins. The measured width is zero
        // before the panel's first layout.
        ViewGroup.MarginLayoutParams params;
        getResources();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);


        int cut = ll_hotspot.getMeasuredWidth();
        if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
        {

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cut / 4);
        }
        else
        {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 4);
        }
        marker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        marker.setLayoutParams(params);

        // Side effect: the label width used for style 2 and 3 drops follows the panel's last
        // measured width.
        widthUseInQuestionTypeTWOTHREEE = cut;


    }
	
	/**
	 * Computes the marker positions for the given drop mode.
	 * 
	 * @param mode
	 * @param dropArray
	 * @param CellWidth
	 * @param CellHeight
	 * @param MarkerWidth
	 * @param MarkerHeight
	 * @return ArrayList of Points in row & col.
	 */
	public final ArrayList DropModeCorrectPoints(int mode, ArrayList dropArray, int CellWidth, int CellHeight, int MarkerWidth,
	                                        int MarkerHeight)
    {
        // Only the first point is read, giving the column from x and the row from y. Every entry
        // in dropArray is treated as sharing that cell, and the list must not be empty. With 100
        // by 80 cells and cell (2,1) the bounds are left 200, right 300, top 80 and bottom 160.
        int col = ((Point) dropArray.get(0)).x;
        int row = ((Point) dropArray.get(0)).y;
        int top = row * CellHeight;
        int bottom = top + CellHeight;
        int left = col * CellWidth;
        int right = left + CellWidth;
        ArrayList points = new ArrayList();
        switch (mode)
        {
            // Modes 0 and 1 stack every marker on the cell centre, (250,120) in the example.
            case 0:
                int x = (left + right) / 2;
                int y = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(x, y));
                }
                {
                    dropType = "drop";
                }
                return points;
            case 1:
                int a = (left + right) / 2;
                int b = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(a, b));
                }
                {
                    dropType = "center";
                }
                return points;
            // Top: a column starting half a step below the top edge, with step = marker height +
            // 10. Height 20 gives centres 95, 125, 155.
            case 2:
				dropType = "top";
                
                int left2 = (left + right) / 2;
                int spaceOfMarker = MarkerHeight + 10;
                int ptTop = top + spaceOfMarker / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2, ptTop));
                    ptTop += spaceOfMarker;
                }
                break;
            // Left to right: a row starting half a step inside the left edge, step = marker width
            // + 10; width 20 gives 215, 245, 275.
            case 3:
				dropType = "LtoR";
                
                int top2 = (top + bottom) / 2;
                int spaceOWidth = MarkerWidth + 10;
                int left2LTOR = left + spaceOWidth / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2LTOR, top2));
                    left2LTOR += spaceOWidth;
                }
                break;
            // Bottom: a column rising from half a step above the bottom edge; height 20 gives 145,
            // 115, 85.
            case 4:
				dropType = "bottom";
                
                int leftbottom = (left + right) / 2;
                int spaceOfMarkerbottom = MarkerHeight + 10;
                int ptButtom = bottom - spaceOfMarkerbottom / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(leftbottom, ptButtom));
                    ptButtom -= spaceOfMarkerbottom;
                }
                break;
            // Right to left: a row moving left from half a step inside the right edge; width 20
            // gives 285, 255, 225.
            case 5:
				dropType = "RtoL";
                
                int top2rightToleft = (top + bottom) / 2;
                int spaceOWidthrightToleft = MarkerWidth + 10;
                int right2rightToleft = right - spaceOWidthrightToleft / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(right2rightToleft, top2rightToleft));
                    right2rightToleft -= spaceOWidthrightToleft;
                }
                break;
            // Horizontal: a row centred in the cell. Three markers of width 20 span 90 pixels, so
            // the first centre is 200 + (100 − 90) / 2 + 15 = 220, then 250 and 280. A row wider
            // than the cell starts left of the cell.
            case 6:
				dropType = "horizontal";
                
                int spaceOWidthhorizontal = MarkerWidth + 10;
                int lefthorizontal = left + (CellWidth - dropArray.size() * spaceOWidthhorizontal) / 2 + spaceOWidthhorizontal / 2;
                int tophorizontal = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefthorizontal, tophorizontal));
                    lefthorizontal += spaceOWidthhorizontal;
                }
                break;
            // Vertical: a column centred in the cell. Three markers of height 20 in an 80-pixel
            // cell start at 80 + (80 − 90) / 2 + 15 = 90, then 120 and 150, centred on 120.
            case 7:
				dropType = "vertical";
                
                int lefVertical = (left + right) / 2;
                int spaceOfMarkerVertical = MarkerHeight + 10;
                int topVertical = top + (CellHeight - dropArray.size() * spaceOfMarkerVertical) / 2 + spaceOfMarkerVertical / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefVertical, topVertical));
                    topVertical += spaceOfMarkerVertical;
                }
                break;
            // Box: a near-square block. Five markers give noOfBox = ceil(√5) = 3 per row and
            // sizeOfArray = ceil(5 / 3) = 2 rows.
            case 8:
                ArrayList temp = new ArrayList();
                int se = dropArray.size();
                int noOfBox = (int) Math.ceil(Math.sqrt(se));
                int sizeOfArray = (int) Math.ceil(((double) (se)) / ((double) (noOfBox)));

                // split the markers into rows of noOfBox each
                for (int i = 0; i < se; i++)
                {
                    if (se > i + noOfBox)
                    {
                        temp.add(new ArrayList(dropArray.subList(i, i + noOfBox)));
                    }
                    else
                    {
                        temp.add(new ArrayList(dropArray.subList(i, dropArray.size())));
                    }
                    // This step plus the loop's own i++ advance by noOfBox, so five markers split
                    // into [0,3) and [3,5); the last row takes whatever remains.
                    i += noOfBox - 1;
                }

                // Rows are MarkerHeight apart with no gap and centred vertically. Two rows of
                // height 20 in the 80-pixel cell sit at 80 + (80 − 40) / 2 + 10 = 110, then 130.
                // Each row is centred horizontally by CreateBoxHorizontallyCenter.
                int sp = MarkerHeight;
                int TopBox = top + (CellHeight - sizeOfArray * sp) / 2 + sp / 2;

                for (int i = 0; i < temp.size(); i++)
                {
                    points.addAll(CreateBoxHorizontallyCenter(col, CellWidth, MarkerWidth, TopBox, (ArrayList) temp.get(i)));
                    TopBox += sp;
                }
				dropType = "Box";
                
                break;

            // Unknown modes return dropArray itself, so callers get grid cells rather than pixel
            // points.
            default:
                return dropArray;
        }

        return points;
	}

	/**
	 * Centres one row of markers in column col, with step = sprite width + 10 and all at the given
	 * top. Three markers of width 20 in column 2 of 100-pixel cells give 200 + (100 − 90) / 2 + 15
	 * = 220, then 250 and 280.
	 */
	public final ArrayList CreateBoxHorizontallyCenter(int col, int CellWidth, int widthOfSprite, int top, ArrayList temp)
    {
        ArrayList pr = new ArrayList();
        int sp = widthOfSprite + 10;
        int Box = col * CellWidth + (CellWidth - temp.size() * sp) / 2 + sp / 2;
        for (int i = 0; i < temp.size(); i++)
        {
            pr.add(new Point(Box, top));
            Box += sp;
        }
        return pr;
    }

	/**
	 * Computes the marker positions for the given drop mode, for the first four question
	 * types.
	 * 
	 * @param mode
	 * @param dropArray
	 * @param CellWidth
	 * @param CellHeight
	 * @param MarkerWidth
	 * @param MarkerHeight
	 * @return ArrayList of Points in row & col.
	 */
	public final ArrayList DropModeCorrectPointsForFirstFourType(int mode, ArrayList dropArray, int CellWidth, int CellHeight,
	                                                        int MarkerWidth, int MarkerHeight)
    {

        // Same cell math as DropModeCorrectPoints, used by the grid reveal for styles 0 to 3. Here
        // the step equals the marker size with no 10-pixel gap, and mode 8 stacks every marker on
        // the centre instead of building a box. Horizontal with three markers of width 20 in cell
        // 2 of 100 pixels: 200 + (100 − 60) / 2 + 10 = 230, then 250 and 270.
        int col = ((Point) dropArray.get(0)).x;
        int row = ((Point) dropArray.get(0)).y;
        int top = row * CellHeight;
        int bottom = top + CellHeight;
        int left = col * CellWidth;
        int right = left + CellWidth;
        ArrayList points = new ArrayList();
        switch (mode)
        {
            case 0:
                int x = (left + right) / 2;
                int y = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(x, y));
                }
                {
                    dropType = "drop";
                }
                return points;
            case 1:
                int a = (left + right) / 2;
                int b = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(a, b));
                }
                {
                    dropType = "center";
                }
                return points;

            case 2:
				dropType = "top";
                
                int left2 = (left + right) / 2;
                int spaceOfMarker = MarkerHeight;
                int ptTop = top + spaceOfMarker / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2, ptTop));
                    ptTop += spaceOfMarker;
                }
                break;
            case 3:
				dropType = "LtoR";
                
                int top2 = (top + bottom) / 2;
                int spaceOWidth = MarkerWidth;
                int left2LTOR = left + spaceOWidth / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2LTOR, top2));
                    left2LTOR += spaceOWidth;
                }
                break;
            case 4:
				dropType = "bottom";
                
                int leftbottom = (left + right) / 2;
                int spaceOfMarkerbottom = MarkerHeight;
                int ptButtom = bottom - spaceOfMarkerbottom / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(leftbottom, ptButtom));
                    ptButtom -= spaceOfMarkerbottom;
                }
                break;
            case 5:
				dropType = "RtoL";
                
                int top2rightToleft = (top + bottom) / 2;
                int spaceOWidthrightToleft = MarkerWidth;
                int right2rightToleft = right - spaceOWidthrightToleft / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(right2rightToleft, top2rightToleft));
                    right2rightToleft -= spaceOWidthrightToleft;
                }
                break;
            case 6:
				dropType = "horizontal";
                
                int spaceOWidthhorizontal = MarkerWidth;
                int lefthorizontal = left + (CellWidth - dropArray.size() * spaceOWidthhorizontal) / 2 + spaceOWidthhorizontal / 2;
                int tophorizontal = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefthorizontal, tophorizontal));
                    lefthorizontal += spaceOWidthhorizontal;
                }
                break;
            case 7:
				dropType = "verticle";
                
                int spaceOfMarkerVerticle = MarkerHeight;
                int lefVerticle = (left + right) / 2;
                int topVerticle = top + (CellHeight - dropArray.size() * spaceOfMarkerVerticle) / 2 + spaceOfMarkerVerticle / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefVerticle, topVerticle));
                    topVerticle += spaceOfMarkerVerticle;
                }
                break;

            case 8:
				dropType = "box";
                
                int xc = (left + right) / 2;
                int yc = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(xc, yc));
                }
                break;
            // Unknown modes return the input cells unchanged.
            default:
                return dropArray;
        }
        return points;
    }

	/**
	 * Fills the option list with each option's qText in multiple-choice mode. clearChoices drops
	 * checks from an earlier question because the same ListView is reused. Errors are logged and
	 * leave the previous adapter in place.
	 */
	private void loadListViewWithMultiChoice(ArrayList mOptionsQuizArray)
    {
        try
        {
            ArrayList<String> listArray = new ArrayList<String>();
            for (int i = 0; i < mOptionsQuizArray.size(); i++)
            {
                listArray.add(((optionMiniQuiz) mOptionsQuizArray.get(i)).qText.toString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(QuestionWrapper.this,
                    uk.org.ixdetec.hfi.R.layout.my_simple_list_item_multiple_choice, listArray);
            optionminiQuizList.setAdapter(adapter);
            optionminiQuizList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            optionminiQuizList.clearChoices();
            optionminiQuizList.setDivider(null);
        }
        catch (Exception ex)
        {
            Timber.e("exception", ex.toString());
        }
    }

	/**
	 * Single-choice version of the list loader; in this mode checking one row unchecks the others.
	 */
	private void loadListViewWithSignleChoiceRadio(ArrayList mOptionsQuizArray)
    {
        try
        {
            ArrayList<String> listArray = new ArrayList<String>();
            for (int i = 0; i < mOptionsQuizArray.size(); i++)
            {
                listArray.add(((optionMiniQuiz) mOptionsQuizArray.get(i)).qText.toString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(QuestionWrapper.this,
                    uk.org.ixdetec.hfi.R.layout.my_simple_list_item_single_choice, listArray);
            optionminiQuizList.setAdapter(adapter);
            optionminiQuizList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            optionminiQuizList.clearChoices();
            optionminiQuizList.setDivider(null);
        }
        catch (Exception ex)
        {
            Timber.e("exception", ex.toString());
        }
    }

    /**
     * Handles Confirm, Reset, Previous, Skip and the two answer buttons. The first four ignore a
     * click within 1000 ms of the last accepted one; the answer buttons have no such guard.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.confirmMiniQuiz:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                SparseBooleanArray sparseBooleanArray;
                // A question with no options goes straight to the wrong-answer alert. Otherwise,
                // after an accepted or revealed answer, Confirm moves on; if not, it grades by
                // QuestionType.
                if (mQ.OptionsQuizArray.size() > 0) {
                    if(enableContunueNextQuest){
                        enableContunueNextQuest = false;
                        Constants.recentQuestion++;
                        backupWrongCheckCount = 0;
                        processQuestions();

                    }else if (QuestionType == 4) {
                        // CheckSingleSelection was set by the row-tap handler in onCreate.
                        if (CheckSingleSelection) {
                            singleSelectionCorrectAnswerAlert();
                        } else {
                            showWrongSingleOptionAlert();
                        }
                    } else if (QuestionType == 5) {
                        // Reads Constants.ImageSingleSelection, which each question load clears
                        // and the single-image reveal alert sets.
                        if (Constants.ImageSingleSelection) {

                            singleImageSelectionCorrectAnswerAlert();
                        } else {
                            showWrongSingleImageSelectedAlert();
                        }
                    }else if(QuestionType==6){
                        // Multiple choice: the number of checked rows must equal the number of
                        // correct options, and no checked option may then hold "0" or "-1". With
                        // values ["1","0","1"] and rows 0 and 2 checked, 2 = 2 and it passes. Rows
                        // 0 and 1 also give 2 = 2, but row 1 stores "0", so it fails.
                        SelectedBox = 0;
                        trueAnswerCount = 0;
                        sparseBooleanArray = optionminiQuizList.getCheckedItemPositions();
                        for (int i = 0; i < optionminiQuizList.getAdapter().getCount(); i++) {
                            if (sparseBooleanArray.get(i)) {
                                SelectedBox++;
                            }
                        }
                        for (int j = 0; j < mQ.OptionsQuizArray.size(); j++) {
                            if (mQ.OptionsQuizArray.get(j).qValue != null && !mQ.OptionsQuizArray.get(j).qValue.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                trueAnswerCount++;
                            }
                        }
                        if (SelectedBox == trueAnswerCount){
                            if (mQ.OptionsQuizArray.size() > 0) {
                                //answer will be true if all the selected answers are from true option checked
                                for (int i1 = 0; i1 < mQ.OptionsQuizArray.size(); i1++) {
                                    if (mQ.OptionsQuizArray.get(i1).optionChecked != null) {
                                        if (mQ.OptionsQuizArray.get(i1).optionChecked.equals("0") || mQ.OptionsQuizArray.get(i1).optionChecked.equals("-1")) {
                                            multiSelectionShowWrongOptionAlert();
                                            correctAnswer = false;
                                            break;
                                        } else {
                                            correctAnswer = true;
                                        }
                                    }
                                }
                                // The correct alert appears only when the loop finished with
                                // correctAnswer true, that is, without breaking on a wrong option.
                                if (correctAnswer) {
                                    correctAnswer = false;
                                    multiSelectionShowCorrectAlert();
                                }
                            } else {
                                showWrongAlert();
                            }
                        }else{

                            // A count mismatch is a wrong attempt; the counters are cleared for
                            // the next Confirm.
                            multiSelectionShowWrongOptionAlert();
                            correctAnswer=false;
                            SelectedBox=0;
                            trueAnswerCount=0;
                        }
                    } else if (QuestionType == 7) {
                        // Multiple images follow the same rule through optionChecked.
                        // countForImageCheck counts options whose optionChecked is set and not "0"
                        // and whose qValue is not "-1".
                        countForImageCheck = 0;
                        trueAnswerCount = 0;
                        for (int j = 0; j < mQ.OptionsQuizArray.size(); j++) {
                            if (mQ.OptionsQuizArray.get(j).qValue != null && !mQ.OptionsQuizArray.get(j).qValue.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                trueAnswerCount++;
                            }
                            if (mQ.OptionsQuizArray.get(j).optionChecked != null && !mQ.OptionsQuizArray.get(j).optionChecked.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                countForImageCheck++;
                            }
                        }
                        if (countForImageCheck == trueAnswerCount){
                            if (mQ.OptionsQuizArray.size() > 0) {
                                //answer will be true if all the selected answers are from true option checked
                                for (int i1 = 0; i1 < mQ.OptionsQuizArray.size(); i1++) {
                                    if (mQ.OptionsQuizArray.get(i1).optionChecked != null) {
                                        if (mQ.OptionsQuizArray.get(i1).optionChecked.equals("0") || mQ.OptionsQuizArray.get(i1).optionChecked.equals("-1")) {
                                            multiSelctionshowWrongImageSelectedAlert();
                                            correctImgSelected = false;
                                            break;
                                        } else {
                                            correctImgSelected = true;
                                        }
                                    }
                                }
                                if (correctImgSelected) {
                                    correctImgSelected = false;
                                    multiSelectionShowCorrectAlert();
                                }
                            } else {
                                showWrongAlert();
                            }
                        }else{

                            multiSelctionshowWrongImageSelectedAlert();
                            correctImgSelected=false;
                            countForImageCheck=0;
                            trueAnswerCount=0;
                        }
                    }else if (QuestionType == 8) {
                        // After two wrong hotspot attempts Confirm reads Show (see AttemptsSetTex)
                        // and this branch reveals the answer; the counter then restarts at zero.
                        if (wrongSelectionCheck == maxHotSpotCount) {
                            SetRightPosition();
                            spriteColourTextChangedIfSetAllCorrect();
                            wrongSelectionCheck = 0;

                        } else {
                            try {
                                // Drops onto the image append markers to textViewsNew. If it has
                                // grown past the full marker set, it is rebuilt from that set
                                // before grading.
                                if (textViewsNew.size() > textViewsNewDuplicate.size()) {

                                    textViewsNew.clear();
                                    textViewsNew.addAll(textViewsNewDuplicate);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Picks the grading method by style: 0 and 1 single cells, 2 titled
                            // targets, 3 grouped targets with or without matrix highlight, 4, 5
                            // and 7 areas, 6 grouped cells, 8 image areas. The area checks only
                            // colour markers, so ConfirmCheck decides their result; the other
                            // methods show their own alert.
                            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1) {
                                checkRightPositionSingleHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 2) {

                                checkRightPositionOrderedHotSpotTypeThreeHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 3) {
                                if (highLightMatrix) {
                                    GroupedHotSpotTypeMatrix();
                                } else {
                                    GroupedHotSpotTypeWithoutMatrix();
                                }
                            } else if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5 || TypeQuestionHotSpot == 7) {
                                AreaCheckForMultipleRandCHotspotText();
                                ConfirmCheck();
                            } else if (TypeQuestionHotSpot == 6) {
                                checkRightPositionGroupedHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 8) {
                                AreaCheckForImageQuestion();
                                ConfirmCheck();
                            }
                            // Markers left in the panel return to their default colour after any
                            // grading pass.
                            listDefaultColour();
                        }
                    }else if(QuestionType==9){

                        // Free text: after the network check, any non-blank entry is accepted and
                        // the first option's text is shown in the dialog. Blank input only shows a
                        // message.
                        NetworkStatus networkStatus = new NetworkStatus(getApplicationContext(),this);
                        networkStatus.setNetworkStatusListener(new NetworkStatusListener() {
                            @Override
                            public void doInBackground() {

                            }


                            @Override
                            public void onPreExecute() {

                            }

                            @Override
                            public void onPostExecute() {
                                EditText editText = findViewById(R.id.et_text_entry);
                                if(editText.getText().toString().trim().length()>0) {
                                    showCorrectFreeText();
                                }
                                else{
                                    showMessage(Messages.getNothingEntered());
                                }
                            }
                        });
                        networkStatus.checkStatus();

                    }

                } else {
                    showWrongAlert();
                }
                break;
            case R.id.btnReset:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Reset reloads the same question after the adapters redraw; a hotspot wrong count
                // survives through backupWrongCheckCount.
                if(imageAdapter!=null){
                    imageAdapter.notifyDataSetChanged();
                }
                if(imageSingleAdapter!=null){
                    imageSingleAdapter.notifyDataSetChanged();
                }

                processQuestions();


                break;
            case R.id.btnPreviousQuest:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Previous goes back one question, and only when not already on the first.
                if (Constants.recentQuestion > 0) {
                    if(imageAdapter!=null){
                        imageAdapter.notifyDataSetChanged();
                    }
                    if(imageSingleAdapter!=null){
                        imageSingleAdapter.notifyDataSetChanged();
                    }
                    Constants.recentQuestion--;
                    processQuestions();
                }
                break;
            case R.id.btnSkip:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if(imageAdapter!=null){
                    imageAdapter.notifyDataSetChanged();
                }
                if(imageSingleAdapter!=null){
                    imageSingleAdapter.notifyDataSetChanged();
                }

                // Skip moves on without grading and clears the saved hotspot count; past the last
                // question the load finishes the activity.
                Constants.recentQuestion++;
                backupWrongCheckCount=0;
                processQuestions();
                break;
            // The two answer buttons pass 0 for the first and 1 for the second; validateOption
            // decides which is right for the Type.
            case R.id.button_true:
                validateOption(0,btn_true.getText().toString());
                break;
            case R.id.button_false:
                validateOption(1,btn_false.getText().toString());
                break;
        }
    }

    //=================================== Hotspot type three starts here===================================

    public final void checkRightPositionOrderedHotSpotTypeThreeHotSpotTextMarker() {
        // Grades style 2. Each model must be met by a marker whose tag equals its title and whose
        // circle centre lies in one of its correct cells. A position becomes a cell by integer
        // division by the cell size: with xRatio 50, left 120 plus circle x 10 gives 130, column
        // 2. The answer is right only when every model is met and exactly that many markers sit on
        // the image.
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                // isValid is cleared first so earlier attempts do not count.
                if (TypeQuestionHotSpot == 2) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < mmmList.size(); i++) {


                for (int j = 0; j < ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.size(); j++) {
                    // Once a model is met its remaining cells are skipped. Each comparison colours
                    // the marker, so the colour that remains is that of its last comparison.
                    if (!((MatrixMultiModel) mmmList.get(i)).isValid) {
                        int x = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).x;

                        int y = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).y;

                        String title = ((MatrixMultiModel) mmmList.get(i)).title;

                        HotspotTextMarker view;
                        for (int k = 0; k < textViewsNew.size(); k++) {
                            HotspotTextMarker qv = (HotspotTextMarker) textViewsNew.get(k);
                            if (qv.getTag().toString().equalsIgnoreCase(title)) {
                                view = qv;
                                int x1 = view.getLeft() + view.getCirclePoints().x;
                                int y1 = view.getTop() + view.getCirclePoints().y;
                                int x2 = (int) (x1 / xRatio);
                                int y2 = (int) (y1 / yRatio);

                                if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                    ((MatrixMultiModel) mmmList.get(i)).isValid = true;
                                    view.setCorrect();

                                } else {
                                    view.setWrong();                                }
                            }

                        }

                    }
                }

            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;


            }
        }
        // Children of the image container minus the one at index 0 give the number of placed
        // markers.
        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            // A wrong attempt raises the hotspot counter, which is saved and shown when the alert
            // is dismissed.
            wrongSelectionCheck++;
        }


    }





    /**
     * Grades style 3 when highLightMatrix is set. Models are taken in order and markers are
     * matched by description text, not tag. For each cell only the first marker found in place
     * counts, through foundMatrixFlagCounter, and a marker with the right text in the wrong cell
     * is coloured wrong. The final rule matches style 2.
     */
    public final void GroupedHotSpotTypeMatrix() {
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                if (TypeQuestionHotSpot == 3) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < mmmList.size(); i++) {


                for (int j = 0; j < ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.size(); j++) {
                    if (!((MatrixMultiModel) mmmList.get(i)).isValid) {
                        int x = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).x;

                        int y = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).y;

                        String title = ((MatrixMultiModel) mmmList.get(i)).title;
                        int foundMatrixFlagCounter = 0;

                        HotspotTextMarker view;
                        for (int k = 0; k < textViewsNew.size(); k++) {

                            if (foundMatrixFlagCounter == 0) {  // only the first matching marker is marked correct
                                HotspotTextMarker qv = (HotspotTextMarker) textViewsNew.get(k);
                                if (qv.getDescription().toString().equalsIgnoreCase(title)) {
                                    view = qv;
                                    int x1 = view.getLeft() + view.getCirclePoints().x;
                                    int y1 = view.getTop() + view.getCirclePoints().y;
                                    int x2 = (int) (x1 / xRatio);
                                    int y2 = (int) (y1 / yRatio);

                                    if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                        ((MatrixMultiModel) mmmList.get(i)).isValid = true;
                                        foundMatrixFlagCounter = 1;
                                        view.setCorrect();

                                    } else {
                                        view.setWrong();

                                    }
                                }
                            }

                        }

                    }
                }

            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;


            }
        }
        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            wrongSelectionCheck++;
        }


    }



    /**
     * Grades style 3 without highLightMatrix, one marker at a time. Each marker's cell is compared
     * with the cells of unmet models carrying its description, and the first match claims that
     * model, so one marker meets at most one model. Markers titled A on (1,1) and (2,3), against
     * models A at (2,3) and A at (1,1), both pass by claiming different models.
     */
    public final void GroupedHotSpotTypeWithoutMatrix() {
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                if (TypeQuestionHotSpot == 3) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < textViewsNew.size(); i++) {
                HotspotTextMarker view = (HotspotTextMarker) textViewsNew.get(i);
                int x1 = view.getLeft() + view.getCirclePoints().x;
                int y1 = view.getTop() + view.getCirclePoints().y;
                int x2 = (int) (x1 / xRatio);
                int y2 = (int) (y1 / yRatio);

                String title = ((HotspotTextMarker) textViewsNew.get(i)).getDescription().toString();
                int foundMatrixFlagCounter = 0;

                for (int m = 0; m < mmmList.size(); m++) {

                    if (title.equalsIgnoreCase(((MatrixMultiModel) mmmList.get(m)).title)) {//	if title string of Text Marker is matched with correct matrix title
                        for (int n = 0; n < ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.size(); n++) {
                            if (!((MatrixMultiModel) mmmList.get(m)).isValid) {
                                if (foundMatrixFlagCounter == 0) {
                                    int x = ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.get(n).x;
                                    int y = ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.get(n).y;
                                    if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                        ((MatrixMultiModel) mmmList.get(m)).isValid = true;
                                        foundMatrixFlagCounter = 1;
                                        view.setCorrect();

                                    } else {
                                        view.setWrong();
                                    }

                                }
                            }
                        }

                    }

                }
            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;

            }
        }


        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            wrongSelectionCheck++;
        }


    }

    /**
     * Reveals the answer for grid styles 0 to 3. Markers are taken off the image, restored from
     * the full set and sized from the first marker. Each is placed on the first correct cell of
     * one model, in order, at the point from DropModeCorrectPointsForFirstFourType. Style 0 stops
     * after one marker. The panel is emptied at the end and Confirm becomes continue.
     */
    public void autoSetCorrectAnswerAllGridTypeHotSpotTextMarker() {
        if (mmmList != null) {

            ArrayList<Point> correctPoint = new ArrayList<>();
            int gridSquareHeight = 0;
            int gridSquareWidth = 0;
            // Cell size in pixels; a 600-pixel image with 10 columns has cells 60 wide.
            int w = actualBaseHotspotWidth / XGrid;
            int h = actualBaseHotspotheight / YGrid;
            int itemWidth = 0, itemHeight = 0;


            // Number styles use the number view's measured size, falling back to the circleSize
            // dimension if reading the first marker throws.
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getNumberView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getNumberView().getMeasuredHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                    itemWidth = (int) getResources().getDimension(R.dimen.circleSize);
                    itemHeight = (int) getResources().getDimension(R.dimen.circleSize);
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;

                try {
                    int iChild = rl_hotspot_iv.getChildCount();
                    if (iChild > 1) {
                        for (int i = iChild - 1; i > 0; i--) {
                            rl_hotspot_iv.removeViewAt(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textViewsNew.clear();
                textViewsNew.addAll(textViewsNewDuplicate);
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getNumberViewForDragging().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getNumberViewForDragging().getMeasuredHeight();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;
                try {
                    int iChild = rl_hotspot_iv.getChildCount();
                    if (iChild > 1) {
                        for (int i = iChild - 1; i > 0; i--) {
                            rl_hotspot_iv.removeViewAt(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textViewsNew.clear();
                textViewsNew.addAll(textViewsNewDuplicate);
            } else {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getDescriptionView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getDescriptionView().getMeasuredHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;
            }


            // Only each model's first correct cell is passed, so the one-element list yields one
            // point placed in that cell for the drop mode.
            for (int i = 0; i < mmmList.size(); i++) {
                List<Point> selectedpoint = new ArrayList<>();
                selectedpoint.add((Point) ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(0));
                correctPoint.addAll(DropModeCorrectPointsForFirstFourType(sDropMode, (ArrayList<Point>) selectedpoint, w, h, gridSquareWidth, gridSquareHeight));
            }
            HotspotTextMarker textView = null;
            // Marker i goes to point i, pairing markers and models in creation order.
            for (int i = 0; i < correctPoint.size(); i++) {
                int itemX = correctPoint.get(i).x;
                int itemY = correctPoint.get(i).y;

                try {
                    textView = (HotspotTextMarker) textViewsNew.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The layout size follows the visible part of the marker: the number view for
                    // styles 0, 1, 4 and 5, the whole marker for 2 and 3, the description view
                    // otherwise.
                    RelativeLayout.LayoutParams params = null;
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        params = new RelativeLayout.LayoutParams(textView.getNumberView().getMeasuredWidth(), textView.getNumberView().getMeasuredHeight());
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        params = new RelativeLayout.LayoutParams(textView.getMeasuredWidth(), textView.getMeasuredHeight());
                    } else {
                        params = new RelativeLayout.LayoutParams(textView.getDescriptionView().getMeasuredWidth(), textView.getDescriptionView().getMeasuredHeight());
                    }
                    try {
                        ll_hotspot.removeView(textView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        rl_hotspot_iv.addView(textView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The margins centre the marker on its point; x 250 with a 30-pixel item gives
                    // leftMargin 235.
                    params.leftMargin = itemX - (gridSquareWidth / 2);
                    params.topMargin = itemY - (gridSquareHeight / 2);
                    textView.setLayoutParams(params);

                    if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        // Styles 2 and 3 then move the label around the marker by the model's
                        // naTLoc value: 1 text left, 2 above left, 3 and 4 above right, 5 text
                        // right, 6 and 7 below right, 8 below left, 0 unchanged. Moving left
                        // subtracts the description width less half a circle. Moving up subtracts
                        // the description height, and the height grows by one circle size.
                        int selectedTextToDes = ((MatrixMultiModel) mmmList.get(i)).natLocInt;
                        int cs = (int) getResources().getDimension(R.dimen.circleSize);
                        try {
                            // place the description around the marker according to its stored location
                            switch (selectedTextToDes) {
                                case 0:
                                    break;
                                case 1: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    textView.setTextToLeft();
                                    break;
                                }
                                case 2: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setLefttTop();
                                    break;
                                }
                                case 3: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setRightTop();
                                    break;
                                }
                                case 4: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setRightTop();
                                    break;
                                }
                                case 5: {
                                    textView.setTextToRight();
                                    break;
                                }
                                case 6: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    textView.setLayoutParams(paramss);
                                    textView.setRightBottom();
                                    break;
                                }
                                case 7: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    textView.setLayoutParams(paramss);
                                    textView.setRightBottom();
                                    break;
                                }
                                case 8: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    textView.setLayoutParams(paramss);
                                    textView.setLeftBottom();
                                    break;
                                }
                            }
                            ((HotspotTextMarker) textView).getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TypeQuestionHotSpot == 0) {
                    break;
                }


            }
            // Markers beyond the model count go back to the panel with their row layout before the
            // panel is emptied below.
            if (mmmList.size() < textViewsNew.size()) {
                try {
                    for (int i = mmmList.size(); i < textViewsNew.size(); i++) {
                        textView = (HotspotTextMarker) textViewsNew.get(i);
                        AddSpaceinMarker(textView);
                        rl_hotspot_iv.removeView(textView);
                        ll_hotspot.addView(textView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showMessageHotspot();

            try {

                // All placed markers return to their default colour before the panel is cleared.
                for (int i = 0; i < textViewsNew.size(); i++) {
                    HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                    try {
                        ((HotspotTextMarker) tv).setDefault();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ll_hotspot.removeAllViews();
                setDisableAllMarker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Reveals the answer for style 6. Each marker's tag is its correct cell, and markers sharing a
     * cell are placed together there by DropModeCorrectPoints. Two markers on (1,2) in horizontal
     * mode therefore sit side by side in that cell. textViewsNew is replaced by the markers in
     * placement order, so its index i matches point i.
     */
    public void autoSetCorrectAnswerMultiGridTextHotSpotTextMarker() {
        try {
            int iChild = rl_hotspot_iv.getChildCount();
            if (iChild > 1) {
                for (int i = iChild - 1; i > 0; i--) {
                    rl_hotspot_iv.removeViewAt(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);

        List<Point> selectedpoint = new ArrayList<>();
        List<Point> correctPoint = new ArrayList<>();
        List<Point> corrPointByCreatingDynamic = new ArrayList<>();

        ArrayList<HotspotTextMarker> mergedTextViews = null;

        ArrayList<HotspotTextMarker> compareTextViews = new ArrayList<HotspotTextMarker>(textViewsNew);

        mergedTextViews = new ArrayList<>();

        if (pointsCoordinates != null) {
            int cWidth = actualBaseHotspotWidth / XGrid;
            int cHeight = actualBaseHotspotheight / YGrid;
            for (int m = 0; m < textViewsNew.size(); m++) {
                // The tags are Points, set when the style-6 markers were built.
                corrPointByCreatingDynamic.add((Point) (((HotspotTextMarker) textViewsNew.get(m)).getTag()));
            }

            int countUniquePoints = 0;
            // Cells are visited in HashSet order, which has no fixed sequence. Each cell's points
            // and markers are appended together, so the i-th point and the i-th merged marker
            // belong to the same cell.
            for (Point pt : new HashSet<Point>(corrPointByCreatingDynamic)) {
                selectedpoint.clear();
                // uniqCount copies of the cell let the drop-mode layout spread that many markers
                // inside it.
                int uniqCount = Collections.frequency(corrPointByCreatingDynamic, pt);
                for (int m = 0; m < uniqCount; m++) {
                    selectedpoint.add(pt);
                }

                for (Iterator<HotspotTextMarker> iterator = compareTextViews.iterator(); iterator.hasNext(); ) {
                    HotspotTextMarker s = iterator.next();

                    if (s.getTag().equals(pt)) {
                        mergedTextViews.add(s);
                        iterator.remove();
                    }

                }

                // Number styles take the size from the marker at the group's position in
                // textViewsNew; style 6 and the other description styles use the sprite size from
                // the model.
                int itemWidth = 0;
                int itemHeight = 0;
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getNumberView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getNumberView().getMeasuredHeight();
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getMeasuredHeight();
                } else {
                    itemWidth = hotSpotBaseModel.mySpriteImageWidth;
                    itemHeight = hotSpotBaseModel.mySpriteImageHeight;
                }
                if (TypeQuestionHotSpot == 6) {
                    correctPoint.addAll(DropModeCorrectPoints(sDropMode, (ArrayList<Point>) selectedpoint, cWidth, cHeight, (int) itemWidth, (int) itemHeight));
                } else {
                    correctPoint.addAll(DropModeCorrectPoints(sDropMode, (ArrayList<Point>) selectedpoint, cWidth, cHeight, (int) itemWidth, (int) itemHeight));
                }
                countUniquePoints++;
            }
            textViewsNew.clear();
            // From here textViewsNew is the merged list, so the grading and colouring code sees
            // markers in placement order.
            textViewsNew = mergedTextViews;
            for (int i = 0; i < correctPoint.size(); i++) {
                int itemX = correctPoint.get(i).x;
                int itemY = correctPoint.get(i).y;

                HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                int itemWidth = 0;
                int itemHeight = 0;

                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    itemWidth = tv.getNumberView().getMeasuredWidth();
                    itemHeight = tv.getNumberView().getMeasuredHeight();
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    itemWidth = tv.getMeasuredWidth();
                    itemHeight = tv.getMeasuredHeight();
                } else {
                    itemWidth = hotSpotBaseModel.mySpriteImageWidth;
                    itemHeight = hotSpotBaseModel.mySpriteImageHeight;
                }
                try {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
                    try {
                        ll_hotspot.removeView(tv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        tv.setDescriptionMaxLengthAndEllipSize();
                        rl_hotspot_iv.addView(tv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each marker is centred on its point.
                    params.leftMargin = itemX - (itemWidth / 2);
                    params.topMargin = itemY - (itemHeight / 2);
                    tv.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                for (int i = 0; i < textViewsNew.size(); i++) {
                    HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                    try {
                        ((HotspotTextMarker) tv).setDefault();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ll_hotspot.removeAllViews();
                setDisableAllMarker();

                showMessageHotspot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Reveal dispatcher, called by Confirm after the last allowed miss. pointsCoordinates is
     * non-null once a question has been parsed. The grid styles and style 6 show their own
     * message; the area styles show it here.
     */
    public final void SetRightPosition() {
        if (pointsCoordinates != null) {
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                autoSetCorrectAnswerAllGridTypeHotSpotTextMarker();

            } else if (TypeQuestionHotSpot == 4) {
                SetRectangleMultiAndSinglePointsHotSpotTextMarker();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 5) {
                SetRectangleMultiAndSinglePointsHotSpotTextMarker();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 6) {
                autoSetCorrectAnswerMultiGridTextHotSpotTextMarker();
            } else if (TypeQuestionHotSpot == 7) {
                SetRectangleMultiAndSinglePointsHotspotText();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 8) {
                SetRectangleMultiAndSinglePointsHotspotText();
                showMessageHotspot();
            }

        }
    }

    /**
     * Announces the revealed answer of a list or image question and puts Confirm into continue
     * mode; Reset stays disabled until the next load enables it.
     */
    public void showMessageForListQuest() {
        showMessage(Messages.getCorrectAnswerSet());
        Confirm.setText(Dialogs.getContinueBtnText());
        btnReset.setEnabled(false);
        enableContunueNextQuest = true;
    }

    /**
     * Hotspot version of the same switch into continue mode, used after a reveal.
     */
    public void showMessageHotspot() {
        showMessage(Messages.getCoorectPos());
        Confirm.setText(Dialogs.getContinueBtnText());
        btnReset.setEnabled(false);
        enableContunueNextQuest = true;
    }

    /**
     * Reveals the answer for area styles 7 and 8. Every marker is moved onto the image at its
     * area's point, given in percent of the image, and marker i is paired with areaHotspotModel
     * entry i.
     */
    public void SetRectangleMultiAndSinglePointsHotspotText() {
        try {
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--) {
                rl_hotspot_iv.removeViewAt(i);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);

        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;
        HotspotTextMarker v = null;

        // This activity's sprite size is the layout size for styles other than 4 and 5.
        int w1 = mySpriteImageWidth;
        int h1 = mySpriteImageHeight;
        for (int i = 0; i < textViewsNew.size(); i++) {
            v = textViewsNew.get(i);
            int w2 = 0;
            int h2 = 0;
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                w2 = v.getNumberView().getMeasuredWidth();
                h2 = v.getNumberView().getMeasuredHeight();
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                w2 = v.getMeasuredWidth();
                h2 = v.getMeasuredHeight();
            } else {

                w2 = hotSpotBaseModel.mySpriteImageWidth;
                h2 = hotSpotBaseModel.mySpriteImageHeight;
            }
            v.setDescriptionMaxLengthAndEllipSize();
            try {
                RelativeLayout.LayoutParams lp = null;
                if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                    lp = new RelativeLayout.LayoutParams(w2, h2);
                else
                    lp = new RelativeLayout.LayoutParams(w1, h1);

                try {
                    ll_hotspot.removeView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    rl_hotspot_iv.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The target is the area's desired point, or the shape's centre when its x is -1.
                // Margins centre the marker on it: (50, 25) on a 400 by 300 image with a 40 by 30
                // sprite gives 200 − 20 = 180 and 75 − 15 = 60. An unknown fill letter leaves the
                // margins at zero.
                if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("R")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).getCenterPointOfRect();
                    }
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;

                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("C")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).getCenterPointOfCircle();
                    }
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;
                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("E")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).centerPointOfTriangle();
                    }
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;
                }

                // The second call replaces the first, so the marker ends with lp.
                v.setLayoutParams(new RelativeLayout.LayoutParams(w2, h2));
                v.setLayoutParams(lp);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {

            ll_hotspot.removeAllViews();
            setDisableAllMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the answer for styles 4 and 5. Each numbered marker goes to the centre of its area.
     * Markers whose boxes overlap are then lined up so none covers another.
     */
    public void SetRectangleMultiAndSinglePointsHotSpotTextMarker() {
        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;

        try {
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--) {
                rl_hotspot_iv.removeViewAt(i);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);
        HotspotTextMarker v = null;
        int w2 = 0, h2 = 0;
        for (int i = 0; i < textViewsNew.size(); i++) {
            v = textViewsNew.get(i);
            try {
                RelativeLayout.LayoutParams lp = null;
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    lp = new RelativeLayout.LayoutParams(v.getNumberView().getMeasuredWidth(), v.getNumberView().getMeasuredHeight());
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    lp = new RelativeLayout.LayoutParams(v.getMeasuredWidth(), v.getMeasuredHeight());

                } else {
                    lp = new RelativeLayout.LayoutParams(v.getDescriptionView().getMeasuredWidth(), v.getDescriptionView().getMeasuredHeight());
                }
                try {
                    ll_hotspot.removeView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    rl_hotspot_iv.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rectangle and circle centres are in percent; they are turned into pixels and
                // offset by half the view size. Other fill letters leave zero margins.
                if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("R")) {
                    Point point = areaHotspotModel.get(i).getCenterPointOfRect();
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getNumberView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getNumberView().getMeasuredHeight() / 2;
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getMeasuredHeight() / 2;


                    } else {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getDescriptionView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getDescriptionView().getMeasuredHeight() / 2;
                    }

                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("C")) {
                    Point point = areaHotspotModel.get(i).getCenterPointOfCircle();
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getNumberView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getNumberView().getMeasuredHeight() / 2;
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getMeasuredHeight() / 2;


                    } else {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getDescriptionView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getDescriptionView().getMeasuredHeight() / 2;


                    }

                }
                v.setLayoutParams(lp);
                // The pixel box of each placed marker is stored as its tag for the overlap pass
                // below.
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getNumberView().getMeasuredWidth(), lp.topMargin + v.getNumberView().getMeasuredHeight()));
                else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getMeasuredWidth(), lp.topMargin + v.getMeasuredHeight()));
                else
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getDescriptionView().getMeasuredWidth(), lp.topMargin + v.getDescriptionView().getMeasuredHeight()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //removing Intersections
        ArrayList<ArrayList<HotspotTextMarker>> groups = new ArrayList<>();
        // Overlap groups: each marker not yet grouped starts a group with every ungrouped marker
        // whose box intersects its own, itself included. Boxes that only touch at an edge do not
        // intersect.
        ArrayList<HotspotTextMarker> itemCheck = new ArrayList<>();
        for (HotspotTextMarker item1 : textViewsNew) {
            if (itemCheck.contains(item1)) {
                continue;
            }

            ArrayList<HotspotTextMarker> group = new ArrayList<>();

            for (HotspotTextMarker item2 : textViewsNew) {
                if (itemCheck.contains(item2)) {
                    continue;
                }
                if (Rect.intersects((Rect) item1.getTag(), (Rect) item2.getTag())) {
                    itemCheck.add(item2);
                    group.add(item2);
                }
            }
            groups.add(group);
        }
        textViewsNew.clear();
        // lay out each group of overlapping markers in a row (a column when sDropMode is 7)
        for (int i = 0; i < groups.size(); i++) {
            // Every group uses the size of v, the last marker of the placing loop.
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                w2 = v.getNumberView().getMeasuredWidth();
                h2 = v.getNumberView().getMeasuredHeight();
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                w2 = v.getMeasuredWidth();
                h2 = v.getMeasuredHeight();
            } else {
                w2 = v.getDescriptionView().getMeasuredWidth();
                h2 = v.getDescriptionView().getMeasuredHeight();
            }
            int left = ((Rect) groups.get(i).get(0).getTag()).left;
            int top = ((Rect) groups.get(i).get(0).getTag()).top;
            int centerLeft = left + (w2) / 2;
            int centerTop = top + h2 / 2;
            // The row is centred on the first member. For three markers 30 wide and a first box at
            // left 100, centerLeft is 115 and tempLeft is 115 − (40 × 3) / 2 = 55. That gives
            // lefts 55, 95 and 135, with 10 pixels between markers.
            int tempLeft = centerLeft - ((w2 + 10) * groups.get(i).size()) / 2;
            int tempTop = centerTop - ((h2 + 10) * groups.get(i).size()) / 2;
            for (int j = 0; j < groups.get(i).size(); j++) {
                HotspotTextMarker v1 = groups.get(i).get(j);

                RelativeLayout.LayoutParams lp = null;


                if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    lp = new RelativeLayout.LayoutParams(w2, h2);
                } else
                    lp = new RelativeLayout.LayoutParams(w2, h2);


                // Drop mode 7 stacks the group downward from tempTop at the first member's left
                // instead of forming a row.
                if (sDropMode == 7) {
                    lp.leftMargin = left;
                    lp.topMargin = tempTop;
                    tempTop += (h2 + 10);
                } else {
                    lp.leftMargin = tempLeft;
                    lp.topMargin = top;
                    tempLeft += (w2 + 10);
                }

                v1.setLayoutParams(new RelativeLayout.LayoutParams(w2, h2));
                v1.setLayoutParams(lp);

                textViewsNew.add(v1);
            }

        }


        try {
            // Placed markers get their default colour and a new touch listener on the number view
            // so they can be dragged again.
            for (int i = 0; i < textViewsNew.size(); i++) {
                try {
                    getResources();
                    HotspotTextMarker v1 = textViewsNew.get(i);
                    v1.setDefault();

                    View v2 = v1.getNumberView();
                    try {
                        v2.setOnTouchListener(new MyTouchListener());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            try {

                ll_hotspot.removeAllViews();

                setDisableAllMarker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Correct colour for description markers: style 8 uses the image variant, the others the text
     * variant.
     */
    public final void setColorCorrectColor(HotspotTextMarker v) {

        if (TypeQuestionHotSpot == 8)
            v.setDescriptionImageCorrect();
        else
            v.setDescriptionCorrect();


    }

    /**
     * Wrong colour, chosen the same way.
     */
    public final void setColorWrongColor(HotspotTextMarker v) {

        if (TypeQuestionHotSpot == 8)
            v.setDescriptionImageWrong();
        else
            v.setDescriptionWrong();

    }

    /**
     * Colours markers against the area list, called for style 8; ConfirmCheck then decides the
     * result. For styles 7 and 8 each model's isValid is cleared first, and ConfirmCheck reads it
     * afterwards.
     */
    public final void AreaCheckForImageQuestion() {
        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;
        if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
            for (int k = 0; k < areaHotspotModel.size(); k++) {
                areaHotspotModel.get(k).isValid = false;
            }
        }
        for (int i = 0; i < textViewsNew.size(); i++) {
            int x = 0, y = 0;
            HotspotTextMarker v = textViewsNew.get(i);
            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {

                // Reference point: the description centre for styles 7 and 8, the circle centre
                // otherwise.
                x = v.getLeft() + v.getDescriptionWidth() / 2;
                y = v.getTop() + v.getDescriptionHeight() / 2;
            } else {
                x = (v.getLeft()) + (v.getCircleWidth() / 2);
                y = v.getTop() + (v.getCircleHeight() / 2);
            }
            // Converted to percent of the image; a centre at x 190 on a 400-pixel image gives 47.
            int xInPercentage = (x * 100) / BaseHotSpotWidth;
            int yInPercentage = (y * 100) / BaseHotSpotHeight;
            try {

                v.getDescription();

            } catch (Exception e) {
                e.printStackTrace();
            }

            Point point = new Point(xInPercentage, yInPercentage);
            // Number styles test each marker against every unmet area, so its colour comes from
            // the last test.
            if (TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("R")) {
                        if (!areaHotspotModel.get(j).isValid) {

                            if ((areaHotspotModel.get(j).isPointInsideRect(point))) {
                                v.setNumberCorrect();
                            } else {
                                v.setNumberWrong();
                            }
                        }

                    } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("C")) {
                        if (!areaHotspotModel.get(j).isValid) {

                            if ((areaHotspotModel.get(j).isPointInsideCircle(point))) {
                                v.setNumberCorrect();
                            } else {
                                v.setNumberWrong();
                            }
                        }
                    }
                }
            } else {
                // Description styles use a probe box that starts at the marker's top-left and
                // spans the intersectable dimensions, all in percent. A marker at left 100 on a
                // 400-pixel image with a 40-pixel probe gives 25 to 25 + (int)(10 + 0.5) = 35.
                boolean isCorrect = false;
                int width = (int) (getResources().getDimension(R.dimen.intersectableWidth));
                int height = (int) (getResources().getDimension(R.dimen.intersectableHeight));
                int xInPercentageStart = (int) ((v.getLeft() * 100) / (float) BaseHotSpotWidth);
                int yInPercentageStart = (int) ((v.getTop() * 100) / (float) BaseHotSpotHeight);
                int xInPercentageEnd = (int) ((width * 100) / (float) BaseHotSpotWidth + 0.5);
                int yInPercentageEnd = (int) ((height * 100) / (float) BaseHotSpotHeight + 0.5);

                Rect area = new Rect(xInPercentageStart, yInPercentageStart, xInPercentageStart + xInPercentageEnd, yInPercentageStart + yInPercentageEnd);

                for (int j = 0; j < areaHotspotModel.size(); j++) {

                    // Only areas whose spriteName equals the marker's tag are tested, and the
                    // first hit stops testing for this marker. Misses before it colour the marker
                    // wrong until the hit recolours it.
                    if (!isCorrect) {
                        if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("R")) {
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).isPointInsideRectForArea(area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("C")) {
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).isPointInsideCircleForArea(point, area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("E")) {
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).PointInTriangle(point, area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Colours markers against the area list for styles 4, 5 and 7; ConfirmCheck then decides. yy
     * holds the image width and x the image height.
     */
    public void AreaCheckForMultipleRandCHotspotText() {
        int yy = actualBaseHotspotWidth;
        int x = actualBaseHotspotheight;

        if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
            for (int i = 0; i < areaHotspotModel.size(); i++) {
                AreaHotspotAccaptablePointModel model = (AreaHotspotAccaptablePointModel) areaHotspotModel.get(i);
                model.isValid = false;
            }
        }
        for (int i = 0; i < textViewsNew.size(); i++) {

            HotspotTextMarker marker = (HotspotTextMarker) textViewsNew.get(i);
            int confirmedYLeft;
            int confirmedTop;
            // Marker centre in percent: left 180 with a 20-pixel circle on a 400-pixel-wide image
            // gives (190 × 100) / 400 = 47.
            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {

                int descriptionWidth = marker.getLeft() + (marker.getDescriptionWidth() / 2);
                int descriptionHeight = marker.getTop() + (marker.getDescriptionHeight() / 2);
                confirmedYLeft = (descriptionWidth * 100) / yy;
                confirmedTop = (descriptionHeight * 100) / x;
            } else {

                int circleWidth = marker.getLeft() + (marker.getCircleWidth() / 2);
                int circleHeight = marker.getTop() + (marker.getCircleHeight() / 2);
                confirmedYLeft = (circleWidth * 100) / yy;
                confirmedTop = (circleHeight * 100) / x;
            }

            try {
                marker.getDescription();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Point p = new Point(confirmedYLeft, confirmedTop);

            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
                int intersectableWidth = (int) getResources().getDimension(R.dimen.intersectableWidth);
                int intersectableHeight = (int) getResources().getDimension(R.dimen.intersectableHeight);

                // Style 7 probe box in percent, from the marker's top-left and spanning the
                // intersectable dimensions, as in AreaCheckForImageQuestion.
                Rect text = new Rect((int) ((marker.getLeft() * 100) / (float) yy),
                        (int) ((marker.getTop() * 100) / (float) x),
                        (int) ((intersectableWidth * 100) / (float) yy + .5) + (int) ((marker.getLeft() * 100) / (float) yy),
                        (int) ((intersectableHeight * 100) / (float) x + .5) + (int) ((marker.getTop() * 100) / (float) x));
                // counter stops testing after the first area met. Areas are matched by spriteName
                // against the marker's description text.
                int counter = 0;
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (counter == 0) {
                        if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("R")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideRectForArea(text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("C")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideCircleForArea(p, text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("E")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).PointInTriangle(p, text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Number styles test each marker against every unmet rectangle or circle, and the
                // last test sets the colour.
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("R")) {
                        if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideRect(p)) {
                                marker.setNumberCorrect();
                            } else {
                                marker.setNumberWrong();
                            }
                        }

                    } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("C")) {
                        if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideCircle(p)) {
                                marker.setNumberCorrect();
                            } else {
                                marker.setNumberWrong();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides an area question after the colouring pass. It is right only when every area's
     * isValid is true and at least one marker is on the image. An empty area list counts as wrong,
     * and a wrong result raises the hotspot counter.
     */
    public void ConfirmCheck() {
        int childcount1 = 0;
        boolean isAllCorrectsel = false;

        try {
            // Index 0 of the image container is not a marker, so it is left out of the count.
            childcount1 = rl_hotspot_iv.getChildCount() - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < areaHotspotModel.size(); i++) {
            if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(i)).isValid) {
                isAllCorrectsel = false;
                break;
            } else {
                isAllCorrectsel = true;
            }
        }
        if (isAllCorrectsel && childcount1 > 0) {
            showCorrectHotspotAlert();
        } else {
            wrongSelectionCheck++;
            showWrongPosAlert();
        }
    }


    /**
     * Grades style 6; other styles take the else branch. Each marker carries its target cell as a
     * Point tag. The answer is right only when every marker is correct and the number of markers
     * on the image equals the number of target points.
     */
    public final void checkRightPositionGroupedHotSpotTextMarker() {
        int correctCount = 0;
        int totalHotSpots = 0;
        int imageChildCount = 0;
        if (pointsCoordinates != null) {
            totalHotSpots = pointsCoordinates.size();
            for (int i = 0; i < textViewsNew.size(); i++) {
                String x, y;
                int newX = 0;
                int newY = 0;

                try {
                    // A marker whose tag is not a Point keeps cell (0,0).
                    Object xnew = ((HotspotTextMarker) textViewsNew.get(i)).getTag();
                    Point p = (Point) xnew;
                    x = String.valueOf(p.x);
                    y = String.valueOf(p.y);
                    newX = Integer.valueOf(x);
                    newY = Integer.valueOf(y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int left = ((HotspotTextMarker) textViewsNew.get(i)).getLeft();
                int top = ((HotspotTextMarker) textViewsNew.get(i)).getTop();
                int descriptionWidth = ((HotspotTextMarker) textViewsNew.get(i)).getDescriptionWidth();
                int descriptionHeight = ((HotspotTextMarker) textViewsNew.get(i)).getDescriptionHeight();
                // Reference point: the centre of the description.
                int totalX = left + (descriptionWidth / 2);
                int totalY = top + (descriptionHeight / 2);
                if (TypeQuestionHotSpot == 6) {
                    // here considered the measurement of hotspot as rectangle
                    // instead of circle for more clear understanding

                    int l = (int) (newX * xRatio);
                    int yt = (int) (newY * yRatio);
                    int b = (int) (l + xRatio);
                    int r = (int) (yt + yRatio);
                    // Target cell as a pixel rectangle from the cell's corner and size; the third
                    // and fourth arguments are right and bottom. Tag (2,1) with 50 by 40 cells
                    // gives 100, 40, 150, 80.
                    Rect readTagText = new Rect(l, yt, b, r);
                    int intersectableWidth = (int) getResources().getDimension(R.dimen.intersectableWidth);
                    int intersectableHeight = (int) getResources().getDimension(R.dimen.intersectableHeight);
                    // A probe of the intersectable size is centred on the description. Overlapping
                    // the cell, or having the centre inside it, counts as correct, so a marker
                    // slightly off the cell is still accepted.
                    Rect readlabelFieldText = new Rect(totalX - intersectableWidth / 2, totalY - intersectableHeight / 2, totalX + (intersectableWidth / 2), totalY + (intersectableHeight / 2));
                    boolean isIntersecting = readTagText.intersect(readlabelFieldText);
                    boolean isContains = readTagText.contains(totalX, totalY);
                    if (isIntersecting || isContains) {

                        correctCount++;
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionCorrect();

                    } else {
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionWrong();
                    }
                } else {

                    // Other styles compare cells by integer division of the centre.
                    int valueX = (int) (totalX / xRatio);
                    int valueY = (int) (totalY / yRatio);

                    if (newX == valueX && newY == valueY) {
                        correctCount++;
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionCorrect();
                    } else {
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionWrong();
                    }
                }

            }
        }

        imageChildCount = rl_hotspot_iv.getChildCount() - 1;
        if (correctCount == totalHotSpots && imageChildCount == totalHotSpots) {
            showCorrectHotspotAlert();
        } else {
            wrongSelectionCheck++;
            showWrongPosAlert();
        }

    }

    /**
     * Grades styles 0 and 1. Each marker's circle centre becomes a cell, which claims the first
     * unmet model whose first correct cell matches. With xRatio 50 and yRatio 40, a marker at (95,
     * 30) with a 20-pixel circle has centre (105, 40), cell (2, 1). Right only when every model is
     * met and the number of placed markers equals the number of models.
     */
    public final void checkRightPositionSingleHotSpotTextMarker() {
        int correctCount = 0;
        int totalHotSpots = 0;
        int imageChildCount = 0;
        if (mmmList != null) {
            totalHotSpots = mmmList.size();
            try {
                for (int i = 0; i < mmmList.size(); i++) {
                    ((MatrixMultiModel) mmmList.get(i)).isValid = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < textViewsNew.size(); i++) {
                int left = ((HotspotTextMarker) textViewsNew.get(i)).getLeft();
                int top = ((HotspotTextMarker) textViewsNew.get(i)).getTop();
                int descriptionWidth = ((HotspotTextMarker) textViewsNew.get(i)).getCircleWidth();
                int descriptionHeight = ((HotspotTextMarker) textViewsNew.get(i)).getCircleHeight();
                int totalX = left + (descriptionWidth / 2);
                int totalY = top + (descriptionHeight / 2);

                int valueX = (int) (totalX / xRatio);
                int valueY = (int) (totalY / yRatio);
                boolean isAlreadyChecked = false;

                for (int j = 0; j < mmmList.size(); j++) {

                    // Models already met are skipped, so two markers on one cell cannot both count
                    // for the same model.
                    if (!((MatrixMultiModel) mmmList.get(j)).isValid) {
                        if (!isAlreadyChecked) {
                            int verticalPointX = ((MatrixMultiModel) mmmList.get(j)).correctMatrixPoint.get(0).x;
                            int verticalPointY = ((MatrixMultiModel) mmmList.get(j)).correctMatrixPoint.get(0).y;

                            if (verticalPointX == valueX && verticalPointY == valueY) {
                                ((MatrixMultiModel) mmmList.get(j)).isValid = true;
                                ((HotspotTextMarker) textViewsNew.get(i)).setNumberCorrect();
                                isAlreadyChecked = true;
                            } else {
                                ((HotspotTextMarker) textViewsNew.get(i)).setNumberWrong();
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < mmmList.size(); i++) {
            if (((MatrixMultiModel) mmmList.get(i)).isValid) {
                correctCount++;
            }
        }

        imageChildCount = rl_hotspot_iv.getChildCount() - 1;
        if (TypeQuestionHotSpot == 0) {
            if (correctCount == totalHotSpots && imageChildCount == totalHotSpots) {
                showCorrectHotspotAlert();
            } else {
                wrongSelectionCheck++;
                showWrongPosAlert();
            }
        } else {
            int count1 = 0;
            for (int i = 0; i < mmmList.size(); i++) {
                if (((MatrixMultiModel) mmmList.get(i)).isValid) {
                    count1++;
                }
            }

            if (count1 == totalHotSpots && imageChildCount == totalHotSpots) {
                showCorrectHotspotAlert();
            } else {
                wrongSelectionCheck++;
                showWrongPosAlert();
            }
        }


    }

    /**
     * Correct-answer dialog for multiple choice; it cannot be cancelled, and its button, labelled
     * next question or next chapter, advances and reloads.
     */
    public final void multiSelectionShowCorrectAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the backup keeps the hotspot count from following into the next
                // question.
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    /**
     * Correct-answer dialog for single-choice text questions, advancing the same way.
     */
    public final void singleSelectionCorrectAnswerAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();

                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    /**
     * Correct-answer dialog for single-image questions, advancing the same way.
     */
    public final void singleImageSelectionCorrectAnswerAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    /**
     * Correct-answer dialog for two-button questions; the message is the generic correct-answer
     * text rather than the passed string.
     */
    public final void trueFalseAndYesNoCorrectAnswerAlert(String strmessage) {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    /**
     * Button label: next chapter on the last question, next question otherwise. With 5 questions,
     * index 4 gives 4 + 1 = 5 and the chapter label.
     */
    public final String matchQuestNoWithTotal() {
        String OK_Next = Messages.getNextQuestion();
        if ((Constants.recentQuestion + 1) == mQuestion.size()) {
            OK_Next = Messages.getNextChapter();
        }
        return OK_Next;
    }

    /**
     * Free-text dialog: shows the first option's text and advances when its button is pressed.
     */
    public final void showCorrectFreeText() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                this);
        alertDialogBuilder
                .setPositiveButton(Messages.getNextBtnText(),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                try {
                                    alertDialogBuilder.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Constants.recentQuestion++;
                                backupWrongCheckCount = 0;
                                processQuestions();
                            }
                        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(mQ.OptionsQuizArray.get(0).qText);

        alertDialogBuilder.show();

    }

    /**
     * Colours placed markers correct before the dialog, whose button advances.
     */
    public final void showCorrectHotspotAlert() {
        allColorGreenAfterCorrectingPosition();
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                this);
        alertDialogBuilder
                .setPositiveButton(matchQuestNoWithTotal(),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                alertDialogBuilder.dismiss();
                                Constants.recentQuestion++;
                                backupWrongCheckCount = 0;
                                processQuestions();
                            }
                        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(Messages.getCorrectAnswerQuestion());

        alertDialogBuilder.show();

    }


    /**
     * Wrong dialog for multiple-choice text questions. Dismissing it counts a miss. The third miss
     * checks every correct row, stores each one's value, resets the count and switches Confirm to
     * continue.
     */
    public final void multiSelectionShowWrongOptionAlert() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
               this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),new View.OnClickListener() {
                    public void onClick(View v) {
                          WrongCount++;
                        AttemptsSetTex(WrongCount);
                        if (WrongCount == maxCount) {
                            for (int j = 0; j < mQ.OptionsQuizArray
                                    .size(); j++) {
                                if (!mQ.OptionsQuizArray.get(j).qValue
                                        .equals("0")
                                        && !mQ.OptionsQuizArray.get(j).qValue
                                        .equals("-1")) {
                                    optionminiQuizList.setItemChecked(j,
                                            true);

                                    String qValue = mQ.OptionsQuizArray
                                            .get(j).qValue;
                                    mQ.OptionsQuizArray.get(j).optionChecked = qValue;
                                } else {
                                    optionminiQuizList.setItemChecked(j,
                                            false);
                                    mQ.OptionsQuizArray.get(j).optionChecked = null;
                                }
                            }
                            WrongCount=0;
                            showMessageForListQuest();
                        }
                        alertDialogBuilder.dismiss();
                    }
                });
        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());
        alertDialogBuilder.show();
    }
    /**
     * Wrong dialog for hotspots; the caller has already raised the count. On dismissal the count
     * goes into backupWrongCheckCount, so a Reset reload keeps it, and the label is updated.
     */
    public final void showWrongPosAlert() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
               this);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {
                    public void onClick(View v) {

                        backupWrongCheckCount = wrongSelectionCheck;
                        AttemptsSetTex(backupWrongCheckCount);
                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();
    }


    /**
     * Writes the attempts label for a miss count. For hotspots, counts 1 and 2 show the
     * two-attempt texts, and at 2 Confirm becomes Show and Reset is disabled. Other types show 1,
     * 2 or 3 of three. Any other count leaves the label as it was.
     */
    public void AttemptsSetTex(int count) {
        if (QuestionType == 8) {

            if (count == 1) {
                lblattempts.setText(Messages.getFristOfTwo());
            } else if (count == 2) {
                lblattempts.setText(Messages.getSecOfTwoAttempts());
                Confirm.setText(Messages.getBtnShow());
                btnReset.setEnabled(false);
            }

        } else {
            if (count == 1)
                lblattempts.setText(Messages.getFristOfThree());
            else if (count == 2)
                lblattempts.setText(Messages.getSecOfThree());
            else if (count == 3)
                lblattempts.setText(Messages.getThirdOfThree());

        }

    }


    /**
     * Tests one bit of i: Bit_Test(6, 2) computes 6 & 4 = 4 and returns true; Bit_Test(3, 2) gives
     * 0 and false.
     */
    public static boolean Bit_Test(int i, int bitNoFromZero) {
        if ((bitNoFromZero > 30) & (bitNoFromZero < 0)) {
            return false;
        }
        return (i & (1 << bitNoFromZero)) > 0;
    }

    // Alert Wrong Single option selected
    public final void showWrongSingleOptionAlert() {

        // Wrong dialog for single-choice text. The third miss marks the correct rows. In
        // single-choice mode checking a row unchecks the others, so the last correct row stays
        // checked. CheckSingleSelection is then set, though Confirm already continues.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        WrongCount++;
                        AttemptsSetTex(WrongCount);
                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {


                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    optionminiQuizList.setItemChecked(i, false);
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    optionminiQuizList.setItemChecked(i, true);
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }
                            WrongCount = 0;
                            showMessageForListQuest();
                            CheckSingleSelection = true;
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong Multi or Group option selected
    public final void multiSelctionshowWrongImageSelectedAlert() {

        // Wrong dialog for multiple images. The third miss sets the flags of correct options to
        // true, redraws the grid and switches Confirm to continue.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        WrongCount++;
                        AttemptsSetTex(WrongCount);
                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {

                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    thumbnailsselection[i] = false;
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    thumbnailsselection[i] = true;
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }
                            try {
                                imageAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WrongCount = 0;
                            showMessageForListQuest();
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong Single Image selected
    public final void showWrongSingleImageSelectedAlert() {

        // Single-image version of the same reveal; it also sets Constants.ImageSingleSelection.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        WrongCount++;
                        AttemptsSetTex(WrongCount);

                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {

                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    thumbnailsselection[i] = false;
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    thumbnailsselection[i] = true;
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }

                            imageSingleAdapter.notifyDataSetChanged();
                            WrongCount = 0;
                            showMessageForListQuest();
                            Constants.ImageSingleSelection = true;
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong option selected
    public final void showWrongAlert() {

        // Plain wrong dialog, shown when a question has no options; no miss is counted.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertDialogBuilder.dismiss();

                    }
                });

        alertDialogBuilder.setMessage(Messages.getWrongAnswer());

        alertDialogBuilder.show();

    }

    // Alert True False Yes No wrong answer selected
    public final void trueFalseAndYesNoWrongAnswerAlert(final String answer) {

        // Wrong dialog for two-button questions; no miss is counted, so the user can answer again
        // as often as needed.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }

    /**
     * Decides two-button answers. Types 0 and 2 accept the first button and types 1 and 3 the
     * second, so for Type 1 pressing the second button (1) is correct. Any other Type counts as
     * wrong.
     */
    public void validateOption(int witchOption, String optionItself) {

        switch (QuestionType) {
            case 0:
                if (witchOption == 0) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }

                break;
            case 1:

                if (witchOption == 1) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            case 2:
                if (witchOption == 0) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            case 3:

                if (witchOption == 1) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            default:
                trueFalseAndYesNoWrongAnswerAlert(optionItself);
                break;
        }
    }


    /**
     * Activity-level touch handler; returning false leaves the event to other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Shows the two-button picture area and loads contentPath plus Image, presigned when signing
     * succeeds.
     */
    public void CheckIfImageExist() {

        String imageURl = (mQ.contentPath + mQ.Image).toString();
        try {
            imageURl = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, imageURl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        trufalse_rl.setVisibility(View.VISIBLE);
        trueFalse_iv.setVisibility(View.VISIBLE);

        Ut.loadMiniQuizImages(QuestionWrapper.this, imageURl, trueFalse_iv);

    }

    /**
     * Shows the question picture of a text-list question on the left when ImagePos is 0, otherwise
     * on the right, hiding the other side. Glide shows a placeholder while loading. An empty Image
     * leaves both sides as the layout routine set them.
     */
    public void CheckIfImageExistInMultiQuestionType() {
        //#### Getting Screen Width

        int Screenwidth = getResources().getDisplayMetrics().widthPixels;
        int ScreenHeight = getResources().getDisplayMetrics().heightPixels;

        String imageURl;
        if (!mQ.Image.equals("")) {

            imageURl = (mQ.contentPath + mQ.Image).toString();
            try {
                imageURl = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, imageURl);
            } catch (IOException e) {
                e.printStackTrace();
            }

                if (mQ.ImagePos == 0) {
                    //If ImagePos zero then Image Placed on Left
                    ll_left_iv.setVisibility(View.VISIBLE);
                    multichoice_left_iv.setVisibility(View.VISIBLE);
                    ll_right_iv.setVisibility(View.GONE);
                    multichoice_right_iv.setVisibility(View.GONE);

                        try {
                            Glide.with(QuestionWrapper.this).load(imageURl).placeholder(R.drawable.internetconnectionimage).into(multichoice_left_iv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                } else {
                    ll_right_iv.setVisibility(View.VISIBLE);
                    multichoice_right_iv.setVisibility(View.VISIBLE);
                    ll_left_iv.setVisibility(View.GONE);
                    multichoice_left_iv.setVisibility(View.GONE);
                    try {
                        Glide.with(QuestionWrapper.this).load(imageURl).placeholder(R.drawable.internetconnectionimage).into(multichoice_right_iv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }


    /**
     * Starts a drag when a marker's grabbed child is pressed. The shadow is drawn from the whole
     * marker, the child's parent. The pressed child is the local state, from which the drop
     * handler finds the marker again. Only ACTION_DOWN is consumed.
     */
    public final class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                ClipData dragData = ClipData.newPlainText("", "");

                if (TypeQuestionHotSpot == 0 ||
                        TypeQuestionHotSpot == 1 ||
                        TypeQuestionHotSpot == 2 ||
                        TypeQuestionHotSpot == 3 ||
                        TypeQuestionHotSpot == 4 ||
                        TypeQuestionHotSpot == 5
                        || TypeQuestionHotSpot == 6
                        || TypeQuestionHotSpot == 7
                        || TypeQuestionHotSpot == 8) {
                    // The current style is published in Constants.hotSpotQuestionType.
                    Constants.hotSpotQuestionType = TypeQuestionHotSpot;
                    hotspotView = (HotspotTextMarker) view.getParent();
                    ClipData data = ClipData.newPlainText("Clip Data", "Plain Text");
                    EventDragShadowBuilder shadowBuilder = new EventDragShadowBuilder(hotspotView, 10, 10);
                    view.startDrag(data, shadowBuilder, view, 0);

                    // A marker already on the image hides while dragged; one taken from the panel
                    // stays visible.
                    if (!(hotspotView.getParent() instanceof LinearLayout)) {
                        hotspotView.setVisibility(View.GONE);
                    }


                } else {
                    // Styles outside 0–8 drag the pressed view itself and hide it.
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                    view.startDrag(dragData, shadowBuilder, view, 0);
                    view.setVisibility(View.INVISIBLE);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public void setDisableAllMarker() {

    }

    /**
     * Receives drags on both the marker panel and the image. Returning true for every event,
     * including the drag start, keeps both containers as drop targets, and both then receive the
     * drag end. A drop moves the marker between containers, sizing and placing it by style.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {

                case DragEvent.ACTION_DRAG_ENTERED:
                    Timber.e("Drag Event", "ACTION_DRAG_ENTERED");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Timber.e("Drag Event", "ACTION_DRAG_EXITED");
                    break;
                case DragEvent.ACTION_DROP:
                    try {
                        Timber.e("Drag Event", "ACTION_DROP");

                        HotspotTextMarker marker;
                        ViewGroup parentt;

                        ViewGroup remainPar;

                        // Four cases, by where the marker was and where it is dropped: panel to
                        // panel, panel to image, image to panel, and image to image.
                        switch (TypeQuestionHotSpot) {
                            // Hotspot question types 0 to 8 move the whole marker
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                marker = new HotspotTextMarker(QuestionWrapper.this);
                                try {
                                    marker = (HotspotTextMarker) ((View) event.getLocalState()).getParent();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                try {
                                    parentt = (ViewGroup) marker.getParent();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    parentt = null;
                                }
                                if (parentt instanceof LinearLayout) {
                                    // Panel to panel: the marker stays where it is; it is
                                    // re-enabled (except style 8) and gets a fresh touch listener.
                                    if (v instanceof LinearLayout) { // Case 1 Main Linear to Sub Linear
                                        Timber.e("Drag Event", "Linear to Linear");

                                        if (TypeQuestionHotSpot != 8)
                                            marker.setEnabled(true);

                                        if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {

                                            marker.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());

                                        } else {
                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setOnTouchListener(new MyTouchListener());
                                        }
                                        return true;

                                    } else { // Case 2 Main Linear to Sub Relative

                                        // Panel to image: the marker joins textViewsNew and is
                                        // placed at the drop point.
                                        Timber.e("Drag Event", "Linear to Relative");
                                        RelativeLayout.LayoutParams params;
                                        if (TypeQuestionHotSpot != 6 &&
                                                TypeQuestionHotSpot != 7 &&
                                                TypeQuestionHotSpot != 8) {
                                            marker.getDescriptionForDraggingView().setVisibility(marker.getDescriptionForDraggingView().getVisibility());

                                            marker.getNumberViewForDragging().setVisibility(marker.getNumberViewForDragging().getVisibility());

                                            remainPar = (RelativeLayout) v;

                                            RelativeLayout.LayoutParams newparams =
                                                    new RelativeLayout.LayoutParams(
                                                            marker.getMeasuredWidth(),
                                                            marker.getMeasuredHeight());



                                            textViewsNew.add(marker);

                                        } else {

                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setVisibility
                                                            (marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)

                                                                    .getVisibility());

                                            marker.getNumberViewForDragging().setVisibility(marker.getNumberViewForDragging().getVisibility());

                                            remainPar = (RelativeLayout) v;

                                            RelativeLayout.LayoutParams newparams =
                                                    new RelativeLayout.LayoutParams(
                                                            marker.getMeasuredWidth(),
                                                            marker.getMeasuredHeight());

                                            textViewsNew.add(marker);


                                        }

                                        // Description styles are sized to the sprite and centred
                                        // on the drop point; a drop at (200, 150) with a 40 by 30
                                        // sprite gives margins 180 and 135.
                                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
                                            HotSpotBaseModel hotSpotBaseModel1 = hotSpotBaseModel;
                                            int mySpritewidth = hotSpotBaseModel1.mySpriteImageWidth;
                                            int mySpriteheiht = hotSpotBaseModel1.mySpriteImageHeight;
                                            params = new RelativeLayout.LayoutParams(mySpritewidth,
                                                    mySpriteheiht);
                                            params.leftMargin = (int) event.getX() - mySpritewidth / 2;
                                            params.topMargin = (int) event.getY() - mySpriteheiht / 2;
                                        } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                                            textwrapSize.setText(marker.getDescription());


                                            int pixelsToLeft, pixelsToRight;
                                            pixelsToRight = (int) event.getX() + widthUseInQuestionTypeTWOTHREEE;
                                            pixelsToLeft = (int) event.getX() - widthUseInQuestionTypeTWOTHREEE;


                                            if (pixelsToRight > v.getMeasuredWidth()) {
                                                pixelsToLeft = widthUseInQuestionTypeTWOTHREEE;
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                marker.setTextToLeftWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToLeft, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - pixelsToLeft;
                                                params.topMargin = (int) event.getY() - markerRad / 2;

                                            } else if (pixelsToLeft < 0) { // Not enough room on the left, so the text goes to the right of the marker
                                                pixelsToRight = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToRightWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToRight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            } else {
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                widthUseInQuestionTypeTWOTHREEE, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            }
                                        } else {
                                            // Number styles: a circle-wide view centred on the
                                            // drop point.
                                            try {
                                                marker.measure(0, 0);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                            params =
                                                    new RelativeLayout.LayoutParams(
                                                            markerRad, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            Point myPointCirleLocation = new Point(marker.getCirclePoints());
                                            params.leftMargin = (int) event.getX() - markerRad / 2;
                                            params.topMargin = (int) event.getY() - markerRad / 2;

                                        }
                                        marker.setLayoutParams(params);
                                        if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {
                                            marker.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                                        } else {
                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setOnTouchListener(new MyTouchListener());
                                        }
                                        // The marker leaves the panel and joins the image
                                        // container.
                                        ll_hotspot.removeView(marker);
                                        remainPar.addView(marker);
                                        return true;

                                    }

                                } else if (v instanceof LinearLayout) { // Case 3 Main Relative to Sub Linear
                                    // Image to panel: the marker leaves the image and
                                    // textViewsNew, is placed first in the panel and gets its row
                                    // layout.
                                    Timber.e("Drag Event", "Relative to Linear");

                                    if (parentt != null) {
                                        parentt.removeView(marker);
                                    }
                                    textViewsNew.remove(marker);

                                    ll_hotspot.addView(marker, 0);
                                    marker.setVisibility(View.VISIBLE);
                                    AddSpaceinMarker(marker);

                                    if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                                        marker.setTextToRightWhileMarkerMoving(hotSpotBaseModel.mySpriteImageWidth);

                                    if (TypeQuestionHotSpot == 8) {
                                        marker.setDescritionImageDefault();
                                    }
                                    return true;
                                } else { // Case 4 Main Relative to Sub Relative
                                    // Image to image: the marker is repositioned. Number styles
                                    // and the default label case put the circle point under the
                                    // drop point; description styles centre the sprite as on a
                                    // first drop.
                                    Timber.e("Drag Event", "Relative to Relative");
                                    RelativeLayout.LayoutParams params = null;
                                    if (marker != null) {
                                        try {
                                            params = new RelativeLayout.LayoutParams(
                                                    marker.getMeasuredWidth(),
                                                    marker.getMeasuredHeight());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            params = new RelativeLayout.LayoutParams(
                                                    marker.getWidth(),
                                                    marker.getHeight());
                                        }
                                    }

                                    if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {

                                        if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                                            textwrapSize.setText(marker.getDescription());

                                            int pixelsToLeft, pixelsToRight;
                                            pixelsToRight = (int) event.getX() + widthUseInQuestionTypeTWOTHREEE;
                                            pixelsToLeft = (int) event.getX() - widthUseInQuestionTypeTWOTHREEE;


                                            // Same label-side rule as the first drop, except that
                                            // the left case aligns by the circle's y offset.
                                            if (pixelsToRight > v.getMeasuredWidth()) {
                                                pixelsToLeft = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToLeftWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);

                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToLeft, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - pixelsToLeft;
                                                params.topMargin = (int) event.getY() - myPointCirleLocation.y;

                                            } else if (pixelsToLeft < 0) {
                                                pixelsToRight = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToRightWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToRight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            } else {
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                widthUseInQuestionTypeTWOTHREEE, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - myPointCirleLocation.x;
                                                params.topMargin = (int) event.getY() - myPointCirleLocation.y;
                                            }
                                        } else {
                                            Point myPointCirleLocation = new Point(marker.getCirclePoints());
                                            params.leftMargin = (int) event.getX() - myPointCirleLocation.x;
                                            params.topMargin = (int) event.getY() - myPointCirleLocation.y;
                                        }
                                    } else {
                                        HotSpotBaseModel hotSpotBaseModel1 = hotSpotBaseModel;
                                        int mySpritewidth = hotSpotBaseModel1.mySpriteImageWidth;
                                        int mySpriteheiht = hotSpotBaseModel1.mySpriteImageHeight;
                                        params = new RelativeLayout.LayoutParams(mySpritewidth,
                                                mySpriteheiht);
                                        params.leftMargin = (int) event.getX() - mySpritewidth / 2;
                                        params.topMargin = (int) event.getY() - mySpriteheiht / 2;
                                    }
                                    marker.setLayoutParams(params);
                                    marker.setVisibility(View.VISIBLE);
                                    if (TypeQuestionHotSpot == 6 ||
                                            TypeQuestionHotSpot == 7 ||
                                            TypeQuestionHotSpot == 8) {
                                        marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                .setOnTouchListener(new MyTouchListener());
                                    }
                                    return true;

                                }

                        }

                        // Reached only by styles outside 0–8: the raw view is moved, and on the
                        // image it is kept inside the right edge.
                        View myRemvoeView = (View) event.getLocalState();
                        ViewGroup previousParent;

                        if (TypeQuestionHotSpot != 0 &&
                                TypeQuestionHotSpot != 1 &&
                                TypeQuestionHotSpot != 2 &&
                                TypeQuestionHotSpot != 3 &&
                                TypeQuestionHotSpot != 4 &&
                                TypeQuestionHotSpot != 5 &&
                                TypeQuestionHotSpot != 6 &&
                                TypeQuestionHotSpot != 7 &&
                                TypeQuestionHotSpot != 8) {
                            previousParent = (ViewGroup) myRemvoeView.getParent();
                            previousParent.removeView(myRemvoeView);
                            if (v instanceof RelativeLayout) {
                                remainPar = (RelativeLayout) v;
                                RelativeLayout.LayoutParams params =
                                        new RelativeLayout.LayoutParams(
                                                myRemvoeView.getMeasuredWidth(),
                                                myRemvoeView.getMeasuredHeight());

                                // Keep the view inside the right edge of the drop target
                                int xMeasurement = (int) event.getX() - myRemvoeView.getMeasuredWidth() / 2;
                                // On a 500-pixel target with a 60-pixel view, a drop at x 480
                                // would end at 510, so leftMargin is clamped to 440.
                                int yMeasurement = (int) event.getY() - myRemvoeView.getMeasuredHeight() / 2;

                                int newXCoordinate = xMeasurement + myRemvoeView.getMeasuredWidth();

                                if (newXCoordinate > v.getMeasuredWidth()) {
                                    params.leftMargin = v.getMeasuredWidth() - myRemvoeView.getMeasuredWidth();
                                } else {
                                    params.leftMargin =
                                            (int) event.getX() - myRemvoeView.getMeasuredWidth() / 2;
                                }
                                params.topMargin =
                                        (int) event.getY() - myRemvoeView.getMeasuredHeight() / 2;
                                myRemvoeView.setLayoutParams(params);
                                remainPar.addView(myRemvoeView);
                            } else if (v instanceof LinearLayout) {
                                remainPar = (LinearLayout) v;
                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(
                                                myRemvoeView.getMeasuredWidth(),
                                                myRemvoeView.getMeasuredHeight());
                                params.leftMargin = (int) XActualPosGlobal;
                                params.topMargin = (int) YActualPosGlobal;
                                myRemvoeView.setLayoutParams(params);
                                remainPar.addView(myRemvoeView);
                            }

                            myRemvoeView.setVisibility(View.VISIBLE);
                            return (true);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                // A drag not accepted anywhere. The panel's listener shows the pressed child
                // again, re-enables its marker, gives it a fresh touch listener and re-adds it to
                // textViewsNew if missing. The image's listener shows the marker that
                // MyTouchListener hid.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!event.getResult()) {
                        if (v instanceof LinearLayout) {
                            try {

                                Timber.e("Drag Event", "ACTION_DRAG_ENDED");
                                ((View) event.getLocalState()).setVisibility(View.VISIBLE);

                                HotspotTextMarker mmtextview =
                                        (HotspotTextMarker) ((View) event.getLocalState()).getParent();

                                if (TypeQuestionHotSpot != 8)
                                    mmtextview.setEnabled(true);

                                if (TypeQuestionHotSpot == 6 ||
                                        TypeQuestionHotSpot == 7 ||
                                        TypeQuestionHotSpot == 8) {
                                    mmtextview.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                            hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                            .setOnTouchListener(new MyTouchListener());
                                } else {
                                    mmtextview.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                                }

                                if (!textViewsNew.contains(mmtextview)) {
                                    textViewsNew.add(mmtextview);
                                }

                            } catch (Exception e) {
                                Log.e("onDrag: ", e.toString());
                            }
                        } else {
                            hotspotView.setVisibility(View.VISIBLE);
                        }
                    }
            }
            return true;
        }
    }

    /**
     * Loads the hotspot image and its grid. onPreExecute shows the loader and picks the sprite
     * size and text size from the screen diagonal. doInBackground writes the outer activity's
     * fields from a worker thread with no locking, so read them only after the task has finished.
     * All marker setup runs in onPostExecute on the UI thread, so it may touch views directly.
     */
    public class GetHotSpotImageTask extends AsyncTask<Void, Void, Void> {

        public Bitmap hotSpotDownload = null;
        /**
         * Markers to build for styles 1 and 5: nNoOfSprites or, when that is 0, the number of
         * targets found.
         */
        public int numberofSprites = 0;
        /**
         * Hotspot image URL; this task's own field, separate from the activity's imagePath array.
         */
        public String imagePath = "";
        /**
         * Grid array of the entry being parsed for styles 3 and 6.
         */
        public JSONArray oAGrid;
        /**
         * Set when any parse step throws; onPostExecute then shows an error and builds no markers.
         */
        private boolean parseFailed = false;

        /**
         * Shows the loader and works out the screen diagonal in inches from pixels and dpi. A 1080
         * by 1920 screen at 420 dpi is about 2.6 by 4.6 inches, so √(6.6 + 20.9) ≈ 5.2, below 6.9.
         */
        @Override
        public void onPreExecute() {
            Ut.showLoader(QuestionWrapper.this);
            DisplayMetrics myDisplaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(myDisplaymetrics);

            double x = Math.pow(myDisplaymetrics.widthPixels / myDisplaymetrics.xdpi, 2);
            double y = Math.pow(myDisplaymetrics.heightPixels / myDisplaymetrics.ydpi, 2);

            double screenInches = Math.sqrt(x + y);

            float density = getResources().getDisplayMetrics().density;
            // In every band the sprite size comes from the dimension resources; the two larger
            // bands also raise spriteTextSize to 8.
            if (screenInches < 6.9) {
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
            } else if (screenInches >= 6.9 && screenInches <= 8.9) {
                myCustomSizeW = 100;
                myCustomSizeH = 100;
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
                spriteTextSize = 8;
            } else if (screenInches >= 8.9) {
                myCustomSizeW = 120;
                myCustomSizeH = 120;
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
                spriteTextSize = 8;
            }


        }

        /**
         * Parses the hotspot question. The first option's qText is a JSON object giving image
         * file, grid size, style, sprite count, drop mode, font size, alpha, image class and
         * sprite size. The second option's qText is a JSON array of targets, read differently for
         * each style.
         */
        @Override
        public Void doInBackground(Void... params) {
            try
            {

                    // Fresh lists for each parse, so nothing carries over from an earlier hotspot
                    // question.
                    sTitle = new ArrayList<>();
                    sImage = new ArrayList<>();
                    sOrder = new ArrayList<>();
                    sGroup = new ArrayList<>();
                    modelHot = new ArrayList<>();
                    pointsCoordinates = new ArrayList<>();
                    hotSpotBaseModel = new HotSpotBaseModel();


                //......find the image from model......//

                miniQuiz mQ = QuestionWrapper.this.mQ;

                String serverPath = mQ.contentPath;


                //fetch main image from model

                String qText = mQ.OptionsQuizArray.get(0).qText.toString();

                JSONObject jObj = new JSONObject(qText);

                String sImageFileSpec;
                sImageFileSpec = jObj.get("sImageFileSpec").toString();
                hotSpotBaseModel.sImageFileSpec = sImageFileSpec;

                XGrid = Integer.parseInt(jObj.get("nGridX").toString());
                YGrid = Integer.parseInt(jObj.get("nGridY").toString());

                hotSpotBaseModel.XGrid = XGrid;
                hotSpotBaseModel.YGrid = YGrid;

                imagePath = serverPath + sImageFileSpec;

                // nStyle chooses both the target parsing below and the marker building in
                // onPostExecute.
                TypeQuestionHotSpot = Integer.parseInt(jObj.get("nStyle").toString());
                hotSpotBaseModel.nStyle = TypeQuestionHotSpot;

                numberofSprites = Integer.parseInt(jObj.get("nNoOfSprites").toString());
                hotSpotBaseModel.numberofSprites = numberofSprites;

                sDropMode = jObj.getInt("nDropMode");
                // DropMode stores the mode's name alongside the number.
                DropMode(sDropMode);
                hotSpotBaseModel.sDropMode = sDropMode;

                nFontSize = jObj.getInt("nFontSize");
                hotSpotBaseModel.nFontSize = nFontSize;


                // A non-numeric ItemMode throws and marks the parse as failed.
                itemMode = Integer.parseInt(mQ.ItemMode);

                hotSpotBaseModel.itemMode = itemMode;
                if(itemMode == 0)
                    itemMode = 0;

                // Bit 2 of ItemMode turns on the matrix highlight: ItemMode 4 or 5 sets it, 3 does
                // not.
                if(Bit_Test(itemMode,2))
                    highLightMatrix = true;
                else
                    highLightMatrix = false;

                hotSpotBaseModel.highLightMatrix = highLightMatrix;

                nBackAlpha = jObj.getInt("nBackAlpha");
                // Percent to 0–255 with integer math: 40 becomes 40 × 255 / 100 = 102.
                nBackAlpha = nBackAlpha*255/100;

                hotSpotBaseModel.nBackAlpha = nBackAlpha;

                // Only the digits of sImageClass are kept. The first two, each times 100, give the
                // reference width and height, so digits 4 and 3 mean 400 by 300. Fewer than two
                // digits throws and fails the parse.
                String imageClass = jObj.getString("sImageClass").replaceAll("\\D+","");   // extract number only
                nSpriteSizeX = jObj.getInt("nSpriteSizeX");
                nSpriteSizeY = jObj.getInt("nSpriteSizeY");
                hotSpotBaseModel.nSpriteSizeX = nSpriteSizeX;
                hotSpotBaseModel.nSpriteSizeY = nSpriteSizeY;

                String imageW = String.valueOf(imageClass.charAt(0));
                String imageH = String.valueOf(imageClass.charAt(1));

                serverImageWidth = Integer.valueOf(imageW) * 100;
                serverImageHeight = Integer.valueOf(imageH) * 100;

                hotSpotBaseModel.serverImageWidth = serverImageWidth;
                hotSpotBaseModel.serverImageHeight = serverImageHeight;

                // get data of quiz options and store them into model wise
                if(TypeQuestionHotSpot ==0){

                    // Style 0: the first entry's oaGrid is an array of cell lists. Each list
                    // becomes one model holding its cells, and a single marker is used.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                    MatrixMultiModel matrixMultiModel = new MatrixMultiModel();

                     mmmList = new ArrayList();
                    for (int i = 0; i < jsonAr.length(); i++) {
                        MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                        JSONArray tjsonAr = new JSONArray(jsonAr.get(i).toString());
                        pointsCoordinates = new ArrayList();
                        for (int j = 0; j < tjsonAr.length(); j++) {
                            // Square brackets are stripped before parsing, so a point wrapped in
                            // an extra array still parses as an object.
                            JSONObject pointJson = new JSONObject(tjsonAr.get(j).toString().replace("[", "").replace("]", ""));
                            matrixMultiModel1.correctMatrixPoint.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));


                        }
                        mmmList.add(matrixMultiModel1);
                    }
                    numberofSprites =1;

                }
                else if(TypeQuestionHotSpot ==1){



                    // Style 1: same models as style 0; the marker count falls back to the number
                    // of cell lists when nNoOfSprites is 0.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                    MatrixMultiModel matrixMultiModel = new MatrixMultiModel();

                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonAr.length(); i++) {
                        MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                        JSONArray tjsonAr = new JSONArray(jsonAr.get(i).toString());
                        pointsCoordinates = new ArrayList();
                        for (int j = 0; j < tjsonAr.length(); j++) {
                            JSONObject pointJson = new JSONObject(tjsonAr.get(j).toString().replace("[", "").replace("]", ""));
                            matrixMultiModel1.correctMatrixPoint.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));


                        }
                        if(numberofSprites ==0) {
                            numberofSprites = jsonAr.length();
                        }
                        mmmList.add(matrixMultiModel1);

                    }

                }
                else if(TypeQuestionHotSpot ==2){

                    // Style 2: each entry has a title, group, oaGrid and naTLoc. Every grid
                    // element becomes its own model with the entry's title and the label location
                    // at the same index, 0 when naTLoc is shorter. A title and group are added per
                    // element, so an entry with two elements yields two markers.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        pointsCoordinates = new ArrayList();
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());
                        MatrixMultiModel matrixMultiModel = new MatrixMultiModel();
                        JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                        for (int j = 0; j < jsonAr.length(); j++) {
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));
                            MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                             JSONArray tjsonAr = new JSONArray(jsonAr.get(j).toString());

                            for (int k = 0; k < tjsonAr.length(); k++) {
                                JSONObject pointJson = new JSONObject(tjsonAr.get(k).toString().replace("[", "").replace("]", ""));
                                matrixMultiModel1.correctMatrixPoint.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));

                            }
                            try {

                                JSONArray nArray = new JSONArray(obj.get("naTLoc").toString());
                                matrixMultiModel1.natLocInt = nArray.optInt(j);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            matrixMultiModel1.title = (obj.getString("sTitle"));



                            mmmList.add(matrixMultiModel1);


                        }

                    }
                }
                else if(TypeQuestionHotSpot ==3){

                    // Style 3: the same per-element models. modelHot gets the entry's
                    // ModelgroupedHotSpot once per cell, and its order and group are set after the
                    // entry's cells are read.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);


                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        pointsCoordinates = new ArrayList();
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());

                        oAGrid = new JSONArray(obj.get("oaGrid").toString());
                        ModelgroupedHotSpot modelHotspotOrdered = new ModelgroupedHotSpot();
                        MatrixMultiModel matrixMultiModel = new MatrixMultiModel();
                        for (int j = 0; j < oAGrid.length(); j++) {

                            MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();
                            MatrixMultiModel matrixMultiModel2 = new MatrixMultiModel();
                            pointsCoordinates = new ArrayList();

                             JSONArray tjsonAr = new JSONArray(oAGrid.get(j).toString());

                            for (int k = 0; k < tjsonAr.length(); k++) {
                                JSONObject pointJson = new JSONObject(tjsonAr.get(k).toString().replace("[", "").replace("]", ""));
                                matrixMultiModel1.correctMatrixPoint.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));
                                modelHotspotOrdered.ValidCoordinatesXY.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));
                                modelHot.add(modelHotspotOrdered);

                            }
                            try {

                                JSONArray nArray = new JSONArray(obj.get("naTLoc").toString());
                                matrixMultiModel1.natLocInt = nArray.optInt(j);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            matrixMultiModel1.title = (obj.getString("sTitle"));
                            mmmList.add(matrixMultiModel1);
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));



                        }

                        modelHotspotOrdered.nOrder = Integer.parseInt(obj.getString("nOrder"));
                        modelHotspotOrdered.sGroup = obj.getString("sGroup");

                    }
                }
                else if(TypeQuestionHotSpot ==4){

                    // Style 4: only the first area of the first entry is read. Its first point
                    // becomes firstAreaPoint and each later point overwrites secondAreaPoint; a
                    // single marker is used.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                    areaHotspotModel = new ArrayList();
                    JSONObject jobj = new JSONObject(jsonAr.get(0).toString());
                    sFill= jobj.getString("sFill");
                    JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());

                    AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();

                    areaHotspotAccaptablePointModel.sFill = sFill;
                    for(int k =0;k<jsonAreaPoint.length();k++){


                        JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                        if(k==0){
                            areaHotspotAccaptablePointModel. firstAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));}
                        else
                        {

                            areaHotspotAccaptablePointModel.  secondAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));
                        }

                    }
                    areaHotspotModel.add(areaHotspotAccaptablePointModel);

                    numberofSprites =1;


                }
                else if(TypeQuestionHotSpot ==5){

                    // Style 5: every area of the first entry becomes a model; the marker count
                    // falls back to the number of areas.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                    areaHotspotModel = new ArrayList();
                    int num=0;
                    for(int i=0;i<jsonAr.length();i++){


                        JSONObject jobj = new JSONObject(jsonAr.get(i).toString());
                        sFill= jobj.getString("sFill");
                        JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());

                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();

                        areaHotspotAccaptablePointModel.sFill = sFill;
                        for(int k =0;k<jsonAreaPoint.length();k++){


                            JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                            if(k==0){
                                areaHotspotAccaptablePointModel. firstAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));}
                            else
                            {

                                areaHotspotAccaptablePointModel.  secondAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));
                            }

                        }
                        areaHotspotModel.add(areaHotspotAccaptablePointModel);
                        num++;
                    }
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }


                }
                else if(TypeQuestionHotSpot ==6){

                    // Style 6: each grid element must hold one point, since all brackets are
                    // stripped and the rest parsed as one object. Title, group, order and modelHot
                    // get one entry per element, keeping the lists aligned by index. The entry's
                    // shared ModelgroupedHotSpot makes its first point the tag of every marker in
                    // that entry.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());

                        oAGrid = new JSONArray(obj.get("oaGrid").toString());
                        ModelgroupedHotSpot modelHotspotOrdered = new ModelgroupedHotSpot();
                        for (int j = 0; j < oAGrid.length(); j++) {


                            JSONArray tjsonAr = new JSONArray(oAGrid.get(j).toString());
                            JSONObject pointJson = new JSONObject(tjsonAr.toString().replace("[", "").replace("]", ""));
                            pointsCoordinates.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));
                            modelHotspotOrdered.ValidCoordinatesXY.add(new Point(pointJson.getInt("nX"), pointJson.getInt("nY")));
                            int k = Integer.parseInt(obj.getString("nOrder"));
                            sOrder.add(String.valueOf(k));
                            modelHotspotOrdered.nOrder = k;
                            modelHotspotOrdered.sGroup = obj.getString("sGroup");
                            modelHotspotOrdered.sTitle = obj.getString("sTitle");

                            modelHot.add(modelHotspotOrdered);
                        }



                    }
                }
                else if(TypeQuestionHotSpot ==7){

                     // Style 7: each entry is one sprite named by its title. Each area supplies a
                     // fill letter, an optional desired point (a missing oDPoint is printed and
                     // skipped) and its points: three for E, two otherwise. One model per sprite
                     // is filled by each area in turn and added once per area, so a two-area
                     // sprite appears twice with the last area's values.
                     qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    areaHotspotModel = new ArrayList();
                    int num = 0;
                    for(int i=0;i<jsonArray.length();i++){
                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();
                        JSONObject  obj = new JSONObject(jsonArray.get(i).toString());
                        sTitle.add(obj.getString("sTitle"));

                        JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());

                        areaHotspotAccaptablePointModel.spriteName =obj.getString("sTitle");

                        for(int j=0;j<jsonAr.length();j++) {

                            JSONObject  jobj = new JSONObject(jsonAr.get(j).toString());
                            sFill = jobj.getString("sFill");

                            JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());
                            try {

                                JSONObject oDPoint = jobj.getJSONObject("oDPoint");
                                areaHotspotAccaptablePointModel. desiredAreaPoint= new Point(oDPoint.getInt("nX"),oDPoint.getInt("nY"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            areaHotspotAccaptablePointModel.sFill = sFill;

                            if((areaHotspotAccaptablePointModel.sFill).equalsIgnoreCase("E")) {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else if (k == 1) {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else {

                                        areaHotspotAccaptablePointModel.thirdAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            else
                            {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                    else {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            areaHotspotModel.add(areaHotspotAccaptablePointModel);

                        }
                        num++;
                    }
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }



                }
                else if(TypeQuestionHotSpot ==8){

                    // Style 8: as style 7, plus each entry's sprite image file, kept in sImage at
                    // the same index.
                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    areaHotspotModel = new ArrayList();
                    int num = 0;
                    for(int i=0;i<jsonArray.length();i++){
                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();
                        JSONObject  obj = new JSONObject(jsonArray.get(i).toString());
                        sTitle.add(obj.getString("sTitle"));

                        JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                        sImage.add(obj.getString("sImage"));
                        areaHotspotAccaptablePointModel.spriteName =obj.getString("sTitle");

                        for(int j=0;j<jsonAr.length();j++) {

                            JSONObject  jobj = new JSONObject(jsonAr.get(j).toString());
                            sFill = jobj.getString("sFill");

                            JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());
                            try {

                                JSONObject oDPoint = jobj.getJSONObject("oDPoint");
                                areaHotspotAccaptablePointModel. desiredAreaPoint= new Point(oDPoint.getInt("nX"),oDPoint.getInt("nY"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            areaHotspotAccaptablePointModel.sFill = sFill;

                            if((areaHotspotAccaptablePointModel.sFill).equalsIgnoreCase("E")) {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else if (k == 1) {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else {

                                        areaHotspotAccaptablePointModel.thirdAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            else
                            {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                    else {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            areaHotspotModel.add(areaHotspotAccaptablePointModel);

                        }
                        num++;
                    }
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }



                }


            }
            catch (Exception e){
                // Any parse error marks the whole parse as failed.
                e.printStackTrace();
                parseFailed = true;
            }
            // The image path is presigned even after a failure; a signing error keeps the unsigned
            // path.
            try {
                imagePath =PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this,imagePath);

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }


        /**
         * Runs on the UI thread. On failure it shows an error and stops with no markers, though
         * Skip and Previous still work. Otherwise it loads the image, computes sprite and cell
         * sizes, and builds the style's markers in the side panel.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Ut.hideLoader();
            if (parseFailed) {
                showMessage(Messages.getImageLoadingFaild());
                return;
            }

            // Skip is disabled until Glide reports success or failure for the image.
            btnSkip.setEnabled(false);
            Glide.with(QuestionWrapper.this).load(imagePath).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    showMessage(Messages.getImageLoadingFaild());
                    btnSkip.setEnabled(true);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    btnSkip.setEnabled(true);
                    return false;
                }
            }).into(hotspot_image_view);


            // Glide loads asynchronously, so these are the view's size from its last layout, not a
            // size produced by the new image.
            actualBaseHotspotWidth = hotspot_image_view.getMeasuredWidth();
            actualBaseHotspotheight = hotspot_image_view.getMeasuredHeight();

            if (nSpriteSizeX == 0 || nSpriteSizeY == 0) {
                nSpriteSizeX = 60;
                nSpriteSizeY = 50;
            }

            // Sprite pixels scale the JSON sprite size by shown width over reference width: an
            // 800-pixel view, nSpriteSizeX 60 and a 400-wide reference give 120. Cell size is the
            // view size over the grid count in floating point: 800 / 10 = 80.
            mySpriteImageWidth = (int) ((actualBaseHotspotWidth * nSpriteSizeX) / serverImageWidth);
            mySpriteImageHeight = (int) ((actualBaseHotspotheight * nSpriteSizeY) / serverImageHeight);
            XmaxImageSize = actualBaseHotspotWidth;
            YmaxImageSize = actualBaseHotspotheight;
            xRatio = XmaxImageSize / XGrid;
            yRatio = YmaxImageSize / YGrid;

            // Copied into the model before any marker is built, because setDefaultClick and
            // setDynamicDescriptionView read the sprite size from it.
            hotSpotBaseModel.mySpriteImageWidth = mySpriteImageWidth;
            hotSpotBaseModel.mySpriteImageHeight = mySpriteImageHeight;
            hotSpotBaseModel.xRatio = xRatio;
            hotSpotBaseModel.yRatio = yRatio;

            textViewsNewDuplicate = null;
            textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
            textViewsNew = null;
            textViewsNew = new ArrayList<HotspotTextMarker>();
            String sGroup1 = "";
            switch (TypeQuestionHotSpot) {
                // Styles 0 and 4: one numbered marker in the panel.
                case 0:
                    ll_hotspot.removeAllViews();
                    textViewsNew = null;
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    getResources();
                    HotspotTextMarker numberView = new HotspotTextMarker(QuestionWrapper.this);
                    numberView.getNumberView();
                    AddSpaceinMarker(numberView);
                    textViewsNew.add(numberView);
                    textViewsNewDuplicate.add(numberView);
                    ll_hotspot.addView(numberView);
                    setDefaultClick(numberView);
                    break;
                // Styles 1 and 5: numberofSprites numbered markers.
                case 1:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < numberofSprites; i++) {
                        getResources();
                        HotspotTextMarker numberView1 = new HotspotTextMarker(QuestionWrapper.this);
                        numberView1.getNumberView();
                        AddSpaceinMarker(numberView1);
                        ll_hotspot.addView(numberView1);
                        textViewsNew.add(numberView1);
                        textViewsNewDuplicate.add(numberView1);
                        setDefaultClick(numberView1);

                    }
                    break;
                // Style 2: one marker per title entry, tagged with its title, which the grading
                // method matches against the model titles.
                case 2:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sGroup.size(); i++) {
                        HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                        String str = (String) sTitle.get(i);
                        tvx.setTag(str);
                        tvx.SetDescription(str);
                        AddSpaceinMarker(tvx);

                        ll_hotspot.addView(tvx);

                        textViewsNew.add(tvx);
                        textViewsNewDuplicate.add(tvx);
                        setDefaultClick(tvx);

                    }
                    break;
                // Style 3: one marker per title entry, matched later by its description text. Both
                // branches build the same marker; sGroup1 only tracks the previous title.
                case 3:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {
                        if (!sGroup1.equals(sTitle.get(i))) {
                            {
                                sGroup1 = (String) sTitle.get(i);

                                try {
                                    getResources();

                                    HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                    tvx.SetDescription((String) sTitle.get(i));
                                    AddSpaceinMarker(tvx);
                                    ll_hotspot.addView(tvx);
                                    textViewsNew.add(tvx);
                                    textViewsNewDuplicate.add(tvx);
                                    setDefaultClick(tvx);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {


                            try {
                                getResources();

                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.SetDescription(((String) sTitle.get(i)).toString());

                                AddSpaceinMarker(tvx);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    break;
                case 4:
                    ll_hotspot.removeAllViews();
                    textViewsNew = null;
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    getResources();
                    HotspotTextMarker numberViewCD = new HotspotTextMarker(QuestionWrapper.this);
                    numberViewCD.getNumberView();
                    AddSpaceinMarker(numberViewCD);
                    textViewsNew.add(numberViewCD);
                    textViewsNewDuplicate.add(numberViewCD);
                    ll_hotspot.addView(numberViewCD);
                    setDefaultClick(numberViewCD);
                    break;
                case 5:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < numberofSprites; i++) {
                        getResources();
                        HotspotTextMarker numberView1 = new HotspotTextMarker(QuestionWrapper.this);
                        numberView1.getNumberView();
                        AddSpaceinMarker(numberView1);
                        ll_hotspot.addView(numberView1);
                        textViewsNew.add(numberView1);
                        textViewsNewDuplicate.add(numberView1);
                        setDefaultClick(numberView1);

                    }
                    break;
                // Style 6: one marker per title entry, tagged with a copy of its target cell from
                // modelHot at the same index and given the sprite-sized description view.
                case 6:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {
                        if (!sGroup1.equals(sTitle.get(i))) {
                            {
                                sGroup1 = (String) sTitle.get(i);

                                try {
                                    getResources();

                                    HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                    tvx.getDescriptionView();


                                    String strDate = (String) sTitle.get(i);
                                    String strDate1 = (String) sOrder.get(i);
                                    tvx.SetDescription(strDate);
                                    tvx.setTag(new Point(((ModelgroupedHotSpot) modelHot.get(i)).ValidCoordinatesXY.get(0)));
                                    tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                    AddSpaceinMarker(tvx);
                                    tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                    ll_hotspot.addView(tvx);
                                    textViewsNew.add(tvx);
                                    textViewsNewDuplicate.add(tvx);
                                    setDefaultClick(tvx);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {


                            try {
                                getResources();

                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.getDescriptionView();


                                String strDate = (String) sTitle.get(i);
                                String strDate1 = (String) sOrder.get(i);
                                tvx.SetDescription(strDate);
                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                tvx.setTag(new Point(((ModelgroupedHotSpot) modelHot.get(i)).ValidCoordinatesXY.get(0)));
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    break;
                // Style 7: one description marker per sprite title, matched later by its
                // description text.
                case 7:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {

                        {
                            String strDate = (String) sTitle.get(i);


                            try {
                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.getDescriptionView();
                                tvx.SetDescription(strDate);
                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }
                    break;
                // Style 8: one marker per sprite, tagged with its title and with empty text. Its
                // picture is loaded at 150 by 150 and set as the description view's background
                // when ready, so the marker may look blank until then.
                case 8:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();

                    for (int i = 0; i < sTitle.size(); i++) {

                        {
                            String strDate = (String) sTitle.get(i);


                            try {
                                getResources();

                                final HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.setTag(strDate);
                                tvx.SetDescription("");

                                String link = mQ.contentPath + (String) sImage.get(i);
                                try {
                                    link = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, link);

                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }

                                // Sprite images are loaded asynchronously and set as the marker's background
                                Glide.with(QuestionWrapper.this)
                                        .load(link)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>(150, 150) {


                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                tvx.getDescriptionView().setBackgroundDrawable(new BitmapDrawable(getResources(), resource));
                                            }

                                        });

                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }
                    break;
                default:
                    break;
            }


        }
    }
}
