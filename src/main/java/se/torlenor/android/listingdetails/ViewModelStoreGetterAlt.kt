package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the ViewModelStore of the activity

internal class ViewModelStoreGetterAlt(val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Read on each call, so the activity's current store is returned.
     */
    override fun invoke() = activity.viewModelStore
}
