/*
 * Shows a list of chat entries, each with a switch that is on when the entry's chatID is in a
 * separate list of selected IDs. Flipping a switch sends that chatID and the new state to the
 * listener. updateData sets the selected IDs before the items, and only a change to the item list
 * redraws the rows.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.SettingActivity
import com.tortador.databinding.ItemNotificationBinding
import com.tortador.interfaces.OnSwitchCheckedChangeListener
import com.tortador.model.setting.ChatDetail
import kotlin.properties.Delegates

class ChatSettingAdapter(
    val activity: SettingActivity,
    val listener: OnSwitchCheckedChangeListener,
) : RecyclerView.Adapter<ChatSettingAdapter.PostViewHolder>() {
    /**
     * Any assignment redraws every row, even when the same list is assigned again, so updateData
     * is the only refresh path.
     */
    private var postList: List<ChatDetail> by Delegates.observable(listOf()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    /**
     * The observer does nothing, so changing the selection on its own never redraws.
     */
    private var selectedList: List<String> by Delegates.observable(listOf()) { _, _, _ ->
    }

    fun updateData(newList: List<ChatDetail>, alertTypes: List<String>) {
        // This must run before postList is assigned, because that assignment triggers the redraw
        // that reads selectedList.
        selectedList = alertTypes
        postList = newList
    }

    inner class PostViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PostViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNotificationBinding.inflate(inflater, parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount() = postList.size

    override fun onBindViewHolder(
        holder: PostViewHolder,
        position: Int,
    ) {
        val item = postList[position]
        holder.binding.viewModel = item.chatTitle
        holder.binding.executePendingBindings()
        // Detach the recycled holder's previous listener before restoring the checked state
        holder.binding.switchButton.setOnCheckedChangeListener(null)
        // For example, if selectedList is ["a","b"] and chatID is "b", the switch starts checked.
        if (selectedList.contains(item.chatID)) {
            holder.binding.switchButton.isChecked = true
        } else {
            holder.binding.switchButton.isChecked = false
        }
        // イベントハンドラを設定
        holder.binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            listener.onSwitchChanged(item.chatID, isChecked)
        }
    }
}
