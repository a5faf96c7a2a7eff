/*
 * Declares the Realm accessor pairs for a stored driving trip. It keeps numeric distance and
 * duration alongside text forms of both, progress flags, identifiers, timestamps held as strings,
 * and a raw json string. Violations and trip data are held as two lists of linked objects. Each
 * property is exposed as a realmGet$ and a realmSet$ of the same type.
 */
package io.realm;

import uk.org.ixdetec.hfi.DriverBehavior.DriverViolationsModel;
import uk.org.ixdetec.hfi.DriverBehavior.TripDataObject;

public interface DriverTripRealmProxyInterface {
    /**
     * distance and duration are doubles, while TripDistance and TripDuration below hold separate
     * String values; nothing in this interface keeps the two forms in step.
     */
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public double realmGet$duration();
    public void realmSet$duration(double value);
    public boolean realmGet$gotScoreAndColor();
    public void realmSet$gotScoreAndColor(boolean value);
    public boolean realmGet$gotDistanceAndViolations();
    public void realmSet$gotDistanceAndViolations(boolean value);
    public boolean realmGet$isTripFromAutoStart();
    public void realmSet$isTripFromAutoStart(boolean value);
    /**
     * Violations are a RealmList of linked DriverViolationsModel objects. On a managed trip the
     * returned list is live, so edits write straight through and need a write transaction.
     */
    public RealmList<DriverViolationsModel> realmGet$violations();
    public void realmSet$violations(RealmList<DriverViolationsModel> value);
    public String realmGet$TripDuration();
    public void realmSet$TripDuration(String value);
    public String realmGet$TripDistance();
    public void realmSet$TripDistance(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$tripStaredDate();
    public void realmSet$tripStaredDate(String value);
    public RealmList<TripDataObject> realmGet$tripDataObjects();
    public void realmSet$tripDataObjects(RealmList<TripDataObject> value);
    public String realmGet$json();
    public void realmSet$json(String value);
    public String realmGet$moId();
    public void realmSet$moId(String value);
    public String realmGet$extra();
    public void realmSet$extra(String value);
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    public String realmGet$tenantId();
    public void realmSet$tenantId(String value);
    /**
     * An int counter; as a primitive it reads 0 rather than null when no value has been set.
     */
    public int realmGet$objectsSent();
    public void realmSet$objectsSent(int value);
    public boolean realmGet$isTRipRequiredConfirmation();
    public void realmSet$isTRipRequiredConfirmation(boolean value);
    public String realmGet$tripUuid();
    public void realmSet$tripUuid(String value);
    public String realmGet$tripStartedTime();
    public void realmSet$tripStartedTime(String value);
    public String realmGet$tripStoppedTime();
    public void realmSet$tripStoppedTime(String value);
    public String realmGet$time();
    public void realmSet$time(String value);

}
