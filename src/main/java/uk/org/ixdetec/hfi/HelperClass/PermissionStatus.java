package uk.org.ixdetec.hfi.HelperClass;

/**
 * Media access the user has granted. A picker result whose "uri" extra equals FULL_ACCESS.toString()
 * carries no media: it tells the caller that access is allowed and the system picker can be opened.
 */
public enum PermissionStatus {
    FULL_ACCESS
}
