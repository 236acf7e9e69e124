/*
 * Injects the layout inflater and team colors into a TicketNumberAdapter that already exists.
 * attach resolves both by type name, and getDependencies hands them to the graph for linking.
 * injectMembers then fills the adapter's inflater and teamColors fields from them, so attach must
 * come first because both bindings stay null until then.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A dependency injection adapter for the TicketNumberAdapter. Injects constructors, fields, and
 * methods as necessary.
 */
public final class TicketNumberAdapter$$InjectAdapter extends Binding<TicketNumberAdapter>
    implements
    MembersInjector<TicketNumberAdapter>
{
    private Binding<LayoutInflater> layoutInflaterBinding;
    private Binding<TeamColors> teamColorsBinding;

    public TicketNumberAdapter$$InjectAdapter()
    {
        // A null provide key keeps this to members injection, so the graph never builds a
        // TicketNumberAdapter itself.
        super(null, "members/com.privafen.gametime.availableTickets.TicketNumberAdapter", false,
            TicketNumberAdapter.class);
    }

    @Override
    public void attach(Linker linker)
    {
        layoutInflaterBinding = (Binding<LayoutInflater>)linker.requestBinding
            ("android.view.LayoutInflater", TicketNumberAdapter.class, getClass().getClassLoader());
        teamColorsBinding = (Binding<TeamColors>)linker.requestBinding
            ("com.privafen.gametime.dataAccess.TeamColors", TicketNumberAdapter.class, getClass()
                .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies)
    {
        dependencies.add(layoutInflaterBinding);
        dependencies.add(teamColorsBinding);
    }

    @Override
    public void injectMembers(TicketNumberAdapter ticketNumberAdapter)
    {
        // The adapter's field is named inflater rather than layoutInflater, so the inflater
        // binding is assigned to it here.
        ticketNumberAdapter.inflater = layoutInflaterBinding.get();
        ticketNumberAdapter.teamColors = teamColorsBinding.get();
    }
}
