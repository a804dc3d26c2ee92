package unnamed;

public interface ErrorLogger {

  void logError(Throwable throwable, String string);

  /**
   * Like logError, but also records a float value with the message.
   */
  void logErrorWithValue(Throwable throwable, String string, float value);

}
