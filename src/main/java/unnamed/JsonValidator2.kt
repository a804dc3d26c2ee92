package unnamed

import org.json.JSONObject

class JsonValidator2 {

    companion object {
        @JvmStatic
        fun isValidJson(jsonString: String): Boolean {
            // Empty input is rejected without parsing. Only a JSON object passes, so a valid array
            // such as "[1]" returns false.
            if (jsonString.isEmpty()) {
                return false
            }

            return try {
                JSONObject(jsonString)
                // If no exception occurs, the string is a valid JSON object
                true
            } catch (e: Exception) {
                // If an exception occurs, the string is not valid JSON or is not a JSONObject
                false
            }
        }
    }
}
