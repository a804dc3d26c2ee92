/*
 * Returns the same fragment it was built with on every call.
 */
package se.torlenor.android.myhome.ui.register

import androidx.fragment.app.Fragment

/**
 * Fragment producer.
 */
class ThisFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
