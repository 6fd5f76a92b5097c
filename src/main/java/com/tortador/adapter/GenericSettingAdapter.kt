/*
 * Shows a switch for each id and title pair, checked when the id is in the selected list, and
 * calls onSwitchChanged with the id and the new state when the user flips one. updateData replaces
 * both lists together and then redraws every row.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.databinding.ItemNotificationBinding

class GenericSettingAdapter(
    private val onSwitchChanged: (String, Boolean) -> Unit
) : RecyclerView.Adapter<GenericSettingAdapter.ViewHolder>() {

    /**
     * This nested type is separate from the model's SettingItem, and it carries only an id and a
     * display title.
     */
    data class SettingItem(val id: String, val title: String)

    private var items: List<SettingItem> = emptyList()
    private var selectedIds: List<String> = emptyList()

    fun updateData(newItems: List<SettingItem>, newSelectedIds: List<String>) {
        items = newItems
        selectedIds = newSelectedIds
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.viewModel = item.title
        // Clearing the listener first stops the previous item's listener from firing when
        // isChecked is set for the new item.
        holder.binding.switchButton.setOnCheckedChangeListener(null)
        holder.binding.switchButton.isChecked = selectedIds.contains(item.id)
        holder.binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onSwitchChanged(item.id, isChecked)
            }
        }
        // Pending bindings are applied now rather than on the next frame, so a recycled row never
        // briefly shows the old title.
        holder.binding.executePendingBindings()
    }
}
