/*
 * Turns the scope's container object into a snapshot; while either state is null the snapshot
 * fills both, otherwise it is offered to the channel.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ConstraintSnapshot
import unnamed.MutableStateHolder
import unnamed.UpdateChannel

internal class ConstraintSnapshotSender(
	private val scope: ConstraintLayoutScope,
	private val start: MutableStateHolder<ConstraintSnapshot?>,
	private val end: MutableStateHolder<ConstraintSnapshot?>,
	private val channel: UpdateChannel<ConstraintSnapshot>
) : () -> Unit {

	override fun invoke() {
		val snapShot = ConstraintSnapshot(scope.containerObject.clone())
		// the first snapshot fills both states, later ones go through the channel
		if (start.value == null || end.value == null) {
			start.value = snapShot
			// Start and end then hold the same snapshot.
			end.value = start.value
		} else {
			channel.trySend(snapShot)
		}
	}
}
