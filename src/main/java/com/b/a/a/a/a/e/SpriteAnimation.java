package com.b.a.a.a.a.e;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;

/**
 * Animation with a clock of its own. Mode 0 loops, mode 1 plays once and stays on the last frame.
 */
public class SpriteAnimation<T> extends Animation<T>
{
    public float stateTime;

    @SafeVarargs
    public SpriteAnimation(float frameDuration, T... keyFrames)
    {
        super(frameDuration, keyFrames);
    }

    /**
     * Mode 0 loops. Any other mode plays once and holds the last frame.
     */
    public T getKeyFrame(int mode, float time)
    {
        return getKeyFrame(time, mode == 0);
    }

    /**
     * Advances the own clock by the frame's delta and returns the frame at that time.
     */
    public T getFrame(int mode)
    {
        // Each call adds one frame's delta, so call it once per frame for each animation.
        stateTime += Gdx.graphics.getDeltaTime();
        return getKeyFrame(mode, stateTime);
    }
}
