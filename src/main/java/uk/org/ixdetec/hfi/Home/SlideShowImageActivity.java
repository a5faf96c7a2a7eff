/*
 * Shows a slideshow of media pages in a ViewPager and, when the user closes it, writes false to a
 * preference keyed by the app's version name. onCreate reads that key, inflates the layout and
 * wires the buttons. onResume then calls init, which rebuilds the slide list, adapter and
 * indicator each time the screen comes back. A page-change listener keeps currentPage, the title,
 * the Next/Finish buttons and video playback in step with the selected page. Previous and Next
 * move one page from currentPage.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;

import me.relex.circleindicator.CircleIndicator;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

public class SlideShowImageActivity extends BaseActivity {

    /**
     * Index of the selected page, set by the page listener and reset to 0 in onResume; Previous
     * and Next step from it.
     */
    public int currentPage = 0;
    public ArrayList imagesArray = new ArrayList();
    public ArrayList<SlideMediaModel> slideMediaModelsList = new ArrayList<>();

    public ViewPager mPager;

    public CircleIndicator indicator;
    public TextView tvTitle;
    public MaterialButton btnPrevious, btnFinish, btnNext;
    public SlidingImageAdapter paSlidingImageAdapter;
    public SlideMediaModel slideMediaModel;
    /**
     * Preference key written when the slideshow closes; it keeps this initial value if the package
     * lookup in onCreate fails.
     */
    public String keyForSlideShow = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);

        try {
            PackageManager manager = getPackageManager();
            // The versionName of the package named in Constants becomes the key, so the flag
            // written on close is tied to that version string; a NameNotFoundException is only
            // printed.
            PackageInfo info = manager.getPackageInfo(Constants.packageName, 0);
            keyForSlideShow = info.versionName;
            Log.e("Write key", keyForSlideShow);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_slide_show_image);
        // Views are looked up by id here, so this must run after setContentView, or findViewById
        // returns null.
        registerButtonClickEvents();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before init, because init builds a new adapter that starts again on page 0.
        currentPage = 0;
        init();
    }

    public final void registerButtonClickEvents() {
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        tvTitle = findViewById(R.id.tvTitle);
        mPager = (ViewPager) findViewById(R.id.pager);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnFinish = findViewById(R.id.btnFinish);
        btnNext = findViewById(R.id.btnNext);

        btnPrevious.setOnClickListener(view -> {
            // On page 0 this asks for item -1; ViewPager clamps the item into the range
            // 0..count-1, so nothing moves.
            mPager.setCurrentItem(currentPage - 1, true);
        });

        btnNext.setOnClickListener(view -> {
            mPager.setCurrentItem(currentPage + 1, true);
        });

        btnFinish.setOnClickListener(view -> {
            // Same effect as onCloseButton: write false under the version key, then close the
            // activity.
            PreferenceConnector.writeBoolean(SlideShowImageActivity.this, keyForSlideShow, false);
            finish();
        });
    }

    public final void init() {
        btnFinish.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);

        // A new list on each init, so repeated onResume calls do not grow the slide count; here it
        // holds one drawable slide.
        slideMediaModelsList = new ArrayList<>();
        slideMediaModel = new SlideMediaModel();
        slideMediaModel.mediaDrawable = R.mipmap.android_application;
        slideMediaModel.type = SlideMediaTypes.drawable;
        slideMediaModelsList.add(slideMediaModel);
        imagesArray.addAll(Arrays.asList(SlideMediaTypes.IMAGES));
        paSlidingImageAdapter = new SlidingImageAdapter(SlideShowImageActivity.this, slideMediaModelsList, mPager);
        mPager.setAdapter(paSlidingImageAdapter);
        indicator.setViewPager(mPager);
        // With one slide there is nothing to page through, so only Finish stays visible; the
        // indicator and Previous are hidden.
        if (slideMediaModelsList.size() == 1) {
            btnFinish.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            btnPrevious.setVisibility(View.GONE);

        } else {
            btnFinish.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
        }

        /* Pager listener over indicator*/
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;

                // TITLES is indexed by page position, so it needs at least as many entries as
                // there are slides.
                tvTitle.setText(SlideMediaTypes.TITLES[position]);

                if (currentPage == SlideMediaTypes.TITLES.length) {
                    btnFinish.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                } else {
                    btnFinish.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }

                // A video page gets a new player through play; any other page pauses the adapter's
                // single player, so a video that was left keeps no sound.
                SlideMediaModel slideMediaModel = slideMediaModelsList.get(position);
                if (slideMediaModel.type.equalsIgnoreCase(SlideMediaTypes.video)) {
                    paSlidingImageAdapter.play(position);
                } else {
                    paSlidingImageAdapter.pausePlayer();
                }
            }

            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

        // The title for the first page is set directly, since selecting page 0 at setup does not
        // go through onPageSelected.
        tvTitle.setText(SlideMediaTypes.TITLES[0]);
    }


    @Override
    public void onPause() {
        super.onPause();
        // paSlidingImageAdapter exists here, because onPause always follows an onResume that ran
        // init.
        paSlidingImageAdapter.pausePlayer();

    }

    /**
     * Has the single-View signature that an XML android:onClick handler needs, and does the same
     * as the Finish button.
     */
    public void onCloseButton(View v) {
        PreferenceConnector.writeBoolean(SlideShowImageActivity.this, keyForSlideShow, false);
        finish();
    }
}
