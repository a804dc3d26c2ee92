/*
 * Forwards each invocation to the given owner function, calling it anew every time.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by {
    provider()
}
