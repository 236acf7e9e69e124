/*
 * Supplies the Dagger members-injection binding for NavDrawerRowView. attach resolves the
 * TeamColors binding through the linker, injectMembers assigns that binding's value to the row's
 * teamColors field, and getDependencies reports the binding for linking. Calling injectMembers
 * before attach would dereference a null binding.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter for {@link com.privafen.gametime.ui.NavDrawerRowView},
 * which injects {@link com.privafen.gametime.dataAccess.TeamColors}.
 */
public final class NavDrawerRowView$$InjectAdapter extends Binding<NavDrawerRowView>
    implements MembersInjector<NavDrawerRowView> {

    private Binding<TeamColors> teamColorsBinding;

    public NavDrawerRowView$$InjectAdapter() {
        // The null provide key limits this adapter to injecting rows built elsewhere.
        super(null, "members/com.privafen.gametime.ui.NavDrawerRowView", false,
            NavDrawerRowView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // An unqualified key, so the default TeamColors binding is the one used.
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors",
            NavDrawerRowView.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(NavDrawerRowView object) {
        object.teamColors = teamColorsBinding.get();
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(teamColorsBinding);
    }

}
