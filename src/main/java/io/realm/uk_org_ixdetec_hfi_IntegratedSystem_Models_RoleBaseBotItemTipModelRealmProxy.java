/*
 * Binds RoleBaseBotItemTipModel objects to rows of a Realm table with seven required string
 * columns, a list of strings, a list of links to ScoringCriteria objects and one boolean. A proxy
 * gets its realm, row and column keys from the thread-local object context that newProxyInstance
 * fills in. After that, each getter and setter checks that the realm is still valid and then reads
 * or writes the row directly. The static helpers move data into or out of the realm: copy and
 * copyOrUpdate build managed copies with OsObjectBuilder, insert and insertOrUpdate write rows
 * through native table calls and return object keys, and createDetachedCopy builds unmanaged
 * copies down to a depth limit. Each helper carries an identity cache map through its recursion
 * into ScoringCriteria, so an object reached twice is written or copied only once.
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.RoleBaseBotItemTipModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ScoringCriteria;

public class uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy extends RoleBaseBotItemTipModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved by name from the schema once, so
     * accessors can address a column by key without a name lookup on each call.
     */
    public static final class RoleBaseBotItemTipModelColumnInfo extends ColumnInfo {
        public long selectedBotRoleColKey;
        public long botRoleDescriptionColKey;
        public long selectedUserRoleColKey;
        public long userRoleDescriptionColKey;
        public long scenarioGoalColKey;
        public long incidentColKey;
        public long severityColKey;
        public long botStylesColKey;
        public long scoringCriteriaColKey;
        public long rehearsalModeColKey;

        public RoleBaseBotItemTipModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The ten passed to the superclass matches the ten columns registered below. Adding a
            // persisted field needs a new key field, a new addColumnDetails call, a line in copy
            // and a higher count here.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoleBaseBotItemTipModel");
            // Each call looks up the named property in the RoleBaseBotItemTipModel object schema
            // and returns its column key. The Java field name and the stored column name are the
            // same string for every field of this class.
            this.selectedBotRoleColKey = addColumnDetails("selectedBotRole", "selectedBotRole", objectSchemaInfo);
            this.botRoleDescriptionColKey = addColumnDetails("botRoleDescription", "botRoleDescription", objectSchemaInfo);
            this.selectedUserRoleColKey = addColumnDetails("selectedUserRole", "selectedUserRole", objectSchemaInfo);
            this.userRoleDescriptionColKey = addColumnDetails("userRoleDescription", "userRoleDescription", objectSchemaInfo);
            this.scenarioGoalColKey = addColumnDetails("scenarioGoal", "scenarioGoal", objectSchemaInfo);
            this.incidentColKey = addColumnDetails("incident", "incident", objectSchemaInfo);
            this.severityColKey = addColumnDetails("severity", "severity", objectSchemaInfo);
            this.botStylesColKey = addColumnDetails("botStyles", "botStyles", objectSchemaInfo);
            this.scoringCriteriaColKey = addColumnDetails("scoringCriteria", "scoringCriteria", objectSchemaInfo);
            this.rehearsalModeColKey = addColumnDetails("rehearsalMode", "rehearsalMode", objectSchemaInfo);
        }

        /**
         * Copies every column key from one column info to another, so a holder can be refreshed in
         * place when the schema is reread. A key field left out here would keep its old value in
         * the destination.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model
            // class.
            final RoleBaseBotItemTipModelColumnInfo src = (RoleBaseBotItemTipModelColumnInfo) rawSrc;
            final RoleBaseBotItemTipModelColumnInfo dst = (RoleBaseBotItemTipModelColumnInfo) rawDst;
            dst.selectedBotRoleColKey = src.selectedBotRoleColKey;
            dst.botRoleDescriptionColKey = src.botRoleDescriptionColKey;
            dst.selectedUserRoleColKey = src.selectedUserRoleColKey;
            dst.userRoleDescriptionColKey = src.userRoleDescriptionColKey;
            dst.scenarioGoalColKey = src.scenarioGoalColKey;
            dst.incidentColKey = src.incidentColKey;
            dst.severityColKey = src.severityColKey;
            dst.botStylesColKey = src.botStylesColKey;
            dst.scoringCriteriaColKey = src.scoringCriteriaColKey;
            dst.rehearsalModeColKey = src.rehearsalModeColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column keys from here.
     */
    public RoleBaseBotItemTipModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and that method leaves it untouched once it is set.
     */
    public ProxyState<RoleBaseBotItemTipModel> proxyState;
    /**
     * Built on the first call to realmGet$botStyles and then returned by every later call, so
     * callers share one wrapper around the stored string list.
     */
    public RealmList<String> botStylesRealmList;
    /**
     * Built on the first call to realmGet$scoringCriteria and reused afterwards in the same way as
     * the string list wrapper.
     */
    public RealmList<ScoringCriteria> scoringCriteriaRealmList;

    /**
     * Marks construction as finished. Before this point the setters take the default-value path,
     * which may skip the write. After it, they validate the realm and write straight to the row.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes any second call do nothing, so a proxy keeps the realm and row it
        // was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // This is the thread-local context that newProxyInstance fills in before it constructs a
        // proxy. The column info, realm, row, default-value flag and excluded field names are all
        // read from it, so the context must be set before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoleBaseBotItemTipModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoleBaseBotItemTipModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedBotRole() {
        // Validity is checked before the read, so a closed realm raises an error instead of
        // returning data from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedBotRoleColKey);
    }

    @Override
    public void realmSet$selectedBotRole(String value) {
        // While the proxy is under construction, assignments come from the model's own
        // initialization. If the context does not accept default values they are dropped, and the
        // row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is required, so null is rejected on both paths before anything is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedBotRole' to null.");
            }
            // Writes through the table by object key, with the trailing flag set to true, which
            // marks the write as a default value rather than an ordinary assignment.
            row.getTable().setString(columnInfo.selectedBotRoleColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction the realm is validated first, so a write to a closed realm
            // fails there before the null check is reached.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedBotRole' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.selectedBotRoleColKey, value);
        }
    }

    /**
     * Reads botRoleDescription the same way: validate the realm, then read the string column by
     * its key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$botRoleDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botRoleDescriptionColKey);
    }

    /**
     * Same two-path write as realmSet$selectedBotRole, but against the botRoleDescription column:
     * initialization values are honoured only when the context accepts defaults, and null always
     * throws.
     */
    @Override
    public void realmSet$botRoleDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'botRoleDescription' to null.");
            }
            row.getTable().setString(columnInfo.botRoleDescriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'botRoleDescription' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.botRoleDescriptionColKey, value);
        }
    }

    /**
     * Returns the selectedUserRole string of the bound row; checkIfValid throws first if the realm
     * is no longer usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedUserRole() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedUserRoleColKey);
    }

    /**
     * Writes selectedUserRole. Under construction the write is skipped entirely when defaults are
     * not accepted, so even a null value is not reported on that path.
     */
    @Override
    public void realmSet$selectedUserRole(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedUserRole' to null.");
            }
            row.getTable().setString(columnInfo.selectedUserRoleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedUserRole' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.selectedUserRoleColKey, value);
        }
    }

    /**
     * Reads userRoleDescription from its column after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userRoleDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userRoleDescriptionColKey);
    }

    /**
     * Writes userRoleDescription with the same construction and null rules as the other string
     * setters.
     */
    @Override
    public void realmSet$userRoleDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userRoleDescription' to null.");
            }
            row.getTable().setString(columnInfo.userRoleDescriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userRoleDescription' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.userRoleDescriptionColKey, value);
        }
    }

    /**
     * Reads the scenarioGoal string column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$scenarioGoal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scenarioGoalColKey);
    }

    /**
     * Writes scenarioGoal; a null value throws IllegalArgumentException once the call gets past
     * the default-value check.
     */
    @Override
    public void realmSet$scenarioGoal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scenarioGoal' to null.");
            }
            row.getTable().setString(columnInfo.scenarioGoalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scenarioGoal' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.scenarioGoalColKey, value);
        }
    }

    /**
     * Reads the incident string column after checking the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$incident() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incidentColKey);
    }

    /**
     * Writes incident; outside construction the value goes through the row, while inside it goes
     * through the table by object key.
     */
    @Override
    public void realmSet$incident(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'incident' to null.");
            }
            row.getTable().setString(columnInfo.incidentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'incident' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.incidentColKey, value);
        }
    }

    /**
     * Reads the severity string column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$severity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.severityColKey);
    }

    /**
     * Writes severity under the same rules as the other required string fields.
     */
    @Override
    public void realmSet$severity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'severity' to null.");
            }
            row.getTable().setString(columnInfo.severityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'severity' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.severityColKey, value);
        }
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's stored string
     * list and caches it, so the wrapper is built once per proxy.
     */
    @Override
    public RealmList<String> realmGet$botStyles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (botStylesRealmList != null) {
            return botStylesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.botStylesColKey, RealmFieldType.STRING_LIST);
            botStylesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return botStylesRealmList;
        }
    }

    /**
     * Unlike the string setters, this one also returns early under construction when "botStyles"
     * is among the excluded field names.
     */
    @Override
    public void realmSet$botStyles(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("botStyles")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.botStylesColKey, RealmFieldType.STRING_LIST);
        // The stored list is emptied before the values are copied in, so it ends up equal to value
        // element by element. For example, value ["a", null, "b"] leaves three entries with a null
        // in the middle.
        links.removeAll();
        // A null value leaves the stored list empty instead of being rejected.
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                links.addNull();
            } else {
                links.addString(item);
            }
        }
    }

    /**
     * Returns the cached wrapper, or wraps the row's link list on first use and keeps it for later
     * calls.
     */
    @Override
    public RealmList<ScoringCriteria> realmGet$scoringCriteria() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scoringCriteriaRealmList != null) {
            return scoringCriteriaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scoringCriteriaColKey);
            scoringCriteriaRealmList = new RealmList<ScoringCriteria>(ScoringCriteria.class, osList, proxyState.getRealm$realm());
            return scoringCriteriaRealmList;
        }
    }

    /**
     * Replaces the links to ScoringCriteria rows. Only managed objects can be linked, because a
     * link stores the target's object key.
     */
    @Override
    public void realmSet$scoringCriteria(RealmList<ScoringCriteria> value) {
        if (proxyState.isUnderConstruction()) {
            // Honours the excluded field names, as the botStyles setter does.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("scoringCriteria")) {
                return;
            }
            // An unmanaged list may hold unmanaged items that have no row key. A new list is
            // built: null and managed items are kept as they are, and each unmanaged item is
            // replaced by the managed object that copyToRealm returns.
            if (value != null && !value.isManaged()) {
                // The cast assumes the bound realm is a Realm instance, because copyToRealm is
                // called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ScoringCriteria> original = value;
                value = new RealmList<ScoringCriteria>();
                for (ScoringCriteria item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.scoringCriteriaColKey);
        // When the sizes match, each link is overwritten in place with setRow. For example, a
        // stored list of 3 and a value of 3 rewrite positions 0, 1 and 2, while a value of 2 goes
        // to the other branch, which clears the list and appends 2 links.
        if (value != null && value.size() == links.size()) {
            // Same size: overwrite the existing links in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ScoringCriteria linkedObject = value.get(i);
                // Each item goes through checkValidObject before it is cast to RealmObjectProxy
                // and its object key is read.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so a null value leaves no links at all.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ScoringCriteria linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the boolean column after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$rehearsalMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.rehearsalModeColKey);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no null check on
     * either path.
     */
    @Override
    public void realmSet$rehearsalMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.rehearsalModeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.rehearsalModeColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: seven string properties and the boolean with the
     * trailing flag set to true, matching the setters that reject null, plus a string value list
     * and a link list. The order here matches the column info constructor.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the ten persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoleBaseBotItemTipModel", false, 10, 0);
        builder.addPersistedProperty("", "selectedBotRole", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "botRoleDescription", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "selectedUserRole", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userRoleDescription", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "scenarioGoal", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "incident", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "severity", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("", "botStyles", RealmFieldType.STRING_LIST, false);
        // The link list names "ScoringCriteria" as its target class, so that class must be in the
        // same schema.
        builder.addPersistedLinkProperty("", "scoringCriteria", RealmFieldType.LIST, "ScoringCriteria");
        builder.addPersistedProperty("", "rehearsalMode", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a column info that resolves its keys from the given schema; each call returns a new
     * instance.
     */
    public static RoleBaseBotItemTipModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoleBaseBotItemTipModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy. It returns null when realmObject is null or currentDepth is past
     * maxDepth. The cache maps each managed object to its copy and to the shallowest depth at
     * which it was copied, so shared and cyclic references produce one copy each.
     */
    public static RoleBaseBotItemTipModel createDetachedCopy(RoleBaseBotItemTipModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoleBaseBotItemTipModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoleBaseBotItemTipModel();
            // The copy is cached before its fields are filled, so a cycle that leads back to this
            // object finds the copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy is reused when it was made at the same or a shallower depth. For
                // example, an object copied at depth 1 and met again at depth 2 returns the
                // earlier copy unchanged.
                return (RoleBaseBotItemTipModel) cachedObject.object;
            }
            // Reaching an object at a shallower depth than before refills the same instance and
            // lowers its minDepth. For example, an object copied at depth 2 and met again at depth
            // 1 is refilled, so its links can now go one level deeper.
            unmanagedObject = (RoleBaseBotItemTipModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$selectedBotRole(realmObject.realmGet$selectedBotRole());
        unmanagedObject.realmSet$botRoleDescription(realmObject.realmGet$botRoleDescription());
        unmanagedObject.realmSet$selectedUserRole(realmObject.realmGet$selectedUserRole());
        unmanagedObject.realmSet$userRoleDescription(realmObject.realmGet$userRoleDescription());
        unmanagedObject.realmSet$scenarioGoal(realmObject.realmGet$scenarioGoal());
        unmanagedObject.realmSet$incident(realmObject.realmGet$incident());
        unmanagedObject.realmSet$severity(realmObject.realmGet$severity());
        // A new unmanaged list is set and then filled, so the copy does not hold the managed
        // string list itself.
        unmanagedObject.realmSet$botStyles(new RealmList<String>());
        unmanagedObject.realmGet$botStyles().addAll(realmObject.realmGet$botStyles());

        // Deep copy of scoringCriteria
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is set to null instead of being copied. For
            // example, with maxDepth 0 the top-level copy has scoringCriteria null.
            unmanagedObject.realmSet$scoringCriteria(null);
        } else {
            // The new list is attached before it is filled. Each element is then copied at the
            // next depth through the ScoringCriteria proxy, using the same cache, so an item
            // shared with this object's other links maps to one unmanaged copy.
            RealmList<ScoringCriteria> managedscoringCriteriaList = realmObject.realmGet$scoringCriteria();
            RealmList<ScoringCriteria>  unmanagedscoringCriteriaList = new RealmList<ScoringCriteria>();
            unmanagedObject.realmSet$scoringCriteria(unmanagedscoringCriteriaList);
            int nextDepth = currentDepth + 1;
            int size = managedscoringCriteriaList.size();
            for (int i = 0; i < size; i++) {
                ScoringCriteria item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.createDetachedCopy(managedscoringCriteriaList.get(i), nextDepth, maxDepth, cache);
                unmanagedscoringCriteriaList.add(item);
            }
        }
        // rehearsalMode is set last, but since it has no links its position does not affect the
        // copy.
        unmanagedObject.realmSet$rehearsalMode(realmObject.realmGet$rehearsalMode());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one. An object already managed by a realm at the same
     * path is returned as it is, one from another thread throws, and anything else goes through
     * the cache and then through copy.
     */
    public static RoleBaseBotItemTipModel copyOrUpdate(Realm realm, RoleBaseBotItemTipModelColumnInfo columnInfo, RoleBaseBotItemTipModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, even when they come from a realm
        // at the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a realm on another thread are rejected before any data is read
                // from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realm instances are matched by file path, so an object from another instance of
                // the same file counts as already present.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        // An object already copied during this operation returns its earlier copy, so it is not
        // copied twice.
        if (cachedRealmObject != null) {
            return (RoleBaseBotItemTipModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it. Scalar fields and the
     * string list are written first in one builder call, and links are added after the row exists.
     */
    public static RoleBaseBotItemTipModel copy(Realm realm, RoleBaseBotItemTipModelColumnInfo columnInfo, RoleBaseBotItemTipModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again, because copy can be called directly and not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoleBaseBotItemTipModel) cachedRealmObject;
        }

        Table table = realm.getTable(RoleBaseBotItemTipModel.class);
        // The import flags are handed to the builder, which applies them when it writes the fields
        // added below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.selectedBotRoleColKey, newObject.realmGet$selectedBotRole());
        builder.addString(columnInfo.botRoleDescriptionColKey, newObject.realmGet$botRoleDescription());
        builder.addString(columnInfo.selectedUserRoleColKey, newObject.realmGet$selectedUserRole());
        builder.addString(columnInfo.userRoleDescriptionColKey, newObject.realmGet$userRoleDescription());
        builder.addString(columnInfo.scenarioGoalColKey, newObject.realmGet$scenarioGoal());
        builder.addString(columnInfo.incidentColKey, newObject.realmGet$incident());
        builder.addString(columnInfo.severityColKey, newObject.realmGet$severity());
        builder.addStringList(columnInfo.botStylesColKey, newObject.realmGet$botStyles());
        builder.addBoolean(columnInfo.rehearsalModeColKey, newObject.realmGet$rehearsalMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the row that was just created, so the link list below
        // is edited through a managed wrapper.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ScoringCriteria> scoringCriteriaList = newObject.realmGet$scoringCriteria();
        // A null link list on the source leaves the new row's link list empty.
        if (scoringCriteriaList != null) {
            RealmList<ScoringCriteria> scoringCriteriaRealmList = realmObjectCopy.realmGet$scoringCriteria();
            // The list belongs to a row that was just created, and it is cleared before items are
            // appended.
            scoringCriteriaRealmList.clear();
            for (int i = 0; i < scoringCriteriaList.size(); i++) {
                ScoringCriteria scoringCriteriaItem = scoringCriteriaList.get(i);
                // Items already copied during this operation reuse their managed copy. A
                // ScoringCriteria referenced twice therefore produces one row with two links to
                // it.
                ScoringCriteria cachescoringCriteria = (ScoringCriteria) cache.get(scoringCriteriaItem);
                if (cachescoringCriteria != null) {
                    scoringCriteriaRealmList.add(cachescoringCriteria);
                } else {
                    // Uncached items are copied through the ScoringCriteria proxy, with its column
                    // info taken from the schema and the same update flag, cache and flags passed
                    // along.
                    scoringCriteriaRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.ScoringCriteriaColumnInfo) realm.getSchema().getColumnInfo(ScoringCriteria.class), scoringCriteriaItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. An object already managed by a realm
     * at the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, RoleBaseBotItemTipModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoleBaseBotItemTipModel.class);
        long tableNativePtr = table.getNativePtr();
        RoleBaseBotItemTipModelColumnInfo columnInfo = (RoleBaseBotItemTipModelColumnInfo) realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class);
        // The row is created, and its key cached, before any link is followed, so a cycle back to
        // this object resolves to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$selectedBotRole = object.realmGet$selectedBotRole();
        // A null string is skipped, so the column keeps whatever value the new row was created
        // with.
        if (realmGet$selectedBotRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, realmGet$selectedBotRole, false);
        }
        java.lang.String realmGet$botRoleDescription = object.realmGet$botRoleDescription();
        if (realmGet$botRoleDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, realmGet$botRoleDescription, false);
        }
        java.lang.String realmGet$selectedUserRole = object.realmGet$selectedUserRole();
        if (realmGet$selectedUserRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, realmGet$selectedUserRole, false);
        }
        java.lang.String realmGet$userRoleDescription = object.realmGet$userRoleDescription();
        if (realmGet$userRoleDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, realmGet$userRoleDescription, false);
        }
        java.lang.String realmGet$scenarioGoal = object.realmGet$scenarioGoal();
        if (realmGet$scenarioGoal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, realmGet$scenarioGoal, false);
        }
        java.lang.String realmGet$incident = object.realmGet$incident();
        if (realmGet$incident != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incidentColKey, objKey, realmGet$incident, false);
        }
        java.lang.String realmGet$severity = object.realmGet$severity();
        if (realmGet$severity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.severityColKey, objKey, realmGet$severity, false);
        }

        RealmList<String> botStylesList = object.realmGet$botStyles();
        if (botStylesList != null) {
            // Builds a list accessor on the new row for the string list column; the row is fetched
            // without checks because its key was just created.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.botStylesColKey);
            for (java.lang.String botStylesItem : botStylesList) {
                if (botStylesItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(botStylesItem);
                }
            }
        }

        RealmList<ScoringCriteria> scoringCriteriaList = object.realmGet$scoringCriteria();
        if (scoringCriteriaList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoringCriteriaColKey);
            for (ScoringCriteria scoringCriteriaItem : scoringCriteriaList) {
                // The cache maps objects to row keys. An item not yet written is inserted through
                // the ScoringCriteria proxy, and its new key is linked.
                Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                if (cacheItemIndexscoringCriteria == null) {
                    cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insert(realm, scoringCriteriaItem, cache);
                }
                osList.addRow(cacheItemIndexscoringCriteria);
            }
        }
        // The boolean is always written, because a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rehearsalModeColKey, objKey, object.realmGet$rehearsalMode(), false);
        return objKey;
    }

    /**
     * Writes each object from the iterator with the same rules as the single-object insert. The
     * table, native pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoleBaseBotItemTipModel.class);
        long tableNativePtr = table.getNativePtr();
        RoleBaseBotItemTipModelColumnInfo columnInfo = (RoleBaseBotItemTipModelColumnInfo) realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class);
        RoleBaseBotItemTipModel object = null;
        while (objects.hasNext()) {
            object = (RoleBaseBotItemTipModel) objects.next();
            // Objects already in the cache were written earlier, either in this loop or as links
            // of another object, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A managed object from a realm at the same path only has its existing key
                // recorded, so later links to it reuse that key.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, whose key is cached before the fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            java.lang.String realmGet$selectedBotRole = object.realmGet$selectedBotRole();
            if (realmGet$selectedBotRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, realmGet$selectedBotRole, false);
            }
            java.lang.String realmGet$botRoleDescription = object.realmGet$botRoleDescription();
            if (realmGet$botRoleDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, realmGet$botRoleDescription, false);
            }
            java.lang.String realmGet$selectedUserRole = object.realmGet$selectedUserRole();
            if (realmGet$selectedUserRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, realmGet$selectedUserRole, false);
            }
            java.lang.String realmGet$userRoleDescription = object.realmGet$userRoleDescription();
            if (realmGet$userRoleDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, realmGet$userRoleDescription, false);
            }
            java.lang.String realmGet$scenarioGoal = object.realmGet$scenarioGoal();
            if (realmGet$scenarioGoal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, realmGet$scenarioGoal, false);
            }
            java.lang.String realmGet$incident = object.realmGet$incident();
            if (realmGet$incident != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incidentColKey, objKey, realmGet$incident, false);
            }
            java.lang.String realmGet$severity = object.realmGet$severity();
            if (realmGet$severity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.severityColKey, objKey, realmGet$severity, false);
            }

            RealmList<String> botStylesList = object.realmGet$botStyles();
            if (botStylesList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.botStylesColKey);
                for (java.lang.String botStylesItem : botStylesList) {
                    if (botStylesItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(botStylesItem);
                    }
                }
            }

            RealmList<ScoringCriteria> scoringCriteriaList = object.realmGet$scoringCriteria();
            if (scoringCriteriaList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoringCriteriaColKey);
                for (ScoringCriteria scoringCriteriaItem : scoringCriteriaList) {
                    Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                    if (cacheItemIndexscoringCriteria == null) {
                        cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insert(realm, scoringCriteriaItem, cache);
                    }
                    osList.addRow(cacheItemIndexscoringCriteria);
                }
            }
            // The boolean is written last for each object, as in the single-object insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rehearsalModeColKey, objKey, object.realmGet$rehearsalMode(), false);
        }
    }

    /**
     * Writes object like insert, but writes null strings explicitly, empties each list before
     * filling it and chooses between overwriting and appending links.
     */
    public static long insertOrUpdate(Realm realm, RoleBaseBotItemTipModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoleBaseBotItemTipModel.class);
        long tableNativePtr = table.getNativePtr();
        RoleBaseBotItemTipModelColumnInfo columnInfo = (RoleBaseBotItemTipModelColumnInfo) realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class);
        // A new row is created on every call; this method does not look up an existing row to
        // update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$selectedBotRole = object.realmGet$selectedBotRole();
        if (realmGet$selectedBotRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, realmGet$selectedBotRole, false);
        } else {
            // Unlike insert, a null string is written to the column as null instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, false);
        }
        java.lang.String realmGet$botRoleDescription = object.realmGet$botRoleDescription();
        if (realmGet$botRoleDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, realmGet$botRoleDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, false);
        }
        java.lang.String realmGet$selectedUserRole = object.realmGet$selectedUserRole();
        if (realmGet$selectedUserRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, realmGet$selectedUserRole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, false);
        }
        java.lang.String realmGet$userRoleDescription = object.realmGet$userRoleDescription();
        if (realmGet$userRoleDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, realmGet$userRoleDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, false);
        }
        java.lang.String realmGet$scenarioGoal = object.realmGet$scenarioGoal();
        if (realmGet$scenarioGoal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, realmGet$scenarioGoal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, false);
        }
        java.lang.String realmGet$incident = object.realmGet$incident();
        if (realmGet$incident != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incidentColKey, objKey, realmGet$incident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incidentColKey, objKey, false);
        }
        java.lang.String realmGet$severity = object.realmGet$severity();
        if (realmGet$severity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.severityColKey, objKey, realmGet$severity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.severityColKey, objKey, false);
        }

        // The string list on the row is emptied before the values are appended, so it ends up
        // matching the source list exactly.
        OsList botStylesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.botStylesColKey);
        botStylesOsList.removeAll();
        RealmList<String> botStylesList = object.realmGet$botStyles();
        if (botStylesList != null) {
            for (java.lang.String botStylesItem : botStylesList) {
                if (botStylesItem == null) {
                    botStylesOsList.addNull();
                } else {
                    botStylesOsList.addString(botStylesItem);
                }
            }
        }

        OsList scoringCriteriaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoringCriteriaColKey);
        RealmList<ScoringCriteria> scoringCriteriaList = object.realmGet$scoringCriteria();
        // On a row created just above the stored link list has size 0. An empty source list
        // therefore takes this branch with no iterations, while a source list of 2 takes the
        // append branch.
        if (scoringCriteriaList != null && scoringCriteriaList.size() == scoringCriteriaOsList.size()) {
            // Update Mode
            int objects = scoringCriteriaList.size();
            for (int i = 0; i < objects; i++) {
                ScoringCriteria scoringCriteriaItem = scoringCriteriaList.get(i);
                Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                if (cacheItemIndexscoringCriteria == null) {
                    // Items not yet written are inserted or updated through the ScoringCriteria
                    // proxy, sharing the cache.
                    cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, scoringCriteriaItem, cache);
                }
                scoringCriteriaOsList.setRow(i, cacheItemIndexscoringCriteria);
            }
        } else {
            // Insert Mode
            scoringCriteriaOsList.removeAll();
            if (scoringCriteriaList != null) {
                for (ScoringCriteria scoringCriteriaItem : scoringCriteriaList) {
                    Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                    if (cacheItemIndexscoringCriteria == null) {
                        cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, scoringCriteriaItem, cache);
                    }
                    scoringCriteriaOsList.addRow(cacheItemIndexscoringCriteria);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.rehearsalModeColKey, objKey, object.realmGet$rehearsalMode(), false);
        return objKey;
    }

    /**
     * Runs insertOrUpdate over every object from the iterator, looking up the table, pointer and
     * column info once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoleBaseBotItemTipModel.class);
        long tableNativePtr = table.getNativePtr();
        RoleBaseBotItemTipModelColumnInfo columnInfo = (RoleBaseBotItemTipModelColumnInfo) realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class);
        RoleBaseBotItemTipModel object = null;
        while (objects.hasNext()) {
            object = (RoleBaseBotItemTipModel) objects.next();
            // Already cached objects are skipped, so an object that appears twice in the iterator
            // is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A managed object from a realm at the same path has its key recorded and is not
                // written again.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, which is cached before its fields and links
            // are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            java.lang.String realmGet$selectedBotRole = object.realmGet$selectedBotRole();
            if (realmGet$selectedBotRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, realmGet$selectedBotRole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedBotRoleColKey, objKey, false);
            }
            java.lang.String realmGet$botRoleDescription = object.realmGet$botRoleDescription();
            if (realmGet$botRoleDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, realmGet$botRoleDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botRoleDescriptionColKey, objKey, false);
            }
            java.lang.String realmGet$selectedUserRole = object.realmGet$selectedUserRole();
            if (realmGet$selectedUserRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, realmGet$selectedUserRole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedUserRoleColKey, objKey, false);
            }
            java.lang.String realmGet$userRoleDescription = object.realmGet$userRoleDescription();
            if (realmGet$userRoleDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, realmGet$userRoleDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userRoleDescriptionColKey, objKey, false);
            }
            java.lang.String realmGet$scenarioGoal = object.realmGet$scenarioGoal();
            if (realmGet$scenarioGoal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, realmGet$scenarioGoal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scenarioGoalColKey, objKey, false);
            }
            java.lang.String realmGet$incident = object.realmGet$incident();
            if (realmGet$incident != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incidentColKey, objKey, realmGet$incident, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incidentColKey, objKey, false);
            }
            java.lang.String realmGet$severity = object.realmGet$severity();
            if (realmGet$severity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.severityColKey, objKey, realmGet$severity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.severityColKey, objKey, false);
            }

            OsList botStylesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.botStylesColKey);
            botStylesOsList.removeAll();
            RealmList<String> botStylesList = object.realmGet$botStyles();
            if (botStylesList != null) {
                for (java.lang.String botStylesItem : botStylesList) {
                    if (botStylesItem == null) {
                        botStylesOsList.addNull();
                    } else {
                        botStylesOsList.addString(botStylesItem);
                    }
                }
            }

            // As in the single-object version, the new row's link list starts empty, so only an
            // empty source list takes the overwrite branch.
            OsList scoringCriteriaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoringCriteriaColKey);
            RealmList<ScoringCriteria> scoringCriteriaList = object.realmGet$scoringCriteria();
            if (scoringCriteriaList != null && scoringCriteriaList.size() == scoringCriteriaOsList.size()) {
                int objectsCount = scoringCriteriaList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ScoringCriteria scoringCriteriaItem = scoringCriteriaList.get(i);
                    Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                    if (cacheItemIndexscoringCriteria == null) {
                        cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, scoringCriteriaItem, cache);
                    }
                    scoringCriteriaOsList.setRow(i, cacheItemIndexscoringCriteria);
                }
            } else {
                // Otherwise the links are cleared and rebuilt in source order, and a null source
                // list leaves none.
                scoringCriteriaOsList.removeAll();
                if (scoringCriteriaList != null) {
                    for (ScoringCriteria scoringCriteriaItem : scoringCriteriaList) {
                        Long cacheItemIndexscoringCriteria = cache.get(scoringCriteriaItem);
                        if (cacheItemIndexscoringCriteria == null) {
                            cacheItemIndexscoringCriteria = uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, scoringCriteriaItem, cache);
                        }
                        scoringCriteriaOsList.addRow(cacheItemIndexscoringCriteria);
                    }
                }
            }
            // The boolean is written for every object this loop writes.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rehearsalModeColKey, objKey, object.realmGet$rehearsalMode(), false);
        }
    }

    /**
     * Creates a proxy bound to the given row by filling the thread-local object context, which
     * realm$injectObjectContext reads, then constructing the proxy and clearing the context.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty excluded-field list means no field is skipped by name, and the column info is
        // taken from the schema of the realm that was passed in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy();
        // Clearing straight after construction keeps this realm and row from carrying over into
        // any later construction on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Describes the object field by field. Lists are shown by size only, for example
     * "{botStyles:RealmList<String>[2]}", and an invalid object gives "Invalid object" without
     * reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoleBaseBotItemTipModel = proxy[");
        stringBuilder.append("{selectedBotRole:");
        stringBuilder.append(realmGet$selectedBotRole());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botRoleDescription:");
        stringBuilder.append(realmGet$botRoleDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedUserRole:");
        stringBuilder.append(realmGet$selectedUserRole());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRoleDescription:");
        stringBuilder.append(realmGet$userRoleDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scenarioGoal:");
        stringBuilder.append(realmGet$scenarioGoal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incident:");
        stringBuilder.append(realmGet$incident());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{severity:");
        stringBuilder.append(realmGet$severity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botStyles:");
        stringBuilder.append("RealmList<String>[").append(realmGet$botStyles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoringCriteria:");
        stringBuilder.append("RealmList<ScoringCriteria>[").append(realmGet$scoringCriteria().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rehearsalMode:");
        stringBuilder.append(realmGet$rehearsalMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the object key. Two proxies bound to the
        // same row of the same file therefore hash alike, whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each term. For example, with a null path and
        // table name the result after two steps is 17 * 31 * 31 = 16337, before the key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key 5
        // gives 5, and key 2^32 + 3 gives 1 ^ 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are the same class and share the realm path, frozen
        // state, realm version, table name and object key. The field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy aRoleBaseBotItemTipModel = (uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoleBaseBotItemTipModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are not equal, even when they are bound
        // to the same row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoleBaseBotItemTipModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the path and table name agree, since a key only
        // identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRoleBaseBotItemTipModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
