/*
 * Places a static hazard at given coordinates and draws it spinning by the shared
 * Context.spinAngle, negated, so every slicer turns in step whatever its body's angle. Its
 * destroy() adds nothing to the base behaviour.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.games.runner.app.core.main.context.Context;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.games.runner.app.core.main.model.hazard.Hazard.HazardType;

public final class Slicer extends ObstacleBase
{
	public Slicer(World world,Context level)
	{
		super(world,level);
	}

	@Override
	public void destroy()
	{
		super.destroy();
	}

	public void spawn(float x, float y)
	{
		body = 
			BodyFactory.createBody
				(
					world,
					BodyDef.BodyType.StaticBody,
					0,
					0.8f,
					0.1f,
					(short) 4,
					(short) 16,
					true
				);

		body.setUserData(this);
		body.setTransform(x, y, 0);

		activate();
	}

	@Override
	public void draw(SpriteBatch sb)
	{
		if
		(active)
		{
			// The origin at half the 1.875 by 1.775 size makes the sprite spin about the body's
			// centre.
			sb.draw
				(
					GameAssets.slicerRegion,
					body.getPosition().x - 0.9375f,
					body.getPosition().y - 0.8875f,
					0.9375f,
					0.8875f,
					1.875f,
					1.775f,
					1,1,
					-Context.spinAngle
				);
		}
	}

	@Override
	public HazardType getType()
	{
		return HazardType.SLICER;
	}
}
