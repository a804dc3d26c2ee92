/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
