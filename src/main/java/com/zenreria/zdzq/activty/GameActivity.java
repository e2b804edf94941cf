/*
 * Screen that plays a puzzle on an image. show() starts it with the image path in the "path"
 * extra. initViewsAndData wires the back button and the title, then setupPuzzle builds a
 * PuzzleController over the layout, shows the current level and loads the image asynchronously
 * into the controller. Finally the activity registers itself as the controller's level listener,
 * which keeps the level label in step and forwards level-add callbacks back to the controller.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityGameBinding;
import com.zenreria.zdzq.view.PuzzleController;
import com.zenreria.zdzq.view.PuzzleLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GameActivity extends AdActivity<ActivityGameBinding> implements PuzzleController.LevelListener {

    private PuzzleController controller;

    @BindView(R.id.puzzleLayout)
    PuzzleLayout puzzleLayout;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvLevel)
    TextView tvLevel;

    /**
     * Must run after setupPuzzle, which creates controller; called earlier it would throw a
     * NullPointerException.
     */
    private void bindController() {
        controller.setLevelListener(this);
    }

    private void setupPuzzle() {
        String path = getIntent().getStringExtra("path");
        // Re-fetches views that @BindView also fills, so the controller is built on the view found
        // in the current layout.
        puzzleLayout = findViewById(R.id.puzzleLayout);
        controller = new PuzzleController(this, puzzleLayout);
        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("难度等级：" + controller.getLevel());
        // The bitmap arrives later through Glide's callback; until then setBitmap has not been
        // called, although the controller and its mode are already set.
        Glide.with(mActivity).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                controller.setBitmap(bitmap);
            }
        });
        controller.setMode(PuzzleController.MODE_NORMAL);
    }

    public static void show(Context context, String path) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndData() {
        // topBar comes from the @BindView binding and must already be bound when this runs.
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.setTitle("九宫格");
        setupPuzzle();
        bindController();
    }

    /**
     * The View parameter is unused. The label text changes only through onLevelChanged, not here.
     */
    public void addLevel(View view) {
        controller.addLevel();
    }

    @Override
    public void onLevelChanged(int level) {
        tvLevel.setText("难度等级：" + level);
    }

    @Override
    public void onLevelAdd(int level) {
        this.controller.addLevel();
    }

    public void reduceLevel(View view) {
        controller.reduceLevel();
    }
}
