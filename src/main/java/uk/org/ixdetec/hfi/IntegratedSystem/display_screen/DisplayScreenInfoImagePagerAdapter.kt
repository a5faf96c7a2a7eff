/*
 * Builds each page as a fresh FIT_CENTER ImageView, loaded by Glide from the string at that
 * position, and drops it when the pager removes it. The view itself is the page key, which
 * isViewFromObject compares by identity.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.display_screen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * Pages of the camera-placement guide shown before a display screen or manual handling video:
 * one image from imagesUrls a page.
 */
class DisplayScreenInfoImagePagerAdapter(val context: Context, val imagesUrls: List<String>) : PagerAdapter() {

    override fun getCount(): Int = imagesUrls.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // adjustViewBounds lets the view resize to the image's aspect ratio where the pager's size
        // allows.
        imageView.adjustViewBounds = true
        Glide.with(context).load(imagesUrls[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
