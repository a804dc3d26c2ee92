/*
 * Optional 3D and video URLs for a project, both null by default.
 */
package se.torlenor.android.domain.models

data class ProjectMedia(
    val threeDUrl: String? = null,
    val videoUrl: String? = null,
)
