/*
 * Creates BoxButton, ButtonNavigationStrip and TextViewThemeIxdeTec from hand-built attribute
 * sets. It checks that each shows the label, picture, background and text colour those attributes
 * ask for. Drawables are compared by the resource id Robolectric records when it creates them.
 */
package uk.org.ixdetec.hfi.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;

/** The shared buttons and texts take their label, picture, look and colour from their XML attributes. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewAttributesTest {

    @Test
    public void viewsReadTheirAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Style "1" together with constantSide "width" chooses the non-default look and turns off
        // constant width.
        AttributeSet box = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Take photograph")
                .addAttribute(R.attr.image, "@drawable/galary").addAttribute(R.attr.style, "1")
                .addAttribute(R.attr.constantSide, "width").build();
        BoxButton photo = new BoxButton(activity, box);
        assertEquals("Take photograph", photo.buttonText.getText().toString());
        assertEquals(R.drawable.galary, shadowOf(photo.buttonImage.getDrawable()).getCreatedFromResId());
        // With style "1", the ll_beacon row inside the button gets the layout_selectors
        // background.
        assertEquals(R.drawable.layout_selectors, shadowOf(photo.findViewById(R.id.ll_beacon).getBackground()).getCreatedFromResId());
        // The side given as "width" leaves isWidthConstant false.
        assertFalse(photo.isWidthConstant);

        // without a style or side: the white look, width kept constant
        BoxButton plain = new BoxButton(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Scan").build());
        assertEquals(R.drawable.custom_white_btn_selecters, shadowOf(plain.findViewById(R.id.ll_beacon).getBackground()).getCreatedFromResId());
        assertTrue(plain.isWidthConstant);

        // The strip reads the same text and image attributes as BoxButton.
        ButtonNavigationStrip strip = new ButtonNavigationStrip(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Next").addAttribute(R.attr.image, "@drawable/powerpoint").build());
        assertEquals("Next", strip.buttonText.getText().toString());
        assertEquals(R.drawable.powerpoint, shadowOf(strip.buttonImage.getDrawable()).getCreatedFromResId());

        TextViewThemeIxdeTec warning = new TextViewThemeIxdeTec(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textColor, "3").build());
        assertEquals(activity.getColor(R.color.red), warning.getCurrentTextColor());
    }
}
