/*
 * Checks SpriteAnimation's two play modes and its own clock. The mode test uses fixed times. The
 * clock test drives the mock graphics clock of the shared headless game, so getDeltaTime gives a
 * real measured delta.
 */
package com.b.a.a.a.a.e;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.games.runner.app.core.main.context.Headless;
import org.junit.jupiter.api.Test;

/**
 * Mode 0 loops, mode 1 stops on the last frame, and getFrame runs the animation's own clock.
 */
class SpriteAnimationTest
{
    private final SpriteAnimation<String> animation = new SpriteAnimation<>(0.1f, "a", "b", "c");

    @Test
    void modeZeroLoopsAndModeOnePlaysOnce()
    {
        // With 0.1 seconds per frame: 0.15 is index 1, "b", and 0.35 is index 3, which loops to 0,
        // "a". In mode 1, any time past the end clamps to index 2, "c".
        assertEquals("b", animation.getKeyFrame(0, 0.15f));
        assertEquals("a", animation.getKeyFrame(0, 0.35f));
        assertEquals("c", animation.getKeyFrame(1, 0.35f));
        assertEquals("c", animation.getKeyFrame(1, 9f));
    }

    @Test
    void getFrameAdvancesItsOwnClockByTheFrameDelta() throws InterruptedException
    {
        Headless.game();
        ((MockGraphics) Gdx.graphics).updateTime();
        // The two updateTime calls around the 80 ms sleep make getDeltaTime return that measured
        // gap instead of 0.
        Thread.sleep(80);
        ((MockGraphics) Gdx.graphics).updateTime();
        float delta = Gdx.graphics.getDeltaTime();
        animation.stateTime = 0.05f;

        String frame = animation.getFrame(1);

        assertEquals(0.05f + delta, animation.stateTime, 1e-6f);
        // The frame is checked against a direct lookup at the expected time, so the test holds for
        // any measured delta.
        assertEquals(animation.getKeyFrame(1, 0.05f + delta), frame);
    }
}
