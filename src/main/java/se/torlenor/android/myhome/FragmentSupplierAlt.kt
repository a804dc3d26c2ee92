/*
 * Wraps one fragment as a no-argument function that returns that same fragment on each call.
 */
package se.torlenor.android.myhome

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
