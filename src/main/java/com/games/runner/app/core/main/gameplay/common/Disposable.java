package com.games.runner.app.core.main.gameplay.common;

/**
 * Something that releases what it holds, such as its Box2D bodies.
 */
public interface Disposable
{
    /**
     * PlayController.restart calls it on every trap, spawned or not.
     */
    public void dispose();
}
