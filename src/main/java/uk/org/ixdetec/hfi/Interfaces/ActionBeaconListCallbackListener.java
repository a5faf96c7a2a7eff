/*
 * A callback with two overloads of one name, receiving either an ArrayList of ActionBeaconModel or
 * an Exception.
 */
package uk.org.ixdetec.hfi.Interfaces;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;

public interface ActionBeaconListCallbackListener {

    void actionBeaconListCallback(ArrayList<ActionBeaconModel> actionBeaconModelArrayList);

    void actionBeaconListCallback(Exception exception);
}
