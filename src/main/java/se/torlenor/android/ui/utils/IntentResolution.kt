/*
 * Answers whether the device can dial, or send an SMS to, a phone number. Each function checks in
 * order: an explicit override in its composition local, then LocalBooleanFlag, which forces true,
 * then a query on the current Context.
 */
package se.torlenor.android.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import se.torlenor.android.common.resources.extensions.canDialPhoneNumber
import se.torlenor.android.common.resources.extensions.canSendSmsToPhoneNumber

import unnamed.LocalBooleanFlag

/**
 * The null default means no override, so the lookup falls through to the later checks.
 */
val LocalCanDialPhoneNumber: ProvidableCompositionLocal<Boolean?> =
    compositionLocalOf { null }

val LocalCanSendSmsToPhoneNumber: ProvidableCompositionLocal<Boolean?> =
    compositionLocalOf { null }

@Composable
fun rememberCanDialPhoneNumber(): Boolean {
    val value = LocalCanDialPhoneNumber.current
    if (value != null) return value
    if (LocalBooleanFlag.current) return true

    val context = LocalContext.current
    // Keyed on context, so the answer is cached across recompositions and queried again only for a
    // new Context.
    return remember(context) { context.canDialPhoneNumber() }
}

@Composable
fun rememberCanSendSmsToPhoneNumber(): Boolean {
    val value = LocalCanSendSmsToPhoneNumber.current
    if (value != null) return value
    if (LocalBooleanFlag.current) return true

    val context = LocalContext.current
    return remember(context) { context.canSendSmsToPhoneNumber() }
}
