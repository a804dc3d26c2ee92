/*
 * A result list item whose only content is a scroll-to-top click callback.
 */
package unnamed

data class EndOfResultViewSection(val onScrollToTopClicked: () -> Unit) : ResultListItem
