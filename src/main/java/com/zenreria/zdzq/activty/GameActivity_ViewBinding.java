/*
 * Binds GameActivity's @BindView fields. The constructor looks up the top bar, puzzle layout and
 * level label by id under the given root view, and unbind clears them.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.puzzleLayout = Utils.findRequiredViewAsType(source, R.id.puzzleLayout, "field 'puzzleLayout'", PuzzleLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.puzzleLayout = null;
    target.tvLevel = null;
    // Dropping target leaves the binding with no reference to the activity.
    target = null;
  }
}
