/*
 * Shows a React Native module chosen at runtime. create packs a title, module name and initial
 * properties from a React-side map into an Intent. onCreate reads them back, tints the action bar
 * for one module and renders the module.
 */
package com.privafen.gametime.main.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.facebook.react.bridge.ReadableMap;
import com.privafen.gametime.react.ReactUtils;

public class CustomReactActivity extends BaseReactActivity {

  /**
   * The class-name prefix keeps these keys distinct from other extras that may share the Intent.
   */
  private static final String ARG_TITLE = "CustomReactActivity.ARG_TITLE";
  private static final String ARG_MODULE_NAME = "CustomReactActivity.ARG_MODULE_NAME";
  private static final String ARG_INITIAL_PROPERTIES =
      "CustomReactActivity.ARG_INITIAL_PROPERTIES";

  public static Intent create(final Context context, final ReadableMap extras) {
    final Intent intent = new Intent(context, CustomReactActivity.class);
    intent.putExtra(ARG_TITLE, extras.getString("title"));
    intent.putExtra(ARG_MODULE_NAME, extras.getString("moduleName"));
    // The nested initialProperties map becomes a Bundle so that it can travel in the Intent and
    // later go straight to renderReactRoot.
    intent.putExtra(ARG_INITIAL_PROPERTIES,
        ReactUtils.toBundle(extras.getMap("initialProperties")));
    return intent;
  }

  private String moduleName;

  @Override protected String getModuleName() {
    return moduleName;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The intent must carry a module name, because a switch on a null String throws
    // NullPointerException.
    moduleName = getIntent().getStringExtra(ARG_MODULE_NAME);
    switch (moduleName) {
      case "MLBScreen":
        if (getSupportActionBar() != null) {
          // The color prop is hex digits without the hash; for example, 1e90ff becomes #1e90ff.
          // When it is absent, the default 000000 gives black. Malformed text makes parseColor
          // throw IllegalArgumentException.
          int color = Color.parseColor("#" + getIntent()
              .getExtras()
              .getBundle(ARG_INITIAL_PROPERTIES)
              .getString("color", "000000"));
          getSupportActionBar()
              .setBackgroundDrawable(new ColorDrawable(color));
        }
        break;
      default:
        break;
    }

    setScreenTitle(getIntent().getStringExtra(ARG_TITLE));
    // The first call starts the module named by moduleName with the Bundle that create stored.
    renderReactRoot(getIntent().getBundleExtra(ARG_INITIAL_PROPERTIES));
  }
}
