/*
 * Lets Dagger fill TMTicket's injected layoutInflater and then BaseTicket's own injected members.
 * attach requests both bindings from the linker, and getDependencies reports them as
 * member-injection dependencies. injectMembers sets the field and then delegates to the supertype
 * binding. The null first key passed to the constructor means this binding only injects members
 * and does not build a TMTicket.
 */
package com.privafen.gametime.purchasedTickets.ticketViews;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TMTicket$$InjectAdapter extends Binding<TMTicket> implements MembersInjector<TMTicket> {
  private Binding<LayoutInflater> layoutInflater;
  private Binding<BaseTicket> supertype;

  public TMTicket$$InjectAdapter() {
    super(null, "members/com.privafen.gametime.purchasedTickets.ticketViews.TMTicket", false, TMTicket.class);
  }

  @Override
  public void attach(Linker linker) {
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TMTicket.class, getClass().getClassLoader());
    supertype = (Binding<BaseTicket>) linker.requestBinding("members/com.privafen.gametime.purchasedTickets.ticketViews.BaseTicket", TMTicket.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(layoutInflater);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TMTicket object) {
    object.layoutInflater = layoutInflater.get();
    supertype.injectMembers(object);
  }
}
