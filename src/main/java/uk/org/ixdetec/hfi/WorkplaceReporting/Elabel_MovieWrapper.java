/*
 * Plays a training made of chapters, each shown either as a video in a VideoView or as an image
 * loaded through Glide. onCreate binds the views, then reads the link, title and training type
 * from the intent. Type "HF_Training" selects GetHFrResultTrainng and any other type selects
 * GetDetailedAttachedTrainingToEreport; either task fills mArrayList off the UI thread, then
 * resets currentChap to 0 and calls updateChapters. updateChapters rebuilds the list and shows the
 * current chapter through playVideoFile or displayImageFile, both of which turn the stored
 * filename into a pre-signed URL. A finished video marks its chapter seen and calls setNextChap,
 * which moves to the first unseen chapter; the Next button calls it too.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.AttachedTrainingToEReportAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonHideSigns;
import uk.org.ixdetec.hfi.customviews.ButtonShowSigns;

public class Elabel_MovieWrapper extends BaseActivity implements View.OnClickListener {

	/**
	 * Replaced by a new adapter on every updateChapters call, so setNextChap and the completion
	 * listener refresh whichever adapter is current.
	 */
	public AttachedTrainingToEReportAdapter mAdapter;
	public ProgressDialog dialogx;
	public RelativeLayout rlChapters = null;
	public RelativeLayout rlShowChapters = null;
	public RelativeLayout rlVideo = null;
	public RelativeLayout rlImage = null;
	public TextView tvTitle = null;
	public VideoView vvVideo = null;
	public ProgressBar pbLoading = null;
	public ProgressBar pbLoadingxx = null;
	public ImageView ivImage = null;
	public ListView lvChapters = null;
	/**
	 * Raw list of AttachTrainingEReportModel chapters, replaced as a whole by each background task
	 * on its worker thread and read by the UI code after onPostExecute.
	 */
	public ArrayList mArrayList;

	public String txtLink="";
	public String trainingtype="";
	public Button btnNextChptr;
	/**
	 * Index into mArrayList of the chapter being shown; being static, it is shared by every
	 * instance of this activity, and each loading task resets it to 0 when it finishes.
	 */
	public static int currentChap;
	public TextView bufferingTxt;
	public TextView loadingimage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachtraining_ereport);
		setHeaderText("");
		// loadGUI must run before initApp, because initApp writes the title into tvTitle.
		loadGUI();
		initApp();
		dialogx = new ProgressDialog(this);

		// Tapping a row makes it the current chapter and rebuilds the list, which also starts that
		// chapter's video or image.
		lvChapters.setOnItemClickListener((parent, view, position, id) -> {
			currentChap = position;
			updateChapters();
		});

		btnNextChptr.setOnClickListener(view -> {
			setNextChap();
		});

		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				onBackPress();
			}
		});

	}

	/**
	 * Walks the chapters in order, checking each seen row, and stops at the first unseen one,
	 * making it current and showing it as a video or an image. For example, seen flags true,
	 * false, false check row 0 and show chapter 1. If every chapter is seen, the loop ends without
	 * a break, currentChap keeps its old value and nothing new is shown; the list only scrolls to
	 * it and redraws.
	 */
	public final void setNextChap() {
		for (int i = 0; i < mArrayList.size(); i++) {
			if (((AttachTrainingEReportModel) mArrayList.get(i)).isSeen) {
				lvChapters.setItemChecked(i, true);
			} else {
				lvChapters.setItemChecked(i, false);
				currentChap = i;
				if (((AttachTrainingEReportModel) mArrayList.get(currentChap)).isVideo) {
					rlImage.setVisibility(View.GONE);
					rlVideo.setVisibility(View.VISIBLE);
					playVideoFile(((AttachTrainingEReportModel) mArrayList.get(currentChap)).ObserveLM_Filename);
				} else {
					rlVideo.setVisibility(View.GONE);
					rlImage.setVisibility(View.VISIBLE);
					displayImageFile(((AttachTrainingEReportModel) mArrayList.get(currentChap)).ObserveLM_Filename);
				}break;
			}
		}
		lvChapters.setSelection(currentChap);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Multiple-choice mode lets every seen chapter stay checked at once. With an empty list,
	 * get(currentChap) throws, and the catch turns that into a no-video message and finishes the
	 * activity; other exceptions are only printed.
	 */
	public final void updateChapters() {
		try {
			mAdapter = new AttachedTrainingToEReportAdapter(this, mArrayList);
			lvChapters.setAdapter(mAdapter);
			lvChapters.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			for (int i = 0; i < mArrayList.size(); i++) {
				if (((AttachTrainingEReportModel) mArrayList.get(i)).isSeen) {
					lvChapters.setItemChecked(i , true);
				} else
					lvChapters.setItemChecked(i , false);
			}

			lvChapters.setSelection(currentChap);
			mAdapter.notifyDataSetChanged();

			if (((AttachTrainingEReportModel) mArrayList.get(currentChap)).isVideo) {
				rlImage.setVisibility(View.GONE);
				rlVideo.setVisibility(View.VISIBLE);
				playVideoFile(((AttachTrainingEReportModel) mArrayList.get(currentChap)).ObserveLM_Filename);
			} else {
				rlVideo.setVisibility(View.GONE);
				rlImage.setVisibility(View.VISIBLE);
				displayImageFile(((AttachTrainingEReportModel) mArrayList.get(currentChap)).ObserveLM_Filename);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (mArrayList.isEmpty()) {
				showMessage(Messages.getNoVideoFound());
				finish();
			}
		}
	}

	/**
	 * Binds the layout's views and routes the hide, show and knowledge-test buttons to onClick;
	 * the Next button's label is set here in code.
	 */
	private void loadGUI() {
		rlVideo = findViewById(R.id.rl_video);
		vvVideo = findViewById(R.id.surface_view);
		pbLoading = findViewById(R.id.pb_loading);
		pbLoadingxx = findViewById(R.id.pb_loadingxx);
		rlImage = findViewById(R.id.rl_image);
		ivImage = findViewById(R.id.iv_image);
		rlChapters = findViewById(R.id.rl_chapters);
		ButtonHideSigns btnHide = findViewById(R.id.btn_hide);
		btnHide.setOnClickListener(this);
		tvTitle = findViewById(R.id.tv_title);
		Button btnKnowledgeTest = findViewById(R.id.btn_Knowledge_Test);
		btnKnowledgeTest.setOnClickListener(this);
		rlShowChapters = findViewById(R.id.rl_showChapters);
		ButtonShowSigns btnShowSigns = findViewById(R.id.btn_show);
		btnShowSigns.setOnClickListener(this);
		lvChapters = findViewById(R.id.lv_chapters);
		btnNextChptr = findViewById(R.id.btnSkip);
		btnNextChptr.setText("Next");
		bufferingTxt=findViewById(R.id.buffering_ittext);
		loadingimage=findViewById(R.id.buffering_ittextxx);
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing a dialog that is still showing keeps it from outliving the activity's window.
		if (dialogx != null && dialogx.isShowing()) {
			dialogx.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (dialogx != null && dialogx.isShowing()) {
			dialogx.dismiss();
		}
	}

	/**
	 * Reads the extras inside a try, then starts the loading task on the thread-pool executor, so
	 * it can run in parallel with other AsyncTasks instead of waiting on the serial default
	 * executor.
	 */
	private void initApp() {
		String title = "";
		try {
			txtLink = getIntent().getStringExtra("txtLink");
			title = getIntent().getStringExtra("ElabelSurveyTitle");
			trainingtype = getIntent().getStringExtra("TrainingType");

			Timber.i("First Time" , txtLink);
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvTitle.setText(title);

		// The comparison ignores case, so "hf_training" also picks the loader that fetches one URL
		// per chapter.
		if (trainingtype.equalsIgnoreCase("HF_Training")) {
			GetHFrResultTrainng task = new GetHFrResultTrainng(txtLink);
			Timber.d(Constants.TAG, "Starting Background");
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			GetDetailedAttachedTrainingToEreport task = new GetDetailedAttachedTrainingToEreport(txtLink);
			Timber.d(Constants.TAG, "Starting Background");
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

	}

	/**
	 * Stops any playing video first, since the video and image areas swap visibility, then
	 * resolves the filename to a pre-signed URL. If that throws IOException the method returns
	 * early, leaving the previous image and loader state as they were and the chapter not marked
	 * seen.
	 */
	public final void displayImageFile(String filename) {
		vvVideo.stopPlayback();
		btnNextChptr.setVisibility(View.VISIBLE);

		String strImageURL = "";
		try {
			// Get a pre-signed URL for the file.
			strImageURL = PreSignedURLClass
					.setupPreAssignedURL(this, filename);
			btnNextChptr.setVisibility(View.VISIBLE);


		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
		// Show the loader and clear the previous image.
		try {
			pbLoadingxx.setVisibility(View.VISIBLE);
			loadingimage.setVisibility(View.VISIBLE);
			// Clearing to transparent stops the previous chapter's image from showing while the
			// new one loads.
			ivImage.setImageResource(android.R.color.transparent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setImageInGlide(strImageURL);
	}

	/**
	 * On a failed load the chapter is marked seen and its row checked, so setNextChap moves past
	 * it; on success the loader is hidden and the image view shown. Returning false from both
	 * callbacks leaves Glide's own handling in place, so the loaded image still goes into ivImage.
	 */
	public final void setImageInGlide(String strImageURL) {
		Glide.with(this)
				.load(strImageURL)
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onException(Exception e, String model,
											   Target<GlideDrawable> target,
											   boolean isFirstResource) {
						showMessage("Network problem! Image loading failed");
						pbLoadingxx.setVisibility(View.GONE);
						loadingimage.setVisibility(View.GONE);
						((AttachTrainingEReportModel) mArrayList.get(currentChap)).isSeen = true;
						lvChapters.setItemChecked(currentChap, true);
						return false;
					}

					@Override
					public boolean onResourceReady(GlideDrawable resource,
												   String model, Target<GlideDrawable> target,
												   boolean isFromMemoryCache, boolean isFirstResource) {
						pbLoadingxx.setVisibility(View.GONE);
						loadingimage.setVisibility(View.GONE);
						ivImage.setVisibility(View.VISIBLE);
						return false;
					}
				}).into(ivImage);
	}

	/**
	 * Resolves the filename to a pre-signed URL and hands it to the VideoView, hiding Next while a
	 * video plays. setVideoURI prepares asynchronously, so playback starts in the prepared
	 * listener below, not here. If presigning throws IOException, the chapter is marked seen and
	 * Next is shown so the user can move on; the listeners are registered in both cases.
	 */
	public final void playVideoFile(String filename) {
		try {
			String videoUrl = PreSignedURLClass.setupPreAssignedURL(this,
					filename);
			btnNextChptr.setVisibility(View.GONE);
			MediaController mediaController = new MediaController(this);
			vvVideo.setMediaController(mediaController);
			vvVideo.setVideoURI(Uri.parse(videoUrl));
			vvVideo.requestFocus();
			pbLoading.setVisibility(View.VISIBLE);
			bufferingTxt.setVisibility(View.VISIBLE);
		} catch (IOException e1) {
			e1.printStackTrace();
			showMessage("Network problem! Video loading failed");
			((AttachTrainingEReportModel) mArrayList.get(currentChap)).isSeen = true;
			lvChapters.setItemChecked(currentChap, true);
			btnNextChptr.setVisibility(View.VISIBLE);
		}
		// Returning false keeps VideoView's default error handling after the codes are logged.
		vvVideo.setOnErrorListener((mediaPlayer, what, extra) -> {
			Timber.e("Error Playing Movie","What : "+what+" Extra "+extra );
			return false;
		});

		// Playback starts only if the top task's base activity is in a package containing
		// "ixdetec", the screen is on and the keyguard is not active. Otherwise the video stays
		// prepared but unstarted, and the buffering indicator stays visible.
		vvVideo.setOnPreparedListener(mp -> {

			ActivityManager manager = (ActivityManager) getBaseContext()
					.getSystemService(Context.ACTIVITY_SERVICE);
			ComponentName componentInfo = manager.getRunningTasks(
					Integer.MAX_VALUE).get(0).baseActivity;
			String packageName = componentInfo.getPackageName();
			if (packageName.contains("ixdetec")) {
				try {
					PowerManager powerManager = (PowerManager) Elabel_MovieWrapper.this
							.getSystemService(Context.POWER_SERVICE);
					if (powerManager.isScreenOn()) {
						KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext()
								.getSystemService(Context.KEYGUARD_SERVICE);
						if (!keyguardManager.inKeyguardRestrictedInputMode()) {
							mp.start();
							pbLoading.setVisibility(View.GONE);
							bufferingTxt.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					Log.e("playVideoFile: ", e.toString());
				}
			}
		});

		// The finished chapter is marked seen before setNextChap runs, so its search for the first
		// unseen chapter moves past it.
		vvVideo.setOnCompletionListener(mp -> {
			lvChapters.setItemChecked(currentChap, true);
			((AttachTrainingEReportModel) mArrayList.get(currentChap)).isSeen = true;
			mAdapter.notifyDataSetChanged();
			setNextChap();
		});
	}

	/**
	 * Asks for confirmation; Yes finishes the activity and then calls Ut.backPressedOreo, No
	 * leaves the screen as it is.
	 */
	private void onBackPress() {
		CustomDialogs.showYesNoDialog(this, "Are you sure you want to leave training?", new CustomDialogs.OnDialogYesNoClicked() {
			@Override
			public void onYesClicked() {
				finish();
				Ut.backPressedOreo(Elabel_MovieWrapper.this);
			}

			@Override
			public void onNoClicked() {

			}
		});
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_hide) {
			rlChapters.setVisibility(View.GONE);
			rlShowChapters.setVisibility(View.VISIBLE);
		} else if (id == R.id.btn_show) {
			rlChapters.setVisibility(View.VISIBLE);
			rlShowChapters.setVisibility(View.GONE);
		}
	}

	@SuppressLint("StaticFieldLeak")
	public class GetHFrResultTrainng extends AsyncTask<String, Void, Void> {

		public final String url;

		public GetHFrResultTrainng(String url) {
			this.url = url;
		}

		@Override
		public void onPreExecute() {
			Ut.showLoader(Elabel_MovieWrapper.this);
		}

		@Override
		public Void doInBackground(String... params) {
			try {
				// Assigned before the fetch, so a failed request leaves an empty list, which
				// updateChapters turns into the no-video message.
				mArrayList = new ArrayList();
				JSONObject mainJson = JSONParser.getJsonObject(url);

				Timber.i("CheckName:", mainJson + "");

				JSONObject jsonObject = mainJson.getJSONObject("AppTraining_MovieWrapper");
				JSONArray jsonArray = jsonObject.getJSONArray("MovieChapters");

				for (int i = 0 ; i < jsonArray.length() ; i++) {


					JSONObject ChapterObject= jsonArray.getJSONObject(i);
					AttachTrainingEReportModel vo = new AttachTrainingEReportModel();

					vo.ChapterNo = ChapterObject.getInt("ChapterNo");
					vo.ChapterTitle = ChapterObject.getString("ChapterTitle");

					vo.isVideo = true;


					// The chapter URL is txtLink with the 1-based position appended, so i = 0
					// fetches txtLink + "1"; it reads the activity field, not url, which holds the
					// same value since initApp passes txtLink.
					String ChapterURL = txtLink+((i )+1);
					JSONObject ChapterJsonObj = JSONParser.getJsonObject(ChapterURL);

					// Stays null unless a "FlashVideoFile" entry is found.
					vo.ObserveLM_Filename = null;
					// A response whose text contains "ErrorTable" skips the lookup, and a missing
					// key inside is caught per chapter, so the chapter is still added with a null
					// filename.
					if (!ChapterJsonObj.toString().contains("ErrorTable")) {
					try {
					JSONArray extraDetailsJsonArray = ChapterJsonObj.getJSONObject("AppTraining:VideoClip").getJSONArray("Extra-Details");
					for (int j = 0 ; j <extraDetailsJsonArray.length() ; j++) {
						JSONObject extraDetailsJsonObject = extraDetailsJsonArray.getJSONObject(j);
						String string = extraDetailsJsonObject.getString("Key");
						if(string.equalsIgnoreCase("FlashVideoFile"))
						{
							vo.ObserveLM_Filename = extraDetailsJsonObject.getString("Value");
							break;
						}
					}
					} catch (Exception ex) {
						ex.printStackTrace();
					}}
					mArrayList.add(vo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void value) {
			Ut.hideLoader();
			currentChap = 0;
			updateChapters();
		}
	}

	@SuppressLint("StaticFieldLeak")
	public class GetDetailedAttachedTrainingToEreport extends AsyncTask<String, Void, Void> {

		public final String url;

		public GetDetailedAttachedTrainingToEreport(String url) {
			this.url = url;
		}

		@Override
		public void onPreExecute() {
			Ut.showLoader(Elabel_MovieWrapper.this);
		}

		@Override
		public Void doInBackground(String... params) {
			try {
				mArrayList = new ArrayList();
				JSONObject mainJson = JSONParser.getJsonObject(url);

				Timber.i("CheckName:", mainJson + "");

				JSONArray jsonArray = mainJson.getJSONArray("dstObsMedia");

				for (int i = 0 ; i < jsonArray.length() ; i++) {

					JSONObject jsonObject = jsonArray.getJSONObject(i);
					AttachTrainingEReportModel vo = new AttachTrainingEReportModel();

					vo.ObserverUserID=jsonObject.getInt("ObserverUserID");
					vo.ObserverRunNo=jsonObject.getInt("ObserverRunNo");
					vo.ObserveLogMediaRunNo=jsonObject.getInt("ObserveLogMediaRunNo");
					vo.ObserveMediaNo=jsonObject.getInt("ObserveMediaNo");
					vo.ObserveLM_Filename=jsonObject.getString("ObserveLM_Filename");
					vo.ObserveLM_Desc=jsonObject.getString("ObserveLM_Desc");
					vo.ObserveLM_Extra=jsonObject.getString("ObserveLM_Extra");
					vo.ChapterNo = jsonObject.getInt("ChapterNo");
					vo.ChapterTitle = jsonObject.getString("ChapterTitle");

					// Media number 4 marks an image chapter, shown via displayImageFile; any other
					// number, such as 2, is treated as a video.
					if (Integer.toString(vo.ObserveMediaNo).equals("4"))
						vo.isVideo = false;
					else
						vo.isVideo = true;

					mArrayList.add(vo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void value) {
			Ut.hideLoader();
			currentChap = 0;
			updateChapters();
		}
	}
}
