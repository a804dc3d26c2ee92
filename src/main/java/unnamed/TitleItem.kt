package unnamed

/** A section title row of the search result list, e.g. above the search history. */
data class TitleItem(val title: String) : ResultListItem, se.torlenor.android.domain.models.ListItem
