package uk.org.ixdetec.hfi.IntegratedSystem;

/**
 * Holds messages used in the Integrated System.
 */
public abstract class ISMessages {
    public static String getRequestCantComplete() {
        return "Request can’t be completed, please try again";
    }

    public static String minimumRequirementNotMet() {
        return "Minimum requirements not met";
    }
}
