/*
 * Memberless sealed base; its subclasses form a closed, compiler-known set.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

sealed class ContentDetail
