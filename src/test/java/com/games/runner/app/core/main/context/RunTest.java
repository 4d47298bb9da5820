/*
 * Drives a headless run through its PlayController and checks the trap sequence, what each hazard
 * kind does to the pig on contact, that a pig already in state 6 takes no new effect, and the
 * fall, score and touch restart after a hit. The tests set the static Game.state,
 * PlayerStatus.effect and Gdx.input directly, so they rely on the restart before each test to put
 * the run back to its start.
 */
package com.games.runner.app.core.main.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.jetpig.game.core.main.data.GameData;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.games.runner.app.core.main.game.PlayerStatus;
import com.games.runner.app.core.main.game.PlayerStatus.Effect;
import com.games.runner.app.core.main.model.entity.Entity;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.studio.runner.game.app.core.gameplay.effects.EffectManager;
import com.studio.runner.game.app.core.world.Game;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

/**
 * The run as the controller joins it: the traps in turn, the contacts with the pig, death and
 * restart.
 */
class RunTest
{
    private PlayController run;

    /**
     * restart() runs before every test so that traps, pig position and state left by an earlier
     * test do not carry into the next.
     */
    @BeforeEach
    void startRun()
    {
        run = Headless.game().playScreen.controller;
        run.restart();
    }

    @Test
    void trapsComeOneAtATimeInOrderThenTheTeleport()
    {
        Headless.passTraps(run);

        // Once every trap is passed the run is expected in state 9, with the pig on the teleporter
        // to within 0.01 on each axis.
        assertEquals(9, Game.state);
        assertTrue(run.teleporter.body.getPosition().epsilonEquals(Game.player.body.getPosition(), 0.01f));
    }

    @Test
    void eachHazardKindMetByThePigGivesItsStateAndEffect() throws ReflectiveOperationException
    {
        // The chainsaw is built only so that its first link exists, and that link's user data
        // joins the probed kinds; gravity is turned off so the pig stays where each probe is
        // placed.
        run.chainsaw.create(40, 7);
        Game.player.body.setGravityScale(0);
        Vector2 at = Game.player.body.getPosition();
        // One entry per kind gives its type, Game.state after contact, PlayerStatus.effect and the
        // number of active effects. For example, ELECTRIC_FEILD gives 6, electric and 0, while
        // LASER_BEAM, SCIFIBOMB, ROPE and TELEPORTATION stay at the reset values.
        String expected = "AXE 6 normal 1, BARREL 6 normal 1, CHAINSAW 6 normal 1, ELECTRIC_FEILD 6 electric 0, "
                + "LASER_FENCE 6 electric 0, LASER_BEAM 0 normal 0, KNIFE 6 normal 1, SCIFIBOMB 0 normal 0, "
                + "SLICER 6 normal 1, SPIKEY 6 normal 1, ROPE 0 normal 0, TELEPORTATION 0 normal 0, ";
        StringBuilder seen = new StringBuilder();
        // The two slots after the traps hold the chainsaw link and the teleporter, so the expected
        // string lists the traps first, in array order.
        Entity[] kinds = new Entity[run.traps.length + 2];
        System.arraycopy(run.traps, 0, kinds, 0, run.traps.length);
        kinds[run.traps.length] = (Entity) run.chainsaw.links[0].getUserData();
        kinds[run.traps.length + 1] = run.teleporter;

        for (Entity kind : kinds)
        {
            // State, effect and effect list are reset each round, so each kind is measured on its
            // own rather than being blocked by the previous hit.
            Game.state = 0;
            PlayerStatus.effect = Effect.normal;
            run.effects.clear();
            // A static 1 by 1 sensor with category 4 and mask 16 is given the kind as user data
            // and placed on the pig. One world step reports the overlap, and the body is removed
            // at once so the next kind meets the pig alone.
            Body hazard = BodyFactory.createBody(run.world, BodyType.StaticBody, 1, 1, 0, 0, (short) 4, (short) 16, (short) 0, true);
            hazard.setTransform(at, 0);
            hazard.setUserData(kind);
            run.world.step(1 / 60f, 6, 2);
            run.world.destroyBody(hazard);
            seen.append(kind.getType()).append(' ').append(Game.state).append(' ').append(PlayerStatus.effect).append(' ').append(effects().size()).append(", ");
        }

        assertEquals(expected, seen.toString());
    }

    @Test
    void aPigAlreadyHitIsNotHitAgain()
    {
        // With the state already 6, an electric field created right on the pig must leave the
        // effect normal.
        Game.state = 6;
        run.electricField.create(0, Game.player.body.getPosition().x, Game.player.body.getPosition().y);
        run.world.step(1 / 60f, 6, 2);

        assertEquals(Effect.normal, PlayerStatus.effect);
    }

    @Test
    void aHitPigFallsScoresAndATouchRestartsTheRun() throws ReflectiveOperationException
    {
        // One second of play comes first, then a slicer 0.5 ahead of the pig; by the eleventh
        // update the pig must be in state 6 with exactly one effect.
        for (int i = 0; i < 60; i++)
        {
            run.update(1 / 60f);
        }
        run.slicer.spawn(Game.player.body.getPosition().x + 0.5f, Game.player.body.getPosition().y);
        for (int i = 0; i < 120; i++)
        {
            run.update(1 / 60f);
            if (i == 10)
            {
                assertEquals(6, Game.state);
                assertEquals(1, effects().size());
            }
        }

        // After two more seconds the pig lies at height 1.4 with no forward speed, and the score
        // is the whole distance from the start x of 3.2; for example, x 20.9 gives (int) 17.7 =
        // 17.
        Vector2 pig = Game.player.body.getPosition();
        assertEquals(6, Game.state);
        assertEquals(1.4f, pig.y, 0.05f);
        assertEquals(0, Game.player.body.getLinearVelocity().x);
        assertEquals((int) (pig.x - 3.2f), GameData.getInstance().getScore());
        assertTrue(GameData.getInstance().getHighScore() >= GameData.getInstance().getScore());

        // A MockInput whose justTouched is always true makes one zero-delta update take the
        // restart path; plain MockInput is put back at once so later updates see no touch.
        Gdx.input = new MockInput()
        {
            @Override
            public boolean justTouched()
            {
                return true;
            }
        };
        run.update(0);
        Gdx.input = new MockInput();
        assertEquals(0, Game.state);
        // The restart puts the pig back at (3.2, 6), empties the effects and leaves the axe as the
        // only active trap.
        assertEquals(new Vector2(3.2f, 6), Game.player.body.getPosition());
        assertTrue(effects().isEmpty());
        for (ObstacleBase trap : run.traps)
        {
            assertEquals(trap == run.axe, trap.isActive());
        }
    }

    /**
     * Reads EffectManager's private effects list by reflection to get its size; if the field is
     * missing, a ReflectiveOperationException fails the test.
     */
    private List<?> effects() throws ReflectiveOperationException
    {
        java.lang.reflect.Field field = EffectManager.class.getDeclaredField("effects");
        field.setAccessible(true);
        return (List<?>) field.get(run.effects);
    }
}
