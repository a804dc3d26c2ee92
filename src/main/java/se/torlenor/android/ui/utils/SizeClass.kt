package se.torlenor.android.ui.utils

/**
 * Represents a display size class, encompassing device categories from extra small to massive displays.
 *
 * Implements [Comparable] for ordering by size (XS < S < M < L < XL < Massive).
 */
sealed class SizeClass(private val order: Int) : Comparable<SizeClass> {

    /**
     * Orders span 0..5, so the difference cannot overflow. For example, Small.compareTo(Large) is
     * 1 - 3 = -2, meaning smaller.
     */
    override fun compareTo(other: SizeClass): Int = order - other.order

    /** Extra small screen size. */
    data object ExtraSmall : SizeClass(order = 0)

    /** Small screen size. */
    data object Small : SizeClass(order = 1)

    /** Medium screen size. */
    data object Medium : SizeClass(order = 2)

    /** Large screen size. */
    data object Large : SizeClass(order = 3)

    /** Extra large screen size. */
    data object ExtraLarge : SizeClass(order = 4)

    /** Massive screen size. */
    data object Massive : SizeClass(order = 5)
}
