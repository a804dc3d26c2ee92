package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.extensions.launchEmailIntent

/**
 * Opens an e-mail app for the given address.
 */
class EmailLauncher(private val fragment: MyHomeFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(email: String) {
        // requireActivity throws IllegalStateException when detached; the address is passed as
        // given.
        fragment.requireActivity().launchEmailIntent(email)
    }
}
