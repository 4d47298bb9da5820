/*
 * Desktop entry point: opens an LWJGL3 window and runs Context as the game, whose create then
 * loads the assets and starts the run.
 */
package com.games.runner.app.core.main.context;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in an 800x480 window.
 */
public final class DesktopLauncher
{
    public static void main(String[] args)
    {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Side-scroller");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new Context(), config);
    }
}
