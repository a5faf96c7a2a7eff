/*
 * Header button that shows and hides a linked child view, forming an accordion with its sibling
 * buttons. The child comes either from setChildView or from the ExpandableButton childViewId
 * attribute, looked up in the root view on attach, and it starts hidden either way. A click
 * toggles this button's child, then collapses every other ExpandableButton directly under the same
 * parent. Expand and collapse notify their listeners before changing visibility and swap the arrow
 * image. childViewCompleted separately shows or hides the green tick.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class ExpandableButton extends LinearLayout implements View.OnClickListener {

    /**
     * -1 means no child id came from XML; onAttachedToWindow only searches when the value differs.
     */
    public int childViewId = -1;

    public Context context;

    public TextView buttonText;
    public ImageView buttonArrow;
    public ImageView imageGreenTick;

    /**
     * May stay null when neither source supplies a child; collapseView and isExpanded check for
     * this.
     */
    public View childView;

    public OnExpandListener onExpandListener;
    public OnCollapseListener onCollapseListener;

    public interface OnExpandListener {
        public void onChildViewExpanded();
    }

    public interface OnCollapseListener {
        public void onChildViewCollapsed();
    }

    public ExpandableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, attrs);
    }

    public ExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {


        View view = LayoutInflater.from(context).inflate(R.layout.custom_expandable_button, this, true);

        buttonText = (TextView) view.findViewById(R.id.tv_btn_title);
        buttonArrow = (ImageView) view.findViewById(R.id.iv_button_arrow);
        imageGreenTick = (ImageView) view.findViewById(R.id.iv_green_tick);

        setClickable(true);

        this.context = context;

        setOnClickListener(this);
        onExpandListener = null;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableButton, 0, 0);
            try {
                // index 0: child view id, index 1: title text
                childViewId = a.getResourceId(0, -1);

                buttonText.setText(a.getString(1));


            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Hiding here makes a child passed in code start collapsed. When an XML id is also set, the
     * lookup on attach later replaces this reference.
     */
    public void setChildView(View childView) {
        childView.setVisibility(GONE);
        this.childView = childView;
    }


    public void setOnExpandListener(OnExpandListener listener) {
        onExpandListener = listener;
    }

    public void setOnCollapseListener(OnCollapseListener listener) {
        onCollapseListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The child may sit anywhere in the hierarchy and may not be inflated yet when the
        // constructor runs, so the lookup waits for attach and searches from the root view. Each
        // reattach hides the child again.
        if (childViewId != -1) {
            childView = getRootView().findViewById(childViewId);
            childView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        showHideChildViews();

        ViewGroup parent = (ViewGroup) getParent();

        int childCount = parent.getChildCount();
        // Only direct siblings are collapsed, not buttons nested deeper. Each collapse fires that
        // sibling's listener even when its child was already hidden.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ExpandableButton && child != this) {
                ((ExpandableButton) child).collapseView();
            }
        }
    }


    /**
     * Any exception here, such as from a missing child view, is printed and swallowed, so onClick
     * still goes on to collapse the siblings.
     */
    public void showHideChildViews() {
        try {
            if (childView.getVisibility() == View.VISIBLE) {
                collapseView();
            } else {
                expandView();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void expandView() {
        // The listener runs before the child becomes visible, so isExpanded still returns false
        // inside the callback.
        if (onExpandListener != null) {
            onExpandListener.onChildViewExpanded();
        }

        // Expand and collapse each set their own fixed drawable id on the arrow.
        buttonArrow.setImageResource(2131230877);
        childView.setVisibility(View.VISIBLE);
    }

    public void collapseView() {

        if (onCollapseListener != null) {
            onCollapseListener.onChildViewCollapsed();
        }

        buttonArrow.setImageResource(2131230869);
        if (childView != null) {
            childView.setVisibility(View.GONE);
        }
    }

    public void childViewCompleted(boolean completed) {
        if (completed) {
            imageGreenTick.setVisibility(VISIBLE);
        } else {
            imageGreenTick.setVisibility(GONE);
        }
    }


    public boolean isExpanded() {
        if (childView == null) {
            return false;
        }
        return (childView.getVisibility() == View.VISIBLE);
    }


    /**
     * The text is parsed as HTML together with a grey "(Optional)" suffix. For example, "Notes"
     * shows as Notes followed by the grey suffix, and markup characters in the text are
     * interpreted rather than shown.
     */
    public void setButtonText(String text) {
        buttonText.setText(Html.fromHtml(text + "<font color=\"#a0a0a0\">  (Optional)</font>"));
    }

    /**
     * Sets the title as plain text, with no suffix and no HTML parsing.
     */
    public void setExpaableText(String text) {
        buttonText.setText(text);
    }

}
