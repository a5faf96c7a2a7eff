/*
 * Builds ExpandableButtons in code, each with an attribute set whose app:childView names a section
 * id. Each button is placed just before its section in one LinearLayout that becomes the
 * activity's content. Clicks are then checked to show or hide sections and to swap the arrow
 * drawable. Opening one section must close the other. A button built from null attributes, which
 * has no section, must not stop its neighbour from opening its own.
 */
package uk.org.ixdetec.hfi.customviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;

/** Expandable sections of a form: the button named by app:childView shows its section and closes the other one. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableButtonTest {

    private static ExpandableButton button(Activity activity, LinearLayout form, int childId, String title) {
        // The childView value is written as a resource reference such as "@id/ll_details", built
        // from the entry name of childId. The button therefore resolves the same id that the
        // section view is given below.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.childView, "@id/" + activity.getResources().getResourceEntryName(childId))
                .addAttribute(R.attr.text, title).build();
        ExpandableButton button = new ExpandableButton(activity, attrs);
        View section = new View(activity);
        // The section must carry exactly the id named in childView, or the button has nothing to
        // show or hide.
        section.setId(childId);
        form.addView(button);
        form.addView(section);
        return button;
    }

    @Test
    public void clickShowsItsSectionAndClosesTheOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        ExpandableButton details = button(activity, form, R.id.ll_details, "Details");
        ExpandableButton review = button(activity, form, R.id.ll_Review, "Review");
        // The form becomes the content only after both buttons and sections are added, so
        // findViewById below finds both sections.
        activity.setContentView(form);
        View detailsSection = activity.findViewById(R.id.ll_details);
        View reviewSection = activity.findViewById(R.id.ll_Review);
        assertEquals("Details", details.buttonText.getText().toString());
        // Before any click, a section starts hidden.
        assertEquals(View.GONE, detailsSection.getVisibility());

        details.performClick();
        assertEquals(View.VISIBLE, detailsSection.getVisibility());
        // An open section shows the expand_less arrow; Robolectric records the resource id each
        // drawable came from.
        assertEquals(R.drawable.ic_expand_less, shadowOf(details.buttonArrow.getDrawable()).getCreatedFromResId());

        review.performClick();
        assertEquals(View.VISIBLE, reviewSection.getVisibility());
        // Opening Review closes Details and sets the Details arrow back to expand_more.
        assertEquals(View.GONE, detailsSection.getVisibility());
        assertEquals(R.drawable.ic_expand_more, shadowOf(details.buttonArrow.getDrawable()).getCreatedFromResId());

        // A second click on an open section hides it again.
        review.performClick();
        assertEquals(View.GONE, reviewSection.getVisibility());
    }

    /** A button beside one that has no section of its own still opens its section. */
    @Test
    public void clickBesideAButtonWithoutASectionOpensItsSection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        ExpandableButton details = button(activity, form, R.id.ll_details, "Details");
        // This button has no childView attribute at all, so it owns no section.
        form.addView(new ExpandableButton(activity, null));
        activity.setContentView(form);

        details.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_details).getVisibility());
    }
}
