// Stand-in for org.m4m.IVideoEffect (Media for Mobile fork, not served): a video effect over a segment
// of the file, drawn at an angle.
package org.m4m;

import org.m4m.domain.FileSegment;

public interface IVideoEffect extends IBaseVideoEffect {
    void setSegment(FileSegment segment);

    FileSegment getSegment();

    void setAngle(int degrees);

    int getAngle();
}
