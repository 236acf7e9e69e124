// Stand-in for React Native's JavaScriptCore executor: the JS engine is native code
// (libjscexecutor.so) that can't load on this host, so there is no library to load.
package com.facebook.react.jscexecutor;

public class JSCExecutor {
    private JSCExecutor() {
    }

    public static void loadLibrary() {
    }
}
