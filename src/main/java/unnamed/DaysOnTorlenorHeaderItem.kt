package unnamed

/** The header row over the cards published on one day or in one month (its display text). */
data class DaysOnTorlenorHeaderItem(val days: String) : ResultListItem
