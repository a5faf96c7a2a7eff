/*
 * Chooses a preview frame-rate range from the camera's supported list: invoke() scans it once and
 * stores the chosen bounds for the getters, which return 0 before that call. Both bounds start at
 * 1, so an empty list leaves 1 and 1.
 */
package uk.org.ixdetec.hfi.OpenGL;

import android.hardware.Camera;

import java.util.List;

class CameraUtils {

    public Camera.Parameters cameraParams;
    public int maxFps1;
    public int maxFps0;

    public int getMaxFps1() {

        return maxFps1;
    }

    public int getMaxFps0() {

        return maxFps0;
    }

    public CameraUtils(Camera.Parameters parameters) {

        this.cameraParams = parameters;
    }

    public CameraUtils invoke() {

        List<int[]> fpsRanges = cameraParams.getSupportedPreviewFpsRange();

        maxFps1 = 1;
        maxFps0 = 1;

        // Pick the range with the highest upper bound, then the highest lower bound
        for (int[] range : fpsRanges) {

            // A range replaces the choice only if neither bound drops. For example, [15000,30000]
            // then [30000,30000] ends on the second, but a later [7000,60000] is skipped because
            // 7000 is below 30000.
            if (range[1] >  maxFps1 && range[0] > maxFps0 ||
                    range[1] >  maxFps1 && range[0] == maxFps0 ||
                    range[1] == maxFps1 && range[0] > maxFps0) {

                maxFps0 = range[0];
                maxFps1 = range[1];
            }
        }

        return this;
    }
}
