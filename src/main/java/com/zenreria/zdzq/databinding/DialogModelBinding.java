/*
 * Binds a dialog layout that holds a close button and a RecyclerView under a ConstraintLayout
 * root. inflate loads R.layout.dialog_model, and bind finds both children, building the binding
 * only when both are present and throwing NullPointerException otherwise.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.qib_close, an id that differs from the field name.
   */
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerModel;

  private DialogModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton closeButton, @NonNull RecyclerView recyclerModel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerModel = recyclerModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params; the root is added to it only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static DialogModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.qib_close is looked up first, so if both views were missing, the error would name
   * qib_close.
   */
  @NonNull
  public static DialogModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.qib_close;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_model;
      RecyclerView recyclerModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModel == null) {
        break missingId;
      }

      return new DialogModelBinding((ConstraintLayout) rootView, closeButton, recyclerModel);
    }
    // Resolves the failed id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
