package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the given CreationExtras, falling back to the
 * default ViewModel creation extras of the activity.
 */
internal class CreationExtrasGetter(
    private val extras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The fallback applies only when no extras supplier is given; a given supplier is called on
     * every invoke.
     */
    override fun invoke() = extras?.invoke() ?: activity.defaultViewModelCreationExtras
}
