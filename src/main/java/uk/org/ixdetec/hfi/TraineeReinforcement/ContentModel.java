/*
 * Realm object describing one piece of content: a type code, a single path and a list of
 * RealmString paths. The constructor first attaches a Realm proxy instance to its object context,
 * then sets the defaults through the realmSet$ methods, so a new object has type -1, an empty path
 * and an empty list rather than nulls. The public setters forward to the same realmSet$ methods,
 * so a proxy that overrides them sees every write.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxyInterface;

import uk.org.ixdetec.hfi.RealmObjects.RealmString;

public class ContentModel extends RealmObject
        implements uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxyInterface {

    /**
     * -1 marks a content type that has not been set.
     */
    public int actionBeaconContentType = -1;

    RealmList<RealmString> multiContentPath;

    public String ContentPath = "";

    public ContentModel() {
        // The context must be attached before the realmSet$ calls below, which a proxy routes
        // through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$actionBeaconContentType(-1);
        realmSet$ContentPath("");
        realmSet$multiContentPath(new RealmList<RealmString>());
    }

    @Override
    public String realmGet$ContentPath() {
        return ContentPath;
    }

    @Override
    public int realmGet$actionBeaconContentType() {
        return actionBeaconContentType;
    }

    @Override
    public RealmList<RealmString> realmGet$multiContentPath() {
        return multiContentPath;
    }

    @Override
    public void realmSet$ContentPath(String ContentPath) {
        this.ContentPath = ContentPath;
    }

    @Override
    public void realmSet$actionBeaconContentType(int actionBeaconContentType) {
        this.actionBeaconContentType = actionBeaconContentType;
    }

    @Override
    public void realmSet$multiContentPath(RealmList multiContentPath) {
        this.multiContentPath = multiContentPath;
    }

    public RealmList<RealmString> getMultiContentPath() {
        return realmGet$multiContentPath();
    }

    public void setActionBeaconContentType(int actionBeaconContentType) {
        realmSet$actionBeaconContentType(actionBeaconContentType);
    }

    public void setContentPath(String contentPath) {
        realmSet$ContentPath(contentPath);
    }

    public void setMultiContentPath(RealmList<RealmString> multiContentPath) {
        realmSet$multiContentPath(multiContentPath);
    }
}
