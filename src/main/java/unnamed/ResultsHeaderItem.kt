package unnamed

/**
 * The row at the top of a result list that shows the sorting and opens its choices.
 */
object ResultsHeaderItem : ResultListItem
