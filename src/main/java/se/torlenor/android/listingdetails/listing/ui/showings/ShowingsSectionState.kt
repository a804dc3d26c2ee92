/*
 * Models the two states of the showings section: an upcoming state with no data and an available
 * state carrying clickable items, each a title plus a callback. The companion object supplies two
 * fixed Available values, a two-item and a six-item list, which the section composables read
 * directly.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

internal sealed interface ShowingsSectionState {
    data object Upcoming : ShowingsSectionState

    data class Available(val items: List<Item>) : ShowingsSectionState

    /**
     * Data class equality includes onClick, so two items with the same title but different
     * handlers are not equal.
     */
    data class Item(val title: String, val onClick: () -> Unit)

    companion object ShowingsPresets {
        val previewItems =
            Available(
                items =
                    listOf(
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onFirstPreviewClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onSecondPreviewClick),
                    ),
            )

        /**
         * All titles in both presets are the same string, so items differ only by position and by
         * handler reference.
         */
        val items =
            Available(
                items =
                    listOf(
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onFirstItemClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onSecondItemClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onThirdItemClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onFourthItemClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onFifthItemClick),
                        Item(title = "Lör 19 okt kl 18:30 - 20:30", onClick = ::onSixthItemClick),
                    ),
            )

        /**
         * Every preset handler has an empty body, so clicking any preset item has no effect.
         */
        fun onFirstPreviewClick() {
        }

        fun onSecondPreviewClick() {
        }

        fun onFirstItemClick() {
        }

        fun onSecondItemClick() {
        }

        fun onThirdItemClick() {
        }

        fun onFourthItemClick() {
        }

        fun onFifthItemClick() {
        }

        fun onSixthItemClick() {
        }
    }
}
