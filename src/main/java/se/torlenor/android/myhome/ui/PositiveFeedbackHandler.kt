/*
 * Tracks a positive valuation feedback click, lets the view model handle it, then has the fragment
 * acknowledge the sent feedback.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda

/**
 * Handles a positive valuation feedback click.
 */
class PositiveFeedbackHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.trackValuationFeedbackPositiveClick()
        fragment.viewModel.onPositiveFeedbackButtonClick()
        fragment.acknowledgeFeedbackSent()
    }
}
