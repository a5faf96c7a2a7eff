package uk.org.ixdetec.hfi.Utils;

import android.content.res.Configuration;

/**
 * Screen orientations kept in Constants.FFMPEGlOrientation and Constants.VideoPlayerElabelOrientation
 * (-1 there means none recorded). The values are those of android.content.res.Configuration.
 */
public abstract class GLOBALENUMS {

    public static final int PORTRAIT = Configuration.ORIENTATION_PORTRAIT;
    public static final int LANDSCAPE = Configuration.ORIENTATION_LANDSCAPE;
}
