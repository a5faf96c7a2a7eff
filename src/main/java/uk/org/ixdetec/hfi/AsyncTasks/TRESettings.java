/*
 * Requests the per-user TRE settings from the service, writes them into one TRESettingsModel row
 * in Realm, and then broadcasts so the trip list and beacon count can refresh. The response's
 * SettingList entries are applied one at a time by name, with BeaconTabs turned into a list of
 * BeaconTabsModel rows. The same class also reads a user's settings back for auto start and stop,
 * creating a row when none can be read.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.api_client.ApiClient;

public class TRESettings {

    public Context context;

    public TRESettings(Context context) {
        this.context = context;
    }

    public void updateTRESettings(final String userId) {
        String param = "AppTrainingReinforcement.ashx/TRESettings";
        // For userId "u1" the URL is the base URL followed by
        // AppTrainingReinforcement.ashx/TRESettings/u1.
        String url = DownloadBaseData.read_CBT_HF_URL() + param + "/" + userId;

        // The response reaches this class only through the callback; updateTRESettings itself
        // returns nothing.
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("GET Response", result);
                Timber.e(result);
                updateDataToRealm(result, userId);
                // Sent after the Realm write has committed.
                sendBroadcast();
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                Timber.d("Response",error);
                // On error only the beacon count broadcast is sent, with no target package set,
                // and the trip list is not told to refresh.
                Intent intent = new Intent("updateBeaconCount");
                context.sendBroadcast(intent);
            }
        }, context);
    }

    public final void sendBroadcast() {
        Intent trip_list_update_intent = new Intent("updateTripsList");
        // setPackage limits delivery to receivers inside that application package.
        trip_list_update_intent.setPackage("uk.org.ixdetec.hfi");
        trip_list_update_intent.putExtra("action", "statusChange");

        context.sendBroadcast(trip_list_update_intent);

        Intent intent = new Intent("updateBeaconCount");
        intent.setPackage("uk.org.ixdetec.hfi");
        context.sendBroadcast(intent);
    }

    public final void updateDataToRealm(final String response, final String userId) {
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(context);
            // executeTransaction cannot start while this Realm already has an open transaction, so
            // any open one is cancelled first, discarding its uncommitted writes.
            if (realm.isInTransaction())
                realm.cancelTransaction();

            // Runs on the calling thread. Exceptions are caught inside, so the transaction
            // still commits whatever was written before a failure.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // Matches the exact userId. findFirst takes the first match.
                        TRESettingsModel settingsModel = realm.where(TRESettingsModel.class).equalTo("userId", userId).findFirst();
                        // A new row gets its userId set before the settings are applied; an
                        // existing row is updated in place, so settings absent from the response
                        // keep their stored values.
                        if (settingsModel == null) {
                            settingsModel = realm.createObject(TRESettingsModel.class);
                            settingsModel.setUserId(userId);
                            updateTRESettingForEachModule(response, settingsModel);
                        } else {
                            updateTRESettingForEachModule(response, settingsModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    public final void updateTRESettingForEachModule(final String response, TRESettingsModel settingsModel) {
        try {
            JSONObject data = new JSONObject(response);
            // A response without a SettingList array throws JSONException here and leaves the
            // model unchanged; an empty array also changes nothing.
            JSONArray settingListArray = data.getJSONArray("SettingList");
            for (int i = 0; i < settingListArray.length(); i++) {
                JSONObject obj = settingListArray.getJSONObject(i);
                updateTRESettingsModel(settingsModel, obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void updateTRESettingsModel(TRESettingsModel settingsModel, JSONObject obj) throws JSONException {
        // Names not listed are ignored. Boolean.valueOf gives true only for "true" in any letter
        // case, so "1" or "yes" store false. A non-numeric value for an Integer setting throws
        // NumberFormatException, which passes the JSONException catch in
        // updateTRESettingForEachModule and stops the remaining entries.
        switch (obj.getString("Name")) {
            case "IsActionBeaconEnabled":
                settingsModel.setActionBeaconEnabled(Boolean.valueOf(obj.getString("Value")));
                break;
            case "IsDriverBehaviourEnabled":
                settingsModel.setDriverBehaviourEnabled(Boolean.valueOf(obj.getString("Value")));
                break;
            case "SendCarProbeDataInterval":
                settingsModel.setSendCarProbeDataInterval(Integer.valueOf(obj.getString("Value")));
                break;
            case "MinimumDistanceForBeacon":
                settingsModel.setMinimumDistanceForBeacon(obj.getString("Value"));
                break;
            case "BeaconCount":
                settingsModel.setBeaconCount(Integer.valueOf(obj.getString("Value")));
                break;
            case "TextEntryRegex":
                settingsModel.setTextEntryRegex(obj.getString("Value"));
                break;
            case "DriverBehaviourMinDistance":
                settingsModel.setDriverBehaviourMinDistance(Integer.valueOf(obj.getString("Value")));
                break;
            case "BeaconTabs":
                JSONArray beaconTabs = obj.getJSONArray("Value");
                // An empty BeaconTabs array keeps the stored list; a non-empty one replaces it
                // with a fresh list, so tabs are never merged across responses.
                if (beaconTabs.length() > 0) {
                    settingsModel.setBeaconTabsModels(new RealmList<BeaconTabsModel>());
                    for (int j = 0; j < beaconTabs.length(); j++) {
                        JSONObject beaconObj = beaconTabs.getJSONObject(j);
                        BeaconTabsModel beaconTabsModel = createArrayListFromString(beaconObj);
                        settingsModel.getBeaconTabsModels().add(beaconTabsModel);
                    }
                }
                break;
        }
    }

    /**
     * Reads Name as a string and ID as an int; if either key is missing or ID cannot be read as an
     * int, it returns null.
     */
    public final BeaconTabsModel createArrayListFromString(JSONObject beaconObj) {
        BeaconTabsModel tabsModels = null;
        try {
            tabsModels = new BeaconTabsModel();
            tabsModels.setName(beaconObj.getString("Name"));
            tabsModels.setValue(beaconObj.getInt("ID"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return tabsModels;
    }

    /**
     * The one-element array lets the anonymous transaction hand its result back, since captured
     * locals must be effectively final. When a row matches, the caller gets a detached copy usable
     * outside the Realm; if the lookup or copy throws, the catch creates a managed row with the
     * userId and returns that instead.
     */
    public TRESettingsModel getTRESettingsRealmObjectForAutoStartStop(final String userid) {
        final TRESettingsModel[] treSettingsModels = new TRESettingsModel[1];
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction())
            realm.cancelTransaction();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    treSettingsModels[0] = realm.copyFromRealm(realm.where(TRESettingsModel.class).equalTo("userId", userid).findFirst());
                    if (treSettingsModels[0] == null) {
                        treSettingsModels[0] = realm.createObject(TRESettingsModel.class);
                        treSettingsModels[0].setUserId(userid);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        treSettingsModels[0] = realm.createObject(TRESettingsModel.class);
                        treSettingsModels[0].setUserId(userid);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        return treSettingsModels[0];
    }
}
