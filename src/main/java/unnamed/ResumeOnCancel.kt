/*
 * When invoked, resumes the stored Unit continuation successfully whatever the cause; onCancelling
 * always returns false.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ResumeOnCancel(
	private val continuation: Continuation<Unit>
) : CompletionNode() {

	override val onCancelling: Boolean
		get() = false

	override fun invoke(cause: Throwable?) {
		continuation.resumeWith(Result.success(Unit))
	}
}
