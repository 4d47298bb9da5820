/*
 * Places a fixed, rotated electric-field hazard. create builds a static body at (x, y), turns it
 * by the given angle and activates it. draw paints the first animation frame, 5 by 2, centred on
 * that body and rotated to match. create must run before draw.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class ElectricFieldTrap
    extends ObstacleBase
{
    /**
     * Rotation in degrees, kept for drawing; the body gets the same angle converted to radians.
     */
    private float angle;

    public ElectricFieldTrap(World world, Context context)
    {
        super(world, context);
    }

    public final void create(int angle, float x, float y)
    {
        this.angle = angle;

        // Create a thin cuboid body that other entities can interact with
        body = BodyFactory.createBody(world, BodyDef.BodyType.StaticBody, 3.3333333f, 0.5f, 0.01f, 0.0f, (short) 4, (short) 16, (short) -1, true);
        body.setUserData(this);
        // Set the transform (angle converted from degrees to radians)
        body.setTransform(x, y, this.angle * MathUtils.degreesToRadians);

        // Activate the electric field
        this.activate();
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            // SpriteBatch rotation takes degrees, so the stored angle is passed unchanged, and the
            // image turns about its centre at (2.5, 1.0).
            batch.draw(
                    GameAssets.electricFieldAnimation.getFrame(0),
                    (body.getPosition().x) - 2.5f, (body.getPosition().y) - 1.0f,
                    2.5f, 1.0f,
                    5.0f, 2.0f,
                    1.0f, 1.0f, angle
            );
        }
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.ELECTRIC_FEILD;
    }
}
