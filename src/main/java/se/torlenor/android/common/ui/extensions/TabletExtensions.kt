package se.torlenor.android.common.ui.extensions

import android.content.Context
import android.content.res.Resources

/** Smallest width from which the app lays screens out for tablets (the sw600dp resources). */
private const val TABLET_SMALLEST_WIDTH_DP = 600

/** True on a screen whose smallest width is at least 600dp, as the sw600dp resources assume. */
fun Resources.isRunningOnTablet(): Boolean =
    configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

fun Context.isRunningOnTablet(): Boolean = resources.isRunningOnTablet()

@JvmName("isContextRunningOnTablet")
fun isRunningOnTablet(context: Context): Boolean = context.isRunningOnTablet()
