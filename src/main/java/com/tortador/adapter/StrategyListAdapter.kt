/*
 * Lists strategy rows by title and hands the tapped row to the onClick callback. The rows are
 * fixed when the adapter is built and there is no update method, so showing different strategies
 * needs a new adapter.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.databinding.LayoutGroupBinding
import com.tortador.model.SettingsRow

class StrategyListAdapter(
    private val rows: List<SettingsRow.Strategy>,
    private val onClick: (SettingsRow.Strategy) -> Unit
) : RecyclerView.Adapter<StrategyListAdapter.VH>() {

    inner class VH(val binding: LayoutGroupBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SettingsRow.Strategy) {
            binding.title = item.title
            // Replaced on each bind, so a reused view reports the item it currently shows.
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = LayoutGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(rows[position])

    override fun getItemCount() = rows.size
}
