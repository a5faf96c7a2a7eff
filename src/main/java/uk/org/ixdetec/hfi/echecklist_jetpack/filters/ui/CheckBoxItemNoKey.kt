/*
 * A function that ignores its argument and always returns null.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

internal val CheckBoxItemNoKey: (Any?) -> Any? = { null }
