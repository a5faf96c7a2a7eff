/*
 * A callback receiving two raw ArrayLists, named as a full list and a filtered list, in that
 * order.
 */
package uk.org.ixdetec.hfi.Interfaces;

import java.util.ArrayList;

public interface PrincipalSitesCallbackListener {

    void principalSitesCallback(ArrayList principalSitesModels, ArrayList filteredPrincipalSitesModelArrayList);
}
