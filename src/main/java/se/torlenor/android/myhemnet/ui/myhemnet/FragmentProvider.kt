/*
 * Returns the fragment it was built with on every call.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
