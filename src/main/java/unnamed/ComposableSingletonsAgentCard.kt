/*
 * Holds two cached composable lambdas, each drawing one preview (agent card or agency card), so
 * they are not re-created on each composition. Both share the same pattern: run the body only when
 * the composer says it must, and trace around it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.broker.search.ui.AgencyCardPreview
import se.torlenor.android.broker.search.ui.AgentCardPreview

object ComposableSingletonsAgentCardKt {
  /**
   * Renders AgentCardPreview; the id passed to composableLambdaInstance must match the one used in
   * tracing.
   */
  val `lambda$-582016709`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-582016709, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
          // Tracing calls only run while a trace is being recorded, so there is no cost otherwise.
          if (isTraceInProgress()) {
            traceEventStart(-582016709, changed, -1,
                "se.torlenor.android.broker.search.ui.ComposableSingletons${'$'}AgentCardKt.lambda${'$'}-582016709.<anonymous> (AgentCard.kt:924)")
          }
          AgentCardPreview(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When execution is not needed, the group is skipped and the earlier output is kept.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Same pattern as above, rendering AgencyCardPreview under its own id.
   */
  val `lambda$2075771723`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2075771723, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
          if (isTraceInProgress()) {
            traceEventStart(2075771723, changed, -1,
                "se.torlenor.android.broker.search.ui.ComposableSingletons${'$'}AgentCardKt.lambda${'$'}2075771723.<anonymous> (AgentCard.kt:932)")
          }
          AgencyCardPreview(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
