/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it are kept in
 * that activity's own store.
 */
package se.torlenor.android.main

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

internal class ViewModelStoreProvider(private val viewModels: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = viewModels.viewModelStore
}
