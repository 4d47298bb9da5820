/*
 * Builds a swinging axe hazard. create makes a dynamic blade body and a static pivot at the same
 * point, joins them with a revolute joint and gives the blade a sideways push, so it swings under
 * the pivot like a pendulum. draw paints the axe image from the blade's live position and angle,
 * and destroy removes the pivot after the base teardown. create must run before draw, which reads
 * body.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public final class AxeTrap
    extends ObstacleBase
{
    /**
     * Static body the blade hangs from; it is null until create and again after destroy.
     */
    private Body pivot = null;

    public AxeTrap(World world, Context context)
    {
        super(world, context);
    }

    @Override
    public final void destroy()
    {
        super.destroy();

        // The null check lets destroy run before create, or twice, without touching the world
        // again for the pivot.
        if (pivot != null)
        {
            world.destroyBody(pivot);
            pivot = null;
        }
    }

    public final void create(float x, float y)
    {
        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 1.2f, 2.75f, .01f, 0, (short) 4, (short) 16, (short) -1, true);
        body.setTransform(x, y, 0);
        body.setUserData(this);
        // A push of 0.70 to the right gives the swing its first motion; without it the joint would
        // only pull the blade straight down under the pivot.
        body.setLinearVelocity(0.70f, 0);

        pivot = BodyFactory.createBody(world, BodyDef.BodyType.StaticBody, .5f, .5f, .01f, 0, (short) 2, (short) 0, (short) -1, true);
        pivot.setTransform(x, y, 0);
        pivot.setUserData(this);

        RevoluteJointDef def = new RevoluteJointDef();
        def.bodyA = pivot;
        def.bodyB = body;
        def.collideConnected = false;
        def.localAnchorA.set(0, 0);
        // The blade is held at a point 1.3 above its own centre, so it hangs below the pivot.
        def.localAnchorB.set(0, 1.3f);
        world.createJoint(def);

        this.activate();
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            batch.draw(
            GameAssets.axeRegion,
            (body.getPosition().x) - 0.975f, (body.getPosition().y) - 1.375f,
            0.975f, 1.71875f,
            1.95f, 2.75f,
            1.0f, 1.0f, (float) Math.toDegrees(body.getAngle())
            );
        }
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.AXE;
    }
}
