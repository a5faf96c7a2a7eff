/*
 * Holds one slide's drawable resource id (-1 means unset), media type and path.
 */
package uk.org.ixdetec.hfi.Home;

public class SlideMediaModel {
    public int mediaDrawable = -1;
    public String type = "";
    public String path="";
}
