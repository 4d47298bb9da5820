package com.games.runner.app.core.main.context;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.studio.runner.game.app.core.gameplay.SceneTransition;
import com.studio.runner.game.app.core.level.LevelState;

/**
 * Moves from one vehicle level to the next through the scene transition. Every vehicle id runs the
 * one play screen.
 */
public final class ScreenManager
{
    public final SceneTransition transition;
    public int current;
    private final Context context;
    private final TransitionScreen transitionScreen = new TransitionScreen();

    public ScreenManager(Context context)
    {
        this.context = context;
        // The transition has its own TweenManager.
        this.transition = new SceneTransition(context, new TweenManager());
    }

    public void advance()
    {
        // Cycles 1 to 6: 6 becomes 1, and the starting 0 also becomes 1.
        LevelState.vehicle = LevelState.vehicle % 6 + 1;
        context.setScreen(transitionScreen);
    }

    /**
     * Only stores the id. Every id shows the same play screen.
     */
    public void setScreen(int id)
    {
        current = id;
        context.setScreen(context.playScreen);
    }

    /**
     * Plays the transition in 800x480 screen space over the play view, which stands still.
     */
    private final class TransitionScreen extends ScreenAdapter
    {
        private final OrthographicCamera camera = new OrthographicCamera();

        TransitionScreen()
        {
            camera.setToOrtho(false, 800, 480);
        }

        @Override
        public void render(float delta)
        {
            transition.update(delta);
            // draw, not render, so the run does not advance while the transition plays.
            context.playScreen.draw();
            // The play view uses its own camera first. The batch then switches to screen pixels
            // for the transition on top.
            context.batch.setProjectionMatrix(camera.combined);
            context.batch.begin();
            transition.render(context.batch);
            context.batch.end();
        }
    }
}
