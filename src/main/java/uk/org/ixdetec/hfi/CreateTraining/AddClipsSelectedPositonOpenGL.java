/*
 * Lets the user choose a point in a recorded video and splice in another clip at the start, at the
 * end or at the playhead. The static MediaPlayer plays pathWhereVideoToBeAdded on a SurfaceView,
 * with a VideoControllerView calling back through this activity's MediaPlayerControl methods. The
 * add button checks the video length and then shows a placement dialog, which sets addClipType and
 * launches the clip picker. The picked clip comes back in onActivityResult, and after confirmation
 * MergingClipsInVideo builds the joined video in the background and renames it over the original
 * path. Constants.pauseVideoTime is kept in step with every pause and seek, and the Bluetooth
 * receivers live only between onResume and onPause.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Dialogs.DialogExitYesNo;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class AddClipsSelectedPositonOpenGL extends BaseActivity implements SurfaceHolder.Callback,
		OnPreparedListener, VideoControllerView.MediaPlayerControl, OnCompletionListener {

	public SurfaceView videoSurface;

	public VideoControllerView controller;
	public ProgressDialogCustom dialog = null;
	/**
	 * Static so the nested task, the dialogs and the controller callbacks all reach the same
	 * player; it is created in onCreate and released in onDestroy.
	 */
	public static MediaPlayer player;

	public Button button_addclips;
	public AlertDialog mAlertDialog = null;
	/**
	 * Both the video being shown and the destination of the merge: the joined result is renamed
	 * onto this path.
	 */
	public static String pathWhereVideoToBeAdded = null;

	/**
	 * Placement chosen in typeAddClipDialog: 1 puts the new clip first, 2 splits the video at the
	 * playhead, 3 appends the clip at the end; the merge task branches on it.
	 */
	public static int addClipType = 2;

	public int ReportType = -1;
	public ArrayList videoAddClipArray = new ArrayList();

	public static String tempOutputPath = "";
	public static String tempOutputPath2 = "";
	/**
	 * Path of the clip returned by the picker; it is merged into the video and also returned to
	 * the caller in finishActivity.
	 */
	public static String RemaningVideoPath = "";
	public static String outputFileClipFirst;
	public static String outputFileClipSecond;
	public String pathVideox;
	public File savePathWOMarker;
	public File savePathWMarker;

	/**
	 * Length of the video in milliseconds, read when the add button is tapped and passed on to the
	 * picker.
	 */
	public int durationFinal = 0;

	public int length;
	public LinearLayout addclip_linear;

	public boolean isFromActionBeacon = false;

	public boolean isFromCreateVideo = false;

	public BluetoothEnabledForMedia oneObjBluetooth;

	/**
	 * Both receivers forward to oneObjBluetooth, which onCreate creates before onResume can
	 * register them, so it is set whenever a broadcast arrives.
	 */
	public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			oneObjBluetooth.bluetoothReceiverAction(intent);
		}
	};
	public final BroadcastReceiver mReceiverOnOFF = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			oneObjBluetooth.onOFFBluetoothReceiverAction(intent);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ut.changeTaskBarColorToWhite(this);

		setContentView(R.layout.activity_addclips_anywhere);
		// The static survives from earlier instances of this screen, so it is cleared before the
		// saved state and then the intent are checked in that order.
		pathWhereVideoToBeAdded = null;

		tempOutputPath = getFolderForTempVideoFiles() + File.separator
				+ DateTimeHelper.getDateTimeStamp() + "_joinedFirst" + ".mp4";

		tempOutputPath2 = getFolderForTempVideoFiles() + File.separator
				+ DateTimeHelper.getDateTimeStamp() + "_joinedSecond" + ".mp4";
		setHeaderText(Dialogs.getAddMoreClip());
		oneObjBluetooth = new BluetoothEnabledForMedia(this);

		// Reads through getExtras(), so the launching intent must carry an extras bundle.
		isFromActionBeacon = getIntent().getExtras().getBoolean(
				"isFromActionBeacon");

		isFromCreateVideo = getIntent().getBooleanExtra("isFromCreateVideo",false);

		if (savedInstanceState != null) {
			pathWhereVideoToBeAdded = savedInstanceState
					.getString("pathWhereVideoToBeAdded");

		}
		if (pathWhereVideoToBeAdded == null) {
			pathWhereVideoToBeAdded = getIntent().getStringExtra(
					"pathWhereVideoToBeAdded");

		}
		ReportType = getIntent().getIntExtra("ReportType", -1);
		addclip_linear = (LinearLayout) findViewById(R.id.addclip_linear);

		button_addclips = (Button) findViewById(R.id.button_addclips);
		button_addclips.setText(Messages.getAddClip());
		/* Clicking of Action Button */
		button_addclips.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				MediaMetadataRetriever retriever = null;
				try {
					/*
					 * get position
					 */
					Constants.pauseVideoTime = AddClipsSelectedPositonOpenGL.player
							.getCurrentPosition();
					AddClipsSelectedPositonOpenGL.player.pause();

					retriever = new MediaMetadataRetriever();
					retriever
							.setDataSource(pathWhereVideoToBeAdded);

					String time = retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

					// The limit keeps a 1000 ms margin: if the duration constant were 60000, a
					// 58500 ms video opens the placement dialog while a 59000 ms one gets the
					// length-exceeded message, as the test is strict.
					long timeInMillis = Long.parseLong(time);
					durationFinal = (int) timeInMillis;
					Timber.e("duration", String.valueOf(durationFinal));
					int videoLegthFixedForAdmin = 0;
					if (isFromCreateVideo) {
						videoLegthFixedForAdmin = Constants.createVideoDuration - 1000;
					} else {
						videoLegthFixedForAdmin = Constants.normalVideoDuration - 1000;
					}
					if (durationFinal < videoLegthFixedForAdmin) {
						typeAddClipDialog();
					} else {
						showMessage(Messages.getVideoLengthExeeded());
					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Releasing in finally frees the retriever even when parsing the duration
					// fails.
					if (retriever != null) {
						try {
							retriever.release();
						} catch (Exception e) {
							new RuntimeException(e);
						}
					}
				}

			}
		});

		String path = pathWhereVideoToBeAdded;

		Uri vidUri = Uri.parse(path);

		this.videoSurface = (SurfaceView) findViewById(R.id.videoSurface);
		SurfaceHolder videoHolder = videoSurface.getHolder();
		videoHolder.addCallback(this);

		player = new MediaPlayer();
		controller = new VideoControllerView(this);

		try {

			// Only the data source is set here; preparing waits for surfaceCreated so the player
			// already has a display.
			player.setDataSource(this, vidUri);

			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);

		} catch (IllegalArgumentException e) {

			e.printStackTrace();

		} catch (SecurityException e) {

			e.printStackTrace();

		} catch (IllegalStateException e) {

			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}

		oneObjBluetooth.setupBluetooth();

		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			// Back does not close the screen at once; finish runs only when the exit dialog is
			// confirmed.
			@Override public void handleOnBackPressed() {
				CustomDialogs.showExitYesNoDialog(AddClipsSelectedPositonOpenGL.this, new DialogExitYesNo() {
					@Override public void onDialogExitYesClick() {
						finish();
					}
				});
			}
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		player.setDisplay(holder);

		try {
			// Asynchronous prepare, so onPrepared finishes setup later; if this is reached again
			// in a state MediaPlayer does not allow, the exception is caught and logged.
			player.prepareAsync();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registrations in onResume, so each pause undoes exactly one registration.
		unregisterReceiver(mReceiver);
		unregisterReceiver(mReceiverOnOFF);

		// Keeps the shared pause time current when the screen leaves the foreground, for example
		// while the clip picker is open.
		Constants.pauseVideoTime = player.getCurrentPosition();

		player.pause();

		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

		} catch (Exception exce) {

			exce.printStackTrace();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		controller.hide();
		player.release();
	}

	@Override
	public void onResume() {
		super.onResume();

		/* gettting bluetooth intent */
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

		// On Android 13 and later the receivers are registered with an explicit not-exported flag;
		// older versions use the overload without flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

			registerReceiver(mReceiver, filter,Context.RECEIVER_NOT_EXPORTED);
			registerReceiver(mReceiverOnOFF,
					new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),Context.RECEIVER_NOT_EXPORTED);

		} else {
			registerReceiver(mReceiver, filter);
			registerReceiver(mReceiverOnOFF,
					new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {

		try {
			// Detaching the display when the surface goes away keeps the player from drawing to a
			// dead surface; a fresh holder is attached in surfaceCreated.
			player.setDisplay(null);
		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}

	@Override
	public void onPrepared(MediaPlayer player) {

		// From here on the controller's buttons and seek bar call the MediaPlayerControl methods
		// below, which forward to the static player.
		controller.setMediaPlayer(this);
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		controller.setAnchorView((FrameLayout) findViewById(R.id.videoSurfaceContainer));

		// start player and pause it because we want to get the first video
		// frame
		// after resume

		Ut.setDynamicallySurfaceViewSize(AddClipsSelectedPositonOpenGL.this, player, videoSurface);

		AddClipsSelectedPositonOpenGL.player.start();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);

		try {

			AddClipsSelectedPositonOpenGL.player.pause();

		} catch (IllegalStateException ex) {

			ex.printStackTrace();
		}

		try {
			controller.show();

		} catch (Exception exce) {

			exce.printStackTrace();
		}

	}

	// implement VideoMediaController methods

	@Override
	public int getCurrentPosition() {
		return player.getCurrentPosition();
	}

	@Override
	public int getDuration() {
		return player.getDuration();
	}

	@Override
	public boolean isPlaying() {
		return player.isPlaying();
	}

	@Override
	public void pause() {

		Constants.pauseVideoTime = player.getCurrentPosition();

		player.pause();

	}

	@Override
	public int getBufferPercentage() {
		// No buffering figure is tracked, so the controller always sees 0.
		return 0;
	}

	@Override
	public void seekTo(int i) {
		// The shared pause time is read back after the seek rather than set from the argument, so
		// it records where the player actually landed.
		player.seekTo(i);
		Constants.pauseVideoTime = player.getCurrentPosition();
	}

	@Override
	public void start() {
		player.start();
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		/* result from Add clip */

		if (requestCode == 199) {

			// Any data-bearing result for this code replaces the clip array and stores the
			// returned clip before asking to merge.
			if (data != null && data.getExtras() != null) {

				videoAddClipArray = new ArrayList();
				/* Get the intent result from add clip */
				RemaningVideoPath = data.getStringExtra("videoPath");

				mergingClipConfirmationDialog();

			} else {
				// A result with no data for this request code closes this screen.
				finish();
			}

		}

	}

	/*
	 * Ask whether the selected clip should be merged into the video
	 */

	public final void mergingClipConfirmationDialog() {

		// Not cancelable, so the dialog closes only through Yes or No; No leaves the video
		// unchanged and the screen open.
		final AlertDialogIxdeTec adb = new AlertDialogIxdeTec(
				AddClipsSelectedPositonOpenGL.this);

		adb.setMessage(Dialogs.getMergVideoAlertTitle());

		adb.setCancelable(false);

		adb.setPositiveButton(Messages.getBtnYes(), new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				try {
					adb.cancel();
					// The dialog is closed before the task starts so the loader shown in
					// onPreExecute is not hidden behind it.
					TaskHelper.execute(new MergingClipsInVideo());

				} catch (Exception exce) {

					exce.printStackTrace();
				}

			}

		});

		adb.setNegativeButton(Messages.getBtnNo(), new OnClickListener() {

			@Override
			public void onClick(View v) {
				adb.cancel();

			}
		});
		adb.show();

	}

	/* Merging process of selected clip with recorded Video */

	public class MergingClipsInVideo extends AsyncTask<String, Void, Void> {

		/**
		 * Set only when the final rename succeeds; onPostExecute uses it to decide whether to
		 * report success and close.
		 */
		private boolean merged = false;

		@Override
		public void onPreExecute() {

			Ut.showLoader(AddClipsSelectedPositonOpenGL.this);

		}

		@Override
		public Void doInBackground(String... params) {
			try {

				// Both split outputs share the timestamp format, so the different suffixes keep
				// the two names distinct.
				outputFileClipFirst = getFolderForTempVideoFiles()
						+ File.separator + DateTimeHelper.getDateTimeStamp()
						+ "_splitVideo" + ".mp4";

				outputFileClipSecond = getFolderForTempVideoFiles()
						+ File.separator + DateTimeHelper.getDateTimeStamp()
						+ "_splitVideo2" + ".mp4";

				// Whole seconds by integer division: at 12345 ms of a 30500 ms video this gives 12
				// and 30, so the parts are 0 to 12 s and 12 to 30 s.
				int getCurrentPositionPlayer = AddClipsSelectedPositonOpenGL.player
						.getCurrentPosition() / 1000;

				int getDurationPlayer = (AddClipsSelectedPositonOpenGL.player
						.getDuration()) / 1000;

				if (addClipType == 2) {

					AppendVideo mAppendVideoLargeOb = new AppendVideo(
							AddClipsSelectedPositonOpenGL.this);

					// The order is first part, new clip, second part, which puts the clip at the
					// split point.
					mAppendVideoLargeOb.getClipAfterSplitInVideo(pathWhereVideoToBeAdded, outputFileClipFirst, 0, getCurrentPositionPlayer);
					mAppendVideoLargeOb.getClipAfterSplitInVideo(pathWhereVideoToBeAdded, outputFileClipSecond, getCurrentPositionPlayer, getDurationPlayer);

					ArrayList arrayAddClipZip = new ArrayList();
					arrayAddClipZip.add(outputFileClipFirst);
					arrayAddClipZip.add(RemaningVideoPath);
					arrayAddClipZip.add(outputFileClipSecond);
					/* Calling append method */
					String resultAddClipPath = mAppendVideoLargeOb.append(arrayAddClipZip);

					try {
						// renameTo returns false on failure instead of throwing, leaving merged
						// false, so the screen stays open with the original file in place.
						merged = new File(resultAddClipPath).renameTo(new File(pathWhereVideoToBeAdded));

					} catch (Exception e) {

						e.printStackTrace();

					}
				}
				/* append first */
				else if (addClipType == 1) {
					AppendVideo mAppendVideoLargeOb = new AppendVideo(AddClipsSelectedPositonOpenGL.this);

					ArrayList arrayAddClipZip = new ArrayList();
					// New clip first, then the existing video.
					arrayAddClipZip.add(RemaningVideoPath);
					arrayAddClipZip.add(pathWhereVideoToBeAdded);
					/* Calling append method */
					String resultAddClipPath = mAppendVideoLargeOb.append(arrayAddClipZip);

					try {
						merged = new File(resultAddClipPath).renameTo(new File(pathWhereVideoToBeAdded));
					} catch (Exception e) {
						e.printStackTrace();

					}

				} else if (addClipType == 3) {
					AppendVideo mAppendVideoLargeOb = new AppendVideo(AddClipsSelectedPositonOpenGL.this);

					ArrayList arrayAddClipZip = new ArrayList();
					// Existing video first, then the new clip at the end.
					arrayAddClipZip.add(pathWhereVideoToBeAdded);
					arrayAddClipZip.add(RemaningVideoPath);
					/* Calling append method */
					String resultAddClipPath = mAppendVideoLargeOb.append(arrayAddClipZip);
					try {
						merged = new File(resultAddClipPath).renameTo(new File(pathWhereVideoToBeAdded));
					} catch (Exception e) {

						e.printStackTrace();

					}

				}
				// Runs after any of the branches, and also when addClipType matches none of them,
				// in which case nothing is merged and merged stays false.
				DeleteExtraFiles();

			} catch (Exception e) {

				Timber.e("Exception ", e.toString());
				e.printStackTrace();

			}

			return null;

		}

		@Override
		public void onPostExecute(Void result) {

			Ut.hideLoader();
			// On failure only the loader is hidden and the user remains on this screen.
			if (merged) {
				showMessage(Messages.getVideoClipAdded());
				finishActivity();
			}
		}

	}

	public void typeAddClipDialog() {
		// The index of each item selects the case below: 0 current position, 1 start, 2 end, 3
		// cancel.
		final CharSequence[] items = { Messages.getVideoClipCurrent(),
				Messages.getVideoClipStart(), Messages.getVideoClipEnd(),
				Messages.getCancelButton() };

		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("");

		adb.setItems(items, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int item) {
				switch (item) { // index of the item

					case 0:
						try {

							// Whole seconds again: a playhead at 800 ms gives 0 and is treated as
							// the start, and 30200 ms of a 30500 ms video gives 30, equal to the
							// duration, and is treated as the end.
							int getCurrentPositionPlayer = player
									.getCurrentPosition() / 1000;

							int getDurationPlayer = (player.getDuration()) / 1000;

							LollipopIntentClasses mIntentObj =

									new LollipopIntentClasses();
							if (getCurrentPositionPlayer <= 0) {
								/* add clip first */
								addClipType = 1;
								mIntentObj.intentForAddClip(

										AddClipsSelectedPositonOpenGL.this,
										durationFinal,
										pathWhereVideoToBeAdded,
										ReportType,
										isFromActionBeacon
										
										);

							} else if (getCurrentPositionPlayer >= getDurationPlayer) {
								/* add clip at end */
								addClipType = 3;
								mIntentObj
										.intentForAddClip(

												AddClipsSelectedPositonOpenGL.this,
												durationFinal,
												pathWhereVideoToBeAdded,
												ReportType,
												isFromActionBeacon
												);

							} else { /* add clip in between */
								/* add clip */
								addClipType = 2;
								mIntentObj
										.intentForAddClip(

											AddClipsSelectedPositonOpenGL.this,
											durationFinal,
											pathWhereVideoToBeAdded,
											ReportType,
											isFromActionBeacon
											
											
											);

							}
							// mAlertDialog is assigned before show, so it is set by the time any
							// item is clicked.
							mAlertDialog.dismiss();

						} catch (Exception exce) {

							exce.printStackTrace();
						}

						break;

					case 1:
						/* add clip first */
						addClipType = 1;
						LollipopIntentClasses mInObj = new LollipopIntentClasses();

						mInObj.intentForAddClip(
								AddClipsSelectedPositonOpenGL.this,
								durationFinal,
								pathWhereVideoToBeAdded,
								ReportType,
								isFromActionBeacon
								);
						mAlertDialog.dismiss();

						break;
					case 2:
						LollipopIntentClasses mIn = new LollipopIntentClasses();
						/* add clip at end */
						addClipType = 3;
						mIn.intentForAddClip(
								AddClipsSelectedPositonOpenGL.this,
								durationFinal,
								pathWhereVideoToBeAdded,
								ReportType,
								isFromActionBeacon
								
								);
						mAlertDialog.dismiss();

						break;
					case 3:
						mAlertDialog.dismiss();
						break;

				}
			}
		});
		// Kept in a field so the item handler can dismiss it by reference.
		mAlertDialog = adb.create();
		mAlertDialog.show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// The position is saved under "Position", and onRestoreInstanceState seeks back to it.
			outState.putInt("Position", player.getCurrentPosition());
			outState.putString("pathVido", pathWhereVideoToBeAdded);
			Constants.pauseVideoTime = player.getCurrentPosition();
			player.pause();

		} catch (Exception e) {
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		try {
			length = savedInstanceState.getInt("Position");
			// A saved position of 0 skips the seek, leaving the player where it is.
			if (length == 0) {
				return;
			}

			player.seekTo(length);
			Constants.pauseVideoTime = player.getCurrentPosition();
			player.pause();

		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		try {
			// Pausing at the end keeps the last frame on screen; an IllegalStateException is
			// logged rather than thrown.
			AddClipsSelectedPositonOpenGL.player.pause();

		} catch (IllegalStateException ex) {

			ex.printStackTrace();
		}
	}

	/**
	 * Each delete sits in its own try, so one failure does not stop the files after it from being
	 * removed.
	 */
	public final void DeleteExtraFiles() {

		/* Delete unnecessary Files */
		try {
			FileUtils.deleteFile(outputFileClipFirst,this);
		} catch (Exception ex) {

			ex.printStackTrace();
		}

		try {
			FileUtils.deleteFile(outputFileClipSecond,this);
		} catch (Exception ex) {

			ex.printStackTrace();
		}

		try {
			FileUtils.deleteFile(pathVideox,this);
		} catch (Exception ex) {

			ex.printStackTrace();
		}

		try {
			/* With Markers */
			if (savePathWMarker.isDirectory()) {
				String[] children = savePathWMarker.list();
				for (int i = 0; i < children.length; i++) {
					new File(savePathWMarker, children[i]).delete();
				}
			}

		} catch (Exception exe) {
		}

		try {
			/* Without Markers */
			if (savePathWOMarker.isDirectory()) {
				String[] children = savePathWOMarker.list();
				for (int i = 0; i < children.length; i++) {
					new File(savePathWOMarker, children[i]).delete();
				}
			}
		} catch (Exception exe) {
		}

	}

	private void finishActivity() {
		Intent intent = new Intent();
		// The caller receives the path of the added clip; the merged video itself now sits at
		// pathWhereVideoToBeAdded.
		intent.putExtra("videoPath", RemaningVideoPath);
		setResult(Activity.RESULT_OK, intent);

		finish();
		Ut.backPressedOreo(this);
	}
}
