package unnamed

import androidx.collection.LruCache
import androidx.compose.ui.text.TextLayoutResult

/**
 * Cache [TextLayoutResult]s after layouting operations if it has not changed.
 *
 * With a [capacity] of one, only the most recent result is kept.
 */
internal class TextLayoutCache(capacity: Int) {

    private var lastKey: TextLayoutKey? = null
    private var lastResult: TextLayoutResult? = null

    /**
     * With capacity 1, the LruCache is skipped and only the last key and result are kept in
     * fields.
     */
    private val cache = if (capacity != 1) LruCache<TextLayoutKey, TextLayoutResult>(capacity) else null

    /**
     * Retrieves the layout from the cache, or null if it does not exist or its fonts are stale.
     */
    fun getLayout(key: androidx.compose.ui.text.TextLayoutInput): TextLayoutResult? {
        val layoutKey = TextLayoutKey(key)
        val result = if (cache != null) {
            cache.get(layoutKey)
        } else {
            if (lastKey != layoutKey) return null
            lastResult
        }
        if (result == null) return null
        // A hit whose resolved fonts are stale counts as a miss, so the caller lays out again.
        if (result.multiParagraph.intrinsics.hasStaleResolvedFonts) return null
        return result
    }

    /**
     * Puts the layout result in the cache with provided [key].
     */
    fun putLayout(key: androidx.compose.ui.text.TextLayoutInput, value: TextLayoutResult) {
        if (cache != null) {
            cache.put(TextLayoutKey(key), value)
            return
        }
        // This replaces the previous single entry.
        lastKey = TextLayoutKey(key)
        lastResult = value
    }
}
