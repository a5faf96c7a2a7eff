// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK, not served): a place
// picked by the user.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    /** Null unless LAT_LNG was among the requested fields. */
    public abstract LatLng getLatLng();

    /** The place data a search is asked to return. */
    public enum Field {
        ID, NAME, LAT_LNG
    }
}
