/*
 * Empty abstract class with no members or behaviour of its own.
 */
package uk.org.ixdetec.hfi.Utils;

public abstract class ApiModelOutline0 {
}
