/*
 * Returns the activity's ViewModelStore whenever it is invoked, so callers get the store through a
 * no-argument function.
 */
package se.torlenor.android.listingdetails.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
