/*
 * Backdrop tile for the scrolling scene. reset places it at a given x and picks one of three
 * textures at random, sizing it as the region's pixels divided by 40. draw also lays a pipe strip
 * across the tile's width.
 */
package com.studio.runner.game.app.core.gameplay.scenery;

import com.b.a.a.a.a.GameAssets;
import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Background extends SceneryItem
{
    /**
     * Computed when the class initialises, so GameAssets.pipeRegion has to be loaded before
     * Background is first touched; for example, a 400-pixel-high region gives 10 units.
     */
    private static final float pipeHeight = GameAssets.pipeRegion.getRegionHeight() / 40.0f;

    public enum BackgroundType
    {
        normalBg(GameAssets.casualBGRegion),
        smallWindow(GameAssets.smallFrameRegion),
        largeWindow(GameAssets.bigFrameRegion);

        public TextureRegion region;

        BackgroundType(TextureRegion region)
        {
            this.region = region;
        }

        public static Background.BackgroundType random()
        {
            return Background.BackgroundType.values()[Rng.nextInt(Background.BackgroundType.values().length)];
        }
    }

    public final void reset(float x)
    {
        this.x = x;
        this.y = 0;

        this.region = Background.BackgroundType.random().region;
        // Pixels divided by 40 give world units; for example, a 640-pixel-wide region becomes 16
        // units wide.
        this.width = this.region.getRegionWidth() / 40.0f;
        this.height = this.region.getRegionHeight() / 40.0f;

        this.visible = true;
    }

    @Override
    public final void draw(SpriteBatch sb)
    {
        super.draw(sb);
        // The pipe is drawn at y 11.1, stretched to the tile's width, after the background itself.
        sb.draw(GameAssets.pipeRegion, x, 11.1f, width, pipeHeight);
    }
}
