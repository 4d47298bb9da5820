/*
 * Loads a spike body from the shape named spikey in a JSON asset and fixes it either high and
 * upright or low and flipped, as chosen by setState.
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

public final class Spikey extends ObstacleBase
{
	private float rotation;
	private int state = 1;

	public Spikey(World world, Context level)
	{
		super(world, level);
	}

	private void spawn(float x, float y)
	{
		body = 
			BodyFactory.loadBody
				(
					world ,
					BodyDef.BodyType.StaticBody ,
					GameAssets.jetpigJsonFile ,
					"spikey"
				);

		body.setUserData(this);

		body.setTransform(x, y, rotation);
	}

	/**
	 * State 0 spawns at y 9.9 unrotated and state 1 at y 1.5 rotated by pi. Only those two values
	 * create a body, yet activate() runs for any value.
	 */
	public void setState(int state,float x)
	{
		this.state = state;

		if(this.state == 0)
		{
			rotation = 0;
			spawn(x, 9.9f);
		}
		else
		{
			if(this.state == 1)
			{
				rotation = (float) Math.PI;
				spawn(x, 1.5f);
			}
		}

		activate();
	}

	@Override
	public void draw(SpriteBatch sb)
	{
		if (active)
		{
			if (state == 0)
			{
				sb.draw
					(
						GameAssets.spikeyRegion,
						body.getPosition().x - 1.161f,
						body.getPosition().y - 1.425f,
						2.325f,
						2.85f
					);
			}
			else
			{
				// The 180 degree sprite rotation matches the pi radian body rotation of state 1,
				// and the origin at the centre keeps the sprite over the body.
				sb.draw
				(
					GameAssets.spikeyRegion ,
					body.getPosition().x - 1.161f,
					body.getPosition().y - 1.425f,
					1.161f ,
					1.425f ,
					2.325f,
					2.85f,
					1,1,
					180
				);
			}
		}
	}

	@Override
	public HazardType getType()
	{
		return HazardType.SPIKEY;
	}
}
