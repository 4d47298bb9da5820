package com.studio.runner.game.app.core.settings;

/**
 * Play mode chosen when a vehicle level starts.
 */
public final class Settings
{
    /**
     * Static, so the value lasts across screens and runs.
     */
    public static int mode;
}
