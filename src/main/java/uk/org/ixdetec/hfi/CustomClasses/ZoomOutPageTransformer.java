package uk.org.ixdetec.hfi.CustomClasses;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for the beacon question pager: a page shrinks and fades as it moves away from
 * the centre, down to MIN_SCALE and MIN_ALPHA one full page width away.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the page in front, -1 and 1 for the pages one width to either side.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float offCentre = Math.abs(position);
        float scale = 1f - (1f - MIN_SCALE) * offCentre;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // The shrunk page is pulled back toward the centre by the width it lost on its far side.
        page.setTranslationX(-position * page.getWidth() * (1f - scale) / 2f);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offCentre);
    }
}
