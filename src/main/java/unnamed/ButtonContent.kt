/*
 * A SectionContent that holds text plus an optional storage-info button and an optional predefined
 * button.
 */
package unnamed

class ButtonContent(
    val content: String,
    val button: StorageInfoButton?,
    val sdkButton: PredefinedButtonInfo?
) : SectionContent()
