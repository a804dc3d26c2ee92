/*
 * A constraint block as a function object: it pins an element's start and end to the parent's
 * edges and places its top just below the supplied reference's bottom.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The reference is fixed when the object is built, so every call anchors below that same element.
 */
internal class BrokerSearchUpgradedTabletCardConstrainLambda(
    private val reference: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(reference.bottom)
    }
}
