/*
 * Immutable record of one question result with its answer options.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion

data class VRQuestionData(val label: String, val text: String, val isCorrect: Boolean, val options: List<VROptionData>)
