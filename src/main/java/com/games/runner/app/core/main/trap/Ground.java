/*
 * Builds the level's floor and ceiling as two kinematic bodies, each made from a pair of points 60
 * units apart, at heights 0.8 and 11. Only the floor is tagged with the string "ground" as user
 * data; the ceiling gets no tag here.
 */
package com.games.runner.app.core.main.trap;

import com.games.runner.app.core.main.physics.BodyFactory;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Ground
{
    public Body floor   = null;
    public Body ceiling = null;
    /**
     * Horizontal extent of both bodies, read only while the constructor builds them.
     */
    private int length  = 60;

    public Ground(World world)
    {
        final Vector2[] floor_spec = {
                new Vector2(0, 0.8f),
                new Vector2(length, 0.8f),
        };

        final Vector2[] ceiling_spec = {
                new Vector2(0, 11f),
                new Vector2(length, 11f)
        };

        floor = BodyFactory.createBody(
                world,
                BodyDef.BodyType.KinematicBody,
                floor_spec);

        ceiling = BodyFactory.createBody(
                world,
                BodyDef.BodyType.KinematicBody,
                ceiling_spec);

        floor.setUserData("ground");
    }
}
