/*
 * Plain holder for one history entry: a boolean status, a date string and decision text.
 */
package unnamed

class SearchHistoryItem(
    val status: Boolean,
    val date: String,
    val decisionText: String
)
