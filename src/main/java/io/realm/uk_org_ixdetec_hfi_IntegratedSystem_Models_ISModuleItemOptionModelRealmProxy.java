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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Managed form of ISModuleItemOptionModel; none of its accessors touch fields of the superclass,
 * because every realmGet$ and realmSet$ goes to the backing row held in proxyState. The static
 * members serve the realm when it copies, inserts or detaches objects of this type, and they also
 * call the matching static helpers of the proxies for ISMediaUploadModel, ISModuleItemModel and
 * TranslationModel when they reach linked objects.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy extends ISModuleItemOptionModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface {

    /**
     * Built once while the class initializes, by the static initializer that calls
     * createExpectedObjectSchemaInfo, so the schema description exists before any other static
     * member of this class can be used and is shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column key per persisted property, found by property name in the schema of
     * the open realm file. The keys are not positions in the Java class: a proxy reads and writes
     * every column through them, so they must come from the same file as the row the proxy wraps.
     */
    public static final class ISModuleItemOptionModelColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once in the constructor and can later be overwritten by copy; a key
         * stays valid only for the table it was read from, and every accessor below passes one of
         * these values to Row or Table calls.
         */
        public long ItemResolutionIDColKey;
        public long ResolutionTextColKey;
        public long OptionOrderColKey;
        public long ModuleItemIDColKey;
        public long WeightColKey;
        public long IsAnswerColKey;
        public long SelectionGroupNumberColKey;
        public long HasResolutionBranchColKey;
        public long ResolutionBranchLevelColKey;
        public long ChildResolutionBranchItemIDColKey;
        public long OptionDescriptionColKey;
        public long IsUserSelectedColKey;
        /**
         * The only boolean column; it is used with getBoolean and setBoolean, and the schema marks
         * it as required, so no null is ever written to it.
         */
        public long isMarkerOnCorrectPositionColKey;
        public long UserValueColKey;
        public long IsLastItemColKey;
        public long attachedBranchesColKey;
        public long viewedColKey;
        public long isActionMandatoryColKey;
        public long correctResolutionTextColKey;
        /**
         * These three keys, together with isModuleItemModelsForOptionsColKey, name list-of-links
         * columns; the accessors open them with getModelList and the insert helpers with new
         * OsList, never with the string calls used for the plain columns.
         */
        public long isMediaUploadModelColKey;
        public long isMediaUploadModelToBeDeletedColKey;
        public long isModuleItemModelsForOptionsColKey;
        public long pathColKey;
        public long userValueForOrganColKey;
        public long messageColKey;
        public long videostatusColKey;
        public long isMandatoryActionForRiskTypeColKey;
        public long hintColKey;
        public long CloudFrontSrcColKey;
        /**
         * Key of the single object-link column; it is read with isNullLink and getLink, and
         * written with setLink, nullifyLink or nativeSetLink.
         */
        public long translationModelColKey;
        public long videoIDColKey;

        /**
         * super(31) sizes the base ColumnInfo for 31 columns, which must equal the number of
         * addColumnDetails calls that follow and the property count given to the schema builder;
         * adding a property means changing all three together.
         */
        public ISModuleItemOptionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // Every column below is looked up in this one object schema; each addColumnDetails
            // call passes the same text as both the Java name and the stored name, because in this
            // schema the two are identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISModuleItemOptionModel");
            this.ItemResolutionIDColKey = addColumnDetails("ItemResolutionID", "ItemResolutionID", objectSchemaInfo);
            this.ResolutionTextColKey = addColumnDetails("ResolutionText", "ResolutionText", objectSchemaInfo);
            this.OptionOrderColKey = addColumnDetails("OptionOrder", "OptionOrder", objectSchemaInfo);
            this.ModuleItemIDColKey = addColumnDetails("ModuleItemID", "ModuleItemID", objectSchemaInfo);
            this.WeightColKey = addColumnDetails("Weight", "Weight", objectSchemaInfo);
            this.IsAnswerColKey = addColumnDetails("IsAnswer", "IsAnswer", objectSchemaInfo);
            this.SelectionGroupNumberColKey = addColumnDetails("SelectionGroupNumber", "SelectionGroupNumber", objectSchemaInfo);
            this.HasResolutionBranchColKey = addColumnDetails("HasResolutionBranch", "HasResolutionBranch", objectSchemaInfo);
            this.ResolutionBranchLevelColKey = addColumnDetails("ResolutionBranchLevel", "ResolutionBranchLevel", objectSchemaInfo);
            this.ChildResolutionBranchItemIDColKey = addColumnDetails("ChildResolutionBranchItemID", "ChildResolutionBranchItemID", objectSchemaInfo);
            this.OptionDescriptionColKey = addColumnDetails("OptionDescription", "OptionDescription", objectSchemaInfo);
            this.IsUserSelectedColKey = addColumnDetails("IsUserSelected", "IsUserSelected", objectSchemaInfo);
            this.isMarkerOnCorrectPositionColKey = addColumnDetails("isMarkerOnCorrectPosition", "isMarkerOnCorrectPosition", objectSchemaInfo);
            this.UserValueColKey = addColumnDetails("UserValue", "UserValue", objectSchemaInfo);
            this.IsLastItemColKey = addColumnDetails("IsLastItem", "IsLastItem", objectSchemaInfo);
            this.attachedBranchesColKey = addColumnDetails("attachedBranches", "attachedBranches", objectSchemaInfo);
            this.viewedColKey = addColumnDetails("viewed", "viewed", objectSchemaInfo);
            this.isActionMandatoryColKey = addColumnDetails("isActionMandatory", "isActionMandatory", objectSchemaInfo);
            this.correctResolutionTextColKey = addColumnDetails("correctResolutionText", "correctResolutionText", objectSchemaInfo);
            this.isMediaUploadModelColKey = addColumnDetails("isMediaUploadModel", "isMediaUploadModel", objectSchemaInfo);
            this.isMediaUploadModelToBeDeletedColKey = addColumnDetails("isMediaUploadModelToBeDeleted", "isMediaUploadModelToBeDeleted", objectSchemaInfo);
            this.isModuleItemModelsForOptionsColKey = addColumnDetails("isModuleItemModelsForOptions", "isModuleItemModelsForOptions", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.userValueForOrganColKey = addColumnDetails("userValueForOrgan", "userValueForOrgan", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.videostatusColKey = addColumnDetails("videostatus", "videostatus", objectSchemaInfo);
            this.isMandatoryActionForRiskTypeColKey = addColumnDetails("isMandatoryActionForRiskType", "isMandatoryActionForRiskType", objectSchemaInfo);
            this.hintColKey = addColumnDetails("hint", "hint", objectSchemaInfo);
            this.CloudFrontSrcColKey = addColumnDetails("CloudFrontSrc", "CloudFrontSrc", objectSchemaInfo);
            this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
            this.videoIDColKey = addColumnDetails("videoID", "videoID", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key from src, all 31 in the order of the
         * constructor, so an object that already holds dst picks up the new keys without being
         * rebuilt. Both arguments must really be this ColumnInfo type, otherwise the casts throw
         * ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ISModuleItemOptionModelColumnInfo src = (ISModuleItemOptionModelColumnInfo) rawSrc;
            final ISModuleItemOptionModelColumnInfo dst = (ISModuleItemOptionModelColumnInfo) rawDst;
            dst.ItemResolutionIDColKey = src.ItemResolutionIDColKey;
            dst.ResolutionTextColKey = src.ResolutionTextColKey;
            dst.OptionOrderColKey = src.OptionOrderColKey;
            dst.ModuleItemIDColKey = src.ModuleItemIDColKey;
            dst.WeightColKey = src.WeightColKey;
            dst.IsAnswerColKey = src.IsAnswerColKey;
            dst.SelectionGroupNumberColKey = src.SelectionGroupNumberColKey;
            dst.HasResolutionBranchColKey = src.HasResolutionBranchColKey;
            dst.ResolutionBranchLevelColKey = src.ResolutionBranchLevelColKey;
            dst.ChildResolutionBranchItemIDColKey = src.ChildResolutionBranchItemIDColKey;
            dst.OptionDescriptionColKey = src.OptionDescriptionColKey;
            dst.IsUserSelectedColKey = src.IsUserSelectedColKey;
            dst.isMarkerOnCorrectPositionColKey = src.isMarkerOnCorrectPositionColKey;
            dst.UserValueColKey = src.UserValueColKey;
            dst.IsLastItemColKey = src.IsLastItemColKey;
            dst.attachedBranchesColKey = src.attachedBranchesColKey;
            dst.viewedColKey = src.viewedColKey;
            dst.isActionMandatoryColKey = src.isActionMandatoryColKey;
            dst.correctResolutionTextColKey = src.correctResolutionTextColKey;
            dst.isMediaUploadModelColKey = src.isMediaUploadModelColKey;
            dst.isMediaUploadModelToBeDeletedColKey = src.isMediaUploadModelToBeDeletedColKey;
            dst.isModuleItemModelsForOptionsColKey = src.isModuleItemModelsForOptionsColKey;
            dst.pathColKey = src.pathColKey;
            dst.userValueForOrganColKey = src.userValueForOrganColKey;
            dst.messageColKey = src.messageColKey;
            dst.videostatusColKey = src.videostatusColKey;
            dst.isMandatoryActionForRiskTypeColKey = src.isMandatoryActionForRiskTypeColKey;
            dst.hintColKey = src.hintColKey;
            dst.CloudFrontSrcColKey = src.CloudFrontSrcColKey;
            dst.translationModelColKey = src.translationModelColKey;
            dst.videoIDColKey = src.videoIDColKey;
        }
    }

    /**
     * Taken from the thread-local context in realm$injectObjectContext; it is never reassigned
     * afterwards, and every accessor reads its column keys from here.
     */
    public ISModuleItemOptionModelColumnInfo columnInfo;
    /**
     * Bundles the realm, the backing row, the accept-default flag, the excluded field names and
     * the under-construction flag; all accessors consult it, and it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ISModuleItemOptionModel> proxyState;
    /**
     * Lazily created list wrappers: each stays null until the first realmGet$ of its list and is
     * then reused, so repeated reads return the same RealmList object over the same underlying
     * OsList.
     */
    public RealmList<ISMediaUploadModel> isMediaUploadModelRealmList;
    public RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedRealmList;
    public RealmList<ISModuleItemModel> isModuleItemModelsForOptionsRealmList;

    /**
     * Has no parameters and does no lookups of its own; all state it needs must already be in
     * proxyState when its body runs.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy() {
        // proxyState has no initializer in this class, so realm$injectObjectContext must have set
        // it before this line, otherwise this call throws NullPointerException; after it,
        // isUnderConstruction is false and the setters take their normal, checked path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags out of BaseRealm.objectContext
     * into this proxy. It only sees useful values while newProxyInstance has filled that context,
     * between its set and clear calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method a no-op on any later call, so the realm and row fixed by the first call
        // cannot be replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads what newProxyInstance stored on the current
        // thread just before constructing the object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISModuleItemOptionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISModuleItemOptionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values control the setters while construction is in progress: with
        // accept-default false every setter returns at once, and the excluded names block only the
        // link and list setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the ItemResolutionID string of the backing row, or null when the column holds null;
     * checkIfValid runs first and throws if the realm is closed or used from another thread, so a
     * stale proxy fails here before any read.
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemResolutionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemResolutionIDColKey);
    }

    /**
     * Writes ItemResolutionID in one of two ways: while the object is still under construction it
     * writes through the Table with the object key, skipping the validity check; once constructed
     * it checks the realm and writes through the Row.
     */
    public void realmSet$ItemResolutionID(String value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished call, which is when default values set during construction
        // arrive here.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accept-default, so a setter called while a proxy
            // for an existing row is built returns here and leaves the stored value alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState rather than through the Realm, because the
            // construction-time path must not call checkIfValid.
            Row row = proxyState.getRow$realm();
            // A null value stores a real null; the schema marks this string column as not
            // required, so that is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.ItemResolutionIDColKey, row.getObjectKey(), true);
                return;
            }
            // The last argument true marks the write as a default value, unlike the false passed
            // by the nativeSetString calls in insert and insertOrUpdate.
            row.getTable().setString(columnInfo.ItemResolutionIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so a write on a closed realm or a wrong thread
        // throws instead of proceeding.
        proxyState.getRealm$realm().checkIfValid();
        // Null must go through setNull, since the non-construction path has no other way of
        // storing an absent string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ItemResolutionIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ItemResolutionIDColKey, value);
    }

    /**
     * Reads the ResolutionText column with the same validity check as every getter here; copy,
     * insert, insertOrUpdate, createDetachedCopy and toString all read the value through this
     * method.
     */
    @SuppressWarnings("cast")
    public String realmGet$ResolutionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResolutionTextColKey);
    }

    /**
     * Same two-path write as realmSet$ItemResolutionID, on the ResolutionText column: a
     * construction-time write honours the accept-default flag and uses the Table, a later write
     * checks the realm and uses the Row, and null in either path stores a null.
     */
    public void realmSet$ResolutionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResolutionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ResolutionTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResolutionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ResolutionTextColKey, value);
    }

    /**
     * OptionOrder is stored as a string column, not a number, so the getter returns the text
     * exactly as it was written and any numeric meaning is left to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$OptionOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionOrderColKey);
    }

    /**
     * Writes OptionOrder as text; a value such as "3" is kept as the string "3", and null clears
     * the column rather than storing a number zero.
     */
    public void realmSet$OptionOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionOrderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionOrderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionOrderColKey, value);
    }

    /**
     * Returns ModuleItemID as stored; it is a plain string column, not a link, so nothing here
     * resolves it to an ISModuleItemModel.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleItemIDColKey);
    }

    /**
     * Stores ModuleItemID as a plain string; no check is made that it matches any other object,
     * and null is stored as null.
     */
    public void realmSet$ModuleItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleItemIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ModuleItemIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ModuleItemIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleItemIDColKey, value);
    }

    /**
     * Weight is a string column in the schema, so the value comes back as text and is never
     * converted to a number here.
     */
    @SuppressWarnings("cast")
    public String realmGet$Weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WeightColKey);
    }

    /**
     * Writes Weight as text; during construction with accept-default false the call is dropped,
     * otherwise the value or a null reaches the column.
     */
    public void realmSet$Weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WeightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.WeightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WeightColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.WeightColKey, value);
    }

    /**
     * IsAnswer is declared STRING in the schema, not BOOLEAN, so the getter can return any text or
     * null, and the caller must interpret it.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsAnswerColKey);
    }

    /**
     * Accepts any string for IsAnswer, including null; nothing restricts it to a fixed set of
     * values, unlike isMarkerOnCorrectPosition, which the schema stores as a required boolean.
     */
    public void realmSet$IsAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsAnswerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsAnswerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsAnswerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsAnswerColKey, value);
    }

    /**
     * Returns SelectionGroupNumber as text; it is stored as a string column like most properties
     * of this model.
     */
    @SuppressWarnings("cast")
    public String realmGet$SelectionGroupNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SelectionGroupNumberColKey);
    }

    /**
     * Writes SelectionGroupNumber through the same construction-aware path as the other string
     * setters, storing null when given null.
     */
    public void realmSet$SelectionGroupNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SelectionGroupNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.SelectionGroupNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SelectionGroupNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SelectionGroupNumberColKey, value);
    }

    /**
     * HasResolutionBranch is a string column despite its name, so this returns text or null rather
     * than a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$HasResolutionBranch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HasResolutionBranchColKey);
    }

    /**
     * Stores HasResolutionBranch as text; the value is not parsed or checked, only written or
     * nulled.
     */
    public void realmSet$HasResolutionBranch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HasResolutionBranchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.HasResolutionBranchColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HasResolutionBranchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HasResolutionBranchColKey, value);
    }

    /**
     * Returns ResolutionBranchLevel exactly as stored; as a string column it keeps leading zeros
     * or any other formatting it was written with.
     */
    @SuppressWarnings("cast")
    public String realmGet$ResolutionBranchLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResolutionBranchLevelColKey);
    }

    /**
     * Writes ResolutionBranchLevel as a string, choosing the Table path with the default flag
     * during construction and the checked Row path afterwards.
     */
    public void realmSet$ResolutionBranchLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResolutionBranchLevelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ResolutionBranchLevelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResolutionBranchLevelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ResolutionBranchLevelColKey, value);
    }

    /**
     * Returns ChildResolutionBranchItemID as stored text; it is not a link column, so the getter
     * does not look up any other object.
     */
    @SuppressWarnings("cast")
    public String realmGet$ChildResolutionBranchItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ChildResolutionBranchItemIDColKey);
    }

    /**
     * Stores ChildResolutionBranchItemID as a plain string value; null clears it.
     */
    public void realmSet$ChildResolutionBranchItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ChildResolutionBranchItemIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ChildResolutionBranchItemIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ChildResolutionBranchItemIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ChildResolutionBranchItemIDColKey, value);
    }

    /**
     * Reads OptionDescription after the usual validity check; toString prints this value or the
     * word null in its place.
     */
    @SuppressWarnings("cast")
    public String realmGet$OptionDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionDescriptionColKey);
    }

    /**
     * Writes OptionDescription; like every string setter here it never trims or changes the value
     * before storing it.
     */
    public void realmSet$OptionDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionDescriptionColKey, value);
    }

    /**
     * IsUserSelected is a nullable string column, so a missing value comes back as null rather
     * than false.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsUserSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsUserSelectedColKey);
    }

    /**
     * Stores IsUserSelected as text or null, using the construction-time Table write or the
     * checked Row write depending on proxyState.
     */
    public void realmSet$IsUserSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsUserSelectedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsUserSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsUserSelectedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsUserSelectedColKey, value);
    }

    /**
     * Reads the one boolean column with getBoolean; the schema marks it required, so the row
     * always holds true or false and the getter returns a primitive.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMarkerOnCorrectPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkerOnCorrectPositionColKey);
    }

    /**
     * Unlike the string setters there is no null branch, because a primitive boolean cannot be
     * null and the column is required; the construction-time and checked paths otherwise match the
     * string setters.
     */
    public void realmSet$isMarkerOnCorrectPosition(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMarkerOnCorrectPositionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkerOnCorrectPositionColKey, value);
    }

    /**
     * Returns UserValue as stored; the validity check runs before the read, as in every getter
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserValueColKey);
    }

    /**
     * Writes UserValue as a string or null, through the Table during construction and through the
     * Row afterwards.
     */
    public void realmSet$UserValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.UserValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserValueColKey, value);
    }

    /**
     * IsLastItem is stored as a string, so this returns text or null, not a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsLastItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsLastItemColKey);
    }

    /**
     * Stores IsLastItem as text without parsing it; null clears the column.
     */
    public void realmSet$IsLastItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsLastItemColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsLastItemColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsLastItemColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsLastItemColKey, value);
    }

    /**
     * attachedBranches is a single string column, not a list of links, so the whole value comes
     * back as one string.
     */
    @SuppressWarnings("cast")
    public String realmGet$attachedBranches() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachedBranchesColKey);
    }

    /**
     * Writes attachedBranches as one string; any structure inside the text is not parsed here.
     */
    public void realmSet$attachedBranches(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachedBranchesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachedBranchesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachedBranchesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachedBranchesColKey, value);
    }

    /**
     * Returns viewed as stored text or null; the schema declares it STRING.
     */
    @SuppressWarnings("cast")
    public String realmGet$viewed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewedColKey);
    }

    /**
     * Writes viewed as a string; with accept-default false during construction the call has no
     * effect.
     */
    public void realmSet$viewed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewedColKey, value);
    }

    /**
     * isActionMandatory is a nullable string column, so the result may be null or any text.
     */
    @SuppressWarnings("cast")
    public String realmGet$isActionMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isActionMandatoryColKey);
    }

    /**
     * Stores isActionMandatory as text, with null mapped to a null column in both write paths.
     */
    public void realmSet$isActionMandatory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActionMandatoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isActionMandatoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActionMandatoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isActionMandatoryColKey, value);
    }

    /**
     * Returns correctResolutionText; this is the last of the plain columns read before the three
     * list properties in copy and insert.
     */
    @SuppressWarnings("cast")
    public String realmGet$correctResolutionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctResolutionTextColKey);
    }

    /**
     * Writes correctResolutionText as a string or null, with the same guards as the other string
     * setters.
     */
    public void realmSet$correctResolutionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.correctResolutionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.correctResolutionTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correctResolutionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.correctResolutionTextColKey, value);
    }

    /**
     * Returns a live RealmList over the isMediaUploadModel link list; the wrapper is built once
     * from the row's OsList and then served from isMediaUploadModelRealmList on every later call.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isMediaUploadModelRealmList != null) {
            return isMediaUploadModelRealmList;
        } else {
            // getModelList opens the list column of the backing row; the RealmList built from it
            // reads through that list, so it reflects later changes rather than a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isMediaUploadModelColKey);
            isMediaUploadModelRealmList = new RealmList<ISMediaUploadModel>(ISMediaUploadModel.class, osList, proxyState.getRealm$realm());
            return isMediaUploadModelRealmList;
        }
    }

    /**
     * Replaces the whole isMediaUploadModel list with the given elements. During construction it
     * can first copy unmanaged elements into the realm; in every case the stored list ends up with
     * the keys of value's elements in order, or empty when value is null.
     */
    public void realmSet$isMediaUploadModel(RealmList<ISMediaUploadModel> value) {
        // Only the construction-time path may copy unmanaged elements; after construction, value's
        // elements must already be managed objects of this realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list named in the exclude set is left untouched while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("isMediaUploadModel")) {
                return;
            }
            // An unmanaged list is replaced by a fresh one whose elements are all managed, so the
            // key-writing loop below can read each element's row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMediaUploadModel> original = value;
                value = new RealmList<ISMediaUploadModel>();
                for (ISMediaUploadModel item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm adds a new managed ISMediaUploadModel to the realm, and the
                        // list then refers to that copy, not to the object the caller passed in.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point, so even a construction-time write checks the realm before
        // the list is changed.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.isMediaUploadModelColKey);
        // Example: with 3 stored links and 3 new elements each slot is overwritten in place with
        // setRow; with 2 new elements the else branch empties the list and appends 2, leaving it
        // with 2 links.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMediaUploadModel linkedObject = value.get(i);
                // checkValidObject throws for an element that cannot be linked from this realm,
                // before the cast to RealmObjectProxy is attempted.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying first means a null value leaves an empty list instead of keeping the old
            // links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMediaUploadModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the live isMediaUploadModelToBeDeleted list, built once and then cached in
     * isMediaUploadModelToBeDeletedRealmList; it links to the same ISMediaUploadModel table as
     * isMediaUploadModel but is a separate column.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModelToBeDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isMediaUploadModelToBeDeletedRealmList != null) {
            return isMediaUploadModelToBeDeletedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isMediaUploadModelToBeDeletedColKey);
            isMediaUploadModelToBeDeletedRealmList = new RealmList<ISMediaUploadModel>(ISMediaUploadModel.class, osList, proxyState.getRealm$realm());
            return isMediaUploadModelToBeDeletedRealmList;
        }
    }

    /**
     * Replaces the isMediaUploadModelToBeDeleted links the same way realmSet$isMediaUploadModel
     * does: unmanaged elements are copied with copyToRealm during construction, equal lengths
     * overwrite slot by slot, other lengths or null empty the list first.
     */
    public void realmSet$isMediaUploadModelToBeDeleted(RealmList<ISMediaUploadModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isMediaUploadModelToBeDeleted")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMediaUploadModel> original = value;
                value = new RealmList<ISMediaUploadModel>();
                for (ISMediaUploadModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.isMediaUploadModelToBeDeletedColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMediaUploadModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISMediaUploadModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the live isModuleItemModelsForOptions list of ISModuleItemModel links, cached in
     * isModuleItemModelsForOptionsRealmList after the first call.
     */
    public RealmList<ISModuleItemModel> realmGet$isModuleItemModelsForOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isModuleItemModelsForOptionsRealmList != null) {
            return isModuleItemModelsForOptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.isModuleItemModelsForOptionsColKey);
            isModuleItemModelsForOptionsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, osList, proxyState.getRealm$realm());
            return isModuleItemModelsForOptionsRealmList;
        }
    }

    /**
     * Replaces the isModuleItemModelsForOptions links; equal lengths are overwritten by index, any
     * other length or null empties the list before appending the new keys.
     */
    public void realmSet$isModuleItemModelsForOptions(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isModuleItemModelsForOptions")) {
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
                        // Unlike the two media lists, unmanaged items here go through
                        // copyToRealmOrUpdate rather than copyToRealm.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.isModuleItemModelsForOptionsColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ISModuleItemModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns path as stored text or null; it is a plain string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    /**
     * Writes path as a string; null clears the column in both the construction-time and the
     * checked path.
     */
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    /**
     * Returns userValueForOrgan as stored; the column is nullable text.
     */
    @SuppressWarnings("cast")
    public String realmGet$userValueForOrgan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userValueForOrganColKey);
    }

    /**
     * Stores userValueForOrgan as text or null with the shared construction-aware logic.
     */
    public void realmSet$userValueForOrgan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userValueForOrganColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userValueForOrganColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userValueForOrganColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userValueForOrganColKey, value);
    }

    /**
     * Returns message as stored text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Writes message; during construction with accept-default false nothing is written, otherwise
     * the text or a null is stored.
     */
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * Returns videostatus as stored text; nothing here maps it to a fixed set of states.
     */
    @SuppressWarnings("cast")
    public String realmGet$videostatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videostatusColKey);
    }

    /**
     * Stores videostatus as text, unchanged, or null.
     */
    public void realmSet$videostatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videostatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videostatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videostatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videostatusColKey, value);
    }

    /**
     * isMandatoryActionForRiskType is a nullable string column, so this can return null or any
     * text.
     */
    @SuppressWarnings("cast")
    public String realmGet$isMandatoryActionForRiskType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMandatoryActionForRiskTypeColKey);
    }

    /**
     * Writes isMandatoryActionForRiskType as text or null through the usual two paths.
     */
    public void realmSet$isMandatoryActionForRiskType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMandatoryActionForRiskTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMandatoryActionForRiskTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMandatoryActionForRiskTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMandatoryActionForRiskTypeColKey, value);
    }

    /**
     * Returns hint as stored text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$hint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hintColKey);
    }

    /**
     * Stores hint as text; null clears it.
     */
    public void realmSet$hint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hintColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hintColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hintColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hintColKey, value);
    }

    /**
     * Returns the value of this nullable string column as stored, after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$CloudFrontSrc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CloudFrontSrcColKey);
    }

    /**
     * Writes this string column with the same construction-aware logic as the other string
     * setters.
     */
    public void realmSet$CloudFrontSrc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CloudFrontSrcColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.CloudFrontSrcColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CloudFrontSrcColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CloudFrontSrcColKey, value);
    }

    /**
     * Resolves the single translationModel link: a null link yields null, otherwise the realm
     * builds an object for the linked key on each call, because no field here caches it, unlike
     * the list wrappers.
     */
    public TranslationModel realmGet$translationModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
            return null;
        }
        // The false and empty list passed here are the accept-default flag and exclude set for
        // that object's construction, matching what newProxyInstance uses.
        return (TranslationModel) proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the translationModel link. During construction an unmanaged value is first
     * copied into the realm and the link is written through the Table with the default flag; after
     * construction it is written through the Row after the validity checks.
     */
    public void realmSet$translationModel(TranslationModel value) {
        // Fetched before the branch; the realm is only used for the copy during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("translationModel")) {
                return;
            }
            // copyToRealm creates a new managed TranslationModel, and the link then points to that
            // copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link removes only the reference; the formerly linked
                // TranslationModel row stays in its table.
                row.nullifyLink(columnInfo.translationModelColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link instead of failing.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
            return;
        }
        // Throws for a value that cannot be linked from this realm, before its key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns videoID as stored text or null; this is the last property in the schema order.
     */
    @SuppressWarnings("cast")
    public String realmGet$videoID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoIDColKey);
    }

    /**
     * Writes videoID as text or null with the shared construction-aware logic.
     */
    public void realmSet$videoID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoIDColKey, value);
    }

    /**
     * Describes the table this proxy expects: 31 persisted properties, of which 26 are nullable
     * strings, one required boolean, three link lists and one object link. The order here is the
     * schema order that toString and the static helpers also follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 31 must match the number of persisted properties added below and the super(31) in
        // ColumnInfo; the 0 means no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISModuleItemOptionModel", false, 31, 0);
        // After the type, the three flags say not a primary key, not indexed, and not required, so
        // ItemResolutionID may hold null; no property in this schema is a primary key.
        builder.addPersistedProperty("", "ItemResolutionID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ResolutionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "OptionOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ModuleItemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsAnswer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SelectionGroupNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "HasResolutionBranch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ResolutionBranchLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ChildResolutionBranchItemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "OptionDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsUserSelected", RealmFieldType.STRING, false, false, false);
        // The last flag is true only here, making this the one required column; it matches the
        // primitive boolean accessors, which have no null case.
        builder.addPersistedProperty("", "isMarkerOnCorrectPosition", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "UserValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsLastItem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attachedBranches", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActionMandatory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "correctResolutionText", RealmFieldType.STRING, false, false, false);
        // A LIST link property to ISMediaUploadModel; the target class name must match that
        // class's table in the schema.
        builder.addPersistedLinkProperty("", "isMediaUploadModel", RealmFieldType.LIST, "ISMediaUploadModel");
        builder.addPersistedLinkProperty("", "isMediaUploadModelToBeDeleted", RealmFieldType.LIST, "ISMediaUploadModel");
        builder.addPersistedLinkProperty("", "isModuleItemModelsForOptions", RealmFieldType.LIST, "ISModuleItemModel");
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userValueForOrgan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videostatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isMandatoryActionForRiskType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CloudFrontSrc", RealmFieldType.STRING, false, false, false);
        // OBJECT means a single nullable link to TranslationModel rather than a list.
        builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
        builder.addPersistedProperty("", "videoID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built when the class was loaded; every call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for this type from the open schema; the keys it holds come from that
     * schema, not from the order of Java fields.
     */
    public static ISModuleItemOptionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISModuleItemOptionModelColumnInfo(schemaInfo);
    }

    /**
     * The only place in this class that constructs a proxy; realm$injectObjectContext depends on
     * the context set here.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Accept-default false makes every setter called during construction return early, so the
        // row's stored values are not overwritten while the proxy is built for an existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy();
        // Cleared right after construction so a later construction on this thread does not pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: an unfrozen proxy already in a realm with the
     * same path comes back unchanged, and otherwise the cache or copy supplies one. update is not
     * checked here and is only forwarded.
     */
    public static ISModuleItemOptionModel copyOrUpdate(Realm realm, ISModuleItemOptionModelColumnInfo columnInfo, ISModuleItemOptionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and always go on to the cache and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's realm is rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this copy, so an object
        // met twice in one graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISModuleItemOptionModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy: plain columns go into one
     * OsObjectBuilder call, then the new proxy is cached, then the lists and link are filled,
     * copying linked objects as needed through their own proxies. update is not used for this
     * object's own columns; it is passed on to the linked copies.
     */
    public static ISModuleItemOptionModel copy(Realm realm, ISModuleItemOptionModelColumnInfo columnInfo, ISModuleItemOptionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISModuleItemOptionModel) cachedRealmObject;
        }

        // Looks up the table for this class; the column keys in columnInfo must come from the same
        // schema.
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        // The builder gathers the 26 strings and the boolean so that createNewObject writes them
        // into the new row together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ItemResolutionIDColKey, newObject.realmGet$ItemResolutionID());
        builder.addString(columnInfo.ResolutionTextColKey, newObject.realmGet$ResolutionText());
        builder.addString(columnInfo.OptionOrderColKey, newObject.realmGet$OptionOrder());
        builder.addString(columnInfo.ModuleItemIDColKey, newObject.realmGet$ModuleItemID());
        builder.addString(columnInfo.WeightColKey, newObject.realmGet$Weight());
        builder.addString(columnInfo.IsAnswerColKey, newObject.realmGet$IsAnswer());
        builder.addString(columnInfo.SelectionGroupNumberColKey, newObject.realmGet$SelectionGroupNumber());
        builder.addString(columnInfo.HasResolutionBranchColKey, newObject.realmGet$HasResolutionBranch());
        builder.addString(columnInfo.ResolutionBranchLevelColKey, newObject.realmGet$ResolutionBranchLevel());
        builder.addString(columnInfo.ChildResolutionBranchItemIDColKey, newObject.realmGet$ChildResolutionBranchItemID());
        builder.addString(columnInfo.OptionDescriptionColKey, newObject.realmGet$OptionDescription());
        builder.addString(columnInfo.IsUserSelectedColKey, newObject.realmGet$IsUserSelected());
        builder.addBoolean(columnInfo.isMarkerOnCorrectPositionColKey, newObject.realmGet$isMarkerOnCorrectPosition());
        builder.addString(columnInfo.UserValueColKey, newObject.realmGet$UserValue());
        builder.addString(columnInfo.IsLastItemColKey, newObject.realmGet$IsLastItem());
        builder.addString(columnInfo.attachedBranchesColKey, newObject.realmGet$attachedBranches());
        builder.addString(columnInfo.viewedColKey, newObject.realmGet$viewed());
        builder.addString(columnInfo.isActionMandatoryColKey, newObject.realmGet$isActionMandatory());
        builder.addString(columnInfo.correctResolutionTextColKey, newObject.realmGet$correctResolutionText());
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        builder.addString(columnInfo.userValueForOrganColKey, newObject.realmGet$userValueForOrgan());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addString(columnInfo.videostatusColKey, newObject.realmGet$videostatus());
        builder.addString(columnInfo.isMandatoryActionForRiskTypeColKey, newObject.realmGet$isMandatoryActionForRiskType());
        builder.addString(columnInfo.hintColKey, newObject.realmGet$hint());
        builder.addString(columnInfo.CloudFrontSrcColKey, newObject.realmGet$CloudFrontSrc());
        builder.addString(columnInfo.videoIDColKey, newObject.realmGet$videoID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects.
        Row row = builder.createNewObject();
        // The proxy is built only after the row exists, because newProxyInstance needs the row.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Putting the copy in the cache before any links are followed means that a linked object
        // pointing back to newObject receives this proxy instead of starting a second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ISMediaUploadModel> isMediaUploadModelList = newObject.realmGet$isMediaUploadModel();
        // A null source list leaves the new object's list as it is; only a non-null list is
        // copied.
        if (isMediaUploadModelList != null) {
            RealmList<ISMediaUploadModel> isMediaUploadModelRealmList = realmObjectCopy.realmGet$isMediaUploadModel();
            // Clears whatever the new list holds, so the result contains only the copied elements
            // in source order.
            isMediaUploadModelRealmList.clear();
            for (int i = 0; i < isMediaUploadModelList.size(); i++) {
                ISMediaUploadModel isMediaUploadModelItem = isMediaUploadModelList.get(i);
                // A cached element was already copied earlier in this call chain and is linked
                // again instead of being copied twice.
                ISMediaUploadModel cacheisMediaUploadModel = (ISMediaUploadModel) cache.get(isMediaUploadModelItem);
                if (cacheisMediaUploadModel != null) {
                    isMediaUploadModelRealmList.add(cacheisMediaUploadModel);
                } else {
                    // Uncached elements are copied by the ISMediaUploadModel proxy's own
                    // copyOrUpdate, with the same realm, update flag, cache and import flags.
                    isMediaUploadModelRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class), isMediaUploadModelItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy steps as the list above, writing into the
        // isMediaUploadModelToBeDeleted column.
        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = newObject.realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null) {
            RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedRealmList = realmObjectCopy.realmGet$isMediaUploadModelToBeDeleted();
            isMediaUploadModelToBeDeletedRealmList.clear();
            for (int i = 0; i < isMediaUploadModelToBeDeletedList.size(); i++) {
                ISMediaUploadModel isMediaUploadModelToBeDeletedItem = isMediaUploadModelToBeDeletedList.get(i);
                ISMediaUploadModel cacheisMediaUploadModelToBeDeleted = (ISMediaUploadModel) cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheisMediaUploadModelToBeDeleted != null) {
                    isMediaUploadModelToBeDeletedRealmList.add(cacheisMediaUploadModelToBeDeleted);
                } else {
                    isMediaUploadModelToBeDeletedRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class), isMediaUploadModelToBeDeletedItem, update, cache, flags));
                }
            }
        }

        // Same steps for the ISModuleItemModel list, with its elements copied by the
        // ISModuleItemModel proxy's copyOrUpdate.
        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = newObject.realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null) {
            RealmList<ISModuleItemModel> isModuleItemModelsForOptionsRealmList = realmObjectCopy.realmGet$isModuleItemModelsForOptions();
            isModuleItemModelsForOptionsRealmList.clear();
            for (int i = 0; i < isModuleItemModelsForOptionsList.size(); i++) {
                ISModuleItemModel isModuleItemModelsForOptionsItem = isModuleItemModelsForOptionsList.get(i);
                ISModuleItemModel cacheisModuleItemModelsForOptions = (ISModuleItemModel) cache.get(isModuleItemModelsForOptionsItem);
                if (cacheisModuleItemModelsForOptions != null) {
                    isModuleItemModelsForOptionsRealmList.add(cacheisModuleItemModelsForOptions);
                } else {
                    isModuleItemModelsForOptionsRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), isModuleItemModelsForOptionsItem, update, cache, flags));
                }
            }
        }

        // The single link is set last, after all three lists; it goes through
        // realmSet$translationModel, which by now takes the checked, non-construction path.
        TranslationModel translationModelObj = newObject.realmGet$translationModel();
        if (translationModelObj == null) {
            // A null link in the source is set as a null link on the copy.
            realmObjectCopy.realmSet$translationModel(null);
        } else {
            TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cachetranslationModel != null) {
                realmObjectCopy.realmSet$translationModel(cachetranslationModel);
            } else {
                // An uncached TranslationModel is copied by its own proxy's copyOrUpdate and then
                // linked.
                realmObjectCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, update, cache, flags));
            }
        }

        // The caller receives the proxy, not newObject; newObject itself is never changed by this
        // method.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native table calls and returns that row's object key,
     * without creating a proxy. Strings are written only when non-null, so null strings keep the
     * new row's initial value; linked objects are looked up in the cache or inserted through their
     * own proxies.
     */
    public static long insert(Realm realm, ISModuleItemOptionModel object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy from a realm at the same path already has a row, so its key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        // The raw table pointer is used by every nativeSetString, nativeSetBoolean and
        // nativeSetLink call below.
        long tableNativePtr = table.getNativePtr();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class);
        // The key of the new row is called rowIndex here but is the object key that
        // OsObject.createRow returns, and it is also the return value.
        long rowIndex = OsObject.createRow(table);
        // Cached before any links are followed, so a linked object that refers back to this one
        // reuses this key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        // Null strings are skipped, so the column keeps whatever a new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, realmGet$ItemResolutionID, false);
        }
        String realmGet$ResolutionText = object.realmGet$ResolutionText();
        if (realmGet$ResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, realmGet$ResolutionText, false);
        }
        String realmGet$OptionOrder = object.realmGet$OptionOrder();
        if (realmGet$OptionOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, realmGet$OptionOrder, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, realmGet$ModuleItemID, false);
        }
        String realmGet$Weight = object.realmGet$Weight();
        if (realmGet$Weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WeightColKey, rowIndex, realmGet$Weight, false);
        }
        String realmGet$IsAnswer = object.realmGet$IsAnswer();
        if (realmGet$IsAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, realmGet$IsAnswer, false);
        }
        String realmGet$SelectionGroupNumber = object.realmGet$SelectionGroupNumber();
        if (realmGet$SelectionGroupNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, realmGet$SelectionGroupNumber, false);
        }
        String realmGet$HasResolutionBranch = object.realmGet$HasResolutionBranch();
        if (realmGet$HasResolutionBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, realmGet$HasResolutionBranch, false);
        }
        String realmGet$ResolutionBranchLevel = object.realmGet$ResolutionBranchLevel();
        if (realmGet$ResolutionBranchLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, realmGet$ResolutionBranchLevel, false);
        }
        String realmGet$ChildResolutionBranchItemID = object.realmGet$ChildResolutionBranchItemID();
        if (realmGet$ChildResolutionBranchItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, realmGet$ChildResolutionBranchItemID, false);
        }
        String realmGet$OptionDescription = object.realmGet$OptionDescription();
        if (realmGet$OptionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, realmGet$OptionDescription, false);
        }
        String realmGet$IsUserSelected = object.realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, realmGet$IsUserSelected, false);
        }
        // The boolean is always written, since the getter returns a primitive that cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionColKey, rowIndex, object.realmGet$isMarkerOnCorrectPosition(), false);
        String realmGet$UserValue = object.realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, rowIndex, realmGet$UserValue, false);
        }
        String realmGet$IsLastItem = object.realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, realmGet$IsLastItem, false);
        }
        String realmGet$attachedBranches = object.realmGet$attachedBranches();
        if (realmGet$attachedBranches != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, realmGet$attachedBranches, false);
        }
        String realmGet$viewed = object.realmGet$viewed();
        if (realmGet$viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewedColKey, rowIndex, realmGet$viewed, false);
        }
        String realmGet$isActionMandatory = object.realmGet$isActionMandatory();
        if (realmGet$isActionMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, realmGet$isActionMandatory, false);
        }
        String realmGet$correctResolutionText = object.realmGet$correctResolutionText();
        if (realmGet$correctResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, realmGet$correctResolutionText, false);
        }
        // A null source list writes nothing for this column; a non-null one has each element's key
        // appended in order.
        RealmList<ISMediaUploadModel> isMediaUploadModelList = object.realmGet$isMediaUploadModel();
        if (isMediaUploadModelList != null) {
            // getUncheckedRow skips bounds checks; the key comes from createRow just above, so it
            // names a row that exists.
            OsList isMediaUploadModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelColKey);
            for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                // A cached key means the element was already written in this insert chain, so only
                // its key is appended.
                Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                if (cacheItemIndexisMediaUploadModel == null) {
                    // Uncached elements are inserted through the ISMediaUploadModel proxy, which
                    // also records them in the same cache.
                    cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelItem, cache);
                }
                isMediaUploadModelOsList.addRow(cacheItemIndexisMediaUploadModel);
            }
        }

        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = object.realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null) {
            OsList isMediaUploadModelToBeDeletedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelToBeDeletedColKey);
            for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                    cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelToBeDeletedItem, cache);
                }
                isMediaUploadModelToBeDeletedOsList.addRow(cacheItemIndexisMediaUploadModelToBeDeleted);
            }
        }

        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = object.realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null) {
            OsList isModuleItemModelsForOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isModuleItemModelsForOptionsColKey);
            for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                if (cacheItemIndexisModuleItemModelsForOptions == null) {
                    cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, isModuleItemModelsForOptionsItem, cache);
                }
                isModuleItemModelsForOptionsOsList.addRow(cacheItemIndexisModuleItemModelsForOptions);
            }
        }

        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        }
        String realmGet$userValueForOrgan = object.realmGet$userValueForOrgan();
        if (realmGet$userValueForOrgan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, realmGet$userValueForOrgan, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$videostatus = object.realmGet$videostatus();
        if (realmGet$videostatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videostatusColKey, rowIndex, realmGet$videostatus, false);
        }
        String realmGet$isMandatoryActionForRiskType = object.realmGet$isMandatoryActionForRiskType();
        if (realmGet$isMandatoryActionForRiskType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, realmGet$isMandatoryActionForRiskType, false);
        }
        String realmGet$hint = object.realmGet$hint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, rowIndex, realmGet$hint, false);
        }
        String realmGet$CloudFrontSrc = object.realmGet$CloudFrontSrc();
        if (realmGet$CloudFrontSrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, realmGet$CloudFrontSrc, false);
        }
        // A null link is skipped, so the column stays as the new row left it.
        TranslationModel translationModelObj = object.realmGet$translationModel();
        if (translationModelObj != null) {
            Long cachetranslationModel = cache.get(translationModelObj);
            if (cachetranslationModel == null) {
                cachetranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
            }
            // Writes the linked object's key, whether it came from the cache or a fresh insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
        }
        String realmGet$videoID = object.realmGet$videoID();
        if (realmGet$videoID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIDColKey, rowIndex, realmGet$videoID, false);
        }
        // The returned key can be stored by a caller, for example as the element of another
        // object's list.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator in turn, keeping the keys in cache and returning
     * nothing. The table, pointer and column info are looked up once before the loop, and each
     * element must be an ISModuleItemOptionModel or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class);
        ISModuleItemOptionModel object = null;
        while (objects.hasNext()) {
            object = (ISModuleItemOptionModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // An unfrozen proxy from a realm at the same path is recorded with its
                    // existing key and not rewritten.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object is written exactly as the single-object insert does it:
                // null strings skipped, the boolean always written, lists and link through the
                // cache.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Reads go through the proxy interface cast, which both an unmanaged model and a
                // proxy implement.
                String realmGet$ItemResolutionID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
                if (realmGet$ItemResolutionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, realmGet$ItemResolutionID, false);
                }
                String realmGet$ResolutionText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
                if (realmGet$ResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, realmGet$ResolutionText, false);
                }
                String realmGet$OptionOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
                if (realmGet$OptionOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, realmGet$OptionOrder, false);
                }
                String realmGet$ModuleItemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
                if (realmGet$ModuleItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, realmGet$ModuleItemID, false);
                }
                String realmGet$Weight = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
                if (realmGet$Weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WeightColKey, rowIndex, realmGet$Weight, false);
                }
                String realmGet$IsAnswer = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
                if (realmGet$IsAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, realmGet$IsAnswer, false);
                }
                String realmGet$SelectionGroupNumber = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
                if (realmGet$SelectionGroupNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, realmGet$SelectionGroupNumber, false);
                }
                String realmGet$HasResolutionBranch = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
                if (realmGet$HasResolutionBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, realmGet$HasResolutionBranch, false);
                }
                String realmGet$ResolutionBranchLevel = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
                if (realmGet$ResolutionBranchLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, realmGet$ResolutionBranchLevel, false);
                }
                String realmGet$ChildResolutionBranchItemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
                if (realmGet$ChildResolutionBranchItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, realmGet$ChildResolutionBranchItemID, false);
                }
                String realmGet$OptionDescription = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
                if (realmGet$OptionDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, realmGet$OptionDescription, false);
                }
                String realmGet$IsUserSelected = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
                if (realmGet$IsUserSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, realmGet$IsUserSelected, false);
                }
                // The boolean column is written for every object, as in the single-object insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
                String realmGet$UserValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
                if (realmGet$UserValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, rowIndex, realmGet$UserValue, false);
                }
                String realmGet$IsLastItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
                if (realmGet$IsLastItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, realmGet$IsLastItem, false);
                }
                String realmGet$attachedBranches = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
                if (realmGet$attachedBranches != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, realmGet$attachedBranches, false);
                }
                String realmGet$viewed = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
                if (realmGet$viewed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewedColKey, rowIndex, realmGet$viewed, false);
                }
                String realmGet$isActionMandatory = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
                if (realmGet$isActionMandatory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, realmGet$isActionMandatory, false);
                }
                String realmGet$correctResolutionText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
                if (realmGet$correctResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, realmGet$correctResolutionText, false);
                }
                // Each list element's key comes from the cache or from inserting the element
                // through its own proxy, then it is appended to the new row's list.
                RealmList<ISMediaUploadModel> isMediaUploadModelList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
                if (isMediaUploadModelList != null) {
                    OsList isMediaUploadModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelColKey);
                    for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                        Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                        if (cacheItemIndexisMediaUploadModel == null) {
                            cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelItem, cache);
                        }
                        isMediaUploadModelOsList.addRow(cacheItemIndexisMediaUploadModel);
                    }
                }

                RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
                if (isMediaUploadModelToBeDeletedList != null) {
                    OsList isMediaUploadModelToBeDeletedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelToBeDeletedColKey);
                    for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                        Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                        if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                            cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelToBeDeletedItem, cache);
                        }
                        isMediaUploadModelToBeDeletedOsList.addRow(cacheItemIndexisMediaUploadModelToBeDeleted);
                    }
                }

                RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
                if (isModuleItemModelsForOptionsList != null) {
                    OsList isModuleItemModelsForOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isModuleItemModelsForOptionsColKey);
                    for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                        Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                        if (cacheItemIndexisModuleItemModelsForOptions == null) {
                            cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, isModuleItemModelsForOptionsItem, cache);
                        }
                        isModuleItemModelsForOptionsOsList.addRow(cacheItemIndexisModuleItemModelsForOptions);
                    }
                }

                String realmGet$path = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                }
                String realmGet$userValueForOrgan = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
                if (realmGet$userValueForOrgan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, realmGet$userValueForOrgan, false);
                }
                String realmGet$message = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }
                String realmGet$videostatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
                if (realmGet$videostatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videostatusColKey, rowIndex, realmGet$videostatus, false);
                }
                String realmGet$isMandatoryActionForRiskType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMandatoryActionForRiskType();
                if (realmGet$isMandatoryActionForRiskType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, realmGet$isMandatoryActionForRiskType, false);
                }
                String realmGet$hint = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$hint();
                if (realmGet$hint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, rowIndex, realmGet$hint, false);
                }
                String realmGet$CloudFrontSrc = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$CloudFrontSrc();
                if (realmGet$CloudFrontSrc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, realmGet$CloudFrontSrc, false);
                }
                // The link is written only when the object has one; a null link leaves the column
                // alone.
                TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$translationModel();
                if (translationModelObj != null) {
                    Long cachetranslationModel = cache.get(translationModelObj);
                    if (cachetranslationModel == null) {
                        cachetranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
                }
                String realmGet$videoID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videoID();
                if (realmGet$videoID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIDColKey, rowIndex, realmGet$videoID, false);
                }
            }
        }
    }

    /**
     * Like insert, it writes object into a new row from createRow and returns that key, but every
     * column is written: null strings become nulls, a null link is cleared, and lists are
     * reconciled against the row's current list. Linked objects go through their proxies'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ISModuleItemOptionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class);
        // A new row is created every time; no existing row is looked up here.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, realmGet$ItemResolutionID, false);
        } else {
            // Writing an explicit null is what separates this from insert, which leaves the column
            // untouched for a null string.
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, false);
        }
        String realmGet$ResolutionText = object.realmGet$ResolutionText();
        if (realmGet$ResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, realmGet$ResolutionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, false);
        }
        String realmGet$OptionOrder = object.realmGet$OptionOrder();
        if (realmGet$OptionOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, realmGet$OptionOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, false);
        }
        String realmGet$Weight = object.realmGet$Weight();
        if (realmGet$Weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WeightColKey, rowIndex, realmGet$Weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WeightColKey, rowIndex, false);
        }
        String realmGet$IsAnswer = object.realmGet$IsAnswer();
        if (realmGet$IsAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, realmGet$IsAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, false);
        }
        String realmGet$SelectionGroupNumber = object.realmGet$SelectionGroupNumber();
        if (realmGet$SelectionGroupNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, realmGet$SelectionGroupNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, false);
        }
        String realmGet$HasResolutionBranch = object.realmGet$HasResolutionBranch();
        if (realmGet$HasResolutionBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, realmGet$HasResolutionBranch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, false);
        }
        String realmGet$ResolutionBranchLevel = object.realmGet$ResolutionBranchLevel();
        if (realmGet$ResolutionBranchLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, realmGet$ResolutionBranchLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, false);
        }
        String realmGet$ChildResolutionBranchItemID = object.realmGet$ChildResolutionBranchItemID();
        if (realmGet$ChildResolutionBranchItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, realmGet$ChildResolutionBranchItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, false);
        }
        String realmGet$OptionDescription = object.realmGet$OptionDescription();
        if (realmGet$OptionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, realmGet$OptionDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, false);
        }
        String realmGet$IsUserSelected = object.realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, realmGet$IsUserSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, false);
        }
        // The boolean is always written, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionColKey, rowIndex, object.realmGet$isMarkerOnCorrectPosition(), false);
        String realmGet$UserValue = object.realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, rowIndex, realmGet$UserValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserValueColKey, rowIndex, false);
        }
        String realmGet$IsLastItem = object.realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, realmGet$IsLastItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, false);
        }
        String realmGet$attachedBranches = object.realmGet$attachedBranches();
        if (realmGet$attachedBranches != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, realmGet$attachedBranches, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, false);
        }
        String realmGet$viewed = object.realmGet$viewed();
        if (realmGet$viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewedColKey, rowIndex, realmGet$viewed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewedColKey, rowIndex, false);
        }
        String realmGet$isActionMandatory = object.realmGet$isActionMandatory();
        if (realmGet$isActionMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, realmGet$isActionMandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, false);
        }
        String realmGet$correctResolutionText = object.realmGet$correctResolutionText();
        if (realmGet$correctResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, realmGet$correctResolutionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, false);
        }
        // The OsList is opened before the source list is read, so its current size can decide
        // which branch runs.
        OsList isMediaUploadModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelColKey);
        RealmList<ISMediaUploadModel> isMediaUploadModelList = object.realmGet$isMediaUploadModel();
        // The row was just created, so its list starts empty and this branch is taken only when
        // the source list is also empty; any other case clears and appends.
        if (isMediaUploadModelList != null && isMediaUploadModelList.size() == isMediaUploadModelOsList.size()) {
            int objectCount = isMediaUploadModelList.size();
            for (int i = 0; i < objectCount; i++) {
                ISMediaUploadModel isMediaUploadModelItem = isMediaUploadModelList.get(i);
                Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                if (cacheItemIndexisMediaUploadModel == null) {
                    cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                }
                // Overwrites the slot at index i with the element's key, keeping the list length
                // unchanged.
                isMediaUploadModelOsList.setRow(i, cacheItemIndexisMediaUploadModel);
            }
        } else {
            // Clears the list first, so a null source list leaves it empty.
            isMediaUploadModelOsList.removeAll();
            if (isMediaUploadModelList != null) {
                for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                    Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                    if (cacheItemIndexisMediaUploadModel == null) {
                        cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                    }
                    isMediaUploadModelOsList.addRow(cacheItemIndexisMediaUploadModel);
                }
            }
        }

        OsList isMediaUploadModelToBeDeletedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelToBeDeletedColKey);
        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = object.realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null && isMediaUploadModelToBeDeletedList.size() == isMediaUploadModelToBeDeletedOsList.size()) {
            int objectCount = isMediaUploadModelToBeDeletedList.size();
            for (int i = 0; i < objectCount; i++) {
                ISMediaUploadModel isMediaUploadModelToBeDeletedItem = isMediaUploadModelToBeDeletedList.get(i);
                Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                    cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                }
                isMediaUploadModelToBeDeletedOsList.setRow(i, cacheItemIndexisMediaUploadModelToBeDeleted);
            }
        } else {
            isMediaUploadModelToBeDeletedOsList.removeAll();
            if (isMediaUploadModelToBeDeletedList != null) {
                for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                    Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                    if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                        cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                    }
                    isMediaUploadModelToBeDeletedOsList.addRow(cacheItemIndexisMediaUploadModelToBeDeleted);
                }
            }
        }

        // Same reconcile for the ISModuleItemModel list, with elements written through that
        // proxy's insertOrUpdate.
        OsList isModuleItemModelsForOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isModuleItemModelsForOptionsColKey);
        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = object.realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null && isModuleItemModelsForOptionsList.size() == isModuleItemModelsForOptionsOsList.size()) {
            int objectCount = isModuleItemModelsForOptionsList.size();
            for (int i = 0; i < objectCount; i++) {
                ISModuleItemModel isModuleItemModelsForOptionsItem = isModuleItemModelsForOptionsList.get(i);
                Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                if (cacheItemIndexisModuleItemModelsForOptions == null) {
                    cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                }
                isModuleItemModelsForOptionsOsList.setRow(i, cacheItemIndexisModuleItemModelsForOptions);
            }
        } else {
            isModuleItemModelsForOptionsOsList.removeAll();
            if (isModuleItemModelsForOptionsList != null) {
                for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                    Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                    if (cacheItemIndexisModuleItemModelsForOptions == null) {
                        cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                    }
                    isModuleItemModelsForOptionsOsList.addRow(cacheItemIndexisModuleItemModelsForOptions);
                }
            }
        }

        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
        }
        String realmGet$userValueForOrgan = object.realmGet$userValueForOrgan();
        if (realmGet$userValueForOrgan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, realmGet$userValueForOrgan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$videostatus = object.realmGet$videostatus();
        if (realmGet$videostatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videostatusColKey, rowIndex, realmGet$videostatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videostatusColKey, rowIndex, false);
        }
        String realmGet$isMandatoryActionForRiskType = object.realmGet$isMandatoryActionForRiskType();
        if (realmGet$isMandatoryActionForRiskType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, realmGet$isMandatoryActionForRiskType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, false);
        }
        String realmGet$hint = object.realmGet$hint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, rowIndex, realmGet$hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hintColKey, rowIndex, false);
        }
        String realmGet$CloudFrontSrc = object.realmGet$CloudFrontSrc();
        if (realmGet$CloudFrontSrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, realmGet$CloudFrontSrc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, false);
        }
        TranslationModel translationModelObj = object.realmGet$translationModel();
        if (translationModelObj != null) {
            Long cachetranslationModel = cache.get(translationModelObj);
            if (cachetranslationModel == null) {
                // An uncached TranslationModel is written by its own proxy's insertOrUpdate, which
                // adds it to the cache.
                cachetranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
        } else {
            // A null link is cleared explicitly, matching the explicit nulls written for strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
        }
        String realmGet$videoID = object.realmGet$videoID();
        if (realmGet$videoID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIDColKey, rowIndex, realmGet$videoID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIDColKey, rowIndex, false);
        }
        // Returns the key of the row just written.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object of the iterator, storing keys
     * in cache and returning nothing; the table and column info are fetched once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class);
        ISModuleItemOptionModel object = null;
        while (objects.hasNext()) {
            object = (ISModuleItemOptionModel) objects.next();
            // Objects already in the cache were written earlier in this call, or in the calls it
            // made, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // An unfrozen proxy of a realm at the same path keeps its row; only its key is
                    // recorded.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every other object gets a new row, and the key is cached before its links are
                // followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$ItemResolutionID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
                if (realmGet$ItemResolutionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, realmGet$ItemResolutionID, false);
                } else {
                    // Null strings are written as explicit nulls, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, rowIndex, false);
                }
                String realmGet$ResolutionText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
                if (realmGet$ResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, realmGet$ResolutionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionTextColKey, rowIndex, false);
                }
                String realmGet$OptionOrder = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
                if (realmGet$OptionOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, realmGet$OptionOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionOrderColKey, rowIndex, false);
                }
                String realmGet$ModuleItemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
                if (realmGet$ModuleItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, realmGet$ModuleItemID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, rowIndex, false);
                }
                String realmGet$Weight = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
                if (realmGet$Weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WeightColKey, rowIndex, realmGet$Weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WeightColKey, rowIndex, false);
                }
                String realmGet$IsAnswer = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
                if (realmGet$IsAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, realmGet$IsAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsAnswerColKey, rowIndex, false);
                }
                String realmGet$SelectionGroupNumber = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
                if (realmGet$SelectionGroupNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, realmGet$SelectionGroupNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SelectionGroupNumberColKey, rowIndex, false);
                }
                String realmGet$HasResolutionBranch = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
                if (realmGet$HasResolutionBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, realmGet$HasResolutionBranch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HasResolutionBranchColKey, rowIndex, false);
                }
                String realmGet$ResolutionBranchLevel = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
                if (realmGet$ResolutionBranchLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, realmGet$ResolutionBranchLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionBranchLevelColKey, rowIndex, false);
                }
                String realmGet$ChildResolutionBranchItemID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
                if (realmGet$ChildResolutionBranchItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, realmGet$ChildResolutionBranchItemID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ChildResolutionBranchItemIDColKey, rowIndex, false);
                }
                String realmGet$OptionDescription = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
                if (realmGet$OptionDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, realmGet$OptionDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionDescriptionColKey, rowIndex, false);
                }
                String realmGet$IsUserSelected = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
                if (realmGet$IsUserSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, realmGet$IsUserSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionColKey, rowIndex, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
                String realmGet$UserValue = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
                if (realmGet$UserValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, rowIndex, realmGet$UserValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserValueColKey, rowIndex, false);
                }
                String realmGet$IsLastItem = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
                if (realmGet$IsLastItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, realmGet$IsLastItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemColKey, rowIndex, false);
                }
                String realmGet$attachedBranches = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
                if (realmGet$attachedBranches != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, realmGet$attachedBranches, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachedBranchesColKey, rowIndex, false);
                }
                String realmGet$viewed = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
                if (realmGet$viewed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewedColKey, rowIndex, realmGet$viewed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewedColKey, rowIndex, false);
                }
                String realmGet$isActionMandatory = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
                if (realmGet$isActionMandatory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, realmGet$isActionMandatory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActionMandatoryColKey, rowIndex, false);
                }
                String realmGet$correctResolutionText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
                if (realmGet$correctResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, realmGet$correctResolutionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctResolutionTextColKey, rowIndex, false);
                }
                // Each list is reconciled against the new row's list: equal sizes overwrite by
                // index, other sizes clear and append.
                OsList isMediaUploadModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelColKey);
                RealmList<ISMediaUploadModel> isMediaUploadModelList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
                if (isMediaUploadModelList != null && isMediaUploadModelList.size() == isMediaUploadModelOsList.size()) {
                    int objectCount = isMediaUploadModelList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISMediaUploadModel isMediaUploadModelItem = isMediaUploadModelList.get(i);
                        Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                        if (cacheItemIndexisMediaUploadModel == null) {
                            cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                        }
                        isMediaUploadModelOsList.setRow(i, cacheItemIndexisMediaUploadModel);
                    }
                } else {
                    isMediaUploadModelOsList.removeAll();
                    if (isMediaUploadModelList != null) {
                        for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                            Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                            if (cacheItemIndexisMediaUploadModel == null) {
                                cacheItemIndexisMediaUploadModel = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                            }
                            isMediaUploadModelOsList.addRow(cacheItemIndexisMediaUploadModel);
                        }
                    }
                }

                OsList isMediaUploadModelToBeDeletedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isMediaUploadModelToBeDeletedColKey);
                RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
                if (isMediaUploadModelToBeDeletedList != null && isMediaUploadModelToBeDeletedList.size() == isMediaUploadModelToBeDeletedOsList.size()) {
                    int objectCount = isMediaUploadModelToBeDeletedList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISMediaUploadModel isMediaUploadModelToBeDeletedItem = isMediaUploadModelToBeDeletedList.get(i);
                        Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                        if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                            cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                        }
                        isMediaUploadModelToBeDeletedOsList.setRow(i, cacheItemIndexisMediaUploadModelToBeDeleted);
                    }
                } else {
                    isMediaUploadModelToBeDeletedOsList.removeAll();
                    if (isMediaUploadModelToBeDeletedList != null) {
                        for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                            Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                            if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                                cacheItemIndexisMediaUploadModelToBeDeleted = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                            }
                            isMediaUploadModelToBeDeletedOsList.addRow(cacheItemIndexisMediaUploadModelToBeDeleted);
                        }
                    }
                }

                OsList isModuleItemModelsForOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.isModuleItemModelsForOptionsColKey);
                RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
                if (isModuleItemModelsForOptionsList != null && isModuleItemModelsForOptionsList.size() == isModuleItemModelsForOptionsOsList.size()) {
                    int objectCount = isModuleItemModelsForOptionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ISModuleItemModel isModuleItemModelsForOptionsItem = isModuleItemModelsForOptionsList.get(i);
                        Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                        if (cacheItemIndexisModuleItemModelsForOptions == null) {
                            cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                        }
                        isModuleItemModelsForOptionsOsList.setRow(i, cacheItemIndexisModuleItemModelsForOptions);
                    }
                } else {
                    isModuleItemModelsForOptionsOsList.removeAll();
                    if (isModuleItemModelsForOptionsList != null) {
                        for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                            Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                            if (cacheItemIndexisModuleItemModelsForOptions == null) {
                                cacheItemIndexisModuleItemModelsForOptions = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                            }
                            isModuleItemModelsForOptionsOsList.addRow(cacheItemIndexisModuleItemModelsForOptions);
                        }
                    }
                }

                String realmGet$path = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
                }
                String realmGet$userValueForOrgan = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
                if (realmGet$userValueForOrgan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, realmGet$userValueForOrgan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userValueForOrganColKey, rowIndex, false);
                }
                String realmGet$message = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }
                String realmGet$videostatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
                if (realmGet$videostatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videostatusColKey, rowIndex, realmGet$videostatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videostatusColKey, rowIndex, false);
                }
                String realmGet$isMandatoryActionForRiskType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMandatoryActionForRiskType();
                if (realmGet$isMandatoryActionForRiskType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, realmGet$isMandatoryActionForRiskType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryActionForRiskTypeColKey, rowIndex, false);
                }
                String realmGet$hint = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$hint();
                if (realmGet$hint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, rowIndex, realmGet$hint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hintColKey, rowIndex, false);
                }
                String realmGet$CloudFrontSrc = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$CloudFrontSrc();
                if (realmGet$CloudFrontSrc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, realmGet$CloudFrontSrc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CloudFrontSrcColKey, rowIndex, false);
                }
                // A linked TranslationModel is written by key, and a missing one clears the link.
                TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$translationModel();
                if (translationModelObj != null) {
                    Long cachetranslationModel = cache.get(translationModelObj);
                    if (cachetranslationModel == null) {
                        cachetranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cachetranslationModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
                }
                String realmGet$videoID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videoID();
                if (realmGet$videoID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIDColKey, rowIndex, realmGet$videoID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoIDColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ISModuleItemOptionModel from a managed one, following links down to
     * maxDepth. The cache maps each managed object to its copy and to the smallest depth it was
     * copied at, so shared or cyclic objects give one copy and a shallower visit can refill a copy
     * made deeper.
     */
    public static ISModuleItemOptionModel createDetachedCopy(ISModuleItemOptionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth grows by one per link followed; for example, with maxDepth 1 an object reached at
        // depth 2 yields null, as does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISModuleItemOptionModel unmanagedObject;
        if (cachedObject == null) {
            // A new unmanaged model instance, not a proxy; it has no row and no realm.
            unmanagedObject = new ISModuleItemOptionModel();
            // Recorded before any field is copied, so a cycle back to this object finds the entry
            // and returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or shallower already has at least as many levels
                // filled in, so it is returned unchanged.
                return (ISModuleItemOptionModel) cachedObject.object;
            }
            // A copy first made deeper has fewer levels filled; it is reused, its depth is
            // lowered, and the code below fills its fields again from this shallower level.
            unmanagedObject = (ISModuleItemOptionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged copy is written through the proxy interface, the same methods copy and
        // insert read from.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface) realmObject;
        // Plain columns are copied at every depth, including maxDepth; only links are limited by
        // depth.
        unmanagedCopy.realmSet$ItemResolutionID(realmSource.realmGet$ItemResolutionID());
        unmanagedCopy.realmSet$ResolutionText(realmSource.realmGet$ResolutionText());
        unmanagedCopy.realmSet$OptionOrder(realmSource.realmGet$OptionOrder());
        unmanagedCopy.realmSet$ModuleItemID(realmSource.realmGet$ModuleItemID());
        unmanagedCopy.realmSet$Weight(realmSource.realmGet$Weight());
        unmanagedCopy.realmSet$IsAnswer(realmSource.realmGet$IsAnswer());
        unmanagedCopy.realmSet$SelectionGroupNumber(realmSource.realmGet$SelectionGroupNumber());
        unmanagedCopy.realmSet$HasResolutionBranch(realmSource.realmGet$HasResolutionBranch());
        unmanagedCopy.realmSet$ResolutionBranchLevel(realmSource.realmGet$ResolutionBranchLevel());
        unmanagedCopy.realmSet$ChildResolutionBranchItemID(realmSource.realmGet$ChildResolutionBranchItemID());
        unmanagedCopy.realmSet$OptionDescription(realmSource.realmGet$OptionDescription());
        unmanagedCopy.realmSet$IsUserSelected(realmSource.realmGet$IsUserSelected());
        // The boolean value is copied as is, since it can never be null.
        unmanagedCopy.realmSet$isMarkerOnCorrectPosition(realmSource.realmGet$isMarkerOnCorrectPosition());
        unmanagedCopy.realmSet$UserValue(realmSource.realmGet$UserValue());
        unmanagedCopy.realmSet$IsLastItem(realmSource.realmGet$IsLastItem());
        unmanagedCopy.realmSet$attachedBranches(realmSource.realmGet$attachedBranches());
        unmanagedCopy.realmSet$viewed(realmSource.realmGet$viewed());
        unmanagedCopy.realmSet$isActionMandatory(realmSource.realmGet$isActionMandatory());
        unmanagedCopy.realmSet$correctResolutionText(realmSource.realmGet$correctResolutionText());

        // Deep copy of isMediaUploadModel
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so callers
            // can tell an unloaded list from an empty one.
            unmanagedCopy.realmSet$isMediaUploadModel(null);
        } else {
            // The source is the managed list, read through the source proxy's cached RealmList.
            RealmList<ISMediaUploadModel> managedisMediaUploadModelList = realmSource.realmGet$isMediaUploadModel();
            RealmList<ISMediaUploadModel> unmanagedisMediaUploadModelList = new RealmList<ISMediaUploadModel>();
            // The new list is attached before it is filled; since the copy holds that same list
            // object, adding to it afterwards fills the copy's list too.
            unmanagedCopy.realmSet$isMediaUploadModel(unmanagedisMediaUploadModelList);
            // Elements are copied one level deeper; for example, at depth 0 with maxDepth 1 the
            // elements are copied at depth 1, where their own lists become null.
            int nextDepth = currentDepth + 1;
            int size = managedisMediaUploadModelList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied by the ISMediaUploadModel proxy with the same cache, so an
                // element shared with another list gives one copy.
                ISMediaUploadModel item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.createDetachedCopy(managedisMediaUploadModelList.get(i), nextDepth, maxDepth, cache);
                unmanagedisMediaUploadModelList.add(item);
            }
        }

        // Deep copy of isMediaUploadModelToBeDeleted
        if (currentDepth == maxDepth) {
            // Same depth rule as isMediaUploadModel: null at the limit, otherwise element copies
            // one level deeper.
            unmanagedCopy.realmSet$isMediaUploadModelToBeDeleted(null);
        } else {
            RealmList<ISMediaUploadModel> managedisMediaUploadModelToBeDeletedList = realmSource.realmGet$isMediaUploadModelToBeDeleted();
            RealmList<ISMediaUploadModel> unmanagedisMediaUploadModelToBeDeletedList = new RealmList<ISMediaUploadModel>();
            unmanagedCopy.realmSet$isMediaUploadModelToBeDeleted(unmanagedisMediaUploadModelToBeDeletedList);
            int nextDepth = currentDepth + 1;
            int size = managedisMediaUploadModelToBeDeletedList.size();
            for (int i = 0; i < size; i++) {
                ISMediaUploadModel item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.createDetachedCopy(managedisMediaUploadModelToBeDeletedList.get(i), nextDepth, maxDepth, cache);
                unmanagedisMediaUploadModelToBeDeletedList.add(item);
            }
        }

        // Deep copy of isModuleItemModelsForOptions
        if (currentDepth == maxDepth) {
            // Same depth rule for the ISModuleItemModel list, whose elements are copied by that
            // type's proxy.
            unmanagedCopy.realmSet$isModuleItemModelsForOptions(null);
        } else {
            RealmList<ISModuleItemModel> managedisModuleItemModelsForOptionsList = realmSource.realmGet$isModuleItemModelsForOptions();
            RealmList<ISModuleItemModel> unmanagedisModuleItemModelsForOptionsList = new RealmList<ISModuleItemModel>();
            unmanagedCopy.realmSet$isModuleItemModelsForOptions(unmanagedisModuleItemModelsForOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedisModuleItemModelsForOptionsList.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy(managedisModuleItemModelsForOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedisModuleItemModelsForOptionsList.add(item);
            }
        }

        // The remaining strings are copied after the lists, still following the schema order.
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$userValueForOrgan(realmSource.realmGet$userValueForOrgan());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$videostatus(realmSource.realmGet$videostatus());
        unmanagedCopy.realmSet$isMandatoryActionForRiskType(realmSource.realmGet$isMandatoryActionForRiskType());
        unmanagedCopy.realmSet$hint(realmSource.realmGet$hint());
        unmanagedCopy.realmSet$CloudFrontSrc(realmSource.realmGet$CloudFrontSrc());

        // Deep copy of translationModel
        unmanagedCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(realmSource.realmGet$translationModel(), currentDepth + 1, maxDepth, cache));
        // No depth test here, unlike the lists; the link is passed down at currentDepth + 1 and
        // the depth limit is left to the called method.
        unmanagedCopy.realmSet$videoID(realmSource.realmGet$videoID());

        // Returns the unmanaged object, which is also the value stored in the cache entry.
        return unmanagedObject;
    }

    /**
     * Lists every property in schema order as {name:value}, joined by commas inside
     * "ISModuleItemOptionModel = proxy[" and "]". A null string prints as null, each list prints
     * its element type and size, and the link prints only its type name or null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm makes isValid false, and the text "Invalid object" is
        // returned instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: ISModuleItemOptionModel =
        // proxy[{ItemResolutionID:null},{ResolutionText:...},...,{videoID:null}].
        StringBuilder stringBuilder = new StringBuilder("ISModuleItemOptionModel = proxy[");
        {
            stringBuilder.append("{ItemResolutionID:");
            stringBuilder.append(realmGet$ItemResolutionID() != null ? realmGet$ItemResolutionID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ResolutionText:");
            stringBuilder.append(realmGet$ResolutionText() != null ? realmGet$ResolutionText() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{OptionOrder:");
            stringBuilder.append(realmGet$OptionOrder() != null ? realmGet$OptionOrder() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ModuleItemID:");
            stringBuilder.append(realmGet$ModuleItemID() != null ? realmGet$ModuleItemID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Weight:");
            stringBuilder.append(realmGet$Weight() != null ? realmGet$Weight() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsAnswer:");
            stringBuilder.append(realmGet$IsAnswer() != null ? realmGet$IsAnswer() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{SelectionGroupNumber:");
            stringBuilder.append(realmGet$SelectionGroupNumber() != null ? realmGet$SelectionGroupNumber() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{HasResolutionBranch:");
            stringBuilder.append(realmGet$HasResolutionBranch() != null ? realmGet$HasResolutionBranch() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ResolutionBranchLevel:");
            stringBuilder.append(realmGet$ResolutionBranchLevel() != null ? realmGet$ResolutionBranchLevel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ChildResolutionBranchItemID:");
            stringBuilder.append(realmGet$ChildResolutionBranchItemID() != null ? realmGet$ChildResolutionBranchItemID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{OptionDescription:");
            stringBuilder.append(realmGet$OptionDescription() != null ? realmGet$OptionDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsUserSelected:");
            stringBuilder.append(realmGet$IsUserSelected() != null ? realmGet$IsUserSelected() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isMarkerOnCorrectPosition:");
            // Appended directly as true or false, since the boolean cannot be null.
            stringBuilder.append(realmGet$isMarkerOnCorrectPosition());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{UserValue:");
            stringBuilder.append(realmGet$UserValue() != null ? realmGet$UserValue() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{IsLastItem:");
            stringBuilder.append(realmGet$IsLastItem() != null ? realmGet$IsLastItem() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attachedBranches:");
            stringBuilder.append(realmGet$attachedBranches() != null ? realmGet$attachedBranches() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{viewed:");
            stringBuilder.append(realmGet$viewed() != null ? realmGet$viewed() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isActionMandatory:");
            stringBuilder.append(realmGet$isActionMandatory() != null ? realmGet$isActionMandatory() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{correctResolutionText:");
            stringBuilder.append(realmGet$correctResolutionText() != null ? realmGet$correctResolutionText() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isMediaUploadModel:");
            // Prints only the size, for example RealmList<ISMediaUploadModel>[2], not the
            // elements.
            stringBuilder.append("RealmList<ISMediaUploadModel>[").append(realmGet$isMediaUploadModel().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isMediaUploadModelToBeDeleted:");
            stringBuilder.append("RealmList<ISMediaUploadModel>[").append(realmGet$isMediaUploadModelToBeDeleted().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isModuleItemModelsForOptions:");
            stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$isModuleItemModelsForOptions().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{path:");
            stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userValueForOrgan:");
            stringBuilder.append(realmGet$userValueForOrgan() != null ? realmGet$userValueForOrgan() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{message:");
            stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{videostatus:");
            stringBuilder.append(realmGet$videostatus() != null ? realmGet$videostatus() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isMandatoryActionForRiskType:");
            stringBuilder.append(realmGet$isMandatoryActionForRiskType() != null ? realmGet$isMandatoryActionForRiskType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{hint:");
            stringBuilder.append(realmGet$hint() != null ? realmGet$hint() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{CloudFrontSrc:");
            stringBuilder.append(realmGet$CloudFrontSrc() != null ? realmGet$CloudFrontSrc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{translationModel:");
            // The linked object's fields are not printed, only that a link exists.
            stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{videoID:");
            stringBuilder.append(realmGet$videoID() != null ? realmGet$videoID() : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket opened in the StringBuilder constructor.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the realm internals, including copy and insert in this class, access to this proxy's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the table name and the row's object key, the same identity
     * that equals compares; the frozen state and version that equals also checks are left out,
     * which keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part is added; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 5 gives 5, and key 4294967297 gives
        // (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two proxies of this exact class that refer to the same row: same realm path,
     * same frozen state, same version, same table and same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only another object of this proxy class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy aISModuleItemOptionModel = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy)o;

        BaseRealm otherRealm = aISModuleItemOptionModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of the same row read at two different realm versions are unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISModuleItemOptionModel.proxyState.getRow$realm().getTable().getName();
        // Both proxies must wrap rows of the same table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares object keys; with all earlier checks passed, equal keys mean the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aISModuleItemOptionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
