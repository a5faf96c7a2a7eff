/*
 * Declares a callback that receives the chosen RDLookUpModel item.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces

import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

interface OnItemSelectedListener {
    fun onItemSelected(rdLookUpModel: RDLookUpModel)
}
