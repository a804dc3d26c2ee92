/*
 * Holds a histogram's count, min, max and average, and turns them into an org.json object with one
 * key per property.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

data class HistogramResult(
    val count: Long,
    val min: Double,
    val max: Double,
    val avg: Double
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("count", count)
        json.put("min", min)
        json.put("max", max)
        json.put("avg", avg)
        return json
    }

    companion object
}
