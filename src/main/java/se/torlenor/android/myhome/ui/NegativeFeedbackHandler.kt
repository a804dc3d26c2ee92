/*
 * Reports a negative valuation feedback click to analytics through the view model, then lets the
 * view model handle the click.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda

/**
 * Handles a negative valuation feedback click.
 */
class NegativeFeedbackHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.trackValuationFeedbackNegativeClick()
        fragment.viewModel.onNegativeFeedbackButtonClick()
    }
}
