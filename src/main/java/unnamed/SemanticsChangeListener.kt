package unnamed

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsInfo

/**
 * Listens for changes to the semantics configuration of a [SemanticsInfo].
 */
fun interface SemanticsChangeListener {
    /**
     * Receives the configuration from before the change, so it can be compared with the current
     * one.
     */
    fun onSemanticsChanged(
        semanticsInfo: SemanticsInfo,
        previousSemanticsConfiguration: SemanticsConfiguration,
    )
}
