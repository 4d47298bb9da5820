/*
 * Holds the position, size, texture and visibility that scenery subclasses fill in when placed;
 * visible controls both drawing and whether managers reuse the item.
 */
package com.studio.runner.game.app.core.gameplay.scenery;

import com.studio.runner.game.app.core.world.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SceneryItem
{
    public float x;
    public  float y;
    public float width;
    public float height;
    public TextureRegion region;
    public boolean visible;

    public final void cull()
    {
        // Hides the item once its right edge is more than 10 units behind the player body; for
        // example, with x 5 and width 4 it hides when the player's x exceeds 19.
        if (visible && Game.player.body.getPosition().x - 10.0f > x + width)
        {
            visible = false;
        }
    }

    public void draw(SpriteBatch sb)
    {
        if(visible)
        {
            sb.draw(region, x, y, width, height);
        }
    }
}
