/*
 * Supplies the Dagger members-injection binding for OnboardingIcon. attach resolves the TeamColors
 * binding through the linker, injectMembers sets the icon's teamColors field from it, and
 * getDependencies reports the binding for linking. The order is attach first, then injectMembers,
 * since the binding field starts null.
 */
package com.privafen.gametime.ui;

import com.privafen.gametime.dataAccess.TeamColors;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter for {@link com.privafen.gametime.ui.OnboardingIcon},
 * which injects {@link com.privafen.gametime.dataAccess.TeamColors}.
 */
public final class OnboardingIcon$$InjectAdapter extends Binding<OnboardingIcon>
    implements MembersInjector<OnboardingIcon> {

    private Binding<TeamColors> teamColorsBinding;

    public OnboardingIcon$$InjectAdapter() {
        super(null, "members/com.privafen.gametime.ui.OnboardingIcon", false,
            OnboardingIcon.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        teamColorsBinding = (Binding<TeamColors>) linker.requestBinding("com.privafen.gametime.dataAccess.TeamColors",
            OnboardingIcon.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(OnboardingIcon object) {
        object.teamColors = teamColorsBinding.get();
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(teamColorsBinding);
    }

}
