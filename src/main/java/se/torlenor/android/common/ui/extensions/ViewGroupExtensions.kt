/*
 * Helpers that inflate layouts into a ViewGroup, plainly or through data binding, remove a child
 * by id, and set focus or clickability across direct children.
 */
package se.torlenor.android.common.ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <VD : ViewDataBinding> ViewGroup.bind(layoutId: Int, attachToRoot: Boolean = false): VD {
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, attachToRoot)
}

inline fun <reified T : View> ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): T {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot) as T
}

fun ViewGroup.removeViewById(viewId: Int) {
    removeView(findViewById(viewId))
}

fun ViewGroup.requestFocusFromChildren() {
    // The range includes childCount, where getChildAt gives null, which the safe call skips.
    for (i in 0..childCount) {
        getChildAt(i)?.clearFocus()
    }
    requestFocus()
}

fun ViewGroup.setChildrenClickable(clickable: Boolean = true) {
    for (i in 0 until childCount) {
        getChildAt(i).isClickable = clickable
    }
}
