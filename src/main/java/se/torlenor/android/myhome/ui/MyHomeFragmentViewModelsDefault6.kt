/*
 * Returns the captured fragment unchanged on every call.
 */
package se.torlenor.android.myhome.ui

import androidx.fragment.app.Fragment

class MyHomeFragmentViewModelsDefault6(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = this.thisViewModels
}
