/*
 * Moves a barrel hazard across the screen. launch creates a dynamic body at height 1.2 that moves
 * left at 1 unit per second with no gravity. update advances a timer that picks the animation
 * frame, and draw paints that frame centred on the body. launch must come before draw.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class BarrelTrap
        extends ObstacleBase
{
    /**
     * Time since launch, summed from the dt passed to each update and fed to the barrel animation.
     */
    private float elapsed;

    public BarrelTrap(World world, Context context)
    {
        super(world, context);
    }

    @Override
    public final void update(float dt)
    {
        super.update(dt);
        elapsed += dt;
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            batch.draw(
                    GameAssets.barrelAnimation.getKeyFrame(0, elapsed),
                    (body.getPosition().x) - 0.9f, (body.getPosition().y) - 1.287f,
                    1.8f, 2.575f
            );
        }
    }

    public final void launch(float x)
    {
        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 1.8f, 2.575f, 0.1f, 0, (short) 4, (short) 16, (short) -1, true);
        body.setLinearVelocity(-1, 0);
        // A gravity scale of zero keeps the barrel at y 1.2 instead of letting it fall.
        body.setGravityScale(0.0f);
        body.setUserData(this);
        body.setTransform(x, 1.2f, 0.0f);
        this.activate();
        // Resetting the timer makes each launch start the animation from the same point.
        elapsed = 0.0f;
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.BARREL;
    }
}
