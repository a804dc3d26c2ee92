package unnamed

import se.torlenor.android.appdata.StartupUserPrompt

/**
 * Exposes visibility as a stream plus the prompt to display.
 */
interface StartupPromptState {
    val shouldShow: ValueStream<Boolean>
    val prompt: StartupUserPrompt
}
