/*
 * Checks that starting the headless game fills GameAssets (regions, font, blood sprite and each
 * pig skin's animations) and leaves the controller's player as Game.player in state 0.
 */
package com.games.runner.app.core.main.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.e.SpriteAnimation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.studio.runner.game.app.core.world.Game;
import org.junit.jupiter.api.Test;

/**
 * The start: Context loads every asset through GameAssets and starts a run on the play screen.
 */
class StartTest
{
    @Test
    void assetsLoadAndTheRunStarts()
    {
        Context context = Headless.game();

        assertEquals(400, GameAssets.casualBGRegion.getRegionWidth());
        assertNotNull(GameAssets.vehicleTextRegions[5]);
        assertNotNull(GameAssets.excRegions[2]);
        assertNotNull(GameAssets.bitmapFont);
        // The splat width divided by 1.2 must be 1.6, which means a width of 1.92.
        assertEquals(1.6f, GameAssets.bloodSplatSprite.getWidth() / 1.2f, 1e-4f);
        // Every skin must have ten frames in its fifth animation and a fourth frame in its first.
        for (SpriteAnimation<Sprite>[] skin : GameAssets.pigStateAnimations)
        {
            assertEquals(10, skin[4].getKeyFrames().length);
            assertNotNull(skin[0].getKeyFrames()[3]);
        }

        assertSame(context.playScreen.controller.player, Game.player);
        assertEquals(0, Game.state);
    }
}
