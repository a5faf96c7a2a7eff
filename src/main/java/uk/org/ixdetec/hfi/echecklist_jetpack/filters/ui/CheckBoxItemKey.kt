/*
 * Turns a key function on items into one on positions, so a list can ask for a row's key by its
 * index.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

internal class CheckBoxItemKey(
    private val key: (item: FkeyValue) -> Any,
    private val items: List<FkeyValue>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
