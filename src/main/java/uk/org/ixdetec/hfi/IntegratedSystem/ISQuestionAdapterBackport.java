/*
 * Declares an empty abstract type with no members, so it carries no state or behaviour.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

public abstract class ISQuestionAdapterBackport {
}
