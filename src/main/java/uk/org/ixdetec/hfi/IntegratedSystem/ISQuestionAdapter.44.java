package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import io.realm.RealmList;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom;
import uk.org.ixdetec.hfi.HelperClass.AudioAPIClient;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.AudioSegmentsApi;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.AudioResponse;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.SegmentModel;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.createVideo.WordDocumentWebViewActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final Context context;

    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    public String stabName;
    public ExoPlayer singleExoPlayer, singleAudioExoPlayer;

    /**
     * Returns true only when a selected organisation attribute of the item at this position in the
     * current module has exactly this title (case-sensitive). The position must be a valid index
     * into the module's item list.
     */
    public final boolean isDuplicateTag(String title, int position) {
        for (ISOrganizationAttributes isOrganizationAttributes : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedOrganizationAttributes()) {
            if (isOrganizationAttributes.realmGet$itemTitle().equals(title)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds UserValue from the media list as it stands now, as a JSON array of {"key": media
     * type, "value": file name}. An empty list gives "[]".
     */
    public final void deletePhotoFromUserValue(ISModuleItemOptionModel isModuleItemOptionModel) {
        try {
            // UserValue is cleared before the rebuild, so if building the JSON fails, the value is
            // left empty rather than stale.
            isModuleItemOptionModel.realmSet$UserValue("");
            JSONArray jsonArray = new JSONArray();

            for (ISMediaUploadModel isMediaUploadModel : isModuleItemOptionModel.realmGet$isMediaUploadModel()) {
                JSONObject obj = new JSONObject();
                obj.put("key", isMediaUploadModel.realmGet$isMediaType());
                obj.put("value", isMediaUploadModel.realmGet$isFileName());
                jsonArray.put(obj);
            }

            isModuleItemOptionModel.realmSet$UserValue(jsonArray.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * File names are compared case-insensitively and the first match wins. Returns "" when no
     * media entry has this name.
     */
    public final String getLocalFilePthFromOptionMode(String fileName, ISModuleItemOptionModel isModuleItemOptionModel) {
        for (final ISMediaUploadModel isMediaUploadModel : isModuleItemOptionModel.realmGet$isMediaUploadModel()) {
            if (fileName.equalsIgnoreCase(isMediaUploadModel.realmGet$isFileName())) {
                return isMediaUploadModel.realmGet$isMediaLocalPath();
            }
        }
        return "";
    }

    /**
     * The context must be an ISQuestionBaseActivity; the cast fails for any other context.
     */
    public final void bottomSheetForDocumentPreview(final String urlOfDocument, ISModuleItemModel isModuleItemModel) {
        BottomsheetDialogCustom bottomsheetDialogCustom = new BottomsheetDialogCustom(context, R.style.Dialog);
        View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_document_preview, null);
        bottomsheetDialogCustom.setContentView(view);
        bottomsheetDialogCustom.setCanceledOnTouchOutside(true);
        bottomsheetDialogCustom.setDialogAttributes(bottomsheetDialogCustom);
        bottomsheetDialogCustom.show();

        LinearLayout llPreviewDocument = view.findViewById(R.id.llPreviewDocument);
        LinearLayout llDownloadDocument = view.findViewById(R.id.llDownloadDocument);

        llPreviewDocument.setOnClickListener(view1 -> {
            String urlToLoad;
            try {
                // Word documents open in an in-app web view, others in a Chrome custom tab.
                String googleDocsPath = "https://view.officeapps.live.com/op/view.aspx?src=";
                urlToLoad = googleDocsPath + URLEncoder.encode(urlOfDocument, "UTF-8");

                // Any URL containing ".doc" anywhere, ".docx" included, takes the in-app path.
                if (urlOfDocument.contains(".doc") || urlOfDocument.contains(".docx")) {
                    Intent intent = new Intent(context, WordDocumentWebViewActivity.class);
                    intent.putExtra("url", urlToLoad);
                    intent.putExtra("title", ((ISModuleItemModel) isModuleItemModel).getTranslatedItemText());
                    context.startActivity(intent);
                    Log.e("LoadedURl", urlToLoad);
                } else {
                    WebUtils.showChromeCustomTabWithCustomizeOptions(context, urlToLoad, urlOfDocument);
                }
            } catch (Exception e) {
                Toast.makeText(context, "Error Loading Document.", Toast.LENGTH_SHORT).show();
            }

            bottomsheetDialogCustom.dismiss();
        });

        llDownloadDocument.setOnClickListener(view12 -> {
            // Runs on the thread pool executor, so the download does not queue behind other
            // AsyncTasks on the default serial executor.
            new DownloadDocumentFileAsyncTask(context, urlOfDocument).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            bottomsheetDialogCustom.dismiss();
        });
    }

    /**
     * Replaces every question view with the hidden-section message. removeAllViews runs first so
     * the message is the only child. The view is inflated with attachToRoot false because addView
     * attaches it here.
     */
    public final void createHideSectionViewProgrammatically(ViewHolder holder) {
        View ManualAssessementMessageView = ((ISQuestionBaseActivity) context)
                .getLayoutInflater().inflate(R.layout.manual_assessment_info, holder.allQuestionsParentView, false);
        holder.allQuestionsParentView.removeAllViews();
        holder.allQuestionsParentView.addView(ManualAssessementMessageView);

        holder.tvItemTitle.setVisibility(View.GONE);
        holder.llItemTitle.setVisibility(View.GONE);
        holder.viewOnlyOnce.setVisibility(View.GONE);
        holder.lineView.setVisibility(View.GONE);
        holder.llItemTextParent.setVisibility(View.GONE);
        ManualAssessementMessageView.setVisibility(View.VISIBLE);

        TextView tvmanualAssessmentMessage = ManualAssessementMessageView.findViewById(R.id.manualAssessmentMessage);
        tvmanualAssessmentMessage.setText(context.getString(R.string.hide_section_msg));
    }

    /**
     * The weight is stored as text. It counts as scoring only when it is not empty, not the
     * literal "null", and not "0" or "0.0".
     */
    public final boolean checkIsErgonomicsScoring(ISModuleItemModel isModuleItemModel) {
        final String itemType = isModuleItemModel.realmGet$ISModuleItemType();
        final String itemWeight = isModuleItemModel.realmGet$ItemWeight();

        return itemType.equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)
                && !itemWeight.equalsIgnoreCase("null")
                && !itemWeight.equalsIgnoreCase("0.0")
                && !itemWeight.equalsIgnoreCase("0")
                && !itemWeight.equalsIgnoreCase("");
    }

    /**
     * Reads the adapter field isModuleItemModel, which must be set before this is called. When the
     * screen was opened from RateAJobHelperActivity, the result is always false, whatever the
     * attributes say.
     */
    public final boolean checkIfQuestionActionRequiredAttribute() {
        if (((ISQuestionBaseActivity) context).previousActivity.equalsIgnoreCase("RateAJobHelperActivity")) {
            return false;
        }

        for (ISModuleItemAttributesModel isModuleItemAttributesModel : isModuleItemModel.realmGet$isModuleItemAttributesModels()) {
            if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsActionRequired")
                    || isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("Action Required")) {
                return true;
            }
        }

        return false;
    }

    public Handler speedHandler;
    public Runnable speedRunnable;

    /**
     * "Default" removes any running controller and, only if one was running, resets the video to
     * 1x speed. Any other language replaces the current controller with one that polls the video
     * position every 100 ms on the main thread.
     */
    public final void setupSpeedController(final String currentAudioLanguage, final ArrayList<SegmentModel> segments) {
        if (currentAudioLanguage.equalsIgnoreCase("Default")) {
            if (speedHandler != null) {
                stopSpeedController();
                singleExoPlayer.setPlaybackParameters(new PlaybackParameters(1f));
            }

            return;
        }

        // Stopping first keeps two runnables from polling and setting the speed at once.
        stopSpeedController();

        speedHandler = new Handler(Looper.getMainLooper());
        speedRunnable = new Runnable() {
            @Override
            public void run() {
                long currentPosition = singleExoPlayer.getCurrentPosition();
                float targetSpeed = 1f;

                // Check if current time is inside a segment
                for (SegmentModel segment : segments) {
                    // Segment bounds are in seconds and are inclusive, e.g. start 2.5 and end 4
                    // cover 2500–4000 ms. The first matching segment wins; outside every segment
                    // the speed is 1x.
                    if (currentPosition >= segment.getStart() * 1000  // Convert seconds to ms
                            && currentPosition <= segment.getEnd() * 1000) { // Convert seconds to ms
                        targetSpeed = (float) segment.getVideo_playback_rate();
                        break;
                    }
                }

                // If current speed is different, update it
                if (singleExoPlayer.getPlaybackParameters().speed != targetSpeed) {
                    singleExoPlayer.setPlaybackParameters(new PlaybackParameters(targetSpeed));
                }

                // Run again after 100ms
                if (speedHandler != null) {
                    // stopSpeedController sets speedHandler to null, which ends this
                    // self-rescheduling loop.
                    speedHandler.postDelayed(this, 100);
                }
            }
        };

        speedHandler.post(speedRunnable);
    }

    /**
     * Both fields are cleared together, and only when both are set.
     */
    public final void stopSpeedController() {
        if (speedHandler != null && speedRunnable != null) {
            speedHandler.removeCallbacks(speedRunnable);
            speedRunnable = null;
            speedHandler = null;
        }
    }

    /**
     * The video player is muted and the separate audio player carries the sound. The audio starts
     * at the video's position and copies its playing state.
     */
    public final void setAudioExoPlayer(String audioUrl, String currentAudioLanguage) {
        boolean currentPlayWhenReady = singleExoPlayer.isPlaying();

        // Mute video
        singleExoPlayer.setVolume(0);

        // Unmute audio
        singleAudioExoPlayer.setVolume(1);
        // Load the audio track
        MediaItem updatedMediaItem = MediaItem.fromUri(audioUrl);
        singleAudioExoPlayer.setMediaItem(updatedMediaItem);
        singleAudioExoPlayer.prepare();
        singleAudioExoPlayer.setPlayWhenReady(currentPlayWhenReady);
        // The seek comes after prepare so the new track starts where the video is rather than at
        // zero.
        singleAudioExoPlayer.seekTo(singleExoPlayer.getCurrentPosition());

        singleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Each time the video resumes, the audio is re-seeked to the video position,
                    // so pauses and seeks do not leave them out of step.
                    singleAudioExoPlayer.seekTo(singleExoPlayer.getCurrentPosition());
                    singleAudioExoPlayer.play();
                } else {
                    singleAudioExoPlayer.pause();
                }
            }
        });
    }

    public final void showBottomSheetAudioSettings(ISModuleItemModel isModuleItemModel) {
        Dialog mBottomSheetDialog = new Dialog(context, R.style.Dialog);
        View sheetView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_subtitle_settings, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        setDialogAttributes(mBottomSheetDialog);

        LinearLayout llGlobalSettings = sheetView.findViewById(R.id.llGlobalSettings);
        llGlobalSettings.setVisibility(View.GONE);
        AppCompatRadioButton rbOff = sheetView.findViewById(R.id.rbOff);
        TextView title = sheetView.findViewById(R.id.title);
        title.setText(context.getString(R.string.audio_captions));
        AppCompatRadioButton rbEnglish = sheetView.findViewById(R.id.rbEnglish);

        RadioGroup radioGroup = sheetView.findViewById(R.id.radioGroup);
        ScrollView scrollView = sheetView.findViewById(R.id.scrollViewSubtitles);
        addAudioInsideRadioGroup(radioGroup, isModuleItemModel);
        changeScrollViewSizeIfRequired(scrollView, isModuleItemModel);

        String currentAudioLanguage = ((ISQuestionBaseActivity) context).currentAudioLanguage;
        // The saved language is checked before the listener is attached, so this initial check
        // does not fire a language change.
        setCheckedSpecificAudioRadioButton(radioGroup, currentAudioLanguage);
        checkChangeListenerAudio(radioGroup, isModuleItemModel, mBottomSheetDialog);

        // A ColorStateList takes the first state that matches; the negated attribute stands for
        // unchecked.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},  // unchecked
                new int[]{android.R.attr.state_checked}    // checked
        };

        int[] colors = new int[]{
                Color.rgb(207, 207, 207),  // unchecked color
                Color.rgb(25, 118, 210)    // checked color
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        rbOff.setSupportButtonTintList(colorStateList);
        rbEnglish.setSupportButtonTintList(colorStateList);

        int checkedColor = context.getResources().getColor(R.color.is_colorBlue_primary_1976D2);
        rbOff.setHighlightColor(checkedColor);
        rbEnglish.setHighlightColor(checkedColor);

        mBottomSheetDialog.show();
    }

    /**
     * Uses the first AudioTracks attribute. Names are split on "," without trimming, sorted
     * case-sensitively, and "Default" is put first. For example "Spanish,French" gives ["Default",
     * "French", "Spanish"]. With no AudioTracks attribute the result is an empty array.
     */
    public final String[] getAudioLanguagesForParticularVideo(RealmList<ISModuleItemAttributesModel> attributesList) {
        for (ISModuleItemAttributesModel attributes : attributesList) {
            if (attributes.realmGet$Type().equalsIgnoreCase("AudioTracks")) {
                String languages = attributes.realmGet$Value();
                String[] languageArray = languages.split(",");
                Arrays.sort(languageArray);

                ArrayList<String> languageList = new ArrayList<>(Arrays.asList(languageArray));
                languageList.add(0, "Default");

                languageArray = languageList.toArray(new String[languageList.size()]);

                if (languageArray.length > 0) {
                    return languageArray;
                }
            }
        }

        return new String[0];
    }

    /**
     * False on the General tab or when there is no AudioTracks attribute. Otherwise it is true
     * when the value after addEnglishSubtitlesByDefault is non-empty. stabName must not be null.
     */
    public final boolean checkIfAudioLanguagesAvailable(RealmList<ISModuleItemAttributesModel> attributesList) {
        for (ISModuleItemAttributesModel attributes : attributesList) {
            if (attributes.realmGet$Type().equalsIgnoreCase("AudioTracks") && !stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                String languages = attributes.realmGet$Value();
                languages = addEnglishSubtitlesByDefault(languages);

                return !languages.isEmpty();
            }
        }

        return false;
    }

    public final boolean checkIfSubtitleLanguagesAvailable(RealmList<ISModuleItemAttributesModel> attributesList) {
        for (ISModuleItemAttributesModel attributes : attributesList) {
            if (attributes.realmGet$Type().equalsIgnoreCase("TranslateCaptions")) {
                String languages = attributes.realmGet$Value();
                languages = addEnglishSubtitlesByDefault(languages);

                return !languages.isEmpty();
            }
        }

        return false;
    }

    /**
     * Returns the URL list of the first AudioTracks attribute, or a new empty list when there is
     * none.
     */
    public final RealmList<String> getCloudFrontUrls(RealmList<ISModuleItemAttributesModel> attributesList) {
        for (ISModuleItemAttributesModel attributes : attributesList) {
            if (attributes.realmGet$Type().equalsIgnoreCase("AudioTracks")) {
                return attributes.realmGet$CloudFrontURLs();
            }
        }

        return new RealmList<>();
    }

    public final void checkChangeListenerAudio(RadioGroup radioGroup, final ISModuleItemModel itemModel, Dialog mBottomSheetDialog) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
                final String currentLanguage = radioButton.getText().toString();

                // "Default" hands the sound back to the video and stops speed control.
                if (currentLanguage.equals("Default")) {
                    itemModel.realmSet$currentAudioLanguage(currentLanguage);
                    ((ISQuestionBaseActivity) context).currentAudioLanguage = currentLanguage;
                    singleAudioExoPlayer.setPlayWhenReady(false);
                    singleAudioExoPlayer.setVolume(0);
                    singleExoPlayer.setVolume(1);
                    setupSpeedController(currentLanguage, new ArrayList<>());
                } else {
                    String jsonUrl = getUrlByLanguage(currentLanguage, itemModel, "json");
                    String mp3Url = getUrlByLanguage(currentLanguage, itemModel, "mp3");

                    // Another language is stored only when both its json and mp3 URLs exist. It is
                    // stored before the segment request finishes, so a failed request still leaves
                    // this language selected.
                    if (!jsonUrl.isEmpty() && !mp3Url.isEmpty()) {
                        onAudioChanged(jsonUrl, currentLanguage, mp3Url);
                        itemModel.realmSet$currentAudioLanguage(currentLanguage);
                        ((ISQuestionBaseActivity) context).currentAudioLanguage = currentLanguage;
                    }

                    Ut.showInfoCustomToast(context, "The audio is automatically generated and may not be fully accurate or perfectly synced.");
                }

                // The sheet closes after any choice, including one that changed nothing.
                mBottomSheetDialog.dismiss();
            }
        });
    }

    public final String getUrlByLanguage(String language, ISModuleItemModel itemModel, String extension) {
        RealmList<String> urlList = getCloudFrontUrls(itemModel.realmGet$isModuleItemAttributesModels());
        String defaultUrl = "";

        for (String url : urlList) {
            if (url == null) {
                continue;
            }

            // The query is dropped only for matching; the URL returned still carries it.
            String cleanUrl = url.split("\\?")[0];
            String fileName = cleanUrl.substring(cleanUrl.lastIndexOf('/') + 1);

            // Step 1: Validate extension
            if (!fileName.toLowerCase().endsWith("." + extension.toLowerCase())) {
                continue;
            }

            // Step 2: Process by language
            fileName = fileName.substring(0, fileName.lastIndexOf('.')); // Remove .mp3 or .json
            int underscoreIndex = fileName.lastIndexOf('_');

            if (underscoreIndex == -1) {
                // No underscore: returned at once for English, kept as fallback for other languages
                if (language.equalsIgnoreCase("English")) {
                    return url; // Return immediately for No underscore with English
                }
                defaultUrl = url;
                continue;
            }

            // Step 3: Check for language suffix after underscore
            String suffixAfterUnderscore = fileName.substring(underscoreIndex + 1);
            if (suffixAfterUnderscore.equalsIgnoreCase(language)) {
                return url; // Return immediately if exact language match
            }

            // Step 4: Default for English with single underscore
            if (language.equalsIgnoreCase("English") && underscoreIndex == fileName.indexOf('_')) {
                defaultUrl = url; // Save as default URL but don't return immediately
            }
        }

        // Step 5: Return the fallback URL if no exact match was found
        return defaultUrl;
    }

    /**
     * The request is asynchronous. The speed controller and audio player start only when a
     * successful response has at least one segment; otherwise the video plays on unchanged.
     * Retrofit on Android delivers these callbacks on the main thread by default.
     */
    public void onAudioChanged(String audioCaptionsUrl, final String currentLanguage, final String audioUrl) {
        AudioSegmentsApi apiService = AudioAPIClient.getClient().create(AudioSegmentsApi.class);

        // Fetch audio data
        Call<AudioResponse> call = apiService.getAudioData(audioCaptionsUrl);
        call.enqueue(new Callback<AudioResponse>() {
            @Override
            public void onResponse(Call<AudioResponse> call, Response<AudioResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList<SegmentModel> segments = response.body().getSegments();

                    if (segments != null && !segments.isEmpty()) {
                        setupSpeedController(currentLanguage, segments);
                        setAudioExoPlayer(audioUrl, currentLanguage);
                    }
                }
            }

            @Override
            public void onFailure(Call<AudioResponse> call, Throwable t) {
                Log.e("onFailure: ", "");
            }
        });
    }

    /**
     * Links tapped in the text open outside the app, and returning true keeps the WebView from
     * loading them. The item description is shown when it is not empty, otherwise the translated
     * item text.
     */
    public final void setupWebViewForTitleSeparatorQuestion(ViewHolder holder, ISModuleItemModel isModuleItemModel) {
        holder.tvItemText.setVisibility(View.GONE);
        holder.wvItemText.setVisibility(View.VISIBLE);

        WebSettings webSettings = holder.wvItemText.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        holder.wvItemText.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Open the link in an external browser
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                view.getContext().startActivity(intent);
                return true; // Prevent the WebView from handling the link
            }
        });

        holder.wvItemText.setVerticalScrollBarEnabled(false);
        holder.wvItemText.setHorizontalScrollBarEnabled(false);

        String htmlRedactedContent = "<!DOCTYPE html>" +
                "<html><head>" +
                "<meta charset='UTF-8'>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1'>" +
                "<style>" +
                "body{margin:0;padding:0;padding-top:20px;word-wrap:break-word;}" +
                "img{max-width:100%;height:auto;}" +
                "</style>" +
                "</head><body>" +
                (!isModuleItemModel.realmGet$itemDescription().equalsIgnoreCase("") ? isModuleItemModel.realmGet$itemDescription() : isModuleItemModel.getTranslatedItemText())
                + "</body></html>";

        // With a null base URL, relative links and image paths in the HTML have nothing to resolve
        // against.
        holder.wvItemText.loadDataWithBaseURL(null, htmlRedactedContent, "text/html", "UTF-8", null);
    }
}
