/*
 * Turns a press and release on a view into one of four swipe directions, using the distance
 * between the down and up points and a 100-pixel threshold on each axis. Only the bottom-to-top
 * swipe does anything: it finishes the context, which must be an OcrImagesScrollActivity.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SimpleGestureFilter implements View.OnTouchListener {

    private  float  downX, downY, upX, upY;
    private Context activity;
    public SimpleGestureFilter(Context activity){
        this.activity = activity;
    }
    public boolean onTouch(View v, MotionEvent event) {

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Claiming the down event is what makes the view send the matching up event to
                // this listener.
                return true;
            }

            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();
                // The deltas are down minus up, so a negative deltaX means the finger moved right.
                // For example, down at (300,500) and up at (150,480) gives deltaX 150, which is
                // above 100 and positive, so it counts as right-to-left and the vertical check is
                // never reached.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // horizontal swipe detection
                if (Math.abs(deltaX) > 100) {
                    // left or right
                    if (deltaX < 0) { onLeftToRightSwipe();
                        return true; }
                    if (deltaX > 0) { onRightToLeftSwipe();
                        return true; }
                } else {
                    Log.i("ActivitySwipeDetector", "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + 100);
                }

                // vertical swipe detection
                if (Math.abs(deltaY) > 100) {
                    // top or down
                    if (deltaY < 0) { onTopToBottomSwipe();
                        return true; }
                    if (deltaY > 0) { onBottomToTopSwipe();
                        return true; }
                } else {
                    Log.i("ActivitySwipeDetector", "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + 100);
                }
                return false;
            }

        }

        return false;
    }


    public void onLeftToRightSwipe(){
    }


    public void onRightToLeftSwipe(){
    }


    public void onTopToBottomSwipe(){
    }

    public void onBottomToTopSwipe() {
        ((OcrImagesScrollActivity)activity).finish();
    }

}//class
