/*
 * Compound navigation button built from a layout file. initButton inflates button_navigation_strip
 * into this layout and keeps the inner text and image views in public fields. It applies the app
 * typeface, then fills the image and text from the ButtonNavigationStrip XML attributes. Both
 * constructors go through initButton, so the children exist before any caller touches buttonText
 * or buttonImage.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

public class ButtonNavigationStrip extends LinearLayout implements View.OnClickListener {

    public Context context;

    public TextView buttonText;
    public ImageView buttonImage;

    public ButtonNavigationStrip(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, attrs);
    }

    public ButtonNavigationStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }


    public final void initButton(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.button_navigation_strip, this, true);

        buttonText = (TextView) view.findViewById(R.id.tv_button_text);
        buttonImage = (ImageView) view.findViewById(R.id.iv_button_image);

        buttonText.setTypeface(Constants.appTypeface);

        this.context = context;
        // Without XML attributes, the image and text stay as the layout file defines them.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ButtonNavigationStrip, 0, 0);
            try {
                // index 0: background image, index 1: button text
                buttonImage.setImageResource(a.getResourceId(0, -1));
                buttonImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                buttonText.setText(a.getString(1));
            } finally {
                // The TypedArray must be recycled once read, and the finally block does this even
                // if a lookup throws.
                a.recycle();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
