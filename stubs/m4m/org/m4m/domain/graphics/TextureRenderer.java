// Stand-in for org.m4m.domain.graphics.TextureRenderer (Media for Mobile fork, not served): only its
// fill mode, how a frame is fitted into the output.
package org.m4m.domain.graphics;

public class TextureRenderer {
    public enum FillMode {
        PreserveAspectFit
    }
}
