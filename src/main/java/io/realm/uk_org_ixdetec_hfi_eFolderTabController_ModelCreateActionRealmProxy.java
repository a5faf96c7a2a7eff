/*
 * Maps the ModelCreateAction model onto a Realm table. Each instance is a proxy whose
 * realmGet$/realmSet$ methods read and write one stored row through column keys kept in
 * ModelCreateActionColumnInfo, not through Java fields. The static side declares the table shape:
 * 32 string columns, one int, one boolean, one single link and four link lists. It also moves
 * whole object graphs: copyOrUpdate and copy build managed copies, insert and insertOrUpdate write
 * rows through the native table pointer, and createDetachedCopy rebuilds unmanaged objects up to a
 * depth limit. The graph-walking methods pass one identity cache to the linked types' proxies, so
 * an object met twice maps to one row or copy and cycles stop.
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

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

/**
 * Subclasses the model so a managed row can be handed out wherever a ModelCreateAction is
 * expected. Every realmGet$/realmSet$ pair here overrides the model's accessor of the same name
 * and redirects it to the bound row, so model code that calls those accessors works unchanged on
 * managed objects.
 */
public class uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy extends ModelCreateAction
        implements RealmObjectProxy, uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxyInterface {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. Its 39 property
     * names are the same names that ModelCreateActionColumnInfo looks up to find column keys, so a
     * property added to one must be added to the other.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, assigned in realm$injectObjectContext.
     * Every accessor reads its key from here, so it must be set before any getter or setter runs.
     */
    public ModelCreateActionColumnInfo columnInfo;
    /**
     * Holds this instance's Realm, row, default-value flag and excluded field names. It stays null
     * until realm$injectObjectContext runs, and that method uses the null check to tell a first
     * call from a repeated one.
     */
    public ProxyState<ModelCreateAction> proxyState;
    /**
     * Lazily built RealmList over the mediaItems link list. After the first realmGet$mediaItems
     * call every caller gets this same wrapper, so changes made through one reference are seen
     * through the others.
     */
    public RealmList<MediaModel> mediaItemsRealmList;
    /**
     * Cached wrapper for the mediaItemsForCreateAction list. It is created on first read, like the
     * mediaItems cache, and never reset, because the row it wraps never changes for this proxy.
     */
    public RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionRealmList;
    /**
     * Cached wrapper for the commentItems link list, filled on the first realmGet$commentItems
     * call and then reused.
     */
    public RealmList<CommentModelForActionRequired> commentItemsRealmList;
    /**
     * Cached wrapper for the historyDataModels link list, filled on the first
     * realmGet$historyDataModels call and then reused.
     */
    public RealmList<HistoryDataModel> historyDataModelsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it by
     * the time this runs. Marking construction finished moves every setter off the construction
     * path, which writes only when defaults are accepted, and onto the checked live-row path.
     */
    public uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread's BaseRealm.objectContext into a new ProxyState. newProxyInstance fills that context
     * just before construction. The cast to ModelCreateActionColumnInfo assumes the context was
     * filled for this model type.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call cannot rebind the proxy to
        // whatever row the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelCreateActionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModelCreateAction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still usable on this thread, then reads
     * its cell from the bound row. TRID is declared not required in the schema, so a stored null
     * comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$TRID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TRIDColKey);
    }

    /**
     * All string setters in this class follow the same three paths. During construction, a write
     * happens only if the context accepted default values, and it goes through the row's Table
     * using the object key. After construction, the Realm is checked and the value is written on
     * the row. A null value is stored with setNull.
     */
    public void realmSet$TRID(String value) {
        // True only between the proxy's creation and the setConstructionFinished call in the
        // constructor.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance refuses defaults, so an assignment made during construction is
            // dropped here and the value already stored in the row survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write uses the Table and object key instead of the Row
            // setters used on the live path below.
            Row row = proxyState.getRow$realm();
            // The column is nullable, so null is written explicitly instead of being passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.TRIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TRIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A write after construction re-checks the Realm, so a setter called on a closed or
        // wrong-thread instance stops before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TRIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TRIDColKey, value);
        }
    }

    /**
     * Reads the ActionRequiredID column through ActionRequiredIDColKey. The column is nullable, so
     * an unset value is returned as null and toString prints it as the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ActionRequiredID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionRequiredIDColKey);
    }

    /**
     * Writes ActionRequiredID by the same construction and live paths as realmSet$TRID. A null
     * argument clears the cell with setNull instead of storing a string.
     */
    public void realmSet$ActionRequiredID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ActionRequiredIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ActionRequiredIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ActionRequiredIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ActionRequiredIDColKey, value);
        }
    }

    /**
     * Reads ELabelID as nullable text from its own column. It is a different column from
     * ELabelTitle and ELabel_Title, each with a separate key.
     */
    @SuppressWarnings("cast")
    public String realmGet$ELabelID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabelIDColKey);
    }

    /**
     * Stores ELabelID. During construction the value is kept only if defaults are accepted;
     * afterwards the Realm is checked first. Null clears the column.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ELabelIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ELabelIDColKey, value);
        }
    }

    /**
     * Reads the type column. No check or mapping is applied: whatever text was stored, or null, is
     * handed back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes the type column by the same three-way logic as the other string setters. No check
     * restricts which strings may be stored.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Reads ELabelTitle, which has its own column key, ELabelTitleColKey, separate from
     * ELabel_TitleColKey. Writing one of the two titles leaves the other unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$ELabelTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabelTitleColKey);
    }

    /**
     * Writes ELabelTitle only. The similarly named ELabel_Title is stored elsewhere and must be
     * set through its own setter.
     */
    public void realmSet$ELabelTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabelTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ELabelTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ELabelTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ELabelTitleColKey, value);
        }
    }

    /**
     * Reads PriorityID as a string. It is stored apart from the Priority column, and nothing in
     * this class keeps the two in step.
     */
    @SuppressWarnings("cast")
    public String realmGet$PriorityID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PriorityIDColKey);
    }

    /**
     * Writes PriorityID; it does not touch Priority. Null clears the cell. Construction-time
     * writes follow the accept-default flag.
     */
    public void realmSet$PriorityID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PriorityIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PriorityIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PriorityIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PriorityIDColKey, value);
        }
    }

    /**
     * Reads ActionStatusID from its nullable string column. It is stored separately from both
     * status and local_status.
     */
    @SuppressWarnings("cast")
    public String realmGet$ActionStatusID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionStatusIDColKey);
    }

    /**
     * Writes ActionStatusID with the shared setter logic. Writing it changes neither status nor
     * local_status.
     */
    public void realmSet$ActionStatusID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ActionStatusIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ActionStatusIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ActionStatusIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ActionStatusIDColKey, value);
        }
    }

    /**
     * Reads Assignee_UserID as text. The assignee is spread over four independent string columns:
     * this one, Assignee_UserName, assignee_Name and assignee_trID.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_UserIDColKey);
    }

    /**
     * Writes Assignee_UserID alone. The other three assignee columns keep their old values until
     * their own setters are called.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Assignee_UserIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Assignee_UserIDColKey, value);
        }
    }

    /**
     * Reads Due_Date as a plain string. No date parsing happens here, so any text stored is
     * returned as is, and null means unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$Due_Date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Due_DateColKey);
    }

    /**
     * Stores Due_Date as text without checking its format. A string in any layout is kept
     * verbatim, and null clears the column.
     */
    public void realmSet$Due_Date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Due_DateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Due_DateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Due_DateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Due_DateColKey, value);
        }
    }

    /**
     * Reads QuestionnaireID from its nullable string column through QuestionnaireIDColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireIDColKey);
    }

    /**
     * Writes QuestionnaireID using the shared construction-time and live-row paths.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionnaireIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireIDColKey, value);
        }
    }

    /**
     * Reads QuestItemNo. Despite the number-like name, the column is declared STRING, so the value
     * comes back as the exact text stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestItemNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemNoColKey);
    }

    /**
     * Writes QuestItemNo as text. A caller holding a number must convert it first; for example,
     * item 3 would be stored as the string 3.
     */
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
     * Reads QuestionnaireTitle from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestionnaireTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireTitleColKey);
    }

    /**
     * Writes QuestionnaireTitle. Null clears it. During construction the write is dropped unless
     * defaults are accepted.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.QuestionnaireTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireTitleColKey, value);
        }
    }

    /**
     * Reads QuestItemText from its nullable string column through QuestItemTextColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestItemText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestItemTextColKey);
    }

    /**
     * Writes QuestItemText by the same logic as realmSet$TRID.
     */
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
     * Reads Creator_Comment. It is one of several separate comment columns (Creator_Comment,
     * Assignee_Comment, writeComment), and this class links none of them to the commentToUpload or
     * commentItems links.
     */
    @SuppressWarnings("cast")
    public String realmGet$Creator_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Creator_CommentColKey);
    }

    /**
     * Writes Creator_Comment only. Null stores a null cell.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Creator_CommentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Creator_CommentColKey, value);
        }
    }

    /**
     * Reads Assignee_Comment, stored in its own column apart from Creator_Comment and
     * writeComment.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_CommentColKey);
    }

    /**
     * Writes Assignee_Comment with the shared setter paths.
     */
    public void realmSet$Assignee_Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Assignee_CommentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Assignee_CommentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Assignee_CommentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Assignee_CommentColKey, value);
        }
    }

    /**
     * Reads the Source column as nullable text.
     */
    @SuppressWarnings("cast")
    public String realmGet$Source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SourceColKey);
    }

    /**
     * Writes Source. As with every string setter, a live write first checks the Realm, and a
     * construction-time write depends on the accept-default flag.
     */
    public void realmSet$Source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SourceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SourceColKey, value);
        }
    }

    /**
     * Reads Date_Created as a string. No timestamp conversion is done in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$Date_Created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Date_CreatedColKey);
    }

    /**
     * Stores Date_Created verbatim as text. The column is never filled in automatically; its value
     * is whatever a caller sets, and copy and insert simply carry it over.
     */
    public void realmSet$Date_Created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Date_CreatedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Date_CreatedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Date_CreatedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Date_CreatedColKey, value);
        }
    }

    /**
     * Reads Due_Time as text, separate from Due_Date and from selectedDueTimeOnly.
     */
    @SuppressWarnings("cast")
    public String realmGet$Due_Time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Due_TimeColKey);
    }

    /**
     * Writes Due_Time. It is independent of selectedDueTimeOnly; setting one does not update the
     * other.
     */
    public void realmSet$Due_Time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Due_TimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Due_TimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Due_TimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Due_TimeColKey, value);
        }
    }

    /**
     * Reads Date_Modified as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$Date_Modified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Date_ModifiedColKey);
    }

    /**
     * Writes Date_Modified as given. Nothing in this proxy updates it when other columns change.
     */
    public void realmSet$Date_Modified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Date_ModifiedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Date_ModifiedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Date_ModifiedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Date_ModifiedColKey, value);
        }
    }

    /**
     * Reads Modified_By from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$Modified_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Modified_ByColKey);
    }

    /**
     * Writes Modified_By with the shared setter logic.
     */
    public void realmSet$Modified_By(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Modified_ByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.Modified_ByColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Modified_ByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Modified_ByColKey, value);
        }
    }

    /**
     * Reads Created_By from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$Created_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Created_ByColKey);
    }

    /**
     * Writes Created_By. Null clears the cell.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Created_ByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Created_ByColKey, value);
        }
    }

    /**
     * Reads ELabel_Title through ELabel_TitleColKey. This is distinct from ELabelTitle, which has
     * its own key.
     */
    @SuppressWarnings("cast")
    public String realmGet$ELabel_Title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabel_TitleColKey);
    }

    /**
     * Writes ELabel_Title only; ELabelTitle is unaffected.
     */
    public void realmSet$ELabel_Title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabel_TitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ELabel_TitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ELabel_TitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ELabel_TitleColKey, value);
        }
    }

    /**
     * Reads assignee_Name, one of the four separate assignee string columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignee_Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignee_NameColKey);
    }

    /**
     * Writes assignee_Name using the shared construction-time and live-row paths.
     */
    public void realmSet$assignee_Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignee_NameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignee_NameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignee_NameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assignee_NameColKey, value);
        }
    }

    /**
     * Reads assignee_trID from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignee_trID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignee_trIDColKey);
    }

    /**
     * Writes assignee_trID; null clears it.
     */
    public void realmSet$assignee_trID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignee_trIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignee_trIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignee_trIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assignee_trIDColKey, value);
        }
    }

    /**
     * id is an INTEGER column read as a long and narrowed to int. The setters take an int, so
     * values written through this class fit that range. A stored long such as 4294967301 would
     * read back as 5.
     */
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes the required int column. There is no null branch, because an int cannot be null and
     * the schema marks id as required. Like the other setters, it skips the write during
     * construction when defaults are refused.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * Reads selectedDueDateOnly as nullable text, separate from Due_Date.
     */
    @SuppressWarnings("cast")
    public String realmGet$selectedDueDateOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedDueDateOnlyColKey);
    }

    /**
     * Writes selectedDueDateOnly. This column and Due_Date are stored independently, and nothing
     * here derives one from the other.
     */
    public void realmSet$selectedDueDateOnly(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedDueDateOnlyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selectedDueDateOnlyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectedDueDateOnlyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selectedDueDateOnlyColKey, value);
        }
    }

    /**
     * Reads selectedDueTimeOnly as nullable text, separate from Due_Time.
     */
    @SuppressWarnings("cast")
    public String realmGet$selectedDueTimeOnly() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedDueTimeOnlyColKey);
    }

    /**
     * Writes selectedDueTimeOnly with the shared setter paths.
     */
    public void realmSet$selectedDueTimeOnly(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedDueTimeOnlyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selectedDueTimeOnlyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectedDueTimeOnlyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selectedDueTimeOnlyColKey, value);
        }
    }

    /**
     * Reads status from its own column, apart from local_status and ActionStatusID.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Writes status only; local_status keeps its value.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Reads local_status from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$local_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.local_statusColKey);
    }

    /**
     * Writes local_status using the same paths as the other string setters.
     */
    public void realmSet$local_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.local_statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.local_statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.local_statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.local_statusColKey, value);
        }
    }

    /**
     * Reads writeComment from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$writeComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.writeCommentColKey);
    }

    /**
     * Writes writeComment; null clears the cell.
     */
    public void realmSet$writeComment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.writeCommentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.writeCommentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.writeCommentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.writeCommentColKey, value);
        }
    }

    /**
     * Reads Priority as text, separate from PriorityID.
     */
    @SuppressWarnings("cast")
    public String realmGet$Priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PriorityColKey);
    }

    /**
     * Writes Priority only. PriorityID must be set on its own if the two should match.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PriorityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PriorityColKey, value);
        }
    }

    /**
     * Reads Assignee_UserName, another of the separate assignee columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_UserNameColKey);
    }

    /**
     * Writes Assignee_UserName with the shared setter logic.
     */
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Assignee_UserNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Assignee_UserNameColKey, value);
        }
    }

    /**
     * Reads TaskListID from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$TaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskListIDColKey);
    }

    /**
     * Writes TaskListID; it is the last of the string columns in schema order.
     */
    public void realmSet$TaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TaskListIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TaskListIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TaskListIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TaskListIDColKey, value);
        }
    }

    /**
     * Reads the required BOOLEAN column. There is no null case, so an unset row yields whatever
     * value was stored when the row was created.
     */
    public boolean realmGet$isCreateActionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreateActionModeColKey);
    }

    /**
     * Writes isCreateActionMode without a null branch, because the primitive boolean cannot be
     * null. It follows the same construction and live-write rules as the other setters.
     */
    public void realmSet$isCreateActionMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreateActionModeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreateActionModeColKey, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise it builds a new proxy for the linked row
     * on each call; unlike the list getters, nothing is cached, so two calls can return different
     * Java objects for the same row.
     */
    @SuppressWarnings("cast")
    public CommentModelForActionRequired realmGet$commentToUpload() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentToUploadColKey)) {
            return null;
        }
        return (CommentModelForActionRequired)proxyState.getRealm$realm().get(CommentModelForActionRequired.class, proxyState.getRow$realm().getLink(columnInfo.commentToUploadColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single link to a CommentModelForActionRequired. During construction the value may
     * be an unmanaged object, which is first copied into this Realm so that it has a row key to
     * point to. After construction the value must already be a managed object.
     */
    public void realmSet$commentToUpload(CommentModelForActionRequired value) {
        // The cast assumes a Realm rather than another BaseRealm subtype, since copyToRealm is
        // used below.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's excluded list is left unset during construction,
            // which stops the link from being created here.
            if (proxyState.getExcludeFields$realm().contains("commentToUpload")) {
                return;
            }
            // Only an unmanaged object is copied; a managed one is linked as is. The copy creates
            // a new row, so a caller who keeps the original unmanaged object holds something
            // separate from what is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentToUploadColKey);
            } else {
                // The linked object is validated before its object key is read, since only that
                // key is stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commentToUploadColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link rather than deleting the linked row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentToUploadColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.commentToUploadColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The first call wraps the row's link list for mediaItems in a RealmList and keeps it in
     * mediaItemsRealmList. Later calls skip the lookup but still run the Realm check above.
     */
    public RealmList<MediaModel> realmGet$mediaItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaItemsRealmList != null) {
            return mediaItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaItemsColKey);
            mediaItemsRealmList = new RealmList<MediaModel>(MediaModel.class, osList, proxyState.getRealm$realm());
            return mediaItemsRealmList;
        }
    }

    /**
     * Replaces the contents of the mediaItems link list. During construction, an unmanaged list is
     * turned into managed elements first. Then, for both construction and live writes, the stored
     * list is overwritten in place when lengths match, or cleared and rebuilt otherwise.
     */
    public void realmSet$mediaItems(RealmList<MediaModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped during construction, as in realmSet$commentToUpload.
            if (proxyState.getExcludeFields$realm().contains("mediaItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaModel> managedList = new RealmList<MediaModel>();
                @SuppressWarnings("unchecked")
                Iterator<MediaModel> it = (Iterator<MediaModel>) value.iterator();
                while (it.hasNext()) {
                    MediaModel item = it.next();
                    // Null entries and already managed entries are kept as they are; only
                    // unmanaged items are copied into the Realm. For example, a list of three
                    // unmanaged items leads to three copyToRealm calls and three new MediaModel
                    // rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                // From here value is a RealmList whose non-null elements are all managed, so the
                // loops below can read each element's object key.
                value = managedList;
            }
        }
        // Both the construction path and a live write reach this point. The Realm check runs
        // before the stored list is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaItemsColKey);
        // For lists of equal lengths, set each element directly.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored entries, a 3-element value takes the else branch and overwrites
        // positions 0 to 2; a 2- or 4-element value clears and re-adds; null clears the list and
        // returns, leaving it empty.
        if (value == null || objects != osList.size()) {
            // Remove all elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                // Each element is checked before its object key is taken, because the list stores
                // only keys.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Set all elements
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the key at position i without changing the list length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached wrapper for mediaItemsForCreateAction, creating it from the row's link
     * list on the first call.
     */
    public RealmList<ImageDataModelCreateAction> realmGet$mediaItemsForCreateAction() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaItemsForCreateActionRealmList != null) {
            return mediaItemsForCreateActionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaItemsForCreateActionColKey);
            mediaItemsForCreateActionRealmList = new RealmList<ImageDataModelCreateAction>(ImageDataModelCreateAction.class, osList, proxyState.getRealm$realm());
            return mediaItemsForCreateActionRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$mediaItems, but for ImageDataModelCreateAction elements.
     * Unmanaged elements are copied in during construction; the stored list is overwritten in
     * place when lengths match and rebuilt otherwise.
     */
    public void realmSet$mediaItemsForCreateAction(RealmList<ImageDataModelCreateAction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mediaItemsForCreateAction")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ImageDataModelCreateAction> managedList = new RealmList<ImageDataModelCreateAction>();
                @SuppressWarnings("unchecked")
                Iterator<ImageDataModelCreateAction> it = (Iterator<ImageDataModelCreateAction>) value.iterator();
                while (it.hasNext()) {
                    ImageDataModelCreateAction item = it.next();
                    // Keeps nulls and managed items; unmanaged ones are copied into this Realm so
                    // they have row keys.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaItemsForCreateActionColKey);
        // For lists of equal lengths, set each element directly.
        int objects = (value == null) ? 0 : value.size();
        // Unequal lengths or a null value clear the stored list first; a null value then leaves it
        // empty.
        if (value == null || objects != osList.size()) {
            // Remove all elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                ImageDataModelCreateAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Set all elements
            for (int i = 0; i < objects; i++) {
                ImageDataModelCreateAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Equal lengths: each position is overwritten in place, keeping the list size.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached commentItems wrapper, creating it on the first call from the row's link
     * list.
     */
    public RealmList<CommentModelForActionRequired> realmGet$commentItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentItemsRealmList != null) {
            return commentItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentItemsColKey);
            commentItemsRealmList = new RealmList<CommentModelForActionRequired>(CommentModelForActionRequired.class, osList, proxyState.getRealm$realm());
            return commentItemsRealmList;
        }
    }

    /**
     * Replaces the commentItems list. This list holds the same model type as the single
     * commentToUpload link, but the two are stored separately, and changing one does not change
     * the other.
     */
    public void realmSet$commentItems(RealmList<CommentModelForActionRequired> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CommentModelForActionRequired> managedList = new RealmList<CommentModelForActionRequired>();
                @SuppressWarnings("unchecked")
                Iterator<CommentModelForActionRequired> it = (Iterator<CommentModelForActionRequired>) value.iterator();
                while (it.hasNext()) {
                    CommentModelForActionRequired item = it.next();
                    // Nulls and managed comments pass through; unmanaged comments are copied into
                    // the Realm first.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentItemsColKey);
        // For lists of equal lengths, set each element directly.
        int objects = (value == null) ? 0 : value.size();
        // A size mismatch or null value triggers a full clear, then re-adding in order when value
        // is not null.
        if (value == null || objects != osList.size()) {
            // Remove all elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                CommentModelForActionRequired linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Set all elements
            for (int i = 0; i < objects; i++) {
                CommentModelForActionRequired linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites entry i directly when the stored and new lists have the same length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached historyDataModels wrapper, creating it from the row's link list on the
     * first call.
     */
    public RealmList<HistoryDataModel> realmGet$historyDataModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (historyDataModelsRealmList != null) {
            return historyDataModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.historyDataModelsColKey);
            historyDataModelsRealmList = new RealmList<HistoryDataModel>(HistoryDataModel.class, osList, proxyState.getRealm$realm());
            return historyDataModelsRealmList;
        }
    }

    /**
     * Replaces the historyDataModels list using the same construction-time conversion and the same
     * in-place or rebuild choice as the other list setters.
     */
    public void realmSet$historyDataModels(RealmList<HistoryDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("historyDataModels")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HistoryDataModel> managedList = new RealmList<HistoryDataModel>();
                @SuppressWarnings("unchecked")
                Iterator<HistoryDataModel> it = (Iterator<HistoryDataModel>) value.iterator();
                while (it.hasNext()) {
                    HistoryDataModel item = it.next();
                    // Only unmanaged history items are copied; nulls and managed items are reused.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.historyDataModelsColKey);
        // For lists of equal lengths, set each element directly.
        int objects = (value == null) ? 0 : value.size();
        // Rebuild path for a null value or a length change; the in-place path below is taken only
        // when lengths are equal.
        if (value == null || objects != osList.size()) {
            // Remove all elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                HistoryDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Set all elements
            for (int i = 0; i < objects; i++) {
                HistoryDataModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites position i in place; the list length stays the same.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table this proxy expects: 34 persisted scalar properties followed by 5 link
     * properties, 39 in all. The builder is given that same count of 39 and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ModelCreateAction", false, 39, 0);
        // Each of the string properties passes false as its final flag, so all 32 string columns
        // accept null. This is why every string setter has a setNull branch.
        builder.addPersistedProperty("", "TRID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ActionRequiredID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELabelID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELabelTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PriorityID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ActionStatusID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Assignee_UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Due_Date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionnaireID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionnaireTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestItemText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Creator_Comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Assignee_Comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Date_Created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Due_Time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Date_Modified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Modified_By", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Created_By", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELabel_Title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignee_Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignee_trID", RealmFieldType.STRING, false, false, false);
        // id and isCreateActionMode are the only properties whose final flag is true, matching
        // their primitive int and boolean Java types, which cannot hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "selectedDueDateOnly", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selectedDueTimeOnly", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "local_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "writeComment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Priority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Assignee_UserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TaskListID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCreateActionMode", RealmFieldType.BOOLEAN, false, false, true);
        // The link properties name their target class. commentToUpload is a single OBJECT link;
        // the four after it are LIST links to other model tables, whose proxies handle their own
        // rows.
        builder.addPersistedLinkProperty("", "commentToUpload", RealmFieldType.OBJECT, "CommentModelForActionRequired");
        builder.addPersistedLinkProperty("", "mediaItems", RealmFieldType.LIST, "MediaModel");
        builder.addPersistedLinkProperty("", "mediaItemsForCreateAction", RealmFieldType.LIST, "ImageDataModelCreateAction");
        builder.addPersistedLinkProperty("", "commentItems", RealmFieldType.LIST, "CommentModelForActionRequired");
        builder.addPersistedLinkProperty("", "historyDataModels", RealmFieldType.LIST, "HistoryDataModel");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; it does not rebuild the schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys by looking up this model's properties in the given schema.
     * Different schema instances can give different keys, so the result belongs to the schema it
     * came from.
     */
    public static ModelCreateActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelCreateActionColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread's object context with the row and this type's column info, refusing
     * defaults and excluding no fields, then constructs the proxy, whose injection step reads that
     * context. Because defaults are refused, setter calls made during construction do not
     * overwrite the row.
     */
    public static uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ModelCreateAction.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy obj = new uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy();
        // The context is cleared right after construction, so a later construction on this thread
        // cannot bind to this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm at the same path, and throws
     * when its Realm belongs to another thread. Otherwise it reuses a copy already in the cache or
     * makes a new one with copy. Frozen objects skip the identity checks and are always cached or
     * copied.
     */
    @SuppressWarnings("cast")
    public static ModelCreateAction copyOrUpdate(Realm realm, ModelCreateActionColumnInfo columnInfo, ModelCreateAction object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Realm instances are confined to their thread, so copying an object owned by
                // another thread's instance is rejected with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in the target Realm, so it is
                // returned unchanged instead of being duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made in this call chain. A hit means this
        // object was copied earlier, so the same managed object is returned rather than a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelCreateAction) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject's scalar values, caches it, then fills the link and list
     * columns, delegating each linked object to its own proxy's copyOrUpdate with the same cache.
     * update is only passed on to those linked copies; this method looks up no existing row, so
     * every call that gets past the cache adds a row.
     */
    public static ModelCreateAction copy(Realm realm, ModelCreateActionColumnInfo columnInfo, ModelCreateAction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelCreateAction) cachedRealmObject;
        }

        Table table = realm.getTable(ModelCreateAction.class);
        // The builder collects all scalar values so the row is created in one step by
        // createNewObject, before any link is set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.TRIDColKey, newObject.realmGet$TRID());
        builder.addString(columnInfo.ActionRequiredIDColKey, newObject.realmGet$ActionRequiredID());
        builder.addString(columnInfo.ELabelIDColKey, newObject.realmGet$ELabelID());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.ELabelTitleColKey, newObject.realmGet$ELabelTitle());
        builder.addString(columnInfo.PriorityIDColKey, newObject.realmGet$PriorityID());
        builder.addString(columnInfo.ActionStatusIDColKey, newObject.realmGet$ActionStatusID());
        builder.addString(columnInfo.Assignee_UserIDColKey, newObject.realmGet$Assignee_UserID());
        builder.addString(columnInfo.Due_DateColKey, newObject.realmGet$Due_Date());
        builder.addString(columnInfo.QuestionnaireIDColKey, newObject.realmGet$QuestionnaireID());
        builder.addString(columnInfo.QuestItemNoColKey, newObject.realmGet$QuestItemNo());
        builder.addString(columnInfo.QuestionnaireTitleColKey, newObject.realmGet$QuestionnaireTitle());
        builder.addString(columnInfo.QuestItemTextColKey, newObject.realmGet$QuestItemText());
        builder.addString(columnInfo.Creator_CommentColKey, newObject.realmGet$Creator_Comment());
        builder.addString(columnInfo.Assignee_CommentColKey, newObject.realmGet$Assignee_Comment());
        builder.addString(columnInfo.SourceColKey, newObject.realmGet$Source());
        builder.addString(columnInfo.Date_CreatedColKey, newObject.realmGet$Date_Created());
        builder.addString(columnInfo.Due_TimeColKey, newObject.realmGet$Due_Time());
        builder.addString(columnInfo.Date_ModifiedColKey, newObject.realmGet$Date_Modified());
        builder.addString(columnInfo.Modified_ByColKey, newObject.realmGet$Modified_By());
        builder.addString(columnInfo.Created_ByColKey, newObject.realmGet$Created_By());
        builder.addString(columnInfo.ELabel_TitleColKey, newObject.realmGet$ELabel_Title());
        builder.addString(columnInfo.assignee_NameColKey, newObject.realmGet$assignee_Name());
        builder.addString(columnInfo.assignee_trIDColKey, newObject.realmGet$assignee_trID());
        // id is added as an integer; it has no null case, unlike the surrounding strings.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.selectedDueDateOnlyColKey, newObject.realmGet$selectedDueDateOnly());
        builder.addString(columnInfo.selectedDueTimeOnlyColKey, newObject.realmGet$selectedDueTimeOnly());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.local_statusColKey, newObject.realmGet$local_status());
        builder.addString(columnInfo.writeCommentColKey, newObject.realmGet$writeComment());
        builder.addString(columnInfo.PriorityColKey, newObject.realmGet$Priority());
        builder.addString(columnInfo.Assignee_UserNameColKey, newObject.realmGet$Assignee_UserName());
        builder.addString(columnInfo.TaskListIDColKey, newObject.realmGet$TaskListID());
        builder.addBoolean(columnInfo.isCreateActionModeColKey, newObject.realmGet$isCreateActionMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects.
        uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The key is the source object. If a linked object later points back to newObject, its
        // copy finds realmObjectCopy here and links to it instead of copying newObject again.
        cache.put(newObject, realmObjectCopy);

        ///////////////// commentToUpload /////////////////
        CommentModelForActionRequired commentToUploadObj = newObject.realmGet$commentToUpload();
        // A null source link is written as an explicit null link on the new row.
        if (commentToUploadObj == null) {
            realmObjectCopy.realmSet$commentToUpload(null);
        } else {
            // A linked comment copied earlier in this call chain is reused, so two parents sharing
            // one comment still share one row.
            CommentModelForActionRequired cachecommentToUpload = (CommentModelForActionRequired) cache.get(commentToUploadObj);
            if (cachecommentToUpload != null) {
                realmObjectCopy.realmSet$commentToUpload(cachecommentToUpload);
            } else {
                realmObjectCopy.realmSet$commentToUpload(uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class), commentToUploadObj, update, cache, flags));
            }
        }

        ///////////////// mediaItems /////////////////
        RealmList<MediaModel> mediaItemsList = newObject.realmGet$mediaItems();
        // A null source list, as an unmanaged object can have, leaves the new row's list
        // untouched.
        if (mediaItemsList != null) {
            RealmList<MediaModel> mediaItemsRealmList = realmObjectCopy.realmGet$mediaItems();
            // Clearing first ensures the new row's list holds exactly the source's elements, in
            // the source's order.
            mediaItemsRealmList.clear();
            for (int i = 0; i < mediaItemsList.size(); i++) {
                MediaModel mediaItemsItem = mediaItemsList.get(i);
                // Items already in the cache are linked directly; others are copied through
                // MediaModel's proxy, which adds them to the cache.
                MediaModel cachemediaItems = (MediaModel) cache.get(mediaItemsItem);
                if (cachemediaItems != null) {
                    mediaItemsRealmList.add(cachemediaItems);
                } else {
                    mediaItemsRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), mediaItemsItem, update, cache, flags));
                }
            }
        }

        ///////////////// mediaItemsForCreateAction /////////////////
        RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionList = newObject.realmGet$mediaItemsForCreateAction();
        // Same pattern for mediaItemsForCreateAction: skip when null, clear, then append cached or
        // newly copied elements in order.
        if (mediaItemsForCreateActionList != null) {
            RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionRealmList = realmObjectCopy.realmGet$mediaItemsForCreateAction();
            mediaItemsForCreateActionRealmList.clear();
            for (int i = 0; i < mediaItemsForCreateActionList.size(); i++) {
                ImageDataModelCreateAction mediaItemsForCreateActionItem = mediaItemsForCreateActionList.get(i);
                ImageDataModelCreateAction cachemediaItemsForCreateAction = (ImageDataModelCreateAction) cache.get(mediaItemsForCreateActionItem);
                if (cachemediaItemsForCreateAction != null) {
                    mediaItemsForCreateActionRealmList.add(cachemediaItemsForCreateAction);
                } else {
                    mediaItemsForCreateActionRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.ImageDataModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ImageDataModelCreateAction.class), mediaItemsForCreateActionItem, update, cache, flags));
                }
            }
        }

        ///////////////// commentItems /////////////////
        RealmList<CommentModelForActionRequired> commentItemsList = newObject.realmGet$commentItems();
        // commentItems is copied after commentToUpload, so a comment that appears in both places
        // is found in the cache and linked to the same row.
        if (commentItemsList != null) {
            RealmList<CommentModelForActionRequired> commentItemsRealmList = realmObjectCopy.realmGet$commentItems();
            commentItemsRealmList.clear();
            for (int i = 0; i < commentItemsList.size(); i++) {
                CommentModelForActionRequired commentItemsItem = commentItemsList.get(i);
                CommentModelForActionRequired cachecommentItems = (CommentModelForActionRequired) cache.get(commentItemsItem);
                if (cachecommentItems != null) {
                    commentItemsRealmList.add(cachecommentItems);
                } else {
                    commentItemsRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class), commentItemsItem, update, cache, flags));
                }
            }
        }

        ///////////////// historyDataModels /////////////////
        RealmList<HistoryDataModel> historyDataModelsList = newObject.realmGet$historyDataModels();
        // historyDataModels is handled last, with the same null, clear and cache-or-copy steps as
        // the other lists.
        if (historyDataModelsList != null) {
            RealmList<HistoryDataModel> historyDataModelsRealmList = realmObjectCopy.realmGet$historyDataModels();
            historyDataModelsRealmList.clear();
            for (int i = 0; i < historyDataModelsList.size(); i++) {
                HistoryDataModel historyDataModelsItem = historyDataModelsList.get(i);
                HistoryDataModel cachehistoryDataModels = (HistoryDataModel) cache.get(historyDataModelsItem);
                if (cachehistoryDataModels != null) {
                    historyDataModelsRealmList.add(cachehistoryDataModels);
                } else {
                    historyDataModelsRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.HistoryDataModelColumnInfo) realm.getSchema().getColumnInfo(HistoryDataModel.class), historyDataModelsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through the native pointer, without building a
     * managed proxy, and returns the new row's key. A live proxy already in this Realm returns its
     * existing key instead. Null strings are skipped, not written, and linked objects are inserted
     * recursively through the shared cache.
     */
    public static long insert(Realm realm, ModelCreateAction object, Map<RealmModel,Long> cache) {
        // The guard needs all four conditions: a proxy, not frozen, with a Realm, at the same
        // path. A frozen object, an unmanaged one or one from another file gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ModelCreateAction.class);
        long tableNativePtr = table.getNativePtr();
        ModelCreateActionColumnInfo columnInfo = (ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class);
        // Every object that passes the guard gets a fresh row; nothing is looked up or matched
        // against existing rows.
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before any link is written, so a linked object that refers
        // back here gets objKey instead of inserting this object again.
        cache.put(object, objKey);
        String realmGet$TRID = object.realmGet$TRID();
        // A null string is not written at all, so the cell keeps whatever value the new row
        // started with. insertOrUpdate writes an explicit null instead.
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
        }
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        }
        String realmGet$ELabelID = object.realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$ELabelTitle = object.realmGet$ELabelTitle();
        if (realmGet$ELabelTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, realmGet$ELabelTitle, false);
        }
        String realmGet$PriorityID = object.realmGet$PriorityID();
        if (realmGet$PriorityID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
        }
        String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
        if (realmGet$ActionStatusID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        }
        String realmGet$Due_Date = object.realmGet$Due_Date();
        if (realmGet$Due_Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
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
        String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
        if (realmGet$Assignee_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
        }
        String realmGet$Source = object.realmGet$Source();
        if (realmGet$Source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
        }
        String realmGet$Date_Created = object.realmGet$Date_Created();
        if (realmGet$Date_Created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, realmGet$Date_Created, false);
        }
        String realmGet$Due_Time = object.realmGet$Due_Time();
        if (realmGet$Due_Time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_TimeColKey, objKey, realmGet$Due_Time, false);
        }
        String realmGet$Date_Modified = object.realmGet$Date_Modified();
        if (realmGet$Date_Modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, realmGet$Date_Modified, false);
        }
        String realmGet$Modified_By = object.realmGet$Modified_By();
        if (realmGet$Modified_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Modified_ByColKey, objKey, realmGet$Modified_By, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        }
        String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
        if (realmGet$ELabel_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
        }
        String realmGet$assignee_Name = object.realmGet$assignee_Name();
        if (realmGet$assignee_Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignee_NameColKey, objKey, realmGet$assignee_Name, false);
        }
        String realmGet$assignee_trID = object.realmGet$assignee_trID();
        if (realmGet$assignee_trID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, realmGet$assignee_trID, false);
        }
        // The int and boolean columns are written unconditionally, because their Java types cannot
        // be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$selectedDueDateOnly = object.realmGet$selectedDueDateOnly();
        if (realmGet$selectedDueDateOnly != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, realmGet$selectedDueDateOnly, false);
        }
        String realmGet$selectedDueTimeOnly = object.realmGet$selectedDueTimeOnly();
        if (realmGet$selectedDueTimeOnly != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, realmGet$selectedDueTimeOnly, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$local_status = object.realmGet$local_status();
        if (realmGet$local_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_statusColKey, objKey, realmGet$local_status, false);
        }
        String realmGet$writeComment = object.realmGet$writeComment();
        if (realmGet$writeComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentColKey, objKey, realmGet$writeComment, false);
        }
        String realmGet$Priority = object.realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
        }
        String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreateActionModeColKey, objKey, object.realmGet$isCreateActionMode(), false);

        CommentModelForActionRequired commentToUploadObj = object.realmGet$commentToUpload();
        // A null commentToUpload writes nothing, which leaves the new row's link empty.
        if (commentToUploadObj != null) {
            // The cache is checked first so a comment inserted earlier in this batch is linked by
            // key rather than inserted twice.
            Long cachecommentToUpload = cache.get(commentToUploadObj);
            if (cachecommentToUpload == null) {
                cachecommentToUpload = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, commentToUploadObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey, cachecommentToUpload, false);
        }

        RealmList<MediaModel> mediaItemsList = object.realmGet$mediaItems();
        if (mediaItemsList != null) {
            // The list is opened directly on the new row's column, and keys are appended in source
            // order.
            OsList mediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsColKey);
            for (MediaModel mediaItemsItem : mediaItemsList) {
                // Cached items reuse their key; others are inserted through MediaModel's proxy,
                // which returns the new key.
                Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                if (cacheItemIndexmediaItems == null) {
                    cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, mediaItemsItem, cache);
                }
                mediaItemsOsList.addRow(cacheItemIndexmediaItems);
            }
        }

        RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionList = object.realmGet$mediaItemsForCreateAction();
        if (mediaItemsForCreateActionList != null) {
            // Same append-in-order logic for mediaItemsForCreateAction, using the
            // ImageDataModelCreateAction proxy for uncached items.
            OsList mediaItemsForCreateActionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsForCreateActionColKey);
            for (ImageDataModelCreateAction mediaItemsForCreateActionItem : mediaItemsForCreateActionList) {
                Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                if (cacheItemIndexmediaItemsForCreateAction == null) {
                    cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insert(realm, mediaItemsForCreateActionItem, cache);
                }
                mediaItemsForCreateActionOsList.addRow(cacheItemIndexmediaItemsForCreateAction);
            }
        }

        RealmList<CommentModelForActionRequired> commentItemsList = object.realmGet$commentItems();
        if (commentItemsList != null) {
            // commentItems keys are appended in order. A comment already inserted as
            // commentToUpload is found in the cache and reused.
            OsList commentItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentItemsColKey);
            for (CommentModelForActionRequired commentItemsItem : commentItemsList) {
                Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                if (cacheItemIndexcommentItems == null) {
                    cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, commentItemsItem, cache);
                }
                commentItemsOsList.addRow(cacheItemIndexcommentItems);
            }
        }

        RealmList<HistoryDataModel> historyDataModelsList = object.realmGet$historyDataModels();
        if (historyDataModelsList != null) {
            // historyDataModels is appended in the same way, inserting only items not yet in the
            // cache.
            OsList historyDataModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyDataModelsColKey);
            for (HistoryDataModel historyDataModelsItem : historyDataModelsList) {
                Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                if (cacheItemIndexhistoryDataModels == null) {
                    cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insert(realm, historyDataModelsItem, cache);
                }
                historyDataModelsOsList.addRow(cacheItemIndexhistoryDataModels);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table, pointer and column info are fetched once for the whole
     * iterator, then each object is handled like the single-object version. Items already in the
     * cache are skipped entirely, so a duplicate in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModelCreateAction.class);
        long tableNativePtr = table.getNativePtr();
        ModelCreateActionColumnInfo columnInfo = (ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class);
        ModelCreateAction object = null;
        while (objects.hasNext()) {
            object = (ModelCreateAction) objects.next();
            // An object inserted earlier, whether in this batch or by a linked-object insert, is
            // not written a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy already in this Realm only has its existing key recorded in the cache;
            // no row is created.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Cached before the links below, so back-references from linked objects resolve to
            // this row.
            cache.put(object, objKey);
            String realmGet$TRID = object.realmGet$TRID();
            // As in single insert, a null string is skipped rather than written as null.
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
            }
            String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
            if (realmGet$ActionRequiredID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
            }
            String realmGet$ELabelID = object.realmGet$ELabelID();
            if (realmGet$ELabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$ELabelTitle = object.realmGet$ELabelTitle();
            if (realmGet$ELabelTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, realmGet$ELabelTitle, false);
            }
            String realmGet$PriorityID = object.realmGet$PriorityID();
            if (realmGet$PriorityID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
            }
            String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
            if (realmGet$ActionStatusID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
            }
            String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
            if (realmGet$Assignee_UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
            }
            String realmGet$Due_Date = object.realmGet$Due_Date();
            if (realmGet$Due_Date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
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
            String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
            if (realmGet$Assignee_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
            }
            String realmGet$Source = object.realmGet$Source();
            if (realmGet$Source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
            }
            String realmGet$Date_Created = object.realmGet$Date_Created();
            if (realmGet$Date_Created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, realmGet$Date_Created, false);
            }
            String realmGet$Due_Time = object.realmGet$Due_Time();
            if (realmGet$Due_Time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_TimeColKey, objKey, realmGet$Due_Time, false);
            }
            String realmGet$Date_Modified = object.realmGet$Date_Modified();
            if (realmGet$Date_Modified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, realmGet$Date_Modified, false);
            }
            String realmGet$Modified_By = object.realmGet$Modified_By();
            if (realmGet$Modified_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Modified_ByColKey, objKey, realmGet$Modified_By, false);
            }
            String realmGet$Created_By = object.realmGet$Created_By();
            if (realmGet$Created_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
            }
            String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
            if (realmGet$ELabel_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
            }
            String realmGet$assignee_Name = object.realmGet$assignee_Name();
            if (realmGet$assignee_Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignee_NameColKey, objKey, realmGet$assignee_Name, false);
            }
            String realmGet$assignee_trID = object.realmGet$assignee_trID();
            if (realmGet$assignee_trID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, realmGet$assignee_trID, false);
            }
            // The int id is written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
            String realmGet$selectedDueDateOnly = object.realmGet$selectedDueDateOnly();
            if (realmGet$selectedDueDateOnly != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, realmGet$selectedDueDateOnly, false);
            }
            String realmGet$selectedDueTimeOnly = object.realmGet$selectedDueTimeOnly();
            if (realmGet$selectedDueTimeOnly != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, realmGet$selectedDueTimeOnly, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$local_status = object.realmGet$local_status();
            if (realmGet$local_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.local_statusColKey, objKey, realmGet$local_status, false);
            }
            String realmGet$writeComment = object.realmGet$writeComment();
            if (realmGet$writeComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeCommentColKey, objKey, realmGet$writeComment, false);
            }
            String realmGet$Priority = object.realmGet$Priority();
            if (realmGet$Priority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
            }
            String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
            if (realmGet$Assignee_UserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            }
            // The boolean column is written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreateActionModeColKey, objKey, object.realmGet$isCreateActionMode(), false);

            CommentModelForActionRequired commentToUploadObj = object.realmGet$commentToUpload();
            // The comment link is set only when present, reusing a cached key where possible.
            if (commentToUploadObj != null) {
                Long cachecommentToUpload = cache.get(commentToUploadObj);
                if (cachecommentToUpload == null) {
                    cachecommentToUpload = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, commentToUploadObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey, cachecommentToUpload, false);
            }

            RealmList<MediaModel> mediaItemsList = object.realmGet$mediaItems();
            if (mediaItemsList != null) {
                // Each list is appended in source order; items not in the cache are inserted first
                // to obtain their keys.
                OsList mediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsColKey);
                for (MediaModel mediaItemsItem : mediaItemsList) {
                    Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                    if (cacheItemIndexmediaItems == null) {
                        cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, mediaItemsItem, cache);
                    }
                    mediaItemsOsList.addRow(cacheItemIndexmediaItems);
                }
            }

            RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionList = object.realmGet$mediaItemsForCreateAction();
            if (mediaItemsForCreateActionList != null) {
                // The mediaItemsForCreateAction keys are appended, inserting uncached images
                // through their own proxy.
                OsList mediaItemsForCreateActionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsForCreateActionColKey);
                for (ImageDataModelCreateAction mediaItemsForCreateActionItem : mediaItemsForCreateActionList) {
                    Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                    if (cacheItemIndexmediaItemsForCreateAction == null) {
                        cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insert(realm, mediaItemsForCreateActionItem, cache);
                    }
                    mediaItemsForCreateActionOsList.addRow(cacheItemIndexmediaItemsForCreateAction);
                }
            }

            RealmList<CommentModelForActionRequired> commentItemsList = object.realmGet$commentItems();
            if (commentItemsList != null) {
                // The commentItems keys are appended. Shared comments reuse the cached key.
                OsList commentItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentItemsColKey);
                for (CommentModelForActionRequired commentItemsItem : commentItemsList) {
                    Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                    if (cacheItemIndexcommentItems == null) {
                        cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, commentItemsItem, cache);
                    }
                    commentItemsOsList.addRow(cacheItemIndexcommentItems);
                }
            }

            RealmList<HistoryDataModel> historyDataModelsList = object.realmGet$historyDataModels();
            if (historyDataModelsList != null) {
                // The historyDataModels keys are appended, completing this object before the loop
                // moves to the next.
                OsList historyDataModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyDataModelsColKey);
                for (HistoryDataModel historyDataModelsItem : historyDataModelsList) {
                    Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                    if (cacheItemIndexhistoryDataModels == null) {
                        cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insert(realm, historyDataModelsItem, cache);
                    }
                    historyDataModelsOsList.addRow(cacheItemIndexhistoryDataModels);
                }
            }

        }
    }

    /**
     * Like insert, it creates a new row unless the object is a live proxy already in this Realm,
     * because there is no primary key to match on. It differs in writing every column explicitly,
     * using null for null strings and clearing an empty link. Lists are reconciled with the
     * overwrite-or-rebuild rule, and linked objects go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ModelCreateAction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ModelCreateAction.class);
        long tableNativePtr = table.getNativePtr();
        ModelCreateActionColumnInfo columnInfo = (ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class);
        long objKey = OsObject.createRow(table);
        // Cached before links so a cyclic reference resolves to this row's key.
        cache.put(object, objKey);
        String realmGet$TRID = object.realmGet$TRID();
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
        } else {
            // The null is written explicitly, so the cell ends up null whatever its initial value
            // was.
            Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, objKey, false);
        }
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
        }
        String realmGet$ELabelID = object.realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, objKey, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$ELabelTitle = object.realmGet$ELabelTitle();
        if (realmGet$ELabelTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, realmGet$ELabelTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, false);
        }
        String realmGet$PriorityID = object.realmGet$PriorityID();
        if (realmGet$PriorityID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIDColKey, objKey, false);
        }
        String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
        if (realmGet$ActionStatusID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
        }
        String realmGet$Due_Date = object.realmGet$Due_Date();
        if (realmGet$Due_Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Due_DateColKey, objKey, false);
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
        String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
        if (realmGet$Assignee_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, false);
        }
        String realmGet$Source = object.realmGet$Source();
        if (realmGet$Source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SourceColKey, objKey, false);
        }
        String realmGet$Date_Created = object.realmGet$Date_Created();
        if (realmGet$Date_Created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, realmGet$Date_Created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, false);
        }
        String realmGet$Due_Time = object.realmGet$Due_Time();
        if (realmGet$Due_Time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_TimeColKey, objKey, realmGet$Due_Time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Due_TimeColKey, objKey, false);
        }
        String realmGet$Date_Modified = object.realmGet$Date_Modified();
        if (realmGet$Date_Modified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, realmGet$Date_Modified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, false);
        }
        String realmGet$Modified_By = object.realmGet$Modified_By();
        if (realmGet$Modified_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Modified_ByColKey, objKey, realmGet$Modified_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Modified_ByColKey, objKey, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
        }
        String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
        if (realmGet$ELabel_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, false);
        }
        String realmGet$assignee_Name = object.realmGet$assignee_Name();
        if (realmGet$assignee_Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignee_NameColKey, objKey, realmGet$assignee_Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignee_NameColKey, objKey, false);
        }
        String realmGet$assignee_trID = object.realmGet$assignee_trID();
        if (realmGet$assignee_trID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, realmGet$assignee_trID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, false);
        }
        // id is written unconditionally; it has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$selectedDueDateOnly = object.realmGet$selectedDueDateOnly();
        if (realmGet$selectedDueDateOnly != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, realmGet$selectedDueDateOnly, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, false);
        }
        String realmGet$selectedDueTimeOnly = object.realmGet$selectedDueTimeOnly();
        if (realmGet$selectedDueTimeOnly != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, realmGet$selectedDueTimeOnly, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$local_status = object.realmGet$local_status();
        if (realmGet$local_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_statusColKey, objKey, realmGet$local_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.local_statusColKey, objKey, false);
        }
        String realmGet$writeComment = object.realmGet$writeComment();
        if (realmGet$writeComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentColKey, objKey, realmGet$writeComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentColKey, objKey, false);
        }
        String realmGet$Priority = object.realmGet$Priority();
        if (realmGet$Priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PriorityColKey, objKey, false);
        }
        String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
        if (realmGet$Assignee_UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
        }
        // isCreateActionMode is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreateActionModeColKey, objKey, object.realmGet$isCreateActionMode(), false);

        CommentModelForActionRequired commentToUploadObj = object.realmGet$commentToUpload();
        if (commentToUploadObj != null) {
            Long cachecommentToUpload = cache.get(commentToUploadObj);
            if (cachecommentToUpload == null) {
                // Uncached comments go through the comment proxy's insertOrUpdate, so the link
                // target follows the same null-writing rules.
                cachecommentToUpload = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentToUploadObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey, cachecommentToUpload, false);
        } else {
            // With no comment on the source, the link is explicitly cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey);
        }

        // The OsList is read before the decision below, because its current length chooses between
        // overwriting and rebuilding.
        OsList mediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsColKey);
        RealmList<MediaModel> mediaItemsList = object.realmGet$mediaItems();
        // Example: source size 2 against stored size 2 overwrites both slots; a null source list
        // or size 0 against stored size 2 clears the list, and a null source leaves it empty.
        if (mediaItemsList != null && mediaItemsList.size() == mediaItemsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mediaItemsList.size();
            for (int i = 0; i < objects; i++) {
                MediaModel mediaItemsItem = mediaItemsList.get(i);
                Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                if (cacheItemIndexmediaItems == null) {
                    cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, mediaItemsItem, cache);
                }
                // setRow overwrites by position, so the order of the stored list matches the
                // source list.
                mediaItemsOsList.setRow(i, cacheItemIndexmediaItems);
            }
        } else {
            // Remove all current references and add the new ones.
            mediaItemsOsList.removeAll();
            if (mediaItemsList != null) {
                for (MediaModel mediaItemsItem : mediaItemsList) {
                    Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                    if (cacheItemIndexmediaItems == null) {
                        cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, mediaItemsItem, cache);
                    }
                    mediaItemsOsList.addRow(cacheItemIndexmediaItems);
                }
            }
        }

        // Same overwrite-or-rebuild reconciliation for mediaItemsForCreateAction.
        OsList mediaItemsForCreateActionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsForCreateActionColKey);
        RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionList = object.realmGet$mediaItemsForCreateAction();
        // The in-place path needs a non-null source whose size matches the stored list; anything
        // else clears and re-adds.
        if (mediaItemsForCreateActionList != null && mediaItemsForCreateActionList.size() == mediaItemsForCreateActionOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mediaItemsForCreateActionList.size();
            for (int i = 0; i < objects; i++) {
                ImageDataModelCreateAction mediaItemsForCreateActionItem = mediaItemsForCreateActionList.get(i);
                Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                if (cacheItemIndexmediaItemsForCreateAction == null) {
                    cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, mediaItemsForCreateActionItem, cache);
                }
                mediaItemsForCreateActionOsList.setRow(i, cacheItemIndexmediaItemsForCreateAction);
            }
        } else {
            // Remove all current references and add the new ones.
            mediaItemsForCreateActionOsList.removeAll();
            if (mediaItemsForCreateActionList != null) {
                for (ImageDataModelCreateAction mediaItemsForCreateActionItem : mediaItemsForCreateActionList) {
                    Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                    if (cacheItemIndexmediaItemsForCreateAction == null) {
                        cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, mediaItemsForCreateActionItem, cache);
                    }
                    mediaItemsForCreateActionOsList.addRow(cacheItemIndexmediaItemsForCreateAction);
                }
            }
        }

        // Same reconciliation for commentItems, using the comment proxy's insertOrUpdate for
        // uncached items.
        OsList commentItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentItemsColKey);
        RealmList<CommentModelForActionRequired> commentItemsList = object.realmGet$commentItems();
        // Equal sizes take the setRow path; a mismatch or a null source takes the clear-then-add
        // path.
        if (commentItemsList != null && commentItemsList.size() == commentItemsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = commentItemsList.size();
            for (int i = 0; i < objects; i++) {
                CommentModelForActionRequired commentItemsItem = commentItemsList.get(i);
                Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                if (cacheItemIndexcommentItems == null) {
                    cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentItemsItem, cache);
                }
                commentItemsOsList.setRow(i, cacheItemIndexcommentItems);
            }
        } else {
            // Remove all current references and add the new ones.
            commentItemsOsList.removeAll();
            if (commentItemsList != null) {
                for (CommentModelForActionRequired commentItemsItem : commentItemsList) {
                    Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                    if (cacheItemIndexcommentItems == null) {
                        cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentItemsItem, cache);
                    }
                    commentItemsOsList.addRow(cacheItemIndexcommentItems);
                }
            }
        }

        // Same reconciliation for historyDataModels.
        OsList historyDataModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyDataModelsColKey);
        RealmList<HistoryDataModel> historyDataModelsList = object.realmGet$historyDataModels();
        // Only a non-null list of the same length is overwritten in place.
        if (historyDataModelsList != null && historyDataModelsList.size() == historyDataModelsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = historyDataModelsList.size();
            for (int i = 0; i < objects; i++) {
                HistoryDataModel historyDataModelsItem = historyDataModelsList.get(i);
                Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                if (cacheItemIndexhistoryDataModels == null) {
                    cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, historyDataModelsItem, cache);
                }
                historyDataModelsOsList.setRow(i, cacheItemIndexhistoryDataModels);
            }
        } else {
            // Remove all current references and add the new ones.
            historyDataModelsOsList.removeAll();
            if (historyDataModelsList != null) {
                for (HistoryDataModel historyDataModelsItem : historyDataModelsList) {
                    Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                    if (cacheItemIndexhistoryDataModels == null) {
                        cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, historyDataModelsItem, cache);
                    }
                    historyDataModelsOsList.addRow(cacheItemIndexhistoryDataModels);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in the cache, records the existing
     * key for live proxies in this Realm, and otherwise writes each object with explicit nulls and
     * reconciled lists. Column info and the table pointer are looked up once for the whole
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ModelCreateAction.class);
        long tableNativePtr = table.getNativePtr();
        ModelCreateActionColumnInfo columnInfo = (ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class);
        ModelCreateAction object = null;
        while (objects.hasNext()) {
            object = (ModelCreateAction) objects.next();
            // Duplicates within the iterator, or objects reached earlier through links, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this Realm only has its key recorded; its row is not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Caching precedes the column writes so that cyclic links resolve to this row.
            cache.put(object, objKey);
            String realmGet$TRID = object.realmGet$TRID();
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
            } else {
                // The explicit null makes the cell null rather than leaving the new row's initial
                // value.
                Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, objKey, false);
            }
            String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
            if (realmGet$ActionRequiredID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
            }
            String realmGet$ELabelID = object.realmGet$ELabelID();
            if (realmGet$ELabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, objKey, realmGet$ELabelID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, objKey, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$ELabelTitle = object.realmGet$ELabelTitle();
            if (realmGet$ELabelTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, realmGet$ELabelTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabelTitleColKey, objKey, false);
            }
            String realmGet$PriorityID = object.realmGet$PriorityID();
            if (realmGet$PriorityID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIDColKey, objKey, false);
            }
            String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
            if (realmGet$ActionStatusID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, false);
            }
            String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
            if (realmGet$Assignee_UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
            }
            String realmGet$Due_Date = object.realmGet$Due_Date();
            if (realmGet$Due_Date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Due_DateColKey, objKey, false);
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
            String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
            if (realmGet$Assignee_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, false);
            }
            String realmGet$Source = object.realmGet$Source();
            if (realmGet$Source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SourceColKey, objKey, false);
            }
            String realmGet$Date_Created = object.realmGet$Date_Created();
            if (realmGet$Date_Created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, realmGet$Date_Created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Date_CreatedColKey, objKey, false);
            }
            String realmGet$Due_Time = object.realmGet$Due_Time();
            if (realmGet$Due_Time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_TimeColKey, objKey, realmGet$Due_Time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Due_TimeColKey, objKey, false);
            }
            String realmGet$Date_Modified = object.realmGet$Date_Modified();
            if (realmGet$Date_Modified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, realmGet$Date_Modified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Date_ModifiedColKey, objKey, false);
            }
            String realmGet$Modified_By = object.realmGet$Modified_By();
            if (realmGet$Modified_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Modified_ByColKey, objKey, realmGet$Modified_By, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Modified_ByColKey, objKey, false);
            }
            String realmGet$Created_By = object.realmGet$Created_By();
            if (realmGet$Created_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
            }
            String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
            if (realmGet$ELabel_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, false);
            }
            String realmGet$assignee_Name = object.realmGet$assignee_Name();
            if (realmGet$assignee_Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignee_NameColKey, objKey, realmGet$assignee_Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignee_NameColKey, objKey, false);
            }
            String realmGet$assignee_trID = object.realmGet$assignee_trID();
            if (realmGet$assignee_trID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, realmGet$assignee_trID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignee_trIDColKey, objKey, false);
            }
            // id is written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
            String realmGet$selectedDueDateOnly = object.realmGet$selectedDueDateOnly();
            if (realmGet$selectedDueDateOnly != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, realmGet$selectedDueDateOnly, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedDueDateOnlyColKey, objKey, false);
            }
            String realmGet$selectedDueTimeOnly = object.realmGet$selectedDueTimeOnly();
            if (realmGet$selectedDueTimeOnly != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, realmGet$selectedDueTimeOnly, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedDueTimeOnlyColKey, objKey, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$local_status = object.realmGet$local_status();
            if (realmGet$local_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.local_statusColKey, objKey, realmGet$local_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.local_statusColKey, objKey, false);
            }
            String realmGet$writeComment = object.realmGet$writeComment();
            if (realmGet$writeComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.writeCommentColKey, objKey, realmGet$writeComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentColKey, objKey, false);
            }
            String realmGet$Priority = object.realmGet$Priority();
            if (realmGet$Priority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityColKey, objKey, realmGet$Priority, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PriorityColKey, objKey, false);
            }
            String realmGet$Assignee_UserName = object.realmGet$Assignee_UserName();
            if (realmGet$Assignee_UserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, realmGet$Assignee_UserName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserNameColKey, objKey, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
            }
            // The boolean is written unconditionally for each object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreateActionModeColKey, objKey, object.realmGet$isCreateActionMode(), false);

            CommentModelForActionRequired commentToUploadObj = object.realmGet$commentToUpload();
            if (commentToUploadObj != null) {
                Long cachecommentToUpload = cache.get(commentToUploadObj);
                if (cachecommentToUpload == null) {
                    cachecommentToUpload = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentToUploadObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey, cachecommentToUpload, false);
            } else {
                // No source comment means the link is cleared on this row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.commentToUploadColKey, objKey);
            }

            OsList mediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsColKey);
            RealmList<MediaModel> mediaItemsList = object.realmGet$mediaItems();
            // The list length decides between overwriting positions and a full rebuild, as in the
            // single-object version.
            if (mediaItemsList != null && mediaItemsList.size() == mediaItemsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = mediaItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MediaModel mediaItemsItem = mediaItemsList.get(i);
                    Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                    if (cacheItemIndexmediaItems == null) {
                        cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, mediaItemsItem, cache);
                    }
                    mediaItemsOsList.setRow(i, cacheItemIndexmediaItems);
                }
            } else {
                // Remove all current references and add the new ones.
                mediaItemsOsList.removeAll();
                if (mediaItemsList != null) {
                    for (MediaModel mediaItemsItem : mediaItemsList) {
                        Long cacheItemIndexmediaItems = cache.get(mediaItemsItem);
                        if (cacheItemIndexmediaItems == null) {
                            cacheItemIndexmediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, mediaItemsItem, cache);
                        }
                        mediaItemsOsList.addRow(cacheItemIndexmediaItems);
                    }
                }
            }

            OsList mediaItemsForCreateActionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaItemsForCreateActionColKey);
            RealmList<ImageDataModelCreateAction> mediaItemsForCreateActionList = object.realmGet$mediaItemsForCreateAction();
            // The same choice is made for mediaItemsForCreateAction.
            if (mediaItemsForCreateActionList != null && mediaItemsForCreateActionList.size() == mediaItemsForCreateActionOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = mediaItemsForCreateActionList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageDataModelCreateAction mediaItemsForCreateActionItem = mediaItemsForCreateActionList.get(i);
                    Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                    if (cacheItemIndexmediaItemsForCreateAction == null) {
                        cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, mediaItemsForCreateActionItem, cache);
                    }
                    mediaItemsForCreateActionOsList.setRow(i, cacheItemIndexmediaItemsForCreateAction);
                }
            } else {
                // Remove all current references and add the new ones.
                mediaItemsForCreateActionOsList.removeAll();
                if (mediaItemsForCreateActionList != null) {
                    for (ImageDataModelCreateAction mediaItemsForCreateActionItem : mediaItemsForCreateActionList) {
                        Long cacheItemIndexmediaItemsForCreateAction = cache.get(mediaItemsForCreateActionItem);
                        if (cacheItemIndexmediaItemsForCreateAction == null) {
                            cacheItemIndexmediaItemsForCreateAction = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, mediaItemsForCreateActionItem, cache);
                        }
                        mediaItemsForCreateActionOsList.addRow(cacheItemIndexmediaItemsForCreateAction);
                    }
                }
            }

            OsList commentItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentItemsColKey);
            RealmList<CommentModelForActionRequired> commentItemsList = object.realmGet$commentItems();
            // The same choice is made for commentItems.
            if (commentItemsList != null && commentItemsList.size() == commentItemsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = commentItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CommentModelForActionRequired commentItemsItem = commentItemsList.get(i);
                    Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                    if (cacheItemIndexcommentItems == null) {
                        cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentItemsItem, cache);
                    }
                    commentItemsOsList.setRow(i, cacheItemIndexcommentItems);
                }
            } else {
                // Remove all current references and add the new ones.
                commentItemsOsList.removeAll();
                if (commentItemsList != null) {
                    for (CommentModelForActionRequired commentItemsItem : commentItemsList) {
                        Long cacheItemIndexcommentItems = cache.get(commentItemsItem);
                        if (cacheItemIndexcommentItems == null) {
                            cacheItemIndexcommentItems = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, commentItemsItem, cache);
                        }
                        commentItemsOsList.addRow(cacheItemIndexcommentItems);
                    }
                }
            }

            OsList historyDataModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.historyDataModelsColKey);
            RealmList<HistoryDataModel> historyDataModelsList = object.realmGet$historyDataModels();
            // The same choice is made for historyDataModels, the last column handled for each
            // object.
            if (historyDataModelsList != null && historyDataModelsList.size() == historyDataModelsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = historyDataModelsList.size();
                for (int i = 0; i < objectCount; i++) {
                    HistoryDataModel historyDataModelsItem = historyDataModelsList.get(i);
                    Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                    if (cacheItemIndexhistoryDataModels == null) {
                        cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, historyDataModelsItem, cache);
                    }
                    historyDataModelsOsList.setRow(i, cacheItemIndexhistoryDataModels);
                }
            } else {
                // Remove all current references and add the new ones.
                historyDataModelsOsList.removeAll();
                if (historyDataModelsList != null) {
                    for (HistoryDataModel historyDataModelsItem : historyDataModelsList) {
                        Long cacheItemIndexhistoryDataModels = cache.get(historyDataModelsItem);
                        if (cacheItemIndexhistoryDataModels == null) {
                            cacheItemIndexhistoryDataModels = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, historyDataModelsItem, cache);
                        }
                        historyDataModelsOsList.addRow(cacheItemIndexhistoryDataModels);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged ModelCreateAction holding the values of a managed one, following links
     * up to maxDepth. It returns null for a null object or once currentDepth passes maxDepth. The
     * cache stores each copy with the smallest depth at which it was met, so a shared object is
     * copied once and refilled only when it is reached again nearer the root.
     */
    public static ModelCreateAction createDetachedCopy(ModelCreateAction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, an object reached at depth 3 becomes null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelCreateAction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelCreateAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelCreateAction)cachedObject.object;
            }
            // Reached at a shallower depth than before, the same unmanaged object is refilled
            // below, so more of its links can be copied, and references already handed out see the
            // fuller copy.
            unmanagedObject = (ModelCreateAction)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ModelCreateAction realmObjectSource = (ModelCreateAction) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$TRID(realmObjectSource.realmGet$TRID());
        unmanagedObject.realmSet$ActionRequiredID(realmObjectSource.realmGet$ActionRequiredID());
        unmanagedObject.realmSet$ELabelID(realmObjectSource.realmGet$ELabelID());
        unmanagedObject.realmSet$type(realmObjectSource.realmGet$type());
        unmanagedObject.realmSet$ELabelTitle(realmObjectSource.realmGet$ELabelTitle());
        unmanagedObject.realmSet$PriorityID(realmObjectSource.realmGet$PriorityID());
        unmanagedObject.realmSet$ActionStatusID(realmObjectSource.realmGet$ActionStatusID());
        unmanagedObject.realmSet$Assignee_UserID(realmObjectSource.realmGet$Assignee_UserID());
        unmanagedObject.realmSet$Due_Date(realmObjectSource.realmGet$Due_Date());
        unmanagedObject.realmSet$QuestionnaireID(realmObjectSource.realmGet$QuestionnaireID());
        unmanagedObject.realmSet$QuestItemNo(realmObjectSource.realmGet$QuestItemNo());
        unmanagedObject.realmSet$QuestionnaireTitle(realmObjectSource.realmGet$QuestionnaireTitle());
        unmanagedObject.realmSet$QuestItemText(realmObjectSource.realmGet$QuestItemText());
        unmanagedObject.realmSet$Creator_Comment(realmObjectSource.realmGet$Creator_Comment());
        unmanagedObject.realmSet$Assignee_Comment(realmObjectSource.realmGet$Assignee_Comment());
        unmanagedObject.realmSet$Source(realmObjectSource.realmGet$Source());
        unmanagedObject.realmSet$Date_Created(realmObjectSource.realmGet$Date_Created());
        unmanagedObject.realmSet$Due_Time(realmObjectSource.realmGet$Due_Time());
        unmanagedObject.realmSet$Date_Modified(realmObjectSource.realmGet$Date_Modified());
        unmanagedObject.realmSet$Modified_By(realmObjectSource.realmGet$Modified_By());
        unmanagedObject.realmSet$Created_By(realmObjectSource.realmGet$Created_By());
        unmanagedObject.realmSet$ELabel_Title(realmObjectSource.realmGet$ELabel_Title());
        unmanagedObject.realmSet$assignee_Name(realmObjectSource.realmGet$assignee_Name());
        unmanagedObject.realmSet$assignee_trID(realmObjectSource.realmGet$assignee_trID());
        unmanagedObject.realmSet$id(realmObjectSource.realmGet$id());
        unmanagedObject.realmSet$selectedDueDateOnly(realmObjectSource.realmGet$selectedDueDateOnly());
        unmanagedObject.realmSet$selectedDueTimeOnly(realmObjectSource.realmGet$selectedDueTimeOnly());
        unmanagedObject.realmSet$status(realmObjectSource.realmGet$status());
        unmanagedObject.realmSet$local_status(realmObjectSource.realmGet$local_status());
        unmanagedObject.realmSet$writeComment(realmObjectSource.realmGet$writeComment());
        unmanagedObject.realmSet$Priority(realmObjectSource.realmGet$Priority());
        unmanagedObject.realmSet$Assignee_UserName(realmObjectSource.realmGet$Assignee_UserName());
        unmanagedObject.realmSet$TaskListID(realmObjectSource.realmGet$TaskListID());
        unmanagedObject.realmSet$isCreateActionMode(realmObjectSource.realmGet$isCreateActionMode());

        // Deep copy of commentToUpload
        unmanagedObject.realmSet$commentToUpload(uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.createDetachedCopy(realmObjectSource.realmGet$commentToUpload(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mediaItems
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mediaItems(null);
        } else {
            RealmList<MediaModel> managedmediaItemsList = realmObjectSource.realmGet$mediaItems();
            RealmList<MediaModel> unmanagedmediaItemsList = new RealmList<MediaModel>();
            // The new list is attached before it is filled, so a cyclic reference reached during
            // the loop already sees this object's list.
            unmanagedObject.realmSet$mediaItems(unmanagedmediaItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper with the same cache, so an item shared
                // between lists becomes one unmanaged object.
                MediaModel item = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.createDetachedCopy(managedmediaItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaItemsList.add(item);
            }
        }

        // Deep copy of mediaItemsForCreateAction
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mediaItemsForCreateAction(null);
        } else {
            RealmList<ImageDataModelCreateAction> managedmediaItemsForCreateActionList = realmObjectSource.realmGet$mediaItemsForCreateAction();
            RealmList<ImageDataModelCreateAction> unmanagedmediaItemsForCreateActionList = new RealmList<ImageDataModelCreateAction>();
            unmanagedObject.realmSet$mediaItemsForCreateAction(unmanagedmediaItemsForCreateActionList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaItemsForCreateActionList.size();
            for (int i = 0; i < size; i++) {
                ImageDataModelCreateAction item = uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.createDetachedCopy(managedmediaItemsForCreateActionList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaItemsForCreateActionList.add(item);
            }
        }

        // Deep copy of commentItems
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$commentItems(null);
        } else {
            RealmList<CommentModelForActionRequired> managedcommentItemsList = realmObjectSource.realmGet$commentItems();
            RealmList<CommentModelForActionRequired> unmanagedcommentItemsList = new RealmList<CommentModelForActionRequired>();
            unmanagedObject.realmSet$commentItems(unmanagedcommentItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentItemsList.size();
            for (int i = 0; i < size; i++) {
                CommentModelForActionRequired item = uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.createDetachedCopy(managedcommentItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentItemsList.add(item);
            }
        }

        // Deep copy of historyDataModels
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$historyDataModels(null);
        } else {
            RealmList<HistoryDataModel> managedhistoryDataModelsList = realmObjectSource.realmGet$historyDataModels();
            RealmList<HistoryDataModel> unmanagedhistoryDataModelsList = new RealmList<HistoryDataModel>();
            unmanagedObject.realmSet$historyDataModels(unmanagedhistoryDataModelsList);
            int nextDepth = currentDepth + 1;
            int size = managedhistoryDataModelsList.size();
            for (int i = 0; i < size; i++) {
                HistoryDataModel item = uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.createDetachedCopy(managedhistoryDataModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedhistoryDataModelsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints every column as {name:value}. Null strings appear as the text null, the link shows
     * only its type name, and each list shows only its size, for example RealmList<MediaModel>[3].
     * An object that is no longer valid prints as Invalid object instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelCreateAction = proxy[");
        stringBuilder.append("{TRID:");
        stringBuilder.append(realmGet$TRID() != null ? realmGet$TRID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionRequiredID:");
        stringBuilder.append(realmGet$ActionRequiredID() != null ? realmGet$ActionRequiredID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelID:");
        stringBuilder.append(realmGet$ELabelID() != null ? realmGet$ELabelID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelTitle:");
        stringBuilder.append(realmGet$ELabelTitle() != null ? realmGet$ELabelTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PriorityID:");
        stringBuilder.append(realmGet$PriorityID() != null ? realmGet$PriorityID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionStatusID:");
        stringBuilder.append(realmGet$ActionStatusID() != null ? realmGet$ActionStatusID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_UserID:");
        stringBuilder.append(realmGet$Assignee_UserID() != null ? realmGet$Assignee_UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Due_Date:");
        stringBuilder.append(realmGet$Due_Date() != null ? realmGet$Due_Date() : "null");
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
        stringBuilder.append("{Assignee_Comment:");
        stringBuilder.append(realmGet$Assignee_Comment() != null ? realmGet$Assignee_Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Source:");
        stringBuilder.append(realmGet$Source() != null ? realmGet$Source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date_Created:");
        stringBuilder.append(realmGet$Date_Created() != null ? realmGet$Date_Created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Due_Time:");
        stringBuilder.append(realmGet$Due_Time() != null ? realmGet$Due_Time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date_Modified:");
        stringBuilder.append(realmGet$Date_Modified() != null ? realmGet$Date_Modified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Modified_By:");
        stringBuilder.append(realmGet$Modified_By() != null ? realmGet$Modified_By() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created_By:");
        stringBuilder.append(realmGet$Created_By() != null ? realmGet$Created_By() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabel_Title:");
        stringBuilder.append(realmGet$ELabel_Title() != null ? realmGet$ELabel_Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignee_Name:");
        stringBuilder.append(realmGet$assignee_Name() != null ? realmGet$assignee_Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignee_trID:");
        stringBuilder.append(realmGet$assignee_trID() != null ? realmGet$assignee_trID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDueDateOnly:");
        stringBuilder.append(realmGet$selectedDueDateOnly() != null ? realmGet$selectedDueDateOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDueTimeOnly:");
        stringBuilder.append(realmGet$selectedDueTimeOnly() != null ? realmGet$selectedDueTimeOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local_status:");
        stringBuilder.append(realmGet$local_status() != null ? realmGet$local_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{writeComment:");
        stringBuilder.append(realmGet$writeComment() != null ? realmGet$writeComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Priority:");
        stringBuilder.append(realmGet$Priority() != null ? realmGet$Priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_UserName:");
        stringBuilder.append(realmGet$Assignee_UserName() != null ? realmGet$Assignee_UserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskListID:");
        stringBuilder.append(realmGet$TaskListID() != null ? realmGet$TaskListID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCreateActionMode:");
        stringBuilder.append(realmGet$isCreateActionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentToUpload:");
        // The linked comment's fields are not printed, which keeps the output short and avoids
        // following links into other objects.
        stringBuilder.append(realmGet$commentToUpload() != null ? "CommentModelForActionRequired" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaItems:");
        // Reading the size goes through realmGet$mediaItems, which creates and caches the list
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<MediaModel>[").append(realmGet$mediaItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaItemsForCreateAction:");
        stringBuilder.append("RealmList<ImageDataModelCreateAction>[").append(realmGet$mediaItemsForCreateAction().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentItems:");
        stringBuilder.append("RealmList<CommentModelForActionRequired>[").append(realmGet$commentItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{historyDataModels:");
        stringBuilder.append("RealmList<HistoryDataModel>[").append(realmGet$historyDataModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding that copyOrUpdate, insert and the list setters read from
     * other proxies to get Realm paths and object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on where the row lives, meaning the Realm path, table name and object
     * key, and not on any column value, so editing fields does not change it. The key is folded to
     * 32 bits by XOR of its halves: key 5 gives 5, and key 4294967301 gives 4.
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
     * Two proxies are equal when they share the Realm path, frozen state, Realm version, table
     * name and object key. Only another instance of this exact proxy class can match, so an
     * unmanaged ModelCreateAction never equals a proxy. The same row read through Realm instances
     * at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy aModelCreateAction = (uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModelCreateAction.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions separates snapshots of the same file, so rows from two frozen
        // versions are never equal even with the same key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelCreateAction.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, object keys must match within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aModelCreateAction.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key per persisted property of ModelCreateAction, so the accessors and
     * static copy methods reach a cell by key instead of looking it up by name on every access.
     */
    public static final class ModelCreateActionColumnInfo extends ColumnInfo {
        public long TRIDColKey;
        public long ActionRequiredIDColKey;
        public long ELabelIDColKey;
        public long typeColKey;
        public long ELabelTitleColKey;
        public long PriorityIDColKey;
        public long ActionStatusIDColKey;
        public long Assignee_UserIDColKey;
        public long Due_DateColKey;
        public long QuestionnaireIDColKey;
        public long QuestItemNoColKey;
        public long QuestionnaireTitleColKey;
        public long QuestItemTextColKey;
        public long Creator_CommentColKey;
        public long Assignee_CommentColKey;
        public long SourceColKey;
        public long Date_CreatedColKey;
        public long Due_TimeColKey;
        public long Date_ModifiedColKey;
        public long Modified_ByColKey;
        public long Created_ByColKey;
        public long ELabel_TitleColKey;
        public long assignee_NameColKey;
        public long assignee_trIDColKey;
        public long idColKey;
        public long selectedDueDateOnlyColKey;
        public long selectedDueTimeOnlyColKey;
        public long statusColKey;
        public long local_statusColKey;
        public long writeCommentColKey;
        public long PriorityColKey;
        public long Assignee_UserNameColKey;
        public long TaskListIDColKey;
        public long isCreateActionModeColKey;
        public long commentToUploadColKey;
        public long mediaItemsColKey;
        public long mediaItemsForCreateActionColKey;
        public long commentItemsColKey;
        public long historyDataModelsColKey;

        /**
         * Looks up each of the 39 properties by name in this model's table schema and stores the
         * returned key. The capacity passed to the superclass equals the number of
         * addColumnDetails calls below.
         */
        public ModelCreateActionColumnInfo(OsSchemaInfo schemaInfo) {
            super(39);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelCreateAction");
            this.TRIDColKey = addColumnDetails("TRID", "TRID", objectSchemaInfo);
            this.ActionRequiredIDColKey = addColumnDetails("ActionRequiredID", "ActionRequiredID", objectSchemaInfo);
            this.ELabelIDColKey = addColumnDetails("ELabelID", "ELabelID", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.ELabelTitleColKey = addColumnDetails("ELabelTitle", "ELabelTitle", objectSchemaInfo);
            this.PriorityIDColKey = addColumnDetails("PriorityID", "PriorityID", objectSchemaInfo);
            this.ActionStatusIDColKey = addColumnDetails("ActionStatusID", "ActionStatusID", objectSchemaInfo);
            this.Assignee_UserIDColKey = addColumnDetails("Assignee_UserID", "Assignee_UserID", objectSchemaInfo);
            this.Due_DateColKey = addColumnDetails("Due_Date", "Due_Date", objectSchemaInfo);
            this.QuestionnaireIDColKey = addColumnDetails("QuestionnaireID", "QuestionnaireID", objectSchemaInfo);
            this.QuestItemNoColKey = addColumnDetails("QuestItemNo", "QuestItemNo", objectSchemaInfo);
            this.QuestionnaireTitleColKey = addColumnDetails("QuestionnaireTitle", "QuestionnaireTitle", objectSchemaInfo);
            this.QuestItemTextColKey = addColumnDetails("QuestItemText", "QuestItemText", objectSchemaInfo);
            this.Creator_CommentColKey = addColumnDetails("Creator_Comment", "Creator_Comment", objectSchemaInfo);
            this.Assignee_CommentColKey = addColumnDetails("Assignee_Comment", "Assignee_Comment", objectSchemaInfo);
            this.SourceColKey = addColumnDetails("Source", "Source", objectSchemaInfo);
            this.Date_CreatedColKey = addColumnDetails("Date_Created", "Date_Created", objectSchemaInfo);
            this.Due_TimeColKey = addColumnDetails("Due_Time", "Due_Time", objectSchemaInfo);
            this.Date_ModifiedColKey = addColumnDetails("Date_Modified", "Date_Modified", objectSchemaInfo);
            this.Modified_ByColKey = addColumnDetails("Modified_By", "Modified_By", objectSchemaInfo);
            this.Created_ByColKey = addColumnDetails("Created_By", "Created_By", objectSchemaInfo);
            this.ELabel_TitleColKey = addColumnDetails("ELabel_Title", "ELabel_Title", objectSchemaInfo);
            this.assignee_NameColKey = addColumnDetails("assignee_Name", "assignee_Name", objectSchemaInfo);
            this.assignee_trIDColKey = addColumnDetails("assignee_trID", "assignee_trID", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.selectedDueDateOnlyColKey = addColumnDetails("selectedDueDateOnly", "selectedDueDateOnly", objectSchemaInfo);
            this.selectedDueTimeOnlyColKey = addColumnDetails("selectedDueTimeOnly", "selectedDueTimeOnly", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.local_statusColKey = addColumnDetails("local_status", "local_status", objectSchemaInfo);
            this.writeCommentColKey = addColumnDetails("writeComment", "writeComment", objectSchemaInfo);
            this.PriorityColKey = addColumnDetails("Priority", "Priority", objectSchemaInfo);
            this.Assignee_UserNameColKey = addColumnDetails("Assignee_UserName", "Assignee_UserName", objectSchemaInfo);
            this.TaskListIDColKey = addColumnDetails("TaskListID", "TaskListID", objectSchemaInfo);
            this.isCreateActionModeColKey = addColumnDetails("isCreateActionMode", "isCreateActionMode", objectSchemaInfo);
            this.commentToUploadColKey = addColumnDetails("commentToUpload", "commentToUpload", objectSchemaInfo);
            this.mediaItemsColKey = addColumnDetails("mediaItems", "mediaItems", objectSchemaInfo);
            this.mediaItemsForCreateActionColKey = addColumnDetails("mediaItemsForCreateAction", "mediaItemsForCreateAction", objectSchemaInfo);
            this.commentItemsColKey = addColumnDetails("commentItems", "commentItems", objectSchemaInfo);
            this.historyDataModelsColKey = addColumnDetails("historyDataModels", "historyDataModels", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments must be
         * ModelCreateActionColumnInfo, otherwise the casts throw ClassCastException. All 39 keys
         * are copied, so a key missing here would leave dst holding a stale value for that column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelCreateActionColumnInfo src = (ModelCreateActionColumnInfo) rawSrc;
            final ModelCreateActionColumnInfo dst = (ModelCreateActionColumnInfo) rawDst;
            dst.TRIDColKey = src.TRIDColKey;
            dst.ActionRequiredIDColKey = src.ActionRequiredIDColKey;
            dst.ELabelIDColKey = src.ELabelIDColKey;
            dst.typeColKey = src.typeColKey;
            dst.ELabelTitleColKey = src.ELabelTitleColKey;
            dst.PriorityIDColKey = src.PriorityIDColKey;
            dst.ActionStatusIDColKey = src.ActionStatusIDColKey;
            dst.Assignee_UserIDColKey = src.Assignee_UserIDColKey;
            dst.Due_DateColKey = src.Due_DateColKey;
            dst.QuestionnaireIDColKey = src.QuestionnaireIDColKey;
            dst.QuestItemNoColKey = src.QuestItemNoColKey;
            dst.QuestionnaireTitleColKey = src.QuestionnaireTitleColKey;
            dst.QuestItemTextColKey = src.QuestItemTextColKey;
            dst.Creator_CommentColKey = src.Creator_CommentColKey;
            dst.Assignee_CommentColKey = src.Assignee_CommentColKey;
            dst.SourceColKey = src.SourceColKey;
            dst.Date_CreatedColKey = src.Date_CreatedColKey;
            dst.Due_TimeColKey = src.Due_TimeColKey;
            dst.Date_ModifiedColKey = src.Date_ModifiedColKey;
            dst.Modified_ByColKey = src.Modified_ByColKey;
            dst.Created_ByColKey = src.Created_ByColKey;
            dst.ELabel_TitleColKey = src.ELabel_TitleColKey;
            dst.assignee_NameColKey = src.assignee_NameColKey;
            dst.assignee_trIDColKey = src.assignee_trIDColKey;
            dst.idColKey = src.idColKey;
            dst.selectedDueDateOnlyColKey = src.selectedDueDateOnlyColKey;
            dst.selectedDueTimeOnlyColKey = src.selectedDueTimeOnlyColKey;
            dst.statusColKey = src.statusColKey;
            dst.local_statusColKey = src.local_statusColKey;
            dst.writeCommentColKey = src.writeCommentColKey;
            dst.PriorityColKey = src.PriorityColKey;
            dst.Assignee_UserNameColKey = src.Assignee_UserNameColKey;
            dst.TaskListIDColKey = src.TaskListIDColKey;
            dst.isCreateActionModeColKey = src.isCreateActionModeColKey;
            dst.commentToUploadColKey = src.commentToUploadColKey;
            dst.mediaItemsColKey = src.mediaItemsColKey;
            dst.mediaItemsForCreateActionColKey = src.mediaItemsForCreateActionColKey;
            dst.commentItemsColKey = src.commentItemsColKey;
            dst.historyDataModelsColKey = src.historyDataModelsColKey;
        }
    }
}
