/*
 * Fills SharingModeTicketsAdapter's user and contactUtils fields through Dagger's Linker. attach
 * must run first to resolve both bindings by key. getDependencies then reports them as members
 * dependencies, and injectMembers copies each binding's current value into the adapter.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import com.privafen.gametime.data.User;
import com.privafen.gametime.utils.ContactUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} for members/com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter.
 */
public final class SharingModeTicketsAdapter$$InjectAdapter extends Binding<SharingModeTicketsAdapter> implements MembersInjector<SharingModeTicketsAdapter> {
	private Binding<User> user;
	private Binding<ContactUtils> contactUtils;

	public SharingModeTicketsAdapter$$InjectAdapter() {
		// The null first argument means this binding cannot construct the adapter and only injects
		// its members; false marks it as not a singleton.
		super(null, "members/com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter", false, SharingModeTicketsAdapter.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		user = (Binding<User>) linker.requestBinding("com.privafen.gametime.data.User", SharingModeTicketsAdapter.class, getClass().getClassLoader());
		contactUtils = (Binding<ContactUtils>) linker.requestBinding("com.privafen.gametime.utils.ContactUtils", SharingModeTicketsAdapter.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(user);
		injectMembersBindings.add(contactUtils);
	}

	@Override
	public void injectMembers(SharingModeTicketsAdapter object) {
		// Both bindings stay null until attach has run, so calling this earlier throws a
		// NullPointerException.
		object.user = user.get();
		object.contactUtils = contactUtils.get();
	}
}
