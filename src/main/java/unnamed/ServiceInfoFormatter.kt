/*
 * Builds a comma-separated key:value tag string from a Datadog context, for example
 * service:app,version:1.2,sdk_version:2.0,env:prod.
 */
package unnamed

fun describeService(context: DatadogContext): String {
    val builder = StringBuilder()

    builder.append("service:${context.service}")
    builder.append(",")
    builder.append("version:${context.version}")
    builder.append(",")
    builder.append("sdk_version:${context.sdkVersion}")
    builder.append(",")
    builder.append("env:${context.env}")

    // An empty variant adds no tag and no trailing comma.
    if (context.variant.isNotEmpty()) {
        builder.append(",")
        builder.append("variant:${context.variant}")
    }

    return builder.toString()
}
