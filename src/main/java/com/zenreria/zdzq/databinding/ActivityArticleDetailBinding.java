/*
 * Binds the detail screen's layout. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up the top bar and the content text by id and fails if either
 * one is missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of the comic detail screen: the top bar and the content text.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvContent;

  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root still gets layout params from parent, then
    // adds it by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labelled block with id still set to the view it was
    // looking for, so the single throw below names the first missing id.
    missingId: {
      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, topBar, tvContent);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
