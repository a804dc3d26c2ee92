/*
 * Supplies CreationExtras from the optional lambda when one is given, and otherwise from the
 * activity's defaults.
 */
package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetterAlt(
    private val extras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The defaults apply only when the lambda itself is null, because the lambda's result is
     * non-null.
     */
    override fun invoke() = extras?.invoke() ?: activity.defaultViewModelCreationExtras
}
