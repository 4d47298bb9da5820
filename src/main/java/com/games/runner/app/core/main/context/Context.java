package com.games.runner.app.core.main.context;

import aurelienribon.tweenengine.Tween;
import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.Sounds;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.studio.runner.game.app.core.gameplay.PiggyQueryCallback;
import com.studio.runner.game.app.core.gameplay.SpriteAccessor;

/**
 * The game: loads the assets, makes the screens and starts the run.
 */
public final class Context extends com.badlogic.gdx.Game
{
    /**
     * Every entry is queued as a TextureAtlas, so defaultPig.txt must be an atlas file too.
     */
    private static final String[] ATLASES = {
            "data/PackedImages/pack", "data/PackedOver/pack", "data/PackedMenu/pack", "data/defaultPig.txt",
            "data/PackedSettings/pack", "data/Packedstore/pack", "data/PackedAchievement/pack",
            "data/PackedRefinedImages/pack", "data/packedGoldenObjects/pack"
    };

    /**
     * Advanced each frame of play: slicers turn by spinAngle, the knife by time.
     */
    public static float spinAngle, time;

    public final PiggyQueryCallback queryCallback = new PiggyQueryCallback();
    public ScreenManager screenManager;
    public PlayScreen playScreen;
    public SpriteBatch batch;

    @Override
    public void create()
    {
        // The assets and the batch must exist before start(), which makes the play screen that
        // draws with them.
        load();
        batch = new SpriteBatch();
        start();
    }

    /**
     * Loads every atlas, the font and the sounds, and lets the tween engine move sprites.
     */
    public void load()
    {
        AssetManager assets = new AssetManager();
        for (String atlas : ATLASES)
        {
            assets.load(atlas, TextureAtlas.class);
        }
        assets.load("data/font2.fnt", BitmapFont.class);
        // Blocks until every queued asset is loaded, so GameAssets can read them at once.
        assets.finishLoading();
        GameAssets.loadAssets(assets);
        Sounds.load();
        // Must come before any tween of a Sprite is started.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
    }

    /**
     * Makes the screens and starts the first run.
     */
    public void start()
    {
        playScreen = new PlayScreen(this);
        screenManager = new ScreenManager(this);
        setScreen(playScreen);
        // The first run begins here. Later runs restart from PlayController.update on a touch or
        // space.
        playScreen.controller.restart();
    }
}
