/*
 * Maps ActionBeaconGraphActivityDataModel objects onto a Realm table row. The proxy subclass
 * overrides the realmGet$/realmSet$ accessors so that reads and writes go straight to the row. Six
 * accessors work through link lists to SelfAssessmentModel, ManagerAssessmentModel and
 * DriverBehaviorGraphDataModel rows, and two work on a string column and an integer column. The
 * nested ColumnInfo resolves column keys by property name, and the accessors address the row with
 * those keys. Static helpers copy unmanaged object graphs into a Realm, recursing into the linked
 * types' proxies and sharing an identity cache, and createDetachedCopy builds unmanaged copies up
 * to a depth limit.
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

import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel;

public class uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy extends ActionBeaconGraphActivityDataModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxyInterface {

    /**
     * Holds the eight column keys this proxy uses to address its row. The keys are looked up by
     * property name from the live schema, so the accessors never depend on the physical order of
     * the columns.
     */
    public static final class ActionBeaconGraphActivityDataModelColumnInfo extends ColumnInfo {
        /**
         * Each key field is assigned once in the constructor by addColumnDetails. It is then read
         * by the matching instance accessor and by the static copy, insert and insertOrUpdate
         * helpers through the columnInfo they are given.
         */
        public long knowledgeTestGraphDataListColKey;
        public long selfAssessmentModelArrayListColKey;
        public long managerAssessmentModelArrayListColKey;
        public long unAssessedArrayListColKey;
        public long driverBehaviorListColKey;
        public long telematicsListColKey;
        public long skillPathTitleColKey;
        public long totalBeaconsColKey;

        /**
         * super(8) sizes the base class for exactly the eight columns registered below. Adding a
         * persisted property means raising this count and adding a matching addColumnDetails call;
         * otherwise the new key field is never assigned.
         */
        public ActionBeaconGraphActivityDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Looks the class up by its schema name. The same name is used in
            // createExpectedObjectSchemaInfo, so the two strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActionBeaconGraphActivityDataModel");
            // Each call passes the Java field name and the schema property name, which are
            // identical here, and returns the column key that the accessors later use.
            this.knowledgeTestGraphDataListColKey = addColumnDetails("knowledgeTestGraphDataList", "knowledgeTestGraphDataList", objectSchemaInfo);
            this.selfAssessmentModelArrayListColKey = addColumnDetails("selfAssessmentModelArrayList", "selfAssessmentModelArrayList", objectSchemaInfo);
            this.managerAssessmentModelArrayListColKey = addColumnDetails("managerAssessmentModelArrayList", "managerAssessmentModelArrayList", objectSchemaInfo);
            this.unAssessedArrayListColKey = addColumnDetails("unAssessedArrayList", "unAssessedArrayList", objectSchemaInfo);
            this.driverBehaviorListColKey = addColumnDetails("driverBehaviorList", "driverBehaviorList", objectSchemaInfo);
            this.telematicsListColKey = addColumnDetails("telematicsList", "telematicsList", objectSchemaInfo);
            this.skillPathTitleColKey = addColumnDetails("skillPathTitle", "skillPathTitle", objectSchemaInfo);
            this.totalBeaconsColKey = addColumnDetails("totalBeacons", "totalBeacons", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActionBeaconGraphActivityDataModelColumnInfo src = (ActionBeaconGraphActivityDataModelColumnInfo) rawSrc;
            final ActionBeaconGraphActivityDataModelColumnInfo dst = (ActionBeaconGraphActivityDataModelColumnInfo) rawDst;
            dst.knowledgeTestGraphDataListColKey = src.knowledgeTestGraphDataListColKey;
            dst.selfAssessmentModelArrayListColKey = src.selfAssessmentModelArrayListColKey;
            dst.managerAssessmentModelArrayListColKey = src.managerAssessmentModelArrayListColKey;
            dst.unAssessedArrayListColKey = src.unAssessedArrayListColKey;
            dst.driverBehaviorListColKey = src.driverBehaviorListColKey;
            dst.telematicsListColKey = src.telematicsListColKey;
            dst.skillPathTitleColKey = src.skillPathTitleColKey;
            dst.totalBeaconsColKey = src.totalBeaconsColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the table shape this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. They come from the object context in
     * realm$injectObjectContext and are shared by every accessor on this instance.
     */
    public ActionBeaconGraphActivityDataModelColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, its row and the construction-time flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ActionBeaconGraphActivityDataModel> proxyState;
    /**
     * Lazily created wrappers around the row's link lists. The getters cache them, so repeated
     * reads return the same RealmList instance and no new OsList is made.
     */
    public RealmList<SelfAssessmentModel> knowledgeTestGraphDataListRealmList;
    public RealmList<SelfAssessmentModel> selfAssessmentModelArrayListRealmList;
    public RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListRealmList;
    public RealmList<ManagerAssessmentModel> unAssessedArrayListRealmList;
    public RealmList<DriverBehaviorGraphDataModel> driverBehaviorListRealmList;
    public RealmList<DriverBehaviorGraphDataModel> telematicsListRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or this line throws NullPointerException. Marking construction finished
     * moves every setter from its construction-time branch to normal guarded writes.
     */
    public uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance fills just before construction.
        // Reading it here is how the realm, row, column info and flags reach the new proxy without
        // constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActionBeaconGraphActivityDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the excluded field names decide whether setters called
        // during construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SelfAssessmentModel> realmGet$knowledgeTestGraphDataList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (knowledgeTestGraphDataListRealmList != null) {
            return knowledgeTestGraphDataListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.knowledgeTestGraphDataListColKey);
            // The element class tells the RealmList which model type to produce for each linked
            // row it exposes.
            knowledgeTestGraphDataListRealmList = new RealmList<SelfAssessmentModel>(SelfAssessmentModel.class, osList, proxyState.getRealm$realm());
            return knowledgeTestGraphDataListRealmList;
        }
    }

    @Override
    public void realmSet$knowledgeTestGraphDataList(RealmList<SelfAssessmentModel> value) {
        // While the proxy is still under construction, a write happens only when default values
        // are accepted and this field is not excluded. Otherwise the call returns and the stored
        // list is left as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("knowledgeTestGraphDataList")) {
                return;
            }
            // An unmanaged list can hold unmanaged objects, which have no row key yet. Each such
            // object is copied into the Realm and the copy is used instead, while managed items
            // are kept as they are. The cast requires the proxy's Realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SelfAssessmentModel> original = value;
                value = new RealmList<SelfAssessmentModel>();
                for (SelfAssessmentModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check comes after the construction branch, so both the construction path and the
        // normal path are checked before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.knowledgeTestGraphDataListColKey);
        // Equal lengths let each position be overwritten with setRow instead of clearing and
        // re-adding. A 3-item value over a 3-item stored list makes three setRow calls, while a
        // 2-item value over 3 stored items clears the list and adds 2 rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel linkedObject = value.get(i);
                // Each element goes through checkValidObject before its key is read. If that check
                // throws at index i, the positions before i have already been overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            // Clearing comes before the null check, so passing null leaves an empty list rather
            // than the old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SelfAssessmentModel> realmGet$selfAssessmentModelArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selfAssessmentModelArrayListRealmList != null) {
            return selfAssessmentModelArrayListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selfAssessmentModelArrayListColKey);
            selfAssessmentModelArrayListRealmList = new RealmList<SelfAssessmentModel>(SelfAssessmentModel.class, osList, proxyState.getRealm$realm());
            return selfAssessmentModelArrayListRealmList;
        }
    }

    @Override
    public void realmSet$selfAssessmentModelArrayList(RealmList<SelfAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selfAssessmentModelArrayList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SelfAssessmentModel> original = value;
                value = new RealmList<SelfAssessmentModel>();
                // For example, an unmanaged list holding managed A and unmanaged B becomes a new
                // list holding A and the managed copy of B. The caller's original list is not
                // changed, only the local reference is swapped.
                for (SelfAssessmentModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selfAssessmentModelArrayListColKey);
        // A stored size of 0 with a value size of 0 takes the in-place branch and loops zero
        // times, so an empty value over an empty list writes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ManagerAssessmentModel> realmGet$managerAssessmentModelArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (managerAssessmentModelArrayListRealmList != null) {
            return managerAssessmentModelArrayListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.managerAssessmentModelArrayListColKey);
            managerAssessmentModelArrayListRealmList = new RealmList<ManagerAssessmentModel>(ManagerAssessmentModel.class, osList, proxyState.getRealm$realm());
            return managerAssessmentModelArrayListRealmList;
        }
    }

    @Override
    public void realmSet$managerAssessmentModelArrayList(RealmList<ManagerAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("managerAssessmentModelArrayList")) {
                return;
            }
            // Only unmanaged lists are rebuilt. A value that is already a managed RealmList is
            // used directly, and its elements' keys are written below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ManagerAssessmentModel> original = value;
                value = new RealmList<ManagerAssessmentModel>();
                for (ManagerAssessmentModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.managerAssessmentModelArrayListColKey);
        // A 4-item value over a stored list of 4 rewrites positions 0 to 3 in order. Reordering
        // the same four objects therefore costs four setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ManagerAssessmentModel> realmGet$unAssessedArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (unAssessedArrayListRealmList != null) {
            return unAssessedArrayListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unAssessedArrayListColKey);
            unAssessedArrayListRealmList = new RealmList<ManagerAssessmentModel>(ManagerAssessmentModel.class, osList, proxyState.getRealm$realm());
            return unAssessedArrayListRealmList;
        }
    }

    @Override
    public void realmSet$unAssessedArrayList(RealmList<ManagerAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unAssessedArrayList")) {
                return;
            }
            // Unmanaged ManagerAssessmentModel items are copied with realm.copyToRealm, so after
            // this block every item refers to a row in this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ManagerAssessmentModel> original = value;
                value = new RealmList<ManagerAssessmentModel>();
                for (ManagerAssessmentModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unAssessedArrayListColKey);
        // A 5-item value over 2 stored entries clears the 2 entries and then appends 5 keys. In
        // both branches, the final stored size equals value.size().
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DriverBehaviorGraphDataModel> realmGet$driverBehaviorList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (driverBehaviorListRealmList != null) {
            return driverBehaviorListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.driverBehaviorListColKey);
            driverBehaviorListRealmList = new RealmList<DriverBehaviorGraphDataModel>(DriverBehaviorGraphDataModel.class, osList, proxyState.getRealm$realm());
            return driverBehaviorListRealmList;
        }
    }

    @Override
    public void realmSet$driverBehaviorList(RealmList<DriverBehaviorGraphDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("driverBehaviorList")) {
                return;
            }
            // Managed items are kept by reference and unmanaged ones are swapped for their managed
            // copies, so the key lookup below always finds a proxy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DriverBehaviorGraphDataModel> original = value;
                value = new RealmList<DriverBehaviorGraphDataModel>();
                for (DriverBehaviorGraphDataModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.driverBehaviorListColKey);
        // With a stored size of 1 and a value size of 0, the sizes differ, so the list is cleared
        // and nothing is appended. The result is empty, which matches the in-place case for 0 over
        // 0.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DriverBehaviorGraphDataModel> realmGet$telematicsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (telematicsListRealmList != null) {
            return telematicsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.telematicsListColKey);
            telematicsListRealmList = new RealmList<DriverBehaviorGraphDataModel>(DriverBehaviorGraphDataModel.class, osList, proxyState.getRealm$realm());
            return telematicsListRealmList;
        }
    }

    @Override
    public void realmSet$telematicsList(RealmList<DriverBehaviorGraphDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("telematicsList")) {
                return;
            }
            // Items are added to the fresh list in the source order, so the positions written
            // below match the caller's list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DriverBehaviorGraphDataModel> original = value;
                value = new RealmList<DriverBehaviorGraphDataModel>();
                for (DriverBehaviorGraphDataModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.telematicsListColKey);
        // A value of 3 over a stored 3 leaves the list length unchanged and only replaces keys. A
        // value of 3 over a stored 0 appends three keys after an empty removeAll.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$skillPathTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathTitleColKey);
    }

    @Override
    public void realmSet$skillPathTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction-time write addresses the cell by column key and the row's
                // object key on the table rather than through the row's own setters.
                row.getTable().setNull(columnInfo.skillPathTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // The normal path runs only after construction and checks validity first, so a setter on
        // an invalid Realm throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathTitleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalBeacons() {
        // The value is stored as a 64-bit integer and narrowed to int here. A stored value outside
        // the int range wraps, so 2147483648 reads back as -2147483648.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalBeaconsColKey);
    }

    @Override
    public void realmSet$totalBeacons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // As with the title, the trailing true marks this construction-time write as a default
            // value before the early return.
            row.getTable().setLong(columnInfo.totalBeaconsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The normal write goes through the row and needs the validity check above it to have
        // passed.
        proxyState.getRow$realm().setLong(columnInfo.totalBeaconsColKey, value);
    }

    /**
     * Declares the table shape this proxy needs: six link lists and two scalar columns, which are
     * matched by name against the schema. The 8 equals the number of properties added below, so it
     * must change whenever a property is added or removed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActionBeaconGraphActivityDataModel", false, 8, 0);
        // Each link list names its target class by schema name. The target types must therefore
        // exist in the same schema.
        builder.addPersistedLinkProperty("", "knowledgeTestGraphDataList", RealmFieldType.LIST, "SelfAssessmentModel");
        builder.addPersistedLinkProperty("", "selfAssessmentModelArrayList", RealmFieldType.LIST, "SelfAssessmentModel");
        builder.addPersistedLinkProperty("", "managerAssessmentModelArrayList", RealmFieldType.LIST, "ManagerAssessmentModel");
        builder.addPersistedLinkProperty("", "unAssessedArrayList", RealmFieldType.LIST, "ManagerAssessmentModel");
        builder.addPersistedLinkProperty("", "driverBehaviorList", RealmFieldType.LIST, "DriverBehaviorGraphDataModel");
        builder.addPersistedLinkProperty("", "telematicsList", RealmFieldType.LIST, "DriverBehaviorGraphDataModel");
        // The three flags after the type are false for skillPathTitle, which leaves it nullable.
        // totalBeacons sets the last flag to true, which matches its primitive int field, since
        // that field cannot hold null.
        builder.addPersistedProperty("", "skillPathTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalBeacons", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation rather than a new one on each
        // call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for one schema. These are the keys that accessors later read through
     * columnInfo and that the copy and insert helpers receive.
     */
    public static ActionBeaconGraphActivityDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActionBeaconGraphActivityDataModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. It sets the thread-local object context before
     * calling the constructor and clears it afterwards, and the constructor's injection step reads
     * that context. Because accept-default-value is false, setter calls made during construction
     * write nothing and the row keeps its stored values.
     */
    public static io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema, not from a new ColumnInfo, so every proxy on
        // this Realm shares the same key object.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy obj = new uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy();
        // Clearing stops a later, unrelated construction on this thread from picking up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object equivalent to object in realm. That is the object itself if it
     * already lives in this Realm file, an earlier copy if the cache holds one, or otherwise a
     * fresh copy. Frozen objects and objects without a Realm skip the first test and go through
     * the cache check and then copy.
     */
    public static ActionBeaconGraphActivityDataModel copyOrUpdate(Realm realm, ActionBeaconGraphActivityDataModelColumnInfo columnInfo, ActionBeaconGraphActivityDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm opened on another thread are rejected with
            // IllegalArgumentException rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An equal file path means the object already has a row in this database, so it is
            // returned as is. A different path falls through to the cache check and the copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActionBeaconGraphActivityDataModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and fills it: the scalars first through OsObjectBuilder,
     * then each link list by reusing or copying its elements. The update flag is not used for this
     * object itself and is only forwarded to the linked types' copyOrUpdate, so each call that
     * passes the cache check adds one row.
     */
    public static ActionBeaconGraphActivityDataModel copy(Realm realm, ActionBeaconGraphActivityDataModelColumnInfo columnInfo, ActionBeaconGraphActivityDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here, so a direct call to copy also reuses a copy made earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActionBeaconGraphActivityDataModel) cachedRealmObject;
        }

        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The scalars are added to the builder before createNewObject, so the row is created with
        // them in one step. The lists are filled afterwards because they need the row and its
        // proxy to exist.
        builder.addString(columnInfo.skillPathTitleColKey, newObject.realmGet$skillPathTitle());
        builder.addInteger(columnInfo.totalBeaconsColKey, newObject.realmGet$totalBeacons());

        // Insert the object into Realm
        io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the lists are filled lets a cycle that leads back to newObject resolve to
        // this same realmObject instead of recursing without end.
        cache.put(newObject, realmObject);

        {
            // A null source list is skipped, which leaves the new row's list as it was created. A
            // non-null list is cleared and then refilled in the source order.
            RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = newObject.realmGet$knowledgeTestGraphDataList();
            if (knowledgeTestGraphDataListList != null) {
                RealmList<SelfAssessmentModel> knowledgeTestGraphDataListRealmList = realmObject.realmGet$knowledgeTestGraphDataList();
                knowledgeTestGraphDataListRealmList.clear();
                for (int j = 0; j < knowledgeTestGraphDataListList.size(); j++) {
                    SelfAssessmentModel knowledgeTestGraphDataListItem = knowledgeTestGraphDataListList.get(j);
                    // Elements already copied in this operation are reused from the cache. An item
                    // that appears at positions 0 and 2 therefore becomes one managed row that is
                    // linked twice.
                    SelfAssessmentModel cacheknowledgeTestGraphDataList = (SelfAssessmentModel) cache.get(knowledgeTestGraphDataListItem);
                    if (cacheknowledgeTestGraphDataList != null) {
                        knowledgeTestGraphDataListRealmList.add(cacheknowledgeTestGraphDataList);
                    } else {
                        // An uncached element goes through SelfAssessmentModel's own copyOrUpdate
                        // with that type's column info. This may return the element itself if it
                        // already lives in this Realm file.
                        knowledgeTestGraphDataListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class), knowledgeTestGraphDataListItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // The same pattern applies to selfAssessmentModelArrayList. Because the cache is
            // shared, an item present in both SelfAssessmentModel lists ends up as one row
            // referenced from both.
            RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = newObject.realmGet$selfAssessmentModelArrayList();
            if (selfAssessmentModelArrayListList != null) {
                RealmList<SelfAssessmentModel> selfAssessmentModelArrayListRealmList = realmObject.realmGet$selfAssessmentModelArrayList();
                selfAssessmentModelArrayListRealmList.clear();
                for (int j = 0; j < selfAssessmentModelArrayListList.size(); j++) {
                    SelfAssessmentModel selfAssessmentModelArrayListItem = selfAssessmentModelArrayListList.get(j);
                    SelfAssessmentModel cacheselfAssessmentModelArrayList = (SelfAssessmentModel) cache.get(selfAssessmentModelArrayListItem);
                    if (cacheselfAssessmentModelArrayList != null) {
                        selfAssessmentModelArrayListRealmList.add(cacheselfAssessmentModelArrayList);
                    } else {
                        selfAssessmentModelArrayListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class), selfAssessmentModelArrayListItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // The manager assessment list recurses into ManagerAssessmentModel's proxy with the
            // same cache, update flag and import flags.
            RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = newObject.realmGet$managerAssessmentModelArrayList();
            if (managerAssessmentModelArrayListList != null) {
                RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListRealmList = realmObject.realmGet$managerAssessmentModelArrayList();
                managerAssessmentModelArrayListRealmList.clear();
                for (int j = 0; j < managerAssessmentModelArrayListList.size(); j++) {
                    ManagerAssessmentModel managerAssessmentModelArrayListItem = managerAssessmentModelArrayListList.get(j);
                    ManagerAssessmentModel cachemanagerAssessmentModelArrayList = (ManagerAssessmentModel) cache.get(managerAssessmentModelArrayListItem);
                    if (cachemanagerAssessmentModelArrayList != null) {
                        managerAssessmentModelArrayListRealmList.add(cachemanagerAssessmentModelArrayList);
                    } else {
                        managerAssessmentModelArrayListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.ManagerAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(ManagerAssessmentModel.class), managerAssessmentModelArrayListItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // unAssessedArrayList has the same element type as the previous list, so a
            // ManagerAssessmentModel listed in both is copied only once.
            RealmList<ManagerAssessmentModel> unAssessedArrayListList = newObject.realmGet$unAssessedArrayList();
            if (unAssessedArrayListList != null) {
                RealmList<ManagerAssessmentModel> unAssessedArrayListRealmList = realmObject.realmGet$unAssessedArrayList();
                unAssessedArrayListRealmList.clear();
                for (int j = 0; j < unAssessedArrayListList.size(); j++) {
                    ManagerAssessmentModel unAssessedArrayListItem = unAssessedArrayListList.get(j);
                    ManagerAssessmentModel cacheunAssessedArrayList = (ManagerAssessmentModel) cache.get(unAssessedArrayListItem);
                    if (cacheunAssessedArrayList != null) {
                        unAssessedArrayListRealmList.add(cacheunAssessedArrayList);
                    } else {
                        unAssessedArrayListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.ManagerAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(ManagerAssessmentModel.class), unAssessedArrayListItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // The driverBehaviorList elements are copied through DriverBehaviorGraphDataModel's
            // proxy, and each result is appended at the same position it held in the source.
            RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = newObject.realmGet$driverBehaviorList();
            if (driverBehaviorListList != null) {
                RealmList<DriverBehaviorGraphDataModel> driverBehaviorListRealmList = realmObject.realmGet$driverBehaviorList();
                driverBehaviorListRealmList.clear();
                for (int j = 0; j < driverBehaviorListList.size(); j++) {
                    DriverBehaviorGraphDataModel driverBehaviorListItem = driverBehaviorListList.get(j);
                    DriverBehaviorGraphDataModel cachedriverBehaviorList = (DriverBehaviorGraphDataModel) cache.get(driverBehaviorListItem);
                    if (cachedriverBehaviorList != null) {
                        driverBehaviorListRealmList.add(cachedriverBehaviorList);
                    } else {
                        driverBehaviorListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.DriverBehaviorGraphDataModelColumnInfo) realm.getSchema().getColumnInfo(DriverBehaviorGraphDataModel.class), driverBehaviorListItem, update, cache, flags));
                    }
                }
            }
        }

        {
            // telematicsList is filled last. Its elements may already be cached from
            // driverBehaviorList, in which case they are linked without a further copy.
            RealmList<DriverBehaviorGraphDataModel> telematicsListList = newObject.realmGet$telematicsList();
            if (telematicsListList != null) {
                RealmList<DriverBehaviorGraphDataModel> telematicsListRealmList = realmObject.realmGet$telematicsList();
                telematicsListRealmList.clear();
                for (int j = 0; j < telematicsListList.size(); j++) {
                    DriverBehaviorGraphDataModel telematicsListItem = telematicsListList.get(j);
                    DriverBehaviorGraphDataModel cachetelematicsList = (DriverBehaviorGraphDataModel) cache.get(telematicsListItem);
                    if (cachetelematicsList != null) {
                        telematicsListRealmList.add(cachetelematicsList);
                    } else {
                        telematicsListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.DriverBehaviorGraphDataModelColumnInfo) realm.getSchema().getColumnInfo(DriverBehaviorGraphDataModel.class), telematicsListItem, update, cache, flags));
                    }
                }
            }
        }

        // Returns the new proxy, not newObject. Callers must use the returned instance to work
        // with the managed data.
        return realmObject;
    }

    /**
     * Writes object and the linked objects it reaches as new rows directly through the table,
     * without building proxies, and returns the object key of this row. The cache maps each
     * handled model object to its row key and is shared with the linked types' insert, so an
     * object reached twice gets one row.
     */
    public static long insert(Realm realm, ActionBeaconGraphActivityDataModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not inserted again. Its existing key is
        // returned, and it is not added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        // The row is created empty and recorded in the cache before any list is written. A linked
        // object that points back here then finds this key instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = object.realmGet$knowledgeTestGraphDataList();
        if (knowledgeTestGraphDataListList != null) {
            // The OsList is bound to this new row and column. For a null source list no OsList is
            // made, and the column stays as the new row created it.
            OsList knowledgeTestGraphDataListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.knowledgeTestGraphDataListColKey);
            for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                // A cache hit reuses the row key written earlier in this operation. A miss inserts
                // the element through its own proxy, which also records it in the cache.
                Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                if (cacheItemIndexknowledgeTestGraphDataList == null) {
                    cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, knowledgeTestGraphDataListItem, cache);
                }
                // addRow appends, so the stored order matches the order in which the source list
                // is iterated.
                knowledgeTestGraphDataListOsList.addRow(cacheItemIndexknowledgeTestGraphDataList);
            }
        }

        // Same steps for selfAssessmentModelArrayList: a key is looked up or inserted for each
        // element and appended in the source order.
        RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = object.realmGet$selfAssessmentModelArrayList();
        if (selfAssessmentModelArrayListList != null) {
            OsList selfAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selfAssessmentModelArrayListColKey);
            for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                if (cacheItemIndexselfAssessmentModelArrayList == null) {
                    cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, selfAssessmentModelArrayListItem, cache);
                }
                selfAssessmentModelArrayListOsList.addRow(cacheItemIndexselfAssessmentModelArrayList);
            }
        }

        // The manager assessment elements are inserted through ManagerAssessmentModel's proxy when
        // they are not yet in the cache.
        RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = object.realmGet$managerAssessmentModelArrayList();
        if (managerAssessmentModelArrayListList != null) {
            OsList managerAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerAssessmentModelArrayListColKey);
            for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                    cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, managerAssessmentModelArrayListItem, cache);
                }
                managerAssessmentModelArrayListOsList.addRow(cacheItemIndexmanagerAssessmentModelArrayList);
            }
        }

        RealmList<ManagerAssessmentModel> unAssessedArrayListList = object.realmGet$unAssessedArrayList();
        if (unAssessedArrayListList != null) {
            OsList unAssessedArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unAssessedArrayListColKey);
            for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                if (cacheItemIndexunAssessedArrayList == null) {
                    cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, unAssessedArrayListItem, cache);
                }
                unAssessedArrayListOsList.addRow(cacheItemIndexunAssessedArrayList);
            }
        }

        // The driverBehaviorList elements are inserted through DriverBehaviorGraphDataModel's
        // proxy, and the keys they return are appended here.
        RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = object.realmGet$driverBehaviorList();
        if (driverBehaviorListList != null) {
            OsList driverBehaviorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.driverBehaviorListColKey);
            for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                if (cacheItemIndexdriverBehaviorList == null) {
                    cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, driverBehaviorListItem, cache);
                }
                driverBehaviorListOsList.addRow(cacheItemIndexdriverBehaviorList);
            }
        }

        RealmList<DriverBehaviorGraphDataModel> telematicsListList = object.realmGet$telematicsList();
        if (telematicsListList != null) {
            OsList telematicsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.telematicsListColKey);
            for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                if (cacheItemIndextelematicsList == null) {
                    cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, telematicsListItem, cache);
                }
                telematicsListOsList.addRow(cacheItemIndextelematicsList);
            }
        }

        // A null title is not written, which leaves the column as the new row had it.
        // insertOrUpdate writes an explicit null instead.
        String realmGet$skillPathTitle = object.realmGet$skillPathTitle();
        if (realmGet$skillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, realmGet$skillPathTitle, false);
        }
        // totalBeacons is always written, widened from int to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsColKey, rowIndex, object.realmGet$totalBeacons(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert, but
     * resolves the table, the native pointer and the column info once for the whole batch. Objects
     * already in the cache are skipped entirely, so duplicates in the iterator produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        ActionBeaconGraphActivityDataModel object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is an ActionBeaconGraphActivityDataModel. Any other
            // model type throws ClassCastException, and the rows already inserted in this batch
            // remain.
            object = (ActionBeaconGraphActivityDataModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm file is recorded under its existing key, so
                // later links to it in this batch resolve without a new row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Created and cached before the lists, as in the single-object insert, so a
            // back-reference from a linked object reuses this key.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = object.realmGet$knowledgeTestGraphDataList();
            if (knowledgeTestGraphDataListList != null) {
                OsList knowledgeTestGraphDataListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.knowledgeTestGraphDataListColKey);
                for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                    Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                    if (cacheItemIndexknowledgeTestGraphDataList == null) {
                        cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, knowledgeTestGraphDataListItem, cache);
                    }
                    knowledgeTestGraphDataListOsList.addRow(cacheItemIndexknowledgeTestGraphDataList);
                }
            }

            RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = object.realmGet$selfAssessmentModelArrayList();
            if (selfAssessmentModelArrayListList != null) {
                OsList selfAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selfAssessmentModelArrayListColKey);
                for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                    Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                    if (cacheItemIndexselfAssessmentModelArrayList == null) {
                        cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, selfAssessmentModelArrayListItem, cache);
                    }
                    selfAssessmentModelArrayListOsList.addRow(cacheItemIndexselfAssessmentModelArrayList);
                }
            }

            RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = object.realmGet$managerAssessmentModelArrayList();
            if (managerAssessmentModelArrayListList != null) {
                OsList managerAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerAssessmentModelArrayListColKey);
                for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                    Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                    if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                        cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, managerAssessmentModelArrayListItem, cache);
                    }
                    managerAssessmentModelArrayListOsList.addRow(cacheItemIndexmanagerAssessmentModelArrayList);
                }
            }

            RealmList<ManagerAssessmentModel> unAssessedArrayListList = object.realmGet$unAssessedArrayList();
            if (unAssessedArrayListList != null) {
                OsList unAssessedArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unAssessedArrayListColKey);
                for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                    Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                    if (cacheItemIndexunAssessedArrayList == null) {
                        cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, unAssessedArrayListItem, cache);
                    }
                    unAssessedArrayListOsList.addRow(cacheItemIndexunAssessedArrayList);
                }
            }

            RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = object.realmGet$driverBehaviorList();
            if (driverBehaviorListList != null) {
                OsList driverBehaviorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.driverBehaviorListColKey);
                for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                    Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                    if (cacheItemIndexdriverBehaviorList == null) {
                        cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, driverBehaviorListItem, cache);
                    }
                    driverBehaviorListOsList.addRow(cacheItemIndexdriverBehaviorList);
                }
            }

            RealmList<DriverBehaviorGraphDataModel> telematicsListList = object.realmGet$telematicsList();
            if (telematicsListList != null) {
                OsList telematicsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.telematicsListColKey);
                for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                    Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                    if (cacheItemIndextelematicsList == null) {
                        cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, telematicsListItem, cache);
                    }
                    telematicsListOsList.addRow(cacheItemIndextelematicsList);
                }
            }

            // As in insert, a null title is not written and totalBeacons always is.
            String realmGet$skillPathTitle = object.realmGet$skillPathTitle();
            if (realmGet$skillPathTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, realmGet$skillPathTitle, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsColKey, rowIndex, object.realmGet$totalBeacons(), false);
        }
    }

    /**
     * Works like insert, but each list is reconciled against the row's current list, linked
     * elements go through their types' insertOrUpdate, and a null title is written as an explicit
     * null. The row is always created fresh with OsObject.createRow, and no lookup of an existing
     * row is made.
     */
    public static long insertOrUpdate(Realm realm, ActionBeaconGraphActivityDataModel object, Map<RealmModel,Long> cache) {
        // A managed object from this Realm file returns its own key, and nothing is written to it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // The OsList is made before the source list is read, because its current size decides
        // which branch runs below.
        OsList knowledgeTestGraphDataListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.knowledgeTestGraphDataListColKey);
        RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = object.realmGet$knowledgeTestGraphDataList();
        // Equal sizes overwrite positions in place. A source of 2 against a stored 2 makes
        // setRow(0) and setRow(1), with no removal.
        if (knowledgeTestGraphDataListList != null && knowledgeTestGraphDataListList.size() == knowledgeTestGraphDataListOsList.size()) {
            // Replace all items in the list
            int objects = knowledgeTestGraphDataListList.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel knowledgeTestGraphDataListItem = knowledgeTestGraphDataListList.get(i);
                Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                if (cacheItemIndexknowledgeTestGraphDataList == null) {
                    // A cache miss recurses with insertOrUpdate, so nested objects are also
                    // reconciled rather than plainly inserted.
                    cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                }
                knowledgeTestGraphDataListOsList.setRow(i, cacheItemIndexknowledgeTestGraphDataList);
            }
        } else {
            // Delete all of the existing elements and replace them
            knowledgeTestGraphDataListOsList.removeAll();
            // A null source list leaves the column empty after removeAll, whereas insert leaves
            // the column untouched when the list is null.
            if (knowledgeTestGraphDataListList != null) {
                for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                    Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                    if (cacheItemIndexknowledgeTestGraphDataList == null) {
                        cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                    }
                    knowledgeTestGraphDataListOsList.addRow(cacheItemIndexknowledgeTestGraphDataList);
                }
            }
        }

        // The same reconcile step for selfAssessmentModelArrayList: the stored size against the
        // source size picks setRow or removeAll plus addRow.
        OsList selfAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selfAssessmentModelArrayListColKey);
        RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = object.realmGet$selfAssessmentModelArrayList();
        if (selfAssessmentModelArrayListList != null && selfAssessmentModelArrayListList.size() == selfAssessmentModelArrayListOsList.size()) {
            // Replace all items in the list
            int objects = selfAssessmentModelArrayListList.size();
            for (int i = 0; i < objects; i++) {
                SelfAssessmentModel selfAssessmentModelArrayListItem = selfAssessmentModelArrayListList.get(i);
                Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                if (cacheItemIndexselfAssessmentModelArrayList == null) {
                    cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                }
                selfAssessmentModelArrayListOsList.setRow(i, cacheItemIndexselfAssessmentModelArrayList);
            }
        } else {
            // Delete all of the existing elements and replace them
            selfAssessmentModelArrayListOsList.removeAll();
            if (selfAssessmentModelArrayListList != null) {
                for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                    Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                    if (cacheItemIndexselfAssessmentModelArrayList == null) {
                        cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                    }
                    selfAssessmentModelArrayListOsList.addRow(cacheItemIndexselfAssessmentModelArrayList);
                }
            }
        }

        // The manager assessment list is reconciled in the same way, with uncached elements passed
        // to ManagerAssessmentModel's insertOrUpdate.
        OsList managerAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerAssessmentModelArrayListColKey);
        RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = object.realmGet$managerAssessmentModelArrayList();
        if (managerAssessmentModelArrayListList != null && managerAssessmentModelArrayListList.size() == managerAssessmentModelArrayListOsList.size()) {
            // Replace all items in the list
            int objects = managerAssessmentModelArrayListList.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel managerAssessmentModelArrayListItem = managerAssessmentModelArrayListList.get(i);
                Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                    cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                }
                managerAssessmentModelArrayListOsList.setRow(i, cacheItemIndexmanagerAssessmentModelArrayList);
            }
        } else {
            // Delete all of the existing elements and replace them
            managerAssessmentModelArrayListOsList.removeAll();
            if (managerAssessmentModelArrayListList != null) {
                for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                    Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                    if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                        cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                    }
                    managerAssessmentModelArrayListOsList.addRow(cacheItemIndexmanagerAssessmentModelArrayList);
                }
            }
        }

        // unAssessedArrayList uses the same cache, so a ManagerAssessmentModel already handled for
        // the previous list is linked by its stored key.
        OsList unAssessedArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unAssessedArrayListColKey);
        RealmList<ManagerAssessmentModel> unAssessedArrayListList = object.realmGet$unAssessedArrayList();
        if (unAssessedArrayListList != null && unAssessedArrayListList.size() == unAssessedArrayListOsList.size()) {
            // Replace all items in the list
            int objects = unAssessedArrayListList.size();
            for (int i = 0; i < objects; i++) {
                ManagerAssessmentModel unAssessedArrayListItem = unAssessedArrayListList.get(i);
                Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                if (cacheItemIndexunAssessedArrayList == null) {
                    cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                }
                unAssessedArrayListOsList.setRow(i, cacheItemIndexunAssessedArrayList);
            }
        } else {
            // Delete all of the existing elements and replace them
            unAssessedArrayListOsList.removeAll();
            if (unAssessedArrayListList != null) {
                for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                    Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                    if (cacheItemIndexunAssessedArrayList == null) {
                        cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                    }
                    unAssessedArrayListOsList.addRow(cacheItemIndexunAssessedArrayList);
                }
            }
        }

        // driverBehaviorList is reconciled next, with DriverBehaviorGraphDataModel's
        // insertOrUpdate handling uncached elements.
        OsList driverBehaviorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.driverBehaviorListColKey);
        RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = object.realmGet$driverBehaviorList();
        if (driverBehaviorListList != null && driverBehaviorListList.size() == driverBehaviorListOsList.size()) {
            // Replace all items in the list
            int objects = driverBehaviorListList.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel driverBehaviorListItem = driverBehaviorListList.get(i);
                Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                if (cacheItemIndexdriverBehaviorList == null) {
                    cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                }
                driverBehaviorListOsList.setRow(i, cacheItemIndexdriverBehaviorList);
            }
        } else {
            // Delete all of the existing elements and replace them
            driverBehaviorListOsList.removeAll();
            if (driverBehaviorListList != null) {
                for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                    Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                    if (cacheItemIndexdriverBehaviorList == null) {
                        cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                    }
                    driverBehaviorListOsList.addRow(cacheItemIndexdriverBehaviorList);
                }
            }
        }

        // telematicsList is reconciled last. Its elements may already carry cached keys from
        // driverBehaviorList.
        OsList telematicsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.telematicsListColKey);
        RealmList<DriverBehaviorGraphDataModel> telematicsListList = object.realmGet$telematicsList();
        if (telematicsListList != null && telematicsListList.size() == telematicsListOsList.size()) {
            // Replace all items in the list
            int objects = telematicsListList.size();
            for (int i = 0; i < objects; i++) {
                DriverBehaviorGraphDataModel telematicsListItem = telematicsListList.get(i);
                Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                if (cacheItemIndextelematicsList == null) {
                    cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                }
                telematicsListOsList.setRow(i, cacheItemIndextelematicsList);
            }
        } else {
            // Delete all of the existing elements and replace them
            telematicsListOsList.removeAll();
            if (telematicsListList != null) {
                for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                    Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                    if (cacheItemIndextelematicsList == null) {
                        cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                    }
                    telematicsListOsList.addRow(cacheItemIndextelematicsList);
                }
            }
        }

        // Writing null explicitly means the title column always matches the source title, null
        // included.
        String realmGet$skillPathTitle = object.realmGet$skillPathTitle();
        if (realmGet$skillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, realmGet$skillPathTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, false);
        }
        // totalBeacons has no null case and is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsColKey, rowIndex, object.realmGet$totalBeacons(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to every object from the iterator, resolving
     * the table, the native pointer and the column info once. Objects already in the cache are
     * skipped, and managed objects from this Realm file are recorded under their existing keys
     * without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        ActionBeaconGraphActivityDataModel object = null;
        while (objects.hasNext()) {
            // Each element must be an ActionBeaconGraphActivityDataModel, or this cast throws and
            // leaves the earlier rows of the batch written.
            object = (ActionBeaconGraphActivityDataModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A fresh row is created for every object that reaches this point, and it is cached
            // before the lists so that cycles resolve to it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList knowledgeTestGraphDataListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.knowledgeTestGraphDataListColKey);
            RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = object.realmGet$knowledgeTestGraphDataList();
            // The loop bound is named objectsSize because objects already names the iterator
            // parameter in this method.
            if (knowledgeTestGraphDataListList != null && knowledgeTestGraphDataListList.size() == knowledgeTestGraphDataListOsList.size()) {
                // Replace all items in the list
                int objectsSize = knowledgeTestGraphDataListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    SelfAssessmentModel knowledgeTestGraphDataListItem = knowledgeTestGraphDataListList.get(i);
                    Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                    if (cacheItemIndexknowledgeTestGraphDataList == null) {
                        cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                    }
                    knowledgeTestGraphDataListOsList.setRow(i, cacheItemIndexknowledgeTestGraphDataList);
                }
            } else {
                // Delete all of the existing elements and replace them
                knowledgeTestGraphDataListOsList.removeAll();
                if (knowledgeTestGraphDataListList != null) {
                    for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                        Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                        if (cacheItemIndexknowledgeTestGraphDataList == null) {
                            cacheItemIndexknowledgeTestGraphDataList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                        }
                        knowledgeTestGraphDataListOsList.addRow(cacheItemIndexknowledgeTestGraphDataList);
                    }
                }
            }

            OsList selfAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selfAssessmentModelArrayListColKey);
            RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = object.realmGet$selfAssessmentModelArrayList();
            if (selfAssessmentModelArrayListList != null && selfAssessmentModelArrayListList.size() == selfAssessmentModelArrayListOsList.size()) {
                // Replace all items in the list
                int objectsSize = selfAssessmentModelArrayListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    SelfAssessmentModel selfAssessmentModelArrayListItem = selfAssessmentModelArrayListList.get(i);
                    Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                    if (cacheItemIndexselfAssessmentModelArrayList == null) {
                        cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                    }
                    selfAssessmentModelArrayListOsList.setRow(i, cacheItemIndexselfAssessmentModelArrayList);
                }
            } else {
                // Delete all of the existing elements and replace them
                selfAssessmentModelArrayListOsList.removeAll();
                if (selfAssessmentModelArrayListList != null) {
                    for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                        Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                        if (cacheItemIndexselfAssessmentModelArrayList == null) {
                            cacheItemIndexselfAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                        }
                        selfAssessmentModelArrayListOsList.addRow(cacheItemIndexselfAssessmentModelArrayList);
                    }
                }
            }

            OsList managerAssessmentModelArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerAssessmentModelArrayListColKey);
            RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = object.realmGet$managerAssessmentModelArrayList();
            if (managerAssessmentModelArrayListList != null && managerAssessmentModelArrayListList.size() == managerAssessmentModelArrayListOsList.size()) {
                // Replace all items in the list
                int objectsSize = managerAssessmentModelArrayListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ManagerAssessmentModel managerAssessmentModelArrayListItem = managerAssessmentModelArrayListList.get(i);
                    Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                    if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                        cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                    }
                    managerAssessmentModelArrayListOsList.setRow(i, cacheItemIndexmanagerAssessmentModelArrayList);
                }
            } else {
                // Delete all of the existing elements and replace them
                managerAssessmentModelArrayListOsList.removeAll();
                if (managerAssessmentModelArrayListList != null) {
                    for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                        Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                        if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                            cacheItemIndexmanagerAssessmentModelArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                        }
                        managerAssessmentModelArrayListOsList.addRow(cacheItemIndexmanagerAssessmentModelArrayList);
                    }
                }
            }

            OsList unAssessedArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unAssessedArrayListColKey);
            RealmList<ManagerAssessmentModel> unAssessedArrayListList = object.realmGet$unAssessedArrayList();
            if (unAssessedArrayListList != null && unAssessedArrayListList.size() == unAssessedArrayListOsList.size()) {
                // Replace all items in the list
                int objectsSize = unAssessedArrayListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ManagerAssessmentModel unAssessedArrayListItem = unAssessedArrayListList.get(i);
                    Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                    if (cacheItemIndexunAssessedArrayList == null) {
                        cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                    }
                    unAssessedArrayListOsList.setRow(i, cacheItemIndexunAssessedArrayList);
                }
            } else {
                // Delete all of the existing elements and replace them
                unAssessedArrayListOsList.removeAll();
                if (unAssessedArrayListList != null) {
                    for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                        Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                        if (cacheItemIndexunAssessedArrayList == null) {
                            cacheItemIndexunAssessedArrayList = uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                        }
                        unAssessedArrayListOsList.addRow(cacheItemIndexunAssessedArrayList);
                    }
                }
            }

            OsList driverBehaviorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.driverBehaviorListColKey);
            RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = object.realmGet$driverBehaviorList();
            if (driverBehaviorListList != null && driverBehaviorListList.size() == driverBehaviorListOsList.size()) {
                // Replace all items in the list
                int objectsSize = driverBehaviorListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DriverBehaviorGraphDataModel driverBehaviorListItem = driverBehaviorListList.get(i);
                    Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                    if (cacheItemIndexdriverBehaviorList == null) {
                        cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                    }
                    driverBehaviorListOsList.setRow(i, cacheItemIndexdriverBehaviorList);
                }
            } else {
                // Delete all of the existing elements and replace them
                driverBehaviorListOsList.removeAll();
                if (driverBehaviorListList != null) {
                    for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                        Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                        if (cacheItemIndexdriverBehaviorList == null) {
                            cacheItemIndexdriverBehaviorList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                        }
                        driverBehaviorListOsList.addRow(cacheItemIndexdriverBehaviorList);
                    }
                }
            }

            OsList telematicsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.telematicsListColKey);
            RealmList<DriverBehaviorGraphDataModel> telematicsListList = object.realmGet$telematicsList();
            if (telematicsListList != null && telematicsListList.size() == telematicsListOsList.size()) {
                // Replace all items in the list
                int objectsSize = telematicsListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DriverBehaviorGraphDataModel telematicsListItem = telematicsListList.get(i);
                    Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                    if (cacheItemIndextelematicsList == null) {
                        cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                    }
                    telematicsListOsList.setRow(i, cacheItemIndextelematicsList);
                }
            } else {
                // Delete all of the existing elements and replace them
                telematicsListOsList.removeAll();
                if (telematicsListList != null) {
                    for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                        Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                        if (cacheItemIndextelematicsList == null) {
                            cacheItemIndextelematicsList = uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                        }
                        telematicsListOsList.addRow(cacheItemIndextelematicsList);
                    }
                }
            }

            // The title is set to the source value or an explicit null, and totalBeacons follows.
            String realmGet$skillPathTitle = object.realmGet$skillPathTitle();
            if (realmGet$skillPathTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, realmGet$skillPathTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skillPathTitleColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsColKey, rowIndex, object.realmGet$totalBeacons(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and, recursively, of its linked objects down to
     * maxDepth. It returns null past that depth or for a null input. The cache maps each managed
     * object to its standalone copy and the shallowest depth at which that copy was filled, so
     * shared and cyclic references reuse one copy.
     */
    public static ActionBeaconGraphActivityDataModel createDetachedCopy(ActionBeaconGraphActivityDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, this object is copied at depth 0 and its list elements at depth 1, and
        // those elements get null lists. A direct call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActionBeaconGraphActivityDataModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ActionBeaconGraphActivityDataModel();
            // Caching before the fields are filled lets a cycle that leads back to this object
            // return the same standalone instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActionBeaconGraphActivityDataModel) cachedObject.object;
            }
            standaloneObject = (ActionBeaconGraphActivityDataModel) cachedObject.object;
            // The recorded depth is lowered before the refill, so later visits at this depth or
            // deeper stop at the early return.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit, the lists are set to null rather than emptied, which marks them as
        // not copied.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$knowledgeTestGraphDataList(null);
        } else {
            // Below the limit, a fresh list is set first and then read back, so the elements are
            // added to the standalone object's own list.
            standaloneObject.realmSet$knowledgeTestGraphDataList(new RealmList<SelfAssessmentModel>());
            RealmList<SelfAssessmentModel> managedknowledgeTestGraphDataListList = realmObject.realmGet$knowledgeTestGraphDataList();
            RealmList<SelfAssessmentModel> standaloneknowledgeTestGraphDataListList = standaloneObject.realmGet$knowledgeTestGraphDataList();
            final int size = managedknowledgeTestGraphDataListList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at currentDepth + 1. Because this branch runs only when
                // currentDepth is below maxDepth, that depth never exceeds maxDepth, so the depth
                // check never returns null here.
                standaloneknowledgeTestGraphDataListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.createDetachedCopy(managedknowledgeTestGraphDataListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$selfAssessmentModelArrayList(null);
        } else {
            // selfAssessmentModelArrayList is copied the same way, and the shared cache makes an
            // element found in both SelfAssessmentModel lists one standalone object.
            standaloneObject.realmSet$selfAssessmentModelArrayList(new RealmList<SelfAssessmentModel>());
            RealmList<SelfAssessmentModel> managedselfAssessmentModelArrayListList = realmObject.realmGet$selfAssessmentModelArrayList();
            RealmList<SelfAssessmentModel> standaloneselfAssessmentModelArrayListList = standaloneObject.realmGet$selfAssessmentModelArrayList();
            final int size = managedselfAssessmentModelArrayListList.size();
            for (int i = 0; i < size; i++) {
                standaloneselfAssessmentModelArrayListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.createDetachedCopy(managedselfAssessmentModelArrayListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$managerAssessmentModelArrayList(null);
        } else {
            // Manager assessment elements are detached through ManagerAssessmentModel's proxy at
            // the next depth.
            standaloneObject.realmSet$managerAssessmentModelArrayList(new RealmList<ManagerAssessmentModel>());
            RealmList<ManagerAssessmentModel> managedmanagerAssessmentModelArrayListList = realmObject.realmGet$managerAssessmentModelArrayList();
            RealmList<ManagerAssessmentModel> standalonemanagerAssessmentModelArrayListList = standaloneObject.realmGet$managerAssessmentModelArrayList();
            final int size = managedmanagerAssessmentModelArrayListList.size();
            for (int i = 0; i < size; i++) {
                standalonemanagerAssessmentModelArrayListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.createDetachedCopy(managedmanagerAssessmentModelArrayListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$unAssessedArrayList(null);
        } else {
            // unAssessedArrayList is rebuilt from an empty list. Refilling a cached copy at a
            // lower depth therefore replaces, rather than extends, its earlier contents.
            standaloneObject.realmSet$unAssessedArrayList(new RealmList<ManagerAssessmentModel>());
            RealmList<ManagerAssessmentModel> managedunAssessedArrayListList = realmObject.realmGet$unAssessedArrayList();
            RealmList<ManagerAssessmentModel> standaloneunAssessedArrayListList = standaloneObject.realmGet$unAssessedArrayList();
            final int size = managedunAssessedArrayListList.size();
            for (int i = 0; i < size; i++) {
                standaloneunAssessedArrayListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.createDetachedCopy(managedunAssessedArrayListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$driverBehaviorList(null);
        } else {
            // driverBehaviorList elements are detached through DriverBehaviorGraphDataModel's
            // proxy with the same depth bookkeeping.
            standaloneObject.realmSet$driverBehaviorList(new RealmList<DriverBehaviorGraphDataModel>());
            RealmList<DriverBehaviorGraphDataModel> manageddriverBehaviorListList = realmObject.realmGet$driverBehaviorList();
            RealmList<DriverBehaviorGraphDataModel> standalonedriverBehaviorListList = standaloneObject.realmGet$driverBehaviorList();
            final int size = manageddriverBehaviorListList.size();
            for (int i = 0; i < size; i++) {
                standalonedriverBehaviorListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.createDetachedCopy(manageddriverBehaviorListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$telematicsList(null);
        } else {
            // telematicsList is handled last, like the other lists, with null at the limit and
            // recursive copies below it.
            standaloneObject.realmSet$telematicsList(new RealmList<DriverBehaviorGraphDataModel>());
            RealmList<DriverBehaviorGraphDataModel> managedtelematicsListList = realmObject.realmGet$telematicsList();
            RealmList<DriverBehaviorGraphDataModel> standalonetelematicsListList = standaloneObject.realmGet$telematicsList();
            final int size = managedtelematicsListList.size();
            for (int i = 0; i < size; i++) {
                standalonetelematicsListList.add(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.createDetachedCopy(managedtelematicsListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        // The scalars are copied at every depth, including the limit, so even the deepest copies
        // carry their title and beacon count.
        standaloneObject.realmSet$skillPathTitle(realmObject.realmGet$skillPathTitle());
        standaloneObject.realmSet$totalBeacons(realmObject.realmGet$totalBeacons());

        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed marker and is not read further.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActionBeaconGraphActivityDataModel = proxy[");
        stringBuilder.append("{knowledgeTestGraphDataList:");
        // A list of three items prints as RealmList<SelfAssessmentModel>[3].
        stringBuilder.append("RealmList<SelfAssessmentModel>[").append(realmGet$knowledgeTestGraphDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfAssessmentModelArrayList:");
        stringBuilder.append("RealmList<SelfAssessmentModel>[").append(realmGet$selfAssessmentModelArrayList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerAssessmentModelArrayList:");
        stringBuilder.append("RealmList<ManagerAssessmentModel>[").append(realmGet$managerAssessmentModelArrayList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unAssessedArrayList:");
        stringBuilder.append("RealmList<ManagerAssessmentModel>[").append(realmGet$unAssessedArrayList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverBehaviorList:");
        stringBuilder.append("RealmList<DriverBehaviorGraphDataModel>[").append(realmGet$driverBehaviorList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telematicsList:");
        stringBuilder.append("RealmList<DriverBehaviorGraphDataModel>[").append(realmGet$telematicsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skillPathTitle:");
        // A null title prints as the text null.
        stringBuilder.append(realmGet$skillPathTitle() != null ? realmGet$skillPathTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalBeacons:");
        stringBuilder.append(realmGet$totalBeacons());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half. Key 5 gives 5, while key
        // 4294967297, whose upper and lower halves are both 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check compares getClass rather than using instanceof, so a plain unmanaged model
        // instance is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy aActionBeaconGraphActivityDataModel = (uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActionBeaconGraphActivityDataModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object over the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different versions of the same file are unequal, even when they name the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActionBeaconGraphActivityDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper string and version checks have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aActionBeaconGraphActivityDataModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
