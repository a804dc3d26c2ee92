/*
 * Ties a repeating account-linking and credential flow to the MainActivity's resumed state, using
 * its viewModel and credentialManagerViewModel.
 */
package se.torlenor.android.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal class LifecycleRepeatCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // repeatOnLifecycle restarts this block on each resume and cancels it when the activity
        // leaves RESUMED; if that happens during the 1150 ms delay, the credential manager UI is
        // not shown for that resume.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.viewModel.showAccountLinkingErrorSnackbar()
            delay(1150L)
            activity.credentialManagerViewModel.showCredentialManagerUI(activity)
        }
    }
}
