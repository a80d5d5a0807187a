/*
 * Holds typed references to the banner, toolbar and pager in the jalnerex_activity_current_game
 * view tree. Both inflate overloads end in bind, which looks each view up by id in a fixed order
 * and either builds the binding or throws an error naming the first absent id. All fields are
 * final, so one instance stays tied to one view tree.
 */
package com.vanniktech.feature.jalnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.jalnerex.R;
import com.vanniktech.ui.InfiniteViewPager;

/**
 * Binding for jalnerex_activity_current_game. Every field is non-null because only bind creates
 * instances, and bind throws before construction if any view is absent.
 */
public final class JalnerexActivityCurrentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final InfiniteViewPager viewPager;

  private JalnerexActivityCurrentGameBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BannerView bannerView, @NonNull final MaterialToolbar toolbar,
      @NonNull final InfiniteViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalnerexActivityCurrentGameBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalnerexActivityCurrentGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs.
    // The parent is still passed so the root gets matching layout params. A true attachToParent
    // with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.jalnerex_activity_current_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalnerexActivityCurrentGameBinding bind(@NonNull final View rootView) {
    // Keeps the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.bannerView;
      final BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final InfiniteViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects this layout's ConstraintLayout root. Any other root class throws
      // ClassCastException here, after all three lookups have passed.
      return new JalnerexActivityCurrentGameBinding((ConstraintLayout) rootView, bannerView, toolbar,
          viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
