package se.torlenor.android.main

import androidx.lifecycle.ViewModelStore
import unnamed.Activity2

/**
 * Reads the store on every invoke instead of storing it once.
 */
internal class ViewModelStoreProvider(private val viewModels: Activity2) : Function0<ViewModelStore> {
    override fun invoke() = viewModels.viewModelStore
}
