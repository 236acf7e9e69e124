/*
 * Wires the Stripe Connect object graph with Dagger runtime helpers. A root component, built from
 * a logging flag, exposes a logger, an analytics service factory and a provider of child-component
 * factories. Each child component takes a publishable key, a client-secret fetcher, custom fonts
 * and an appearance, reuses the root's logger provider, and builds its
 * EmbeddedComponentCoordinator lazily on first request. All providers are assigned in the
 * initialize methods during construction, and a child is reached only through a factory handed out
 * by a root.
 */
package com.stripe.android.connect.di;

import com.stripe.android.connect.FetchClientSecret;
import com.stripe.android.connect.analytics.ConnectAnalyticsServiceFactory;
import com.stripe.android.connect.analytics.DefaultConnectAnalyticsService;
import com.stripe.android.connect.analytics.DefaultConnectAnalyticsService_Factory;
import com.stripe.android.connect.analytics.DefaultConnectAnalyticsService_Factory_Impl;
import com.stripe.android.connect.appearance.Appearance;
import com.stripe.android.connect.appearance.fonts.CustomFontSource;
import com.stripe.android.connect.manager.EmbeddedComponentCoordinator;
import com.stripe.android.connect.manager.EmbeddedComponentCoordinator_Factory;
import com.stripe.android.connect.manager.EmbeddedComponentManagerComponent;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class DaggerStripeConnectComponent {
  private DaggerStripeConnectComponent() {
  }

  public static StripeConnectComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StripeConnectComponent.Factory {
    @Override
    public StripeConnectComponent build(boolean enableLogging) {
      // The primitive argument is boxed for this check, so it is never null and the check always
      // passes.
      Preconditions.checkNotNull(enableLogging);
      // Each build call makes its own CoreCommonModule and root component; two built roots share
      // nothing.
      return new StripeConnectComponentImpl(new CoreCommonModule(), enableLogging);
    }
  }

  private static final class StripeConnectComponentImpl implements StripeConnectComponent {
    private final CoreCommonModule coreCommonModule;

    private final Boolean enableLogging;

    /**
     * Self reference captured by the anonymous provider in initialize, so every child factory it
     * creates points back to this root.
     */
    private final StripeConnectComponentImpl stripeConnectComponentImpl = this;

    /**
     * Left package-private so child components can read the root's logger provider directly when
     * wiring their coordinator.
     */
    Provider<Logger> provideLoggerProvider;

    Provider<Boolean> enableLoggingProvider;

    DefaultConnectAnalyticsService_Factory defaultConnectAnalyticsServiceProvider;

    Provider<DefaultConnectAnalyticsService.Factory> factoryProvider;

    Provider<EmbeddedComponentManagerComponent.Factory> embeddedComponentManagerComponentFactoryProvider;

    StripeConnectComponentImpl(CoreCommonModule coreCommonModuleParam, Boolean enableLoggingParam) {
      this.coreCommonModule = coreCommonModuleParam;
      this.enableLogging = enableLoggingParam;
      initialize(coreCommonModuleParam, enableLoggingParam);
    }

    private void initialize(final CoreCommonModule coreCommonModuleParam,
        final Boolean enableLoggingParam) {
      // The order here is required: each create call takes the provider assigned on the line
      // before, so the flag feeds the logger provider, which feeds the analytics factory, which
      // the adapter then wraps.
      this.enableLoggingProvider = InstanceFactory.create(enableLoggingParam);
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, enableLoggingProvider);
      this.defaultConnectAnalyticsServiceProvider = DefaultConnectAnalyticsService_Factory.create(provideLoggerProvider);
      this.factoryProvider = DefaultConnectAnalyticsService_Factory_Impl.createFactoryProvider(defaultConnectAnalyticsServiceProvider);
      // Not cached: each get returns a new EmbeddedComponentManagerComponentFactory, all bound to
      // this same root.
      this.embeddedComponentManagerComponentFactoryProvider = new Provider<EmbeddedComponentManagerComponent.Factory>() {
        @Override
        public EmbeddedComponentManagerComponent.Factory get() {
          return new EmbeddedComponentManagerComponentFactory(stripeConnectComponentImpl);
        }
      };
    }

    @Override
    public Logger getLogger() {
      // Calls the module's provideLogger with the stored flag on each call instead of going
      // through provideLoggerProvider.
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, enableLogging);
    }

    @Override
    public ConnectAnalyticsServiceFactory getAnalyticsServiceFactory() {
      // The InstanceFactory behind factoryProvider hands back the same adapter on every call.
      return factoryProvider.get();
    }

    @Override
    public javax.inject.Provider<EmbeddedComponentManagerComponent.Factory> getCoordinatorComponentProvider(
        ) {
      // The stored dagger.internal provider is returned as the javax.inject type it extends; each
      // get on it yields a new child factory.
      return embeddedComponentManagerComponentFactoryProvider;
    }
  }

  private static final class EmbeddedComponentManagerComponentFactory implements EmbeddedComponentManagerComponent.Factory {
    private final StripeConnectComponentImpl stripeConnectComponentImpl;

    private EmbeddedComponentManagerComponentFactory(
        StripeConnectComponentImpl stripeConnectComponentImpl) {
      this.stripeConnectComponentImpl = stripeConnectComponentImpl;
    }

    @Override
    public EmbeddedComponentManagerComponent build(String publishableKey,
        FetchClientSecret fetchClientSecret, List<CustomFontSource> customFonts,
        Appearance appearance) {
      // All four arguments are required; a null one throws NullPointerException here before any
      // child component exists.
      Preconditions.checkNotNull(publishableKey);
      Preconditions.checkNotNull(fetchClientSecret);
      Preconditions.checkNotNull(customFonts);
      Preconditions.checkNotNull(appearance);
      return new EmbeddedComponentManagerComponentImpl(stripeConnectComponentImpl, publishableKey, fetchClientSecret, customFonts, appearance);
    }
  }

  private static final class EmbeddedComponentManagerComponentImpl implements EmbeddedComponentManagerComponent {
    private final EmbeddedComponentManagerComponentImpl embeddedComponentManagerComponentImpl = this;

    private final StripeConnectComponentImpl stripeConnectComponentImpl;

    Provider<String> publishableKeyProvider;

    Provider<FetchClientSecret> fetchClientSecretProvider;

    Provider<Appearance> appearanceProvider;

    Provider<List<CustomFontSource>> customFontsProvider;

    Provider<EmbeddedComponentCoordinator> embeddedComponentCoordinatorProvider;

    EmbeddedComponentManagerComponentImpl(StripeConnectComponentImpl stripeConnectComponentImplParam,
        String publishableKeyParam, FetchClientSecret fetchClientSecretParam,
        List<CustomFontSource> customFontsParam, Appearance appearanceParam) {
      // Stored before initialize runs, since initialize reads this root's provideLoggerProvider.
      this.stripeConnectComponentImpl = stripeConnectComponentImplParam;

      initialize(publishableKeyParam, fetchClientSecretParam, customFontsParam, appearanceParam);
    }

    private void initialize(final String publishableKeyParam,
        final FetchClientSecret fetchClientSecretParam, final List<CustomFontSource> customFontsParam,
        final Appearance appearanceParam) {
      // Each argument is wrapped as a constant provider that returns the same object on every get.
      this.publishableKeyProvider = InstanceFactory.create(publishableKeyParam);
      this.fetchClientSecretProvider = InstanceFactory.create(fetchClientSecretParam);
      this.appearanceProvider = InstanceFactory.create(appearanceParam);
      this.customFontsProvider = InstanceFactory.create(customFontsParam);
      // DoubleCheck memoizes the coordinator per child: two getCoordinator calls on one child
      // return the same instance, while two children built from the same factory get separate
      // coordinators.
      this.embeddedComponentCoordinatorProvider = DoubleCheck.provider(EmbeddedComponentCoordinator_Factory.create(publishableKeyProvider, fetchClientSecretProvider, stripeConnectComponentImpl.provideLoggerProvider, appearanceProvider, customFontsProvider));
    }

    @Override
    public EmbeddedComponentCoordinator getCoordinator() {
      return embeddedComponentCoordinatorProvider.get();
    }
  }
}
