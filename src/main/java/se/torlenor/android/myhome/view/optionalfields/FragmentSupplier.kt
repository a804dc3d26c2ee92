/*
 * Wraps a fragment in a callable that takes no arguments and returns that same instance on every
 * call.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
