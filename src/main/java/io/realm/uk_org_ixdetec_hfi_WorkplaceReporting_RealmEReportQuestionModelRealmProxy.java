/*
 * Stores and loads RealmEReportQuestionModel objects in a Realm database table. Each instance of
 * the proxy class wraps one stored row, and every realmGet$/realmSet$ accessor reads or writes a
 * column of that row instead of a Java field. The nested column-info class resolves the 33 column
 * keys once per schema, and ProxyState carries the owning Realm, the row and the construction
 * flags that every accessor checks. Static helpers move whole objects in and out of the database:
 * copyOrUpdate and copy build managed copies, insert and insertOrUpdate write rows straight
 * through the native table, and createDetachedCopy turns a stored row back into a plain object up
 * to a chosen depth. The options, actions and imageLocalPath lists and the signatureData link are
 * followed recursively through the proxy classes of the linked types, with a shared cache map so
 * that each object is written or copied only once per operation.
 */
package io.realm;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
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

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportOptions;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmImageData;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

/**
 * Subclasses the model so that a managed object can be used wherever a RealmEReportQuestionModel
 * is expected. It overrides every accessor of the proxy interface so that reads and writes go to
 * the row held in proxyState rather than to the inherited fields. Instances are created only over
 * an existing row, by newProxyInstance, which prepares the thread-local context the injection step
 * reads.
 */
public class uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy extends RealmEReportQuestionModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface {

    /**
     * Holds the column key of every property of the model, looked up once from the schema of the
     * opened file, so that accessors can address columns by key instead of by name. Proxies get
     * the instance that the Realm's schema returns for this class, through the object context, and
     * read all their keys from it.
     */
    public static final class RealmEReportQuestionModelColumnInfo extends ColumnInfo {
        /**
         * Column key for the QuestioneerID string; the other keys follow the same pattern, one per
         * persisted property, in the same order as the schema builder below.
         */
        public long QuestioneerIDColKey;
        public long QuestItemNoColKey;
        public long QuestItemModeColKey;
        public long QuestItemTypeColKey;
        public long QuestItemPosIdentColKey;
        public long QuestItemTextColKey;
        public long QuestItemTagNoColKey;
        public long QuestPhotoVideoColKey;
        public long QuestCommentColKey;
        public long ActionRequiredColKey;
        public long ScoringColKey;
        public long BranchItemFlagColKey;
        public long ParentItemNoColKey;
        public long BranchOrderColKey;
        public long QuestMandatoryColKey;
        public long QuestItemType1ColKey;
        public long QuestItemType_BaseColKey;
        public long QuestItemType_OrderColKey;
        public long QuestItemType_LevelColKey;
        public long QuestItemType_DescColKey;
        public long SignatureColKey;
        /**
         * Key of the options list column; it is used with getModelList and OsList, never with the
         * string getters.
         */
        public long optionsColKey;
        /**
         * Key of the actions list column, which holds links to ModelCreateAction rows.
         */
        public long actionsColKey;
        public long entryAnswerColKey;
        public long commentColKey;
        public long mediaFeedCommentColKey;
        public long mediaFeedURLColKey;
        /**
         * Key of one of the two boolean columns; the schema marks it required, so it never holds
         * null.
         */
        public long isChildQuestionColKey;
        /**
         * Key of the imageLocalPath column, a list of links to RealmImageData rows despite the
         * name.
         */
        public long imageLocalPathColKey;
        /**
         * Key of the single signatureData link, which points at one RealmImageData row or at none.
         */
        public long signatureDataColKey;
        /**
         * Key of the second required boolean column.
         */
        public long visibilityColKey;
        public long displayNumberColKey;
        public long eFolderUserTRIDColKey;

        /**
         * Reserves room for 33 columns, one per property, then asks the file's schema for each
         * property's key by name. Both name arguments are the same because the Java field names
         * and the stored names are identical here. The lookups run once per schema, so accessors
         * never search by name at run time.
         */
        public RealmEReportQuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            // The stored class name must match the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or the object schema cannot be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEReportQuestionModel");
            this.QuestioneerIDColKey = addColumnDetails("QuestioneerID", "QuestioneerID", objectSchemaInfo);
            this.QuestItemNoColKey = addColumnDetails("QuestItemNo", "QuestItemNo", objectSchemaInfo);
            this.QuestItemModeColKey = addColumnDetails("QuestItemMode", "QuestItemMode", objectSchemaInfo);
            this.QuestItemTypeColKey = addColumnDetails("QuestItemType", "QuestItemType", objectSchemaInfo);
            this.QuestItemPosIdentColKey = addColumnDetails("QuestItemPosIdent", "QuestItemPosIdent", objectSchemaInfo);
            this.QuestItemTextColKey = addColumnDetails("QuestItemText", "QuestItemText", objectSchemaInfo);
            this.QuestItemTagNoColKey = addColumnDetails("QuestItemTagNo", "QuestItemTagNo", objectSchemaInfo);
            this.QuestPhotoVideoColKey = addColumnDetails("QuestPhotoVideo", "QuestPhotoVideo", objectSchemaInfo);
            this.QuestCommentColKey = addColumnDetails("QuestComment", "QuestComment", objectSchemaInfo);
            this.ActionRequiredColKey = addColumnDetails("ActionRequired", "ActionRequired", objectSchemaInfo);
            this.ScoringColKey = addColumnDetails("Scoring", "Scoring", objectSchemaInfo);
            this.BranchItemFlagColKey = addColumnDetails("BranchItemFlag", "BranchItemFlag", objectSchemaInfo);
            this.ParentItemNoColKey = addColumnDetails("ParentItemNo", "ParentItemNo", objectSchemaInfo);
            this.BranchOrderColKey = addColumnDetails("BranchOrder", "BranchOrder", objectSchemaInfo);
            this.QuestMandatoryColKey = addColumnDetails("QuestMandatory", "QuestMandatory", objectSchemaInfo);
            this.QuestItemType1ColKey = addColumnDetails("QuestItemType1", "QuestItemType1", objectSchemaInfo);
            this.QuestItemType_BaseColKey = addColumnDetails("QuestItemType_Base", "QuestItemType_Base", objectSchemaInfo);
            this.QuestItemType_OrderColKey = addColumnDetails("QuestItemType_Order", "QuestItemType_Order", objectSchemaInfo);
            this.QuestItemType_LevelColKey = addColumnDetails("QuestItemType_Level", "QuestItemType_Level", objectSchemaInfo);
            this.QuestItemType_DescColKey = addColumnDetails("QuestItemType_Desc", "QuestItemType_Desc", objectSchemaInfo);
            this.SignatureColKey = addColumnDetails("Signature", "Signature", objectSchemaInfo);
            // From here the list and link properties are resolved the same way as the strings;
            // only the later use of the key differs, through getModelList, getLink or setLink.
            this.optionsColKey = addColumnDetails("options", "options", objectSchemaInfo);
            this.actionsColKey = addColumnDetails("actions", "actions", objectSchemaInfo);
            this.entryAnswerColKey = addColumnDetails("entryAnswer", "entryAnswer", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.mediaFeedCommentColKey = addColumnDetails("mediaFeedComment", "mediaFeedComment", objectSchemaInfo);
            this.mediaFeedURLColKey = addColumnDetails("mediaFeedURL", "mediaFeedURL", objectSchemaInfo);
            this.isChildQuestionColKey = addColumnDetails("isChildQuestion", "isChildQuestion", objectSchemaInfo);
            this.imageLocalPathColKey = addColumnDetails("imageLocalPath", "imageLocalPath", objectSchemaInfo);
            this.signatureDataColKey = addColumnDetails("signatureData", "signatureData", objectSchemaInfo);
            this.visibilityColKey = addColumnDetails("visibility", "visibility", objectSchemaInfo);
            this.displayNumberColKey = addColumnDetails("displayNumber", "displayNumber", objectSchemaInfo);
            this.eFolderUserTRIDColKey = addColumnDetails("eFolderUserTRID", "eFolderUserTRID", objectSchemaInfo);
        }

        /**
         * Overwrites every key of the destination with the source's key, all 33 of them, so that a
         * column-info object already held by proxies can be refreshed in place. Any key left out
         * here would keep its old value after the refresh. Both arguments must be of this nested
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmEReportQuestionModelColumnInfo src = (RealmEReportQuestionModelColumnInfo) rawSrc;
            final RealmEReportQuestionModelColumnInfo dst = (RealmEReportQuestionModelColumnInfo) rawDst;
            dst.QuestioneerIDColKey = src.QuestioneerIDColKey;
            dst.QuestItemNoColKey = src.QuestItemNoColKey;
            dst.QuestItemModeColKey = src.QuestItemModeColKey;
            dst.QuestItemTypeColKey = src.QuestItemTypeColKey;
            dst.QuestItemPosIdentColKey = src.QuestItemPosIdentColKey;
            dst.QuestItemTextColKey = src.QuestItemTextColKey;
            dst.QuestItemTagNoColKey = src.QuestItemTagNoColKey;
            dst.QuestPhotoVideoColKey = src.QuestPhotoVideoColKey;
            dst.QuestCommentColKey = src.QuestCommentColKey;
            dst.ActionRequiredColKey = src.ActionRequiredColKey;
            dst.ScoringColKey = src.ScoringColKey;
            dst.BranchItemFlagColKey = src.BranchItemFlagColKey;
            dst.ParentItemNoColKey = src.ParentItemNoColKey;
            dst.BranchOrderColKey = src.BranchOrderColKey;
            dst.QuestMandatoryColKey = src.QuestMandatoryColKey;
            dst.QuestItemType1ColKey = src.QuestItemType1ColKey;
            dst.QuestItemType_BaseColKey = src.QuestItemType_BaseColKey;
            dst.QuestItemType_OrderColKey = src.QuestItemType_OrderColKey;
            dst.QuestItemType_LevelColKey = src.QuestItemType_LevelColKey;
            dst.QuestItemType_DescColKey = src.QuestItemType_DescColKey;
            dst.SignatureColKey = src.SignatureColKey;
            dst.optionsColKey = src.optionsColKey;
            dst.actionsColKey = src.actionsColKey;
            dst.entryAnswerColKey = src.entryAnswerColKey;
            dst.commentColKey = src.commentColKey;
            dst.mediaFeedCommentColKey = src.mediaFeedCommentColKey;
            dst.mediaFeedURLColKey = src.mediaFeedURLColKey;
            dst.isChildQuestionColKey = src.isChildQuestionColKey;
            dst.imageLocalPathColKey = src.imageLocalPathColKey;
            dst.signatureDataColKey = src.signatureDataColKey;
            dst.visibilityColKey = src.visibilityColKey;
            dst.displayNumberColKey = src.displayNumberColKey;
            dst.eFolderUserTRIDColKey = src.eFolderUserTRIDColKey;
        }
    }

    /**
     * Built once when the class is loaded and reused on every call to getExpectedObjectSchemaInfo;
     * it describes the table this model needs, with its 33 properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor reads its key from here instead of looking names
     * up.
     */
    public RealmEReportQuestionModelColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm instance and row, and carries the construction and
     * default-value flags; it stays null until realm$injectObjectContext runs, and every accessor
     * uses it.
     */
    public ProxyState<RealmEReportQuestionModel> proxyState;
    /**
     * Wrapper around the stored options list, built on first read and then returned by every later
     * call to realmGet$options.
     */
    public RealmList<RealmEReportOptions> optionsRealmList;
    /**
     * Same lazy cache for the actions list; it is filled on the first call to realmGet$actions.
     */
    public RealmList<ModelCreateAction> actionsRealmList;
    /**
     * Same lazy cache for the imageLocalPath list of RealmImageData links.
     */
    public RealmList<RealmImageData> imageLocalPathRealmList;

    /**
     * Marks construction as finished, so that later realmSet$ calls take the checked write path;
     * until then the setters use the default-value branch. The body uses proxyState, so that field
     * must already hold a value when it runs; realm$injectObjectContext is the method that assigns
     * it, from the context newProxyInstance prepares.
     */
    public uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread's current object context into a new ProxyState. The early return makes a repeated
     * call harmless: state that has been set once is never replaced. The values read are whatever
     * the context holds at that moment, so the caller must fill the context first, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a per-thread holder, so the values read here are the ones the same
        // thread stored just before creating this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmEReportQuestionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmEReportQuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether the setters accept values during construction comes from the context;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the list and link setters while the object is under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the QuestioneerID string from the row on each call and caches nothing, so a change
     * made elsewhere to the same row shows up on the next read. checkIfValid throws first if the
     * Realm is closed or used from the wrong thread; a stored null is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestioneerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestioneerIDColKey);
    }

    /**
     * Takes one of two paths. While the object is under construction, the value is written only if
     * default values are accepted, through the table with the default flag set and without a
     * validity check. After construction the Realm is checked and the row is updated directly;
     * null becomes a stored null, which the schema allows because this string is not required.
     */
    @Override
    public void realmSet$QuestioneerID(String value) {
        // Every route through this branch ends in a return, so the checked write further down
        // never runs during construction.
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, any assignment made during construction is
            // dropped; newProxyInstance always refuses them, so proxies it creates keep the values
            // already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters below take the object key and a default flag, which the
            // plain row setters do not.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an ordinary
                // update.
                row.getTable().setNull(columnInfo.QuestioneerIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestioneerIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm must still be open and used from its own thread before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestioneerIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestioneerIDColKey, value);
        }
    }

    /**
     * Like the other string getters, it checks validity and then reads the QuestItemNo column
     * through the key stored in columnInfo; the proxy keeps no copy of the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemNoColKey);
    }

    /**
     * Null and non-null values go to separate row calls because the row API has a dedicated null
     * setter; during construction the write is flagged as a default, and it is skipped entirely
     * when defaults are refused.
     */
    @Override
    public void realmSet$QuestItemNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemNoColKey, value);
        }
    }

    /**
     * Every call repeats the validity check, so reading QuestItemMode on a closed Realm fails even
     * after earlier reads succeeded.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemModeColKey);
    }

    /**
     * Writes QuestItemMode in place on the current row. The native setter rejects writes made
     * outside a write transaction, so callers must open one first once construction is over.
     */
    @Override
    public void realmSet$QuestItemMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemModeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemModeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemModeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemTypeColKey);
    }

    /**
     * During construction the write goes through row.getTable() with the row's object key, because
     * only the table-level setter carries the default-value flag passed as true.
     */
    @Override
    public void realmSet$QuestItemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemTypeColKey, value);
        }
    }

    /**
     * Returns exactly what the row holds for QuestItemPosIdent, an empty string included; only a
     * stored null comes back as Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemPosIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemPosIdentColKey);
    }

    /**
     * Follows the same two paths as the other string setters; an empty string is stored as given
     * and stays distinct from null.
     */
    @Override
    public void realmSet$QuestItemPosIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemPosIdentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemPosIdentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemPosIdentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemPosIdentColKey, value);
        }
    }

    /**
     * Reads QuestItemText fresh from the row; toString prints this value as is, so whatever text
     * is stored appears there unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemTextColKey);
    }

    /**
     * In the checked branch checkIfValid runs before any write, so calling this on a closed Realm
     * fails before anything in the row changes.
     */
    @Override
    public void realmSet$QuestItemText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemTextColKey, value);
        }
    }

    /**
     * insert, insertOrUpdate and copy read QuestItemTagNo through this getter when the source
     * object is itself a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemTagNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemTagNoColKey);
    }

    /**
     * Null is written with setNull rather than skipped, so assigning null clears a tag string
     * stored earlier.
     */
    @Override
    public void realmSet$QuestItemTagNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemTagNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemTagNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemTagNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemTagNoColKey, value);
        }
    }

    /**
     * QuestPhotoVideo is a plain nullable string in the schema; no conversion takes place when it
     * is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestPhotoVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestPhotoVideoColKey);
    }

    /**
     * As for every nullable string here, the default branch writes null explicitly too, so a null
     * value assigned during construction replaces the column's previous content.
     */
    @Override
    public void realmSet$QuestPhotoVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestPhotoVideoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestPhotoVideoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestPhotoVideoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestPhotoVideoColKey, value);
        }
    }

    /**
     * copy, insert and createDetachedCopy all read QuestComment through this getter when this
     * object is their source, and each read repeats the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestCommentColKey);
    }

    /**
     * The construction branch returns before the validity check; only ordinary updates pay for
     * checkIfValid.
     */
    @Override
    public void realmSet$QuestComment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestCommentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestCommentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestCommentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestCommentColKey, value);
        }
    }

    /**
     * ActionRequired is stored as a string column, not a boolean, and the text written is returned
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ActionRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionRequiredColKey);
    }

    /**
     * Writes the ActionRequired text to the row; no value is checked or translated on the way in.
     */
    @Override
    public void realmSet$ActionRequired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ActionRequiredColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ActionRequiredColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ActionRequiredColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ActionRequiredColKey, value);
        }
    }

    /**
     * Scoring is stored as a string; the proxy neither parses nor validates it as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Scoring() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ScoringColKey);
    }

    /**
     * Stores the Scoring text exactly as given; null and non-null values take the separate row
     * calls.
     */
    @Override
    public void realmSet$Scoring(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ScoringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ScoringColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ScoringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ScoringColKey, value);
        }
    }

    /**
     * BranchItemFlag is a string column; any meaning given to its values lies outside this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BranchItemFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BranchItemFlagColKey);
    }

    /**
     * Writes BranchItemFlag; when defaults are refused during construction, the value is silently
     * ignored.
     */
    @Override
    public void realmSet$BranchItemFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BranchItemFlagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BranchItemFlagColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BranchItemFlagColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BranchItemFlagColKey, value);
        }
    }

    /**
     * ParentItemNo is kept as plain text; nothing here resolves it to another row or checks that
     * such a row exists.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ParentItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ParentItemNoColKey);
    }

    /**
     * Stores ParentItemNo as given; no link between rows is created by this setter.
     */
    @Override
    public void realmSet$ParentItemNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ParentItemNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ParentItemNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ParentItemNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ParentItemNoColKey, value);
        }
    }

    /**
     * BranchOrder is stored as text, so any ordering by it compares strings, not numbers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BranchOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BranchOrderColKey);
    }

    /**
     * Writes the BranchOrder string; null is stored as null and not turned into an empty string.
     */
    @Override
    public void realmSet$BranchOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BranchOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BranchOrderColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BranchOrderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BranchOrderColKey, value);
        }
    }

    /**
     * QuestMandatory is a nullable string, not a required boolean; the row returns whatever text
     * was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestMandatoryColKey);
    }

    /**
     * Stores QuestMandatory unchecked; any set of accepted values is not enforced by the proxy.
     */
    @Override
    public void realmSet$QuestMandatory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestMandatoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestMandatoryColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestMandatoryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestMandatoryColKey, value);
        }
    }

    /**
     * Reads QuestItemType1, a column separate from QuestItemType; each has its own key in
     * columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemType1ColKey);
    }

    /**
     * Writes only the QuestItemType1 column; QuestItemType and the other type columns are left
     * unchanged.
     */
    @Override
    public void realmSet$QuestItemType1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemType1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemType1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemType1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemType1ColKey, value);
        }
    }

    /**
     * Reads QuestItemType_Base from its own string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType_Base() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemType_BaseColKey);
    }

    /**
     * Writes QuestItemType_Base; like every setter here it touches only its own column key.
     */
    @Override
    public void realmSet$QuestItemType_Base(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemType_BaseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemType_BaseColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemType_BaseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemType_BaseColKey, value);
        }
    }

    /**
     * QuestItemType_Order is a string column; no numeric conversion is applied on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType_Order() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemType_OrderColKey);
    }

    /**
     * Writes QuestItemType_Order as text; null clears the column.
     */
    @Override
    public void realmSet$QuestItemType_Order(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemType_OrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemType_OrderColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemType_OrderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemType_OrderColKey, value);
        }
    }

    /**
     * Reads QuestItemType_Level as stored text, with null for a missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType_Level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemType_LevelColKey);
    }

    /**
     * Writes QuestItemType_Level; outside construction the Realm must be valid and in a write
     * transaction.
     */
    @Override
    public void realmSet$QuestItemType_Level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemType_LevelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemType_LevelColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemType_LevelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemType_LevelColKey, value);
        }
    }

    /**
     * Reads QuestItemType_Desc, the last of the five type-related string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$QuestItemType_Desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemType_DescColKey);
    }

    /**
     * Writes QuestItemType_Desc through the same construction-aware logic as the other strings.
     */
    @Override
    public void realmSet$QuestItemType_Desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestItemType_DescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.QuestItemType_DescColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestItemType_DescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestItemType_DescColKey, value);
        }
    }

    /**
     * Reads the Signature string column, which is separate from the signatureData link to a
     * RealmImageData row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Signature() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SignatureColKey);
    }

    /**
     * Writes only the Signature text; the signatureData link is changed only by
     * realmSet$signatureData.
     */
    @Override
    public void realmSet$Signature(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SignatureColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SignatureColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SignatureColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SignatureColKey, value);
        }
    }

    /**
     * Builds the managed list view once and keeps it in optionsRealmList; later calls return that
     * same object, which follows changes to the stored list instead of holding a snapshot. The
     * validity check still runs on every call, before the cache is consulted.
     */
    @Override
    public RealmList<RealmEReportOptions> realmGet$options() {
        proxyState.getRealm$realm().checkIfValid();
        if (optionsRealmList != null) {
            return optionsRealmList;
        } else {
            // getModelList opens the native list stored in the options column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsColKey);
            optionsRealmList = new RealmList<RealmEReportOptions>(RealmEReportOptions.class, osList, proxyState.getRealm$realm());
            return optionsRealmList;
        }
    }

    /**
     * Replaces the stored options list with the given one. During construction it does nothing
     * when defaults are refused or "options" is among the excluded fields; otherwise an unmanaged
     * list is rebuilt with each unmanaged element copied into the Realm, and control falls through
     * to the shared write below. That write reuses list slots when the sizes match and otherwise
     * clears and appends, so null leaves the list empty.
     */
    @Override
    public void realmSet$options(RealmList<RealmEReportOptions> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
            // Only managed objects can be linked, so each unmanaged element is copied in with
            // copyToRealm and the copy is linked instead; null and already-managed elements are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmEReportOptions> original = value;
                // Building a new list leaves the caller's list untouched; only the local value is
                // rebound to the managed version.
                value = new RealmList<RealmEReportOptions>();
                for (RealmEReportOptions item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch has no return, so both paths reach this check and the same write
        // code.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsColKey);
        // Example: the stored list holds 3 links and value has 3 elements, so slots 0 to 2 are
        // overwritten in place; if value had 2 elements instead, the list would be cleared and 2
        // links appended, leaving size 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmEReportOptions linkedObject = value.get(i);
                // checkValidObject rejects an element that is unmanaged or belongs to a different
                // Realm, since only a row key from this Realm can be stored.
                proxyState.checkValidObject(linkedObject);
                // The list stores object keys only; the linked element's own proxy supplies the
                // key of its row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value clears the stored list and
            // then returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmEReportOptions linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of value, so the stored list keeps the
                // caller's order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches the managed actions list in actionsRealmList on first use; the same wrapper is
     * returned afterwards and always shows the current stored links.
     */
    @Override
    public RealmList<ModelCreateAction> realmGet$actions() {
        proxyState.getRealm$realm().checkIfValid();
        if (actionsRealmList != null) {
            return actionsRealmList;
        } else {
            // The wrapper is typed to ModelCreateAction, so reading elements gives proxies of that
            // class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsColKey);
            actionsRealmList = new RealmList<ModelCreateAction>(ModelCreateAction.class, osList, proxyState.getRealm$realm());
            return actionsRealmList;
        }
    }

    /**
     * Same replace logic as the options setter, for ModelCreateAction links: skipped during
     * construction when defaults are refused or "actions" is excluded, unmanaged elements copied
     * into the Realm first, then slots overwritten for equal sizes or the list cleared and
     * refilled.
     */
    @Override
    public void realmSet$actions(RealmList<ModelCreateAction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("actions")) {
                return;
            }
            // A list that is already managed is used directly; only an unmanaged list has its
            // elements copied one by one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModelCreateAction> original = value;
                value = new RealmList<ModelCreateAction>();
                for (ModelCreateAction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm stores a new row for each unmanaged action; the link then
                        // points at that copy, not at the caller's object.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsColKey);
        // Example: stored 4, given 4 gives four setRow calls; stored 4, given 0 gives removeAll
        // and no appends, leaving an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelCreateAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the stored list ends up holding exactly the given elements,
            // with no leftovers from the old list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelCreateAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$entryAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entryAnswerColKey);
    }

    @Override
    public void realmSet$entryAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entryAnswerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entryAnswerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entryAnswerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.entryAnswerColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaFeedComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaFeedCommentColKey);
    }

    @Override
    public void realmSet$mediaFeedComment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaFeedCommentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaFeedCommentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaFeedCommentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mediaFeedCommentColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaFeedURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaFeedURLColKey);
    }

    @Override
    public void realmSet$mediaFeedURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaFeedURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaFeedURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaFeedURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mediaFeedURLColKey, value);
        }
    }

    /**
     * Returns the boolean as a primitive; the schema marks it required, so the column has no null
     * state to handle.
     */
    @Override
    public boolean realmGet$isChildQuestion() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChildQuestionColKey);
    }

    /**
     * Booleans have no null branch: during construction the value is written as a default unless
     * defaults are refused, otherwise after a validity check.
     */
    @Override
    public void realmSet$isChildQuestion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChildQuestionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChildQuestionColKey, value);
    }

    /**
     * Caches the RealmImageData list in imageLocalPathRealmList on first read; later calls skip
     * getModelList and return the cached wrapper.
     */
    @Override
    public RealmList<RealmImageData> realmGet$imageLocalPath() {
        proxyState.getRealm$realm().checkIfValid();
        if (imageLocalPathRealmList != null) {
            return imageLocalPathRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageLocalPathColKey);
            imageLocalPathRealmList = new RealmList<RealmImageData>(RealmImageData.class, osList, proxyState.getRealm$realm());
            return imageLocalPathRealmList;
        }
    }

    /**
     * Replaces the stored imageLocalPath links with the given RealmImageData objects, using the
     * same rules as the other list setters: skipped during construction when defaults are refused
     * or the field is excluded, unmanaged elements copied in first, slots reused only when the
     * sizes match.
     */
    @Override
    public void realmSet$imageLocalPath(RealmList<RealmImageData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("imageLocalPath")) {
                return;
            }
            // managed lists skip this copy step; each unmanaged image becomes a new stored row
            // before it is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmImageData> original = value;
                value = new RealmList<RealmImageData>();
                for (RealmImageData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageLocalPathColKey);
        // Equal sizes overwrite links slot by slot; a different size, including a null value,
        // empties the list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmImageData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // After removeAll a null value returns with the list empty; otherwise every element is
            // appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmImageData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link column is empty; otherwise asks the Realm for a proxy over the
     * linked RealmImageData row. A new proxy is requested on every call, so two reads need not
     * return the same instance; false and the empty list mean that proxy refuses defaults and
     * excludes no fields.
     */
    @Override
    public RealmImageData realmGet$signatureData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.signatureDataColKey)) {
          return null;
        }
        return proxyState.getRealm$realm().get(RealmImageData.class, proxyState.getRow$realm().getLink(columnInfo.signatureDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or unlinks the signatureData row. During construction it stops when defaults are
     * refused or the field is excluded, copies an unmanaged value into the Realm first and writes
     * the link as a default. Otherwise the Realm is checked, null clears the link, and any other
     * value must pass checkValidObject before its row key is stored.
     */
    @Override
    public void realmSet$signatureData(RealmImageData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("signatureData")) {
                return;
            }
            // copyToRealm returns a managed copy and the link goes to that copy, so later changes
            // to the caller's unmanaged object do not reach the stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears any existing link instead of leaving the old target in
                // place.
                row.nullifyLink(columnInfo.signatureDataColKey);
            } else {
                // Even a value just copied in is checked, so a managed object from another Realm
                // is still rejected here.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.signatureDataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the RealmImageData row it pointed at
            // stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.signatureDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The key of the target's row is what gets stored; the target must already live in this
        // Realm.
        proxyState.getRow$realm().setLink(columnInfo.signatureDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the second required boolean; like isChildQuestion it can never be null.
     */
    @Override
    public boolean realmGet$visibility() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.visibilityColKey);
    }

    /**
     * Stores visibility as a default during construction, or as a checked update afterwards; there
     * is no null case.
     */
    @Override
    public void realmSet$visibility(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.visibilityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.visibilityColKey, value);
    }

    /**
     * Reads displayNumber as text; it is not derived from QuestItemNo or any other column here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNumberColKey);
    }

    /**
     * Writes displayNumber only; no other column changes with it.
     */
    @Override
    public void realmSet$displayNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNumberColKey, value);
        }
    }

    /**
     * Reads eFolderUserTRID, the last property in the schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eFolderUserTRID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eFolderUserTRIDColKey);
    }

    /**
     * Writes eFolderUserTRID with the same construction-aware logic as the other nullable strings.
     */
    @Override
    public void realmSet$eFolderUserTRID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eFolderUserTRIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eFolderUserTRIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eFolderUserTRIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eFolderUserTRIDColKey, value);
        }
    }

    /**
     * Describes the 33 persisted properties in the same order as the column-info constructor: 27
     * nullable strings, two required booleans, three lists and one single link. The three trailing
     * booleans of addPersistedProperty mark primary key, indexed and required, so no property is a
     * primary key or indexed, and only isChildQuestion and visibility are required. Link
     * properties name their target class, which must also be part of the schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 33 matches the number of add calls below, and the 0 means no computed properties are
        // declared.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmEReportQuestionModel", false, 33, 0);
        // false, false, false: not a primary key, not indexed, not required, so the column may
        // hold null.
        builder.addPersistedProperty("", "QuestioneerID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemPosIdent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemTagNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestPhotoVideo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestComment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ActionRequired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Scoring", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BranchItemFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ParentItemNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BranchOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestMandatory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType_Base", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType_Order", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType_Level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemType_Desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Signature", RealmFieldType.STRING, false, false, false);
        // LIST properties hold ordered links to rows of the named class; they take no nullability
        // flags.
        builder.addPersistedLinkProperty("", "options", RealmFieldType.LIST, "RealmEReportOptions");
        builder.addPersistedLinkProperty("", "actions", RealmFieldType.LIST, "ModelCreateAction");
        builder.addPersistedProperty("", "entryAnswer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaFeedComment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaFeedURL", RealmFieldType.STRING, false, false, false);
        // The last true makes this boolean required, which is why its getter returns a primitive
        // without a null check.
        builder.addPersistedProperty("", "isChildQuestion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "imageLocalPath", RealmFieldType.LIST, "RealmImageData");
        // OBJECT is a single link to one RealmImageData row, or to none.
        builder.addPersistedLinkProperty("", "signatureData", RealmFieldType.OBJECT, "RealmImageData");
        builder.addPersistedProperty("", "visibility", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "displayNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eFolderUserTRID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one schema description built when the class was loaded; no new builder runs per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-info object, resolving all 33 keys against the given schema.
     */
    public static RealmEReportQuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEReportQuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled before the
     * constructor runs so that realm$injectObjectContext can pick it up, with defaults refused and
     * no fields excluded, and it is cleared afterwards so that a later object created on this
     * thread does not inherit this row.
     */
    public static uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Refusing defaults here keeps the values already stored in the row from being overwritten
        // during construction.
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy obj = new uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy();
        // Clearing right after construction limits the context to exactly this one object.
        context.clear();
        return obj;
    }

    /**
     * Returns a managed RealmEReportQuestionModel in realm for the given object. A live proxy from
     * another thread is refused with IllegalArgumentException, one from the same Realm file is
     * returned unchanged, one already in cache comes back from there, and everything else, such as
     * unmanaged objects and frozen or other-file proxies, goes to copy. The update flag and import
     * flags are only passed on to copy and to the linked types.
     */
    public static RealmEReportQuestionModel copyOrUpdate(Realm realm, RealmEReportQuestionModelColumnInfo columnInfo, RealmEReportQuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied rather than returned as they
        // are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a proxy of the same file
                // fails when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object is already stored here; returning it avoids
                // creating a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation; a hit means the
        // object was already reached through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEReportQuestionModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row with all scalar values, wraps it in a proxy and registers it in cache,
     * then fills the three lists and the signatureData link, copying each linked object through
     * its own proxy class unless cache already holds it. As the model has no primary key, every
     * call that gets past the cache check adds a row; the update flag only travels on to the
     * linked types.
     */
    public static RealmEReportQuestionModel copy(Realm realm, RealmEReportQuestionModelColumnInfo columnInfo, RealmEReportQuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEReportQuestionModel) cachedRealmObject;
        }

        RealmEReportQuestionModel realmObjectSource = newObject;

        Table table = realm.getTable(RealmEReportQuestionModel.class);
        // Values are collected first and written when createNewObject runs, so all scalar columns
        // of the new row are set in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go into the new row first; list and object links are set once the row exists.
        builder.addString(columnInfo.QuestioneerIDColKey, realmObjectSource.realmGet$QuestioneerID());
        builder.addString(columnInfo.QuestItemNoColKey, realmObjectSource.realmGet$QuestItemNo());
        builder.addString(columnInfo.QuestItemModeColKey, realmObjectSource.realmGet$QuestItemMode());
        builder.addString(columnInfo.QuestItemTypeColKey, realmObjectSource.realmGet$QuestItemType());
        builder.addString(columnInfo.QuestItemPosIdentColKey, realmObjectSource.realmGet$QuestItemPosIdent());
        builder.addString(columnInfo.QuestItemTextColKey, realmObjectSource.realmGet$QuestItemText());
        builder.addString(columnInfo.QuestItemTagNoColKey, realmObjectSource.realmGet$QuestItemTagNo());
        builder.addString(columnInfo.QuestPhotoVideoColKey, realmObjectSource.realmGet$QuestPhotoVideo());
        builder.addString(columnInfo.QuestCommentColKey, realmObjectSource.realmGet$QuestComment());
        builder.addString(columnInfo.ActionRequiredColKey, realmObjectSource.realmGet$ActionRequired());
        builder.addString(columnInfo.ScoringColKey, realmObjectSource.realmGet$Scoring());
        builder.addString(columnInfo.BranchItemFlagColKey, realmObjectSource.realmGet$BranchItemFlag());
        builder.addString(columnInfo.ParentItemNoColKey, realmObjectSource.realmGet$ParentItemNo());
        builder.addString(columnInfo.BranchOrderColKey, realmObjectSource.realmGet$BranchOrder());
        builder.addString(columnInfo.QuestMandatoryColKey, realmObjectSource.realmGet$QuestMandatory());
        builder.addString(columnInfo.QuestItemType1ColKey, realmObjectSource.realmGet$QuestItemType1());
        builder.addString(columnInfo.QuestItemType_BaseColKey, realmObjectSource.realmGet$QuestItemType_Base());
        builder.addString(columnInfo.QuestItemType_OrderColKey, realmObjectSource.realmGet$QuestItemType_Order());
        builder.addString(columnInfo.QuestItemType_LevelColKey, realmObjectSource.realmGet$QuestItemType_Level());
        builder.addString(columnInfo.QuestItemType_DescColKey, realmObjectSource.realmGet$QuestItemType_Desc());
        builder.addString(columnInfo.SignatureColKey, realmObjectSource.realmGet$Signature());
        // The strings that follow the lists in the schema are added here with the others; order
        // does not matter because each value carries its own column key.
        builder.addString(columnInfo.entryAnswerColKey, realmObjectSource.realmGet$entryAnswer());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addString(columnInfo.mediaFeedCommentColKey, realmObjectSource.realmGet$mediaFeedComment());
        builder.addString(columnInfo.mediaFeedURLColKey, realmObjectSource.realmGet$mediaFeedURL());
        // Booleans are added as primitives and cannot be null, unlike the strings.
        builder.addBoolean(columnInfo.isChildQuestionColKey, realmObjectSource.realmGet$isChildQuestion());
        builder.addBoolean(columnInfo.visibilityColKey, realmObjectSource.realmGet$visibility());
        builder.addString(columnInfo.displayNumberColKey, realmObjectSource.realmGet$displayNumber());
        builder.addString(columnInfo.eFolderUserTRIDColKey, realmObjectSource.realmGet$eFolderUserTRID());

        // createNewObject returns the row, and newProxyInstance wraps it with defaults refused so
        // that the values just written are kept.
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before following links lets a linked object that points back here
        // find this copy in cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmEReportOptions> optionsList = realmObjectSource.realmGet$options();
        // An unmanaged source may hold a null list; then the new row's list is left as created.
        if (optionsList != null) {
            RealmList<RealmEReportOptions> optionsRealmList = realmObjectCopy.realmGet$options();
            // clear makes sure only the source's elements, in their order, end up in the target
            // list.
            optionsRealmList.clear();
            for (int i = 0; i < optionsList.size(); i++) {
                RealmEReportOptions optionsItem = optionsList.get(i);
                // A source element already in cache is linked to its existing copy instead of
                // being copied again.
                RealmEReportOptions cachesoptions = (RealmEReportOptions) cache.get(optionsItem);
                if (cachesoptions != null) {
                    optionsRealmList.add(cachesoptions);
                } else {
                    // Otherwise the element goes through the options proxy's own copyOrUpdate with
                    // the same cache, flags and update setting.
                    optionsRealmList.add(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.RealmEReportOptionsColumnInfo) realm.getSchema().getColumnInfo(RealmEReportOptions.class), optionsItem, update, cache, flags));
                }
            }
        }

        // actions are copied the same way as options: cached copies are reused and the rest pass
        // through the ModelCreateAction proxy.
        RealmList<ModelCreateAction> actionsList = realmObjectSource.realmGet$actions();
        if (actionsList != null) {
            RealmList<ModelCreateAction> actionsRealmList = realmObjectCopy.realmGet$actions();
            actionsRealmList.clear();
            for (int i = 0; i < actionsList.size(); i++) {
                ModelCreateAction actionsItem = actionsList.get(i);
                ModelCreateAction cachesactions = (ModelCreateAction) cache.get(actionsItem);
                if (cachesactions != null) {
                    actionsRealmList.add(cachesactions);
                } else {
                    actionsRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class), actionsItem, update, cache, flags));
                }
            }
        }

        // imageLocalPath elements are copied through the RealmImageData proxy, the same class used
        // for signatureData, so one image reached through both links ends up as one row when cache
        // holds it.
        RealmList<RealmImageData> imageLocalPathList = realmObjectSource.realmGet$imageLocalPath();
        if (imageLocalPathList != null) {
            RealmList<RealmImageData> imageLocalPathRealmList = realmObjectCopy.realmGet$imageLocalPath();
            imageLocalPathRealmList.clear();
            for (int i = 0; i < imageLocalPathList.size(); i++) {
                RealmImageData imageLocalPathItem = imageLocalPathList.get(i);
                RealmImageData cacheimageLocalPath = (RealmImageData) cache.get(imageLocalPathItem);
                if (cacheimageLocalPath != null) {
                    imageLocalPathRealmList.add(cacheimageLocalPath);
                } else {
                    imageLocalPathRealmList.add(uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.RealmImageDataColumnInfo) realm.getSchema().getColumnInfo(RealmImageData.class), imageLocalPathItem, update, cache, flags));
                }
            }
        }

        RealmImageData signatureDataObj = realmObjectSource.realmGet$signatureData();
        // A null link on the source is written as an explicit null on the copy.
        if (signatureDataObj == null) {
            // realmObjectCopy was created with construction already finished, so this call takes
            // the checked branch of the setter.
            realmObjectCopy.realmSet$signatureData(null);
        } else {
            RealmImageData cachesignatureData = (RealmImageData) cache.get(signatureDataObj);
            if (cachesignatureData != null) {
                realmObjectCopy.realmSet$signatureData(cachesignatureData);
            } else {
                // The linked image is copied first and its managed copy is what gets linked.
                realmObjectCopy.realmSet$signatureData(uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.RealmImageDataColumnInfo) realm.getSchema().getColumnInfo(RealmImageData.class), signatureDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through the native table, without proxies or builders, and
     * returns its object key. A proxy already in this Realm file returns its own key and nothing
     * is written. Null strings are skipped, leaving the new row's default; booleans are always
     * written. Linked objects are taken from cache or inserted recursively, and their keys are
     * appended to the list columns.
     */
    public static long insert(Realm realm, RealmEReportQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate there is no thread check; a proxy of the same file simply gives
            // back its key.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEReportQuestionModel.class);
        // The raw native pointer lets the static Table.native setters write without wrapping the
        // row in a proxy.
        long tableNativePtr = table.getNativePtr();
        RealmEReportQuestionModelColumnInfo columnInfo = (RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class);
        // OsObject.createRow adds an empty row and returns its key; every value below is written
        // into that row.
        long objKey = OsObject.createRow(table);
        // Storing the key before following links lets a cycle back to this object reuse objKey
        // instead of inserting it again.
        cache.put(object, objKey);
        // The interface cast lets the same code read from a plain model object or from a proxy.
        String realmGet$QuestioneerID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestioneerID();
        // A null string is not written; the newly created row already holds the column's default
        // for it.
        if (realmGet$QuestioneerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, realmGet$QuestioneerID, false);
        }
        String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
        }
        String realmGet$QuestItemMode = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemMode();
        if (realmGet$QuestItemMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, realmGet$QuestItemMode, false);
        }
        String realmGet$QuestItemType = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType();
        if (realmGet$QuestItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, realmGet$QuestItemType, false);
        }
        String realmGet$QuestItemPosIdent = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemPosIdent();
        if (realmGet$QuestItemPosIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, realmGet$QuestItemPosIdent, false);
        }
        String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
        }
        String realmGet$QuestItemTagNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemTagNo();
        if (realmGet$QuestItemTagNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, realmGet$QuestItemTagNo, false);
        }
        String realmGet$QuestPhotoVideo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestPhotoVideo();
        if (realmGet$QuestPhotoVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, realmGet$QuestPhotoVideo, false);
        }
        String realmGet$QuestComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestComment();
        if (realmGet$QuestComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestCommentColKey, objKey, realmGet$QuestComment, false);
        }
        String realmGet$ActionRequired = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ActionRequired();
        if (realmGet$ActionRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, realmGet$ActionRequired, false);
        }
        String realmGet$Scoring = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Scoring();
        if (realmGet$Scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ScoringColKey, objKey, realmGet$Scoring, false);
        }
        String realmGet$BranchItemFlag = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchItemFlag();
        if (realmGet$BranchItemFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, realmGet$BranchItemFlag, false);
        }
        String realmGet$ParentItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ParentItemNo();
        if (realmGet$ParentItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, realmGet$ParentItemNo, false);
        }
        String realmGet$BranchOrder = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchOrder();
        if (realmGet$BranchOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchOrderColKey, objKey, realmGet$BranchOrder, false);
        }
        String realmGet$QuestMandatory = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestMandatory();
        if (realmGet$QuestMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, realmGet$QuestMandatory, false);
        }
        String realmGet$QuestItemType1 = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType1();
        if (realmGet$QuestItemType1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, realmGet$QuestItemType1, false);
        }
        String realmGet$QuestItemType_Base = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Base();
        if (realmGet$QuestItemType_Base != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, realmGet$QuestItemType_Base, false);
        }
        String realmGet$QuestItemType_Order = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Order();
        if (realmGet$QuestItemType_Order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, realmGet$QuestItemType_Order, false);
        }
        String realmGet$QuestItemType_Level = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Level();
        if (realmGet$QuestItemType_Level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, realmGet$QuestItemType_Level, false);
        }
        String realmGet$QuestItemType_Desc = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Desc();
        if (realmGet$QuestItemType_Desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, realmGet$QuestItemType_Desc, false);
        }
        String realmGet$Signature = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Signature();
        if (realmGet$Signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignatureColKey, objKey, realmGet$Signature, false);
        }

        // The source's options are appended one by one to the new row's list; items already in
        // cache link to their existing row, and others are inserted first.
        RealmList<RealmEReportOptions> optionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$options();
        if (optionsList != null) {
            // OsList over the new row's options column; the row is new, so appends start from an
            // empty list.
            OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsColKey);
            for (RealmEReportOptions optionsItem : optionsList) {
                Long cacheItemIndexoptions = cache.get(optionsItem);
                if (cacheItemIndexoptions == null) {
                    // The recursive insert returns the key of the stored option and records it in
                    // cache for later links.
                    cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insert(realm, optionsItem, cache);
                }
                optionsOsList.addRow(cacheItemIndexoptions);
            }
        }

        // actions are handled like options, with keys taken from cache or from the
        // ModelCreateAction proxy's insert.
        RealmList<ModelCreateAction> actionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$actions();
        if (actionsList != null) {
            OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsColKey);
            for (ModelCreateAction actionsItem : actionsList) {
                Long cacheItemIndexactions = cache.get(actionsItem);
                if (cacheItemIndexactions == null) {
                    cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insert(realm, actionsItem, cache);
                }
                actionsOsList.addRow(cacheItemIndexactions);
            }
        }

        // Strings declared after the lists in the schema are written after the lists here as well;
        // each write names its column key, so the order has no effect on the result.
        String realmGet$entryAnswer = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$entryAnswer();
        if (realmGet$entryAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryAnswerColKey, objKey, realmGet$entryAnswer, false);
        }
        String realmGet$comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        }
        String realmGet$mediaFeedComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedComment();
        if (realmGet$mediaFeedComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, realmGet$mediaFeedComment, false);
        }
        String realmGet$mediaFeedURL = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedURL();
        if (realmGet$mediaFeedURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, realmGet$mediaFeedURL, false);
        }
        // Booleans are written every time because a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildQuestionColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$isChildQuestion(), false);

        // Image links are appended in the source's order, so the stored list keeps the same
        // sequence.
        RealmList<RealmImageData> imageLocalPathList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$imageLocalPath();
        if (imageLocalPathList != null) {
            OsList imageLocalPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageLocalPathColKey);
            for (RealmImageData imageLocalPathItem : imageLocalPathList) {
                Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                if (cacheItemIndeximageLocalPath == null) {
                    cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, imageLocalPathItem, cache);
                }
                imageLocalPathOsList.addRow(cacheItemIndeximageLocalPath);
            }
        }

        // Only a non-null signatureData is linked; otherwise the new row's link stays empty.
        RealmImageData signatureDataObj = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$signatureData();
        if (signatureDataObj != null) {
            Long cachesignatureData = cache.get(signatureDataObj);
            if (cachesignatureData == null) {
                cachesignatureData = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, signatureDataObj, cache);
            }
            // The final false is the default-value flag, so this counts as an ordinary write.
            Table.nativeSetLink(tableNativePtr, columnInfo.signatureDataColKey, objKey, cachesignatureData, false);
        }
        // visibility is written every time, like isChildQuestion, because a primitive has no null
        // state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibilityColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$visibility(), false);
        String realmGet$displayNumber = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$displayNumber();
        if (realmGet$displayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNumberColKey, objKey, realmGet$displayNumber, false);
        }
        String realmGet$eFolderUserTRID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$eFolderUserTRID();
        if (realmGet$eFolderUserTRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, realmGet$eFolderUserTRID, false);
        }
        // The returned key is also in cache, so callers can find it either way.
        return objKey;
    }

    /**
     * Bulk form of insert for objects of this class. Each element is skipped if it is already in
     * cache, recorded with its existing key if it is a proxy in this file, and otherwise written
     * to a new row exactly as the single-object insert does. Table, pointer and column info are
     * fetched once for the whole batch. Nothing is returned; callers read the new keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEReportQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportQuestionModelColumnInfo columnInfo = (RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // The interface casts below assume the iterator yields only objects of this model; any
            // other type fails there with ClassCastException.
            object = (RealmModel) objects.next();
            // A duplicate element in the batch, or one already inserted through a link, is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links in the batch point at the stored
                    // row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each element gets the same treatment as in the single-object insert, on a
            // new row.
            long objKey = OsObject.createRow(table);
            // Caching before the links are followed keeps cycles within the batch from inserting
            // this object twice.
            cache.put(object, objKey);
            String realmGet$QuestioneerID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestioneerID();
            if (realmGet$QuestioneerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, realmGet$QuestioneerID, false);
            }
            String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemNo();
            if (realmGet$QuestItemNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
            }
            String realmGet$QuestItemMode = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemMode();
            if (realmGet$QuestItemMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, realmGet$QuestItemMode, false);
            }
            String realmGet$QuestItemType = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType();
            if (realmGet$QuestItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, realmGet$QuestItemType, false);
            }
            String realmGet$QuestItemPosIdent = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemPosIdent();
            if (realmGet$QuestItemPosIdent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, realmGet$QuestItemPosIdent, false);
            }
            String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemText();
            if (realmGet$QuestItemText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
            }
            String realmGet$QuestItemTagNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemTagNo();
            if (realmGet$QuestItemTagNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, realmGet$QuestItemTagNo, false);
            }
            String realmGet$QuestPhotoVideo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestPhotoVideo();
            if (realmGet$QuestPhotoVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, realmGet$QuestPhotoVideo, false);
            }
            String realmGet$QuestComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestComment();
            if (realmGet$QuestComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestCommentColKey, objKey, realmGet$QuestComment, false);
            }
            String realmGet$ActionRequired = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ActionRequired();
            if (realmGet$ActionRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, realmGet$ActionRequired, false);
            }
            String realmGet$Scoring = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Scoring();
            if (realmGet$Scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ScoringColKey, objKey, realmGet$Scoring, false);
            }
            String realmGet$BranchItemFlag = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchItemFlag();
            if (realmGet$BranchItemFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, realmGet$BranchItemFlag, false);
            }
            String realmGet$ParentItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ParentItemNo();
            if (realmGet$ParentItemNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, realmGet$ParentItemNo, false);
            }
            String realmGet$BranchOrder = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchOrder();
            if (realmGet$BranchOrder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BranchOrderColKey, objKey, realmGet$BranchOrder, false);
            }
            String realmGet$QuestMandatory = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestMandatory();
            if (realmGet$QuestMandatory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, realmGet$QuestMandatory, false);
            }
            String realmGet$QuestItemType1 = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType1();
            if (realmGet$QuestItemType1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, realmGet$QuestItemType1, false);
            }
            String realmGet$QuestItemType_Base = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Base();
            if (realmGet$QuestItemType_Base != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, realmGet$QuestItemType_Base, false);
            }
            String realmGet$QuestItemType_Order = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Order();
            if (realmGet$QuestItemType_Order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, realmGet$QuestItemType_Order, false);
            }
            String realmGet$QuestItemType_Level = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Level();
            if (realmGet$QuestItemType_Level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, realmGet$QuestItemType_Level, false);
            }
            String realmGet$QuestItemType_Desc = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Desc();
            if (realmGet$QuestItemType_Desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, realmGet$QuestItemType_Desc, false);
            }
            String realmGet$Signature = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Signature();
            if (realmGet$Signature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SignatureColKey, objKey, realmGet$Signature, false);
            }

            // Options are appended to the new row's empty list; any not yet in cache are inserted
            // recursively with the same cache.
            RealmList<RealmEReportOptions> optionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$options();
            if (optionsList != null) {
                OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsColKey);
                for (RealmEReportOptions optionsItem : optionsList) {
                    Long cacheItemIndexoptions = cache.get(optionsItem);
                    if (cacheItemIndexoptions == null) {
                        cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insert(realm, optionsItem, cache);
                    }
                    optionsOsList.addRow(cacheItemIndexoptions);
                }
            }

            // actions follow the same append-only logic, through the ModelCreateAction proxy's
            // insert.
            RealmList<ModelCreateAction> actionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$actions();
            if (actionsList != null) {
                OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsColKey);
                for (ModelCreateAction actionsItem : actionsList) {
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insert(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cacheItemIndexactions);
                }
            }

            String realmGet$entryAnswer = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$entryAnswer();
            if (realmGet$entryAnswer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryAnswerColKey, objKey, realmGet$entryAnswer, false);
            }
            String realmGet$comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            }
            String realmGet$mediaFeedComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedComment();
            if (realmGet$mediaFeedComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, realmGet$mediaFeedComment, false);
            }
            String realmGet$mediaFeedURL = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedURL();
            if (realmGet$mediaFeedURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, realmGet$mediaFeedURL, false);
            }
            // The boolean is written unconditionally for every element, with no null check.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildQuestionColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$isChildQuestion(), false);

            // Image links are appended in source order; cached images are reused rather than
            // inserted twice.
            RealmList<RealmImageData> imageLocalPathList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$imageLocalPath();
            if (imageLocalPathList != null) {
                OsList imageLocalPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageLocalPathColKey);
                for (RealmImageData imageLocalPathItem : imageLocalPathList) {
                    Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                    if (cacheItemIndeximageLocalPath == null) {
                        cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, imageLocalPathItem, cache);
                    }
                    imageLocalPathOsList.addRow(cacheItemIndeximageLocalPath);
                }
            }

            // A missing signatureData leaves the new row's link empty; no explicit clear is needed
            // on a new row.
            RealmImageData signatureDataObj = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$signatureData();
            if (signatureDataObj != null) {
                Long cachesignatureData = cache.get(signatureDataObj);
                if (cachesignatureData == null) {
                    cachesignatureData = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, signatureDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.signatureDataColKey, objKey, cachesignatureData, false);
            }
            // visibility is written on every element like the other required boolean.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visibilityColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$visibility(), false);
            String realmGet$displayNumber = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$displayNumber();
            if (realmGet$displayNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNumberColKey, objKey, realmGet$displayNumber, false);
            }
            String realmGet$eFolderUserTRID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$eFolderUserTRID();
            if (realmGet$eFolderUserTRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, realmGet$eFolderUserTRID, false);
            }
        }
    }

    /**
     * Same flow as insert, but every column is written, nulls included, and the signatureData link
     * is cleared when absent. The model has no primary key, so there is nothing to match: a new
     * row is created every time the object is not already a proxy in this file, and linked objects
     * go through the insertOrUpdate of their own classes.
     */
    public static long insertOrUpdate(Realm realm, RealmEReportQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy in this same file gives back its key, and none of its values are written
            // again.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEReportQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportQuestionModelColumnInfo columnInfo = (RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class);
        // A new row is created here, just as in insert, because no key column exists to find an
        // earlier row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // QuestioneerID is written first, in the same order as the columns are declared.
        String realmGet$QuestioneerID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestioneerID();
        if (realmGet$QuestioneerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, realmGet$QuestioneerID, false);
        } else {
            // Here a null is written explicitly instead of being skipped, so the column holds null
            // whatever its default was.
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, false);
        }
        String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemNo();
        if (realmGet$QuestItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, false);
        }
        String realmGet$QuestItemMode = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemMode();
        if (realmGet$QuestItemMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, realmGet$QuestItemMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, false);
        }
        String realmGet$QuestItemType = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType();
        if (realmGet$QuestItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, realmGet$QuestItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, false);
        }
        String realmGet$QuestItemPosIdent = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemPosIdent();
        if (realmGet$QuestItemPosIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, realmGet$QuestItemPosIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, false);
        }
        String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemText();
        if (realmGet$QuestItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, false);
        }
        String realmGet$QuestItemTagNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemTagNo();
        if (realmGet$QuestItemTagNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, realmGet$QuestItemTagNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, false);
        }
        String realmGet$QuestPhotoVideo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestPhotoVideo();
        if (realmGet$QuestPhotoVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, realmGet$QuestPhotoVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, false);
        }
        String realmGet$QuestComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestComment();
        if (realmGet$QuestComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestCommentColKey, objKey, realmGet$QuestComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestCommentColKey, objKey, false);
        }
        String realmGet$ActionRequired = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ActionRequired();
        if (realmGet$ActionRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, realmGet$ActionRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, false);
        }
        String realmGet$Scoring = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Scoring();
        if (realmGet$Scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ScoringColKey, objKey, realmGet$Scoring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ScoringColKey, objKey, false);
        }
        String realmGet$BranchItemFlag = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchItemFlag();
        if (realmGet$BranchItemFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, realmGet$BranchItemFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, false);
        }
        String realmGet$ParentItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ParentItemNo();
        if (realmGet$ParentItemNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, realmGet$ParentItemNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, false);
        }
        String realmGet$BranchOrder = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchOrder();
        if (realmGet$BranchOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchOrderColKey, objKey, realmGet$BranchOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BranchOrderColKey, objKey, false);
        }
        String realmGet$QuestMandatory = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestMandatory();
        if (realmGet$QuestMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, realmGet$QuestMandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, false);
        }
        String realmGet$QuestItemType1 = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType1();
        if (realmGet$QuestItemType1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, realmGet$QuestItemType1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, false);
        }
        String realmGet$QuestItemType_Base = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Base();
        if (realmGet$QuestItemType_Base != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, realmGet$QuestItemType_Base, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, false);
        }
        String realmGet$QuestItemType_Order = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Order();
        if (realmGet$QuestItemType_Order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, realmGet$QuestItemType_Order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, false);
        }
        String realmGet$QuestItemType_Level = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Level();
        if (realmGet$QuestItemType_Level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, realmGet$QuestItemType_Level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, false);
        }
        String realmGet$QuestItemType_Desc = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Desc();
        if (realmGet$QuestItemType_Desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, realmGet$QuestItemType_Desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, false);
        }
        String realmGet$Signature = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Signature();
        if (realmGet$Signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignatureColKey, objKey, realmGet$Signature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SignatureColKey, objKey, false);
        }

        // Because objKey is a freshly created row, this list starts empty: the element-wise branch
        // below runs only when the source list is also empty, and every other case clears, which
        // changes nothing here, and appends.
        OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsColKey);
        RealmList<RealmEReportOptions> optionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$options();
        // Example: a source with 2 options against the new empty list differs in size, so
        // removeAll runs and both keys are appended; a source with 0 options matches size 0 and
        // the loop sets nothing.
        if (optionsList != null && optionsList.size() == optionsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = optionsList.size();
            for (int i = 0; i < objects; i++) {
                RealmEReportOptions optionsItem = optionsList.get(i);
                Long cacheItemIndexoptions = cache.get(optionsItem);
                if (cacheItemIndexoptions == null) {
                    // Linked options go through insertOrUpdate of their own proxy, so they too
                    // have every column written, nulls included.
                    cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                }
                optionsOsList.setRow(i, cacheItemIndexoptions);
            }
        } else {
            // removeAll also covers a null source list, which leaves the stored list empty.
            optionsOsList.removeAll();
            if (optionsList != null) {
                for (RealmEReportOptions optionsItem : optionsList) {
                    Long cacheItemIndexoptions = cache.get(optionsItem);
                    if (cacheItemIndexoptions == null) {
                        cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.addRow(cacheItemIndexoptions);
                }
            }
        }

        // The actions list uses the same size test; on this fresh row it ends with exactly the
        // source's elements.
        OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsColKey);
        RealmList<ModelCreateAction> actionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$actions();
        if (actionsList != null && actionsList.size() == actionsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = actionsList.size();
            for (int i = 0; i < objects; i++) {
                ModelCreateAction actionsItem = actionsList.get(i);
                Long cacheItemIndexactions = cache.get(actionsItem);
                if (cacheItemIndexactions == null) {
                    // Missing actions are added through the ModelCreateAction proxy, which records
                    // their keys in cache.
                    cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                }
                actionsOsList.setRow(i, cacheItemIndexactions);
            }
        } else {
            actionsOsList.removeAll();
            if (actionsList != null) {
                for (ModelCreateAction actionsItem : actionsList) {
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cacheItemIndexactions);
                }
            }
        }

        // The strings after the lists are written with explicit nulls as well.
        String realmGet$entryAnswer = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$entryAnswer();
        if (realmGet$entryAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryAnswerColKey, objKey, realmGet$entryAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entryAnswerColKey, objKey, false);
        }
        String realmGet$comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }
        String realmGet$mediaFeedComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedComment();
        if (realmGet$mediaFeedComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, realmGet$mediaFeedComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, false);
        }
        String realmGet$mediaFeedURL = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedURL();
        if (realmGet$mediaFeedURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, realmGet$mediaFeedURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, false);
        }
        // The boolean is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildQuestionColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$isChildQuestion(), false);

        // Image links follow the same pattern: setRow by index for equal sizes, otherwise clear
        // and append.
        OsList imageLocalPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageLocalPathColKey);
        RealmList<RealmImageData> imageLocalPathList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$imageLocalPath();
        if (imageLocalPathList != null && imageLocalPathList.size() == imageLocalPathOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = imageLocalPathList.size();
            for (int i = 0; i < objects; i++) {
                RealmImageData imageLocalPathItem = imageLocalPathList.get(i);
                Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                if (cacheItemIndeximageLocalPath == null) {
                    cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, imageLocalPathItem, cache);
                }
                imageLocalPathOsList.setRow(i, cacheItemIndeximageLocalPath);
            }
        } else {
            imageLocalPathOsList.removeAll();
            if (imageLocalPathList != null) {
                for (RealmImageData imageLocalPathItem : imageLocalPathList) {
                    Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                    if (cacheItemIndeximageLocalPath == null) {
                        cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, imageLocalPathItem, cache);
                    }
                    imageLocalPathOsList.addRow(cacheItemIndeximageLocalPath);
                }
            }
        }

        // The image link is set when present and cleared when absent, so no previous target can
        // remain.
        RealmImageData signatureDataObj = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$signatureData();
        if (signatureDataObj != null) {
            Long cachesignatureData = cache.get(signatureDataObj);
            if (cachesignatureData == null) {
                cachesignatureData = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, signatureDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.signatureDataColKey, objKey, cachesignatureData, false);
        } else {
            // A null source link is cleared explicitly rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.signatureDataColKey, objKey);
        }
        // visibility is written the same way in every insert path, since a primitive cannot be
        // skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibilityColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$visibility(), false);
        String realmGet$displayNumber = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$displayNumber();
        if (realmGet$displayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNumberColKey, objKey, realmGet$displayNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNumberColKey, objKey, false);
        }
        String realmGet$eFolderUserTRID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$eFolderUserTRID();
        if (realmGet$eFolderUserTRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, realmGet$eFolderUserTRID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, false);
        }
        // The key of the new row is returned; it is also stored in cache under the source object.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: elements already in cache are skipped, proxies of this file
     * only have their key recorded, and every other element gets a new row with every column
     * written, nulls and cleared links included. The table and column info are looked up once for
     * the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEReportQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportQuestionModelColumnInfo columnInfo = (RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An element already handled, either earlier in the batch or through a link, is not
            // written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects fall through to a new row even when they come from this same file.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The stored row's key is recorded so that later links in the batch can point
                    // at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining element gets its own new row, as in the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Every string is written below whether or not it is null, unlike the batch insert
            // above.
            String realmGet$QuestioneerID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestioneerID();
            if (realmGet$QuestioneerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, realmGet$QuestioneerID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestioneerIDColKey, objKey, false);
            }
            String realmGet$QuestItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemNo();
            if (realmGet$QuestItemNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, realmGet$QuestItemNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemNoColKey, objKey, false);
            }
            String realmGet$QuestItemMode = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemMode();
            if (realmGet$QuestItemMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, realmGet$QuestItemMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemModeColKey, objKey, false);
            }
            String realmGet$QuestItemType = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType();
            if (realmGet$QuestItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, realmGet$QuestItemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTypeColKey, objKey, false);
            }
            String realmGet$QuestItemPosIdent = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemPosIdent();
            if (realmGet$QuestItemPosIdent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, realmGet$QuestItemPosIdent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemPosIdentColKey, objKey, false);
            }
            String realmGet$QuestItemText = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemText();
            if (realmGet$QuestItemText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, realmGet$QuestItemText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTextColKey, objKey, false);
            }
            String realmGet$QuestItemTagNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemTagNo();
            if (realmGet$QuestItemTagNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, realmGet$QuestItemTagNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemTagNoColKey, objKey, false);
            }
            String realmGet$QuestPhotoVideo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestPhotoVideo();
            if (realmGet$QuestPhotoVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, realmGet$QuestPhotoVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestPhotoVideoColKey, objKey, false);
            }
            String realmGet$QuestComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestComment();
            if (realmGet$QuestComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestCommentColKey, objKey, realmGet$QuestComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestCommentColKey, objKey, false);
            }
            String realmGet$ActionRequired = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ActionRequired();
            if (realmGet$ActionRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, realmGet$ActionRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredColKey, objKey, false);
            }
            String realmGet$Scoring = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Scoring();
            if (realmGet$Scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ScoringColKey, objKey, realmGet$Scoring, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ScoringColKey, objKey, false);
            }
            String realmGet$BranchItemFlag = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchItemFlag();
            if (realmGet$BranchItemFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, realmGet$BranchItemFlag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BranchItemFlagColKey, objKey, false);
            }
            String realmGet$ParentItemNo = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$ParentItemNo();
            if (realmGet$ParentItemNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, realmGet$ParentItemNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ParentItemNoColKey, objKey, false);
            }
            String realmGet$BranchOrder = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$BranchOrder();
            if (realmGet$BranchOrder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BranchOrderColKey, objKey, realmGet$BranchOrder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BranchOrderColKey, objKey, false);
            }
            String realmGet$QuestMandatory = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestMandatory();
            if (realmGet$QuestMandatory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, realmGet$QuestMandatory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestMandatoryColKey, objKey, false);
            }
            String realmGet$QuestItemType1 = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType1();
            if (realmGet$QuestItemType1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, realmGet$QuestItemType1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType1ColKey, objKey, false);
            }
            String realmGet$QuestItemType_Base = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Base();
            if (realmGet$QuestItemType_Base != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, realmGet$QuestItemType_Base, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_BaseColKey, objKey, false);
            }
            String realmGet$QuestItemType_Order = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Order();
            if (realmGet$QuestItemType_Order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, realmGet$QuestItemType_Order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_OrderColKey, objKey, false);
            }
            String realmGet$QuestItemType_Level = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Level();
            if (realmGet$QuestItemType_Level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, realmGet$QuestItemType_Level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_LevelColKey, objKey, false);
            }
            String realmGet$QuestItemType_Desc = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$QuestItemType_Desc();
            if (realmGet$QuestItemType_Desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, realmGet$QuestItemType_Desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestItemType_DescColKey, objKey, false);
            }
            String realmGet$Signature = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$Signature();
            if (realmGet$Signature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SignatureColKey, objKey, realmGet$Signature, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SignatureColKey, objKey, false);
            }

            // The new row's list is empty, so only an empty source list takes the element-wise
            // branch.
            OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsColKey);
            RealmList<RealmEReportOptions> optionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$options();
            // objectsCount is used instead of objects because objects is already the iterator
            // parameter of this method.
            if (optionsList != null && optionsList.size() == optionsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = optionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmEReportOptions optionsItem = optionsList.get(i);
                    Long cacheItemIndexoptions = cache.get(optionsItem);
                    if (cacheItemIndexoptions == null) {
                        cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.setRow(i, cacheItemIndexoptions);
                }
            } else {
                // For a non-empty or null source the list is cleared first, and then refilled when
                // the source is not null.
                optionsOsList.removeAll();
                if (optionsList != null) {
                    for (RealmEReportOptions optionsItem : optionsList) {
                        Long cacheItemIndexoptions = cache.get(optionsItem);
                        if (cacheItemIndexoptions == null) {
                            cacheItemIndexoptions = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                        }
                        optionsOsList.addRow(cacheItemIndexoptions);
                    }
                }
            }

            // actions are stored the same way; cached action keys are reused before any recursive
            // insertOrUpdate.
            OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsColKey);
            RealmList<ModelCreateAction> actionsList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$actions();
            if (actionsList != null && actionsList.size() == actionsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = actionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ModelCreateAction actionsItem = actionsList.get(i);
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.setRow(i, cacheItemIndexactions);
                }
            } else {
                actionsOsList.removeAll();
                if (actionsList != null) {
                    for (ModelCreateAction actionsItem : actionsList) {
                        Long cacheItemIndexactions = cache.get(actionsItem);
                        if (cacheItemIndexactions == null) {
                            cacheItemIndexactions = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                        }
                        actionsOsList.addRow(cacheItemIndexactions);
                    }
                }
            }

            // Strings declared after the lists also get explicit nulls when absent.
            String realmGet$entryAnswer = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$entryAnswer();
            if (realmGet$entryAnswer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryAnswerColKey, objKey, realmGet$entryAnswer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entryAnswerColKey, objKey, false);
            }
            String realmGet$comment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
            }
            String realmGet$mediaFeedComment = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedComment();
            if (realmGet$mediaFeedComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, realmGet$mediaFeedComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaFeedCommentColKey, objKey, false);
            }
            String realmGet$mediaFeedURL = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$mediaFeedURL();
            if (realmGet$mediaFeedURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, realmGet$mediaFeedURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaFeedURLColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildQuestionColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$isChildQuestion(), false);

            // imageLocalPath links are filled with the same size test and the same
            // clear-and-append logic.
            OsList imageLocalPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageLocalPathColKey);
            RealmList<RealmImageData> imageLocalPathList = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$imageLocalPath();
            if (imageLocalPathList != null && imageLocalPathList.size() == imageLocalPathOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = imageLocalPathList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmImageData imageLocalPathItem = imageLocalPathList.get(i);
                    Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                    if (cacheItemIndeximageLocalPath == null) {
                        cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, imageLocalPathItem, cache);
                    }
                    imageLocalPathOsList.setRow(i, cacheItemIndeximageLocalPath);
                }
            } else {
                imageLocalPathOsList.removeAll();
                if (imageLocalPathList != null) {
                    for (RealmImageData imageLocalPathItem : imageLocalPathList) {
                        Long cacheItemIndeximageLocalPath = cache.get(imageLocalPathItem);
                        if (cacheItemIndeximageLocalPath == null) {
                            cacheItemIndeximageLocalPath = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, imageLocalPathItem, cache);
                        }
                        imageLocalPathOsList.addRow(cacheItemIndeximageLocalPath);
                    }
                }
            }

            // The image link is set when present and explicitly cleared when absent.
            RealmImageData signatureDataObj = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$signatureData();
            if (signatureDataObj != null) {
                Long cachesignatureData = cache.get(signatureDataObj);
                if (cachesignatureData == null) {
                    cachesignatureData = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, signatureDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.signatureDataColKey, objKey, cachesignatureData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.signatureDataColKey, objKey);
            }
            // visibility is written for every element, like isChildQuestion.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visibilityColKey, objKey, ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$visibility(), false);
            String realmGet$displayNumber = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$displayNumber();
            if (realmGet$displayNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNumberColKey, objKey, realmGet$displayNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNumberColKey, objKey, false);
            }
            String realmGet$eFolderUserTRID = ((uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) object).realmGet$eFolderUserTRID();
            if (realmGet$eFolderUserTRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, realmGet$eFolderUserTRID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eFolderUserTRIDColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged RealmEReportQuestionModel from a stored one, following links down
     * to maxDepth, and returns null past maxDepth or for null input. cache maps each stored object
     * to its copy and to the shallowest depth at which it was filled, so shared or cyclic links
     * reuse one copy, and an object met again nearer the root is filled again to reach deeper.
     */
    public static RealmEReportQuestionModel createDetachedCopy(RealmEReportQuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depths count from the root call: an object reached at depth 3 when maxDepth is 2 is
        // returned as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEReportQuestionModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEReportQuestionModel) cachedObject.object;
            }
            unmanagedObject = (RealmEReportQuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new instance goes into cache before any field is set, so a link cycle back here
            // returns this instance instead of recursing.
            unmanagedObject = new RealmEReportQuestionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmEReportQuestionModel) unmanagedObject));
        }
        // Both casts go to the proxy interface: the source reads from its row, while the unmanaged
        // copy uses the model's own accessors.
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of QuestioneerID
        unmanagedCopy.realmSet$QuestioneerID(realmSource.realmGet$QuestioneerID());

        // Deep copy of QuestItemNo
        unmanagedCopy.realmSet$QuestItemNo(realmSource.realmGet$QuestItemNo());

        // Deep copy of QuestItemMode
        unmanagedCopy.realmSet$QuestItemMode(realmSource.realmGet$QuestItemMode());

        // Deep copy of QuestItemType
        unmanagedCopy.realmSet$QuestItemType(realmSource.realmGet$QuestItemType());

        // Deep copy of QuestItemPosIdent
        unmanagedCopy.realmSet$QuestItemPosIdent(realmSource.realmGet$QuestItemPosIdent());

        // Deep copy of QuestItemText
        unmanagedCopy.realmSet$QuestItemText(realmSource.realmGet$QuestItemText());

        // Deep copy of QuestItemTagNo
        unmanagedCopy.realmSet$QuestItemTagNo(realmSource.realmGet$QuestItemTagNo());

        // Deep copy of QuestPhotoVideo
        unmanagedCopy.realmSet$QuestPhotoVideo(realmSource.realmGet$QuestPhotoVideo());

        // Deep copy of QuestComment
        unmanagedCopy.realmSet$QuestComment(realmSource.realmGet$QuestComment());

        // Deep copy of ActionRequired
        unmanagedCopy.realmSet$ActionRequired(realmSource.realmGet$ActionRequired());

        // Deep copy of Scoring
        unmanagedCopy.realmSet$Scoring(realmSource.realmGet$Scoring());

        // Deep copy of BranchItemFlag
        unmanagedCopy.realmSet$BranchItemFlag(realmSource.realmGet$BranchItemFlag());

        // Deep copy of ParentItemNo
        unmanagedCopy.realmSet$ParentItemNo(realmSource.realmGet$ParentItemNo());

        // Deep copy of BranchOrder
        unmanagedCopy.realmSet$BranchOrder(realmSource.realmGet$BranchOrder());

        // Deep copy of QuestMandatory
        unmanagedCopy.realmSet$QuestMandatory(realmSource.realmGet$QuestMandatory());

        // Deep copy of QuestItemType1
        unmanagedCopy.realmSet$QuestItemType1(realmSource.realmGet$QuestItemType1());

        // Deep copy of QuestItemType_Base
        unmanagedCopy.realmSet$QuestItemType_Base(realmSource.realmGet$QuestItemType_Base());

        // Deep copy of QuestItemType_Order
        unmanagedCopy.realmSet$QuestItemType_Order(realmSource.realmGet$QuestItemType_Order());

        // Deep copy of QuestItemType_Level
        unmanagedCopy.realmSet$QuestItemType_Level(realmSource.realmGet$QuestItemType_Level());

        // Deep copy of QuestItemType_Desc
        unmanagedCopy.realmSet$QuestItemType_Desc(realmSource.realmGet$QuestItemType_Desc());

        // Deep copy of Signature
        unmanagedCopy.realmSet$Signature(realmSource.realmGet$Signature());

        // Deep copy of options
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, and links below
            // this depth are not followed.
            unmanagedCopy.realmSet$options(null);
        } else {
            RealmList<RealmEReportOptions> manageduptionsList = realmSource.realmGet$options();
            RealmList<RealmEReportOptions> unmanageduptionsList = new RealmList<RealmEReportOptions>();
            unmanagedCopy.realmSet$options(unmanageduptionsList);
            // Children are copied one level deeper; with maxDepth 1 and this object at depth 0,
            // each option is copied at depth 1, where its own lists become null.
            int nextDepth = currentDepth + 1;
            int size = manageduptionsList.size();
            for (int i = 0; i < size; i++) {
                // Children share the same cache, so an option linked from several questions is
                // copied only once.
                RealmEReportOptions item = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.createDetachedCopy(manageduptionsList.get(i), nextDepth, maxDepth, cache);
                unmanageduptionsList.add(item);
            }
        }

        // Deep copy of actions
        if (currentDepth == maxDepth) {
            // actions follow the same depth rule: null at maxDepth, otherwise a new unmanaged list
            // with each action copied one level deeper.
            unmanagedCopy.realmSet$actions(null);
        } else {
            RealmList<ModelCreateAction> managedactionsList = realmSource.realmGet$actions();
            RealmList<ModelCreateAction> unmanagedactionsList = new RealmList<ModelCreateAction>();
            unmanagedCopy.realmSet$actions(unmanagedactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedactionsList.size();
            for (int i = 0; i < size; i++) {
                // Each action is detached through its own proxy class, using the same cache and
                // maxDepth.
                ModelCreateAction item = uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.createDetachedCopy(managedactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionsList.add(item);
            }
        }

        // Deep copy of entryAnswer
        unmanagedCopy.realmSet$entryAnswer(realmSource.realmGet$entryAnswer());

        // Deep copy of comment
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());

        // Deep copy of mediaFeedComment
        unmanagedCopy.realmSet$mediaFeedComment(realmSource.realmGet$mediaFeedComment());

        // Deep copy of mediaFeedURL
        unmanagedCopy.realmSet$mediaFeedURL(realmSource.realmGet$mediaFeedURL());

        // Deep copy of isChildQuestion
        unmanagedCopy.realmSet$isChildQuestion(realmSource.realmGet$isChildQuestion());

        // Deep copy of imageLocalPath
        if (currentDepth == maxDepth) {
            // imageLocalPath is null at maxDepth and otherwise filled with detached copies made
            // one level deeper.
            unmanagedCopy.realmSet$imageLocalPath(null);
        } else {
            RealmList<RealmImageData> manageduptionsList = realmSource.realmGet$imageLocalPath();
            RealmList<RealmImageData> unmanageduptionsList = new RealmList<RealmImageData>();
            unmanagedCopy.realmSet$imageLocalPath(unmanageduptionsList);
            int nextDepth = currentDepth + 1;
            int size = manageduptionsList.size();
            for (int i = 0; i < size; i++) {
                // Images reached through both imageLocalPath and signatureData share one cache
                // entry, so one copy serves both.
                RealmImageData item = uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.createDetachedCopy(manageduptionsList.get(i), nextDepth, maxDepth, cache);
                unmanageduptionsList.add(item);
            }
        }

        // Deep copy of signatureData
        unmanagedCopy.realmSet$signatureData(uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.createDetachedCopy(realmSource.realmGet$signatureData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visibility
        unmanagedCopy.realmSet$visibility(realmSource.realmGet$visibility());

        // Deep copy of displayNumber
        unmanagedCopy.realmSet$displayNumber(realmSource.realmGet$displayNumber());

        // Deep copy of eFolderUserTRID
        unmanagedCopy.realmSet$eFolderUserTRID(realmSource.realmGet$eFolderUserTRID());

        // Whether new or taken from cache, the returned object has had its fields filled from the
        // source at this depth.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of all 33 fields: strings appear as they are or as "null",
     * booleans as true or false, lists only as their size and signatureData only as its type name
     * or "null". An object whose Realm is closed or whose row was deleted gives "Invalid object"
     * before any getter could throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEReportQuestionModel = proxy[");
        stringBuilder.append("{QuestioneerID:");
        // Each non-null getter runs twice, once for the test and once for the value; both are
        // reads from the row.
        stringBuilder.append(realmGet$QuestioneerID() != null ? realmGet$QuestioneerID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemNo:");
        stringBuilder.append(realmGet$QuestItemNo() != null ? realmGet$QuestItemNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemMode:");
        stringBuilder.append(realmGet$QuestItemMode() != null ? realmGet$QuestItemMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType:");
        stringBuilder.append(realmGet$QuestItemType() != null ? realmGet$QuestItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemPosIdent:");
        stringBuilder.append(realmGet$QuestItemPosIdent() != null ? realmGet$QuestItemPosIdent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemText:");
        stringBuilder.append(realmGet$QuestItemText() != null ? realmGet$QuestItemText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemTagNo:");
        stringBuilder.append(realmGet$QuestItemTagNo() != null ? realmGet$QuestItemTagNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestPhotoVideo:");
        stringBuilder.append(realmGet$QuestPhotoVideo() != null ? realmGet$QuestPhotoVideo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestComment:");
        stringBuilder.append(realmGet$QuestComment() != null ? realmGet$QuestComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionRequired:");
        stringBuilder.append(realmGet$ActionRequired() != null ? realmGet$ActionRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Scoring:");
        stringBuilder.append(realmGet$Scoring() != null ? realmGet$Scoring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BranchItemFlag:");
        stringBuilder.append(realmGet$BranchItemFlag() != null ? realmGet$BranchItemFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ParentItemNo:");
        stringBuilder.append(realmGet$ParentItemNo() != null ? realmGet$ParentItemNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BranchOrder:");
        stringBuilder.append(realmGet$BranchOrder() != null ? realmGet$BranchOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestMandatory:");
        stringBuilder.append(realmGet$QuestMandatory() != null ? realmGet$QuestMandatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType1:");
        stringBuilder.append(realmGet$QuestItemType1() != null ? realmGet$QuestItemType1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType_Base:");
        stringBuilder.append(realmGet$QuestItemType_Base() != null ? realmGet$QuestItemType_Base() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType_Order:");
        stringBuilder.append(realmGet$QuestItemType_Order() != null ? realmGet$QuestItemType_Order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType_Level:");
        stringBuilder.append(realmGet$QuestItemType_Level() != null ? realmGet$QuestItemType_Level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestItemType_Desc:");
        stringBuilder.append(realmGet$QuestItemType_Desc() != null ? realmGet$QuestItemType_Desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Signature:");
        stringBuilder.append(realmGet$Signature() != null ? realmGet$Signature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // A list shows only its count, for example RealmList<RealmEReportOptions>[3], never its
        // elements.
        stringBuilder.append("RealmList<RealmEReportOptions>[").append(realmGet$options().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actions:");
        stringBuilder.append("RealmList<ModelCreateAction>[").append(realmGet$actions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryAnswer:");
        stringBuilder.append(realmGet$entryAnswer() != null ? realmGet$entryAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaFeedComment:");
        stringBuilder.append(realmGet$mediaFeedComment() != null ? realmGet$mediaFeedComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaFeedURL:");
        stringBuilder.append(realmGet$mediaFeedURL() != null ? realmGet$mediaFeedURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChildQuestion:");
        // The boolean is appended directly, since it has no null case.
        stringBuilder.append(realmGet$isChildQuestion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLocalPath:");
        stringBuilder.append("RealmList<RealmImageData>[").append(realmGet$imageLocalPath().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureData:");
        // The linked image prints only as its type name, so its contents never appear in this
        // output.
        stringBuilder.append(realmGet$signatureData() != null ? "RealmImageData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibility:");
        stringBuilder.append(realmGet$visibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayNumber:");
        stringBuilder.append(realmGet$displayNumber() != null ? realmGet$displayNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eFolderUserTRID:");
        stringBuilder.append(realmGet$eFolderUserTRID() != null ? realmGet$eFolderUserTRID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The output begins with "RealmEReportQuestionModel = proxy[" and ends with "]", with the
        // field entries separated by commas.
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers and other proxies access to this object's Realm and row, as the path
     * and key checks in insert and copyOrUpdate do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key with the usual 17 and 31
     * multipliers, so it agrees with equals: objects that are equal share all three inputs.
     * Version and frozen state are left out, which can only make unequal objects collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half: key 5 gives
        // 5, while key 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of this exact class and point at the same object key,
     * in the same table, in the same Realm file, with the same frozen state and the same version.
     * A frozen snapshot and a live object over one row are therefore not equal, and neither are
     * two objects read from instances at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes subclasses and plain unmanaged instances of the model.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy aRealmEReportQuestionModel = (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmEReportQuestionModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the paths in a null-safe way: two null paths count as equal, one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object never equals a live one, even over the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check tells apart snapshots of one file taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEReportQuestionModel.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table names as for the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table; it is the last and most specific
        // check.
        if (proxyState.getRow$realm().getObjectKey() != aRealmEReportQuestionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
