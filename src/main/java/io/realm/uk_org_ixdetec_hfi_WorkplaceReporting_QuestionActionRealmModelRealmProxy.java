/*
 * Maps QuestionActionRealmModel onto a stored table row, so its twelve nullable string fields are
 * read from and written to the database through column keys instead of Java fields.
 * newProxyInstance puts a realm, a row and column info into the per-thread object context, runs
 * the constructor, and clears the context again; by the time the constructor body runs,
 * realm$injectObjectContext must already have copied that context into proxyState. The static
 * copy, insert and insertOrUpdate paths turn model objects into new rows, using caches keyed by
 * the source object so one source yields one row per operation, while createDetachedCopy goes the
 * other way and builds a plain object from a row. equals and hashCode compare by file path, table
 * name and object key, never by field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.WorkplaceReporting.QuestionActionRealmModel;

/**
 * Extends the model so it can stand in wherever a QuestionActionRealmModel is expected; every
 * realmGet$ and realmSet$ override here redirects to the row held in proxyState, using the keys in
 * columnInfo, so both fields must be set before any accessor runs.
 */
public class uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy extends QuestionActionRealmModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved from the live schema when it is built;
     * the accessors and the static insert helpers pass these keys to Row and Table calls, so these
     * keys are what tie each Java property to its stored column.
     */
    public static final class QuestionActionRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once in the constructor and only changed afterwards by copy; the
         * twelve key fields correspond one to one with the twelve properties listed in
         * createExpectedObjectSchemaInfo, in the same order.
         */
        public long ActionRequiredIDColKey;
        public long ELabelIDColKey;
        public long PriorityColKey;
        public long QuestionnaireIDColKey;
        public long QuestItemNoColKey;
        public long QuestionnaireTitleColKey;
        public long QuestItemTextColKey;
        public long Creator_CommentColKey;
        public long Created_ByColKey;
        public long Assignee_UserIDColKey;
        public long Assignee_UserNameColKey;
        public long AssigneeUserOrganIDColKey;

        /**
         * Reads the QuestionActionRealmModel object schema from the given schema info and records
         * a key for each of the twelve properties; the Java name and the stored name are passed as
         * the same string, so no property is renamed in storage.
         */
        public QuestionActionRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the number of addColumnDetails calls below and the
            // property count in createExpectedObjectSchemaInfo; the three lists are kept in step
            // by hand.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionActionRealmModel");
            this.ActionRequiredIDColKey = addColumnDetails("ActionRequiredID", "ActionRequiredID", objectSchemaInfo);
            this.ELabelIDColKey = addColumnDetails("ELabelID", "ELabelID", objectSchemaInfo);
            this.PriorityColKey = addColumnDetails("Priority", "Priority", objectSchemaInfo);
            this.QuestionnaireIDColKey = addColumnDetails("QuestionnaireID", "QuestionnaireID", objectSchemaInfo);
            this.QuestItemNoColKey = addColumnDetails("QuestItemNo", "QuestItemNo", objectSchemaInfo);
            this.QuestionnaireTitleColKey = addColumnDetails("QuestionnaireTitle", "QuestionnaireTitle", objectSchemaInfo);
            this.QuestItemTextColKey = addColumnDetails("QuestItemText", "QuestItemText", objectSchemaInfo);
            this.Creator_CommentColKey = addColumnDetails("Creator_Comment", "Creator_Comment", objectSchemaInfo);
            this.Created_ByColKey = addColumnDetails("Created_By", "Created_By", objectSchemaInfo);
            this.Assignee_UserIDColKey = addColumnDetails("Assignee_UserID", "Assignee_UserID", objectSchemaInfo);
            this.Assignee_UserNameColKey = addColumnDetails("Assignee_UserName", "Assignee_UserName", objectSchemaInfo);
            this.AssigneeUserOrganIDColKey = addColumnDetails("AssigneeUserOrganID", "AssigneeUserOrganID", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key in src, so any proxy that holds dst
         * reads and writes the columns of src afterwards without being rebuilt. Both arguments are
         * cast to this class, so passing column info for another model throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuestionActionRealmModelColumnInfo src = (QuestionActionRealmModelColumnInfo) rawSrc;
            final QuestionActionRealmModelColumnInfo dst = (QuestionActionRealmModelColumnInfo) rawDst;
            dst.ActionRequiredIDColKey = src.ActionRequiredIDColKey;
            dst.ELabelIDColKey = src.ELabelIDColKey;
            dst.PriorityColKey = src.PriorityColKey;
            dst.QuestionnaireIDColKey = src.QuestionnaireIDColKey;
            dst.QuestItemNoColKey = src.QuestItemNoColKey;
            dst.QuestionnaireTitleColKey = src.QuestionnaireTitleColKey;
            dst.QuestItemTextColKey = src.QuestItemTextColKey;
            dst.Creator_CommentColKey = src.Creator_CommentColKey;
            dst.Created_ByColKey = src.Created_ByColKey;
            dst.Assignee_UserIDColKey = src.Assignee_UserIDColKey;
            dst.Assignee_UserNameColKey = src.Assignee_UserNameColKey;
            dst.AssigneeUserOrganIDColKey = src.AssigneeUserOrganIDColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller; getExpectedObjectSchemaInfo
     * hands out this same object rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext from the per-thread context; every accessor
     * dereferences it on each call, so a key refresh through copy is seen on the next read or
     * write.
     */
    public QuestionActionRealmModelColumnInfo columnInfo;
    /**
     * Bundles the owning realm, the row, the default-value flag and the excluded fields; a
     * non-null value is also the marker that realm$injectObjectContext has already run for this
     * proxy.
     */
    public ProxyState<QuestionActionRealmModel> proxyState;

    /**
     * The body needs proxyState to be non-null, so realm$injectObjectContext must have run before
     * it; otherwise this line throws NullPointerException. Until this call, the setters can still
     * see the proxy as under construction and take their default-value branch.
     */
    public uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the null check on proxyState makes every later call return at
     * once, so the first realm, row and flags it picked up are kept for the object's lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Takes realm, row, column info and flags from the per-thread context that
        // newProxyInstance fills just before constructing this proxy and clears just after, so the
        // values match only if this runs inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (QuestionActionRealmModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<QuestionActionRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is under construction write to
        // the row or return early; newProxyInstance passes false for proxies over existing rows.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list here, so no field is excluded for proxies it
        // creates.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Verifies the owning realm is still usable on this thread before reading, then reads the
     * string straight from the row by its column key, so the result reflects the stored data at
     * the moment of the call rather than a value cached in a Java field; a null column comes back
     * as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ActionRequiredID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionRequiredIDColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value reaches the row only
     * when the default-value flag is true, and then it goes through the table with this row's
     * object key and the default flag set. After construction the realm is checked first and the
     * value goes straight into the row. In both paths a null argument clears the column instead of
     * leaving the old value.
     */
    @Override
    public void realmSet$ActionRequiredID(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the row untouched, so a proxy wrapped around an existing row
            // by newProxyInstance cannot overwrite stored data while it is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null values need separate calls: setNull for null, setString otherwise;
            // the trailing true marks the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.ActionRequiredIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ActionRequiredIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            // The validity check comes before the write, so a closed realm or a call from the
            // wrong thread throws before any column changes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ActionRequiredIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ActionRequiredIDColKey, value);
            }
        }
    }

    /**
     * The cast on the returned value is redundant because the row already hands back a String,
     * which is why the cast warning is suppressed on every getter here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ELabelID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabelIDColKey);
    }

    /**
     * When the default-value flag is false during construction, a call here is dropped with no
     * signal to the caller that ELabelID was not stored.
     */
    @Override
    public void realmSet$ELabelID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabelIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ELabelIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELabelIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ELabelIDColKey, value);
            }
        }
    }

    /**
     * Priority is kept as a string column; the getter returns the stored text with no parsing or
     * mapping to another type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PriorityColKey);
    }

    /**
     * A null argument clears the Priority column rather than keeping the previous value, in both
     * the construction and the normal branch.
     */
    @Override
    public void realmSet$Priority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PriorityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PriorityColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.PriorityColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.PriorityColKey, value);
            }
        }
    }

    /**
     * Each call goes back to the row; toString, for example, reads this column twice per printout,
     * once for the null test and once to append.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireIDColKey);
    }

    /**
     * During construction with defaults accepted, the write goes through the table with this row's
     * object key; after construction it goes through the row itself, after the realm check.
     */
    @Override
    public void realmSet$QuestionnaireID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionnaireIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestionnaireIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestionnaireIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.QuestionnaireIDColKey, value);
            }
        }
    }

    /**
     * Held as text, not as a number; callers that need a numeric item number must parse what this
     * returns themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemNoColKey);
    }

    /**
     * Stores the text exactly as given; no trimming, format check or numeric validation happens
     * before the write.
     */
    @Override
    public void realmSet$QuestItemNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemNoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestItemNoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.QuestItemNoColKey, value);
            }
        }
    }

    /**
     * Once the owning realm cannot be used on this thread, checkIfValid throws here instead of
     * returning an older title.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireTitleColKey);
    }

    /**
     * Writes made after construction go to the row immediately; the proxy keeps no local copy of
     * the title that would need flushing later.
     */
    @Override
    public void realmSet$QuestionnaireTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionnaireTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestionnaireTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestionnaireTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.QuestionnaireTitleColKey, value);
            }
        }
    }

    /**
     * Returns null for a null column; toString turns that result into the text null when printing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemTextColKey);
    }

    /**
     * Both branches treat null the same way, by writing a null column rather than any placeholder
     * text.
     */
    @Override
    public void realmSet$QuestItemText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemTextColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestItemTextColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.QuestItemTextColKey, value);
            }
        }
    }

    /**
     * Returns the full stored string; no length limit or truncation is applied on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Creator_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Creator_CommentColKey);
    }

    /**
     * No length check is made before writing; the whole string is handed to the row or table as it
     * is.
     */
    @Override
    public void realmSet$Creator_Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Creator_CommentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Creator_CommentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.Creator_CommentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.Creator_CommentColKey, value);
            }
        }
    }

    /**
     * Like every getter here it dereferences proxyState, so it cannot be used on a proxy whose
     * context was never injected.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Created_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Created_ByColKey);
    }

    /**
     * Looks up the Created_By key in columnInfo on each call, so after
     * QuestionActionRealmModelColumnInfo.copy refreshes the keys the next write uses the new one.
     */
    @Override
    public void realmSet$Created_By(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Created_ByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Created_ByColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.Created_ByColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.Created_ByColKey, value);
            }
        }
    }

    /**
     * The column key is read from columnInfo on every call rather than stored in the method, so a
     * refreshed key holder takes effect without rebuilding the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_UserIDColKey);
    }

    /**
     * Changing the assignee ID does not touch Assignee_UserName or AssigneeUserOrganID; each
     * column is written on its own.
     */
    @Override
    public void realmSet$Assignee_UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Assignee_UserIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Assignee_UserIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.Assignee_UserIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.Assignee_UserIDColKey, value);
            }
        }
    }

    /**
     * Read independently of Assignee_UserID; nothing in this class keeps the two assignee columns
     * consistent with each other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_UserNameColKey);
    }

    /**
     * Uses setString only for non-null values and setNull otherwise, in both branches, so a null
     * name is never passed to the string write.
     */
    @Override
    public void realmSet$Assignee_UserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Assignee_UserNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Assignee_UserNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.Assignee_UserNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.Assignee_UserNameColKey, value);
            }
        }
    }

    /**
     * The last column in schema order, which is why toString prints it last and createDetachedCopy
     * copies it last.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AssigneeUserOrganID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AssigneeUserOrganIDColKey);
    }

    /**
     * Its key is the twelfth one registered in the QuestionActionRealmModelColumnInfo constructor;
     * the write follows the same two-branch rule as every other setter.
     */
    @Override
    public void realmSet$AssigneeUserOrganID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AssigneeUserOrganIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.AssigneeUserOrganIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AssigneeUserOrganIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.AssigneeUserOrganIDColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects, with twelve persisted and no computed properties.
     * Every property is a STRING with all three flags false, so none is a primary key or indexed
     * and each accepts null, which matches the setNull calls in the setters and explains why
     * insertOrUpdate has no key to find an existing row by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionActionRealmModel", false, 12, 0);
        builder.addPersistedProperty("", "ActionRequiredID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELabelID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Priority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionnaireID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionnaireTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Creator_Comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Created_By", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Assignee_UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Assignee_UserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "AssigneeUserOrganID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers share it rather than receiving a
     * new description each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key holder for the given schema, resolving all twelve keys again on each
     * call.
     */
    public static QuestionActionRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionActionRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row without writing to it and excludes no fields. The context is set
     * immediately before the constructor, which reads it through realm$injectObjectContext, and
     * cleared immediately after, so a later construction on this thread does not pick up this
     * realm and row.
     */
    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for proxies created over existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema for QuestionActionRealmModel, not from the
        // caller, so each proxy uses the keys of the file it belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionActionRealmModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy obj = new uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model. A live proxy already in a file with the same
     * path is returned as it is; a live proxy from a Realm on another thread throws
     * IllegalArgumentException; anything else, including frozen and unmanaged objects and live
     * proxies from another file, is looked up in the cache and copied into a new row when not
     * found.
     */
    @SuppressWarnings("cast")
    public static QuestionActionRealmModel copyOrUpdate(Realm realm, QuestionActionRealmModelColumnInfo columnInfo, QuestionActionRealmModel object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks entirely, so even a frozen object from
        // this same file ends up copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm falls through to the cache lookup and copy, just
            // as an unmanaged object does.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this file, so
                // nothing is copied; the path decides, not whether the Realm instances are the
                // same object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache stops one source object from being copied twice within the same operation; a
        // hit returns the managed copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionActionRealmModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts one new row holding all twelve field values of newObject and returns a proxy over
     * it. The values are collected in the builder first and the row is created by the single
     * createNewObject call.
     */
    public static QuestionActionRealmModel copy(Realm realm, QuestionActionRealmModelColumnInfo columnInfo, QuestionActionRealmModel newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because this method is public and can be called directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionActionRealmModel) cachedRealmObject;
        }

        // The flags are handed to the builder unchanged; this method does not read them itself.
        Table table = realm.getTable(QuestionActionRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ActionRequiredIDColKey, newObject.realmGet$ActionRequiredID());
        builder.addString(columnInfo.ELabelIDColKey, newObject.realmGet$ELabelID());
        builder.addString(columnInfo.PriorityColKey, newObject.realmGet$Priority());
        builder.addString(columnInfo.QuestionnaireIDColKey, newObject.realmGet$QuestionnaireID());
        builder.addString(columnInfo.QuestItemNoColKey, newObject.realmGet$QuestItemNo());
        builder.addString(columnInfo.QuestionnaireTitleColKey, newObject.realmGet$QuestionnaireTitle());
        builder.addString(columnInfo.QuestItemTextColKey, newObject.realmGet$QuestItemText());
        builder.addString(columnInfo.Creator_CommentColKey, newObject.realmGet$Creator_Comment());
        builder.addString(columnInfo.Created_ByColKey, newObject.realmGet$Created_By());
        builder.addString(columnInfo.Assignee_UserIDColKey, newObject.realmGet$Assignee_UserID());
        builder.addString(columnInfo.Assignee_UserNameColKey, newObject.realmGet$Assignee_UserName());
        builder.addString(columnInfo.AssigneeUserOrganIDColKey, newObject.realmGet$AssigneeUserOrganID());

        // The new row is wrapped by newProxyInstance, which refuses default values, so the values
        // set through the builder are the ones that stay.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by source object means a later reference to newObject in the same operation
        // reuses this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row and returns its object key without building a proxy. A live
     * proxy in a file at the same path returns its existing key and writes nothing; unlike
     * copyOrUpdate, no thread check is made. Null fields are skipped, so those columns keep
     * whatever the new row starts with.
     */
    public static long insert(Realm realm, QuestionActionRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.getSchema().getColumnInfo(QuestionActionRealmModel.class);
        // The key is stored in the cache before any field is written, so the cache maps the object
        // to its row even if a later write fails.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each getter is read once into a local, so the value tested for null is the same value
        // written.
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        }
        String realmGet$ELabelID = object.realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
        }
        String realmGet$Priority = object.realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
        }
        String realmGet$QuestionnaireID = object.realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, realmGet$QuestionnaireID, false);
        }
        String realmGet$QuestItemNo = object.realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
        }
        String realmGet$QuestionnaireTitle = object.realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, realmGet$QuestionnaireTitle, false);
        }
        String realmGet$QuestItemText = object.realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
        }
        String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        }
        String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
        }
        String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator. Objects already in the cache are skipped, so an object listed twice
     * gives one row; live proxies in a file at the same path are recorded with their existing key
     * and skipped. Each element is cast to QuestionActionRealmModel, so an element of another
     * model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.getSchema().getColumnInfo(QuestionActionRealmModel.class);
        QuestionActionRealmModel object = null;
        while (objects.hasNext()) {
            object = (QuestionActionRealmModel) objects.next();
            // The cache test comes first, so duplicates and objects handled by an earlier call
            // that shared the same map are not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached so later lookups in the same map find this
                        // object without a second check.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Fields are read through the proxy interface, so each element must implement it
                // or this cast throws ClassCastException.
                String realmGet$ActionRequiredID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$ActionRequiredID();
                if (realmGet$ActionRequiredID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
                }
                String realmGet$ELabelID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$ELabelID();
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
                }
                String realmGet$Priority = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Priority();
                if (realmGet$Priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
                }
                String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestionnaireID();
                if (realmGet$QuestionnaireID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, realmGet$QuestionnaireID, false);
                }
                String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestItemNo();
                if (realmGet$QuestItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
                }
                String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestionnaireTitle();
                if (realmGet$QuestionnaireTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, realmGet$QuestionnaireTitle, false);
                }
                String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestItemText();
                if (realmGet$QuestItemText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
                }
                String realmGet$Creator_Comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Creator_Comment();
                if (realmGet$Creator_Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
                }
                String realmGet$Created_By = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Created_By();
                if (realmGet$Created_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
                }
                String realmGet$Assignee_UserID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Assignee_UserID();
                if (realmGet$Assignee_UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
                }
                String realmGet$Assignee_UserName = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Assignee_UserName();
                if (realmGet$Assignee_UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
                }
                String realmGet$AssigneeUserOrganID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$AssigneeUserOrganID();
                if (realmGet$AssigneeUserOrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
                }
            }
        }
    }

    /**
     * Same flow as insert except that a null field is written as an explicit null instead of being
     * skipped. Nothing here looks for an existing row and the cache is only written, never read:
     * any object that is not already a live proxy in this file gets a freshly created row, so
     * calling this twice with the same unmanaged object gives two rows.
     */
    public static long insertOrUpdate(Realm realm, QuestionActionRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.getSchema().getColumnInfo(QuestionActionRealmModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        } else {
            // Writing null explicitly makes the column null even if the new row started with some
            // other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
        }
        String realmGet$ELabelID = object.realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, objKey, false);
        }
        String realmGet$Priority = object.realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PriorityColKey, objKey, false);
        }
        String realmGet$QuestionnaireID = object.realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, realmGet$QuestionnaireID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, false);
        }
        String realmGet$QuestItemNo = object.realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, false);
        }
        String realmGet$QuestionnaireTitle = object.realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, realmGet$QuestionnaireTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, false);
        }
        String realmGet$QuestItemText = object.realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, false);
        }
        String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
        }
        String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, false);
        }
        String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file rules as the batch insert;
     * the only difference per element is that null fields are written as nulls rather than
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.getSchema().getColumnInfo(QuestionActionRealmModel.class);
        QuestionActionRealmModel object = null;
        while (objects.hasNext()) {
            object = (QuestionActionRealmModel) objects.next();
            // Here the cache is read, unlike in the single-object insertOrUpdate, so an object
            // repeated in the iterator still produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$ActionRequiredID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$ActionRequiredID();
                if (realmGet$ActionRequiredID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
                }
                String realmGet$ELabelID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$ELabelID();
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, objKey, false);
                }
                String realmGet$Priority = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Priority();
                if (realmGet$Priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PriorityColKey, objKey, false);
                }
                String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestionnaireID();
                if (realmGet$QuestionnaireID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, realmGet$QuestionnaireID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDColKey, objKey, false);
                }
                String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestItemNo();
                if (realmGet$QuestItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, false);
                }
                String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestionnaireTitle();
                if (realmGet$QuestionnaireTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, realmGet$QuestionnaireTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleColKey, objKey, false);
                }
                String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$QuestItemText();
                if (realmGet$QuestItemText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, false);
                }
                String realmGet$Creator_Comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Creator_Comment();
                if (realmGet$Creator_Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, false);
                }
                String realmGet$Created_By = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Created_By();
                if (realmGet$Created_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
                }
                String realmGet$Assignee_UserID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Assignee_UserID();
                if (realmGet$Assignee_UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
                }
                String realmGet$Assignee_UserName = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$Assignee_UserName();
                if (realmGet$Assignee_UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, false);
                }
                String realmGet$AssigneeUserOrganID = ((uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface) object).realmGet$AssigneeUserOrganID();
                if (realmGet$AssigneeUserOrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged QuestionActionRealmModel holding the current values of realmObject. The
     * depth limit applies to the whole copy: with maxDepth 0 and currentDepth 1 the method returns
     * null. The cache records, for each source, its copy and the lowest depth at which it was
     * reached, so a source met again at the same or a deeper level returns the earlier copy
     * unchanged.
     */
    public static QuestionActionRealmModel createDetachedCopy(QuestionActionRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, so callers receive null both for missing input and for
        // exceeded depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionActionRealmModel unmanagedObject;
        // On a first visit the new object is cached before its fields are filled, so a later
        // lookup of the same source finds it.
        if (cachedObject == null) {
            unmanagedObject = new QuestionActionRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionActionRealmModel) cachedObject.object;
            }
            // Example: a source first reached at depth 2 and now at depth 1 fails the test 1 >= 2,
            // so the same object is filled again and minDepth drops to 1.
            unmanagedObject = (QuestionActionRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy; passing an unmanaged model makes this cast throw
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row, which needs a valid realm on this thread, and
        // written through the unmanaged object's own setters.
        unmanagedObject.realmSet$ActionRequiredID(realmObject.realmGet$ActionRequiredID());
        unmanagedObject.realmSet$ELabelID(realmObject.realmGet$ELabelID());
        unmanagedObject.realmSet$Priority(realmObject.realmGet$Priority());
        unmanagedObject.realmSet$QuestionnaireID(realmObject.realmGet$QuestionnaireID());
        unmanagedObject.realmSet$QuestItemNo(realmObject.realmGet$QuestItemNo());
        unmanagedObject.realmSet$QuestionnaireTitle(realmObject.realmGet$QuestionnaireTitle());
        unmanagedObject.realmSet$QuestItemText(realmObject.realmGet$QuestItemText());
        unmanagedObject.realmSet$Creator_Comment(realmObject.realmGet$Creator_Comment());
        unmanagedObject.realmSet$Created_By(realmObject.realmGet$Created_By());
        unmanagedObject.realmSet$Assignee_UserID(realmObject.realmGet$Assignee_UserID());
        unmanagedObject.realmSet$Assignee_UserName(realmObject.realmGet$Assignee_UserName());
        unmanagedObject.realmSet$AssigneeUserOrganID(realmObject.realmGet$AssigneeUserOrganID());
        return unmanagedObject;
    }

    /**
     * Returns the text Invalid object for a proxy that is no longer valid, so the getters, which
     * check validity, are not reached in that case. Otherwise each field is printed in schema
     * order as a braced name and value pair, separated by commas inside proxy[ and ], with a null
     * field shown as null; each getter is called twice, once for the test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionActionRealmModel = proxy[");
        stringBuilder.append("{ActionRequiredID:");
        stringBuilder.append(realmGet$ActionRequiredID() != null ? realmGet$ActionRequiredID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelID:");
        stringBuilder.append(realmGet$ELabelID() != null ? realmGet$ELabelID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Priority:");
        stringBuilder.append(realmGet$Priority() != null ? realmGet$Priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionnaireID:");
        stringBuilder.append(realmGet$QuestionnaireID() != null ? realmGet$QuestionnaireID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemNo:");
        stringBuilder.append(realmGet$QuestItemNo() != null ? realmGet$QuestItemNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionnaireTitle:");
        stringBuilder.append(realmGet$QuestionnaireTitle() != null ? realmGet$QuestionnaireTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemText:");
        stringBuilder.append(realmGet$QuestItemText() != null ? realmGet$QuestItemText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Creator_Comment:");
        stringBuilder.append(realmGet$Creator_Comment() != null ? realmGet$Creator_Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created_By:");
        stringBuilder.append(realmGet$Created_By() != null ? realmGet$Created_By() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_UserID:");
        stringBuilder.append(realmGet$Assignee_UserID() != null ? realmGet$Assignee_UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_UserName:");
        stringBuilder.append(realmGet$Assignee_UserName() != null ? realmGet$Assignee_UserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssigneeUserOrganID:");
        stringBuilder.append(realmGet$AssigneeUserOrganID() != null ? realmGet$AssigneeUserOrganID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null on a proxy that was never
     * injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines file path, table name and object key, never field values, so editing fields leaves
     * it unchanged, and objects that equals accepts get the same hash because equals compares at
     * least these three. The key is folded by xoring its high and low 32 bits: for key 4294967298,
     * high word 1 and low word 2, the contribution is 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier for each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, in files with the same path, both
     * frozen or both live, at the same version, in the same table and on the same object key.
     * Field values are never compared, so two rows with identical text are unequal, and the same
     * row seen through realms at different versions is unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain unmanaged QuestionActionRealmModel never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy aQuestionActionRealmModel = (uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy)o;

        BaseRealm otherRealm = aQuestionActionRealmModel.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        // A frozen and a live proxy over the same row are unequal even when every later check
        // would match.
        if (frozen != otherFrozen) return false;
        OsSharedRealm sharedRealm = proxyState.getRealm$realm().sharedRealm;
        OsSharedRealm otherSharedRealm = otherRealm.sharedRealm;
        // Version IDs come from the shared realms, so two frozen snapshots of the same row taken
        // at different versions differ.
        if (!sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionActionRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table; this last check is what separates
        // two rows of the same table in the same file.
        if (proxyState.getRow$realm().getObjectKey() != aQuestionActionRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
