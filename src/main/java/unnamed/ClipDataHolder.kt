/*
 * Wraps an Android ClipData and returns its description converted to Compose clip metadata.
 */
package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.toClipMetadata
import androidx.compose.ui.platform.ClipMetadata

internal class ClipDataHolder(val clipData: ClipData) {

    fun getClipMetadata(): ClipMetadata = clipData.description.toClipMetadata()
}
