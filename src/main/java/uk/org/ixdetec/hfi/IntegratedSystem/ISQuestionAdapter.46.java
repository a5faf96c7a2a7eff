package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import java.io.IOException;
import java.util.HashMap;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Binds question items to ViewHolder rows and also receives trainee load callbacks.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    /**
     * Static, so it is shared by every adapter instance and is read when a thumbnail finishes
     * loading, not when the task is created.
     */
    public static boolean isResultSummary = false;

    /**
     * Not static because the constructor reads the adapter's context for dimension resources.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llInteractive;
        public LinearLayout llInfoLayout;
        public LinearLayout llMarkers;
        public LinearLayout llMarkersParent;
        public LinearLayout llAnimated;
        public LinearLayout llReset;
        public LinearLayout llChipsView;
        public LinearLayout llParentNumericList;
        public LinearLayout llCheckAnswers;
        public LinearLayout llTryAgain;
        public LinearLayout llParentTryAgainCheckAnswers;
        public HorizontalScrollView horizontalScrollViewInteractive;
        public ProgressBar progressBarInteractive;
        public ImageView infoInteractive;

        public TextView tapToAttempt;
        public LinearLayout attemptInteractive;
        public ImageView rotateInteractive;
        public ImageView imageViewInteractive;
        public ImageView checkAnswerIconInteractive;
        public ImageView tryAgainIcon;
        public ImageView previousInteractive;
        public ImageView nextInteractive;
        public ImageView retryInteractive;

        public LinearLayout llImageViewInteractivePortrait;
        public LinearLayout llResultInfo;
        public TextView tvResultScore;
        public TextView tvResultStatus;
        public LinearLayout llResultScore;
        public LinearLayout llResultStatus;

        public LinearLayout llRetryManualHandling;
        public MaterialButton btnSaveComment;
        public MaterialButton btnSaveCommentEnable;
        public MaterialButton btnCancelComment;
        public TextView tvItemText;
        public WebView wvItemText;
        public LinearLayout llAiBotCriteriaMarker;
        public TextView tvItemTitle;
        public FrameLayout flImageView;
        public ConstraintLayout constraintLayoutImageView;
        public FrameLayout flInteractive;
        public FrameLayout flTapToAttempt;
        public LinearLayout llBorderViewInteractive;
        public TextView tvMarkerText,tvCheckAnswers,tvTryAgain;
        public LinearLayout llItemText, llItemTitle, llMainQuestionLayout,llItemTextParent;
        public LinearLayout llDottedVerticalLine;
        public LinearLayout llDottedVerticalLineComment;
        public LinearLayout llDottedVerticalLineSingleSelection;
        public LinearLayout llDottedVerticalLineItemText;
        public LinearLayout llDottedVerticalLineAllQuestions;
        public LinearLayout llMarkerText;
        public LinearLayout allQuestionsParentView;
        public LinearLayout parentQuestions;
        public View dottedVerticalLineViewForChip;
        public View lineView;
        public View viewOnlyOnce;
        public ImageView ivRDInfo;

        /**
         * tv_item_text and tv_item_title are used straight after lookup, so every layout inflated
         * with this holder must contain both; other views may be null in layouts that lack them.
         */
        public ViewHolder(View view) {
            super(view);
            viewOnlyOnce = (View) view.findViewById(R.id.view_only_once);
            lineView = view.findViewById(R.id.lineView);
            llItemText = (LinearLayout) view.findViewById(R.id.ll_item_text);
            llItemTitle = (LinearLayout) view.findViewById(R.id.ll_item_title);
            tvItemText = (TextView) view.findViewById(R.id.tv_item_text);
            wvItemText = (WebView) view.findViewById(R.id.wv_item_text);
            llAiBotCriteriaMarker = (LinearLayout) view.findViewById(R.id.llAiBotCriteriaMarker);
            tvItemTitle = (TextView) view.findViewById(R.id.tv_item_title);
            llAnimated = (LinearLayout) view.findViewById(R.id.llAnimated);
            constraintLayoutImageView = (ConstraintLayout) view.findViewById(R.id.constraintLayout_imageView);
            llDottedVerticalLine = (LinearLayout) view.findViewById(R.id.llDottedVerticalLine);
            llDottedVerticalLineComment = (LinearLayout) view.findViewById(R.id.llDottedVerticalLineComment);
            llDottedVerticalLineSingleSelection = (LinearLayout) view.findViewById(R.id.llDottedVerticalLineSingleSelection);
            llDottedVerticalLineItemText = (LinearLayout) view.findViewById(R.id.llDottedVerticalLineItemText);
            llDottedVerticalLineAllQuestions = (LinearLayout) view.findViewById(R.id.llDottedVerticalLineAllQuestions);
            allQuestionsParentView = (LinearLayout) view.findViewById(R.id.allQuestionsParentView);
            parentQuestions = (LinearLayout) view.findViewById(R.id.parentQuestions);
            ivRDInfo = (ImageView) view.findViewById(R.id.ivRDInfo);

            // getDimension already returns pixels scaled for density, so the size is applied as
            // PX; passing it as SP would scale it twice.
            tvItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.is_button_text_size));
            tvItemText.setTypeface(Constants.appTypefaceSemiBold);

            tvItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.programme_title));
            tvItemTitle.setTypeface(Constants.appTypefaceSemiBold);

            llInteractive = (LinearLayout) view.findViewById(R.id.ll_interactive);
            infoInteractive = (ImageView) view.findViewById(R.id.info_interactive);
            progressBarInteractive = (ProgressBar) view.findViewById(R.id.progress_bar_interactive);
            imageViewInteractive = (ImageView) view.findViewById(R.id.imageView_interactive);
            checkAnswerIconInteractive = (ImageView) view.findViewById(R.id.check_answer_icon_interactive);
            tryAgainIcon = (ImageView) view.findViewById(R.id.tryAgainIcon);
            llMarkers = (LinearLayout) view.findViewById(R.id.ll_markers);
            horizontalScrollViewInteractive = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollView_interactive);
            flImageView = (FrameLayout) view.findViewById(R.id.fl_imageView);
            tvTryAgain = view.findViewById(R.id.tvTryAgain);
            tvCheckAnswers = view.findViewById(R.id.tvCheckAnswers);
            llTryAgain = view.findViewById(R.id.llTryAgain);
            llCheckAnswers = view.findViewById(R.id.llCheckAnswers);
            previousInteractive = (ImageView) view.findViewById(R.id.previous_interactive);
            nextInteractive = (ImageView) view.findViewById(R.id.next_interactive);
            llParentTryAgainCheckAnswers = (LinearLayout) view.findViewById(R.id.llParentTryAgainCheckAnswers);
            llInfoLayout = (LinearLayout) view.findViewById(R.id.ll_info_layout);
            llMarkersParent = (LinearLayout) view.findViewById(R.id.llMarkersParent);
            retryInteractive = (ImageView) view.findViewById(R.id.retry_interactive);
            llChipsView = (LinearLayout) view.findViewById(R.id.llChipsView);
            llReset = view.findViewById(R.id.llReset);
            dottedVerticalLineViewForChip = (View) view.findViewById(R.id.dottedVerticalLineViewForChip);
            llParentNumericList = (LinearLayout) view.findViewById(R.id.llParentNumericList);
            rotateInteractive = (ImageView) view.findViewById(R.id.rotate_interactive);
            llImageViewInteractivePortrait = (LinearLayout) view.findViewById(R.id.ll_imageView);
            flInteractive = (FrameLayout) view.findViewById(R.id.fl_interactive);
            flTapToAttempt = (FrameLayout) view.findViewById(R.id.flTapToAttempt);
            attemptInteractive = (LinearLayout) view.findViewById(R.id.attemptInteractive);

            llMarkerText = (LinearLayout) view.findViewById(R.id.llMarkerText);
            llBorderViewInteractive = (LinearLayout) view.findViewById(R.id.llBorderViewInteractive);
            tvMarkerText = (TextView) view.findViewById(R.id.tvMarkerText);
            llRetryManualHandling = (LinearLayout) view.findViewById(R.id.llRetryManualHandling);
            llResultInfo = (LinearLayout) view.findViewById(R.id.llResultInfo);
            tvResultScore = (TextView) view.findViewById(R.id.tvResultScore);
            tvResultStatus = (TextView) view.findViewById(R.id.tvResultStatus);
            llResultScore = (LinearLayout) view.findViewById(R.id.llResultScore);
            llResultStatus = (LinearLayout) view.findViewById(R.id.llResultStatus);
            llRetryManualHandling = (LinearLayout) view.findViewById(R.id.llRetryManualHandling);
            tapToAttempt = (TextView) view.findViewById(R.id.tapToAttempt);
            llMainQuestionLayout = (LinearLayout) view.findViewById(R.id.ll_main_question_layout);
            llItemTextParent = (LinearLayout) view.findViewById(R.id.llItemTextParent);

        }

    }

    /**
     * Loads the first suitable frame of a video as a thumbnail off the UI thread and shows a
     * progress view until it is done.
     */
    public class VideoThumbnailAsync extends AsyncTask<Bitmap, String, Bitmap> {

        public String videoPath;
        public boolean isFromAttachements;
        public ImageView imageView;
        public LinearLayout progress;

        public VideoThumbnailAsync(String videoPath, ImageView imageView, LinearLayout progress, boolean isFromAttachements) {
            this.videoPath = videoPath;
            this.imageView = imageView;
            this.progress = progress;
            this.isFromAttachements = isFromAttachements;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the background work starts, so the spinner is visible
            // while the frame is read.
            progress.setVisibility(View.VISIBLE);
        }

        // Runs on a background thread
        @Override
        public Bitmap doInBackground(Bitmap... param) {
            Bitmap thumb = null;
            MediaMetadataRetriever retriever = null;
            try {
                try {
                    retriever = new MediaMetadataRetriever();
                    // The URI form of setDataSource also accepts a remote URL; the map is empty,
                    // so no extra request headers are sent.
                    retriever.setDataSource(videoPath, new HashMap<String, String>());
                    // With no time given the retriever picks a representative frame; the result
                    // can be null, which is handled in onPostExecute.
                    thumb = retriever.getFrameAtTime();
                } catch (Exception e) {
                    BaseActivity.printLog(e.getMessage());
                } finally {
                    if (retriever != null) {
                        try {
                            // From API 29 release() declares IOException; wrapping it sends the
                            // failure to the outer catch, which returns null and discards a frame
                            // that was already read.
                            retriever.release();
                        } catch (IOException ioex) {
                            throw new RuntimeException(ioex);
                        }
                    }
                }
            } catch (Throwable t) {
                BaseActivity.printLog(t.getMessage());
                return null;
            }
            return thumb;
        }

        @Override
        public void onProgressUpdate(String... progress) {

        }

        @Override
        public void onPostExecute(Bitmap result) {
            // With no frame the image is left as it was and gets no click listener.
            if (result == null) {
                progress.setVisibility(View.GONE);
                return;
            }
            progress.setVisibility(View.GONE);
            imageView.setImageBitmap(result);

            // Outside the result summary every thumbnail plays on tap; in the result summary only
            // thumbnails not from attachments do.
            if (!isResultSummary) {
                imageView.setOnClickListener(v -> {
                    Ut.playVideo(context, videoPath, "");
                });
            } else if (!isFromAttachements){
                imageView.setOnClickListener(v -> {
                    Ut.playVideo(context, videoPath, "");
                });
            }
        }
    }

    /**
     * Holder, model and position are captured when the listener is built and are never re-read, so
     * they describe the item bound at that moment.
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        public ImageView imageView;
        public ISQuestionAdapter.ViewHolder holder;
        public ISMarkerModelInteractive isMarkerModelInteractiveLocal;
        public int position;

        public MyGestureListener(ImageView imageView, ISQuestionAdapter.ViewHolder holder, ISMarkerModelInteractive isMarkerModelInteractiveLocal, int position) {

            this.imageView = imageView;
            this.holder = holder;
            this.isMarkerModelInteractiveLocal = isMarkerModelInteractiveLocal;
            this.position = position;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d("TAG", "onDown: ");

            // don't return false here or else none of the other
            // gestures will work
            markerShowHideText(imageView, holder, isMarkerModelInteractiveLocal, position);

            longPressWork(imageView, isMarkerModelInteractiveLocal, holder, position);

            return true;
        }

        /**
         * Returning true consumes confirmed taps without further work; marker handling has already
         * happened in onDown.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * Long-press work is started from onDown, so this callback only logs.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            Log.i("TAG", "onLongPress: ");

        }
    }

}
