/*
 * Shared slide constants: five mipmap image ids in IMAGES, a one-entry TITLES array, and the
 * "drawable" and "video" strings naming media types.
 */
package uk.org.ixdetec.hfi.Home;

import uk.org.ixdetec.hfi.R;

public abstract class SlideMediaTypes {

    public static final Integer[] IMAGES = {
            R.mipmap.outline_phone
            ,R.mipmap.fire_a
            ,R.mipmap.car_icon
            ,R.mipmap.car_data_point
            ,R.mipmap.cartoon_bird

    };

    public static final String[] TITLES = {
            "New Home Screen"
    };

    public static String drawable = "drawable";
    public static String video = "video";
}
