/*
 * Returns the activity's ViewModelStore on each invocation, looked up at call time instead of at
 * construction.
 */
package se.torlenor.android.brokerprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BrokerProfileActivityViewModelStore(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
