/*
 * The tween accessor that Context registers for sprites. tweenType is never read, so every tween,
 * including those using XY, moves x and y together.
 */
package com.studio.runner.game.app.core.gameplay;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween engine move a Sprite's x and y.
 */
public final class SpriteAccessor implements TweenAccessor<Sprite>
{
    public static final int XY = 0;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues)
    {
        returnValues[0] = target.getX();
        returnValues[1] = target.getY();
        // Tells the engine how many slots of the value array are in use.
        return 2;
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues)
    {
        target.setPosition(newValues[0], newValues[1]);
    }
}
