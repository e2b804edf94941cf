/*
 * Binds a list item layout that holds one rounded QMUIRadiusImageView2 inside a ConstraintLayout
 * root. bind succeeds only if R.id.img is found beneath the root; otherwise it throws
 * NullPointerException naming that id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.img, an id that differs from the field name.
   */
  @NonNull
  public final QMUIRadiusImageView2 image;

  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a RecyclerView row, attachToParent must stay false, since the RecyclerView adds its item
   * views itself; the parent is still used for layout params.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast needs the item root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
