/*
 * Common lifecycle for physics hazards. A subclass creates the body and calls activate(), update()
 * destroys it once the player has moved past, and destroy() removes the body from the world and
 * clears the active flag. destroy() checks for a null body, so a second call, or dispose() after
 * it, does nothing.
 */
package com.app.jetpig.game.core.main.obstacles.base;

import com.games.runner.app.core.main.context.Context;
import com.badlogic.gdx.physics.box2d.Body;
import com.games.runner.app.core.main.model.entity.Entity;
import com.badlogic.gdx.physics.box2d.World;
import com.studio.runner.game.app.core.world.Game;

public abstract class ObstacleBase implements Obstacle, Entity
{
	protected World world;
	protected Context level;
	public Body body;
	protected boolean active;

	public ObstacleBase(World world,Context level)
	{
		this.world = world;
		this.level = level;
		this.body = null;

		active = false;
	}

	public void destroy()
	{
		if(body != null)
		{
			world.destroyBody(body);
			body = null;
			active = false;
		}
	}

	public void update(float delta)
	{
		// destroy once the player is more than 10 units past the obstacle
		if (active)
		{
			if
			(
				body.getPosition().x + 10 < 
				Game.player.body.getPosition().x
			)
			{
				destroy();
			}
		}
	}

	@Override
	public void dispose()
	{
		destroy();
	}

	public final void activate()
	{
		active = true;
	}

	public final boolean isActive()
	{
		return active;
	}
}
