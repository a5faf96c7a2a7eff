package uk.org.ixdetec.hfi.CustomClasses;

// Organisation linked to the user's account on the CMS, with default values.
public class PrinceOrganLinkOnCMSModel {

    /**
     * These fields are static and not final, so an assignment anywhere changes the value for every
     * reader in the process.
     */
    public static String LinkOrgansExists = "Yes";
    public static int OrganID = 8031;
    public static String OrganName = "Mobile App Test Account";
}
