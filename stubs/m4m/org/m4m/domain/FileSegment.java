// Stand-in for org.m4m.domain.FileSegment (Media for Mobile fork, not served): a time span of a file
// in microseconds.
package org.m4m.domain;

public class FileSegment {
    public final long start;
    public final long end;

    public FileSegment(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
