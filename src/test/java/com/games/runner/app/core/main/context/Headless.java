package com.games.runner.app.core.main.context;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * One headless game for all tests: a GL that answers 0, false or null, preferences in a temp
 * folder, the assets loaded and the run started as Context does it.
 */
public final class Headless
{
    private static Context context;

    /**
     * Gdx's statics hold one application, so all tests share this one.
     */
    public static synchronized Context game()
    {
        if (context == null)
        {
            try
            {
                HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
                // A negative rate keeps the headless loop from rendering, so the tests drive every
                // update.
                config.updatesPerSecond = -1;
                Path prefs = Files.createTempDirectory("prefs");
                // Headless preferences paths count from the user's home, so the temp folder is
                // given relative to it.
                config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefs) + "/";
                new HeadlessApplication(new ApplicationAdapter() {}, config);
            }
            catch (java.io.IOException e)
            {
                throw new IllegalStateException(e);
            }

            // Set after the application starts, so every GL call from loading and drawing returns
            // its type's zero value.
            Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                    (proxy, method, args) -> zero(method.getReturnType()));
            // create is skipped, so batch stays null and tests must not draw.
            context = new Context();
            context.load();
            context.start();
        }

        return context;
    }

    /**
     * Restarts the run and takes each trap away as soon as it comes, until the teleport starts.
     */
    public static void passTraps(PlayController run)
    {
        run.restart();
        // i runs to traps.length inclusive. The extra update spawns the teleport.
        for (int i = 0; i <= run.traps.length; i++)
        {
            run.update(1 / 60f);
            for (int j = 0; j < run.traps.length; j++)
            {
                // Each update must bring exactly trap i. At i = 10 none is active.
                assertEquals(i == j, run.traps[j].isActive());
            }
            if (i < run.traps.length)
            {
                // An inactive trap lets the next update spawn the one after it.
                run.traps[i].destroy();
            }
        }
    }

    /**
     * Primitive returns need a real value, since a proxy that returns null for them throws. void
     * and object returns get null.
     */
    private static Object zero(Class<?> type)
    {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        return null;
    }
}
