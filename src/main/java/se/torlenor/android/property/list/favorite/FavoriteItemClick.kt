package se.torlenor.android.property.list.favorite

import android.widget.ImageView
import se.torlenor.android.common.extensions.setFavoriteAnimation
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.domain.models.ListItem

/**
 * Interface responsible for managing favorite item interactions (if you add listeners like onClick, you should invoke this one so that it can play favorite animation.
 * [toggleFavorite] should contain favorite item management logic.
 */
interface FavoriteItemClick {

    fun <T : ListItem> onFavoriteItemClick(
        item: T,
        adapterPosition: Int,
        imageView: ImageView
    ) {
        // Only PropertyItem is handled; other list items get neither the animation nor the toggle.
        when (item) {
            is PropertyItem -> {
                // The animation is picked from the saved state before toggleFavorite flips it.
                imageView.setFavoriteAnimation(item.isSaved)
                toggleFavorite(item, true)
            }

            else -> Unit
        }
    }

    fun toggleFavorite(item: PropertyItem, trackEvent: Boolean)
}
