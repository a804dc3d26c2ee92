/*
 * Each invocation returns the fragment passed to the constructor, serving as a fixed () ->
 * Fragment producer.
 */
package se.torlenor.android.savedlisting.list

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SavedListingsViewModelsDefault6(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
