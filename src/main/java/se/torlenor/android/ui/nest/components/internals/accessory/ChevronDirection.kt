package se.torlenor.android.ui.nest.components.internals.accessory

/**
 * Direction options for chevron accessories
 */
public enum class ChevronDirection {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal and entries
     * order.
     */
    UP,
    DOWN,
    LEFT,
    RIGHT
}
