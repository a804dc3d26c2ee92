/*
 * Caches whether the clipboard holds a primary clip and whether that clip is text.
 */
package unnamed

class ClipboardMonitor(private val clipboard: ClipboardAccessor) {
    var hasClip: Boolean = false
        private set
    var hasText: Boolean = false
        private set

    suspend fun refresh() {
        hasClip = clipboard.clipboardManager().hasPrimaryClip()
        // A missing clip or a missing description leaves hasText false.
        hasText = hasClip &&
            (clipboard.clipboardManager().primaryClipDescription?.hasMimeType("text/*") ?: false)
    }
}
