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

/**
 * Activity that shows the questions of a quiz chapter one by one.
 */
public class QuestionWrapper extends BaseActivity implements
		OnClickListener, OnTouchListener {

	public ArrayList mQuestion;

	/**
	 * A QuestionType of -1 means no question type has been set yet.
	 */
	public int count, QuestionType = -1, TypeQuestionHotSpot = -1,
			countForImageCheck = 0, itemMode, mySpriteImageWidth = 20,
			mySpriteImageHeight = 20, maxCount = 3, maxHotSpotCount = 2;

	public int SelectedBox = 0;

	/**
	 * Static, so the value is shared across all instances of this activity.
	 */
	public static int WrongCount;

	public static int chap;

	public boolean[] thumbnailsselection;
	public String[] imagePath;

	public TextView lblattempts;
	public Bundle extra;

	public int serverImageWidth, serverImageHeight;

	public ListView optionminiQuizList;

	public ImageAdapter imageAdapter;

	public SingleImageAdapter imageSingleAdapter;

	public ArrayList textViews, textViewsNew, textViewsNewDuplicate;

	public Button Confirm, btn_true, btn_false, btnSkip, btnPreviousQuest;

	public ButtonColorLight btnReset;

	public LinearLayout ll_miniquizImageView,
			ll_miniquizlistView, ll_hotspot, hotspot_layout,
			ll_text_entry_view, ll_right_iv,
			ll_left_iv;

	public HotSpotBaseModel hotSpotBaseModel;

	public TextView tv_questionText, tv_questionNo, textwrapSize;

	public RelativeLayout rl_hotspot_iv, rl_hotspot, viewCenter,
			trufalse_rl;

	public ArrayList modelHot;

	public LinearLayout simple_turefalse_layout;

	public float YmaxImageSize, XmaxImageSize, xRatio, yRatio;

	public int nSpriteSizeX, nSpriteSizeY;

	public int nBackAlpha;

	public int nFontSize = 4;

	public GridView imagegrid;
	public ArrayList mmmList;
	public TextView clickedTextView;

	public ImageView hotspot_image_view, trueFalse_iv, multichoice_right_iv, multichoice_left_iv;
	public miniQuiz mQ;

	public HotspotTextMarker hotspotView;

	public long mLastClickTime = 0;

	public String TruebtnText, FalsebtnText;

	public int XGrid, YGrid;

	public String sFill = "";

	public ArrayList pointsCoordinates;

	public ArrayList areaHotspotModel;
	public GetHotSpotImageTask getHotSpotImageTask;

	public String dropType = "";

	public int sDropMode = 0;

	public boolean CheckSingleSelection = false;

	public boolean enableContunueNextQuest = false;

	public int actualBaseHotspotWidth = 0, actualBaseHotspotheight = 0;

	public boolean highLightMatrix = false;

	public int trueAnswerCount = 0;

	public boolean correctAnswer = false, correctImgSelected = false;

	public ArrayList sOrder, sImage, sTitle, sGroup;

	public optionMiniQuiz opMQ;

	public String singleOptionSelectedtext = "";

	public int wrongSelectionCheck = 0, backupWrongCheckCount = 0;

	public int myCustomSizeW = 80, myCustomSizeH = 80;
	public int spriteTextSize = 7;

	public float YActualPosGlobal = 0, XActualPosGlobal = 0;

	public int widthUseInQuestionTypeTWOTHREEE = 250;

	/**
	 * Load gui.
	 */
	private void loadGUI() {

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
		ll_hotspot.setOnDragListener(new MyDragListener());

		hotspot_layout = (LinearLayout) findViewById(R.id.hotspot_layout);

		hotspot_image_view = (ImageView) findViewById(R.id.hotspot_image_view);
		// Before the first layout pass these sizes read 0.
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

		// The skip button is made visible only for managers.
		if (isManager()) {
			btnSkip.setVisibility(View.VISIBLE);
		}

		btnPreviousQuest = (Button) findViewById(R.id.btnPreviousQuest);
		btnPreviousQuest.setOnClickListener(this);

		btnPreviousQuest.setText(Messages.getBtnPrivious());

		rl_hotspot_iv = (RelativeLayout) findViewById(R.id.rl_hotspot_iv);
		rl_hotspot = (RelativeLayout) findViewById(R.id.rl_hotspot);
		rl_hotspot_iv.setOnDragListener(new MyDragListener());

		textwrapSize = (TextView) findViewById(R.id.textwrapSize);

		viewCenter = (RelativeLayout) findViewById(R.id.viewCenter);

		trueFalse_iv = (ImageView) findViewById(R.id.trueFalse_iv);
		trufalse_rl = (RelativeLayout) findViewById(R.id.trufalse_rl);
		// The true/false image container starts hidden.
		trufalse_rl.setVisibility(View.GONE);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ut.changeTaskBarColorToWhite(this);
		setContentView(R.layout.activity_questionwrapper);

		extra = getIntent().getExtras();

		// The chapter index comes from the "chaptertoplay" extra and defaults to 0. It is static,
		// so every instance of this activity shares one value, and it indexes Constants.mCourse's
		// chapter list.
		chap = extra.getInt("chaptertoplay", 0);
		Constants.recentQuestion = 0;

		// Views must be bound before initApp and processQuestions run, because the question
		// rendering triggered from processQuestions uses these fields.
		loadGUI();
		initApp(savedInstanceState);
		processQuestions();

		tv_questionText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				CustomDialogs.showTextDialog(QuestionWrapper.this,
						tv_questionNo.getText().toString(), tv_questionText
								.getText().toString());
			}
		});

		optionminiQuizList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
									long id) {
				// For type 4 the loop walks every checked position, and the last checked entry
				// decides the result. CheckSingleSelection is true only when that option's qValue
				// is "1" (case-insensitive), and its text is kept for later use.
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

					// For type 6 each option's optionChecked mirrors the list state: its qValue
					// when checked, null when unchecked. Only positions present in the
					// SparseBooleanArray are updated.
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
		// Starts as an empty list so mQuestion is never null when the chapter is not a quiz.
		mQuestion = new ArrayList();
		// After the process is recreated, the saved chapter index overrides the intent extra. The
		// serialized course is used only when the shared Constants.mCourse is null, so a live
		// course object is never replaced.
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
		// chap must be a valid index into the course's chapters. A chapter that is not a quiz ends
		// the activity with RESULT_OK and an empty intent.
		if (((Chapter) Constants.mCourse.getChapters().get(chap)).isQuiz()) {
			mQuestion = ((Chapter) Constants.mCourse.getChapters().get(chap)).getmQuestions();
		} else {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}

	}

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
		// thumbnailsselection and imagePath both have one entry per option, and count holds the
		// same size for the adapter.
		thumbnailsselection = new boolean[mQ.OptionsQuizArray.size()];
		count = mQ.OptionsQuizArray.size();
		imagegrid = (GridView) findViewById(R.id.PhoneImageGrid);
		imagePath = new String[count];
		for (int i = 0; i < thumbnailsselection.length; i++) {

			// Each option's qText is appended to contentPath to form its image path. If
			// pre-signing throws IOException, the unsigned path is kept.
			String temp = mQ.contentPath
					+ mQ.OptionsQuizArray.get(i).qText.toString();
			try {
				temp = PreSignedURLClass.setupPreAssignedURL(this, temp);


			} catch (IOException e) {
				e.printStackTrace();
			}

			imagePath[i] = temp;

		}

		imageAdapter = new ImageAdapter(this, mQ, count, imagePath,
				thumbnailsselection);
		imagegrid.setAdapter(imageAdapter);

	}

	/**
	 * Image single radio list.
	 */
	public void ImageSingleRadioList() {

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

		// Same data as ImageRadioList, but handed to SingleImageAdapter instead of ImageAdapter.
		imageSingleAdapter = new SingleImageAdapter(this, mQ, count, imagePath,
				thumbnailsselection);
		imagegrid.setAdapter(imageSingleAdapter);

	}


	/**
	 * Hot spot list.
	 */
	public void HotSpotList() {

				hotspot_layout.setVisibility(View.VISIBLE);
				rl_hotspot.setVisibility(View.VISIBLE);
				Confirm.setVisibility(View.VISIBLE);
				btnReset.setVisibility(View.VISIBLE);
				simple_turefalse_layout.setVisibility(View.GONE);
				ll_miniquizlistView.setVisibility(View.GONE);
				ll_miniquizImageView.setVisibility(View.GONE);
				ll_text_entry_view.setVisibility(View.GONE);
				// A width of 0 with weight 70 lets the weight decide how much of the row the
				// centre view takes, instead of the full width used by the other question types.
				LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.MATCH_PARENT, 70);
				viewCenter.setLayoutParams(rLParams);
				// A new task is created on each call. Only the most recent one is held here, and
				// that is the one onDestroy cancels.
				getHotSpotImageTask = new GetHotSpotImageTask();
				// The thread-pool executor lets the image load run in parallel rather than queue
				// behind other AsyncTasks on the default serial executor.
				getHotSpotImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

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

	public void MultiRadioList() {

		Confirm.setVisibility(View.VISIBLE);
		simple_turefalse_layout.setVisibility(View.GONE);
		ll_miniquizlistView.setVisibility(View.VISIBLE);
		ll_miniquizImageView.setVisibility(View.GONE);
		hotspot_layout.setVisibility(View.GONE);
		rl_hotspot.setVisibility(View.GONE);
		btnReset.setVisibility(View.GONE);
		ll_text_entry_view.setVisibility(View.GONE);
		// The side images beside the list are hidden for multiple-choice questions.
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
				ProcessQuestionProceedWithInternet();
				// Runs after the question is rendered, so the restored wrong-attempt count
				// overrides whatever the rendering set, and the attempts label shows that count.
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
		try {
			// Saves the course and chapter index so initApp can rebuild the quiz after process
			// death.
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
		// If restoring view state throws, the user is sent to MainActivity with
		// FLAG_ACTIVITY_CLEAR_TOP and shown the data-lost message.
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Hides the loader in case the activity is destroyed while it is showing.
		Ut.hideLoader();
		if (getHotSpotImageTask != null) {
			getHotSpotImageTask.cancel(true);
		}


	}


	/*************** Function for True False Question type**********************/


	public void TrueFalseQuestion() {
		// Confirm is hidden because the answer is given by the true and false buttons themselves.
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

		// Requires at least two options. Option 0 feeds the true button and option 1 the false
		// button, and their qValue strings are kept for the answer check.
		TruebtnText = mQ.OptionsQuizArray.get(0).qValue;
		FalsebtnText = mQ.OptionsQuizArray.get(1).qValue;
		btn_true.setText((mQ.OptionsQuizArray.get(0).qText));
		btn_false.setText((mQ.OptionsQuizArray.get(1).qText));
	}

	/*************** Function for Free Text Entry Question type**********************/

	public void FreeTextEntry() {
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
		// Clears the field so a previous question's entry does not carry over.
		et_text_entry.setText("");
		LinearLayout.LayoutParams rLParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 100);
		viewCenter.setLayoutParams(rLParams);

	}


}
