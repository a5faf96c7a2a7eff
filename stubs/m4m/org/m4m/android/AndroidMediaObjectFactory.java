// Stand-in for org.m4m.android.AndroidMediaObjectFactory (Media for Mobile fork, not served): gives the
// composer and capture their context and wraps surfaces.
package org.m4m.android;

import android.content.Context;
import android.view.Surface;

import org.m4m.domain.ISurfaceWrapper;
import org.m4m.domain.graphics.IEglUtil;

public class AndroidMediaObjectFactory {
    private final Context mContext;
    private final IEglUtil mEglUtil = new IEglUtil() {
    };

    public AndroidMediaObjectFactory(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public IEglUtil getEglUtil() {
        return mEglUtil;
    }

    public static class Converter {
        public static ISurfaceWrapper convert(final Surface surface) {
            return new ISurfaceWrapper() {
                @Override
                public Surface getSurface() {
                    return surface;
                }
            };
        }
    }
}
