/*
 * Contract for hazards that render through a shared SpriteBatch and release their resources on
 * dispose.
 */
package com.app.jetpig.game.core.main.obstacles.base;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.games.runner.app.core.main.gameplay.common.Disposable;

public interface Obstacle extends Disposable
{
	public void draw (SpriteBatch sb);
}
