// Stand-in for com.mobeta.android.dslv.DragSortController (drag-sort-listview, not served): the
// touch listener of a DragSortListView that starts a drag when a row's drag handle is pressed,
// and lifts the dragged row (half transparent, following the finger) as its float view.
package com.mobeta.android.dslv;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class DragSortController implements View.OnTouchListener, DragSortListView.FloatViewManager {
    public static final int ON_DOWN = 0;
    public static final int FLING_REMOVE = 1;

    private final DragSortListView listView;
    private int dragHandleId;
    private int clickRemoveId;
    private boolean sortEnabled = true;
    private int dragInitMode = ON_DOWN;
    private int removeMode = FLING_REMOVE;
    private int downY;

    public DragSortController(DragSortListView listView) {
        this.listView = listView;
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    /** Id of a row's remove button; removing needs a remove listener, which this list doesn't take. */
    public void setClickRemoveId(int id) {
        clickRemoveId = id;
    }

    public void setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
    }

    /**
     * Only ON_DOWN lets a drag start in this stub; the library also starts drags on a drag gesture
     * or a long press.
     */
    public void setDragInitMode(int mode) {
        dragInitMode = mode;
    }

    /**
     * The mode is stored and never read, so rows are never removed; in the library it chooses
     * between click and fling removal.
     */
    public void setRemoveMode(int mode) {
        removeMode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                int position = handlePositionAt(x, y);
                return sortEnabled && dragInitMode == ON_DOWN && position != AdapterView.INVALID_POSITION
                        && listView.startDrag(position);
            case MotionEvent.ACTION_MOVE:
                if (listView.isDragging()) {
                    listView.dragTo(y);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listView.isDragging()) {
                    listView.stopDrag(x, y);
                    return true;
                }
                return false;
            default:
                return listView.isDragging();
        }
    }

    /** The position of the row whose drag handle is at (x, y), or INVALID_POSITION. */
    private int handlePositionAt(int x, int y) {
        int position = listView.pointToPosition(x, y);
        if (position == AdapterView.INVALID_POSITION) {
            return position;
        }
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View handle = dragHandleId == 0 ? row : row.findViewById(dragHandleId);
        if (handle == null) {
            return AdapterView.INVALID_POSITION;
        }
        Rect hit = new Rect();
        handle.getHitRect(hit);
        if (handle != row) {
            for (View p = (View) handle.getParent(); p != row; p = (View) p.getParent()) {
                hit.offset(p.getLeft(), p.getTop());
            }
            hit.offset(row.getLeft(), row.getTop());
        }
        return hit.contains(x, y) ? position : AdapterView.INVALID_POSITION;
    }

    @Override
    public View onCreateFloatView(int position) {
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (row != null) {
            row.setAlpha(0.5f);
        }
        return row;
    }

    @Override
    public void onDragFloatView(View floatView, int touchY) {
        floatView.setTranslationY(touchY - downY);
    }

    @Override
    public void onDestroyFloatView(View floatView) {
        floatView.setAlpha(1f);
        floatView.setTranslationY(0);
    }
}
