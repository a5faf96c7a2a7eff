/*
 * Maps the ISOrganizationAttributes model onto a stored table, so that one instance of this class
 * stands in for one stored row and reads and writes its twelve columns through a ProxyState
 * holding the owning realm and row. Column keys come from ISOrganizationAttributesColumnInfo,
 * which looks them up by name in the live schema, while createExpectedObjectSchemaInfo describes
 * the table the model expects. The static copy, insert and insertOrUpdate paths turn objects into
 * rows and walk both link lists, using a caller-supplied cache so each source object is written
 * once per call tree, even when the self-typed isTraineeList forms cycles. createDetachedCopy goes
 * the other way and builds unmanaged copies down to a depth limit. Accessors check the realm
 * before each access and take a different path while the proxy is still under construction.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;

public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy extends ISOrganizationAttributes
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface {

    /**
     * Holds the per-column keys for the ISOrganizationAttributes table; every accessor and static
     * writer in this class reaches its column through one of these long keys, never through a
     * column name.
     */
    public static final class ISOrganizationAttributesColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled once in the constructor from the column of the same name and
         * can later be overwritten by copy.
         */
        public long organIDColKey;
        public long itemTitleColKey;
        public long HazardIsActiveColKey;
        public long TIDColKey;
        public long NotesColKey;
        public long isCheckedColKey;
        public long SiteLocationLongitudeColKey;
        public long SiteLocationLatitudeColKey;
        public long itemIDColKey;
        public long isOrganisationColKey;
        public long industryCodeArrayColKey;
        public long isTraineeListColKey;

        /**
         * Resolves each of the twelve columns by name against the ISOrganizationAttributes entry
         * of the given schema; the public and internal names passed to addColumnDetails are the
         * same string for every column.
         */
        public ISOrganizationAttributesColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here equals the number of addColumnDetails calls below; keep the
            // two in step when a column is added.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISOrganizationAttributes");
            this.organIDColKey = addColumnDetails("organID", "organID", objectSchemaInfo);
            this.itemTitleColKey = addColumnDetails("itemTitle", "itemTitle", objectSchemaInfo);
            this.HazardIsActiveColKey = addColumnDetails("HazardIsActive", "HazardIsActive", objectSchemaInfo);
            this.TIDColKey = addColumnDetails("TID", "TID", objectSchemaInfo);
            this.NotesColKey = addColumnDetails("Notes", "Notes", objectSchemaInfo);
            this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.SiteLocationLongitudeColKey = addColumnDetails("SiteLocationLongitude", "SiteLocationLongitude", objectSchemaInfo);
            this.SiteLocationLatitudeColKey = addColumnDetails("SiteLocationLatitude", "SiteLocationLatitude", objectSchemaInfo);
            this.itemIDColKey = addColumnDetails("itemID", "itemID", objectSchemaInfo);
            this.isOrganisationColKey = addColumnDetails("isOrganisation", "isOrganisation", objectSchemaInfo);
            this.industryCodeArrayColKey = addColumnDetails("industryCodeArray", "industryCodeArray", objectSchemaInfo);
            this.isTraineeListColKey = addColumnDetails("isTraineeList", "isTraineeList", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so an existing holder takes on
         * another holder's keys without being replaced; both arguments must be
         * ISOrganizationAttributesColumnInfo or the casts throw ClassCastException.
         */
        @java.lang.Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ISOrganizationAttributesColumnInfo srcInfo = (ISOrganizationAttributesColumnInfo) src;
            final ISOrganizationAttributesColumnInfo dstInfo = (ISOrganizationAttributesColumnInfo) dst;
            dstInfo.organIDColKey = srcInfo.organIDColKey;
            dstInfo.itemTitleColKey = srcInfo.itemTitleColKey;
            dstInfo.HazardIsActiveColKey = srcInfo.HazardIsActiveColKey;
            dstInfo.TIDColKey = srcInfo.TIDColKey;
            dstInfo.NotesColKey = srcInfo.NotesColKey;
            dstInfo.isCheckedColKey = srcInfo.isCheckedColKey;
            dstInfo.SiteLocationLongitudeColKey = srcInfo.SiteLocationLongitudeColKey;
            dstInfo.SiteLocationLatitudeColKey = srcInfo.SiteLocationLatitudeColKey;
            dstInfo.itemIDColKey = srcInfo.itemIDColKey;
            dstInfo.isOrganisationColKey = srcInfo.isOrganisationColKey;
            dstInfo.industryCodeArrayColKey = srcInfo.industryCodeArrayColKey;
            dstInfo.isTraineeListColKey = srcInfo.isTraineeListColKey;
        }
    }

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext; null
     * until that runs.
     */
    public ISOrganizationAttributesColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; all accessors go through it, and its null
     * check is what makes realm$injectObjectContext do its work only once.
     */
    public ProxyState<ISOrganizationAttributes> proxyState;
    /**
     * Lazily built wrapper around the stored industryCodeArray link list, created on the first
     * realmGet$industryCodeArray call and returned unchanged afterwards.
     */
    public RealmList<IndustryCodeModel> industryCodeArrayRealmList;
    /**
     * Same lazy wrapper for isTraineeList, whose items are of this same model type, which is why
     * copy, insert and insertOrUpdate recurse into themselves for it.
     */
    public RealmList<ISOrganizationAttributes> isTraineeListRealmList;
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this body runs, because the call below dereferences it
     * without a check. Marking construction finished switches every setter from its
     * under-construction path to normal row writes.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * current object context into a fresh ProxyState. The early return keeps a second call from
     * replacing state that is already in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that newProxyInstance stores just before constructing the proxy and
        // clears again right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISOrganizationAttributesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISOrganizationAttributes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads organID straight from the stored row on each call, with nothing cached in the proxy;
     * checkIfValid guards the access before the row is touched.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$organID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organIDColKey);
    }

    /**
     * Writes organID in one of two ways. While the proxy is under construction, the value goes to
     * the table with the default flag set, or is dropped entirely when the context does not accept
     * default values. After construction, it goes straight to the row after a validity check. A
     * null value becomes a stored null on both paths.
     */
    @java.lang.Override
    public void realmSet$organID(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so any setter call made during its
            // construction returns here without writing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true marks the write as a default value rather than an explicit one.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: the realm must still be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organIDColKey, value);
    }

    /**
     * Same pattern as realmGet$organID, for the itemTitle column; the value may be null.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$itemTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTitleColKey);
    }

    /**
     * Mirrors realmSet$organID for itemTitle, including the silent skip while under construction
     * without default values.
     */
    @java.lang.Override
    public void realmSet$itemTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTitleColKey, value);
    }

    /**
     * HazardIsActive is stored as a String column, not a boolean, so callers get text or null
     * back.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$HazardIsActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HazardIsActiveColKey);
    }

    /**
     * Same two-path write as the other String setters; null is stored as null rather than
     * rejected.
     */
    @java.lang.Override
    public void realmSet$HazardIsActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HazardIsActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.HazardIsActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HazardIsActiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HazardIsActiveColKey, value);
    }

    /**
     * Returns the TID column as stored, possibly null.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$TID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TIDColKey);
    }

    /**
     * Two-path write for TID: under construction it is a default-flagged table write, otherwise a
     * row write after checkIfValid.
     */
    @java.lang.Override
    public void realmSet$TID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.TIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TIDColKey, value);
    }

    /**
     * Notes is read fresh from the row on every call.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$Notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesColKey);
    }

    /**
     * A null Notes value clears the stored value instead of being ignored.
     */
    @java.lang.Override
    public void realmSet$Notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NotesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.NotesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NotesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NotesColKey, value);
    }

    /**
     * Boolean column with no null case to handle; the cast is a no-op on the primitive the row
     * returns.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    /**
     * Boolean setter with no null branch, since a primitive cannot be null; otherwise it follows
     * the same construction and validity rules as the String setters.
     */
    @java.lang.Override
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged table write during construction, as for the String columns.
            row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }

    /**
     * SiteLocationLongitude is kept as a String, so any numeric reading of it is left to callers.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$SiteLocationLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SiteLocationLongitudeColKey);
    }

    /**
     * String write for SiteLocationLongitude; no format or range check is applied, and any text or
     * null is stored.
     */
    @java.lang.Override
    public void realmSet$SiteLocationLongitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SiteLocationLongitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.SiteLocationLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SiteLocationLongitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SiteLocationLongitudeColKey, value);
    }

    /**
     * Returns the stored SiteLocationLatitude text or null.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$SiteLocationLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SiteLocationLatitudeColKey);
    }

    /**
     * Like the longitude setter, this stores the value unchecked, null included.
     */
    @java.lang.Override
    public void realmSet$SiteLocationLatitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SiteLocationLatitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.SiteLocationLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SiteLocationLatitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SiteLocationLatitudeColKey, value);
    }

    /**
     * itemID is a plain optional String column; nothing in this class, insertOrUpdate included,
     * looks rows up by it.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public String realmGet$itemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemIDColKey);
    }

    /**
     * Writes itemID through the same two paths as the other String setters.
     */
    @java.lang.Override
    public void realmSet$itemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemIDColKey, value);
    }

    /**
     * Second boolean column, read the same way as isChecked.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public boolean realmGet$isOrganisation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOrganisationColKey);
    }

    /**
     * Boolean write for isOrganisation with the construction-time and post-construction paths of
     * realmSet$isChecked.
     */
    @java.lang.Override
    public void realmSet$isOrganisation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOrganisationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOrganisationColKey, value);
    }

    /**
     * Returns the same RealmList on every call after the first; it is backed by the row's link
     * list, so changes made through it go straight to the stored links.
     */
    @java.lang.Override
    public RealmList<IndustryCodeModel> realmGet$industryCodeArray() {
        proxyState.getRealm$realm().checkIfValid();
        // Reusing the cached wrapper keeps one RealmList per proxy instead of building one per
        // call.
        if (industryCodeArrayRealmList != null) {
            return industryCodeArrayRealmList;
        } else {
            // getModelList gives the native link list for this row and column, and the RealmList
            // wraps it together with the realm that owns it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.industryCodeArrayColKey);
            industryCodeArrayRealmList = new RealmList<IndustryCodeModel>(IndustryCodeModel.class, osList, proxyState.getRealm$realm());
            return industryCodeArrayRealmList;
        }
    }

    /**
     * Replaces the stored industryCodeArray links with the given list's items, in order. Under
     * construction it may first convert an unmanaged list. After that, the same-size case
     * overwrites slots, and any other case clears the list and re-adds the items. A null value
     * leaves the stored list empty.
     */
    @java.lang.Override
    public void realmSet$industryCodeArray(RealmList<IndustryCodeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, fields named in the excluded set are left as they are.
            if (proxyState.getExcludeFields$realm().contains("industryCodeArray")) {
                return;
            }
            // An unmanaged list is rebuilt so that every non-null item is managed: items that are
            // already managed, or null, are kept, and the others are copied into this realm with
            // copyToRealm. A managed list passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<IndustryCodeModel> original = value;
                value = new RealmList<IndustryCodeModel>();
                for (IndustryCodeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time writes that were not skipped fall through to here as well, so the
        // realm check runs on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.industryCodeArrayColKey);

        // Same size: overwrite rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 and a new list of 3 give setRow at slots 0, 1 and 2 with
            // no resize; a new list of 2 takes the branch below instead.
            int i = 0;
            for (IndustryCodeModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        
        // On a size mismatch or a null value, every stored link is dropped first, then the new
        // keys are appended in list order.
        osList.removeAll();
        // Null means an empty stored list, not that the list is left unchanged.
        if (value == null) {
            return;
        }
        for (IndustryCodeModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lazy, reused wrapper as realmGet$industryCodeArray, here for links into this model's
     * own table.
     */
    @java.lang.Override
    public RealmList<ISOrganizationAttributes> realmGet$isTraineeList() {
        proxyState.getRealm$realm().checkIfValid();
        if (isTraineeListRealmList != null) {
            return isTraineeListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isTraineeListColKey);
            isTraineeListRealmList = new RealmList<ISOrganizationAttributes>(ISOrganizationAttributes.class, osList, proxyState.getRealm$realm());
            return isTraineeListRealmList;
        }
    }

    /**
     * Sets the self-referencing isTraineeList links under the same rules as
     * realmSet$industryCodeArray: skip or convert during construction, then overwrite in place on
     * equal size, otherwise clear and append.
     */
    @java.lang.Override
    public void realmSet$isTraineeList(RealmList<ISOrganizationAttributes> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isTraineeList")) {
                return;
            }
            // Unmanaged items are copied into the realm one by one; because their type is this
            // model, each copy can carry its own isTraineeList with it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ISOrganizationAttributes> original = value;
                value = new RealmList<ISOrganizationAttributes>();
                for (ISOrganizationAttributes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked before the stored list is fetched, on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isTraineeListColKey);

        // Same size: overwrite rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // The slot-by-slot overwrite keeps the list length and replaces each key in turn.
            int i = 0;
            for (ISOrganizationAttributes linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        
        // The list is cleared before appending, so the result holds exactly the new items,
        // duplicates included.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (ISOrganizationAttributes linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this model expects: ten scalar columns followed by two link lists, in
     * the same order as the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 passed here equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISOrganizationAttributes", false, 12, 0);
        // String columns carry false as their final flag, which matches their setters accepting
        // and storing null.
        builder.addPersistedProperty("", "organID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "HazardIsActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Notes", RealmFieldType.STRING, false, false, false);
        // Only the two boolean columns carry true as the final flag; their setters have no null
        // path.
        builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "SiteLocationLongitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SiteLocationLatitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isOrganisation", RealmFieldType.BOOLEAN, false, false, true);
        // List links name their target class; industryCodeArray points to IndustryCodeModel rows.
        builder.addPersistedLinkProperty("", "industryCodeArray", RealmFieldType.LIST, "IndustryCodeModel");
        // isTraineeList targets this same class, which makes cyclic object graphs possible and is
        // why the copy and insert paths consult their caches before recursing.
        builder.addPersistedLinkProperty("", "isTraineeList", RealmFieldType.LIST, "ISOrganizationAttributes");
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; nothing rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh holder with keys looked up in the given schema; each call creates a new
     * object.
     */
    public static ISOrganizationAttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISOrganizationAttributesColumnInfo(schemaInfo);
    }

    /**
     * Builds a managed proxy for an existing row by staging realm, row and column info in the
     * object context, constructing the proxy, and then clearing the context.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values and the empty list excludes no fields, so any setter run
        // during construction returns before writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISOrganizationAttributes.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy();
        // Clearing right after construction keeps the staged realm and row from lingering in the
        // context for a later construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ISOrganizationAttributes for the given object. That is the object itself
     * when it is already a live proxy of a realm with the same path, a copy made earlier and found
     * in the cache, or a new copy from copy. update and flags are passed on unchanged.
     */
    public static ISOrganizationAttributes copyOrUpdate(Realm realm, ISOrganizationAttributesColumnInfo columnInfo, ISOrganizationAttributes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies fall through to copying, so they get a new row rather than being
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
            if (otherState.getRealm$realm() != null) {
                // Managed objects from a realm on another thread are rejected outright rather than
                // copied.
                if (otherState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so it is returned
                // without a copy; a proxy of a realm with a different path is copied like an
                // unmanaged object.
                if (otherState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in this call tree, so shared
        // and cyclic references resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISOrganizationAttributes) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's ten scalar fields, wraps it in a proxy, caches it, and
     * then fills both link lists, recursing for items not yet copied. The cast at the start
     * requires newObject to implement the proxy interface.
     */
    public static ISOrganizationAttributes copy(Realm realm, ISOrganizationAttributesColumnInfo columnInfo, ISOrganizationAttributes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache lookup rather than relying on the one in
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISOrganizationAttributes) cachedRealmObject;
        } else {
            uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface realmObjectSource = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) newObject;

            Table table = realm.getTable(ISOrganizationAttributes.class);
            // Scalars are gathered in the builder and written together by createNewObject; flags
            // is handed to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.organIDColKey, realmObjectSource.realmGet$organID());
            builder.addString(columnInfo.itemTitleColKey, realmObjectSource.realmGet$itemTitle());
            builder.addString(columnInfo.HazardIsActiveColKey, realmObjectSource.realmGet$HazardIsActive());
            builder.addString(columnInfo.TIDColKey, realmObjectSource.realmGet$TID());
            builder.addString(columnInfo.NotesColKey, realmObjectSource.realmGet$Notes());
            // Booleans are added as plain values; there is no null case for them.
            builder.addBoolean(columnInfo.isCheckedColKey, realmObjectSource.realmGet$isChecked());
            builder.addString(columnInfo.SiteLocationLongitudeColKey, realmObjectSource.realmGet$SiteLocationLongitude());
            builder.addString(columnInfo.SiteLocationLatitudeColKey, realmObjectSource.realmGet$SiteLocationLatitude());
            builder.addString(columnInfo.itemIDColKey, realmObjectSource.realmGet$itemID());
            builder.addBoolean(columnInfo.isOrganisationColKey, realmObjectSource.realmGet$isOrganisation());

            // The new row exists once createNewObject returns; newProxyInstance only wraps it.
            uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the copy before the lists are walked is what stops cycles. Example: if A
            // lists itself in isTraineeList, copy(A) caches A, and the list loop then finds that
            // cached copy instead of copying A again.
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the new row's list as created; a non-null one, even an
            // empty one, clears it first.
            RealmList<IndustryCodeModel> industryCodeArrayList = realmObjectSource.realmGet$industryCodeArray();
            if (industryCodeArrayList != null) {
                RealmList<IndustryCodeModel> industryCodeArrayRealmList = realmObjectCopy.realmGet$industryCodeArray();
                // clear empties the new list so that only the source items end up in it.
                industryCodeArrayRealmList.clear();
                for (int i = 0; i < industryCodeArrayList.size(); i++) {
                    IndustryCodeModel industryCodeArrayItem = industryCodeArrayList.get(i);
                    // Items copied earlier, through either list or through an outer call, are
                    // linked to their existing copy.
                    IndustryCodeModel cacheindustryCodeArray = (IndustryCodeModel) cache.get(industryCodeArrayItem);
                    if (cacheindustryCodeArray != null) {
                        industryCodeArrayRealmList.add(cacheindustryCodeArray);
                    } else {
                        // Uncached items go through IndustryCodeModel's own copyOrUpdate, with
                        // that class's column info taken from the realm schema.
                        industryCodeArrayRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.IndustryCodeModelColumnInfo) realm.getSchema().getColumnInfo(IndustryCodeModel.class), industryCodeArrayItem, update, cache, flags));
                    }
                }
            }

            // Second list, same steps, with items of this model type.
            RealmList<ISOrganizationAttributes> isTraineeListList = realmObjectSource.realmGet$isTraineeList();
            if (isTraineeListList != null) {
                RealmList<ISOrganizationAttributes> isTraineeListRealmList = realmObjectCopy.realmGet$isTraineeList();
                isTraineeListRealmList.clear();
                for (int i = 0; i < isTraineeListList.size(); i++) {
                    ISOrganizationAttributes isTraineeListItem = isTraineeListList.get(i);
                    ISOrganizationAttributes cacheisTraineeList = (ISOrganizationAttributes) cache.get(isTraineeListItem);
                    if (cacheisTraineeList != null) {
                        isTraineeListRealmList.add(cacheisTraineeList);
                    } else {
                        // Recursion into this class's copyOrUpdate: an item already in this realm
                        // is linked as it is, and the others are copied and cached.
                        isTraineeListRealmList.add(copyOrUpdate(realm, (ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class), isTraineeListItem, update, cache, flags));
                    }
                }
            }

            // The returned proxy is the one stored in the cache for newObject.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into a new row with native table calls and returns its object key. A live
     * proxy of a realm with the same path is not written; its existing key comes back. Null
     * strings are skipped, leaving that column as the new row has it, and both lists are filled by
     * appending, recursing for uncached items.
     */
    public static long insert(Realm realm, ISOrganizationAttributes object, Map<RealmModel,Long> cache) {
        // Frozen proxies are written into a new row like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISOrganizationAttributes.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        ISOrganizationAttributesColumnInfo columnInfo = (ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class);
        // A row is always created here; nothing looks for an existing row to reuse.
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are walked, so a cycle through isTraineeList finds
        // this row instead of inserting the object again.
        cache.put(object, objKey);
        // Only non-null strings are written; a null source value leaves the column unwritten.
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        }
        String realmGet$itemTitle = object.realmGet$itemTitle();
        if (realmGet$itemTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColKey, objKey, realmGet$itemTitle, false);
        }
        String realmGet$HazardIsActive = object.realmGet$HazardIsActive();
        if (realmGet$HazardIsActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, realmGet$HazardIsActive, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        }
        String realmGet$Notes = object.realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, objKey, realmGet$Notes, false);
        }
        // Booleans are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, object.realmGet$isChecked(), false);
        String realmGet$SiteLocationLongitude = object.realmGet$SiteLocationLongitude();
        if (realmGet$SiteLocationLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, realmGet$SiteLocationLongitude, false);
        }
        String realmGet$SiteLocationLatitude = object.realmGet$SiteLocationLatitude();
        if (realmGet$SiteLocationLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, realmGet$SiteLocationLatitude, false);
        }
        String realmGet$itemID = object.realmGet$itemID();
        if (realmGet$itemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrganisationColKey, objKey, object.realmGet$isOrganisation(), false);

        // A null source list is skipped; otherwise its items are appended to the row's list in
        // iteration order.
        RealmList<IndustryCodeModel> industryCodeArrayList = object.realmGet$industryCodeArray();
        if (industryCodeArrayList != null) {
            // The list is opened on the row just created, by its key.
            OsList industryCodeArrayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.industryCodeArrayColKey);
            for (IndustryCodeModel industryCodeArrayItem : industryCodeArrayList) {
                // A cache hit reuses the row key written earlier in this call tree; a miss inserts
                // the item first and uses its new key.
                Long cacheItemIndex = cache.get(industryCodeArrayItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insert(realm, industryCodeArrayItem, cache);
                }
                industryCodeArrayOsList.addRow(cacheItemIndex);
            }
        }

        // Self-typed list: uncached items go back through this method.
        RealmList<ISOrganizationAttributes> isTraineeListList = object.realmGet$isTraineeList();
        if (isTraineeListList != null) {
            OsList isTraineeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isTraineeListColKey);
            for (ISOrganizationAttributes isTraineeListItem : isTraineeListList) {
                Long cacheItemIndex = cache.get(isTraineeListItem);
                if (cacheItemIndex == null) {
                    // The single-object insert does not check the cache for the item itself, so
                    // the lookup just before it is what keeps an item from being written twice.
                    cacheItemIndex = insert(realm, isTraineeListItem, cache);
                }
                isTraineeListOsList.addRow(cacheItemIndex);
            }
        }

        // The key of the newly created row, which is also what the cache now holds for object.
        return objKey;
    }

    /**
     * Inserts every object the iterator yields, sharing one table, column info and cache across
     * all of them. Nothing is returned; the results are recorded only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISOrganizationAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISOrganizationAttributesColumnInfo columnInfo = (ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class);
        ISOrganizationAttributes object = null;
        // Each element is cast to ISOrganizationAttributes and then to the proxy interface, so an
        // element of another model type makes the cast throw.
        while (objects.hasNext()) {
            object = (ISOrganizationAttributes) objects.next();
            // Objects already in the cache, including ones reached through an earlier element's
            // lists, are skipped, so each is written at most once per call.
            if (!cache.containsKey(object)) {
                // A live proxy of a realm with the same path is recorded with its existing key and
                // not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the steps match the single-object insert, with each value read through
                // the proxy interface.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$organID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$organID();
                if (realmGet$organID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
                }
                String realmGet$itemTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$itemTitle();
                if (realmGet$itemTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColKey, objKey, realmGet$itemTitle, false);
                }
                String realmGet$HazardIsActive = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$HazardIsActive();
                if (realmGet$HazardIsActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, realmGet$HazardIsActive, false);
                }
                String realmGet$TID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$TID();
                if (realmGet$TID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
                }
                String realmGet$Notes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, objKey, realmGet$Notes, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isChecked(), false);
                String realmGet$SiteLocationLongitude = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$SiteLocationLongitude();
                if (realmGet$SiteLocationLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, realmGet$SiteLocationLongitude, false);
                }
                String realmGet$SiteLocationLatitude = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$SiteLocationLatitude();
                if (realmGet$SiteLocationLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, realmGet$SiteLocationLatitude, false);
                }
                String realmGet$itemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$itemID();
                if (realmGet$itemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrganisationColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isOrganisation(), false);

                // Lists are appended in order, and items not yet in the cache are inserted with
                // the single-object methods.
                RealmList<IndustryCodeModel> industryCodeArrayList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$industryCodeArray();
                if (industryCodeArrayList != null) {
                    OsList industryCodeArrayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.industryCodeArrayColKey);
                    for (IndustryCodeModel industryCodeArrayItem : industryCodeArrayList) {
                        Long cacheItemIndex = cache.get(industryCodeArrayItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insert(realm, industryCodeArrayItem, cache);
                        }
                        industryCodeArrayOsList.addRow(cacheItemIndex);
                    }
                }

                // Recursion for this list also uses the single-object insert, guarded by the cache
                // lookup before it.
                RealmList<ISOrganizationAttributes> isTraineeListList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isTraineeList();
                if (isTraineeListList != null) {
                    OsList isTraineeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isTraineeListColKey);
                    for (ISOrganizationAttributes isTraineeListItem : isTraineeListList) {
                        Long cacheItemIndex = cache.get(isTraineeListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = insert(realm, isTraineeListItem, cache);
                        }
                        isTraineeListOsList.addRow(cacheItemIndex);
                    }
                }

            }
        }
    }

    /**
     * Writes one object like insert does, but sets every column explicitly, null strings included,
     * and makes each stored list match the source, clearing it when the source list is null. A new
     * row is created on each call that gets past the first check; the only reuse is a same-path
     * live proxy, whose key is returned unchanged.
     */
    public static long insertOrUpdate(Realm realm, ISOrganizationAttributes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISOrganizationAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISOrganizationAttributesColumnInfo columnInfo = (ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class);
        // A new row is created for every call that reaches here; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Unlike insert, a null string is written as an explicit null.
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        } else {
            // nativeSetNull stores null in the column rather than leaving it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
        }
        String realmGet$itemTitle = object.realmGet$itemTitle();
        if (realmGet$itemTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColKey, objKey, realmGet$itemTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleColKey, objKey, false);
        }
        String realmGet$HazardIsActive = object.realmGet$HazardIsActive();
        if (realmGet$HazardIsActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, realmGet$HazardIsActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
        }
        String realmGet$Notes = object.realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, objKey, realmGet$Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, objKey, false);
        }
        // Booleans have no null path and are written as they are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, object.realmGet$isChecked(), false);
        String realmGet$SiteLocationLongitude = object.realmGet$SiteLocationLongitude();
        if (realmGet$SiteLocationLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, realmGet$SiteLocationLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, false);
        }
        String realmGet$SiteLocationLatitude = object.realmGet$SiteLocationLatitude();
        if (realmGet$SiteLocationLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, realmGet$SiteLocationLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, false);
        }
        String realmGet$itemID = object.realmGet$itemID();
        if (realmGet$itemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIDColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrganisationColKey, objKey, object.realmGet$isOrganisation(), false);

        // The stored list is opened before the source list is read, so that their sizes can be
        // compared.
        OsList industryCodeArrayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.industryCodeArrayColKey);
        RealmList<IndustryCodeModel> industryCodeArrayList = object.realmGet$industryCodeArray();
        // Example: source and stored lists of 2 give two setRow calls, at slots 0 and 1; a source
        // of 2 with a stored list of 0 goes to the else branch, which clears and then appends 2.
        if (industryCodeArrayList != null && industryCodeArrayList.size() == industryCodeArrayOsList.size()) {
            // Same size: overwrite rows in place.
            int objects = industryCodeArrayList.size();
            for (int i = 0; i < objects; i++) {
                IndustryCodeModel industryCodeArrayItem = industryCodeArrayList.get(i);
                Long cacheItemIndex = cache.get(industryCodeArrayItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, industryCodeArrayItem, cache);
                }
                industryCodeArrayOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // On a mismatched size or a null source, the list is cleared and then appended to only
            // if there is a source list, so a null source leaves an empty stored list.
            industryCodeArrayOsList.removeAll();
            if (industryCodeArrayList != null) {
                for (IndustryCodeModel industryCodeArrayItem : industryCodeArrayList) {
                    Long cacheItemIndex = cache.get(industryCodeArrayItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, industryCodeArrayItem, cache);
                    }
                    industryCodeArrayOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same comparison for the self-typed list; uncached items recurse into this method.
        OsList isTraineeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isTraineeListColKey);
        RealmList<ISOrganizationAttributes> isTraineeListList = object.realmGet$isTraineeList();
        if (isTraineeListList != null && isTraineeListList.size() == isTraineeListOsList.size()) {
            // Same size: overwrite rows in place.
            int objects = isTraineeListList.size();
            for (int i = 0; i < objects; i++) {
                ISOrganizationAttributes isTraineeListItem = isTraineeListList.get(i);
                Long cacheItemIndex = cache.get(isTraineeListItem);
                if (cacheItemIndex == null) {
                    // Items are inserted before their slot is set, so setRow always gets a real
                    // key.
                    cacheItemIndex = insertOrUpdate(realm, isTraineeListItem, cache);
                }
                isTraineeListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            isTraineeListOsList.removeAll();
            if (isTraineeListList != null) {
                for (ISOrganizationAttributes isTraineeListItem : isTraineeListList) {
                    Long cacheItemIndex = cache.get(isTraineeListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = insertOrUpdate(realm, isTraineeListItem, cache);
                    }
                    isTraineeListOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Returns the new row's key, which is also cached for object.
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate: it skips cached objects, records same-path live proxies by
     * their key, and writes the rest with explicit nulls and list replacement, sharing one cache
     * across all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISOrganizationAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISOrganizationAttributesColumnInfo columnInfo = (ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class);
        ISOrganizationAttributes object = null;
        while (objects.hasNext()) {
            object = (ISOrganizationAttributes) objects.next();
            // An object reached earlier, as an element or as a list item, is not written a second
            // time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row for each remaining element; its key is cached at once so that list
                // recursion can find it.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$organID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$organID();
                if (realmGet$organID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
                }
                String realmGet$itemTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$itemTitle();
                if (realmGet$itemTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTitleColKey, objKey, realmGet$itemTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemTitleColKey, objKey, false);
                }
                String realmGet$HazardIsActive = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$HazardIsActive();
                if (realmGet$HazardIsActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, realmGet$HazardIsActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HazardIsActiveColKey, objKey, false);
                }
                String realmGet$TID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$TID();
                if (realmGet$TID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
                }
                String realmGet$Notes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, objKey, realmGet$Notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isChecked(), false);
                String realmGet$SiteLocationLongitude = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$SiteLocationLongitude();
                if (realmGet$SiteLocationLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, realmGet$SiteLocationLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SiteLocationLongitudeColKey, objKey, false);
                }
                String realmGet$SiteLocationLatitude = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$SiteLocationLatitude();
                if (realmGet$SiteLocationLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, realmGet$SiteLocationLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SiteLocationLatitudeColKey, objKey, false);
                }
                String realmGet$itemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$itemID();
                if (realmGet$itemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemIDColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrganisationColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isOrganisation(), false);

                // Opened before the source list is read, as in the single-object form, so that the
                // sizes can be compared.
                OsList industryCodeArrayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.industryCodeArrayColKey);
                RealmList<IndustryCodeModel> industryCodeArrayList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$industryCodeArray();
                if (industryCodeArrayList != null && industryCodeArrayList.size() == industryCodeArrayOsList.size()) {
                    // Same size: overwrite rows in place.
                    int objectCount = industryCodeArrayList.size();
                    for (int i = 0; i < objectCount; i++) {
                        IndustryCodeModel industryCodeArrayItem = industryCodeArrayList.get(i);
                        Long cacheItemIndex = cache.get(industryCodeArrayItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, industryCodeArrayItem, cache);
                        }
                        industryCodeArrayOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    industryCodeArrayOsList.removeAll();
                    if (industryCodeArrayList != null) {
                        for (IndustryCodeModel industryCodeArrayItem : industryCodeArrayList) {
                            Long cacheItemIndex = cache.get(industryCodeArrayItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, industryCodeArrayItem, cache);
                            }
                            industryCodeArrayOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                // Self-typed list, handled like the one above and recursing into the single-object
                // insertOrUpdate.
                OsList isTraineeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isTraineeListColKey);
                RealmList<ISOrganizationAttributes> isTraineeListList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) object).realmGet$isTraineeList();
                if (isTraineeListList != null && isTraineeListList.size() == isTraineeListOsList.size()) {
                    // Same size: overwrite rows in place.
                    int objectCount = isTraineeListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISOrganizationAttributes isTraineeListItem = isTraineeListList.get(i);
                        Long cacheItemIndex = cache.get(isTraineeListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = insertOrUpdate(realm, isTraineeListItem, cache);
                        }
                        isTraineeListOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    isTraineeListOsList.removeAll();
                    if (isTraineeListList != null) {
                        for (ISOrganizationAttributes isTraineeListItem : isTraineeListList) {
                            Long cacheItemIndex = cache.get(isTraineeListItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = insertOrUpdate(realm, isTraineeListItem, cache);
                            }
                            isTraineeListOsList.addRow(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following both lists down to maxDepth.
     * currentDepth counts from the caller's starting value, and an object deeper than maxDepth, or
     * a null one, gives null. The cache records each copy with the smallest depth it was reached
     * at, so shared or cyclic references reuse one copy.
     */
    public static ISOrganizationAttributes createDetachedCopy(ISOrganizationAttributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the root at depth 0 gets its scalars and full lists, its list
        // items at depth 1 get their scalars and null lists, and nothing reaches depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // realmObject is the cache key, so a second visit to the same managed object finds its
        // earlier copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISOrganizationAttributes unmanagedObject;
        // On a first visit, the new unmanaged instance is cached before it is filled, so a cycle
        // back to it returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new ISOrganizationAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower; then refill it.
            if (currentDepth >= cachedObject.minDepth) {
                // An equal or deeper visit has no more depth left than the cached copy had, so
                // refilling could add nothing.
                return (ISOrganizationAttributes) cachedObject.object;
            }
            unmanagedObject = (ISOrganizationAttributes) cachedObject.object;
            // Recording the shallower depth before refilling makes later visits at this depth
            // reuse the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface) realmObject;
        // Scalars are read through the managed proxy's accessors, so each read runs that
        // accessor's realm check.
        unmanagedCopy.realmSet$organID(realmSource.realmGet$organID());
        unmanagedCopy.realmSet$itemTitle(realmSource.realmGet$itemTitle());
        unmanagedCopy.realmSet$HazardIsActive(realmSource.realmGet$HazardIsActive());
        unmanagedCopy.realmSet$TID(realmSource.realmGet$TID());
        unmanagedCopy.realmSet$Notes(realmSource.realmGet$Notes());
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());
        unmanagedCopy.realmSet$SiteLocationLongitude(realmSource.realmGet$SiteLocationLongitude());
        unmanagedCopy.realmSet$SiteLocationLatitude(realmSource.realmGet$SiteLocationLatitude());
        unmanagedCopy.realmSet$itemID(realmSource.realmGet$itemID());
        unmanagedCopy.realmSet$isOrganisation(realmSource.realmGet$isOrganisation());

        // Deep copy of industryCodeArray
        if (currentDepth == maxDepth) {
            // At the depth limit, the lists on the copy are set to null, not to empty lists.
            unmanagedCopy.realmSet$industryCodeArray(null);
        } else {
            RealmList<IndustryCodeModel> managedindustryCodeArrayList = realmSource.realmGet$industryCodeArray();
            // The new list is attached to the copy before it is filled, so the copy holds the same
            // list object that receives the items.
            RealmList<IndustryCodeModel> unmanagedindustryCodeArrayList = new RealmList<IndustryCodeModel>();
            unmanagedCopy.realmSet$industryCodeArray(unmanagedindustryCodeArrayList);
            // In this branch currentDepth is below maxDepth, so nextDepth never exceeds it and the
            // recursive call never returns null because of depth.
            int nextDepth = currentDepth + 1;
            int size = managedindustryCodeArrayList.size();
            for (int i = 0; i < size; i++) {
                // IndustryCodeModel items use that class's createDetachedCopy with the same cache,
                // so the depth rules apply across both types.
                IndustryCodeModel item = uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.createDetachedCopy(managedindustryCodeArrayList.get(i), nextDepth, maxDepth, cache);
                unmanagedindustryCodeArrayList.add(item);
            }
        }

        // Deep copy of isTraineeList
        if (currentDepth == maxDepth) {
            // Same depth cutoff as for industryCodeArray.
            unmanagedCopy.realmSet$isTraineeList(null);
        } else {
            RealmList<ISOrganizationAttributes> managedisTraineeListList = realmSource.realmGet$isTraineeList();
            RealmList<ISOrganizationAttributes> unmanagedisTraineeListList = new RealmList<ISOrganizationAttributes>();
            unmanagedCopy.realmSet$isTraineeList(unmanagedisTraineeListList);
            int nextDepth = currentDepth + 1;
            int size = managedisTraineeListList.size();
            for (int i = 0; i < size; i++) {
                // Recursion into this method; a cycle back to an object still being copied returns
                // its cached instance, which may not be fully filled yet.
                ISOrganizationAttributes item = createDetachedCopy(managedisTraineeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedisTraineeListList.add(item);
            }
        }

        // The instance returned is the one held in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Lists each column as {name:value}, showing null strings as null and lists only by element
     * type and size; an invalid object gives fixed text instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISOrganizationAttributes = proxy[");
        stringBuilder.append("{organID:");
        // For a non-null value the getter runs twice, once for the test and once for the append.
        stringBuilder.append(realmGet$organID() != null ? realmGet$organID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemTitle:");
        stringBuilder.append(realmGet$itemTitle() != null ? realmGet$itemTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HazardIsActive:");
        stringBuilder.append(realmGet$HazardIsActive() != null ? realmGet$HazardIsActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TID:");
        stringBuilder.append(realmGet$TID() != null ? realmGet$TID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Notes:");
        stringBuilder.append(realmGet$Notes() != null ? realmGet$Notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChecked:");
        stringBuilder.append(realmGet$isChecked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SiteLocationLongitude:");
        stringBuilder.append(realmGet$SiteLocationLongitude() != null ? realmGet$SiteLocationLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SiteLocationLatitude:");
        stringBuilder.append(realmGet$SiteLocationLatitude() != null ? realmGet$SiteLocationLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemID:");
        stringBuilder.append(realmGet$itemID() != null ? realmGet$itemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOrganisation:");
        stringBuilder.append(realmGet$isOrganisation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industryCodeArray:");
        // Only the size is printed, so a large list does not expand the string.
        stringBuilder.append("RealmList<IndustryCodeModel>[").append(realmGet$industryCodeArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTraineeList:");
        stringBuilder.append("RealmList<ISOrganizationAttributes>[").append(realmGet$isTraineeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this proxy's realm and row, as the
     * same-path checks above use it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual multiply-by-31 scheme. The
     * snapshot version is left out, so proxies of one row in different versions share a hash while
     * equals can still tell them apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves: for key 4294967298 the high half is 1 and
        // the low half is 2, giving 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are of this exact class and point at the same object
     * key in the same table, in realms with the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged ISOrganizationAttributes is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy aISOrganizationAttributes = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aISOrganizationAttributes.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions of the same realm make otherwise identical proxies unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISOrganizationAttributes.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once realm and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aISOrganizationAttributes.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
