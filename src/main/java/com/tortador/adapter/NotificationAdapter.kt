/*
 * Lists notification events through data binding, and tapping a row opens that event's url with an
 * ACTION_VIEW intent started from the hosting activity. updateData replaces the list, and the
 * observable delegate redraws all rows on every assignment.
 */
package com.tortador.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.NotificationListActivity
import com.tortador.databinding.ItemNotificationListBinding
import com.tortador.model.notification.EventItem
import kotlin.properties.Delegates

class NotificationAdapter(
    val activity: NotificationListActivity,
) : RecyclerView.Adapter<NotificationAdapter.PostViewHolder>() {
    /**
     * Every assignment calls notifyDataSetChanged, even when the list is unchanged, so all rows
     * are rebound.
     */
    private var postList: List<EventItem> by Delegates.observable(listOf()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    fun updateData(newList: List<EventItem>) {
        postList = newList
    }

    inner class PostViewHolder(val binding: ItemNotificationListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PostViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNotificationListBinding.inflate(inflater, parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount() = postList.size

    override fun onBindViewHolder(
        holder: PostViewHolder,
        position: Int,
    ) {
        val item = postList[position]
        holder.binding.notification = item
        holder.binding.executePendingBindings()
        // The click listener is replaced on each bind and captures this item, so a recycled row
        // opens the url of the event it shows now.
        holder.binding.root.setOnClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(item.url)),
            )
        }
    }
}
