/*
 * Converts between sets of services and their stored strings, using enum names rather than
 * template ids.
 */
@file:JvmName("ConsentDependentServiceKt")

package se.torlenor.android.common.consent.network

fun Set<String>.toConsentDependentServices(): Set<ConsentDependentService> {
    return mapNotNull { ConsentDependentService.valueOf(it) }.toSet()
}

fun Set<ConsentDependentService>.toStringSet(): Set<String> {
    return map { it.name }.toSet()
}
