/*
 * Realm model for a latitude and longitude pair, stored as doubles, which default to 0,0 when the
 * no-argument constructor is used. For example, 51.5 and -0.1 print as "lat/lng: (51.5,-0.1)".
 */
package uk.org.ixdetec.hfi.RealmObjects;

import io.realm.RealmObject;

public class RealmLatLng extends RealmObject {
    public double latitude;
    public double longitude;

    public RealmLatLng(double latitude, double longitude) {
        this.latitude=    latitude;
        this.longitude = longitude;
    }

    public RealmLatLng() {
        latitude =0;
        longitude =0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(60);
        sb.append("lat/lng: (");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        sb.append(")");
        return sb.toString();
    }

    /**
     * These accessors read and write the fields directly.
     */
    public double realmGet$latitude() {
        return latitude;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }
}
