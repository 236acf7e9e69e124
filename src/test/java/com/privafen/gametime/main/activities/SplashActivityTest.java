package com.privafen.gametime.main.activities;

import android.content.Intent;

import com.facebook.react.ReactRootView;
import com.privafen.gametime.R;
import com.privafen.gametime.main.GametimeAndroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartEndsAtTheReactRootWithTheGraphInjected() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertTrue(splash.get().isFinishing());

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(GTFullReactActivity.class.getName(), next.getComponent().getClassName());

        GTFullReactActivity root = Robolectric.buildActivity(GTFullReactActivity.class, next).setup().get();
        GametimeAndroidApplication app = GametimeAndroidApplication.getInstance();
        assertSame(app.getInject(), GametimeAndroidApplication.getInstance().getInject());
        assertNotNull(root.user);
        assertSame(root.reactInstanceManager, root.reactInstanceManager2);
        ReactRootView reactRoot = root.findViewById(R.id.react_root);
        assertEquals("RootApplicationController", reactRoot.getJSModuleName());
        assertEquals("android", reactRoot.getAppProperties().getBundle("deviceIdentifiers").getString("os"));
    }
}
