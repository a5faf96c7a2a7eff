package com.ixdetec.moduleguard

/**
 * Compares dotted version names ("5.10.2") part by part as numbers. A missing part counts as 0, and
 * a part's trailing text ("2-beta") is ignored.
 */
object AppVersionComparator {

    @JvmStatic
    fun isVersionLowerThan(version: String, other: String): Boolean = compare(version, other) < 0

    private fun compare(first: String, second: String): Int {
        val a = parts(first)
        val b = parts(second)
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    private fun parts(version: String): List<Int> =
        version.trim().split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
}
