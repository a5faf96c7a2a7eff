package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter for the question items of the current module. The dialogs, signature buttons and video
 * player it opens are kept in public fields so that later callbacks can reach them.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {
    /**
     * Static, so it is shared by every adapter instance. When it is true, closing full-screen
     * video does not show the activity's bottom sheet again.
     */
    public static boolean isResultSummary = false;
    public AlertDialog alertDialog;
    public MaterialButton clearButton;
    public MaterialButton clearButtonEnabled;
    public ExoPlayer exoPlayer;
    public Dialog fulScreenDialog;
    public ISModuleItemModel isModuleItemModel;
    public MaterialButton mSaveButton;
    public MaterialButton mSaveButtonEnabled;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;

    /**
     * Expects ll_comment to hold a TextView at child 0 and an ImageView at child 1; any other
     * layout fails the casts. The row is looked up through holder.getLayoutPosition() when the
     * click happens, so it follows the row if items move after binding.
     */
    public final void btnCloseListener(final ViewHolder holder, final LinearLayout ll_comment, final LinearLayout ll_add_comment, int position) {
        ((ImageView) ll_comment.getChildAt(1)).setOnClickListener(v -> {
            ((TextView) ll_comment.getChildAt(0)).setText("");
            // This clears the comment on whichever item isModuleItemModel holds at click time. The
            // loop below clears the attribute values of the clicked row's item.
            isModuleItemModel.realmSet$ItemComment("");
            ll_add_comment.setEnabled(true);
            ll_add_comment.setBackgroundResource(R.drawable.rectangle_shape);
            ll_comment.setVisibility(View.GONE);
            // Clear the stored value of every "Comments" attribute of this item
            for (ISModuleItemAttributesModel attributesModel : isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$isModuleItemAttributesModels()) {
                // The type match ignores case. A null Type throws here.
                if (attributesModel.realmGet$Type().equalsIgnoreCase("Comments")) {
                    int index = isProgrammeModel.realmGet$CurrentModule()
                            .realmGet$itemModels().get(holder.getLayoutPosition())
                            .realmGet$isModuleItemAttributesModels().indexOf(attributesModel);
                    isProgrammeModel.realmGet$CurrentModule()
                            .realmGet$itemModels().get(holder.getLayoutPosition())
                            .realmGet$isModuleItemAttributesModels().get(index).realmSet$Value("");
                }
            }
        });
    }

    /**
     * Each call reassigns the button fields. The signed and clear listeners read those fields, so
     * they always toggle the buttons of the most recently opened signature dialog.
     */
    public final void openAlertForSignature(final ViewHolder holder, final int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.signature_layout, null);
        builder.setView(dialogLayout);
        builder.setCancelable(true);
        final SignaturePad mSignaturePad = dialogLayout.findViewById(R.id.signature_pad);
        MaterialButton cancelButton = dialogLayout.findViewById(R.id.cancel_button);
        clearButton = dialogLayout.findViewById(R.id.clear_button);
        clearButtonEnabled = dialogLayout.findViewById(R.id.clear_button_enable);
        mSaveButton = dialogLayout.findViewById(R.id.save_button);
        mSaveButton = dialogLayout.findViewById(R.id.save_button);
        mSaveButtonEnabled = dialogLayout.findViewById(R.id.save_button_enable);
        // Buttons come in pairs: a disabled-looking one and an "_enable" one that Ut swaps in.
        // Only the "_enable" ones have click listeners, so save and clear work only once something
        // has been drawn.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                Ut.setButtonEnableToEnable(context, mSaveButton, mSaveButtonEnabled);
                Ut.setButtonEnableToEnable(context, clearButton, clearButtonEnabled);
            }

            @Override
            public void onClear() {
                Ut.setButtonEnableToDisable(context, mSaveButton, mSaveButtonEnabled);
                Ut.setButtonEnableToDisable(context, clearButton, clearButtonEnabled);
            }
        });

        cancelButton.setOnClickListener(v -> {
            alertDialog.cancel();
        });
        clearButtonEnabled.setOnClickListener(v -> {
            mSignaturePad.clear();
        });

        final LinearLayout ll_mediaForTrainer = view.findViewById(R.id.ll_get_signature);
        final LinearLayout ll_for_hiding_elements = view.findViewById(R.id.ll_signature_container);
        mSaveButtonEnabled.setOnClickListener(v -> {
            // The dialog is dismissed first. The pad is still passed to AddSignatureInView, which
            // reads the drawn signature after the dialog has closed.
            alertDialog.dismiss();
            new AddSignatureInView(mSignaturePad, position, ll_for_hiding_elements, ll_mediaForTrainer, holder).execute();
        });
        alertDialog = builder.create();
        alertDialog.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // The dialog is sized from the display. A 1080 x 2340 display gives 972 x 1638 pixels.
        layoutParams.width = (int) (width * 0.90f);
        layoutParams.height = (int) (height * 0.70f);
        alertDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Writes TRID_timestamp.jpg into the app-private OFFLINE_IMAGES directory and returns its
     * path. An existing file with that name is deleted, so two saves with the same timestamp keep
     * only the last one.
     */
    public final String saveBitmapToJPG(Bitmap bitmap) {
        try {
            File directory = App.getContext().getDir("OFFLINE_IMAGES", Context.MODE_PRIVATE);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String date = DateTimeHelper.getDateTimeStamp();
            String fullPath = Ut.getTRID(context) + "_" + date + ".jpg";
            File file = new File(directory, fullPath);
            if (file.exists())
                file.delete();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                BaseActivity.printLog(e.getMessage());
            }
            // Draw the signature onto a white background before saving it as JPEG
            Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            OutputStream stream1 = new FileOutputStream(file);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream1);
            stream1.close();
            return file.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null on any exception, including a row with no option models. Callers must handle
     * null. The container is disabled only when the view was built.
     */
    public final IsMediaUploadCustomView addJpgSignatureToGallery(ViewHolder holder, ISMediaUploadModel isMediaUploadModel, LinearLayout ll_mediaForTrainer, LinearLayout ll_for_hiding_elements) {
        try {
            ISModuleItemOptionModel isModuleItemOptionModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0);
            IsMediaUploadCustomView mediaUploadCustomView = new IsMediaUploadCustomView(context, isModuleItemOptionModel, ll_mediaForTrainer, ll_for_hiding_elements, isMediaUploadModel, isProgrammeModel, holder);
            mediaUploadCustomView.setImageResourceFromBitmap(isMediaUploadModel);
            setButtonDisabled(ll_for_hiding_elements);
            return mediaUploadCustomView;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return null;
    }


    /**
     * Moves the player, its black cover and its controls from the full-screen view back into the
     * row and restores portrait. If the controls are no longer in currentView, they have already
     * been moved back, and the call does nothing.
     */
    public final void removeFullScreenVideoExoPlayer(final View view, final View currentView) {
        View exoControls = currentView.findViewById(R.id.exoplayer_controller);
        if (exoControls == null)
            return;
        int padding = (int) Ut.getPixelFromDp(context, 10);
        int margin = (int) Ut.getPixelFromDp(context, 15);
        ((ISQuestionBaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Cancelling fires the cancel listener set in showAlertForFullScreenVideoExoPlayer, which
        // calls this method again. By then the controls have left currentView, so the guard at the
        // top returns.
        if (fulScreenDialog != null) {
            fulScreenDialog.cancel();
            fulScreenDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fulScreenDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        LinearLayout rl_main_video = view.findViewById(R.id.video_layout);
        RelativeLayout layout = view.findViewById(R.id.rl_video_layout);
        FrameLayout exoPlayerBlackView = currentView.findViewById(R.id.start_video_exoPlayer);
        PlayerView exoPlayerView = currentView.findViewById(R.id.exoPlayerView);
        ImageView fullScreen = exoControls.findViewById(R.id.fullscreen_exoPlayer);
        fullScreen.setImageResource(R.drawable.ic_fullscreen);
        fullScreen.setVisibility(View.VISIBLE);
        // Each view is detached from its old parent before addView, because a View can have only
        // one parent and addView throws otherwise.
        if (exoPlayerView.getParent() != null) {
            ((ViewGroup) exoPlayerView.getParent()).removeView(exoPlayerView);
        }
        if (exoControls.getParent() != null)
            ((ViewGroup) exoControls.getParent()).removeView(exoControls);
        if (exoPlayerBlackView.getParent() != null)
            ((ViewGroup) exoPlayerBlackView.getParent()).removeView(exoPlayerBlackView);
        // Add order sets drawing order: the controls, added last, sit above the black cover and
        // the player.
        layout.addView(exoPlayerView);
        layout.addView(exoPlayerBlackView);
        layout.addView(exoControls);
        if (!isResultSummary)
            ((ISQuestionBaseActivity) context).bottomSheet.setVisibility(View.VISIBLE);
        int height = (int) context.getResources().getDimension(R.dimen.is_video_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Puts back 10dp side margins and a 15dp bottom margin at the standard video height.
        layoutParams.setMargins(padding, 0, padding, margin);
        rl_main_video.setLayoutParams(layoutParams);
        // Detaches currentView from the dialog so it can be set as content again the next time
        // full screen opens.
        if (currentView.getParent() != null)
            ((ViewGroup) currentView.getParent()).removeView(currentView);
    }

    /**
     * Moves the existing PlayerView, cover and controls into currentView and shows it in a
     * full-screen dialog. No new player is created. Cancelling the dialog moves everything back.
     */
    public final void showAlertForFullScreenVideoExoPlayer(final ViewHolder holder, final View view, final View currentView) {
        fulScreenDialog = new Dialog(context, R.style.MyApp_FullScreenDialog);
        fulScreenDialog.setCancelable(true);

        // Important for full screen
        fulScreenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fulScreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        fulScreenDialog.getWindow().setFlags(65536, 65536);

        LinearLayout rl_main_video = currentView.findViewById(R.id.ll_ful_screen);
        RelativeLayout ful_screen_exo_player = currentView.findViewById(R.id.rl_fullscreen_exoplayer); //parent layout of exoplayercontrols
        View exoControls = view.findViewById(R.id.exoplayer_controller);
        FrameLayout exoPlayerBlackView = view.findViewById(R.id.start_video_exoPlayer);
        PlayerView exoPlayerView = view.findViewById(R.id.exoPlayerView);
        ImageView fullScreen = exoControls.findViewById(R.id.fullscreen_exoPlayer);


        if (exoControls.getParent() != null)
            ((ViewGroup) exoControls.getParent()).removeView(exoControls);
        ful_screen_exo_player.addView(exoControls);

        if (exoPlayerView.getParent() != null) {
            ((ViewGroup) exoPlayerView.getParent()).removeView(exoPlayerView);
        }
        if (exoPlayerBlackView.getParent() != null)
            ((ViewGroup) exoPlayerBlackView.getParent()).removeView(exoPlayerBlackView);
        rl_main_video.addView(exoPlayerView);
        ful_screen_exo_player.addView(exoPlayerBlackView);
        fullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        // The content is set only after the views have been moved into currentView.
        fulScreenDialog.setContentView(currentView);
        fulScreenDialog.getWindow().setGravity(Gravity.CENTER);
        fulScreenDialog.show();

        fulScreenDialog.setOnCancelListener(dialog -> {
          removeFullScreenVideoExoPlayer(view, currentView);
        });
    }

    /**
     * Builds a new ExoPlayer on every call and stores it in exoPlayer. The player is released and
     * nulled in the cancel listener. Reaching the end of the video and playback errors both cancel
     * the dialog, so they also release it.
     */
    public void showPlayVideoAlertFromRemoteURL(String videoUrl) {
        Dialog dialog = new Dialog(context, R.style.MyVideoDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.activity_isvideo_player, null);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams layoutParam = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        layoutParam.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(layoutParam);
        dialog.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        PlayerView playerView = dialogView.findViewById(R.id.exoPlayerView);
        FrameLayout pv = dialogView.findViewById(R.id.progressbar_exoplayer_dialog);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // These fresh attributes replace the ones set above and size the window to the full
        // display.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (height * 1.0f);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        pv.setVisibility(View.VISIBLE);
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The progress view is shown while buffering and hidden when ready or ended.
                if (playbackState == Player.STATE_ENDED) {
                    pv.setVisibility(View.GONE);
                    if (dialog.isShowing())
                        dialog.cancel();
                } else if (playbackState == Player.STATE_BUFFERING) {
                    pv.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    pv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Network failures are recognised by text in the error description and get the
                // no-internet message. Any other error gets the generic one.
                if (error.toString().contains("Unable to connect") || error.toString().contains("HttpDataSourceException")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                } else {
                    Ut.showMessage(context, Messages.getSomeThingWentWrong());
                }
                if (dialog.isShowing())
                    dialog.cancel();
            }
        };
        exoPlayer = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(exoPlayer);
        final Uri uri = Uri.parse(videoUrl);
        MediaItem mediaItem1 = new MediaItem.Builder().setUri(uri).build();
        exoPlayer.setMediaItem(mediaItem1);
        exoPlayer.addListener(listener);
        exoPlayer.setPlayWhenReady(true);

        dialog.setOnCancelListener(dialog1 -> {

            if (exoPlayer != null) {
                try {
                    // Playback is stopped before release. The field is nulled so that later checks
                    // see that no player exists.
                    exoPlayer.setPlayWhenReady(false);
                    exoPlayer.release();
                    exoPlayer = null;
                } catch (Exception e) {
                    BaseActivity.printLog(e.getMessage());
                }

            }
        });

    }

    /**
     * Whether the path is local is worked out from the string itself.
     */
    public void showImageInAlertFromRemoteURL(String requestedAssetPath) {
        boolean localfile = FileUtils.isLocalFilePath(requestedAssetPath);
        Intent intent = new Intent(context, ISImageViewerActivity.class);
        intent.putExtra("path", requestedAssetPath);
        intent.putExtra("isLocalPath", localfile);
        context.startActivity(intent);
    }

    /**
     * Here the caller decides: isPreviewQuestion is passed through as the isLocalPath extra.
     */
    public void showImageInAlertFromRemoteURL(String requestedAssetPath, boolean isPreviewQuestion) {
        Intent intent = new Intent(context, ISImageViewerActivity.class);
        intent.putExtra("path", requestedAssetPath);
        intent.putExtra("isLocalPath", isPreviewQuestion);
        context.startActivity(intent);
    }

    /**
     * Shows a date picker and stores the chosen date as the answer of the item at the given position.
     */
    public final void isShowCalender(final ViewHolder holder, final int position, final TextView tv_item_answer) {

        final Calendar calendar = Calendar.getInstance();

        // DatePicker months start at 0, hence month + 1. Day 5 of month index 2 gives "5-3-"
        // followed by the year, with no zero padding. The time is fixed at "00:00". The picker
        // opens on today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme, (view, year, month, dayOfMonth) -> {
            String startDateValue = dayOfMonth + "-" + (month + 1) + "-" + year;
            String formattedDate = DateTimeHelper.getISDateTime(startDateValue, "00:00");
            // The answer goes on the item's first option model, so the item must have at least one
            // option. IsUserSelected is the string "True", not a boolean.
            isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels()
                    .get(position).realmGet$OptionModels().get(0).realmSet$UserValue(formattedDate);
            isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels()
                    .get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
            updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels()
                    .get(position), holder);
            // The model stores the getISDateTime value, while the text view shows
            // getISFormattedDate of the same day.
            tv_item_answer.setText(DateTimeHelper.getISFormattedDate(startDateValue));
            enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule()
                    .realmGet$itemModels().get(position), holder);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Combines the given date string with the picked time through getISDateTime. The picker opens
     * on the current time in 24-hour mode.
     */
    public final void isShowTimeWithDate(final String startDateValue, final int position, final ViewHolder holder, final TextView tv_item_answer) {
        final Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.DatePickerDialogTheme, (timePicker, hour, minute) -> {
            try {
                // Hour and minute are not zero-padded: 9:05 becomes "9:5".
                String endtodayDate = hour + ":" + minute;
                String startDate = DateTimeHelper.getISDateTime(startDateValue, endtodayDate);

                // formattedDate is computed before any write. If formatting throws, the stored
                // answer stays as it was and the error is only logged.
                String formattedDate = DateTimeHelper.formattedDateString(startDate, DateFormatManager.INSTANCE.getDateAndTimeFormat());
                // The model stores the unformatted getISDateTime value. Only the text view gets
                // the display format.
                isProgrammeModel.realmGet$CurrentModule()
                        .realmGet$itemModels()
                        .get(position).realmGet$OptionModels().get(0).realmSet$UserValue(startDate);
                isProgrammeModel.realmGet$CurrentModule()
                        .realmGet$itemModels()
                        .get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule()
                        .realmGet$itemModels()
                        .get(position), holder);
                tv_item_answer.setText(formattedDate);
                enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule()
                        .realmGet$itemModels().get(position), holder);
            } catch (Exception e) {
                Log.e("onTimeSet: ", e.toString());
            }
        }, date.getHours(), date.getMinutes(), true);

        timePickerDialog.show();
    }

}
