/*
 * A callback interface with one method that receives the LabelIdentifier of a clicked label.
 */
package se.torlenor.android.common.bindingadapters

import se.torlenor.android.core.network.dtos.LabelIdentifier

interface OnLabelClickedListener {
  fun onLabelClicked(identifier: LabelIdentifier)
}
