/*
 * Fires a horizontal laser that tracks the player. create picks a height from z_level and
 * downwards and makes a body 16 wide with no gravity. Each update moves the body to 7 ahead of the
 * player and advances elapsed. Two emitter images slide apart and later back in, and the beam
 * image shows from 1.5 to 3.6 seconds. Only from 2.5 to 3.6 does an area query hit the player, and
 * after 4 seconds the trap destroys itself.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.studio.runner.game.app.core.world.Game;
import com.games.runner.app.core.main.game.PlayerStatus;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.entity.Entity;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

public final class LaserBeamTrap
    extends ObstacleBase
{
    private float elapsed     = 0;
    private float beamY;
    private float spreadLeft  = 0.0f;
    private float spreadRight = 0.0f;

    public LaserBeamTrap(World world, Context context)
    {
        super(world, context);
    }

    @Override
    public final void update(float dt)
    {
        if (active)
        {
            // The body is moved every tick, so any physics motion is overwritten and the beam
            // stays a fixed distance ahead of the player.
            body.setTransform(Game.player.body.getPosition().x + 7, beamY, 0);

            elapsed += dt;

            if (elapsed < 3.6f)
            {
                // The spread grows by 1 per update, not per second, and is then clamped. For
                // example, from 8 it steps to 9, and the next update sets it back to 8.7.
                if (spreadLeft < 8.7f)
                    spreadLeft += 1.0f;
                else
                    spreadLeft = 8.7f;

                if (spreadRight < 8.7f)
                    spreadRight += 1.0f;
                else
                    spreadRight = 8.7f;
            }
            else
            {
                // After 3.6 s each side closes at 20 units per second while it is above 1.7, so
                // the last step can leave it just below 1.7.
                if (spreadLeft > 1.7f)
                    spreadLeft -= 20.0f * dt;

                if (spreadRight > 1.7f)
                    spreadRight -= 20.0f * dt;
            }

            if (elapsed > 4.0f)
            {
                this.destroy();
            }
            else if (elapsed > 2.5f && elapsed < 3.6f)
            {
                // The query box is 16 by 0.25 around the body, the same width as the drawn beam,
                // and it runs only during the hit window.
                world.QueryAABB(
                        hitCallback,
                        body.getPosition().x - 8.0f, body.getPosition().y - 0.125f,
                        body.getPosition().x + 8.0f, body.getPosition().y + 0.125f);
            }
        }
    }

    private static final QueryCallback
        hitCallback = new QueryCallback()
        {
            @Override
            public final boolean reportFixture(Fixture fixture)
            {
                // Only fixtures whose body carries an Entity of type PIGGY count; all others, this
                // beam included, are ignored. The callback is static, so every beam shares it and
                // it writes only global state.
                if (fixture.getBody().getUserData() instanceof Entity)
                {
                    if (((Entity) fixture.getBody().getUserData()).getType() == Hazard.HazardType.PIGGY)
                    {
                        Game.state = 6;

                        PlayerStatus.effect = PlayerStatus.Effect.electric;
                    }
                }

                // Returning true lets the query go on to every fixture in the box.
                return true;
            }
        };

    public final void create(int z_level, int downwards)
    {
        elapsed = 0.0f;
        spreadLeft = 0;
        spreadRight = 0;

        // 3.0 is the height for any combination the switches below do not list, such as z_level 2
        // with downwards 2. As another example, z_level 3 with downwards 1 gives 9.0.
        beamY = 3.0f;

        if (z_level == 3)
        {
            switch (downwards)
            {
                case 0:
                    beamY = 7.0f;
                    break;
                case 1:
                    beamY = 9.0f;
                    break;
                case 2:
                    beamY = 11.0f;
                    break;
            }
        }
        else if (z_level == 2)
        {
            switch (downwards)
            {
                case 0:
                    beamY = 1.5f;
                    break;
                case 1:
                    beamY = 10.0f;
                    break;
            }
        }
        else
        {
            switch (downwards)
            {
                case 0:
                    // For any other z_level, the height is random, 6 plus Rng.nextInt(4), but only
                    // when downwards is 0.
                    beamY = Rng.nextInt(4) + 6;
                    break;
            }
        }

        // Create a thin cuboid body that other entities can interact with
        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 16.0f, 0.5f, 0.01f, 0.0f, (short) 2, (short) 0, (short) -1, true);
        body.setUserData(this);
        body.setGravityScale(0);
        // The x of 0 holds only until the first update moves the body to the player.
        body.setTransform(0, beamY, 0);
        // Activate the laser field
        this.activate();
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            // The beam appears 1 s before the 2.5 s hit window opens, and its animation clock
            // starts at 1.5 s.
            if (elapsed > 1.5f && elapsed < 3.6f)
            {
                batch.draw(
                        GameAssets.laserBeamAnimation.getKeyFrame(1, elapsed - 1.5f),
                        body.getPosition().x - 8.0f,
                        body.getPosition().y - 0.75f,
                        16.0f, 1.5f
                );
            }

            batch.draw(
                    GameAssets.laserFieldAnimation.getKeyFrame(1, elapsed),
                    body.getPosition().x - spreadLeft,
                    (body.getPosition().y) - 1.1f,
                    2.1f, 2.5f
            );

            // The negative width mirrors the right emitter horizontally.
            batch.draw(
                    GameAssets.laserFieldAnimation.getKeyFrame(1, elapsed),
                    body.getPosition().x + spreadRight,
                    (body.getPosition().y) - 1.1f,
                    -2.1f, 2.5f
            );
        }
    }

    @Override
    public final void dispose()
    {
        // The timers and spreads are reset before the base dispose, so a later create starts its
        // timeline from zero.
        elapsed = 0.0f;
        spreadLeft = 0.0f;
        spreadRight = 0.0f;
        active = false;
        super.dispose();
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.LASER_BEAM;
    }
}
