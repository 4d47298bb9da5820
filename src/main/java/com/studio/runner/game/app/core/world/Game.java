package com.studio.runner.game.app.core.world;

import com.games.runner.app.core.main.context.Player;

/**
 * Shared run state: 0 running, 6 the pig is hit, 9 teleporting.
 */
public final class Game
{
    /**
     * restart sets 0, a hit sets 6, the teleport sets 9.
     */
    public static int state;
    public static Player player;
}
