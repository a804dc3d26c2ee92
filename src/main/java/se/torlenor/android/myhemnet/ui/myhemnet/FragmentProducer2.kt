/*
 * Returns the Fragment given to its constructor on every call.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.fragment.app.Fragment

class FragmentProducer2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
