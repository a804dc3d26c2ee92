/*
 * Reads one JSON object from a streaming reader and exposes the whole object plus its ad HTML,
 * base URL and nested ad object as fields.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
    public final String adBaseUrl;
    public final JSONObject adJson;
    public final String adHtml;
    public final JSONObject json;

    public AdResponse(JsonReader reader) throws IOException, JSONException {
        this.json = JsonReaderParser.readObject(reader);
        // With a null fallback, these fields stay null when their key is absent.
        this.adHtml = this.json.optString("ad_html", null);
        this.adBaseUrl = this.json.optString("ad_base_url", null);
        this.adJson = this.json.optJSONObject("ad_json");
    }

}
