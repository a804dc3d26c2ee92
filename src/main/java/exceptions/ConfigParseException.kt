package exceptions

/** Thrown when a remote config value can't be parsed. */
class ConfigParseException(message: String) : Exception(message)
