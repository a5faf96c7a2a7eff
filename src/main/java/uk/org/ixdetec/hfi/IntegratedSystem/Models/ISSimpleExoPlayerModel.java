package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;

public class ISSimpleExoPlayerModel extends RealmObject {

    /**
     * -1 marks a value that was never set, so it is not confused with a real zero.
     */
    public ISSimpleExoPlayerModel() {
        position = -1;
        seekPosition = -1;
        currentTime = -1;
        totalDuration = -1;
    }

    public int position;
    public int seekPosition;
    public long currentTime;
    public long totalDuration;
}
