/*
 * Keeps one composable lambda instance that draws the bullet point list, created once in this
 * object and shared by every reader of bulletPointListLambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.settings.settings.MyTorlenorBulletPointList

object BulletPointListSingletons {
  // Composable lambda that shows the bullet point list.
  @Suppress("UNCHECKED_CAST")
  val bulletPointListLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1743366449,
      false,
      { b: Composer, i: Int ->
        if(b.shouldExecute((i and 3) != 2, i and 1)) {
          // The body runs only when shouldExecute accepts the low bits of i; otherwise
          // skipToGroupEnd skips the group. Trace start and end are both checked with
          // isTraceInProgress, so they stay paired.
          if(isTraceInProgress()) {
            traceEventStart(1743366449, i,  - 1,
                "se.torlenor.android.settings.settings.ComposableSingletons${'$'}BulletPointListKt.lambda$1743366449.<anonymous> (BulletPointList.kt:70)")
          }
          MyTorlenorBulletPointList(b, 0)
          if(isTraceInProgress()) {
            traceEventEnd()
          }
        }
        else {
          b.skipToGroupEnd()
        }
      }
  ) as Function2<Composer, Int, Unit>
}
