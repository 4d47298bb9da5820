/*
 * Plays a two-part slide animation and then switches screens. The first update builds an "in"
 * timeline that slides two sprites to x 0. When the tween tagged IN_COMPLETE finishes, onEvent
 * starts an "out" timeline that slides them off again. The OUT_COMPLETE callback sets
 * Settings.mode, picks a screen from LevelState.vehicle, clears started and restarts the play
 * controller. update has to run each frame, because it is what advances the passed-in tween
 * manager.
 */
package com.studio.runner.game.app.core.gameplay;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.context.Context;
import com.studio.runner.game.app.core.level.LevelState;
import com.studio.runner.game.app.core.settings.Settings;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class SceneTransition implements TweenCallback {
    private Sprite sceneSprite;
    private TweenManager tweenManager;
    private Context game;
    private Sprite fadeSprite;
    private Sprite bgSprite;
    /**
     * Guards the in timeline so it is built once per transition; onEvent clears it after the
     * screen switch so a later update builds a new one.
     */
    private boolean started;

    public SceneTransition(Context game, TweenManager tweenManager)
    {
        this.game = game;
        this.tweenManager = tweenManager;
        this.started = false;

        this.fadeSprite = new Sprite(GameAssets.attachmentEffectRegion);
        this.bgSprite = new Sprite(GameAssets.attachmentEffectPigRegion);
    }

    public void update(float delta)
    {
        if (!started)
        {
            started = true;

            // Tween.set first places bgSprite 800 units left and fadeSprite 800 units right, then
            // the parallel block moves both to x 0, bgSprite in 0.2 s and fadeSprite in 0.6 s.
            Timeline.createSequence().push(Tween.set(bgSprite, SpriteAccessor.XY).target(-800f, 328f))
                    .push(Tween.set(fadeSprite, SpriteAccessor.XY).target(800f, 0f))
                    .beginParallel()
                    .push(Tween.to(bgSprite, SpriteAccessor.XY, 0.2f).target(0f, 328f))
                    .push(Tween.to(fadeSprite, SpriteAccessor.XY, 0.6f).target(0f, 0f))
                    .push(Tween.to(sceneSprite, SpriteAccessor.XY, 1f).target(0f, 0f).setUserData("IN_COMPLETE").setCallback(this))
                    .end()
                    .start(tweenManager);
        }

        // Stepping the manager here drives every tween started above, including the callbacks into
        // onEvent.
        tweenManager.update(delta);
    }

    @Override
    public void onEvent(int type, BaseTween<?> event)
    {
        // The user-data tags set on the tweens tell the two callbacks apart; with no trigger
        // given, the tween engine fires a callback when its tween completes.
        if(event.getUserData().equals("IN_COMPLETE")) {
            Timeline.createSequence().push(Tween.set(bgSprite, SpriteAccessor.XY).target())
                .push(Tween.set(fadeSprite, SpriteAccessor.XY).target())
                .beginParallel()
                .push(Tween.to(bgSprite, SpriteAccessor.XY, 0.6f).target(-800f, 328f))
                .push(Tween.to(fadeSprite, SpriteAccessor.XY, 0.8f).target(800f, 0f).setUserData("OUT_COMPLETE").setCallback(this))
                .end()
                .start(tweenManager);
        }else if(event.getUserData().equals("OUT_COMPLETE")) {
            Settings.mode = 1;
            // Maps vehicle to a screen index: 1 to 1, 2 to 3, 3 to 4, 4 to 5, 5 to 7 and 6 to 2;
            // any other value leaves the current screen unchanged.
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

            // Clearing started lets the next update build a fresh in timeline.
            started = false;
            this.game.playScreen.controller.restart();
        }
    }

    public void render(SpriteBatch sb)
    {
        // Tiles a 14 by 5 grid of the dark region in 60-unit columns and 100-unit rows, covering
        // 840 by 500 units behind the sprites.
        for(int x = 0; x < 14; x++)
        {
            for(int y = 0; y < 5; y++)
            {
                sb.draw(GameAssets.transparentBlackRegion, x * 60  + 0, y * 100 + 0);
            }
        }
        bgSprite.draw(sb);
        fadeSprite.draw(sb);

        // The vehicle picture and caption show only while fadeSprite's x is below 10, that is,
        // near the end of its in slide and early in its out slide. vehicle is 1-based, so vehicle
        // 1 uses index 0.
        if(fadeSprite.getX() < 10)
        {
            sb.draw(GameAssets.vehicleRegions[LevelState.vehicle -1], 10, 0);
            sb.draw(GameAssets.vehicleTextRegions[LevelState.vehicle - 1], 400, 40);
        }
    }

}
