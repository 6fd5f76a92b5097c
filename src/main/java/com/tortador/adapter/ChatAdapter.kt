/*
 * Lists chat messages of type Datum. The adapter keeps its own list of rows, which updateData
 * replaces wholesale, and each ViewHolder hands one item to the layout's data binding.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.ChatActivity
import com.tortador.databinding.ItemChatBinding
import com.tortador.model.chat.Datum

class ChatAdapter(private val activity: ChatActivity) :
    RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * updateData copies the caller's items into this list, so later changes to the caller's list
     * only show up after updateData is called again.
     */
    private val chatList = mutableListOf<Datum>()

    inner class ViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Datum) {
            binding.chat = item // Bind the Chat object
            binding.executePendingBindings() // Ensure bindings are executed immediately
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = chatList.size

    // Replace the chat data and refresh the list
    fun updateData(newList: List<Datum>) {
        chatList.clear()
        chatList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chatList[position])
    }

}
