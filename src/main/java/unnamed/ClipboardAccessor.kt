/*
 * Declares suspending calls that read the current clip entry, which may be null, and replace it.
 */
package unnamed

import android.content.ClipboardManager
import androidx.compose.ui.platform.ClipEntry

interface ClipboardManagerProvider {
    val clipboardManager: ClipboardManager
        get() = TODO()

    suspend fun getClip(): ClipEntry?

    suspend fun setClip(clipEntry: ClipEntry)
}
