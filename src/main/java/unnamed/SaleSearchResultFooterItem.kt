package unnamed

/**
 * The footer row of a list of sold listings.
 */
object SaleSearchResultFooterItem : ResultListItem
