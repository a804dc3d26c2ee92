/*
 * Turns a carousel strategy's keylines into Compose snap offsets: each item snaps to a focal
 * position taken from the default keylines, from the start-step list i() when it is near the
 * start, or from the end-step list d() when it is near the end.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.material3.carousel.CarouselPageSize
import androidx.compose.material3.carousel.Strategy

fun createSnapPositionProvider(pageSize: CarouselPageSize): SnapPosition =
    object : SnapPosition {
        // The layout size, item size and padding arguments are ignored; the offset depends only on
        // itemIndex and itemCount.
        override fun position(
            layoutSize: Int,
            itemSize: Int,
            beforeContentPadding: Int,
            afterContentPadding: Int,
            itemIndex: Int,
            itemCount: Int
        ): Int = pageSize.strategy.snapPositionForItem(itemIndex, itemCount)
    }

/**
 * Snap offset of the item at [itemIndex]; items near the start or the end use the
 * matching keyline steps instead of the default keylines.
 */
fun Strategy.snapPositionForItem(itemIndex: Int, itemCount: Int): Int {
    if (!j()) return 0

    var firstSnapPosition =
        (c().firstFocal.f() - e() / 2f).roundFloatToInt()
    if (itemIndex <= i().lastIndex) {
        // The list is indexed from its end, so with i().lastIndex 2, item 0 uses entry 2 and item
        // 2 uses entry 0.
        val kli =
            (i().lastIndex - (itemIndex))
                .coerceIn(0, i().lastIndex)
        firstSnapPosition = (i()[kli].firstFocal.f() - e() / 2f)
            .roundFloatToInt()
    }

    // This is checked after the start case and returns directly, so it wins when an item is near
    // both ends; with itemCount 10 and d().lastIndex 2, items 7, 8 and 9 use entries 0, 1 and 2.
    if (itemIndex >= itemCount - 1 - d().lastIndex && itemCount > c().focalCount) {
        val kli =
            (d().lastIndex - (itemCount - 1 - itemIndex))
                .coerceIn(0, d().lastIndex)
        return (d()[kli].lastFocal.f() - e() / 2f)
            .roundFloatToInt()
    }

    return firstSnapPosition
}
