/*
 * Zero-argument callback that casts its receiver to SellersPageViewModel and retries loading the
 * sellers page; other receiver types throw ClassCastException.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import se.torlenor.android.sellerspage.SellersPageViewModel

/**
 * Bound reference to [SellersPageViewModel.retryLoadingSellersPage].
 */
class RetryLoadingSellersPage(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as SellersPageViewModel).retryLoadingSellersPage()
    }
}
