/*
 * Declares an empty abstract class in the login package, with no fields or methods.
 */
package uk.org.ixdetec.hfi.Login;

public abstract class LoginActivity$$ExternalSyntheticApiModelOutline0 {
}
