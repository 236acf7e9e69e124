/*
 * Gives a TicketSectionView its layout inflater through the dependency graph. attach resolves the
 * inflater binding, and getDependencies reports it for linking. injectMembers assigns it to the
 * view's layoutInflater field, so attach must run first.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A dependency injection adapter for the TicketSectionView. Injects constructors, fields, and
 * methods as necessary.
 */
public final class TicketSectionView$$InjectAdapter extends Binding<TicketSectionView> implements
    MembersInjector<TicketSectionView>
{
    private Binding<LayoutInflater> layoutInflaterBinding;

    public TicketSectionView$$InjectAdapter()
    {
        // Registered only under the members key, so the graph injects these views but never builds
        // them.
        super(null, "members/com.privafen.gametime.availableTickets.TicketSectionView", false,
            TicketSectionView.class);
    }

    @Override
    public void attach(Linker linker)
    {
        layoutInflaterBinding = (Binding<LayoutInflater>)linker.requestBinding
            ("android.view.LayoutInflater", TicketSectionView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies)
    {
        dependencies.add(layoutInflaterBinding);
    }

    @Override
    public void injectMembers(TicketSectionView ticketSectionView)
    {
        // Only this one field is filled; the view finds its child views itself after inflating.
        ticketSectionView.layoutInflater = layoutInflaterBinding.get();
    }
}
