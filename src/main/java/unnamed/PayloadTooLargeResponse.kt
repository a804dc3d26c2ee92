/*
 * Passes HttpStatus.PAYLOAD_TOO_LARGE to a and reads the JSON "error" field, with an empty string
 * as the default.
 */
package unnamed

import com.amplitude.core.utilities.getStringWithDefault
import com.amplitude.core.utilities.http.a
import org.json.JSONObject
import com.amplitude.core.utilities.http.HttpStatus

class PayloadTooLargeResponse(response: JSONObject) : a(HttpStatus.PAYLOAD_TOO_LARGE) {
    val error: String = response.getStringWithDefault("error", "")
}
