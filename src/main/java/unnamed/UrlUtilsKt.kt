package unnamed

/**
 * Prefixes the trimmed string with "https://" when it contains no scheme.
 */
internal fun String.withHttpsScheme(): String {
    val trimmed = trim()
    return if (trimmed.contains("://")) trimmed else "https://$trimmed"
}
