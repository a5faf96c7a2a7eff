/*
 * Realm-persisted record of an e-checklist title and where it sits. It holds task, title, tab,
 * position, questionnaire, item and report identifiers. Each field has a realmGet$/realmSet$ pair
 * implementing the Realm proxy interface, so a managed proxy can route reads and writes to the
 * database. The constructor injects the proxy context first and then sets the defaults through the
 * setters, so they also reach a managed object.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxyInterface;

public class eChecklistTitleModel extends RealmObject
        implements uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxyInterface {

    public String TaskListID;

    public String ELA_TITLE;

    public String Title_elabel;

    public String eFoldetTile;

    public String stabName;
    public  int assestsPosition;

    /**
     * Defaults to -1 from the constructor, which separates an unset position from index 0.
     */
    public int position;

    public String questionaireID;

    public String itemId;

    public int reportId;

    /**
     * The defaults go through realmSet$ rather than direct field writes, so a proxy subclass
     * stores them. assestsPosition and reportId stay 0, and itemId stays null, because the
     * constructor never sets them.
     */
    public eChecklistTitleModel() {
        // Realm proxies need their object context injected before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$TaskListID("");
        realmSet$ELA_TITLE("");
        realmSet$Title_elabel("");
        realmSet$eFoldetTile("");
        realmSet$stabName("");
        // -1 here, while every string field set above starts as an empty string rather than null.
        realmSet$position(-1);
        realmSet$questionaireID("");
    }

    @Override
    public String realmGet$TaskListID() {
        return this.TaskListID;
    }

    @Override
    public void realmSet$TaskListID(String str) {
        this.TaskListID = str;
    }

    @Override
    public String realmGet$ELA_TITLE() {
        return this.ELA_TITLE;
    }

    @Override
    public void realmSet$ELA_TITLE(String str) {
        this.ELA_TITLE = str;
    }

    @Override
    public String realmGet$Title_elabel() {
        return this.Title_elabel;
    }

    @Override
    public void realmSet$Title_elabel(String str) {
        this.Title_elabel = str;
    }

    @Override
    public String realmGet$eFoldetTile() {
        return this.eFoldetTile;
    }

    @Override
    public void realmSet$eFoldetTile(String str) {
        this.eFoldetTile = str;
    }

    @Override
    public String realmGet$stabName() {
        return this.stabName;
    }

    @Override
    public void realmSet$stabName(String str) {
        this.stabName = str;
    }

    @Override
    public int realmGet$position() {
        return this.position;
    }

    @Override
    public void realmSet$position(int i) {
        this.position = i;
    }

    @Override
    public String realmGet$questionaireID() {
        return this.questionaireID;
    }

    @Override
    public void realmSet$questionaireID(String str) {
        this.questionaireID = str;
    }

    @Override
    public int realmGet$assestsPosition() {
        return assestsPosition;
    }

    @Override
    public void realmSet$assestsPosition(int i) {
        this.assestsPosition = i;
    }
    @Override
    public int realmGet$reportId() {
        return reportId;
    }

    @Override
    public void realmSet$reportId(int i) {
        this.reportId = i;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

}
