package unnamed

import se.torlenor.android.domain.imageloading.Image

/**
 * What the broker contact promotion card in the image gallery shows: the background image, the
 * broker's avatar, name and title, and its two click handlers.
 */
data class BrokerContactPromoUiState(
    val image: Image,
    val avatarUrl: String?,
    val name: String,
    val title: String?,
    val onContactBrokerClick: () -> Unit,
    val onClick: () -> Unit,
)
