/*
 * Supplies, when invoked, the activity's default ViewModel factory, read at call time rather than
 * captured at construction.
 */
package se.torlenor.android.brokerprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BrokerProfileActivityViewModelFactory(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
