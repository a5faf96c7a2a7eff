/*
 * Shows a swipeable two-page viewer of one certificate's images. The model arrives as a JSON
 * string extra, is rebuilt with Gson and handed to OcrPagerAdapter. The circle indicator is bound
 * only after the pager has its adapter, so it reflects the adapter's page count.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import me.relex.circleindicator.CircleIndicator;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;

public class OcrImagesScrollActivity extends BaseActivity {

    private OcrPagerAdapter ocrPagerAdapter;
    private CircleIndicator circleIndicator;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_images_scroll);
        Gson gson  = new Gson();
        UploadCertificateImageModel singleUriMopdel = gson.fromJson( getIntent().getStringExtra("singleUriMopdel"), UploadCertificateImageModel.class);
        ocrPagerAdapter = new OcrPagerAdapter(this,singleUriMopdel);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(ocrPagerAdapter);
        circleIndicator = (CircleIndicator)findViewById(R.id.circle);
        circleIndicator.setViewPager(viewPager);


    }
}
