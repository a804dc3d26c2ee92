/*
 * Builds TapTargetView highlight targets with one shared style, either around a single view or
 * around a toolbar menu item found by its id.
 */
package se.torlenor.android.common.featurediscovery

import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.getkeepsafe.taptargetview.TapTarget

import se.torlenor.android.R

fun createSingleViewFeatureDiscoveryEvent(
    view: View,
    title: String,
    description: String
): TapTarget =
    TapTarget.forView(view, title, description).outerCircleColor(R.color.torlenor_g2)
        .outerCircleAlpha(0.95f).targetCircleColor(R.color.white).cancelable(true).titleTextSize(24)
        .descriptionTextSize(16).textTypeface(Typeface.SANS_SERIF).tintTarget(true)

/**
 * Repeats the styling chain of the view variant, so a style change must be made in both functions.
 */
fun createToolbarTapTarget(
    toolbar: Toolbar,
    menuId: Int,
    title: String,
    description: String
): TapTarget =
    TapTarget.forToolbarMenuItem(toolbar, menuId, title, description)
        .outerCircleColor(R.color.torlenor_g2).outerCircleAlpha(0.95f)
        .targetCircleColor(R.color.white).cancelable(true).titleTextSize(24)
        .descriptionTextSize(16).textTypeface(Typeface.SANS_SERIF).tintTarget(true)
