/*
 * Extension helpers that join a list of StringResource into one string and build each variant from
 * a String or a resource id.
 */
@file:JvmName("StringResourceKt")

package se.torlenor.android.common.ui.text

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Resolves each item in order and concatenates them with no separator, so an empty list gives an
 * empty string.
 */
fun List<StringResource>.asString(resources: Resources): String {
    return this.joinToString(separator = "") { stringResource ->
        stringResource.asString(resources)
    }
}

/**
 * Provides utilities functions for easier creation of [StringResource] with [StringResource.Companion].
 */

fun String.toStringResource(): StringResource = StringResource.fromText(this)

fun @receiver:StringRes Int.toStringResource(): StringResource = StringResource.fromResId(this)

/**
 * The Int overloads differ only by argument type: a List builds a format resource and an Int
 * builds a plural one.
 */
fun @receiver:StringRes Int.toStringResource(
    params: List<Any>
): StringResource =
    StringResource.fromFormat(this, params)

fun @receiver:PluralsRes Int.toStringResource(
    pluralValue: Int
): StringResource = StringResource.fromPlural(this, pluralValue)
