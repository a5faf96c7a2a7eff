/*
 * Realm model for one video entry: its statement and pre-signed statement strings, a module ID,
 * download status and local paths, plus a list of SubtitleModel entries. The constructor sets
 * every string to empty, the downloading flag to false and the subtitle list to an empty list.
 * Other code reads and changes the download state only through the realmGet$/realmSet$ accessors,
 * which the Realm proxy overrides for managed objects.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxyInterface;

public class ISVideoModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxyInterface {

    //region variable

    public String Statement, downloadedVideoPath, videoStatus, moduleID, preSignedStatement, downloadedVideoSubtitlePath;
    /**
     * Starts false in the constructor; the code here never sets it anywhere else.
     */
    public boolean isVideoDownloading;
    /**
     * Subtitle entries for this video, each carrying its own language, URL and local path.
     */
    public RealmList<SubtitleModel> subtitleModels;

    //endregion

    //region Constructor

    public ISVideoModel(){
        // The proxy subclass must receive its Realm context before any of the setters below run,
        // or they would not reach managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The empty-string defaults let callers compare paths and status without null checks on a
        // new object.
        realmSet$Statement("");
        realmSet$preSignedStatement("");
        realmSet$videoStatus("");
        realmSet$downloadedVideoPath("");
        realmSet$downloadedVideoSubtitlePath("");
        realmSet$isVideoDownloading(false);
        realmSet$moduleID("");

        // Starts as an empty unmanaged list, so callers can add subtitles without creating the
        // list first.
        realmSet$subtitleModels(new RealmList<>());

    }
    //endregion

    //region Realm accessors

    @Override
    public String realmGet$Statement() {
        return Statement;
    }

    @Override
    public String realmGet$downloadedVideoPath() {
        return downloadedVideoPath;
    }

    @Override
    public String realmGet$downloadedVideoSubtitlePath() {
        return downloadedVideoSubtitlePath;
    }

    @Override
    public boolean realmGet$isVideoDownloading() {
        return isVideoDownloading;
    }

    @Override
    public String realmGet$moduleID() {
        return moduleID;
    }

    @Override
    public String realmGet$preSignedStatement() {
        return preSignedStatement;
    }

    @Override
    public RealmList<SubtitleModel> realmGet$subtitleModels() {
        return subtitleModels;
    }

    @Override
    public String realmGet$videoStatus() {
        return videoStatus;
    }

    @Override
    public void realmSet$Statement(String Statement) {
        this.Statement = Statement;
    }

    @Override
    public void realmSet$downloadedVideoPath(String downloadedVideoPath) {
        this.downloadedVideoPath = downloadedVideoPath;
    }

    @Override
    public void realmSet$downloadedVideoSubtitlePath(String downloadedVideoSubtitlePath) {
        this.downloadedVideoSubtitlePath = downloadedVideoSubtitlePath;
    }

    @Override
    public void realmSet$isVideoDownloading(boolean isVideoDownloading) {
        this.isVideoDownloading = isVideoDownloading;
    }

    @Override
    public void realmSet$moduleID(String moduleID) {
        this.moduleID = moduleID;
    }

    @Override
    public void realmSet$preSignedStatement(String preSignedStatement) {
        this.preSignedStatement = preSignedStatement;
    }

    @Override
    public void realmSet$subtitleModels(RealmList<SubtitleModel> subtitleModels) {
        this.subtitleModels = subtitleModels;
    }

    @Override
    public void realmSet$videoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    //endregion
}
