package unnamed

/** The card that suggests saving the search, with its position in the list when it was placed. */
data class SavedSearchPromotionItem(val position: Int) : ResultListItem, IndexedItem {
    override fun index(): Int = position
}
