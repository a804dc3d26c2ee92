/*
 * Builds log lines by putting a formatted severity and tag before the message. Implementers can
 * override formatSeverity or formatTag to change those prefixes.
 */
package unnamed

internal interface LogFormatter {
    fun formatSeverity(severity: LogLevel2): String {
        return severity.toString() + ":"
    }

    fun formatLine(severity: LogLevel2?, tag: String?, message: String): String {
        // With both null the message is returned unchanged, and an empty tag is skipped, so only
        // the severity prefix is added.
        if ((severity == null) && (tag == null)) {
            return message
        }

        val stringBuilder = StringBuilder()
        if (severity != null) {
            stringBuilder.append(formatSeverity(severity))
            stringBuilder.append(" ")
        }
        if (tag != null && tag.isNotEmpty()) {
            stringBuilder.append(formatTag(tag))
            stringBuilder.append(" ")
        }
        stringBuilder.append(message)
        return stringBuilder.toString()
    }

    fun formatTag(tag: String): String {
        return "($tag)"
    }
}
