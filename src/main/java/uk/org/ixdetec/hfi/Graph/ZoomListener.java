/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package uk.org.ixdetec.hfi.Graph;

public interface ZoomListener {
}
