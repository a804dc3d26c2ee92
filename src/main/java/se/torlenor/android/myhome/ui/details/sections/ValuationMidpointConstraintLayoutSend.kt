/*
 * Wraps a no-argument callback that offers one stored constraint set to a channel through trySend,
 * which returns at once instead of suspending; invoke returns Unit.
 */
package se.torlenor.android.myhome.ui.details.sections

import unnamed.Channel2
import unnamed.ConstraintSetSpec
import unnamed.Function0
import unnamed.Lambda
import unnamed.Unit

// Offers the constraint set to the channel.
public class ValuationMidpointConstraintLayoutSend(
    private val channel: Channel2<ConstraintSetSpec>,
    private val constraintSet: ConstraintSetSpec,
) : Lambda(0), Function0<Any?> {
  public fun sendConstraintSet() {
    channel.trySend_JP2dKIU(constraintSet)
  }

  override fun invoke(): Any? {
    sendConstraintSet()
    return Unit.INSTANCE
  }
}
