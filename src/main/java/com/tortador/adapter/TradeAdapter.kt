/*
 * Shows trade ideas on the main screen. updateData replaces the list, and the observable property
 * redraws all rows. Each row binds its TradeData to ItemTradeIdeaBinding and, when tapped, starts
 * TradeDetailActivity with that trade under the key "data".
 */
package com.tortador.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.MainActivity
import com.tortador.activity.TradeDetailActivity
import com.tortador.databinding.ItemTradeIdeaBinding
import com.tortador.model.trade.TradeData
import kotlin.properties.Delegates

class TradeAdapter(val activity : MainActivity) :
    RecyclerView.Adapter<TradeAdapter.PostViewHolder>() {

    /**
     * Any assignment triggers notifyDataSetChanged, whatever the old and new lists hold, so every
     * row is rebound even when a single item changed.
     */
    private var postList: List<TradeData> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }


    inner class PostViewHolder(val binding: ItemTradeIdeaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {

        val binding = ItemTradeIdeaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        val data = postList[position]
        holder.binding.trade = data
        // Forces the binding to apply now, so the row does not show the previous item until the
        // next frame.
        holder.binding.executePendingBindings()

        // The lambda captures this bind's data, so a recycled view never opens the trade it showed
        // before.
        holder.binding.root.setOnClickListener {
            val intent = Intent(activity, TradeDetailActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }

    fun updateData(newList: List<TradeData>) {
        postList = newList
    }
}
