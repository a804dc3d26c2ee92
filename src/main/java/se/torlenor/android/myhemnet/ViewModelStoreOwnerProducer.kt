/*
 * Wraps an owner-producing function; each invoke calls it again, so nothing is cached here.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return owner()
	}
}
