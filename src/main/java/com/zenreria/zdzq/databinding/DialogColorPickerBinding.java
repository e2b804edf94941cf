/*
 * Binds the color picker dialog layout under a RelativeLayout root. Its children are the
 * holocolorpicker ColorPicker wheel with its OpacityBar and SVBar, three labels and a confirm
 * button. bind looks up each view by an id with the prefix dialog_color_picker_ and builds the
 * binding only when all seven exist; otherwise it throws, naming the first one that is missing.
 * Nothing here connects the bars to the wheel; the binding only holds references.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final OpacityBar opacityBar;

  /**
   * Found under R.id.dialog_color_picker_sure; the field name and the id differ.
   */
  @NonNull
  public final QMUIAlphaImageButton sureButton;

  @NonNull
  public final SVBar svBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvSv;

  /**
   * Private, so every instance comes from bind with all seven views checked for null.
   */
  private DialogColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorPicker colorPicker, @NonNull OpacityBar opacityBar,
      @NonNull QMUIAlphaImageButton sureButton, @NonNull SVBar svBar, @NonNull TextView title,
      @NonNull TextView tvOpacity, @NonNull TextView tvSv) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.opacityBar = opacityBar;
    this.sureButton = sureButton;
    this.svBar = svBar;
    this.title = title;
    this.tvOpacity = tvOpacity;
    this.tvSv = tvSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; addView runs only when attachToParent is true, and
   * then parent must not be null.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported; if both the opacity bar and the title were
   * missing, the opacity id would be named.
   */
  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_color_picker_colorPicker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_opacity;
      OpacityBar opacityBar = ViewBindings.findChildViewById(rootView, id);
      if (opacityBar == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_sure;
      QMUIAlphaImageButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_svbar;
      SVBar svBar = ViewBindings.findChildViewById(rootView, id);
      if (svBar == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_tv_opacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.dialog_color_picker_tv_sv;
      TextView tvSv = ViewBindings.findChildViewById(rootView, id);
      if (tvSv == null) {
        break missingId;
      }

      // The cast needs the dialog layout root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogColorPickerBinding((RelativeLayout) rootView, colorPicker, opacityBar,
          sureButton, svBar, title, tvOpacity, tvSv);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
