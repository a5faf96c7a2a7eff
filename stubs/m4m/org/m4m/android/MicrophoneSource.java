// Stand-in for org.m4m.android.MicrophoneSource (Media for Mobile fork, not served): the fork keeps
// the last recorded amplitude in a static field for the app's level meter. The stand-in records no
// audio, so it stays 0.
package org.m4m.android;

public class MicrophoneSource {
    public static float amplitudeNew = 0;
}
