package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.realm.RealmList;

import java.io.File;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * RecyclerView adapter whose marker methods write dragged marker positions into option models and
 * colour markers by whether they sit in their correct areas.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback
{
    //Context
    public final Context context;

    public final ISProgrammeModel isProgrammeModel;

    /**
     * Must be the dragged marker's view before updateMarkerOptionModel or buildV2MarkerParams run,
     * since both read its position and layout size.
     */
    public ImageView markerImageView;

    public ISMarkerModelInteractive isMarkerModelInteractive;

    /**
     * Static, so one value is shared by every adapter instance and read whenever marker bitmaps
     * are built.
     */
    public static boolean isResultSummary;

    public final void updateHotspotStatusPlacedOnScreen(int markerPosition, ViewHolder holder) {

        // The type check reads the field, but inside the loop a local variable of the same name
        // shadows it and holds the area's first marker. Areas with fewer than two markers are
        // skipped.
        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("1")) {

            //loop through outer array areas..
            for (ISAreaModelInteractive isAreaModelInteractive : this.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isAreaModelInteractiveArrayList()) {

                //check if markers array size is 2 as if there is just one then no need to check as one selected only
                if (isAreaModelInteractive.realmGet$markersPresentInAreaArrayList().size() >= 2) {

                    // Get the 0th interactive marker object from the area.
                    ISMarkerModelInteractive isMarkerModelInteractive = isAreaModelInteractive.realmGet$markersPresentInAreaArrayList().get(0);
                    //loop through all the areas again
                    for (ISAreaModelInteractive isAreaModelInteractive1 : this.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isAreaModelInteractiveArrayList()) {
                        handleMarkerOptionModel(holder, markerPosition, isMarkerModelInteractive, isAreaModelInteractive1);
                    }
                }
            }
        }
    }

    /**
     * Per area, only the first marker whose ID matches case-insensitively is handled, and only
     * while the outer marker is not yet flagged as correctly placed. The flag is then set on the
     * inner marker, not the outer one.
     */
    public final void handleMarkerOptionModel(ViewHolder holder, int markerPosition, ISMarkerModelInteractive isMarkerModelInteractive, ISAreaModelInteractive isAreaModelInteractive1) {
        // Loop through all the Interactive marker present in inner area.
        for (ISMarkerModelInteractive markerModelInteractive : isAreaModelInteractive1.realmGet$isMarkerModelInteractivesArrayList()) {

            // Match inside and outside IDs
            if (isMarkerModelInteractive.realmGet$markerID().equalsIgnoreCase(markerModelInteractive.realmGet$markerID()) && !isMarkerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea()) {

                updateParamsForSimpleMarker(holder, markerPosition, markerModelInteractive, isMarkerModelInteractive);

                // Set this marker on correct area
                markerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(true);

                // if found break the loop
                break;
            }
        }
    }

    public final void updateParamsForSimpleMarker(ViewHolder holder, int markerPosition, ISMarkerModelInteractive markerModelInteractive, ISMarkerModelInteractive isMarkerModelInteractive) {

        for (ISModuleItemOptionModel isModuleItemOptionModel : this.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$OptionModels()) {
            try {
                // An option belongs to a marker when its ResolutionText equals the marker ID,
                // ignoring case.
                if (markerModelInteractive.realmGet$markerID().equalsIgnoreCase(isModuleItemOptionModel.realmGet$ResolutionText())) {

                    // Set the Marker selected
                    isModuleItemOptionModel.realmSet$IsUserSelected("True");

                    // Loop through frame layout child views
                    for (int k = 0; k < holder.flImageView.getChildCount(); k++) {

                        // Match the ID of marker and find it inside the frame layout parent
                        if (holder.flImageView.getChildAt(k).getTag() != null && !holder.flImageView.getChildAt(k).getTag().equals("retry") && holder.flImageView.getChildAt(k).getTag().equals(markerModelInteractive.realmGet$markerID())) {

                            // Declare the JSON object to store student selected marker parameters
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("ID", markerModelInteractive.realmGet$markerID());
                            jsonObject.put("img", markerModelInteractive.realmGet$markerImageURL());
                            jsonObject.put("type", markerModelInteractive.realmGet$markerType());
                            // Only a child view tagged with this marker ID reaches here. Its
                            // on-screen position is multiplied by the factor; for example, getX
                            // 120 with a factor of 2 stores 240.
                            jsonObject.put("x", holder.flImageView.getChildAt(k).getX() * getTimesWidth(holder, markerPosition));
                            jsonObject.put("y", holder.flImageView.getChildAt(k).getY() * getTimesHeight(holder, markerPosition));
                            jsonObject.put("width", isMarkerModelInteractive.realmGet$width());
                            jsonObject.put("height", isMarkerModelInteractive.realmGet$height());

                            // Set the meta data for all Markers
                            isModuleItemOptionModel.realmSet$UserValue(jsonObject.toString());
                            isModuleItemOptionModel.realmSet$IsLastItem("true");
                            break;
                        }
                    }
                    // Scanning stops at the matching option even if no child view carried its tag.
                    // In that case the option keeps IsUserSelected "True" with no new UserValue.
                    break;
                }
            } catch (Exception e) {
                // Any exception for one option is logged, and the loop continues with the next
                // option.
                Log.e("updateHotspotStatus: ", e.toString());
            }
        }
    }

    /**
     * Reads the fields isMarkerModelInteractive and markerImageView, so both must refer to the
     * dragged marker and its view before the call. Only the first option whose ResolutionText
     * matches the marker ID is written, and the method returns right after.
     */
    public final void updateMarkerOptionModel(int markerPosition, boolean isSelected, ViewHolder holder) {
        /**
         * get all the options models available in the list
         */
        for (ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$OptionModels()) {
            // A JSONException is logged and the next option is tried. This includes one passed up
            // from buildV2MarkerParams.
            try {
                /**
                 * Find the appropriate option for each of the marker
                 */
                if (isModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase(isMarkerModelInteractive.realmGet$markerID())) {
                    /**
                     * Set marker params from isV2Question flag
                     */
                    boolean isV2Question = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isInteractiveV2();

                    // A selected marker is recorded as the last item and on the correct position,
                    // then the method returns.
                    if (isSelected) {
                        /**
                         * Mark current marker as answer
                         */
                        isModuleItemOptionModel.realmSet$IsUserSelected("True");

                        JSONObject jsonParams;
                        if (isV2Question) {
                            /**
                             * create V2 marker params and add into answer
                             */
                            jsonParams = buildV2MarkerParams(isMarkerModelInteractive, holder);
                        } else {
                            /**
                             * Param creation for non-V2 questions
                             */
                            jsonParams = new JSONObject();
                            jsonParams.put("ID", isMarkerModelInteractive.realmGet$markerID());
                            jsonParams.put("img", isMarkerModelInteractive.realmGet$markerImageURL());
                            jsonParams.put("type", isMarkerModelInteractive.realmGet$markerType());
                            if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                                // Example: getX 100 plus an offset of 15 after the int cast gives
                                // 115, and a width factor of 2 stores 230. The cast truncates the
                                // offset before it is added.
                                jsonParams.put("x", (markerImageView.getX() + (int) (getMarkerHalfAccordingToScreen() * 30.0)) * getTimesWidth(holder, markerPosition));
                                jsonParams.put("y", (markerImageView.getY() + (int) ((Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2))) * getTimesHeight(holder, markerPosition));
                            } else {
                                // The offset is half the scaled marker size: width 40 with a size
                                // factor of 2 gives 40, so getX 100 becomes 140 before the width
                                // factor is applied.
                                jsonParams.put("x", (markerImageView.getX() + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen() / 2)) * getTimesWidth(holder, markerPosition));
                                jsonParams.put("y", (markerImageView.getY() + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2)) * getTimesHeight(holder, markerPosition));
                            }
                            jsonParams.put("width", isMarkerModelInteractive.realmGet$width());
                            jsonParams.put("height", isMarkerModelInteractive.realmGet$height());
                        }
                        /**
                         * Setting the parameters for the markers selected
                         */
                        isModuleItemOptionModel.realmSet$UserValue(jsonParams.toString());
                        isModuleItemOptionModel.realmSet$IsLastItem("true");
                        isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(true);
                        return;
                    }

                    JSONObject jsonParams;
                    if (isV2Question) {
                        jsonParams = buildV2MarkerParams(isMarkerModelInteractive, holder);
                    } else {
                        jsonParams = new JSONObject();
                        jsonParams.put("ID", isMarkerModelInteractive.realmGet$markerID());
                        jsonParams.put("img", isMarkerModelInteractive.realmGet$markerImageURL());
                        jsonParams.put("type", isMarkerModelInteractive.realmGet$markerType());
                        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                            jsonParams.put("x", (markerImageView.getX() + (int) (30 * getMarkerSizeAccordingToScreen())) * getTimesWidth(holder, markerPosition));
                            jsonParams.put("y", (markerImageView.getY() + (int) ((Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2))) * getTimesHeight(holder, markerPosition));
                        } else {
                            jsonParams.put("x", (markerImageView.getX() + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen() / 2)) * getTimesWidth(holder, markerPosition));
                            jsonParams.put("y", (markerImageView.getY() + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2)) * getTimesHeight(holder, markerPosition));
                        }
                        jsonParams.put("width", isMarkerModelInteractive.realmGet$width());
                        jsonParams.put("height", isMarkerModelInteractive.realmGet$height());
                    }

                    /**
                     * Setting the parameters for the markers selected
                     */
                    isModuleItemOptionModel.realmSet$IsLastItem("false");
                    isModuleItemOptionModel.realmSet$UserValue(jsonParams.toString());
                    // On a scored item an unselected marker is still recorded as selected and on
                    // the correct position. On an unscored item both are cleared. IsLastItem is
                    // "false" either way.
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isScoringType()) {
                        isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(true);
                        // Lower case here, while the selected paths write "True", so both
                        // spellings occur in stored data.
                        isModuleItemOptionModel.realmSet$IsUserSelected("true");

                    } else {
                        isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(false);
                        isModuleItemOptionModel.realmSet$IsUserSelected("false");
                    }
                    return;
                }
            } catch (JSONException jsonException) {
                BaseActivity.printLog(jsonException.getMessage());
            }
        }

    }

    /**
     * method to build the V2 marker params for interactive question
     *
     * @param isMarkerModelInteractive : Interactive marker object
     * @param holder                   : QuestionAdapter ViewHolder
     * @return JSONObject with the V2 marker params
     */
    @SneakyThrows
    public final JSONObject buildV2MarkerParams(ISMarkerModelInteractive isMarkerModelInteractive,
                                                ViewHolder holder) {
        JSONObject jsonParams = new JSONObject();
        float xPercent;
        float yPercent;
        // If the image view has width or height 0, the percentage is infinite or NaN.
        // JSONObject.put rejects such doubles with JSONException, and @SneakyThrows passes it to
        // the caller without a throws clause.
        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
            // Positions are stored as percentages of the interactive image, taken at the marker's
            // centre. For type "2" the centre offset is half of 30dp in pixels. For example, getX
            // 200 with 30dp at density 2 (60px) gives (200 + 30) / 460 wide * 100 = 50.
            xPercent = ((markerImageView.getX() + (int) Ut.getPixelFromDp(context, 30) / 2.0f) / holder.imageViewInteractive.getWidth()) * 100;
            yPercent = ((markerImageView.getY() + markerImageView.getLayoutParams().height / 2.0f)
                    / (float) holder.imageViewInteractive.getHeight()) * 100;
        } else {
            xPercent = ((markerImageView.getX() + markerImageView.getLayoutParams().width / 2.0f)
                    / (float) holder.imageViewInteractive.getWidth()) * 100;
            yPercent = ((markerImageView.getY() + markerImageView.getLayoutParams().height / 2.0f)
                    / (float) holder.imageViewInteractive.getHeight()) * 100;
        }
        String denormalizedMarkerType = Ut.denormalizeMarkerType(isMarkerModelInteractive
                .realmGet$markerType());
        String fontWeight = isMarkerModelInteractive.realmGet$fontWeight();
        jsonParams.put("x", (double) xPercent);
        jsonParams.put("y", (double) yPercent);
        jsonParams.put("type", denormalizedMarkerType);
        jsonParams.put("label", isMarkerModelInteractive.realmGet$title());
        jsonParams.put("image", isMarkerModelInteractive.realmGet$markerImageURL());
        jsonParams.put("areaId", isMarkerModelInteractive.realmGet$parentID());
        jsonParams.put("fontSize", Ut.parseIntFromDecimalString(isMarkerModelInteractive.
                realmGet$fontSize()));
        jsonParams.put("fontWeight", fontWeight);
        jsonParams.put("width", Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()));
        jsonParams.put("height", Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()));
        return jsonParams;
    }

    /**
     * Reports success only when every marker of every area is on screen and placed in its correct
     * area. With no areas the result stays false. An area with no markers keeps the result of the
     * area before it, so an empty first area gives false, while a later empty area leaves a true
     * result unchanged.
     */
    public final void checkAllMarkersPlacedInCorrectPosition(int markerPosition, ViewHolder holder, boolean toast) {
        boolean isAllCorrectPosition = false;
        // Loop through all the areas present in interactive
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isAreaModelInteractiveArrayList()) {

            // Set the Area axis points according to the screen
            setAreaAxisCorrectPositions(holder, markerPosition, isAreaModelInteractive);

            // Loop through markers for correct position
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                if (isMarkerModelInteractive.realmGet$isOnScreen() && isMarkerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea()) {
                    isAllCorrectPosition = true;
                } else {
                    //if outer loop cant find one single branch to satisfy success then break the outer loop
                    isAllCorrectPosition = false;
                    break;
                }
            }
            // Stopping here means area axis positions are recalculated only for areas up to and
            // including the first failing one.
            if (!isAllCorrectPosition) {
                break;
            }
        }
        handleMarkersAfterCheckForCorrectPositions(isAllCorrectPosition, holder, markerPosition, toast);
    }

    /**
     * Both outcomes repaint markers and update the item, but only full success marks every option
     * as on the correct position. Messages appear only when toast is true and the item is not
     * scored.
     */
    public final void handleMarkersAfterCheckForCorrectPositions(boolean isAllCorrectPosition, ViewHolder holder, int markerPosition, boolean toast) {
        // Get the current model
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition);

        if (isAllCorrectPosition) {
            // Set the marker backgrounds if markers overlap area
            setMarkersBackground(holder, markerPosition);

            // Update option model for all markers
            updateOptionModelForTypeOneMarker(isModuleItemModel);

            // Mark the Main question as answered or not
            updateItemModelForMultipleOptionsWithAllSelection(isModuleItemModel, holder);

            // If the question is scored then success color will not apear
            if (toast && !isModuleItemModel.realmGet$isScoringType()) {
                // Portrait items show the message on the dragged marker text, while others use a
                // toast.
                if (isModuleItemModel.realmGet$isPortraitInteractive()) {
                    showSuccessOnMarkerTextWithDrag();
                } else {
                    Toast.makeText(context, context.getString(R.string.correct_position_message), Toast.LENGTH_SHORT).show();
                }
            }

        } else {

            // Set the marker backgrounds if markers overlap area
            setMarkersBackground(holder, markerPosition);

            // Mark the Main question as answered or not
            updateItemModelForMultipleOptionsWithAllSelection(isModuleItemModel, holder);

            // If the question is scored then warning color will not apear
            if (toast && !isModuleItemModel.realmGet$isScoringType()) {
                if (isModuleItemModel.realmGet$isPortraitInteractive()) {
                    showWarningOnMarkerTextWithDrag(context.getString(R.string.marker_highlight_message));

                } else {
                    Toast.makeText(context, context.getString(R.string.marker_highlight_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Update options of type one marker
     * @param isModuleItemModel : Current item model
     */
    public final void updateOptionModelForTypeOneMarker(ISModuleItemModel isModuleItemModel) {
        // Loop through all the options
        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {

            // set all the markers on correct position
            isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(true);
        }
    }

    /**
     * Marker views follow the leading non-marker children: one when child 1 is not a ProgressBar,
     * two when it is. Nothing is repainted until there is at least one child per option beyond
     * those.
     */
    public final void setMarkersBackground(ViewHolder holder, int markerPosition) {

        int optionModelSize = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$OptionModels().size();

        // getChildAt returns null when there is no child at index 1, and instanceof on null is
        // false, so a layout with a single child takes the else path.
        if (holder.flImageView.getChildAt(1) instanceof ProgressBar) {

            handleIfFrameLayoutHaveImageAndProgressBar(holder, markerPosition, optionModelSize);

        } else {

            if (holder.flImageView.getChildCount() >= optionModelSize + 1) {

                //loop through all markers and set their backgrounds
                for (int i = 0; i < holder.flImageView.getChildCount(); i++) {
                    // Only ImageViews with a non-null tag other than "retry" count as markers,
                    // which lets matchedMarkersAndAddBackground read the tag without a null check.
                    if (i > 0 && holder.flImageView.getChildAt(i).getTag() != null && !holder.flImageView.getChildAt(i).getTag().equals("retry") && holder.flImageView.getChildAt(i) instanceof ImageView) {
                        ImageView imageView = (ImageView) holder.flImageView.getChildAt(i);
                        matchedMarkersAndAddBackground(imageView, markerPosition);
                    }
                }
            }
        }

    }

    public final void handleIfFrameLayoutHaveImageAndProgressBar(ViewHolder holder, int markerPosition, int optionModelSize) {
        if (holder.flImageView.getChildCount() >= optionModelSize + 2) {
            for (int i = 0; i < holder.flImageView.getChildCount(); i++) {
                // Dont set the marker Image for first two children
                if (i > 1 && holder.flImageView.getChildAt(i).getTag() != null && !holder.flImageView.getChildAt(i).getTag().equals("retry") && holder.flImageView.getChildAt(i) instanceof ImageView) {
                    ImageView imageView = (ImageView) holder.flImageView.getChildAt(i);
                    matchedMarkersAndAddBackground(imageView, markerPosition);
                }
            }
        }
    }

    /**
     * A view matches a marker when its tag equals the marker ID, and the first match ends both
     * loops. It is repainted only when neither dragged coordinate is -1 and
     * checkIfAllMarkersOnScreen returns true; otherwise it keeps its current look.
     */
    public final void matchedMarkersAndAddBackground(ImageView imageView, int markerPosition) {
        boolean isMatched = false;
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isAreaModelInteractiveArrayList()) {
            for (ISMarkerModelInteractive markerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                if (imageView.getTag().equals(markerModelInteractive.realmGet$markerID())) {
                    isMatched = true;
                    if (markerModelInteractive.realmGet$draggedXPosition() != -1 && markerModelInteractive.realmGet$draggedYPosition() != -1 && checkIfAllMarkersOnScreen(markerPosition)) {
                        setMarkersBackgroundColors(markerModelInteractive, imageView, markerPosition);

                    }
                    break;
                }
            }
            if (isMatched) {
                break;
            }
        }
    }

    public final void setMarkersBackgroundColors(ISMarkerModelInteractive markerModelInteractive, ImageView imageView, int markerPosition) {
        // Markers on scored items always take the plain look, so scored items never show the red
        // outline.
        if ((markerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea() && markerModelInteractive.realmGet$isOnScreen())  || isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isScoringType()) {

            settingMarkersWithNoBackgrounds(markerModelInteractive, imageView);

        } else if ((!markerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea() && markerModelInteractive.realmGet$isOnScreen()) || !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(markerPosition).realmGet$isScoringType()) {

            // Reached only on an unscored item, and then the condition above always holds, so any
            // such marker gets the red look whether on screen or not.
            if (markerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {

                // showStroke is set on the model first because the constructor is given the
                // model's value.
                markerModelInteractive.realmSet$showStroke(true);

                MarkerWithTextInteractive markerWithText = new MarkerWithTextInteractive(context, markerModelInteractive.realmGet$width(), markerModelInteractive.realmGet$height(), markerModelInteractive.realmGet$title(), markerModelInteractive.realmGet$isMarkerTextVisible(), markerModelInteractive.realmGet$showStroke(), markerModelInteractive, isResultSummary);

                Bitmap bitmap = markerWithText.generateMarkerWithText();
                // The red stroke of width 5 is added only when the marker text is visible.
                imageView.setImageBitmap(markerModelInteractive.realmGet$isMarkerTextVisible() ? setStrokeAroundBitmapRed(bitmap, 5) : bitmap);

            } else if (markerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {

                File imgFile = new File(markerModelInteractive.realmGet$markerImageURLLocal());
                if (imgFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    // Local images are shrunk by 1.3 before the stroke, so 130 x 130 becomes 100 x
                    // 100. The int casts truncate.
                    Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / 1.3), (int) (bitmap.getHeight() / 1.3), false);
                    imageView.setImageBitmap(setStrokeAroundBitmapRed(bitmap1, 5));
                } else {

                    // The remote load is asynchronous at a 1600 x 1600 target size, and its result
                    // gets a stroke width of 10 instead of 5.
                    Glide.with(context)
                            .load(markerModelInteractive.realmGet$markerImageURL())
                            .asBitmap()
                            .dontAnimate()
                            .override(1600, 1600)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                    Bitmap bitmap1 = setStrokeAroundBitmapRed(resource, 10);
                                    imageView.setImageBitmap(bitmap1);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    imageView.setImageDrawable(errorDrawable);
                                    Toast.makeText(context, "Error loading marker", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            } else {
                // In the result summary, other marker types get no red padding or background.
                if (!isResultSummary) {
                    imageView.setPadding(5, 5, 5, 5);
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.interactive_image_elevation_red));
                }
            }
        }
    }

    /**
     * Undoes the red look. Type "2" is rebuilt without a stroke, type "3" is shown unscaled and
     * unstroked, and other types lose the padding and background.
     */
    public final void settingMarkersWithNoBackgrounds(ISMarkerModelInteractive markerModelInteractive, ImageView imageView) {
        if (markerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {

            // Cleared on the model before the marker is built, as the constructor reads the
            // model's value.
            markerModelInteractive.realmSet$showStroke(false);
            MarkerWithTextInteractive markerWithText = new MarkerWithTextInteractive(context, markerModelInteractive.realmGet$width(), markerModelInteractive.realmGet$height(), markerModelInteractive.realmGet$title(), markerModelInteractive.realmGet$isMarkerTextVisible(), markerModelInteractive.realmGet$showStroke(), markerModelInteractive, isResultSummary);

            Bitmap bitmap = markerWithText.generateMarkerWithText();
            imageView.setImageBitmap(bitmap);

        } else if (markerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {

            File imgFile = new File(markerModelInteractive.realmGet$markerImageURLLocal());
            if (imgFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(bitmap);
            } else {

                Glide.with(context)
                        .load(markerModelInteractive.realmGet$markerImageURL())
                        .asBitmap()
                        .dontAnimate()
                        .override(1600, 1600)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                imageView.setImageDrawable(errorDrawable);
                                Toast.makeText(context, "Error loading marker", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        } else {
            imageView.setPadding(0, 0, 0, 0);
            imageView.setBackgroundResource(0);
        }
    }
}
