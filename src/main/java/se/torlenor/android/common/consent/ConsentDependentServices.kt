/*
 * Converts between a stored set of "SERVICE_NAME,version" strings and service-to-version pairs.
 * toStringSet writes the form that toConsentDependentServicesWithVersion reads back.
 */
@file:JvmName("ConsentDependentServiceKt")

package se.torlenor.android.common.consent

/** Parses entries stored as "SERVICE_NAME,version"; a missing version is stored as "null". */
fun Set<String>.toConsentDependentServicesWithVersion(): Set<Pair<ConsentDependentService, String?>> {
    return this
        .mapNotNull { entry ->
            val service = ConsentDependentService.valueOf(entry.substringBefore(","))
            // For example, "AMPLITUDE,3" gives AMPLITUDE with "3", and "AMPLITUDE,null" gives
            // AMPLITUDE with null.
            val version = entry.substringAfter(",").takeIf { it != "null" }
            service to version
        }
        .toSet()
}

fun Set<Pair<ConsentDependentService, String?>>.toStringSet(): Set<String> {
    return this
        .map { (service, version) -> "${service.name},$version" }
        .toSet()
}
