/*
 * Binds the puzzle game screen layout. inflate builds R.layout.activity_game, and bind finds six
 * child views beneath the root, throwing on the first one that is missing before any binding
 * exists. The puzzle area is typed as the custom PuzzleLayout, so a view of another type under
 * R.id.puzzleLayout fails with ClassCastException when it is assigned. All references are final
 * and non-null once the binding is returned.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Found under R.id.bg1, not under an id that matches the field name.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaImageButton btnAddLevel;

  @NonNull
  public final QMUIAlphaImageButton btnReduceLevel;

  @NonNull
  public final PuzzleLayout puzzleLayout;

  /**
   * Found under R.id.topbar in lower case; ActivityManHuaBinding uses R.id.topBar, and the two are
   * separate resource ids.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvLevel;

  /**
   * Reachable only from bind, so every field it stores has already been checked for null.
   */
  private ActivityGameBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView bgImage, @NonNull QMUIAlphaImageButton btnAddLevel,
      @NonNull QMUIAlphaImageButton btnReduceLevel, @NonNull PuzzleLayout puzzleLayout,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnAddLevel = btnAddLevel;
    this.btnReduceLevel = btnReduceLevel;
    this.puzzleLayout = puzzleLayout;
    this.topBar = topBar;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the root is added to it only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id an error names; with both bg1 and tvLevel missing, bg1
   * is reported.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg1;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnAddLevel;
      QMUIAlphaImageButton btnAddLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLevel == null) {
        break missingId;
      }

      id = R.id.btnReduceLevel;
      QMUIAlphaImageButton btnReduceLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceLevel == null) {
        break missingId;
      }

      id = R.id.puzzleLayout;
      PuzzleLayout puzzleLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ActivityGameBinding((QMUIWindowInsetLayout2) rootView, bgImage, btnAddLevel,
          btnReduceLevel, puzzleLayout, topBar, tvLevel);
    }
    // Turns the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
