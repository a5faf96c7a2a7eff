/*
 * Supplies exactly two pages to a ViewPager, the front image and the back image of one certificate
 * model. For each page, getImageAt builds and presigns the URL, then setImageViaGlide loads it
 * into the page's ImageView and shows a progress bar until the load succeeds or finally fails.
 * Each image carries a SimpleGestureFilter, so an upward swipe on it closes the viewer activity.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.OCRConstants;
import uk.org.ixdetec.hfi.Utils.Ut;

public class OcrPagerAdapter extends PagerAdapter {


    private Context context;
    UploadCertificateImageModel singleUriMopdel;
    public OcrPagerAdapter(Context context, UploadCertificateImageModel singleUriMopdel) {

        this.context = context;
        this.singleUriMopdel = singleUriMopdel;
    }

    @Override
    public int getCount() {
        // There are always two pages, even when getImageAt yields an empty URL for one of them.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so a key matches only
        // its own view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String item = getImageAt(position);
        View itemView = LayoutInflater.from(context).inflate(R.layout.ocr_pager_item_layout, null);
        ImageView textView = itemView.findViewById(R.id.image);
        ProgressBar bar = itemView.findViewById(R.id.progress);

        textView.setOnTouchListener(new SimpleGestureFilter(context));

        // If starting the load throws, the error is printed and the page is still added, without
        // an image.
        try {
            setImageViaGlide(item,textView,bar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(itemView);

        return itemView;
    }

    private void setImageViaGlide(final String signedUrl, final ImageView donorImageImageView, final ProgressBar progressBar){
        progressBar.setVisibility(View.VISIBLE);
        DrawableRequestBuilder requestBuilder;

        requestBuilder = Glide.with(context).load(signedUrl);
        requestBuilder.load(signedUrl);

        requestBuilder.listener(new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                try {
                    // A timeout while the device is online restarts the whole load with a new
                    // listener; returning false leaves the failed request to Glide's normal error
                    // handling.
                    if( Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                        setImageViaGlide(signedUrl,donorImageImageView, progressBar);
                        progressBar.setVisibility(View.VISIBLE);
                        return false;
                    }else {
                        progressBar.setVisibility(View.GONE);
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // The bar is hidden again in a separate guard, so it ends up hidden even if the
                // check above threw.
                try {
                    progressBar.setVisibility(View.GONE);
                }catch (Exception ex){
                    ex.printStackTrace();
                }


                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        // Fades the image in over 1000 ms once it is ready.
        requestBuilder.crossFade(1000);
        requestBuilder.into(donorImageImageView);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    /**
     * Builds a page's URL from document_image_url, which holds the front and back names joined by
     * ';'. The base address is put before the whole string, so the front part keeps that prefix
     * while the back name goes under the UNPROCESSED_MOBILE_OCR folder. For example, "a.jpg;b.jpg"
     * gives base + "a.jpg" for page 0 and base + "UnprocessedMobileOCR/b.jpg" for page 1, and each
     * is then presigned.
     */
    private String getImageAt(int position) {

        String awsFilePath = "";

        String awsFilePathFront= "";

        String unprocess_front_mobileOCr= "";

        String SERVER_URL_S3= "https://certificate-images.example/";

        if(singleUriMopdel==null){
            return awsFilePath;
        }

            awsFilePath= SERVER_URL_S3+singleUriMopdel.getDocument_image_url();

            // Without a ';' both URLs stay empty; the limit of -1 keeps a trailing empty part, so
            // "a.jpg;" gives an empty back name at index 1.
            if(awsFilePath.contains(";")) {

                String[] imgGroup = awsFilePath.split(";", -1);

                //front images url
                String frontImageUrl = imgGroup[0];
                awsFilePathFront= frontImageUrl;

                //back images url "imgGroup[1]"
                String backImageUrl = imgGroup[1];

                //url of the image in the unprocessed mobile OCR folder
                unprocess_front_mobileOCr= SERVER_URL_S3 + OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + backImageUrl;

                try {
                    awsFilePathFront = PreSignedURLClass.setupPreAssignedURL(context, awsFilePathFront);
                } catch (Exception e) {
                    e.printStackTrace();
                    awsFilePathFront = "";
                }

                try {
                    unprocess_front_mobileOCr = PreSignedURLClass.setupPreAssignedURL(context, unprocess_front_mobileOCr);
                } catch (Exception e) {
                    e.printStackTrace();
                    unprocess_front_mobileOCr = "";
                }
            }


        switch (position) {
            case 0: {
                return  awsFilePathFront;
            }
            case 1: {
                return  unprocess_front_mobileOCr;
            }
            default: {
                return "";
            }
        }



    }
}
