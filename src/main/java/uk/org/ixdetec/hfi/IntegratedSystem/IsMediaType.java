/*
 * Media-kind tag strings; only video and photo are final, and the other three can be reassigned.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

public abstract class IsMediaType
{
    public static final String video = "video";
    public static final String photo = "photo";
    public static String document = "document";
    public static String Files = "files";
    public static String signature = "signature";

}
