/*
 * Lists drawer entries as cards, checks the card whose position equals selected, and runs an
 * entry's own onClick when its row is tapped. Setting selected does not redraw anything, so the
 * checked card changes only when rows are bound again.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.databinding.DrawerItemBinding
import com.tortador.model.DrawerItem

class DrawerAdapter(private val items: List<DrawerItem>) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {
    /**
     * The default 0 highlights the first entry, and a value outside the list's range highlights
     * none.
     */
    var selected: Int = 0

    inner class ViewHolder(val binding: DrawerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DrawerItem, isSelected: Boolean) {
            binding.cvCard.isChecked = isSelected
            binding.itemTitle.text = item.title
            // The listener is replaced on each bind, so a recycled row runs the action of its
            // current entry.
            binding.root.setOnClickListener {
                item.onClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DrawerItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], (position == selected))
    }
}
