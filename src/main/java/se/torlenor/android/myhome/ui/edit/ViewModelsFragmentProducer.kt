/*
 * Zero-argument function that returns the fragment given to its constructor.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
