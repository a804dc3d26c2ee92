/*
 * Checks whether a string parses as a JSON object using org.json.
 */
package unnamed

import org.json.JSONObject

public class JsonValidator {
    companion object {
        @JvmStatic
        /**
         *  validate if the JSON provided is valid.
         */
        public fun isValidJson(jsonString:String): Boolean {
            // An empty string is rejected before any parsing is attempted.
            if(jsonString.isEmpty()) return false

            try {
                // The JSONObject constructor accepts only an object, so a valid JSON array such as
                // [1] still returns false.
                JSONObject(jsonString)
                return true;
            } catch (ex: Exception) {
                return false;
            }
        }}
}
