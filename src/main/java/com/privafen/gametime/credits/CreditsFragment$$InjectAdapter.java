/*
 * Builds and injects CreditsFragment through the dependency graph. attach resolves the image
 * loader, team colors and presenter by type, plus the members binding of BaseFragment, and
 * getDependencies reports all four for linking. get constructs a fragment and injects it, while
 * injectMembers fills an existing one. It writes the fragment's own fields first and then lets the
 * BaseFragment binding fill the inherited ones. Every binding is null until attach has run.
 */
package com.privafen.gametime.credits;

import com.android.volley.toolbox.ImageLoader;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A dependency injection adapter for the CreditsFragment. Injects constructors, fields, and methods
 * as necessary.
 */
public final class CreditsFragment$$InjectAdapter extends Binding<CreditsFragment> implements
    MembersInjector<CreditsFragment>,
    Provider<CreditsFragment>
{
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<TeamColors> teamColorsBinding;
    private Binding<CreditsPresenter> presenterBinding;
    private Binding<BaseFragment> baseFragmentBinding;

    public CreditsFragment$$InjectAdapter()
    {
        // Unlike the view adapters, this one has a provide key, so the graph can also create a
        // CreditsFragment through get.
        super("com.privafen.gametime.credits.CreditsFragment",
            "members/com.privafen.gametime.credits.CreditsFragment", false, CreditsFragment.class);
    }

    @Override
    public void attach(Linker linker)
    {
        imageLoaderBinding = (Binding<ImageLoader>)linker.requestBinding
            ("com.android.volley.toolbox.ImageLoader", CreditsFragment.class, getClass()
                .getClassLoader());
        teamColorsBinding = (Binding<TeamColors>)linker.requestBinding
            ("com.privafen.gametime.dataAccess.TeamColors", CreditsFragment.class, getClass()
                .getClassLoader());
        presenterBinding = (Binding<CreditsPresenter>)linker.requestBinding
            ("com.privafen.gametime.credits.CreditsPresenter", CreditsFragment.class, getClass()
                .getClassLoader());
        // The members key asks for the superclass's field injector, not for a provider of a
        // BaseFragment.
        baseFragmentBinding = (Binding<BaseFragment>)linker.requestBinding
            ("members/com.privafen.gametime.main.fragments.BaseFragment", CreditsFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies)
    {
        dependencies.add(imageLoaderBinding);
        dependencies.add(teamColorsBinding);
        dependencies.add(presenterBinding);
        dependencies.add(baseFragmentBinding);
    }

    @Override
    public CreditsFragment get()
    {
        CreditsFragment result = new CreditsFragment();
        // Construction alone leaves every injected field null; get only hands out a fragment after
        // this step.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CreditsFragment creditsFragment)
    {
        creditsFragment.imageLoader = imageLoaderBinding.get();
        creditsFragment.teamColors = teamColorsBinding.get();
        creditsFragment.presenter = presenterBinding.get();
        baseFragmentBinding.injectMembers(creditsFragment);
    }
}
