/*
 * Serializable holder of three string fields, each starting as an empty string.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

public class PrincipalSitesModel implements Serializable {

    String PrinceID = "";
    String PSiteIdent = "";
    String PSiteName = "";
}
