/*
 * Drives a bomb that drops ahead of the player and reacts to the player's horizontal distance.
 * Each update first lets the base class retire a passed bomb, then queries a 2 by 2 box around it
 * with the level's callback and picks a display mode: lit bomb while the player approaches, blast
 * frame when close or past, plain bomb otherwise. The explosion sound plays once per arming.
 */
package com.games.runner.app.core.main.trap;

import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.Sounds;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.games.runner.app.core.main.context.Context;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.studio.runner.game.app.core.world.Game;
import com.games.runner.app.core.main.model.hazard.Hazard.HazardType;

public final class ScifiBomb extends ObstacleBase implements QueryCallback
{
	boolean armed;
	private boolean attacking, waiting;

	public ScifiBomb(World world,Context level)
	{
		super(world,level);
	}

	@Override
	public void update(float delta)
	{
		// Must run first: if it destroys the body, active turns false and the block below never
		// reads a null body.
		super.update(delta);

		if (active)
		{
			world.QueryAABB
				(
					level.queryCallback, 
					body.getPosition().x - 1.0f, body.getPosition().y - 1.0f,
					body.getPosition().x + 1.0f, body.getPosition().y + 1.0f
				);

			// With the bomb at x 50, a player at 45 lies between 40 and 48, so the bomb attacks
			// and arms. At 49 the player is past 48, so the blast shows and the sound plays once.
			// At 35 the bomb stays idle.
			if
			(
				Game.player.body.getPosition().x > body.getPosition().x - 10.0f &&
				Game.player.body.getPosition().x < body.getPosition().x -  2.0f
			)
			{
				attacking = true;
				armed = true;
			}
			else if
			(
				body.getPosition().x -  2.0f < Game.player.body.getPosition().x
			)
			{
				if(armed)
				{
					armed = false;
					Sounds.play(Sounds.explodeSound);
				}

				waiting = true;
				attacking = false;
			}
			else
			{
				attacking = false;
				waiting = false;
			}
		}
	}

	@Override
	public void draw(SpriteBatch sb)
	{
		if (active)
		{
			if (attacking)
			{
				sb.draw
					(
						GameAssets.scifiBombActivatedRegion,
						body.getPosition().x - 0.725f,
						body.getPosition().y - 1.025f,
						0.725f,
						1.025f,
						1.45f,
						2.05f,
						1,1,
						(float)Math.toDegrees(body.getAngle())
					);
			}
			else
			{
				if (waiting)
				{
					// Always frame 1, drawn 14 by 12 around the body without rotation.
					sb.draw
						(
							GameAssets.blastEffectAnimation.getFrame(1),
							body.getPosition().x - 7.0f,
							body.getPosition().y - 6.0f,
							7.0f,
							6.0f,
							14.0f,
							12.0f,
							1,1,0
						);
				}
				else
				{
					sb.draw
						(
							GameAssets.scifiBombRegion,
							body.getPosition().x - 0.725f,
							body.getPosition().y - 1.025f,
							0.725f,
							1.025f,
							1.45f,
							2.05f,
							1,1,
							(float) Math.toDegrees(body.getAngle())
						);
				}
			}
		}
	}

	@Override
	public HazardType getType()
	{
		return HazardType.SCIFIBOMB;
	}

	public void spawn()
	{
		final float x = Game.player.body.getPosition().x + 20;

		body =
			BodyFactory.createBody
				(
					world,
					BodyDef.BodyType.DynamicBody,
					0.4f,
					0.5f, 
					0.5f ,
					(short) 2,
					(short) 8,
					false
				);

		body.setUserData(this);
		body.setTransform(x, 8, 0);
		body.applyForceToCenter(1, 1, true);
		body.setAngularVelocity(0.4f);

		armed = false;

		activate();

		attacking = false;
		waiting = false;

		// reset animation
		GameAssets.blastEffectAnimation.stateTime = 0;
	}

	/**
	 * Returning false tells Box2D to stop the query after this fixture. A body tagged pigBody
	 * while Game.state is 0 ends the bomb and sets the state to 6. A body with no user data ends
	 * the bomb and restarts the blast animation. Any other user data is ignored.
	 */
	@Override
	public boolean reportFixture(Fixture fixture)
	{
		if
		(fixture.getBody().getUserData() != null)
		{
			// Only user data equal to "pigBody" while Game.state is 0 triggers this branch.
			if
			(
				Game.state == 0 &&
				fixture.getBody().getUserData().equals("pigBody")
			)
			{
				destroy();
				Game.state = 6;
			}
		}
		else
		{
			destroy();
			GameAssets.blastEffectAnimation.stateTime = 0;
		}

		return false;
	}
}
