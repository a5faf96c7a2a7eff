// Stand-in for com.mobeta.android.dslv.DragSortListView (drag-sort-listview, not served): a
// ListView whose rows can be dragged to a new place; the drop is reported to a DropListener, which
// moves the item in the adapter.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DragSortListView extends ListView {
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Makes the view that follows the finger while a row is dragged. */
    public interface FloatViewManager {
        View onCreateFloatView(int position);

        void onDragFloatView(View floatView, int touchY);

        void onDestroyFloatView(View floatView);
    }

    private DropListener dropListener;
    private FloatViewManager floatViewManager;
    private boolean dragEnabled = true;
    private int dragFrom = INVALID_POSITION;
    private View floatView;

    public DragSortListView(Context context) {
        super(context);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setFloatViewManager(FloatViewManager manager) {
        floatViewManager = manager;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** Starts dragging the row at position; false when dragging is off or a drag is under way. */
    public boolean startDrag(int position) {
        if (!dragEnabled || dragFrom != INVALID_POSITION || position == INVALID_POSITION) {
            return false;
        }
        dragFrom = position;
        if (floatViewManager != null) {
            floatView = floatViewManager.onCreateFloatView(position);
        }
        return true;
    }

    public boolean isDragging() {
        return dragFrom != INVALID_POSITION;
    }

    public void dragTo(int y) {
        if (floatView != null) {
            floatViewManager.onDragFloatView(floatView, y);
        }
    }

    /** Ends the drag at height y: the row goes to the position found there (the last one below the rows). */
    public void stopDrag(int x, int y) {
        if (dragFrom == INVALID_POSITION) {
            return;
        }
        int from = dragFrom;
        dragFrom = INVALID_POSITION;
        if (floatView != null) {
            floatViewManager.onDestroyFloatView(floatView);
            floatView = null;
        }
        int to = pointToPosition(x, y);
        if (to == INVALID_POSITION) {
            to = y < 0 ? 0 : getCount() - 1;
        }
        if (dropListener != null) {
            dropListener.drop(from, to);
        }
    }
}
