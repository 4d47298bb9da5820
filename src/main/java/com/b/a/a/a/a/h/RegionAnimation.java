/*
 * Pins SpriteAnimation's frame type to TextureRegion; the constructor only passes the frame
 * duration and frames to the parent.
 */
package com.b.a.a.a.a.h;

import com.b.a.a.a.a.e.SpriteAnimation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * SpriteAnimation of texture regions.
 */
public class RegionAnimation extends SpriteAnimation<TextureRegion>
{
    public RegionAnimation(float frameDuration, TextureRegion... keyFrames)
    {
        super(frameDuration, keyFrames);
    }
}
