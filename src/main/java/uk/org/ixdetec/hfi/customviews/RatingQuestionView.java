/*
 * A vertical list of rating options for one question, with one RowRatingLayout per OptionModel and
 * single selection. setRating builds the rows and restores any option already marked selected. A
 * tap highlights that row, marks its model selected and the others unselected, records the option
 * and tells the listener if one is set. rowRatingLayouts and optionModelList are matched by
 * position, so the rows must be built from that list in its order.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import io.realm.RealmList;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Interfaces.RatingViewSelectionCallbackListener;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;

public class RatingQuestionView extends LinearLayout {

    /**
     * A raw list holding RowRatingLayout objects in the same order as optionModelList;
     * onRatingLayoutClicked relies on that order.
     */
    public ArrayList rowRatingLayouts = new ArrayList();
    public RealmList<OptionModel> optionModelList;
    public OptionModel selectedOption = null;
    /**
     * Optional; while it is null, taps only update the view and model state.
     */
    public RatingViewSelectionCallbackListener ratingViewSelectionCallbackListener = null;

    public Context context;

    public RatingQuestionView(Context context){
        super(context);
        setLinearLayoutProperties(context);
    }
    public RatingQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLinearLayoutProperties(context);
    }

    public RatingQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLinearLayoutProperties(context);
    }

    private void setLinearLayoutProperties(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setVerticalGravity(Gravity.CENTER);
        this.context = context;
    }

    public void setCallbackListener(RatingViewSelectionCallbackListener listener) {
        this.ratingViewSelectionCallbackListener = listener;
    }

    public void setRating(RealmList<OptionModel> options) {
        optionModelList = options;
        // Each call adds new rows after any existing ones; earlier rows and list entries are not
        // removed.
        for (final OptionModel option : options) {
            RowRatingLayout layout = new RowRatingLayout(context);
            layout.setRating(option);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The models and rows are updated before selectedOption and the listener, so
                    // the listener sees a consistent selection.
                    onRatingLayoutClicked(v);
                    selectedOption = option;
                    if (ratingViewSelectionCallbackListener != null)
                        ratingViewSelectionCallbackListener.ratingSelectionCallback(selectedOption);
                }
            });
            // If several options arrive marked selected, all of them stay highlighted and the last
            // one becomes selectedOption.
            if (option.getIsSelected()) {
                layout.setSelected(true);
                selectedOption = option;
            } else
                layout.setSelected(false);
            rowRatingLayouts.add(layout);
            addView(layout);
        }
        // When no option is selected, every row is drawn at full opacity so none looks dimmed,
        // while selectedOption stays null.
        if(selectedOption == null)
            for(Object layout : rowRatingLayouts){
                ((RowRatingLayout)layout).setSelected(true);
            }
    }

    public final void onRatingLayoutClicked(View v) {
        int counter = 0;
        for (Object rowLayout : rowRatingLayouts) {
            // Compares by reference with the tapped view; counter is the matching index into
            // optionModelList, so tapping the third row sets index 2 selected and every other
            // index unselected.
            if (rowLayout == v) {
                ((RowRatingLayout) rowLayout).setSelected(true);
                optionModelList.get(counter).setIsSelected(true);
            }
            else {
                ((RowRatingLayout) rowLayout).setSelected(false);
                optionModelList.get(counter).setIsSelected(false);
            }
            counter++;
        }
    }

    public String getSelectedId() {
        // Returns an empty string rather than null when nothing is selected, so callers can use
        // the result without a null check.
        if (selectedOption == null)
            return "";
        else
            return selectedOption.getOptionID();
    }

    public OptionModel getSelectedOption() {
        return selectedOption;
    }
}
