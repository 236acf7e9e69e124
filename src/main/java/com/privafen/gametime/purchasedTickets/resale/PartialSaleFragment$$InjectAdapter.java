package com.privafen.gametime.purchasedTickets.resale;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class responsible for injecting dependent objects in a generated subclass of
 * class com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment
 * @see Binding Object Graph
 * @see MembersInjector Dependency Injection
 * @see Provider Dependency Injection
 */
public final class PartialSaleFragment$$InjectAdapter extends Binding<PartialSaleFragment> implements MembersInjector<PartialSaleFragment>, Provider<PartialSaleFragment> {
	private Binding<AnalyticsManager> analyticsManagerBinding;
	private Binding<BaseFragment> baseFragmentBinding;

	/**
	 * Creates a Binding that injects members of classes that have an associated Binding.
	 */
	public PartialSaleFragment$$InjectAdapter() {
		// Registers both the instance key and the members-only key. The false argument marks it as
		// not a singleton, so each get builds a new fragment.
		super("com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment", "members/com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment", false, PartialSaleFragment.class);
	}

	/**
	 * Obtain object dependencies
	 *
	 * @param linker Linker
	 * @see Linker
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		analyticsManagerBinding = (Binding<AnalyticsManager>) linker.requestBinding("com.privafen.gametime.dataAccess.AnalyticsManager", PartialSaleFragment.class, getClass().getClassLoader());
		// Only BaseFragment's member bindings are requested, because the inherited fields are
		// filled on an object that already exists.
		baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.privafen.gametime.main.fragments.BaseFragment", PartialSaleFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Retrieves a list of all dependencies (Bindings) the object graph has to
	 * associate with Binding Keys.
	 *
	 * @param bindings Object Graph dependencies
	 * @param injectMembersBindings Member injection dependencies
	 */
	@Override
	public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
		// Both are member-injection dependencies; the fragment itself is built with its
		// no-argument constructor.
		injectMembersBindings.add(analyticsManagerBinding);
		injectMembersBindings.add(baseFragmentBinding);
	}

	@Override
	public PartialSaleFragment get() {
		// The constructor takes no dependencies. analyticsManager is set before the fragment is
		// returned, and onCreateView relies on that.
		PartialSaleFragment result = new PartialSaleFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects members to certain object instance.
	 *
	 * @param object instance to be injected
	 * @see MembersInjector#injectMembers
	 */
	@Override
	public void injectMembers(PartialSaleFragment object) {
		object.analyticsManager = analyticsManagerBinding.get();
		// The fragment's own field is set first, then the inherited members.
		baseFragmentBinding.injectMembers(object);
	}
}
