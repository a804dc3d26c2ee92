/*
 * Returns the activity's default ViewModelProvider.Factory, read when invoked rather than when
 * this object is created.
 */
package se.torlenor.android.brokerprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
