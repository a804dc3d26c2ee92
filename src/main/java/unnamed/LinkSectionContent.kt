/*
 * Immutable content for a link section; every field is optional, and lists default to empty.
 */
package unnamed

class LinkSectionContent(
    val title: String? = null,
    val description: String? = null,
    val link: LabelledAction? = null,
    val links: List<LabelledAction> = emptyList(),
    val tags: List<String> = emptyList(),
    val rootTestTag: String? = null,
) : EmptyBase2()
