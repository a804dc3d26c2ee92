/*
 * Constraint block that places an element below an image reference and centres it horizontally
 * under that image.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class TextBelowImageConstraints(private val image: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The gap below the image is fixed at 20 dp and cannot be set by the caller.
        constrainAs.top.linkTo(image.bottom, margin = 20.dp)
        // Linking both start and end to the image's edges centres the element over the image's
        // width.
        constrainAs.start.linkTo(image.start)
        constrainAs.end.linkTo(image.end)
    }
}
