/*
 * Takes the reason for negative feedback, has the view model track it, then tells the fragment to
 * acknowledge that feedback was sent.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda

/**
 * Tracks the reason given for negative valuation feedback.
 */
class NegativeFeedbackReasonHandler(private val fragment: MyHomeFragment) :
    Lambda<Unit>(1), kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override operator fun invoke(reason: String) {
        fragment.viewModel.trackReasonForNegativeFeedback(reason)
        fragment.acknowledgeFeedbackSent()
    }
}
