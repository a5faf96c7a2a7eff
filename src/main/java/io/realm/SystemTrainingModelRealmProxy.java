/*
 * Maps SystemTrainingModel onto a Realm table named class_SystemTrainingModel with 29 columns: 28
 * nullable strings and one non-nullable boolean, isMigrated. createRealmObjectSchema and initTable
 * create the schema entry and the table. validateTable checks an existing file against that layout
 * and returns the column-index holder. copy, copyOrUpdate, insert, insertOrUpdate and
 * createDetachedCopy move values between plain objects and rows. Each proxy instance must first be
 * bound through realm$injectObjectContext; after that every realmGet$/realmSet$ accessor reaches
 * its row through the shared column indices. Equality and hashing go by realm path, table name and
 * row index, never by field values.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import uk.org.ixdetec.hfi.Home.SystemTrainingModel;

/**
 * A managed SystemTrainingModel. An instance holds no field values of its own: it points at one
 * table row through proxyState and finds columns through columnInfo. Because every accessor
 * dereferences both fields, any accessor called before realm$injectObjectContext has assigned them
 * throws a NullPointerException.
 */
public class SystemTrainingModelRealmProxy extends SystemTrainingModel
    implements RealmObjectProxy, SystemTrainingModelRealmProxyInterface {

    /**
     * Holds the position of each of the 29 columns in the table, looked up by column name.
     * Accessors can then address a cell by a long index instead of by name. The same positions are
     * also kept as a name-to-index map, installed through setIndicesMap from the base ColumnInfo
     * class.
     */
    static final class SystemTrainingModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One column position per persisted field. Each is set in the constructor from the table
         * and can later be overwritten wholesale by copyColumnInfoFrom. For that reason the
         * accessors read these fields on every call and never keep a copy.
         */
        public long userIdIndex;
        public long cbtIdentIndex;
        public long cbtTitleIndex;
        public long cbtTypeIndex;
        public long quizTypeIndex;
        public long resTrainLastNoIndex;
        public long resultOutcomeIndex;
        public long haveOutcomeIndex;
        public long initialDateIndex;
        public long resultDateIndex;
        public long expiryDateIndex;
        public long resultScoreIndex;
        public long haveScoreIndex;
        public long resultItemNoIndex;
        public long rtCertImageUrlIndex;
        public long s3PathIndex;
        public long showCertificateIndex;
        public long validDurationIndex;
        public long isNewSystemIndex;
        public long responseIDIndex;
        public long resultStatusIndex;
        public long endTestLinkIndex;
        public long certificateLinkIndex;
        public long colorClassIndex;
        public long haveResponseIndex;
        public long haveCertificateIndex;
        public long isMigratedIndex;
        public long toolkitLogoIndex;
        public long assignmentDateIndex;

        /**
         * Resolves every index with getValidColumnIndex against the given table, passing the realm
         * path and class name along with each field name. Each name/index pair is recorded in
         * columnIndices in the same order as FIELD_NAMES. The map reaches setIndicesMap only after
         * all 29 lookups, so a lookup that throws leaves no partly filled map installed.
         */
        SystemTrainingModelColumnInfo(String path, Table table) {
            // The capacity hint of 29 is the column count. Adding or removing a field means
            // changing, together: its index field here, copyColumnInfoFrom, FIELD_NAMES,
            // createRealmObjectSchema, initTable, the count of 29 in validateTable, and every copy
            // and insert method.
            final Map<String, Long> columnIndices = new HashMap<String, Long>(29);
            this.userIdIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "userId");
            columnIndices.put("userId", this.userIdIndex);

            this.cbtIdentIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "cbtIdent");
            columnIndices.put("cbtIdent", this.cbtIdentIndex);

            this.cbtTitleIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "cbtTitle");
            columnIndices.put("cbtTitle", this.cbtTitleIndex);

            this.cbtTypeIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "cbtType");
            columnIndices.put("cbtType", this.cbtTypeIndex);

            this.quizTypeIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "quizType");
            columnIndices.put("quizType", this.quizTypeIndex);

            this.resTrainLastNoIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resTrainLastNo");
            columnIndices.put("resTrainLastNo", this.resTrainLastNoIndex);

            this.resultOutcomeIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resultOutcome");
            columnIndices.put("resultOutcome", this.resultOutcomeIndex);

            this.haveOutcomeIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "haveOutcome");
            columnIndices.put("haveOutcome", this.haveOutcomeIndex);

            this.initialDateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "initialDate");
            columnIndices.put("initialDate", this.initialDateIndex);

            this.resultDateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resultDate");
            columnIndices.put("resultDate", this.resultDateIndex);

            this.expiryDateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "expiryDate");
            columnIndices.put("expiryDate", this.expiryDateIndex);

            this.resultScoreIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resultScore");
            columnIndices.put("resultScore", this.resultScoreIndex);

            this.haveScoreIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "haveScore");
            columnIndices.put("haveScore", this.haveScoreIndex);

            this.resultItemNoIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resultItemNo");
            columnIndices.put("resultItemNo", this.resultItemNoIndex);

            this.rtCertImageUrlIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "rtCertImageUrl");
            columnIndices.put("rtCertImageUrl", this.rtCertImageUrlIndex);

            this.s3PathIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "s3Path");
            columnIndices.put("s3Path", this.s3PathIndex);

            this.showCertificateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "showCertificate");
            columnIndices.put("showCertificate", this.showCertificateIndex);

            this.validDurationIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "validDuration");
            columnIndices.put("validDuration", this.validDurationIndex);

            this.isNewSystemIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "isNewSystem");
            columnIndices.put("isNewSystem", this.isNewSystemIndex);

            this.responseIDIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "responseID");
            columnIndices.put("responseID", this.responseIDIndex);

            this.resultStatusIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "resultStatus");
            columnIndices.put("resultStatus", this.resultStatusIndex);

            this.endTestLinkIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "endTestLink");
            columnIndices.put("endTestLink", this.endTestLinkIndex);

            this.certificateLinkIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "certificateLink");
            columnIndices.put("certificateLink", this.certificateLinkIndex);

            this.colorClassIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "colorClass");
            columnIndices.put("colorClass", this.colorClassIndex);

            this.haveResponseIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "haveResponse");
            columnIndices.put("haveResponse", this.haveResponseIndex);

            this.haveCertificateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "haveCertificate");
            columnIndices.put("haveCertificate", this.haveCertificateIndex);

            this.isMigratedIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "isMigrated");
            columnIndices.put("isMigrated", this.isMigratedIndex);

            this.toolkitLogoIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "toolkitLogo");
            columnIndices.put("toolkitLogo", this.toolkitLogoIndex);

            this.assignmentDateIndex = getValidColumnIndex(path, table, "SystemTrainingModel", "assignmentDate");
            columnIndices.put("assignmentDate", this.assignmentDateIndex);

            // Installs the finished map on the ColumnInfo base. The accessors in this class never
            // read the map; they use the long fields above.
            setIndicesMap(columnIndices);
        }

        /**
         * Overwrites every index with the values held by another instance. The cast throws
         * ClassCastException when other was built for a different model class. Callers must
         * therefore pass a holder created by this same class, for example one returned by
         * validateTable.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SystemTrainingModelColumnInfo otherInfo = (SystemTrainingModelColumnInfo) other;
            this.userIdIndex = otherInfo.userIdIndex;
            this.cbtIdentIndex = otherInfo.cbtIdentIndex;
            this.cbtTitleIndex = otherInfo.cbtTitleIndex;
            this.cbtTypeIndex = otherInfo.cbtTypeIndex;
            this.quizTypeIndex = otherInfo.quizTypeIndex;
            this.resTrainLastNoIndex = otherInfo.resTrainLastNoIndex;
            this.resultOutcomeIndex = otherInfo.resultOutcomeIndex;
            this.haveOutcomeIndex = otherInfo.haveOutcomeIndex;
            this.initialDateIndex = otherInfo.initialDateIndex;
            this.resultDateIndex = otherInfo.resultDateIndex;
            this.expiryDateIndex = otherInfo.expiryDateIndex;
            this.resultScoreIndex = otherInfo.resultScoreIndex;
            this.haveScoreIndex = otherInfo.haveScoreIndex;
            this.resultItemNoIndex = otherInfo.resultItemNoIndex;
            this.rtCertImageUrlIndex = otherInfo.rtCertImageUrlIndex;
            this.s3PathIndex = otherInfo.s3PathIndex;
            this.showCertificateIndex = otherInfo.showCertificateIndex;
            this.validDurationIndex = otherInfo.validDurationIndex;
            this.isNewSystemIndex = otherInfo.isNewSystemIndex;
            this.responseIDIndex = otherInfo.responseIDIndex;
            this.resultStatusIndex = otherInfo.resultStatusIndex;
            this.endTestLinkIndex = otherInfo.endTestLinkIndex;
            this.certificateLinkIndex = otherInfo.certificateLinkIndex;
            this.colorClassIndex = otherInfo.colorClassIndex;
            this.haveResponseIndex = otherInfo.haveResponseIndex;
            this.haveCertificateIndex = otherInfo.haveCertificateIndex;
            this.isMigratedIndex = otherInfo.isMigratedIndex;
            this.toolkitLogoIndex = otherInfo.toolkitLogoIndex;
            this.assignmentDateIndex = otherInfo.assignmentDateIndex;

            // Takes the other holder's name-to-index map as well, so the map and the 29 long
            // fields go on describing the same table layout.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() so callers get a SystemTrainingModelColumnInfo
         * without casting. The class declares Cloneable, which Object.clone requires of any class
         * it copies.
         */
        @Override
        public final SystemTrainingModelColumnInfo clone() {
            return (SystemTrainingModelColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the realm this proxy belongs to. Only realm$injectObjectContext assigns
     * this field, by taking it from the object context. Every getter and setter reads it.
     */
    private SystemTrainingModelColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row and carries the default-value and excluded-field
     * settings. The field stays null until realm$injectObjectContext runs, and that method tests
     * for null to make a second call a no-op.
     */
    private ProxyState<SystemTrainingModel> proxyState;
    /**
     * Names of the 29 persisted fields, in the same order as the columns in initTable and the
     * properties in createRealmObjectSchema. The static block wraps the list as unmodifiable, so
     * an add or remove on FIELD_NAMES throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("cbtIdent");
        fieldNames.add("cbtTitle");
        fieldNames.add("cbtType");
        fieldNames.add("quizType");
        fieldNames.add("resTrainLastNo");
        fieldNames.add("resultOutcome");
        fieldNames.add("haveOutcome");
        fieldNames.add("initialDate");
        fieldNames.add("resultDate");
        fieldNames.add("expiryDate");
        fieldNames.add("resultScore");
        fieldNames.add("haveScore");
        fieldNames.add("resultItemNo");
        fieldNames.add("rtCertImageUrl");
        fieldNames.add("s3Path");
        fieldNames.add("showCertificate");
        fieldNames.add("validDuration");
        fieldNames.add("isNewSystem");
        fieldNames.add("responseID");
        fieldNames.add("resultStatus");
        fieldNames.add("endTestLink");
        fieldNames.add("certificateLink");
        fieldNames.add("colorClass");
        fieldNames.add("haveResponse");
        fieldNames.add("haveCertificate");
        fieldNames.add("isMigrated");
        fieldNames.add("toolkitLogo");
        fieldNames.add("assignmentDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor is package-private, so only code in io.realm can create proxies. proxyState
     * has no initializer here, so it must already have been set by realm$injectObjectContext when
     * this body runs, or this line throws. Each realmSet$ method branches on
     * proxyState.isUnderConstruction().
     */
    SystemTrainingModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh ProxyState from the context returned by BaseRealm.objectContext.get(). It
     * copies in the realm, row, column info, accept-default-value flag and excluded-field list.
     * The early return on a non-null proxyState means a proxy that is already bound is never
     * rebound to whatever context happens to be current.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model class. A ColumnInfo for another
        // class throws ClassCastException here, before any state on this object has changed.
        this.columnInfo = (SystemTrainingModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemTrainingModel>(this);
        // proxyState must exist before these four setters run. The realm and row stored here are
        // what checkIfValid and getRow$realm return in every accessor below.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls the owning realm's checkIfValid before touching the row, then reads the cell at
     * columnInfo.userIdIndex through getString. The cast only restates the String type. The userId
     * column is nullable, so whatever getString yields for an unset cell is passed back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Has two paths. While proxyState reports construction in progress, the value goes straight to
     * the table with an explicit row index, or is dropped when the default-value flag is off.
     * Otherwise the realm is checked first and the value is written through the row. Null becomes
     * setNull on both paths, matching the nullable userId column that initTable creates and
     * validateTable requires.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The accept-default-value flag comes from the object context in
            // realm$injectObjectContext. When it is false, a write made during construction leaves
            // the row untouched, with no error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with row.getIndex() and a
            // trailing true. The insert helpers further down pass false in that last position.
            final Row row = proxyState.getRow$realm();
            // The null test comes first, and each branch returns early, so a null value never
            // reaches setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the realm is validated before any write. On this path a value is
        // never written without passing checkIfValid first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * Reads the cbtIdent cell, resolving columnInfo.cbtIdentIndex afresh on each call. A
     * copyColumnInfoFrom on the same holder would therefore redirect this read with no change
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$cbtIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtIdentIndex);
    }

    /**
     * Writes cbtIdent by the same two paths as realmSet$userId. The under-construction branch
     * bypasses checkIfValid and writes through the table by row index; the later branch validates
     * the realm first and writes through the row.
     */
    public void realmSet$cbtIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtIdentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtIdentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtIdentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtIdentIndex, value);
    }

    /**
     * Returns the cbtTitle text exactly as stored. No trimming, decoding or defaulting happens
     * here, and callers see whatever getString yields for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$cbtTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTitleIndex);
    }

    /**
     * Stores cbtTitle. A null value goes through the setNull branch, which ends the call, so only
     * non-null text reaches setString.
     */
    public void realmSet$cbtTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtTitleIndex, value);
    }

    /**
     * Reads cbtType after the realm check. The getter has no construction branch, unlike the
     * setter, so it always validates before reading.
     */
    @SuppressWarnings("cast")
    public String realmGet$cbtType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTypeIndex);
    }

    /**
     * Stores cbtType. If the accept-default-value flag is off during construction, the value is
     * dropped without error, and the row keeps whatever it already held.
     */
    public void realmSet$cbtType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtTypeIndex, value);
    }

    /**
     * Returns quizType as text. The column type is STRING, so no enumeration or range check exists
     * at this level.
     */
    @SuppressWarnings("cast")
    public String realmGet$quizType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quizTypeIndex);
    }

    /**
     * Stores quizType with no validation of its content. Any non-null string is written as given
     * and null is stored as a null cell.
     */
    public void realmSet$quizType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quizTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.quizTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quizTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quizTypeIndex, value);
    }

    /**
     * Reads resTrainLastNo, which is a STRING column rather than a numeric one, so callers get
     * text back and must convert it themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$resTrainLastNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resTrainLastNoIndex);
    }

    /**
     * Stores resTrainLastNo as text. Because nothing here parses numbers, a value like "12a" is
     * written as readily as "12".
     */
    public void realmSet$resTrainLastNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resTrainLastNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resTrainLastNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resTrainLastNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resTrainLastNoIndex, value);
    }

    /**
     * Reads resultOutcome from the bound row at columnInfo.resultOutcomeIndex, after the realm
     * validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$resultOutcome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultOutcomeIndex);
    }

    /**
     * Stores resultOutcome. Both branches treat null the same way, so a caller can clear the field
     * at any stage.
     */
    public void realmSet$resultOutcome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultOutcomeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultOutcomeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultOutcomeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultOutcomeIndex, value);
    }

    /**
     * Returns haveOutcome as a String even though it sits beside a real boolean column,
     * isMigrated. Any interpretation of its text is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$haveOutcome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveOutcomeIndex);
    }

    /**
     * Stores haveOutcome as free text. Unlike realmSet$isMigrated, this setter accepts null and
     * has a setNull branch.
     */
    public void realmSet$haveOutcome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haveOutcomeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.haveOutcomeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haveOutcomeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.haveOutcomeIndex, value);
    }

    /**
     * Reads initialDate as stored text. No date parsing, time zone handling or ordering happens in
     * this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$initialDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialDateIndex);
    }

    /**
     * Stores initialDate exactly as given. Since the column is a STRING, date ordering in queries
     * would follow text order, not calendar order.
     */
    public void realmSet$initialDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.initialDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.initialDateIndex, value);
    }

    /**
     * Reads resultDate after validating the realm. Like the other date-named fields it is plain
     * text.
     */
    @SuppressWarnings("cast")
    public String realmGet$resultDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultDateIndex);
    }

    /**
     * Stores resultDate. A null value clears the cell through setNull instead of writing a
     * placeholder string.
     */
    public void realmSet$resultDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultDateIndex, value);
    }

    /**
     * Reads expiryDate as text. Nothing in this class compares it with initialDate, resultDate or
     * the current time.
     */
    @SuppressWarnings("cast")
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateIndex);
    }

    /**
     * Stores expiryDate without checking it against any other date field. Any string, or null, is
     * accepted.
     */
    public void realmSet$expiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiryDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiryDateIndex, value);
    }

    /**
     * Reads resultScore. It is text, so a score of "9" sorts after "10" if compared as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$resultScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultScoreIndex);
    }

    /**
     * Stores resultScore as text, with no numeric range enforced here.
     */
    public void realmSet$resultScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultScoreIndex, value);
    }

    /**
     * Reads haveScore, another flag-like field kept as a nullable string rather than a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$haveScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveScoreIndex);
    }

    /**
     * Stores haveScore. A null value and a non-null string take different branches, setNull versus
     * setString, at each stage.
     */
    public void realmSet$haveScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haveScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.haveScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haveScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.haveScoreIndex, value);
    }

    /**
     * Reads resultItemNo, stored as a STRING column despite the numeric-looking name.
     */
    @SuppressWarnings("cast")
    public String realmGet$resultItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultItemNoIndex);
    }

    /**
     * Stores resultItemNo as given, with no conversion or validation.
     */
    public void realmSet$resultItemNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultItemNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultItemNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultItemNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultItemNoIndex, value);
    }

    /**
     * Reads rtCertImageUrl as stored text. Nothing here checks that it is a well-formed address.
     */
    @SuppressWarnings("cast")
    public String realmGet$rtCertImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rtCertImageUrlIndex);
    }

    /**
     * Stores rtCertImageUrl without any format check. Null clears the cell.
     */
    public void realmSet$rtCertImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rtCertImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rtCertImageUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rtCertImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rtCertImageUrlIndex, value);
    }

    /**
     * Reads s3Path as plain text, used by nothing else in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$s3Path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s3PathIndex);
    }

    /**
     * Stores s3Path through the shared two-branch pattern: a direct table write while under
     * construction, otherwise a validated row write.
     */
    public void realmSet$s3Path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s3PathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s3PathIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s3PathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s3PathIndex, value);
    }

    /**
     * Reads showCertificate, a flag-like field held as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$showCertificate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showCertificateIndex);
    }

    /**
     * Stores showCertificate. Because it is a String, callers cannot rely on any canonical true or
     * false spelling being enforced here.
     */
    public void realmSet$showCertificate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showCertificateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showCertificateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showCertificateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showCertificateIndex, value);
    }

    /**
     * Reads validDuration as text. No unit or numeric form is imposed by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$validDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validDurationIndex);
    }

    /**
     * Stores validDuration exactly as passed in. Any conversion to a duration belongs to callers.
     */
    public void realmSet$validDuration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validDurationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validDurationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validDurationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validDurationIndex, value);
    }

    /**
     * Reads isNewSystem, which despite its name is a nullable STRING column, unlike isMigrated.
     */
    @SuppressWarnings("cast")
    public String realmGet$isNewSystem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isNewSystemIndex);
    }

    /**
     * Stores isNewSystem as a string, so it can also be null, which a primitive boolean field
     * could not be.
     */
    public void realmSet$isNewSystem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isNewSystemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isNewSystemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNewSystemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isNewSystemIndex, value);
    }

    /**
     * Reads responseID from the bound row. The table has no primary key, so nothing here enforces
     * that responseID is unique across rows.
     */
    @SuppressWarnings("cast")
    public String realmGet$responseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responseIDIndex);
    }

    /**
     * Stores responseID without any uniqueness check. Two rows can carry the same value, because
     * initTable and validateTable define no primary key.
     */
    public void realmSet$responseID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responseIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseIDIndex, value);
    }

    /**
     * Reads resultStatus as free text from columnInfo.resultStatusIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$resultStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultStatusIndex);
    }

    /**
     * Stores resultStatus. A write during construction with the default-value flag off returns
     * without touching the row.
     */
    public void realmSet$resultStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultStatusIndex, value);
    }

    /**
     * Reads endTestLink as stored text, with no format check.
     */
    @SuppressWarnings("cast")
    public String realmGet$endTestLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTestLinkIndex);
    }

    /**
     * Stores endTestLink as given. Null becomes a null cell.
     */
    public void realmSet$endTestLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTestLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTestLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTestLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTestLinkIndex, value);
    }

    /**
     * Reads certificateLink. It is independent of rtCertImageUrl; nothing here keeps the two
     * consistent.
     */
    @SuppressWarnings("cast")
    public String realmGet$certificateLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.certificateLinkIndex);
    }

    /**
     * Stores certificateLink without relating it to haveCertificate, showCertificate or
     * rtCertImageUrl. Each column is written independently.
     */
    public void realmSet$certificateLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.certificateLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.certificateLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.certificateLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.certificateLinkIndex, value);
    }

    /**
     * Reads colorClass as text from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$colorClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorClassIndex);
    }

    /**
     * Stores colorClass. The value is opaque text to this class.
     */
    public void realmSet$colorClass(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorClassIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorClassIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorClassIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorClassIndex, value);
    }

    /**
     * Reads haveResponse, a flag-like field kept as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$haveResponse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveResponseIndex);
    }

    /**
     * Stores haveResponse. Nothing ties it to responseID; setting one does not change the other.
     */
    public void realmSet$haveResponse(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haveResponseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.haveResponseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haveResponseIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.haveResponseIndex, value);
    }

    /**
     * Reads haveCertificate as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$haveCertificate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveCertificateIndex);
    }

    /**
     * Stores haveCertificate. The two-branch write rules are the same as for the other string
     * setters, including the early return after setNull.
     */
    public void realmSet$haveCertificate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haveCertificateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.haveCertificateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haveCertificateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.haveCertificateIndex, value);
    }

    /**
     * Reads the one boolean column through getBoolean. The column is created non-nullable, so a
     * plain boolean is always returned and no null case exists.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMigrated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMigratedIndex);
    }

    /**
     * Stores isMigrated. Because the value is a primitive boolean, there is no null branch on
     * either path, matching the non-nullable column that validateTable requires.
     */
    public void realmSet$isMigrated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction the boolean goes through the table by row index, the same way the
            // string setters write while under construction.
            row.getTable().setBoolean(columnInfo.isMigratedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMigratedIndex, value);
    }

    /**
     * Reads toolkitLogo as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$toolkitLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolkitLogoIndex);
    }

    /**
     * Stores toolkitLogo. Null is accepted and clears the cell.
     */
    public void realmSet$toolkitLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toolkitLogoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toolkitLogoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toolkitLogoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toolkitLogoIndex, value);
    }

    /**
     * Reads assignmentDate, the last column in field order, again as plain text.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignmentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentDateIndex);
    }

    /**
     * Stores assignmentDate exactly as given, with null written as a null cell.
     */
    public void realmSet$assignmentDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.assignmentDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignmentDateIndex, value);
    }

    /**
     * Returns the schema entry for SystemTrainingModel. If realmSchema already contains the class,
     * the existing entry is returned without comparing its properties to the list below. Only when
     * the class is absent are the 29 properties created, in the same order as FIELD_NAMES and
     * initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SystemTrainingModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SystemTrainingModel");
            // The last flag of each string Property is false. The only property with true is
            // isMigrated, which is also the only column initTable adds as non-nullable.
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtIdent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("quizType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resTrainLastNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultOutcome", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("haveOutcome", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("initialDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("expiryDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultScore", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("haveScore", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultItemNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("rtCertImageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("s3Path", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("showCertificate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("validDuration", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isNewSystem", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("responseID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endTestLink", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("certificateLink", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("colorClass", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("haveResponse", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("haveCertificate", RealmFieldType.STRING, false, false, false));
            // The boolean property is the single one whose last flag is true. It lines up with the
            // non-nullable column and the primitive getter and setter.
            realmObjectSchema.add(new Property("isMigrated", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("toolkitLogo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("assignmentDate", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SystemTrainingModel");
    }

    /**
     * Creates the class_SystemTrainingModel table on first use by adding 29 columns. The third
     * argument marks each column nullable; it is true for the strings and false for isMigrated. If
     * hasTable reports the table exists, the existing table is returned as is, without checking or
     * adding columns; validateTable is the method that checks layout.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SystemTrainingModel")) {
            Table table = sharedRealm.getTable("class_SystemTrainingModel");
            table.addColumn(RealmFieldType.STRING, "userId", true);
            table.addColumn(RealmFieldType.STRING, "cbtIdent", true);
            table.addColumn(RealmFieldType.STRING, "cbtTitle", true);
            table.addColumn(RealmFieldType.STRING, "cbtType", true);
            table.addColumn(RealmFieldType.STRING, "quizType", true);
            table.addColumn(RealmFieldType.STRING, "resTrainLastNo", true);
            table.addColumn(RealmFieldType.STRING, "resultOutcome", true);
            table.addColumn(RealmFieldType.STRING, "haveOutcome", true);
            table.addColumn(RealmFieldType.STRING, "initialDate", true);
            table.addColumn(RealmFieldType.STRING, "resultDate", true);
            table.addColumn(RealmFieldType.STRING, "expiryDate", true);
            table.addColumn(RealmFieldType.STRING, "resultScore", true);
            table.addColumn(RealmFieldType.STRING, "haveScore", true);
            table.addColumn(RealmFieldType.STRING, "resultItemNo", true);
            table.addColumn(RealmFieldType.STRING, "rtCertImageUrl", true);
            table.addColumn(RealmFieldType.STRING, "s3Path", true);
            table.addColumn(RealmFieldType.STRING, "showCertificate", true);
            table.addColumn(RealmFieldType.STRING, "validDuration", true);
            table.addColumn(RealmFieldType.STRING, "isNewSystem", true);
            table.addColumn(RealmFieldType.STRING, "responseID", true);
            table.addColumn(RealmFieldType.STRING, "resultStatus", true);
            table.addColumn(RealmFieldType.STRING, "endTestLink", true);
            table.addColumn(RealmFieldType.STRING, "certificateLink", true);
            table.addColumn(RealmFieldType.STRING, "colorClass", true);
            table.addColumn(RealmFieldType.STRING, "haveResponse", true);
            table.addColumn(RealmFieldType.STRING, "haveCertificate", true);
            // The one non-nullable column. validateTable throws if an existing file has this
            // column nullable.
            table.addColumn(RealmFieldType.BOOLEAN, "isMigrated", false);
            table.addColumn(RealmFieldType.STRING, "toolkitLogo", true);
            table.addColumn(RealmFieldType.STRING, "assignmentDate", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SystemTrainingModel");
    }

    /**
     * Checks that an existing file's table matches this class and returns its column indices.
     * allowExtraColumns relaxes only the column-count test. Every expected field is still looked
     * up by name, so extra columns are tolerated wherever they appear in the table.
     */
    public static SystemTrainingModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without the table cannot be used with this model. The failure is reported as a
        // RealmMigrationNeededException carrying the realm path.
        if (!sharedRealm.hasTable("class_SystemTrainingModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SystemTrainingModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SystemTrainingModel");
        final long columnCount = table.getColumnCount();
        // Worked cases: 28 columns always throws "less than expected". 30 columns with
        // allowExtraColumns true logs at debug level and continues. 30 columns with
        // allowExtraColumns false throws "more than expected". Exactly 29 skips this block.
        if (columnCount != 29) {
            if (columnCount < 29) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 29 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 29 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 29 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column, including any extras. The per-field checks
        // below then ask by name, never by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The holder is built before the per-field checks. Its constructor resolves each index
        // through getValidColumnIndex, and the nullability checks below use those resolved
        // indices.
        final SystemTrainingModelColumnInfo columnInfo = new SystemTrainingModelColumnInfo(sharedRealm.getPath(), table);

        // A primary key on any column is rejected, since createRealmObjectSchema and initTable
        // declare none. The message names the column that holds the key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets the same three checks in a fixed order: present by name, of the expected
        // type, and of the expected nullability. The first failure throws, and later fields are
        // not examined.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // containsKey has just passed, so get returns a type here rather than null. Any type other
        // than STRING is rejected.
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // String columns must accept null, because the setters write null through setNull. A
        // non-nullable userId column in the file is therefore rejected.
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }

        // cbtIdent must exist, be STRING and be nullable, as initTable creates it.
        if (!columnTypes.containsKey("cbtIdent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtIdent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cbtIdent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtIdent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cbtIdentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtIdent' is required. Either set @Required to field 'cbtIdent' or migrate using RealmObjectSchema.setNullable().");
        }

        // cbtTitle gets the same three checks; a non-nullable column in the file fails the third
        // one.
        if (!columnTypes.containsKey("cbtTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cbtTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cbtTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtTitle' is required. Either set @Required to field 'cbtTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        // cbtType must be present as a nullable STRING column.
        if (!columnTypes.containsKey("cbtType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cbtType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cbtTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtType' is required. Either set @Required to field 'cbtType' or migrate using RealmObjectSchema.setNullable().");
        }

        // quizType must be present as a nullable STRING column.
        if (!columnTypes.containsKey("quizType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quizType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quizType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'quizType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quizTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quizType' is required. Either set @Required to field 'quizType' or migrate using RealmObjectSchema.setNullable().");
        }

        // resTrainLastNo is checked as a STRING column even though its name suggests a number; a
        // numeric column in the file fails the type check.
        if (!columnTypes.containsKey("resTrainLastNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resTrainLastNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resTrainLastNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resTrainLastNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resTrainLastNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resTrainLastNo' is required. Either set @Required to field 'resTrainLastNo' or migrate using RealmObjectSchema.setNullable().");
        }

        // resultOutcome must exist as a nullable STRING.
        if (!columnTypes.containsKey("resultOutcome")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultOutcome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultOutcome") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultOutcome' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultOutcomeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultOutcome' is required. Either set @Required to field 'resultOutcome' or migrate using RealmObjectSchema.setNullable().");
        }

        // haveOutcome must be a STRING column, not BOOLEAN; a boolean column with this name fails
        // the type check.
        if (!columnTypes.containsKey("haveOutcome")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'haveOutcome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("haveOutcome") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'haveOutcome' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.haveOutcomeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'haveOutcome' is required. Either set @Required to field 'haveOutcome' or migrate using RealmObjectSchema.setNullable().");
        }

        // initialDate must be a nullable STRING; a DATE column in the file fails the type check.
        if (!columnTypes.containsKey("initialDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'initialDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialDate' is required. Either set @Required to field 'initialDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // resultDate must be a nullable STRING column.
        if (!columnTypes.containsKey("resultDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultDate' is required. Either set @Required to field 'resultDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // expiryDate must be a nullable STRING column.
        if (!columnTypes.containsKey("expiryDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expiryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expiryDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'expiryDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expiryDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expiryDate' is required. Either set @Required to field 'expiryDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // resultScore must be a STRING column; a numeric column fails.
        if (!columnTypes.containsKey("resultScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultScore' is required. Either set @Required to field 'resultScore' or migrate using RealmObjectSchema.setNullable().");
        }

        // haveScore must be a nullable STRING column.
        if (!columnTypes.containsKey("haveScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'haveScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("haveScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'haveScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.haveScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'haveScore' is required. Either set @Required to field 'haveScore' or migrate using RealmObjectSchema.setNullable().");
        }

        // resultItemNo must be a nullable STRING column.
        if (!columnTypes.containsKey("resultItemNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultItemNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultItemNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultItemNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultItemNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultItemNo' is required. Either set @Required to field 'resultItemNo' or migrate using RealmObjectSchema.setNullable().");
        }

        // rtCertImageUrl must be present as a nullable STRING column.
        if (!columnTypes.containsKey("rtCertImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rtCertImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rtCertImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'rtCertImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rtCertImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rtCertImageUrl' is required. Either set @Required to field 'rtCertImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // s3Path must be present as a nullable STRING column.
        if (!columnTypes.containsKey("s3Path")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's3Path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s3Path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's3Path' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s3PathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's3Path' is required. Either set @Required to field 's3Path' or migrate using RealmObjectSchema.setNullable().");
        }

        // showCertificate must be a nullable STRING column, not a boolean one.
        if (!columnTypes.containsKey("showCertificate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'showCertificate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showCertificate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'showCertificate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.showCertificateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'showCertificate' is required. Either set @Required to field 'showCertificate' or migrate using RealmObjectSchema.setNullable().");
        }

        // validDuration must be a nullable STRING column.
        if (!columnTypes.containsKey("validDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validDuration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'validDuration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.validDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'validDuration' is required. Either set @Required to field 'validDuration' or migrate using RealmObjectSchema.setNullable().");
        }

        // isNewSystem must be a STRING column; only isMigrated is expected to be BOOLEAN.
        if (!columnTypes.containsKey("isNewSystem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNewSystem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isNewSystem") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isNewSystem' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isNewSystemIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNewSystem' is required. Either set @Required to field 'isNewSystem' or migrate using RealmObjectSchema.setNullable().");
        }

        // responseID must be a nullable STRING column; no uniqueness is checked.
        if (!columnTypes.containsKey("responseID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'responseID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("responseID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'responseID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.responseIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'responseID' is required. Either set @Required to field 'responseID' or migrate using RealmObjectSchema.setNullable().");
        }

        // resultStatus must be a nullable STRING column.
        if (!columnTypes.containsKey("resultStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultStatus' is required. Either set @Required to field 'resultStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // endTestLink must be a nullable STRING column.
        if (!columnTypes.containsKey("endTestLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endTestLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endTestLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endTestLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endTestLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endTestLink' is required. Either set @Required to field 'endTestLink' or migrate using RealmObjectSchema.setNullable().");
        }

        // certificateLink must be a nullable STRING column.
        if (!columnTypes.containsKey("certificateLink")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'certificateLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("certificateLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'certificateLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.certificateLinkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'certificateLink' is required. Either set @Required to field 'certificateLink' or migrate using RealmObjectSchema.setNullable().");
        }

        // colorClass must be a nullable STRING column.
        if (!columnTypes.containsKey("colorClass")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'colorClass' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colorClass") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'colorClass' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colorClassIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'colorClass' is required. Either set @Required to field 'colorClass' or migrate using RealmObjectSchema.setNullable().");
        }

        // haveResponse must be a nullable STRING column.
        if (!columnTypes.containsKey("haveResponse")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'haveResponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("haveResponse") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'haveResponse' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.haveResponseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'haveResponse' is required. Either set @Required to field 'haveResponse' or migrate using RealmObjectSchema.setNullable().");
        }

        // haveCertificate must be a nullable STRING column.
        if (!columnTypes.containsKey("haveCertificate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'haveCertificate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("haveCertificate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'haveCertificate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.haveCertificateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'haveCertificate' is required. Either set @Required to field 'haveCertificate' or migrate using RealmObjectSchema.setNullable().");
        }

        // isMigrated is the one field checked as BOOLEAN, and its nullability test runs the other
        // way from every string field.
        if (!columnTypes.containsKey("isMigrated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMigrated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMigrated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMigrated' in existing Realm file.");
        }
        // The test is inverted here: a nullable isMigrated column is rejected, because the getter
        // and setter use primitive booleans and have no null path.
        if (table.isColumnNullable(columnInfo.isMigratedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMigrated' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMigrated' or migrate using RealmObjectSchema.setNullable().");
        }

        // toolkitLogo must be a nullable STRING column.
        if (!columnTypes.containsKey("toolkitLogo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toolkitLogo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toolkitLogo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'toolkitLogo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.toolkitLogoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toolkitLogo' is required. Either set @Required to field 'toolkitLogo' or migrate using RealmObjectSchema.setNullable().");
        }

        // assignmentDate, the last field, must be a nullable STRING column.
        if (!columnTypes.containsKey("assignmentDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assignmentDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignmentDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'assignmentDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.assignmentDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assignmentDate' is required. Either set @Required to field 'assignmentDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check has passed. The holder carries the indices resolved from
        // this file's table.
        return columnInfo;
    }

    /**
     * The table name used by initTable and validateTable: the class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_SystemTrainingModel";
    }

    /**
     * Returns a managed object for object in realm. The result is object itself when it already
     * belongs to a realm at the same path, an earlier copy when cache holds one, and otherwise a
     * new row filled by copy. The thread check comes first, so an object managed on another thread
     * fails even when its path matches.
     */
    @SuppressWarnings("cast")
    public static SystemTrainingModel copyOrUpdate(Realm realm, SystemTrainingModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the two realms. A managed object from another thread's Realm
        // instance is refused with IllegalArgumentException before any row is created.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Same path means the object is already stored in this realm, so it is returned unchanged
        // and no duplicate row is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made during one operation, so an object
        // seen twice in the same call yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemTrainingModel) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates one new row through createObjectInternal and copies all 29 fields into it through
     * the proxy setters. A cache hit returns the earlier copy instead, so a repeated source object
     * maps to a single row.
     */
    public static SystemTrainingModel copy(Realm realm, SystemTrainingModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check is repeated here because copy can be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemTrainingModel) cachedRealmObject;
        }

        SystemTrainingModel realmObject = realm.createObjectInternal(SystemTrainingModel.class, false, Collections.<String>emptyList());
        // The new proxy is cached before its fields are filled, so a lookup for the same source
        // during this operation finds the row already under way.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Add all non-"object reference" fields
        realmObject.realmSet$userId(newObject.realmGet$userId());
        realmObject.realmSet$cbtIdent(newObject.realmGet$cbtIdent());
        realmObject.realmSet$cbtTitle(newObject.realmGet$cbtTitle());
        realmObject.realmSet$cbtType(newObject.realmGet$cbtType());
        realmObject.realmSet$quizType(newObject.realmGet$quizType());
        realmObject.realmSet$resTrainLastNo(newObject.realmGet$resTrainLastNo());
        realmObject.realmSet$resultOutcome(newObject.realmGet$resultOutcome());
        realmObject.realmSet$haveOutcome(newObject.realmGet$haveOutcome());
        realmObject.realmSet$initialDate(newObject.realmGet$initialDate());
        realmObject.realmSet$resultDate(newObject.realmGet$resultDate());
        realmObject.realmSet$expiryDate(newObject.realmGet$expiryDate());
        realmObject.realmSet$resultScore(newObject.realmGet$resultScore());
        realmObject.realmSet$haveScore(newObject.realmGet$haveScore());
        realmObject.realmSet$resultItemNo(newObject.realmGet$resultItemNo());
        realmObject.realmSet$rtCertImageUrl(newObject.realmGet$rtCertImageUrl());
        realmObject.realmSet$s3Path(newObject.realmGet$s3Path());
        realmObject.realmSet$showCertificate(newObject.realmGet$showCertificate());
        realmObject.realmSet$validDuration(newObject.realmGet$validDuration());
        realmObject.realmSet$isNewSystem(newObject.realmGet$isNewSystem());
        realmObject.realmSet$responseID(newObject.realmGet$responseID());
        realmObject.realmSet$resultStatus(newObject.realmGet$resultStatus());
        realmObject.realmSet$endTestLink(newObject.realmGet$endTestLink());
        realmObject.realmSet$certificateLink(newObject.realmGet$certificateLink());
        realmObject.realmSet$colorClass(newObject.realmGet$colorClass());
        realmObject.realmSet$haveResponse(newObject.realmGet$haveResponse());
        realmObject.realmSet$haveCertificate(newObject.realmGet$haveCertificate());
        // The primitive boolean is copied as is. A source object never set defaults to false under
        // Java rules, and that false is written.
        realmObject.realmSet$isMigrated(newObject.realmGet$isMigrated());
        realmObject.realmSet$toolkitLogo(newObject.realmGet$toolkitLogo());
        realmObject.realmSet$assignmentDate(newObject.realmGet$assignmentDate());
        // The returned object is the managed proxy, not newObject. Later changes to newObject do
        // not reach the row.
        return realmObject;
    }

    /**
     * Writes object into a new row using native table calls and returns the row index. Null
     * strings are skipped, not written, so those cells keep whatever a freshly added empty row
     * holds. An object already managed by a realm at the same path is not copied; its existing row
     * index is returned.
     */
    public static long insert(Realm realm, SystemTrainingModel object, Map<RealmModel, Long> cache) {
        // A managed object from the same realm path already has a row, so its index is returned
        // and no row is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemTrainingModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.schema.getColumnInfo(SystemTrainingModel.class);
        // Adds exactly one empty row and takes the returned index; every following write targets
        // this rowIndex.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The mapping is recorded before the fields are written, so callers sharing this cache can
        // find the row for object even while it is being filled.
        cache.put(object, rowIndex);
        String realmGet$userId = ((SystemTrainingModelRealmProxyInterface) object).realmGet$userId();
        // Null values are skipped here. insertOrUpdate writes an explicit null in the same case.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$cbtIdent = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtIdent();
        if (realmGet$cbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
        }
        String realmGet$cbtTitle = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtTitle();
        if (realmGet$cbtTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
        }
        String realmGet$cbtType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtType();
        if (realmGet$cbtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
        }
        String realmGet$quizType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$quizType();
        if (realmGet$quizType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, realmGet$quizType, false);
        }
        String realmGet$resTrainLastNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resTrainLastNo();
        if (realmGet$resTrainLastNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, realmGet$resTrainLastNo, false);
        }
        String realmGet$resultOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultOutcome();
        if (realmGet$resultOutcome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, realmGet$resultOutcome, false);
        }
        String realmGet$haveOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveOutcome();
        if (realmGet$haveOutcome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, realmGet$haveOutcome, false);
        }
        String realmGet$initialDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$initialDate();
        if (realmGet$initialDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialDateIndex, rowIndex, realmGet$initialDate, false);
        }
        String realmGet$resultDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultDate();
        if (realmGet$resultDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultDateIndex, rowIndex, realmGet$resultDate, false);
        }
        String realmGet$expiryDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        }
        String realmGet$resultScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultScore();
        if (realmGet$resultScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, realmGet$resultScore, false);
        }
        String realmGet$haveScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveScore();
        if (realmGet$haveScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, realmGet$haveScore, false);
        }
        String realmGet$resultItemNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultItemNo();
        if (realmGet$resultItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, realmGet$resultItemNo, false);
        }
        String realmGet$rtCertImageUrl = ((SystemTrainingModelRealmProxyInterface) object).realmGet$rtCertImageUrl();
        if (realmGet$rtCertImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, realmGet$rtCertImageUrl, false);
        }
        String realmGet$s3Path = ((SystemTrainingModelRealmProxyInterface) object).realmGet$s3Path();
        if (realmGet$s3Path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s3PathIndex, rowIndex, realmGet$s3Path, false);
        }
        String realmGet$showCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$showCertificate();
        if (realmGet$showCertificate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, realmGet$showCertificate, false);
        }
        String realmGet$validDuration = ((SystemTrainingModelRealmProxyInterface) object).realmGet$validDuration();
        if (realmGet$validDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
        }
        String realmGet$isNewSystem = ((SystemTrainingModelRealmProxyInterface) object).realmGet$isNewSystem();
        if (realmGet$isNewSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
        }
        String realmGet$responseID = ((SystemTrainingModelRealmProxyInterface) object).realmGet$responseID();
        if (realmGet$responseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseIDIndex, rowIndex, realmGet$responseID, false);
        }
        String realmGet$resultStatus = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultStatus();
        if (realmGet$resultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
        }
        String realmGet$endTestLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$endTestLink();
        if (realmGet$endTestLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, realmGet$endTestLink, false);
        }
        String realmGet$certificateLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$certificateLink();
        if (realmGet$certificateLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, realmGet$certificateLink, false);
        }
        String realmGet$colorClass = ((SystemTrainingModelRealmProxyInterface) object).realmGet$colorClass();
        if (realmGet$colorClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorClassIndex, rowIndex, realmGet$colorClass, false);
        }
        String realmGet$haveResponse = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveResponse();
        if (realmGet$haveResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, realmGet$haveResponse, false);
        }
        String realmGet$haveCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveCertificate();
        if (realmGet$haveCertificate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, realmGet$haveCertificate, false);
        }
        // isMigrated is always written, because a primitive getter cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedIndex, rowIndex, ((SystemTrainingModelRealmProxyInterface) object).realmGet$isMigrated(), false);
        String realmGet$toolkitLogo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$toolkitLogo();
        if (realmGet$toolkitLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
        }
        String realmGet$assignmentDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$assignmentDate();
        if (realmGet$assignmentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, realmGet$assignmentDate, false);
        }
        // The index of the row just added, for example 7 if the table held rows 0 to 6 before the
        // call.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column holder are fetched once for the whole
     * iterator. Objects already in cache are skipped, managed objects from the same realm path
     * only have their existing row recorded, and every other object gets a new row with null
     * strings skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SystemTrainingModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.schema.getColumnInfo(SystemTrainingModel.class);
        SystemTrainingModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to SystemTrainingModel, so an iterator mixing model classes
            // throws ClassCastException at the first foreign element.
            object = (SystemTrainingModel) objects.next();
            // The cache check makes a repeated object within one call produce one row. With
            // objects a, b, a, only two rows are added.
            if(!cache.containsKey(object)) {
                // A managed object from this realm is mapped to its existing row index and not
                // copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets its own single empty row; rows are added one at a time
                // inside the loop.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$userId = ((SystemTrainingModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$cbtIdent = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtIdent();
                if (realmGet$cbtIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
                }
                String realmGet$cbtTitle = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtTitle();
                if (realmGet$cbtTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
                }
                String realmGet$cbtType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtType();
                if (realmGet$cbtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
                }
                String realmGet$quizType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$quizType();
                if (realmGet$quizType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, realmGet$quizType, false);
                }
                String realmGet$resTrainLastNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resTrainLastNo();
                if (realmGet$resTrainLastNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, realmGet$resTrainLastNo, false);
                }
                String realmGet$resultOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultOutcome();
                if (realmGet$resultOutcome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, realmGet$resultOutcome, false);
                }
                String realmGet$haveOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveOutcome();
                if (realmGet$haveOutcome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, realmGet$haveOutcome, false);
                }
                String realmGet$initialDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$initialDate();
                if (realmGet$initialDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialDateIndex, rowIndex, realmGet$initialDate, false);
                }
                String realmGet$resultDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultDate();
                if (realmGet$resultDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultDateIndex, rowIndex, realmGet$resultDate, false);
                }
                String realmGet$expiryDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
                }
                String realmGet$resultScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultScore();
                if (realmGet$resultScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, realmGet$resultScore, false);
                }
                String realmGet$haveScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveScore();
                if (realmGet$haveScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, realmGet$haveScore, false);
                }
                String realmGet$resultItemNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultItemNo();
                if (realmGet$resultItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, realmGet$resultItemNo, false);
                }
                String realmGet$rtCertImageUrl = ((SystemTrainingModelRealmProxyInterface) object).realmGet$rtCertImageUrl();
                if (realmGet$rtCertImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, realmGet$rtCertImageUrl, false);
                }
                String realmGet$s3Path = ((SystemTrainingModelRealmProxyInterface) object).realmGet$s3Path();
                if (realmGet$s3Path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s3PathIndex, rowIndex, realmGet$s3Path, false);
                }
                String realmGet$showCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$showCertificate();
                if (realmGet$showCertificate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, realmGet$showCertificate, false);
                }
                String realmGet$validDuration = ((SystemTrainingModelRealmProxyInterface) object).realmGet$validDuration();
                if (realmGet$validDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
                }
                String realmGet$isNewSystem = ((SystemTrainingModelRealmProxyInterface) object).realmGet$isNewSystem();
                if (realmGet$isNewSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
                }
                String realmGet$responseID = ((SystemTrainingModelRealmProxyInterface) object).realmGet$responseID();
                if (realmGet$responseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseIDIndex, rowIndex, realmGet$responseID, false);
                }
                String realmGet$resultStatus = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultStatus();
                if (realmGet$resultStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
                }
                String realmGet$endTestLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$endTestLink();
                if (realmGet$endTestLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, realmGet$endTestLink, false);
                }
                String realmGet$certificateLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$certificateLink();
                if (realmGet$certificateLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, realmGet$certificateLink, false);
                }
                String realmGet$colorClass = ((SystemTrainingModelRealmProxyInterface) object).realmGet$colorClass();
                if (realmGet$colorClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorClassIndex, rowIndex, realmGet$colorClass, false);
                }
                String realmGet$haveResponse = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveResponse();
                if (realmGet$haveResponse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, realmGet$haveResponse, false);
                }
                String realmGet$haveCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveCertificate();
                if (realmGet$haveCertificate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, realmGet$haveCertificate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedIndex, rowIndex, ((SystemTrainingModelRealmProxyInterface) object).realmGet$isMigrated(), false);
                String realmGet$toolkitLogo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$toolkitLogo();
                if (realmGet$toolkitLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
                }
                String realmGet$assignmentDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$assignmentDate();
                if (realmGet$assignmentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, realmGet$assignmentDate, false);
                }
            }
        }
    }

    /**
     * Writes object into a new row like insert and returns the row index. Here a null string is
     * written as an explicit null cell instead of being skipped. The table has no primary key, so
     * there is no existing row to look up and update: each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SystemTrainingModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemTrainingModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.schema.getColumnInfo(SystemTrainingModel.class);
        // A row is added on every call for unmanaged objects, so calling this twice with the same
        // plain object leaves two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$userId = ((SystemTrainingModelRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writing null explicitly, rather than skipping it, is the one difference from insert.
            // Every string column ends up either the value or null.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$cbtIdent = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtIdent();
        if (realmGet$cbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, false);
        }
        String realmGet$cbtTitle = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtTitle();
        if (realmGet$cbtTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, false);
        }
        String realmGet$cbtType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtType();
        if (realmGet$cbtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, false);
        }
        String realmGet$quizType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$quizType();
        if (realmGet$quizType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, realmGet$quizType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, false);
        }
        String realmGet$resTrainLastNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resTrainLastNo();
        if (realmGet$resTrainLastNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, realmGet$resTrainLastNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, false);
        }
        String realmGet$resultOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultOutcome();
        if (realmGet$resultOutcome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, realmGet$resultOutcome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, false);
        }
        String realmGet$haveOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveOutcome();
        if (realmGet$haveOutcome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, realmGet$haveOutcome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, false);
        }
        String realmGet$initialDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$initialDate();
        if (realmGet$initialDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialDateIndex, rowIndex, realmGet$initialDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialDateIndex, rowIndex, false);
        }
        String realmGet$resultDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultDate();
        if (realmGet$resultDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultDateIndex, rowIndex, realmGet$resultDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultDateIndex, rowIndex, false);
        }
        String realmGet$expiryDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        String realmGet$resultScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultScore();
        if (realmGet$resultScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, realmGet$resultScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, false);
        }
        String realmGet$haveScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveScore();
        if (realmGet$haveScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, realmGet$haveScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, false);
        }
        String realmGet$resultItemNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultItemNo();
        if (realmGet$resultItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, realmGet$resultItemNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, false);
        }
        String realmGet$rtCertImageUrl = ((SystemTrainingModelRealmProxyInterface) object).realmGet$rtCertImageUrl();
        if (realmGet$rtCertImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, realmGet$rtCertImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, false);
        }
        String realmGet$s3Path = ((SystemTrainingModelRealmProxyInterface) object).realmGet$s3Path();
        if (realmGet$s3Path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s3PathIndex, rowIndex, realmGet$s3Path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s3PathIndex, rowIndex, false);
        }
        String realmGet$showCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$showCertificate();
        if (realmGet$showCertificate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, realmGet$showCertificate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, false);
        }
        String realmGet$validDuration = ((SystemTrainingModelRealmProxyInterface) object).realmGet$validDuration();
        if (realmGet$validDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validDurationIndex, rowIndex, false);
        }
        String realmGet$isNewSystem = ((SystemTrainingModelRealmProxyInterface) object).realmGet$isNewSystem();
        if (realmGet$isNewSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, false);
        }
        String realmGet$responseID = ((SystemTrainingModelRealmProxyInterface) object).realmGet$responseID();
        if (realmGet$responseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseIDIndex, rowIndex, realmGet$responseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseIDIndex, rowIndex, false);
        }
        String realmGet$resultStatus = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultStatus();
        if (realmGet$resultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, false);
        }
        String realmGet$endTestLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$endTestLink();
        if (realmGet$endTestLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, realmGet$endTestLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, false);
        }
        String realmGet$certificateLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$certificateLink();
        if (realmGet$certificateLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, realmGet$certificateLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, false);
        }
        String realmGet$colorClass = ((SystemTrainingModelRealmProxyInterface) object).realmGet$colorClass();
        if (realmGet$colorClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorClassIndex, rowIndex, realmGet$colorClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorClassIndex, rowIndex, false);
        }
        String realmGet$haveResponse = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveResponse();
        if (realmGet$haveResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, realmGet$haveResponse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, false);
        }
        String realmGet$haveCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveCertificate();
        if (realmGet$haveCertificate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, realmGet$haveCertificate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, false);
        }
        // The boolean is written without a null check, exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedIndex, rowIndex, ((SystemTrainingModelRealmProxyInterface) object).realmGet$isMigrated(), false);
        String realmGet$toolkitLogo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$toolkitLogo();
        if (realmGet$toolkitLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, false);
        }
        String realmGet$assignmentDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$assignmentDate();
        if (realmGet$assignmentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, realmGet$assignmentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same cache and same-realm rules as the bulk
     * insert, but writes explicit nulls for null strings. As with the single-object form, every
     * unmanaged object not already cached becomes a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SystemTrainingModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.schema.getColumnInfo(SystemTrainingModel.class);
        SystemTrainingModel object = null;
        while (objects.hasNext()) {
            object = (SystemTrainingModel) objects.next();
            // Objects already mapped in cache, from earlier in this call or from the caller, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One empty row per new object, recorded in cache right away.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$userId = ((SystemTrainingModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    // Explicit null for a null userId; the same null handling follows for every
                    // string column below.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$cbtIdent = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtIdent();
                if (realmGet$cbtIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, false);
                }
                String realmGet$cbtTitle = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtTitle();
                if (realmGet$cbtTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, false);
                }
                String realmGet$cbtType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$cbtType();
                if (realmGet$cbtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, false);
                }
                String realmGet$quizType = ((SystemTrainingModelRealmProxyInterface) object).realmGet$quizType();
                if (realmGet$quizType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, realmGet$quizType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quizTypeIndex, rowIndex, false);
                }
                String realmGet$resTrainLastNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resTrainLastNo();
                if (realmGet$resTrainLastNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, realmGet$resTrainLastNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resTrainLastNoIndex, rowIndex, false);
                }
                String realmGet$resultOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultOutcome();
                if (realmGet$resultOutcome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, realmGet$resultOutcome, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultOutcomeIndex, rowIndex, false);
                }
                String realmGet$haveOutcome = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveOutcome();
                if (realmGet$haveOutcome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, realmGet$haveOutcome, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haveOutcomeIndex, rowIndex, false);
                }
                String realmGet$initialDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$initialDate();
                if (realmGet$initialDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialDateIndex, rowIndex, realmGet$initialDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialDateIndex, rowIndex, false);
                }
                String realmGet$resultDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultDate();
                if (realmGet$resultDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultDateIndex, rowIndex, realmGet$resultDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultDateIndex, rowIndex, false);
                }
                String realmGet$expiryDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
                }
                String realmGet$resultScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultScore();
                if (realmGet$resultScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, realmGet$resultScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultScoreIndex, rowIndex, false);
                }
                String realmGet$haveScore = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveScore();
                if (realmGet$haveScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, realmGet$haveScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haveScoreIndex, rowIndex, false);
                }
                String realmGet$resultItemNo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultItemNo();
                if (realmGet$resultItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, realmGet$resultItemNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultItemNoIndex, rowIndex, false);
                }
                String realmGet$rtCertImageUrl = ((SystemTrainingModelRealmProxyInterface) object).realmGet$rtCertImageUrl();
                if (realmGet$rtCertImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, realmGet$rtCertImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rtCertImageUrlIndex, rowIndex, false);
                }
                String realmGet$s3Path = ((SystemTrainingModelRealmProxyInterface) object).realmGet$s3Path();
                if (realmGet$s3Path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s3PathIndex, rowIndex, realmGet$s3Path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s3PathIndex, rowIndex, false);
                }
                String realmGet$showCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$showCertificate();
                if (realmGet$showCertificate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, realmGet$showCertificate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showCertificateIndex, rowIndex, false);
                }
                String realmGet$validDuration = ((SystemTrainingModelRealmProxyInterface) object).realmGet$validDuration();
                if (realmGet$validDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validDurationIndex, rowIndex, false);
                }
                String realmGet$isNewSystem = ((SystemTrainingModelRealmProxyInterface) object).realmGet$isNewSystem();
                if (realmGet$isNewSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, false);
                }
                String realmGet$responseID = ((SystemTrainingModelRealmProxyInterface) object).realmGet$responseID();
                if (realmGet$responseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseIDIndex, rowIndex, realmGet$responseID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responseIDIndex, rowIndex, false);
                }
                String realmGet$resultStatus = ((SystemTrainingModelRealmProxyInterface) object).realmGet$resultStatus();
                if (realmGet$resultStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, false);
                }
                String realmGet$endTestLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$endTestLink();
                if (realmGet$endTestLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, realmGet$endTestLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTestLinkIndex, rowIndex, false);
                }
                String realmGet$certificateLink = ((SystemTrainingModelRealmProxyInterface) object).realmGet$certificateLink();
                if (realmGet$certificateLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, realmGet$certificateLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.certificateLinkIndex, rowIndex, false);
                }
                String realmGet$colorClass = ((SystemTrainingModelRealmProxyInterface) object).realmGet$colorClass();
                if (realmGet$colorClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorClassIndex, rowIndex, realmGet$colorClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorClassIndex, rowIndex, false);
                }
                String realmGet$haveResponse = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveResponse();
                if (realmGet$haveResponse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, realmGet$haveResponse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haveResponseIndex, rowIndex, false);
                }
                String realmGet$haveCertificate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$haveCertificate();
                if (realmGet$haveCertificate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, realmGet$haveCertificate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haveCertificateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedIndex, rowIndex, ((SystemTrainingModelRealmProxyInterface) object).realmGet$isMigrated(), false);
                String realmGet$toolkitLogo = ((SystemTrainingModelRealmProxyInterface) object).realmGet$toolkitLogo();
                if (realmGet$toolkitLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, false);
                }
                String realmGet$assignmentDate = ((SystemTrainingModelRealmProxyInterface) object).realmGet$assignmentDate();
                if (realmGet$assignmentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, realmGet$assignmentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SystemTrainingModel holding the current values of realmObject. The
     * cache, keyed by source object, stores the copy with the smallest depth at which it was
     * reached. The depth arguments matter only for the early return and the cache test, because
     * this class has no reference fields to follow.
     */
    public static SystemTrainingModel createDetachedCopy(SystemTrainingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Worked cases: with maxDepth 0, a call at currentDepth 0 copies and one at currentDepth 1
        // returns null. A null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemTrainingModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when the cached copy was made at this depth or a shallower one. Example:
                // cached at minDepth 1 and met again at depth 2, the cached object is returned as
                // is.
                return (SystemTrainingModel)cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 2 and met at 1. The same
            // unmanaged object is refilled below and its minDepth lowered to 1.
            unmanagedObject = (SystemTrainingModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain object, not a proxy; its setters store values in the object rather than
            // in a row.
            unmanagedObject = new SystemTrainingModel();
            // Cached before the fields are copied, with the current depth as its minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy of all fields
        unmanagedObject.realmSet$userId(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$userId());
        // Values are read through the proxy interface, so each read on a managed source goes
        // through that source's getter and its realm validity check.
        unmanagedObject.realmSet$cbtIdent(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$cbtIdent());
        unmanagedObject.realmSet$cbtTitle(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$cbtTitle());
        unmanagedObject.realmSet$cbtType(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$cbtType());
        unmanagedObject.realmSet$quizType(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$quizType());
        unmanagedObject.realmSet$resTrainLastNo(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resTrainLastNo());
        unmanagedObject.realmSet$resultOutcome(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resultOutcome());
        unmanagedObject.realmSet$haveOutcome(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$haveOutcome());
        unmanagedObject.realmSet$initialDate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$initialDate());
        unmanagedObject.realmSet$resultDate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resultDate());
        unmanagedObject.realmSet$expiryDate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$expiryDate());
        unmanagedObject.realmSet$resultScore(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resultScore());
        unmanagedObject.realmSet$haveScore(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$haveScore());
        unmanagedObject.realmSet$resultItemNo(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resultItemNo());
        unmanagedObject.realmSet$rtCertImageUrl(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$rtCertImageUrl());
        unmanagedObject.realmSet$s3Path(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$s3Path());
        unmanagedObject.realmSet$showCertificate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$showCertificate());
        unmanagedObject.realmSet$validDuration(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$validDuration());
        unmanagedObject.realmSet$isNewSystem(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$isNewSystem());
        unmanagedObject.realmSet$responseID(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$responseID());
        unmanagedObject.realmSet$resultStatus(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$resultStatus());
        unmanagedObject.realmSet$endTestLink(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$endTestLink());
        unmanagedObject.realmSet$certificateLink(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$certificateLink());
        unmanagedObject.realmSet$colorClass(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$colorClass());
        unmanagedObject.realmSet$haveResponse(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$haveResponse());
        unmanagedObject.realmSet$haveCertificate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$haveCertificate());
        // The primitive boolean copies directly; there is no null case to handle.
        unmanagedObject.realmSet$isMigrated(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$isMigrated());
        unmanagedObject.realmSet$toolkitLogo(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$toolkitLogo());
        unmanagedObject.realmSet$assignmentDate(((SystemTrainingModelRealmProxyInterface) realmObject).realmGet$assignmentDate());
        // The returned object has no tie to the row; later changes to either side do not affect
        // the other.
        return unmanagedObject;
    }

    /**
     * Builds a one-line description. If the object is not valid, the result is the literal
     * "Invalid object" and no getter is called, so no validity check can throw here.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below runs checkIfValid and reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemTrainingModel = [");
        stringBuilder.append("{userId:");
        // Null strings print as the text null. For example, userId "u1" and cbtIdent null give
        // "SystemTrainingModel = [{userId:u1},{cbtIdent:null},..." and so on.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtIdent:");
        stringBuilder.append(realmGet$cbtIdent() != null ? realmGet$cbtIdent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtTitle:");
        stringBuilder.append(realmGet$cbtTitle() != null ? realmGet$cbtTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtType:");
        stringBuilder.append(realmGet$cbtType() != null ? realmGet$cbtType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quizType:");
        stringBuilder.append(realmGet$quizType() != null ? realmGet$quizType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resTrainLastNo:");
        stringBuilder.append(realmGet$resTrainLastNo() != null ? realmGet$resTrainLastNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultOutcome:");
        stringBuilder.append(realmGet$resultOutcome() != null ? realmGet$resultOutcome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveOutcome:");
        stringBuilder.append(realmGet$haveOutcome() != null ? realmGet$haveOutcome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialDate:");
        stringBuilder.append(realmGet$initialDate() != null ? realmGet$initialDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultDate:");
        stringBuilder.append(realmGet$resultDate() != null ? realmGet$resultDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultScore:");
        stringBuilder.append(realmGet$resultScore() != null ? realmGet$resultScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveScore:");
        stringBuilder.append(realmGet$haveScore() != null ? realmGet$haveScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultItemNo:");
        stringBuilder.append(realmGet$resultItemNo() != null ? realmGet$resultItemNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rtCertImageUrl:");
        stringBuilder.append(realmGet$rtCertImageUrl() != null ? realmGet$rtCertImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{s3Path:");
        stringBuilder.append(realmGet$s3Path() != null ? realmGet$s3Path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showCertificate:");
        stringBuilder.append(realmGet$showCertificate() != null ? realmGet$showCertificate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validDuration:");
        stringBuilder.append(realmGet$validDuration() != null ? realmGet$validDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewSystem:");
        stringBuilder.append(realmGet$isNewSystem() != null ? realmGet$isNewSystem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseID:");
        stringBuilder.append(realmGet$responseID() != null ? realmGet$responseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultStatus:");
        stringBuilder.append(realmGet$resultStatus() != null ? realmGet$resultStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTestLink:");
        stringBuilder.append(realmGet$endTestLink() != null ? realmGet$endTestLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificateLink:");
        stringBuilder.append(realmGet$certificateLink() != null ? realmGet$certificateLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorClass:");
        stringBuilder.append(realmGet$colorClass() != null ? realmGet$colorClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveResponse:");
        stringBuilder.append(realmGet$haveResponse() != null ? realmGet$haveResponse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveCertificate:");
        stringBuilder.append(realmGet$haveCertificate() != null ? realmGet$haveCertificate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMigrated:");
        // isMigrated is appended directly as true or false, since a primitive cannot be null.
        stringBuilder.append(realmGet$isMigrated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toolkitLogo:");
        stringBuilder.append(realmGet$toolkitLogo() != null ? realmGet$toolkitLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentDate:");
        stringBuilder.append(realmGet$assignmentDate() != null ? realmGet$assignmentDate() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text. Entries are separated by
        // commas, with none after the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding used by copyOrUpdate, insert and the other static helpers to find the
     * realm and row behind a proxy. It returns null before realm$injectObjectContext has run.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning realm path, table name and row index, not field values.
     * Two proxies for the same row therefore hash alike, matching equals. The hash changes if the
     * row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: each part is folded in as 31 times the running result plus
        // that part's hash, with null strings counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. Index 5
        // gives 5. Index 4294967297, that is 2^32 + 1, gives 0, because both halves are 1 and
        // cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name,
     * same row index. Field contents are never compared, so two different rows holding identical
     * values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class must match exactly, so an unmanaged SystemTrainingModel is never equal to a
        // proxy, even with the same values.
        if (SystemTrainingModelRealmProxy.class != o.getClass()) return false;

        SystemTrainingModelRealmProxy aSystemTrainingModel = (SystemTrainingModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSystemTrainingModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemTrainingModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares row indices. Together with path and table name it fixes the row
        // identity that hashCode also uses.
        if (proxyState.getRow$realm().getIndex() != aSystemTrainingModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
