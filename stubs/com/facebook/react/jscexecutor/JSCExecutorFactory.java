// Stand-in for React Native's JavaScriptCore executor factory: the engine is native and can't run
// on this host, so it makes no executor.
package com.facebook.react.jscexecutor;

import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class JSCExecutorFactory implements JavaScriptExecutorFactory {
    private final String mAppName;
    private final String mDeviceName;

    public JSCExecutorFactory(String appName, String deviceName) {
        mAppName = appName;
        mDeviceName = deviceName;
    }

    @Override
    public JavaScriptExecutor create() {
        throw new UnsupportedOperationException("No JavaScript engine on this host");
    }

    @Override
    public void startSamplingProfiler() {
        throw new UnsupportedOperationException("No JavaScript engine on this host");
    }

    @Override
    public void stopSamplingProfiler(String filename) {
        throw new UnsupportedOperationException("No JavaScript engine on this host");
    }

    @Override
    public String toString() {
        return "JSIExecutor+JSCRuntime";
    }
}
