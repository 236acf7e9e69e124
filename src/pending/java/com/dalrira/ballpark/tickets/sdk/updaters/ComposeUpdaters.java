package com.dalrira.ballpark.tickets.sdk.updaters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;

public final class ComposeUpdaters {
    /**
     * Applies the view configuration to the node, enables reusing on the second composer
     * and wraps the third composer in a skippable updater.
     */
    public static SkippableUpdater createSkippableUpdater(final ComposeUiNode.Companion companion, final Composer composer, final ViewConfiguration viewConfiguration, final Composer startRestartGroup, final Composer composer2) {
        // Updater.set applies the setter only while inserting or when the value has changed, so
        // recomposing with an equal configuration does no work.
        Updater.set_impl_2(composer, viewConfiguration, companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2));
    }
}
