/*
 * Holds an optional header text and an optional read-more label with its list of consent links.
 */
package se.torlenor.android.consent.model

data class ConsentHeader(
    val text: String? = null,
    val readMore: ReadMore? = null,
) {
    data class ReadMore(
        val text: String,
        val links: List<ConsentLink>,
    )
}
