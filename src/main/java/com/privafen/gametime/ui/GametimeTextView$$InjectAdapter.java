/*
 * Supplies the Dagger members-injection binding for GametimeTextView. attach resolves the named
 * TextStylist binding through the linker, injectMembers copies that binding's value into the
 * view's textStylist field, and getDependencies reports the binding so the graph can link and
 * validate it. attach must run before injectMembers, since the binding field stays null until
 * then.
 */
package com.privafen.gametime.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter for {@link com.privafen.gametime.ui.GametimeTextView}, which injects
 * {@link com.privafen.gametime.ui.TextStylist} to the text view.
 */
public final class GametimeTextView$$InjectAdapter extends Binding<GametimeTextView>
        implements MembersInjector<GametimeTextView> {

    private Binding<TextStylist> textStylistBinding;

    public GametimeTextView$$InjectAdapter() {
        // A null provide key means this adapter can only inject an existing view and never
        // constructs one.
        super(null, "members/com.privafen.gametime.ui.GametimeTextView", false,
                GametimeTextView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key carries the Named qualifier with value TextView, so only a TextStylist bound
        // under that name satisfies it.
        textStylistBinding = (Binding<TextStylist>) linker.requestBinding(
                "@javax.inject.Named(value=TextView)/com.privafen.gametime.ui.TextStylist",
                GametimeTextView.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(GametimeTextView object) {
        object.textStylist = textStylistBinding.get();
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(textStylistBinding);
    }

}
