/*
 * Shows a knowledge-base article search screen. Submitting a query sends it to the view model,
 * whose LiveData streams drive the result list and the empty, no-network and offline views. The
 * view model is built lazily from the core knowledge-base provider and a network LiveData, and is
 * first read in onViewCreated. The binding exists only between onCreateView and onDestroyView, and
 * every observer uses viewLifecycleOwner, so it stops when the view goes away. Tapping an article
 * opens its detail screen, and the toolbar's close item finishes the host activity.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSearchBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.customviews.KusTextItem
import com.dranebex.ui.ui.customviews.KusTextItemView
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.forceShowKeyboard
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbSearchFragment : Fragment() {

    private var _binding: KusFragmentKbSearchBinding? = null
    /**
     * Throws if read outside the view lifetime, meaning before onCreateView or after onDestroyView
     * has set _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * The factory lambda runs on first access and calls requireContext(), so the view model must
     * not be read before the fragment is attached.
     */
    private val viewModel: KusKbSearchViewModel by viewModels {
        KusKbSearchViewModelFactory(
            DranebexCore.getInstance().kusKbProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = KusFragmentKbSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar()
        setupAdapter()
        setupObservers()

        binding.searchArticlesView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KusLog.kusLogDebug("Kb search $query")
                // Null or blank queries are ignored, and surrounding spaces are cut, so "  kb  "
                // is searched as "kb".
                query?.let {
                    if (query.isNotBlank()) {
                        viewModel.search(query.trim())
                    }
                }
                return true
            }

            // Returning true without acting means typing alone never searches; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        // The keyboard is forced open only when the search view already holds focus as the view is
        // created.
        if (binding.searchArticlesView.hasFocus()) {
            binding.searchArticlesView.forceShowKeyboard()
        }

        _binding?.root?.applyEdgeToEdge(
            insetColor = R.color.kusColorHeader,
            isLightNavBar = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before _binding is cleared, because the binding accessor throws
        // once it is null.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        binding.root.hideKeyboard()
    }

    private fun setupAppbar() {
        val navController = findNavController()
        // Building the configuration from the graph makes the graph's start destination top-level,
        // so the toolbar shows Up navigation on other destinations.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.close_chat) {
                requireActivity().finish()
            }
            // Returns true for every menu item, so all clicks count as handled even though only
            // close_chat does anything.
            true
        }
    }

    private fun setupObservers() {
        viewModel.noResult.observe(viewLifecycleOwner) {
            if (it) {
                binding.emptySearchView.root.show()
            } else {
                binding.emptySearchView.root.remove()
            }
        }

        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }

        viewModel.networkConnected.observe(viewLifecycleOwner) {
            if (it) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }

        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                // Reruns the search with the current query text. Unlike a submit, this path
                // neither trims the text nor skips blank text.
                viewModel.search(binding.searchArticlesView.query.toString())
            }
        })
    }

    private fun setupAdapter() {
        val articleItemView = KusKbArticleItemView(object : KbArticleItemListener {
            override fun onClick(article: KusKbArticle) {
                try {
                    val action = KusKbSearchFragmentDirections.actionOpenArticle(
                        articleId = article.id
                    )
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    // Any exception from building the action or navigating is logged at info
                    // level, and the tap is dropped.
                    KusLog.kusLogInfo("Error while navigating to article from search", e)
                }
            }
        })

        // A single adapter renders both article rows and plain text rows, and the text row type
        // carries the over-100 note.
        val adapter = KusAdapter.createInstance(articleItemView, KusTextItemView())

        binding.rvSearchArticles.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvSearchArticles.adapter = adapter

        viewModel.articles.observe(viewLifecycleOwner) {
            // A null or empty list only hides the list. The empty-state view is driven separately
            // by noResult.
            if (it.isNullOrEmpty()) {
                binding.rvSearchArticles.remove()
                return@observe
            }
            binding.rvSearchArticles.show()

            // More than 100 results get a trailing "100+ results" note
            if (it.size > 100) {
                // Every article is still shown. For example, 150 articles become 151 items with
                // the note last, while exactly 100 articles get no note.
                adapter.submitList(
                    it.toMutableList() +
                            KusTextItem(
                                resources.getString(R.string.kus_100_plus_results)
                            )
                )
            } else {
                adapter.submitList(it)
            }

        }
    }
}
