/*
 * Places a fixed, rotated laser-fence hazard. create builds a static body at (x, y), turns it by
 * the given degrees and activates it. draw places the animation's first sprite frame beside that
 * body and rotates it to the same angle. create must run before draw.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class LaserFenceTrap
    extends ObstacleBase
{
    /**
     * Degrees as passed to create; the body receives this angle in radians, while the sprite takes
     * it unchanged.
     */
    private float angle;
    private Sprite sprite;

    public LaserFenceTrap(World world, Context context)
    {
        super(world, context);
    }

    public final void create(int angle, float x, float y)
    {
        this.angle = angle;

        final float
                width = 5.0f,
                height = 0.65625f;
        // Create a thin cuboid body that other entities can interact with
        body = BodyFactory.createBody(world, BodyDef.BodyType.StaticBody, width, height, 0.01f, 0.0f, (short) 4, (short) 16, (short) -1, true);
        body.setUserData(this);
        // Set the transform (angle converted from degrees to radians)
        body.setTransform(x, y, this.angle * MathUtils.degreesToRadians);

        // Activate the laser field
        this.activate();
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            sprite = GameAssets.straightLaserFenceSpriteAnimation.getFrame(0);
            // Position and rotation are set on every draw just before drawing. The y offset of
            // 1.96875 / 1.5 puts the sprite 1.3125 below the body's centre.
            sprite.setPosition(body.getPosition().x - 3.3333335f, body.getPosition().y - (1.96875f / 1.5f));
            sprite.setRotation(angle);
            sprite.draw(batch);
        }
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.LASER_FENCE;
    }
}
