package unnamed

import androidx.lifecycle.ViewModelStore

/**
 * Exposes a ViewModelStore from whichever object implements this interface.
 */
interface ViewModelStoreProvider {
    val viewModelStore: ViewModelStore
}
