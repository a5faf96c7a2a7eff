/*
 * Picks the list of guide image URLs for an activity type by case-insensitive substring match.
 * Types mentioning "dse" or "display screen" get two images, "manual handling" gets four, and
 * anything else gets four general ones. The display-screen check runs first, so a type containing
 * both phrases gets the display-screen images.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.display_screen

object ImageUrls {
    fun getImagesFor(activityType: String): List<String> {
        return when {
            activityType.lowercase().contains("dse") ||
                    activityType.lowercase().contains("display screen") -> listOf(
                "https://images.example/CertImage02/Images/DS_1.png",
                "https://images.example/CertImage02/Images/DS_02.png"
            )

            activityType.lowercase().contains("manual handling") -> listOf(
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH1.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH2.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH3.png"
            )

            else -> listOf(
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyGeneral.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyGeneral1.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH2.png",
                "https://images.example/CertImage02/Images/CameraPlacementFullBodyMH3.png"
            )
        }
    }
}
