/*
 * Tests GameData against real headless preferences. Each test starts with emptied preferences and
 * a fresh GameData. reload stands in for a new launch by rebuilding the preferences from their
 * folder and clearing the singleton by reflection. The tests cover a save and reload round trip,
 * the affordable-item count, high-score updates, and the sound gate in Sounds.play.
 */
package com.app.jetpig.game.core.main.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.b.a.a.a.a.Sounds;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.games.runner.app.core.main.context.Headless;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/**
 * Save data: what one run saves comes back in the next, and the rules GameData keeps.
 */
class GameDataTest
{
    private GameData data;

    @BeforeEach
    void freshData() throws ReflectiveOperationException
    {
        // Creates the shared headless application on first use; the preferences need Gdx.app.
        Headless.game();
        // Flushing the cleared map keeps values from an earlier test off disk before the reload
        // reads it.
        Prefs.prefs.clear();
        Prefs.prefs.flush();
        data = reload();
    }

    /**
     * A new start: the preferences are read again from their file into a new GameData.
     */
    private static GameData reload() throws ReflectiveOperationException
    {
        // A new preferences object reads the file again instead of reusing the old map in memory.
        Prefs.prefs = new com.badlogic.gdx.backends.headless.HeadlessPreferences("JETPIG2", preferencesDirectory());
        Field instance = GameData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the private singleton makes getInstance build a new GameData on the next call.
        instance.set(null, null);
        return GameData.getInstance();
    }

    private static String preferencesDirectory() throws ReflectiveOperationException
    {
        // The headless application keeps its preferences folder in a private field; reading it
        // points reload at the temp folder Headless set up.
        Field directory = Gdx.app.getClass().getDeclaredField("preferencesdir");
        directory.setAccessible(true);
        return (String) directory.get(Gdx.app);
    }

    @Test
    void savedStateComesBackInTheNextStart() throws ReflectiveOperationException
    {
        data.setScore(120);
        data.buyProp(2);
        data.buyJetpack(1);
        data.setUtility('2', 2);
        data.setCurrentJetpack(3);
        data.setCoins(4321);
        data.setMusic(false);
        data.setSound(false);
        data.setVibration(false);
        data.save();

        GameData next = reload();

        assertEquals(120, next.getHighScore());
        // The current score comes back as 0 after a reload, while the high score keeps 120.
        assertEquals(0, next.getScore());
        assertEquals(1, next.getProp(2));
        assertEquals(1, next.getJetpack(1));
        assertEquals(2, next.getUtility(2));
        assertEquals(3, next.getCurrentJetpack());
        assertEquals(4321, next.getCoins());
        assertFalse(next.isMusic() || next.isSound() || next.isVibration());
    }

    @Test
    void countAffordableCountsUnownedItemsCostingStrictlyLessLessOne()
    {
        data.setCoins(6000);
        // Each following step changes coins or purchases and checks the new count, ending at zero
        // coins and a count of 0.
        assertEquals(6, data.countAffordable());

        data.setCoins(5000);
        data.buyJetpack(0);
        assertEquals(2, data.countAffordable());

        data.setCoins(3500);
        data.buyProp(1);
        data.buyProp(2);
        data.buyProp(3);
        assertEquals(1, data.countAffordable());

        data.setCoins(0);
        assertEquals(0, data.countAffordable());
    }

    @Test
    void highScoreChangesOnlyOnAStrictlyGreaterScore()
    {
        // Trace: the first 50 raises the high score to 50, the second 50 is not greater and
        // changes nothing, and 20 lowers only the current score.
        data.setScore(50);
        data.setScore(50);
        data.setScore(20);

        assertEquals(20, data.getScore());
        assertEquals(50, data.getHighScore());
    }

    @Test
    void aSoundPlaysOnlyWhileTheSoundSettingIsOn()
    {
        int[] plays = {0};
        // The proxy acts as the Sound. play counts the call and returns the count as the sound id,
        // and every other method returns null.
        Sound sound = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
                (proxy, method, args) -> method.getName().equals("play") ? (long) ++plays[0] : null);

        // The setting is changed on the same singleton that Sounds.play reads.
        data.setSound(false);
        Sounds.play(sound);
        assertEquals(0, plays[0]);

        data.setSound(true);
        Sounds.play(sound);
        assertEquals(1, plays[0]);
    }
}
