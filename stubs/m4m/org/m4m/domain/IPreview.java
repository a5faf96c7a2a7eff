// Stand-in for org.m4m.domain.IPreview (Media for Mobile fork, not served): the camera preview of a
// capture.
package org.m4m.domain;

import org.m4m.IVideoEffect;
import org.m4m.domain.graphics.TextureRenderer;

public interface IPreview {
    void start();

    void stop();

    void setActiveEffect(IVideoEffect effect);

    void setFillMode(TextureRenderer.FillMode fillMode);

    void updateCameraParameters();
}
