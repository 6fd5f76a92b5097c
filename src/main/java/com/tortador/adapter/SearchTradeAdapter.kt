/*
 * Shows trade results on the search screen. updateData swaps in a whole new list, and the
 * observable property redraws every row. Each bound row opens TradeDetailActivity with its own
 * trade when tapped. Rows are inflated from ItemSerachViewBinding, whose trade variable receives
 * the item.
 */
package com.tortador.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.SearchActivity
import com.tortador.activity.TradeDetailActivity
import com.tortador.databinding.ItemSerachViewBinding
import com.tortador.model.trade.TradeData
import kotlin.properties.Delegates

class SearchTradeAdapter(val activity : SearchActivity) :
    RecyclerView.Adapter<SearchTradeAdapter.PostViewHolder>() {

    /**
     * The observer ignores the old and new values, so any assignment triggers a full redraw, even
     * one that reassigns the same list.
     */
    private var postList: List<TradeData> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }


    inner class PostViewHolder(val binding: ItemSerachViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {

        val binding = ItemSerachViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        val data = postList[position]
        holder.binding.trade = data
        // Applies the new trade at once instead of on the next frame, so a recycled row is
        // measured with its current item.
        holder.binding.executePendingBindings()

        // Set again on every bind, so a recycled row opens the trade it now shows, captured as
        // data.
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
