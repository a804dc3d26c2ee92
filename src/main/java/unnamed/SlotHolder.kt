/*
 * Owns a SlotStorage and releases it when dispose is called.
 */
package unnamed
import androidx.compose.runtime.SlotStorage

class SlotHolder(val slotStorage: SlotStorage) {
    /**
     * Cleans up [slotStorage]
     */
    fun dispose() {
        slotStorage.dispose()
    }
}
