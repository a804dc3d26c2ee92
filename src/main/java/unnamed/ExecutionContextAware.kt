/*
 * Lets an ExecutionBase produce a T after being given an ExecutionContext.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

interface ExecutionContextAware<T> : ExecutionBase {
    fun addExecutionContext(
        executionContext: ExecutionContext,
    ): T
}
