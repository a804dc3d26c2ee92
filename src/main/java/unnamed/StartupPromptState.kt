/*
 * Pairs a startup prompt with a flow telling whether it should be shown.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.appdata.StartupUserPrompt

interface StartupPromptState {
    val shouldShow: Flow<Boolean>
    val prompt: StartupUserPrompt
}
