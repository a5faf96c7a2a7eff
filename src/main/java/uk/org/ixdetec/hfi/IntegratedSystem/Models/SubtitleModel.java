/*
 * Realm model for one subtitle track, holding a language, the subtitle's remote URL and its local
 * file path. The constructor sets every field to an empty string through the accessors, and
 * Realm's proxy overrides those accessors for managed objects. Instances are kept in
 * ISVideoModel's subtitle list.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxyInterface;

public class SubtitleModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxyInterface {

    //region Variable

    public String language, subtitleUrl, subtitlePath;

    //endregion

    //region Constructor

    public SubtitleModel(){
        // The proxy subclass needs its Realm context injected before the setters write the
        // defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Empty strings rather than null let callers test the URL or the local path with a simple
        // empty check before they download or play.
        realmSet$language("");
        realmSet$subtitleUrl("");
        realmSet$subtitlePath("");

    }

    //endregion

    //region Realm accessors

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$subtitlePath() {
        return subtitlePath;
    }

    @Override
    public String realmGet$subtitleUrl() {
        return subtitleUrl;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$subtitlePath(String subtitlePath) {
        this.subtitlePath = subtitlePath;
    }

    @Override
    public void realmSet$subtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    //endregion
}
