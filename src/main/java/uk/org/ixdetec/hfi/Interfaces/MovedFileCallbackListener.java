/*
 * A single-method callback that passes one String to the implementer.
 */
package uk.org.ixdetec.hfi.Interfaces;

public interface MovedFileCallbackListener {
    void movedFileCallback(String string);
}
