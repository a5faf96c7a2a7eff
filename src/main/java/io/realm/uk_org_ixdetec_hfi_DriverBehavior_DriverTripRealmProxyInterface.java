/*
 * Declares the Realm accessor pairs for a driver trip record: identifiers, dates and start and
 * stop times, score and status text, progress flags, numeric duration and distance, and two lists,
 * one of trip data objects and one of violations. Each of the 24 getters has a setter of the same
 * name and order. The types match except for the two list pairs, whose getters return a raw
 * RealmList while their setters take lists typed to TripDataObject and DriverViolationsModel.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxyInterface {
    public String realmGet$moId();
    public String realmGet$tenantId();
    public String realmGet$tripId();
    public String realmGet$tripUuid();
    public String realmGet$date();
    public String realmGet$time();
    public String realmGet$extra();
    /**
     * score is text, so numeric use needs parsing; Integer.parseInt("85") gives 85, and
     * non-numeric text throws NumberFormatException.
     */
    public String realmGet$score();
    /**
     * objectsSent is a primitive int counter, so it reads 0 rather than null when never set.
     */
    public int realmGet$objectsSent();
    public String realmGet$status();
    public String realmGet$tripStartedTime();
    public String realmGet$tripStoppedTime();
    /**
     * gotScoreAndColor, isTripFromAutoStart, gotDistanceAndViolations and
     * isTRipRequiredConfirmation are primitive booleans and read false, never null.
     */
    public boolean realmGet$gotScoreAndColor();
    public String realmGet$json();
    public boolean realmGet$isTripFromAutoStart();
    /**
     * duration and distance are doubles declared apart from the text TripDuration and
     * TripDistance, and nothing in this interface keeps the two forms equal.
     */
    public double realmGet$duration();
    public boolean realmGet$gotDistanceAndViolations();
    public boolean realmGet$isTRipRequiredConfirmation();
    public String realmGet$TripDistance();
    public String realmGet$TripDuration();
    public String realmGet$tripStaredDate();
    public double realmGet$distance();
    /**
     * Raw RealmList: a caller reading elements must cast them to TripDataObject, the element type
     * the matching setter accepts.
     */
    public RealmList realmGet$tripDataObjects();
    /**
     * Also raw; its elements are of type DriverViolationsModel, as the matching setter's parameter
     * shows.
     */
    public RealmList realmGet$violations();
    public void realmSet$moId(String value);
    public void realmSet$tenantId(String value);
    public void realmSet$tripId(String value);
    public void realmSet$tripUuid(String value);
    public void realmSet$date(String value);
    public void realmSet$time(String value);
    public void realmSet$extra(String value);
    public void realmSet$score(String value);
    public void realmSet$objectsSent(int value);
    public void realmSet$status(String value);
    public void realmSet$tripStartedTime(String value);
    public void realmSet$tripStoppedTime(String value);
    public void realmSet$gotScoreAndColor(boolean value);
    public void realmSet$json(String value);
    public void realmSet$isTripFromAutoStart(boolean value);
    public void realmSet$duration(double value);
    public void realmSet$gotDistanceAndViolations(boolean value);
    public void realmSet$isTRipRequiredConfirmation(boolean value);
    public void realmSet$TripDistance(String value);
    public void realmSet$TripDuration(String value);
    public void realmSet$tripStaredDate(String value);
    public void realmSet$distance(double value);
    /**
     * Unlike the getter, this setter takes a list typed to TripDataObject.
     */
    public void realmSet$tripDataObjects(RealmList<uk.org.ixdetec.hfi.DriverBehavior.TripDataObject> value);
    public void realmSet$violations(RealmList<uk.org.ixdetec.hfi.DriverBehavior.DriverViolationsModel> value);
}
