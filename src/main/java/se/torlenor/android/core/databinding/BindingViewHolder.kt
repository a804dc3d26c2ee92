/*
 * RecyclerView holder that keeps a data binding and uses its root as the item view.
 */
package se.torlenor.android.core.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<V : ViewDataBinding> constructor(val binding: V) : RecyclerView.ViewHolder(binding.root)
