/*
 * Immutable record of one answer option: its text, whether it was chosen, and whether it is
 * correct.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion

data class VROptionData(val text: String, val isSelected: Boolean, val isCorrect: Boolean)
