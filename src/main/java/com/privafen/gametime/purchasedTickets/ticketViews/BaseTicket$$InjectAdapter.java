/*
 * Fills the five @Inject fields of a BaseTicket from Dagger 1's object graph. The linker first
 * calls attach, which requests one binding per dependency by its type-name key. getDependencies
 * then reports all five so the graph can link and check them, and injectMembers copies each
 * binding's value into the ticket. attach has to run before injectMembers, because the binding
 * fields start out null.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.LayoutInflater;

import com.android.volley.toolbox.ImageLoader;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for the {@link BaseTicket} injections.
 */
public final class BaseTicket$$InjectAdapter extends Binding<Object> implements MembersInjector<Object> {

    private Binding<Bus> busBinding;
    private Binding<GTDataStore> dataStoreBinding;
    private Binding<GTPdfStore> pdfStoreBinding;
    private Binding<LayoutInflater> layoutInflaterBinding;
    private Binding<ImageLoader> imageLoaderBinding;


    public BaseTicket$$InjectAdapter() {
        // No provide key is given, so this binding only injects an existing BaseTicket under its
        // "members/" key and never constructs one; false marks it as not a singleton.
        super(null, "members/com.privafen.gametime.purchasedTickets.ticketViews.BaseTicket",
                false, BaseTicket.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Each key is the dependency's fully qualified type name and must match the key the
        // providing module binds, so renaming one of these types means updating its string here.
        busBinding = (Binding<Bus>) linker.requestBinding(
                "com.squareup.otto.Bus", BaseTicket.class, getClass().getClassLoader());
        dataStoreBinding = (Binding<GTDataStore>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.GTDataStore", BaseTicket.class, getClass().getClassLoader());
        pdfStoreBinding = (Binding<GTPdfStore>) linker.requestBinding(
                "com.privafen.gametime.dataAccess.GTPdfStore", BaseTicket.class, getClass().getClassLoader());
        layoutInflaterBinding = (Binding<LayoutInflater>) linker.requestBinding(
                "android.view.LayoutInflater", BaseTicket.class, getClass().getClassLoader());
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding(
                "com.android.volley.toolbox.ImageLoader", BaseTicket.class, getClass().getClassLoader());

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the members-injection set and none into getBindings, because BaseTicket
        // receives them through fields, not through a constructor.
        injectMembersBindings.add(busBinding);
        injectMembersBindings.add(dataStoreBinding);
        injectMembersBindings.add(pdfStoreBinding);
        injectMembersBindings.add(layoutInflaterBinding);
        injectMembersBindings.add(imageLoaderBinding);
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((BaseTicket) object);
    }

    /**
     * Writes BaseTicket's package-private fields directly, so this class has to stay in the same
     * package as BaseTicket.
     */
    public void injectFields(BaseTicket ticket) {
        ticket.eventBus = busBinding.get();
        ticket.dataStore = dataStoreBinding.get();
        ticket.pdfStore = pdfStoreBinding.get();
        ticket.layoutInflater = layoutInflaterBinding.get();
        ticket.imageLoader = imageLoaderBinding.get();
    }

}
