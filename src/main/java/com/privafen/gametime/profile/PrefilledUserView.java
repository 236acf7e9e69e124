/*
 * Custom layout that shows a prefilled name and email and lets the user dismiss it. Every
 * constructor inflates the layout and binds the text views. It then injects a presenter through a
 * graph extended by a Module holding this view. The presenter pushes platform data back into the
 * view and owns the visibility flag.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;

import dagger.Provides;

import javax.inject.Inject;

public class PrefilledUserView extends RelativeLayout {

  // Bound by PrefilledUserView$$ViewBinder
  TextView nameView;
  TextView emailView;

  @Inject PrefilledUserPresenter presenter;

  public PrefilledUserView(Context context) {
    super(context);

    initView();
  }

  public PrefilledUserView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView();
  }

  public PrefilledUserView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.prefilled_user, this);
    // Views are bound before injection, so any data the presenter delivers at once already finds
    // nameView and emailView set.
    ButterKnife.bind(this);

    // In the layout editor there is no BaseActivity or object graph, so injection and data binding
    // are skipped.
    if (!isInEditMode()) {
      ((BaseActivity) getContext()).inject(this, new Module(this));
      presenter.bindPlatformData();
    }
  }

  /**
   * Does not change visibility directly. It only emits false through the presenter, and whoever
   * observes getVisible reacts to that.
   */
  void onNotThisUserClick() {
    presenter.hide();
  }

  /**
   * An empty name hides the row with GONE, which also frees its space. A non-empty name makes it
   * visible again and sets the text.
   */
  public void setName(CharSequence name) {
    if (TextUtils.isEmpty(name)) {
      nameView.setVisibility(GONE);
    } else {
      nameView.setVisibility(VISIBLE);
      nameView.setText(name);
    }
  }

  public void setEmail(CharSequence email) {
    emailView.setText(email);
  }

  public CharSequence getName() {
    return nameView.getText();
  }

  public CharSequence getEmail() {
    return emailView.getText();
  }

  public PrefilledUserPresenter getPresenter() {
    return presenter;
  }

  @dagger.Module(
    addsTo = ActivityModule.class,
    injects = {
      PrefilledUserView.class
    }
  )
  static class Module {
    private final PrefilledUserView view;

    public Module(PrefilledUserView view) {
      // Rejects a null view up front, so provideView never hands out null.
      this.view = Preconditions.checkNotNull(view);
    }

    @Provides PrefilledUserView provideView() {
      return view;
    }
  }
}
