/*
 * Wraps the doodle screen layout and holds direct references to sixteen of its child views plus
 * the root, so callers do not repeat id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_doodle and hands it to bind. bind finds each child by id, stops at the first
 * one that is absent, and constructs the binding only when every lookup has succeeded. bind can
 * also be called on its own with a tree that was inflated elsewhere. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points to.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityDoodleBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts it to this type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPaint;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout llPaint;

  @NonNull
  public final LinearLayout llRubber;

  @NonNull
  public final QMUIAlphaImageButton qibBack;

  @NonNull
  public final QMUIAlphaImageButton qibSure;

  @NonNull
  public final QMUIAlphaImageButton qibTab1;

  @NonNull
  public final QMUIAlphaImageButton qibTab2;

  @NonNull
  public final QMUIAlphaImageButton qibTab3;

  /**
   * Looked up under R.id.qiv2_color, so its id does not match the field name; renaming either one
   * means updating bind to match.
   */
  @NonNull
  public final QMUIRadiusImageView2 qivColor;

  @NonNull
  public final SeekBar sbPaint;

  @NonNull
  public final SeekBar sbRubber;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvRubberSize;

  /**
   * Receives views that bind has already resolved; since it is private, bind is the only way to
   * get an instance, and that guarantees no field is null.
   */
  private ActivityDoodleBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPaint, @NonNull FrameLayout flTab, @NonNull LinearLayout llPaint,
      @NonNull LinearLayout llRubber, @NonNull QMUIAlphaImageButton qibBack,
      @NonNull QMUIAlphaImageButton qibSure, @NonNull QMUIAlphaImageButton qibTab1,
      @NonNull QMUIAlphaImageButton qibTab2, @NonNull QMUIAlphaImageButton qibTab3,
      @NonNull QMUIRadiusImageView2 qivColor, @NonNull SeekBar sbPaint, @NonNull SeekBar sbRubber,
      @NonNull TextView tvPaintSize, @NonNull TextView tvRubberSize) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPaint = flPaint;
    this.flTab = flTab;
    this.llPaint = llPaint;
    this.llRubber = llRubber;
    this.qibBack = qibBack;
    this.qibSure = qibSure;
    this.qibTab1 = qibTab1;
    this.qibTab2 = qibTab2;
    this.qibTab3 = qibTab3;
    this.qivColor = qivColor;
    this.sbPaint = sbPaint;
    this.sbRubber = sbRubber;
    this.tvPaintSize = tvPaintSize;
    this.tvRubberSize = tvRubberSize;
  }

  /**
   * Returns the layout root as a QMUIWindowInsetLayout2, which is the view a screen passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the parent only supplies
   * layout params, and attaching happens below only when asked. attachToParent true needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doodle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and reports only the first one that is absent. For example,
   * if both R.id.sb_paint and R.id.tv_paint_size were gone, the message would name sb_paint.
   */
  @NonNull
  public static ActivityDoodleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.fl_paint;
      FrameLayout flPaint = ViewBindings.findChildViewById(rootView, id);
      if (flPaint == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ll_paint;
      LinearLayout llPaint = ViewBindings.findChildViewById(rootView, id);
      if (llPaint == null) {
        break missingId;
      }

      id = R.id.ll_rubber;
      LinearLayout llRubber = ViewBindings.findChildViewById(rootView, id);
      if (llRubber == null) {
        break missingId;
      }

      id = R.id.qib_back;
      QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.qib_sure;
      QMUIAlphaImageButton qibSure = ViewBindings.findChildViewById(rootView, id);
      if (qibSure == null) {
        break missingId;
      }

      id = R.id.qib_tab1;
      QMUIAlphaImageButton qibTab1 = ViewBindings.findChildViewById(rootView, id);
      if (qibTab1 == null) {
        break missingId;
      }

      id = R.id.qib_tab2;
      QMUIAlphaImageButton qibTab2 = ViewBindings.findChildViewById(rootView, id);
      if (qibTab2 == null) {
        break missingId;
      }

      id = R.id.qib_tab3;
      QMUIAlphaImageButton qibTab3 = ViewBindings.findChildViewById(rootView, id);
      if (qibTab3 == null) {
        break missingId;
      }

      id = R.id.qiv2_color;
      QMUIRadiusImageView2 qivColor = ViewBindings.findChildViewById(rootView, id);
      if (qivColor == null) {
        break missingId;
      }

      id = R.id.sb_paint;
      SeekBar sbPaint = ViewBindings.findChildViewById(rootView, id);
      if (sbPaint == null) {
        break missingId;
      }

      id = R.id.sb_rubber;
      SeekBar sbRubber = ViewBindings.findChildViewById(rootView, id);
      if (sbRubber == null) {
        break missingId;
      }

      id = R.id.tv_paint_size;
      TextView tvPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintSize == null) {
        break missingId;
      }

      id = R.id.tv_rubber_size;
      TextView tvRubberSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRubberSize == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the layout root to be a
      // QMUIWindowInsetLayout2, and any other type throws ClassCastException.
      return new ActivityDoodleBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          flPaint, flTab, llPaint, llRubber, qibBack, qibSure, qibTab1, qibTab2, qibTab3, qivColor,
          sbPaint, sbRubber, tvPaintSize, tvRubberSize);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // exception names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
