/*
 * Shows one knowledge-base category as a single scrolling list: its trimmed description when
 * present, then its sub-categories, then its articles, with empty, offline and network-error views
 * around it. onCreateView resolves the category id, builds the view model through its factory from
 * the core providers and the network live data, and inflates the binding. onViewCreated then wires
 * the toolbar, the list and the remaining observers. The binding exists only between onCreateView
 * and onDestroyView, and every observer is tied to viewLifecycleOwner so it stops with the view.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusKbSubCategoryFragment : Fragment() {

    private var viewModel: KusKbSubCategoryViewModel? = null
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView, so binding access must stay inside
     * the view's lifetime.
     */
    private val binding get() = checkNotNull(_binding)
    private var safeArgs: KusKbSubCategoryFragmentArgs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val kbProvider: KusKbProvider = DranebexCore.getInstance().kusKbProvider()
        val chatProvider: KusChatProvider = DranebexCore.getInstance().kusChatProvider()

        // Reading a navArgs delegate throws IllegalStateException when the fragment has no
        // arguments, which leaves safeArgs null instead of crashing.
        safeArgs = try {
            val args: KusKbSubCategoryFragmentArgs by navArgs()
            args
        } catch (e: IllegalStateException) {
            null
        }

        // Fall back to the category id passed in the activity intent
        val categoryId: String = if (safeArgs?.categoryId == "invalid_page") {
            // The intent is consulted only when the nav argument itself carries the "invalid_page"
            // sentinel; a missing extra keeps that sentinel as the id handed to the view model.
            requireActivity().intent.extras?.getString("openCategoryWithId")
                ?: "invalid_page"
        } else {
            safeArgs?.categoryId ?: "invalid_page"
        }

        val factory = KusKbSubCategoryViewModelFactory(
            categoryId, kbProvider, chatProvider,
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )

        // Scoped to this fragment, so an existing view model is reused across configuration
        // changes and the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, factory)[KusKbSubCategoryViewModel::class.java]
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupAdapter()
        setupObservers()
        _binding?.root?.applyEdgeToEdge(R.color.kusColorHeader, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on in the back stack.
        _binding = null
    }

    private fun setupAdapter() {
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) {
                    // navigate throws when the current destination has no such action, for example
                    // after a fast double tap, so the failure is logged instead.
                    try {
                        val action = KusKbSubCategoryFragmentDirections
                            .actionFromSubCategoryToSubCategory(category.id)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to sub category from sub category", e)
                    }
                }
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) {
                    try {
                        val action = KusKbSubCategoryFragmentDirections
                            .actionFromSubCategoryToArticle(article.id)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from subcategory", e)
                    }
                }
            }),
            KusKbCategoryDescriptionItemView()
        )
        // Adds a vertical divider between rows.
        binding.rvSubCategories.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvSubCategories.adapter = adapter
        // Rebuilds the whole list on each emission: a blank or null description adds no row, and
        // null lists count as empty; for example, description "  ", 2 sub-categories and 3
        // articles give 5 rows.
        viewModel?.subCategoriesUiData?.observe(viewLifecycleOwner) {
            binding.toolbar.title = it.title
            val list = mutableListOf<Any>()
            val description = it.categoryDescription?.trim()
            description?.takeIf { value -> value.isNotBlank() }?.let { value ->
                list.add(
                    KusKbCategoryDescription(
                        value
                    )
                )
            }
            list.addAll(it.subCategories.orEmpty())
            list.addAll(it.articles.orEmpty())
            adapter.submitList(list)
        }
    }

    private fun setupObservers() {
        viewModel?.noResult?.observe(viewLifecycleOwner) {
            if (it) {
                // An empty result reuses the empty-search layout with the no-articles title and
                // hides its description line.
                binding.emptySearchView.root.show()
                binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
                binding.emptySearchView.emptyDescription.remove()
            } else {
                binding.emptySearchView.root.remove()
            }
        }

        // A network error shows its own view.
        viewModel?.networkError?.observe(viewLifecycleOwner) {
            if (it)
                binding.noNetworkView.root.show()
            else
                binding.noNetworkView.root.remove()
        }

        // Shows the offline banner whenever the view model reports no connection.
        viewModel?.networkConnected?.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }

        // A reconnect event that reports a connection triggers a fresh fetch of this category.
        viewModel?.tryReconnect?.observe(viewLifecycleOwner, KusEventObserver { isConnected ->
            if (isConnected) {
                viewModel?.fetchCategoryById()
            }
        })

        // The watermark is visible only while the branding flag is true.
        viewModel?.dranebexBranding?.observe(viewLifecycleOwner) { hasValidSubscription ->
            if (hasValidSubscription)
                binding.dranebexWatermark.show()
            else
                binding.dranebexWatermark.remove()
        }
    }

    private fun setupAppBar() {
        val navController = findNavController()
        // Built from the graph, so the graph's start destination counts as top-level; there is no
        // drawer, and an up press with nowhere to go is left unhandled by returning false.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setOnMenuItemClickListener(
            Toolbar.OnMenuItemClickListener {
                // Closing finishes the whole activity, and search navigates with the same
                // logged-failure guard as the list taps.
                when (it.itemId) {
                    R.id.close_chat -> {
                        requireActivity().finish()
                    }
                    R.id.kb_search -> {
                        try {
                            val action =
                                KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSearch()
                            findNavController().navigate(action)
                        } catch (e: Exception) {
                            KusLog.kusLogInfo("Error while navigating to search from subcategory", e)
                        }
                    }
                }
                // Every menu click is reported as consumed, including ids not matched above.
                true
            }
        )
    }
}
