/*
 * Lists categories in a RecyclerView, and each row binds one Category through data binding.
 * Tapping a row's image saves the category's handle in the activity's store under "_category" and
 * then opens MainActivity, which is left to read it from there.
 */
package com.tortador.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.activity.CategoryActivity
import com.tortador.activity.MainActivity
import com.tortador.databinding.ItemCategoryBinding
import com.tortador.model.category.Category
import com.tortador.util.Const
import kotlin.properties.Delegates

class CategoryAdapter(val activity: CategoryActivity ) :
    RecyclerView.Adapter<CategoryAdapter.PostViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged, so callers only
     * need updateData to refresh every row.
     */
    private var postList: List<Category> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    inner class PostViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    override fun getItemCount() = postList.size

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val post = postList[position]
        holder.binding.category = post
        holder.binding.executePendingBindings()

        holder.binding.ivImage.setOnClickListener {
            // store is nullable, so when it is null the handle is not saved but MainActivity still
            // opens.
            activity.store?.saveString(Const.CATEGORY, post.handle)
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
    }
    fun updateData(newList: List<Category>) {
        postList = newList
    }
}
