// Stand-in for React Native's ReactInstanceManager: the real one runs the JavaScript bundle on the
// native engine and bridge (libreactnativejni.so, libjscexecutor.so, Yoga), none of which can load on
// this host, and the app's bundle (index.android.bundle) is not in the repository. This one keeps
// what the builder gives it (packages, bundle loader, lifecycle), and a root view attached to it is
// started the way AppRegistry.runApplication would be asked to: by its module name and initial
// props, which it logs. No React context ever comes up, so getCurrentReactContext() stays null.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.DevSupportManagerFactory;
import com.facebook.react.devsupport.interfaces.DevBundleDownloadListener;
import com.facebook.react.devsupport.interfaces.RedBoxHandler;
import com.facebook.react.common.SurfaceDelegateFactory;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.packagerconnection.RequestHandler;
import com.facebook.react.uimanager.ReactRoot;
import com.facebook.react.uimanager.UIImplementationProvider;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the builder's packages, bundle loader and lifecycle state and tracks attached root views
 * and the host activity, but never builds a React context or runs JavaScript, unlike React Native.
 */
public class ReactInstanceManager {
    private static final String TAG = "ReactNative";

    public interface ReactInstanceEventListener
            extends com.facebook.react.ReactInstanceEventListener {}

    private final Context mApplicationContext;
    private final JavaScriptExecutorFactory mJavaScriptExecutorFactory;
    private final @Nullable JSBundleLoader mBundleLoader;
    private final List<ReactPackage> mPackages;
    private final Set<ReactRoot> mAttachedReactRoots = Collections.synchronizedSet(new HashSet<ReactRoot>());
    private final List<com.facebook.react.ReactInstanceEventListener> mReactInstanceEventListeners =
            new CopyOnWriteArrayList<>();
    private LifecycleState mLifecycleState;
    private boolean mHasStartedCreatingInitialContext = false;
    private @Nullable Activity mCurrentActivity;
    private @Nullable DefaultHardwareBackBtnHandler mDefaultBackButtonImpl;

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /* package */ ReactInstanceManager(
            Context applicationContext,
            @Nullable Activity currentActivity,
            @Nullable DefaultHardwareBackBtnHandler defaultHardwareBackBtnHandler,
            JavaScriptExecutorFactory javaScriptExecutorFactory,
            @Nullable JSBundleLoader bundleLoader,
            @Nullable String jsMainModulePath,
            List<ReactPackage> packages,
            boolean useDeveloperSupport,
            DevSupportManagerFactory devSupportManagerFactory,
            boolean requireActivity,
            @Nullable NotThreadSafeBridgeIdleDebugListener bridgeIdleDebugListener,
            LifecycleState initialLifecycleState,
            @Nullable UIImplementationProvider mUIImplementationProvider,
            JSExceptionHandler jSExceptionHandler,
            @Nullable RedBoxHandler redBoxHandler,
            boolean lazyViewManagersEnabled,
            @Nullable DevBundleDownloadListener devBundleDownloadListener,
            int minNumShakes,
            int minTimeLeftInFrameForNonBatchedOperationMs,
            @Nullable JSIModulePackage jsiModulePackage,
            @Nullable Map<String, RequestHandler> customPackagerCommandHandlers,
            @Nullable ReactPackageTurboModuleManagerDelegate.Builder tmmDelegateBuilder,
            @Nullable SurfaceDelegateFactory surfaceDelegateFactory) {
        // Only context, activity, back handler, executor factory, bundle loader, packages and
        // initial state are kept; React Native also uses the developer support, JSI and
        // TurboModule arguments.
        initializeSoLoaderIfNecessary(applicationContext);
        mApplicationContext = applicationContext;
        mCurrentActivity = currentActivity;
        mDefaultBackButtonImpl = defaultHardwareBackBtnHandler;
        mJavaScriptExecutorFactory = javaScriptExecutorFactory;
        mBundleLoader = bundleLoader;
        mPackages = new ArrayList<>(packages);
        mLifecycleState = initialLifecycleState;
    }

    static void initializeSoLoaderIfNecessary(Context applicationContext) {
        SoLoader.init(applicationContext, /* native exopackage */ false);
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>(mPackages);
    }

    public void createReactContextInBackground() {
        // Only sets the flag here; React Native starts building the context on a background
        // thread.
        mHasStartedCreatingInitialContext = true;
    }

    public boolean hasStartedCreatingInitialContext() {
        return mHasStartedCreatingInitialContext;
    }

    /** Where the bridge would call AppRegistry.runApplication(moduleName, {initialProps}). */
    public void attachRootView(ReactRoot reactRoot) {
        if (mAttachedReactRoots.add(reactRoot)) {
            Bundle props = reactRoot.getAppProperties();
            Log.i(TAG, "Running \"" + reactRoot.getJSModuleName() + "\" with "
                    + (props == null ? "{}" : props.toString()) + " (no JavaScript engine here: "
                    + (mBundleLoader == null ? "no bundle" : mBundleLoader.toString()) + ")");
        }
    }

    public void detachRootView(ReactRoot reactRoot) {
        mAttachedReactRoots.remove(reactRoot);
    }

    public @Nullable ReactContext getCurrentReactContext() {
        // Always null in this stub; React Native returns the context once it has been built.
        return null;
    }

    public void addReactInstanceEventListener(com.facebook.react.ReactInstanceEventListener listener) {
        // Listeners are stored but never called, since no context ever comes up.
        mReactInstanceEventListeners.add(listener);
    }

    public void removeReactInstanceEventListener(com.facebook.react.ReactInstanceEventListener listener) {
        mReactInstanceEventListeners.remove(listener);
    }

    public void onHostResume(@Nullable Activity activity, @Nullable DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mDefaultBackButtonImpl = defaultBackButtonImpl;
        mCurrentActivity = activity;
        mLifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause(@Nullable Activity activity) {
        if (activity == mCurrentActivity) {
            mDefaultBackButtonImpl = null;
            mLifecycleState = LifecycleState.BEFORE_RESUME;
        }
    }

    public void onHostDestroy(@Nullable Activity activity) {
        if (activity == mCurrentActivity) {
            mCurrentActivity = null;
            mLifecycleState = LifecycleState.BEFORE_CREATE;
        }
    }

    /** With no JavaScript to take the press, it goes to the activity's default handling. */
    public void onBackPressed() {
        if (mDefaultBackButtonImpl != null) {
            mDefaultBackButtonImpl.invokeDefaultOnBackPressed();
        }
    }

    /**
     * Empty here; React Native passes the result on to the current context.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Developer support is off, so there is no menu to show. */
    public void showDevOptionsDialog() {
    }

    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }
}
