/*
 * Shows one knowledge-base article as a row holding its title; from inflates the row and bind
 * fills it for each article it displays.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleListBinding

class KusKbArticleListItemViewHolder private constructor(
    val binding: KusItemKbArticleListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbArticle, clickListener: KbArticleClickListener) {
        binding.title.text = data.title
        // Setting the listener on each bind replaces the one from the row's earlier article, so a
        // click reports the article currently shown.
        binding.root.setOnClickListener {
            clickListener.kbArticleClicked(data)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbArticleListBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleListItemViewHolder(binding)
        }
    }
}
