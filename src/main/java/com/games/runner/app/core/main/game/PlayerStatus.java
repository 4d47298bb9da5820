package com.games.runner.app.core.main.game;

/**
 * How the pig was hit, which picks its death animation.
 */
public final class PlayerStatus
{
    /**
     * Each restart sets it back to normal. A field or fence hit sets it to electric.
     */
    public static Effect effect = Effect.normal;

    public enum Effect
    {
        normal, electric
    }
}
