/*
 * Hands a tapped email address to the host activity's email intent; requireActivity throws if the
 * fragment is detached.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.common.extensions.launchEmailIntent

internal class EmailClickHandler(private val fragment: MyTorlenorFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.requireActivity().launchEmailIntent(it)
    }
}
