/*
 * Static helpers for a create-action screen. They look up a trainee by ID on a background task,
 * show date and time pickers, and build media tiles inside a LinearLayout. Lookup and picker
 * results reach the screen only when the Context is an ISCreateActionActivity.
 * addImageViewprogrammatically picks a path for each stored item and passes it to
 * settingPimageHorizontalProgrammatically, where the mode number chooses the layout, size and
 * delete rules. Taps go through onImageClickListner or showViewDeleteAlert, either to viewing or
 * to removeMediaALert, which edits the activity's actionModel lists and then detaches the tile
 * views.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.RealmList;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionWebManager;

/**
 * Declared abstract and holding only static members, so every helper is called on the class and no
 * instance is created.
 */
public abstract class ISeFolderUtilsNew {


    /**
     * Starts the lookup and returns at once; the result arrives later in
     * VerifyIDTask.onPostExecute on the main thread.
     */
    public static void verify_ID(String trID, Context context) {
        TaskHelper.execute(new VerifyIDTask(trID, context));
    }

    /**
     * Sets its result fields in doInBackground and reads them in onPostExecute, which AsyncTask
     * runs afterwards on the main thread, so no extra locking is used. The execute arguments are
     * ignored because the ID and Context come through the constructor.
     */
    public static class VerifyIDTask extends AsyncTask<String, Void, Void> {
        public String traineUserID;
        public String traineeName;
        /**
         * Stays false unless a response arrives whose first UserDetail entry has a non-empty
         * UserID; any exception in the background step also leaves it false.
         */
        public boolean flag = false;
        public String trID;
        public Context context;



        public VerifyIDTask(String trID, Context context) {
            this.trID = trID;
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);

        }

        @Override
        public Void doInBackground(String... params) {
            try {

                // The trainee ID is appended as the last segment of the request path under the
                // base URL from DownloadBaseData; a null response counts as a failed lookup.
                JSONObject jObject = JSONParser.getJsonObject(DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetUserDetailByTRID/"+ trID);

                if (jObject != null) {

                    JSONArray jsonarray = jObject.getJSONArray("UserDetail");

                    // Only the first entry is used. An empty array makes getJSONObject(0) throw,
                    // so the catch below leaves flag false.
                    JSONObject jsonobject = jsonarray.getJSONObject(0);
                  traineeName = Ut.getString("UserName", jsonobject);
                   traineUserID = Ut.getString("UserID", jsonobject);


                    // A user counts as found when UserID is not empty. A null ID throws and is
                    // logged, which leaves flag false.
                    if (traineUserID.length() > 0) {
                        flag = true;
                    }


                } else {
                    // Makes the failure case explicit for a null response, matching what the catch
                    // leaves on an exception.
                    flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            Ut.hideLoader();
            try {
                // On success the name and user ID go to the activity only if it is an
                // ISCreateActionActivity, and any other Context gets nothing. On failure the
                // Context is cast to BaseActivity to show the wrong-ID-or-offline message, and a
                // failed cast is caught and printed below.
                if (flag) {


                    if (context instanceof ISCreateActionActivity) {
              ((ISCreateActionActivity) context).updateModelAndUI(trID,traineeName,traineUserID);


                    }


                } else {

                    ((BaseActivity) context).showMessage(Messages.getWrongIdOrNoInternet());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The picker opens on today's date. The picked date goes to
     * ISCreateActionActivity.updateCalenderDate after DateTimeHelper converts it. Context must be
     * a FragmentActivity, and a failed cast or show is reported as a toast holding the exception
     * text.
     */
    public static void showCalenderForDate(final Context context) {
        Activity activity = (Activity) context;
        DatePickerDialog mDatePicker;

        final Calendar c = Calendar.getInstance();
        mDatePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePickerDialog datePicker, int selectedyear, int monthOfYear, int dayOfMonth) {

                // monthOfYear counts from zero, so one is added, and day and month are not
                // zero-padded: day 5 with monthOfYear 2 gives "5/3/" followed by the year.
                String selectedDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + selectedyear;

                if (context instanceof ISCreateActionActivity) {
                    ((ISCreateActionActivity) context).updateCalenderDate(DateTimeHelper.dateForActionCreateCalender(selectedDate));
                }

            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) // set current date into
        // datepicker
        );
        mDatePicker.setAccentColor(context.getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));

        try {
            Calendar now = Calendar.getInstance();
            mDatePicker.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "Datepickerdialog");
            // Applied right after show, this makes today the earliest selectable day, so past
            // dates cannot be picked.
            mDatePicker.setMinDate(now);

        } catch (Exception e) {
            String err = e.toString();
            Toast.makeText(context, "" + err, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Opens a 24-hour time picker set to the current time. inspectionDate decides whether times
     * before now are blocked, and startTime, as "HH:mm", sets the starting selection. The picked
     * time goes to ISCreateActionActivity.updateTime.
     */
    public static void showTime(final Context context, String inspectionDate, String startTime) {
        Activity activity = (Activity) context;
        final Calendar c = Calendar.getInstance();
        Calendar now;
        now = Calendar.getInstance();
        Date d = now.getTime();

        TimePickerDialog mTimePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                try {
                    // Hours and minutes are zero-padded to two digits, so 9 and 5 become "09:05";
                    // seconds are dropped.
                    String time = String.format("%02d", hourOfDay) +
                            ":" + String.format("%02d", minute);

                    if (context instanceof ISCreateActionActivity) {
                        ((ISCreateActionActivity) context).updateTime(time);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, d.getHours(), d.getMinutes(), d.getSeconds(), true);

        mTimePicker.setAccentColor(activity.getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));


        try {
            mTimePicker.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "TimepickerDialog");
            try {
                // Only a NumberFormatException is handled here. A null startTime or one without a
                // colon throws past this catch, and the outer catch then ends the method, so no
                // minimum time is set.
                String[] spilitTime = startTime.split(":");
                mTimePicker.setStartTime(Integer.parseInt(spilitTime[0]), Integer.parseInt(spilitTime[1]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A date of today or earlier blocks times before the current moment. For today at
            // 10:30 the earliest time is 10:30, and a future date leaves all times open.
            if (onTimeDateValidation(inspectionDate, activity)) {
                final Calendar c1 = Calendar.getInstance();

                mTimePicker.setMinTime(c1.get(Calendar.HOUR_OF_DAY), c1.get(Calendar.MINUTE), c1.get(Calendar.SECOND));

            }

        } catch (Exception ignored) {

        }

    }

    /**
     * Returns true when the current moment is later than the start of the given day, which holds
     * for today and every earlier day. The value is first converted by DateTimeHelper and then
     * parsed as dd/MM/yyyy, and a parse failure returns false.
     */
    public static boolean onTimeDateValidation(String till_time, Activity activity) {

        String a = DateTimeHelper.reconvertToDateTime(till_time);
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date startDate;
        try {
            startDate = df.parse(a);
            Date currentDate = new java.util.Date();

            // startDate is midnight of the parsed day, so "after" is already true during today: a
            // date of today at any time past midnight yields true.
            if (currentDate.after(startDate)) {
                return true;

            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();

        }

        return false;
    }

    /**
     * Builds one tile per item of both lists, MediaModel items first, then create-action items. A
     * non-empty local path wins, and if that file is gone the item is skipped with no remote
     * fallback. Otherwise the signed link is used unless it is blank, in which case the plain link
     * is used. A null signed link is treated like a blank one.
     */
    public static void addImageViewprogrammatically(LinearLayout addPhotoLayout, RealmList<MediaModel>
            mediaModels, int mode, Context mContext, String tabType, int ActionStatus, RealmList<ImageDataModelCreateAction> mediaModelsCreateAction) {

        // Each item is drawn or skipped on its own, and an exception while building one remote
        // path is printed and the loop goes on to the next item.
        for (int i = 0; i < mediaModels.size(); i++) {
            MediaModel singleMediaModel = new MediaModel();
            singleMediaModel = mediaModels.get(i);
            String path = singleMediaModel.realmGet$assetLink();
            String type = singleMediaModel.realmGet$assetType();
            String privateUrl = singleMediaModel.realmGet$assetLinkSigned();
            String localPath = singleMediaModel.realmGet$localPath();

            // A local file that no longer exists adds no tile for this item.
            if (localPath != null && !localPath.isEmpty()) {
                File file = new File(singleMediaModel.realmGet$localPath());
                if (file.exists()) {
                    String builtPath = file.getAbsolutePath();

                    // The MediaModel is passed as imageSingleModel with null for the create-action
                    // model, so mode 5 deletion takes the removeVideo branch for this tile.
                    settingPimageHorizontalProgrammatically(builtPath, type, addPhotoLayout, mode, singleMediaModel, mContext, tabType, ActionStatus, null);
                }

            } else {
                try {
                    // Picks the plain asset link only when the signed link is null or blank and
                    // the plain link exists. Otherwise the signed link is used even when the plain
                    // link is null. Either choice is passed through PreSignedURLClass before
                    // display.
                    if ((privateUrl == null || privateUrl.trim().length() < 1) && path != null) {
                        String builtPath = PreSignedURLClass.setupPreAssignedURL(mContext, path);
                        settingPimageHorizontalProgrammatically(builtPath, type, addPhotoLayout, mode, singleMediaModel, mContext, tabType, ActionStatus, null);

                    } else {
                        String builtPath = PreSignedURLClass.setupPreAssignedURL(mContext, privateUrl);
                        settingPimageHorizontalProgrammatically(builtPath, type, addPhotoLayout, mode, singleMediaModel, mContext, tabType, ActionStatus, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }


        // Runs after every MediaModel tile, so create-action tiles come after them in the layout.
        // The list must be non-null because size() is called on it directly.
        for (int i = 0; i < mediaModelsCreateAction.size(); i++) {
            ImageDataModelCreateAction singleMediaModel = mediaModelsCreateAction.get(i);
            String uploadPath = singleMediaModel.realmGet$UploadPath();
            String mediaType = singleMediaModel.realmGet$mediaType();
            String uploadPath1 = singleMediaModel.realmGet$UploadPath();

            String localPathforcreateAction = singleMediaModel.realmGet$LocalPath();

            if (localPathforcreateAction != null && !localPathforcreateAction.isEmpty()) {
                File file = new File(singleMediaModel.realmGet$LocalPath());
                if (file.exists()) {
                    String builtPathEdit = file.getAbsolutePath();

                    // Here the MediaModel argument is null and the create-action model is passed
                    // last, so mode 5 deletion removes it from the activity's
                    // mediaItemsForCreateAction list.
                    settingPimageHorizontalProgrammatically(builtPathEdit, mediaType, addPhotoLayout, mode, null, mContext, tabType, ActionStatus, singleMediaModel);
                }

            } else {
                try {
                    if (uploadPath1.trim().length() < 1 && (uploadPath != null)) {
                        String builtpath = PreSignedURLClass.setupPreAssignedURL(mContext, uploadPath);
                        settingPimageHorizontalProgrammatically(builtpath, mediaType, addPhotoLayout, mode, null, mContext, tabType, ActionStatus, singleMediaModel);

                    } else {
                        String builtpath = PreSignedURLClass.setupPreAssignedURL(mContext, uploadPath1);
                        settingPimageHorizontalProgrammatically(builtpath, mediaType, addPhotoLayout, mode, null, mContext, tabType, ActionStatus, singleMediaModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Inflates one tile, adds it to addPhotoLayout and wires its tap handlers. Only modes 1, 2 and
     * 5 do anything, and any other mode adds nothing. Exactly one of imageSingleModel and
     * singleMediaModel is expected to be set, and it decides what deletion removes.
     */
    public static void settingPimageHorizontalProgrammatically(final String path, final String type, final LinearLayout addPhotoLayout, int mode, final MediaModel
            imageSingleModel, final Context mContext, String tabType, int status, final ImageDataModelCreateAction singleMediaModel) {
        LayoutInflater linf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Mode 1 adds a square tile whose side comes from a dimension resource, with no delete
        // button.
        if (mode == 1) {

            int height = (int) mContext.getResources().getDimension(R.dimen.imageview_horizontal_width);
            int width = (int) mContext.getResources().getDimension(R.dimen.imageview_horizontal_width);
            View rootView = linf.inflate(R.layout.programmatically_comment_action_imageview_recycler, null);
            FrameLayout fl = (FrameLayout) rootView.findViewById(R.id.frame_comment_iv);
            ImageView iv = (ImageView) rootView.findViewById(R.id.iv_comment_media);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(14, 0, 0, 0);
            addPhotoLayout.addView(fl, lp);

            iv.getLayoutParams().height = height;
            iv.getLayoutParams().width = width;
            iv.requestLayout();
            // Type codes are compared case-insensitively. Images load through Glide, a code of "4"
            // or "Document" shows a fixed document icon, and any other type leaves the image empty
            // but still tappable.
            if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("IMAGE") || type.equalsIgnoreCase("Photo")) {

                // The height is used for both sides of the override because the tile is square
                // here.
                Glide.with(mContext).load(path).override(height, height)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into(iv);

                onImageClickListner(iv, path, type, mContext, singleMediaModel);

            } else if (type.equalsIgnoreCase("4") || type.equalsIgnoreCase("Document")) {
                fl.setBackgroundResource(R.drawable.is_rounded_corner);
                iv.setImageResource(R.drawable.is_document);
                onImageClickListner(iv, path, type, mContext, singleMediaModel);
            } else {
                onImageClickListner(iv, path, type, mContext, singleMediaModel);

            }

        } else if (mode == 2) {
            // Mode 2 uses a fixed 110dp square tile with a right margin of 15dp between tiles.
            int height = (int) Ut.getPixelFromDp(mContext, 110);
            int width = (int) Ut.getPixelFromDp(mContext, 110);
            View rootView = linf.inflate(R.layout.programmatically_evidance_action_imageview_new, null);
            LinearLayout btnDelete = (LinearLayout) rootView.findViewById(R.id.btnDelete);
            btnDelete.setBackgroundResource(R.color.delBtn_bg);
            final ImageView iv = (ImageView) rootView.findViewById(R.id.iv_evidance_media);
            TextView txtEvidanceMedia = (TextView) rootView.findViewById(R.id.txt_evidance_media);
            // After every check the delete button stays visible only when status is 4, the tab is
            // not MySubmitted, AllSubmitted or AllActions, and the activity is not a result
            // summary.
            if (tabType.equalsIgnoreCase(eFolderEnums.sMyToDO)) {
                if (status != 4) {
                    btnDelete.setVisibility(View.GONE);
                }

                txtEvidanceMedia.setVisibility(View.GONE);

            } else {
                if (status != 4) {
                    btnDelete.setVisibility(View.GONE);
                } else if (tabType.equalsIgnoreCase(eFolderEnums.sMySubmitted) || tabType.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
                    btnDelete.setVisibility(View.GONE);
                    txtEvidanceMedia.setVisibility(View.GONE);
                }

            }

            if (tabType.equalsIgnoreCase(eFolderEnums.sAllActions)) {
                btnDelete.setVisibility(View.GONE);
            }

            RelativeLayout fl = (RelativeLayout) rootView.findViewById(R.id.frame_evidence_iv);
            int marginRight = (int) Ut.getPixelFromDp(mContext, 15);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(0, 0, marginRight, 0);
            fl.setLayoutParams(lp);

            // This runs after the tab checks, so in mode 2 the media label is always hidden
            // whatever the tab.
            txtEvidanceMedia.setVisibility(View.GONE);

            addPhotoLayout.addView(fl);


            // Mode 2 also accepts "Images" as a photo type.
            if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("Photo") || type.equalsIgnoreCase("IMAGE") || type.equalsIgnoreCase("Images")) {

                Glide.with(mContext).load(path).override(width, height)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into(iv);

            } else if (type.equalsIgnoreCase("4") || type.equalsIgnoreCase("Document")) {
                fl.setBackgroundResource(R.drawable.is_rounded_corner);
                iv.setImageResource(R.drawable.is_document);

            }
            // This tap handler is separate from onImageClickListner and does not check
            // isCreateOrView, so mode 2 taps always open the media and never show the view/delete
            // menu.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("Photo") || type.equalsIgnoreCase("IMAGE") || type.equalsIgnoreCase("Images")) {
                        Intent intent = new Intent(mContext, ImageViewElabel.class);
                        intent.putExtra("data", path);
                        intent.putExtra("isURLchangeToPrivate", true);
                        mContext.startActivity(intent);

                    } else if (type.equalsIgnoreCase("4") || type.equalsIgnoreCase("Document")) {
                        // Documents open through ACTION_VIEW on the path as a URI and need a
                        // connection; offline, a message is shown and nothing opens.
                        if (!Ut.isDeviceConnectedToInternet(mContext)) {
                            Ut.showMessage(mContext, Messages.getNoInternet());
                            return;

                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                        mContext.startActivity(intent);

                    } else {
                        Ut.playVideo(mContext, path, "");

                    }
                }
            });

            // A result summary hides delete whatever the tab or status rules above allowed.
            if (mContext instanceof ISCreateActionActivity) {
                if (((ISCreateActionActivity) mContext).isResultSummary == true) {
                    btnDelete.setVisibility(View.GONE);
                }
            }


          final ImageView evidenceIV = iv;
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // removeMediaALert expects mContext to be an ISCreateActionActivity, since it
                    // edits that activity's actionModel.
                    removeMediaALert(mContext, evidenceIV, singleMediaModel);
                }
            });

        } else if (mode == 5) {
            // Mode 5 adds a square tile sized from a dimension resource, with a visible label
            // under the image that acts as its delete control.
            int height = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
            int width = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
            View rootView = linf.inflate(R.layout.programmatically_edit_comment_imageview, null);
            FrameLayout fl = (FrameLayout) rootView.findViewById(R.id.frame_evidence_iv);
            ImageView iv = (ImageView) rootView.findViewById(R.id.iv_evidance_media);
            final TextViewThemeIxdeTec txtEvidanceMedia = (TextViewThemeIxdeTec) rootView.findViewById(R.id.txt_evidance_media);
            txtEvidanceMedia.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(14, 0, 0, 0);
            addPhotoLayout.addView(fl, lp);

            iv.getLayoutParams().height = height;
            iv.getLayoutParams().width = width;
            iv.requestLayout();

            // The label's layout params are cast to FrameLayout.LayoutParams, so the label must
            // sit directly in a FrameLayout. Its width is set to the tile width so it spans the
            // image.
            ViewGroup.LayoutParams params = txtEvidanceMedia.getLayoutParams();
            FrameLayout.LayoutParams framelp = (FrameLayout.LayoutParams) params;
            framelp.width = width;
            txtEvidanceMedia.setLayoutParams(framelp);

            // Only the code "1" loads an image in mode 5. Other types leave the image empty but
            // still tappable.
            if (type.equalsIgnoreCase("1")) {

                Glide.with(mContext).load(path).override(width, height)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into(iv);
                onImageClickListner(iv, path, type, mContext, singleMediaModel);
            } else {
                onImageClickListner(iv, path, type, mContext, singleMediaModel);
            }

            txtEvidanceMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing changes unless the user confirms. Any exception during removal is
                    // printed, so a failure can leave the data or the views only partly updated.
                    CustomDialogs.showDeleteYesNoDialog(mContext, () -> {

                        // The code inside this lambda will be executed when Yes is clicked
                        try {
                            // A MediaModel tile is removed through the activity, while a
                            // create-action tile is removed from actionModel's
                            // mediaItemsForCreateAction list, which needs an
                            // ISCreateActionActivity context.
                            if (imageSingleModel != null) {
                                removeVideo(imageSingleModel, mContext);
                            }
                            if (singleMediaModel != null) {
                                ((ISCreateActionActivity) mContext).actionModel.realmGet$mediaItemsForCreateAction().remove(singleMediaModel);
                            }
                            // Removes the label from its parent and then that parent from its own
                            // parent, which takes the whole tile off the strip.
                            ViewGroup parent = (ViewGroup) view.getParent();
                            ViewGroup grandParent = (ViewGroup) parent.getParent();
                            parent.removeView(view);
                            grandParent.removeView(parent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                }

            });
        }
    }


    /**
     * A Context that is not an ISCreateActionActivity makes the cast fail, which is caught and
     * printed, so nothing is removed.
     */
    public static void removeVideo(MediaModel singleMediaModel, Context mContext) {
        try {
            ((ISCreateActionActivity) mContext).removeVideoCapturedView(singleMediaModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a caller-supplied, already inflated tile for a create-action item from its local path
     * and adds it to addPhotoLayout. Its label is wired to start ISCreateActionWebManager for the
     * item.
     */
    public static void settingPhotoVideoOnCreateAndCommentSection(final ImageDataModelCreateAction imageDataModel, final LinearLayout addPhotoLayout,
                                                                  int mode, final Context mContext, View rootView) {
        final String path = imageDataModel.realmGet$LocalPath();
        final String type = imageDataModel.realmGet$mediaType();
        LayoutInflater linf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int width = (int) Ut.getPixelFromDp(mContext, 110);
        int height = (int) Ut.getPixelFromDp(mContext, 110);
        // Size defaults to 110dp. Mode 3 uses the dimension resource, and mode 4 sets the same
        // 110dp again.
        if (mode == 4) {
            width = (int) Ut.getPixelFromDp(mContext, 110);
            height = (int) Ut.getPixelFromDp(mContext, 110);
        } else if (mode == 3) {
            width = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
            height = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
        }
        RelativeLayout fl = (RelativeLayout) rootView.findViewById(R.id.frame_evidence_iv);
        final int marginRight = (int) Ut.getPixelFromDp(mContext, 15);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.setMargins(0, 0, marginRight, 0);
        fl.setLayoutParams(lp);
        ImageView iv = (ImageView) rootView.findViewById(R.id.iv_evidance_media);
        LinearLayout btnDelete = (LinearLayout) rootView.findViewById(R.id.btnDelete);
        final TextViewThemeIxdeTec txt_evidance_media = (TextViewThemeIxdeTec) rootView.findViewById(R.id.txt_evidance_media);
        txt_evidance_media.setVisibility(View.VISIBLE);

        // Only code "1" or a "4"/"Document" item is added to the layout. Other types are set up
        // here but never shown.
        if (type.equalsIgnoreCase("1")) {
            addPhotoLayout.addView(fl);
        } else if (type.equalsIgnoreCase("4") || type.equalsIgnoreCase("Document")) {
            fl.setBackgroundResource(R.drawable.is_rounded_corner);
            iv.setImageResource(R.drawable.is_document);
            addPhotoLayout.addView(fl);
        }

        // Glide loads the local file path; documents keep the icon set above.
        if (type.equalsIgnoreCase("1")) {

            Glide.with(mContext).load(path).override(width, height)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(iv);

        }

        // Before starting, the tap stores this label in the activity's txtEvidanceMedia field. The
        // boolean passed to ISCreateActionWebManager is true only for the code "1".
        txt_evidance_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mContext instanceof ISCreateActionActivity) {
                    ((ISCreateActionActivity) mContext).txtEvidanceMedia = txt_evidance_media;
                }
                if (type.equalsIgnoreCase("1")) {
                    new ISCreateActionWebManager(mContext, true, imageDataModel, txt_evidance_media);
                } else {
                    new ISCreateActionWebManager(mContext, false, imageDataModel, txt_evidance_media);
                }

            }
        });
        // When online, the label is clicked in code so the same work a tap would start begins as
        // soon as the tile is added; offline it waits for a real tap.
        if (Ut.isDeviceConnectedToInternet(mContext)) {
            txt_evidance_media.performClick();
        }
    }


    /**
     * Replaces any earlier tap handler on iv. When the static
     * ISCreateActionActivity.isCreateOrView is 4 at tap time, a view/delete menu opens instead of
     * the media.
     */
    public static void onImageClickListner(ImageView iv, final String path, final String type, final
    Context mContext, final ImageDataModelCreateAction singleMediaModel) {

        iv.setOnClickListener(view -> {

            if (ISCreateActionActivity.isCreateOrView == 4) {
                showViewDeleteAlert(type, path, mContext, iv, singleMediaModel);
                return;
            }
            // Photos open in ImageViewElabel with the path under "data" and isURLchangeToPrivate
            // set to true.
            if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("Photo") || type.equalsIgnoreCase("IMAGE") || type.equalsIgnoreCase("Images")) {
                Intent intent = new Intent(mContext, ImageViewElabel.class);
                intent.putExtra("data", path);
                intent.putExtra("isURLchangeToPrivate", true);
                mContext.startActivity(intent);
                return;
            }
            // Offline, a document tap shows a no-internet message and opens nothing. Any type that
            // is neither photo nor document goes to Ut.playVideo.
            if (type.equalsIgnoreCase("4") || type.equalsIgnoreCase("Document")) {
                if (!Ut.isDeviceConnectedToInternet(mContext)) {

                    Ut.showMessage(mContext, Messages.getNoInternet());

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                    mContext.startActivity(intent);
                }
            } else {
                Ut.playVideo(mContext, path, "");

            }
        });

    }

    /**
     * Only "1", "Photo" and "IMAGE" open the ImageViewElabel viewer, and any other type goes to
     * Ut.playVideoViaExoplayer.
     */
    public static void openPhotoOrVideo(String type, String path, Context mContext) {
        if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("Photo") || type.equalsIgnoreCase("IMAGE")) {
            Intent intent = new Intent(mContext, ImageViewElabel.class);
            intent.putExtra("data", path);
            intent.putExtra("isURLchangeToPrivate", true);
            mContext.startActivity(intent);

        } else {
            Ut.playVideoViaExoplayer(mContext, path, false);

        }
    }

    /**
     * Shows a three-item list dialog with no title text; choosing any item dismisses it.
     */
    public static void showViewDeleteAlert(final String type, final String path, final Context mContext, final ImageView iv, final ImageDataModelCreateAction singleMediaMode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));
        builder.setTitle("");
        // The order of these labels must match the switch below: 0 views, 1 asks to delete and 2
        // cancels.
        String[] items = {Dialogs.getViewLabel(), Dialogs.getBtnDelete(),Dialogs.getBtnCancel()};

        builder.setItems(items, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openPhotoOrVideo(type, path, mContext);

                        break;

                    case 1:
                        removeMediaALert(mContext, iv, singleMediaMode);
                        break;

                    // Cancel does nothing beyond the dismissal that choosing an item already
                    // causes.
                    case 2:
                        break;

                }


            }
        });

        builder.show();
    }

    /**
     * After the user confirms, removes the media from both of the activity's actionModel lists and
     * then detaches the tile. mContext must be an ISCreateActionActivity, and iv must sit inside a
     * container whose own parent is the tile strip.
     */
    public static void removeMediaALert(Context mContext, ImageView iv, ImageDataModelCreateAction
            singleMediaMode) {

        CustomDialogs.showDeleteYesNoDialog(mContext,
                new CustomDialogs.OnDialogYesClicked() {
                    @Override
                    public void onYesClicked() {
                        ViewGroup rootContainer = (ViewGroup) iv.getParent();

                        ImageView imageView = iv;

                        ViewGroup parentContainer = (ViewGroup) rootContainer.getParent();

                        // The position in mediaItems is the tile container's position in the strip
                        // minus one. A container at child position 3 gives index 2, which is
                        // removed only while mediaItems has more than two entries.
                        int index = parentContainer.indexOfChild(rootContainer) - 1;

                        int size = ((ISCreateActionActivity) mContext).actionModel.realmGet$mediaItems().size();

                        if (size > index) {
                            ((ISCreateActionActivity) mContext).actionModel.realmGet$mediaItems().remove(index);
                        }

                        // Removes the first create-action item whose mediaName equals the tapped
                        // item's name, ignoring case. A null singleMediaMode removes nothing from
                        // this list.
                        for (ImageDataModelCreateAction media : ((ISCreateActionActivity) mContext).actionModel.realmGet$mediaItemsForCreateAction()) {
                            if (singleMediaMode != null && media.realmGet$mediaName().equalsIgnoreCase(singleMediaMode.realmGet$mediaName())) {
                                ((ISCreateActionActivity) mContext).actionModel.realmGet$mediaItemsForCreateAction().remove(media);
                                // The loop stops right after the removal so iteration does not
                                // continue over a list it has just changed.
                                break;
                            }
                        }

                        // Remove targeted ImageView
                        rootContainer.removeView(imageView); // Request image view to be removed from parent

                        // Remove immediate parent layout
                        parentContainer.removeView(rootContainer);

                    }
                }
        );

    }

}
