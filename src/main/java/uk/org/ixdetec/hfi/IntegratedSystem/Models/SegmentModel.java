/*
 * Immutable-shaped holder for one text segment: an index, start and end values, a playback rate
 * and the segment text, all set by the constructor and changeable through setters. It is a plain
 * class, not a Realm model, so it is never stored through Realm.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

public class SegmentModel {
    private int index;
    private double start;
    private double end;
    private double video_playback_rate;
    private String text;

    /**
     * The constructor's parameter names differ from the field names: id goes into index and
     * segment_text into text.
     */
    public SegmentModel(int id, double start_ms, double end_ms, double playback_rate, String segment_text) {
        this.index = id;
        this.start = start_ms;
        this.end = end_ms;
        this.video_playback_rate = playback_rate;
        this.text = segment_text;
    }

    public int getIndex() {
        return index;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getVideo_playback_rate() {
        return video_playback_rate;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStart(double start_ms) {
        this.start = start_ms;
    }

    public void setEnd(double end_ms) {
        this.end = end_ms;
    }

    /**
     * Takes a float that Java widens to the double field.
     */
    public void setVideo_playback_rate(float video_playback_rate) {
        this.video_playback_rate = video_playback_rate;
    }

    public void setText(String text) {
        this.text = text;
    }
}
