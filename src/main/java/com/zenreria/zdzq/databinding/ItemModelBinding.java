/*
 * Binds a list item layout made of an icon ImageView and a plain View inside a FrameLayout root.
 * bind finds R.id.iv_item and then R.id.v_item, and throws NullPointerException naming the first
 * one that is missing, so a returned binding always has both.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.iv_item, an id that differs from the field name.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View, so any widget under R.id.v_item satisfies the lookup, but callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View itemView;

  private ItemModelBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull View itemView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attaching happens only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.v_item;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemModelBinding((FrameLayout) rootView, iconImage, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
