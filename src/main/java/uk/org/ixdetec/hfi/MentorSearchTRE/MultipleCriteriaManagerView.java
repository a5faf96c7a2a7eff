/*
 * Builds one rating row: a title and a horizontal strip of option images inside ll_criteria_a,
 * where each image matches, by its child index, the option at the same index of a QuestionModel.
 * setRatingImage loads an image through a presigned URL and Glide, may replay the option's saved
 * selection as full or dimmed opacity, and installs a click handler. A click writes the choice
 * into the question, dims every other image in the strip and, once every question in the shared
 * list has a selected option, enables the host BaseActivity's next or submit button. The static
 * Constants.isForFirstTime flag decides whether saved selection state is replayed.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.RealmList;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.Utils.Constants;

public class MultipleCriteriaManagerView extends LinearLayout {

	public Context context;
	/**
	 * Only the two-argument constructor sets this flag. The XML constructors leave it false, yet
	 * they still inflate the beacon layout.
	 */
	public boolean isFrombeacon = false;

	/**
	 * The flag picks which of two layouts to inflate. Both layouts must contain ll_criteria_a and
	 * tv_criteria_title, because every method below looks those views up by id.
	 */
	public MultipleCriteriaManagerView(Context context, boolean isFrombeacon) {
		super(context);
		this.context = context;
		this.isFrombeacon = isFrombeacon;
		this.setClickable(true);
		if (isFrombeacon) {
			inflate(context, R.layout.layout_criteria_manager, this);
		} else {
			inflate(context, R.layout.layout_criteria_manager_permormance, this);

		}
	}

	public MultipleCriteriaManagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setClickable(true);
		this.context = context;
		inflate(context, R.layout.layout_criteria_manager, this);

	}

	public MultipleCriteriaManagerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setClickable(true);
		this.context = context;
		inflate(context, R.layout.layout_criteria_manager, this);
	}

	/**
	 * The rating counts from 1, so a rating of 3 lights child index 2. A value below 1 or above
	 * the number of images makes getChildAt return null, and the setAlpha call then throws.
	 */
	public void setcriteriRating(int rating) {

		ImageView iv_smile = (ImageView) ((LinearLayout) this.findViewById(R.id.ll_criteria_a)).getChildAt(rating - 1);
        iv_smile.setAlpha(1f);
	}

	/**
	 * Gives every image in the strip a zero-length full-opacity animation. This replaces any 0.3
	 * dimming left by an earlier selection.
	 */
	public void removeAlpha() {
		LinearLayout ll_criteria_a = (LinearLayout) this.findViewById(R.id.ll_criteria_a);
		for (int i = 0; i < ll_criteria_a.getChildCount(); i++) {
			ImageView iv_smile = (ImageView) ll_criteria_a.getChildAt(i);
			iv_smile.startAnimation(setAlpha(1.0f, 1.0f));
		}
	}

	public void setCriteriaTitle(String title) {
		TextView tv_criteria_title = (TextView) this.findViewById(R.id.tv_criteria_title);
		tv_criteria_title.setText(title);

	}

	/**
	 * The first argument is the image file name, not a caption. imagePosition must be a valid
	 * child index of ll_criteria_a, and the click handler assumes it also indexes questionModel's
	 * option list.
	 */
	public void setRatingImage(String title, int imagePosition, QuestionModel questionModel,
			RealmList<QuestionModel> rev_QuestionModelArrList, OptionModel optionModel) {
		final LinearLayout ll_criteria_a = (LinearLayout) this.findViewById(R.id.ll_criteria_a);
		final ImageView iv_smile = (ImageView) ll_criteria_a.getChildAt(imagePosition);
		loadImage(iv_smile, title, imagePosition, optionModel, ll_criteria_a);
		// Once any click has set this static flag, each image set up later shows its option's
		// saved isSelected state. Before that, images keep the default full opacity.
		if (Constants.isForFirstTime) {
			setSelectedOptionWithOutLoop(optionModel, iv_smile);
		}



		iv_smile.setTag(imagePosition);

		// Every image in a strip shares the same questionModel and the whole question list. The
		// context must be a BaseActivity, or the casts below throw ClassCastException.
		iv_smile.setOnClickListener(v -> {
			Constants.isForFirstTime = true;
			// The index is read again at click time rather than taken from imagePosition, so it
			// follows the image's actual place in the strip.
			int clickImagePosition = ll_criteria_a.indexOfChild(iv_smile);
			iv_smile.setTag(clickImagePosition);
			setSelectedOption(clickImagePosition, questionModel, iv_smile);

			iv_smile.setTag(clickImagePosition);
			// clickImagePosition indexes optionModelsList, so the images and the options must have
			// the same order and count. selectedOptionModelList is cleared first so that it holds
			// only the latest choice, and the contains check keeps it from holding an option twice.
			questionModel.realmSet$selectedOptionModel(questionModel.realmGet$optionModelsList().get(clickImagePosition));
			questionModel.realmGet$selectedOptionModelList().clear();
			if(!questionModel.realmGet$selectedOptionModelList().contains(questionModel.realmGet$optionModelsList().get(clickImagePosition)))
				questionModel.realmGet$selectedOptionModelList().add(questionModel.realmGet$optionModelsList().get(clickImagePosition));
			setAlphaToClickedImage(clickImagePosition, ll_criteria_a,optionModel);
			// Questions are checked only after this click's choice is stored, so answering the
			// last open question turns the button on at once.
			if (checkIfAllAnswered(rev_QuestionModelArrList)) {
				if (((BaseActivity) context).getNextButtonVisibilty() == View.VISIBLE) {
					((BaseActivity) context).enableNextButton();
				} else {
					((BaseActivity) context).enableSubmitButton();
				}

			}
		});

	}

	/**
	 * Sets isSelected on every option of the question so that only the clicked index is true, and
	 * records that index in the chosen option. Each pass also starts an animation on the single
	 * view passed in.
	 */
	public final void setSelectedOption(int clickImagePosition, QuestionModel questionModel, ImageView iv_smile) {
		for (int i = 0; i < questionModel.realmGet$optionModelsList().size(); i++) {
			OptionModel optionModel = questionModel.realmGet$optionModelsList().get(i);
			if (i == clickImagePosition) {
				optionModel.realmSet$isSelected(true);
				iv_smile.startAnimation(setAlpha(1.0f, 1.0f));
				optionModel.realmSet$selectedOptionIndex(clickImagePosition);
			} else {
				optionModel.realmSet$isSelected(false);
				iv_smile.startAnimation(setAlpha(0.3f, 0.3f));
			}
		}
	}

	public final void setSelectedOptionWithOutLoop(OptionModel optionModel, ImageView iv_smile) {
		if (optionModel.realmGet$isSelected()) {
			iv_smile.startAnimation(setAlpha(1.0f, 1.0f));
		} else {
			iv_smile.startAnimation(setAlpha(0.3f, 0.3f));
		}
	}

	/**
	 * Answered means a non-null selectedOptionModel. An empty list counts as all answered and
	 * returns true.
	 */
	public final boolean checkIfAllAnswered(RealmList<QuestionModel> rev_QuestionModelArrList) {
		for (int i = 0; i < rev_QuestionModelArrList.size(); i++) {
			if (rev_QuestionModelArrList.get(i).realmGet$selectedOptionModel()==null)
				return false;
		}
		return true;
	}

	/**
	 * Alpha is set by position in the strip, so with five images a click on index 1 leaves index 1
	 * at full opacity and dims indexes 0, 2, 3 and 4 to 0.3.
	 */
	public final void setAlphaToClickedImage(int clickImagePosition, LinearLayout ll_criteria_a, OptionModel optionModel) {
		for (int i = 0; i < ll_criteria_a.getChildCount(); i++) {
			ImageView iv_smile = (ImageView) ll_criteria_a.getChildAt(i);
			if (i == clickImagePosition) {
				iv_smile.startAnimation(setAlpha(1.0f, 1.0f));
			} else {
				iv_smile.startAnimation(setAlpha(0.3f, 0.3f));
			}
		}

	}

	/**
	 * With a duration of 0 and fillAfter true, the end alpha stays on the view after the animation
	 * ends. That alpha is applied through the animation, apart from the view's own alpha set in
	 * setcriteriRating.
	 */
	public final AlphaAnimation setAlpha(float beforeAlpha, float afterAlpha) {
		AlphaAnimation alpha = new AlphaAnimation(beforeAlpha, afterAlpha);
		alpha.setDuration(0); // Make animation instant
		alpha.setFillAfter(true);
		return alpha;
	}


	public void loadImage(final ImageView imageView, String fileName, int imagePosition, OptionModel optionModel, LinearLayout ll_criteria_a) {
		try {
			if (false) {
				throw (IOException) null;
			}
			// PreSignedURLClass turns the stored file name into a URL that can be fetched. The
			// image view is not changed until Glide finishes loading.
			String url = PreSignedURLClass.setupPreAssignedURL(context,fileName);
			loadImageAndHideProgress(context, url, imageView, imagePosition,optionModel, ll_criteria_a);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void loadImageAndHideProgress(Context context, String url, final ImageView imageView, final int imagePosition,
											final OptionModel optionModel,
											final LinearLayout ll_criteria_a) {
		Glide.with(context)
				.load(url)
				.crossFade(1000)
				.listener( new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
						return false;
					}
					@Override
					public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
												   boolean isFromMemoryCache, boolean isFirstResource) {
						return false;
					}
				})
				.into(imageView);

	}

}
