/*
 * UI state for a teaser banner, holding a login click callback that may be null.
 */
package unnamed

data class TeaserInfoBannerState(
    val onLoginClick: (() -> Unit)?,
)
