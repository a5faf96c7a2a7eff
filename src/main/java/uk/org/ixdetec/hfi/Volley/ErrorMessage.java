/*
 * Shared strings saying whether a logout is required or not.
 */
package uk.org.ixdetec.hfi.Volley;

public abstract class ErrorMessage {

    public static String logOutRequired = "logout required";
    public static String logOutNotRequired = "logout not required";
}
