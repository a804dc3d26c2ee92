/*
 * Keeps publish and ready times both as raw doubles and as preformatted strings, all nullable, so
 * any may be absent alone.
 */
package se.torlenor.android.domain.models

data class ProjectTimeline (
        val publishedAt: Double? = null,
        val formattedPublishedAt: String? = null,
        val readyAt: Double? = null,
        val formattedReadyAt: String? = null,
        val isReady: Boolean? = null
)
