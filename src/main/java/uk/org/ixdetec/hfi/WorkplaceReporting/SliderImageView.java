/*
 * Full-screen image slider for reviewing a technique. Image URLs arrive in the "dataArray" extra;
 * each one is passed through PreSignedURLClass and added as a slide. Auto-cycling is turned off,
 * so the user moves between slides by hand. The header button and the back press both close the
 * screen, and each sets a static flag in Constants for the caller to read.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class SliderImageView extends BaseActivity implements BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    public ButtonColorLight btn_header;
    /**
     * Read from the intent; it decides whether the header button shows and what the back press
     * stores in Constants.closeActionBeacon.
     */
    public boolean isFromReviewTechnique = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider_image_view);

        SliderLayout mDemoSlider = findViewById(R.id.slider);
        btn_header = findViewById(R.id.btn_header);
        setHeaderText("Review This Technique");
        ArrayList<String> images = new ArrayList<>();
        // The list from the intent replaces the empty one; the extra must be present, because the
        // loop below reads its size directly.
        images = getIntent().getStringArrayListExtra("dataArray");
        // Without this extra, the header button keeps its layout visibility and gets no click
        // listener.
        if (getIntent().hasExtra("isFromReviewTechnique")) {
            isFromReviewTechnique = getIntent().getBooleanExtra("isFromReviewTechnique", false);
            if (isFromReviewTechnique) {
                btn_header.setVisibility(View.VISIBLE);
            } else {
                btn_header.setVisibility(View.GONE);
            }
            btn_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records that the user left through this button before the activity closes.
                    Constants.isFromReviewTechniques = true;
                    finish();
                }
            });
        }
        for (int i = 0; i < images.size(); i++) {

            try {
                String url=images.get(i);
                // An IOException here skips only this image; the remaining URLs are still added.
                String filename=PreSignedURLClass.setupPreAssignedURL(this,url);
                TextSliderView textSliderView = new TextSliderView(this);
                // configure the slider view
                textSliderView.description("")
                        .image(filename).setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);

                // attach the image URL as extra information
                textSliderView.bundle(new Bundle());
                // The resolved URL is kept under the key "extra" in the slide's bundle.
                textSliderView.getBundle()
                        .putString("extra", filename);

                mDemoSlider.addSlider(textSliderView);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Background2Foreground);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Slides change only when the user swipes.
        mDemoSlider.stopAutoCycle();
        mDemoSlider.addOnPageChangeListener(this);

        // An enabled callback consumes the back press, so back records the flag and then
        // closes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Constants.closeActionBeacon = isFromReviewTechnique;
                finish();
            }
        });

    }


    @Override
    public void onPageSelected(int position) {
        // Only logs the new position.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }
}
