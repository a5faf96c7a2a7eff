// Stand-in for org.m4m.domain.ISurfaceWrapper (Media for Mobile fork, not served): a surface frames
// are drawn on.
package org.m4m.domain;

import android.view.Surface;

public interface ISurfaceWrapper {
    Surface getSurface();
}
