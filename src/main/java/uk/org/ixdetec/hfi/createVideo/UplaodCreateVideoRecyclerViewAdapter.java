/*
 * Shows a list of photo and video records as grid cells in reverse order, so the last element of
 * mediaModels appears first. Each bind fills the thumbnail, status icon, duration, info badge and
 * selection checkbox, and wires taps to bottom sheets. Each sheet row is tagged with its localized
 * label, and doneActionAccordingToTag turns that tag into playback, editing, photo viewing or the
 * rename dialog on the host activity. Selection state is kept both on each model
 * (isInSelectionMode, isFileSelected) and in mediaModelsSelected; the checkbox listener keeps them
 * in step and enableDisableMultiSelection resets them. The context must be a CreateVideoActivity,
 * because many paths cast it to one.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CreateTraining.OpenPhotoNew;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.FlutterHelpers.VideoEditorHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;

public class UplaodCreateVideoRecyclerViewAdapter extends RecyclerView.Adapter<UplaodCreateVideoRecyclerViewAdapter.ItemHolder> {

    /**
     * Raw list whose elements are cast to CreateTraininMediaModel. The adapter keeps the caller's
     * list itself, so the removals made here change that list too.
     */
    public List mediaModels;
    public Context context;
    public ProgressBar pbProcessing;
    public String selectedTabName;
    public static ArrayList positions = new ArrayList();
    /**
     * A RealmList created with new is an unmanaged in-memory list. It holds the checked media in
     * the order they were checked, and getFilePathList reads it.
     */
    public List<CreateTraininMediaModel> mediaModelsSelected = new RealmList<>();
    /**
     * Passed on to the upload service when a failed item is resent.
     */
    public boolean isErgonomicsTab;
    /**
     * Set true by doneActionAccordingToTag when the edit title or info row is chosen; nothing in
     * this class sets it back to false.
     */
    public boolean isEditTitle = false;

    /**
     * Stores the caller's list and progress bar by reference, so later changes on either side are
     * visible to the other.
     */
    public UplaodCreateVideoRecyclerViewAdapter(Context c, List mediaModel, ProgressBar progressBar, String tabName, boolean isErgonomicsTabSelected) {
        context = c;
        pbProcessing = progressBar;
        selectedTabName = tabName;
        mediaModels = mediaModel;
        isErgonomicsTab = isErgonomicsTabSelected;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Every cell uses the same layout, so viewType is ignored.
        view = LayoutInflater.from(context).inflate(R.layout.create_video_cell, parent, false);

        return new ItemHolder(view, UplaodCreateVideoRecyclerViewAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int pos) {

        // Maps adapter position to list index from the end. With 5 items, position 0 binds index 4
        // and position 4 binds index 0.
        int reverseIndex = getItemCount() - pos - 1;

        CreateTraininMediaModel boundMedia = (CreateTraininMediaModel) mediaModels.get(reverseIndex);
        // The tag records which model this holder currently shows; SetThumbNailAsynceTask compares
        // against it before applying a late thumbnail.
        holder.itemView.setTag(boundMedia);

        CreateTraininMediaModel singleMedia = boundMedia;

        if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
            // The photo is decoded straight from its local path. The duration label is hidden
            // because a photo has no duration.
            Bitmap bmp = BitmapFactory.decodeFile(singleMedia.realmGet$mediaLocalPath());
            holder.ivButtonImage.setImageBitmap(bmp);
            holder.tvVideoDuration.setVisibility(View.GONE);
        } else if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
            setVideoThumnailAndClickEvents(singleMedia, holder);
        }

        /*
         * Set Media State Image
         * */
        Ut.setStatusImage(holder.istatusImageview, singleMedia.realmGet$isMediaStatus());

        // The status icon is hidden for NOT_UPLOADED and "Sent" and shown for any other status,
        // such as "Failed", "Sending" or "Pending".
        if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase(ReportStatus.NOT_UPLOADED) || singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sent")) {
            holder.istatusImageview.setVisibility(View.GONE);
            holder.llStatusImageview.setVisibility(View.GONE);
        } else {
            holder.istatusImageview.setVisibility(View.VISIBLE);
            holder.llStatusImageview.setVisibility(View.VISIBLE);
        }
        // The close button is hidden on every bind, but its listener below is still attached.
        holder.ivButtonImageClose.setVisibility(View.GONE);

        /*
         * Offer resend on click of the state image
         * (If upload failed)
         * */
        holder.istatusImageview.setOnClickListener(view -> {
            // Only a "Failed" status offers resend; tapping the icon in any other state does
            // nothing.
            if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Failed")) {
                showResendBottomSheet(singleMedia);
            }
        });

        /*
         * Close (X) button removes the media unless it is being uploaded
         * */
        holder.ivButtonImageClose.setOnClickListener(v -> {

                    // Deletion is refused while the item is "Sending" or "Pending"; the thumbnail
                    // shakes as feedback.
                    if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sending") || singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Pending")) {
                        Ut.showMessage(context, Messages.getUploadingPleaseWait());
                        Ut.shakeView(holder.ivButtonImage);
                    } else {
                        // Passes the adapter position, not the list index;
                        // removeSingleMediaFromRealm converts it back with the same reverse
                        // formula.
                        showMediaRemoveConfirmationAlert(singleMedia, pos);
                    }

                }
        );

        /*
         * Show or Hide Media Options BottomSheet
         * */
        holder.ivButtonImage.setOnClickListener(v -> {
            // In selection mode a tap is forwarded to the checkbox, so its listener runs the same
            // selection rules as a direct tap.
            if (singleMedia.realmGet$isInSelectionMode()) {
                holder.checkBox.performClick();
            } else {
                if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sending")) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    showBottomSheetForAddMedia(singleMedia);
                }
            }
        });

        /*
         * Show or Hide Media Options BottomSheet
         * */
        holder.playLayout.setOnClickListener(v -> {

            if (singleMedia.realmGet$isInSelectionMode())
            {
                holder.checkBox.performClick();
            } else
            {
                if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sending"))
                {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else
                {
                    // A "Sent" item opens the sheet at once. An unsent video whose description or
                    // tags are empty does nothing here; the info icon is the way to fill them.
                    // Every other case opens the sheet.
                    if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sent"))
                    {
                        //no need to fill out form
                        showBottomSheetForAddMedia(singleMedia);

                    } else if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)
                            && (singleMedia.realmGet$description().isEmpty() || singleMedia.realmGet$collectionTags().isEmpty())){
                        //Required info not filled yet, no options shown
                    }
                    else
                    {
                        showBottomSheetForAddMedia(singleMedia);
                    }
                }
            }
        });

        /*
         * Show Video Icon
         * if MediaType is Video
         * */
        if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
            holder.playLayout.setVisibility(View.VISIBLE);
        } else {
            holder.playLayout.setVisibility(View.GONE);
        }

        /*
         * Show or Hide Check Box for Selection Mode
         * */
        if (singleMedia.realmGet$isInSelectionMode()) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.ivButtonImageClose.setVisibility(View.GONE);
            // Rebinding a checked item adds it back to the selection list if it is missing; the
            // contains check stops duplicates when a cell is bound again.
            if (singleMedia.realmGet$isFileSelected()) {
                /*
                 * Keep selected media in the selection list
                 * */
                if (!mediaModelsSelected.contains(singleMedia))
                    mediaModelsSelected.add(singleMedia);

                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            /*
             * Dim out Main_frame or Full cell and Show Checkbox UI
             * */
            holder.ivButtonImage.setAlpha((float) 0.5);
            // Every cell in selection mode is dimmed to 0.5 on bind, even a checked one. Only the
            // checkbox listener raises a cell to full opacity.
            holder.main_frame.setAlpha((float) 0.5);

        } else {
            holder.ivButtonImage.setAlpha((float) 1.0);
            holder.main_frame.setAlpha((float) 1.0);
            holder.checkBox.setVisibility(View.GONE);
        }

        // The leading minus on state_checked matches the not-checked state, so unchecked boxes are
        // grey and checked boxes are blue.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.rgb(207, 207, 207),
                        Color.rgb(25, 118, 210)
                }
        );
        holder.checkBox.setSupportButtonTintList(colorStateList);
        holder.checkBox.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));

        /* Checkbox UI
         * Selection List for Checkbox to Show Selected Ones in Multiple Selection
         * */
        holder.checkBox.setOnClickListener(v -> {
            // In deleting mode any item may be selected. Otherwise a video is refused only when
            // its description and its tags are both empty. For example, a video with a description
            // but no tags passes this check.
            if (((CreateVideoActivity) context).isInDeletingMode) {
                // no required-info check while deleting
            } else if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)
                    && singleMedia.realmGet$description().isEmpty() && singleMedia.realmGet$collectionTags().isEmpty())
            {
                ((CheckBox) v).setChecked(false);
                // The click has already toggled the box, so setChecked(false) undoes the toggle
                // before the error snackbar shows.
                Ut.showErrorMessageSnackBar(context.getString(R.string.fill_required_information_message), context);
                return;
            }

            /*
             * Add to or remove from the selection list
             * */
            if (((CheckBox) v).isChecked()) {
                // Checking adds the item and restores full opacity; unchecking removes it and dims
                // it to 0.5 again.
                mediaModelsSelected.add(singleMedia);
                singleMedia.realmSet$isFileSelected(true);
                holder.ivButtonImage.setAlpha((float) 1.0);
                holder.main_frame.setAlpha((float) 1.0);
            } else {
                mediaModelsSelected.remove(singleMedia);
                singleMedia.realmSet$isFileSelected(false);
                holder.ivButtonImage.setAlpha((float) 0.5);
                holder.main_frame.setAlpha((float) 0.5);
            }
            ((CreateVideoActivity) context).setCountToUploadButton(mediaModelsSelected.size());
        });

        /*
         * Fill missing name or description of already saved files
         * */
        if (singleMedia.realmGet$displayFileName() != null && singleMedia.realmGet$description() != null) {
        } else {
            // Runs when either displayFileName or description is null; fills the missing field and
            // saves the record.
            handleLegacyNullFields(singleMedia);
        }

        // Read after the fill above, so a missing name has already been replaced by fileName.
        String fileNAme = singleMedia.realmGet$displayFileName();

        holder.tvVideoTitle.setText(fileNAme);

        if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
            // The duration is measured from the local file on every bind of a video.
            String time = Ut.getDurationStringAccordingToTime(Ut.getMediaDurationInMilliseconds(context, singleMedia.realmGet$mediaLocalPath()));
            holder.tvVideoDuration.setText(time);
            holder.tvVideoDuration.setVisibility(View.VISIBLE);
        }


        // Cell size is set again on each bind, because the tablet and phone branches change
        // different views.
        setGridCellHeightWith(holder);

        holder.main_frame.setOnClickListener(v -> {

            if (singleMedia.realmGet$isInSelectionMode()) {
                holder.checkBox.performClick();
            }
            else
                {
                if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sending")) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    showBottomSheetForAddMedia(singleMedia);
                }
            }
        });

        // Starts hidden, then shows only for unsent videos missing a description or tags. Photos
        // and "Sent" items never show it.
        holder.ivInfo.setVisibility(View.GONE);
        if (!singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sent"))
        {
            if (singleMedia.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video))
            {
                if (singleMedia.realmGet$description().isEmpty() || singleMedia.realmGet$collectionTags().isEmpty()){
                    holder.ivInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivInfo.setVisibility(View.GONE);
                }
            }
        }

        holder.ivInfo.setOnClickListener(v->
        {
            // Ignored in selection mode, so a tap there cannot open the dialog while items are
            // being chosen.
            if (!singleMedia.realmGet$isInSelectionMode())
            {
                ((CreateVideoActivity)context).showAlertForRenamingAndTags(singleMedia, false, true);

            }
        });
    }

    /**
     * On tablets, cv_main gets half the width value minus the value for 18, with height from the
     * value for 107. If Ut.getWidthOfScreen gives 1200, Ut.getPixelFromDp(context, 0) gives 0 and
     * Ut.getPixelFromDp(context, 18) gives 36, then width is 1200 / 2 − 36 = 564. On phones,
     * main_frame takes the full width value with height from the value for 80.
     */
    public final void setGridCellHeightWith(ItemHolder holder) {

        int calculatedScreenWidth = Ut.getWidthOfScreen(context);

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // The padding subtracted here is whatever Ut.getPixelFromDp returns for 0.
            int paddingWidthInsideHorizontalRecyclerView = (int) Ut.getPixelFromDp(context, 0);
            int totalAvailableWidth = calculatedScreenWidth - paddingWidthInsideHorizontalRecyclerView;
            int width = totalAvailableWidth / 2;
            int margin = (int) Ut.getPixelFromDp(context, 18);
            int ninediff = width - margin;
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(ninediff,
                    (int) Ut.getPixelFromDp(context, 107));


            // Margins come from the values for 5 on the left and right, 0 on top and 3 on the
            // bottom.
            params.setMargins((int) Ut.getPixelFromDp(context, 5),
                    (int) Ut.getPixelFromDp(context, 0),
                    (int) Ut.getPixelFromDp(context, 5),
                    (int) Ut.getPixelFromDp(context, 3));

            holder.cv_main.setLayoutParams(params);

        } else {

            // The phone branch sets main_frame rather than cv_main, and it uses FrameLayout
            // parameters.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Ut.getWidthOfScreen(context),
                    (int) Ut.getPixelFromDp(context, 80)
            );
            holder.main_frame.setLayoutParams(params);
        }
    }

    /**
     * Returns local paths in the order the items were selected; the list is empty when nothing is
     * selected.
     */
    public ArrayList getFilePathList()
    {
        ArrayList list=new ArrayList();
        for (CreateTraininMediaModel singleMedia:mediaModelsSelected) {
            list.add(singleMedia.realmGet$mediaLocalPath());
        }
        return list;
    }

    /**
     * Builds a two-row sheet: Resend restarts the upload, and Cancel only closes the sheet.
     */
    public final void showResendBottomSheet(CreateTraininMediaModel singleMedia) {
        List list = new ArrayList();
        list.add(Messages.getBtnResend());
        list.add(Messages.getCancelButton());
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((CreateVideoActivity) context).getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        TextView tv = (TextView) sheetView.findViewById(R.id.tv_title);
        LinearLayout ll_row_parent = (LinearLayout) sheetView.findViewById(R.id.fragment_history_menu_bottom);


        tv.setVisibility(View.GONE);
        mBottomSheetDialog.setContentView(sheetView);
        // The sheet is shown before its rows are added; the rows are appended into the container
        // of the sheet already on screen.
        mBottomSheetDialog.show();

        for (int i = 0; i < list.size(); i++) {
            final View single_row = ((CreateVideoActivity) context).getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);

            ImageView icon = (ImageView) single_row.findViewById(R.id.iv_icon);
            TextView text1 = (TextView) single_row.findViewById(R.id.tv_text);
            String currentLabel = (String) list.get(i);

            // The row's label becomes its tag, and the click handler compares that tag against the
            // Resend label.
            if (currentLabel.equalsIgnoreCase(Messages.getBtnResend())) {
                icon.setImageResource(R.drawable.outline_refresh_black_18dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(Dialogs.getBtnCancel())) {
                icon.setImageResource(R.drawable.ic_close_black_24dp);
                single_row.setTag(currentLabel);
            }
            text1.setText(currentLabel);


            ll_row_parent.addView(single_row);
            single_row.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (((String) single_row.getTag()).equalsIgnoreCase(Messages.getBtnResend())) {
                        // Each resend creates a new service instance. The shared progress bar is
                        // made visible and reset to 0 before the upload starts.
                        CreateVideoMediaUploadService mediaUploadService = new CreateVideoMediaUploadService();
                        pbProcessing.setVisibility(View.VISIBLE);
                        pbProcessing.setProgress(0);
                        mediaUploadService.startUploading(context, singleMedia, pbProcessing, isErgonomicsTab);
                    }
                    // The sheet closes after any row is tapped, including Resend.
                    mBottomSheetDialog.cancel();
                }
            });

        }
    }

    public final void setVideoThumnailAndClickEvents(CreateTraininMediaModel singleMedia, UplaodCreateVideoRecyclerViewAdapter.ItemHolder holder) {

        try {
            // The thumbnail is built on the thread pool, so several cells can load at once. A
            // failure to schedule the task is only printed.
            new SetThumbNailAsynceTask(holder, singleMedia).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMediaRemoveConfirmationAlert(CreateTraininMediaModel singleMedia, int pos) {
        // The dialog is not cancelable, so the user must press yes or no to close it.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        builder1.setTitle(context.getResources().getString(R.string.delete_btn));
        builder1.setCancelable(false);
        String message = context.getResources().getString(R.string.sure_delete);
        builder1.setMessage(message);
        builder1.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // A failure during removal is printed and the dialog still closes.
                    removeSingleMediaFromRealm(singleMedia, pos);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.cancel();
            }
        });

        builder1.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder1.show();

    }

    public final void removeSingleMediaFromRealm(CreateTraininMediaModel singleMedia, int pos) {
        // Cancels any open transaction on this instance first, because Realm's executeTransaction
        // cannot begin while a transaction is already open.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Records are matched by timeCreated, so every record sharing that timestamp is
                // deleted together.
                RealmResults<CreateTraininMediaModel> mediaModel = realm.where(CreateTraininMediaModel.class).equalTo("timeCreated", singleMedia.realmGet$timeCreated()).findAll();
                if (mediaModel != null)
                    mediaModel.deleteAllFromRealm();
            }
        });
        Ut.closeRealmInstance(realm);
        // The close-button listener passes the adapter position, which counts from the end of
        // mediaModels as in onBindViewHolder.
        mediaModels.remove(getItemCount() - pos - 1);
        try {
            // The file is deleted after the Realm record and the list entry are gone. The result
            // of delete is not checked, and exceptions are printed.
            File file = new File(singleMedia.realmGet$mediaLocalPath());
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A full refresh rebinds every cell, so the positions captured by the close listeners
        // match the shortened list.
        notifyDataSetChanged();
        // Shows the empty-state label on the activity once the last item is removed.
        if (mediaModels.size() > 0) {

            ((CreateVideoActivity)context).tvNoMedia.setVisibility(View.GONE);
        } else {
            ((CreateVideoActivity)context).tvNoMedia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mediaModels.size();
    }

    /**
     * Sets selection mode on every model and clears every model's checked flag and the selection
     * list. A null or empty list leaves everything untouched, including mediaModelsSelected.
     */
    public void enableDisableMultiSelection(boolean isSelectionEnable) {

        if (mediaModels != null && !mediaModels.isEmpty())
        {
            for (CreateTraininMediaModel singleMedia: ((List<CreateTraininMediaModel>)mediaModels))
            {
                singleMedia.realmSet$isInSelectionMode(isSelectionEnable);
                singleMedia.realmSet$isFileSelected(false);
                mediaModelsSelected.clear();
            }

            // Rebinding shows or hides checkboxes and applies the dimming for the new mode.
            notifyDataSetChanged();
        }
    }

    /**
     * Sheet rows come from getStringListForBottomSheet. Each label that matches a known string
     * gets an icon and is stored as the row's tag; a tap passes that tag to
     * doneActionAccordingToTag.
     */
    public final void showBottomSheetForAddMedia(CreateTraininMediaModel singleMedia) {

        List list = getStringListForBottomSheet(singleMedia);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((CreateVideoActivity)context).getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        TextView tv = (TextView) sheetView.findViewById(R.id.tv_title);
        LinearLayout ll_row_parent = (LinearLayout) sheetView.findViewById(R.id.fragment_history_menu_bottom);

        tv.setVisibility(View.GONE);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        for (int i = 0; i < list.size(); i++) {
            final View single_row = ((CreateVideoActivity)context).getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);

            ImageView icon = (ImageView) single_row.findViewById(R.id.iv_icon);
            TextView text1 = (TextView) single_row.findViewById(R.id.tv_text);
            String currentLabel = (String) list.get(i);
            if (currentLabel.equalsIgnoreCase(context.getString(R.string.play_video_translated))) {
                icon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.edit_audio_translated))) {
                icon.setImageResource(R.drawable.ic_edit_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.add_more_clip_translated))) {
                icon.setImageResource(R.drawable.video_out_line);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.edit_video))) {
                icon.setImageResource(R.drawable.ic_edit_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.add_symbol_translated))) {
                icon.setImageResource(R.drawable.ic_draw_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.view_photo_translated))) {
                icon.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.edit_title_translated))
                    ||currentLabel.equalsIgnoreCase(context.getString(R.string.edit_info))
                    ||currentLabel.equalsIgnoreCase(context.getString(R.string.edit_info_translated))) {
                icon.setImageResource(R.drawable.ic_info_black_24dp);
                single_row.setTag(currentLabel);
            } else if (currentLabel.equalsIgnoreCase(context.getString(R.string.cancel_translated))) {
                icon.setImageResource(R.drawable.ic_close_black_24dp);
                single_row.setTag(currentLabel);
            } else if(currentLabel.equalsIgnoreCase(context.getString(R.string.add_audio_translated))) {
                icon.setImageResource(R.drawable.ic_edit_black_24dp);
                // Only the add-audio row tints its icon black.
                icon.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                single_row.setTag(currentLabel);
            }
            text1.setText(currentLabel);


            ll_row_parent.addView(single_row);
            single_row.setOnClickListener(v -> {

                // The action runs first, then the sheet closes.
                doneActionAccordingToTag((String) single_row.getTag(), singleMedia);
                mBottomSheetDialog.cancel();
            });
        }
    }

    /**
     * Tags are compared with exact equals, while the sheet matched them ignoring case. Cancel
     * matches no branch here, so picking it only closes the sheet. The edit-audio, add-clip and
     * add-symbol labels also trigger no action here.
     */
    public final void doneActionAccordingToTag(String tag, CreateTraininMediaModel singleMedia) {

        String playVideoTag = context.getString(R.string.play_video_translated);
        String editVideoTag = context.getString(R.string.edit_video);
        String editTitleTag = context.getString(R.string.edit_title_translated);
        String editInfoTag = context.getString(R.string.edit_info_translated);
        String viewTag = context.getString(R.string.view_photo_translated);
        String addAudioTag = context.getString(R.string.add_audio_translated);

        // Plays the local file and passes an empty string as the third argument.
        if (tag.equals(playVideoTag)) {
            Ut.playVideo(context, singleMedia.realmGet$mediaLocalPath(), "");
        } else if (tag.equals(editTitleTag) || tag.equals(editInfoTag))
        {
            ((CreateVideoActivity)context).showAlertForRenamingAndTags(singleMedia, true, false);
            // The flag is set after the rename dialog has been asked to open.
            isEditTitle = true;

        } else if (tag.equals(viewTag))
        {
            viewPhotoIntent(singleMedia);
        } else if (tag.equals(addAudioTag))
        {
            addAudioToImage(singleMedia);
        }
        else if (tag.equals(editVideoTag))
        {
            // The editor receives the local path under the "videoPath" extra.
            Intent intent = new Intent(context, VideoEditorHelperActivity.class);
            intent.putExtra("videoPath", singleMedia.realmGet$mediaLocalPath());
            context.startActivity(intent);
        }
    }

    /**
     * Without microphone permission it only asks the activity to request it and returns; the user
     * must pick the option again once permission is granted.
     */
    public final void addAudioToImage(CreateTraininMediaModel singleMedia) {
        MarshMallowPermission mashMellowPermission = new MarshMallowPermission(((CreateVideoActivity)context));
        if (!mashMellowPermission.checkRecodAudioPermission()) {
            ((CreateVideoActivity)(context)).requestPermissionForMicroPhone(mashMellowPermission);
        }
        else
        {
            Intent intent = new Intent(context, SingleFrameVideo.class);
            intent.putExtra("ImagePath",singleMedia.realmGet$mediaLocalPath());
            intent.putExtra("ReportType",2);
            intent.putExtra("TimeCreate",singleMedia.realmGet$timeCreated());
            intent.putExtra("isFileChoosen",singleMedia.realmGet$isFileChoosen());
            ((CreateVideoActivity)context).startActivityForResult(intent,250);
        }
    }

    /**
     * Opens the photo viewer with its path, chosen flag, status and timeCreated. isFromCreateVideo
     * is true only when the tab name is "Uploaded", ignoring case.
     */
    public final void viewPhotoIntent(CreateTraininMediaModel singleMedia)
    {
        Intent intent = new Intent(context, OpenPhotoNew.class);
        intent.putExtra("VideoPath",singleMedia.realmGet$mediaLocalPath());
        intent.putExtra("isFileChoosen",singleMedia.realmGet$isFileChoosen());
        intent.putExtra("status",singleMedia.realmGet$isMediaStatus());

        if(selectedTabName.equalsIgnoreCase("Uploaded"))
        {
            intent.putExtra("isFromCreateVideo", true);
        }
        else
        {
            intent.putExtra("isFromCreateVideo", false);
        }

        intent.putExtra("TimeCreate",singleMedia.realmGet$timeCreated());
        ((CreateVideoActivity)context).startActivity(intent);
    }

    /**
     * The switch is case-sensitive, so only exactly "video" or "photo" gives options. Any other
     * value gives an empty list and an empty sheet.
     */
    public final ArrayList getStringListForBottomSheet(CreateTraininMediaModel singleMedia) {

        switch (singleMedia.realmGet$mediaType()) {
            case "video":
                return getAddVideoOptions(singleMedia);
            case "photo":
                return getAddPhotoOptions(singleMedia);
            default:
                return new ArrayList();
        }
    }

    /**
     * A sent photo offers view and cancel. An unsent photo also offers edit title between them.
     */
    public final ArrayList getAddPhotoOptions(CreateTraininMediaModel singleMedia) {
        ArrayList options = new ArrayList();
        if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sent")) {

            /**
             * After file uploaded
             */
            options.add(context.getString(R.string.view_photo_translated));
            options.add(context.getString(R.string.cancel_translated));
        } else {
            options.add(context.getString(R.string.view_photo_translated));
            options.add(context.getString(R.string.edit_title_translated));
            options.add(context.getString(R.string.cancel_translated));
        }
        return options;
    }

    /**
     * A sent video offers play and cancel. An unsent video adds edit info and edit video before
     * cancel.
     */
    public final ArrayList getAddVideoOptions(CreateTraininMediaModel singleMedia) {
        ArrayList options = new ArrayList();
        if (singleMedia.realmGet$isMediaStatus().equalsIgnoreCase("Sent"))
        {

            /**
             * After file uploaded*/
            options.add(context.getString(R.string.play_video_translated));
            options.add(context.getString(R.string.cancel_translated));
        } else {
            options.add(context.getString(R.string.play_video_translated));
            options.add(context.getString(R.string.edit_info_translated));
            options.add(context.getString(R.string.edit_video));
            options.add(context.getString(R.string.cancel_translated));
        }
        return options;
    }

    /**
     * Holds the holder and model from the moment of binding, so a late result can be checked
     * against the holder's current tag.
     */
    public class SetThumbNailAsynceTask extends AsyncTask<String, String, Bitmap> {

        public ItemHolder holder;
        public CreateTraininMediaModel singleMedia;

        public SetThumbNailAsynceTask(ItemHolder itemHolder, CreateTraininMediaModel media) {
            holder = itemHolder;
            singleMedia = media;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // Clears the previous bitmap so a recycled cell does not briefly show another
                // item's thumbnail; the spinner is shown while loading.
                holder.ivButtonImage.setImageBitmap(null);
                holder.ivButtonImage.destroyDrawingCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.mediaProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {

                // Can return null when no frame is read; an exception is printed and null is
                // returned.
                bitmap = ThumbnailUtils.createVideoThumbnail(singleMedia.realmGet$mediaLocalPath(),
                        MediaStore.Video.Thumbnails.MINI_KIND);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap CaptureBitmap) {
            super.onPostExecute(CaptureBitmap);
            // Applies the bitmap only if the holder still shows this same model (reference
            // equality on the tag). Otherwise the result is dropped, and the spinner hides in both
            // cases.
            if (CaptureBitmap != null && holder.itemView.getTag() == singleMedia)
            {
                holder.ivButtonImage.setImageBitmap(CaptureBitmap);
            }
            holder.mediaProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once per inflated cell and keeps a reference to the owning
     * adapter.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public UplaodCreateVideoRecyclerViewAdapter parent;

        public AdCircleProgress progress;
        public ProgressBar mediaProgress;

        public FrameLayout main_frame;

        public ImageView ivButtonImage, ivButtonImageClose, ivInfo;

        public AnimationStatusView istatusImageview;

        public AppCompatCheckBox checkBox;

        public TextView tvVideoTitle, tvVideoDuration;

        public LinearLayout llStatusImageview, playLayout;

        public CardView cv_main;

        public ItemHolder(final View itemView, final UplaodCreateVideoRecyclerViewAdapter mparent) {
            super(itemView);

            parent = mparent;

            progress = (AdCircleProgress) itemView.findViewById(R.id.progress);
            mediaProgress = (ProgressBar) itemView.findViewById(R.id.mediaProgress);

            main_frame = (FrameLayout) itemView.findViewById(R.id.main_frame);
            playLayout = (LinearLayout) itemView.findViewById(R.id.playLayout);
            ivButtonImage = (ImageView) itemView.findViewById(R.id.iv_button_image);

            istatusImageview = (AnimationStatusView) itemView.findViewById(R.id.istatusImageview);
            ivButtonImageClose = (ImageView) itemView.findViewById(R.id.iv_button_image_close);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkBox);
            tvVideoTitle = (TextView) itemView.findViewById(R.id.tvVideoTitle);
            tvVideoDuration = (TextView) itemView.findViewById(R.id.tvVideoDuration);

            llStatusImageview = (LinearLayout) itemView.findViewById(R.id.llStatusImageview);
            cv_main = (CardView) itemView.findViewById(R.id.cv_main);
            ivInfo = (ImageView) itemView.findViewById(R.id.iv_info);
        }

    }

    /**
     * A missing display name falls back to fileName and a missing description becomes empty, then
     * the record is saved through the activity. Once filled, these fields stop the bind from
     * calling this again.
     */
    public final void handleLegacyNullFields(CreateTraininMediaModel singleMedia) {

        if (singleMedia.realmGet$displayFileName() == null) {
            singleMedia.realmSet$displayFileName(singleMedia.realmGet$fileName());
        }

        if (singleMedia.realmGet$description() == null) {
            singleMedia.realmSet$description("");
        }
        ((CreateVideoActivity)context).insertModelToRealm(singleMedia);
    }
}
