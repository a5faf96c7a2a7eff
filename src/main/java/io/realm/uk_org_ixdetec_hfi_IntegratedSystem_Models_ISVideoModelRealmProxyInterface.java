/*
 * Declares accessor pairs for a video record tied to a module: text fields for paths, statements
 * and status, a list of subtitle models and a boolean download flag.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxyInterface {
    public String realmGet$moduleID();
    public void realmSet$moduleID(String value);
    public String realmGet$downloadedVideoSubtitlePath();
    public void realmSet$downloadedVideoSubtitlePath(String value);
    /**
     * Subtitles are held as a RealmList of SubtitleModel objects rather than text, while
     * downloadedVideoSubtitlePath is a separate single String.
     */
    public RealmList<SubtitleModel> realmGet$subtitleModels();
    public void realmSet$subtitleModels(RealmList<SubtitleModel> value);
    public String realmGet$downloadedVideoPath();
    public void realmSet$downloadedVideoPath(String value);
    public String realmGet$preSignedStatement();
    public void realmSet$preSignedStatement(String value);
    public String realmGet$Statement();
    public void realmSet$Statement(String value);
    public String realmGet$videoStatus();
    public void realmSet$videoStatus(String value);
    /**
     * isVideoDownloading is a primitive boolean, so it is always true or false and never null.
     */
    public boolean realmGet$isVideoDownloading();
    public void realmSet$isVideoDownloading(boolean value);
}
