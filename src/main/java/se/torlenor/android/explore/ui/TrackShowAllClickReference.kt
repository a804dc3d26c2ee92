/*
 * A bound one-argument callable that passes a see-all click type to trackShowAllClick on the
 * ExploreHubTracker held as receiver. The superclass arguments record arity one, the target name
 * and its JVM signature.
 */
package se.torlenor.android.explore.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import se.torlenor.android.explore.tracking.ExploreHubSeeAllClickType

import unnamed.ExploreHubTracker

@Suppress("FunctionOnlyReturningConstant")
class TrackShowAllClickReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        ExploreHubTracker::class.java,
        "trackShowAllClick",
        "trackShowAllClick(Lse/torlenor/android/explore/tracking/ExploreHubSeeAllClickType;)V",
        0,
    ),
    Function1<ExploreHubSeeAllClickType, Unit> {
    /**
     * The receiver must be an ExploreHubTracker, or the cast throws.
     */
    override fun invoke(p1: ExploreHubSeeAllClickType) = (receiver as ExploreHubTracker).trackShowAllClick(p1)
}
