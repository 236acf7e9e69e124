/*
 * Supplies the Dagger members-injection binding for NavDrawerRowItemShare. attach asks the linker
 * for the TeamColors binding, injectMembers writes that binding's value into the view's teamColors
 * field, and getDependencies reports it for linking. attach has to run first, or injectMembers
 * reads a null binding.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter for {@link com.privafen.gametime.ui.NavDrawerRowItemShare},
 * which injects {@link com.privafen.gametime.dataAccess.TeamColors}.
 */
public final class NavDrawerRowItemShare$$InjectAdapter extends Binding<NavDrawerRowItemShare>
    implements MembersInjector<NavDrawerRowItemShare> {

    private Binding<TeamColors> teamColorsBinding;

    public NavDrawerRowItemShare$$InjectAdapter() {
        // With no provide key, the graph can inject an existing row but cannot create one.
        super(null, "members/com.privafen.gametime.ui.NavDrawerRowItemShare", false,
            NavDrawerRowItemShare.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key has no qualifier, so the plain unnamed TeamColors binding satisfies it.
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors",
            NavDrawerRowItemShare.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(NavDrawerRowItemShare object) {
        object.teamColors = teamColorsBinding.get();
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(teamColorsBinding);
    }

}
