/*
 * Checks each trap on its own in the run's world. After a restart the axe is disposed and the pig
 * is held at (10, 6) with gravity off, so a test can place one trap and step world and trap
 * together. Assertions cover positions, angles, body and joint counts, Game.state, the
 * PlayerStatus effect and removal once a trap is passed.
 */
package com.games.runner.app.core.main.trap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.games.runner.app.core.main.context.Headless;
import com.games.runner.app.core.main.context.PlayController;
import com.games.runner.app.core.main.game.PlayerStatus;
import com.studio.runner.game.app.core.world.Game;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each trap's placement and motion in the run's own world, with the pig held still at (10, 6).
 */
class TrapTest
{
    private PlayController run;
    private Body pig;

    @BeforeEach
    void startRun()
    {
        run = Headless.game().playScreen.controller;
        run.restart();
        // The axe is disposed so that the trap left active by the restart does not touch the pig;
        // the axe test creates it again.
        run.axe.dispose();
        pig = Game.player.body;
        pig.setGravityScale(0);
        pig.setTransform(10, 6, 0);
    }

    /**
     * Runs whole 1/60 s frames until the time is reached, stepping the world before the trap. The
     * 1e-4 margin keeps float drift from adding a frame, so 0.5 s gives exactly 30 frames.
     */
    private void step(ObstacleBase trap, float seconds)
    {
        for (float t = 0; t < seconds - 1e-4f; t += 1 / 60f)
        {
            run.world.step(1 / 60f, 6, 2);
            trap.update(1 / 60f);
        }
    }

    @Test
    void axeSwingsOnItsPivot()
    {
        run.axe.create(20, 9);
        step(run.axe, 0.5f);

        // The local point (0, 1.3) stays at the creation point (20, 9), so the axe turns about it
        // while its centre drops below 9.
        assertTrue(run.axe.body.getWorldPoint(new Vector2(0, 1.3f)).epsilonEquals(20, 9, 0.05f));
        assertTrue(Math.abs(run.axe.body.getAngle()) > 0.05f);
        assertTrue(run.axe.body.getPosition().y < 9);
    }

    @Test
    void barrelRollsLeftAtItsHeightWithoutGravity()
    {
        // Launched at 30, the barrel is near 29 one second later at an unchanged height of 1.2, so
        // it moves about 1 per second.
        run.barrel.launch(30);
        step(run.barrel, 1);

        assertEquals(29, run.barrel.body.getPosition().x, 0.05f);
        assertEquals(1.2f, run.barrel.body.getPosition().y, 1e-4f);
    }

    @Test
    void chainsawHangsOnNineLinksAndGoesWithThem()
    {
        // Counts taken before creation isolate what the chainsaw adds: 11 bodies and 10 joints.
        // Destroying it restores the body count and clears the links.
        int bodies = run.world.getBodyCount();
        int joints = run.world.getJointCount();
        run.chainsaw.create(20, 7);
        step(run.chainsaw, 2);

        assertEquals(bodies + 11, run.world.getBodyCount());
        assertEquals(joints + 10, run.world.getJointCount());
        assertTrue(run.chainsaw.body.getPosition().y < run.chainsaw.anchor.getPosition().y);
        assertEquals(20, run.chainsaw.body.getPosition().x, 0.5f);

        run.chainsaw.destroy();
        assertEquals(bodies, run.world.getBodyCount());
        assertNull(run.chainsaw.links[8]);
    }

    @Test
    void fieldsStandAtTheirAngle()
    {
        // Angles are passed in degrees and read back in radians: 45 gives PI/4 and 90 gives PI/2.
        run.electricField.create(45, 20, 6);
        run.laserFence.create(90, 30, 5);
        step(run.electricField, 1);

        assertEquals(MathUtils.PI / 4, run.electricField.body.getAngle(), 1e-4f);
        assertEquals(MathUtils.PI / 2, run.laserFence.body.getAngle(), 1e-4f);
        assertEquals(new Vector2(30, 5), run.laserFence.body.getPosition());
    }

    @Test
    void laserBeamHitsOnlyInsideItsWindowThenRemovesItself()
    {
        // With the pig at (10, 7), the beam from create(3, 0) must not hit during the first 2.45
        // s, by which time it is at x 17. It hits within the next 0.3 s and is gone 1.4 s later,
        // at 4.15 s in all.
        pig.setTransform(10, 7, 0);
        run.laserBeam.create(3, 0);
        step(run.laserBeam, 2.45f);

        assertEquals(0, Game.state);
        assertEquals(17, run.laserBeam.body.getPosition().x, 1e-4f);

        step(run.laserBeam, 0.3f);
        assertEquals(6, Game.state);
        assertEquals(PlayerStatus.Effect.electric, PlayerStatus.effect);

        step(run.laserBeam, 1.4f);
        assertFalse(run.laserBeam.isActive());
        assertNull(run.laserBeam.body);
    }

    @Test
    void knifeFollowsLocksAndAttacksFrom17Ahead()
    {
        // The knife holds height 10 for 4.6 s, then within 0.45 s reaches (27, 2), 17 ahead of the
        // pig. Moving the pig to 37.5, which is 10.5 past the knife, removes it in one frame.
        pig.setTransform(10, 2, 0);
        run.knife.spawn();
        step(run.knife, 4.6f);
        assertEquals(10, run.knife.body.getPosition().y, 1e-4f);

        step(run.knife, 0.45f);
        assertEquals(27, run.knife.body.getPosition().x, 0.2f);
        assertEquals(2, run.knife.body.getPosition().y, 0.1f);

        pig.setTransform(37.5f, 2, 0);
        step(run.knife, 1 / 60f);
        assertFalse(run.knife.isActive());
    }

    @Test
    void bombSpawns20AheadFallsArmsAndExplodes()
    {
        // The bomb spawns 20 ahead of the pig at height 8, that is at (30, 8), and falls to about
        // 1.3 within 3 s.
        run.bomb.spawn();
        assertEquals(new Vector2(30, 8), run.bomb.body.getPosition());
        step(run.bomb, 3);
        assertEquals(1.3f, run.bomb.body.getPosition().y, 0.1f);
        float x = run.bomb.body.getPosition().x;

        // With the pig 5 short of the bomb's x the bomb is armed; at 1 short it is no longer armed
        // and state stays 0; only the pig placed on top at height 1.8 is hit.
        pig.setTransform(x - 5, 6, 0);
        step(run.bomb, 1 / 60f);
        assertTrue(run.bomb.armed);

        pig.setTransform(x - 1, 6, 0);
        step(run.bomb, 1 / 60f);
        assertFalse(run.bomb.armed);
        assertEquals(0, Game.state);

        pig.setTransform(run.bomb.body.getPosition().x, 1.8f, 0);
        step(run.bomb, 1 / 60f);
        assertEquals(6, Game.state);
    }

    @Test
    void bombFallingOntoTheWaitingPigHitsIt()
    {
        // The pig waits at (30, 1.8), right below the spawn point, so the falling bomb reaches it
        // within 3 s.
        run.bomb.spawn();
        pig.setTransform(30, 1.8f, 0);
        step(run.bomb, 3);

        assertEquals(6, Game.state);
    }

    @Test
    void slicerAndSpikeySitWhereTheirStatesPutThem()
    {
        run.slicer.spawn(20, 4);
        // Spikey state 0 puts it at height 9.9 with angle 0. After destroy, state 1 puts it at 1.5
        // turned by PI and builds a fixture again.
        run.spikey.setState(0, 30);
        assertEquals(new Vector2(20, 4), run.slicer.body.getPosition());
        assertEquals(new Vector2(30, 9.9f), run.spikey.body.getPosition());
        assertEquals(0, run.spikey.body.getAngle());

        run.spikey.destroy();
        run.spikey.setState(1, 30);
        assertEquals(1.5f, run.spikey.body.getPosition().y);
        assertEquals(MathUtils.PI, run.spikey.body.getAngle(), 1e-5f);
        assertNotNull(run.spikey.body.getFixtureList().first());
    }

    @Test
    void passedTrapIsRemoved10BehindThePig()
    {
        // The slicer at x 20 stays while the pig is at 29.9 and is removed, body nulled, at 30.1,
        // so the limit is 10 behind the pig.
        run.slicer.spawn(20, 4);
        pig.setTransform(29.9f, 6, 0);
        run.slicer.update(0);
        assertTrue(run.slicer.isActive());

        pig.setTransform(30.1f, 6, 0);
        run.slicer.update(0);
        assertFalse(run.slicer.isActive());
        assertNull(run.slicer.body);
    }
}
