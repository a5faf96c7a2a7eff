/*
 * Maps a programme status string to the Compose colour used to show it.
 */
package uk.org.ixdetec.hfi.updated_e_checklist

import androidx.compose.ui.graphics.Color

abstract class Colors {
    companion object {
        fun getStatusColor(programmeStatus: String): androidx.compose.ui.graphics.Color {
            // Matching ignores case, so "InProgress" and "in progress" give the same blue.
            // "completed", "passed" and "current" share one green, and an empty string or "-"
            // gives white.
            return when (programmeStatus.lowercase()) {
                "expiring" ->
                    Color(0XFFFFB300)

                "inprogress" ->
                    Color(0XFF29B6F6)

                "completed" ->
                    Color(0XFF00C475)

                "expired" ->
                    Color(0xFFFF9800)

                "failed" ->
                    Color(0xFFEF5350)

                "passed" ->
                    Color(0xFF00C475)

                "pending" ->
                    Color(0xFF29B6F6)

                "", "-" ->
                    Color(0xFFFFFFFF)

                "all" ->
                    Color(0XFF5F5F5F)

                "todo", "to do" ->
                    Color(0XFF78909C)

                "current" ->
                    Color(0XFF00C475)

                "in progress" ->
                    Color(0XFF29B6F6)

                else -> {
                    // Any unrecognised status falls back to the grey used for to-do.
                    Color(0XFF78909C)
                }
            }
        }
    }
}
