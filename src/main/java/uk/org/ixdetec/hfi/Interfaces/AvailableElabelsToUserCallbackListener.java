/*
 * A single-method callback receiving a raw ArrayList, so implementers must cast its elements.
 */
package uk.org.ixdetec.hfi.Interfaces;

import java.util.ArrayList;

public interface AvailableElabelsToUserCallbackListener {

    void availableElabelCallbackListener(ArrayList eLabelList);
}
