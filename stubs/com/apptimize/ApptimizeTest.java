// Stand-in for the Apptimize SDK (A/B testing service that can't be had here): a code-block test, whose
// variations are the subclass's public no-argument methods; runTest always runs the baseline.
package com.apptimize;

public abstract class ApptimizeTest {
    public abstract void baseline();
}
