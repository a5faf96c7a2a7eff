/*
 * Builds a Bitmap of a marker icon with an optional title box, using settings held in an
 * ISMarkerModelInteractive. generateMarkerWithText picks the translated or plain title, parses the
 * string width and height, and calls createClusterBitmap. That method inflates a layout, sizes and
 * styles its views, then measures, lays out and draws it off-screen into the bitmap. The flags
 * showMarkerText, setStrokeColor and isResultSummary decide the marker's size, margins and border,
 * and whether the title box shows.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MarkerWithTextInteractive
{
    public final Context context;
    /**
     * width and height are decimal strings, parsed only when a bitmap is generated and then
     * treated as dp.
     */
    public final String width, height, title;
    public final boolean showMarkerText, setStrokeColor;
    public final ISMarkerModelInteractive markerModelInteractive;
    public boolean isResultSummary;


    public MarkerWithTextInteractive(Context context, String width, String height, String title,
                                     boolean showMarkerText, boolean setStrokeColor,
                                     ISMarkerModelInteractive markerModelInteractive, boolean isResultSummary)
    {
        this.context = context;
        this.width = width;
        this.height = height;
        this.title = title;
        this.showMarkerText = showMarkerText;
        this.setStrokeColor = setStrokeColor;
        this.markerModelInteractive = markerModelInteractive;
        this.isResultSummary=isResultSummary;

    }


    /**
     * Each call inflates and draws a fresh view; the result is not cached.
     */
    public Bitmap generateMarkerWithText()
    {


        String parsedTitle =
                getTranslatedText();
        Bitmap bitmap =
                createClusterBitmap(
                        Ut.parseIntFromDecimalString(width), Ut
                                .parseIntFromDecimalString(height), parsedTitle);

        return bitmap;
    }


    /**
     * Falls back to the model's base title when it has no translation model or when its translated
     * text is empty.
     */
    public String getTranslatedText()
    {
        //return base text
        if (markerModelInteractive.realmGet$translationModel() == null
                || markerModelInteractive.realmGet$translationModel().getTranslatedText().isEmpty())
        {
            return markerModelInteractive.realmGet$title();
        }
        else
        {
            //return translated text
            return markerModelInteractive.realmGet$translationModel().getTranslatedText() ;
        }
    }


    public Bitmap createClusterBitmap(int width, int height, String title)
    {
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.marker_type_two, null,
                        false);
        final TextView txtMarkerTitle =
                (TextView) inflate.findViewById(R.id.tvMarkerTitle);
        txtMarkerTitle.setText(title);
        // Only the weights normal, bold and italic change the typeface; any other weight keeps the
        // layout's default.
        setFont(txtMarkerTitle, markerModelInteractive.realmGet$fontWeight());
        //setting font size
        try
        {
            // The font size arrives as text such as "14px". The suffix is stripped and the number
            // goes to setTextSize(float), which treats it as sp, so "14px" gives 14sp. A value
            // that is not a whole number, such as "14.5px", is logged and the layout's own size
            // stays.
            txtMarkerTitle.setTextSize(
                    Integer.parseInt(markerModelInteractive.realmGet$fontSize().replace("px", "")));
        }
        catch (NumberFormatException e)
        {
            Log.e("createClusterBitmap: ", e.toString());
        }


        LinearLayout llMarkerCustomView =
                (LinearLayout) inflate.findViewById(R.id.llMarkerCustomView);
        ImageView marker = (ImageView) inflate.findViewById(R.id.marker);
        RelativeLayout rlParentMarker =
                (RelativeLayout) inflate.findViewById(R.id.rlParentMarker);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams((int) Ut.getPixelFromDp(context, width),
                        (int) Ut.getPixelFromDp(context, height));
        // The title box is placed after the marker in layout direction.
        layoutParams.addRule(RelativeLayout.END_OF, marker.getId());


        llMarkerCustomView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamsForMarker;
        // In the stroke case the marker is 32dp, and it gets setMarkerStroke's border and margin
        // unless this is a result summary. Every other case uses a 30dp marker.
        if (!showMarkerText && setStrokeColor)
        {
            layoutParamsForMarker =
                    new RelativeLayout.LayoutParams(
                            (int) Ut.getPixelFromDp(context, 32),
                            (int) Ut.getPixelFromDp(context, 32));


            if(!isResultSummary)
            {
                setMarkerStroke(layoutParamsForMarker, marker);
            }

        }
        else
        {
            layoutParamsForMarker =
                    new RelativeLayout.LayoutParams(
                            (int) Ut.getPixelFromDp(context, 30),
                            (int) Ut.getPixelFromDp(context, 30));

            // The -15dp right margin pulls the title box, which is placed END_OF the marker, back
            // over the marker by 15dp.
            if (showMarkerText)
            {
                //we need to give negative margin
                layoutParamsForMarker.rightMargin = (int) Ut.getPixelFromDp(context, -15);
            }

        }
        // The marker is aligned to the parent's start and centred in it.
        layoutParamsForMarker.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParamsForMarker.addRule(RelativeLayout.CENTER_IN_PARENT);
        marker.setLayoutParams(layoutParamsForMarker);


        if (showMarkerText)
        {
            llMarkerCustomView.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the title box's space in the measurement, so the
            // bitmap keeps its full width with or without text.
            llMarkerCustomView.setVisibility(View.INVISIBLE);
        }

        // UNSPECIFIED specs let the view take its natural size. Measure and layout must run before
        // draw, because this view is never attached to a window.
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlParentMarker.measure(measureSpecWidth, measureSpecHeight);

        rlParentMarker.layout(0, 0, rlParentMarker.getMeasuredWidth(),
                rlParentMarker.getMeasuredHeight());

        // ARGB_8888 keeps an alpha channel; createBitmap throws if either measured size is zero.
        Bitmap b1 =
                Bitmap.createBitmap(rlParentMarker.getMeasuredWidth(),
                        rlParentMarker.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b1);
        rlParentMarker.draw(c);


        return b1;
    }

    /**
     * Weights are compared ignoring case, and any weight other than these three leaves the
     * typeface unchanged.
     */
    public final void setFont(TextView txtMarkerTitle, String fontWeight)
    {
        if (fontWeight.equalsIgnoreCase("normal"))
        {
            txtMarkerTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
        else if (fontWeight.equalsIgnoreCase("bold"))
        {
            txtMarkerTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
        else if (fontWeight.equalsIgnoreCase("italic"))
        {
            txtMarkerTitle.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));

        }
    }

    /**
     * Adds a 5dp right margin and 2dp padding on each side, so the rounded red border drawable set
     * as background shows around the marker image.
     */
    public final void setMarkerStroke(RelativeLayout.LayoutParams layoutParamsForMarker,
                                 ImageView marker)
    {
        layoutParamsForMarker.rightMargin = (int) Ut.getPixelFromDp(context, 5);

        marker.setPadding((int) Ut.getPixelFromDp(context, 2),
                (int) Ut.getPixelFromDp(context, 2),
                (int) Ut.getPixelFromDp(context, 2),
                (int) Ut.getPixelFromDp(context, 2));

        marker.setBackground(
                context.getResources().getDrawable(R.drawable.is_border_all_sides_rounded_red));
    }

}
