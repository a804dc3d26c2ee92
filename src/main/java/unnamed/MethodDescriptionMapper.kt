/*
 * Turns a RemoteFeedbackAction into a mockk MethodDescription.
 */
package unnamed

import io.mockk.MethodDescription

interface MethodDescriptionMapper {
    fun toMethodDescription(function: RemoteFeedbackAction<*>): MethodDescription
}
