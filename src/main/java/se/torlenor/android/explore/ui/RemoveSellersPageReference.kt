/*
 * A bound, zero-argument callable that runs removeSellersPage on the ExploreHubViewModel held as
 * its receiver.
 */
package se.torlenor.android.explore.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class RemoveSellersPageReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        0,
        receiver,
        ExploreHubViewModel::class.java,
        "removeSellersPage",
        "removeSellersPage()V",
        0,
    ),
    Function0<Unit> {
    /**
     * A receiver that is not an ExploreHubViewModel makes this cast throw.
     */
    override fun invoke() = (receiver as ExploreHubViewModel).removeSellersPage()
}
