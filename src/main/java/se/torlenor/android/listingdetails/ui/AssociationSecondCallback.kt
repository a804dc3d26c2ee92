/*
 * Zero-argument click handler that fetches the association's second link at call time and passes
 * it to the stored callback.
 */
package se.torlenor.android.listingdetails.ui

import fragments.AssociationData
import kotlin.jvm.internal.Lambda

class AssociationSecondCallback(
    private val callback: (String) -> Unit,
    private val data: AssociationData
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback(data.secondLink())
    }
}
