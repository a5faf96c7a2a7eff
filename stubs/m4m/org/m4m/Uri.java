// Stand-in for org.m4m.Uri (Media for Mobile fork, not served): the location of a media file.
package org.m4m;

public class Uri {
    private final String mString;

    public Uri(String uriString) {
        mString = uriString;
    }

    public String getString() {
        return mString;
    }
}
