package unnamed

/**
 * Node whose pointer input handling state can be reset.
 */
public interface PointerInputResettable : androidx.compose.ui.node.e {
    /**
     * Resets the internal pointer input handling state.
     */
    public fun resetPointerInputHandler()
}
