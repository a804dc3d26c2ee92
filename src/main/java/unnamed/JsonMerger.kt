/*
 * Contract for combining an ordered list of JSON objects into one.
 */
package unnamed

import org.json.JSONObject

interface JsonMerger {
    fun mergeJsonObjects(queue: List<JSONObject>): JSONObject
}
