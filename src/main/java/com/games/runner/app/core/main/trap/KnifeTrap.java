/*
 * Runs a timed knife attack aimed at the player's height. spawn starts a warning sound and a
 * parked body with no gravity that moves left. update then follows a timeline on elapsed. For 4.5
 * seconds a flickering warning icon follows the player's y, and from 4.5 to 5 it holds still.
 * After 5 the knife is placed 17 ahead of the player at that height and moves left until it is 10
 * behind, when it destroys itself. draw picks the icon or the spinning knife from state.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.Sounds;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.studio.runner.game.app.core.world.Game;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class KnifeTrap
        extends ObstacleBase
{
    /**
     * Null until spawn; draw switches on it only while active is true, and spawn sets both.
     */
    private KnifeState state;
    /**
     * Height of the warning icon and of the attack; during the warning it chases the player's y at
     * 3 units per second.
     */
    private float knifeY;
    private int frame;
    private float elapsed;

    public KnifeTrap(World world, Context context)
    {
        super(world, context);
        active = false;
    }

    @Override
    public final void destroy()
    {
        super.destroy();
        Sounds.stop(Sounds.knifeWarning);
    }

    @Override
    public final void update(float dt)
    {
        if (active)
        {
            elapsed += dt;
            // Flicker
            if (elapsed > 0 && elapsed < 4.5f)
            {
                if (knifeY < Game.player.body.getPosition().y)
                    knifeY += dt * 3;
                else
                    knifeY -= dt * 3;

                // The flicker speeds up each second. Before 1 s, frame = int(elapsed*2 % 2)
                // toggles every 0.5 s; for example, 0.6 gives 1.2, so frame is 1. From 1 s it
                // toggles every 0.25 s, and from 2 s every 0.125 s.
                if (elapsed < 1.0f)
                {
                    frame = (int) (elapsed * 2 % 2);
                }
                else if (elapsed >= 1.0f && elapsed < 2.0f)
                {
                    frame = (int) (elapsed * 4 % 2);
                }
                else
                {
                    frame = (int) (elapsed * 8 % 2);
                }

                state = KnifeState.MOVING;

            }
            else if (elapsed >= 4.5f && elapsed < 5.0f)
            {
                state = KnifeState.FIXED;
            }
            else if (elapsed > 5.0f)
            {
                // Only the first attacking tick moves the body into place and swaps the sounds; on
                // later ticks its leftward velocity carries it.
                if (state != KnifeState.ATTACKING)
                {
                    body.setTransform(Game.player.body.getPosition().x + 17, knifeY, 0.0f);
                    Sounds.play(Sounds.knifeAttack);
                    Sounds.stop(Sounds.knifeWarning);
                }

                state = KnifeState.ATTACKING;

                // Once the knife is more than 10 units left of the player, it has passed and is
                // removed.
                if (body.getPosition().x + 10.0f < Game.player.body.getPosition().x)
                {
                    destroy();
                }
            }
        }
    }

    @Override
    public final void draw(SpriteBatch batch)
    {
        if (active)
        {
            switch (state)
            {
                case MOVING:
                    batch.draw(GameAssets.excRegions[frame], Game.player.body.getPosition().x + 15, knifeY - (0.762f), 1.525f, 1.525f);
                    break;
                case FIXED:
                    batch.draw(GameAssets.excRegions[2], Game.player.body.getPosition().x + 15, knifeY - (0.762f), 1.525f, 1.525f);
                    break;
                case ATTACKING:
                    batch.draw(GameAssets.butcherKnifeRegion,
                            body.getPosition().x - 1.175f, body.getPosition().y - 1.3f,
                            1.175f, 1.3f,
                            2.35f, 2.6f,
                            1.0f, 1.0f, Context.time * 3.0f
                    );
                    break;
            }
        }
    }

    @Override
    public final void dispose()
    {
        super.dispose();
        elapsed = frame = 0;
        knifeY = 0.0f;
        active = false;
    }

    public final void spawn()
    {
        this.activate();
        state = KnifeState.MOVING;
        knifeY = Rng.nextInt(6) + 4;
        elapsed = 0.0f;
        frame = 0;

        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 0.0f, 0.7833333f, 0.0f, (short) 4, (short) 16, true);
        body.setGravityScale(0.0f);
        body.setUserData(this);
        // The body waits at (-10, 10) until the attack moves it in front of the player, and the
        // velocity set next stays with it through that move.
        body.setTransform(-10, 10, 0.0f);
        body.setLinearVelocity(-3.0f, 0.0f);
        Sounds.play(Sounds.knifeWarning);
    }

    @Override
    public final Hazard.HazardType getType()
    {
        return Hazard.HazardType.KNIFE;
    }

    private enum KnifeState
    {
        MOVING,

        FIXED,

        ATTACKING
    }
}
