/*
 * Touch listener feeding the chart drawer's info card. On action 0 (ACTION_DOWN) it turns the card
 * on and stores the touch point; it returns true for every event.
 */
package se.torlenor.android.listingdetails.ui

import android.view.MotionEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class PriceTrendTouchHandler(
    val displayState: MutableState<Boolean>,
    val xPosition: MutableFloatState,
    val yPosition: MutableFloatState
) : Lambda<Boolean>(1),
    Function1<MotionEvent, Boolean> {
    override fun invoke(it: MotionEvent): Boolean {
       if (it.action == 0) {
          displayState.value = true
          // The stored point is shifted 50 px left and 100 px up, so a touch at (300, 400) is
          // stored as (250, 300).
          xPosition.floatValue = it.x - 50
          yPosition.floatValue = it.y - 100
       }

       return true
    }
}
