/*
 * Shows a flat list of SettingsRow values, either section headers or setting items, in one
 * RecyclerView. getItemViewType maps Section to 0 and Item to 1, onCreateViewHolder inflates the
 * layout for that number, and onBindViewHolder casts the holder back by the row's type, so these
 * three must stay in step. Item rows get the shared SettingsHandler and the row itself through
 * data binding. The rows are fixed at construction, since there is no update method.
 */
package com.tortador.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortador.databinding.ItemStrategiesBinding
import com.tortador.databinding.LayoutSectionBinding
import com.tortador.model.SettingsRow
import com.tortador.model.setting.SettingItem
import com.tortador.util.SettingsHandler

class DetailAdapter(
    private val rows: List<SettingsRow>,
    private val handler: SettingsHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A row that is neither Section nor Item throws here, so a new row kind needs a branch in all
     * three methods.
     */
    override fun getItemViewType(position: Int): Int =
        when (rows[position]) {
            is SettingsRow.Section -> 0
            is SettingsRow.Item -> 1
            else -> throw IllegalStateException()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 produces an item holder.
        if (viewType == 0) {
            return SectionVH(
                LayoutSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            return ItemVH(
                ItemStrategiesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                handler,
            )
        }
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int,
    ) {
        val row = rows[pos]
        // The casts hold only because getItemViewType picked the matching holder for this same
        // position.
        when (row) {
            is SettingsRow.Section -> (holder as SectionVH).bind(row.title)
            is SettingsRow.Item -> (holder as ItemVH).bind(row.item, row)
        }
    }

    class ItemVH(
        private val binding: ItemStrategiesBinding,
        private val handler: SettingsHandler,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both the setting and its enclosing row are bound, so the layout can pass either one to
         * the handler.
         */
        fun bind(
            item: SettingItem,
            row: SettingsRow.Item,
        ) {
            binding.item = item
            binding.handler = handler
            binding.row = row
        }
    }

    class SectionVH(
        private val binding: LayoutSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.title = title
        }
    }
}
