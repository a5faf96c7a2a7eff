/*
 * One rating option row showing an icon loaded from a URL and a text, holding the option's id,
 * with its selection shown as opacity. Every constructor inflates the layout first, so setRating
 * can be called right after construction.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;

public class RowRatingLayout extends LinearLayout {

    public Context context;
    public View view;
    public ImageView ratingIcon;
    public TextView ratingText;
    /**
     * Stays an empty string until setRating is called.
     */
    public String optionId = "";

    public RowRatingLayout(Context context) {
        super(context);
        inflateLayout(context);
    }

    public RowRatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public RowRatingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }


    public void setRating(OptionModel option)
    {
        setRatingIcon(option.getOptionImagePath());
        setRatingText(option.getOptionText());
        optionId = option.getOptionID();
    }

    private void setRatingIcon(String url) {
        try {
            // The stored image path goes through PreSignedURLClass before loading; if that throws
            // IOException the stack trace is printed, no load starts and the icon stays empty.
            url = PreSignedURLClass.setupPreAssignedURL(context, url);
            // Glide loads in the background into ratingIcon, and override asks it to size the
            // image to 100 by 100 pixels.
            Glide.with(context).load(url).override(100, 100)
                    .into(ratingIcon);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setRatingText(String text) {
        ratingText.setText(text);
    }

    public final void inflateLayout(Context context) {
        // With attachToRoot true this returns the root, so view is this row and its alpha fades
        // the whole row.
        view = LayoutInflater.from(context).inflate(R.layout.row_rating_layout, this, true);
        ratingIcon = (ImageView) view.findViewById(R.id.iv_rating_icon);
        ratingText = (TextView) view.findViewById(R.id.tv_rating_text);
        this.context = context;
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call keeps the normal selected state for drawable states; the alpha change is
        // added on top: 1 when selected, 0.5 when not.
        super.setSelected(selected);
        if (selected)
            view.setAlpha(1f);
        else
            view.setAlpha(0.5f);
    }
}
