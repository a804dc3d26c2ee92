/*
 * Builds a Storage instance from any number of nullable parameters.
 */
package unnamed

import com.segment.analytics.kotlin.core.Storage

interface EventFactory {
    fun create(vararg params: Any?): Storage
}
