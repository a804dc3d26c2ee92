package unnamed

/**
 * Single read-only view of the current InputMode.
 */
interface InputModeProvider {
    val inputMode: InputMode
}
