package com.privafen.gametime.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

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
