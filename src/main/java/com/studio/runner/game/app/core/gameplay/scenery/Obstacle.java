/*
 * Ground clutter item. spawn puts it at a given x with y 3 and picks one of three textures at
 * random, sizing it as pixels divided by 40. It then stays visible until SceneryItem.cull hides
 * it.
 */
package com.studio.runner.game.app.core.gameplay.scenery;

import com.b.a.a.a.a.GameAssets;
import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Obstacle extends SceneryItem
{
    public enum ObstacleType
    {
        BOX1(GameAssets.box1Region),
        BOX2(GameAssets.box2Region),
        SACK(GameAssets.sacksRegion);

        public TextureRegion region;

        private ObstacleType(TextureRegion region)
        {
            this.region = region;
        }

        public static ObstacleType random()
        {
            // The index comes from Rng over the number of enum values, so each spawn can pick any
            // of the three regions.
            return ObstacleType.values()[Rng.nextInt(ObstacleType.values().length)];
        }
    }

    public final void spawn(float x)
    {
        this.x = x;
        this.y = 3;

        this.region = ObstacleType.random().region;
        this.width = this.region.getRegionWidth() / 40.0f;
        this.height = this.region.getRegionHeight() / 40.0f;

        visible = true;
    }
}
