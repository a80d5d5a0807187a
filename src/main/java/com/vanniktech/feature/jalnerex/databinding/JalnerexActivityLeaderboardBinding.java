/*
 * Binds the jalnerex_activity_leaderboard tree, which has a tab strip, a toolbar and a pager under
 * a LinearLayout. inflate builds the views and passes the root to bind. bind looks up each id in
 * turn, stops at the first one it cannot find and reports it, and otherwise stores all three views
 * for good. The fields are final, so a binding belongs to one view tree.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.ViewPager;

/**
 * Binding for jalnerex_activity_leaderboard. The root is a LinearLayout, so bind must be given that
 * layout's root or the cast below fails.
 */
public final class JalnerexActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private JalnerexActivityLeaderboardBinding(@NonNull final LinearLayout rootView,
      @NonNull final TabLayout tabLayout, @NonNull final MaterialToolbar toolbar,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexActivityLeaderboardBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, since there is no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexActivityLeaderboardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False here makes inflate return the root, not the parent, so bind gets the right view. The
    // parent still shapes the layout params. attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.jalnerex_activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexActivityLeaderboardBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    // The block exits on the first null, so if tabLayout and viewPager are both absent only
    // tabLayout is named, because it is looked up first.
    missingId: {
      id = R.id.tabLayout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as this layout's root is. Any other class throws
      // ClassCastException.
      return new JalnerexActivityLeaderboardBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as one ending in id/viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
