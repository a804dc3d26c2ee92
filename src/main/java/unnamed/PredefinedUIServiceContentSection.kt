/*
 * Holds one titled section of SdkContent as an immutable value.
 */
package unnamed

data class PredefinedUIServiceContentSection(
    val title: String,
    val content: SdkContent,
)
