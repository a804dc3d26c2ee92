/*
 * Finds a UCImageView by id in this layout and, if one is found, calls e on it.
 */
package unnamed

import androidx.appcompat.widget.LinearLayoutCompat

import com.usercentrics.sdk.ui.components.UCImageView

fun LinearLayoutCompat.recycleUcImage(id: Int) {
    val imageView: UCImageView? = findViewById(id)
    imageView?.e()
}
