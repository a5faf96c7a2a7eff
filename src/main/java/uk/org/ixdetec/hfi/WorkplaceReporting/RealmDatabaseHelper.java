/*
 * Stores and queries saved workplace reports in a Realm database, along with cached online
 * reports, pending actions, beacons and programmes used for draft, outbox and queue views. Each
 * saved report is an eReportSaveModel row that wraps a RealmEReportModel and is looked up by its
 * QuestionairID string. Instance methods share the single Realm held in mRealm, which the
 * constructor opens. Because Realm refuses a write transaction inside another one, most methods
 * check isInTransaction and either work inside the caller's open transaction or start their own
 * with executeTransaction. Some methods close mRealm when they finish, so the caller must call
 * openDataBase before using the helper again.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SendAllPendingBeacons;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;
import uk.org.ixdetec.hfi.eFolderTabController.onlineEreportsModel;

/**
 * Realm instances belong to the thread that opened them, so a helper should only be used on the
 * thread that constructed it. Every method other than programmeNotInOutBox goes through mRealm.
 */
public class RealmDatabaseHelper {

    /**
     * Shared Realm that every instance method reads and writes. openDataBase replaces it, and
     * closeDB, deleteReportByQuestionaireID, getAllDraftsAgainstElabelRID and updateStatus can
     * leave it closed.
     */
    public Realm mRealm;
    /**
     * Context passed to RealmSaveRestoreHelper.initRealm each time the database is opened or
     * reopened.
     */
    public Context context;


    /**
     * Opens the Realm straight away, so a new helper is ready for queries as soon as it is built.
     */
    public RealmDatabaseHelper(Context context) {
        this.context = context;
        openDataBase();
    }

    /**
     * Puts a new instance from RealmSaveRestoreHelper.initRealm into mRealm. Callers run this
     * after a method that closed mRealm, and getAllDraftsAgainstElabelRID and replaceAllSending
     * run it themselves when isClosed reports true.
     */
    public final void openDataBase() {
        mRealm = RealmSaveRestoreHelper.initRealm(context);
    }


    /**
     * Closes the shared Realm. Any exception from close is printed and swallowed, so callers get
     * no failure signal.
     */
    public void closeDB() {
        try {
            mRealm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Always inserts a new saved-report row with the next free id and does not first look for an
     * existing row with the same questionnaire ID. It returns the chosen id, or -1 if the
     * transaction never ran.
     */
    public int migrateOldDBReport(final RealmEReportModel realmEReportModel,
                                  final String Type,
                                  final String time,
                                  final String Header,
                                  final String StatusDraft,
                                  final String TRID,
                                  final String reportType,
                                  final boolean isIDVisible,
                                  final String QuestionairID,
                                  final String UDID, final String AuthorName, final String AssetNumber, final String UserIDNumber, final boolean isOffline, final String eLabelRID) {

        // One-element array, because the anonymous Transaction can only capture effectively final
        // locals, and the id it picks has to reach the return statement.
        final int flag[] = {-1};
        // If the caller already holds a write transaction, the work runs inline, because
        // executeTransaction would try to begin a second transaction and Realm rejects nesting.
        if (mRealm.isInTransaction()) {
            // max returns null on an empty table, giving id 1. Otherwise the new id is the largest
            // plus one, for example existing ids 3, 5 and 7 give 8.
            Number maxId = mRealm.where(eReportSaveModel.class).max("id");
            flag[0] = maxId == null ? 1 : maxId.intValue() + 1;
            eReportSaveModel temp = mRealm.where(eReportSaveModel.class).findFirst();
            try {
                eReportSaveModel emm = new eReportSaveModel();
                emm.realmSet$id(flag[0]);
                // copyToRealm stores a managed copy of the caller's report, and that copy is what
                // the new row links to.
                RealmEReportModel realmEReportModel1 = mRealm.copyToRealm(realmEReportModel);
                emm.realmSet$completeEReportModel(realmEReportModel1);
                emm.realmSet$date(time);
                emm.realmSet$eReportTitle(Type);
                emm.realmSet$eLabelTitle(Header);
                emm.realmSet$TRID(TRID);
                emm.realmSet$status(StatusDraft);
                emm.realmSet$reporttype(reportType);
                emm.realmSet$idvisible(isIDVisible);
                emm.realmSet$QuestionairID(QuestionairID);
                emm.realmSet$UDID(UDID);
                emm.realmSet$eLabelRID(eLabelRID);
                emm.realmSet$AssetLogID(AssetNumber);
                emm.realmSet$UserID(UserIDNumber);
                emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                emm.realmSet$isOffline(isOffline);
                // Writes the row. The task list ID comes from the report object, not from a
                // parameter.
                mRealm.insertOrUpdate(emm);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Same steps as the inline branch, run inside a transaction started here. The Realm
            // passed in is the one used for the queries and writes.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Number maxId = realm.where(eReportSaveModel.class).max("id");
                    flag[0] = maxId == null ? 1 : maxId.intValue() + 1;
                    eReportSaveModel temp = realm.where(eReportSaveModel.class).findFirst();
                    try {
                        eReportSaveModel emm = new eReportSaveModel();
                        emm.realmSet$id(flag[0]);
                        RealmEReportModel realmEReportModel1 = realm.copyToRealm(realmEReportModel);
                        emm.realmSet$completeEReportModel(realmEReportModel1);
                        emm.realmSet$date(time);
                        emm.realmSet$eReportTitle(Type);
                        emm.realmSet$eLabelTitle(Header);
                        emm.realmSet$TRID(TRID);
                        emm.realmSet$status(StatusDraft);
                        emm.realmSet$reporttype(reportType);
                        emm.realmSet$idvisible(isIDVisible);
                        emm.realmSet$QuestionairID(QuestionairID);
                        emm.realmSet$UDID(UDID);
                        emm.realmSet$eLabelRID(eLabelRID);
                        emm.realmSet$AssetLogID(AssetNumber);
                        emm.realmSet$UserID(UserIDNumber);
                        emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                        emm.realmSet$isOffline(isOffline);

                        realm.insertOrUpdate(emm);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }
        // Holds the id picked inside whichever branch ran.
        return flag[0];
    }



    /**
     * Inserts or updates a saved report. The existing row is found through the questioneerID
     * inside realmEReportModel, but the stored QuestionairID column is written from the
     * QuestionairID argument, so the two should match for later lookups to find this row again.
     * Returns the row's id: the existing id on update, or max+1 (1 when the table is empty) on
     * insert.
     */
    public int insertReport(final RealmEReportModel realmEReportModel,
                            final String Type,
                            final String time,
                            final String Header,
                            final String StatusDraft,
                            final String TRID,
                            final String reportType,
                            final boolean isIDVisible,
                            final String QuestionairID,
                            final String UDID, final String AuthorName,
                            final String AssetNumber,
                            final String UserID,
                            final boolean isOffline,
                            final String eLabelRID) {

        // Starts at -1 so a caller can tell when no id was assigned.
        final int flag[] = {-1};
        // Runs inline when the caller already has a write transaction open, which avoids starting
        // a nested one.
        if (mRealm.isInTransaction()) {

            Number maxId = mRealm.where(eReportSaveModel.class).max("id");
            flag[0] = maxId == null ? 1 : maxId.intValue() + 1;
            // An existing row whose QuestionairID equals the report's questioneerID decides
            // between the update path and the insert path.
            eReportSaveModel temp = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", realmEReportModel.realmGet$questioneerID()).findFirst();
            try {
                // No row exists for this questionnaire, so a new row gets the max+1 id computed
                // above.
                if (temp == null) {
                    eReportSaveModel emm = new eReportSaveModel();
                    emm.realmSet$id(flag[0]);
                    RealmEReportModel realmEReportModel1 = mRealm.copyToRealm(realmEReportModel);
                    emm.realmSet$completeEReportModel(realmEReportModel1);
                    emm.realmSet$date(time);
                    emm.realmSet$eReportTitle(Type);
                    emm.realmSet$eLabelTitle(Header);
                    emm.realmSet$TRID(TRID);
                    emm.realmSet$status(StatusDraft);
                    emm.realmSet$reporttype(reportType);
                    emm.realmSet$idvisible(isIDVisible);
                    emm.realmSet$QuestionairID(QuestionairID);
                    emm.realmSet$UDID(UDID);
                    emm.realmSet$eLabelRID(eLabelRID);
                    emm.realmSet$AssetLogID(AssetNumber);
                    emm.realmSet$UserID(UserID);
                    emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                    emm.realmSet$isOffline(isOffline);
                    mRealm.insertOrUpdate(emm);

                } else {
                    // On update the id computed above is replaced by the row's own id, so the
                    // caller gets back the id the report already had. For example, a row with id 4
                    // returns 4 even when the max is 9.
                    flag[0] = temp.realmGet$id();
                    // A fresh managed copy of the report replaces the row's link. The previously
                    // linked report object is not deleted here.
                    RealmEReportModel realmEReportModel1 = mRealm.copyToRealm(realmEReportModel);
                    temp.realmSet$completeEReportModel(realmEReportModel1);
                    temp.realmSet$date(time);
                    temp.realmSet$eReportTitle(Type);
                    temp.realmSet$eLabelTitle(Header);
                    temp.realmSet$TRID(TRID);
                    temp.realmSet$status(StatusDraft);
                    temp.realmSet$reporttype(reportType);
                    temp.realmSet$idvisible(isIDVisible);
                    temp.realmSet$QuestionairID(QuestionairID);
                    temp.realmSet$UDID(UDID);
                    temp.realmSet$eLabelRID(eLabelRID);
                    temp.realmSet$AssetLogID(AssetNumber);
                    temp.realmSet$UserID(UserID);
                    temp.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                    temp.realmSet$isOffline(isOffline);
                    mRealm.insertOrUpdate(temp);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Transaction path. Its behaviour matches the inline branch, using the Realm handed to
            // execute.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Number maxId = realm.where(eReportSaveModel.class).max("id");
                    flag[0] = maxId == null ? 1 : maxId.intValue() + 1;
                    eReportSaveModel temp = realm.where(eReportSaveModel.class).equalTo("QuestionairID", realmEReportModel.realmGet$questioneerID()).findFirst();
                    try {
                        if (temp == null) {
                            eReportSaveModel emm = new eReportSaveModel();
                            emm.realmSet$id(flag[0]);
                            RealmEReportModel realmEReportModel1 = realm.copyToRealm(realmEReportModel);
                            emm.realmSet$completeEReportModel(realmEReportModel1);
                            emm.realmSet$date(time);
                            emm.realmSet$eReportTitle(Type);
                            emm.realmSet$eLabelTitle(Header);
                            emm.realmSet$TRID(TRID);
                            emm.realmSet$status(StatusDraft);
                            emm.realmSet$reporttype(reportType);
                            emm.realmSet$idvisible(isIDVisible);
                            emm.realmSet$QuestionairID(QuestionairID);
                            emm.realmSet$UDID(UDID);
                            emm.realmSet$eLabelRID(eLabelRID);
                            emm.realmSet$AssetLogID(AssetNumber);
                            emm.realmSet$UserID(UserID);
                            emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                            emm.realmSet$isOffline(isOffline);
                            realm.insertOrUpdate(emm);

                        } else {
                            flag[0] = temp.realmGet$id();
                            RealmEReportModel realmEReportModel1 = realm.copyToRealm(realmEReportModel);
                            temp.realmSet$completeEReportModel(realmEReportModel1);
                            temp.realmSet$date(time);
                            temp.realmSet$eReportTitle(Type);
                            temp.realmSet$eLabelTitle(Header);
                            temp.realmSet$TRID(TRID);
                            temp.realmSet$status(StatusDraft);
                            temp.realmSet$reporttype(reportType);
                            temp.realmSet$idvisible(isIDVisible);
                            temp.realmSet$QuestionairID(QuestionairID);
                            temp.realmSet$UDID(UDID);
                            temp.realmSet$eLabelRID(eLabelRID);
                            temp.realmSet$AssetLogID(AssetNumber);
                            temp.realmSet$UserID(UserID);
                            temp.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                            temp.realmSet$isOffline(isOffline);
                            realm.insertOrUpdate(temp);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }
        return flag[0];
    }


    /**
     * Overwrites every field of an existing saved report found by the QuestionairID argument. If
     * no row has that questionnaire ID, nothing is written, and the caller gets no result to tell
     * the two cases apart.
     */
    public void updateReportONDatabaseID(final long DatabaseId,
                                         final RealmEReportModel realmEReportModel,
                                         final String Type,
                                         final String time,
                                         final String Header,
                                         final String StatusDraft,
                                         final String TRID,
                                         final String reportType,
                                         final boolean isIDVisible,
                                         final String QuestionairID,
                                         final String UDID, final String AuthorName,
                                         final String AssetNumber, final String UserID, final boolean isOffline, final String eLabelRID){
        // Runs inline inside the caller's open transaction, because nesting executeTransaction is
        // not allowed.
        if (mRealm.isInTransaction()) {

            // The row is matched only on QuestionairID, so the passed DatabaseId plays no part in
            // choosing it.
            eReportSaveModel emm = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", QuestionairID).findFirst();
            if (emm != null) {
                RealmEReportModel realmEReportModel1 = mRealm.copyToRealm(realmEReportModel);
                emm.realmSet$completeEReportModel(realmEReportModel1);
                emm.realmSet$date(time);
                emm.realmSet$eReportTitle(Type);
                emm.realmSet$eLabelTitle(Header);
                emm.realmSet$TRID(TRID);
                emm.realmSet$status(StatusDraft);
                emm.realmSet$reporttype(reportType);
                emm.realmSet$idvisible(isIDVisible);
                emm.realmSet$QuestionairID(QuestionairID);
                emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                emm.realmSet$UDID(UDID);
                emm.realmSet$eLabelRID(eLabelRID);
                emm.realmSet$AssetLogID(AssetNumber);
                emm.realmSet$UserID(UserID);
                emm.realmSet$isOffline(isOffline);
                mRealm.insertOrUpdate(emm);
            }

        } else {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {


                    eReportSaveModel emm = realm.where(eReportSaveModel.class).equalTo("QuestionairID", QuestionairID).findFirst();
                    if (emm != null) {
                        RealmEReportModel realmEReportModel1 = realm.copyToRealm(realmEReportModel);
                        emm.realmSet$completeEReportModel(realmEReportModel1);
                        emm.realmSet$date(time);
                        emm.realmSet$eReportTitle(Type);
                        emm.realmSet$eLabelTitle(Header);
                        emm.realmSet$TRID(TRID);
                        emm.realmSet$status(StatusDraft);
                        emm.realmSet$reporttype(reportType);
                        emm.realmSet$idvisible(isIDVisible);
                        emm.realmSet$QuestionairID(QuestionairID);
                        emm.realmSet$TaskListID(realmEReportModel.realmGet$TaskListID());
                        emm.realmSet$UDID(UDID);
                        emm.realmSet$eLabelRID(eLabelRID);
                        emm.realmSet$AssetLogID(AssetNumber);
                        emm.realmSet$UserID(UserID);
                        emm.realmSet$isOffline(isOffline);
                        realm.insertOrUpdate(emm);
                    }
                }
            });
        }

    }


    /**
     * Deletes the first saved report with the given questionnaire ID, then closes mRealm, so this
     * helper has to be reopened with openDataBase before any further call.
     */
    public void deleteReportByQuestionaireID(final String QuestionairID) {
        // This method has no isInTransaction check, so it must not be called while mRealm already
        // holds a write transaction.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Queries through mRealm rather than the realm parameter. Both refer to the same
                // Realm here because executeTransaction hands its own instance to execute.
                eReportSaveModel temp = mRealm.where(eReportSaveModel.class)
                        .equalTo("QuestionairID", QuestionairID).findFirst();


                if (temp != null) {
                    temp.deleteFromRealm();
                }


            }
        });
        // The close runs after the transaction has committed, so the delete is kept.
        closeDB();
    }


    /**
     * Lists the drafts for one TRID as DraftReport objects, oldest query order as Realm returns
     * it. A row counts as a draft when its status equals ReportStatus.DRAFT or the literal
     * "Drafts", so both spellings are kept.
     */
    public ArrayList getAllDrafts(final String trid) {
        final ArrayList eReportList = new ArrayList<>();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The group brackets the OR so it combines with the TRID filter as TRID AND (DRAFT
                // OR "Drafts").
                RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class).equalTo("TRID", trid)
                        .beginGroup().equalTo("status", ReportStatus.DRAFT).or().equalTo("status", "Drafts").endGroup().findAll();
                try {
                    for (int i = 0; i < results.size(); i++) {
                        eReportSaveModel it = results.get(i);
                        long id = it.realmGet$id();
                        String eReportTitle = it.realmGet$eReportTitle();
                        String status = it.realmGet$date();
                        String eLabelTitle = it.realmGet$eLabelTitle();
                        String status1 = it.realmGet$status();
                        String QuestionairId = it.realmGet$completeEReportModel().realmGet$questioneerID();
                        // The local named status actually holds the saved date and fills three
                        // constructor slots. status1 carries the real status, and the row id is
                        // narrowed from long to int.
                        DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status, QuestionairId, status1);
                        eReportList.add(saveData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return eReportList;
    }

    /**
     * Lists every saved report for one eLabelRID whose status is anything except "Sent", mapped to
     * DraftReport. Both branches close mRealm before returning, so the helper must be reopened
     * before its next use.
     */
    public ArrayList getAllDraftsAgainstElabelRID(final String elabelRID) {
        final ArrayList eReportList = new ArrayList<>();
        // Inside the caller's transaction the query runs directly. The finally then closes mRealm
        // while that transaction is still open.
        if (mRealm.isInTransaction()) {

            RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                    .equalTo("eLabelRID", elabelRID).notEqualTo("status", "Sent").findAll();
            try {
                for (int i = 0; i < results.size(); i++) {
                    eReportSaveModel it = results.get(i);
                    long id = it.realmGet$id();
                    String eReportTitle = it.realmGet$eReportTitle();
                    String status = it.realmGet$date();
                    String eLabelTitle = it.realmGet$eLabelTitle();
                    String status1 = it.realmGet$status();
                    String QuestionairId = it.realmGet$completeEReportModel().realmGet$questioneerID();
                    DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status, QuestionairId, status1);
                    eReportList.add(saveData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the shared Realm whether or not building the list threw.
                mRealm.close();
            }
        } else {
            try {

                // A previous call may have closed mRealm, so it is reopened before
                // executeTransaction, which would fail on a closed instance.
                if (mRealm.isClosed()) {
                    openDataBase();
                }
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            RealmResults<eReportSaveModel> results1 = mRealm.where(eReportSaveModel.class)
                                    .equalTo("eLabelRID", elabelRID).notEqualTo("status", "Sent").findAll();
                            for (int i = 0; i < results1.size(); i++) {
                                eReportSaveModel it = results1.get(i);
                                long id = it.realmGet$id();
                                String eReportTitle = it.realmGet$eReportTitle();
                                String status = it.realmGet$date();
                                String eLabelTitle = it.realmGet$eLabelTitle();
                                String status1 = it.realmGet$status();
                                String QuestionairId = it.realmGet$completeEReportModel().realmGet$questioneerID();
                                DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status, QuestionairId, status1);
                                eReportList.add(saveData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed even after a successful read. The DraftReport objects hold plain copied
                // values, so the returned list stays usable after the close.
                mRealm.close();
            }
        }
        return eReportList;
    }

    /**
     * Builds the outbox list for a TRID in two parts. First come saved reports whose status is not
     * ReportStatus.DRAFT, then create-action rows whose local_status is "Waiting_For_Internet" or
     * "Pending".
     */
    public ArrayList getAllSent(final String trid) {
        final ArrayList eReportList = new ArrayList<>();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                        .equalTo("TRID", trid).notEqualTo("status", ReportStatus.DRAFT).findAll();
                try {
                    for (int i = 0; i < results.size(); i++) {
                        eReportSaveModel it = results.get(i);
                        // In this list the id is the nested report's databaseID, not the save
                        // row's id as in the draft lists.
                        long id = it.realmGet$completeEReportModel().realmGet$databaseID();
                        String eReportTitle = it.realmGet$eReportTitle();
                        String status = it.realmGet$date();
                        String eLabelTitle = it.realmGet$eLabelTitle();
                        String status1 = it.realmGet$status();
                        DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status,
                                it.realmGet$completeEReportModel().realmGet$questioneerID(), status1);
                        eReportList.add(saveData);
                    }

                    // Pending create actions are added after the reports and share the DraftReport
                    // shape. The creator comment fills the title and the due date fills the date
                    // slots.
                    RealmResults<ModelCreateAction> actionsList = mRealm.where(ModelCreateAction.class)
                            .equalTo("TRID", trid).beginGroup().equalTo("local_status", "Waiting_For_Internet").or().equalTo("local_status", "Pending").endGroup().findAll();

                    Timber.e("resultsssss" + actionsList);
                    for (ModelCreateAction it : actionsList) {
                        String eReportTitle = it.realmGet$Creator_Comment();
                        String status = it.realmGet$Due_Date();
                        String eLabelTitle = it.realmGet$ELabelTitle();
                        String status1 = it.realmGet$local_status();
                        // Actions have no row id in this mapping, so every one gets the same fixed
                        // id 1234.
                        DraftReport saveData = new DraftReport(1234, eLabelTitle, status, eReportTitle, status, status,
                                it.realmGet$QuestionnaireID(), status1);
                        eReportList.add(saveData);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Timber.e("eReportLisst: " + eReportList);
        return eReportList;
    }

    /**
     * Counts drafts for a TRID with the same DRAFT-or-"Drafts" filter as getAllDrafts. Returns -1
     * only if neither branch set a value.
     */
    public int getDraftsCount(final String trid) {
        final int sizeCount[] = {-1};
        // Counting inside the caller's transaction avoids a nested executeTransaction.
        if (mRealm.isInTransaction()) {
            RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                    .equalTo("TRID", trid).beginGroup().equalTo("status", ReportStatus.DRAFT).or().equalTo("status", "Drafts").endGroup().findAll();
            sizeCount[0] = results.size();
        } else {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                            .equalTo("TRID", trid).beginGroup().equalTo("status", ReportStatus.DRAFT).or()
                            .equalTo("status", "Drafts").endGroup().findAll();
                    sizeCount[0] = results.size();
                }
            });
        }
        return sizeCount[0];
    }

    /**
     * Queue size is the number of non-draft saved reports plus getOfflineCreateActionCount for the
     * same TRID. For example, 3 reports and 2 unsent actions give 5.
     */
    public int getQueueCount(final String trid) {
        final int sizeCount[] = {-1};
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                        .equalTo("TRID", trid).notEqualTo("status", ReportStatus.DRAFT).findAll();
                // The helper call reads through mRealm inside this transaction. It only queries,
                // so it adds no writes.
                sizeCount[0] = results.size() + getOfflineCreateActionCount(trid);
            }
        });
        return sizeCount[0];
    }


    /**
     * Counts items still waiting to go out. These are saved reports that are neither a draft
     * ("DRAFT" constant or "Drafts") nor "Sent", plus action rows and non-draft programmes for the
     * same user.
     */
    public int getQueueExceptSentCount(final String trid, final boolean val) {
        final int sizeCount[] = {-1};
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                        .equalTo("TRID", trid).notEqualTo("status", ReportStatus.DRAFT)
                        .notEqualTo("status", "Drafts").notEqualTo("status", "Sent").findAll();
                // val selects which action table is counted. true counts ISActionModel rows
                // through getOfflineCreateActionCountNew, and false counts ModelCreateAction rows
                // through getOfflineCreateActionCount.
                if (val) {
                    sizeCount[0] = results.size() + getOfflineCreateActionCountNew(trid) + getNewEChecklistCount(trid);
                } else {
                    sizeCount[0] = results.size() + getOfflineCreateActionCount(trid) + getNewEChecklistCount(trid);
                }

            }
        });
        return sizeCount[0];
    }

    /**
     * Counts ISProgrammeModel rows for a user TRID whose programStatus is not ReportStatus.DRAFT,
     * "Sent", "OFFLINE" or empty. Because getQueueExceptSentCount calls it inside a transaction,
     * it checks isInTransaction first.
     */
    public final int getNewEChecklistCount(String trid) {
        // An unmanaged RealmList collects the matches only so its size can be returned, so the
        // result equals the query's row count.
        final RealmList<ISProgrammeModel> eChecklist = new RealmList<>();
        if (mRealm.isInTransaction()) {
            RealmResults<ISProgrammeModel> result = mRealm.where(ISProgrammeModel.class).
                    equalTo("userTRID", trid).
                    notEqualTo("programStatus", ReportStatus.DRAFT).
                    notEqualTo("programStatus", "Sent").
                    notEqualTo("programStatus", "OFFLINE").
                    notEqualTo("programStatus", "").
                    findAll();
            // A null or empty result leaves the list empty and the count at 0.
            if (result != null && !result.isEmpty()) {
                eChecklist.addAll(result);
            }

        } else {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<ISProgrammeModel> resultss = realm.where(ISProgrammeModel.class).equalTo("userTRID", trid).
                            notEqualTo("programStatus", ReportStatus.DRAFT).
                            notEqualTo("programStatus", "Sent").
                            notEqualTo("programStatus", "").
                            notEqualTo("programStatus", "OFFLINE").
                            findAll();
                    if (resultss != null && !resultss.isEmpty()) {
                        eChecklist.addAll(resultss);
                    }

                }
            });
        }
        // Read after either branch has filled the list.
        return eChecklist.size();
    }

    /**
     * Marks every saved report still in "Sending" as "Failed", across all users, by calling
     * updateStatus once per row.
     */
    public void replaceAllSending() {
        final long DatabaseID[] = {-1};
        final ArrayList<eReportSaveModel> filteredlist = new ArrayList<>();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                        .equalTo("status", "Sending").findAll();

                if (results.size() > 0) {
                    // copyFromRealm takes detached copies, so the rows can still be read after the
                    // transaction ends and after updateStatus closes mRealm.
                    filteredlist.addAll(realm.copyFromRealm(results));
                }

            }
        });


        if (filteredlist.size() > 0) {
            for (int i = 0; i < filteredlist.size(); i++) {
                // updateStatus closes mRealm in its finally when it starts its own transaction, so
                // the Realm is reopened before every later iteration.
                if (mRealm.isClosed()) {
                    openDataBase();
                }
                // Rows are matched by the nested report's questioneerID. DatabaseID[0] is still -1
                // here, and updateStatus does not use that argument to find the row.
                updateStatus(DatabaseID[0], "Failed", filteredlist.get(i).realmGet$completeEReportModel().realmGet$questioneerID());
            }
        }
    }


    /**
     * Sets a saved report's status by questionnaire ID. A status of "Sent" (any case) deletes the
     * row instead. Any other status is written to both the row and its nested report, and the
     * report's date is restamped. Outside a caller transaction this closes mRealm when done.
     */
    public void updateStatus(final long DatabaseId, final String Status, final String p_QuestID) {

        if (mRealm.isInTransaction()) {
            eReportSaveModel t = mRealm.where(eReportSaveModel.class)
                    .equalTo("QuestionairID", p_QuestID).findFirst();
            if (t != null) {
                RealmEReportModel l_rep_mod = t.realmGet$completeEReportModel();
                // The nested report's questioneerID must also match, ignoring case, or the row is
                // left unchanged.
                if (l_rep_mod.realmGet$questioneerID().equalsIgnoreCase(p_QuestID)) {
                    // A sent report is removed from local storage, not just relabelled.
                    if (Status.equalsIgnoreCase("Sent")) {
                        t.deleteFromRealm();
                    } else {
                        t.realmSet$status(Status);
                        t.realmSet$QuestionairID(p_QuestID);
                        try {
                            l_rep_mod.realmSet$status(Status);
                            // The date comes from DateTimeHelper.getDateTime() at the moment of
                            // the update, so it records when the status last changed.
                            l_rep_mod.realmSet$date(DateTimeHelper.getDateTime());
                            mRealm.copyToRealmOrUpdate(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } else {
            try {
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        eReportSaveModel t = mRealm.where(eReportSaveModel.class)
                                .equalTo("QuestionairID", p_QuestID).findFirst();
                        if (t != null) {
                            RealmEReportModel l_rep_mod = t.realmGet$completeEReportModel();
                            if (l_rep_mod.realmGet$questioneerID().equalsIgnoreCase(p_QuestID)) {
                                if (Status.equalsIgnoreCase("Sent")) {
                                    t.deleteFromRealm();
                                } else {
                                    t.realmSet$status(Status);
                                    t.realmSet$QuestionairID(p_QuestID);
                                    try {
                                        l_rep_mod.realmSet$status(Status);
                                        l_rep_mod.realmSet$date(DateTimeHelper.getDateTime());
                                        realm.copyToRealmOrUpdate(t);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                mRealm.close();
            } finally {
                // Runs on success and on failure, so after any call that reaches this branch
                // mRealm is closed and the caller has to run openDataBase again.
                mRealm.close();
            }
        }


    }


    /**
     * Returns a detached copy of the report stored under a questionnaire ID, despite the parameter
     * name. If no row matches, copying a null row throws, the catch runs, and the caller receives
     * a new empty RealmEReportModel.
     */
    public RealmEReportModel getReport(final String DatabaseId) {
        final RealmEReportModel ereportModel[] = {new RealmEReportModel()};
        if (mRealm.isInTransaction()) {
            eReportSaveModel m = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", DatabaseId).findFirst();
            try {
                // copyFromRealm detaches the whole row, so the nested report can be used and
                // edited without a transaction and without changing the database.
                ereportModel[0] = mRealm.copyFromRealm(m).realmGet$completeEReportModel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Starts a transaction only to read. This branch is taken when the caller holds none.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    eReportSaveModel m = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", DatabaseId).findFirst();
                    try {
                        eReportSaveModel mcpy = mRealm.copyFromRealm(m);
                        ereportModel[0] = mcpy.realmGet$completeEReportModel();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        return ereportModel[0];
    }

    /**
     * Returns the stored report type for a questionnaire ID. When no row matches, it returns the
     * reporttype of a new unmanaged eReportSaveModel, which is that field's default.
     */
    public String getReportType(final String DatabaseId) {
        final eReportSaveModel oneModel[] = {new eReportSaveModel()};

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {

                    eReportSaveModel found = mRealm.where(eReportSaveModel.class)
                            .equalTo("QuestionairID", DatabaseId).findFirst();
                    if (found != null) {
                        oneModel[0] = found;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Read after the transaction has committed. A managed row can still be read on the same
        // thread while mRealm is open.
        return oneModel[0].realmGet$reporttype();
    }


    /**
     * Returns the stored ID-visibility flag of the first saved report with the given questionnaire
     * ID, read after the transaction ends.
     */
    public boolean getIDVisibility(final String QuestionairID) {
        final eReportSaveModel oneModel[] = {new eReportSaveModel()};
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                oneModel[0] = mRealm.where(eReportSaveModel.class)
                        .equalTo("QuestionairID", QuestionairID).findFirst();
            }
        });

        return oneModel[0].realmGet$idvisible();
    }


    /**
     * Queues a background delete of every cached online report with this elabel_id and
     * questioneer_id pair. It always returns true straight away, before the delete has run.
     */
    public final boolean deleteOnlineReport(final String elabel_id, final String questioner_id) {
        // executeTransactionAsync returns before the work finishes and runs it on a Realm for a
        // background thread, which is why it uses the realm parameter rather than mRealm.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    realm.where(onlineEreportsModel.class)
                            .equalTo("elabel_id", elabel_id).equalTo("questioneer_id", questioner_id).findAll()
                            .deleteAllFromRealm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The true result does not reflect whether any row was deleted or whether the delete
        // succeeded.
        return true;
    }


    /**
     * Replaces the cached online copy for one elabel_id and questioneer_id pair. It queues an
     * async delete of any earlier copies, then an async insert of the new one. Both run in the
     * background after this method returns.
     */
    public void insertOnlineReport(final RealmEReportModel eReport, final String elabel_id, final String questioner_id) {
        deleteOnlineReport(elabel_id, questioner_id);

        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                try {
                    onlineEreportsModel Reportonl = new onlineEreportsModel();

                    Reportonl.realmSet$eReport(eReport);

                    Reportonl.realmSet$elabel_id(elabel_id);

                    Reportonl.realmSet$questioneer_id(questioner_id);

                    realm.copyToRealm(Reportonl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Collects the questioneer_id of every cached online report under one elabel_id. Duplicates
     * are kept if several rows share an ID.
     */
    public final ArrayList getQuestioneerIdOfOnlineReports(final String elabel_id) {
        final ArrayList questioner_ids = new ArrayList<>();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<onlineEreportsModel> results = mRealm.where(onlineEreportsModel.class)
                        .equalTo("elabel_id", elabel_id).findAll();
                try {
                    for (int i = 0; i < results.size(); i++) {
                        onlineEreportsModel it = results.get(i);
                        String QuestionairId = it.realmGet$questioneer_id();
                        questioner_ids.add(QuestionairId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return questioner_ids;
    }


    /**
     * Prunes cached online reports for one elabel_id, keeping only those whose questioneer_id
     * appears in questioner_ids. For example, cached A, B and C with a keep list of A and C queues
     * a delete for B only.
     */
    public void deleteAllUnusedOnlineEreports(final String elabel_id, final ArrayList questioner_ids) {
        final ArrayList previousData = new ArrayList(getQuestioneerIdOfOnlineReports(elabel_id));
        for (int i = 0; i < previousData.size(); i++) {
            // The cast expects string entries, and contains relies on equals, so the match is
            // exact and case-sensitive.
            if (!questioner_ids.contains((String) previousData.get(i))) {
                deleteOnlineReport(elabel_id, (String) previousData.get(i));
            }

        }
    }


    /**
     * Scans every cached online report and returns a detached copy of the embedded report whose
     * databaseID, written as a decimal string, equals ElabelModuleID ignoring case. For example,
     * databaseID 42 matches "42". If none matches, a new empty RealmEReportModel is returned.
     */
    public RealmEReportModel getOnlineSavedReport(final String ElabelModuleID) {
        final RealmEReportModel sentBackModel[] = {new RealmEReportModel()};

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    RealmResults<onlineEreportsModel> results = mRealm.where(onlineEreportsModel.class)

                            .findAll();
                    if (results.size() > 0) {
                        for (int i = 0; i < results.size(); i++) {
                            onlineEreportsModel it = results.get(i);
                            String databaseID = String.valueOf(it.realmGet$eReport().realmGet$databaseID());
                            // The loop keeps going after a match, so when several reports share
                            // the databaseID the last one in result order wins.
                            if (databaseID.equalsIgnoreCase(ElabelModuleID)) {
                                sentBackModel[0] = realm.copyFromRealm(it.realmGet$eReport());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return sentBackModel[0];
    }

    /**
     * Returns the databaseID, narrowed to int, of the cached online report for an elabel_id and
     * questioneer_id pair.
     */
    public int getOnlineSavedReportId(final String elabel_id, final String questioner_id) {
        final int reportID[] = {-1};

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    onlineEreportsModel result = mRealm.where(onlineEreportsModel.class)
                            .equalTo("elabel_id", elabel_id).equalTo("questioneer_id", questioner_id)

                            .findFirst();
                    // If the lookup finds nothing or a read fails, the catch leaves the -1
                    // default, so -1 means no usable match.
                    if (result.realmGet$elabel_id() != null) {
                        reportID[0] = (int) result.realmGet$eReport().realmGet$databaseID();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return reportID[0];
    }


    /**
     * Lists the saved reports for a TRID that still need sending, meaning status "Internet not
     * available", "Failed" or "Pending", mapped to DraftReport with the nested report's databaseID
     * as the id.
     */
    public ArrayList getAllPendingEReports(final String trid) {
        final ArrayList eReportList = new ArrayList<>();
        if (mRealm.isInTransaction()) {
            RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                    .equalTo("TRID", trid).beginGroup().equalTo("status", "Internet not available").or()
                    .equalTo("status", "Failed").or().equalTo("status", "Pending").endGroup().findAll();
            try {
                for (int i = 0; i < results.size(); i++) {
                    eReportSaveModel it = results.get(i);
                    long id = it.realmGet$completeEReportModel().realmGet$databaseID();
                    String eReportTitle = it.realmGet$eReportTitle();
                    String status = it.realmGet$date();
                    String eLabelTitle = it.realmGet$eLabelTitle();
                    String status1 = it.realmGet$status();
                    DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status, it.realmGet$completeEReportModel().realmGet$questioneerID(), status1);
                    eReportList.add(saveData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns early inside the caller's transaction. The list is complete at this point.
            return eReportList;
        } else {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<eReportSaveModel> results = mRealm.where(eReportSaveModel.class)
                            .equalTo("TRID", trid).beginGroup().equalTo("status", "Internet not available").or()
                            .equalTo("status", "Failed").or().equalTo("status", "Pending").endGroup().findAll();
                    try {
                        for (int i = 0; i < results.size(); i++) {
                            eReportSaveModel it = results.get(i);
                            long id = it.realmGet$completeEReportModel().realmGet$databaseID();
                            String eReportTitle = it.realmGet$eReportTitle();
                            String status = it.realmGet$date();
                            String eLabelTitle = it.realmGet$eLabelTitle();
                            String status1 = it.realmGet$status();
                            DraftReport saveData = new DraftReport((int) id, eLabelTitle, status, eReportTitle, status, status,
                                    it.realmGet$completeEReportModel().realmGet$questioneerID(), status1);
                            eReportList.add(saveData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return eReportList;
    }


    /**
     * Returns the saved-row id for a questionnaire ID, or -1 when no row has it.
     */
    public int getReportID(final String QuestionaireID) {
        final int reportID[] = {-1};
        if (mRealm.isInTransaction()) {
            eReportSaveModel m = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", QuestionaireID).findFirst();
            if (m != null) {
                reportID[0] = m.realmGet$id();
            }
        } else {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    eReportSaveModel m = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID", QuestionaireID).findFirst();
                    if (m != null) {
                        reportID[0] = m.realmGet$id();
                    }
                }
            });
        }
        return reportID[0];
    }


    /**
     * Counts a TRID's ModelCreateAction rows whose local_status is neither "Sent" nor
     * Constants.questionAction. Reading needs no transaction, so this also works when called from
     * inside one.
     */
    public int getOfflineCreateActionCount(final String trid) {
        RealmResults<ModelCreateAction> actionsList = mRealm.where(ModelCreateAction.class)
                .equalTo("TRID", trid)
                .notEqualTo("local_status", "Sent")
                .notEqualTo("local_status", Constants.questionAction)
                .findAll();

        Timber.e("Result Count: " + actionsList.size() + " " + trid);

        return actionsList.size();
    }


    /**
     * Counts ISActionModel rows that are neither Constants.SENT nor Constants.questionAction,
     * filtered by the TRID that Ut.getTRID returns for the App context. The sort has no effect on
     * the count.
     */
    public int getOfflineCreateActionCountNew(final String trid) {
        RealmResults<ISActionModel> actionsList = mRealm.where(ISActionModel.class)
                .equalTo("TRID", Ut.getTRID(App.getContext()))
                .notEqualTo("local_status", Constants.SENT)
                .notEqualTo("local_status", Constants.questionAction)
                .sort("id", Sort.ASCENDING)
                .findAll();

        return actionsList.size();
    }

    /**
     * Returns the unsent create actions for a TRID, oldest id first. The list holds managed
     * objects, so it can only be read while mRealm stays open on this thread.
     */
    public RealmList getAllPendingActions(final String trid) {
        RealmList actionDataList = new RealmList<>();
        if (mRealm.isInTransaction()) {
            // Any open write transaction is cancelled first, which discards its uncommitted
            // changes, so that executeTransaction can start.
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ModelCreateAction> actionsList = mRealm.where(ModelCreateAction.class).equalTo("TRID", trid)
                        .notEqualTo("local_status", Constants.SENT)
                        .notEqualTo("local_status", Constants.questionAction)
                        .sort("id", Sort.ASCENDING)
                        .findAll();
                try {
                    // A failure here closes mRealm, and after that the returned list and its
                    // objects can no longer be read.
                    actionDataList.addAll(actionsList);
                } catch (Exception e) {
                    e.printStackTrace();
                    mRealm.close();

                }
            }
        });
        return actionDataList;

    }

    /**
     * Returns beacons whose udid contains the current user ID from SendAllPendingBeacons and whose
     * status is neither "Sent" nor "Failed". The results are managed objects tied to mRealm.
     */
    public RealmList getAllPendingBeacons() {
        RealmList beaconModels = new RealmList<>();
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // contains is a substring match, so a udid that only includes the user ID
                // somewhere inside it also qualifies.
                RealmResults<ActionBeaconModel> actionsList = realm.where(ActionBeaconModel.class)
                        .contains("udid", SendAllPendingBeacons.getUS_USER_ID())
                        .notEqualTo("status", "Sent")
                        .notEqualTo("status", "Failed")
                        .findAll();
                try {
                    beaconModels.addAll(actionsList);
                } catch (Exception e) {
                    Log.e("execute: ", "" + e.toString());
                    mRealm.close();

                }
            }
        });
        return beaconModels;

    }

    /**
     * Returns true when the current user has a programme with this id whose status is "Waiting",
     * and false otherwise or on error. It uses its own short-lived Realm rather than any helper's
     * mRealm, so it can be called without an instance.
     */
    public static boolean programmeNotInOutBox(String elabel_id) {
        final AtomicBoolean ab = new AtomicBoolean(false);
        // The new instance is independent of mRealm, and the finally below always releases it
        // through Ut.closeRealmInstance.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());

        try {
            if (realm.isInTransaction()) {
                // A transaction left open on this thread's instance is cancelled so that
                // executeTransaction can begin. Its uncommitted writes are lost.
                realm.cancelTransaction();
            }

            realm.executeTransaction(realm2 -> {
                // Single quotes are stripped from the id before matching, so "'P12'" is looked up
                // as P12. The user is identified by Ut.getTRID, not by a parameter.
                ISProgrammeModel programme = realm2.where(ISProgrammeModel.class).equalTo("userTRID", Ut.getTRID(App.getContext()))
                        .equalTo("programId", elabel_id.replaceAll("'", ""))
                        .equalTo("programStatus", "Waiting")
                        .findFirst();
                if (programme != null) {
                    ab.set(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure. The boolean has already been captured in ab, so closing
            // here does not change the result.
            Ut.closeRealmInstance(realm);
        }
        return ab.get();
    }
}
