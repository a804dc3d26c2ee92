/*
 * A suspending request that reports success as a JSONObject or failure as a String.
 */
package unnamed

import org.json.JSONObject

interface JsonRequester {
    suspend fun request(
        headerOptions: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit,
    )



}
