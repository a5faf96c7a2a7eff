/*
 * Maps the QuestionActionRealmModel entity onto a Realm table of twelve nullable string columns,
 * so reads and writes on a managed instance go to a table row instead of Java fields. The static
 * methods build or check that table (createRealmObjectSchema, initTable, validateTable), and
 * validateTable returns the column-index holder that each proxy later receives through
 * realm$injectObjectContext. The copy and insert methods move data from plain objects into rows.
 * They share a caller-owned cache, which copyOrUpdate, copy and the batch inserts consult so that
 * an object already seen is not given a second row. createDetachedCopy goes the other way, and
 * equality and hashing follow the Realm path, table name and row index, not field values.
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

import uk.org.ixdetec.hfi.WorkplaceReporting.QuestionActionRealmModel;

/**
 * Extends the model type so it can stand in wherever a QuestionActionRealmModel is expected. Its
 * realmGet$ and realmSet$ accessors reach the row held in proxyState through indices in
 * columnInfo. An instance is therefore usable only after realm$injectObjectContext has set both.
 */
public class QuestionActionRealmModelRealmProxy extends QuestionActionRealmModel
    implements RealmObjectProxy, QuestionActionRealmModelRealmProxyInterface {

    /**
     * Caches the table column index of each of the twelve fields, so accessors index the row
     * directly and need no lookup by name. validateTable builds one instance, and proxies read it
     * back from the object context as their columnInfo.
     */
    static final class QuestionActionRealmModelColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index field is a column position in the table, not a position in FIELD_NAMES. In
         * this type they are written only by the constructor and by copyColumnInfoFrom.
         */
        public long ActionRequiredIDIndex;
        public long ELabelIDIndex;
        public long PriorityIndex;
        public long QuestionnaireIDIndex;
        public long QuestItemNoIndex;
        public long QuestionnaireTitleIndex;
        public long QuestItemTextIndex;
        public long Creator_CommentIndex;
        public long Created_ByIndex;
        public long Assignee_UserIDIndex;
        public long Assignee_UserNameIndex;
        public long AssigneeUserOrganIDIndex;

        /**
         * Resolves each column by name in the given table through getValidColumnIndex, passing the
         * path and class name along with each column name. Every index is stored both in its field
         * and in indicesMap under the field name.
         */
        QuestionActionRealmModelColumnInfo(String path, Table table) {
            // HashMap rounds 12 up to a capacity of 16, whose resize threshold at the default 0.75
            // load factor is 12, so the twelve puts below fit without a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            // Each line assigns the field inside the put call, so the field and the map entry hold
            // the same index. Adding a column means adding a field, a line here and a line in
            // copyColumnInfoFrom.
            indicesMap.put("ActionRequiredID", ActionRequiredIDIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "ActionRequiredID"));
            indicesMap.put("ELabelID", ELabelIDIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "ELabelID"));
            indicesMap.put("Priority", PriorityIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "Priority"));
            indicesMap.put("QuestionnaireID", QuestionnaireIDIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "QuestionnaireID"));
            indicesMap.put("QuestItemNo", QuestItemNoIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "QuestItemNo"));
            indicesMap.put("QuestionnaireTitle", QuestionnaireTitleIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "QuestionnaireTitle"));
            indicesMap.put("QuestItemText", QuestItemTextIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "QuestItemText"));
            indicesMap.put("Creator_Comment", Creator_CommentIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "Creator_Comment"));
            indicesMap.put("Created_By", Created_ByIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "Created_By"));
            indicesMap.put("Assignee_UserID", Assignee_UserIDIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "Assignee_UserID"));
            indicesMap.put("Assignee_UserName", Assignee_UserNameIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "Assignee_UserName"));
            indicesMap.put("AssigneeUserOrganID", AssigneeUserOrganIDIndex = getValidColumnIndex(path, table, "QuestionActionRealmModel", "AssigneeUserOrganID"));

            // Hands the name-to-index map to the ColumnInfo base, so lookups by field name find
            // the same indices as the typed fields.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is a ColumnInfo of another model, so
            // callers must pass an instance built for this same table.
            final QuestionActionRealmModelColumnInfo src = (QuestionActionRealmModelColumnInfo) other;
            this.ActionRequiredIDIndex = src.ActionRequiredIDIndex;
            this.ELabelIDIndex = src.ELabelIDIndex;
            this.PriorityIndex = src.PriorityIndex;
            this.QuestionnaireIDIndex = src.QuestionnaireIDIndex;
            this.QuestItemNoIndex = src.QuestItemNoIndex;
            this.QuestionnaireTitleIndex = src.QuestionnaireTitleIndex;
            this.QuestItemTextIndex = src.QuestItemTextIndex;
            this.Creator_CommentIndex = src.Creator_CommentIndex;
            this.Created_ByIndex = src.Created_ByIndex;
            this.Assignee_UserIDIndex = src.Assignee_UserIDIndex;
            this.Assignee_UserNameIndex = src.Assignee_UserNameIndex;
            this.AssigneeUserOrganIDIndex = src.AssigneeUserOrganIDIndex;

            // Takes the name map from the source instead of rebuilding it from the fields just
            // copied. Fields and map therefore agree here only as far as they agreed in the
            // source.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final QuestionActionRealmModelColumnInfo clone() {
            return (QuestionActionRealmModelColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext from the object context. Every accessor dereferences it to
     * find the column of its field.
     */
    private QuestionActionRealmModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the construction state. It is
     * null until realm$injectObjectContext runs, so any accessor called before then throws
     * NullPointerException.
     */
    private ProxyState<QuestionActionRealmModel> proxyState;
    /**
     * Lists the twelve persisted field names in the same order as the schema and table definitions
     * below. It is wrapped unmodifiable, so any add or remove on the shared static list throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ActionRequiredID");
        fieldNames.add("ELabelID");
        fieldNames.add("Priority");
        fieldNames.add("QuestionnaireID");
        fieldNames.add("QuestItemNo");
        fieldNames.add("QuestionnaireTitle");
        fieldNames.add("QuestItemText");
        fieldNames.add("Creator_Comment");
        fieldNames.add("Created_By");
        fieldNames.add("Assignee_UserID");
        fieldNames.add("Assignee_UserName");
        fieldNames.add("AssigneeUserOrganID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, which ends the default-value branch in every setter. proxyState
     * must already be set when this runs, because the statement dereferences it.
     */
    QuestionActionRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }
    /**
     * Binds this proxy to the Realm, row and column indices held in BaseRealm.objectContext. The
     * null check makes a second call a no-op, so an already bound proxy is not rebound to another
     * row.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read once, so column info, Realm, row, default flag and exclude list all
        // come from the same object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionActionRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionActionRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the under-construction branch of each setter writes its value
        // or discards it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before touching the row, then reads the column at the index
     * cached in columnInfo. The column is nullable, so null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$ActionRequiredID() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.ActionRequiredIDIndex);
    }

    /**
     * Has two paths. While proxyState reports construction in progress, the value is either
     * discarded (accept-default flag false) or written through the row's table with a trailing
     * true flag, and the method returns without the Realm check. Otherwise the Realm is checked
     * first and the row is written directly. In both paths null goes to setNull rather than
     * setString; for example, realmSet$ActionRequiredID(null) on a managed object clears the cell.
     */
    public void realmSet$ActionRequiredID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here discards the value entirely, with no write and no error.
                return;
            }
            // The table-level setters take a row index alongside the column, which is why the
            // row's table and index are fetched here.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ActionRequiredIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ActionRequiredIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm is validated before the write, the same check the getters
        // make.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ActionRequiredIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ActionRequiredIDIndex, value);
        }
    }

    /**
     * Same read path as realmGet$ActionRequiredID, indexed by ELabelIDIndex. All twelve columns
     * are strings, so a wrong index here would read another field's text without any type error.
     */
    @SuppressWarnings("cast")
    public String realmGet$ELabelID() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.ELabelIDIndex);
    }

    /**
     * Same two-path scheme as realmSet$ActionRequiredID, aimed at ELabelIDIndex. If the proxy is
     * under construction and defaults are not accepted, the call has no effect at all.
     */
    public void realmSet$ELabelID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabelIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ELabelIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ELabelIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ELabelIDIndex, value);
        }
    }

    /**
     * Returns the text exactly as stored. No default is substituted when the cell is null, and no
     * parsing is done.
     */
    @SuppressWarnings("cast")
    public String realmGet$Priority() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.PriorityIndex);
    }

    /**
     * Accepts any string without checking it against a set of allowed values. The column is plain
     * text, so no validation of the priority happens in this setter.
     */
    public void realmSet$Priority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PriorityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.PriorityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PriorityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PriorityIndex, value);
        }
    }

    /**
     * Nothing is cached on the proxy, so every call goes back to the row after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireID() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.QuestionnaireIDIndex);
    }

    /**
     * Writes only this row's QuestionnaireID cell. No other row or table is looked up or changed,
     * so the store does not link this value to any other record.
     */
    public void realmSet$QuestionnaireID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionnaireIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.QuestionnaireIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionnaireIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireIDIndex, value);
        }
    }

    /**
     * Stored as a string column, so numeric-looking values come back as text and compare lexically
     * under String.compareTo; for example, "10" orders before "9".
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.QuestItemNoIndex);
    }

    /**
     * Stores the text as given, with no trimming or numeric normalisation; for example, "03" stays
     * "03".
     */
    public void realmSet$QuestItemNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemNoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemNoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemNoIndex, value);
        }
    }

    /**
     * The Realm check runs on every call, before the row is read, so the title is never read
     * without that check passing.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.QuestionnaireTitleIndex);
    }

    /**
     * A null title is stored as a null cell, not as the text "null". Only toString turns null into
     * that text.
     */
    public void realmSet$QuestionnaireTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionnaireTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.QuestionnaireTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionnaireTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireTitleIndex, value);
        }
    }

    /**
     * The column is found by the index cached in columnInfo, not by name, so no name lookup
     * happens on each read.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestItemText() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.QuestItemTextIndex);
    }

    /**
     * The construction-time branch uses the table-level setter with an explicit row index, while
     * the normal branch uses the row's own setter. Both target QuestItemTextIndex.
     */
    public void realmSet$QuestItemText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemTextIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemTextIndex, value);
        }
    }

    /**
     * May return null, because the column is created nullable and validateTable requires it to
     * stay that way.
     */
    @SuppressWarnings("cast")
    public String realmGet$Creator_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.Creator_CommentIndex);
    }

    /**
     * Passing null clears the comment through setNull. The Realm check is skipped only on the
     * under-construction path.
     */
    public void realmSet$Creator_Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Creator_CommentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.Creator_CommentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Creator_CommentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Creator_CommentIndex, value);
        }
    }

    /**
     * Returns whatever was last written to the cell, whether it came through a setter, copy or one
     * of the insert methods.
     */
    @SuppressWarnings("cast")
    public String realmGet$Created_By() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.Created_ByIndex);
    }

    /**
     * copy calls this with the source's realmGet$Created_By result, so a null there becomes a null
     * cell here.
     */
    public void realmSet$Created_By(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Created_ByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.Created_ByIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Created_ByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Created_ByIndex, value);
        }
    }

    /**
     * copy, insert and insertOrUpdate read this through the proxy interface on source objects. For
     * a managed source, the read goes to that source's row.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.Assignee_UserIDIndex);
    }

    /**
     * Changing the assignee ID does not touch Assignee_UserName or AssigneeUserOrganID. Each
     * setter writes one column, so keeping the three consistent is up to the caller.
     */
    public void realmSet$Assignee_UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Assignee_UserIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.Assignee_UserIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Assignee_UserIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Assignee_UserIDIndex, value);
        }
    }

    /**
     * Independent of realmGet$Assignee_UserID; nothing here derives the name from the ID.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserName() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.Assignee_UserNameIndex);
    }

    /**
     * The isUnderConstruction test comes first, so defaults supplied while the object is being
     * built never reach the Realm check.
     */
    public void realmSet$Assignee_UserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Assignee_UserNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.Assignee_UserNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Assignee_UserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Assignee_UserNameIndex, value);
        }
    }

    /**
     * The last getter, with the same check-then-read order as the other eleven.
     */
    @SuppressWarnings("cast")
    public String realmGet$AssigneeUserOrganID() {
        proxyState.getRealm$realm().checkIfValid();
        return  proxyState.getRow$realm().getString(columnInfo.AssigneeUserOrganIDIndex);
    }

    /**
     * The last of the twelve setters. A new field would need a setter of this same shape plus
     * matching entries in the ColumnInfo, schema, table, validation, copy, insert, detached-copy
     * and toString code.
     */
    public void realmSet$AssigneeUserOrganID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AssigneeUserOrganIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.AssigneeUserOrganIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AssigneeUserOrganIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AssigneeUserOrganIDIndex, value);
        }
    }

    /**
     * Registers the class in the given RealmSchema with twelve STRING properties when it is
     * absent. Otherwise it returns the existing definition unchanged, so an existing class whose
     * properties differ is not corrected here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("QuestionActionRealmModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("QuestionActionRealmModel");
            // All twelve properties take identical flags. Changing one field's options means
            // changing its line here and keeping initTable and validateTable in step.
            realmObjectSchema.add(new Property("ActionRequiredID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ELabelID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Priority", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuestionnaireID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuestItemNo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuestionnaireTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuestItemText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Creator_Comment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Created_By", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Assignee_UserID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Assignee_UserName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("AssigneeUserOrganID", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("QuestionActionRealmModel");
    }

    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_QuestionActionRealmModel")) {
            // Inside this branch, getTable yields the table that the columns are added to. After
            // the branch, the same call fetches the table that already exists.
            Table table = sharedRealm.getTable("class_QuestionActionRealmModel");
            table.addColumn(RealmFieldType.STRING, "ActionRequiredID", true);
            table.addColumn(RealmFieldType.STRING, "ELabelID", true);
            table.addColumn(RealmFieldType.STRING, "Priority", true);
            table.addColumn(RealmFieldType.STRING, "QuestionnaireID", true);
            table.addColumn(RealmFieldType.STRING, "QuestItemNo", true);
            table.addColumn(RealmFieldType.STRING, "QuestionnaireTitle", true);
            table.addColumn(RealmFieldType.STRING, "QuestItemText", true);
            table.addColumn(RealmFieldType.STRING, "Creator_Comment", true);
            table.addColumn(RealmFieldType.STRING, "Created_By", true);
            table.addColumn(RealmFieldType.STRING, "Assignee_UserID", true);
            table.addColumn(RealmFieldType.STRING, "Assignee_UserName", true);
            table.addColumn(RealmFieldType.STRING, "AssigneeUserOrganID", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_QuestionActionRealmModel");
    }
    @SuppressWarnings("cast")
    public static QuestionActionRealmModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_QuestionActionRealmModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'QuestionActionRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_QuestionActionRealmModel");
        final long columnCount = table.getColumnCount();
        // Example: 13 columns with allowExtraColumns true only logs and continues, while 13 with
        // it false throws. 11 columns throw whatever the flag, since fewer than twelve cannot hold
        // every field.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d is a positional format placeholder filled by columnCount, the only
                // argument.
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Records name to type for every column, extra ones included, so the per-field checks
        // below can test presence and type by name regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here, before the field-by-field checks, because the nullability checks below need
        // its indices.
        final QuestionActionRealmModelColumnInfo columnInfo = new QuestionActionRealmModelColumnInfo(sharedRealm.getPath(), table);

        // A table with a primary key is rejected. The message names the key column found through
        // getPrimaryKey.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in a fixed order: present, STRING, nullable. The first
        // failure throws, so a file with two bad fields reports only the first one reached in this
        // sequence.
        if (!columnTypes.containsKey("ActionRequiredID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ActionRequiredID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ActionRequiredID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ActionRequiredID' in existing Realm file.");
        }
        // Nullability is checked by index from columnInfo rather than by name. A column that
        // exists and is STRING but was created non-nullable fails here.
        if (!table.isColumnNullable(columnInfo.ActionRequiredIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ActionRequiredID' is required. Either set @Required to field 'ActionRequiredID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ELabelID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ELabelID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ELabelID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ELabelID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ELabelIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ELabelID' is required. Either set @Required to field 'ELabelID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Priority")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Priority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Priority") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Priority' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PriorityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Priority' is required. Either set @Required to field 'Priority' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("QuestionnaireID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuestionnaireID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuestionnaireID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuestionnaireID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuestionnaireIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuestionnaireID' is required. Either set @Required to field 'QuestionnaireID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("QuestItemNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuestItemNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuestItemNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuestItemNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuestItemNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuestItemNo' is required. Either set @Required to field 'QuestItemNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("QuestionnaireTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuestionnaireTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuestionnaireTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuestionnaireTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuestionnaireTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuestionnaireTitle' is required. Either set @Required to field 'QuestionnaireTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("QuestItemText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuestItemText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuestItemText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuestItemText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuestItemTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuestItemText' is required. Either set @Required to field 'QuestItemText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Creator_Comment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Creator_Comment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Creator_Comment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Creator_Comment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.Creator_CommentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Creator_Comment' is required. Either set @Required to field 'Creator_Comment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Created_By")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Created_By' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Created_By") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Created_By' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.Created_ByIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Created_By' is required. Either set @Required to field 'Created_By' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Assignee_UserID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Assignee_UserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Assignee_UserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Assignee_UserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.Assignee_UserIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Assignee_UserID' is required. Either set @Required to field 'Assignee_UserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Assignee_UserName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Assignee_UserName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Assignee_UserName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Assignee_UserName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.Assignee_UserNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Assignee_UserName' is required. Either set @Required to field 'Assignee_UserName' or migrate using RealmObjectSchema.setNullable().");
        }
        // AssigneeUserOrganID is checked last. Passing it means all twelve model columns exist as
        // nullable strings; extra columns, if allowed, are left unchecked.
        if (!columnTypes.containsKey("AssigneeUserOrganID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AssigneeUserOrganID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AssigneeUserOrganID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'AssigneeUserOrganID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AssigneeUserOrganIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AssigneeUserOrganID' is required. Either set @Required to field 'AssigneeUserOrganID' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indices come from this table, so they match it only while its column layout
        // stays unchanged.
        return columnInfo;
    }

    /**
     * Returns the internal table name used by initTable and validateTable: the model class name
     * behind a class_ prefix.
     */
    public static String getTableName() {
        return "class_QuestionActionRealmModel";
    }

    /**
     * Entry point for bringing an object into realm, deciding in this order. A managed object from
     * another thread is refused. A managed object already in a Realm with the same path is
     * returned as is. An object already in cache returns its earlier copy. Anything else goes to
     * copy, with update passed through unchanged.
     */
    public static QuestionActionRealmModel copyOrUpdate(Realm realm, QuestionActionRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the source's Realm and the target. This test runs before the
        // same-path check, so an object from the same file but another thread is still refused.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file, so no new row is made. Whether an object is already
        // stored is decided by comparing path strings, not Realm instances.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created during this operation, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionActionRealmModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object in realm and copies the twelve values from newObject by pairing
     * its getters with the new proxy's setters, so nulls copy as nulls. A source already in cache
     * returns its earlier proxy instead.
     */
    public static QuestionActionRealmModel copy(Realm realm, QuestionActionRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionActionRealmModel) cachedRealmObject;
        } else {
            // The new object is created without accepting default values.
            QuestionActionRealmModel realmObject = realm.createObjectInternal(QuestionActionRealmModel.class, false, Collections.<String>emptyList());
            // Registering before copying the fields means any later lookup of newObject in the
            // same operation returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$ActionRequiredID(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$ActionRequiredID());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$ELabelID(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$ELabelID());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$Priority(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$Priority());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$QuestionnaireID(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$QuestionnaireID());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$QuestItemNo(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$QuestItemNo());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$QuestionnaireTitle(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$QuestionnaireTitle());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$QuestItemText(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$QuestItemText());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$Creator_Comment(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$Creator_Comment());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$Created_By(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$Created_By());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$Assignee_UserID(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$Assignee_UserID());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$Assignee_UserName(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$Assignee_UserName());
            ((QuestionActionRealmModelRealmProxyInterface) realmObject).realmSet$AssigneeUserOrganID(((QuestionActionRealmModelRealmProxyInterface) newObject).realmGet$AssigneeUserOrganID());
            // The returned object is managed by realm and holds copies of the values, so later
            // changes to newObject do not reach it.
            return realmObject;
        }
    }

    /**
     * Adds one row for object and writes its non-null values through the native table pointer,
     * without creating a proxy, then returns the new row index. An object already managed by a
     * Realm with the same path is not copied; its existing row index is returned instead.
     */
    public static long insert(Realm realm, QuestionActionRealmModel object, Map<RealmModel, Long> cache) {
        // This early return leaves cache untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionActionRealmModel.class);
        // The native pointer and the column info are fetched once and reused for all twelve
        // writes.
        long tableNativePtr = table.getNativeTablePointer();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.schema.getColumnInfo(QuestionActionRealmModel.class);
        // Adds exactly one empty row. Its returned index is the target of every write below and is
        // the method's result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the writes, keyed by the source object, so the caller can map this object
        // to its row.
        cache.put(object, rowIndex);
        String realmGet$ActionRequiredID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ActionRequiredID();
        // A null value is skipped rather than written, so that column keeps whatever the freshly
        // added row holds. insertOrUpdate writes null explicitly instead.
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, realmGet$ActionRequiredID, false);
        }
        String realmGet$ELabelID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, realmGet$ELabelID, false);
        }
        String realmGet$Priority = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIndex, rowIndex, realmGet$Priority, false);
        }
        String realmGet$QuestionnaireID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, realmGet$QuestionnaireID, false);
        }
        String realmGet$QuestItemNo = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, realmGet$QuestItemNo, false);
        }
        String realmGet$QuestionnaireTitle = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, realmGet$QuestionnaireTitle, false);
        }
        String realmGet$QuestItemText = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, realmGet$QuestItemText, false);
        }
        String realmGet$Creator_Comment = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, realmGet$Creator_Comment, false);
        }
        String realmGet$Created_By = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, realmGet$Created_By, false);
        }
        String realmGet$Assignee_UserID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, realmGet$Assignee_UserID, false);
        }
        String realmGet$Assignee_UserName = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, realmGet$Assignee_UserName, false);
        }
        String realmGet$AssigneeUserOrganID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, realmGet$AssigneeUserOrganID, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once. Each object not
     * already in cache then either records the row of an object already in this file or gets a new
     * row, filled as in the single-object insert. Nothing is returned; the results are visible
     * only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.schema.getColumnInfo(QuestionActionRealmModel.class);
        QuestionActionRealmModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (QuestionActionRealmModel) objects.next();
            // Objects already in cache are skipped, so a source repeated in the iterator, or one
            // inserted earlier with the same cache, gets no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row index, so cache ends up with an entry for every
                    // object visited, whether new or already stored.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same row creation and cache step as the single insert, and the twelve writes
                // below also skip nulls.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$ActionRequiredID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ActionRequiredID();
                if (realmGet$ActionRequiredID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, realmGet$ActionRequiredID, false);
                }
                String realmGet$ELabelID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ELabelID();
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, realmGet$ELabelID, false);
                }
                String realmGet$Priority = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Priority();
                if (realmGet$Priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PriorityIndex, rowIndex, realmGet$Priority, false);
                }
                String realmGet$QuestionnaireID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireID();
                if (realmGet$QuestionnaireID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, realmGet$QuestionnaireID, false);
                }
                String realmGet$QuestItemNo = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemNo();
                if (realmGet$QuestItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, realmGet$QuestItemNo, false);
                }
                String realmGet$QuestionnaireTitle = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireTitle();
                if (realmGet$QuestionnaireTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, realmGet$QuestionnaireTitle, false);
                }
                String realmGet$QuestItemText = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemText();
                if (realmGet$QuestItemText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, realmGet$QuestItemText, false);
                }
                String realmGet$Creator_Comment = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Creator_Comment();
                if (realmGet$Creator_Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, realmGet$Creator_Comment, false);
                }
                String realmGet$Created_By = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Created_By();
                if (realmGet$Created_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, realmGet$Created_By, false);
                }
                String realmGet$Assignee_UserID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserID();
                if (realmGet$Assignee_UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, realmGet$Assignee_UserID, false);
                }
                String realmGet$Assignee_UserName = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserName();
                if (realmGet$Assignee_UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, realmGet$Assignee_UserName, false);
                }
                String realmGet$AssigneeUserOrganID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$AssigneeUserOrganID();
                if (realmGet$AssigneeUserOrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, realmGet$AssigneeUserOrganID, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, but every field is written, using nativeSetNull for null
     * values, so the new row holds exactly the object's twelve values. validateTable rejects any
     * primary key, so there is no key to match an existing row against. Each call that passes the
     * same-path check therefore adds a row.
     */
    public static long insertOrUpdate(Realm realm, QuestionActionRealmModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.schema.getColumnInfo(QuestionActionRealmModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$ActionRequiredID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, realmGet$ActionRequiredID, false);
        } else {
            // Explicit null write, unlike insert, which leaves the cell alone when the value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, false);
        }
        String realmGet$ELabelID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, realmGet$ELabelID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, false);
        }
        String realmGet$Priority = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIndex, rowIndex, realmGet$Priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIndex, rowIndex, false);
        }
        String realmGet$QuestionnaireID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, realmGet$QuestionnaireID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, false);
        }
        String realmGet$QuestItemNo = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, realmGet$QuestItemNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, false);
        }
        String realmGet$QuestionnaireTitle = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, realmGet$QuestionnaireTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, false);
        }
        String realmGet$QuestItemText = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, realmGet$QuestItemText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, false);
        }
        String realmGet$Creator_Comment = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, realmGet$Creator_Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, false);
        }
        String realmGet$Created_By = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, realmGet$Created_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, false);
        }
        String realmGet$Assignee_UserID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, realmGet$Assignee_UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, false);
        }
        String realmGet$Assignee_UserName = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, realmGet$Assignee_UserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, false);
        }
        String realmGet$AssigneeUserOrganID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, realmGet$AssigneeUserOrganID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert. Cached objects
     * are skipped, same-file objects only record their row index, and every other object gets a
     * new row with all twelve columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuestionActionRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionActionRealmModelColumnInfo columnInfo = (QuestionActionRealmModelColumnInfo) realm.schema.getColumnInfo(QuestionActionRealmModel.class);
        QuestionActionRealmModel object = null;
        while (objects.hasNext()) {
            object = (QuestionActionRealmModel) objects.next();
            // Without this check, an object repeated in the iterator would get one new row per
            // occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$ActionRequiredID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ActionRequiredID();
                if (realmGet$ActionRequiredID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, realmGet$ActionRequiredID, false);
                } else {
                    // Null values are written as null here too, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDIndex, rowIndex, false);
                }
                String realmGet$ELabelID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$ELabelID();
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, realmGet$ELabelID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDIndex, rowIndex, false);
                }
                String realmGet$Priority = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Priority();
                if (realmGet$Priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PriorityIndex, rowIndex, realmGet$Priority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIndex, rowIndex, false);
                }
                String realmGet$QuestionnaireID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireID();
                if (realmGet$QuestionnaireID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, realmGet$QuestionnaireID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDIndex, rowIndex, false);
                }
                String realmGet$QuestItemNo = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemNo();
                if (realmGet$QuestItemNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, realmGet$QuestItemNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoIndex, rowIndex, false);
                }
                String realmGet$QuestionnaireTitle = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestionnaireTitle();
                if (realmGet$QuestionnaireTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, realmGet$QuestionnaireTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleIndex, rowIndex, false);
                }
                String realmGet$QuestItemText = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$QuestItemText();
                if (realmGet$QuestItemText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, realmGet$QuestItemText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextIndex, rowIndex, false);
                }
                String realmGet$Creator_Comment = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Creator_Comment();
                if (realmGet$Creator_Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, realmGet$Creator_Comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentIndex, rowIndex, false);
                }
                String realmGet$Created_By = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Created_By();
                if (realmGet$Created_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, realmGet$Created_By, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByIndex, rowIndex, false);
                }
                String realmGet$Assignee_UserID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserID();
                if (realmGet$Assignee_UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, realmGet$Assignee_UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDIndex, rowIndex, false);
                }
                String realmGet$Assignee_UserName = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$Assignee_UserName();
                if (realmGet$Assignee_UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, realmGet$Assignee_UserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameIndex, rowIndex, false);
                }
                String realmGet$AssigneeUserOrganID = ((QuestionActionRealmModelRealmProxyInterface)object).realmGet$AssigneeUserOrganID();
                if (realmGet$AssigneeUserOrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, realmGet$AssigneeUserOrganID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged QuestionActionRealmModel holding the current twelve values of
     * realmObject. It returns null when realmObject is null or currentDepth exceeds maxDepth. The
     * cache, keyed by the managed object, keeps one copy per source along with the smallest depth
     * at which it was reached.
     */
    public static QuestionActionRealmModel createDetachedCopy(QuestionActionRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 builds the copy and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionActionRealmModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source cached at depth 3 and met again at depth 1 has 1 < 3, so its
                // copy is refilled and minDepth becomes 1. Met instead at depth 4, it has 4 >= 3,
                // so this line returns the cached copy untouched.
                return (QuestionActionRealmModel) cachedObject.object;
            }
            unmanagedObject = (QuestionActionRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Uses the plain model constructor, so the result is an ordinary model instance, not a
            // proxy.
            unmanagedObject = new QuestionActionRealmModel();
            // Cached before the fields are set, with currentDepth recorded as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$ActionRequiredID(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$ActionRequiredID());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$ELabelID(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$ELabelID());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$Priority(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$Priority());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$QuestionnaireID(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$QuestionnaireID());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$QuestItemNo(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$QuestItemNo());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$QuestionnaireTitle(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$QuestionnaireTitle());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$QuestItemText(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$QuestItemText());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$Creator_Comment(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$Creator_Comment());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$Created_By(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$Created_By());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$Assignee_UserID(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$Assignee_UserID());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$Assignee_UserName(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$Assignee_UserName());
        ((QuestionActionRealmModelRealmProxyInterface) unmanagedObject).realmSet$AssigneeUserOrganID(((QuestionActionRealmModelRealmProxyInterface) realmObject).realmGet$AssigneeUserOrganID());
        // The fresh branch and the refilled branch both reach this point with all twelve fields
        // copied from realmObject.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects gets this fixed text, so its row is never
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For an object whose fields are all null the result is QuestionActionRealmModel =
        // [{ActionRequiredID:null},{ELabelID:null}, and so on up to {AssigneeUserOrganID:null}].
        StringBuilder stringBuilder = new StringBuilder("QuestionActionRealmModel = [");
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

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With path hash h1 and table-name hash h2, result = 31*(31*(31*17 + h1) + h2) + folded
        // index, where 31*17 is 527. A null path or name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves. For rowIndex 5 the high half
        // is 0, so 5 is added. For 2^32 + 1, the halves 1 and 1 cancel and 0 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so subclasses fail the test.
        if (o == null || QuestionActionRealmModelRealmProxy.class != o.getClass()) return false;

        QuestionActionRealmModelRealmProxy aQuestionActionRealmModel = (QuestionActionRealmModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestionActionRealmModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, while one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionActionRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means different records.
        if (proxyState.getRow$realm().getIndex() != aQuestionActionRealmModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
