/*
 * Binds the KnowledgeAssessmentQuestionModel class to its Realm table and stores the data of
 * managed objects in it. Each getter and setter reads or writes a Row through ProxyState, using
 * column keys that the nested ColumnInfo resolves once from the schema. The static methods move
 * unmanaged graphs in and out of the database: copyOrUpdate and copy build proxies row by row,
 * insert and insertOrUpdate write straight to the native table, and createDetachedCopy builds an
 * unmanaged copy down to a depth limit. Every graph walk shares an identity cache, and each new
 * row is added to that cache before its option list is followed, so cycles and shared children are
 * written once.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentOptionsModelModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentQuestionModel;

/**
 * A subclass of the model whose accessors are overridden so that field access goes to the stored
 * row rather than Java fields. An instance can only be built inside newProxyInstance, because its
 * constructor needs the per-thread object context that method sets up first.
 */
public class uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy extends KnowledgeAssessmentQuestionModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxyInterface {

    /**
     * Holds the table's column keys for one schema, looked up by property name so that accessors
     * never search by name. Seven keys are stored, one for each persisted property that
     * createExpectedObjectSchemaInfo declares.
     */
    public static final class KnowledgeAssessmentQuestionModelColumnInfo extends ColumnInfo {
        /**
         * The key of the link-list column that holds the option objects. The remaining six keys
         * are for the string and integer columns, in the same order as the schema.
         */
        public long assessmentOptionsModelModelsListColKey;
        public long QuestionTypeColKey;
        public long questionTextColKey;
        public long QuestionFeedbackColKey;
        public long questionIDColKey;
        public long ResponseColorColKey;
        public long KnowledgeAssessmentColKey;

        /**
         * Each key comes from addColumnDetails, which looks up a property in the object schema
         * under its Java field name and its stored name. Here both names are the same for all
         * seven properties.
         */
        public KnowledgeAssessmentQuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the number of columns whose details this object will hold, and it must
            // match the seven addColumnDetails calls below.
            super(7);
            // The stored class name must match the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or the columns can't be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KnowledgeAssessmentQuestionModel");
            this.assessmentOptionsModelModelsListColKey = this.addColumnDetails("assessmentOptionsModelModelsList", "assessmentOptionsModelModelsList", objectSchemaInfo);
            this.QuestionTypeColKey = this.addColumnDetails("QuestionType", "QuestionType", objectSchemaInfo);
            this.questionTextColKey = this.addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.QuestionFeedbackColKey = this.addColumnDetails("QuestionFeedback", "QuestionFeedback", objectSchemaInfo);
            this.questionIDColKey = this.addColumnDetails("questionID", "questionID", objectSchemaInfo);
            this.ResponseColorColKey = this.addColumnDetails("ResponseColor", "ResponseColor", objectSchemaInfo);
            this.KnowledgeAssessmentColKey = this.addColumnDetails("KnowledgeAssessment", "KnowledgeAssessment", objectSchemaInfo);
        }

        /**
         * Copies every key from one ColumnInfo into another of the same class, so that existing
         * proxies can keep the same info object when the keys are refreshed. Both arguments are
         * cast without a check, so passing info for a different model fails with a
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final KnowledgeAssessmentQuestionModelColumnInfo srcInfo = (KnowledgeAssessmentQuestionModelColumnInfo) src;
            final KnowledgeAssessmentQuestionModelColumnInfo dstInfo = (KnowledgeAssessmentQuestionModelColumnInfo) dst;
            dstInfo.assessmentOptionsModelModelsListColKey = srcInfo.assessmentOptionsModelModelsListColKey;
            dstInfo.QuestionTypeColKey = srcInfo.QuestionTypeColKey;
            dstInfo.questionTextColKey = srcInfo.questionTextColKey;
            dstInfo.QuestionFeedbackColKey = srcInfo.QuestionFeedbackColKey;
            dstInfo.questionIDColKey = srcInfo.questionIDColKey;
            dstInfo.ResponseColorColKey = srcInfo.ResponseColorColKey;
            dstInfo.KnowledgeAssessmentColKey = srcInfo.KnowledgeAssessmentColKey;
        }
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo. It is the
     * schema this proxy expects the stored table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. Every accessor reads its column
     * keys from here.
     */
    public KnowledgeAssessmentQuestionModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the Realm, the Row, the default-value
     * flag and the excluded field names that the setters consult.
     */
    public ProxyState<KnowledgeAssessmentQuestionModel> proxyState;
    /**
     * A lazily built wrapper for the stored option list, kept so that repeated reads return the
     * same RealmList object.
     */
    public RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListRealmList;

    /**
     * Only newProxyInstance is shown building this class, and it sets the thread-local context
     * just before the call and clears it just after.
     */
    public uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy() {
        // proxyState must already be non-null when this runs, and only realm$injectObjectContext
        // assigns it. Marking construction as finished ends the phase in which setters treat
        // writes as default values.
        proxyState.setConstructionFinished();
    }

    /**
     * Moves the Realm, row, column info and construction flags from the per-thread context into
     * this proxy. It must run while newProxyInstance has that context set, because the values are
     * read from it.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call safe to repeat. Once the state exists, a second call can't replace it
        // with whatever context the thread holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so only a proxy built on the thread that filled it receives
        // these values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KnowledgeAssessmentQuestionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KnowledgeAssessmentQuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag comes from the context, and newProxyInstance always passes false. Setter calls
        // made during construction are then ignored instead of overwriting the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the same RealmList on every call after the first. The wrapper is built over the
     * row's native list for this column, so it shows writes made later through the setter or
     * through the list itself.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<KnowledgeAssessmentOptionsModelModel> realmGet$assessmentOptionsModelModelsList() {
        // The validity check runs before the cached list is returned, so a closed or unusable
        // Realm fails here even after the list was cached.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assessmentOptionsModelModelsListRealmList != null) {
            return assessmentOptionsModelModelsListRealmList;
        } else {
            // The first call gets the native list of linked objects for the column, and the
            // RealmList constructor ties it to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assessmentOptionsModelModelsListColKey);
            assessmentOptionsModelModelsListRealmList = new RealmList<KnowledgeAssessmentOptionsModelModel>(KnowledgeAssessmentOptionsModelModel.class, osList, proxyState.getRealm$realm());
            return assessmentOptionsModelModelsListRealmList;
        }
    }

    /**
     * Replaces the stored option links with the given list, in order. A null value leaves the
     * stored list empty.
     */
    @Override
    public void realmSet$assessmentOptionsModelModelsList(RealmList<KnowledgeAssessmentOptionsModelModel> value) {
        // During construction this is a default value coming from the model's own initialiser. It
        // is kept only when defaults are accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set keeps whatever the row already holds, so a
            // field-initialiser default can't overwrite it.
            if (proxyState.getExcludeFields$realm().contains("assessmentOptionsModelModelsList")) {
                return;
            }
            // An unmanaged list is replaced by a new list in which every unmanaged item has been
            // copied into this Realm. Null items and managed items are carried over unchanged.
            // Unlike the string setters, this branch has no return, so the copied list is then
            // written to the row by the code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<KnowledgeAssessmentOptionsModelModel> original = value;
                // The list the caller passed in is not modified. Only the local reference is
                // pointed at the new list.
                value = new RealmList<KnowledgeAssessmentOptionsModelModel>();
                for (KnowledgeAssessmentOptionsModelModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Past this point every element is cast to RealmObjectProxy, so outside construction each
        // element must already be a managed object. checkValidObject is called on each one before
        // its row is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assessmentOptionsModelModelsListColKey);
        // When the sizes match, links are overwritten one slot at a time and the list is never
        // cleared. For example, a stored list of 3 set to another list of 3 does three setRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            // Slot i takes the object key of element i, so order is preserved.
            for (int i = 0; i < objects; i++) {
                KnowledgeAssessmentOptionsModelModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, or the value is null, the list is cleared and rebuilt by
            // appending. For example, setting 2 items over 5 stored ones removes all 5 and then
            // adds 2.
            osList.removeAll();
            // A null value stops after the clear, which leaves an empty stored list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KnowledgeAssessmentOptionsModelModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the column as it is now. A null cell comes back as null, because the schema declares
     * this string column as nullable.
     */
    @Override
    public String realmGet$QuestionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionTypeColKey);
    }

    /**
     * Writes one nullable string column. Null is stored as a null cell, not as an empty string.
     */
    @Override
    public void realmSet$QuestionType(String value) {
        // During construction the value is stored as a default (the trailing true), but only if
        // the context allowed defaults. Otherwise the call is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the row's object key, because the default flag
            // can only be given to the table-level setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuestionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm must be valid, and the write goes through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.QuestionTypeColKey, value);
    }

    /**
     * Same read as the other string getters, but on the question text column.
     */
    @Override
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
    }

    /**
     * Same rules as realmSet$QuestionType: during construction the value is kept as a default only
     * if allowed, and null clears the cell.
     */
    @Override
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table is reached through the row, so the default-flagged write hits the same
            // object key that the normal path would.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionTextColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path runs once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextColKey, value);
    }

    /**
     * Returns the stored feedback string, or null if the cell is null.
     */
    @Override
    public String realmGet$QuestionFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionFeedbackColKey);
    }

    /**
     * Writes the feedback column, with the same default and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$QuestionFeedback(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written as a default, or as a default null if the
            // value is null.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuestionFeedbackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuestionFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the row is written directly, once the Realm has been checked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionFeedbackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.QuestionFeedbackColKey, value);
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int here. Values written through
     * realmSet$questionID come from an int, so they always fit.
     */
    @Override
    public int realmGet$questionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionIDColKey);
    }

    /**
     * No null branch is needed, because the value is a primitive and the schema marks this column
     * as required.
     */
    @Override
    public void realmSet$questionID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the int is widened to long and stored as a default for the row.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value goes straight into the row's integer column.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionIDColKey, value);
    }

    /**
     * Returns the stored colour string as it is, or null.
     */
    @Override
    public String realmGet$ResponseColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResponseColorColKey);
    }

    /**
     * Writes the colour column, with a null branch and a default branch like the other string
     * setters.
     */
    @Override
    public void realmSet$ResponseColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A write during construction is marked as a default and returns without touching the
            // normal path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResponseColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ResponseColorColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated first, then the cell is set or cleared.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResponseColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ResponseColorColKey, value);
    }

    /**
     * Returns the stored KnowledgeAssessment string, or null if the cell is null.
     */
    @Override
    public String realmGet$KnowledgeAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.KnowledgeAssessmentColKey);
    }

    /**
     * Writes the KnowledgeAssessment column, with the same construction and null rules as the
     * other string setters.
     */
    @Override
    public void realmSet$KnowledgeAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default writes use the table-level setter so that the default flag can be passed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.KnowledgeAssessmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.KnowledgeAssessmentColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal write path, reached once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.KnowledgeAssessmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.KnowledgeAssessmentColKey, value);
    }

    /**
     * Declares the table this class expects: one link list and six value columns, none of them a
     * primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 sizes the builder for the seven persisted properties added below, and the 0 says
        // there are no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KnowledgeAssessmentQuestionModel", false, 7, 0);
        // A list of links to KnowledgeAssessmentOptionsModelModel objects, so the option objects
        // live in their own table and are referenced by key.
        builder.addPersistedLinkProperty("", "assessmentOptionsModelModelsList", RealmFieldType.LIST, "KnowledgeAssessmentOptionsModelModel");
        // The three flags are primary key, indexed and required. All are false here, which makes
        // the string column nullable and unindexed.
        builder.addPersistedProperty("", "QuestionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionFeedback", RealmFieldType.STRING, false, false, false);
        // questionID is the only required column, which is why its setters and insert paths never
        // write null.
        builder.addPersistedProperty("", "questionID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ResponseColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "KnowledgeAssessment", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema built when the class was loaded, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this model from the given schema. Each call builds a new info
     * object.
     */
    public static KnowledgeAssessmentQuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KnowledgeAssessmentQuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Builds a proxy bound to an existing row. The context is set before construction and cleared
     * afterwards, so the proxy picks up this row and later constructions on the thread don't see
     * it.
     */
    public static uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the exclude list is empty, so initialiser assignments
        // in the model can't overwrite data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class), false, Collections.<String> emptyList());
        // Running the constructor is what triggers realm$injectObjectContext, which reads the
        // context set on the line above.
        uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy obj = new uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy();
        // Clearing right away stops a later unrelated construction on this thread from binding to
        // the same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a Realm with the same path, or a
     * cached copy if this walk has already seen it, and otherwise hands off to copy. The update
     * flag is not used here except to pass it on.
     */
    public static KnowledgeAssessmentQuestionModel copyOrUpdate(Realm realm, KnowledgeAssessmentQuestionModelColumnInfo columnInfo, KnowledgeAssessmentQuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread's Realm is rejected with
                // IllegalArgumentException rather than copied.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this database, so no copy is
                // made.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this walk. A hit returns that
        // proxy, so shared children are stored only once.
        RealmObjectProxy cachedProxy =  (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (KnowledgeAssessmentQuestionModel) cachedProxy;
        }
        // Only objects that are not yet managed here and not yet in the cache reach this point,
        // and each gets a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's value fields, wraps it in a proxy, caches it, and then
     * copies the option list. Each list item is reused from the cache or copied through the
     * options proxy's copyOrUpdate.
     */
    public static KnowledgeAssessmentQuestionModel copy(Realm realm, KnowledgeAssessmentQuestionModelColumnInfo columnInfo, KnowledgeAssessmentQuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KnowledgeAssessmentQuestionModel) cachedRealmObject;
        }

        Table table = realm.getTable(KnowledgeAssessmentQuestionModel.class);
        // The import flags are passed to the builder, which applies them when it creates the
        // object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.QuestionTypeColKey, newObject.realmGet$QuestionType());
        // Value fields are read through the source object's getters, so both unmanaged models and
        // proxies from another Realm work as sources.
        builder.addString(columnInfo.questionTextColKey, newObject.realmGet$questionText());
        builder.addString(columnInfo.QuestionFeedbackColKey, newObject.realmGet$QuestionFeedback());
        // The int is stored as a 64-bit integer column value.
        builder.addInteger(columnInfo.questionIDColKey, newObject.realmGet$questionID());
        builder.addString(columnInfo.ResponseColorColKey, newObject.realmGet$ResponseColor());
        builder.addString(columnInfo.KnowledgeAssessmentColKey, newObject.realmGet$KnowledgeAssessment());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row without defaults, so the values just written stay as
        // they are.
        uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list is walked means an option that links back to this question
        // resolves to this proxy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListList = ((KnowledgeAssessmentQuestionModel) newObject).realmGet$assessmentOptionsModelModelsList();
        // A null source list is skipped, which leaves the new row's list empty.
        if (assessmentOptionsModelModelsListList != null) {
            RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListRealmList = realmObjectCopy.realmGet$assessmentOptionsModelModelsList();
            // The target list belongs to a row created a moment ago, so the clear only makes sure
            // the appends start from an empty list.
            assessmentOptionsModelModelsListRealmList.clear();
            for (int i = 0; i < assessmentOptionsModelModelsListList.size(); i++) {
                KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem = assessmentOptionsModelModelsListList.get(i);
                // An option already copied in this walk is linked by its existing proxy. For
                // example, one option shared by two questions ends up as one stored object with
                // two links.
                KnowledgeAssessmentOptionsModelModel cacheassessmentOptionsModelModelsList = (KnowledgeAssessmentOptionsModelModel) cache.get(assessmentOptionsModelModelsListItem);
                if (cacheassessmentOptionsModelModelsList != null) {
                    assessmentOptionsModelModelsListRealmList.add(cacheassessmentOptionsModelModelsList);
                } else {
                    // An option not yet seen goes through copyOrUpdate with the same cache, so its
                    // own links follow the same reuse rules.
                    assessmentOptionsModelModelsListRealmList.add(uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.KnowledgeAssessmentOptionsModelModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentOptionsModelModel.class), assessmentOptionsModelModelsListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without building a proxy, and returns its
     * object key. A live object already stored in this Realm returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, KnowledgeAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        // Frozen objects are not short-circuited, so they are written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KnowledgeAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        KnowledgeAssessmentQuestionModelColumnInfo columnInfo = (KnowledgeAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class);
        // Always a new row, because the table has no primary key to look up an existing one by.
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so an option that links back to this object
        // gets this key instead of recursing.
        cache.put(object, objKey);
        RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListList = ((KnowledgeAssessmentQuestionModel) object).realmGet$assessmentOptionsModelModelsList();
        if (assessmentOptionsModelModelsListList != null) {
            // The native list is opened on the new row's link column, and links are added to it by
            // key.
            OsList assessmentOptionsModelModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assessmentOptionsModelModelsListColKey);
            for (KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem : assessmentOptionsModelModelsListList) {
                Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                    // An option not yet written is inserted through the options proxy, which
                    // returns its key and adds it to the same cache.
                    cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insert(realm, assessmentOptionsModelModelsListItem, cache);
                }
                assessmentOptionsModelModelsListOsList.addRow(cacheItemIndexassessmentOptionsModelModelsList);
            }
        }

        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            // Null strings are skipped, which leaves the new row's cell unset. The trailing false
            // means this is not a default write.
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
        }
        String realmGet$questionText = object.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        }
        String realmGet$QuestionFeedback = object.realmGet$QuestionFeedback();
        if (realmGet$QuestionFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, realmGet$QuestionFeedback, false);
        }
        // Always written, because the int field has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.questionIDColKey, objKey, object.realmGet$questionID(), false);
        String realmGet$ResponseColor = object.realmGet$ResponseColor();
        if (realmGet$ResponseColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseColorColKey, objKey, realmGet$ResponseColor, false);
        }
        String realmGet$KnowledgeAssessment = object.realmGet$KnowledgeAssessment();
        if (realmGet$KnowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, realmGet$KnowledgeAssessment, false);
        }
        return objKey;
    }

    /**
     * Inserts a batch of objects in one table pass. The table, pointer and column info are looked
     * up once for all of them, and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnowledgeAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        KnowledgeAssessmentQuestionModelColumnInfo columnInfo = (KnowledgeAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class);
        KnowledgeAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (KnowledgeAssessmentQuestionModel) objects.next();
            // An object met earlier in this batch, possibly as a linked child, already has a key,
            // so it is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already stored here is recorded with its existing key, so
                        // later links to it resolve without a new row.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The same steps as the single-object insert follow, inlined here for each object.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListList = object.realmGet$assessmentOptionsModelModelsList();
                if (assessmentOptionsModelModelsListList != null) {
                    OsList assessmentOptionsModelModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assessmentOptionsModelModelsListColKey);
                    for (KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem : assessmentOptionsModelModelsListList) {
                        Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                        if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                            cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insert(realm, assessmentOptionsModelModelsListItem, cache);
                        }
                        assessmentOptionsModelModelsListOsList.addRow(cacheItemIndexassessmentOptionsModelModelsList);
                    }
                }

                String realmGet$QuestionType = object.realmGet$QuestionType();
                if (realmGet$QuestionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
                }
                String realmGet$questionText = object.realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
                }
                String realmGet$QuestionFeedback = object.realmGet$QuestionFeedback();
                if (realmGet$QuestionFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, realmGet$QuestionFeedback, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionIDColKey, objKey, object.realmGet$questionID(), false);
                String realmGet$ResponseColor = object.realmGet$ResponseColor();
                if (realmGet$ResponseColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseColorColKey, objKey, realmGet$ResponseColor, false);
                }
                String realmGet$KnowledgeAssessment = object.realmGet$KnowledgeAssessment();
                if (realmGet$KnowledgeAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, realmGet$KnowledgeAssessment, false);
                }
            }
        }
    }

    /**
     * Writes every column of a new row for the object, including explicit nulls, and returns its
     * key. Because the table has no primary key, no existing row is looked up: apart from the
     * same-Realm shortcut, a new row is always created.
     */
    public static long insertOrUpdate(Realm realm, KnowledgeAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KnowledgeAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        KnowledgeAssessmentQuestionModelColumnInfo columnInfo = (KnowledgeAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class);
        // The key is cached before the links are written, so cycles back to this object end here.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list is opened before the sizes are compared. On a row just created it is empty, so
        // its size is 0.
        OsList assessmentOptionsModelModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assessmentOptionsModelModelsListColKey);
        RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListList = ((KnowledgeAssessmentQuestionModel) object).realmGet$assessmentOptionsModelModelsList();
        // With an empty target list, the in-place branch is taken only when the source list is
        // also empty, and then its loop does nothing. For example, a source of 3 options differs
        // from 0, so the else branch clears the list and appends 3 keys.
        if (assessmentOptionsModelModelsListList != null && assessmentOptionsModelModelsListList.size() == assessmentOptionsModelModelsListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = assessmentOptionsModelModelsListList.size();
            for (int i = 0; i < objects; i++) {
                KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem = assessmentOptionsModelModelsListList.get(i);
                Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                    cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, assessmentOptionsModelModelsListItem, cache);
                }
                assessmentOptionsModelModelsListOsList.setRow(i, cacheItemIndexassessmentOptionsModelModelsList);
            }
        } else {
            // Clearing an empty list is harmless, and it means the appends below start from
            // nothing.
            assessmentOptionsModelModelsListOsList.removeAll();
            if (assessmentOptionsModelModelsListList != null) {
                for (KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem : assessmentOptionsModelModelsListList) {
                    Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                    if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                        cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, assessmentOptionsModelModelsListItem, cache);
                    }
                    assessmentOptionsModelModelsListOsList.addRow(cacheItemIndexassessmentOptionsModelModelsList);
                }
            }
        }

        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
        } else {
            // Unlike insert, null values are written as explicit nulls, so every nullable cell is
            // set on purpose.
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, false);
        }
        String realmGet$questionText = object.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
        }
        String realmGet$QuestionFeedback = object.realmGet$QuestionFeedback();
        if (realmGet$QuestionFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, realmGet$QuestionFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, false);
        }
        // The required integer is written whatever its value, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.questionIDColKey, objKey, object.realmGet$questionID(), false);
        String realmGet$ResponseColor = object.realmGet$ResponseColor();
        if (realmGet$ResponseColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseColorColKey, objKey, realmGet$ResponseColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseColorColKey, objKey, false);
        }
        String realmGet$KnowledgeAssessment = object.realmGet$KnowledgeAssessment();
        if (realmGet$KnowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, realmGet$KnowledgeAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It skips objects already in the cache, records live
     * same-Realm objects with their existing keys, and gives every other object a new row with all
     * columns written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnowledgeAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        KnowledgeAssessmentQuestionModelColumnInfo columnInfo = (KnowledgeAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class);
        KnowledgeAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (KnowledgeAssessmentQuestionModel) objects.next();
            // Objects already handled in this batch or as a linked child are skipped, so each gets
            // at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // The list belongs to the row just created, so the size comparison below works
                // exactly as in the single-object form.
                OsList assessmentOptionsModelModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assessmentOptionsModelModelsListColKey);
                RealmList<KnowledgeAssessmentOptionsModelModel> assessmentOptionsModelModelsListList = object.realmGet$assessmentOptionsModelModelsList();
                // Equal sizes can only happen with an empty source here, because the new row's
                // list starts at 0.
                if (assessmentOptionsModelModelsListList != null && assessmentOptionsModelModelsListList.size() == assessmentOptionsModelModelsListOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsSize = assessmentOptionsModelModelsListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem = assessmentOptionsModelModelsListList.get(i);
                        Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                        if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                            cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, assessmentOptionsModelModelsListItem, cache);
                        }
                        assessmentOptionsModelModelsListOsList.setRow(i, cacheItemIndexassessmentOptionsModelModelsList);
                    }
                } else {
                    assessmentOptionsModelModelsListOsList.removeAll();
                    if (assessmentOptionsModelModelsListList != null) {
                        for (KnowledgeAssessmentOptionsModelModel assessmentOptionsModelModelsListItem : assessmentOptionsModelModelsListList) {
                            Long cacheItemIndexassessmentOptionsModelModelsList = cache.get(assessmentOptionsModelModelsListItem);
                            if (cacheItemIndexassessmentOptionsModelModelsList == null) {
                                cacheItemIndexassessmentOptionsModelModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, assessmentOptionsModelModelsListItem, cache);
                            }
                            assessmentOptionsModelModelsListOsList.addRow(cacheItemIndexassessmentOptionsModelModelsList);
                        }
                    }
                }

                String realmGet$QuestionType = object.realmGet$QuestionType();
                if (realmGet$QuestionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, false);
                }
                String realmGet$questionText = object.realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
                }
                String realmGet$QuestionFeedback = object.realmGet$QuestionFeedback();
                if (realmGet$QuestionFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, realmGet$QuestionFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuestionFeedbackColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionIDColKey, objKey, object.realmGet$questionID(), false);
                String realmGet$ResponseColor = object.realmGet$ResponseColor();
                if (realmGet$ResponseColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseColorColKey, objKey, realmGet$ResponseColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResponseColorColKey, objKey, false);
                }
                String realmGet$KnowledgeAssessment = object.realmGet$KnowledgeAssessment();
                if (realmGet$KnowledgeAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, realmGet$KnowledgeAssessment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.KnowledgeAssessmentColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the option list down to maxDepth.
     * Copies are kept in the cache by source object, so a shared or cyclic reference maps to a
     * single unmanaged object.
     */
    public static KnowledgeAssessmentQuestionModel createDetachedCopy(KnowledgeAssessmentQuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the field receives null rather than a copy. A null source also
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KnowledgeAssessmentQuestionModel unmanagedObject;
        // The first time an object is met, an empty model is cached together with the depth it was
        // reached at, before its fields are filled, so cycles find it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new KnowledgeAssessmentQuestionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is reused as it is,
                // because its copy already reaches at least as deep.
                return (KnowledgeAssessmentQuestionModel) cachedObject.object;
            }
            // Seen before but at a greater depth: the same unmanaged object is filled again from
            // this shallower depth, so its list can go further. For example, first met at depth 2
            // and now at depth 1, minDepth becomes 1.
            unmanagedObject = (KnowledgeAssessmentQuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        io.realm.Realm realm = (io.realm.Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of assessmentOptionsModelModelsList
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, so a null list
            // here is different from a stored list with no items.
            unmanagedObject.realmSet$assessmentOptionsModelModelsList(null);
        } else {
            // Below the limit the managed list is read and each option is detached one level
            // deeper.
            RealmList<KnowledgeAssessmentOptionsModelModel> managedassessmentOptionsModelModelsListList = realmObject.realmGet$assessmentOptionsModelModelsList();
            RealmList<KnowledgeAssessmentOptionsModelModel> unmanagedassessmentOptionsModelModelsListList = new RealmList<KnowledgeAssessmentOptionsModelModel>();
            unmanagedObject.realmSet$assessmentOptionsModelModelsList(unmanagedassessmentOptionsModelModelsListList);
            // With maxDepth 1 and currentDepth 0, each option is copied at depth 1. That is the
            // limit, so the option proxy stops there.
            int nextDepth = currentDepth + 1;
            int size = managedassessmentOptionsModelModelsListList.size();
            for (int i = 0; i < size; i++) {
                // The options proxy uses the same cache, so an option shared by several questions
                // detaches to one object that appears in each list.
                KnowledgeAssessmentOptionsModelModel item = uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.createDetachedCopy(managedassessmentOptionsModelModelsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedassessmentOptionsModelModelsListList.add(item);
            }
        }

        // Standard Field
        unmanagedObject.realmSet$QuestionType(realmObject.realmGet$QuestionType());

        // Standard Field
        unmanagedObject.realmSet$questionText(realmObject.realmGet$questionText());

        // Standard Field
        unmanagedObject.realmSet$QuestionFeedback(realmObject.realmGet$QuestionFeedback());

        // Standard Field
        unmanagedObject.realmSet$questionID(realmObject.realmGet$questionID());

        // Standard Field
        unmanagedObject.realmSet$ResponseColor(realmObject.realmGet$ResponseColor());

        // Standard Field
        unmanagedObject.realmSet$KnowledgeAssessment(realmObject.realmGet$KnowledgeAssessment());

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the stored fields. The link list is shown only by its size,
     * never by its contents.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is reported as "Invalid object" rather than read, because
        // reading it would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KnowledgeAssessmentQuestionModel = proxy[");
        stringBuilder.append("{assessmentOptionsModelModelsList:");
        // For two linked options this appends RealmList<KnowledgeAssessmentOptionsModelModel>[2].
        stringBuilder.append("RealmList<KnowledgeAssessmentOptionsModelModel>[").append(realmGet$assessmentOptionsModelModelsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionType:");
        stringBuilder.append(realmGet$QuestionType() != null ? realmGet$QuestionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionFeedback:");
        stringBuilder.append(realmGet$QuestionFeedback() != null ? realmGet$QuestionFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionID:");
        // The int is appended directly. It can't be null, so it needs no "null" fallback.
        stringBuilder.append(realmGet$questionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseColor:");
        stringBuilder.append(realmGet$ResponseColor() != null ? realmGet$ResponseColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{KnowledgeAssessment:");
        stringBuilder.append(realmGet$KnowledgeAssessment() != null ? realmGet$KnowledgeAssessment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext, which copy and the setters read to get a
     * linked object's row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row: the Realm path, the table name and the object key.
     * Two proxies for the same row in the same file therefore get the same hash, which matches
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each part is folded in with the usual multiply by 31. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half with its low half, in the
        // same way as Long.hashCode.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table, in the same
     * file, with the same frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged model is never equal to a proxy, even if
        // its values match.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy aKnowledgeAssessmentQuestionModel = (uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy)o;

        BaseRealm otherRealm = aKnowledgeAssessmentQuestionModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with a null check on both sides, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen snapshots taken at different versions can hold different data for the same key,
        // so the versions have to match as well.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKnowledgeAssessmentQuestionModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-tolerant way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test. Once everything above matches, equal keys mean the same
        // stored object.
        if (proxyState.getRow$realm().getObjectKey() != aKnowledgeAssessmentQuestionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
