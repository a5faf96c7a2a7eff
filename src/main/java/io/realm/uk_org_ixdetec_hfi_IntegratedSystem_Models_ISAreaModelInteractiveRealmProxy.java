/*
 * Binds the ISAreaModelInteractive model to one row of a Realm table. Each realmGet$/realmSet$
 * pair reads or writes one column of the row held in proxyState, using column keys resolved once
 * into ISAreaModelInteractiveColumnInfo. newProxyInstance puts the realm, row and column info into
 * the thread-local BaseRealm.objectContext so that realm$injectObjectContext can pick them up
 * during construction, then clears it. copy, insert and insertOrUpdate write an unmanaged object's
 * fourteen plain columns and then its two marker lists, recursing into the
 * ISMarkerModelInteractive proxy with a shared cache. createDetachedCopy builds unmanaged copies
 * down to a depth limit, and equals and hashCode identify a proxy by Realm path, table and object
 * key.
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;

/**
 * Subclasses the model so a proxy can be handed out wherever an ISAreaModelInteractive is
 * expected; every realmGet$ and realmSet$ in this class works on the row held in proxyState rather
 * than on Java fields, so the object is only usable once that state is in place.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy extends ISAreaModelInteractive
        implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every caller; it describes the table layout
     * that ISAreaModelInteractiveColumnInfo later searches for the same sixteen property names, so
     * a name changed here must change there too.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 matches the sixteen properties added below, fourteen plain columns and two lists,
        // and has to be kept in step whenever a property is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISAreaModelInteractive", false, 16, 0);
        // String columns pass false as the final flag and float columns pass true; the string
        // setters below can write null into their columns, while the float setters take a
        // primitive that can never be null.
        builder.addPersistedProperty("", "areaID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xAxis1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "yAxis1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xAxis2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "yAxis2", RealmFieldType.STRING, false, false, false);
        // The four Calculated columns are the only float columns; the raw coordinate columns above
        // them are strings, and nothing in this class converts between the two.
        builder.addPersistedProperty("", "xAxis1Calculated", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "yAxis1Calculated", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "xAxis2Calculated", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "yAxis2Calculated", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lineWidth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLinkValidate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isMarkedArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colorA", RealmFieldType.STRING, false, false, false);
        // Both list properties link to the ISMarkerModelInteractive table, so each list stores
        // object keys of rows there, not copies of markers, and the same marker row may sit in
        // both lists.
        builder.addPersistedLinkProperty("", "isMarkerModelInteractivesArrayList", RealmFieldType.LIST, "ISMarkerModelInteractive");
        builder.addPersistedLinkProperty("", "markersPresentInAreaArrayList", RealmFieldType.LIST, "ISMarkerModelInteractive");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for this table, taken from the thread-local context in
     * realm$injectObjectContext; every accessor indexes the row with these, so they must belong to
     * the schema of the Realm that owns the row.
     */
    public ISAreaModelInteractiveColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor, equals and hashCode dereference it
     * without a null check.
     */
    public ProxyState<ISAreaModelInteractive> proxyState;
    /**
     * Filled on the first call to realmGet$isMarkerModelInteractivesArrayList and returned by
     * every later call, so all callers share one RealmList over the row's list column.
     */
    public RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListRealmList;
    /**
     * Same lazy cache as the field above, for the markersPresentInAreaArrayList column; the two
     * caches are independent even though both lists hold markers.
     */
    public RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListRealmList;

    /**
     * proxyState must already be set when this body runs, and realm$injectObjectContext is the
     * only place in this class that assigns it; without that the call below throws
     * NullPointerException. Marking construction finished moves every setter from its construction
     * branch to its normal, validity-checked branch.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context, so it only gives a working
     * proxy while newProxyInstance has that context set for the matching realm and row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first binding instead
        // of rebinding the proxy to whatever the context currently holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy must be constructed on the same thread that set
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISAreaModelInteractiveColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISAreaModelInteractive>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes every setter drop values assigned while
        // the object is still under construction, so stored row data cannot be overwritten by
        // them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the list setters leave alone during construction;
        // newProxyInstance passes an empty list, so nothing is excluded on that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the areaID column of the bound row. checkIfValid runs first, so a closed Realm or a
     * call from another thread fails before the row is touched; a null column value comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$areaID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaIDColKey);
    }

    /**
     * Has two paths. Under construction, the value is dropped unless the context accepted
     * defaults, and an accepted value goes through the Table with a trailing true that flags it as
     * a default. After construction, the Realm is checked and the value goes straight into the
     * row. In both paths null is routed to setNull, so setString only ever sees a non-null string.
     */
    public void realmSet$areaID(String value) {
        if (proxyState.isUnderConstruction()) {
            // False when wrapping an existing row through newProxyInstance, so assignments made
            // during construction leave the stored areaID as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table by object key rather than
            // through the Row setters, and no validity check is made on this path.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Only reached after construction, so every ordinary write to areaID is checked against a
        // usable Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaIDColKey, value);
    }

    /**
     * Same read path as areaID, against xAxis1ColKey; the coordinate is held as a string, so no
     * parsing or range check happens here and any text, including an empty one, is returned as
     * stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$xAxis1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xAxis1ColKey);
    }

    /**
     * Follows the same two paths as realmSet$areaID for the xAxis1 column: filtered and
     * default-flagged writes during construction, validity-checked writes afterwards, with null
     * always stored as a null cell.
     */
    public void realmSet$xAxis1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xAxis1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xAxis1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xAxis1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xAxis1ColKey, value);
    }

    /**
     * Reads yAxis1 as a string through the same checked path; it is independent of
     * yAxis1Calculated, which is only changed through its own setter.
     */
    @SuppressWarnings("cast")
    public String realmGet$yAxis1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yAxis1ColKey);
    }

    /**
     * Writes yAxis1 with the same construction filter and null handling as the other string
     * setters; nothing here keeps it in step with yAxis1Calculated.
     */
    public void realmSet$yAxis1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yAxis1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yAxis1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yAxis1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yAxis1ColKey, value);
    }

    /**
     * Reads the xAxis2 string column after the usual validity check; null cells come back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$xAxis2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xAxis2ColKey);
    }

    /**
     * Writes xAxis2 under the same rules as the other string setters; a null value clears the cell
     * instead of storing text.
     */
    public void realmSet$xAxis2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xAxis2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xAxis2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xAxis2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xAxis2ColKey, value);
    }

    /**
     * Reads the yAxis2 string column after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$yAxis2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yAxis2ColKey);
    }

    /**
     * Writes yAxis2 under the same rules as the other string setters, including dropping the value
     * during construction unless defaults are accepted.
     */
    public void realmSet$yAxis2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yAxis2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yAxis2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yAxis2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yAxis2ColKey, value);
    }

    /**
     * Reads a float column, so there is no null case: the primitive comes back as stored, and the
     * cast does not change it.
     */
    @SuppressWarnings("cast")
    public float realmGet$xAxis1Calculated() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.xAxis1CalculatedColKey);
    }

    /**
     * Float setters have no null branch because the parameter is a primitive; otherwise they
     * follow the same construction filter and validity check as the string setters, and no range
     * check is made, so NaN or infinities are not rejected here.
     */
    public void realmSet$xAxis1Calculated(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // An accepted construction-time value is written by object key with the default flag,
            // as in the string setters.
            row.getTable().setFloat(columnInfo.xAxis1CalculatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.xAxis1CalculatedColKey, value);
    }

    /**
     * Reads yAxis1Calculated as a primitive float after the validity check.
     */
    @SuppressWarnings("cast")
    public float realmGet$yAxis1Calculated() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.yAxis1CalculatedColKey);
    }

    /**
     * Writes yAxis1Calculated with the same construction filter as the other float setters; a
     * value dropped during construction leaves whatever the row already holds.
     */
    public void realmSet$yAxis1Calculated(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.yAxis1CalculatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.yAxis1CalculatedColKey, value);
    }

    /**
     * Reads xAxis2Calculated as a primitive float after the validity check.
     */
    @SuppressWarnings("cast")
    public float realmGet$xAxis2Calculated() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.xAxis2CalculatedColKey);
    }

    /**
     * Writes xAxis2Calculated; after construction the value goes straight into the row once the
     * Realm is confirmed usable.
     */
    public void realmSet$xAxis2Calculated(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.xAxis2CalculatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.xAxis2CalculatedColKey, value);
    }

    /**
     * Reads yAxis2Calculated as a primitive float after the validity check.
     */
    @SuppressWarnings("cast")
    public float realmGet$yAxis2Calculated() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.yAxis2CalculatedColKey);
    }

    /**
     * Writes yAxis2Calculated under the same rules as the other three Calculated setters.
     */
    public void realmSet$yAxis2Calculated(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.yAxis2CalculatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.yAxis2CalculatedColKey, value);
    }

    /**
     * lineWidth is stored as a string, so callers get text back and any numeric use has to parse
     * it themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$lineWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lineWidthColKey);
    }

    /**
     * Writes lineWidth with the standard string rules: filtered during construction, checked
     * afterwards, null stored as a null cell.
     */
    public void realmSet$lineWidth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lineWidthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineWidthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineWidthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineWidthColKey, value);
    }

    /**
     * isLinkValidate is a string column despite its name, so it can hold null or any text rather
     * than a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$isLinkValidate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isLinkValidateColKey);
    }

    /**
     * Writes isLinkValidate with the standard string rules; the value is stored as given, with no
     * check of its content.
     */
    public void realmSet$isLinkValidate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLinkValidateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isLinkValidateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLinkValidateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isLinkValidateColKey, value);
    }

    /**
     * isMarkedArea is also a string column, read through the same checked path.
     */
    @SuppressWarnings("cast")
    public String realmGet$isMarkedArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMarkedAreaColKey);
    }

    /**
     * Writes isMarkedArea with the standard string rules, including the null branch.
     */
    public void realmSet$isMarkedArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMarkedAreaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMarkedAreaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMarkedAreaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMarkedAreaColKey, value);
    }

    /**
     * Reads color as stored text; no format check or conversion happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    /**
     * Writes color with the standard string rules; null clears the cell.
     */
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
    }

    /**
     * Reads colorA as stored text after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$colorA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorAColKey);
    }

    /**
     * Writes colorA with the standard string rules, the last of the fourteen plain columns.
     */
    public void realmSet$colorA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorAColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorAColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorAColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorAColKey, value);
    }

    /**
     * Returns a managed RealmList backed by the row's list column, so changes made through it go
     * to the database rather than to a copy. It is built on the first call and cached in the
     * field, so later calls return the same instance; the Realm is still checked on every call,
     * including cached ones.
     */
    @SuppressWarnings("cast")
    public RealmList<ISMarkerModelInteractive> realmGet$isMarkerModelInteractivesArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isMarkerModelInteractivesArrayListRealmList != null) {
            return isMarkerModelInteractivesArrayListRealmList;
        } else {
            // The OsList is opened on this row's list column; wrapping it with
            // ISMarkerModelInteractive.class lets the RealmList return marker proxies for the
            // stored keys.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isMarkerModelInteractivesArrayListColKey);
            isMarkerModelInteractivesArrayListRealmList = new RealmList<ISMarkerModelInteractive>(ISMarkerModelInteractive.class, osList, proxyState.getRealm$realm());
            return isMarkerModelInteractivesArrayListRealmList;
        }
    }

    /**
     * Replaces the contents of the row's isMarkerModelInteractivesArrayList column with the given
     * list. During construction it honours the default and exclude filters and first turns an
     * unmanaged list into one of managed elements. Equal lengths are then overwritten slot by
     * slot; any other length clears the column and appends every element. A stored list of 3 and a
     * new list of 3 gives three setRow calls, a new list of 5 gives removeAll and five addRow
     * calls, and null just clears the column.
     */
    public void realmSet$isMarkerModelInteractivesArrayList(RealmList<ISMarkerModelInteractive> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps exactly what the row already holds for this list.
            if (proxyState.getExcludeFields$realm().contains("isMarkerModelInteractivesArrayList")) {
                return;
            }
            // Unmanaged markers have no object key, so each one is given a row with copyToRealm
            // before it can be linked; null and already managed items are kept as they are. A new
            // list is built, so the caller's list is left unmodified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMarkerModelInteractive> original = value;
                value = new RealmList<ISMarkerModelInteractive>();
                for (ISMarkerModelInteractive item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also during construction once the filters let a value
        // through, so both cases share the write logic below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isMarkerModelInteractivesArrayListColKey);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive linkedObject = value.get(i);
                // Each element is vetted before its proxy state is read for the object key, and
                // the cast expects a proxy, which the copying step above arranges for unmanaged
                // input.
                proxyState.checkValidObject(linkedObject);
                // setRow overwrites slot i in place, keeping the list length, so the stored order
                // follows the new list exactly.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first leaves the column holding exactly the new elements in their order,
            // whatever it held before.
            osList.removeAll();
            if (value == null) {
                // A null value stops here, leaving the list column empty rather than null.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends, so after removeAll the elements end up in the same order as in
                // value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached and live behaviour as realmGet$isMarkerModelInteractivesArrayList, for the
     * markersPresentInAreaArrayList column.
     */
    @SuppressWarnings("cast")
    public RealmList<ISMarkerModelInteractive> realmGet$markersPresentInAreaArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (markersPresentInAreaArrayListRealmList != null) {
            return markersPresentInAreaArrayListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.markersPresentInAreaArrayListColKey);
            markersPresentInAreaArrayListRealmList = new RealmList<ISMarkerModelInteractive>(ISMarkerModelInteractive.class, osList, proxyState.getRealm$realm());
            return markersPresentInAreaArrayListRealmList;
        }
    }

    /**
     * Applies the same replacement rules as realmSet$isMarkerModelInteractivesArrayList to the
     * markersPresentInAreaArrayList column, which has its own name in the exclude list.
     */
    public void realmSet$markersPresentInAreaArrayList(RealmList<ISMarkerModelInteractive> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping here leaves the stored markersPresentInAreaArrayList untouched even when
            // the other list is being written.
            if (proxyState.getExcludeFields$realm().contains("markersPresentInAreaArrayList")) {
                return;
            }
            // Unmanaged markers are copied in first so every element has an object key; managed
            // and null items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMarkerModelInteractive> original = value;
                value = new RealmList<ISMarkerModelInteractive>();
                for (ISMarkerModelInteractive item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.markersPresentInAreaArrayListColKey);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending means a shorter new list cannot leave stale keys behind.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves this table's column keys from the given schema; this is the kind of object that
     * realm$injectObjectContext later reads from the context and casts to
     * ISAreaModelInteractiveColumnInfo.
     */
    public static ISAreaModelInteractiveColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ISAreaModelInteractiveColumnInfo(osSchemaInfo);
    }

    /**
     * Wraps an existing row without copying anything. The context is set, the constructor runs
     * realm$injectObjectContext against it, and the context is cleared straight after so later
     * constructions on this thread do not pick up this row. Defaults are refused with false, so
     * construction cannot overwrite what the row holds.
     */
    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISAreaModelInteractive.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy();
        // Clearing before returning keeps the thread-local from holding on to this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ISAreaModelInteractive for the object. A live proxy in a Realm at the same
     * path is returned unchanged, a proxy bound to another thread's Realm is refused with
     * IllegalArgumentException, an object already copied in this operation comes from the cache,
     * and everything else goes to copy. Frozen proxies skip the first checks and are handled
     * through the cache or copied.
     */
    public static ISAreaModelInteractive copyOrUpdate(Realm realm, ISAreaModelInteractiveColumnInfo columnInfo, ISAreaModelInteractive object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread is refused
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same database, so no copy is made; a proxy from a
                // different file on this thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // area reached from several places is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ISAreaModelInteractive) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. The fourteen plain columns
     * are staged in an OsObjectBuilder and written together by createNewObject; the two lists are
     * filled afterwards through the new proxy's live lists, because their elements first have to
     * become managed markers. update, cache and flags are passed on to the marker copies, and
     * nothing here looks up an existing area row.
     */
    public static ISAreaModelInteractive copy(Realm realm, ISAreaModelInteractiveColumnInfo columnInfo, ISAreaModelInteractive newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again so copy can also be called directly for an object already
        // copied in this pass.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISAreaModelInteractive) cachedRealmObject;
        }

        Table table = realm.getTable(ISAreaModelInteractive.class);
        // Values added to the builder are only staged; the row exists only once createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.areaIDColKey, newObject.realmGet$areaID());
        builder.addString(columnInfo.xAxis1ColKey, newObject.realmGet$xAxis1());
        builder.addString(columnInfo.yAxis1ColKey, newObject.realmGet$yAxis1());
        builder.addString(columnInfo.xAxis2ColKey, newObject.realmGet$xAxis2());
        builder.addString(columnInfo.yAxis2ColKey, newObject.realmGet$yAxis2());
        // Floats are staged as primitives, so a source that never set them contributes 0.
        builder.addFloat(columnInfo.xAxis1CalculatedColKey, newObject.realmGet$xAxis1Calculated());
        builder.addFloat(columnInfo.yAxis1CalculatedColKey, newObject.realmGet$yAxis1Calculated());
        builder.addFloat(columnInfo.xAxis2CalculatedColKey, newObject.realmGet$xAxis2Calculated());
        builder.addFloat(columnInfo.yAxis2CalculatedColKey, newObject.realmGet$yAxis2Calculated());
        builder.addString(columnInfo.lineWidthColKey, newObject.realmGet$lineWidth());
        builder.addString(columnInfo.isLinkValidateColKey, newObject.realmGet$isLinkValidate());
        builder.addString(columnInfo.isMarkedAreaColKey, newObject.realmGet$isMarkedArea());
        builder.addString(columnInfo.colorColKey, newObject.realmGet$color());
        builder.addString(columnInfo.colorAColKey, newObject.realmGet$colorA());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row without reapplying any defaults.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list empty; a non-null one is rebuilt
        // item by item in the same order.
        RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListList = newObject.realmGet$isMarkerModelInteractivesArrayList();
        if (isMarkerModelInteractivesArrayListList != null) {
            RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListRealmList = realmObjectCopy.realmGet$isMarkerModelInteractivesArrayList();
            // Clearing makes the result depend only on the source list.
            isMarkerModelInteractivesArrayListRealmList.clear();
            for (int i = 0; i < isMarkerModelInteractivesArrayListList.size(); i++) {
                ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem = isMarkerModelInteractivesArrayListList.get(i);
                // If the cache already holds a managed copy of this marker it is linked directly;
                // otherwise the marker proxy's copyOrUpdate produces one, sharing this cache,
                // update flag and flags.
                ISMarkerModelInteractive cacheisMarkerModelInteractivesArrayList = (ISMarkerModelInteractive) cache.get(isMarkerModelInteractivesArrayListItem);
                if (cacheisMarkerModelInteractivesArrayList != null) {
                    isMarkerModelInteractivesArrayListRealmList.add(cacheisMarkerModelInteractivesArrayList);
                } else {
                    isMarkerModelInteractivesArrayListRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.ISMarkerModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISMarkerModelInteractive.class), isMarkerModelInteractivesArrayListItem, update, cache, flags));
                }
            }
        }

        // The second list is rebuilt the same way after the first, so a marker copied while
        // filling the first list can be found in the cache here.
        RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListList = newObject.realmGet$markersPresentInAreaArrayList();
        if (markersPresentInAreaArrayListList != null) {
            RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListRealmList = realmObjectCopy.realmGet$markersPresentInAreaArrayList();
            markersPresentInAreaArrayListRealmList.clear();
            for (int i = 0; i < markersPresentInAreaArrayListList.size(); i++) {
                ISMarkerModelInteractive markersPresentInAreaArrayListItem = markersPresentInAreaArrayListList.get(i);
                ISMarkerModelInteractive cachemarkersPresentInAreaArrayList = (ISMarkerModelInteractive) cache.get(markersPresentInAreaArrayListItem);
                if (cachemarkersPresentInAreaArrayList != null) {
                    markersPresentInAreaArrayListRealmList.add(cachemarkersPresentInAreaArrayList);
                } else {
                    markersPresentInAreaArrayListRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.ISMarkerModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISMarkerModelInteractive.class), markersPresentInAreaArrayListItem, update, cache, flags));
                }
            }
        }

        // The proxy is returned even when the lists were null on the source, in which case they
        // are simply empty.
        return realmObjectCopy;
    }

    /**
     * Writes an object as a new row with raw table calls, makes no proxy, and returns the row's
     * object key. A proxy already in a Realm at the same path returns its own key and writes
     * nothing. String columns are written only when non-null, while all four float columns are
     * always written. The key goes into the cache before the lists are walked, so later lookups in
     * this pass find it.
     */
    public static long insert(Realm realm, ISAreaModelInteractive object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISAreaModelInteractive.class);
        // The native table pointer is read once and reused by every raw setter below.
        long tableNativePtr = table.getNativePtr();
        ISAreaModelInteractiveColumnInfo columnInfo = (ISAreaModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISAreaModelInteractive.class);
        // Every call that gets this far creates a new row; nothing here looks for an existing one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null strings are skipped rather than written as null, leaving the new row's cell as it
        // was created.
        String realmGet$areaID = object.realmGet$areaID();
        if (realmGet$areaID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIDColKey, objKey, realmGet$areaID, false);
        }
        String realmGet$xAxis1 = object.realmGet$xAxis1();
        if (realmGet$xAxis1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxis1ColKey, objKey, realmGet$xAxis1, false);
        }
        String realmGet$yAxis1 = object.realmGet$yAxis1();
        if (realmGet$yAxis1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxis1ColKey, objKey, realmGet$yAxis1, false);
        }
        String realmGet$xAxis2 = object.realmGet$xAxis2();
        if (realmGet$xAxis2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxis2ColKey, objKey, realmGet$xAxis2, false);
        }
        String realmGet$yAxis2 = object.realmGet$yAxis2();
        if (realmGet$yAxis2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxis2ColKey, objKey, realmGet$yAxis2, false);
        }
        // Float columns have no null case, so the source value is written even when it is 0.
        Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis1CalculatedColKey, objKey, object.realmGet$xAxis1Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis1CalculatedColKey, objKey, object.realmGet$yAxis1Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis2CalculatedColKey, objKey, object.realmGet$xAxis2Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis2CalculatedColKey, objKey, object.realmGet$yAxis2Calculated(), false);
        String realmGet$lineWidth = object.realmGet$lineWidth();
        if (realmGet$lineWidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineWidthColKey, objKey, realmGet$lineWidth, false);
        }
        String realmGet$isLinkValidate = object.realmGet$isLinkValidate();
        if (realmGet$isLinkValidate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, realmGet$isLinkValidate, false);
        }
        String realmGet$isMarkedArea = object.realmGet$isMarkedArea();
        if (realmGet$isMarkedArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, realmGet$isMarkedArea, false);
        }
        String realmGet$color = object.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        }
        String realmGet$colorA = object.realmGet$colorA();
        if (realmGet$colorA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorAColKey, objKey, realmGet$colorA, false);
        }

        // A null list writes nothing; otherwise each marker key is appended in order, with no
        // clearing, because the row has only just been created.
        RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListList = object.realmGet$isMarkerModelInteractivesArrayList();
        if (isMarkerModelInteractivesArrayListList != null) {
            OsList isMarkerModelInteractivesArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isMarkerModelInteractivesArrayListColKey);
            for (ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem : isMarkerModelInteractivesArrayListList) {
                // A cached key means that marker already has a row in this pass; otherwise the
                // marker proxy's insert writes one and returns its key, which is appended.
                Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                    cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, isMarkerModelInteractivesArrayListItem, cache);
                }
                isMarkerModelInteractivesArrayListOsList.addRow(cacheItemIndexisMarkerModelInteractivesArrayList);
            }
        }

        // The second list is filled the same way, sharing the cache, so a marker already inserted
        // through the first list is linked by its cached key.
        RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListList = object.realmGet$markersPresentInAreaArrayList();
        if (markersPresentInAreaArrayListList != null) {
            OsList markersPresentInAreaArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markersPresentInAreaArrayListColKey);
            for (ISMarkerModelInteractive markersPresentInAreaArrayListItem : markersPresentInAreaArrayListList) {
                Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                    cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, markersPresentInAreaArrayListItem, cache);
                }
                markersPresentInAreaArrayListOsList.addRow(cacheItemIndexmarkersPresentInAreaArrayList);
            }
        }

        // The key returned is the new row's, which the caller can use to link to it.
        return objKey;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for the whole batch,
     * and keys only end up in the cache, since nothing is returned. Objects already in the cache
     * are skipped, so an area listed twice is inserted once, and same-path proxies are recorded
     * with their existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISAreaModelInteractive.class);
        long tableNativePtr = table.getNativePtr();
        ISAreaModelInteractiveColumnInfo columnInfo = (ISAreaModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISAreaModelInteractive.class);
        ISAreaModelInteractive object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (ISAreaModelInteractive) objects.next();
            // A cached object was already written, or recorded, earlier in this batch or by a
            // recursive call, so it is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later list entries in this batch that point
                    // at this object link to its row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the single insert: new row, key cached first, non-null
            // strings, every float, then both lists.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$areaID = object.realmGet$areaID();
            if (realmGet$areaID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaIDColKey, objKey, realmGet$areaID, false);
            }
            String realmGet$xAxis1 = object.realmGet$xAxis1();
            if (realmGet$xAxis1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xAxis1ColKey, objKey, realmGet$xAxis1, false);
            }
            String realmGet$yAxis1 = object.realmGet$yAxis1();
            if (realmGet$yAxis1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yAxis1ColKey, objKey, realmGet$yAxis1, false);
            }
            String realmGet$xAxis2 = object.realmGet$xAxis2();
            if (realmGet$xAxis2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xAxis2ColKey, objKey, realmGet$xAxis2, false);
            }
            String realmGet$yAxis2 = object.realmGet$yAxis2();
            if (realmGet$yAxis2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yAxis2ColKey, objKey, realmGet$yAxis2, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis1CalculatedColKey, objKey, object.realmGet$xAxis1Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis1CalculatedColKey, objKey, object.realmGet$yAxis1Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis2CalculatedColKey, objKey, object.realmGet$xAxis2Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis2CalculatedColKey, objKey, object.realmGet$yAxis2Calculated(), false);
            String realmGet$lineWidth = object.realmGet$lineWidth();
            if (realmGet$lineWidth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineWidthColKey, objKey, realmGet$lineWidth, false);
            }
            String realmGet$isLinkValidate = object.realmGet$isLinkValidate();
            if (realmGet$isLinkValidate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, realmGet$isLinkValidate, false);
            }
            String realmGet$isMarkedArea = object.realmGet$isMarkedArea();
            if (realmGet$isMarkedArea != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, realmGet$isMarkedArea, false);
            }
            String realmGet$color = object.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
            }
            String realmGet$colorA = object.realmGet$colorA();
            if (realmGet$colorA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorAColKey, objKey, realmGet$colorA, false);
            }

            // Each list is appended item by item on the freshly created row, inserting uncached
            // markers through the marker proxy.
            RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListList = object.realmGet$isMarkerModelInteractivesArrayList();
            if (isMarkerModelInteractivesArrayListList != null) {
                OsList isMarkerModelInteractivesArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isMarkerModelInteractivesArrayListColKey);
                for (ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem : isMarkerModelInteractivesArrayListList) {
                    Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                    if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                        cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, isMarkerModelInteractivesArrayListItem, cache);
                    }
                    isMarkerModelInteractivesArrayListOsList.addRow(cacheItemIndexisMarkerModelInteractivesArrayList);
                }
            }

            // The second list uses the same cache, so a marker written while filling the first
            // list is linked again here by its key.
            RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListList = object.realmGet$markersPresentInAreaArrayList();
            if (markersPresentInAreaArrayListList != null) {
                OsList markersPresentInAreaArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markersPresentInAreaArrayListColKey);
                for (ISMarkerModelInteractive markersPresentInAreaArrayListItem : markersPresentInAreaArrayListList) {
                    Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                    if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                        cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, markersPresentInAreaArrayListItem, cache);
                    }
                    markersPresentInAreaArrayListOsList.addRow(cacheItemIndexmarkersPresentInAreaArrayList);
                }
            }

        }
    }

    /**
     * Differs from insert in two ways: a null string is written as an explicit null instead of
     * being skipped, and each list is written with the equal-length or replace rule. As in insert,
     * every object that is not a same-path proxy gets a newly created row, and markers go through
     * the marker proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ISAreaModelInteractive object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISAreaModelInteractive.class);
        long tableNativePtr = table.getNativePtr();
        ISAreaModelInteractiveColumnInfo columnInfo = (ISAreaModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISAreaModelInteractive.class);
        // As in insert, the row is always new; update here refers to how columns and lists are
        // written, not to finding a stored area.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$areaID = object.realmGet$areaID();
        if (realmGet$areaID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaIDColKey, objKey, realmGet$areaID, false);
        } else {
            // Writing null explicitly leaves every string column matching the source, whatever the
            // new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIDColKey, objKey, false);
        }
        String realmGet$xAxis1 = object.realmGet$xAxis1();
        if (realmGet$xAxis1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxis1ColKey, objKey, realmGet$xAxis1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xAxis1ColKey, objKey, false);
        }
        String realmGet$yAxis1 = object.realmGet$yAxis1();
        if (realmGet$yAxis1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxis1ColKey, objKey, realmGet$yAxis1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yAxis1ColKey, objKey, false);
        }
        String realmGet$xAxis2 = object.realmGet$xAxis2();
        if (realmGet$xAxis2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxis2ColKey, objKey, realmGet$xAxis2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xAxis2ColKey, objKey, false);
        }
        String realmGet$yAxis2 = object.realmGet$yAxis2();
        if (realmGet$yAxis2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxis2ColKey, objKey, realmGet$yAxis2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yAxis2ColKey, objKey, false);
        }
        // The four floats are written unconditionally, as in insert.
        Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis1CalculatedColKey, objKey, object.realmGet$xAxis1Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis1CalculatedColKey, objKey, object.realmGet$yAxis1Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis2CalculatedColKey, objKey, object.realmGet$xAxis2Calculated(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis2CalculatedColKey, objKey, object.realmGet$yAxis2Calculated(), false);
        String realmGet$lineWidth = object.realmGet$lineWidth();
        if (realmGet$lineWidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineWidthColKey, objKey, realmGet$lineWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineWidthColKey, objKey, false);
        }
        String realmGet$isLinkValidate = object.realmGet$isLinkValidate();
        if (realmGet$isLinkValidate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, realmGet$isLinkValidate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, false);
        }
        String realmGet$isMarkedArea = object.realmGet$isMarkedArea();
        if (realmGet$isMarkedArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, realmGet$isMarkedArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, false);
        }
        String realmGet$color = object.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
        }
        String realmGet$colorA = object.realmGet$colorA();
        if (realmGet$colorA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorAColKey, objKey, realmGet$colorA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorAColKey, objKey, false);
        }

        // The OsList is opened on the row created above, so it starts empty; the element-wise
        // branch therefore runs only when the source list is empty as well, and then does nothing.
        // A source list of four markers takes the else branch: removeAll on the empty list, then
        // four addRow calls.
        OsList isMarkerModelInteractivesArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isMarkerModelInteractivesArrayListColKey);
        RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListList = object.realmGet$isMarkerModelInteractivesArrayList();
        if (isMarkerModelInteractivesArrayListList != null && isMarkerModelInteractivesArrayListList.size() == isMarkerModelInteractivesArrayListOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = isMarkerModelInteractivesArrayListList.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem = isMarkerModelInteractivesArrayListList.get(i);
                Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                    // An uncached marker is written through the marker proxy's insertOrUpdate, so
                    // its own nulls and lists follow the same explicit rules.
                    cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, isMarkerModelInteractivesArrayListItem, cache);
                }
                isMarkerModelInteractivesArrayListOsList.setRow(i, cacheItemIndexisMarkerModelInteractivesArrayList);
            }
        } else {
            // A null source list leaves the column empty after removeAll, without adding anything.
            isMarkerModelInteractivesArrayListOsList.removeAll();
            if (isMarkerModelInteractivesArrayListList != null) {
                for (ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem : isMarkerModelInteractivesArrayListList) {
                    Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                    if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                        cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, isMarkerModelInteractivesArrayListItem, cache);
                    }
                    isMarkerModelInteractivesArrayListOsList.addRow(cacheItemIndexisMarkerModelInteractivesArrayList);
                }
            }
        }

        // The second list follows the same rule with the same cache, so markers shared with the
        // first list are not written twice.
        OsList markersPresentInAreaArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markersPresentInAreaArrayListColKey);
        RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListList = object.realmGet$markersPresentInAreaArrayList();
        if (markersPresentInAreaArrayListList != null && markersPresentInAreaArrayListList.size() == markersPresentInAreaArrayListOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = markersPresentInAreaArrayListList.size();
            for (int i = 0; i < objects; i++) {
                ISMarkerModelInteractive markersPresentInAreaArrayListItem = markersPresentInAreaArrayListList.get(i);
                Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                    cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, markersPresentInAreaArrayListItem, cache);
                }
                markersPresentInAreaArrayListOsList.setRow(i, cacheItemIndexmarkersPresentInAreaArrayList);
            }
        } else {
            markersPresentInAreaArrayListOsList.removeAll();
            if (markersPresentInAreaArrayListList != null) {
                for (ISMarkerModelInteractive markersPresentInAreaArrayListItem : markersPresentInAreaArrayListList) {
                    Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                    if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                        cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, markersPresentInAreaArrayListItem, cache);
                    }
                    markersPresentInAreaArrayListOsList.addRow(cacheItemIndexmarkersPresentInAreaArrayList);
                }
            }
        }

        // Returns the key of the row created in this call.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: cached
     * objects are passed over, same-path proxies contribute only their key, and every other object
     * gets a new row filled with explicit nulls and rewritten lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISAreaModelInteractive.class);
        long tableNativePtr = table.getNativePtr();
        ISAreaModelInteractiveColumnInfo columnInfo = (ISAreaModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISAreaModelInteractive.class);
        ISAreaModelInteractive object = null;
        while (objects.hasNext()) {
            object = (ISAreaModelInteractive) objects.next();
            // Skipping cached objects also stops an area that a marker insert already wrote from
            // getting a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path proxy only has its key recorded; its stored columns are not
                    // rewritten by this call.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a brand new row, with its key cached before any list is
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$areaID = object.realmGet$areaID();
            if (realmGet$areaID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaIDColKey, objKey, realmGet$areaID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaIDColKey, objKey, false);
            }
            String realmGet$xAxis1 = object.realmGet$xAxis1();
            if (realmGet$xAxis1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xAxis1ColKey, objKey, realmGet$xAxis1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xAxis1ColKey, objKey, false);
            }
            String realmGet$yAxis1 = object.realmGet$yAxis1();
            if (realmGet$yAxis1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yAxis1ColKey, objKey, realmGet$yAxis1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yAxis1ColKey, objKey, false);
            }
            String realmGet$xAxis2 = object.realmGet$xAxis2();
            if (realmGet$xAxis2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xAxis2ColKey, objKey, realmGet$xAxis2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xAxis2ColKey, objKey, false);
            }
            String realmGet$yAxis2 = object.realmGet$yAxis2();
            if (realmGet$yAxis2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yAxis2ColKey, objKey, realmGet$yAxis2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yAxis2ColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis1CalculatedColKey, objKey, object.realmGet$xAxis1Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis1CalculatedColKey, objKey, object.realmGet$yAxis1Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.xAxis2CalculatedColKey, objKey, object.realmGet$xAxis2Calculated(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yAxis2CalculatedColKey, objKey, object.realmGet$yAxis2Calculated(), false);
            String realmGet$lineWidth = object.realmGet$lineWidth();
            if (realmGet$lineWidth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineWidthColKey, objKey, realmGet$lineWidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lineWidthColKey, objKey, false);
            }
            String realmGet$isLinkValidate = object.realmGet$isLinkValidate();
            if (realmGet$isLinkValidate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, realmGet$isLinkValidate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLinkValidateColKey, objKey, false);
            }
            String realmGet$isMarkedArea = object.realmGet$isMarkedArea();
            if (realmGet$isMarkedArea != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, realmGet$isMarkedArea, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMarkedAreaColKey, objKey, false);
            }
            String realmGet$color = object.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
            }
            String realmGet$colorA = object.realmGet$colorA();
            if (realmGet$colorA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorAColKey, objKey, realmGet$colorA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorAColKey, objKey, false);
            }

            // On the new row this list starts empty, so a non-empty source always goes through
            // removeAll and addRow.
            OsList isMarkerModelInteractivesArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.isMarkerModelInteractivesArrayListColKey);
            RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayListList = object.realmGet$isMarkerModelInteractivesArrayList();
            if (isMarkerModelInteractivesArrayListList != null && isMarkerModelInteractivesArrayListList.size() == isMarkerModelInteractivesArrayListOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = isMarkerModelInteractivesArrayListList.size();
                for (int i = 0; i < objectCount; i++) {
                    ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem = isMarkerModelInteractivesArrayListList.get(i);
                    Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                    if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                        cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, isMarkerModelInteractivesArrayListItem, cache);
                    }
                    isMarkerModelInteractivesArrayListOsList.setRow(i, cacheItemIndexisMarkerModelInteractivesArrayList);
                }
            } else {
                isMarkerModelInteractivesArrayListOsList.removeAll();
                if (isMarkerModelInteractivesArrayListList != null) {
                    for (ISMarkerModelInteractive isMarkerModelInteractivesArrayListItem : isMarkerModelInteractivesArrayListList) {
                        Long cacheItemIndexisMarkerModelInteractivesArrayList = cache.get(isMarkerModelInteractivesArrayListItem);
                        if (cacheItemIndexisMarkerModelInteractivesArrayList == null) {
                            cacheItemIndexisMarkerModelInteractivesArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, isMarkerModelInteractivesArrayListItem, cache);
                        }
                        isMarkerModelInteractivesArrayListOsList.addRow(cacheItemIndexisMarkerModelInteractivesArrayList);
                    }
                }
            }

            // The second list is written after the first with the same cache and the same rule.
            OsList markersPresentInAreaArrayListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.markersPresentInAreaArrayListColKey);
            RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayListList = object.realmGet$markersPresentInAreaArrayList();
            if (markersPresentInAreaArrayListList != null && markersPresentInAreaArrayListList.size() == markersPresentInAreaArrayListOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = markersPresentInAreaArrayListList.size();
                for (int i = 0; i < objectCount; i++) {
                    ISMarkerModelInteractive markersPresentInAreaArrayListItem = markersPresentInAreaArrayListList.get(i);
                    Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                    if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                        cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, markersPresentInAreaArrayListItem, cache);
                    }
                    markersPresentInAreaArrayListOsList.setRow(i, cacheItemIndexmarkersPresentInAreaArrayList);
                }
            } else {
                markersPresentInAreaArrayListOsList.removeAll();
                if (markersPresentInAreaArrayListList != null) {
                    for (ISMarkerModelInteractive markersPresentInAreaArrayListItem : markersPresentInAreaArrayListList) {
                        Long cacheItemIndexmarkersPresentInAreaArrayList = cache.get(markersPresentInAreaArrayListItem);
                        if (cacheItemIndexmarkersPresentInAreaArrayList == null) {
                            cacheItemIndexmarkersPresentInAreaArrayList = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, markersPresentInAreaArrayListItem, cache);
                        }
                        markersPresentInAreaArrayListOsList.addRow(cacheItemIndexmarkersPresentInAreaArrayList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed area, following list links up to maxDepth, and returns
     * null for a null object or one past the limit. The cache maps each managed object to its copy
     * and the shallowest depth at which it was filled. With maxDepth 1, the area at depth 0 gets
     * both lists filled with markers copied at depth 1, where currentDepth equals maxDepth.
     * realmObject must be a proxy, because its proxy state is read below.
     */
    public static ISAreaModelInteractive createDetachedCopy(ISAreaModelInteractive realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISAreaModelInteractive unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ISAreaModelInteractive();
            // Registered before the lists are walked, so a lookup of this object during the walk
            // finds this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISAreaModelInteractive) cachedObject.object;
            }
            // For example, first filled at depth 2 and now reached at depth 1: 1 is less than 2,
            // so the same instance is refilled with the deeper links and minDepth becomes 1.
            unmanagedObject = (ISAreaModelInteractive) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain columns are copied at every depth that gets this far; only the lists depend on
        // depth.
        unmanagedObject.realmSet$areaID(realmObject.realmGet$areaID());
        unmanagedObject.realmSet$xAxis1(realmObject.realmGet$xAxis1());
        unmanagedObject.realmSet$yAxis1(realmObject.realmGet$yAxis1());
        unmanagedObject.realmSet$xAxis2(realmObject.realmGet$xAxis2());
        unmanagedObject.realmSet$yAxis2(realmObject.realmGet$yAxis2());
        unmanagedObject.realmSet$xAxis1Calculated(realmObject.realmGet$xAxis1Calculated());
        unmanagedObject.realmSet$yAxis1Calculated(realmObject.realmGet$yAxis1Calculated());
        unmanagedObject.realmSet$xAxis2Calculated(realmObject.realmGet$xAxis2Calculated());
        unmanagedObject.realmSet$yAxis2Calculated(realmObject.realmGet$yAxis2Calculated());
        unmanagedObject.realmSet$lineWidth(realmObject.realmGet$lineWidth());
        unmanagedObject.realmSet$isLinkValidate(realmObject.realmGet$isLinkValidate());
        unmanagedObject.realmSet$isMarkedArea(realmObject.realmGet$isMarkedArea());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$colorA(realmObject.realmGet$colorA());

        // At the depth limit the lists are set to null rather than to empty lists, so a caller
        // sees null where links were cut off.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$isMarkerModelInteractivesArrayList(null);
        } else {
            RealmList<ISMarkerModelInteractive> managedisMarkerModelInteractivesArrayListList = realmObject.realmGet$isMarkerModelInteractivesArrayList();
            RealmList<ISMarkerModelInteractive> unmanagedisMarkerModelInteractivesArrayListList = new RealmList<ISMarkerModelInteractive>();
            // The empty list is attached first and filled afterwards; items are added to that same
            // instance.
            unmanagedObject.realmSet$isMarkerModelInteractivesArrayList(unmanagedisMarkerModelInteractivesArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedisMarkerModelInteractivesArrayListList.size();
            for (int i = 0; i < size; i++) {
                // Each marker is copied one level deeper with the same cache, so a marker reached
                // through both lists maps to one unmanaged copy within the limits of the marker
                // proxy's own cache rules.
                ISMarkerModelInteractive item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.createDetachedCopy(managedisMarkerModelInteractivesArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedisMarkerModelInteractivesArrayListList.add(item);
            }
        }

        // The second list obeys the same depth cut as the first, so both lists are either filled
        // or null together.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$markersPresentInAreaArrayList(null);
        } else {
            RealmList<ISMarkerModelInteractive> managedmarkersPresentInAreaArrayListList = realmObject.realmGet$markersPresentInAreaArrayList();
            RealmList<ISMarkerModelInteractive> unmanagedmarkersPresentInAreaArrayListList = new RealmList<ISMarkerModelInteractive>();
            unmanagedObject.realmSet$markersPresentInAreaArrayList(unmanagedmarkersPresentInAreaArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedmarkersPresentInAreaArrayListList.size();
            for (int i = 0; i < size; i++) {
                // Items keep the order of the managed list, one unmanaged item per managed entry.
                ISMarkerModelInteractive item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.createDetachedCopy(managedmarkersPresentInAreaArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmarkersPresentInAreaArrayListList.add(item);
            }
        }

        // The returned copy has no tie to the Realm, so later changes to either side do not reach
        // the other.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISAreaModelInteractive = proxy[");
        stringBuilder.append("{areaID:");
        // Null strings print as the text null; a non-null string is read twice, once for the test
        // and once for the append.
        stringBuilder.append(realmGet$areaID() != null ? realmGet$areaID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAxis1:");
        stringBuilder.append(realmGet$xAxis1() != null ? realmGet$xAxis1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yAxis1:");
        stringBuilder.append(realmGet$yAxis1() != null ? realmGet$yAxis1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAxis2:");
        stringBuilder.append(realmGet$xAxis2() != null ? realmGet$xAxis2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yAxis2:");
        stringBuilder.append(realmGet$yAxis2() != null ? realmGet$yAxis2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAxis1Calculated:");
        // Floats are appended with Java's standard float text, for example 12.5 or NaN.
        stringBuilder.append(realmGet$xAxis1Calculated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yAxis1Calculated:");
        stringBuilder.append(realmGet$yAxis1Calculated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xAxis2Calculated:");
        stringBuilder.append(realmGet$xAxis2Calculated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yAxis2Calculated:");
        stringBuilder.append(realmGet$yAxis2Calculated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineWidth:");
        stringBuilder.append(realmGet$lineWidth() != null ? realmGet$lineWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLinkValidate:");
        stringBuilder.append(realmGet$isLinkValidate() != null ? realmGet$isLinkValidate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkedArea:");
        stringBuilder.append(realmGet$isMarkedArea() != null ? realmGet$isMarkedArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorA:");
        stringBuilder.append(realmGet$colorA() != null ? realmGet$colorA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkerModelInteractivesArrayList:");
        // Calling the list getter here also creates and caches the RealmList if it did not exist
        // yet.
        stringBuilder.append("RealmList<ISMarkerModelInteractive>[").append(realmGet$isMarkerModelInteractivesArrayList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markersPresentInAreaArrayList:");
        stringBuilder.append("RealmList<ISMarkerModelInteractive>[").append(realmGet$markersPresentInAreaArrayList().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket pairs with the one opened in the StringBuilder prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm code reach the binding through the RealmObjectProxy interface; it returns null if
     * realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key with the 17 and 31 multipliers. The key
        // is a long, so its high and low 32 bits are XORed before the int cast; for key 5 the high
        // half is 0 and the term is 5. Everything used here is also compared by equals, so equal
        // proxies hash alike; the version that equals also compares is left out, so two versions
        // of one row share a hash but are unequal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged ISAreaModelInteractive never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy aISAreaModelInteractive = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aISAreaModelInteractive.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different files never hold the same row; two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, and so are two snapshots taken at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISAreaModelInteractive.proxyState.getRow$realm().getTable().getName();
        // Table names are compared so keys from different tables in the same file are not mistaken
        // for each other.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version, table and object key means the same row, so the proxies are equal.
        if (proxyState.getRow$realm().getObjectKey() != aISAreaModelInteractive.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key for each of the sixteen properties, and every accessor and raw insert
     * above reads these fields directly. Keys are resolved by name against the opened schema, so
     * they stay correct even when the file orders its columns differently.
     */
    public static final class ISAreaModelInteractiveColumnInfo extends ColumnInfo {
        public long areaIDColKey;
        public long xAxis1ColKey;
        public long yAxis1ColKey;
        public long xAxis2ColKey;
        public long yAxis2ColKey;
        public long xAxis1CalculatedColKey;
        public long yAxis1CalculatedColKey;
        public long xAxis2CalculatedColKey;
        public long yAxis2CalculatedColKey;
        public long lineWidthColKey;
        public long isLinkValidateColKey;
        public long isMarkedAreaColKey;
        public long colorColKey;
        public long colorAColKey;
        public long isMarkerModelInteractivesArrayListColKey;
        public long markersPresentInAreaArrayListColKey;

        public ISAreaModelInteractiveColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of column keys registered below, matching the count in
            // createExpectedObjectSchemaInfo.
            super(16);
            // Looks the table up by the class name declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISAreaModelInteractive");
            // Each call resolves a property name to its column key in this schema; the same name
            // appears twice here because the stored and the Java name are the same.
            this.areaIDColKey = addColumnDetails("areaID", "areaID", objectSchemaInfo);
            this.xAxis1ColKey = addColumnDetails("xAxis1", "xAxis1", objectSchemaInfo);
            this.yAxis1ColKey = addColumnDetails("yAxis1", "yAxis1", objectSchemaInfo);
            this.xAxis2ColKey = addColumnDetails("xAxis2", "xAxis2", objectSchemaInfo);
            this.yAxis2ColKey = addColumnDetails("yAxis2", "yAxis2", objectSchemaInfo);
            this.xAxis1CalculatedColKey = addColumnDetails("xAxis1Calculated", "xAxis1Calculated", objectSchemaInfo);
            this.yAxis1CalculatedColKey = addColumnDetails("yAxis1Calculated", "yAxis1Calculated", objectSchemaInfo);
            this.xAxis2CalculatedColKey = addColumnDetails("xAxis2Calculated", "xAxis2Calculated", objectSchemaInfo);
            this.yAxis2CalculatedColKey = addColumnDetails("yAxis2Calculated", "yAxis2Calculated", objectSchemaInfo);
            this.lineWidthColKey = addColumnDetails("lineWidth", "lineWidth", objectSchemaInfo);
            this.isLinkValidateColKey = addColumnDetails("isLinkValidate", "isLinkValidate", objectSchemaInfo);
            this.isMarkedAreaColKey = addColumnDetails("isMarkedArea", "isMarkedArea", objectSchemaInfo);
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.colorAColKey = addColumnDetails("colorA", "colorA", objectSchemaInfo);
            this.isMarkerModelInteractivesArrayListColKey = addColumnDetails("isMarkerModelInteractivesArrayList", "isMarkerModelInteractivesArrayList", objectSchemaInfo);
            this.markersPresentInAreaArrayListColKey = addColumnDetails("markersPresentInAreaArrayList", "markersPresentInAreaArrayList", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ISAreaModelInteractiveColumnInfo src = (ISAreaModelInteractiveColumnInfo) rawSrc;
            final ISAreaModelInteractiveColumnInfo dst = (ISAreaModelInteractiveColumnInfo) rawDst;
            dst.areaIDColKey = src.areaIDColKey;
            dst.xAxis1ColKey = src.xAxis1ColKey;
            dst.yAxis1ColKey = src.yAxis1ColKey;
            dst.xAxis2ColKey = src.xAxis2ColKey;
            dst.yAxis2ColKey = src.yAxis2ColKey;
            dst.xAxis1CalculatedColKey = src.xAxis1CalculatedColKey;
            dst.yAxis1CalculatedColKey = src.yAxis1CalculatedColKey;
            dst.xAxis2CalculatedColKey = src.xAxis2CalculatedColKey;
            dst.yAxis2CalculatedColKey = src.yAxis2CalculatedColKey;
            dst.lineWidthColKey = src.lineWidthColKey;
            dst.isLinkValidateColKey = src.isLinkValidateColKey;
            dst.isMarkedAreaColKey = src.isMarkedAreaColKey;
            dst.colorColKey = src.colorColKey;
            dst.colorAColKey = src.colorAColKey;
            dst.isMarkerModelInteractivesArrayListColKey = src.isMarkerModelInteractivesArrayListColKey;
            dst.markersPresentInAreaArrayListColKey = src.markersPresentInAreaArrayListColKey;
        }
    }

}
