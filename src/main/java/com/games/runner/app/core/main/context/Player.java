/*
 * The player's body in the world. update sets its motion from the shared Game.state and from the
 * thrust flag that PlayController writes, and render picks a frame from the default pig's state
 * animations. stateTime is the animation clock, which the controller zeroes at restart and at
 * death.
 */
package com.games.runner.app.core.main.context;

import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.e.SpriteAnimation;
import com.games.runner.app.core.main.game.PlayerStatus;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.studio.runner.game.app.core.world.Game;
import com.studio.runner.game.app.core.world.WorldObject;

/**
 * The pig: it flies right while the run goes on and its jetpack thrusts it up while thrust is set.
 * A hit pig falls and plays its death animation.
 */
public final class Player extends WorldObject
{
    private static final float SPEED = 6.0f;

    public boolean thrust;
    public float stateTime;

    public Player(World world, Context context)
    {
        super(world, context);
    }

    @Override
    protected void createBody()
    {
        // A 1.2-unit box with density 1 and no bounce. Mask 14 covers categories 2, 4 and 8, so
        // the pig meets edge bodies (8) and loaded polygon sensors (4), whose mask 16 accepts its
        // category.
        body = BodyFactory.createBody(world, BodyDef.BodyType.DynamicBody, 1.2f, 1.2f, 1.0f, 0.0f, (short) 16, (short) 14, (short) 0, false);
        // Keeps the box upright, so the sprite is drawn without rotation.
        body.setFixedRotation(true);
    }

    @Override
    public void update(float deltaTime)
    {
        stateTime += deltaTime;

        if (Game.state == 0)
        {
            // Forward speed is forced each step, while vertical speed is left to gravity and
            // thrust.
            body.setLinearVelocity(SPEED, body.getLinearVelocity().y);

            if (thrust)
            {
                // The force is 25 times the mass, which is 25 units of upward acceleration.
                // Against the world's gravity of 10, the pig nets 15 upward.
                body.applyForceToCenter(0, 25.0f * body.getMass(), true);
            }
        }
        else if (Game.state == 6)
        {
            // A hit pig stops moving forward and falls under gravity alone.
            body.setLinearVelocity(0, body.getLinearVelocity().y);
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        // Skin 0 is the default pig: run on the floor, angry while thrusting, happy while gliding.
        SpriteAnimation<Sprite>[] states = GameAssets.pigStateAnimations[0];
        Sprite frame;

        if (Game.state == 6)
        {
            // Mode 1 plays the death animation once and holds its last frame; the controller
            // zeroes stateTime at death so it starts from the first frame.
            frame = states[PlayerStatus.effect == PlayerStatus.Effect.electric ? 4 : 3].getKeyFrame(1, stateTime);
        }
        else
        {
            // Example: not thrusting at y 1.2 gives animation 0, and at y 4 gives 2. Thrust
            // overrides both with 1, and all three loop.
            frame = states[thrust ? 1 : body.getPosition().y < 1.5f ? 0 : 2].getKeyFrame(0, stateTime);
        }

        // Centres the frame on the body's position.
        frame.setPosition(body.getPosition().x - frame.getWidth() / 2, body.getPosition().y - frame.getHeight() / 2);
        frame.draw(sb);
    }

    @Override
    public void reset()
    {
        // The null check lets reset run before the first create and more than once in a row.
        if (body != null)
        {
            world.destroyBody(body);
            body = null;
        }
    }

    @Override
    public Hazard.HazardType getType()
    {
        return Hazard.HazardType.PIGGY;
    }
}
