/*
 * Links an element's end and top to the parent's end and top, each with a 15dp margin.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ParentInsetConstraint : (ConstrainScope) -> Unit {

	override fun invoke(scope: ConstrainScope) {
		scope.end.linkTo(scope.parent.end, 15.dp)
		scope.top.linkTo(scope.parent.top, 15.dp)
	}
}
