/*
 * Keeps a mutable map from string keys to SavedStateHandle instances.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateHolder : CloseableViewModel() {
    internal val savedStateHandles = mutableMapOf<String, SavedStateHandle>()
}
