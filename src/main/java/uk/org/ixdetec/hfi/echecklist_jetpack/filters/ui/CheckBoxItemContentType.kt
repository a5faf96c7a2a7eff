/*
 * Turns a content-type function on items into one on positions, looking up the item in the list it
 * holds.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

internal class CheckBoxItemContentType(
    private val contentType: (item: FkeyValue) -> Any?,
    private val items: List<FkeyValue>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
