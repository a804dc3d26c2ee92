/*
 * Returns the activity's ViewModelStore from a no-argument function and reads it again on each
 * call.
 */
package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda3(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
