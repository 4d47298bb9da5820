package com.studio.runner.game.app.core.level;

/**
 * The vehicle of the current level, 1 to 6.
 */
public final class LevelState
{
    /**
     * 0 until the first advance makes it 1.
     */
    public static int vehicle;
}
