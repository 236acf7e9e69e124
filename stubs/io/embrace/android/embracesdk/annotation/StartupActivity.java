// Stand-in for the Embrace SDK's annotation (io.embrace:embrace-android-sdk; its monitoring service
// can't be reached): marks the activity whose start ends the app's startup.
package io.embrace.android.embracesdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StartupActivity {
}
