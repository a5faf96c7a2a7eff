package uk.org.ixdetec.hfi.undertake_training;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.Beans.ModelgroupedHotSpot;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Activity that draws hotspot question markers into ll_hotspot over hotspot_image_view, using
 * sizes scaled from the server image to the on-screen view.
 */
public class QuestionWrapper extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener {

    public Button btnSkip;
    public float XmaxImageSize, YmaxImageSize, xRatio, yRatio;
    public LinearLayout ll_hotspot;
    public ArrayList<TextView> textViews;
    public int nSpriteSizeX, nSpriteSizeY, XGrid, YGrid, nFontSize = 4, nBackAlpha,
            TypeQuestionHotSpot = -1, mySpriteImageWidth = 20, mySpriteImageHeight = 20, serverImageWidth, serverImageHeight, actualBaseHotspotWidth = 0, actualBaseHotspotheight = 0;

    public miniQuiz mQ;
    public ArrayList modelHot;
    public ImageView hotspot_image_view;
    /**
     * These lists are read by the same index i. Each list must have at least as many entries as
     * the list that drives the loop using it.
     */
    public ArrayList sImage, sGroup, sTitle, sOrder;
    public ArrayList<HotspotTextMarker> textViewsNew;
    public ArrayList<HotspotTextMarker> textViewsNewDuplicate;
    public String imagePath[];
    public HotSpotBaseModel hotSpotBaseModel;

    /**
     * All marker setup runs in onPostExecute on the UI thread, so it may touch views directly.
     */
    public class GetHotSpotImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Only cases 1 and 5 read this. A value of 0 builds no markers.
         */
        public int numberofSprites = 0;
        public String imagePath = "";

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Ut.hideLoader();

            // Skip stays disabled until Glide reports success or failure, so the user cannot skip
            // before the image outcome is known.
            btnSkip.setEnabled(false);
            Glide.with(QuestionWrapper.this).load(imagePath).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    showMessage(Messages.getImageLoadingFaild());
                    btnSkip.setEnabled(true);
                    // Returning false lets Glide carry on with its normal failure handling after
                    // the message is shown.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    btnSkip.setEnabled(true);
                    return false;
                }
            }).into(hotspot_image_view);


            // Glide loads asynchronously, so these are the view's sizes from its last measure
            // pass, not from the image just requested. They are 0 if the view has not been
            // measured yet.
            actualBaseHotspotWidth = hotspot_image_view.getMeasuredWidth();
            actualBaseHotspotheight = hotspot_image_view.getMeasuredHeight();

            // A missing sprite size from the server becomes the 60x50 default before scaling.
            if (nSpriteSizeX == 0 || nSpriteSizeY == 0) {
                nSpriteSizeX = 60;
                nSpriteSizeY = 50;
            }

            // This is integer division, so the result is truncated. For example, a 540 px view, a
            // 1080 px server image and a 60 px sprite give 30. serverImageWidth and
            // serverImageHeight must be non-zero, or this throws ArithmeticException.
            mySpriteImageWidth = (int) ((actualBaseHotspotWidth * nSpriteSizeX) / serverImageWidth);
            mySpriteImageHeight = (int) ((actualBaseHotspotheight * nSpriteSizeY) / serverImageHeight);
            XmaxImageSize = actualBaseHotspotWidth;
            YmaxImageSize = actualBaseHotspotheight;
            // This is float division, giving pixels per grid unit: 540 / 10 = 54.0. A zero XGrid
            // or YGrid yields Infinity rather than an exception.
            xRatio = XmaxImageSize / XGrid;
            yRatio = YmaxImageSize / YGrid;

            // Cases 6 to 8 size their markers from hotSpotBaseModel, so it must be filled before
            // the switch.
            hotSpotBaseModel.mySpriteImageWidth = mySpriteImageWidth;
            hotSpotBaseModel.mySpriteImageHeight = mySpriteImageHeight;
            hotSpotBaseModel.xRatio = xRatio;
            hotSpotBaseModel.yRatio = yRatio;

            // Both lists are rebuilt on every run. They always end up holding the same marker
            // instances in the same order.
            textViewsNewDuplicate = null;
            textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
            textViewsNew = null;
            textViewsNew = new ArrayList<HotspotTextMarker>();
            String sGroup1 = "";
            // The default of -1, or any unlisted type, leaves both lists empty and ll_hotspot
            // untouched.
            switch (TypeQuestionHotSpot) {
                // Each case clears ll_hotspot first, so repeated runs never stack old markers.
                case 0:
                    ll_hotspot.removeAllViews();
                    textViewsNew = null;
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    getResources();
                    HotspotTextMarker numberView = new HotspotTextMarker(QuestionWrapper.this);
                    numberView.getNumberView();
                    AddSpaceinMarker(numberView);
                    textViewsNew.add(numberView);
                    textViewsNewDuplicate.add(numberView);
                    ll_hotspot.addView(numberView);
                    setDefaultClick(numberView);
                    break;
                // Builds one numbered marker per sprite.
                case 1:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < numberofSprites; i++) {
                        getResources();
                        HotspotTextMarker numberView1 = new HotspotTextMarker(QuestionWrapper.this);
                        numberView1.getNumberView();
                        AddSpaceinMarker(numberView1);
                        ll_hotspot.addView(numberView1);
                        textViewsNew.add(numberView1);
                        textViewsNewDuplicate.add(numberView1);
                        setDefaultClick(numberView1);

                    }
                    break;
                // The loop count comes from sGroup but titles come from sTitle, so sTitle must be
                // at least as long as sGroup. Exceptions here are not caught.
                case 2:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sGroup.size(); i++) {
                        HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                        String str = (String) sTitle.get(i);
                        tvx.setTag(str);
                        tvx.SetDescription(str);
                        AddSpaceinMarker(tvx);

                        ll_hotspot.addView(tvx);

                        textViewsNew.add(tvx);
                        textViewsNewDuplicate.add(tvx);
                        setDefaultClick(tvx);

                    }
                    break;
                // A title equal to the previous one still gets its own marker. sGroup1 only
                // remembers the last distinct title.
                case 3:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {
                        if (!sGroup1.equals(sTitle.get(i))) {
                            {
                                sGroup1 = (String) sTitle.get(i);

                                // A failure on one entry is logged and that marker is left out.
                                // The remaining entries are still built.
                                try {
                                    getResources();

                                    HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                    tvx.SetDescription((String) sTitle.get(i));
                                    AddSpaceinMarker(tvx);
                                    ll_hotspot.addView(tvx);
                                    textViewsNew.add(tvx);
                                    textViewsNewDuplicate.add(tvx);
                                    setDefaultClick(tvx);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {


                            try {
                                getResources();

                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.SetDescription(((String) sTitle.get(i)).toString());

                                AddSpaceinMarker(tvx);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    break;
                case 4:
                    ll_hotspot.removeAllViews();
                    textViewsNew = null;
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    getResources();
                    HotspotTextMarker numberViewCD = new HotspotTextMarker(QuestionWrapper.this);
                    numberViewCD.getNumberView();
                    AddSpaceinMarker(numberViewCD);
                    textViewsNew.add(numberViewCD);
                    textViewsNewDuplicate.add(numberViewCD);
                    ll_hotspot.addView(numberViewCD);
                    setDefaultClick(numberViewCD);
                    break;
                case 5:
                    ll_hotspot.removeAllViews();
                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < numberofSprites; i++) {
                        getResources();
                        HotspotTextMarker numberView1 = new HotspotTextMarker(QuestionWrapper.this);
                        numberView1.getNumberView();
                        AddSpaceinMarker(numberView1);
                        ll_hotspot.addView(numberView1);
                        textViewsNew.add(numberView1);
                        textViewsNewDuplicate.add(numberView1);
                        setDefaultClick(numberView1);

                    }
                    break;
                // Each marker is tagged with the first valid coordinate of the matching modelHot
                // entry, so modelHot must parallel sTitle.
                case 6:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {
                        if (!sGroup1.equals(sTitle.get(i))) {
                            {
                                sGroup1 = (String) sTitle.get(i);

                                // Every step that can throw comes before addView. This includes a
                                // short sOrder, a short modelHot, a non-ModelgroupedHotSpot
                                // element and an empty ValidCoordinatesXY. In those cases the
                                // marker is skipped rather than half-added.
                                try {
                                    getResources();

                                    HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                    tvx.getDescriptionView();


                                    String strDate = (String) sTitle.get(i);
                                    String strDate1 = (String) sOrder.get(i);
                                    tvx.SetDescription(strDate);
                                    // The tag gets a new Point copied from the coordinate, so
                                    // later changes to the tag do not alter the model.
                                    tvx.setTag(new Point(((ModelgroupedHotSpot) modelHot.get(i)).ValidCoordinatesXY.get(0)));
                                    tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                    AddSpaceinMarker(tvx);
                                    tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                    ll_hotspot.addView(tvx);
                                    textViewsNew.add(tvx);
                                    textViewsNewDuplicate.add(tvx);
                                    setDefaultClick(tvx);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {


                            try {
                                getResources();

                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.getDescriptionView();


                                String strDate = (String) sTitle.get(i);
                                String strDate1 = (String) sOrder.get(i);
                                tvx.SetDescription(strDate);
                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                tvx.setTag(new Point(((ModelgroupedHotSpot) modelHot.get(i)).ValidCoordinatesXY.get(0)));
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    break;
                // Like case 6, but markers get no coordinate tag. So modelHot and sOrder are not
                // read here.
                case 7:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();
                    for (int i = 0; i < sTitle.size(); i++) {

                        {
                            String strDate = (String) sTitle.get(i);


                            try {
                                HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.getDescriptionView();
                                tvx.SetDescription(strDate);
                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }
                    break;
                // The marker shows no text. Its title is kept only as the tag, and its face is an
                // image.
                case 8:
                    ll_hotspot.removeAllViews();
                    textViews = new ArrayList<TextView>();

                    textViewsNew = new ArrayList<HotspotTextMarker>();
                    textViewsNewDuplicate = new ArrayList<HotspotTextMarker>();

                    for (int i = 0; i < sTitle.size(); i++) {

                        {
                            String strDate = (String) sTitle.get(i);


                            try {
                                getResources();

                                // tvx is final so the Glide callback below can set its background.
                                final HotspotTextMarker tvx = new HotspotTextMarker(QuestionWrapper.this);
                                tvx.setTag(strDate);
                                tvx.SetDescription("");

                                // The link is contentPath joined directly with the image name,
                                // with no separator added.
                                String link = mQ.contentPath + (String) sImage.get(i);
                                try {
                                    // If presigning throws IOException, the unsigned link is
                                    // loaded instead.
                                    link = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, link);

                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }

                                // Sprite images are loaded asynchronously and set as the marker's background
                                Glide.with(QuestionWrapper.this)
                                        .load(link)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>(150, 150) {


                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                tvx.getDescriptionView().setBackgroundDrawable(new BitmapDrawable(getResources(), resource));
                                            }

                                        });

                                // The marker is sized and added right away. Its background image
                                // arrives later, so it appears blank until the load completes.
                                tvx.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                AddSpaceinMarker(tvx);
                                tvx.setDynamicDescriptionView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);

                                ll_hotspot.addView(tvx);
                                textViewsNew.add(tvx);
                                textViewsNewDuplicate.add(tvx);
                                setDefaultClick(tvx);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }
                    break;
                default:
                    break;
            }


        }
    }
}
