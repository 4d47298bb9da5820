/*
 * Builds bodies with each BodyFactory overload (box, circle, edge and a named shape read from the
 * JSON file) in a local Box2D world. It then checks each fixture's size, density or restitution,
 * filter bits and sensor flag.
 */
package com.games.runner.app.core.main.physics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.b.a.a.a.a.GameAssets;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.games.runner.app.core.main.context.Headless;
import org.junit.jupiter.api.Test;

/**
 * Each shape carries the size and filter it is asked for.
 */
class BodyFactoryTest
{
    /**
     * Test bodies go into a separate world with gravity -10. The headless game is started in the
     * instance initializer so that GameAssets, which the JSON test needs, is filled before any
     * test runs.
     */
    private final World world = new World(new Vector2(0, -10), true);

    {
        Headless.game();
    }

    @Test
    void boxHasFullWidthAndHeightAndItsFilter()
    {
        // The box is given full width 1.2 and height 2.75, so its corner vertex lies at half of
        // each: 0.6 and 1.375.
        Body body = BodyFactory.createBody(world, BodyType.DynamicBody, 1.2f, 2.75f, .01f, 0.5f, (short) 4, (short) 16, (short) -1, true);
        Fixture fixture = body.getFixtureList().first();
        Vector2 corner = new Vector2();
        ((PolygonShape) fixture.getShape()).getVertex(2, corner);

        assertEquals(0.6f, Math.abs(corner.x), 1e-5f);
        assertEquals(1.375f, Math.abs(corner.y), 1e-5f);
        assertFilter(fixture, 4, 16, true);
        assertEquals(-1, fixture.getFilterData().groupIndex);
        assertEquals(0.5f, fixture.getRestitution());
        assertEquals(BodyType.DynamicBody, body.getType());
    }

    @Test
    void circleHasItsRadiusAndFilter()
    {
        // Of the three floats, the first comes back as density 0.4 and a 0.5 as the circle's
        // radius; the filter is 2/8 with no sensor.
        Fixture fixture = BodyFactory.createBody(world, BodyType.DynamicBody, 0.4f, 0.5f, 0.5f, (short) 2, (short) 8, false).getFixtureList().first();

        assertEquals(0.5f, fixture.getShape().getRadius(), 1e-6f);
        assertEquals(0.4f, fixture.getDensity(), 1e-6f);
        assertFilter(fixture, 2, 8, false);
    }

    @Test
    void edgeIsGroundThatEveryMaskMeets()
    {
        // The edge runs from (0, 0.8) to (60, 0.8). No filter is passed to this overload, yet the
        // fixture gets category 8 and stays solid.
        Fixture fixture = BodyFactory.createBody(world, BodyType.KinematicBody, new Vector2[] {new Vector2(0, 0.8f), new Vector2(60, 0.8f)}).getFixtureList().first();
        Vector2 end = new Vector2();
        ((EdgeShape) fixture.getShape()).getVertex2(end);

        assertEquals(new Vector2(60, 0.8f), end);
        assertEquals(8, fixture.getFilterData().categoryBits);
        assertFalse(fixture.isSensor());
    }

    @Test
    void namedShapeIsReadFromTheJsonFileAsHazardSensors()
    {
        // The spikey entry yields two fixtures, each a sensor with category 4 and mask 16; the
        // second is a triangle.
        Body body = BodyFactory.loadBody(world, BodyType.StaticBody, GameAssets.jetpigJsonFile, "spikey");

        assertEquals(2, body.getFixtureList().size);
        for (Fixture fixture : body.getFixtureList())
        {
            assertFilter(fixture, 4, 16, true);
        }
        assertEquals(3, ((PolygonShape) body.getFixtureList().get(1).getShape()).getVertexCount());
    }

    /**
     * Compares category, mask and sensor flag only; the group index is checked separately where a
     * test sets one.
     */
    private static void assertFilter(Fixture fixture, int category, int mask, boolean sensor)
    {
        assertEquals(category, fixture.getFilterData().categoryBits);
        assertEquals(mask, fixture.getFilterData().maskBits);
        assertTrue(fixture.isSensor() == sensor);
    }
}
