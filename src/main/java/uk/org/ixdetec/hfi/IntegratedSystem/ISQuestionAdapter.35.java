package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

// This file shows part of the ISQuestionAdapter class. This part handles loading and placing
// interactive markers on the question image, their check-answer state, and their positions.
// Members used here but declared elsewhere in the class:
//   public final void addTapToAttempt(ViewHolder holder)
//   public final void checkAllMarkersPlacedInCorrectPosition(int i, ViewHolder holder, boolean z)
//   public final boolean checkIfAllMarkersOnScreen(int i)
//   public Bitmap getBitmap(String s)
//   public final void setAlphaInteractive(View view)
//   public final void enableInteractiveFullScreenButton(LinearLayout layout)
//   public class ViewHolder extends RecyclerView.ViewHolder
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean isShowOffline;
    /**
     * Static, so this value is shared by every instance of this adapter.
     */
    public static boolean isResultSummary;
    public LinearLayout llScrollViewInteractive, llCheckAnswersFullScreen;

    /**
     * The tap-to-attempt overlay is expected to be the last child of flImageView, so it is drawn
     * above every marker. Any marker added after it pushes it down, so addTapToAttempt is called
     * whenever it is no longer last.
     */
    public final void checkTapToAttemptIndex(ViewHolder holder) {
        if (holder.flImageView.indexOfChild(holder.flTapToAttempt) != holder.flImageView.getChildCount() - 1)
            addTapToAttempt(holder);
    }

    public final void loadMarkerUsingGlide(ViewHolder holder, int position, ImageView imageView, Point point, boolean isFromCheckAnswers, boolean isMarkerPresentInOptionsList, ISMarkerModelInteractive isMarkerModelInteractive, int index) {
        File file = new File(isMarkerModelInteractive.realmGet$markerImageURLLocal());
        // Type "3" markers with a local file are shown from disk without a network request.
        if (file.exists() && isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {
            holder.progressBarInteractive.setVisibility(View.GONE);
            resourceReadyForGlideForMarkers(isMarkerModelInteractive, imageView, getBitmap(file.getAbsolutePath()), isFromCheckAnswers, holder, isMarkerPresentInOptionsList, point, position, true, index);
        }
        else {
            // An off-screen marker is first placed with a null bitmap, so it gets its sized slot
            // before its image is set below.
            if (!isMarkerModelInteractive.realmGet$isOnScreen())
                resourceReadyForGlideForMarkers(isMarkerModelInteractive, imageView, null, isFromCheckAnswers, holder, isMarkerPresentInOptionsList, point, position, false, index);
            if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                isMarkerModelInteractive.realmSet$showStroke(false);
                if (isFromCheckAnswers) isMarkerModelInteractive.realmSet$isMarkerTextVisible(true);
                Bitmap bitmap = new MarkerWithTextInteractive(context, isMarkerModelInteractive.realmGet$width(), isMarkerModelInteractive.realmGet$height(), isMarkerModelInteractive.realmGet$title(), isMarkerModelInteractive.realmGet$isMarkerTextVisible(), isMarkerModelInteractive.realmGet$showStroke(), isMarkerModelInteractive, isResultSummary).generateMarkerWithText();
                imageView.setImageBitmap(bitmap);
                resourceReadyWorkFromGlideForTypeTwoMarker(imageView, bitmap, isMarkerModelInteractive, isFromCheckAnswers, holder, point, position, isMarkerPresentInOptionsList, index);
            } else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("1") && isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isInteractiveV2()) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.marker);
                imageView.setImageBitmap(bitmap);
                if (isMarkerModelInteractive.realmGet$isOnScreen()) {
                    resourceReadyForGlideForMarkers(isMarkerModelInteractive, imageView, bitmap, isFromCheckAnswers, holder, isMarkerPresentInOptionsList, point, position, false, -1);
                    setAlphaInteractive(imageView);
                    checkTapToAttemptIndex(holder);
                } else
                    imageView.setImageBitmap(bitmap);
            } else {
                Glide.with(context)
                        .load(isMarkerModelInteractive.realmGet$markerImageURL())
                        .asBitmap()
                        .dontAnimate()
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                // isOnScreen is read when the image arrives, not when the request
                                // was made.
                                if (isMarkerModelInteractive.realmGet$isOnScreen()) {
                                    resourceReadyForGlideForMarkers(isMarkerModelInteractive, imageView, resource, isFromCheckAnswers, holder, isMarkerPresentInOptionsList, point, position, false, -1);
                                    setAlphaInteractive(imageView);
                                    checkTapToAttemptIndex(holder);
                                } else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                                    try {
                                        if (imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                            FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                                            // Only the height follows the downloaded bitmap. The
                                            // width stays as it was laid out.
                                            flParams.height = (int) ((double) (resource.getHeight()) * getMarkerSizeAccordingToScreen());
                                            imageView.setLayoutParams(flParams);
                                        } else {
                                            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                            llParams.height = (int) ((double) (resource.getHeight()) * getMarkerSizeAccordingToScreen());
                                            imageView.setLayoutParams(llParams);
                                        }
                                        imageView.setImageBitmap(resource);
                                    } catch (Exception error) {
                                        Log.e("resourceReadyMarkers ", error.toString());
                                    }
                                } else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {
                                    imageView.setImageBitmap(resource);
                                } else
                                    imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                // Retries only when the device reports a connection and the
                                // failure text mentions a socket timeout. The retry reruns this
                                // whole method with the same arguments, and it keeps retrying as
                                // long as each failure matches this test.
                                if (Ut.isDeviceConnectedToInternet(context) && e != null && e.toString().contains("SocketTimeoutException"))
                                    loadMarkerUsingGlide(holder, position, imageView, point, isFromCheckAnswers, isMarkerPresentInOptionsList, isMarkerModelInteractive, index);
                                else {
                                    // On a final failure the marker goes back to the tray as a
                                    // 60x60 refresh icon and is flagged as not loaded. These 60 px
                                    // are not scaled by the screen factor.
                                    if (imageView.getParent() != null) {
                                        ((ViewGroup) imageView.getParent()).removeView(imageView);
                                    }
                                    isMarkerModelInteractive.realmSet$isMarkerLoaded(false);
                                    imageView.getLayoutParams().width = 60;
                                    imageView.getLayoutParams().height = 60;
                                    imageView.setImageResource(R.drawable.refreshing);
                                    // Portrait items keep their tray in the holder. Other items
                                    // use the shared llScrollViewInteractive.
                                    if (isProgrammeModel.realmGet$CurrentModule()
                                            .realmGet$itemModels()
                                            .get(position)
                                            .realmGet$isPortraitInteractive())
                                        holder.llMarkers.addView(imageView);
                                    else
                                        llScrollViewInteractive.addView(imageView);
                                    Toast.makeText(context, "Error loading marker", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
        // Glide delivers its result later, so for the downloaded branch this line runs before
        // onResourceReady. The alpha set inside that callback by setAlphaInteractive is applied
        // after this one.
        if (isMarkerModelInteractive.realmGet$isOnScreen() && !isResultSummary)
            imageView.setAlpha(1.0f);
    }

    public final void resourceReadyWorkFromGlideForTypeTwoMarker(ImageView imageView, Bitmap bitmap, ISMarkerModelInteractive isMarkerModelInteractive,
                                                            boolean isFromCheckAnswers, ViewHolder holder, Point point, int position,
                                                            boolean isMarkerPresentInOptionsList, int index) {
        if (isMarkerModelInteractive.realmGet$isOnScreen()) {
            resourceReadyForGlideForMarkers(isMarkerModelInteractive, imageView, bitmap, isFromCheckAnswers, holder, isMarkerPresentInOptionsList, point, position, false, index);
            setAlphaInteractive(imageView);
            return;
        }
        // An off-screen type "2" marker keeps the bitmap the caller already set.
        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2"))
            return;
        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    public final void resourceReadyForGlideForMarkers(ISMarkerModelInteractive isMarkerModelInteractive, ImageView imageView, Bitmap resource, boolean isFromCheckAnswers, ViewHolder holder, boolean isMarkerPresentInOptionsList, Point point, int position, boolean isFromGlide, int index) {
        // A view can have only one parent, so the view is detached before it is added to the image
        // frame or the tray below.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        // The model size is scaled by the screen factor. For example, width "40" becomes 100 px on
        // a phone and 60 px on a tablet.
        imageView.getLayoutParams().width = (int) ((double) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width())) * getMarkerSizeAccordingToScreen());
        imageView.getLayoutParams().height = (int) ((double) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height())) * getMarkerSizeAccordingToScreen());
        imageView.setBackgroundResource(0);
        imageView.setImageBitmap(resource);
        isMarkerModelInteractive.realmSet$isMarkerLoaded(true);
        if (isShowOffline) {
            if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                // Any exception in this block is only logged, and the marker keeps the bitmap set
                // above.
                try {
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).height = (int) ((double) (resource.getHeight()) * getMarkerSizeAccordingToScreen());
                    imageView.setImageBitmap(new MarkerWithTextInteractive(context, isMarkerModelInteractive.realmGet$width(), isMarkerModelInteractive.realmGet$height(), isMarkerModelInteractive.realmGet$title(), isMarkerModelInteractive.realmGet$isMarkerTextVisible(), isMarkerModelInteractive.realmGet$showStroke(), isMarkerModelInteractive, isResultSummary).generateMarkerWithText());
                } catch (Exception error) {
                    Log.e("resourceReadyMarkers ", error.toString());
                }
            } else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {
                imageView.setImageBitmap(resource);
            } else
                imageView.setImageBitmap(resource);
        }
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        if (isMarkerPresentInOptionsList) {
            if (isModuleItemModel.realmGet$isInteractiveV2()) {
                if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                    // In V2 the point is the marker centre, except that type "2" is anchored 30 px
                    // in from its left edge. For example, point (200,150) with a 100x60 type "1"
                    // view gives (150,120), and the same point with type "2" gives (170,120).
                    imageView.setX(point.x - 30);
                    imageView.setY((float) ((double) (point.y) - ((double) imageView.getLayoutParams().height / 2)));
                } else {
                    imageView.setX((float) ((double) (point.x) - ((double) imageView.getLayoutParams().width / 2)));
                    imageView.setY((float) ((double) (point.y) - ((double) imageView.getLayoutParams().height / 2)));
                }
            } else {
                // Outside V2 the point is used directly as the top-left corner.
                imageView.setX(point.x);
                imageView.setY(point.y);
            }
            holder.flImageView.removeView(imageView);
            // Reinserting at index keeps the marker's stacking order among the other children. The
            // value -1 appends it on top.
            if (index != -1)
                holder.flImageView.addView(imageView, index);
            else
                holder.flImageView.addView(imageView);
            // An empty llMarkers tray means every marker has been moved onto the image. Result
            // summaries never change the check-answers state.
            if (!isResultSummary && holder.llMarkers.getChildCount() == 0) {
                // Check-answers is enabled only once, while it has not been called yet and every
                // marker is on screen. The placement check below runs in either case.
                if (!isModuleItemModel.realmGet$isCheckAnswersCalledInteractive() && checkIfAllMarkersOnScreen(position)) {
                    holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                    ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                    holder.llCheckAnswers.setEnabled(true);
                    enableInteractiveFullScreenButton(llCheckAnswersFullScreen);
                }
                checkAllMarkersPlacedInCorrectPosition(position, holder, false);
            }
        } else if (isFromCheckAnswers) {
            // Re-adding the view puts it last in flImageView, so it is drawn above the others.
            holder.flImageView.removeView(imageView);
            holder.flImageView.addView(imageView);
        } else {
            holder.flImageView.removeView(imageView);
            if (isModuleItemModel.realmGet$isPortraitInteractive()) {
                // Views tagged with this marker ID are removed first, so the tray holds a single
                // view per marker.
                for (int i = 0; i < holder.llMarkers.getChildCount(); i++) {
                    if (holder.llMarkers.getChildAt(i).getTag().equals(isMarkerModelInteractive.realmGet$markerID()))
                        holder.llMarkers.removeViewAt(i);
                }
                holder.llMarkers.addView(imageView);
            } else {
                for (int i = 0; i < llScrollViewInteractive.getChildCount(); i++) {
                    if (llScrollViewInteractive.getChildAt(i).getTag().equals(isMarkerModelInteractive.realmGet$markerID()))
                        llScrollViewInteractive.removeViewAt(i);
                }
                llScrollViewInteractive.addView(imageView);
                // The landscape tray is widened to the widest marker plus a 20 dp margin, so the
                // marker is not clipped.
                if (imageView.getLayoutParams().width > llScrollViewInteractive.getLayoutParams().width) {
                    llScrollViewInteractive.getLayoutParams().width = imageView.getLayoutParams().width + (int) Ut.getPixelFromDp(context, 20);
                }
            }
        }
    }

    /**
     * Scale applied to marker sizes from the model: 1.5 on tablets and 2.5 otherwise.
     */
    public final double getMarkerSizeAccordingToScreen() {
        if (context.getResources().getBoolean(R.bool.isTablet))
            return 1.5;
        else
            return 2.5;
    }

    /**
     * Half of the factor returned by getMarkerSizeAccordingToScreen.
     */
    public final double getMarkerHalfAccordingToScreen() {
        if (context.getResources().getBoolean(R.bool.isTablet))
            return 0.75;
        else
            return 1.25;
    }

    public final void setMarkersCorrectPositions(ViewHolder holder, ImageView imageView, int position, ISMarkerModelInteractive isMarkerModelInteractive) {

        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        String statementWidth = isModuleItemModel.realmGet$isStatementModel().realmGet$width();
        String statementHeight = isModuleItemModel.realmGet$isStatementModel().realmGet$height();

        statementWidth = statementWidth.replace("px", "");
        statementHeight = statementHeight.replace("px", "");

        float statementImageWidth = holder.imageViewInteractive.getWidth();
        float statementImageHeight = holder.imageViewInteractive.getHeight();

        float widthPercent = Integer.parseInt(statementWidth) , heightPercent = Integer.parseInt(statementHeight);

        float xPositon, yPositon;

        // Scale from stored image pixels to displayed pixels, for example 400 displayed / 800
        // stored = 0.5. A stored size of 0 makes this Infinity, and before layout the displayed
        // size is 0.
        xPositon = statementImageWidth/ (float)widthPercent;
        yPositon = statementImageHeight/ (float)heightPercent;

        float viewWidth = imageView.getLayoutParams().width;
        float viewHeight = imageView.getLayoutParams().height;


        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {

            // Type "2" uses the same 30 px left anchor as the drag placement, so a correct answer
            // lines up with where a user would drop it.
            xPositon = (Float.valueOf(isMarkerModelInteractive.realmGet$xDCenter()) * xPositon) - 30;
            yPositon = (Float.valueOf(isMarkerModelInteractive.realmGet$yDCenter()) * yPositon) - (viewHeight / 2);

            imageView.setX(xPositon);
            imageView.setY(yPositon);

            isMarkerModelInteractive.realmSet$pointX(xPositon);
            isMarkerModelInteractive.realmSet$pointY(yPositon);

            setMarkersOptionModelForCheckAnswers(position, isMarkerModelInteractive, xPositon, yPositon, holder, viewHeight);
        } else {

            // In V1, xDCenter and yDCenter are in stored-image pixels and give the marker centre.
            // With a scale of 0.5, xDCenter 300 and a 60 px wide view: 300 * 0.5 - 30 = 120.
            xPositon = (Float.valueOf(isMarkerModelInteractive.realmGet$xDCenter()) * xPositon) - (viewWidth / 2);
            yPositon = (Float.valueOf(isMarkerModelInteractive.realmGet$yDCenter()) * yPositon) - (viewHeight / 2);

            isMarkerModelInteractive.realmSet$pointX(xPositon);
            isMarkerModelInteractive.realmSet$pointY(yPositon);

            imageView.setX(xPositon);
            imageView.setY(yPositon);

            // Small dot at the computed position; it is not added to any layout
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) Ut.getPixelFromDp(context, 3), (int) Ut.getPixelFromDp(context, 3));
            View view = new View(context);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(context.getResources().getColor(R.color.black));
            view.setX(xPositon);
            view.setY(yPositon);


            setMarkersOptionModelForCheckAnswers(position, isMarkerModelInteractive, xPositon, yPositon, holder, viewHeight);
        }


    }

    public final void setMarkersCorrectPositionsInteractiveV2(ViewHolder holder, ImageView imageView, int position, ISMarkerModelInteractive isMarkerModelInteractive) {

        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        String statementWidth = isModuleItemModel.realmGet$isStatementModel().realmGet$width();
        String statementHeight = isModuleItemModel.realmGet$isStatementModel().realmGet$height();

        statementWidth = statementWidth.replace("px", "");
        statementHeight = statementHeight.replace("px", "");

        float statementImageWidth = holder.imageViewInteractive.getWidth();
        float statementImageHeight = holder.imageViewInteractive.getHeight();

        // The statement width and height must still parse as integers after "px" is removed, even
        // though the V2 math below uses only the displayed size.
        int xPositon = Integer.parseInt(statementWidth), yPositon = Integer.parseInt(statementHeight);

        float viewWidth = imageView.getLayoutParams().width;
        float viewHeight = imageView.getLayoutParams().height;


        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {

            // In V2, xDCenter and yDCenter are percentages of the displayed image. For example, 25
            // on a 400 px wide image gives 100, before the anchor offset is subtracted.
            float x = (float) ((Float.valueOf(isMarkerModelInteractive.realmGet$xDCenter()) * statementImageWidth) / 100) - 30;
            float y = (float) ((Float.valueOf(isMarkerModelInteractive.realmGet$yDCenter()) * statementImageHeight) / 100) - (viewHeight / 2);

            imageView.setX(x);
            imageView.setY(y);

            isMarkerModelInteractive.realmSet$pointX(x);
            isMarkerModelInteractive.realmSet$pointY(y);

            setMarkersOptionModelForCheckAnswers(position, isMarkerModelInteractive, x, y, holder, viewHeight);
        } else {

            float x = (float) ((Float.valueOf(isMarkerModelInteractive.realmGet$xDCenter()) * statementImageWidth) / 100) - (viewWidth / 2);
            float y = (float) ((Float.valueOf(isMarkerModelInteractive.realmGet$yDCenter()) * statementImageHeight) / 100) - (viewHeight / 2);

            isMarkerModelInteractive.realmSet$pointX(x);
            isMarkerModelInteractive.realmSet$pointY(y);

            imageView.setX(x);
            imageView.setY(y);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) Ut.getPixelFromDp(context, 3), (int) Ut.getPixelFromDp(context, 3));
            View view = new View(context);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(context.getResources().getColor(R.color.black));
            view.setX(x);
            view.setY(y);


            setMarkersOptionModelForCheckAnswers(position, isMarkerModelInteractive, x, y, holder, viewHeight);
        }


    }

    public final void setMarkersOptionModelForCheckAnswers(int position, ISMarkerModelInteractive isMarkerModelInteractive, float xPositon, float yPositon, ViewHolder holder, float viewHeight) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
            try {
                // Matches the option by ResolutionText against the marker ID, ignoring case. Only
                // the first match that completes without an exception is written, because the loop
                // breaks after it.
                if (isModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase(isMarkerModelInteractive.realmGet$markerID())) {
                    // IsUserSelected is set before the JSON is built. If a parse below throws, it
                    // stays "True" while UserValue keeps its old value.
                    isModuleItemOptionModel.realmSet$IsUserSelected("True");
                    JSONObject obj = new JSONObject();
                    // V2 items use the image/type/label/areaId format, with font fields added for
                    // text markers. Other items use the ID/img/type format.
                    if (isModuleItemModel.realmGet$isInteractiveV2()) {
                        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("1"))
                            obj.put("image", "assets/icon-hotspot.png");
                        else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                            obj.put("image", "assets/icon-hotspot.png");
                            obj.put("fontWeight", isMarkerModelInteractive.realmGet$fontWeight());
                            obj.put("fontSize", Integer.parseInt(isMarkerModelInteractive.realmGet$fontSize()));
                        } else
                            obj.put("image", isMarkerModelInteractive.realmGet$markerImageURL());
                        obj.put("type", Ut.denormalizeMarkerType(isMarkerModelInteractive.realmGet$markerType()));
                        obj.put("label", isMarkerModelInteractive.realmGet$title());
                    } else {
                        obj.put("ID", isMarkerModelInteractive.realmGet$markerID());
                        obj.put("img", isMarkerModelInteractive.realmGet$markerImageURL());
                        obj.put("type", isMarkerModelInteractive.realmGet$markerType());
                    }
                    obj.put("width", Integer.parseInt(isMarkerModelInteractive.realmGet$width()));
                    obj.put("height", Integer.parseInt(isMarkerModelInteractive.realmGet$height()));
                    // x and y are the model's stored centre values, not the pixel position
                    // computed by the caller.
                    obj.put("x", Double.parseDouble(isMarkerModelInteractive.realmGet$xDCenter()));
                    obj.put("y", Double.parseDouble(isMarkerModelInteractive.realmGet$yDCenter()));
                    if (isModuleItemModel.realmGet$isInteractiveV2())
                        obj.put("areaId", isMarkerModelInteractive.realmGet$parentID());

                    isModuleItemOptionModel.realmSet$UserValue(obj.toString());

                    break;
                }
            } catch (JSONException e) {
                BaseActivity.printLog(e.getMessage());
            } catch (NumberFormatException e) {
                BaseActivity.printLog(e.getMessage());
            }
        }
    }

    /**
     * Stored width divided by displayed width, the inverse of the V1 scale. For example, 800 / 400
     * = 2.0 converts on-screen pixels back to stored-image pixels. Call this after layout, because
     * a displayed width of 0 gives Infinity.
     */
    public final float getTimesWidth(ViewHolder holder, int position) {
        float statementImageWidth = holder.imageViewInteractive.getWidth();
        int width = Integer.parseInt(isProgrammeModel.realmGet$CurrentModule()
                .realmGet$itemModels()
                .get(position)
                .realmGet$isStatementModel()
                .realmGet$width().replace("px", ""));

        return width / statementImageWidth;
    }

    /**
     * Height counterpart of getTimesWidth, for example 600 / 300 = 2.0.
     */
    public final float getTimesHeight(ViewHolder holder, int position) {
        float statementImageHeight = holder.imageViewInteractive.getHeight();
        int height = Integer.parseInt(isProgrammeModel.realmGet$CurrentModule()
                .realmGet$itemModels()
                .get(position)
                .realmGet$isStatementModel()
                .realmGet$height().replace("px", ""));

        return height / statementImageHeight;
    }
}
