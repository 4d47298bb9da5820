/*
 * Plays the run past the traps and through the teleport until Context shows another screen, then
 * checks the teleporter's timing and speed, the vehicle that follows, the screen chosen for each
 * vehicle, and the trail's end. The utility level set through GameData decides how long the
 * teleport lasts. After each test the level goes back to '0', screen 1 is shown and the run
 * restarts, because these tests change shared screen and level state.
 */
package com.games.runner.app.core.main.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import com.app.jetpig.game.core.main.data.GameData;
import com.b.a.a.a.a.GameAssets;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.studio.runner.game.app.core.gameplay.SpriteAccessor;
import com.studio.runner.game.app.core.gameplay.Trail;
import com.studio.runner.game.app.core.level.LevelState;
import com.studio.runner.game.app.core.settings.Settings;
import com.studio.runner.game.app.core.world.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

/**
 * The teleport after the tenth trap, the vehicle transition it leads to, and the EMP trail.
 */
class TeleportTest
{
    /**
     * JUnit builds one instance per test, so these fields fetch the headless game and its
     * controller each time an instance is constructed.
     */
    private final Context context = Headless.game();
    private final PlayController run = context.playScreen.controller;

    @AfterEach
    void backToPlay()
    {
        GameData.getInstance().setUtility('0', 2);
        context.screenManager.setScreen(1);
        run.restart();
    }

    /**
     * Steps the run in 1/60 s frames until the screen changes and returns the elapsed time. Along
     * the way the teleporter must be at rest between 0.45 and 0.5 s and moving at 30 between 0.6
     * and 0.62 s; a run that ends sooner never reaches the later check.
     */
    private float playUntilTheScreenChanges()
    {
        float time = 0;
        while (context.getScreen() == context.playScreen)
        {
            run.update(1 / 60f);
            time += 1 / 60f;
            if (time > 0.45f && time < 0.5f)
            {
                assertEquals(0, run.teleporter.body.getLinearVelocity().x);
            }
            else if (time > 0.6f && time < 0.62f)
            {
                assertEquals(30, run.teleporter.body.getLinearVelocity().x);
            }
        }
        return time;
    }

    @Test
    void teleporterLastsThreeSecondsAUtilityLevelThenAdvancesTheScreen()
    {
        GameData.getInstance().setUtility('2', 2);
        int vehicle = LevelState.vehicle;
        Headless.passTraps(run);

        // With setUtility('2', 2) the teleport lasts about 6 s, after which the vehicle advances
        // cyclically; for example, vehicle 6 becomes 6 % 6 + 1 = 1.
        assertEquals(6, playUntilTheScreenChanges(), 0.05f);
        assertEquals(0, run.teleporter.body.getLinearVelocity().x);
        assertTrue(Game.player.body.getPosition().epsilonEquals(run.teleporter.body.getPosition(), 0.01f));
        assertEquals(vehicle % 6 + 1, LevelState.vehicle);
        assertNotSame(context.playScreen, context.getScreen());
    }

    @Test
    void atUtilityLevelZeroTheTeleportEndsAfterItsEntry()
    {
        Headless.passTraps(run);

        // The screen changes at about 0.55 s, before 0.6 s, so the speed-30 check in the helper is
        // never reached here.
        assertEquals(0.55f, playUntilTheScreenChanges(), 0.05f);
    }

    @Test
    void theTransitionEndsOnTheVehiclesScreenAndStartsANewRun()
    {
        Headless.passTraps(run);
        playUntilTheScreenChanges();

        // The transition is updated directly for at most 120 frames and stops as soon as the state
        // leaves 9.
        for (int i = 0; i < 120 && Game.state == 9; i++)
        {
            context.screenManager.transition.update(1 / 60f);
        }

        assertEquals(0, Game.state);
        assertEquals(0, run.teleporter.elapsed);
        assertEquals(1, Settings.mode);
        assertSame(context.playScreen, context.getScreen());
        // This table gives the screen index for vehicles 1 to 6; for example, vehicle 3 maps to
        // screens[2] = 4.
        int[] screens = {1, 3, 4, 5, 7, 2};
        assertEquals(screens[LevelState.vehicle - 1], context.screenManager.current);

        for (int vehicle = 1; vehicle <= 6; vehicle++)
        {
            LevelState.vehicle = vehicle;
            // For each vehicle, a COMPLETE event from a tween tagged OUT_COMPLETE is fed straight
            // to the transition, so every table entry is checked without playing a run.
            context.screenManager.transition.onEvent(TweenCallback.COMPLETE,
                    Tween.set(new Sprite(GameAssets.rocketRegion), SpriteAccessor.XY).setUserData("OUT_COMPLETE"));
            assertEquals(screens[vehicle - 1], context.screenManager.current);
        }
    }

    @Test
    void trailEndsAfterFourTenthsOfASecondWithItsPointsCleared() throws ReflectiveOperationException
    {
        Trail trail = run.trail;
        trail.addPoint(new Vector2(1, 1));
        trail.start();
        trail.update(0.35f);
        assertTrue(field(trail, "active", Boolean.class));

        trail.update(0.1f);
        assertFalse(field(trail, "active", Boolean.class));
        assertTrue(field(trail, "points", List.class).isEmpty());
    }

    /**
     * Reads a private field of the owner's own class by reflection and casts it to the given type;
     * getDeclaredField does not search superclasses.
     */
    private static <T> T field(Object owner, String name, Class<T> type) throws ReflectiveOperationException
    {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return type.cast(field.get(owner));
    }
}
