package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

// Pins the card between the parent's start and end edges and attaches its top to the reference.
internal class CardConstraints(private val reference: ConstrainedLayoutReference) : Lambda<Unit>(1),
Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Inside apply, end, start and top are this card's own anchors, linked to the parent and
        // the reference.
        constrainScope.apply {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(reference.bottom)
        }
    }
}
