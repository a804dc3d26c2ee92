/*
 * Exposes the activity's default ViewModel factory as a () -> Factory function, looked up again on
 * each call.
 */
package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModelProvider.Factory of the activity.
 */
internal class ViewModelFactoryGetterAlt(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
