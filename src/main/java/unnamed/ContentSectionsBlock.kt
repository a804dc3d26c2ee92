/*
 * Immutable block of rich text: a titled list of content sections with optional toggles and
 * labels.
 */
package unnamed

class ContentSectionsBlock(
    val id: String,
    val title: String,
    val description: String?,
    val mainToggle: SwitchItem?,
    val contentSections: List<ContentSection>,
    val toggleList: List<SwitchItem>?,
    val mandatoryLabel: String?,
) : RichTextNode()
