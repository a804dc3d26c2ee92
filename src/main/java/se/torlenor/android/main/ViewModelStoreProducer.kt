/*
 * Each invocation returns the activity's view-model store, so the store is read only when it is
 * asked for.
 */
package se.torlenor.android.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
