/*
 * Binds a URL into a no-argument callback that passes it to onClick.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

internal fun ClickTextAction(
    onClick: (String) -> Unit,
    url: String,
): () -> Unit = { onClick(url) }
