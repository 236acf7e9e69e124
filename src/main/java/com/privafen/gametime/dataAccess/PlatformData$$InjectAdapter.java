/*
 * Dagger binding that creates PlatformData and fills its three fields. attach must run first: it
 * looks up, by their key strings, the bindings for AccountManager, TelephonyManager and the
 * Context qualified with ForApplication. getDependencies then reports all three as
 * members-injection dependencies. get() builds the object with its no-argument constructor and
 * hands it to injectMembers, which asks each binding for its value.
 */
package com.privafen.gametime.dataAccess;

import android.accounts.AccountManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code PlatformData} instances and injects their fields.
 */
public final class PlatformData$$InjectAdapter extends Binding<com.privafen.gametime.dataAccess.PlatformData>
    implements MembersInjector<com.privafen.gametime.dataAccess.PlatformData>, Provider<com.privafen.gametime.dataAccess.PlatformData> {
  private Binding<AccountManager> accountManager;
  private Binding<TelephonyManager> telephonyManager;
  private Binding<Context> context;
  public PlatformData$$InjectAdapter() {
    // The second key, prefixed "members/", names the binding used when only field injection is
    // requested.
    super("com.privafen.gametime.dataAccess.PlatformData", "members/com.privafen.gametime.dataAccess.PlatformData", IS_SINGLETON, com.privafen.gametime.dataAccess.PlatformData.class);
  }
  @Override public void attach(Linker linker) {
    accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", com.privafen.gametime.dataAccess.PlatformData.class, getClass().getClassLoader());
    telephonyManager = (Binding<TelephonyManager>) linker.requestBinding("android.telephony.TelephonyManager", com.privafen.gametime.dataAccess.PlatformData.class, getClass().getClassLoader());
    // This key string must exactly match the qualified key of the module that provides the
    // application Context, annotation included; a mismatch leaves the binding unresolved at link
    // time.
    context = (Binding<Context>) linker.requestBinding("@com.privafen.gametime.main.ForApplication()/android.content.Context", com.privafen.gametime.dataAccess.PlatformData.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(accountManager);
    injectMembersBindings.add(telephonyManager);
    injectMembersBindings.add(context);
  }
  @Override public com.privafen.gametime.dataAccess.PlatformData get() {
    com.privafen.gametime.dataAccess.PlatformData result = new com.privafen.gametime.dataAccess.PlatformData();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(com.privafen.gametime.dataAccess.PlatformData object) {
    object.accountManager = accountManager.get();
    object.telephonyManager = telephonyManager.get();
    object.context = context.get();
  }
}
