/*
 * Returns the activity's default ViewModelProvider.Factory from a no-argument function, for code
 * that takes a factory producer.
 */
package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity on each call, not stored here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
