/*
 * Supplies a TeamSelectorActionBarView with its layout inflater and team colors through the
 * dependency graph. The linker resolves both bindings in attach, and getDependencies reports them
 * so the graph can link them. injectMembers then writes their values into the view's fields, so
 * attach has to run before injectMembers.
 */
package com.privafen.gametime.availableTickets;

import android.view.LayoutInflater;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A dependency injection adapter for the TeamSelectorActionBarView. Injects constructors, fields,
 * and methods as necessary.
 */
public final class TeamSelectorActionBarView$$InjectAdapter extends Binding<TeamSelectorActionBarView>
    implements MembersInjector<TeamSelectorActionBarView>
{
    private Binding<LayoutInflater> layoutInflaterBinding;
    private Binding<TeamColors> teamColorsBinding;

    public TeamSelectorActionBarView$$InjectAdapter()
    {
        // The null provide key means this binding only injects into views that already exist and
        // never constructs one.
        super(null, "members/com.privafen.gametime.availableTickets.TeamSelectorActionBarView", false, TeamSelectorActionBarView.class);
    }

    @Override
    public void attach(Linker linker)
    {
        // Both keys are fully qualified type names, looked up with this class's loader.
        layoutInflaterBinding = (Binding<LayoutInflater>)linker.requestBinding
            ("android.view.LayoutInflater", TeamSelectorActionBarView.class, getClass().getClassLoader());
        teamColorsBinding = (Binding<TeamColors>)linker.requestBinding
            ("com.privafen.gametime.dataAccess.TeamColors", TeamSelectorActionBarView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies)
    {
        dependencies.add(layoutInflaterBinding);
        dependencies.add(teamColorsBinding);
    }

    @Override
    public void injectMembers(TeamSelectorActionBarView teamSelectorActionBarView)
    {
        teamSelectorActionBarView.layoutInflater = layoutInflaterBinding.get();
        teamSelectorActionBarView.teamColors = teamColorsBinding.get();
    }
}
