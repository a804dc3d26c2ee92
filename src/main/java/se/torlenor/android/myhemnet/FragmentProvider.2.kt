/*
 * Wraps one fixed Fragment as a callable that always returns it.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
