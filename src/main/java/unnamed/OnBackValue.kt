package unnamed

/**
 * An [OnBackHolder] that carries the action to run when back is pressed.
 */
internal class OnBackValue<T : Any>(onBack: () -> Unit) : OnBackHolder<T>(onBack)
