/*
 * Loads four effect sounds into shared static fields and plays them through a gate on the saved
 * sound setting. load must run before play or stop, because each field stays null until it does.
 */
package com.b.a.a.a.a;

import com.app.jetpig.game.core.main.data.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * The game's sounds. They play only while the sound setting is on.
 */
public final class Sounds
{
    public static Sound explodeSound;
    public static Sound knifeWarning;
    public static Sound knifeAttack;
    public static Sound emp;

    public static void load()
    {
        explodeSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/explode.wav"));
        knifeWarning = Gdx.audio.newSound(Gdx.files.internal("data/sounds/knifeWarning.wav"));
        knifeAttack = Gdx.audio.newSound(Gdx.files.internal("data/sounds/knifeAttack.wav"));
        emp = Gdx.audio.newSound(Gdx.files.internal("data/sounds/emp.wav"));
    }

    public static void play(Sound sound)
    {
        // The setting is read on every call, so turning sound off affects the next play without
        // reloading anything.
        if (GameData.getInstance().isSound())
        {
            sound.play();
        }
    }

    public static void stop(Sound sound)
    {
        sound.stop();
    }
}
