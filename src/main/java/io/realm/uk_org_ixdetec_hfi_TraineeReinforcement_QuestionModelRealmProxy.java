/*
 * Backs a QuestionModel with one row of the QuestionModel table in a Realm database, reading and
 * writing each property through the column keys held in QuestionModelColumnInfo. newProxyInstance
 * places the Realm, row and column info in BaseRealm.objectContext so that
 * realm$injectObjectContext can pick them up while the proxy is constructed; until
 * setConstructionFinished runs, setters follow a separate path that writes values only as
 * defaults, and only when defaults are accepted. The static copy, copyOrUpdate, insert and
 * insertOrUpdate methods turn unmanaged objects into rows, following the three link lists and the
 * single link. They share an identity cache, so an object reached twice or through a cycle maps to
 * one row. createDetachedCopy goes the other way, building unmanaged objects down to a chosen
 * depth, while equals and hashCode identify a proxy by Realm path, table and object key.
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

import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;

/**
 * The proxy that handles the access to the actual data while managing the relationships between RealmObjects.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy extends QuestionModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxyInterface {

    /**
     * Resolves and holds the column key of each QuestionModel property, looked up by name in the
     * schema's QuestionModel object info. Every Row and Table call in the proxy receives one of
     * these keys, so this object must describe the same schema as the Realm the row belongs to.
     */
    public static final class QuestionModelColumnInfo extends ColumnInfo {
        /**
         * One column key per persisted property, each set from addColumnDetails in the constructor
         * for the property of the same name; copy assigns every one of them, so a new field must
         * be added in both places.
         */
        public long actionBeaconQuestionTypeColKey;
        /**
         * The three list columns (this one, multiCriteriaList and selectedOptionModelList) store
         * object keys of linked rows rather than values.
         */
        public long optionModelsListColKey;
        public long multiCriteriaListColKey;
        public long answerTextColKey;
        public long questionTextColKey;
        public long questionNumberColKey;
        public long videoPathColKey;
        public long questionIdColKey;
        public long commentColKey;
        /**
         * A single-link column: it holds either one OptionModel object key or a null link, tested
         * with isNullLink in the getter.
         */
        public long selectedOptionModelColKey;
        public long isChooseVideoColKey;
        public long selectedOptionModelListColKey;

        public QuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 12 matches the twelve addColumnDetails calls below and the twelve
            // properties declared in createExpectedObjectSchemaInfo; all three must change
            // together when a property is added or removed.
            super(12);
            // Each lookup below passes the same name twice, as the Java field name and as the
            // stored column name, because every property here is stored under its own field name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionModel");
            this.actionBeaconQuestionTypeColKey = addColumnDetails("actionBeaconQuestionType", "actionBeaconQuestionType", objectSchemaInfo);
            this.optionModelsListColKey = addColumnDetails("optionModelsList", "optionModelsList", objectSchemaInfo);
            this.multiCriteriaListColKey = addColumnDetails("multiCriteriaList", "multiCriteriaList", objectSchemaInfo);
            this.answerTextColKey = addColumnDetails("answerText", "answerText", objectSchemaInfo);
            this.questionTextColKey = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.questionNumberColKey = addColumnDetails("questionNumber", "questionNumber", objectSchemaInfo);
            this.videoPathColKey = addColumnDetails("videoPath", "videoPath", objectSchemaInfo);
            this.questionIdColKey = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.selectedOptionModelColKey = addColumnDetails("selectedOptionModel", "selectedOptionModel", objectSchemaInfo);
            this.isChooseVideoColKey = addColumnDetails("isChooseVideo", "isChooseVideo", objectSchemaInfo);
            this.selectedOptionModelListColKey = addColumnDetails("selectedOptionModelList", "selectedOptionModelList", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in the destination with the matching key from the source.
         * Both arguments are cast to QuestionModelColumnInfo, so passing column info of another
         * model throws ClassCastException. The twelve assignments mirror the twelve key fields and
         * must list any field added later.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuestionModelColumnInfo src = (QuestionModelColumnInfo) rawSrc;
            final QuestionModelColumnInfo dst = (QuestionModelColumnInfo) rawDst;
            dst.actionBeaconQuestionTypeColKey = src.actionBeaconQuestionTypeColKey;
            dst.optionModelsListColKey = src.optionModelsListColKey;
            dst.multiCriteriaListColKey = src.multiCriteriaListColKey;
            dst.answerTextColKey = src.answerTextColKey;
            dst.questionTextColKey = src.questionTextColKey;
            dst.questionNumberColKey = src.questionNumberColKey;
            dst.videoPathColKey = src.videoPathColKey;
            dst.questionIdColKey = src.questionIdColKey;
            dst.commentColKey = src.commentColKey;
            dst.selectedOptionModelColKey = src.selectedOptionModelColKey;
            dst.isChooseVideoColKey = src.isChooseVideoColKey;
            dst.selectedOptionModelListColKey = src.selectedOptionModelListColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo to
     * every caller; it describes the table shape this proxy expects and does not depend on any
     * open Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every getter and setter reads column keys from here,
     * so it must be present before any accessor runs.
     */
    public QuestionModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext runs, and that null check is what limits injection to
     * one time.
     */
    public ProxyState<QuestionModel> proxyState;
    /**
     * Lazily created wrappers around the row's list columns. Each is filled on the first call to
     * the matching getter and then returned unchanged, so repeated calls hand back the same
     * RealmList instance.
     */
    public RealmList<OptionModel> optionModelsListRealmList;
    public RealmList<QuestionModel> multiCriteriaListRealmList;
    public RealmList<OptionModel> selectedOptionModelListRealmList;

    /**
     * The body assumes proxyState is already set, which happens only when
     * realm$injectObjectContext has run against a filled object context, as newProxyInstance
     * arranges; otherwise the call below throws NullPointerException. Marking construction
     * finished moves every setter from the default-value path to direct row writes.
     */
    public uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. The early return stops a second call from replacing
     * state that is already set, so the context present at the first call is the one that counts.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with QuestionModel column info, as
        // newProxyInstance does; column info of any other model throws ClassCastException here.
        this.columnInfo = (QuestionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setter calls made while the object is under construction know whether
        // values may be written as defaults; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column as a long and narrows it to int. The setter below stores only int
     * values, so such values come back unchanged, but a stored value outside the int range would
     * keep only its low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$actionBeaconQuestionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionBeaconQuestionTypeColKey);
    }

    /**
     * While the object is under construction, a write counts as a default value: it is dropped
     * when defaults are not accepted and otherwise written with the default flag set. Because
     * newProxyInstance passes false, any assignment made during its construction leaves the
     * existing row unchanged. After construction the Realm is checked and the value is written
     * directly to the row.
     */
    public void realmSet$actionBeaconQuestionType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key rather than through the row, and the trailing
            // true marks the value as a default.
            row.getTable().setLong(columnInfo.actionBeaconQuestionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Guards the row access below; checkIfValid fails when this Realm instance can no longer
        // be used, before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actionBeaconQuestionTypeColKey, value);
    }

    /**
     * Returns a RealmList backed by the row's optionModelsList column. The first call builds it
     * from the OsList for that column and stores it in optionModelsListRealmList, and later calls
     * return that same instance, so changes made through it go straight to the row.
     */
    public RealmList<OptionModel> realmGet$optionModelsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionModelsListRealmList != null) {
            return optionModelsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionModelsListColKey);
            optionModelsListRealmList = new RealmList<OptionModel>(OptionModel.class, osList, proxyState.getRealm$realm());
            return optionModelsListRealmList;
        }
    }

    /**
     * Replaces the contents of the optionModelsList column with the items of value. During
     * construction the call is dropped when defaults are not accepted or the field is excluded,
     * and an unmanaged list is rebuilt so that each unmanaged item is first copied into the Realm.
     * Unlike the scalar setters, this path then falls through to the normal write below. A null
     * value empties the column.
     */
    public void realmSet$optionModelsList(RealmList<OptionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optionModelsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // copyToRealm is defined on Realm, so this branch casts the proxy's BaseRealm and
                // throws ClassCastException if the proxy belongs to another kind of BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OptionModel> original = value;
                value = new RealmList<OptionModel>();
                for (OptionModel item : original) {
                    // Null items and items that are already managed are kept as they are, and only
                    // unmanaged items are copied, so the rebuilt list keeps the length and order
                    // of the original.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: with 3 links stored, a 3-item value overwrites positions 0 to 2 in place. A
        // 5-item value takes the else branch, which removes all 3 links and appends 5 new ones,
        // and a null value removes all 3 and stops.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionModelsListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionModel linkedObject = value.get(i);
                // Each item goes through proxyState.checkValidObject before its object key is
                // read, since the list stores only row keys; the cast to RealmObjectProxy assumes
                // a managed item.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same caching as realmGet$optionModelsList, over the multiCriteriaList column. Its
     * items are QuestionModel rows of this same table, so a question can list other questions or
     * itself.
     */
    public RealmList<QuestionModel> realmGet$multiCriteriaList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (multiCriteriaListRealmList != null) {
            return multiCriteriaListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.multiCriteriaListColKey);
            multiCriteriaListRealmList = new RealmList<QuestionModel>(QuestionModel.class, osList, proxyState.getRealm$realm());
            return multiCriteriaListRealmList;
        }
    }

    /**
     * Mirrors realmSet$optionModelsList for the multiCriteriaList column. Construction-time calls
     * honour the default flag and the exclude list, unmanaged QuestionModel items are copied in
     * with copyToRealm, equal lengths are overwritten in place, and other lengths or null clear
     * the column first.
     */
    public void realmSet$multiCriteriaList(RealmList<QuestionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("multiCriteriaList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuestionModel> original = value;
                value = new RealmList<QuestionModel>();
                for (QuestionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.multiCriteriaListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // The item count is read once, so the loop runs over the starting size of value, which
            // equals the stored size in this branch.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuestionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so a null value leaves the column empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                QuestionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the cell is null, since every String column is declared optional in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$answerText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerTextColKey);
    }

    /**
     * A null value is stored as a null cell rather than an empty string. During construction the
     * same null/non-null split applies, but both writes carry the default flag and are skipped
     * when defaults are not accepted.
     */
    public void realmSet$answerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.answerTextColKey, value);
    }

    /**
     * Reads the optional questionText column, which returns null for a null cell.
     */
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
    }

    /**
     * Follows the same rules as realmSet$answerText: a default-only write during construction, a
     * null cell for null, and a Realm check before direct writes.
     */
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextColKey, value);
    }

    /**
     * questionNumber is stored as an optional String, so it is returned exactly as stored, with no
     * numeric parsing.
     */
    public String realmGet$questionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionNumberColKey);
    }

    /**
     * Follows the same two-path write as the other String setters, for the questionNumber column.
     */
    public void realmSet$questionNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionNumberColKey, value);
    }

    /**
     * Reads the optional videoPath column; null means no value was stored.
     */
    public String realmGet$videoPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoPathColKey);
    }

    /**
     * Follows the same two-path write as the other String setters, for the videoPath column.
     */
    public void realmSet$videoPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoPathColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoPathColKey, value);
    }

    /**
     * questionId is an ordinary optional String column here; the schema marks it as neither
     * primary key nor indexed, so nothing enforces that it is unique.
     */
    public String realmGet$questionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionIdColKey);
    }

    /**
     * Follows the same two-path write as the other String setters, for the questionId column.
     */
    public void realmSet$questionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionIdColKey, value);
    }

    /**
     * Reads the optional comment column.
     */
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Follows the same two-path write as the other String setters, for the comment column.
     */
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for the OptionModel at
     * the linked object key, passing false as the default-value flag and an empty list of excluded
     * fields. Unlike the list getters, nothing is cached, so each call performs the lookup again.
     */
    public OptionModel realmGet$selectedOptionModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.selectedOptionModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OptionModel.class, proxyState.getRow$realm().getLink(columnInfo.selectedOptionModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast before the construction check, so both paths assume the proxy belongs to a
     * Realm. During construction an unmanaged value is first copied in with copyToRealm and the
     * link is written with the default flag. After construction the value must already be a valid
     * managed object, and null clears the link.
     */
    public void realmSet$selectedOptionModel(OptionModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedOptionModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.selectedOptionModelColKey);
                return;
            } else {
                // Checked after copyToRealm, so the value is a managed proxy by the time its
                // object key is read on the next line.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.selectedOptionModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.selectedOptionModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.selectedOptionModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the boolean column, which the schema marks as required, so it has no null state,
     * matching the primitive return type.
     */
    public boolean realmGet$isChooseVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isChooseVideoColKey);
    }

    /**
     * Applies the same two-path rule as the integer setter: dropped during construction unless
     * defaults are accepted, flagged as a default when written then, and written directly
     * afterwards.
     */
    public void realmSet$isChooseVideo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChooseVideoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChooseVideoColKey, value);
    }

    /**
     * Uses the same caching scheme as the other list getters, for the selectedOptionModelList
     * column of OptionModel links.
     */
    public RealmList<OptionModel> realmGet$selectedOptionModelList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selectedOptionModelListRealmList != null) {
            return selectedOptionModelListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedOptionModelListColKey);
            selectedOptionModelListRealmList = new RealmList<OptionModel>(OptionModel.class, osList, proxyState.getRealm$realm());
            return selectedOptionModelListRealmList;
        }
    }

    /**
     * Mirrors realmSet$optionModelsList for the selectedOptionModelList column, including the copy
     * of unmanaged items during construction and the in-place overwrite when the new list has the
     * same length as the stored one.
     */
    public void realmSet$selectedOptionModelList(RealmList<OptionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedOptionModelList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OptionModel> original = value;
                value = new RealmList<OptionModel>();
                for (OptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedOptionModelListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As in the other list setters, the column is emptied before the null test, so null
            // clears the stored selections.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the 12 persisted properties of the QuestionModel table in declaration order. The
     * integer and boolean columns are required, the six String columns are optional, three columns
     * are lists linking to OptionModel or QuestionModel rows, and one is a single OptionModel
     * link. The last two builder arguments reserve room for 12 persisted and 0 computed
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionModel", false, 12, 0);
        // The three flags after the type are primary key, indexed and required. Only this integer
        // column and isChooseVideo are required, and no property is a primary key or indexed.
        builder.addPersistedProperty("", "actionBeaconQuestionType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "optionModelsList", RealmFieldType.LIST, "OptionModel");
        // This list links back to the QuestionModel class itself, which is why copy, insert and
        // createDetachedCopy recurse into this class for its items.
        builder.addPersistedLinkProperty("", "multiCriteriaList", RealmFieldType.LIST, "QuestionModel");
        builder.addPersistedProperty("", "answerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "selectedOptionModel", RealmFieldType.OBJECT, "OptionModel");
        builder.addPersistedProperty("", "isChooseVideo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "selectedOptionModelList", RealmFieldType.LIST, "OptionModel");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info by resolving each property's key against the given schema; the result
     * fits only the schema it was built from.
     */
    public static QuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. The object context is filled before the
     * constructor runs, so realm$injectObjectContext can read it during construction, and it is
     * cleared right afterwards.
     */
    public static uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is the default-value flag, and the empty list means that no field is
        // excluded for this proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy obj = new uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy();
        // Clearing matters because a later construction must not pick up this Realm and row; the
        // proxy keeps its own copies in proxyState.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live, non-frozen proxy of a Realm at the same path. It
     * throws IllegalArgumentException when object is such a proxy owned by a Realm on another
     * thread, returns the earlier copy when the cache already maps object, and otherwise calls
     * copy. Frozen proxies and proxies of a Realm at another path are copied like unmanaged
     * objects. update is only passed through copy to linked objects.
     */
    public static QuestionModel copyOrUpdate(Realm realm, QuestionModelColumnInfo columnInfo, QuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // On a cache hit, this object was already copied earlier in the same operation, for
        // example as an item of another question's multiCriteriaList, so the existing copy is
        // reused instead of a second row being created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new QuestionModel row from newObject. Scalar and String columns go into an
     * OsObjectBuilder and the row is created in one step. The new proxy is then cached under
     * newObject before any link is followed, and only after that are the three lists and the
     * single link filled, each item taken from the cache or copied with copyOrUpdate.
     */
    public static QuestionModel copy(Realm realm, QuestionModelColumnInfo columnInfo, QuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through the
        // cache check in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionModel) cachedRealmObject;
        }

        Table table = realm.getTable(QuestionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.actionBeaconQuestionTypeColKey, newObject.realmGet$actionBeaconQuestionType());
        // Each optional String is handed to the builder as read, null included, so no value is
        // dropped or replaced.
        builder.addString(columnInfo.answerTextColKey, newObject.realmGet$answerText());
        builder.addString(columnInfo.questionTextColKey, newObject.realmGet$questionText());
        builder.addString(columnInfo.questionNumberColKey, newObject.realmGet$questionNumber());
        builder.addString(columnInfo.videoPathColKey, newObject.realmGet$videoPath());
        builder.addString(columnInfo.questionIdColKey, newObject.realmGet$questionId());
        builder.addString(columnInfo.commentColKey, newObject.realmGet$comment());
        builder.addBoolean(columnInfo.isChooseVideoColKey, newObject.realmGet$isChooseVideo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the new row. By the time it returns, construction is
        // finished, so the setter calls below write straight to the row.
        uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Example: if newObject appears in its own multiCriteriaList, the inner lookup finds this
        // entry and adds realmObjectCopy, instead of calling copy on newObject a second time.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<OptionModel> optionModelsListList = newObject.realmGet$optionModelsList();
        // A null source list leaves the new row's list untouched. A non-null list is cleared on
        // the copy and rebuilt item by item in source order.
        if (optionModelsListList != null) {
            RealmList<OptionModel> optionModelsListRealmList = realmObjectCopy.realmGet$optionModelsList();
            optionModelsListRealmList.clear();
            for (int i = 0; i < optionModelsListList.size(); i++) {
                OptionModel optionModelsListItem = optionModelsListList.get(i);
                // Items already copied in this operation come from the cache. Others go through
                // OptionModel's copyOrUpdate with the same realm, update flag, cache and flags, so
                // an option shared by several lists still becomes one row.
                OptionModel cacheoptionModelsList = (OptionModel) cache.get(optionModelsListItem);
                if (cacheoptionModelsList != null) {
                    optionModelsListRealmList.add(cacheoptionModelsList);
                } else {
                    optionModelsListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.OptionModelColumnInfo) realm.getSchema().getColumnInfo(OptionModel.class), optionModelsListItem, update, cache, flags));
                }
            }
        }

        RealmList<QuestionModel> multiCriteriaListList = newObject.realmGet$multiCriteriaList();
        // Items of this list are QuestionModels, so the call below recurses into this class's
        // copyOrUpdate; the cache entry made for the current object ends the recursion when a
        // question lists itself.
        if (multiCriteriaListList != null) {
            RealmList<QuestionModel> multiCriteriaListRealmList = realmObjectCopy.realmGet$multiCriteriaList();
            multiCriteriaListRealmList.clear();
            for (int i = 0; i < multiCriteriaListList.size(); i++) {
                QuestionModel multiCriteriaListItem = multiCriteriaListList.get(i);
                QuestionModel cachemultiCriteriaList = (QuestionModel) cache.get(multiCriteriaListItem);
                if (cachemultiCriteriaList != null) {
                    multiCriteriaListRealmList.add(cachemultiCriteriaList);
                } else {
                    multiCriteriaListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.copyOrUpdate(realm, (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class), multiCriteriaListItem, update, cache, flags));
                }
            }
        }

        OptionModel selectedOptionModelObj = newObject.realmGet$selectedOptionModel();
        // A null source link is set to null explicitly through the copy's setter, which clears the
        // link on the new row.
        if (selectedOptionModelObj == null) {
            realmObjectCopy.realmSet$selectedOptionModel(null);
        } else {
            OptionModel cacheselectedOptionModel = (OptionModel) cache.get(selectedOptionModelObj);
            if (cacheselectedOptionModel != null) {
                realmObjectCopy.realmSet$selectedOptionModel(cacheselectedOptionModel);
            } else {
                realmObjectCopy.realmSet$selectedOptionModel(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.OptionModelColumnInfo) realm.getSchema().getColumnInfo(OptionModel.class), selectedOptionModelObj, update, cache, flags));
            }
        }

        RealmList<OptionModel> selectedOptionModelListList = newObject.realmGet$selectedOptionModelList();
        // Rebuilt the same way as optionModelsList, resolving each option through the cache first.
        if (selectedOptionModelListList != null) {
            RealmList<OptionModel> selectedOptionModelListRealmList = realmObjectCopy.realmGet$selectedOptionModelList();
            selectedOptionModelListRealmList.clear();
            for (int i = 0; i < selectedOptionModelListList.size(); i++) {
                OptionModel selectedOptionModelListItem = selectedOptionModelListList.get(i);
                OptionModel cacheselectedOptionModelList = (OptionModel) cache.get(selectedOptionModelListItem);
                if (cacheselectedOptionModelList != null) {
                    selectedOptionModelListRealmList.add(cacheselectedOptionModelList);
                } else {
                    selectedOptionModelListRealmList.add(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.OptionModelColumnInfo) realm.getSchema().getColumnInfo(OptionModel.class), selectedOptionModelListItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts object and everything it links to as new rows without creating proxies for them, and
     * returns the new object key. A live, non-frozen proxy of a Realm at the same path is not
     * inserted again; its existing key is returned. Null Strings and a null link are left
     * unwritten.
     */
    public static long insert(Realm realm, QuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionModel.class);
        // The native table pointer is taken once and reused by every static setter call below.
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        long objKey = OsObject.createRow(table);
        // Cached right after creation so that a linked item pointing back to object, directly or
        // through a longer cycle, gets this key instead of inserting object twice.
        cache.put(object, objKey);
        // The final false on each native setter means that the write is not marked as a default
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconQuestionTypeColKey, objKey, object.realmGet$actionBeaconQuestionType(), false);
        RealmList<OptionModel> optionModelsListList = object.realmGet$optionModelsList();
        if (optionModelsListList != null) {
            // Links are appended to the new row's list in source order, and each item's key comes
            // from the cache or from inserting the item first.
            OsList optionModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionModelsListColKey);
            for (OptionModel optionModelsListItem : optionModelsListList) {
                Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                if (cacheItemIndexoptionModelsList == null) {
                    cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, optionModelsListItem, cache);
                }
                optionModelsListOsList.addRow(cacheItemIndexoptionModelsList);
            }
        }

        RealmList<QuestionModel> multiCriteriaListList = object.realmGet$multiCriteriaList();
        if (multiCriteriaListList != null) {
            OsList multiCriteriaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiCriteriaListColKey);
            for (QuestionModel multiCriteriaListItem : multiCriteriaListList) {
                Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                if (cacheItemIndexmultiCriteriaList == null) {
                    // This recursive call to the single-object insert does not look the item up in
                    // the cache itself, which is why the lookup just above comes first.
                    cacheItemIndexmultiCriteriaList = insert(realm, multiCriteriaListItem, cache);
                }
                multiCriteriaListOsList.addRow(cacheItemIndexmultiCriteriaList);
            }
        }

        String realmGet$answerText = object.realmGet$answerText();
        // A null String is skipped rather than written, so the column keeps the value the row was
        // created with.
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, objKey, realmGet$answerText, false);
        }
        String realmGet$questionText = object.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        }
        String realmGet$questionNumber = object.realmGet$questionNumber();
        if (realmGet$questionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionNumberColKey, objKey, realmGet$questionNumber, false);
        }
        String realmGet$videoPath = object.realmGet$videoPath();
        if (realmGet$videoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPathColKey, objKey, realmGet$videoPath, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        }

        OptionModel selectedOptionModelObj = object.realmGet$selectedOptionModel();
        // A null link is not written, so the new row's link stays as created.
        if (selectedOptionModelObj != null) {
            Long cacheselectedOptionModel = cache.get(selectedOptionModelObj);
            if (cacheselectedOptionModel == null) {
                cacheselectedOptionModel = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, selectedOptionModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey, cacheselectedOptionModel, false);
        }
        // Written every time, because the boolean column is required and a primitive has no null
        // to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseVideoColKey, objKey, object.realmGet$isChooseVideo(), false);
        RealmList<OptionModel> selectedOptionModelListList = object.realmGet$selectedOptionModelList();
        if (selectedOptionModelListList != null) {
            OsList selectedOptionModelListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedOptionModelListColKey);
            for (OptionModel selectedOptionModelListItem : selectedOptionModelListList) {
                Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                if (cacheItemIndexselectedOptionModelList == null) {
                    cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, selectedOptionModelListItem, cache);
                }
                selectedOptionModelListOsList.addRow(cacheItemIndexselectedOptionModelList);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once and applies
     * the same per-object steps to each item. Objects already in the cache are skipped, and for a
     * live proxy of a Realm at the same path the existing key is recorded instead of a new row
     * being made, so later items that link to it reuse that key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        QuestionModel object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only QuestionModel objects; any other
            // RealmModel throws ClassCastException here.
            object = (QuestionModel) objects.next();
            // An object inserted earlier, for example as a list item of a previous object in the
            // batch, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The steps from here to the end of the loop body match the single-object insert, with
            // the row key cached before any link is followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconQuestionTypeColKey, objKey, object.realmGet$actionBeaconQuestionType(), false);

            RealmList<OptionModel> optionModelsListList = object.realmGet$optionModelsList();
            if (optionModelsListList != null) {
                OsList optionModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionModelsListColKey);
                for (OptionModel optionModelsListItem : optionModelsListList) {
                    Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                    if (cacheItemIndexoptionModelsList == null) {
                        cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, optionModelsListItem, cache);
                    }
                    optionModelsListOsList.addRow(cacheItemIndexoptionModelsList);
                }
            }

            RealmList<QuestionModel> multiCriteriaListList = object.realmGet$multiCriteriaList();
            if (multiCriteriaListList != null) {
                OsList multiCriteriaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiCriteriaListColKey);
                for (QuestionModel multiCriteriaListItem : multiCriteriaListList) {
                    Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                    if (cacheItemIndexmultiCriteriaList == null) {
                        cacheItemIndexmultiCriteriaList = insert(realm, multiCriteriaListItem, cache);
                    }
                    multiCriteriaListOsList.addRow(cacheItemIndexmultiCriteriaList);
                }
            }

            String realmGet$answerText = object.realmGet$answerText();
            if (realmGet$answerText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, objKey, realmGet$answerText, false);
            }
            String realmGet$questionText = object.realmGet$questionText();
            if (realmGet$questionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
            }
            String realmGet$questionNumber = object.realmGet$questionNumber();
            if (realmGet$questionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionNumberColKey, objKey, realmGet$questionNumber, false);
            }
            String realmGet$videoPath = object.realmGet$videoPath();
            if (realmGet$videoPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoPathColKey, objKey, realmGet$videoPath, false);
            }
            String realmGet$questionId = object.realmGet$questionId();
            if (realmGet$questionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            }

            OptionModel selectedOptionModelObj = object.realmGet$selectedOptionModel();
            if (selectedOptionModelObj != null) {
                Long cacheselectedOptionModel = cache.get(selectedOptionModelObj);
                if (cacheselectedOptionModel == null) {
                    cacheselectedOptionModel = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, selectedOptionModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey, cacheselectedOptionModel, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseVideoColKey, objKey, object.realmGet$isChooseVideo(), false);
            RealmList<OptionModel> selectedOptionModelListList = object.realmGet$selectedOptionModelList();
            if (selectedOptionModelListList != null) {
                OsList selectedOptionModelListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedOptionModelListColKey);
                for (OptionModel selectedOptionModelListItem : selectedOptionModelListList) {
                    Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                    if (cacheItemIndexselectedOptionModelList == null) {
                        cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, selectedOptionModelListItem, cache);
                    }
                    selectedOptionModelListOsList.addRow(cacheItemIndexselectedOptionModelList);
                }
            }

        }
    }

    /**
     * Has the same shape as insert, but every column is written explicitly: null Strings become
     * null cells, a null link is nullified, and linked objects go through insertOrUpdate. A new
     * row is created for every object that is not a live proxy at the same path, since the schema
     * gives this class no primary key by which an existing row could be found.
     */
    public static long insertOrUpdate(Realm realm, QuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconQuestionTypeColKey, objKey, object.realmGet$actionBeaconQuestionType(), false);

        // The OsList is opened on the new row before the source list is read so their sizes can be
        // compared. A freshly created row's list is empty, so the in-place branch runs only for an
        // empty source list, where it does nothing; a non-empty source goes through removeAll and
        // addRow.
        OsList optionModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionModelsListColKey);
        RealmList<OptionModel> optionModelsListList = object.realmGet$optionModelsList();
        if (optionModelsListList != null && optionModelsListList.size() == optionModelsListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = optionModelsListList.size();
            for (int i = 0; i < objects; i++) {
                OptionModel optionModelsListItem = optionModelsListList.get(i);
                Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                if (cacheItemIndexoptionModelsList == null) {
                    cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, optionModelsListItem, cache);
                }
                optionModelsListOsList.setRow(i, cacheItemIndexoptionModelsList);
            }
        } else {
            // removeAll also covers a null source list, leaving the column empty.
            optionModelsListOsList.removeAll();
            if (optionModelsListList != null) {
                for (OptionModel optionModelsListItem : optionModelsListList) {
                    Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                    if (cacheItemIndexoptionModelsList == null) {
                        cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, optionModelsListItem, cache);
                    }
                    optionModelsListOsList.addRow(cacheItemIndexoptionModelsList);
                }
            }
        }

        OsList multiCriteriaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiCriteriaListColKey);
        RealmList<QuestionModel> multiCriteriaListList = object.realmGet$multiCriteriaList();
        if (multiCriteriaListList != null && multiCriteriaListList.size() == multiCriteriaListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = multiCriteriaListList.size();
            for (int i = 0; i < objects; i++) {
                QuestionModel multiCriteriaListItem = multiCriteriaListList.get(i);
                Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                if (cacheItemIndexmultiCriteriaList == null) {
                    // QuestionModel items recurse into this class's insertOrUpdate, relying on the
                    // cache entry made above to stop on cycles.
                    cacheItemIndexmultiCriteriaList = insertOrUpdate(realm, multiCriteriaListItem, cache);
                }
                multiCriteriaListOsList.setRow(i, cacheItemIndexmultiCriteriaList);
            }
        } else {
            multiCriteriaListOsList.removeAll();
            if (multiCriteriaListList != null) {
                for (QuestionModel multiCriteriaListItem : multiCriteriaListList) {
                    Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                    if (cacheItemIndexmultiCriteriaList == null) {
                        cacheItemIndexmultiCriteriaList = insertOrUpdate(realm, multiCriteriaListItem, cache);
                    }
                    multiCriteriaListOsList.addRow(cacheItemIndexmultiCriteriaList);
                }
            }
        }

        String realmGet$answerText = object.realmGet$answerText();
        // Unlike insert, a null String is written as an explicit null rather than skipped.
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, objKey, realmGet$answerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, objKey, false);
        }
        String realmGet$questionText = object.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
        }
        String realmGet$questionNumber = object.realmGet$questionNumber();
        if (realmGet$questionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionNumberColKey, objKey, realmGet$questionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionNumberColKey, objKey, false);
        }
        String realmGet$videoPath = object.realmGet$videoPath();
        if (realmGet$videoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPathColKey, objKey, realmGet$videoPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoPathColKey, objKey, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, objKey, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }

        OptionModel selectedOptionModelObj = object.realmGet$selectedOptionModel();
        if (selectedOptionModelObj != null) {
            Long cacheselectedOptionModel = cache.get(selectedOptionModelObj);
            if (cacheselectedOptionModel == null) {
                cacheselectedOptionModel = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey, cacheselectedOptionModel, false);
        } else {
            // Unlike insert, a missing link is cleared explicitly instead of left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey);
        }
        // The required boolean is written in every case, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseVideoColKey, objKey, object.realmGet$isChooseVideo(), false);

        OsList selectedOptionModelListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedOptionModelListColKey);
        RealmList<OptionModel> selectedOptionModelListList = object.realmGet$selectedOptionModelList();
        if (selectedOptionModelListList != null && selectedOptionModelListList.size() == selectedOptionModelListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = selectedOptionModelListList.size();
            for (int i = 0; i < objects; i++) {
                OptionModel selectedOptionModelListItem = selectedOptionModelListList.get(i);
                Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                if (cacheItemIndexselectedOptionModelList == null) {
                    cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelListItem, cache);
                }
                selectedOptionModelListOsList.setRow(i, cacheItemIndexselectedOptionModelList);
            }
        } else {
            selectedOptionModelListOsList.removeAll();
            if (selectedOptionModelListList != null) {
                for (OptionModel selectedOptionModelListItem : selectedOptionModelListList) {
                    Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                    if (cacheItemIndexselectedOptionModelList == null) {
                        cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelListItem, cache);
                    }
                    selectedOptionModelListOsList.addRow(cacheItemIndexselectedOptionModelList);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped, and live proxies at the same path only have their key cached. Each remaining
     * object gets a new row written as in the single-object insertOrUpdate. The list size is held
     * in objectsSize because objects names the iterator here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        QuestionModel object = null;
        while (objects.hasNext()) {
            object = (QuestionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the body repeats the single-object insertOrUpdate, with the key cached
            // before any list or link is followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconQuestionTypeColKey, objKey, object.realmGet$actionBeaconQuestionType(), false);

            OsList optionModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionModelsListColKey);
            RealmList<OptionModel> optionModelsListList = object.realmGet$optionModelsList();
            if (optionModelsListList != null && optionModelsListList.size() == optionModelsListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = optionModelsListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OptionModel optionModelsListItem = optionModelsListList.get(i);
                    Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                    if (cacheItemIndexoptionModelsList == null) {
                        cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, optionModelsListItem, cache);
                    }
                    optionModelsListOsList.setRow(i, cacheItemIndexoptionModelsList);
                }
            } else {
                optionModelsListOsList.removeAll();
                if (optionModelsListList != null) {
                    for (OptionModel optionModelsListItem : optionModelsListList) {
                        Long cacheItemIndexoptionModelsList = cache.get(optionModelsListItem);
                        if (cacheItemIndexoptionModelsList == null) {
                            cacheItemIndexoptionModelsList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, optionModelsListItem, cache);
                        }
                        optionModelsListOsList.addRow(cacheItemIndexoptionModelsList);
                    }
                }
            }

            OsList multiCriteriaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiCriteriaListColKey);
            RealmList<QuestionModel> multiCriteriaListList = object.realmGet$multiCriteriaList();
            if (multiCriteriaListList != null && multiCriteriaListList.size() == multiCriteriaListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = multiCriteriaListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    QuestionModel multiCriteriaListItem = multiCriteriaListList.get(i);
                    Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                    if (cacheItemIndexmultiCriteriaList == null) {
                        cacheItemIndexmultiCriteriaList = insertOrUpdate(realm, multiCriteriaListItem, cache);
                    }
                    multiCriteriaListOsList.setRow(i, cacheItemIndexmultiCriteriaList);
                }
            } else {
                multiCriteriaListOsList.removeAll();
                if (multiCriteriaListList != null) {
                    for (QuestionModel multiCriteriaListItem : multiCriteriaListList) {
                        Long cacheItemIndexmultiCriteriaList = cache.get(multiCriteriaListItem);
                        if (cacheItemIndexmultiCriteriaList == null) {
                            cacheItemIndexmultiCriteriaList = insertOrUpdate(realm, multiCriteriaListItem, cache);
                        }
                        multiCriteriaListOsList.addRow(cacheItemIndexmultiCriteriaList);
                    }
                }
            }

            String realmGet$answerText = object.realmGet$answerText();
            if (realmGet$answerText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, objKey, realmGet$answerText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, objKey, false);
            }
            String realmGet$questionText = object.realmGet$questionText();
            if (realmGet$questionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
            }
            String realmGet$questionNumber = object.realmGet$questionNumber();
            if (realmGet$questionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionNumberColKey, objKey, realmGet$questionNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionNumberColKey, objKey, false);
            }
            String realmGet$videoPath = object.realmGet$videoPath();
            if (realmGet$videoPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoPathColKey, objKey, realmGet$videoPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoPathColKey, objKey, false);
            }
            String realmGet$questionId = object.realmGet$questionId();
            if (realmGet$questionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, objKey, realmGet$questionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, objKey, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
            }

            OptionModel selectedOptionModelObj = object.realmGet$selectedOptionModel();
            if (selectedOptionModelObj != null) {
                Long cacheselectedOptionModel = cache.get(selectedOptionModelObj);
                if (cacheselectedOptionModel == null) {
                    cacheselectedOptionModel = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey, cacheselectedOptionModel, false);
            } else {
                // As in the single-object form, a null source link is cleared explicitly.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedOptionModelColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseVideoColKey, objKey, object.realmGet$isChooseVideo(), false);

            OsList selectedOptionModelListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedOptionModelListColKey);
            RealmList<OptionModel> selectedOptionModelListList = object.realmGet$selectedOptionModelList();
            if (selectedOptionModelListList != null && selectedOptionModelListList.size() == selectedOptionModelListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = selectedOptionModelListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OptionModel selectedOptionModelListItem = selectedOptionModelListList.get(i);
                    Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                    if (cacheItemIndexselectedOptionModelList == null) {
                        cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelListItem, cache);
                    }
                    selectedOptionModelListOsList.setRow(i, cacheItemIndexselectedOptionModelList);
                }
            } else {
                selectedOptionModelListOsList.removeAll();
                if (selectedOptionModelListList != null) {
                    for (OptionModel selectedOptionModelListItem : selectedOptionModelListList) {
                        Long cacheItemIndexselectedOptionModelList = cache.get(selectedOptionModelListItem);
                        if (cacheItemIndexselectedOptionModelList == null) {
                            cacheItemIndexselectedOptionModelList = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, selectedOptionModelListItem, cache);
                        }
                        selectedOptionModelListOsList.addRow(cacheItemIndexselectedOptionModelList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged QuestionModel holding the values of realmObject, following links down to
     * maxDepth, and returns null when realmObject is null or currentDepth exceeds maxDepth. At
     * currentDepth equal to maxDepth the three lists are set to null, and selectedOptionModel is
     * requested one level deeper. Example: with maxDepth 1, question A at depth 0 lists question
     * B, so B is copied at depth 1 with its own three lists set to null.
     */
    @SuppressWarnings("cast")
    public static QuestionModel createDetachedCopy(QuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy together with the shallowest
        // depth at which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuestionModel();
            // The copy is cached before any field is read, so a cycle that leads back to
            // realmObject at a deeper level returns this same unmanaged object instead of
            // recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 falls
                // through, gets its minimum depth set to 1 and is filled again, so links that were
                // cut off at depth 2 are followed one level further. Met again at depth 3, it is
                // returned as is.
                return (QuestionModel) cachedObject.object;
            }
            unmanagedObject = (QuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of actionBeaconQuestionType
        unmanagedObject.realmSet$actionBeaconQuestionType(realmObject.realmGet$actionBeaconQuestionType());

        // Deep copy of optionModelsList
        if (currentDepth == maxDepth) {
            // Null, not an empty list, marks a list that was cut off by the depth limit.
            unmanagedObject.realmSet$optionModelsList(null);
        } else {
            RealmList<OptionModel> managedoptionModelsListList = realmObject.realmGet$optionModelsList();
            RealmList<OptionModel> unmanagedoptionModelsListList = new RealmList<OptionModel>();
            // The empty list is attached before it is filled, so a cycle that reaches this object
            // during the loop already finds the list on it.
            unmanagedObject.realmSet$optionModelsList(unmanagedoptionModelsListList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionModelsListList.size();
            for (int i = 0; i < size; i++) {
                OptionModel item = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.createDetachedCopy(managedoptionModelsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionModelsListList.add(item);
            }
        }

        // Deep copy of multiCriteriaList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$multiCriteriaList(null);
        } else {
            RealmList<QuestionModel> managedmultiCriteriaListList = realmObject.realmGet$multiCriteriaList();
            RealmList<QuestionModel> unmanagedmultiCriteriaListList = new RealmList<QuestionModel>();
            unmanagedObject.realmSet$multiCriteriaList(unmanagedmultiCriteriaListList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiCriteriaListList.size();
            for (int i = 0; i < size; i++) {
                // QuestionModel items recurse into this method at nextDepth, with the cache
                // preventing repeated work on questions already visited.
                QuestionModel item = uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.createDetachedCopy(managedmultiCriteriaListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmultiCriteriaListList.add(item);
            }
        }

        // Deep copy of answerText
        unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());

        // Deep copy of questionText
        unmanagedObject.realmSet$questionText(realmObject.realmGet$questionText());

        // Deep copy of questionNumber
        unmanagedObject.realmSet$questionNumber(realmObject.realmGet$questionNumber());

        // Deep copy of videoPath
        unmanagedObject.realmSet$videoPath(realmObject.realmGet$videoPath());

        // Deep copy of questionId
        unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());

        // Deep copy of comment
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());

        // Deep copy of selectedOptionModel
        unmanagedObject.realmSet$selectedOptionModel(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.createDetachedCopy(realmObject.realmGet$selectedOptionModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isChooseVideo
        unmanagedObject.realmSet$isChooseVideo(realmObject.realmGet$isChooseVideo());

        // Deep copy of selectedOptionModelList
        if (currentDepth == maxDepth) {
            // Set to null at the depth limit like the other two lists. selectedOptionModel is not
            // cut here; it is requested at currentDepth + 1, so its result depends on the depth
            // check inside OptionModel's copy.
            unmanagedObject.realmSet$selectedOptionModelList(null);
        } else {
            RealmList<OptionModel> managedselectedOptionModelListList = realmObject.realmGet$selectedOptionModelList();
            RealmList<OptionModel> unmanagedselectedOptionModelListList = new RealmList<OptionModel>();
            unmanagedObject.realmSet$selectedOptionModelList(unmanagedselectedOptionModelListList);
            int nextDepth = currentDepth + 1;
            int size = managedselectedOptionModelListList.size();
            for (int i = 0; i < size; i++) {
                OptionModel item = uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.createDetachedCopy(managedselectedOptionModelListList.get(i), nextDepth, maxDepth, cache);
                unmanagedselectedOptionModelListList.add(item);
            }
        }

        // The same instance is stored in the cache, so any other path that reaches realmObject
        // during this copy returns it.
        return unmanagedObject;
    }

    /**
     * Lists the fields of a valid proxy in declaration order. Lists appear only as their type and
     * size, and the link only as its type name or null, so cycles among questions cannot make the
     * text recurse. Example: type 2 with three options prints as QuestionModel =
     * proxy[{actionBeaconQuestionType:2},{optionModelsList:RealmList<OptionModel>[3]},...].
     */
    @Override
    public String toString() {
        // The validity check comes first so that no getter below runs on an object that is no
        // longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("actionBeaconQuestionType:");
        stringBuilder.append(realmGet$actionBeaconQuestionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("optionModelsList:");
        stringBuilder.append("RealmList<OptionModel>[").append(realmGet$optionModelsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("multiCriteriaList:");
        stringBuilder.append("RealmList<QuestionModel>[").append(realmGet$multiCriteriaList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("answerText:");
        // Each String getter is called twice, once for the null test and once to append, and null
        // is printed as the word null.
        stringBuilder.append(realmGet$answerText() != null ? realmGet$answerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("questionText:");
        stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("questionNumber:");
        stringBuilder.append(realmGet$questionNumber() != null ? realmGet$questionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoPath:");
        stringBuilder.append(realmGet$videoPath() != null ? realmGet$videoPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("questionId:");
        stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectedOptionModel:");
        // Only whether a link exists is shown, not the linked option's fields.
        stringBuilder.append(realmGet$selectedOptionModel() != null ? "OptionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isChooseVideo:");
        stringBuilder.append(realmGet$isChooseVideo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selectedOptionModelList:");
        stringBuilder.append("RealmList<OptionModel>[").append(realmGet$selectedOptionModelList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-object state to the static methods here, which read the Realm and row of
     * other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key using the usual 17 and 31 factors, folding
     * the 64-bit key into 32 bits by XOR of its halves: key 5 adds 5, and key 2^32 adds 1. The
     * Realm version is left out, so proxies of the same row at different versions hash alike while
     * equals tells them apart, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share Realm path, frozen
     * state, Realm version, table name and object key. An unmanaged QuestionModel is never equal
     * to a proxy, because getClass differs. Both proxies must hold a Realm, since getPath is
     * called on each without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy aQuestionModel = (uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy)o;

        BaseRealm otherRealm = aQuestionModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null paths count as equal to each other, and a null path never equals a non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes a frozen snapshot of a row differ from a snapshot of the
        // same row taken at another version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after path and table agree, because a key identifies a
        // row only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aQuestionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
