/*
 * A single-method callback receiving a raw ArrayList, so element types are unchecked.
 */
package uk.org.ixdetec.hfi.Interfaces;

import java.util.ArrayList;

public interface JobActivityCodesCallbackListener {

    void jobActivityCodesCallback(ArrayList jobActivityCodesList);
}
