/*
 * Plain holder pairing one marker View with the list of marker Views recorded as below it; the
 * list starts empty and is shared as a public field.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.view.View;

import java.util.ArrayList;

public class MarkerOrderModel {
    private View markerView;
    public ArrayList<View> markersBelow = new ArrayList<>();

    public View getMarkerView() {
        return markerView;
    }

    public void setMarkerView(View markerView) {
        this.markerView = markerView;
    }
}
