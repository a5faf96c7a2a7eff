/*
 * Builds a popup in code, without a layout file, holding one radio button for each element of
 * supportedResolutions and an audio checkbox. Each button carries its Camera.Size as its tag, so
 * the group's listener reads the size back from the checked button and reports it to the
 * CameraCaptureSettings callback. The checkbox reports every toggle. show() enables or disables
 * the size buttons before dropping the popup below an anchor view.
 */
package uk.org.ixdetec.hfi.OpenGL;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import uk.org.ixdetec.hfi.R;

/**
 * The camera screen's settings: the preview size, chosen from the camera's supported sizes, and
 * whether the microphone is recorded. Each choice is passed to the CameraCaptureSettings at once.
 */
public class CameraCaptureSettingsPopup extends PopupWindow {

    /**
     * Receiver of every choice made in the popup; what each change does is left to the
     * implementer.
     */
    public interface CameraCaptureSettings {
        void displayResolutionChanged(int width, int height);

        void videoResolutionChanged(int width, int height);

        void audioRecordChanged(boolean newSetting);
    }

    public final Context mContext;
    /**
     * Raw list whose elements are cast to Camera.Size when the buttons are built, so any other
     * element type throws there; null leaves the group empty.
     */
    public final List supportedResolutions;
    public final CameraCaptureSettings settings;
    public RadioGroup resolutionGroup;
    public CheckBox audioCheckBox;

    public CameraCaptureSettingsPopup(Context context, List supportedResolutions, CameraCaptureSettings settings) {
        super(context);
        this.mContext = context;
        this.supportedResolutions = supportedResolutions;
        this.settings = settings;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xEE000000);
        // 12 dp in pixels; at density 2.0 this gives 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setText(R.string.camera_resolution);
        layout.addView(title);

        resolutionGroup = new RadioGroup(context);
        if (supportedResolutions != null) {
            for (int i = 0; i < supportedResolutions.size(); i++) {
                Camera.Size size = (Camera.Size) supportedResolutions.get(i);
                RadioButton button = new RadioButton(context);
                // A unique id lets the RadioGroup track the checked button and lets the listener
                // find it again with findViewById.
                button.setId(View.generateViewId());
                button.setTag(size);
                button.setTextColor(0xFFFFFFFF);
                button.setText(size.width + " x " + size.height);
                resolutionGroup.addView(button);
            }
        }
        resolutionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View button = group.findViewById(checkedId);
                // The button can be null, for example when the check is cleared and checkedId is
                // -1.
                if (button != null && button.getTag() instanceof Camera.Size) {
                    Camera.Size size = (Camera.Size) button.getTag();
                    CameraCaptureSettingsPopup.this.settings.displayResolutionChanged(size.width, size.height);
                    // Both callbacks get the same size, so display and video resolution are always
                    // set together.
                    CameraCaptureSettingsPopup.this.settings.videoResolutionChanged(size.width, size.height);
                }
            }
        });
        layout.addView(resolutionGroup);

        audioCheckBox = new CheckBox(context);
        audioCheckBox.setTextColor(0xFFFFFFFF);
        audioCheckBox.setText(R.string.record_audio);
        // Set before the listener is attached, so the callback is not told about this initial
        // true.
        audioCheckBox.setChecked(true);
        audioCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CameraCaptureSettingsPopup.this.settings.audioRecordChanged(isChecked);
            }
        });
        layout.addView(audioCheckBox);

        setContentView(layout);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with focusable, this lets touches outside the popup reach it, so it can close
        // on a tap outside.
        setOutsideTouchable(true);
    }

    /**
     * Shows the settings below the anchor. While recording the resolution cannot change, so its
     * choices are disabled.
     */
    public void show(View anchor, boolean recording) {
        for (int i = 0; i < resolutionGroup.getChildCount(); i++) {
            // Only the size buttons change; the audio checkbox stays usable while recording, and a
            // later call with recording false enables the buttons again.
            resolutionGroup.getChildAt(i).setEnabled(!recording);
        }
        showAsDropDown(anchor);
    }
}
