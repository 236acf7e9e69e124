/*
 * Shows one entry of a multi-level list as a text row that reports clicks through
 * MLLClickListener. from inflates the row, and bind fills it for each entry the recycled row
 * displays.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

class KusMLLItemViewHolder private constructor(
    val binding: KusItemMllBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusMLLChild, clickListener: MLLClickListener) {
        binding.itemText.text = data.displayName
        binding.root.setOnClickListener {
            clickListener.mllClicked(data)
        }

        // The right icon appears only when the entry has at least one child, marking it as leading
        // to a further level; a null or empty children list hides it.
        if (data.children.isNullOrEmpty().not()) {
            binding.rightIcon.show()
        } else {
            binding.rightIcon.hide()
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusMLLItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemMllBinding.inflate(layoutInflater, parent, false)
            return KusMLLItemViewHolder(binding)
        }
    }
}
