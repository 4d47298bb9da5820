package com.studio.runner.game.app.core.world;

import com.games.runner.app.core.main.context.Context;
import com.games.runner.app.core.main.model.entity.Entity;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Object with one body in the world. The body is made by create(), not by the constructor, so
 * field initialisers of a subclass run before createBody.
 */
public abstract class WorldObject implements Entity
{
    protected World world;
    protected Context context;
    public Body body;
    protected Rectangle bounds;

    public WorldObject(World world, Context context)
    {
        this.world = world;
        this.context = context;
    }

    /**
     * The body must exist before it is moved. The user data lets contact handling find this
     * object.
     */
    public void create(float x, float y)
    {
        createBody();
        body.setTransform(x, y, 0);
        body.setUserData(this);
    }

    protected abstract void createBody();

    public abstract void update(float deltaTime);

    public abstract void render(SpriteBatch sb);

    public abstract void reset();

    @Override
    public void dispose()
    {
        // Only destroys the body through reset. The object can be created again afterwards.
        reset();
    }
}
