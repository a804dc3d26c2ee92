package unnamed
import androidx.compose.foundation.IndicationInstance

/**
 * Notified when it is unplaced.
 */
interface UnplacedListener : IndicationInstance {
    /**
     * Takes no arguments, so the listener gets no detail beyond the call itself.
     */
    fun onUnplaced()
}
