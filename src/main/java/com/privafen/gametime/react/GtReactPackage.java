package com.privafen.gametime.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.privafen.gametime.nativeModules.Sift.SiftModule;
import com.privafen.gametime.nativeModules.affirm.AffirmModule;
import com.privafen.gametime.nativeModules.braintree.BTPaypalModule;
import com.privafen.gametime.nativeModules.braintree.BraintreeModule;
import com.privafen.gametime.nativeModules.cloudSession.CloudSessionModule;
import com.privafen.gametime.nativeModules.mParticle.MParticleModule;
import com.privafen.gametime.nativeModules.recaptcha.RecaptchaModule;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

public class GtReactPackage implements ReactPackage {
    /**
     * One processor is shared with every EventBridge this package creates. Being a
     * PublishProcessor, it drops any event emitted while nothing is subscribed.
     */
    private PublishProcessor<GTReactEvent> eventPublisher = PublishProcessor.create();

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new EventBridge(reactContext, eventPublisher));
        modules.add(new SiftModule(reactContext));
        modules.add(new RecaptchaModule(reactContext));
        modules.add(new CloudSessionModule(reactContext));
        modules.add(new AffirmModule(reactContext));
        modules.add(new BraintreeModule(reactContext));
        modules.add(new BTPaypalModule(reactContext));
        modules.add(new MParticleModule(reactContext));

        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    public Flowable<GTReactEvent> getEventPublisher() {
        return eventPublisher;
    }
}
