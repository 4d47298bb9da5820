/*
 * Each frame advances the play controller, then draws it through a camera that follows the pig.
 * draw is public so the transition screen can show the play view without updating it.
 */
package com.games.runner.app.core.main.context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.studio.runner.game.app.core.world.Game;

/**
 * Plays the run and draws it in a 20 x 12 view that keeps the pig 3.2 units from its left edge.
 */
public final class PlayScreen extends ScreenAdapter
{
    public final PlayController controller;
    private final Context context;
    private final OrthographicCamera camera = new OrthographicCamera(20, 12);

    public PlayScreen(Context context)
    {
        this.context = context;
        this.controller = new PlayController(context);
    }

    @Override
    public void render(float delta)
    {
        controller.update(delta);
        draw();
    }

    public void draw()
    {
        // Centre x is pig x − 3.2 + 10, and half the 20-unit width puts the left edge 3.2 behind
        // the pig. A y of 6 makes the view span 0 to 12.
        camera.position.set(Game.player.body.getPosition().x - 3.2f + 10, 6, 0);
        camera.update();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        context.batch.setProjectionMatrix(camera.combined);
        context.batch.begin();
        controller.render(context.batch);
        context.batch.end();
    }
}
