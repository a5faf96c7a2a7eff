/*
 * Runs a home-visit programme's hazard-area, site, industry and location items and reads the
 * answers back from the server. The class config installs DeviceGeocoder in place of Geocoder and
 * sets a tall screen. The location item opens ISMapsActivity; readyMap grants location permission
 * and, for a non-zero latitude, simulates a GPS fix. It then builds the screen and calls
 * onMapReady with a GoogleMap whose delegate is a proxy from device. returnResult hands the map's
 * result back to the player, and stored fetches the section with its stored answers from the
 * server's API.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** Hazard-area, site, industry and location items, answered from the organisation's lists and the device's position, reach the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ItemTypesPlacesTest.DeviceGeocoder.class, qualifiers = "h900dp") // a tall phone: the lists fit on screen
public class ItemTypesPlacesTest {

    @Test
    public void hazardSiteIndustryAndLocationAnswersReachTheServer() throws Exception {
        // open returns once the first section's three rows are bound.
        ISQuestionBaseActivity player = open();
        next(player); // nothing picked yet: the mandatory items hold the section
        assertTrue(player.recyclerViewAdapter.btnNextTriggered);

        pick(player, 0, "Stairs");           // the organisation's hazard areas
        pick(player, 1, "Harrogate office"); // its sites
        // The industry picker has two levels: a code list, then the activities under the chosen
        // code.
        tap(QuestionPlayerTest.row(player, 2).findViewById(R.id.ll_get_user)); // industries: a code, then its activities
        View codes = Screens.dialogShowing("Human health and social work");
        Screens.click(codes, "Human health and social work");
        View activities = Screens.dialogShowing("Q88:Social work without accommodation");
        Screens.click(activities, "Q88:Social work without accommodation");
        // The inner list is added first, then the code list, which closes both dialogs.
        activities.findViewById(R.id.btn_add_enable).performClick();
        codes.findViewById(R.id.btn_add_enable).performClick();
        next(player);

        // After Next, the second section has a single row, the location item, once its button is
        // bound.
        Screens.until(() -> player.recyclerViewAdapter.getItemCount() == 1 && QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_user) != null);
        // The position lies within 0.001 of the one DeviceGeocoder knows, so an address is found.
        ISMapsActivity map = openMap(player, 54.1381, -1.524);
        // Saving sets the map screen's result, which returnResult passes to the player.
        map.btn_save_location.performClick();
        returnResult(player, map);
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null); // the end of the programme

        // Items come back in row order, so index i is the answer of row i.
        JSONArray visit = stored(player, "670");
        assertEquals("64:Stairs", answer(visit, 0));
        assertEquals("73:Harrogate office", answer(visit, 1));
        assertEquals("17:Q88:Social work without accommodation", answer(visit, 2));
        // The location answer joins "latitude,longitude" and the geocoded address line with a bar.
        assertEquals("54.1381,-1.524|Allhallowgate, Ripon", answer(stored(player, "671"), 0));
    }

    @Test
    public void aMapWithoutAPositionStaysOpenWithoutAnAnswer() {
        TestSession.startServer();
        // A latitude of 0 makes readyMap skip the GPS fix, so the map has no position.
        ISMapsActivity map = readyMap(new Intent(RuntimeEnvironment.getApplication(), ISMapsActivity.class), 0, 0);
        assertFalse(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
        assertEquals("Please wait while gps is enabling location!", ShadowToast.getTextOfLatestToast());
    }

    private static ISQuestionBaseActivity open() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Home Visits", "Community Visit Record");
        // The first section of this programme has three rows.
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 3);
        return player;
    }

    /** Opens the item's list from the server, ticks the entry and adds it. */
    private static void pick(ISQuestionBaseActivity player, int row, String entry) {
        tap(QuestionPlayerTest.row(player, row).findViewById(R.id.ll_get_user));
        View list = Screens.dialogShowing(entry);
        Screens.click(list, entry);
        list.findViewById(R.id.btn_add_enable).performClick();
    }

    /** The map screen the location item starts, ready at the device's last position (latitude, longitude) with location allowed. */
    private static ISMapsActivity openMap(ISQuestionBaseActivity player, double latitude, double longitude) {
        tap(QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_user));
        // The shadow records a for-result start in two lists. Draining the plain list too keeps
        // the later end-of-programme check from seeing this start.
        ShadowActivity.IntentForResult started = shadowOf(player).getNextStartedActivityForResult();
        shadowOf(player).getNextStartedActivity(); // the same start, in the plain list
        return readyMap(started.intent, latitude, longitude);
    }

    private static ISMapsActivity readyMap(Intent intent, double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Permission is granted before the screen is built, so its location checks pass during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A zero latitude means no position: no provider is enabled and no location is set.
        if (latitude != 0) {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            here.setAccuracy(10);
            shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        }
        ISMapsActivity map = Robolectric.buildActivity(ISMapsActivity.class, intent).setup().get();
        // Play services' map does not run off a device: the test plays the map that became ready
        CameraUpdateFactory.zza(device(ICameraUpdateFactoryDelegate.class));
        // onMapReady is called directly with a map backed by the proxy delegate, since no map view
        // is created here.
        map.onMapReady(new GoogleMap(device(IGoogleMapDelegate.class)));
        return map;
    }

    /** Hands the map screen's result back to the player, as the system does when it closes. */
    private static void returnResult(ISQuestionBaseActivity player, Activity map) {
        // The map's own intent is paired with its result code and data, as the player would get
        // them from the system.
        shadowOf(player).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Play services map service that takes every call and hands back wrapped arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T device(Class<T> type) {
        // The proxy answers every call by return type: IObjectWrapper wraps the argument array,
        // boolean gives false, int 0, float 0f, and anything else, void included, null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == IObjectWrapper.class) {
                return ObjectWrapper.wrap(args);
            }
            if (r == boolean.class) {
                return false;
            }
            return r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : null;
        });
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        view.performClick();
        // Idling again runs the work the tap posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(ISQuestionBaseActivity player) {
        tap(player.btnNextEnable);
    }

    /** The section as the server gives it back, with the answers it stored. */
    private static JSONArray stored(ISQuestionBaseActivity player, String moduleId) throws Exception {
        // The URL joins the service base, the API path, the module id and the response's id.
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetItemWithResolutionAction/" + moduleId + "/" + player.isProgrammeModel.realmGet$ResponseID();
        // The server's JSON holds the section's items in its Modules array.
        return new JSONObject(JSONParser.getStringFromURLTokenBased(url, player)).getJSONArray("Modules");
    }

    private static String answer(JSONArray items, int i) throws Exception {
        // Each item's answer is the UserValue of its first option.
        return items.getJSONObject(i).getJSONArray("Options").getJSONObject(0).getString("UserValue");
    }

    /** The device's geocoder (a network service there): the street at the Ripon day centre's position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The longitude is west, so adding 1.524 gives 0 at the known position, for example
            // -1.524 + 1.524 = 0.
            if (Math.abs(latitude - 54.1381) > 0.001 || Math.abs(longitude + 1.524) > 0.001) {
                return Collections.emptyList();
            }
            Address street = new Address(Locale.UK);
            street.setAddressLine(0, "Allhallowgate, Ripon");
            return Collections.singletonList(street);
        }
    }
}
