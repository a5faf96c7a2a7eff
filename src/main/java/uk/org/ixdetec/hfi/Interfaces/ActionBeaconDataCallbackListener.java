/*
 * A callback pair of overloads: one receives an ActionBeaconModel, the other an Exception.
 */
package uk.org.ixdetec.hfi.Interfaces;

import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;

public interface ActionBeaconDataCallbackListener {

    void actionBeaconDataCallback(ActionBeaconModel actionBeaconModel);

    void actionBeaconDataCallback(Exception exception);
}
