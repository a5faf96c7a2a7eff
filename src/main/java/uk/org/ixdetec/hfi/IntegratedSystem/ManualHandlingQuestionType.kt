/*
 * Builds and wires the video-upload question shown inside a question list row, for manual
 * handling, display screen, ergonomics and telematics items. createManualHandlingQuestion inflates
 * the row, shows the NIOSH, RAPP and MAC sections, rebuilds video tiles from the stored answer or
 * the in-memory media models, and attaches the upload, close, retry and playback listeners.
 * Choosing to upload goes from a bottom sheet, to an image guideline dialog, to the activity's
 * gallery or camera handler. setTextTelematicsInfo fills the feedback WebView from the first
 * option's status, and the MAC section calls it again when its answer changes. State is shared
 * through the item and programme models, the adapter and flags on Constants.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.AsyncTask
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.IOException

import me.relex.circleindicator.CircleIndicator

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView
import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionManager
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshManager
import uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionManager
import uk.org.ixdetec.hfi.IntegratedSystem.display_screen.DisplayScreenInfoImagePagerAdapter
import uk.org.ixdetec.hfi.IntegratedSystem.display_screen.ImageUrls
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.FileUtils
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut

class ManualHandlingQuestionType(
    var context: Context,
    var holder: ISQuestionAdapter.ViewHolder,
    var position: Int,
    var itemModel: ISModuleItemModel,
    var isProgrammeModel: ISProgrammeModel,
    var isResultSummary: Boolean
) {

    /**
     * Taken from the hosting activity when the object is built, so construction throws a
     * ClassCastException unless the context is an ISQuestionBaseActivity. The same adapter is used
     * for indentation, selection updates, duplicate checks and the flags that are set before
     * playback.
     */
    var adapter: ISQuestionAdapter = (context as ISQuestionBaseActivity).recyclerViewAdapter


    /**
     * Replaces whatever the recycled holder was showing with either the unanswered layout or the
     * video question. The two flags differ: this method checks ISQuestionAdapter.isResultSummary,
     * while the NIOSH, RAPP and MAC initialisers check the constructor's isResultSummary. When the
     * item has a stored video URL, one tile is built from it. Otherwise a tile is built for each
     * in-memory video model. The upload button is only made clickable outside the result summary
     * and preview mode.
     */
    fun createManualHandlingQuestion() {


        val infalInflater =
            (context as ISQuestionBaseActivity).layoutInflater
        // Inflated against the row's parent with attachToRoot false, so the parent's layout params
        // apply but the view is only attached by the explicit addView in the answered branch.
        val telematicsView = infalInflater.inflate(
            R.layout.layout_upload_media_type_telematics,
            holder.allQuestionsParentView,
            false
        )



        // if it is result summary mode and the question is unanswered so sho the unanswered layout
        if (ISQuestionAdapter.isResultSummary && itemModel.isUnanswered) {
            // Inflate the unanswered layout
            val unansweredView = (context as ISQuestionBaseActivity).layoutInflater.inflate(
                R.layout.unanswered_layout, holder.allQuestionsParentView, false
            )
            // The unanswered layout hides its message by default, so it has to be made visible
            // before it replaces the row's content.
            unansweredView.findViewById<LinearLayout>(R.id.ll_unanswered).visibility = View.VISIBLE
            // Holders are recycled, so old children are cleared first. Without this, a previous
            // question's views would stay stacked above the new one.
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(unansweredView)
        } else {
            // The telematics view is attached before the assessment sections and media tiles are
            // set up. If the item turns out to have no options, it is swapped for the unanswered
            // layout further down.
            holder.allQuestionsParentView.removeAllViews()
            holder.allQuestionsParentView.addView(telematicsView)
            // Each initialiser shows its section only when its assessment object exists and the
            // constructor's result-summary flag is false, and hides it otherwise.
            nioshManagerInitialization(telematicsView)
            rappQuestionInitialization(telematicsView)
            macQuestionInitialization(telematicsView)


            // The views are looked up once here and then passed to the helpers.
            // refreshManualHandlingTips looks up the same feedback views again by id so it can
            // redraw them later.
            val ll_upload_media_row =
                telematicsView.findViewById<LinearLayout>(R.id.ll_upload_media_row)
            //Container contains options if already present Ex if this is question has been already attemed
            val mediaContainer =
                telematicsView.findViewById<LinearLayout>(R.id.ll_media_container)
            val ll_upload_media =
                telematicsView.findViewById<LinearLayout>(R.id.ll_upload_media)
            val userMediaIcon = telematicsView.findViewById<ImageView>(R.id.iv_user_media)
            val tvMediaButton = telematicsView.findViewById<TextView>(R.id.tv_media_button)
            val cvManualHandlingMessage =
                telematicsView.findViewById<CardView>(R.id.cv_manualHandlingMessage)
            val tvTelematicsFeedback =
                telematicsView.findViewById<TextView>(R.id.tvTelematicsFeedback)
            val imageViewManualHandle = telematicsView.findViewById<ImageView>(R.id.iv_manualHandle)
            val lineView = telematicsView.findViewById<View>(R.id.lineView)
            val webView = telematicsView.findViewById<WebView>(R.id.tvWebView)
            val btnDetail = telematicsView.findViewById<MaterialButton>(R.id.btn_details)


            // The row is forced visible because it may have been hidden when this layout was bound
            // before.
            ll_upload_media_row.visibility = View.VISIBLE

            //to add the indentation of item
            adapter.setBackgroundAndMarginsForBranchesIfAny(
                holder,
                ll_upload_media_row,
                holder.llDottedVerticalLineAllQuestions,
                itemModel
            )


            // setting the image before and after item
            val imageSetupHelper = QuestionImageBeforeAfterHelperClass(
                context,
                ll_upload_media_row,
                itemModel,
                holder.llItemTextParent,
                holder.llItemText
            )
            // Adds any before and after images the item defines around the row and the item text
            // views.
            imageSetupHelper.setImageBeforeAfter()


            // Filled from the schema attributes further down. This list becomes the rows of the
            // media bottom sheet, so it stays empty unless an UploadMediaType attribute exists.
            val attributesToListToShow: ArrayList<String> = ArrayList()
            val isItemSchemaAttributes =
                itemModel.isItemSchemaAttributes
            val isModuleItemOptionModelArryList =
                itemModel.OptionModels
            (context as ISQuestionBaseActivity).recyclerViewAdapter
                .updateItemModelForItemsWithSingleOptionModel(itemModel, holder)
            // With no options there is no first option to hold media or a user value. The
            // telematics view that was already attached, along with its assessment sections, is
            // replaced by the unanswered layout.
            if (isModuleItemOptionModelArryList.isEmpty()) {
                // Inflate the unanswered layout
                val unansweredView = (context as ISQuestionBaseActivity).layoutInflater.inflate(
                    R.layout.unanswered_layout, holder.allQuestionsParentView, false
                )
                unansweredView.findViewById<LinearLayout>(R.id.ll_unanswered).visibility =
                    View.VISIBLE
                holder.allQuestionsParentView.removeAllViews()
                holder.allQuestionsParentView.addView(unansweredView)
            } else {

                // Models the user closed earlier are recorded in isMediaUploadModelToBeDeleted.
                // They are taken out of the live list here so a rebind does not draw them again.
                // Removal matches by the model's equals, and one occurrence is removed per
                // recorded entry.
                if (isModuleItemOptionModelArryList[0].isMediaUploadModel.size > 0) {
                    if (isModuleItemOptionModelArryList[0].isMediaUploadModelToBeDeleted.size > 0) {
                        val listLength =
                            isModuleItemOptionModelArryList[0].isMediaUploadModelToBeDeleted.size
                        for (index in 0 until listLength) {
                            // Example: three live models A, B, C with B recorded for deletion
                            // leaves A and C to be drawn.
                            isModuleItemOptionModelArryList[0].isMediaUploadModel.remove(isModuleItemOptionModelArryList[0].isMediaUploadModelToBeDeleted[index])
                        }
                    }
                }


                // Either the value under the Video key of the stored JSON answer, or a plain path
                // prefixed with a slash, or an empty string when nothing is stored.
                val videoUrl = getVideoUrl(
                    isModuleItemOptionModelArryList[0].UserValue
                )
                // This is null unless UserValue is a non-empty JSON array. When it is not null, it
                // is stored on the tile's model as fileTotaleSize.
                val durationJson =
                    getDurationFromJson(isModuleItemOptionModelArryList[0].UserValue)
                var preSignedURL: String = ""
                // A non-empty URL means the answer already holds a saved video, so one tile is
                // built from it. An empty URL falls through to rebuilding tiles from the in-memory
                // models.
                if (videoUrl.isNotEmpty()) {
                    try {
                        // The container's first child is kept, because media tiles are the
                        // children after it. The same convention is why a child count above one
                        // means a tile is present.
                        val childCount = mediaContainer.childCount
                        if (childCount > 1) {
                            for (i in 0 until childCount) {
                                if (i != 0) {
                                    mediaContainer.removeViewAt(i)
                                }
                            }
                        }
                        // Describes the already-saved video so the adapter's duplicate check and
                        // the close listener can match it by file name.
                        val isMediaUploadModel = ISMediaUploadModel()

                        //Building the S3 path of the stored video
                        Constants.isUploadingMedia = true
                        preSignedURL = videoUrl
                        // getVideoUrl prefixes plain paths with a slash. The slash is stripped
                        // here so that joining bucket and path with a single "/" does not produce
                        // a double slash. Example: "/clips/a.mp4" becomes "clips/a.mp4".
                        if (preSignedURL.startsWith("/")) {
                            preSignedURL = preSignedURL.removePrefix("/")
                        }
                        val videoPath = preSignedURL

                        //Generating the pre-signed URL of the video
                        val fileToUpload =
                            PreSignedURLClass.setupPreAssignedURL(
                                context, ("https://s3-eu-west-1.amazonaws.com/"
                                        + IsBucket.S3BucketNameForIntegratedSystem
                                        + "/" + preSignedURL)
                            )
                        // Inflated with no parent, so the view has no layout params of its own.
                        // The fixed-size params are assigned explicitly before it is laid out.
                        val isMediaUploadView =
                            (context as ISQuestionBaseActivity).layoutInflater
                                .inflate(R.layout.is_media_upload_view, null)
                        val imageview =
                            isMediaUploadView.findViewById<ImageView>(R.id.iv_button_image)
                        val imageviewClose =
                            isMediaUploadView.findViewById<ImageView>(R.id.iv_button_image_close)
                        val videoIcon =
                            isMediaUploadView.findViewById<LinearLayout>(R.id.llVideoIcon)
                        videoIcon.visibility = View.VISIBLE
                        // In the result summary, the tile cannot be removed and no further upload
                        // can be started, so the close icon and the upload button are hidden.
                        if (ISQuestionAdapter.isResultSummary) {
                            imageviewClose.visibility = View.GONE
                            ll_upload_media.visibility = View.GONE

                        } else {
                            imageviewClose.visibility = View.VISIBLE
                            ll_upload_media.visibility = View.VISIBLE
                        }

                        val progressLL =
                            isMediaUploadView.findViewById<LinearLayout>(R.id.progress)


                        mediaContainer.addView(isMediaUploadView)
                        // Uses this file's nested VideoThumbnailAsync on the shared thread pool.
                        // The progress layout stays visible until a frame is fetched or the fetch
                        // fails. The in-memory branch uses the adapter's own thumbnail task
                        // instead.
                        val thumbnailTask =
                            VideoThumbnailAsync(
                                fileToUpload,
                                imageview,
                                progressLL,
                                false,
                                context
                            )
                        thumbnailTask.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR
                        )
                        // Selection is stored as the string "True". The adapter is told about it
                        // immediately so its view of the item matches the tile that was just
                        // added.
                        itemModel.OptionModels[0].IsUserSelected = "True"
                        adapter.updateItemModelForItemsWithSingleOptionModel(itemModel, holder)
                        var layoutParams: LinearLayout.LayoutParams
                        // Example: tiles are 148 dp square on tablets and 100 dp on phones.
                        // setMargins takes raw pixels, so the 10-unit side margins do not scale
                        // with density.
                        if (Ut.isTablet(context)) {
                            layoutParams = LinearLayout.LayoutParams(
                                Ut.getPixelFromDp(context, 148).toInt(),
                                Ut.getPixelFromDp(context, 148).toInt()
                            )
                        } else {
                            layoutParams = LinearLayout.LayoutParams(
                                Ut.getPixelFromDp(context, 100).toInt(),
                                Ut.getPixelFromDp(context, 100).toInt()
                            )
                        }
                        layoutParams.setMargins(10, 0, 10, 0)
                        isMediaUploadView.layoutParams = layoutParams
                        Constants.isUploadingMedia = false
                        // These fields mark the tile as an already-uploaded video in the
                        // integrated-system bucket under the manual handling upload path. The file
                        // name is taken from the stripped path.
                        isMediaUploadModel.isMediaType = (IsMediaType.video)
                        isMediaUploadModel.isFileName =
                            FileUtils.getFileNameFromPath(videoPath)
                        isMediaUploadModel.isFileBucket =
                            IsBucket.S3BucketNameForIntegratedSystem
                        isMediaUploadModel.isMediaUploadPath =
                            Constants.MANUAL_HANDLING_UPLOAD_PATH
                        isMediaUploadModel.isMediaStatus =
                            IsStatuses.statusUploaded

                        // Only telematics, display screen and ergonomics items get a
                        // sub-directory. Other types leave the model's default. The
                        // "PrioritiseErgonomics" preference is compared as text,
                        // case-insensitively, with "false" as the fallback, so only a stored
                        // "true" selects the premium sub-directory.
                        val itemType = itemModel.ISModuleItemType
                        if (itemType.equals(
                                ISEnums.ISModuleItemTypeTelematics,
                                true
                            ) || itemType.equals(
                                ISEnums.ISModuleItemTypeDisplayScreen,
                                true
                            ) || itemType.equals(
                                ISEnums.ISModuleItemTypeErgonomics,
                                true
                            )
                        ) {
                            isMediaUploadModel.isFileSubDirectoryToUpload =
                                if (PreferenceConnector.readString(
                                        context,
                                        "PrioritiseErgonomics",
                                        "false"
                                    ).equals("true", true)
                                )
                                    "/" + IsBucket.ERGONOMICS_PREMIUM_VIDEO_SUB_DIR
                                else "/" + IsBucket.ERGONOMICS_STANDARD_VIDE_SUB_DIR
                        }
                        // The duration parsed from the first element of the stored JSON array is
                        // kept in fileTotaleSize. The value is 0 when that element has no duration
                        // key.
                        if (durationJson != null) {
                            isMediaUploadModel.fileTotaleSize = durationJson
                        }

                        // Both this Glide load and the thumbnail task above target the same
                        // ImageView.
                        Glide.with(context).load(fileToUpload).into(imageview)

                        //Adding the media model if it is not in the list yet
                        if (!adapter.filenotContaindInList(isMediaUploadModel, position)
                        ) {
                            // Reached only when the adapter reports the model absent for this
                            // position. On a rebind that finds it already listed, the add is
                            // skipped but the close listener below is still attached.
                            isModuleItemOptionModelArryList[0].isMediaUploadModel.add(
                                isMediaUploadModel
                            )
                        }

                            //The close listener is only needed outside the result summary
                            if (!ISQuestionAdapter.isResultSummary) {
                                // Attached only outside the result summary. Removing the tile must
                                // update both the container and the first option's media lists.
                                addClickListnerToViews(
                                    imageviewClose,
                                    holder,
                                    position,
                                    isMediaUploadModel,
                                    isMediaUploadView,
                                    telematicsView
                                )
                            }
                        // The adapter's refresh flag is raised before playback leaves the list,
                        // then the signed source URL is handed to the player.
                        imageview.setOnClickListener {
                            adapter.refreshAdapter = true
                            Ut.playVideo(context, fileToUpload, "")
                        }


                    } catch (e: JSONException) {
                        // Only JSON and IO failures are caught, and each is logged. The tile may
                        // then be partly built, and other exception types propagate to the caller.
                        BaseActivity.printLog(e.message)
                    } catch (e: IOException) {
                        BaseActivity.printLog(e.message)
                    }
                } else {


                    // No stored URL, so tiles come from the media models already held on the first
                    // option, such as ones recorded, chosen or retried in this session. Existing
                    // tiles after the first child are removed first. With only the first child
                    // present, the count to remove is 0.
                    if (isModuleItemOptionModelArryList[0].isMediaUploadModel.size > 0) {
                        mediaContainer.removeViews(
                            1,
                            mediaContainer.childCount - 1
                        )
                        for (model in isModuleItemOptionModelArryList[0].isMediaUploadModel) {
                            // Only models whose type matches the video type, ignoring case, get a
                            // tile. Other types are skipped entirely, including the selection
                            // update.
                            if (model.isMediaType.equals(IsMediaType.video, ignoreCase = true)) {
                                val fileToUpload = model.SignedUrl
                                val isMediaUploadView1: View =
                                    (context as ISQuestionBaseActivity).layoutInflater
                                        .inflate(R.layout.is_media_upload_view, null)
                                val imageview =
                                    isMediaUploadView1.findViewById<ImageView>(R.id.iv_button_image)
                                val imageviewClose =
                                    isMediaUploadView1.findViewById<ImageView>(R.id.iv_button_image_close)
                                val videoIcon =
                                    isMediaUploadView1.findViewById<LinearLayout>(R.id.llVideoIcon)
                                videoIcon.visibility = View.VISIBLE
                                if (ISQuestionAdapter.isResultSummary) {
                                    imageviewClose.visibility = View.GONE
                                } else {
                                    imageviewClose.visibility = View.VISIBLE
                                }

                                val llRetry =
                                    isMediaUploadView1.findViewById<LinearLayout>(R.id.ll_retry)
                                val tvDocumentName =
                                    isMediaUploadView1.findViewById<TextView>(R.id.tv_document_name)
                                val pbProcessing =
                                    isMediaUploadView1.findViewById<ProgressBar>(R.id.pbProcessing)
                                // The retry control appears only for models whose status is the
                                // upload-failed status. Every other status hides it.
                                if (model.isMediaStatus.equals(
                                        IsStatuses.statusUploadingFailed,
                                        ignoreCase = true
                                    )
                                ) {
                                    llRetry.visibility = View.VISIBLE
                                } else {
                                    llRetry.visibility = View.GONE
                                }
                                val currentOption: ISModuleItemOptionModel =
                                    itemModel.OptionModels[0]
                                // The retry restarts the upload of this same model. It sets the
                                // shared isMediaUploading flag, which the close listener checks to
                                // refuse removal mid-upload. The service gets the tile's progress
                                // bar, retry layout, image and name views so it can update them
                                // while it works.
                                llRetry.setOnClickListener { v: View? ->
                                    llRetry.visibility = View.GONE
                                    Constants.isMediaUploading = true
                                    val isUploadMediaService =
                                        ISUploadMediaService()
                                    val isMediaUploadCustomView =
                                        IsMediaUploadCustomView(
                                            context,
                                            currentOption,
                                            mediaContainer,
                                            model,
                                            false,
                                            isProgrammeModel,
                                            holder,
                                            mediaContainer
                                        )
                                    isUploadMediaService.startUploading(
                                        model,
                                        context,
                                        itemModel.OptionModels,
                                        itemModel,
                                        isProgrammeModel,
                                        isMediaUploadCustomView,
                                        position,
                                        false,
                                        holder,
                                        adapter.stabName,
                                        pbProcessing,
                                        llRetry,
                                        imageview,
                                        tvDocumentName
                                    )
                                }

                                val progressLL =
                                    isMediaUploadView1.findViewById<LinearLayout>(R.id.progress)


                                // An empty signed URL means the file has no remote copy yet. The
                                // thumbnail is made from the local file on the calling thread. A
                                // non-empty URL is fetched in the background by the adapter's
                                // task.
                                if (model.SignedUrl.equals("", ignoreCase = true)) {
                                    val thumb =
                                        ThumbnailUtils.createVideoThumbnail(
                                            model.isMediaLocalPath,
                                            MediaStore.Video.Thumbnails.MINI_KIND
                                        )
                                    // A null thumbnail leaves the image empty and attaches no tap
                                    // listener. It is only logged.
                                    if (thumb != null) {
                                        Log.d("VideoAdapter", "video thumbnail found")
                                        imageview.setImageBitmap(thumb)

                                        // In either mode, a tap opens the adapter's play prompt
                                        // for the local file path.
                                        if (ISQuestionAdapter.isResultSummary) {
                                            imageview.setOnClickListener {
                                                adapter.showPlayVideoAlertFromRemoteURL(
                                                    model.isMediaLocalPath
                                                )
                                            }
                                        } else if (!ISQuestionAdapter.isResultSummary) {
                                            imageview.setOnClickListener {
                                                adapter.showPlayVideoAlertFromRemoteURL(
                                                    model.isMediaLocalPath
                                                )
                                            }
                                        }
                                    } else {
                                        Log.d("VideoAdapter", "video thumbnail not found")
                                    }
                                } else {
                                    val thumbnailTask =
                                        adapter.VideoThumbnailAsync(
                                            fileToUpload,
                                            imageview,
                                            progressLL,
                                            false
                                        )
                                    thumbnailTask.executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR
                                    )
                                }
                                // Any video tile, local or remote, counts as an answer, so the
                                // option is marked selected for each tile built.
                                itemModel.OptionModels[0].IsUserSelected = "True"
                                adapter.updateItemModelForItemsWithSingleOptionModel(
                                    itemModel,
                                    holder
                                )
                                var layoutParams: LinearLayout.LayoutParams
                                if (Ut.isTablet(context)) {
                                    layoutParams = LinearLayout.LayoutParams(
                                        Ut.getPixelFromDp(context, 148).toInt(),
                                        Ut.getPixelFromDp(context, 148).toInt()
                                    )
                                } else {
                                    layoutParams = LinearLayout.LayoutParams(
                                        Ut.getPixelFromDp(context, 100).toInt(),
                                        Ut.getPixelFromDp(context, 100).toInt()
                                    )
                                }
                                layoutParams.setMargins(10, 0, 10, 0)
                                isMediaUploadView1.layoutParams = layoutParams
                                // Clears the same shared flag the saved-video branch uses, after
                                // the tile's size is set.
                                Constants.isUploadingMedia = false
                                mediaContainer.addView(isMediaUploadView1)
                                // The adapter's check is done per position, so the model is added
                                // back to the first option's list only when the adapter reports it
                                // absent.
                                if (!adapter.filenotContaindInList(model, position)) {
                                    isModuleItemOptionModelArryList[0].isMediaUploadModel.add(
                                        model
                                    )
                                }

                                if (!ISQuestionAdapter.isResultSummary) {
                                    addClickListnerToViews(
                                        imageviewClose,
                                        holder,
                                        position,
                                        model,
                                        isMediaUploadView1,
                                        telematicsView
                                    )
                                }
                            }
                        }
                    }
                }

                // Each UploadMediaType attribute adds both labels again. Two such attributes would
                // give four bottom sheet rows.
                for (isItemSchemaAttributes in isItemSchemaAttributes) {
                    if (isItemSchemaAttributes.Type.equals(
                            "UploadMediaType",
                            ignoreCase = true
                        )
                    ) {
                        attributesToListToShow.add(context.getString(R.string.record_video_translated))
                        attributesToListToShow.add(context.getString(R.string.choose_video_translated))
                    }
                }

                // The feedback panel is drawn for every answered item, in both summary and editing
                // mode.
                setTextTelematicsInfo(
                    cvManualHandlingMessage,
                    tvTelematicsFeedback,
                    webView,
                    imageViewManualHandle,
                    lineView,
                    btnDetail
                )
                userMediaIcon.setImageResource(R.drawable.video_out_line)
                tvMediaButton.text = context.getString(R.string.upload_record_video)


                if (!ISQuestionAdapter.isResultSummary) {
                    if (!(context as ISQuestionBaseActivity).isPreviewMode) {
                        // The container is looked up again inside the listener so it reflects the
                        // tiles present at the moment of the tap, not at bind time.
                        ll_upload_media.setOnClickListener { view: View? ->
                            val mediaContainer =
                                telematicsView.findViewById<ViewGroup>(R.id.ll_media_container)
                            //checking the mediaContainer has any media child,if not open the Bottom Sheet
                            if (mediaContainer.childCount > 1) {
                                // Only one video per question is allowed. A second upload is
                                // refused with a snack bar instead of opening the sheet.
                                val message =
                                    context.getString(R.string.multiple_file_uploads_not_allowed)
                                Ut.isShowErrorMessageOnSnackBar(message, context)
                            } else {
                                showBottomSheetForMediaOption(
                                    attributesToListToShow,
                                    holder,
                                    false,
                                    telematicsView
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the NIOSH section only when the item carries a NIOSH assessment and this object was
     * built outside the result summary.
     */
    fun nioshManagerInitialization(telematicsView: View) {
        val llNioshLayout = telematicsView.findViewById<LinearLayout>(R.id.llNioshLayout)
        if (itemModel.nioshAssessment != null && !isResultSummary) {
            llNioshLayout.visibility = View.VISIBLE
            NioshManager(context).initNioshView(telematicsView, itemModel)
        } else llNioshLayout.visibility = View.GONE
    }

    /**
     * Same rule as the NIOSH section, applied to the RAPP assessment.
     */
    fun rappQuestionInitialization(telematicsView: View) {
        val llRappLayout = telematicsView.findViewById<LinearLayout>(R.id.llRappLayout)
        if (itemModel.rappAssessment != null && !isResultSummary) {
            llRappLayout.visibility = View.VISIBLE
            RappAssessmentQuestionManager(context).initRappView(telematicsView, itemModel)
        } else llRappLayout.visibility = View.GONE
    }

    /**
     * Same visibility rule as the other two sections. The MAC manager also receives a callback
     * that redraws the tips.
     */
    fun macQuestionInitialization(telematicsView: View) {
        val llMacLayout = telematicsView.findViewById<LinearLayout>(R.id.llMacLayout)
        if (itemModel.macAssessment != null && !isResultSummary) {
            llMacLayout.visibility = View.VISIBLE

            MacAssessmentQuestionManager(context).initMacView(
                telematicsView,
                itemModel
            ) {
                // The tips read macAssessment.operationTypeValue to decide whether to show the
                // one-person line. They are redrawn whenever the MAC section reports a change, so
                // a team handling answer takes effect without a rebind.
                refreshManualHandlingTips(telematicsView)
            }
        } else llMacLayout.visibility = View.GONE
    }

    /**
     * Finds the same feedback views again by id inside the given row and redraws them with the
     * current item state.
     */
    fun refreshManualHandlingTips(telematicsView: View) {
        val cvManualHandlingMessage =
            telematicsView.findViewById<CardView>(R.id.cv_manualHandlingMessage)
        val tvTelematicsFeedback =
            telematicsView.findViewById<TextView>(R.id.tvTelematicsFeedback)
        val imageViewManualHandle = telematicsView.findViewById<ImageView>(R.id.iv_manualHandle)
        val lineView = telematicsView.findViewById<View>(R.id.lineView)
        val webView = telematicsView.findViewById<WebView>(R.id.tvWebView)
        val btnDetail = telematicsView.findViewById<MaterialButton>(R.id.btn_details)
        setTextTelematicsInfo(
            cvManualHandlingMessage,
            tvTelematicsFeedback,
            webView,
            imageViewManualHandle,
            lineView,
            btnDetail
        )
    }

    /**
     * Example: [{"key":"Video","value":"a/b.mp4"}] gives "a/b.mp4", plain text "a/b.mp4" gives
     * "/a/b.mp4", and an empty string gives an empty string. A valid array with no Video entry
     * returns the whole input unchanged.
     */
    fun getVideoUrl(json: String): String {

        // Returns the value stored under the "Video" key; a value that is not JSON is returned as a path starting with "/"
        var returnedString = json
        if(returnedString.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(json)
                for (i in 0 until jsonArray.length()) {
                    // Raises the shared upload flag for each element parsed. This method never
                    // lowers it.
                    Constants.isUploadingMedia = true

                    val jsonObject = jsonArray.getJSONObject(i)

                    // A missing value or key throws JSONException. That is caught like non-JSON
                    // text, so the raw input is returned with a leading slash.
                    val value = jsonObject.getString("value")
                    val key = jsonObject.getString("key")

                    if (key.equals("Video", ignoreCase = true)) {
                        return value
                    }
                }
            } catch (e: Exception) {
                // Indexing the first character does not fail here, because the empty case was
                // excluded above.
                returnedString = if (returnedString[0] == '/') {
                    returnedString
                } else {
                    "/$returnedString"
                }
            }
        }
        return returnedString

    }

    /**
     * Removal is allowed only while no upload is in progress and this model is not in the
     * uploading status. Otherwise a "please wait" warning is shown. The position must fall inside
     * the current module's item list, or no listener is attached at all.
     */
    fun addClickListnerToViews(
        ivButtonImageClose: ImageView,
        holder: ISQuestionAdapter.ViewHolder,
        position: Int,
        isMediaUploadModel: ISMediaUploadModel,
        isMediaUploadView: View,
        view: View
    ) {
        val mediaContainer =
            view.findViewById<LinearLayout>(R.id.ll_media_container)
        if (isProgrammeModel.CurrentModule.itemModels.size > position) {
            //The first option of the item holds its media lists
            val currentItemOption = itemModel.OptionModels[0]
            if (!ISQuestionAdapter.isResultSummary) {
                ivButtonImageClose.setOnClickListener { v: View? ->
                    if (!Constants.isMediaUploading && !isMediaUploadModel.isMediaStatus.equals(
                            IsStatuses.statusUploading,
                            ignoreCase = true
                        )
                    ) {
                        // The tile leaves the container first. The child count checked afterwards
                        // then reflects the removal.
                        mediaContainer.removeView(isMediaUploadView)

                        // Offline, the first model with the same file name, ignoring case, is
                        // removed outright and is not recorded for deletion.
                        if (adapter.isShowOffline) {
                            val mediaUploadModellength =
                                currentItemOption.isMediaUploadModel.size
                            for (index in 0 until mediaUploadModellength) {
                                if (currentItemOption.isMediaUploadModel[index] != null &&
                                    currentItemOption.isMediaUploadModel[index].isFileName.equals(
                                        isMediaUploadModel.isFileName,
                                        ignoreCase = true
                                    )
                                ) {
                                    currentItemOption.isMediaUploadModel.removeAt(
                                        index
                                    )
                                    break
                                }
                            }
                        } else {

                            // Online, the matching model is recorded in
                            // isMediaUploadModelToBeDeleted and then removed from the live list.
                            // On a rebind, createManualHandlingQuestion strips any recorded models
                            // from the list again before drawing tiles.
                            var index = -1
                            for (mediaModel in currentItemOption.isMediaUploadModel) {
                                if (mediaModel.isFileName.equals(
                                        isMediaUploadModel.isFileName,
                                        ignoreCase = true
                                    )
                                ) {
                                    index =
                                        currentItemOption.isMediaUploadModel.indexOf(
                                            mediaModel
                                        )
                                    break
                                }
                            }
                            currentItemOption.isMediaUploadModelToBeDeleted.add(
                                isMediaUploadModel
                            )
                            currentItemOption.isMediaUploadModel.removeAt(
                                index
                            )
                        }
                        mediaContainer.invalidate()
                        // A count of one means only the container's first, non-media child
                        // remains, so the question becomes unanswered. Any other count keeps it
                        // selected. The item is read from the programme model by position, not
                        // from itemModel.
                        if (mediaContainer.childCount == 1) {
                            isProgrammeModel.CurrentModule.itemModels[position].OptionModels[0].IsUserSelected =
                                "False"
                        } else {
                            isProgrammeModel.CurrentModule.itemModels[position].OptionModels[0].IsUserSelected =
                                "True"
                        }
                        adapter.updateItemModelForItemsWithSingleOptionModel(
                            isProgrammeModel.CurrentModule.itemModels[position],
                            holder
                        )
                    } else {
                        val message =
                            context.getString(R.string.please_wait_while_uploading)
                        Ut.showWarningMessageOnSnackBar(
                            message,
                            context as ISQuestionBaseActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds one row per label in the list. A row tap opens the guideline dialog, and only its
     * Continue button leads on to the gallery or camera handler. Cancel, like Continue, dismisses
     * the bottom sheet.
     */
    fun showBottomSheetForMediaOption(
        attributesToListToShow: ArrayList<String>,
        holder: ISQuestionAdapter.ViewHolder,
        viewingTextAttachment: Boolean,
        itemView: View
    ) {


        //Container contains options if already present. For example- if this question is already been attemed
        val llMediaAttachmentContainer =
            itemView.findViewById<LinearLayout>(R.id.ll_media_attachment_container)
        val llMediaContainer =
            itemView.findViewById<LinearLayout>(R.id.ll_media_container)
        var view: View
        // The sheet is shown before its rows are added. The rows are inflated into the already
        // visible layout.
        val bottomSheetDialog = BottomSheetDialog(context)
        view = (context as ISQuestionBaseActivity).layoutInflater
            .inflate(R.layout.media_bottom_sheet_layout, null)
        val rows =
            view.findViewById<LinearLayout>(R.id.fragment_history_menu_bottom)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        for (tag in attributesToListToShow) {
            val rowView =
                LayoutInflater.from(context).inflate(R.layout.media_sheet_bottom_row, null)
            val icon = rowView.findViewById<ImageView>(R.id.iv_icon)
            val title = rowView.findViewById<TextView>(R.id.tv_text)
            val textInfo = rowView.findViewById<TextView>(R.id.tv_text_info)
            val tag_record_video =
                context.getString(R.string.record_video_translated)
            val tag_choose_video =
                context.getString(R.string.choose_video_translated)

            // The choose-a-video row uses the recored_video icon and shows the file support note.
            // The record row uses video_out_line and hides the note. Labels matching neither tag
            // keep the row's default icon.
            when {
                tag.equals(tag_choose_video, ignoreCase = true) -> {
                    icon.setImageResource(R.drawable.recored_video)
                    textInfo.visibility = View.VISIBLE
                    val infoText =
                        if (itemModel.ISModuleItemType.equals(
                                ISEnums.ISModuleItemTypeErgonomics,
                                ignoreCase = true
                            )
                        ) {
                            // For ergonomics items the note's text "150" is swapped for "200". The
                            // other types show the message unchanged.
                            context.getString(R.string.video_file_support_message)
                                .replace("150", "200")
                        } else {
                            context.getString(R.string.video_file_support_message)
                        }
                    textInfo.text = infoText
                }

                tag.equals(tag_record_video, ignoreCase = true) -> {
                    icon.setImageResource(R.drawable.video_out_line)
                    textInfo.visibility = View.GONE
                }
            }
            title.text = tag
            rowView.tag = tag
            rows.addView(rowView)
            rowView.setOnClickListener { v: View? ->
                (context as ISQuestionBaseActivity).llMediaAttachmentContainer =
                    llMediaAttachmentContainer
                val finalCurrentTag = rowView.tag as String
                // Whichever label was tapped also becomes the Continue button's text in the
                // guideline dialog.
                val currentTag =
                    if (finalCurrentTag.equals(tag_choose_video, ignoreCase = true)) {
                        tag_choose_video
                    } else {
                        tag_record_video
                    }
                val module = itemModel.activityType

                // The guideline key is "DSE" for display screen items, or for any activityType
                // containing "DSE" ignoring case. Otherwise it is the activityType itself.
                // Example: "Office dse check" gives "DSE", and "Lifting" stays "Lifting".
                var finalTip = module
                if (itemModel.ISModuleItemType.equals(
                        ISEnums.ISModuleItemTypeDisplayScreen,
                        ignoreCase = true
                    )
                ) {
                    finalTip = "DSE"
                } else {
                    if (module.contains("DSE", ignoreCase = true)) {
                        finalTip = "DSE"
                    }
                }

                // The images shown in the guideline pager come from the key chosen above.
                val imagesUrls = ImageUrls.getImagesFor(finalTip)
                // Show image dialog and pass context, actionButtonText, and onButtonClicked callback
                showImageDialog(
                    actionButtonText = currentTag,
                    imagesUrls = imagesUrls,
                    finalTip = finalTip
                ) { isContinueClicked ->
                    // true for continue and false for cancel
                    bottomSheetDialog.dismiss()
                    // Cancel only closes the sheet. Continue closes it and then starts the gallery
                    // or camera flow for the tapped label.
                    if (isContinueClicked) {
                        doneActionAccordingToTag(
                            finalCurrentTag,
                            holder,
                            viewingTextAttachment,
                            llMediaAttachmentContainer,
                            llMediaContainer
                        )
                    }
                }


            }
        }
    }

    /**
     * Compares with ==, which is case-sensitive, against the translated labels. The rows' tags are
     * those same strings. A tag matching neither does nothing.
     */
    fun doneActionAccordingToTag(
        currentTag: String,
        holder: ISQuestionAdapter.ViewHolder,
        viewingTextAttachment: Boolean,
        llMediaAttachmentContainer: LinearLayout,
        llMediaContainer: LinearLayout
    ) {
        val tag_record_video = context.getString(R.string.record_video_translated)
        val tag_choose_video = context.getString(R.string.choose_video_translated)
        // Both handlers receive the same holder, item, containers and attachment flag. Only the
        // video source differs, gallery or camera.
        if (tag_choose_video == currentTag) {
            (context as ISQuestionBaseActivity).chooseVideoFromGallery(
                holder,
                itemModel,
                viewingTextAttachment,
                llMediaAttachmentContainer,
                llMediaContainer
            )
        } else if (tag_record_video == currentTag) {
            (context as ISQuestionBaseActivity).captureVideoFromCameraManualHandling(
                holder,
                itemModel,
                viewingTextAttachment,
                llMediaAttachmentContainer,
                llMediaContainer
            )
        }
    }

    /**
     * Picks a title by item type, then one of four views. Outside the summary it shows recording
     * instructions. In the summary it shows green for a "processed" status, red for "failed" or
     * "not relevant", and blue for any other status, with a hidden panel when the first option has
     * no message.
     */
    fun setTextTelematicsInfo(
        cvManualHandlingMessage: CardView,
        tvTelematicsFeedback: TextView,
        webView: WebView,
        imageViewManualHandle: ImageView,
        lineView: View,
        btnDetail: MaterialButton,
    ) {
        var title = context.getString(R.string.manual_handling_feedback)

        if (itemModel.ISModuleItemType.equals(
                ISEnums.ISModuleItemTypeDisplayScreen,
                ignoreCase = true
            )
        ) {
            title = context.getString(R.string.display_feedback)
        } else if (itemModel.ISModuleItemType.equals(
                ISEnums.ISModuleItemTypeErgonomics,
                ignoreCase = true
            )
        ) {
            title = context.getString(R.string.ergonomics_feedback)
        }
        // JavaScript is enabled on the WebView before any of the HTML variants below is loaded
        // into it.
        webView.settings.javaScriptEnabled = true

        val content: String

        // if it is result summary then show the content according result from backend
        if (isResultSummary) {
            // An item with no options yields an empty message, so the panel is hidden. The details
            // button's visibility is left as it was.
            val responseText =
                if (itemModel.OptionModels.size > 0) {
                    itemModel.OptionModels[0].message
                } else
                    ""
            if (responseText.isEmpty()) {
                cvManualHandlingMessage.visibility = View.GONE
                webView.visibility = View.GONE
            } else {
                val item = itemModel.OptionModels[0]
                //This is the case when the video is processed
                if (item.videostatus.equals("processed", ignoreCase = true)) {
                    cvManualHandlingMessage.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.is_colorGreen_E1FBE8)
                    tvTelematicsFeedback.text = title
                    tvTelematicsFeedback.setTextColor(
                        context.resources.getColor(
                            R.color.is_colorGreen_00C475
                        )
                    )

                    imageViewManualHandle.setImageDrawable(
                        context
                            .getDrawable(R.drawable.video_analysis_correct_icon)
                    )
                    imageViewManualHandle.imageTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.is_colorGreen_00C475
                    )
                    lineView.setBackgroundColor(
                        context.resources
                            .getColor(
                                R.color.is_colorGreen_00C475
                            )
                    )
                    content =
                        context.getString(R.string.video_successfully_processed)
                    // The translated content is inserted into the HTML as-is. Markup in the string
                    // resource is rendered by the WebView.
                    val html =
                        ("<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                                + "<style> body { font-family: 'Open Sans', sans-serif; } </style></head>"
                                + "<font color='00C475'>" + "<body><p>" + content + "</p></body>" + "</font></html>")
                    webView.loadData(html, "text/html", "UTF-8")
                    webView.setBackgroundColor(
                        context.resources
                            .getColor(R.color.is_colorGreen_E1FBE8)
                    )

                    //This is to handle the details button
                    if (itemModel.ISModuleItemType.equals(
                            ISEnums.ISModuleItemTypeErgonomics,
                            ignoreCase = true
                        )
                        || itemModel.ISModuleItemType.equals(
                            ISEnums.ISModuleItemTypeDisplayScreen,
                            ignoreCase = true
                        )
                        || itemModel.ISModuleItemType.equals(
                            ISEnums.ISModuleItemTypeTelematics,
                            ignoreCase = true
                        )
                    ) {
                        btnDetail.visibility = View.VISIBLE
                        btnDetail.setOnClickListener { v: View? ->
                            adapter.refreshAdapter = true
                            val currentOption = itemModel.OptionModels[0]
                            val eLearningId = currentOption?.videoID
                            (context as ISQuestionBaseActivity).openErgonomicsModule(
                                eLearningId,
                                itemModel.ItemText,
                                isProgrammeModel.CurrentModule.isResultModule.eFolderName,
                                isProgrammeModel.CurrentModule.isResultModule.contentTitle,
                                isProgrammeModel.CurrentModule.isResultModule.userName
                            )
                        }
                    }
                } else if (!item.videostatus.equals("failed", ignoreCase = true) && !item.videostatus.equals(
                        "not relevant",
                        ignoreCase = true
                    )
                ) {
                    // Reached for every status other than processed, failed or not relevant,
                    // including empty or unrecognised values.
                    cvManualHandlingMessage.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context, R.color.is_colorLightBlue_B3E5Fc
                        )
                    tvTelematicsFeedback.text = title
                    tvTelematicsFeedback.setTextColor(
                        context.resources
                            .getColor(R.color.is_colorBlue_29B6F6)
                    )

                    imageViewManualHandle.setImageDrawable(
                        context
                            .getDrawable(R.drawable.video_analysis_correct_icon)
                    )
                    imageViewManualHandle.imageTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.is_colorBlue_29B6F6
                    )
                    lineView.setBackgroundColor(
                        context.resources
                            .getColor(R.color.is_colorBlue_29B6F6)
                    )
                    content =
                        context.getString(R.string.video_processed_successful_message)
                    val html =
                        ("<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                                + "<style> body { font-family: 'Open Sans', sans-serif; } </style></head>"
                                + "<font color='29B6F6'>" + "<body><p>" + content + "</p></body>" + "</font></html>")
                    webView.loadData(html, "text/html", "UTF-8")
                    webView.setBackgroundColor(
                        context.resources
                            .getColor(
                                R.color.is_colorLightBlue_B3E5Fc
                            )
                    )
                } else {
                    cvManualHandlingMessage.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.is_colorLightRed_FFCDD2)
                    tvTelematicsFeedback.text = title
                    tvTelematicsFeedback.setTextColor(
                        context.resources
                            .getColor(R.color.is_colorRed_EF5350)
                    )

                    imageViewManualHandle.setImageDrawable(
                        context
                            .getDrawable(R.drawable.video_analysis_correct_icon)
                    )
                    imageViewManualHandle.imageTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.is_colorRed_EF5350
                    )
                    lineView.setBackgroundColor(
                        context.resources
                            .getColor(R.color.is_colorRed_EF5350)
                    )

                    // "Not relevant" explains why the analysis was refused. "Failed" shows a
                    // generic processing failure instead.
                    if (item.videostatus.equals("not relevant", ignoreCase = true)) {

                        val module = itemModel.macAssessment
                        val operationTypeValue = module?.operationTypeValue
                        // Team handling counts as mentioned when the MAC assessment's operation
                        // type is "team_handling", or when any option with ResolutionText
                        // "MacOperationType" has that user value. Example: a MAC type of "lone"
                        // plus such an option still hides the one-person line.
                        val isTeamHandling =
                            operationTypeValue != null && operationTypeValue.equals(
                                "team_handling",
                                ignoreCase = true
                            )
                        val isOperationTypeMentioned =
                            if (!isTeamHandling)
                                itemModel.OptionModels.any {
                                    val responseUsefulKey = it.ResolutionText
                                    val userValue = it.UserValue
                                    responseUsefulKey.equals(
                                        "MacOperationType",
                                        ignoreCase = true
                                    ) && userValue != null && userValue.equals(
                                        "team_handling",
                                        ignoreCase = true
                                    )

                                }
                            else true

                        // Display screen items get the desk-activity wording. Every other type
                        // gets the wording about clear movement and individual tasks.
                        if (itemModel.ISModuleItemType.equals(
                                ISEnums.ISModuleItemTypeDisplayScreen,
                                ignoreCase = true
                            )
                        ) {
                            // Display Screen Using Video
                            val analysisIndicationHeaderMessage =
                                context.getString(R.string.analysis_indication_header_message_display)
                            val onePersonText =
                                context.getString(R.string.one_person)
                            val engageInActivityText =
                                context.getString(R.string.engage_in_activity)
                            val engageInActivityMessage =
                                context.getString(R.string.engage_in_activity_message_display)
                            val videoFeatureMessage =
                                context.getString(R.string.video_features_only_one_person_message_display)
                            val pleaseNoteText =
                                context.getString(R.string.please_note)
                            val failedAnalysisMessage =
                                context.getString(R.string.failed_analysis_for_multiple_or_no_people_visible)
                            val htmlContent = (
                                    "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                                            "<style> body { font-family: 'Open Sans', sans-serif ; } </style></head>" +
                                            "<font color='EF5350'>" + "<body><p>" + analysisIndicationHeaderMessage + "<ul>" +

                                            // if operation type selected from question then dont need to show this line other it needed
                                            (if (isOperationTypeMentioned) {
                                                ""
                                            } else {
                                                "<li><b>" + onePersonText + "</b> - " + videoFeatureMessage + "</li>"
                                            }) +

                                            "<li><b>" + engageInActivityText + "</b> - " + engageInActivityMessage + "</li>" +
                                            "</ul>" +
                                            pleaseNoteText + " - " + failedAnalysisMessage + "</p>" +
                                            "</body>" + "</font>" +
                                            "</html>"
                                    )
                            webView.loadData(htmlContent, "text/html", "UTF-8")

                        } else {
                            val analysisIndicationHeaderMessage =
                                context.getString(R.string.analysis_indication_header_message)
                            val onePersonText =
                                context.getString(R.string.one_person)
                            val clearMovementText =
                                context.getString(R.string.clear_movement)
                            val recordIndividualTaskText =
                                context.getString(R.string.record_individual_manual_handling_task)
                            val videoFeatureMessage =
                                context.getString(R.string.video_features_only_one_person_message)
                            val pleaseNoteText =
                                context.getString(R.string.please_note)
                            val failedAnalysisMessage =
                                context.getString(R.string.failed_analysis_for_multiple_or_no_people_visible)


                            val htmlContent = (
                                    "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                                            "<style> body { font-family: 'Open Sans', sans-serif ; } </style></head>" +
                                            "<font color='EF5350'>" + "<body><p>" + analysisIndicationHeaderMessage + "<ul>" +

                                            // if operation type selected from question then dont need to show this line other it needed
                                            (if (isOperationTypeMentioned) {
                                                ""
                                            } else {
                                                "<li><b>" + onePersonText + "</b> - " + videoFeatureMessage + "</li>"
                                            }) +
                                            "<li><b>" + clearMovementText + "</b> - " + recordIndividualTaskText + "</li>" +
                                            "</ul>" +
                                            pleaseNoteText + " - " + failedAnalysisMessage + "</p>" +
                                            "</body>" + "</font>" +
                                            "</html>"
                                    )
                            webView.loadData(htmlContent, "text/html", "UTF-8")
                        }
                    } else {
                        // The generic failure text is a single paragraph, with no bullet list and
                        // no team handling check.
                        val videoProcessingFailed =
                            context.getString(R.string.video_processing_failed)
                        val videoProcessingFailedMessage =
                            context.getString(R.string.video_processing_failed_message)
                        val htmlContent = (
                                "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                                        "<style> body { font-family: 'Open Sans', sans-serif; } </style></head>" +
                                        "<font color='EF5350'>" + "<body><p>" + videoProcessingFailed + " - "
                                        + videoProcessingFailedMessage + "</p></body>" + "</font></html>"
                                )
                        webView.loadData(htmlContent, "text/html", "UTF-8")
                    }
                    // All three red cases share this background, which is set after whichever HTML
                    // was loaded.
                    webView.setBackgroundColor(
                        context.resources
                            .getColor(R.color.is_colorLightRed_FFCDD2)
                    )
                }
            }
        } else {

            // Editing mode always hides the details button, which is only offered for processed
            // results.
            btnDetail.visibility = View.GONE
            val videoAnalysisSteps = context.getString(R.string.video_analysis_steps)
            val followTheseSteps = context.getString(R.string.follow_these_steps)
            val onlyOnePerson = context.getString(R.string.only_one_person)
            var onePersonMessage = context.getString(R.string.ensure_one_person)
            val engageInActivity = context.getString(R.string.engage_in_activity)
            var engageMessage = context.getString(R.string.person_must_perform_task)
            val criteriaForRecording = context.getString(R.string.criteria_for_recording)
            var fileUploadSize = context.getString(R.string.file_upload_size)

            // localize text according to module type
            if (itemModel.ISModuleItemType.equals(
                    ISEnums.ISModuleItemTypeDisplayScreen,
                    ignoreCase = true
                )
                || itemModel.ItemTip.equals("dse", ignoreCase = true)
            ) {
                // Display Screen Using Video
                engageMessage = context.getString(R.string.activity_display_screen)
                onePersonMessage =
                    context.getString(R.string.video_features_only_one_person_message_display)
            } else {
                if (itemModel.ItemTip.equals("Manual Handling", ignoreCase = true)) {
                    // As it is manual handling
                    engageMessage = context.getString(R.string.engage_in_activity_manual_handling)
                    onePersonMessage = context.getString(R.string.one_person_manual_handling)
                } else if (itemModel.ISModuleItemType.equals(
                        ISEnums.ISModuleItemTypeErgonomics,
                        ignoreCase = true
                    )
                ) {
                    // As it is ergonomics
                    onePersonMessage = context.getString(R.string.one_person_manual_handling)
                    engageMessage = context.getString(R.string.engage_in_activity_manual_handling)
                    // Only ergonomics items reached through this branch get the ergonomics upload
                    // size line.
                    fileUploadSize = context.getString(R.string.ergonomics_video_upload_size)
                }
            }


            // Same team handling rule as in the not-relevant result. When it holds, the one-person
            // bullet is left out of the steps.
            val module = itemModel.macAssessment
            val operationTypeValue = module?.operationTypeValue
            val isTeamHandling = operationTypeValue != null && operationTypeValue.equals(
                "team_handling",
                ignoreCase = true
            )
            val isOperationTypeMentioned =
                if (!isTeamHandling)
                    itemModel.OptionModels.any {

                        val responseUsefulKey = it.ResolutionText
                        val userValue = it.UserValue
                        responseUsefulKey.equals("MacOperationType", ignoreCase = true)
                                && userValue != null
                                && userValue.equals("team_handling", ignoreCase = true)

                    }
                else true


            // The list always has the activity and recording criteria bullets. The one-person
            // bullet comes first when it is shown.
            val infoMessage = ("<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                    " <title>" + videoAnalysisSteps + "</title>" +
                    " <style> body { font-family: 'Open Sans', sans-serif; } </style>" +
                    "</head>" +
                    "<body> <p>" + followTheseSteps + "</p>" +
                    "<ul> " + (if (isOperationTypeMentioned)
                ""
            else
                "<li><p style=\"margin-bottom: 1px;\">"
                        + "<strong>" + onlyOnePerson + "</strong> " + onePersonMessage + "</p></li>") +
                    "<li><p style=\"margin-bottom: 1px;\">" +
                    "<strong>" + engageInActivity + "</strong>" + engageMessage + "</p></li>" +
                    "<li><p style=\"margin-bottom: 1px;\">" +
                    "<strong>" + criteriaForRecording + "</strong> " +
                    fileUploadSize + "</p></li>" + "</ul>" +
                    "</body>" + "</html>")

            webView.loadData(infoMessage, "text/html", "UTF-8")
            // The grey background is applied after the instructions load and replaces any tint
            // left from a result view.
            webView.setBackgroundColor(context.resources.getColor(R.color.is_colorGrey_F5F4F3))
        }
    }

    // Inflate and configure the content view
    fun showImageDialog(
        actionButtonText: String,
        imagesUrls: List<String>,
        finalTip: String,
        onButtonClicked: (Boolean) -> Unit, // Callback to handle button click
    ) {
        // Inflate the layout
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_image_pager, null)
        val viewPager: ViewPager = dialogView.findViewById(R.id.viewPager)
        val btnCancel: MaterialButton = dialogView.findViewById(R.id.btnClose)
        val btnContinue: MaterialButton = dialogView.findViewById(R.id.btnContinue)
        val tvVideoGuidlinesTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val circleIndicator: CircleIndicator = dialogView.findViewById(R.id.circle)
        // The title joins the guideline key and the translated guideline label with a space.
        // Example: "DSE" followed by the label.
        val title = "$finalTip ${context.getString(R.string.video_guid_line)}"
        tvVideoGuidlinesTitle.text = title

        // The Continue button repeats the label of the row the user tapped.
        btnContinue.text = actionButtonText

        // Set up the ViewPager adapter and indicator
        val pagerAdapter = DisplayScreenInfoImagePagerAdapter(context, imagesUrls)
        viewPager.adapter = pagerAdapter
        // The indicator must be bound after the adapter is set so it can count the pages.
        circleIndicator.setViewPager(viewPager)

        // Use MaterialAlertDialogBuilder for a Material3 AlertDialog
        val dialog = MaterialAlertDialogBuilder(
            context, R.style.FullWidthDialogStyle // Apply the custom style
        )
            .setView(dialogView)
            .create()

        // Set the dialog width to MATCH_PARENT when the dialog is shown
        dialog.setOnShowListener {
            // Applied when the dialog is shown, so the window spans the full width and wraps its
            // content height.
            val window = dialog.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Sets a plain white window background for the dialog.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.WHITE)
        )

        // Set click listeners
        btnCancel.setOnClickListener {
            // The callback runs before the dialog is dismissed. Closing the dialog by other means,
            // such as the back key, never calls it, and the bottom sheet then stays open.
            onButtonClicked(false) // Pass false for "Cancel" button click
            dialog.dismiss()
        }

        btnContinue.setOnClickListener {
            onButtonClicked(true) // Pass true for "Continue" button click
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * Example: [{"duration":42}] gives 42 and [{}] gives 0. An empty array, or text that does not
     * start with "[", gives null. A malformed array, or a first element that is not an object,
     * throws JSONException, which is caught and gives null.
     */
    fun getDurationFromJson(input: String): Int? {
        return try {
            // Check if input is a JSON array
            if (input.trim().startsWith("[")) {
                val jsonArray = JSONArray(input)
                if (jsonArray.length() > 0) {
                    val firstObject = jsonArray.getJSONObject(0)
                    firstObject.optInt("duration", 0) // Default to 0 if not found
                } else {
                    null // Empty array
                }
            } else {
                null // Not a JSON array, return null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            null // Return null if parsing fails
        }
    }


    /**
     * Fetches one video frame on a background thread and shows it in the given ImageView. The
     * progress layout is visible from the start of the task until it finishes. Instances run once,
     * on the executor chosen by the caller.
     */
    class VideoThumbnailAsync(
        signedUrl: String,
        var imageView: ImageView,
        var progress: LinearLayout,
        var isFromAttachements: Boolean,
        var context: Context,

        ) : AsyncTask<Bitmap?, String?, Bitmap?>() {
        /**
         * The path is taken from the signed URL passed in and used as the retriever's data source.
         * It can be a remote URL or a local file path.
         */
        var videoPath: String = signedUrl

        override fun doInBackground(vararg params: Bitmap?): Bitmap? {
            var retriever: MediaMetadataRetriever? = null
            try {
                try {
                    retriever = MediaMetadataRetriever()
                    val headers = HashMap<String, String>()
                    // The overload that takes a header map is the one used for network sources. An
                    // empty map sends no extra headers.
                    retriever.setDataSource(videoPath, headers) // if video file the path will be file path
                    // No time is given, so the retriever chooses the frame it returns.
                    val bitmap: Bitmap? = retriever.frameAtTime
                    return bitmap
                } catch (e: Exception) {
                    BaseActivity.printLog(e.message)
                } finally {
                    // The retriever is released whether the frame was read or an error occurred. A
                    // value returned from the try block is kept while the finally block runs.
                    retriever?.release()
                }
            } catch (e: Throwable) {
                // The outer catch takes anything that escapes the inner block, including errors
                // thrown by release in the finally block, so the task returns null instead of
                // crashing.
                BaseActivity.printLog(e.message)
            }
            return null
        }

        override fun onPreExecute() {
            progress.visibility = View.VISIBLE
        }

        /**
         * Nothing calls publishProgress, so no progress updates arrive here.
         */
        override fun onProgressUpdate(vararg text: String?) {
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            // Progress is hidden in both cases. A null frame leaves the ImageView with whatever
            // image it already had, such as one set by Glide.
            if (bitmap == null) {
                progress.visibility = View.GONE
            } else {
                progress.visibility = View.GONE
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
