/*
 * Returns the activity's ViewModelStore, looked up on each call, so view models are kept in that
 * activity's store.
 */
package se.torlenor.android.brokerprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
