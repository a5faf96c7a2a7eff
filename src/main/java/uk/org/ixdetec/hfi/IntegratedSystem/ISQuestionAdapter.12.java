package uk.org.ixdetec.hfi.IntegratedSystem;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

//Adapter class to load questions
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Every per-row lookup goes through the current module's item list, indexed by adapter
     * position.
     */
    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public ISModuleItemModel isModuleItemModel;

    public String stabName;
    /**
     * Static, so the flag is shared by every adapter instance. When true, rows are read-only:
     * close and upload buttons are hidden, unanswered items show a placeholder, and locally held
     * media are not drawn.
     */
    public static boolean isResultSummary;

    /**
     * When true, a photo with an empty remote path is shown from its local path.
     */
    public boolean isShowOffline = false;

    /**
     * Opens a 24-hour time picker set to the current time. On a pick, it stores today's date plus
     * the chosen time in option 0 of the item and marks the item answered.
     */
    public final void isShowTime(ViewHolder holder, int position, TextView tv_date) {
        // Process to get Current Time
        final Calendar c = Calendar.getInstance();
        // The date is taken when the dialog opens, so the stored date is that day even if the time
        // is confirmed after midnight.
        final Date time = c.getTime();
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, hourOfDay, minute) -> {

                    // Any failure, such as a position no longer in the list or an item without
                    // options, is only logged, and nothing is stored.
                    try {
                        // Display Selected time in textbox
                        final String time1 = DateTimeHelper.getISFormattedTime(hourOfDay + ":" + minute);
                        // dd-MM-yyyy in the default locale; for example, day 3 of month 3 gives
                        // "03-03-" followed by the four-digit year.
                        String strDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(time);
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(strDate + " " + time1);
                        // The answered flag is the string "True", not a boolean.
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        // Runs after the option is written, so the item reflects the new answer.
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                        tv_date.setText(time1);
                        enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    } catch (Exception e) {
                        BaseActivity.printLog(e.getMessage());
                    }

                }, time.getHours(), time.getMinutes(), true);
        timePickerDialog.show();


    }

    /**
     * Opens a date picker set to today. The chosen date is handed to isShowTimeWithDate, which
     * continues from there.
     */
    public final void isShowCalenderAndDate(ViewHolder holder, int position, TextView tv_date) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence the + 1. Parts are unpadded; for
                    // example, 5 January gives "5-1-" followed by the year.
                    isShowTimeWithDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year, position, holder, tv_date);

                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Rebuilds the upload-media row for the item at position from scratch on each bind. It first
     * shows answers saved in UserValue, then media held on the option model, then sets the upload
     * button from the media types the schema allows.
     */
    public final void createUploadMediaViewProgrammatically(ViewHolder holder, int position) {
        JSONArray jsonArray;
        String descriptionText = "";
        final View unAnsweredLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_upload_media_type, holder.allQuestionsParentView, false);
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        // In the result summary, an unanswered item shows only the placeholder and no media row.
        if (isResultSummary) {
            //Check if item is Unanswered
            if (isModuleItemModel.realmGet$isUnanswered()) {
                final View llUnAnswered = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
                LinearLayout llUnansweredLayout = llUnAnswered.findViewById(R.id.ll_unanswered);
                llUnansweredLayout.setVisibility(View.VISIBLE);

                //removing the previous view if any
                holder.allQuestionsParentView.removeAllViews();
                //adding the unanswered layout
                holder.allQuestionsParentView.addView(llUnAnswered);
                return;//avoid further execution for unAnswered layout
            }
        }
        //removing the previous view if any
        holder.allQuestionsParentView.removeAllViews();
        // Clearing first keeps a recycled holder from showing views left from a previous item.
        holder.allQuestionsParentView.addView(unAnsweredLayout);

        //UI Views
        final LinearLayout llUploadMediaRow = unAnsweredLayout.findViewById(R.id.ll_upload_media_row);
        final LinearLayout llMediaContainer = unAnsweredLayout.findViewById(R.id.ll_media_container);
        final LinearLayout llUploadMedia = unAnsweredLayout.findViewById(R.id.ll_upload_media);
        ImageView ivUserMedia = unAnsweredLayout.findViewById(R.id.iv_user_media);
        TextView tvMediaButton = unAnsweredLayout.findViewById(R.id.tv_media_button);

        llUploadMediaRow.setVisibility(View.VISIBLE);

        //Setting Borders and Media after the branching
        setBackgroundAndMarginsForBranchesIfAny(holder, llUploadMediaRow, holder.llDottedVerticalLineAllQuestions, isModuleItemModel);

        //Container to add the selected Text which will be displayed in bottom sheet
        ArrayList<Object> selectedTickIcons = new ArrayList<>();
        // The entries are filled in schema order and become the bottom sheet choices: capture and
        // choose photo, record and choose video, then document.
        ArrayList<String> uploadMediaOptionsText = new ArrayList<>();

        RealmList<ISItemSchemaAttributes> isItemSchemaAttributes = isModuleItemModel.realmGet$isItemSchemaAttributes();
        RealmList<ISModuleItemOptionModel> ISModuleItemOptionModels = isModuleItemModel.realmGet$OptionModels();
        updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
        //Setting Before After Image
        QuestionImageBeforeAfterHelperClass drawableImageSetter = new QuestionImageBeforeAfterHelperClass(context, llUploadMediaRow, isModuleItemModel, holder.llItemTextParent, holder.llItemText);
        drawableImageSetter.setImageBeforeAfter();

        // Every step below reads option 0, so an item without options stops here and shows the
        // unanswered placeholder. This happens even outside the result summary.
        if (ISModuleItemOptionModels.isEmpty()) {
            final View llUnAnswered = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
            LinearLayout llUnansweredLayout = llUnAnswered.findViewById(R.id.ll_unanswered);
            llUnansweredLayout.setVisibility(View.VISIBLE);

            //removing the previous view if any
            holder.allQuestionsParentView.removeAllViews();
            //adding the unanswered layout
            holder.allQuestionsParentView.addView(llUnAnswered);
            return;//avoid further execution
        }

        //Remove media that are marked for deletion
        if (ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModel().size() > 0) {
            if (ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModelToBeDeleted().size() > 0) {
                for (int i = 0; i < ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModelToBeDeleted().size(); i++) {
                    ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModel().remove(ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModelToBeDeleted().get(i));
                }
            }

        }
        String mediaType;

        try {
            //checking if json array or string is empty
            if (ISModuleItemOptionModels.get(0).realmGet$UserValue().length() > 0) {
                jsonArray = new JSONArray(ISModuleItemOptionModels.get(0).realmGet$UserValue());

                int childCount;
                childCount = llMediaContainer.getChildCount();
                // Child 0 of the container is the upload placeholder and is never removed here;
                // only later children are.
                if (childCount > 1) {
                    //add(0)=> placeholder
                    for (int index1 = 0; index1 < childCount; index1++) {
                        if (index1 != 0) {
                            llMediaContainer.removeViewAt(index1);
                        }

                    }
                }
                // Each entry has its own try, so one malformed entry is logged and the remaining
                // entries are still drawn.
                for (int index1 = 0; index1 < jsonArray.length(); index1++) {

                    try {
                        Constants.isUploadingMedia = true;
                        JSONObject jsonObject = jsonArray.getJSONObject(index1);
                        String value = jsonObject.getString("value");
                        String key = jsonObject.getString("key");

                        //Setting Image from Url and adding view accordingly
                        if (!key.equalsIgnoreCase("Photo") && !key.equalsIgnoreCase("Images")) {
                            if (key.equalsIgnoreCase("Video")) {
                                // value is appended straight after the bucket name with no
                                // separator, so it must carry its own leading slash. Compare the
                                // local-media video path, which inserts "/" itself.
                                String mediaPath = "https://s3-eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + value;

                                //This is just to get the thumbnail
                                String preAssignedURL = PreSignedURLClass.setupPreAssignedURL(context, mediaPath);
                                View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                                ImageView ivUpload = view.findViewById(R.id.iv_button_image);
                                ImageView ivClose = view.findViewById(R.id.iv_button_image_close);
                                if (isResultSummary) {
                                    ivClose.setVisibility(View.GONE);
                                    llUploadMedia.setVisibility(View.GONE);
                                } else {
                                    ivClose.setVisibility(View.VISIBLE);
                                    llUploadMedia.setVisibility(View.VISIBLE);
                                }
                                LinearLayout llProgress = view.findViewById(R.id.progress);
                                llProgress.setVisibility(View.VISIBLE);
                                llMediaContainer.addView(view);
                                createVideoThumbnail(view, preAssignedURL);

                                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width),
                                        context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width)
                                );

                                isModuleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                                updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
                                // These margins are raw pixels, while the document branch converts
                                // 10dp.
                                layoutParams.setMargins(10, 0, 10, 0);
                                view.setLayoutParams(layoutParams);

                                Constants.isUploadingMedia = false;
                                ISMediaUploadModel model = new ISMediaUploadModel();
                                model.realmSet$isMediaType(IsMediaType.video);
                                model.realmSet$isFileName(value);
                                model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
                                model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                                model.realmSet$isMediaStatus(IsStatuses.statusUploaded);

                                // The model is added to the option's media list and given a close
                                // listener only when filenotContaindInList returns false. This
                                // keeps repeated binds from adding the same file twice.
                                if (!filenotContaindInList(model, position))
                                {
                                    isModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                                    if (!isResultSummary) {
                                        addClickListnerToViews(ivClose, holder, position, model, view, unAnsweredLayout);
                                    }
                                }
                            } else if (key.equalsIgnoreCase("Document")) {
                                String mediaPath = "https://s3-eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + value;
                                String preAssignedURL = PreSignedURLClass.setupPreAssignedURL(context, mediaPath);
                                View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                                FrameLayout mainFrameLayout = view.findViewById(R.id.main_frame);
                                ImageView ivUpload = view.findViewById(R.id.iv_button_image);
                                TextView tvNameDocument = view.findViewById(R.id.tv_document_name);
                                ImageView ivClose = view.findViewById(R.id.iv_button_image_close);
                                if (isResultSummary) {
                                    ivClose.setVisibility(View.GONE);
                                    llUploadMedia.setVisibility(View.GONE);
                                } else {
                                    ivClose.setVisibility(View.VISIBLE);
                                    llUploadMedia.setVisibility(View.VISIBLE);
                                }


                                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width),
                                        context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width)
                                );

                                isModuleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                                updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
                                layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 10), 0);
                                view.setLayoutParams(layoutParams);

                                Constants.isUploadingMedia = false;
                                String pdfName = mediaPath;
                                ISMediaUploadModel model = new ISMediaUploadModel();
                                model.realmSet$isMediaType(IsMediaType.document);
                                model.realmSet$isFileName(value);
                                model.realmSet$SignedUrl(preAssignedURL);
                                model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
                                model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                                model.realmSet$isMediaStatus(IsStatuses.statusUploaded);

                                // The shown name is the text after the last "/"; for example, a
                                // path ending "/docs/report.pdf" gives "report.pdf". The label is
                                // set but kept hidden.
                                pdfName = pdfName.substring(pdfName.lastIndexOf("/") + 1);
                                tvNameDocument.setVisibility(View.GONE);
                                tvNameDocument.setText(pdfName);
                                ivUpload.setImageResource(R.drawable.is_document);
                                llMediaContainer.addView(view);
                                // Taps open the signed URL stored on the model when this view was
                                // built.
                                mainFrameLayout.setOnClickListener(view1 -> {
                                    openPdfInwebView(model.realmGet$SignedUrl());
                                });

                                tvNameDocument.setOnClickListener(view12 -> {
                                    openPdfInwebView(model.realmGet$SignedUrl());
                                });
                                if (!filenotContaindInList(model, position))
                                {
                                    isModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                                    addClickListnerToViews(ivClose, holder, position, model, view, unAnsweredLayout);
                                }

                            }

                        } else {
                            String mediaPath = "https://s3-eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + value;

                            try {
                                String preAssignedURL = PreSignedURLClass.setupPreAssignedURL(context, mediaPath);
                                try {
                                    ISMediaUploadModel model = new ISMediaUploadModel();
                                    model.realmSet$isMediaType(key);
                                    model.realmSet$isFileName(value);
                                    model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
                                    model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                                    model.realmSet$isMediaStatus(IsStatuses.statusUploaded);
                                    model.realmSet$SignedUrl(preAssignedURL);
                                    // downloadedFilePath decides the image source. If it is empty,
                                    // the signed remote URL is used. If it holds several
                                    // comma-separated paths, each path whose file name appears in
                                    // value is used. If it holds one path, that path is used for
                                    // every image entry of this item. For example,
                                    // "a/x.jpg,a/y.jpg" with a value ending in "y.jpg" loads only
                                    // "a/y.jpg".
                                    String downloadedFilePath = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$downloadedFilePath();
                                    if (downloadedFilePath.isEmpty()) {
                                        setImageResourceUsingGlide(holder, preAssignedURL, position, value, false, unAnsweredLayout, model);
                                    } else if (downloadedFilePath.contains(",")) {
                                        // Several downloaded files: show the one whose file name is part of this value
                                        for (String filePath : downloadedFilePath.split(",")) {
                                            if (value.contains(filePath.substring(filePath.lastIndexOf('/') + 1))) {
                                                setImageResourceUsingGlide(holder, filePath, position, value, false, unAnsweredLayout, model);
                                            }
                                        }
                                    } else {
                                        setImageResourceUsingGlide(holder, downloadedFilePath, position, value, false, unAnsweredLayout, model);
                                    }
                                    if (isResultSummary) {
                                        llUploadMedia.setVisibility(View.GONE);
                                    } else {
                                        llUploadMedia.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    Log.e("createUploadMedia", e.toString());
                                }
                            } catch (Exception e) {
                                BaseActivity.printLog(e.getMessage());
                            }
                            // The item is marked answered even if loading the image threw.
                            isModuleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                            updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);

                        }
                    } catch (JSONException | IOException e) {
                        BaseActivity.printLog(e.getMessage());
                    }
                }

            }
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }


        //Adding media from Local storage
        if (!isResultSummary) {
            // Locally held media are drawn only outside the result summary. The container is first
            // emptied except for child 0, the placeholder, so these views replace any built from
            // UserValue above. removeViews(1, count - 1) relies on the placeholder being present.
            if (ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModel().size() > 0) {
                llMediaContainer.removeViews(1, llMediaContainer.getChildCount() - 1);

                for (final ISMediaUploadModel model : ISModuleItemOptionModels.get(0).realmGet$isMediaUploadModel()) {
                    //Direct PDF view
                    if (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)) {
                        View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                        FrameLayout mainFrame = view.findViewById(R.id.main_frame);
                        ImageView ivUploadMedia = view.findViewById(R.id.iv_button_image);
                        TextView tv_document_name = view.findViewById(R.id.tv_document_name);
                        ImageView ivButtonImageClose = view.findViewById(R.id.iv_button_image_close);
                        if (isResultSummary) {
                            ivButtonImageClose.setVisibility(View.GONE);
                        } else {
                            ivButtonImageClose.setVisibility(View.VISIBLE);
                        }
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);

                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                                (int) Ut.getPixelFromDp(context, 100),
                                (int) Ut.getPixelFromDp(context, 100)
                        );
                        layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 10), 0);
                        view.setLayoutParams(layoutParams);
                        String pdfName = model.realmGet$isFileName();
                        tv_document_name.setVisibility(View.GONE);
                        tv_document_name.setText(pdfName);
                        ivUploadMedia.setImageResource(R.drawable.is_document);
                        llMediaContainer.addView(view);

                        mainFrame.setOnClickListener(view1 -> {
                            openPdfInwebView(model.realmGet$SignedUrl());
                        });

                        tv_document_name.setOnClickListener(view12 -> {
                            openPdfInwebView(model.realmGet$SignedUrl());
                        });
                        if (!filenotContaindInList(model, position)) {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                        }
                        if (!isResultSummary) {
                            addClickListnerToViews(ivButtonImageClose, holder, position, model, view, unAnsweredLayout);
                        }

                        LinearLayout llRetry = view.findViewById(R.id.ll_retry);
                        TextView tvNameDocument = view.findViewById(R.id.tv_document_name);
                        ProgressBar pbProcessing = view.findViewById(R.id.pbProcessing);
                        // Retry is offered only for a failed upload, and only while the module has
                        // not been submitted offline.
                        if (model.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed)) {
                            if (!isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                                llRetry.setVisibility(View.VISIBLE);
                            } else {
                                llRetry.setVisibility(View.GONE);
                            }
                        } else {
                            llRetry.setVisibility(View.GONE);
                        }
                        final ISModuleItemOptionModel optionModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0);
                        llRetry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry is hidden before the upload starts, so it cannot be tapped
                                // again while that upload is running.
                                llRetry.setVisibility(View.GONE);
                                Constants.isMediaUploading = true;
                                ISUploadMediaService mediaService = new ISUploadMediaService();

                                IsMediaUploadCustomView isMediaUploadCustomView = new IsMediaUploadCustomView(context, optionModel, llMediaContainer, model, false, isProgrammeModel, holder, llMediaContainer);
                                // This passes the adapter's own isModuleItemModel field, not the
                                // item at position.
                                mediaService.startUploading(model, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), ISQuestionAdapter.this.isModuleItemModel, isProgrammeModel, isMediaUploadCustomView, position, false, holder, stabName, pbProcessing, llRetry, ivUploadMedia, tvNameDocument);
                            }
                        });

                    } else if (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo)) {
                        try {
                            String mediaPath = model.realmGet$SignedUrl();

                            // A failed upload has no usable remote copy, so its local path is
                            // shown instead of the signed URL.
                            if (model.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed)) {
                                mediaPath = model.realmGet$isMediaLocalPath();
                            }
                            try {
                                String localFilePath = getLocalFilePthFromOptionMode(model.realmGet$isFileName(), isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0));
                                File localFileNmae = new File(localFilePath);
                                // The local file is used when offline with an empty remote path,
                                // or when the file resolved from the option model exists on disk.
                                // Otherwise the remote URL, or the local path of a failed upload,
                                // is used.
                                if ((isShowOffline && mediaPath.isEmpty()) || localFileNmae.exists()) {
                                    setImageResourceUsingGlide(holder, model.realmGet$isMediaLocalPath(), position, model.realmGet$isFileName(), false, unAnsweredLayout, model);
                                } else {
                                    setImageResourceUsingGlide(holder, mediaPath, position, model.realmGet$isFileName(), false, unAnsweredLayout, model);
                                }
                            } catch (Exception e) {
                                Log.e("createUploadMedia", e.toString());
                            }
                        } catch (Exception e) {
                            BaseActivity.printLog(e.getMessage());
                        }

                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    } else if (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video)) {
                        // Unlike the saved-answer path above, "/" is inserted between the bucket
                        // and the subdirectory, which is followed directly by the file name.
                        String mediaPath = "https://s3-eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + "/" + model.realmGet$isFileSubDirectoryToUpload() + model.realmGet$isFileName();
                        String preAssignedURL = PreSignedURLClass.setupPreAssignedURL(context, mediaPath);
                        View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                        LinearLayout llVideoIcon = view.findViewById(R.id.llVideoIcon);
                        ImageView ivUpload = view.findViewById(R.id.iv_button_image);
                        ImageView ivClose = view.findViewById(R.id.iv_button_image_close);
                        if (isResultSummary) {
                            ivClose.setVisibility(View.GONE);
                        } else {
                            ivClose.setVisibility(View.VISIBLE);
                        }
                        LinearLayout llRetry = view.findViewById(R.id.ll_retry);
                        TextView tvNameDocument = view.findViewById(R.id.tv_document_name);
                        ProgressBar pbProcessing = view.findViewById(R.id.pbProcessing);
                        if (model.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed)) {
                            if (!isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                                llRetry.setVisibility(View.VISIBLE);
                            } else {
                                llRetry.setVisibility(View.GONE);
                            }
                        } else {
                            llRetry.setVisibility(View.GONE);
                        }

                        final ISModuleItemOptionModel optionModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0);
                        llRetry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llRetry.setVisibility(View.GONE);
                                Constants.isMediaUploading = true;
                                ISUploadMediaService mediaService = new ISUploadMediaService();

                                IsMediaUploadCustomView isMediaUploadCustomView = new IsMediaUploadCustomView(context, optionModel, llMediaContainer, model, false, isProgrammeModel, holder, llMediaContainer);
                                mediaService.startUploading(model, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), ISQuestionAdapter.this.isModuleItemModel, isProgrammeModel, isMediaUploadCustomView, position, false, holder, stabName, pbProcessing, llRetry, ivUpload, tvNameDocument);
                            }
                        });


                        LinearLayout llProgress = view.findViewById(R.id.progress);
                        llProgress.setVisibility(View.VISIBLE);
                        final String finalPreAssignedURL = preAssignedURL;
                        VideoThumbnailGenerator videoThumbnailGenerator = new VideoThumbnailGenerator(context);
                        // The generator always starts from the signed URL. Its callback can
                        // replace a thumbnail set below from the local file. The progress
                        // indicator is hidden whether it succeeds or fails.
                        videoThumbnailGenerator.generateThumbnail(preAssignedURL, new VideoThumbnailGeneratorListener() {
                            @Override
                            public void onThumbnailGenerated(Bitmap bitmap) {
                                llProgress.setVisibility(View.GONE);
                                llVideoIcon.setVisibility(View.VISIBLE);
                                ivUpload.setImageBitmap(bitmap);
                                if (isResultSummary) {
                                    ivUpload.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showPlayVideoAlertFromRemoteURL(finalPreAssignedURL);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onThumbnailError(Throwable e) {
                                llProgress.setVisibility(View.GONE);
                            }
                        });

                        // An empty SignedUrl means the video has no remote copy yet, so the
                        // thumbnail is decoded from the local file on the calling thread.
                        // Otherwise an AsyncTask on the shared thread pool loads it from the
                        // signed URL.
                        if (model.realmGet$SignedUrl().equalsIgnoreCase("")) {
                            // createVideoThumbnail returns null when the file cannot be decoded.
                            // In that case the view keeps no thumbnail and gets no tap handler
                            // from this branch.
                            Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(model.realmGet$isMediaLocalPath(), MediaStore.Video.Thumbnails.MINI_KIND);
                            if (bmThumbnail != null) {
                                Log.d("VideoAdapter", "video thumbnail found");
                                ivUpload.setImageBitmap(bmThumbnail);
                                if (isResultSummary) {
                                    ivUpload.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showPlayVideoAlertFromRemoteURL(model.realmGet$isMediaLocalPath());
                                        }
                                    });
                                } else {
                                    // Outside the summary, tapping also plays the local file.
                                    if (!isResultSummary) {
                                        ivUpload.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showPlayVideoAlertFromRemoteURL(model.realmGet$isMediaLocalPath());
                                            }
                                        });
                                    }
                                }
                            } else {
                                Log.d("VideoAdapter", "video thumbnail not found");
                            }
                        } else {
                            VideoThumbnailAsync videoThumbnailAsync = new VideoThumbnailAsync(finalPreAssignedURL, ivUpload, llProgress, false);
                            videoThumbnailAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);

                        // The 100dp square is converted to pixels for the current screen density.
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                                (int) Ut.getPixelFromDp(context, 100),
                                (int) Ut.getPixelFromDp(context, 100)
                        );

                        layoutParams.setMargins(10, 0, 10, 0);
                        view.setLayoutParams(layoutParams);

                        Constants.isUploadingMedia = false;
                        llMediaContainer.addView(view);
                        if (!filenotContaindInList(model, position)) {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                        }
                        if (!isResultSummary) {
                            addClickListnerToViews(ivClose, holder, position, model, view, unAnsweredLayout);
                        }
                    }

                }
            }
        }

        // Allowed types come from schema attributes of type "UploadMediaType" and are matched by
        // substring, ignoring case. A value naming both Photo and Video enables both.
        boolean hasImage = false;
        boolean hasVideo = false;
        boolean hasDocument = false;
        for (ISItemSchemaAttributes attributes : isItemSchemaAttributes) {
            mediaType = attributes.realmGet$Type();

            if (mediaType.equalsIgnoreCase("UploadMediaType")) {
                descriptionText = attributes.realmGet$Value();
                if (Ut.containsIgnoreCase(descriptionText, "Photo")) {
                    hasImage = true;
                    uploadMediaOptionsText.add(context.getString(R.string.capture_photo_translated));
                    uploadMediaOptionsText.add(context.getString(R.string.choose_photo_translated));
                    selectedTickIcons.add(true);
                }
                if (Ut.containsIgnoreCase(descriptionText, "Video")) {
                    hasVideo = true;
                    uploadMediaOptionsText.add(context.getString(R.string.record_video_translated));
                    uploadMediaOptionsText.add(context.getString(R.string.choose_video_translated));
                    selectedTickIcons.add(true);
                }

                if (Ut.containsIgnoreCase(descriptionText, "Document")) {
                    hasDocument = true;
                    uploadMediaOptionsText.add(context.getString(R.string.document));
                    selectedTickIcons.add(true);
                }

            }
        }


        //More than one media type is allowed
        if (selectedTickIcons.size() > 1) {
            ivUserMedia.setImageResource(R.drawable.add_photo_outline);
            tvMediaButton.setText(context.getString(R.string.upload_media));
        } else if (hasImage) {
            ivUserMedia.setImageResource(R.drawable.ic_add_icon_for_camera);
            tvMediaButton.setText(context.getString(R.string.upload_photo_translated));
        } else if (hasVideo) {
            ivUserMedia.setImageResource(R.drawable.video_out_line);
            tvMediaButton.setText(context.getString(R.string.upload_record_video));
        } else if (hasDocument) {
            ivUserMedia.setImageResource(R.drawable.ic_add_icon_for_documents);
            tvMediaButton.setText(context.getString(R.string.upload_document));
        }


        if (!isResultSummary) {
            // In preview mode the upload button gets no click handler.
            if (!(((ISQuestionBaseActivity) context).isPreviewMode)) {
                llUploadMedia.setOnClickListener(view -> {
                    Log.e("", "");
                    // With no allowed type, the item is marked selected, with lowercase "true",
                    // before the sheet opens with an empty list.
                    if (uploadMediaOptionsText.isEmpty()) {
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("true");
                    }
                    showBottomSheetForMediaOption(uploadMediaOptionsText, holder, false, position, unAnsweredLayout);
                });
            }
        }


    }

}
