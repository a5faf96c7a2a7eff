package uk.org.ixdetec.hfi.IntegratedSystem;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import me.relex.circleindicator.CircleIndicator;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;

/**
 * This class sets the respective questions.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so the value is shared by every adapter instance. When true, the click and page
     * listeners below are not attached, which leaves the content read-only.
     */
    public static boolean isResultSummary = false;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean btnNextTriggered;

    public boolean isShowOffline;



    public final String getCombinedResolutionText(ISModuleItemModel moduleItemModel) {
        String combineResolutionText = "";
        for (int i = 0; i < moduleItemModel.realmGet$OptionModels().size(); i++) {
            // Joins the resolution texts with commas and no spaces. For example, options "A", "B",
            // "C" give "A,B,C". An item with no options gives "".
            combineResolutionText = i == 0 ? moduleItemModel.realmGet$OptionModels().get(i).realmGet$ResolutionText() : combineResolutionText + "," + moduleItemModel.realmGet$OptionModels().get(i).realmGet$ResolutionText();
        }
        return combineResolutionText;
    }

    /**
     * When actions are option-level, returns the ResolutionText of the first option the user
     * selected, or "" if none is selected. Otherwise returns "-".
     */
    public final String getOptionTextAccordingToMandatoryActions(String optionTextOrNA, ISModuleItemModel moduleItemModel) {
        String optionTextHolder = "";
        if (moduleItemModel.realmGet$isOptionActionLevel().equalsIgnoreCase("true")) {
            for (ISModuleItemOptionModel iSModuleItemOptionModel : moduleItemModel.realmGet$OptionModels()) {
                if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                    optionTextHolder = iSModuleItemOptionModel.realmGet$ResolutionText();
                    return optionTextHolder;
                }
            }
        } else {
            optionTextHolder = "-";
        }
        return  optionTextHolder;
    }

    public final void createVideoThumbnail(View view, String src) {
        LinearLayout progress_bar =  (LinearLayout) view.findViewById(R.id.progress);
        ImageView iv_thumbnail = view.findViewById(R.id.iv_button_image);
        new VideoThumbnailGenerator(context).generateThumbnail(src, new VideoThumbnailGenerator.VideoThumbnailCallback() {
            @Override
            public void onThumbnailReady(final Uri thumbnailUri) {
                    progress_bar.setVisibility(View.GONE);
                    iv_thumbnail.setImageURI(thumbnailUri);
            }

            @Override
            public void onError(final String errorMessage) {
                    progress_bar.setVisibility(View.GONE);
            }
        });
    }


    public final String getCommentToShow(ISModuleItemModel moduleItemModel) {
        String commentToShow = "";
        // Only attributes whose ModuleItemID matches this item count. If several are "Comments",
        // the last one wins. Returns "" when there is none.
        for (ISModuleItemAttributesModel attributeModel : moduleItemModel.realmGet$isModuleItemAttributesModels()) {
            if (moduleItemModel.getModuleItemID().equalsIgnoreCase(attributeModel.realmGet$ModuleItemID())) {
                if (attributeModel.realmGet$Type().equalsIgnoreCase("Comments")) {
                    commentToShow = attributeModel.realmGet$Value();
                }
            }
        }
       return commentToShow;
    }

    public final void disableAttributesInPreviewMode(LinearLayout ll_comment, LinearLayout ll_tags, LinearLayout ll_media_attachment, LinearLayout ll_add_action, LinearLayout ll_GPStag, LinearLayout ll_optionImageComment) {
        // The context must be an ISQuestionBaseActivity, or this cast throws ClassCastException.
        if(((ISQuestionBaseActivity) context).isPreviewMode) {
            ll_comment.setEnabled(false);
            ll_GPStag.setEnabled(false);
            ll_add_action.setEnabled(false);
            ll_tags.setEnabled(false);
            ll_optionImageComment.setEnabled(false);
            ll_media_attachment.setEnabled(false);
        }
    }

    public final void checkIfIsActionMandatory(ISModuleItemModel moduleItemModel, TextView tv_addAction, ImageView iv_action, View yesAction) {
        // Nothing is changed unless all three views are present.
        if (yesAction != null && tv_addAction != null && iv_action != null) {
            // The red warning state is shown only after Next has been pressed, for a mandatory
            // action that has no actions yet.
            if (btnNextTriggered && moduleItemModel.isActionMandatory() && moduleItemModel.realmGet$actionsList().isEmpty()) {
                iv_action.setColorFilter(ContextCompat.getColor(context, R.color.is_colorRed_EF5350));
                tv_addAction.setText(Html.fromHtml(context.getResources().getString(R.string.create_action_color_with_text)));
            } else if (moduleItemModel.isActionMandatory()) {
                iv_action.setColorFilter(ContextCompat.getColor(context, R.color.black));
                tv_addAction.setText(Html.fromHtml(context.getResources().getString(R.string.create_action_color)));
            } else {
                iv_action.setColorFilter(ContextCompat.getColor(context, R.color.black));
                tv_addAction.setText(Html.fromHtml(context.getResources().getString(R.string.create_action_color_without_asterisk)));
            }
            // With option-level actions and a mandatory risk type, the red background is kept and
            // the return skips the reset below. In every other case the default drawable is set,
            // so a recycled row does not keep a red background.
            if (moduleItemModel.realmGet$isOptionActionLevel().equalsIgnoreCase("true")) {
                if (moduleItemModel.isMandatoryActionForRiskType()) {
                    yesAction.setBackgroundColor(context.getResources().getColor(R.color.action_red));
                    return;
                }
            }
            yesAction.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape));
        }
    }

    public final void setImageResourceForAttachments(ViewHolder holder, String src, int position, String imageName, View parentViewForImage, ISMediaUploadModel mediaUploadModel) {
        // Any exception from loading the image is logged and swallowed, so one bad attachment does
        // not stop the row from binding.
        try {
            setImageResourceUsingGlide(holder, src, position, imageName, true, parentViewForImage, mediaUploadModel);
        }catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    public final void setMediaAttachmentToQuestion(ISModuleItemAttributesModel mediaItemAttributesModel, ViewHolder holder, int position, View view) {
        ImageView iv__media_attachment =  (ImageView) view.findViewById(R.id.iv__media_attachment);
        TextView tv_media_attachment =  (TextView) view.findViewById(R.id.tv__media_attachment);
        LinearLayout ll_media_attachment =  (LinearLayout) view.findViewById(R.id.ll_media_attachment);
        String optionTextOrNA =  mediaItemAttributesModel.realmGet$Value();
        ArrayList<String> items = new ArrayList<>();

        // A comma-separated value such as "Photo,Video" gets the generic icon and label. It offers
        // capture and choose for photos, record and choose for videos, and a single entry for
        // documents. Type names are matched case-insensitively, and unknown names add nothing.
        if (optionTextOrNA.contains(",")) {
            iv__media_attachment.setImageResource(R.drawable.add_photo_outline);
            tv_media_attachment.setText(context.getString(R.string.media_translated));
            String[] optionTextOrNASplit = optionTextOrNA.split(",");
            for (int j = 0; j < optionTextOrNASplit.length; j++) {
                if(optionTextOrNASplit[j].equalsIgnoreCase("Photo")){
                    items.add(context.getString(R.string.capture_photo_translated));
                    items.add(context.getString(R.string.choose_photo_translated));
                } else if (optionTextOrNASplit[j].equalsIgnoreCase("Video")) {
                    items.add(context.getString(R.string.record_video_translated));
                    items.add(context.getString(R.string.choose_video_translated));
                } else if (optionTextOrNASplit[j].equalsIgnoreCase("Document")) {
                    items.add(context.getString(R.string.document));
                }
            }
        } else {
            if(mediaItemAttributesModel.realmGet$Value().equalsIgnoreCase("Photo")) {
                items.add(context.getString(R.string.capture_photo_translated));
                items.add(context.getString(R.string.choose_photo_translated));
            } else if (mediaItemAttributesModel.realmGet$Value().equalsIgnoreCase("Video")) {
                items.add(context.getString(R.string.record_video_translated));
                items.add(context.getString(R.string.choose_video_translated));
            } else if (mediaItemAttributesModel.realmGet$Value().equalsIgnoreCase("Document")) {
                items.add(context.getString(R.string.document));
            }
            // getMediaDrawable matches case-sensitively, so "photo" still adds menu items here but
            // shows the default icon.
            iv__media_attachment.setImageResource(getMediaDrawable(mediaItemAttributesModel.realmGet$Value()));
            tv_media_attachment.setText(mediaItemAttributesModel.realmGet$Value());
        }

        if (!isResultSummary)
            ll_media_attachment.setOnClickListener(v -> showBottomSheetForMediaOption(items, holder, true, position, view));
    }

    public final int getMediaDrawable(String mediaValue) {
        // A switch on a String throws NullPointerException when mediaValue is null. Unmatched
        // values fall back to add_photo_outline.
        switch (mediaValue) {
            case "Document":
                return R.drawable.document_icon;
            case "Photo":
                return R.drawable.photo;
            case "Video":
                return R.drawable.video_out_line;
            default:
                return R.drawable.add_photo_outline;
        }
    }

    /**
     * Rows are recycled, so the parent is cleared before the gallery layout is added. Otherwise
     * views from an earlier binding would remain.
     */
    public final void createImageGalleryQuestionProgrammatically(ViewHolder holder, int position) {
        View imageGalleryLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.image_gallery_layout, holder.allQuestionsParentView, false);
        holder.allQuestionsParentView.removeAllViews();
        holder.allQuestionsParentView.addView(imageGalleryLayout);
        LinearLayout ll_viewPager = (LinearLayout) imageGalleryLayout.findViewById(R.id.ll_viewPager);
        CircleIndicator indicator = (CircleIndicator) imageGalleryLayout.findViewById(R.id.indicator);
        ViewPager image_gallery_viewpager = (ViewPager) imageGalleryLayout.findViewById(R.id.image_gallery_viewpager);
        // Held in a one-element array so the page-change listener and the click lambda can both
        // update and read it.
        final int[] currentViewPagerSelectedPosition = {0};
        ll_viewPager.setVisibility(View.VISIBLE);
        setBackgroundAndMarginsForBranchesIfAny(holder, ll_viewPager, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));
        setBackgroundforAssessor(holder, holder.allQuestionsParentView, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        // Choice of image source. Offline, downloadedFilePath is used. Online, CloudFrontSrc is
        // used when it is not blank, and Statement otherwise. Each source may hold several
        // comma-separated paths, one per gallery page.
        String optionTextOrNA = isShowOffline? isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$downloadedFilePath():isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$Statement();
        if(!isShowOffline && !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$CloudFrontSrc().isBlank())
            optionTextOrNA = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$CloudFrontSrc();
        String[] optionTextOrNASplit = optionTextOrNA.split(",");
        ArrayList<String> optionTextOrNASplitAsList =  new ArrayList<String>(Arrays.asList(optionTextOrNASplit));
        ArrayList<String> optionTextOrNAPreSignUrlList = new ArrayList<>();
        for (String awsSrc : optionTextOrNASplitAsList) {
            // A path that is not already a URL is treated as relative to the content bucket, and
            // escaped slashes are unescaped. For example "\/img\/a.jpg" becomes
            // ".../ftp-hfcontents/img/a.jpg".
            if (!URLUtil.isValidUrl(awsSrc))
                awsSrc = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents" + awsSrc.replace("\\/", "/");
            // If signing fails with an IOException, the unsigned URL is kept, so the list stays
            // the same length as optionTextOrNASplitAsList.
            try {
                awsSrc = PreSignedURLClass.setupPreAssignedURL(context, awsSrc);
            } catch (IOException e) {
                BaseActivity.printLog(e.getMessage());
            }
            optionTextOrNAPreSignUrlList.add(awsSrc);
        }
        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
        // Offline pages use the local paths as they are. Online pages use the pre-signed URLs.
        image_gallery_viewpager.setAdapter(isShowOffline?new ViewPagerAdapter(context, optionTextOrNASplitAsList, holder, imageGalleryLayout, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)) :new ViewPagerAdapter(context, optionTextOrNAPreSignUrlList, holder, imageGalleryLayout, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)));
        indicator.setViewPager(image_gallery_viewpager);
        if (!isResultSummary) {
            image_gallery_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentViewPagerSelectedPosition[0] = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Reaching the last image marks the gallery item as viewed
                    if (currentViewPagerSelectedPosition[0] == optionTextOrNASplitAsList.size() - 1) {
                        // Marks the first option of the item as selected. This needs at least one
                        // option model. It runs on every scroll-state change while the last page
                        // is showing, not only the first time.
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    }
                }
            });
        }
        // Full screen opens at the page last reported by onPageSelected. It is 0 until the user
        // swipes.
        ll_viewPager.setOnClickListener(view -> {
            showAlertForFullScreenImageGallery(holder, currentViewPagerSelectedPosition[0], imageGalleryLayout);
        });
    }

    public final void showAlertForFullScreenImageGallery(ViewHolder holder, int position, View imageGalleryLayout) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Back and outside taps do not close the dialog. It closes only through the close button,
        // whose handler also clears ViewPagerAdapter.isImageOnFullScreen.
        dialog.setCancelable(false);
        CircleIndicator indicator = (CircleIndicator) imageGalleryLayout.findViewById(R.id.indicator);
        ViewPager image_gallery_viewpager = (ViewPager) imageGalleryLayout.findViewById(R.id.image_gallery_viewpager);
        RelativeLayout rl_viewPager = (RelativeLayout) imageGalleryLayout.findViewById(R.id.rl_viewPager);

        // Both closing paths put the pager and indicator back into rl_viewPager. If they stayed in
        // the dialog layout, the question row would be left with an empty gallery area.
        dialog.setOnCancelListener(dialog1 -> {
            if (image_gallery_viewpager.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) image_gallery_viewpager.getParent();
                viewGroup.removeView(image_gallery_viewpager);
                ViewGroup viewGroup1 = (ViewGroup) indicator.getParent();
                viewGroup1.removeView(indicator);
                rl_viewPager.addView(image_gallery_viewpager);
                rl_viewPager.addView(indicator);
            }
        });
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.full_screen_layout_image_gallery, null);
        ImageView btn_close_full_screen_image = dialogView.findViewById(R.id.btn_close_full_screen_image);
        RelativeLayout rl_viewPager_fullscreen = dialogView.findViewById(R.id.rl_viewPager_fullscreen);

        btn_close_full_screen_image.setOnClickListener(view -> {
            dialog.cancel();
            if (image_gallery_viewpager.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) image_gallery_viewpager.getParent();
                viewGroup.removeView(image_gallery_viewpager);
                ViewGroup viewGroup1 = (ViewGroup) indicator.getParent();
                viewGroup1.removeView(indicator);
                rl_viewPager.addView(image_gallery_viewpager);
                rl_viewPager.addView(indicator);
                ViewPagerAdapter.isImageOnFullScreen = false;
            }
        });
        // The pager and indicator are moved out of the inline gallery into the dialog rather than
        // copied, so the dialog shows the same adapter and page. A view that still has a parent
        // cannot be added elsewhere, so it is detached before the addView calls below.
        if (image_gallery_viewpager.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) image_gallery_viewpager.getParent();
            viewGroup.removeView(image_gallery_viewpager);
            ViewGroup viewGroup1 = (ViewGroup) indicator.getParent();
            viewGroup1.removeView(indicator);
        }
        rl_viewPager_fullscreen.addView(image_gallery_viewpager);
        rl_viewPager_fullscreen.addView(indicator);
        // The indicator is bound to the pager again after both have been moved into the
        // full-screen container.
        indicator.setViewPager(image_gallery_viewpager);
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    public final void createDateTimeQuestionProgrammatically(ViewHolder holder, int position) {
        View dateTimeLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.datetime_layout, holder.allQuestionsParentView, false);
        // In the result summary, an unanswered date/time item shows only the unanswered
        // placeholder instead of the picker.
        if (isResultSummary && isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isUnanswered()) {
            View unansweredView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
            LinearLayout ll_unanswered = (LinearLayout) unansweredView.findViewById(R.id.ll_unanswered);
            ll_unanswered.setVisibility(View.VISIBLE);
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(unansweredView);
        } else {
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(dateTimeLayout);
            LinearLayout llParentDateTimeParent = (LinearLayout) dateTimeLayout.findViewById(R.id.llParentDateTimeParent);
            LinearLayout ll_dateTime = (LinearLayout) dateTimeLayout.findViewById(R.id.ll_dateTime);
            TextView tv_dateTime = (TextView) dateTimeLayout.findViewById(R.id.tv_dateTime);
            LinearLayout ll_dateTimeClick = (LinearLayout) dateTimeLayout.findViewById(R.id.ll_dateTimeClick);
            llParentDateTimeParent.setVisibility(View.VISIBLE);
            ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

            setBackgroundAndMarginsForBranchesIfAny(holder, llParentDateTimeParent, holder.llDottedVerticalLineAllQuestions, moduleItemModel);

            ll_dateTime.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_datetime));
            updateItemModelForItemsWithSingleOptionModel(moduleItemModel, holder);
            // An empty UserValue means no answer yet. The display format depends on the first
            // schema attribute: "Date" uses the app date format, "Time" uses "HH:mm", and anything
            // else uses date and time.
            if (!moduleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Date")) {
                    tv_dateTime.setText( DateTimeHelper.formattedDateString(moduleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue(), DateFormatManager.INSTANCE.getDateFormat()));
                } else if (moduleItemModel.realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Time")) {
                    tv_dateTime.setText(DateTimeHelper.formattedDateString(moduleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue(), "HH:mm"));
                } else {
                    tv_dateTime.setText(DateTimeHelper.formattedDateString(moduleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue(), DateFormatManager.INSTANCE.getDateAndTimeFormat()));
                }
            } else {
                String selectDate = context.getString(R.string.select_date);
                String selectTime = context.getString(R.string.select_time);
                String selectDateAndTime = context.getString(R.string.select_date_and_time);

                // With no schema attributes, the prompt falls back to select_date. The click
                // handler below also opens the calendar in that case.
                if (moduleItemModel.realmGet$isItemSchemaAttributes().size() > 0) {
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Date")) {
                        tv_dateTime.setText(context.getString(R.string.select_date));
                    } else if (moduleItemModel.realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Time")) {
                        tv_dateTime.setText(selectTime);
                    } else {
                        tv_dateTime.setText(selectDateAndTime);
                    }
                } else {
                    tv_dateTime.setText(selectDate);
                }
            }

            if (!isResultSummary) {
                // The picker opens according to the same schema value, with the calendar as the
                // fallback for an empty attribute list.
                ll_dateTimeClick.setOnClickListener(view -> {
                    if (moduleItemModel.realmGet$isItemSchemaAttributes().isEmpty())
                        isShowCalender(holder, position, tv_dateTime);
                    else if (moduleItemModel.realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Date"))
                        isShowCalender(holder, position, tv_dateTime);
                    else if (moduleItemModel.realmGet$isItemSchemaAttributes().get(0).realmGet$Value().equalsIgnoreCase("Time"))
                        isShowTime(holder, position, tv_dateTime);
                    else
                        isShowCalenderAndDate(holder, position, tv_dateTime);
                });
                // The reset option is considered only outside the result summary, where answers
                // can still change.
                enableResetButtonIfQuestionNonMandatory(moduleItemModel, holder);
            }
            // Image before/after
            QuestionImageBeforeAfterHelperClass beforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llParentDateTimeParent, moduleItemModel, holder.llItemTextParent, holder.llItemText);
            beforeAfterHelperClass.setImageBeforeAfter();
        }
    }
}
