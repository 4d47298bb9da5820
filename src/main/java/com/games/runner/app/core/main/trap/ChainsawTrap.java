/*
 * Hangs a chainsaw from a chain of nine small link bodies. create stacks the links upward from
 * 1.8125 above the spawn point and joins each one to the next with limited revolute joints. It
 * then hangs the saw body from the lowest link and ties the top link to a static anchor at the
 * spawn point. draw paints the saw and then every link at their physics positions and angles, so
 * all nine links must exist while active is set.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.entity.Entity;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public final class ChainsawTrap
        extends ObstacleBase
{
    /**
     * Shared user data for every link, so code that reads a link's user data gets type ROPE rather
     * than CHAINSAW.
     */
    private final Entity rope = new Entity() {
        @Override
        public final void dispose()
        {
            body.applyForce(0.2f, 0, body.getPosition().x, body.getPosition().y - 2, true);
        }

        @Override
        public final Hazard.HazardType getType()
        {
            return Hazard.HazardType.ROPE;
        }
    };
    public Body anchor           = null;
    public Body[] links          = new Body[9];
    /**
     * One joint definition is reused by every link call, and each call resets the bodies, limits
     * and anchors before createJoint.
     */
    public RevoluteJointDef jointDef = new RevoluteJointDef();

    public ChainsawTrap(World world, Context context)
    {
        super(world, context);
        for (int i = 0; i < 9; ++i)
        {
            links[i] = null;
        }
    }

    /**
     * Joins a and b with a revolute joint at aY along a's local y axis and bY along b's. Box2D
     * limits are in radians, so each joint may turn between -5 and 5 radians.
     */
    private void link(Body a, Body b, float aY, float bY)
    {
        jointDef.bodyA = a;
        jointDef.bodyB = b;
        jointDef.collideConnected = false;
        jointDef.enableLimit = true;
        jointDef.lowerAngle = -5.0f;
        jointDef.upperAngle = 5.0f;
        jointDef.enableMotor = true;
        jointDef.localAnchorA.set(0, aY);
        jointDef.localAnchorB.set(0, bY);
        world.createJoint(jointDef);
    }

    @Override
    public final void destroy()
    {
        // The anchor and links are freed and set to null before super.destroy, so a repeated
        // destroy skips them.
        if (anchor != null)
        {
            world.destroyBody(anchor);
            anchor = null;
        }

        for (int i = 0; i < links.length; ++i)
        {
            if (links[i] != null)
            {
                world.destroyBody(links[i]);
                links[i] = null;
            }
        }

        super.destroy();
    }

    public final void create(float x, float y)
    {
        anchor = BodyFactory.createBody(world, BodyDef.BodyType.StaticBody, 0.1f, 0.1f, 0.1f, 0, (short) 4, (short) 16, (short) -1, true);

        // Create the links
        for (int i = 0; i < links.length; ++i)
        {
            links[i] = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 0.175f, 0.3f, 0.1f, 0, (short) 4, (short) 16, (short) -1, true);
            // Link i sits 0.15 above link i-1. For example, link 0 is at y+1.8125 and link 8 is at
            // y+1.8125+1.2, which is y+3.0125.
            links[i].setTransform(x, (y + 1.8125f) + (i * 0.150f), 0);
            links[i].setUserData(rope);
        }

        // Connect the links
        for (int i = 0; i < links.length - 1; ++i)
        {
            // Each link's top point, 0.075 up, is pinned to the next link's bottom point, 0.075
            // down. This matches the 0.15 spacing the links were placed at.
            link(links[i], links[i + 1], 0.075f, -0.075f);
        }

        // Create the chain saw
        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 0.6125f, 3.2954545f, 0.1f, 1, (short) 2, (short) 24, (short) 2, true);
        body.setTransform(x, y, 0);

        // Connect links to chainsaw
        link(links[0], body, -0.075f, 1.6125f);

        // The anchor is moved to (x, y) before its joint is made, so its local point 1.8125 up
        // sits at y+1.8125 in the world.
        anchor.setTransform(x, y, 0);
        link(links[8], anchor, 0.075f, 1.8125f);

        // Set the chainsaw's user data
        body.setUserData(this);
        this.activate();
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            batch.draw(
                    GameAssets.chainsawAnimation.getFrame(0),
                    (body.getPosition().x) - 0.6125f, (body.getPosition().y) - 1.8125f,
                    0.6125f, 1.8125f,
                    1.225f, 3.625f,
                    1.0f, 1.0f, (float) Math.toDegrees(body.getAngle())
            );

            // Draw the chain
            for (int i = 0; i < links.length; ++i)
            {
                batch.draw(
                        GameAssets.chainsawRopeRegion,
                        (links[i].getPosition().x) - 0.0875f, (links[i].getPosition().y) - 0.15f,
                        0.0875f, 0.15f,
                        0.175f, 0.3f,
                        1.0f, 1.0f, (float) Math.toDegrees(links[i].getAngle())
                );
            }
        }
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.CHAINSAW;
    }
}
