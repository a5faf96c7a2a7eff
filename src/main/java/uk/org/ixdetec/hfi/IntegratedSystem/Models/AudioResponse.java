/*
 * Gson model of an audio segments response: video_id maps to videoId, while language and segments
 * map by their field names. Only the segment list is exposed.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AudioResponse {
    @SerializedName("video_id")
    private String videoId;
    private String language;
    private ArrayList<SegmentModel> segments;



    /**
     * Returns the list Gson filled in. It is null when the JSON has no segments key.
     */
    public ArrayList<SegmentModel> getSegments() {

        return segments;
    }
}
