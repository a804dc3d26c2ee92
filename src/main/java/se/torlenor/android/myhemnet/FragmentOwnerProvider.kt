/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
    Function0<Fragment> by { fragment }
