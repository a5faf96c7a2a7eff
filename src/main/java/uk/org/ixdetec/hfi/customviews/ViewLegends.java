/*
 * A LinearLayout that inflates view_legends into itself, shows a score label, and lets callers
 * fill in the score, duration, distance and a no-violations marker, and add legend rows. Each row
 * is a RowLegend added to the first child of the inflated layout and tagged with an id. Tapping a
 * clickable row asks the hosting DriverBehaviorMapResults screen to filter its map markers by that
 * id and highlights the row; tapping it again clears the filter. selectedID holds the current
 * filter, and -1 means none.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.DriverBehavior.DriverBehaviorMapResults;
import uk.org.ixdetec.hfi.DriverBehavior.VideoPlayerManualDisplayScreen;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class ViewLegends extends LinearLayout {

    public Context context;
    public ViewGroup parentView;
    public int selectedID = -1;
    public DriverBehaviorMapResults activity;
    public VideoPlayerManualDisplayScreen videoPlayerManualDisplayScreen;


    public ViewLegends(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButton(context, attrs);
    }

    public ViewLegends(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        this.context = context;
        // The context must be a DriverBehaviorMapResults or a VideoPlayerManualDisplayScreen; any
        // other type makes the cast throw ClassCastException.
        if (context instanceof DriverBehaviorMapResults) {
            activity = (DriverBehaviorMapResults) context;
        } else {
            videoPlayerManualDisplayScreen = (VideoPlayerManualDisplayScreen) context;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root passed in, so parentView is this view
        // itself and getChildAt(0) is the top element of view_legends.
        parentView = (ViewGroup) inflater.inflate(R.layout.view_legends, this, true);

        TextView labelText = parentView.findViewById(R.id.tv_score_label);
        labelText.setText(Messages.getScoreLabel());
    }

    public void addLegend(String color, String textLegend, String percentage, int tagId, boolean isClickable) {
        RowLegend view = new RowLegend(context);
        view.setLegendColor(color);

        view.setLegendText(textLegend);

        view.setPercentage(percentage);

        // Dimension resources come back in pixels and are truncated to int for setPadding.
        int padding = (int) context.getResources().getDimension(R.dimen.ten_dp);
        int vPadding = (int) context.getResources().getDimension(R.dimen.five_dp);
        view.setPadding(padding, vPadding, padding, vPadding);

        ViewGroup parentLegendView = ((ViewGroup) parentView.getChildAt(0));

        parentLegendView.addView(view);

        // The id is boxed into an Integer tag and cast back in the click handler.
        view.setTag(tagId);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!isClickable){
                    return;
                }

                // A deselect first draws with this id and then again with -1 below; for example,
                // tapping tag 3 twice calls drawFilteredMarkersOnMap with 3, then 3, then -1.
                int id = (Integer) view.getTag();
                ((DriverBehaviorMapResults) context).drawFilteredMarkersOnMap(id);
                // Resets the rows from index 2 onward to white; the first two children of the
                // container are left untouched.
                for (int i = 2; i < ((ViewGroup) parentView.getChildAt(0)).getChildCount(); i++) {
                    ((ViewGroup) parentView.getChildAt(0)).getChildAt(i).setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                view.setBackgroundColor(context.getResources().getColor(R.color.selecionList));

                // Tapping the selected legend again clears the filter
                if (selectedID == id) {
                    selectedID = -1;
                    view.setBackgroundColor(context.getResources().getColor(R.color.white));
                    ((DriverBehaviorMapResults) context).drawFilteredMarkersOnMap(selectedID);

                } else {
                    selectedID = id;
                }

            }
        });
    }

    public void setScore(String score) {
        TextView scoreText = parentView.findViewById(R.id.tv_score);
        scoreText.setVisibility(VISIBLE);
        scoreText.setText(score);
    }

    public void setDuration(String duration, boolean durationSignage) {
        TextView durationTxt = parentView.findViewById(R.id.tv_duration);
        durationTxt.setVisibility(VISIBLE);
        if (durationSignage) {
            // With durationSignage, the label from Messages and one space are put before the
            // value.
            durationTxt.setText(Messages.getDurationText() + " " + duration);
        } else {
            durationTxt.setText(duration);
        }
    }

    public void setDistance(String distance) {
        TextView distanceTxt = parentView.findViewById(R.id.tv_distance);
        distanceTxt.setVisibility(VISIBLE);
        distanceTxt.setText(distance);
    }

    public void setNoViolations() {
        View noViolations = parentView.findViewById(R.id.view_no_violations);
        noViolations.setVisibility(VISIBLE);
    }
}
