/*
 * Builds one identify event from the stored events. It takes the first stored event and merges the
 * SET properties of every later event into that event's SET map. flushIdentify only calls
 * storage.flush.
 */
package unnamed

import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.intercept.IdentifyInterceptorUtil
import com.amplitude.core.events.IdentifyOperation

class IdentifyMergeInterceptor(private val storage: EventStorage) : IdentifyInterceptor {

    override suspend fun nextIdentifyEvent(): BaseEvent? {
        val result = storage.readEventsContent()
        // Returns null when storage returns no groups or the first group is empty; only that first
        // group is merged.
        if (result.isEmpty() || (result[0] as List<*>).isEmpty()) {
            return null
        }
        val identifyList = result[0] as List<BaseEvent>

        val curEvent = identifyList[0]
        val setProperties =
            IdentifyInterceptorUtil.filterNonNullValues(
                curEvent.userProperties!![IdentifyOperation.SET.value] as MutableMap<String, Any?>,
            )
        // The merged values are put after the first event's non-null SET values, so on a shared
        // key the later value wins.
        val mergedIdentify: Map<String, Any?> = IdentifyInterceptorUtil.mergeIdentifyList(identifyList.subList(1, identifyList.size))
        setProperties.putAll(mergedIdentify)
        curEvent.userProperties!![IdentifyOperation.SET.value] = setProperties
        return curEvent
    }

    override suspend fun flushIdentify() {
        storage.flush()
    }
}
