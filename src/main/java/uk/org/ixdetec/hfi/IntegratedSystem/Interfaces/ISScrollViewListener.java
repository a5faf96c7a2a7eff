/*
 * Listener told of each scroll change of an ISScrollViewPdf, with the view and its new and
 * previous x and y offsets.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Interfaces;

import uk.org.ixdetec.hfi.IntegratedSystem.ISScrollViewPdf;

public interface ISScrollViewListener {
    void onScrollChanged(ISScrollViewPdf scrollView,
                         int x, int y, int oldx, int oldy);
}
