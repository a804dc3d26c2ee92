/*
 * Base JSON element that returns itself as a JsonObject2 when it is one, and renders itself as
 * lenient JSON text in toString.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public class JsonElement2 {

  @Deprecated
  public JsonElement2() {
    super();
  }

  public final JsonObject2 getAsJsonObject() {
    if (this instanceof JsonObject2) {
      return (JsonObject2) this;
    } else {
      // For any other element, the failure message embeds the element's own JSON text before
      // Errors.fail is called; null is returned only if that call comes back.
      String message = toString();
      String prefix = "Not a JSON Object: ";
      int prefixLength = prefix.length();
      int messageLength = message.length();
      StringBuilder builder = new StringBuilder(prefixLength + messageLength);

      builder.append("Not a JSON Object: ").append(message);
      Errors.fail(builder.toString());
      return null;
    }
  }

  @Override
  public final String toString() {
    try {

      // Serializes through JsonAdapters.ELEMENT into an in-memory StringWriter in lenient mode. An
      // IOException is logged and yields null instead of text.
      StringWriter stringWriter = new StringWriter();
      JsonWriter2 jsonWriter = new JsonWriter2(stringWriter);
      jsonWriter.setWriteMode(JsonWriteMode.LENIENT);
      JsonAdapters.ELEMENT.write(jsonWriter, this);

      return stringWriter.toString();
    } catch (IOException e) {
      ExceptionLogger.log(e);
      return null;
    }
  }
}
