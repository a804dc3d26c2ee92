/*
 * Reports a single impression for a laid-out component once its root-relative position falls
 * within the threshold, with the caller-held flag preventing repeats.
 */
package se.torlenor.android.listingdetails.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import tracking.AssociationActions

@Composable
fun TrackComponentImpression(
    boundary: LayoutCoordinates?,
    hasImpressionReported: MutableState<Boolean>,
    threshold: Float,
    associationHeadingTitle: String,
    listingAssociationTracker: AssociationActions,
) {
    // Keyed on the coordinates, so the effect reruns whenever a new boundary is passed; a null
    // boundary does nothing.
    LaunchedEffect(boundary) {
        boundary?.let {
            if (!hasImpressionReported.value) {
                val boundsInRoot = it.boundsInRoot()
                // Report once, as soon as either edge of the component lies within the threshold.
                if (boundsInRoot.left in 0f..threshold || boundsInRoot.top in 0f..threshold) {
                    listingAssociationTracker.track(associationHeadingTitle)
                    // Setting the flag stops later layout passes from tracking again.
                    hasImpressionReported.value = true
                }
            }
        }
    }
}
