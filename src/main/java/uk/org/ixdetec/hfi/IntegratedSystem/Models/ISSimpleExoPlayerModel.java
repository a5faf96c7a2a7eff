/*
 * Holds playback state as a Realm-persistable object, made of two int positions and two long
 * times. The constructor sets each one to -1, so an unset value can be told from a real zero.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;

public class ISSimpleExoPlayerModel extends RealmObject {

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

    /**
     * These realmGet$ and realmSet$ accessors read and write the public fields directly with no
     * checks.
     */
    public long realmGet$currentTime() {
        return this.currentTime;
    }

    public void realmSet$currentTime(long value) {
        this.currentTime = value;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public long realmGet$totalDuration() {
        return this.totalDuration;
    }

    public void realmSet$totalDuration(long value) {
        this.totalDuration = value;
    }
}
