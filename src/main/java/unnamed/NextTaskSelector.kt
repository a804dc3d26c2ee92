/*
 * Picks the head of a queue of JSON tasks, logging only when the queue is non-empty and returning
 * null for an empty one.
 */
package unnamed

import org.json.JSONObject

class NextTaskSelector(
    private val logger: Logger
) : TaskSelector {
    override fun select(queue: List<JSONObject>): JSONObject? {
        if (queue.isEmpty()) {
            return null
        }

        logger.info("queue querying next task")

        return queue.firstOrNull()
    }
}
