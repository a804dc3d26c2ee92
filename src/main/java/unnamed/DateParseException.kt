package unnamed

/**
 * Exception thrown if failed to parse a date string.
 */
public class DateParseException(data: String, reason: String) : IllegalStateException(
    "Failed to parse date string: \"$data\". Reason: \"$reason\""
)
