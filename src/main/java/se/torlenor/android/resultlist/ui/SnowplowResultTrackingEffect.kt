/*
 * Suspending effect that reports a result-page impression to Snowplow with the given item's
 * listing id, using the tracker the ref holds at that moment.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

suspend fun SnowplowResultTrackingEffect(
    trackerRef: Ref.ObjectRef<SnowplowResultListTracker>,
    item: ListItem
) {
    // The item must be a Listing; any other ListItem makes the cast throw ClassCastException.
    trackerRef.element.trackResultPageImpression((item as Listing).id)
}
