// Stand-in for org.m4m.IBaseVideoEffect (Media for Mobile fork, not served): an effect applied to each
// video frame drawn from a texture.
package org.m4m;

import org.m4m.domain.Resolution;
import org.m4m.domain.graphics.TextureRenderer;

public interface IBaseVideoEffect {
    void start();

    void applyEffect(int textureId, long presentationTimeUs, float[] mvpMatrix);

    void setInputResolution(Resolution resolution);

    void setFillMode(TextureRenderer.FillMode fillMode);

    TextureRenderer.FillMode getFillMode();
}
