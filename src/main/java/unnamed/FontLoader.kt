package unnamed

import androidx.compose.ui.text.font.Font

interface FontLoader {
    /**
     * Await until the font is loaded
     */
    suspend fun awaitLoad(font: Font): Any

    /**
     * Synchronously load the font
     */
    fun loadBlocking(font: Font): Any

    /**
     * Its type is Any, so the provided object's equals and hashCode decide matching.
     */
    val cacheKey: Any
}
