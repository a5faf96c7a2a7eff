package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

/**
 * Four values handed back together (message, success flag, list, raw response), like Kotlin's
 * Pair and Triple.
 */
data class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
