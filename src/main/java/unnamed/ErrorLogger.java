package unnamed;

public interface ErrorLogger {

  void logError(Throwable throwable, String string);

  /**
   * Like logError, but also records a float value with the message.
   */
  void logErrorWithValue(Throwable throwable, String string, float value);

  /**
   * Logs a message with the value it concerns (the services' parse failures).
   */
  static void log(String message, String value) {
    android.util.Log.e("ErrorLogger", message + value);
  }

}
