/*
 * Lists alert types, each with a switch. A switch is on when the row's alertID is in selectedList.
 * Every user toggle is reported to the OnSwitchCheckedChangeListener as the alertID and the new
 * checked state. updateData supplies both lists at once, and only the postList observer triggers a
 * redraw. Toggles never change selectedList, which changes only through updateData.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.SettingActivity
import com.tortador.databinding.ItemNotificationBinding
import com.tortador.interfaces.OnSwitchCheckedChangeListener
import com.tortador.model.setting.AlertType
import kotlin.properties.Delegates

class TradeSettingAdapter(val activity : SettingActivity, val listener: OnSwitchCheckedChangeListener) :
    RecyclerView.Adapter<TradeSettingAdapter.PostViewHolder>() {

    private var postList: List<AlertType> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    // The list is redrawn when postList is updated afterwards
    private var selectedList: List<String> by Delegates.observable(emptyList()) { _, _, _ ->
    }

    inner class PostViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {

        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        val data = postList[position]
        // Only alertTitle reaches the layout's viewModel variable. alertID is used by the switch
        // logic below.
        holder.binding.viewModel = data.alertTitle
        holder.binding.executePendingBindings()

        // Detach the listener of a recycled item before restoring the state
        holder.binding.switchButton.setOnCheckedChangeListener(null)

        // With selectedList [x] and rows x and y, x's switch is on and y's is off. An empty
        // selectedList turns every switch off.
        if (selectedList.contains(data.alertID))
            holder.binding.switchButton.isChecked = true
        else
            holder.binding.switchButton.isChecked = false


        // Attached only after isChecked is restored. Setting isChecked with a listener present
        // would call onSwitchChanged for a change the user never made.
        holder.binding.switchButton.setOnCheckedChangeListener { _, isChecked ->

            listener.onSwitchChanged(data.alertID, isChecked)
        }
    }

    fun updateData(newList: List<AlertType>, alertTypes: List<String>) {
        // Assigned before postList, so the redraw that the postList assignment triggers binds
        // against the new selections.
        this.selectedList = alertTypes
        postList = newList
    }
}
