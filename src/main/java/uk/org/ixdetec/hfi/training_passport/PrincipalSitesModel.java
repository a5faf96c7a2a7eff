/*
 * Serializable site record whose toString returns siteName, so views that show items through
 * toString display the site name.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;

public class PrincipalSitesModel implements Serializable {
    public String id = "";
    public String siteIdentifier = "";
    public String siteName = "";

    @Override
    public String toString() {
        return siteName;
    }
}
