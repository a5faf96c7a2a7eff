/*
 * A legend row made of a coloured circle, a label and a percentage, inflated from row_legend. The
 * setters write straight to the three child views and keep no other state.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.BitmapHelper;

public class RowLegend extends LinearLayout {

    public ImageView legendColor;
    public TextView tvText;
    public TextView tvPercentage;

    public Context context;
    public ViewGroup parentView;

    public RowLegend(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context,attrs);
    }
    public RowLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context,attrs);
    }
    public RowLegend(Context context) {
        super(context);
        initButton(context,null);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with attachToRoot true returns the root, so parentView is this view itself and
        // the lookups search its new children.
        parentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_legend, this, true);
        legendColor = (ImageView) parentView.findViewById(R.id.view_legend_color);
        tvText = (TextView) parentView.findViewById(R.id.tv_legend_text);
        tvPercentage = (TextView) parentView.findViewById(R.id.tv_percentage);
    }

    public void setLegendColor(String color) {
        // The colour string is passed unchanged to BitmapHelper.getCircle, and the bitmap it
        // returns replaces the current image.
        legendColor.setImageBitmap(BitmapHelper.getCircle(context, color));
    }

    public void setLegendText(String text) {
        // The text is parsed as HTML, so markup renders formatted and a literal angle bracket has
        // to be escaped.
        tvText.setText(Html.fromHtml(text));
    }

    public void setPercentage(String percentage) {
        tvPercentage.setText(percentage);
    }

}
