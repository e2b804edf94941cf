/*
 * Binds a list screen made of a top bar, a search box and a RecyclerView under a ConstraintLayout
 * root. inflate loads R.layout.activity_man_hua, and bind finds the three children in order. On
 * the first id that is absent, bind throws NullPointerException naming it, so a binding always
 * holds all three views.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityManHuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.rv, an id that differs from the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  /**
   * Uses R.id.topBar in camel case, which is a different id from the game screen's R.id.topbar.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityManHuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBox,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached to it only through addView
    // below, when the caller asks for that.
    View root = inflater.inflate(R.layout.activity_man_hua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManHuaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManHuaBinding((ConstraintLayout) rootView, recyclerView, searchBox,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
