/*
 * Pairs a title string with an ordered list of content strings.
 */
package unnamed

internal data class PredefinedUIDeviceStorageContent(
        val title: String,
        val content: List<String>
)
