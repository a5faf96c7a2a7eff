/*
 * Maps the ActionBeaconGraphActivityDataModel class onto a Realm table with eight columns: six
 * link lists pointing at SelfAssessmentModel, ManagerAssessmentModel and
 * DriverBehaviorGraphDataModel rows, one nullable string and one required integer. The instance
 * accessors read and write the backing Row through column indices kept in a ColumnInfo, and they
 * work only after realm$injectObjectContext has filled in the ProxyState. The static methods cover
 * three jobs. createRealmObjectSchema, initTable and validateTable build or check the schema.
 * copyOrUpdate/copy and the native insert/insertOrUpdate move unmanaged objects into a Realm, and
 * createDetachedCopy turns managed objects back into plain ones. Each of these copy paths passes
 * an identity map through its nested calls, so an object reached twice ends up as one row or one
 * copy.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel;

/**
 * Each instance is bound to one row. Its getters and setters go through proxyState and columnInfo
 * instead of the inherited fields, and equals and hashCode use the row's Realm path, table name
 * and row index.
 */
public class ActionBeaconGraphActivityDataModelRealmProxy extends ActionBeaconGraphActivityDataModel
    implements RealmObjectProxy, ActionBeaconGraphActivityDataModelRealmProxyInterface {

    /**
     * Caches the column position of each of the eight fields. Each position is resolved by name
     * once per ColumnInfo, so the accessors and native writers index straight into the row instead
     * of searching by name on every call.
     */
    static final class ActionBeaconGraphActivityDataModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field is read by the accessors and native writers below. A stale or wrong
         * value would make them read or write some other column of the same row, so these fields
         * must match the table they were resolved against.
         */
        public long knowledgeTestGraphDataListIndex;
        public long selfAssessmentModelArrayListIndex;
        public long managerAssessmentModelArrayListIndex;
        public long unAssessedArrayListIndex;
        public long driverBehaviorListIndex;
        public long telematicsListIndex;
        public long skillPathTitleIndex;
        public long totalBeaconsIndex;

        /**
         * Each field name is resolved against the given table with getValidColumnIndex. The
         * assignment expression both stores the index in its field and returns it, so the same
         * number goes into the map under that name and the two views cannot drift apart.
         */
        ActionBeaconGraphActivityDataModelColumnInfo(String path, Table table) {
            // The capacity of 8 is only a starting size for the eight entries. HashMap still
            // resizes past its load factor, so adding a field here needs no change to this number.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            indicesMap.put("knowledgeTestGraphDataList", this.knowledgeTestGraphDataListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "knowledgeTestGraphDataList"));
            indicesMap.put("selfAssessmentModelArrayList", this.selfAssessmentModelArrayListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "selfAssessmentModelArrayList"));
            indicesMap.put("managerAssessmentModelArrayList", this.managerAssessmentModelArrayListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "managerAssessmentModelArrayList"));
            indicesMap.put("unAssessedArrayList", this.unAssessedArrayListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "unAssessedArrayList"));
            indicesMap.put("driverBehaviorList", this.driverBehaviorListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "driverBehaviorList"));
            indicesMap.put("telematicsList", this.telematicsListIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "telematicsList"));
            indicesMap.put("skillPathTitle", this.skillPathTitleIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "skillPathTitle"));
            indicesMap.put("totalBeacons", this.totalBeaconsIndex = getValidColumnIndex(
                    path, table, "ActionBeaconGraphActivityDataModel", "totalBeacons"));

            // Hands the name-to-index map to the ColumnInfo base class. copyColumnInfoFrom passes
            // another instance's map through the same setter, so both paths keep the map in step
            // with the index fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place with those of another instance. Any proxy
         * that already holds this object in its columnInfo field sees the new positions without
         * being rebuilt. The cast throws ClassCastException if other was built for a different
         * model class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ActionBeaconGraphActivityDataModelColumnInfo otherInfo = (ActionBeaconGraphActivityDataModelColumnInfo) other;
            this.knowledgeTestGraphDataListIndex = otherInfo.knowledgeTestGraphDataListIndex;
            this.selfAssessmentModelArrayListIndex = otherInfo.selfAssessmentModelArrayListIndex;
            this.managerAssessmentModelArrayListIndex = otherInfo.managerAssessmentModelArrayListIndex;
            this.unAssessedArrayListIndex = otherInfo.unAssessedArrayListIndex;
            this.driverBehaviorListIndex = otherInfo.driverBehaviorListIndex;
            this.telematicsListIndex = otherInfo.telematicsListIndex;
            this.skillPathTitleIndex = otherInfo.skillPathTitleIndex;
            this.totalBeaconsIndex = otherInfo.totalBeaconsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() to this type so callers need no cast. The class
         * declares Cloneable, which Object.clone requires if the call reaches it.
         */
        @Override
        public final ActionBeaconGraphActivityDataModelColumnInfo clone() {
            return (ActionBeaconGraphActivityDataModelColumnInfo) super.clone();
        }

    }
    /**
     * Filled in by realm$injectObjectContext from the current object context. Until then it is
     * null, and every accessor that reads an index from it would throw NullPointerException.
     */
    private ActionBeaconGraphActivityDataModelColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing Row, the accept-default-value flag and the excluded
     * field names. It is also null until realm$injectObjectContext runs, and the constructor and
     * every accessor dereference it.
     */
    private ProxyState<ActionBeaconGraphActivityDataModel> proxyState;
    /**
     * These six fields are RealmList wrappers over the row's link lists, one per list field. Each
     * is created on the first get and that same instance is returned afterwards. The list setters
     * fetch their own LinkView and never assign these fields.
     */
    private RealmList<SelfAssessmentModel> knowledgeTestGraphDataListRealmList;
    private RealmList<SelfAssessmentModel> selfAssessmentModelArrayListRealmList;
    private RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListRealmList;
    private RealmList<ManagerAssessmentModel> unAssessedArrayListRealmList;
    private RealmList<DriverBehaviorGraphDataModel> driverBehaviorListRealmList;
    private RealmList<DriverBehaviorGraphDataModel> telematicsListRealmList;

    /**
     * Holds the names of all eight persisted fields, in the same order initTable adds the columns.
     * The list is wrapped unmodifiable so code that reads it cannot add or remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("knowledgeTestGraphDataList");
        fieldNames.add("selfAssessmentModelArrayList");
        fieldNames.add("managerAssessmentModelArrayList");
        fieldNames.add("unAssessedArrayList");
        fieldNames.add("driverBehaviorList");
        fieldNames.add("telematicsList");
        fieldNames.add("skillPathTitle");
        fieldNames.add("totalBeacons");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * When this body runs, proxyState must already be non-null, or this line throws
     * NullPointerException. Marking construction finished moves each setter off its
     * isUnderConstruction branch and onto the branch that calls checkIfValid first.
     */
    ActionBeaconGraphActivityDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, ColumnInfo, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. Because of the null check, a second call does
     * nothing and the first context stays. The cast assumes the context's ColumnInfo was built for
     * this model.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActionBeaconGraphActivityDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the cache test, so even a cached list is not handed out from a
     * Realm that fails that check. The first call wraps the link list at
     * knowledgeTestGraphDataListIndex in a RealmList typed to SelfAssessmentModel. Later calls
     * return that same object.
     */
    @SuppressWarnings("cast")
    public RealmList<SelfAssessmentModel> realmGet$knowledgeTestGraphDataList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (knowledgeTestGraphDataListRealmList != null) {
            return knowledgeTestGraphDataListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.knowledgeTestGraphDataListIndex);
            knowledgeTestGraphDataListRealmList = new RealmList<SelfAssessmentModel>(SelfAssessmentModel.class, linkView, proxyState.getRealm$realm());
            return knowledgeTestGraphDataListRealmList;
        }
    }

    /**
     * Replaces the whole link list with the objects in value; null leaves the list empty. During
     * construction the call does nothing when default values are refused or the field is excluded.
     * An unmanaged list is first rebuilt with each unmanaged item copied in through copyToRealm,
     * while null and managed items are kept as they are. The cast to Realm throws
     * ClassCastException for any other BaseRealm type.
     */
    public void realmSet$knowledgeTestGraphDataList(RealmList<SelfAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("knowledgeTestGraphDataList")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.knowledgeTestGraphDataListIndex);
        // The list is cleared before any element is checked. If an element fails a check below,
        // the list is left holding only the elements linked before it.
        links.clear();
        if (value == null) {
            return;
        }
        // Every element must be managed, still valid, and owned by this exact Realm instance,
        // compared by reference and not by path. Only the target row's index is stored in the link
        // list, so the element's proxy is not kept.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works like the knowledgeTestGraphDataList getter, but reads the column at
     * selfAssessmentModelArrayListIndex. The wrapper is built on the first call and reused on
     * later calls, and the validity check runs every time.
     */
    @SuppressWarnings("cast")
    public RealmList<SelfAssessmentModel> realmGet$selfAssessmentModelArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selfAssessmentModelArrayListRealmList != null) {
            return selfAssessmentModelArrayListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.selfAssessmentModelArrayListIndex);
            selfAssessmentModelArrayListRealmList = new RealmList<SelfAssessmentModel>(SelfAssessmentModel.class, linkView, proxyState.getRealm$realm());
            return selfAssessmentModelArrayListRealmList;
        }
    }

    /**
     * Same replace-all behaviour as the other list setters, for the selfAssessmentModelArrayList
     * column. An unmanaged list is copied into the Realm item by item during construction, and the
     * managed, valid, same-Realm checks apply to every element afterwards.
     */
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.selfAssessmentModelArrayListIndex);
        // The clear comes before the null test, so passing null empties the stored list instead of
        // leaving it unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the link list at managerAssessmentModelArrayListIndex as a RealmList of
     * ManagerAssessmentModel. The result is cached in managerAssessmentModelArrayListRealmList for
     * later calls.
     */
    @SuppressWarnings("cast")
    public RealmList<ManagerAssessmentModel> realmGet$managerAssessmentModelArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (managerAssessmentModelArrayListRealmList != null) {
            return managerAssessmentModelArrayListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.managerAssessmentModelArrayListIndex);
            managerAssessmentModelArrayListRealmList = new RealmList<ManagerAssessmentModel>(ManagerAssessmentModel.class, linkView, proxyState.getRealm$realm());
            return managerAssessmentModelArrayListRealmList;
        }
    }

    /**
     * Replaces the managerAssessmentModelArrayList links. During construction, an unmanaged list's
     * unmanaged items are copied into the Realm first. Each element must then pass the managed,
     * valid and same-Realm checks before its row index is appended, and appending keeps the order
     * of value.
     */
    public void realmSet$managerAssessmentModelArrayList(RealmList<ManagerAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("managerAssessmentModelArrayList")) {
                return;
            }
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.managerAssessmentModelArrayListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the link list at unAssessedArrayListIndex. It holds ManagerAssessmentModel
     * rows, the same target class as managerAssessmentModelArrayList, but in a separate column
     * with its own cached wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<ManagerAssessmentModel> realmGet$unAssessedArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (unAssessedArrayListRealmList != null) {
            return unAssessedArrayListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.unAssessedArrayListIndex);
            unAssessedArrayListRealmList = new RealmList<ManagerAssessmentModel>(ManagerAssessmentModel.class, linkView, proxyState.getRealm$realm());
            return unAssessedArrayListRealmList;
        }
    }

    /**
     * Replaces the unAssessedArrayList links using the same steps as the other list setters. The
     * exclude check uses the literal field name "unAssessedArrayList", so renaming the field means
     * changing that string as well.
     */
    public void realmSet$unAssessedArrayList(RealmList<ManagerAssessmentModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unAssessedArrayList")) {
                return;
            }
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.unAssessedArrayListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the link list at driverBehaviorListIndex as a RealmList of
     * DriverBehaviorGraphDataModel, cached for later calls.
     */
    @SuppressWarnings("cast")
    public RealmList<DriverBehaviorGraphDataModel> realmGet$driverBehaviorList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (driverBehaviorListRealmList != null) {
            return driverBehaviorListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.driverBehaviorListIndex);
            driverBehaviorListRealmList = new RealmList<DriverBehaviorGraphDataModel>(DriverBehaviorGraphDataModel.class, linkView, proxyState.getRealm$realm());
            return driverBehaviorListRealmList;
        }
    }

    /**
     * Replaces the driverBehaviorList links. Elements are validated one at a time while they are
     * linked, so the first bad element stops the loop with an IllegalArgumentException.
     */
    public void realmSet$driverBehaviorList(RealmList<DriverBehaviorGraphDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("driverBehaviorList")) {
                return;
            }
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.driverBehaviorListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the link list at telematicsListIndex. It shares the
     * DriverBehaviorGraphDataModel target with driverBehaviorList, but the two lists are stored in
     * different columns.
     */
    @SuppressWarnings("cast")
    public RealmList<DriverBehaviorGraphDataModel> realmGet$telematicsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (telematicsListRealmList != null) {
            return telematicsListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.telematicsListIndex);
            telematicsListRealmList = new RealmList<DriverBehaviorGraphDataModel>(DriverBehaviorGraphDataModel.class, linkView, proxyState.getRealm$realm());
            return telematicsListRealmList;
        }
    }

    /**
     * Replaces the telematicsList links. As in every list setter here, the isUnderConstruction
     * branch prepares the value and then falls through to the validity check and link writing,
     * instead of returning early as the scalar setters do.
     */
    public void realmSet$telematicsList(RealmList<DriverBehaviorGraphDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("telematicsList")) {
                return;
            }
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.telematicsListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the nullable string column straight from the row on every call. Nothing is cached, so
     * the value always reflects what the row holds at that moment.
     */
    public String realmGet$skillPathTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathTitleIndex);
    }

    /**
     * During construction the value is written through the row's Table, with the row index and a
     * true final argument, and the method returns without calling checkIfValid. Otherwise the
     * Realm is checked and the Row is written directly. In both cases null becomes setNull, which
     * the nullable column accepts.
     */
    public void realmSet$skillPathTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathTitleIndex, value);
        }
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits. For example, a stored
     * 4294967297 (2^32 + 1) would read back as 1.
     */
    public int realmGet$totalBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalBeaconsIndex);
    }

    /**
     * The int widens to long without loss. During construction the value goes through the Table
     * with a true final argument and the method returns; after construction it goes through the
     * Row once checkIfValid has passed.
     */
    public void realmSet$totalBeacons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalBeaconsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalBeaconsIndex, (long) value);
    }

    /**
     * Returns the existing schema entry if there is one. Otherwise it creates the entry, and
     * before each list property it makes sure the linked class's schema exists, so realmSchema.get
     * can supply the link target. For the second list that points at the same class, contains is
     * already true and the nested call is skipped.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ActionBeaconGraphActivityDataModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ActionBeaconGraphActivityDataModel");
            if (!realmSchema.contains("SelfAssessmentModel")) {
                SelfAssessmentModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("knowledgeTestGraphDataList", RealmFieldType.LIST, realmSchema.get("SelfAssessmentModel")));
            if (!realmSchema.contains("SelfAssessmentModel")) {
                SelfAssessmentModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("selfAssessmentModelArrayList", RealmFieldType.LIST, realmSchema.get("SelfAssessmentModel")));
            if (!realmSchema.contains("ManagerAssessmentModel")) {
                ManagerAssessmentModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("managerAssessmentModelArrayList", RealmFieldType.LIST, realmSchema.get("ManagerAssessmentModel")));
            if (!realmSchema.contains("ManagerAssessmentModel")) {
                ManagerAssessmentModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("unAssessedArrayList", RealmFieldType.LIST, realmSchema.get("ManagerAssessmentModel")));
            if (!realmSchema.contains("DriverBehaviorGraphDataModel")) {
                DriverBehaviorGraphDataModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("driverBehaviorList", RealmFieldType.LIST, realmSchema.get("DriverBehaviorGraphDataModel")));
            if (!realmSchema.contains("DriverBehaviorGraphDataModel")) {
                DriverBehaviorGraphDataModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("telematicsList", RealmFieldType.LIST, realmSchema.get("DriverBehaviorGraphDataModel")));
            // skillPathTitle is declared not required, so it accepts null. totalBeacons is
            // declared required, which matches the NULLABLE and NOT_NULLABLE columns that
            // initTable creates for the same two fields.
            realmObjectSchema.add(new Property("skillPathTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("totalBeacons", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("ActionBeaconGraphActivityDataModel");
    }

    /**
     * Creates the backing table only when it is missing. Each target table is created first
     * because addColumnLink needs the target Table object, and the columns are then added in
     * FIELD_NAMES order. An existing table is returned without its columns being checked;
     * validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ActionBeaconGraphActivityDataModel")) {
            Table table = sharedRealm.getTable("class_ActionBeaconGraphActivityDataModel");
            if (!sharedRealm.hasTable("class_SelfAssessmentModel")) {
                SelfAssessmentModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "knowledgeTestGraphDataList", sharedRealm.getTable("class_SelfAssessmentModel"));
            if (!sharedRealm.hasTable("class_SelfAssessmentModel")) {
                SelfAssessmentModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "selfAssessmentModelArrayList", sharedRealm.getTable("class_SelfAssessmentModel"));
            if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
                ManagerAssessmentModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "managerAssessmentModelArrayList", sharedRealm.getTable("class_ManagerAssessmentModel"));
            if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
                ManagerAssessmentModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "unAssessedArrayList", sharedRealm.getTable("class_ManagerAssessmentModel"));
            if (!sharedRealm.hasTable("class_DriverBehaviorGraphDataModel")) {
                DriverBehaviorGraphDataModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "driverBehaviorList", sharedRealm.getTable("class_DriverBehaviorGraphDataModel"));
            if (!sharedRealm.hasTable("class_DriverBehaviorGraphDataModel")) {
                DriverBehaviorGraphDataModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "telematicsList", sharedRealm.getTable("class_DriverBehaviorGraphDataModel"));
            table.addColumn(RealmFieldType.STRING, "skillPathTitle", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "totalBeacons", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ActionBeaconGraphActivityDataModel");
    }

    /**
     * Checks that the table stored in the file matches this model and returns the ColumnInfo
     * resolved from it. Any mismatch throws RealmMigrationNeededException with the file path and a
     * message naming the field. The checks cover the missing class, the column count, a primary
     * key, and each field's presence, type, link target and nullability.
     */
    public static ActionBeaconGraphActivityDataModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ActionBeaconGraphActivityDataModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ActionBeaconGraphActivityDataModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ActionBeaconGraphActivityDataModel");
        final long columnCount = table.getColumnCount();
        // Fewer than 8 columns always fails. More than 8 only logs at debug level when
        // allowExtraColumns is true. For example, 9 columns with allowExtraColumns true passes
        // this step, while 9 columns with it false, or 7 columns in any case, throws.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a map from column name to actual column type, so the per-field checks below can
        // report a missing or mistyped field by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The ColumnInfo is built before the per-field checks because those checks read its
        // indices to find link targets and nullability. The same instance is the method's return
        // value.
        final ActionBeaconGraphActivityDataModelColumnInfo columnInfo = new ActionBeaconGraphActivityDataModelColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one does not match and needs a
        // migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each link-list field is checked in four steps: the column exists, it is of type LIST,
        // the target class table exists, and the column's link target has the same schema as that
        // class table.
        if (!columnTypes.containsKey("knowledgeTestGraphDataList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'knowledgeTestGraphDataList'");
        }
        if (columnTypes.get("knowledgeTestGraphDataList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SelfAssessmentModel' for field 'knowledgeTestGraphDataList'");
        }
        if (!sharedRealm.hasTable("class_SelfAssessmentModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SelfAssessmentModel' for field 'knowledgeTestGraphDataList'");
        }
        Table table_1 = sharedRealm.getTable("class_SelfAssessmentModel");
        // hasSameSchema compares the column's actual link target with the expected class table. A
        // list column pointing at any other table fails here even though its LIST type passed.
        if (!table.getLinkTarget(columnInfo.knowledgeTestGraphDataListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'knowledgeTestGraphDataList': '" + table.getLinkTarget(columnInfo.knowledgeTestGraphDataListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("selfAssessmentModelArrayList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selfAssessmentModelArrayList'");
        }
        if (columnTypes.get("selfAssessmentModelArrayList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SelfAssessmentModel' for field 'selfAssessmentModelArrayList'");
        }
        if (!sharedRealm.hasTable("class_SelfAssessmentModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SelfAssessmentModel' for field 'selfAssessmentModelArrayList'");
        }
        Table table_2 = sharedRealm.getTable("class_SelfAssessmentModel");
        if (!table.getLinkTarget(columnInfo.selfAssessmentModelArrayListIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'selfAssessmentModelArrayList': '" + table.getLinkTarget(columnInfo.selfAssessmentModelArrayListIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // The two ManagerAssessmentModel lists go through the same four checks. Each fetches the
        // target table again instead of reusing an earlier handle, so every field's message names
        // its own table variable.
        if (!columnTypes.containsKey("managerAssessmentModelArrayList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'managerAssessmentModelArrayList'");
        }
        if (columnTypes.get("managerAssessmentModelArrayList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ManagerAssessmentModel' for field 'managerAssessmentModelArrayList'");
        }
        if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ManagerAssessmentModel' for field 'managerAssessmentModelArrayList'");
        }
        Table table_3 = sharedRealm.getTable("class_ManagerAssessmentModel");
        if (!table.getLinkTarget(columnInfo.managerAssessmentModelArrayListIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'managerAssessmentModelArrayList': '" + table.getLinkTarget(columnInfo.managerAssessmentModelArrayListIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        if (!columnTypes.containsKey("unAssessedArrayList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unAssessedArrayList'");
        }
        if (columnTypes.get("unAssessedArrayList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ManagerAssessmentModel' for field 'unAssessedArrayList'");
        }
        if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ManagerAssessmentModel' for field 'unAssessedArrayList'");
        }
        Table table_4 = sharedRealm.getTable("class_ManagerAssessmentModel");
        if (!table.getLinkTarget(columnInfo.unAssessedArrayListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'unAssessedArrayList': '" + table.getLinkTarget(columnInfo.unAssessedArrayListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        // The two DriverBehaviorGraphDataModel lists end the link checks. After this point only
        // the two scalar columns remain to be checked.
        if (!columnTypes.containsKey("driverBehaviorList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverBehaviorList'");
        }
        if (columnTypes.get("driverBehaviorList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DriverBehaviorGraphDataModel' for field 'driverBehaviorList'");
        }
        if (!sharedRealm.hasTable("class_DriverBehaviorGraphDataModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DriverBehaviorGraphDataModel' for field 'driverBehaviorList'");
        }
        Table table_5 = sharedRealm.getTable("class_DriverBehaviorGraphDataModel");
        if (!table.getLinkTarget(columnInfo.driverBehaviorListIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'driverBehaviorList': '" + table.getLinkTarget(columnInfo.driverBehaviorListIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("telematicsList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'telematicsList'");
        }
        if (columnTypes.get("telematicsList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DriverBehaviorGraphDataModel' for field 'telematicsList'");
        }
        if (!sharedRealm.hasTable("class_DriverBehaviorGraphDataModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DriverBehaviorGraphDataModel' for field 'telematicsList'");
        }
        Table table_6 = sharedRealm.getTable("class_DriverBehaviorGraphDataModel");
        if (!table.getLinkTarget(columnInfo.telematicsListIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'telematicsList': '" + table.getLinkTarget(columnInfo.telematicsListIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        // skillPathTitle must exist, be STRING and be nullable, because createRealmObjectSchema
        // and initTable both declare it nullable. A non-nullable column in the file throws here.
        if (!columnTypes.containsKey("skillPathTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skillPathTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skillPathTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skillPathTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skillPathTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skillPathTitle' is required. Either set @Required to field 'skillPathTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        // totalBeacons must be a non-nullable INTEGER. A nullable column would allow a null that
        // realmGet$totalBeacons, which returns a primitive int, could not represent.
        if (!columnTypes.containsKey("totalBeacons")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalBeacons' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalBeacons") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalBeacons' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalBeaconsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalBeacons' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalBeacons' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns a managed object for the given one. An object from the same Realm path comes back
     * unchanged, an object already copied in this pass comes back from the cache, and anything
     * else is copied through copy. The update flag is only passed on to the nested list items.
     */
    public static ActionBeaconGraphActivityDataModel copyOrUpdate(Realm realm, ActionBeaconGraphActivityDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object managed by a Realm on another thread is rejected before the path check,
            // even if that Realm has the same path.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If the object is already managed by a Realm with the same path, no copy is made and
            // the same instance is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        ActionBeaconGraphActivityDataModel realmObject = null;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (ActionBeaconGraphActivityDataModel) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row for newObject, then copies its six lists and two scalars into it. The
     * cache is checked first, so copying the same source object twice in one pass yields one row.
     */
    public static ActionBeaconGraphActivityDataModel copy(Realm realm, ActionBeaconGraphActivityDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActionBeaconGraphActivityDataModel) cachedRealmObject;
        }

        ActionBeaconGraphActivityDataModel realmObject = realm.createObjectInternal(ActionBeaconGraphActivityDataModel.class, false, Collections.<String>emptyList());
        // The new object goes into the cache before any field is copied. A nested item that refers
        // back to newObject then resolves to this copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Finally add all fields
        ActionBeaconGraphActivityDataModelRealmProxyInterface realmObjectSource = (ActionBeaconGraphActivityDataModelRealmProxyInterface) newObject;
        ActionBeaconGraphActivityDataModelRealmProxyInterface realmObjectCopy = (ActionBeaconGraphActivityDataModelRealmProxyInterface) realmObject;

        // A null source list leaves the new object's list empty. Each item already in the cache is
        // linked as it is; any other item goes through SelfAssessmentModelRealmProxy.copyOrUpdate
        // with the same update flag and cache, and the item order is kept.
        RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = realmObjectSource.realmGet$knowledgeTestGraphDataList();
        if (knowledgeTestGraphDataListList != null) {
            RealmList<SelfAssessmentModel> knowledgeTestGraphDataListRealmList = realmObjectCopy.realmGet$knowledgeTestGraphDataList();
            for (int i = 0; i < knowledgeTestGraphDataListList.size(); i++) {
                SelfAssessmentModel knowledgeTestGraphDataListItem = knowledgeTestGraphDataListList.get(i);
                SelfAssessmentModel cacheknowledgeTestGraphDataList = (SelfAssessmentModel) cache.get(knowledgeTestGraphDataListItem);
                if (cacheknowledgeTestGraphDataList != null) {
                    knowledgeTestGraphDataListRealmList.add(cacheknowledgeTestGraphDataList);
                } else {
                    knowledgeTestGraphDataListRealmList.add(SelfAssessmentModelRealmProxy.copyOrUpdate(realm, knowledgeTestGraphDataListList.get(i), update, cache));
                }
            }
        }

        RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = realmObjectSource.realmGet$selfAssessmentModelArrayList();
        if (selfAssessmentModelArrayListList != null) {
            RealmList<SelfAssessmentModel> selfAssessmentModelArrayListRealmList = realmObjectCopy.realmGet$selfAssessmentModelArrayList();
            for (int i = 0; i < selfAssessmentModelArrayListList.size(); i++) {
                SelfAssessmentModel selfAssessmentModelArrayListItem = selfAssessmentModelArrayListList.get(i);
                SelfAssessmentModel cacheselfAssessmentModelArrayList = (SelfAssessmentModel) cache.get(selfAssessmentModelArrayListItem);
                if (cacheselfAssessmentModelArrayList != null) {
                    selfAssessmentModelArrayListRealmList.add(cacheselfAssessmentModelArrayList);
                } else {
                    selfAssessmentModelArrayListRealmList.add(SelfAssessmentModelRealmProxy.copyOrUpdate(realm, selfAssessmentModelArrayListList.get(i), update, cache));
                }
            }
        }

        // The ManagerAssessmentModel lists are copied the same way, with
        // ManagerAssessmentModelRealmProxy.copyOrUpdate handling each item not yet in the cache.
        RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = realmObjectSource.realmGet$managerAssessmentModelArrayList();
        if (managerAssessmentModelArrayListList != null) {
            RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListRealmList = realmObjectCopy.realmGet$managerAssessmentModelArrayList();
            for (int i = 0; i < managerAssessmentModelArrayListList.size(); i++) {
                ManagerAssessmentModel managerAssessmentModelArrayListItem = managerAssessmentModelArrayListList.get(i);
                ManagerAssessmentModel cachemanagerAssessmentModelArrayList = (ManagerAssessmentModel) cache.get(managerAssessmentModelArrayListItem);
                if (cachemanagerAssessmentModelArrayList != null) {
                    managerAssessmentModelArrayListRealmList.add(cachemanagerAssessmentModelArrayList);
                } else {
                    managerAssessmentModelArrayListRealmList.add(ManagerAssessmentModelRealmProxy.copyOrUpdate(realm, managerAssessmentModelArrayListList.get(i), update, cache));
                }
            }
        }

        RealmList<ManagerAssessmentModel> unAssessedArrayListList = realmObjectSource.realmGet$unAssessedArrayList();
        if (unAssessedArrayListList != null) {
            RealmList<ManagerAssessmentModel> unAssessedArrayListRealmList = realmObjectCopy.realmGet$unAssessedArrayList();
            for (int i = 0; i < unAssessedArrayListList.size(); i++) {
                ManagerAssessmentModel unAssessedArrayListItem = unAssessedArrayListList.get(i);
                ManagerAssessmentModel cacheunAssessedArrayList = (ManagerAssessmentModel) cache.get(unAssessedArrayListItem);
                if (cacheunAssessedArrayList != null) {
                    unAssessedArrayListRealmList.add(cacheunAssessedArrayList);
                } else {
                    unAssessedArrayListRealmList.add(ManagerAssessmentModelRealmProxy.copyOrUpdate(realm, unAssessedArrayListList.get(i), update, cache));
                }
            }
        }

        // The DriverBehaviorGraphDataModel lists go through
        // DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate, which shares the one cache, so an
        // item listed in both driverBehaviorList and telematicsList maps to a single copy.
        RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = realmObjectSource.realmGet$driverBehaviorList();
        if (driverBehaviorListList != null) {
            RealmList<DriverBehaviorGraphDataModel> driverBehaviorListRealmList = realmObjectCopy.realmGet$driverBehaviorList();
            for (int i = 0; i < driverBehaviorListList.size(); i++) {
                DriverBehaviorGraphDataModel driverBehaviorListItem = driverBehaviorListList.get(i);
                DriverBehaviorGraphDataModel cachedriverBehaviorList = (DriverBehaviorGraphDataModel) cache.get(driverBehaviorListItem);
                if (cachedriverBehaviorList != null) {
                    driverBehaviorListRealmList.add(cachedriverBehaviorList);
                } else {
                    driverBehaviorListRealmList.add(DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate(realm, driverBehaviorListList.get(i), update, cache));
                }
            }
        }

        RealmList<DriverBehaviorGraphDataModel> telematicsListList = realmObjectSource.realmGet$telematicsList();
        if (telematicsListList != null) {
            RealmList<DriverBehaviorGraphDataModel> telematicsListRealmList = realmObjectCopy.realmGet$telematicsList();
            for (int i = 0; i < telematicsListList.size(); i++) {
                DriverBehaviorGraphDataModel telematicsListItem = telematicsListList.get(i);
                DriverBehaviorGraphDataModel cachetelematicsList = (DriverBehaviorGraphDataModel) cache.get(telematicsListItem);
                if (cachetelematicsList != null) {
                    telematicsListRealmList.add(cachetelematicsList);
                } else {
                    telematicsListRealmList.add(DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate(realm, telematicsListList.get(i), update, cache));
                }
            }
        }

        // The scalar fields are copied after the lists, through the new object's setters, reading
        // the source through its own getters.
        realmObjectCopy.realmSet$skillPathTitle(realmObjectSource.realmGet$skillPathTitle());
        realmObjectCopy.realmSet$totalBeacons(realmObjectSource.realmGet$totalBeacons());
        return realmObject;
    }

    /**
     * Writes object as a new native row without building a managed proxy for it, and returns the
     * row index. An object already managed by a Realm at the same path just returns its existing
     * index and adds nothing.
     */
    public static long insert(Realm realm, ActionBeaconGraphActivityDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.schema.getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        // Adds exactly one empty row. The cache entry is made at once, before any list is filled,
        // so a nested item that links back to this object gets this row index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$knowledgeTestGraphDataList();
        if (knowledgeTestGraphDataListList != null) {
            // An item already in the cache links to its recorded row. Any other item is inserted
            // first through the linked class's insert and then its new index is linked. Items are
            // appended in source order, and a null source list adds no links.
            long knowledgeTestGraphDataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.knowledgeTestGraphDataListIndex, rowIndex);
            for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                if (cacheItemIndexknowledgeTestGraphDataList == null) {
                    cacheItemIndexknowledgeTestGraphDataList = SelfAssessmentModelRealmProxy.insert(realm, knowledgeTestGraphDataListItem, cache);
                }
                LinkView.nativeAdd(knowledgeTestGraphDataListNativeLinkViewPtr, cacheItemIndexknowledgeTestGraphDataList);
            }
        }

        RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$selfAssessmentModelArrayList();
        if (selfAssessmentModelArrayListList != null) {
            long selfAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.selfAssessmentModelArrayListIndex, rowIndex);
            for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                if (cacheItemIndexselfAssessmentModelArrayList == null) {
                    cacheItemIndexselfAssessmentModelArrayList = SelfAssessmentModelRealmProxy.insert(realm, selfAssessmentModelArrayListItem, cache);
                }
                LinkView.nativeAdd(selfAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexselfAssessmentModelArrayList);
            }
        }

        RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$managerAssessmentModelArrayList();
        if (managerAssessmentModelArrayListList != null) {
            long managerAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.managerAssessmentModelArrayListIndex, rowIndex);
            for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                    cacheItemIndexmanagerAssessmentModelArrayList = ManagerAssessmentModelRealmProxy.insert(realm, managerAssessmentModelArrayListItem, cache);
                }
                LinkView.nativeAdd(managerAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexmanagerAssessmentModelArrayList);
            }
        }

        RealmList<ManagerAssessmentModel> unAssessedArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$unAssessedArrayList();
        if (unAssessedArrayListList != null) {
            long unAssessedArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.unAssessedArrayListIndex, rowIndex);
            for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                if (cacheItemIndexunAssessedArrayList == null) {
                    cacheItemIndexunAssessedArrayList = ManagerAssessmentModelRealmProxy.insert(realm, unAssessedArrayListItem, cache);
                }
                LinkView.nativeAdd(unAssessedArrayListNativeLinkViewPtr, cacheItemIndexunAssessedArrayList);
            }
        }

        RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$driverBehaviorList();
        if (driverBehaviorListList != null) {
            long driverBehaviorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.driverBehaviorListIndex, rowIndex);
            for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                if (cacheItemIndexdriverBehaviorList == null) {
                    cacheItemIndexdriverBehaviorList = DriverBehaviorGraphDataModelRealmProxy.insert(realm, driverBehaviorListItem, cache);
                }
                LinkView.nativeAdd(driverBehaviorListNativeLinkViewPtr, cacheItemIndexdriverBehaviorList);
            }
        }

        RealmList<DriverBehaviorGraphDataModel> telematicsListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$telematicsList();
        if (telematicsListList != null) {
            long telematicsListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.telematicsListIndex, rowIndex);
            for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                if (cacheItemIndextelematicsList == null) {
                    cacheItemIndextelematicsList = DriverBehaviorGraphDataModelRealmProxy.insert(realm, telematicsListItem, cache);
                }
                LinkView.nativeAdd(telematicsListNativeLinkViewPtr, cacheItemIndextelematicsList);
            }
        }

        // A null title is not written, so the column keeps whatever value the new row got from
        // nativeAddEmptyRow.
        String realmGet$skillPathTitle = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$skillPathTitle();
        if (realmGet$skillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, realmGet$skillPathTitle, false);
        }
        // totalBeacons is always written, since a primitive int cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$totalBeacons(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the ColumnInfo once for the whole batch, then
     * handles each object as the single-object insert does. Objects already in the cache, from
     * earlier in the batch or from nested inserts, are skipped, so each object is written at most
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.schema.getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        ActionBeaconGraphActivityDataModel object = null;
        while (objects.hasNext()) {
            object = (ActionBeaconGraphActivityDataModel) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at the same path only records its existing row
                // index, so later objects that link to it point at that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$knowledgeTestGraphDataList();
                if (knowledgeTestGraphDataListList != null) {
                    long knowledgeTestGraphDataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.knowledgeTestGraphDataListIndex, rowIndex);
                    for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                        Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                        if (cacheItemIndexknowledgeTestGraphDataList == null) {
                            cacheItemIndexknowledgeTestGraphDataList = SelfAssessmentModelRealmProxy.insert(realm, knowledgeTestGraphDataListItem, cache);
                        }
                        LinkView.nativeAdd(knowledgeTestGraphDataListNativeLinkViewPtr, cacheItemIndexknowledgeTestGraphDataList);
                    }
                }

                RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$selfAssessmentModelArrayList();
                if (selfAssessmentModelArrayListList != null) {
                    long selfAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.selfAssessmentModelArrayListIndex, rowIndex);
                    for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                        Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                        if (cacheItemIndexselfAssessmentModelArrayList == null) {
                            cacheItemIndexselfAssessmentModelArrayList = SelfAssessmentModelRealmProxy.insert(realm, selfAssessmentModelArrayListItem, cache);
                        }
                        LinkView.nativeAdd(selfAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexselfAssessmentModelArrayList);
                    }
                }

                RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$managerAssessmentModelArrayList();
                if (managerAssessmentModelArrayListList != null) {
                    long managerAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.managerAssessmentModelArrayListIndex, rowIndex);
                    for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                        Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                        if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                            cacheItemIndexmanagerAssessmentModelArrayList = ManagerAssessmentModelRealmProxy.insert(realm, managerAssessmentModelArrayListItem, cache);
                        }
                        LinkView.nativeAdd(managerAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexmanagerAssessmentModelArrayList);
                    }
                }

                RealmList<ManagerAssessmentModel> unAssessedArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$unAssessedArrayList();
                if (unAssessedArrayListList != null) {
                    long unAssessedArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.unAssessedArrayListIndex, rowIndex);
                    for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                        Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                        if (cacheItemIndexunAssessedArrayList == null) {
                            cacheItemIndexunAssessedArrayList = ManagerAssessmentModelRealmProxy.insert(realm, unAssessedArrayListItem, cache);
                        }
                        LinkView.nativeAdd(unAssessedArrayListNativeLinkViewPtr, cacheItemIndexunAssessedArrayList);
                    }
                }

                RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$driverBehaviorList();
                if (driverBehaviorListList != null) {
                    long driverBehaviorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.driverBehaviorListIndex, rowIndex);
                    for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                        Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                        if (cacheItemIndexdriverBehaviorList == null) {
                            cacheItemIndexdriverBehaviorList = DriverBehaviorGraphDataModelRealmProxy.insert(realm, driverBehaviorListItem, cache);
                        }
                        LinkView.nativeAdd(driverBehaviorListNativeLinkViewPtr, cacheItemIndexdriverBehaviorList);
                    }
                }

                RealmList<DriverBehaviorGraphDataModel> telematicsListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$telematicsList();
                if (telematicsListList != null) {
                    long telematicsListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.telematicsListIndex, rowIndex);
                    for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                        Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                        if (cacheItemIndextelematicsList == null) {
                            cacheItemIndextelematicsList = DriverBehaviorGraphDataModelRealmProxy.insert(realm, telematicsListItem, cache);
                        }
                        LinkView.nativeAdd(telematicsListNativeLinkViewPtr, cacheItemIndextelematicsList);
                    }
                }

                String realmGet$skillPathTitle = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$skillPathTitle();
                if (realmGet$skillPathTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, realmGet$skillPathTitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$totalBeacons(), false);
            }
        }
    }

    /**
     * Follows the same flow as insert, with three differences: nested items go through
     * insertOrUpdate, each link list is cleared before it is filled, and a null title is written
     * as null. With no primary key to match on, every object not already managed at this path gets
     * a newly appended row.
     */
    public static long insertOrUpdate(Realm realm, ActionBeaconGraphActivityDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.schema.getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        // The link view is fetched and cleared even when the source list is null, so a null list
        // always ends up as an empty link list on this row.
        long knowledgeTestGraphDataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.knowledgeTestGraphDataListIndex, rowIndex);
        LinkView.nativeClear(knowledgeTestGraphDataListNativeLinkViewPtr);
        RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$knowledgeTestGraphDataList();
        if (knowledgeTestGraphDataListList != null) {
            for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                if (cacheItemIndexknowledgeTestGraphDataList == null) {
                    cacheItemIndexknowledgeTestGraphDataList = SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                }
                LinkView.nativeAdd(knowledgeTestGraphDataListNativeLinkViewPtr, cacheItemIndexknowledgeTestGraphDataList);
            }
        }

        long selfAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.selfAssessmentModelArrayListIndex, rowIndex);
        LinkView.nativeClear(selfAssessmentModelArrayListNativeLinkViewPtr);
        RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$selfAssessmentModelArrayList();
        if (selfAssessmentModelArrayListList != null) {
            for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                if (cacheItemIndexselfAssessmentModelArrayList == null) {
                    cacheItemIndexselfAssessmentModelArrayList = SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                }
                LinkView.nativeAdd(selfAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexselfAssessmentModelArrayList);
            }
        }

        long managerAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.managerAssessmentModelArrayListIndex, rowIndex);
        LinkView.nativeClear(managerAssessmentModelArrayListNativeLinkViewPtr);
        RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$managerAssessmentModelArrayList();
        if (managerAssessmentModelArrayListList != null) {
            for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                    cacheItemIndexmanagerAssessmentModelArrayList = ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                }
                LinkView.nativeAdd(managerAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexmanagerAssessmentModelArrayList);
            }
        }

        long unAssessedArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.unAssessedArrayListIndex, rowIndex);
        LinkView.nativeClear(unAssessedArrayListNativeLinkViewPtr);
        RealmList<ManagerAssessmentModel> unAssessedArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$unAssessedArrayList();
        if (unAssessedArrayListList != null) {
            for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                if (cacheItemIndexunAssessedArrayList == null) {
                    cacheItemIndexunAssessedArrayList = ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                }
                LinkView.nativeAdd(unAssessedArrayListNativeLinkViewPtr, cacheItemIndexunAssessedArrayList);
            }
        }

        long driverBehaviorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.driverBehaviorListIndex, rowIndex);
        LinkView.nativeClear(driverBehaviorListNativeLinkViewPtr);
        RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$driverBehaviorList();
        if (driverBehaviorListList != null) {
            for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                if (cacheItemIndexdriverBehaviorList == null) {
                    cacheItemIndexdriverBehaviorList = DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                }
                LinkView.nativeAdd(driverBehaviorListNativeLinkViewPtr, cacheItemIndexdriverBehaviorList);
            }
        }

        long telematicsListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.telematicsListIndex, rowIndex);
        LinkView.nativeClear(telematicsListNativeLinkViewPtr);
        RealmList<DriverBehaviorGraphDataModel> telematicsListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$telematicsList();
        if (telematicsListList != null) {
            for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                if (cacheItemIndextelematicsList == null) {
                    cacheItemIndextelematicsList = DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                }
                LinkView.nativeAdd(telematicsListNativeLinkViewPtr, cacheItemIndextelematicsList);
            }
        }

        String realmGet$skillPathTitle = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$skillPathTitle();
        if (realmGet$skillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, realmGet$skillPathTitle, false);
        } else {
            // Unlike insert, a null title is written out as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$totalBeacons(), false);
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. The table lookup is shared across all objects, objects
     * already in the cache are skipped, and same-path managed objects only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActionBeaconGraphActivityDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActionBeaconGraphActivityDataModelColumnInfo columnInfo = (ActionBeaconGraphActivityDataModelColumnInfo) realm.schema.getColumnInfo(ActionBeaconGraphActivityDataModel.class);
        ActionBeaconGraphActivityDataModel object = null;
        while (objects.hasNext()) {
            object = (ActionBeaconGraphActivityDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                long knowledgeTestGraphDataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.knowledgeTestGraphDataListIndex, rowIndex);
                LinkView.nativeClear(knowledgeTestGraphDataListNativeLinkViewPtr);
                RealmList<SelfAssessmentModel> knowledgeTestGraphDataListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$knowledgeTestGraphDataList();
                if (knowledgeTestGraphDataListList != null) {
                    for (SelfAssessmentModel knowledgeTestGraphDataListItem : knowledgeTestGraphDataListList) {
                        Long cacheItemIndexknowledgeTestGraphDataList = cache.get(knowledgeTestGraphDataListItem);
                        if (cacheItemIndexknowledgeTestGraphDataList == null) {
                            cacheItemIndexknowledgeTestGraphDataList = SelfAssessmentModelRealmProxy.insertOrUpdate(realm, knowledgeTestGraphDataListItem, cache);
                        }
                        LinkView.nativeAdd(knowledgeTestGraphDataListNativeLinkViewPtr, cacheItemIndexknowledgeTestGraphDataList);
                    }
                }

                long selfAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.selfAssessmentModelArrayListIndex, rowIndex);
                LinkView.nativeClear(selfAssessmentModelArrayListNativeLinkViewPtr);
                RealmList<SelfAssessmentModel> selfAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$selfAssessmentModelArrayList();
                if (selfAssessmentModelArrayListList != null) {
                    for (SelfAssessmentModel selfAssessmentModelArrayListItem : selfAssessmentModelArrayListList) {
                        Long cacheItemIndexselfAssessmentModelArrayList = cache.get(selfAssessmentModelArrayListItem);
                        if (cacheItemIndexselfAssessmentModelArrayList == null) {
                            cacheItemIndexselfAssessmentModelArrayList = SelfAssessmentModelRealmProxy.insertOrUpdate(realm, selfAssessmentModelArrayListItem, cache);
                        }
                        LinkView.nativeAdd(selfAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexselfAssessmentModelArrayList);
                    }
                }

                long managerAssessmentModelArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.managerAssessmentModelArrayListIndex, rowIndex);
                LinkView.nativeClear(managerAssessmentModelArrayListNativeLinkViewPtr);
                RealmList<ManagerAssessmentModel> managerAssessmentModelArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$managerAssessmentModelArrayList();
                if (managerAssessmentModelArrayListList != null) {
                    for (ManagerAssessmentModel managerAssessmentModelArrayListItem : managerAssessmentModelArrayListList) {
                        Long cacheItemIndexmanagerAssessmentModelArrayList = cache.get(managerAssessmentModelArrayListItem);
                        if (cacheItemIndexmanagerAssessmentModelArrayList == null) {
                            cacheItemIndexmanagerAssessmentModelArrayList = ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, managerAssessmentModelArrayListItem, cache);
                        }
                        LinkView.nativeAdd(managerAssessmentModelArrayListNativeLinkViewPtr, cacheItemIndexmanagerAssessmentModelArrayList);
                    }
                }

                long unAssessedArrayListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.unAssessedArrayListIndex, rowIndex);
                LinkView.nativeClear(unAssessedArrayListNativeLinkViewPtr);
                RealmList<ManagerAssessmentModel> unAssessedArrayListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$unAssessedArrayList();
                if (unAssessedArrayListList != null) {
                    for (ManagerAssessmentModel unAssessedArrayListItem : unAssessedArrayListList) {
                        Long cacheItemIndexunAssessedArrayList = cache.get(unAssessedArrayListItem);
                        if (cacheItemIndexunAssessedArrayList == null) {
                            cacheItemIndexunAssessedArrayList = ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, unAssessedArrayListItem, cache);
                        }
                        LinkView.nativeAdd(unAssessedArrayListNativeLinkViewPtr, cacheItemIndexunAssessedArrayList);
                    }
                }

                long driverBehaviorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.driverBehaviorListIndex, rowIndex);
                LinkView.nativeClear(driverBehaviorListNativeLinkViewPtr);
                RealmList<DriverBehaviorGraphDataModel> driverBehaviorListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$driverBehaviorList();
                if (driverBehaviorListList != null) {
                    for (DriverBehaviorGraphDataModel driverBehaviorListItem : driverBehaviorListList) {
                        Long cacheItemIndexdriverBehaviorList = cache.get(driverBehaviorListItem);
                        if (cacheItemIndexdriverBehaviorList == null) {
                            cacheItemIndexdriverBehaviorList = DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, driverBehaviorListItem, cache);
                        }
                        LinkView.nativeAdd(driverBehaviorListNativeLinkViewPtr, cacheItemIndexdriverBehaviorList);
                    }
                }

                long telematicsListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.telematicsListIndex, rowIndex);
                LinkView.nativeClear(telematicsListNativeLinkViewPtr);
                RealmList<DriverBehaviorGraphDataModel> telematicsListList = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$telematicsList();
                if (telematicsListList != null) {
                    for (DriverBehaviorGraphDataModel telematicsListItem : telematicsListList) {
                        Long cacheItemIndextelematicsList = cache.get(telematicsListItem);
                        if (cacheItemIndextelematicsList == null) {
                            cacheItemIndextelematicsList = DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, telematicsListItem, cache);
                        }
                        LinkView.nativeAdd(telematicsListNativeLinkViewPtr, cacheItemIndextelematicsList);
                    }
                }

                String realmGet$skillPathTitle = ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$skillPathTitle();
                if (realmGet$skillPathTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, realmGet$skillPathTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillPathTitleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, ((ActionBeaconGraphActivityDataModelRealmProxyInterface) object).realmGet$totalBeacons(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. It returns null
     * if realmObject is null or currentDepth is past maxDepth. For example, with maxDepth 1 the
     * top object's lists are filled with copies made at depth 1, and those copies get null lists
     * of their own.
     */
    public static ActionBeaconGraphActivityDataModel createDetachedCopy(ActionBeaconGraphActivityDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ActionBeaconGraphActivityDataModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused when it was made at this depth or shallower. If it was made
        // deeper, for example at depth 2 and now met at depth 1, the same object is refilled from
        // here and its minDepth lowered, so it reaches one level further down.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActionBeaconGraphActivityDataModel)cachedObject.object;
            }
            unmanagedObject = (ActionBeaconGraphActivityDataModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy goes into the cache with its depth before its fields are filled, so a
            // cycle back to realmObject returns this object instead of recursing.
            unmanagedObject = new ActionBeaconGraphActivityDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ActionBeaconGraphActivityDataModelRealmProxyInterface unmanagedCopy = (ActionBeaconGraphActivityDataModelRealmProxyInterface) unmanagedObject;
        ActionBeaconGraphActivityDataModelRealmProxyInterface realmSource = (ActionBeaconGraphActivityDataModelRealmProxyInterface) realmObject;
        // At maxDepth each list is set to null rather than to an empty list. For example, with
        // maxDepth 0 the top object keeps its scalars but all six lists are null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$knowledgeTestGraphDataList(null);
        } else {
            RealmList<SelfAssessmentModel> managedknowledgeTestGraphDataListList = realmSource.realmGet$knowledgeTestGraphDataList();
            // The empty unmanaged list is attached first and then filled. Because currentDepth is
            // below maxDepth here, each child is copied at currentDepth + 1, which is no deeper
            // than maxDepth, and a null entry stays null.
            RealmList<SelfAssessmentModel> unmanagedknowledgeTestGraphDataListList = new RealmList<SelfAssessmentModel>();
            unmanagedCopy.realmSet$knowledgeTestGraphDataList(unmanagedknowledgeTestGraphDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedknowledgeTestGraphDataListList.size();
            for (int i = 0; i < size; i++) {
                SelfAssessmentModel item = SelfAssessmentModelRealmProxy.createDetachedCopy(managedknowledgeTestGraphDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedknowledgeTestGraphDataListList.add(item);
            }
        }

        // The same depth cut-off applies separately to each of the remaining five lists, so all
        // six are either null together or copied together at any given depth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$selfAssessmentModelArrayList(null);
        } else {
            RealmList<SelfAssessmentModel> managedselfAssessmentModelArrayListList = realmSource.realmGet$selfAssessmentModelArrayList();
            RealmList<SelfAssessmentModel> unmanagedselfAssessmentModelArrayListList = new RealmList<SelfAssessmentModel>();
            unmanagedCopy.realmSet$selfAssessmentModelArrayList(unmanagedselfAssessmentModelArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedselfAssessmentModelArrayListList.size();
            for (int i = 0; i < size; i++) {
                SelfAssessmentModel item = SelfAssessmentModelRealmProxy.createDetachedCopy(managedselfAssessmentModelArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedselfAssessmentModelArrayListList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$managerAssessmentModelArrayList(null);
        } else {
            RealmList<ManagerAssessmentModel> managedmanagerAssessmentModelArrayListList = realmSource.realmGet$managerAssessmentModelArrayList();
            RealmList<ManagerAssessmentModel> unmanagedmanagerAssessmentModelArrayListList = new RealmList<ManagerAssessmentModel>();
            unmanagedCopy.realmSet$managerAssessmentModelArrayList(unmanagedmanagerAssessmentModelArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedmanagerAssessmentModelArrayListList.size();
            for (int i = 0; i < size; i++) {
                ManagerAssessmentModel item = ManagerAssessmentModelRealmProxy.createDetachedCopy(managedmanagerAssessmentModelArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmanagerAssessmentModelArrayListList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$unAssessedArrayList(null);
        } else {
            RealmList<ManagerAssessmentModel> managedunAssessedArrayListList = realmSource.realmGet$unAssessedArrayList();
            RealmList<ManagerAssessmentModel> unmanagedunAssessedArrayListList = new RealmList<ManagerAssessmentModel>();
            unmanagedCopy.realmSet$unAssessedArrayList(unmanagedunAssessedArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedunAssessedArrayListList.size();
            for (int i = 0; i < size; i++) {
                ManagerAssessmentModel item = ManagerAssessmentModelRealmProxy.createDetachedCopy(managedunAssessedArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedunAssessedArrayListList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$driverBehaviorList(null);
        } else {
            RealmList<DriverBehaviorGraphDataModel> manageddriverBehaviorListList = realmSource.realmGet$driverBehaviorList();
            RealmList<DriverBehaviorGraphDataModel> unmanageddriverBehaviorListList = new RealmList<DriverBehaviorGraphDataModel>();
            unmanagedCopy.realmSet$driverBehaviorList(unmanageddriverBehaviorListList);
            int nextDepth = currentDepth + 1;
            int size = manageddriverBehaviorListList.size();
            for (int i = 0; i < size; i++) {
                DriverBehaviorGraphDataModel item = DriverBehaviorGraphDataModelRealmProxy.createDetachedCopy(manageddriverBehaviorListList.get(i), nextDepth, maxDepth, cache);
                unmanageddriverBehaviorListList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$telematicsList(null);
        } else {
            RealmList<DriverBehaviorGraphDataModel> managedtelematicsListList = realmSource.realmGet$telematicsList();
            RealmList<DriverBehaviorGraphDataModel> unmanagedtelematicsListList = new RealmList<DriverBehaviorGraphDataModel>();
            unmanagedCopy.realmSet$telematicsList(unmanagedtelematicsListList);
            int nextDepth = currentDepth + 1;
            int size = managedtelematicsListList.size();
            for (int i = 0; i < size; i++) {
                DriverBehaviorGraphDataModel item = DriverBehaviorGraphDataModelRealmProxy.createDetachedCopy(managedtelematicsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtelematicsListList.add(item);
            }
        }

        // Scalars are copied at every depth, maxDepth included, so even the deepest copies carry
        // their title and beacon count.
        unmanagedCopy.realmSet$skillPathTitle(realmSource.realmGet$skillPathTitle());
        unmanagedCopy.realmSet$totalBeacons(realmSource.realmGet$totalBeacons());
        return unmanagedObject;
    }

    /**
     * An invalid object prints a fixed marker instead of its fields, because the getters below
     * would otherwise read a row that is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActionBeaconGraphActivityDataModel = [");
        stringBuilder.append("{knowledgeTestGraphDataList:");
        // List fields print only their size, for example RealmList<SelfAssessmentModel>[3], and
        // not their elements.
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
        // A null title prints as the text null. The getter is called twice here, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$skillPathTitle() != null ? realmGet$skillPathTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalBeacons:");
        stringBuilder.append(realmGet$totalBeacons());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods and other proxies use this to reach this object's Realm and Row. It
     * returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and row index, the same three values
     * equals compares, so equal proxies get equal hashes. A null path or name adds 0 to the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half. For
        // example, row 5 contributes 5, and row 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path. Any other field contents are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must be exactly this proxy class, so a plain unmanaged model object is never
        // equal to a proxy, even with the same field values.
        if (o == null || ActionBeaconGraphActivityDataModelRealmProxy.class != o.getClass()) return false;

        ActionBeaconGraphActivityDataModelRealmProxy aActionBeaconGraphActivityDataModel = (ActionBeaconGraphActivityDataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aActionBeaconGraphActivityDataModel.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe: two null paths count as equal, and a null path never
        // equals a non-null one. The table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActionBeaconGraphActivityDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aActionBeaconGraphActivityDataModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name with the class_ prefix. This is the same literal initTable and
     * validateTable use when they look up the table.
     */
    public static String getTableName() {
        return "class_ActionBeaconGraphActivityDataModel";
    }

}
