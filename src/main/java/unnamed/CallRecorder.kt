/*
 * Records calls by keeping two lists, matcher signatures and answers, and build copies both into a
 * CallRound. addAnswer takes the receiver, method and arguments from the Invocation, and takes its
 * text through safeToString. addNotCalled adds a placeholder answer for each given mock. Nothing
 * in the shown code clears either list, so each build includes every earlier entry.
 */
package unnamed

import kotlin.reflect.KClass
import io.mockk.Answer

internal class CallRecorder(private val safeToString: SafeToStringProvider) {

   private val signatures: MutableList<Signature> = mutableListOf()
   val answers: MutableList<Answer> = mutableListOf()

   fun addSignature(matcher: io.mockk.Matcher<*>, sigValue: Any) {
      signatures += Signature(matcher, sigValue)
   }

   fun addAnswer(
      retValue: Any?,
      tempMock: Boolean,
      retType: KClass<*>,
      invocation: Invocation
   ) {
      val answer = Answer(
         retValue,
         tempMock,
         retType,
         invocation.self,
         invocation.method,
         invocation.args,
         safeToString { invocation.toString() }
      )
      answers += answer
   }

   /**
    * Each entry, null included, gets a Unit-typed answer with the WasNotCalledMethod description
    * and no args, so an empty list adds nothing.
    */
   fun addNotCalled(mocks: List<Any?>) {
      for (mock in mocks) {
         val answer = Answer(
            retValue = UnitSingleton,
            tempMock = false,
            retType = UnitSingleton::class,
            self = mock,
            method = WasNotCalledMethod.description,
            args = emptyList(),
            stringRepresentation = safeToString { "$mock wasNot Called" }
         )
         answers.add(answer)
      }
   }

   /**
    * toList copies both lists, so entries recorded after this call do not change the returned
    * round.
    */
   fun build() = CallRound(answers.toList(), signatures.toList())
}
