package com.studio.runner.game.app.core.gameplay.hazards.util;

import com.badlogic.gdx.math.MathUtils;

/**
 * Shared random numbers for placement and scenery.
 */
public final class Rng
{
    /**
     * Returns 0 to bound - 1.
     */
    public static int nextInt(int bound)
    {
        // Uses libGDX's shared generator. bound must be positive.
        return MathUtils.random.nextInt(bound);
    }
}
