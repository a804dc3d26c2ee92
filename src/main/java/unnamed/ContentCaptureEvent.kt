/*
 * Immutable record of one capture event: id, timestamp, type, optional view structure.
 */
package unnamed

import androidx.compose.ui.platform.coreshims.ViewStructureCompat

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureType,
    val structureCompat: ViewStructureCompat?
)
