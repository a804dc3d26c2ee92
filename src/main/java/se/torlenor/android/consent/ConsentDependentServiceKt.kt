/*
 * Converts service sets to and from sets of enum names; valueOf throws on an unknown name.
 */
@file:JvmName("ConsentDependentServiceKt")

package se.torlenor.android.consent

fun Set<String>.toConsentDependentServices() = map { ConsentDependentService.valueOf(it) }.toSet()

fun Set<ConsentDependentService>.toStringSet() = map { it.name }.toSet()
