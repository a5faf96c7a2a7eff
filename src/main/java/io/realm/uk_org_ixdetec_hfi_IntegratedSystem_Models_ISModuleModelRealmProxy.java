/*
 * Backs the ISModuleModel entity with a Realm database row. Every realmGet$ and realmSet$ accessor
 * reads or writes one column of the current row, using column keys resolved once into
 * ISModuleModelColumnInfo, while a ProxyState holds the realm, the row and the construction flags.
 * The static half moves plain objects into the database. copyOrUpdate chooses between copy, which
 * builds a new row, and update, which overwrites the row matched by the ModuleID primary key;
 * insert and insertOrUpdate write columns through native table calls and return object keys.
 * createDetachedCopy goes the other way and rebuilds an unmanaged graph down to a chosen depth.
 * Each recursive path threads an identity map so shared or cyclic children are handled once, and a
 * proxy can only be built while the thread-local object context is loaded.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Proxy subclass that stands in for ISModuleModel once the object is managed. Instances hold no
 * field values of their own and forward every accessor to a database row. The no-argument
 * constructor takes its realm, row and column info from the thread-local object context. That
 * context is loaded only by newProxyInstance and copyOrUpdate, so those are the ways to create an
 * instance.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy extends ISModuleModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface {

    /**
     * Describes the table layout this class expects. It is built once when the class loads and
     * handed out by getExpectedObjectSchemaInfo. It lists 23 persisted properties, and their names
     * must match the names looked up in ISModuleModelColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Maps each persisted property of ISModuleModel to the column key that native row and table
     * calls take. Every accessor and static writer in this class reaches columns only through
     * these keys and never by name. A key is resolved once per schema, not on every access.
     */
    public static final class ISModuleModelColumnInfo extends ColumnInfo {
        /**
         * One key per property, 23 in all, in schema order. The constructor fills each key and
         * copy replaces it. Adding a property therefore needs a field here, a lookup in the
         * constructor and a line in copy; otherwise the new key stays zero or goes stale.
         */
        public long ModuleIDColKey;
        public long ModuleTitleColKey;
        public long EstimatedTimeColKey;
        public long ModuleSchemaTypeTitleColKey;
        public long ModuleCallOrderColKey;
        public long ISShowPerItemColKey;
        public long moduleStatusColKey;
        public long userIDColKey;
        public long isFromEFolderColKey;
        public long assetCodeColKey;
        public long taskListIdColKey;
        public long ELabel_RIDColKey;
        public long isModuleSkippedColKey;
        public long CurrentItemColKey;
        public long isResultModuleColKey;
        public long itemModelsColKey;
        public long allItemModelsColKey;
        public long itemModelsWithScoringColKey;
        public long itemModelsTabLayoutColKey;
        public long attributeModelsColKey;
        public long isModuleSubmittedOfflineColKey;
        public long translationModelColKey;
        public long vrAttemptDataColKey;

        /**
         * Resolves every column key from the schema of the open realm. The keys therefore reflect
         * the actual file, not just the layout declared in createExpectedObjectSchemaInfo.
         */
        public ISModuleModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 23 matches the number of addColumnDetails calls below and the 23
            // persisted properties declared in createExpectedObjectSchemaInfo. All three must
            // change together.
            super(23);
            // Finds the table by its internal class name. The same name is passed to the schema
            // builder in createExpectedObjectSchemaInfo, so renaming one without the other breaks
            // this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISModuleModel");
            // For every property here the Java field name and the internal column name are the
            // same, so each call passes the name twice. The returned key is stored for all later
            // reads and writes.
            this.ModuleIDColKey = addColumnDetails("ModuleID", "ModuleID", objectSchemaInfo);
            this.ModuleTitleColKey = addColumnDetails("ModuleTitle", "ModuleTitle", objectSchemaInfo);
            this.EstimatedTimeColKey = addColumnDetails("EstimatedTime", "EstimatedTime", objectSchemaInfo);
            this.ModuleSchemaTypeTitleColKey = addColumnDetails("ModuleSchemaTypeTitle", "ModuleSchemaTypeTitle", objectSchemaInfo);
            this.ModuleCallOrderColKey = addColumnDetails("ModuleCallOrder", "ModuleCallOrder", objectSchemaInfo);
            this.ISShowPerItemColKey = addColumnDetails("ISShowPerItem", "ISShowPerItem", objectSchemaInfo);
            this.moduleStatusColKey = addColumnDetails("moduleStatus", "moduleStatus", objectSchemaInfo);
            this.userIDColKey = addColumnDetails("userID", "userID", objectSchemaInfo);
            this.isFromEFolderColKey = addColumnDetails("isFromEFolder", "isFromEFolder", objectSchemaInfo);
            this.assetCodeColKey = addColumnDetails("assetCode", "assetCode", objectSchemaInfo);
            this.taskListIdColKey = addColumnDetails("taskListId", "taskListId", objectSchemaInfo);
            this.ELabel_RIDColKey = addColumnDetails("ELabel_RID", "ELabel_RID", objectSchemaInfo);
            this.isModuleSkippedColKey = addColumnDetails("isModuleSkipped", "isModuleSkipped", objectSchemaInfo);
            this.CurrentItemColKey = addColumnDetails("CurrentItem", "CurrentItem", objectSchemaInfo);
            this.isResultModuleColKey = addColumnDetails("isResultModule", "isResultModule", objectSchemaInfo);
            // List and link properties get keys the same way as scalar columns. The key later
            // selects the OsList or the link slot inside the row.
            this.itemModelsColKey = addColumnDetails("itemModels", "itemModels", objectSchemaInfo);
            this.allItemModelsColKey = addColumnDetails("allItemModels", "allItemModels", objectSchemaInfo);
            this.itemModelsWithScoringColKey = addColumnDetails("itemModelsWithScoring", "itemModelsWithScoring", objectSchemaInfo);
            this.itemModelsTabLayoutColKey = addColumnDetails("itemModelsTabLayout", "itemModelsTabLayout", objectSchemaInfo);
            this.attributeModelsColKey = addColumnDetails("attributeModels", "attributeModels", objectSchemaInfo);
            this.isModuleSubmittedOfflineColKey = addColumnDetails("isModuleSubmittedOffline", "isModuleSubmittedOffline", objectSchemaInfo);
            this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
            this.vrAttemptDataColKey = addColumnDetails("vrAttemptData", "vrAttemptData", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's keys with the source's, one field at a time. The casts
         * throw ClassCastException if either argument belongs to another model's column info. A
         * key field left out here would keep a stale value in a refreshed instance, and every
         * accessor using it would address the wrong column.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ISModuleModelColumnInfo src = (ISModuleModelColumnInfo) rawSrc;
            final ISModuleModelColumnInfo dst = (ISModuleModelColumnInfo) rawDst;
            dst.ModuleIDColKey = src.ModuleIDColKey;
            dst.ModuleTitleColKey = src.ModuleTitleColKey;
            dst.EstimatedTimeColKey = src.EstimatedTimeColKey;
            dst.ModuleSchemaTypeTitleColKey = src.ModuleSchemaTypeTitleColKey;
            dst.ModuleCallOrderColKey = src.ModuleCallOrderColKey;
            dst.ISShowPerItemColKey = src.ISShowPerItemColKey;
            dst.moduleStatusColKey = src.moduleStatusColKey;
            dst.userIDColKey = src.userIDColKey;
            dst.isFromEFolderColKey = src.isFromEFolderColKey;
            dst.assetCodeColKey = src.assetCodeColKey;
            dst.taskListIdColKey = src.taskListIdColKey;
            dst.ELabel_RIDColKey = src.ELabel_RIDColKey;
            dst.isModuleSkippedColKey = src.isModuleSkippedColKey;
            dst.CurrentItemColKey = src.CurrentItemColKey;
            dst.isResultModuleColKey = src.isResultModuleColKey;
            dst.itemModelsColKey = src.itemModelsColKey;
            dst.allItemModelsColKey = src.allItemModelsColKey;
            dst.itemModelsWithScoringColKey = src.itemModelsWithScoringColKey;
            dst.itemModelsTabLayoutColKey = src.itemModelsTabLayoutColKey;
            dst.attributeModelsColKey = src.attributeModelsColKey;
            dst.isModuleSubmittedOfflineColKey = src.isModuleSubmittedOfflineColKey;
            dst.translationModelColKey = src.translationModelColKey;
            dst.vrAttemptDataColKey = src.vrAttemptDataColKey;
        }
    }

    /**
     * Column keys for this object's table. realm$injectObjectContext assigns them from the object
     * context, and every accessor shares them.
     */
    public ISModuleModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and that method uses the null to
     * recognise its first call.
     */
    public ProxyState<ISModuleModel> proxyState;
    /**
     * Lazily built wrappers around the five list columns. Each stays null until its getter first
     * runs and is then reused for the life of the proxy, so repeated getter calls return the same
     * RealmList instance.
     */
    public RealmList<ISModuleItemModel> itemModelsRealmList;
    public RealmList<ISModuleItemModel> allItemModelsRealmList;
    public RealmList<ISModuleItemModel> itemModelsWithScoringRealmList;
    public RealmList<ISModuleItemModel> itemModelsTabLayoutRealmList;
    public RealmList<ISModuleAttributeModel> attributeModelsRealmList;

    /**
     * The constructor body does not assign proxyState. It relies on realm$injectObjectContext, the
     * only place in this class that assigns it, having run first. Marking construction finished
     * makes every later setter call leave the under-construction branch and write through the row.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. Because of the early
     * return, a repeated call keeps the state from the first call and does not read the context
     * again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller must load this context with objectContext.set before the constructor runs, as
        // newProxyInstance and copyOrUpdate do. The context is cleared again as soon as
        // construction ends.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISModuleModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISModuleModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both callers in this class pass false here. Setter calls made while the proxy is still
        // under construction therefore return without writing over the row they wrap.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list properties that setters must leave alone during construction.
        // Both callers in this class pass an empty list, so no property is excluded on their
        // paths.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws if the realm is closed or is used from a
     * thread other than its own. It then reads the column by key. A null ModuleID is stored and
     * returned as null, because the schema marks the key as not required.
     */
    @Override
    public String realmGet$ModuleID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleIDColKey);
    }

    /**
     * ModuleID is the primary key. The row gets it when the row is created, by
     * createRowWithPrimaryKey or by the object builder in copy and update. This setter never
     * writes the column.
     */
    @Override
    public void realmSet$ModuleID(String value) {
        // During construction the value is dropped, not written, because the row already carries
        // its key and a write would try to change it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field, or this object attribute is managed and primary key cannot be changed

            return;
        } else {
            // The realm is validated before throwing, so a call on a closed realm or from the
            // wrong thread reports that problem instead.
            proxyState.getRealm$realm().checkIfValid();
        }
        // Any call after construction ends here, even when the value equals the stored key. To
        // change a key, delete the row and create another.
        throw new RealmException("Primary key field 'ModuleID' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable ModuleTitle column by key and returns the stored text or null unchanged.
     */
    @Override
    public String realmGet$ModuleTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleTitleColKey);
    }

    /**
     * Nullable string setter with two paths. Under construction it writes only if default values
     * are accepted, going through the table with the default flag set. Otherwise it validates the
     * realm and writes through the row. Every string property is declared not required in the
     * schema, so null is a legal stored value and is written with setNull.
     */
    @Override
    public void realmSet$ModuleTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which both callers in this class set, calls made
            // during construction leave the row as it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, not an ordinary change.
                // The table is addressed directly with the row's object key because the proxy is
                // not fully constructed yet.
                row.getTable().setNull(columnInfo.ModuleTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ModuleTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the write needs a valid realm on its own thread. Realm also
            // requires an open write transaction, and the row setter fails without one.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ModuleTitleColKey, value);
            }
        }
    }

    /**
     * Returns the EstimatedTime column exactly as stored, text or null. Nothing here parses or
     * converts it.
     */
    @Override
    public String realmGet$EstimatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.EstimatedTimeColKey);
    }

    /**
     * Same construction, default-value and null rules as realmSet$ModuleTitle, aimed at
     * EstimatedTimeColKey. Outside construction the call needs an open write transaction.
     */
    @Override
    public void realmSet$EstimatedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EstimatedTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.EstimatedTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.EstimatedTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.EstimatedTimeColKey, value);
            }
        }
    }

    /**
     * Reads the nullable ModuleSchemaTypeTitle column and returns it unchanged, null included.
     */
    @Override
    public String realmGet$ModuleSchemaTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleSchemaTypeTitleColKey);
    }

    /**
     * Follows the two-path pattern of realmSet$ModuleTitle. Under construction, with
     * acceptDefaultValue false, the value is dropped and the row keeps what it was created with.
     */
    @Override
    public void realmSet$ModuleSchemaTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleSchemaTypeTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ModuleSchemaTypeTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleSchemaTypeTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ModuleSchemaTypeTitleColKey, value);
            }
        }
    }

    /**
     * ModuleCallOrder is stored as a string column, so any ordering a caller derives from it is
     * text ordering unless the caller converts it.
     */
    @Override
    public String realmGet$ModuleCallOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleCallOrderColKey);
    }

    /**
     * Writes ModuleCallOrder by the same rules as the other nullable strings. A null value clears
     * the column instead of storing text.
     */
    @Override
    public void realmSet$ModuleCallOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleCallOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ModuleCallOrderColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleCallOrderColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ModuleCallOrderColKey, value);
            }
        }
    }

    /**
     * Reads ISShowPerItem as a nullable string column. Its values are not interpreted here.
     */
    @Override
    public String realmGet$ISShowPerItem() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ISShowPerItemColKey);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle, for ISShowPerItemColKey.
     */
    @Override
    public void realmSet$ISShowPerItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ISShowPerItemColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ISShowPerItemColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ISShowPerItemColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ISShowPerItemColKey, value);
            }
        }
    }

    /**
     * Returns the moduleStatus text or null. Any set of allowed values is not enforced at this
     * layer, so any string can be stored and read back.
     */
    @Override
    public String realmGet$moduleStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moduleStatusColKey);
    }

    /**
     * Writes moduleStatus with the same construction and null handling as the other string
     * setters. Outside construction it needs a valid realm and a write transaction.
     */
    @Override
    public void realmSet$moduleStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.moduleStatusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.moduleStatusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.moduleStatusColKey, value);
            }
        }
    }

    /**
     * Reads userID as a plain nullable string column. It is not the primary key, so duplicates
     * across rows are allowed by the schema.
     */
    @Override
    public String realmGet$userID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIDColKey);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle, aimed at userIDColKey.
     */
    @Override
    public void realmSet$userID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userIDColKey, value);
            }
        }
    }

    /**
     * Boolean columns are declared required in the schema, so the row always holds true or false
     * and no null check is needed. The cast only restates the primitive result type.
     */
    @Override
    public boolean realmGet$isFromEFolder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFromEFolderColKey);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no setNull branch.
     * The construction and validity rules otherwise match realmSet$ModuleTitle.
     */
    @Override
    public void realmSet$isFromEFolder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromEFolderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFromEFolderColKey, value);
        }
    }

    /**
     * Reads the nullable assetCode column. A stored null comes back as null, not as an empty
     * string.
     */
    @Override
    public String realmGet$assetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetCodeColKey);
    }

    /**
     * Writes assetCode with the usual rules. Under construction the write is skipped unless
     * default values are accepted.
     */
    @Override
    public void realmSet$assetCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assetCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.assetCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.assetCodeColKey, value);
            }
        }
    }

    /**
     * Reads taskListId as nullable text. Any link it names to other data is not resolved here.
     */
    @Override
    public String realmGet$taskListId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taskListIdColKey);
    }

    /**
     * Same construction and null rules as the other string setters, aimed at taskListIdColKey.
     */
    @Override
    public void realmSet$taskListId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskListIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taskListIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.taskListIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.taskListIdColKey, value);
            }
        }
    }

    /**
     * Reads the ELabel_RID column as nullable text and returns it as stored.
     */
    @Override
    public String realmGet$ELabel_RID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ELabel_RIDColKey);
    }

    /**
     * Writes ELabel_RID through the table during construction or through the row afterwards,
     * storing null with setNull.
     */
    @Override
    public void realmSet$ELabel_RID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabel_RIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ELabel_RIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELabel_RIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ELabel_RIDColKey, value);
            }
        }
    }

    /**
     * Required boolean column, so the result is always true or false and never absent.
     */
    @Override
    public boolean realmGet$isModuleSkipped() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModuleSkippedColKey);
    }

    /**
     * Primitive boolean setter with no null branch. Under construction the write is dropped when
     * default values are not accepted.
     */
    @Override
    public void realmSet$isModuleSkipped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModuleSkippedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isModuleSkippedColKey, value);
        }
    }

    /**
     * Returns null when the link slot is empty. Otherwise it asks the realm for a proxy over the
     * linked object key, with acceptDefaultValue false and no excluded fields. Each call builds a
     * new proxy object for the same row, so results should be compared with equals rather than ==.
     */
    @Override
    public ISModuleItemModel realmGet$CurrentItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CurrentItemColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ISModuleItemModel.class, proxyState.getRow$realm().getLink(columnInfo.CurrentItemColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single CurrentItem link. During construction it can first move an unmanaged value
     * into the realm. Afterwards it only accepts a managed value of this realm. A null value
     * empties the link slot in both paths.
     */
    @Override
    public void realmSet$CurrentItem(ISModuleItemModel value) {
        // The realm is fetched and cast before the branch, but it is used only to copy unmanaged
        // values during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name in the excluded-field set leaves the link untouched during construction.
            // Nothing in this class puts names in that set.
            if (proxyState.getExcludeFields$realm().contains("CurrentItem")) {
                return;
            }
            // An unmanaged item is first stored with copyToRealmOrUpdate, which merges it into any
            // existing row of its type that has the same primary key. The link can then point at a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.CurrentItemColKey);
            } else {
                // checkValidObject throws unless the value is a valid managed object of this same
                // realm. This guards the cast and the object-key read on the next line.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.CurrentItemColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction no copy is made, so the value must already be managed in this
            // realm, or checkValidObject rejects it.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.CurrentItemColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.CurrentItemColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same empty-link handling as realmGet$CurrentItem, building a fresh ISResultModule proxy on
     * each call when the link is set.
     */
    @Override
    public ISResultModule realmGet$isResultModule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.isResultModuleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ISResultModule.class, proxyState.getRow$realm().getLink(columnInfo.isResultModuleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$CurrentItem, except that an unmanaged value is stored with copyToRealm.
     * copyToRealm inserts a new row and never updates one matched by primary key.
     */
    @Override
    public void realmSet$isResultModule(ISResultModule value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isResultModule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm is used here, not copyToRealmOrUpdate, so repeated assignments of
                // different unmanaged values create separate ISResultModule rows.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.isResultModuleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.isResultModuleColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.isResultModuleColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.isResultModuleColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Wraps the row's native list in a RealmList on the first call and caches it. The wrapper is
     * live, so later changes to the stored list show through the cached instance without
     * rebuilding it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsRealmList != null) {
            return itemModelsRealmList;
        } else {
            // getModelList opens the list column of this row by key. The RealmList built on the
            // next line keeps that handle together with the realm for later reads and writes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsColKey);
            itemModelsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, osList, proxyState.getRealm$realm());
            return itemModelsRealmList;
        }
    }

    /**
     * Replaces the contents of the itemModels list. During construction an unmanaged input is
     * first turned into managed elements. Both paths then share the write below, which either
     * overwrites slots in place or clears the list and appends.
     */
    @Override
    public void realmSet$itemModels(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModels")) {
                return;
            }
            // An unmanaged input list is rebuilt element by element. Null and already managed
            // items are kept as they are, and the rest are stored with copyToRealmOrUpdate, so the
            // write below sees managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Construction and normal calls both fall through to this shared write. Lists have no
        // separate default-value write like the one the scalar setters use.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the original, e.g. a.setList(a.subList(2,4))
        if (value != null && value.size() == osList.size()) {
            // Example: a stored [A,B,C] and an input [C,A,B] have equal sizes, so slots 0, 1 and 2
            // are overwritten in place with C, A and B. A stored [A,B,C,D] with input [B,C]
            // differs in size and takes the clear-and-append branch below.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                // Each element is checked before its key is read. An element that is not managed
                // in this realm throws here, after earlier slots may already have been
                // overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first is what makes a null input mean an empty list. A non-null input is
            // then appended in its own order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$itemModels, over the allItemModels column. Its
     * contents are stored independently of the other item lists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$allItemModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allItemModelsRealmList != null) {
            return allItemModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allItemModelsColKey);
            allItemModelsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, osList, proxyState.getRealm$realm());
            return allItemModelsRealmList;
        }
    }

    /**
     * Same write strategy as realmSet$itemModels for allItemModels: unmanaged items are merged
     * with copyToRealmOrUpdate during construction, then slots are overwritten when sizes match
     * and the list is rebuilt otherwise.
     */
    @Override
    public void realmSet$allItemModels(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allItemModels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allItemModelsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the original, e.g. a.setList(a.subList(2,4))
        if (value != null && value.size() == osList.size()) {
            // With equal sizes each slot is replaced in place, so an input that is a view of this
            // same list is read correctly while it is written.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null input, clear the stored list. A null input leaves it
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached live wrapper over the itemModelsWithScoring column, created on first use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModelsWithScoring() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsWithScoringRealmList != null) {
            return itemModelsWithScoringRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsWithScoringColKey);
            itemModelsWithScoringRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, osList, proxyState.getRealm$realm());
            return itemModelsWithScoringRealmList;
        }
    }

    /**
     * Same strategy as realmSet$itemModels for itemModelsWithScoring. A row can appear in several
     * of these lists, and each list stores its own links.
     */
    @Override
    public void realmSet$itemModelsWithScoring(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModelsWithScoring")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsWithScoringColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the original, e.g. a.setList(a.subList(2,4))
        if (value != null && value.size() == osList.size()) {
            // Overwrites each slot by index when the input and stored sizes agree, which keeps a
            // subset view of the same list from being cleared before it is read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The rebuild branch clears first and then appends. A null input stops right after the
            // clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached live wrapper over itemModelsTabLayout, built on the first call and reused afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModelsTabLayout() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsTabLayoutRealmList != null) {
            return itemModelsTabLayoutRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsTabLayoutColKey);
            itemModelsTabLayoutRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, osList, proxyState.getRealm$realm());
            return itemModelsTabLayoutRealmList;
        }
    }

    /**
     * Replaces the itemModelsTabLayout list by the same rules as realmSet$itemModels, including
     * copyToRealmOrUpdate for unmanaged items during construction.
     */
    @Override
    public void realmSet$itemModelsTabLayout(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModelsTabLayout")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemModelsTabLayoutColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the original, e.g. a.setList(a.subList(2,4))
        if (value != null && value.size() == osList.size()) {
            // Equal sizes mean slot-by-slot replacement, and each element is validated first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Unequal sizes mean clear and rebuild, and a null input leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached live wrapper over the attributeModels list, whose elements are ISModuleAttributeModel
     * rows.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ISModuleAttributeModel> realmGet$attributeModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributeModelsRealmList != null) {
            return attributeModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributeModelsColKey);
            attributeModelsRealmList = new RealmList<ISModuleAttributeModel>(ISModuleAttributeModel.class, osList, proxyState.getRealm$realm());
            return attributeModelsRealmList;
        }
    }

    /**
     * Same write strategy as realmSet$itemModels. During construction, however, unmanaged
     * ISModuleAttributeModel elements are stored with copyToRealm, which creates new rows instead
     * of updating rows matched by primary key.
     */
    @Override
    public void realmSet$attributeModels(RealmList<ISModuleAttributeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attributeModels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleAttributeModel> original = value;
                value = new RealmList<ISModuleAttributeModel>();
                for (ISModuleAttributeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Because copyToRealm always inserts, assigning the same unmanaged
                        // attribute objects twice during construction would create two sets of
                        // rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributeModelsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the original, e.g. a.setList(a.subList(2,4))
        if (value != null && value.size() == osList.size()) {
            // Slot-by-slot overwrite when the sizes agree, as in the other list setters.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleAttributeModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored list is cleared and refilled in input order, or left empty for
            // a null input.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleAttributeModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean column read as a primitive, always true or false.
     */
    @Override
    public boolean realmGet$isModuleSubmittedOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModuleSubmittedOfflineColKey);
    }

    /**
     * Primitive boolean setter with the same construction and validity rules as
     * realmSet$isFromEFolder.
     */
    @Override
    public void realmSet$isModuleSubmittedOffline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModuleSubmittedOfflineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isModuleSubmittedOfflineColKey, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it returns a new TranslationModel proxy over the
     * linked row.
     */
    @Override
    public TranslationModel realmGet$translationModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$isResultModule: during construction an unmanaged value is inserted
     * with copyToRealm, and afterwards only managed values of this realm are accepted.
     */
    @Override
    public void realmSet$translationModel(TranslationModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("translationModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged TranslationModel becomes a new row here. Two distinct unmanaged
                // values therefore never share a row through this path.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.translationModelColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable vrAttemptData string. Its content is passed through as stored, with no
     * parsing here.
     */
    @Override
    public String realmGet$vrAttemptData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vrAttemptDataColKey);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle, aimed at vrAttemptDataColKey.
     */
    @Override
    public void realmSet$vrAttemptData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vrAttemptDataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vrAttemptDataColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vrAttemptDataColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vrAttemptDataColKey, value);
            }
        }
    }

    /**
     * Builds the expected schema in the same property order as the column keys. It runs once, from
     * the static field initializer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 23 and 0 allow 23 persisted properties and no computed ones, matching the
        // 23 add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISModuleModel", false, 23, 0);
        // The flags after the type are primary key, indexed and required. ModuleID is the primary
        // key but not required, so a null key is legal, and the lookups in this class search for
        // it with findFirstNull.
        builder.addPersistedProperty("", "ModuleID", RealmFieldType.STRING, true, false, false);
        // Ordinary string properties carry no primary, indexed or required flag, so they are
        // nullable and unindexed.
        builder.addPersistedProperty("", "ModuleTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "EstimatedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ModuleSchemaTypeTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ModuleCallOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ISShowPerItem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moduleStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userID", RealmFieldType.STRING, false, false, false);
        // Booleans are marked required, so their columns reject null, which lets the getters
        // return primitives.
        builder.addPersistedProperty("", "isFromEFolder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "assetCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskListId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELabel_RID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isModuleSkipped", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target class instead of flags. OBJECT holds a single link,
        // and LIST holds an ordered list of links to rows of the named class.
        builder.addPersistedLinkProperty("", "CurrentItem", RealmFieldType.OBJECT, "ISModuleItemModel");
        builder.addPersistedLinkProperty("", "isResultModule", RealmFieldType.OBJECT, "ISResultModule");
        builder.addPersistedLinkProperty("", "itemModels", RealmFieldType.LIST, "ISModuleItemModel");
        builder.addPersistedLinkProperty("", "allItemModels", RealmFieldType.LIST, "ISModuleItemModel");
        builder.addPersistedLinkProperty("", "itemModelsWithScoring", RealmFieldType.LIST, "ISModuleItemModel");
        builder.addPersistedLinkProperty("", "itemModelsTabLayout", RealmFieldType.LIST, "ISModuleItemModel");
        builder.addPersistedLinkProperty("", "attributeModels", RealmFieldType.LIST, "ISModuleAttributeModel");
        builder.addPersistedProperty("", "isModuleSubmittedOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
        builder.addPersistedProperty("", "vrAttemptData", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load. Every caller shares that single instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for one opened schema. Each call resolves keys again from the schema it
     * is given.
     */
    public static ISModuleModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISModuleModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed proxy over an existing row. It loads the realm, the row and the column
     * info into the thread-local context, runs the constructor that reads them, then clears the
     * context so a later construction cannot pick up this row.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor reads realm, row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and an empty exclusion list mean setters called during
        // construction leave the existing row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISModuleModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for moving an ISModuleModel into a realm. Objects already managed by this file
     * are returned unchanged, and those on another thread are rejected. Otherwise, when update is
     * true and a row with the same ModuleID exists, that row is overwritten through update; in
     * every other case copy makes a new row.
     */
    public static ISModuleModel copyOrUpdate(Realm realm, ISModuleModelColumnInfo columnInfo, ISModuleModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen proxy is always copied as data into this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object whose realm is open on another thread is rejected, because its row
                // cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object is managed by a realm at the same file path it is returned
                // unchanged, with no writes. A proxy from a different file falls through and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this pass. A hit means the
        // object was already handled, which stops duplicate rows and endless recursion on cycles.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if (cachedProxy != null) {
            return (ISModuleModel) cachedProxy;
        }
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The primary key is looked up only when updating. Without update the object is always
        // copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(ISModuleModel.class);
            long pkColumnKey = columnInfo.ModuleIDColKey;
            long rowIndex = Table.NO_MATCH;
            Object value = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
            // A null ModuleID is a legal key, so null is searched with findFirstNull instead of
            // being passed to findFirstString.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key exists, so even an update request falls back to copy and
                // creates one.
                canUpdate = false;
            } else {
                try {
                    // The context wraps the found row so the constructor binds the new proxy to
                    // it. The existing data is read from that row, not copied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy();
                    // Caching the proxy before update runs lets children that point back at this
                    // object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update overwrites the existing row from the object's values and returns the same
            // proxy.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalars go in through one builder,
     * then links and lists are attached through the new proxy's setters, recursing into children
     * that are not cached yet. The returned proxy is managed by the target realm.
     */
    public static ISModuleModel copy(Realm realm, ISModuleModelColumnInfo columnInfo, ISModuleModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the proxy already made for this object in the same pass, without writing
        // again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISModuleModel) cachedRealmObject;
        }
        Table table = realm.getTable(ISModuleModel.class);
        // Collects only the 15 scalar columns. Links and lists are attached after the row exists,
        // because their targets may need this object's proxy in the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // ModuleID goes in with the other scalars, so createNewObject creates the row with its
        // primary key already set.
        builder.addString(columnInfo.ModuleIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleID());
        builder.addString(columnInfo.ModuleTitleColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleTitle());
        builder.addString(columnInfo.EstimatedTimeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$EstimatedTime());
        builder.addString(columnInfo.ModuleSchemaTypeTitleColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleSchemaTypeTitle());
        builder.addString(columnInfo.ModuleCallOrderColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleCallOrder());
        builder.addString(columnInfo.ISShowPerItemColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ISShowPerItem());
        builder.addString(columnInfo.moduleStatusColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$moduleStatus());
        builder.addString(columnInfo.userIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$userID());
        builder.addBoolean(columnInfo.isFromEFolderColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isFromEFolder());
        builder.addString(columnInfo.assetCodeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$assetCode());
        builder.addString(columnInfo.taskListIdColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$taskListId());
        builder.addString(columnInfo.ELabel_RIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ELabel_RID());
        builder.addBoolean(columnInfo.isModuleSkippedColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSkipped());
        builder.addBoolean(columnInfo.isModuleSubmittedOfflineColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSubmittedOffline());
        builder.addString(columnInfo.vrAttemptDataColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$vrAttemptData());
        // createNewObject inserts the row with the collected values. newProxyInstance wraps it,
        // and because that proxy has finished construction, the setters below write straight to
        // the row.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before children are copied, so a child whose link leads back here gets this
        // proxy rather than a second copy.
        cache.put(newObject, realmObjectCopy);

        // Example: if a module's CurrentItem also sits in its itemModels list, the item is copied
        // once here. The list loop later finds it in the cache and links the same row.
        ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$CurrentItem();
        if (CurrentItemObj == null) {
            ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$CurrentItem(null);
        } else {
            // The cache is keyed by source object. A hit is used directly as the link target, so a
            // child shared by several parents gets a single row.
            ISModuleItemModel cachedCurrentItem = (ISModuleItemModel) cache.get(CurrentItemObj);
            if (cachedCurrentItem != null) {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$CurrentItem(cachedCurrentItem);
            } else {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$CurrentItem(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), CurrentItemObj, update, cache, flags));
            }
        }

        // Same resolution as CurrentItem: a null source clears the link, a cached child is reused,
        // and anything else is copied with the caller's update flag.
        ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isResultModule();
        if (isResultModuleObj == null) {
            ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$isResultModule(null);
        } else {
            ISResultModule cachedisResultModule = (ISResultModule) cache.get(isResultModuleObj);
            if (cachedisResultModule != null) {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$isResultModule(cachedisResultModule);
            } else {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$isResultModule(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class), isResultModuleObj, update, cache, flags));
            }
        }

        RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModels();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and refilled in source order, each element copied unless already cached.
        if (itemModelsList != null) {
            RealmList<ISModuleItemModel> itemModelsRealmList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmGet$itemModels();
            // The row is new, so its list is already empty; the clear keeps the loop's result
            // equal to the source list whatever the row holds.
            itemModelsRealmList.clear();
            for (int i = 0; i < itemModelsList.size(); i++) {
                ISModuleItemModel itemModelsItem = itemModelsList.get(i);
                ISModuleItemModel cacheitemModels = (ISModuleItemModel) cache.get(itemModelsItem);
                if (cacheitemModels != null) {
                    itemModelsRealmList.add(cacheitemModels);
                } else {
                    // Children receive the caller's update flag, so one merge call merges the
                    // whole graph by primary key, while a plain copy tries to create every child.
                    itemModelsRealmList.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsItem, update, cache, flags));
                }
            }
        }

        // allItemModels is filled independently of itemModels. A child in both lists is copied
        // once and then found in the cache.
        RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$allItemModels();
        if (allItemModelsList != null) {
            RealmList<ISModuleItemModel> allItemModelsRealmList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmGet$allItemModels();
            allItemModelsRealmList.clear();
            for (int i = 0; i < allItemModelsList.size(); i++) {
                ISModuleItemModel allItemModelsItem = allItemModelsList.get(i);
                ISModuleItemModel cacheallItemModels = (ISModuleItemModel) cache.get(allItemModelsItem);
                if (cacheallItemModels != null) {
                    allItemModelsRealmList.add(cacheallItemModels);
                } else {
                    allItemModelsRealmList.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), allItemModelsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill for itemModelsWithScoring, reusing cached children.
        RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsWithScoring();
        if (itemModelsWithScoringList != null) {
            RealmList<ISModuleItemModel> itemModelsWithScoringRealmList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmGet$itemModelsWithScoring();
            itemModelsWithScoringRealmList.clear();
            for (int i = 0; i < itemModelsWithScoringList.size(); i++) {
                ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i);
                ISModuleItemModel cacheitemModelsWithScoring = (ISModuleItemModel) cache.get(itemModelsWithScoringItem);
                if (cacheitemModelsWithScoring != null) {
                    itemModelsWithScoringRealmList.add(cacheitemModelsWithScoring);
                } else {
                    itemModelsWithScoringRealmList.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsWithScoringItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill for itemModelsTabLayout, in source order.
        RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsTabLayout();
        if (itemModelsTabLayoutList != null) {
            RealmList<ISModuleItemModel> itemModelsTabLayoutRealmList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmGet$itemModelsTabLayout();
            itemModelsTabLayoutRealmList.clear();
            for (int i = 0; i < itemModelsTabLayoutList.size(); i++) {
                ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i);
                ISModuleItemModel cacheitemModelsTabLayout = (ISModuleItemModel) cache.get(itemModelsTabLayoutItem);
                if (cacheitemModelsTabLayout != null) {
                    itemModelsTabLayoutRealmList.add(cacheitemModelsTabLayout);
                } else {
                    itemModelsTabLayoutRealmList.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsTabLayoutItem, update, cache, flags));
                }
            }
        }

        // Attribute models go through their own proxy's copyOrUpdate with the same cache, update
        // flag and import flags.
        RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$attributeModels();
        if (attributeModelsList != null) {
            RealmList<ISModuleAttributeModel> attributeModelsRealmList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmGet$attributeModels();
            attributeModelsRealmList.clear();
            for (int i = 0; i < attributeModelsList.size(); i++) {
                ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i);
                ISModuleAttributeModel cacheattributeModels = (ISModuleAttributeModel) cache.get(attributeModelsItem);
                if (cacheattributeModels != null) {
                    attributeModelsRealmList.add(cacheattributeModels);
                } else {
                    attributeModelsRealmList.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.ISModuleAttributeModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleAttributeModel.class), attributeModelsItem, update, cache, flags));
                }
            }
        }

        // The translation link is set last, through the proxy setter, and follows the same null,
        // cached and copy rules as the other links.
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$translationModel();
        if (translationModelObj == null) {
            ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$translationModel(null);
        } else {
            TranslationModel cachedtranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cachedtranslationModel != null) {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$translationModel(cachedtranslationModel);
            } else {
                ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObjectCopy).realmSet$translationModel(io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, update, cache, flags));
            }
        }
        // The proxy now reflects the row with all scalars, links and lists written.
        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table, without building proxies, and returns the object
     * key of its row. Unlike insertOrUpdate it rejects an existing primary key, writes only
     * non-null strings, and appends list elements without clearing, which gives the right result
     * only because the row is new.
     */
    public static long insert(Realm realm, ISModuleModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed in the same file is not written again; its existing key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISModuleModel.class);
        // Every native write below addresses the table through this pointer, with column keys from
        // the live schema.
        long tableNativePtr = table.getNativePtr();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleModel.class);
        long pkColumnKey = columnInfo.ModuleIDColKey;
        Object primaryKeyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null ModuleID is searched as null, since the key column is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with the same ModuleID already exists, and this call throws, so insert never
            // merges into existing data.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key before links are written lets cyclic references resolve to this row
        // instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$ModuleTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleTitle();
        // Null strings are skipped because the new row's nullable columns already start empty.
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, realmGet$ModuleTitle, false);
        }
        String realmGet$EstimatedTime = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$EstimatedTime();
        if (realmGet$EstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, realmGet$EstimatedTime, false);
        }
        String realmGet$ModuleSchemaTypeTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleSchemaTypeTitle();
        if (realmGet$ModuleSchemaTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
        }
        String realmGet$ModuleCallOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleCallOrder();
        if (realmGet$ModuleCallOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, realmGet$ModuleCallOrder, false);
        }
        String realmGet$ISShowPerItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ISShowPerItem();
        if (realmGet$ISShowPerItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, realmGet$ISShowPerItem, false);
        }
        String realmGet$moduleStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$moduleStatus();
        if (realmGet$moduleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, realmGet$moduleStatus, false);
        }
        String realmGet$userID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDColKey, rowIndex, realmGet$userID, false);
        }
        // Booleans are written unconditionally, since the primitive always has a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isFromEFolder(), false);
        String realmGet$assetCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, realmGet$assetCode, false);
        }
        String realmGet$taskListId = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
        }
        String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSkipped(), false);

        // A link reuses a cached key for an object already inserted in this call chain. Otherwise
        // the child is inserted recursively first and its key stored. A null link stays empty on
        // the new row.
        ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$CurrentItem();
        if (CurrentItemObj != null) {
            Long cacheCurrentItem = cache.get(CurrentItemObj);
            if (cacheCurrentItem == null) {
                cacheCurrentItem = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, CurrentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex, cacheCurrentItem, false);
        }

        // Same link handling for isResultModule. Its insert may also throw on a duplicate key of
        // its own type.
        ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isResultModule();
        if (isResultModuleObj != null) {
            Long cacheisResultModule = cache.get(isResultModuleObj);
            if (cacheisResultModule == null) {
                cacheisResultModule = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insert(realm, isResultModuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex, cacheisResultModule, false);
        }

        RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
        if (itemModelsList != null) {
            // OsList wraps the new row's list column. The row is new, so the list starts empty and
            // appending reproduces the source order exactly.
            OsList itemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsColKey);
            for (ISModuleItemModel itemModelsItem : itemModelsList) {
                // A cached key means the element was inserted earlier in this chain; otherwise it
                // is inserted now, so a list can hold the same row more than once.
                Long cacheItemIndex = cache.get(itemModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsItem, cache);
                }
                itemModelsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
        if (allItemModelsList != null) {
            // allItemModels is appended the same way, each element resolved through the shared
            // cache.
            OsList allItemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemModelsColKey);
            for (ISModuleItemModel allItemModelsItem : allItemModelsList) {
                Long cacheItemIndex = cache.get(allItemModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, allItemModelsItem, cache);
                }
                allItemModelsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
        if (itemModelsWithScoringList != null) {
            // Same append loop for itemModelsWithScoring.
            OsList itemModelsWithScoringOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsWithScoringColKey);
            for (ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsWithScoringItem, cache);
                }
                itemModelsWithScoringOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
        if (itemModelsTabLayoutList != null) {
            // Same append loop for itemModelsTabLayout.
            OsList itemModelsTabLayoutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsTabLayoutColKey);
            for (ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsTabLayoutItem, cache);
                }
                itemModelsTabLayoutOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
        if (attributeModelsList != null) {
            // Attribute elements are inserted through their own proxy's insert, which may throw on
            // duplicate keys of that type.
            OsList attributeModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeModelsColKey);
            for (ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                Long cacheItemIndex = cache.get(attributeModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insert(realm, attributeModelsItem, cache);
                }
                attributeModelsOsList.addRow(cacheItemIndex);
            }
        }

        // Booleans sit between the lists and the translation link only by field order; the order
        // of these writes does not affect the result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSubmittedOfflineColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSubmittedOffline(), false);

        // The translation link is resolved or inserted like the other single links and left empty
        // when null.
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$translationModel();
        if (translationModelObj != null) {
            Long cachetranslationModel = cache.get(translationModelObj);
            if (cachetranslationModel == null) {
                cachetranslationModel = io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
        }
        // As with the other strings, a null vrAttemptData is skipped on the fresh row.
        String realmGet$vrAttemptData = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$vrAttemptData();
        if (realmGet$vrAttemptData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, realmGet$vrAttemptData, false);
        }
        // The returned key is the same value cached for this object above.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, sharing one cache, so objects referenced by several
     * roots are written once. Unlike the single insert it returns nothing, and keys are left only
     * in the cache. The same duplicate-key rule applies, so one repeated ModuleID aborts the call
     * partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleModel.class);
        long pkColumnKey = columnInfo.ModuleIDColKey;
        // Reused for each iteration; each object is cast to the model interface before its values
        // are read.
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already written, either earlier in the iterator or as children of earlier
            // objects, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                        realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object in the same file is recorded under its own key and
                        // skipped, so later links to it resolve without writing.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // An existing key throws here too, exactly as in the single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before children are written, so cycles within the batch resolve to this
                // key.
                cache.put(object, rowIndex);
                String realmGet$ModuleTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleTitle();
                if (realmGet$ModuleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, realmGet$ModuleTitle, false);
                }
                String realmGet$EstimatedTime = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$EstimatedTime();
                if (realmGet$EstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, realmGet$EstimatedTime, false);
                }
                String realmGet$ModuleSchemaTypeTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleSchemaTypeTitle();
                if (realmGet$ModuleSchemaTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
                }
                String realmGet$ModuleCallOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleCallOrder();
                if (realmGet$ModuleCallOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, realmGet$ModuleCallOrder, false);
                }
                String realmGet$ISShowPerItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ISShowPerItem();
                if (realmGet$ISShowPerItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, realmGet$ISShowPerItem, false);
                }
                String realmGet$moduleStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$moduleStatus();
                if (realmGet$moduleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, realmGet$moduleStatus, false);
                }
                String realmGet$userID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDColKey, rowIndex, realmGet$userID, false);
                }
                // Boolean columns are always written, even when false.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isFromEFolder(), false);
                String realmGet$assetCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$assetCode();
                if (realmGet$assetCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, realmGet$assetCode, false);
                }
                String realmGet$taskListId = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$taskListId();
                if (realmGet$taskListId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
                }
                String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ELabel_RID();
                if (realmGet$ELabel_RID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSkipped(), false);

                // Single links resolve through the shared cache, so a child referenced by several
                // batch members is inserted once.
                ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$CurrentItem();
                if (CurrentItemObj != null) {
                    Long cacheCurrentItem = cache.get(CurrentItemObj);
                    if (cacheCurrentItem == null) {
                        cacheCurrentItem = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, CurrentItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex, cacheCurrentItem, false);
                }

                ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isResultModule();
                if (isResultModuleObj != null) {
                    Long cacheisResultModule = cache.get(isResultModuleObj);
                    if (cacheisResultModule == null) {
                        cacheisResultModule = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insert(realm, isResultModuleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex, cacheisResultModule, false);
                }

                RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
                if (itemModelsList != null) {
                    // The row is fresh, so each list column starts empty and appends keep the
                    // source order.
                    OsList itemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsColKey);
                    for (ISModuleItemModel itemModelsItem : itemModelsList) {
                        Long cacheItemIndex = cache.get(itemModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsItem, cache);
                        }
                        itemModelsOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
                if (allItemModelsList != null) {
                    // Same append loop for allItemModels within the batch.
                    OsList allItemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemModelsColKey);
                    for (ISModuleItemModel allItemModelsItem : allItemModelsList) {
                        Long cacheItemIndex = cache.get(allItemModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, allItemModelsItem, cache);
                        }
                        allItemModelsOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
                if (itemModelsWithScoringList != null) {
                    // Same append loop for itemModelsWithScoring.
                    OsList itemModelsWithScoringOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsWithScoringColKey);
                    for (ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                        Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsWithScoringItem, cache);
                        }
                        itemModelsWithScoringOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
                if (itemModelsTabLayoutList != null) {
                    // Same append loop for itemModelsTabLayout.
                    OsList itemModelsTabLayoutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsTabLayoutColKey);
                    for (ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                        Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, itemModelsTabLayoutItem, cache);
                        }
                        itemModelsTabLayoutOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
                if (attributeModelsList != null) {
                    // Attribute elements go through their own insert, sharing the batch cache.
                    OsList attributeModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeModelsColKey);
                    for (ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                        Long cacheItemIndex = cache.get(attributeModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insert(realm, attributeModelsItem, cache);
                        }
                        attributeModelsOsList.addRow(cacheItemIndex);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSubmittedOfflineColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSubmittedOffline(), false);

                // The translation link is inserted or reused, and skipped when null.
                TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$translationModel();
                if (translationModelObj != null) {
                    Long cachetranslationModel = cache.get(translationModelObj);
                    if (cachetranslationModel == null) {
                        cachetranslationModel = io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
                }
                String realmGet$vrAttemptData = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$vrAttemptData();
                if (realmGet$vrAttemptData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, realmGet$vrAttemptData, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same ModuleID is reused and every column is
     * overwritten, nulls, empty links and list contents included. The stored row then mirrors the
     * object, and its object key is returned.
     */
    public static long insertOrUpdate(Realm realm, ISModuleModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object managed in the same file is returned by key untouched; its own values
            // already live in that row.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleModel.class);
        long pkColumnKey = columnInfo.ModuleIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found one is updated in place rather than
            // rejected.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before children, so a child pointing back at this object links to this row
        // instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$ModuleTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleTitle();
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, realmGet$ModuleTitle, false);
        } else {
            // Explicit null writes are needed because an existing row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, false);
        }
        String realmGet$EstimatedTime = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$EstimatedTime();
        if (realmGet$EstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, realmGet$EstimatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, false);
        }
        String realmGet$ModuleSchemaTypeTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleSchemaTypeTitle();
        if (realmGet$ModuleSchemaTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, false);
        }
        String realmGet$ModuleCallOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleCallOrder();
        if (realmGet$ModuleCallOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, realmGet$ModuleCallOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, false);
        }
        String realmGet$ISShowPerItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ISShowPerItem();
        if (realmGet$ISShowPerItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, realmGet$ISShowPerItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, false);
        }
        String realmGet$moduleStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$moduleStatus();
        if (realmGet$moduleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, realmGet$moduleStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, false);
        }
        String realmGet$userID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDColKey, rowIndex, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDColKey, rowIndex, false);
        }
        // Booleans overwrite whatever the existing row held.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isFromEFolder(), false);
        String realmGet$assetCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, realmGet$assetCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, false);
        }
        String realmGet$taskListId = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, false);
        }
        String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSkipped(), false);

        ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$CurrentItem();
        if (CurrentItemObj != null) {
            Long cacheCurrentItem = cache.get(CurrentItemObj);
            if (cacheCurrentItem == null) {
                // Children also go through insertOrUpdate, so nested objects are merged by their
                // own primary keys.
                cacheCurrentItem = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, CurrentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex, cacheCurrentItem, false);
        } else {
            // nativeNullifyLink clears a link left over from the row's earlier contents when the
            // object now has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex);
        }

        ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isResultModule();
        if (isResultModuleObj != null) {
            Long cacheisResultModule = cache.get(isResultModuleObj);
            if (cacheisResultModule == null) {
                cacheisResultModule = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insertOrUpdate(realm, isResultModuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex, cacheisResultModule, false);
        } else {
            // Same clearing for isResultModule, so a removed result link does not survive the
            // update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex);
        }

        // The list is opened before the size check, so its current length can decide between
        // overwriting slots and rebuilding.
        OsList itemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsColKey);
        RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
        // Example: a stored list of 3 and a source of 3 overwrite slots 0 to 2. A source of 2, or
        // a null source, clears all 3 first, and the null case leaves the list empty.
        if (itemModelsList != null && itemModelsList.size() == itemModelsOsList.size()) {
            int objectCount = itemModelsList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleItemModel itemModelsItem = itemModelsList.get(i);
                Long cacheItemIndex = cache.get(itemModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                }
                itemModelsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Clearing before appending keeps old links from staying behind when the new list is
            // shorter or longer.
            itemModelsOsList.removeAll();
            if (itemModelsList != null) {
                for (ISModuleItemModel itemModelsItem : itemModelsList) {
                    Long cacheItemIndex = cache.get(itemModelsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                    }
                    itemModelsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList allItemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemModelsColKey);
        RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
        // Same size-based choice for allItemModels: overwrite by index when sizes match, otherwise
        // clear and append.
        if (allItemModelsList != null && allItemModelsList.size() == allItemModelsOsList.size()) {
            int objectCount = allItemModelsList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleItemModel allItemModelsItem = allItemModelsList.get(i);
                Long cacheItemIndex = cache.get(allItemModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                }
                allItemModelsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            allItemModelsOsList.removeAll();
            if (allItemModelsList != null) {
                for (ISModuleItemModel allItemModelsItem : allItemModelsList) {
                    Long cacheItemIndex = cache.get(allItemModelsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                    }
                    allItemModelsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList itemModelsWithScoringOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsWithScoringColKey);
        RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
        // Same size-based overwrite or rebuild for itemModelsWithScoring.
        if (itemModelsWithScoringList != null && itemModelsWithScoringList.size() == itemModelsWithScoringOsList.size()) {
            int objectCount = itemModelsWithScoringList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i);
                Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                }
                itemModelsWithScoringOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemModelsWithScoringOsList.removeAll();
            if (itemModelsWithScoringList != null) {
                for (ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                    Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                    }
                    itemModelsWithScoringOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList itemModelsTabLayoutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsTabLayoutColKey);
        RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
        // Same size-based overwrite or rebuild for itemModelsTabLayout.
        if (itemModelsTabLayoutList != null && itemModelsTabLayoutList.size() == itemModelsTabLayoutOsList.size()) {
            int objectCount = itemModelsTabLayoutList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i);
                Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                }
                itemModelsTabLayoutOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemModelsTabLayoutOsList.removeAll();
            if (itemModelsTabLayoutList != null) {
                for (ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                    Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                    }
                    itemModelsTabLayoutOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList attributeModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeModelsColKey);
        RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
        // Same strategy for attributeModels, with children merged through their own
        // insertOrUpdate.
        if (attributeModelsList != null && attributeModelsList.size() == attributeModelsOsList.size()) {
            int objectCount = attributeModelsList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i);
                Long cacheItemIndex = cache.get(attributeModelsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                }
                attributeModelsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            attributeModelsOsList.removeAll();
            if (attributeModelsList != null) {
                for (ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                    Long cacheItemIndex = cache.get(attributeModelsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                    }
                    attributeModelsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Written unconditionally, replacing the stored flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSubmittedOfflineColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSubmittedOffline(), false);

        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$translationModel();
        if (translationModelObj != null) {
            Long cachetranslationModel = cache.get(translationModelObj);
            if (cachetranslationModel == null) {
                cachetranslationModel = io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
        } else {
            // An absent translation clears any previously stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
        }
        String realmGet$vrAttemptData = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$vrAttemptData();
        if (realmGet$vrAttemptData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, realmGet$vrAttemptData, false);
        } else {
            // A null vrAttemptData is written as null so an old value does not remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: every object in the iterator is merged by ModuleID using one
     * shared cache, with the same overwrite rules for scalars, links and lists. Objects already
     * cached, or managed in this file, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleModel.class);
        long pkColumnKey = columnInfo.ModuleIDColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects also skips roots that appeared earlier as children, so each
            // object is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is recorded by key and not rewritten.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates a row; an existing one is reused without error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ModuleTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleTitle();
                if (realmGet$ModuleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, realmGet$ModuleTitle, false);
                } else {
                    // Nulls are written explicitly so existing rows lose stale values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleColKey, rowIndex, false);
                }
                String realmGet$EstimatedTime = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$EstimatedTime();
                if (realmGet$EstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, realmGet$EstimatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EstimatedTimeColKey, rowIndex, false);
                }
                String realmGet$ModuleSchemaTypeTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleSchemaTypeTitle();
                if (realmGet$ModuleSchemaTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleSchemaTypeTitleColKey, rowIndex, false);
                }
                String realmGet$ModuleCallOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ModuleCallOrder();
                if (realmGet$ModuleCallOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, realmGet$ModuleCallOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleCallOrderColKey, rowIndex, false);
                }
                String realmGet$ISShowPerItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ISShowPerItem();
                if (realmGet$ISShowPerItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, realmGet$ISShowPerItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ISShowPerItemColKey, rowIndex, false);
                }
                String realmGet$moduleStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$moduleStatus();
                if (realmGet$moduleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, realmGet$moduleStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleStatusColKey, rowIndex, false);
                }
                String realmGet$userID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDColKey, rowIndex, realmGet$userID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIDColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isFromEFolder(), false);
                String realmGet$assetCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$assetCode();
                if (realmGet$assetCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, realmGet$assetCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeColKey, rowIndex, false);
                }
                String realmGet$taskListId = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$taskListId();
                if (realmGet$taskListId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, false);
                }
                String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$ELabel_RID();
                if (realmGet$ELabel_RID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSkipped(), false);

                ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$CurrentItem();
                if (CurrentItemObj != null) {
                    Long cacheCurrentItem = cache.get(CurrentItemObj);
                    if (cacheCurrentItem == null) {
                        cacheCurrentItem = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, CurrentItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex, cacheCurrentItem, false);
                } else {
                    // Empty links are cleared on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.CurrentItemColKey, rowIndex);
                }

                ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isResultModule();
                if (isResultModuleObj != null) {
                    Long cacheisResultModule = cache.get(isResultModuleObj);
                    if (cacheisResultModule == null) {
                        cacheisResultModule = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insertOrUpdate(realm, isResultModuleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex, cacheisResultModule, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.isResultModuleColKey, rowIndex);
                }

                OsList itemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsColKey);
                RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
                // Lists overwrite slots when sizes match and are otherwise cleared and rebuilt; a
                // null source empties the list.
                if (itemModelsList != null && itemModelsList.size() == itemModelsOsList.size()) {
                    int objectCount = itemModelsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleItemModel itemModelsItem = itemModelsList.get(i);
                        Long cacheItemIndex = cache.get(itemModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                        }
                        itemModelsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    itemModelsOsList.removeAll();
                    if (itemModelsList != null) {
                        for (ISModuleItemModel itemModelsItem : itemModelsList) {
                            Long cacheItemIndex = cache.get(itemModelsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                            }
                            itemModelsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList allItemModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allItemModelsColKey);
                RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
                // Same list handling for allItemModels.
                if (allItemModelsList != null && allItemModelsList.size() == allItemModelsOsList.size()) {
                    int objectCount = allItemModelsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleItemModel allItemModelsItem = allItemModelsList.get(i);
                        Long cacheItemIndex = cache.get(allItemModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                        }
                        allItemModelsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    allItemModelsOsList.removeAll();
                    if (allItemModelsList != null) {
                        for (ISModuleItemModel allItemModelsItem : allItemModelsList) {
                            Long cacheItemIndex = cache.get(allItemModelsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                            }
                            allItemModelsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList itemModelsWithScoringOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsWithScoringColKey);
                RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
                // Same list handling for itemModelsWithScoring.
                if (itemModelsWithScoringList != null && itemModelsWithScoringList.size() == itemModelsWithScoringOsList.size()) {
                    int objectCount = itemModelsWithScoringList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i);
                        Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                        }
                        itemModelsWithScoringOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    itemModelsWithScoringOsList.removeAll();
                    if (itemModelsWithScoringList != null) {
                        for (ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                            Long cacheItemIndex = cache.get(itemModelsWithScoringItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                            }
                            itemModelsWithScoringOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList itemModelsTabLayoutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemModelsTabLayoutColKey);
                RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
                // Same list handling for itemModelsTabLayout.
                if (itemModelsTabLayoutList != null && itemModelsTabLayoutList.size() == itemModelsTabLayoutOsList.size()) {
                    int objectCount = itemModelsTabLayoutList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i);
                        Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                        }
                        itemModelsTabLayoutOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    itemModelsTabLayoutOsList.removeAll();
                    if (itemModelsTabLayoutList != null) {
                        for (ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                            Long cacheItemIndex = cache.get(itemModelsTabLayoutItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                            }
                            itemModelsTabLayoutOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList attributeModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeModelsColKey);
                RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
                // Same list handling for attributeModels, recursing into their insertOrUpdate.
                if (attributeModelsList != null && attributeModelsList.size() == attributeModelsOsList.size()) {
                    int objectCount = attributeModelsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i);
                        Long cacheItemIndex = cache.get(attributeModelsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                        }
                        attributeModelsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    attributeModelsOsList.removeAll();
                    if (attributeModelsList != null) {
                        for (ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                            Long cacheItemIndex = cache.get(attributeModelsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                            }
                            attributeModelsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSubmittedOfflineColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$isModuleSubmittedOffline(), false);

                TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$translationModel();
                if (translationModelObj != null) {
                    Long cachetranslationModel = cache.get(translationModelObj);
                    if (cachetranslationModel == null) {
                        cachetranslationModel = io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
                } else {
                    // A missing translation clears the stored link on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
                }
                String realmGet$vrAttemptData = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) object).realmGet$vrAttemptData();
                if (realmGet$vrAttemptData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, realmGet$vrAttemptData, false);
                } else {
                    // The last column is also overwritten with null when absent.
                    Table.nativeSetNull(tableNativePtr, columnInfo.vrAttemptDataColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged ISModuleModel. Links and lists are followed
     * only while the depth stays within maxDepth. The cache maps each managed object to its copy
     * and the shallowest depth at which it was filled, so shared objects are copied once.
     */
    public static ISModuleModel createDetachedCopy(ISModuleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or no object, ends the recursion with null, and that null
        // becomes the parent's link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ISModuleModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first seen at depth 2 has minDepth 2. Reached again at depth
                // 1, where 1 < 2, the same copy is refilled below with one more level of children;
                // reached at depth 3 it is returned as is.
                return (ISModuleModel)cachedObject.object;
            }
            unmanagedObject = (ISModuleModel)cachedObject.object;
            // Recording the shallower depth keeps later visits at this depth or deeper from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns it instead of recursing forever.
            unmanagedObject = new ISModuleModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are read from the managed row and stored on the plain object, which keeps
        // no tie to the realm afterwards.
        unmanagedObject.realmSet$ModuleID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleID());
        unmanagedObject.realmSet$ModuleTitle(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleTitle());
        unmanagedObject.realmSet$EstimatedTime(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$EstimatedTime());
        unmanagedObject.realmSet$ModuleSchemaTypeTitle(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleSchemaTypeTitle());
        unmanagedObject.realmSet$ModuleCallOrder(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleCallOrder());
        unmanagedObject.realmSet$ISShowPerItem(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ISShowPerItem());
        unmanagedObject.realmSet$moduleStatus(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$moduleStatus());
        unmanagedObject.realmSet$userID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$userID());
        unmanagedObject.realmSet$isFromEFolder(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$isFromEFolder());
        unmanagedObject.realmSet$assetCode(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$assetCode());
        unmanagedObject.realmSet$taskListId(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$taskListId());
        unmanagedObject.realmSet$ELabel_RID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$ELabel_RID());
        unmanagedObject.realmSet$isModuleSkipped(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$isModuleSkipped());

        // Deep copy of CurrentItem
        unmanagedObject.realmSet$CurrentItem(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$CurrentItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isResultModule
        unmanagedObject.realmSet$isResultModule(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.createDetachedCopy(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$isResultModule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of itemModels
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null, not empty, so a cut-off list differs from
            // one that is empty in the database.
            unmanagedObject.realmSet$itemModels(null);
        } else {
            RealmList<ISModuleItemModel> managedlistValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModels();
            RealmList<ISModuleItemModel> unmanagedlistValue = new RealmList<ISModuleItemModel>();
            unmanagedObject.realmSet$itemModels(unmanagedlistValue);
            // Example with maxDepth 1 at depth 0: each item is copied at depth 1, which equals
            // maxDepth, while single links of this object are also copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Items go through the item proxy's own createDetachedCopy with the shared cache,
                // so an item already copied is reused, or refilled if now shallower.
                ISModuleItemModel item = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of allItemModels
        if (currentDepth == maxDepth) {
            // Same depth cut for allItemModels: null at the limit, otherwise a fresh unmanaged
            // list.
            unmanagedObject.realmSet$allItemModels(null);
        } else {
            RealmList<ISModuleItemModel> managedlistValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$allItemModels();
            RealmList<ISModuleItemModel> unmanagedlistValue = new RealmList<ISModuleItemModel>();
            unmanagedObject.realmSet$allItemModels(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of itemModelsWithScoring
        if (currentDepth == maxDepth) {
            // Same depth cut for itemModelsWithScoring.
            unmanagedObject.realmSet$itemModelsWithScoring(null);
        } else {
            RealmList<ISModuleItemModel> managedlistValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsWithScoring();
            RealmList<ISModuleItemModel> unmanagedlistValue = new RealmList<ISModuleItemModel>();
            unmanagedObject.realmSet$itemModelsWithScoring(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of itemModelsTabLayout
        if (currentDepth == maxDepth) {
            // Same depth cut for itemModelsTabLayout.
            unmanagedObject.realmSet$itemModelsTabLayout(null);
        } else {
            RealmList<ISModuleItemModel> managedlistValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsTabLayout();
            RealmList<ISModuleItemModel> unmanagedlistValue = new RealmList<ISModuleItemModel>();
            unmanagedObject.realmSet$itemModelsTabLayout(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of attributeModels
        if (currentDepth == maxDepth) {
            // Same depth cut for attributeModels, whose elements go through the attribute proxy's
            // copy.
            unmanagedObject.realmSet$attributeModels(null);
        } else {
            RealmList<ISModuleAttributeModel> managedlistValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$attributeModels();
            RealmList<ISModuleAttributeModel> unmanagedlistValue = new RealmList<ISModuleAttributeModel>();
            unmanagedObject.realmSet$attributeModels(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                ISModuleAttributeModel item = io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        // Scalars after the lists are copied regardless of depth, as with the earlier ones.
        unmanagedObject.realmSet$isModuleSubmittedOffline(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$isModuleSubmittedOffline());

        // Deep copy of translationModel
        unmanagedObject.realmSet$translationModel(io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$translationModel(), currentDepth + 1, maxDepth, cache));
        // The last scalar is copied directly, and the finished unmanaged object is then returned.
        unmanagedObject.realmSet$vrAttemptData(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) realmObject).realmGet$vrAttemptData());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every value of newObject in one builder
     * pass, links and lists included, and returns realmObject. Nested objects are always merged
     * with update set to true, whatever the caller's flag.
     */
    public static ISModuleModel update(Realm realm, ISModuleModelColumnInfo columnInfo, ISModuleModel realmObject, ISModuleModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ISModuleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written as well; it equals the key copyOrUpdate used to find this
        // row.
        builder.addString(columnInfo.ModuleIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleID());
        builder.addString(columnInfo.ModuleTitleColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleTitle());
        builder.addString(columnInfo.EstimatedTimeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$EstimatedTime());
        builder.addString(columnInfo.ModuleSchemaTypeTitleColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleSchemaTypeTitle());
        builder.addString(columnInfo.ModuleCallOrderColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleCallOrder());
        builder.addString(columnInfo.ISShowPerItemColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ISShowPerItem());
        builder.addString(columnInfo.moduleStatusColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$moduleStatus());
        builder.addString(columnInfo.userIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$userID());
        // Booleans are added unconditionally and replace the stored flags.
        builder.addBoolean(columnInfo.isFromEFolderColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isFromEFolder());
        builder.addString(columnInfo.assetCodeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$assetCode());
        builder.addString(columnInfo.taskListIdColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$taskListId());
        builder.addString(columnInfo.ELabel_RIDColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$ELabel_RID());
        builder.addBoolean(columnInfo.isModuleSkippedColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSkipped());

        ISModuleItemModel CurrentItemObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$CurrentItem();
        // A null link is added as an explicit null, so any previous link on the row is cleared.
        if (CurrentItemObj == null) {
            builder.addNull(columnInfo.CurrentItemColKey);
        } else {
            ISModuleItemModel cacheCurrentItem = (ISModuleItemModel) cache.get(CurrentItemObj);
            if (cacheCurrentItem != null) {
                builder.addObject(columnInfo.CurrentItemColKey, cacheCurrentItem);
            } else {
                // A child that is not cached is merged by its own primary key before being linked.
                builder.addObject(columnInfo.CurrentItemColKey, io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), CurrentItemObj, true, cache, flags));
            }
        }

        ISResultModule isResultModuleObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isResultModule();
        if (isResultModuleObj == null) {
            builder.addNull(columnInfo.isResultModuleColKey);
        } else {
            ISResultModule cacheisResultModule = (ISResultModule) cache.get(isResultModuleObj);
            if (cacheisResultModule != null) {
                builder.addObject(columnInfo.isResultModuleColKey, cacheisResultModule);
            } else {
                builder.addObject(columnInfo.isResultModuleColKey, io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class), isResultModuleObj, true, cache, flags));
            }
        }

        RealmList<ISModuleItemModel> itemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModels();
        // Each list is rebuilt as managed objects, taken from the cache or made by a nested
        // copyOrUpdate, then handed whole to the builder.
        if (itemModelsList != null) {
            RealmList<ISModuleItemModel> itemModelsManagedCopy = new RealmList<ISModuleItemModel>();
            for (int i = 0; i < itemModelsList.size(); i++) {
                ISModuleItemModel itemModelsItem = itemModelsList.get(i);
                ISModuleItemModel cacheitemModels = (ISModuleItemModel) cache.get(itemModelsItem);
                if (cacheitemModels != null) {
                    itemModelsManagedCopy.add(cacheitemModels);
                } else {
                    itemModelsManagedCopy.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemModelsColKey, itemModelsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored one.
            builder.addObjectList(columnInfo.itemModelsColKey, new RealmList<ISModuleItemModel>());
        }

        RealmList<ISModuleItemModel> allItemModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$allItemModels();
        if (allItemModelsList != null) {
            RealmList<ISModuleItemModel> allItemModelsManagedCopy = new RealmList<ISModuleItemModel>();
            for (int i = 0; i < allItemModelsList.size(); i++) {
                ISModuleItemModel allItemModelsItem = allItemModelsList.get(i);
                ISModuleItemModel cacheallItemModels = (ISModuleItemModel) cache.get(allItemModelsItem);
                if (cacheallItemModels != null) {
                    allItemModelsManagedCopy.add(cacheallItemModels);
                } else {
                    allItemModelsManagedCopy.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), allItemModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.allItemModelsColKey, allItemModelsManagedCopy);
        } else {
            // Same rule for allItemModels: null becomes an empty list.
            builder.addObjectList(columnInfo.allItemModelsColKey, new RealmList<ISModuleItemModel>());
        }

        RealmList<ISModuleItemModel> itemModelsWithScoringList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsWithScoring();
        if (itemModelsWithScoringList != null) {
            RealmList<ISModuleItemModel> itemModelsWithScoringManagedCopy = new RealmList<ISModuleItemModel>();
            for (int i = 0; i < itemModelsWithScoringList.size(); i++) {
                ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i);
                ISModuleItemModel cacheitemModelsWithScoring = (ISModuleItemModel) cache.get(itemModelsWithScoringItem);
                if (cacheitemModelsWithScoring != null) {
                    itemModelsWithScoringManagedCopy.add(cacheitemModelsWithScoring);
                } else {
                    itemModelsWithScoringManagedCopy.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsWithScoringItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemModelsWithScoringColKey, itemModelsWithScoringManagedCopy);
        } else {
            // Same rule for itemModelsWithScoring.
            builder.addObjectList(columnInfo.itemModelsWithScoringColKey, new RealmList<ISModuleItemModel>());
        }

        RealmList<ISModuleItemModel> itemModelsTabLayoutList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsTabLayout();
        if (itemModelsTabLayoutList != null) {
            RealmList<ISModuleItemModel> itemModelsTabLayoutManagedCopy = new RealmList<ISModuleItemModel>();
            for (int i = 0; i < itemModelsTabLayoutList.size(); i++) {
                ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i);
                ISModuleItemModel cacheitemModelsTabLayout = (ISModuleItemModel) cache.get(itemModelsTabLayoutItem);
                if (cacheitemModelsTabLayout != null) {
                    itemModelsTabLayoutManagedCopy.add(cacheitemModelsTabLayout);
                } else {
                    itemModelsTabLayoutManagedCopy.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), itemModelsTabLayoutItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemModelsTabLayoutColKey, itemModelsTabLayoutManagedCopy);
        } else {
            // Same rule for itemModelsTabLayout.
            builder.addObjectList(columnInfo.itemModelsTabLayoutColKey, new RealmList<ISModuleItemModel>());
        }

        RealmList<ISModuleAttributeModel> attributeModelsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$attributeModels();
        if (attributeModelsList != null) {
            RealmList<ISModuleAttributeModel> attributeModelsManagedCopy = new RealmList<ISModuleAttributeModel>();
            for (int i = 0; i < attributeModelsList.size(); i++) {
                ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i);
                ISModuleAttributeModel cacheattributeModels = (ISModuleAttributeModel) cache.get(attributeModelsItem);
                if (cacheattributeModels != null) {
                    attributeModelsManagedCopy.add(cacheattributeModels);
                } else {
                    attributeModelsManagedCopy.add(io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.ISModuleAttributeModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleAttributeModel.class), attributeModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attributeModelsColKey, attributeModelsManagedCopy);
        } else {
            // Same rule for attributeModels.
            builder.addObjectList(columnInfo.attributeModelsColKey, new RealmList<ISModuleAttributeModel>());
        }
        builder.addBoolean(columnInfo.isModuleSubmittedOfflineColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSubmittedOffline());

        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$translationModel();
        if (translationModelObj == null) {
            builder.addNull(columnInfo.translationModelColKey);
        } else {
            TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cachetranslationModel != null) {
                builder.addObject(columnInfo.translationModelColKey, cachetranslationModel);
            } else {
                // The translation child is merged with update true, like every other nested object
                // here.
                builder.addObject(columnInfo.translationModelColKey, io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.vrAttemptDataColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface) newObject).realmGet$vrAttemptData());

        // Nothing reaches the row before this call, which applies all collected values to the
        // existing row found by its primary key.
        builder.updateExistingTopLevelObject();
        // The same proxy passed in is returned, now viewing the updated row.
        return realmObject;
    }

    /**
     * Builds a one-line summary: scalars appear by value, links only as their type name or null,
     * and lists as their size, so nested objects are never walked.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object has no readable row, so the summary stops here instead of
        // letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISModuleModel = proxy[");
        stringBuilder.append("{ModuleID:");
        stringBuilder.append(realmGet$ModuleID() != null ? realmGet$ModuleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleTitle:");
        stringBuilder.append(realmGet$ModuleTitle() != null ? realmGet$ModuleTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EstimatedTime:");
        stringBuilder.append(realmGet$EstimatedTime() != null ? realmGet$EstimatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleSchemaTypeTitle:");
        stringBuilder.append(realmGet$ModuleSchemaTypeTitle() != null ? realmGet$ModuleSchemaTypeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleCallOrder:");
        stringBuilder.append(realmGet$ModuleCallOrder() != null ? realmGet$ModuleCallOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ISShowPerItem:");
        stringBuilder.append(realmGet$ISShowPerItem() != null ? realmGet$ISShowPerItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleStatus:");
        stringBuilder.append(realmGet$moduleStatus() != null ? realmGet$moduleStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFromEFolder:");
        stringBuilder.append(realmGet$isFromEFolder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetCode:");
        stringBuilder.append(realmGet$assetCode() != null ? realmGet$assetCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskListId:");
        stringBuilder.append(realmGet$taskListId() != null ? realmGet$taskListId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabel_RID:");
        stringBuilder.append(realmGet$ELabel_RID() != null ? realmGet$ELabel_RID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModuleSkipped:");
        stringBuilder.append(realmGet$isModuleSkipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentItem:");
        // Only the presence of the link is shown. Reading it still builds a proxy, but none of its
        // fields are read.
        stringBuilder.append(realmGet$CurrentItem() != null ? "ISModuleItemModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResultModule:");
        stringBuilder.append(realmGet$isResultModule() != null ? "ISResultModule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModels:");
        // The size comes from the cached live list, which the getter creates on first use.
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allItemModels:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$allItemModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModelsWithScoring:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModelsWithScoring().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModelsTabLayout:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModelsTabLayout().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeModels:");
        stringBuilder.append("RealmList<ISModuleAttributeModel>[").append(realmGet$attributeModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModuleSubmittedOffline:");
        stringBuilder.append(realmGet$isModuleSubmittedOffline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationModel:");
        stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vrAttemptData:");
        stringBuilder.append(realmGet$vrAttemptData() != null ? realmGet$vrAttemptData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state so static helpers and other proxies can reach this object's realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, the table name and the object key, the same identity that equals
     * compares. Frozen state and version are left out, which keeps equal objects hashing equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Example: the seed 17 becomes 31 × 17 = 527 plus the path's hash; that sum is multiplied
        // by 31 again before the table name's hash is added.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key 2^32 +
        // 1 gives 1 ^ (2^32 + 1) = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they view the same row of the same table in the same file, with
     * matching frozen state and database version. A frozen copy never equals its live counterpart,
     * and frozen copies taken at different versions differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can match, so a plain unmanaged ISModuleModel
        // never equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy aISModuleModel = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aISModuleModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of the same row; live proxies sharing one realm
        // instance share its current version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISModuleModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Matching realm and table leave only the object key to compare, and distinct rows in one
        // table have distinct keys.
        if (proxyState.getRow$realm().getObjectKey() != aISModuleModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
