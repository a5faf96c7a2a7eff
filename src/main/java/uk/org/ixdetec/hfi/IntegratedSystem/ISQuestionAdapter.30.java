package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter for the questions of the current module.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback
{

	/** The is result summary. */
	public static boolean isResultSummary;

	/** The context. */
	public final Context context;

	/** The programme model. */
	public final ISProgrammeModel isProgrammeModel;

	/** The is marker model interactive. */
	public ISMarkerModelInteractive isMarkerModelInteractive;

	/** The triggered position of adapter by marker. */
	public int triggeredPositionOfAdapterByMarker;

	/** The x axis position. */
	public float xAxisPosition;

	/** The y axis position. */
	public float yAxisPosition;


	/** The ll scroll view interactive. */
	public LinearLayout llScrollViewInteractive;

	/** The marker image view. */
	public ImageView markerImageView;

	/** The ll check answers full screen. */
	public LinearLayout llCheckAnswersFullScreen;

	/** The ll try again full screen. */
	public LinearLayout llTryAgainFullScreen;
	public Point centerPointType2Marker;

	public final void handleActionDropForFrameLayout(View markerToDropView, final ViewHolder holder, int position)
	{
		ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position);

		if(isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")){
			if (!itemModel.realmGet$isInteractiveV2())
			{
				//centre point of the dropped type 2 marker
				centerPointType2Marker.x = (int) (xAxisPosition+markerToDropView.getLayoutParams().width/2);
				centerPointType2Marker.y = (int) (yAxisPosition+ markerToDropView.getLayoutParams().height/2);
			}
			markerToDropView.setX(xAxisPosition);
			markerToDropView.setY(yAxisPosition);

		}else{
			markerToDropView.setX(xAxisPosition);
			markerToDropView.setY(yAxisPosition);

		}
		// The model stores the view's coordinates after setX and setY, so it matches exactly what
		// is drawn.
		isMarkerModelInteractive.realmSet$pointX(markerToDropView.getX());
		isMarkerModelInteractive.realmSet$pointY(markerToDropView.getY());

		setAlphaInteractive(markerToDropView);

		if (position == triggeredPositionOfAdapterByMarker)
		{

			// A view can have only one parent, and addView throws if the marker is still attached
			// elsewhere, so it is detached from its current parent first.
			if(markerToDropView.getParent()!=null) {
				((ViewGroup) markerToDropView.getParent()).removeView(markerToDropView);
			}
			holder.flImageView.addView(markerToDropView);
			//to set marker visible if it is outside of screen
			markerToDropView.setVisibility(View.VISIBLE);

			isMarkerModelInteractive.realmSet$isOnScreen(true);

			if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2"))
			{
				reOrderMarkers(holder.flImageView, position);
			}

			handleMarkersOnDragEnd(holder, position, xAxisPosition, yAxisPosition);

			if (isMarkerModelInteractive.realmGet$markerType()
					.equalsIgnoreCase("2")
					|| isMarkerModelInteractive.realmGet$markerType()
					.equalsIgnoreCase("3"))
			{
				if (isMarkerModelInteractive.realmGet$isMarkerTextVisible())
				{
					showMarkerCloseOverlay(holder, markerImageView, isMarkerModelInteractive, position, isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")?true:false);
				} else
				{
					removeMarkerCloseOverlay();
				}
			} else
			{
				removeMarkerCloseOverlay();
			}
		} else
		{
			// The drop landed on a different item than the one that started the drag, so the
			// marker counts as off the image.
			isMarkerModelInteractive.realmSet$isOnScreen(false);

			ViewHolder viewHolderTargetFragment = getViewHolder(position);

			ViewHolder vh = getViewHolder(triggeredPositionOfAdapterByMarker);


			if (position != -1)
			{

				//dragging from one frameLayOut to another
				if (isMarkerModelInteractive.realmGet$draggedXPosition() != -1
						&& isMarkerModelInteractive.realmGet$draggedYPosition() != -1)
				{

					if (viewHolderTargetFragment != null)
					{
						// The marker is removed from the target image and then from whatever
						// parent remains, so the addView on the triggering holder cannot hit an
						// existing parent.
						viewHolderTargetFragment.flImageView.removeView(markerImageView);
					}
					if (markerImageView.getParent() != null)
					{
						((ViewGroup) markerImageView.getParent()).removeView(markerImageView);
					}

					//only setting x and y coordinates of markerImageView
					settingMarkerXY();

					if (vh != null)
					{

						vh.flImageView.addView(markerImageView);
					}
				} else
				{

					if (viewHolderTargetFragment != null)
					{
						if (vh != null)
						{

							viewHolderTargetFragment.flImageView.removeView(markerImageView);

							addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(vh, triggeredPositionOfAdapterByMarker);

							//in order to make markers not interactive if dragged back to llMarkers
							setMarkersInteractive(vh, triggeredPositionOfAdapterByMarker, false);

						}


					}
				}
			}
		}
	}

	/**
	 * Removes the strokes from the markers placed on the image.
	 *
	 * @param holder   the holder
	 * @param position the position
	 */
	public final void removeMarkerBackground(ViewHolder holder, int position)
	{
		ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position);

		int numberOfSubMarkers = itemModel.realmGet$OptionModels().size();

		//a progress bar at index 1 shifts the markers by one
		if (holder.flImageView.getChildAt(1) instanceof ProgressBar)
		{
			handleIfFirstChildInstanceOfProgressBar(holder, numberOfSubMarkers, position);
		} else
		{
			// Nothing is restyled until the image holds at least as many children as the item has
			// options.
			if (holder.flImageView.getChildCount() >= numberOfSubMarkers)
			{
				for (int i = 0; i < holder.flImageView.getChildCount(); i++)
				{
					//At 0 index there is no marker
					if (i > 0)
					{
						if (holder.flImageView.getChildAt(i) != null)
						{
							// Children tagged "retry" are skipped; the remaining image views are
							// matched to markers by comparing their tag with the marker ID.
							if (!holder.flImageView.getChildAt(i)
									.getTag()
									.equals("retry"))
							{
								if (holder.flImageView.getChildAt(i) instanceof ImageView)
								{
									ImageView imageView = (ImageView) holder.flImageView.getChildAt(i);
									removeMarkersStrokes(imageView, position);
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Handle if first child instance of progress bar.
	 *
	 * @param holder             the holder
	 * @param numberOfSubMarkers the number of sub markers
	 * @param position           the position
	 */
	public final void handleIfFirstChildInstanceOfProgressBar(ViewHolder holder, int numberOfSubMarkers, int position)
	{
		if (holder.flImageView.getChildCount() >= numberOfSubMarkers + 1)
		{
			for (int i = 0; i < holder.flImageView.getChildCount(); i++)
			{
				//markers start after the progress bar at index 1
				if (i > 1)
				{

					// Children without a tag are skipped here before the "retry" comparison.
					if (holder.flImageView.getChildAt(i)
							.getTag() != null)
					{
						if (!holder.flImageView.getChildAt(i)
								.getTag()
								.equals("retry"))
						{

							if (holder.flImageView.getChildAt(i) instanceof ImageView)
							{


								ImageView imageView = (ImageView) holder.flImageView.getChildAt(i);
								removeMarkersStrokes(imageView, position);
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Removes the markers strokes.
	 *
	 * @param imageView the image view
	 * @param position  the position
	 */
	public final void removeMarkersStrokes(ImageView imageView, int position)
	{
		ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position);

		for (ISAreaModelInteractive isAreaModelInteractive : itemModel.realmGet$isAreaModelInteractiveArrayList())
		{
			for (ISMarkerModelInteractive markerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList())
			{

				if (imageView.getTag().equals(markerModelInteractive.realmGet$markerID()))
				{
					// Only markers currently placed on the image lose their stroke; markers in the
					// strip keep it.
					if (markerModelInteractive.realmGet$isOnScreen())
					{
						removingStrokesAccordingToMarkerType(markerModelInteractive, imageView);
					}
				}

			}
		}
	}

	/**
	 * Removing strokes according to marker type.
	 *
	 * @param markerModelInteractive the marker model interactive
	 * @param imageView              the image view
	 */
	public final void removingStrokesAccordingToMarkerType(ISMarkerModelInteractive markerModelInteractive,
													  ImageView imageView)
	{
		//Marker with Text
		if (markerModelInteractive.realmGet$markerType()
				.equalsIgnoreCase("2"))
		{
			//redrawing the marker without a stroke

			markerModelInteractive.realmSet$showStroke(false);

			MarkerWithTextInteractive markerWithTextInteractive = new MarkerWithTextInteractive(context, markerModelInteractive.realmGet$width(), markerModelInteractive.realmGet$height(),
					markerModelInteractive.realmGet$title(), markerModelInteractive.realmGet$isMarkerTextVisible(), markerModelInteractive.realmGet$showStroke(), markerModelInteractive, isResultSummary);
			imageView.setImageBitmap(markerWithTextInteractive.generateMarkerWithText());


		} else if (markerModelInteractive.realmGet$markerType()
				.equalsIgnoreCase("3"))
		{
			//Image marker
			File fileMarker = new File(markerModelInteractive.realmGet$markerImageURLLocal());
			//check if files already exists
			if (fileMarker.exists())
			{
				Bitmap image_bitmap = BitmapFactory.decodeFile(fileMarker.getAbsolutePath());

				// Bitmaps taller than 100 are scaled to a square using the marker width for both
				// sides, e.g. width "80" gives an 80 x 80 bitmap.
				if (image_bitmap.getHeight() > 100)
				{
					image_bitmap = Bitmap.createScaledBitmap(image_bitmap, Ut
							.parseIntFromDecimalString(markerModelInteractive.realmGet$width()), Ut
							.parseIntFromDecimalString(markerModelInteractive.realmGet$width()), false);
				}

				imageView.setImageBitmap(image_bitmap);

			} else
			{
				// When no local file exists, the image is fetched from the remote URL, with the
				// decoded size capped at 1600 x 1600.
				Glide.with(context)
						.load(markerModelInteractive.realmGet$markerImageURL())
						.asBitmap()
						.dontAnimate_2()
						.override(1600, 1600)
						.into(new SimpleTarget<Bitmap>()
						{
							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation)
							{

								//images taller than 100 are scaled to the marker width
								if (resource.getHeight() > 100)
								{
									resource = Bitmap.createScaledBitmap(resource, Ut
											.parseIntFromDecimalString(markerModelInteractive.realmGet$width()),
											Ut
													.parseIntFromDecimalString(markerModelInteractive.realmGet$width()),
											false);
								}
								imageView.setImageBitmap(resource);
							}

							@Override
							public void onLoadFailed(Exception e, Drawable errorDrawable)
							{
								super.onLoadFailed(e, errorDrawable);
								// On failure, the error drawable is shown in place of the marker
								// together with a short toast.
								imageView.setImageDrawable(errorDrawable);
								Toast.makeText(context, "Error loading marker", Toast.LENGTH_SHORT)
										.show();
							}
						});
			}


		} else
		{
			// Markers of other types show their stroke as padding and background, so clearing both
			// removes it.
			imageView.setPadding(0, 0, 0, 0);
			imageView.setBackgroundResource(0);
		}

		// Alpha is applied after the redraw for every marker type.
		setAlphaInteractive(imageView);
	}

	/**
	 * Adds the view back and checks for screen has marker and all markers on screen.
	 *
	 * @param vh       the vh
	 * @param position the position
	 */
	public final void addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(ViewHolder vh, int position)
	{
		if (isMarkerModelInteractive != null)
		{
			isMarkerModelInteractive.realmSet$isOnScreen(false);
			isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);
		}
		// Non-portrait items keep their markers in llScrollViewInteractive when it exists; in
		// every other case the holder's llMarkers is cleared.
		if(llScrollViewInteractive != null && !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position).realmGet$isPortraitInteractive()){
			llScrollViewInteractive.removeAllViews();

		}else{
			vh.llMarkers.removeAllViews();

		}

		//checks for disabling try again and check answers buttons
		if (!checkIfScreenHasMarker(position))
		{
			vh.tvTryAgain.setTextColor(context.getResources()
					.getColor(R.color.gray));
			ImageViewCompat.setImageTintList(vh.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));

			vh.llTryAgain.setEnabled(false);
			disableInteractiveFullScreenButton(llTryAgainFullScreen);
		}
		if (checkIfAllMarkersOnScreen(position))
		{

			vh.tvCheckAnswers.setTextColor(context.getResources()
					.getColor(R.color.is_colorBlue_primary_1976D2));
			ImageViewCompat.setImageTintList(vh.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
			vh.llCheckAnswers.setEnabled(true);
			enableInteractiveFullScreenButton(llCheckAnswersFullScreen);
		} else
		{
			vh.tvCheckAnswers.setTextColor(context.getResources()
					.getColor(R.color.gray));
			ImageViewCompat.setImageTintList(vh.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
			vh.llCheckAnswers.setEnabled(false);
			disableInteractiveFullScreenButton(llCheckAnswersFullScreen);

		}
	}

	/**
	 * Sets the arrow buttons for markers horizontal scroll.
	 *
	 * @param holder the holder
	 */
	public final void setArrowButtonsForMarkersHorizontalScroll(ViewHolder holder)
	{
		// In the result summary the scroll arrows are left untouched.
		if (!isResultSummary)
		{
			if (holder.horizontalScrollViewInteractive.getScrollX() == 0)
			{
				holder.previousInteractive.setVisibility(View.GONE);
			} else
			{
				holder.previousInteractive.setVisibility(View.VISIBLE);
			}


			holder.llMarkers.getViewTreeObserver().addOnGlobalLayoutListener(() ->
			{
				// The listener runs after layout, so the measured widths are valid. The next arrow
				// is hidden when every marker fits without scrolling.
				if (holder.llMarkers.getMeasuredWidth() <= holder.horizontalScrollViewInteractive.getMeasuredWidth())
				{
					//all markers fit, no need to scroll

					holder.nextInteractive.setVisibility(View.GONE);
				} else
				{
					if (holder.llMarkersParent.getRight() - (holder.horizontalScrollViewInteractive.getWidth() +
							holder.horizontalScrollViewInteractive.getScrollX()) == 0)
					{

					} else
					{
						holder.nextInteractive.setVisibility(View.VISIBLE);
					}
				}
			});

			settingUpTreeObserverForHorizontalScrollView(holder);

		}
	}

	/**
	 * Setting up tree observer for horizontal scroll view.
	 *
	 * @param holder the holder
	 */
	public final void settingUpTreeObserverForHorizontalScrollView(ViewHolder holder)
	{
		holder.horizontalScrollViewInteractive.getViewTreeObserver()
				.addOnScrollChangedListener(() ->
				{
					if (holder.llMarkers.getMeasuredWidth() <= holder.horizontalScrollViewInteractive.getMeasuredWidth())
					{
						holder.nextInteractive.setVisibility(View.GONE);
					} else
					{
						// The right end is reached when the parent's right edge equals the visible
						// width plus the scroll offset, e.g. 900 - (600 + 300) = 0.
						if (holder.llMarkersParent.getRight() - (holder.horizontalScrollViewInteractive.getWidth() +
								holder.horizontalScrollViewInteractive.getScrollX()) == 0)
						{
							holder.nextInteractive.setVisibility(View.GONE);
							//right end has reached
						} else
						{
							holder.nextInteractive.setVisibility(View.VISIBLE);
						}
					}


					if (holder.horizontalScrollViewInteractive.getScrollX() == 0)
					{
						holder.previousInteractive.setVisibility(View.GONE);
					} else
					{
						holder.previousInteractive.setVisibility(View.VISIBLE);
					}

				});

		holder.nextInteractive.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int scrollTo = holder.horizontalScrollViewInteractive.getScrollX();
				// Each arrow tap moves the scroll by 150 pixels. HorizontalScrollView clamps
				// scrollTo, so a negative target stops at 0.
				int width = 150;
				holder.horizontalScrollViewInteractive.scrollTo(scrollTo + width, 0);
			}
		});

		holder.previousInteractive.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int scrollTo = holder.horizontalScrollViewInteractive.getScrollX();
				int width = 150;
				holder.horizontalScrollViewInteractive.scrollTo(scrollTo - width, 0);
			}
		});
	}

	/**
	 * Sets the listener for the check answers button.
	 *
	 * @param holder       the holder
	 * @param position     the position
	 * @param itemModel    the item model
	 */

	public final void setListenerForCheckAnswers(final ViewHolder holder, final int position,
											final ISModuleItemModel itemModel)
	{
		// The order matters: the header is hidden, the markers are rebuilt in their correct
		// places, reordered, and only then are the cancel buttons updated.
		holder.llCheckAnswers.setOnClickListener((view) ->
		{
			hideTypeTwoMarkerHeaderView(holder);
			//check answers listener
			checkAnswersListener(holder, position);
			reOrderMarkers(holder.flImageView, position);
			//to enable and disable cancel buttons
			enableDisableCancelButton(itemModel);

		});
	}

	/**
	 * Check answers listener.
	 *
	 * @param holder   the holder
	 * @param position the position
	 */
	public final void checkAnswersListener(ViewHolder holder, int position)
	{
		//removing the markers from the image and from llMarkers before they are added again
		ArrayList<View> arrListToRemove = new ArrayList<>();


		if (holder.flImageView.getChildCount() > 1)
		{
			for (int i = 0; i < holder.flImageView.getChildCount(); i++)
			{
				//At 0 index there is no marker
				if (i != 0)
				{
					if (holder.flImageView.getChildAt(i) instanceof ImageView)
					{
						arrListToRemove.add(holder.flImageView.getChildAt(i));
					}
				}
			}
		}

		// Children are gathered first and removed afterwards because removing by index while
		// looping shifts the later children down and would skip every other marker.
		for (int i = 0; i < arrListToRemove.size(); i++)
		{
			holder.flImageView.removeView(arrListToRemove.get(i));
		}

		holder.llMarkers.removeAllViews();

		// Markers are rebuilt from the model after the old views have been removed from both the
		// image and the strip.
		settingMarkerLayouts(holder , position);

		// Revealing the answers leaves nothing to retry or check, so both buttons are greyed and
		// disabled along with their full-screen copies.
		holder.tvTryAgain.setTextColor(context.getResources()
				.getColor(R.color.gray));

		ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));


		holder.llTryAgain.setEnabled(false);
		disableInteractiveFullScreenButton(llTryAgainFullScreen);

		holder.tvCheckAnswers.setTextColor(context.getResources()
				.getColor(R.color.gray));
		ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));

		holder.llCheckAnswers.setEnabled(false);
		disableInteractiveFullScreenButton(llCheckAnswersFullScreen);

		ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position);
		// Every option is marked correct and selected, so the item is recorded with all answers
		// shown.
		for (ISModuleItemOptionModel markerModel : itemModel.realmGet$OptionModels())
		{
			markerModel.realmSet$isMarkerOnCorrectPosition(true);
			markerModel.realmSet$IsUserSelected("true");
			markerModel.realmSet$IsLastItem("true");

		}
		if (itemModel.realmGet$isPortraitInteractive())
		{
			showSuccessOnMarkerTextWithDrag();
		} else
		{
			Toast.makeText(context, context.getString(R.string.correct_position_message), Toast.LENGTH_SHORT)
					.show();
		}
		// The flag is set before updateItemModelForMultipleOptionsWithAllSelection, which receives
		// the same item.
		isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position).realmSet$isCheckAnswersCalledInteractive(true);
		updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
				.get(position), holder);

	}

	/**
	 * Setting marker layouts.
	 *
	 * @param holder   the holder
	 * @param position the position
	 */
	public final void settingMarkerLayouts(ViewHolder holder, int position)
	{
		ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
		for (ISAreaModelInteractive isAreaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList())
		{
			// The per-area list of placed markers is emptied so that markers are not counted twice
			// once they are re-added.
			isAreaModelInteractive.realmGet$markersPresentInAreaArrayList().clear();

			for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList())
			{

				// These -1 values mark each marker as sitting in the strip rather than dragged
				// onto the image.
				isMarkerModelInteractive.realmSet$draggedXPosition(-1);
				isMarkerModelInteractive.realmSet$draggedYPosition(-1);
				LinearLayout.LayoutParams layoutParams = setLayoutParamsForMarkers(isMarkerModelInteractive);

				addImageAndSetImageInGlide(layoutParams, holder, -1,
						isMarkerModelInteractive, true, new Point(), false, position);
			}
		}
	}

	/**
	 * Sets the layout params for markers.
	 *
	 * @param isMarkerModelInteractive the is marker model interactive
	 * @return the layout params
	 */
	public final LinearLayout.LayoutParams setLayoutParamsForMarkers(ISMarkerModelInteractive isMarkerModelInteractive)
	{
		LinearLayout.LayoutParams layoutParams;
		// If either stored dimension parses to 0, a fixed 100 x 100 pixel size is used with no
		// vertical margin.
		if (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) == 0
				|| Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) == 0)
		{
			layoutParams = new LinearLayout.LayoutParams(100, 100);
			layoutParams.setMargins((int) Ut.getPixelFromDp(context, 10), 0,
					(int) Ut.getPixelFromDp(context, 15), 0);
		} else
		{
			// Otherwise the stored size is scaled to the screen, e.g. width 80 with a factor of
			// 1.5 gives 120 pixels.
			layoutParams = new LinearLayout.LayoutParams((int) (Ut
					.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen()),
					(int) (Ut
							.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen()));
			layoutParams.setMargins((int) Ut.getPixelFromDp(context, 10),
					(int) Ut.getPixelFromDp(context, 5), (int) Ut.getPixelFromDp(context, 15),
					(int) Ut.getPixelFromDp(context, 5));
		}
		return layoutParams;
	}
}
