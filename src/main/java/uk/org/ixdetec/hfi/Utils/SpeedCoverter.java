/*
 * Converts a speed in metres per second to whole km/h or mph by multiplying and truncating, e.g.
 * 10 m/s gives 36 km/h and 22 mph.
 */
package uk.org.ixdetec.hfi.Utils;

public abstract class SpeedCoverter {

    public static double MPS_TO_KPH = 3.6; // m/s to kph
    public static double MPS_TO_MPH = 2.23694; // m/s to mph


    public static int mpsToMph(float mps) {
        return (int) (mps * MPS_TO_MPH);
    }

    public static int mpsToKph(float mps) {
        return (int) (mps * MPS_TO_KPH);
    }


}
