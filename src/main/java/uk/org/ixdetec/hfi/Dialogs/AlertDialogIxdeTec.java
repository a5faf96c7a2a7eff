/*
 * Dialog on a fixed universal layout, built with chained setters that return this. Each button
 * setter shows its button and stores it in a field. show() then adjusts the layout by how many of
 * those fields are non-null: one button is narrowed and the message repositioned, and three are
 * restacked vertically.
 */
package uk.org.ixdetec.hfi.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public class AlertDialogIxdeTec extends Dialog {

    public Context context;
    public TextViewThemeIxdeTec textView = null;
    /**
     * getVisibleButtons counts a non-null field as a visible button; the set*Button methods,
     * setButtonsVertically and getButtonPositive set these fields.
     */
    public Button buttonNeutral = null, buttonNegative = null, buttonPositive = null;

    public AlertDialogIxdeTec(Context context) {
        super(context, R.style.dialog_style_ixdetec);
        initDialog(context);
    }

    public final void initDialog(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_universal_ixdetec);
    }

    public AlertDialogIxdeTec setMessage(String message){
        textView = findViewById(R.id.tv_message);
        textView.setText(message);
        return this;
    }

    /**
     * Each button setter finds, labels, shows and stores its button, so calls made before show()
     * decide the layout case.
     */
    public AlertDialogIxdeTec setPositiveButton(String positiveButtonText, View.OnClickListener listener) {
        buttonPositive = findViewById(R.id.btn_positive);
        buttonPositive.setText(positiveButtonText);
        buttonPositive.setVisibility(View.VISIBLE);
        buttonPositive.setOnClickListener(listener);
        return this;
    }

    public AlertDialogIxdeTec setNegativeButton(String negativeButtonText, View.OnClickListener listener) {
        buttonNegative = findViewById(R.id.btn_negative);
        buttonNegative.setText(negativeButtonText);
        buttonNegative.setVisibility(View.VISIBLE);
        buttonNegative.setOnClickListener(listener);
        return this;
    }

    public AlertDialogIxdeTec setNeutralButton(String neutralButtonText, View.OnClickListener listener) {
        buttonNeutral = findViewById(R.id.btn_neutral);
        buttonNeutral.setText(neutralButtonText);
        buttonNeutral.setVisibility(View.VISIBLE);
        buttonNeutral.setOnClickListener(listener);
        return this;
    }

    /**
     * Puts the view at index 1 of the scroll container and a 10-pixel, full-width spacer at index
     * 2; addView at index 1 needs one child already present.
     */
    public AlertDialogIxdeTec setView(View view) {
        LinearLayout lltext = (LinearLayout) findViewById(R.id.ll_scroll_alert);
        lltext.addView(view,1);
        View line = new View(context);
        lltext.addView(line,2);
        line.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,10));
        return this;
    }

    public final void setButtonsVertically() {
        // Only the three-button case is restacked; with one or two buttons the inflated layout
        // stays.
        if (!allButtonsVisible())
            return;
        LinearLayout linearLayout = findViewById(R.id.ll_buttonslayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        buttonNeutral = findViewById(R.id.btn_neutral);
        buttonNegative = findViewById(R.id.btn_negative);
        buttonPositive = findViewById(R.id.btn_positive);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin=10;
        buttonNeutral.setLayoutParams(layoutParams);
        buttonNegative.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonPositive.setLayoutParams(layoutParams2);

        int minimumWidth = (int) context.getResources().getDimension(R.dimen.dialog_button_min_width);
        buttonNeutral.setMinWidth(minimumWidth);
        buttonNegative.setMinWidth(minimumWidth);
        buttonPositive.setMinWidth(minimumWidth);

        // Re-adding sets the order positive, neutral, negative; only the last two get the 10-pixel
        // top margin, since positive is now first.
        linearLayout.removeAllViews();

        linearLayout.addView(buttonPositive);
        linearLayout.addView(buttonNeutral);
        linearLayout.addView(buttonNegative);
    }

    public final boolean allButtonsVisible() {
        boolean valuereturn = false;
        if (numberOfVisibleButtons() == 3) {
            valuereturn = true;
        }
        return valuereturn;
    }

    public final int numberOfVisibleButtons() {
        return getVisibleButtons().size();
    }

    public final ArrayList getVisibleButtons() {
        ArrayList allVisibleButtons = new ArrayList();
        if (buttonNeutral != null) {
            allVisibleButtons.add(buttonNeutral);
        }
        if (buttonNegative != null) {
            allVisibleButtons.add(buttonNegative);
        }
        if (buttonPositive != null) {
            allVisibleButtons.add(buttonPositive);
        }
        return allVisibleButtons;
    }

    public final void ifOneButtonVisible() {
        if (numberOfVisibleButtons() == 1) {// if one button available
            // The try also covers a null textView when setMessage was never called.
            try {
                textView.setTextPosition(3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Button visibleButton = (Button) getVisibleButtons().get(0);

            int minimumWidth = (int) context.getResources().getDimension(R.dimen.dialog_button_min_width);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            visibleButton.setLayoutParams(layoutParams);

            // A lone button gets half the minimum width, for example 100 pixels when the dimension
            // resolves to 200.
            visibleButton.setMinWidth(minimumWidth / 2);
        }
    }

    public void setTitle(String title, boolean title_status) {
        TextView titleTextView = (TextView) findViewById(R.id.header_title);
        if (title_status) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        // Layout changes run after super.show(), so buttons set after show() are not rearranged.
        super.show();
        ifOneButtonVisible();
        setButtonsVertically();
    }

    public Button getButtonPositive() {
        // This lookup also stores the view, so the positive button then counts as visible even if
        // setPositiveButton was never called.
        buttonPositive = (Button) findViewById(R.id.btn_positive);
        return buttonPositive;
    }

}
