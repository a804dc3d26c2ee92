/*
 * Replaces every ##us_framework## placeholder in the message, using CCPA when framework is null.
 */
package unnamed

fun fillFramework(message: String, framework: String?): String =
    message.replace("##us_framework##", framework ?: "CCPA")
