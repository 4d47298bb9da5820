package com.studio.runner.game.app.core.gameplay;

import aurelienribon.a.a_2;
import aurelienribon.a.c;
import aurelienribon.a.d;
import aurelienribon.a.f;
import aurelienribon.a.h;

import com.b.a.a.a.a.GameAssets;
import com.studio.runner.game.app.core.context.Context;
import com.studio.runner.game.app.core.level.LevelState;
import com.studio.runner.game.app.core.settings.Settings;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Slides two sprites in, waits on the scene sprite, slides them back out, then picks the next
 * screen from LevelState.vehicle.
 */
public final class SceneTransition implements f {
    private Sprite sceneSprite;
    private h next;
    private Context game;
    private Sprite fadeSprite;
    private Sprite bgSprite;
    private boolean started;

    public SceneTransition(Context game, h next)
    {
        this.game = game;
        this.next = next;
        this.started = false;

        this.fadeSprite = new Sprite(GameAssets.attachmentEffectRegion);
        this.bgSprite = new Sprite(GameAssets.attachmentEffectPigRegion);
    }

    public void update(float delta)
    {
        // The guard makes sure the in-tween is built only once per transition; the flag is cleared
        // again when OUT_COMPLETE arrives.
        if (!started)
        {
            started = true;

            c.o().a(d.b(bgSprite).a(-800f, 328f))
                    .a(d.b(fadeSprite).a(800f, 0f))
                    .p()
                    .a(d.a(bgSprite, 0.2f).a(0f, 328f))
                    .a(d.a(fadeSprite, 0.6f).a(0f, 0f))
                    .a(d.a(sceneSprite, 1f).a(0f, 0f).a("IN_COMPLETE").a(this))
                    .q()
                    .a(next);
        }

        // The tween manager has to be stepped every frame, or none of the callbacks ever fire.
        next.a(delta);
    }

    @Override
    public void a(a_2<?> event)
    {
        // The second tween can only start from this callback, so the slide-out always follows the
        // slide-in.
        if(event.g().equals("IN_COMPLETE")) {
            c.o().a(d.b(bgSprite).o())
                .a(d.b(fadeSprite).o())
                .p()
                .a(d.a(bgSprite, 0.6f).a(-800f, 328f))
                .a(d.a(fadeSprite, 0.8f).a(800f, 0f).a("OUT_COMPLETE").a(this))
                .q()
                .a(next);
        }else if(event.g().equals("OUT_COMPLETE")) {
            Settings.mode = 1;
            // A vehicle outside 1 to 6 changes no screen, but the restart below still runs.
            switch(LevelState.vehicle)
            {
                case 1:
                    game.screenManager.setScreen(1);
                    break;
                case 2:
                    game.screenManager.setScreen(3);
                    break;
                case 3:
                    game.screenManager.setScreen(4);
                    break;
                case 4:
                    game.screenManager.setScreen(5);
                    break;
                case 5:
                    game.screenManager.setScreen(7);
                    break;
                case 6:
                    game.screenManager.setScreen(2);
            }

            started = false;
            this.game.playScreen.controller.restart();
        }
    }

    public void render(SpriteBatch sb)
    {
        for(int x = 0; x < 14; x++)
        {
            for(int y = 0; y < 5; y++)
            {
                sb.draw(GameAssets.transparentBlackRegion, x * 60  + 0, y * 100 + 0);
            }
        }
        bgSprite.draw(sb);
        fadeSprite.draw(sb);

        // Vehicle art appears only once the fade sprite is near the left edge. LevelState.vehicle
        // must be at least 1, or the array index becomes negative.
        if(fadeSprite.getX() < 10)
        {
            sb.draw(GameAssets.vehicleRegions[LevelState.vehicle -1], 10, 0);
            sb.draw(GameAssets.vehicleTextRegions[LevelState.vehicle - 1], 400, 40);
        }
    }

}
