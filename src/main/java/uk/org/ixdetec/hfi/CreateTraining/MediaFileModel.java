/*
 * Holds the state of a media recording: a save path, final audio and video paths, two clip
 * lengths, two bar positions, and lists of audio and video file paths. Every scalar field is read
 * and written through plain getters and setters. The two lists are created once and only grow.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import java.util.ArrayList;

public class MediaFileModel {
    private String SaveFilePath = "";
    private String finalAudioFilePath = "";
    private String finalVideoFilePath = "";

    private long ClipLengthSizeAudio = 0;
    private long ClipLengthSizeVideo = 0;

    /**
     * The lists are final and start empty. Callers add to them through setAudioFileList and
     * setVideoFileList, and the getters return the live lists, so changes made through the
     * returned lists affect this object.
     */
    private final ArrayList<String> audioFileList = new ArrayList<>();
    private final ArrayList<String> videoFileList = new ArrayList<>();
    private int currentBarPos = 0;
    private int previousBarPos = 0;

    public int getPreviousBarPos() {
        return previousBarPos;
    }

    public void setPreviousBarPos(int previousBarPos) {
        this.previousBarPos = previousBarPos;
    }

    public int getCurrentBarPos() {
        return currentBarPos;
    }

    public void setCurrentBarPos(int currentBarPos) {
        this.currentBarPos = currentBarPos;
    }

    public long getClipLengthSizeAudio() {
        return ClipLengthSizeAudio;
    }

    public void setClipLengthSizeAudio(long clipLengthSize) {
        ClipLengthSizeAudio = clipLengthSize;
    }

    public long getClipLengthSizeVideo() {
        return ClipLengthSizeVideo;
    }

    public void setClipLengthSizeVideo(long clipLengthSize) {
        ClipLengthSizeVideo = clipLengthSize;
    }

    public String getFinalAudioFilePath() {
        return finalAudioFilePath;
    }

    public void setFinalAudioFilePath(String finalAudioFilePath) {
        this.finalAudioFilePath = finalAudioFilePath;
    }

    public String getFinalVideoFilePath() {
        return finalVideoFilePath;
    }

    public void setFinalVideoFilePath(String finalVideoFilePath) {
        this.finalVideoFilePath = finalVideoFilePath;
    }

    public ArrayList<String> getAudioFileList() {
        return audioFileList;
    }

    /**
     * Appends one path to the audio list instead of replacing the list, so a repeated path is
     * stored twice.
     */
    public void setAudioFileList(String filePath) {
        this.audioFileList.add(filePath);
    }

    public ArrayList<String> getVideoFileList() {
        return videoFileList;
    }

    /**
     * Appends one path to the video list in the same way.
     */
    public void setVideoFileList(String filePath) {
        this.videoFileList.add(filePath);
    }

    public String getSaveFilePath() {
        return SaveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        SaveFilePath = saveFilePath;
    }
}
