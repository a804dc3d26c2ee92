/*
 * Pairs a section title with its list of content items.
 */
package unnamed

class SectionContent(val title: String, val content: List<ContentItem>)
