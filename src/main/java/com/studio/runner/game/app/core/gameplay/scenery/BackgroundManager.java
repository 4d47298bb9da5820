/*
 * Lays out four backgrounds edge to edge and keeps two obstacles ahead of the player. update does
 * the first layout, starting at x 0, and places both obstacles. recycle moves hidden backgrounds
 * to the running end offset and respawns hidden obstacles at least 20 units ahead of the player,
 * culling the rest. offset holds the next free x between calls, so update has to run before
 * recycle.
 */
package com.studio.runner.game.app.core.gameplay.scenery;

import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.studio.runner.game.app.core.world.Game;

import java.util.ArrayList;

public final class BackgroundManager
{
    private float offset;

    public ArrayList<Background> backgrounds;
    public ArrayList<Obstacle> obstacles;

    public BackgroundManager()
    {
        backgrounds = new ArrayList<>();
        obstacles = new ArrayList<>();

        for(int i = 0; i < 4; i++)
        {
            backgrounds.add(new Background());
        }

        for(int i = 0; i < 2; i++)
        {
            obstacles.add(new Obstacle());
        }
    }

    public void update()
    {
        offset = 0;

        for(int i = 0; i < 4; i++)
        {
            backgrounds.get(i).reset(offset);
            // Each tile starts 0.1 units before the previous one ends; for example, widths of 16
            // give starts of 0, 15.9, 31.8 and 47.7, leaving offset at 63.6.
            offset = offset + backgrounds.get(i).width - 0.1f;
        }

        obstacles.get(0).spawn(Rng.nextInt(2));
        obstacles.get(1).spawn(6 + Rng.nextInt(8));
    }

    public void recycle()
    {
        for(int i = 0; i < 4; i++)
        {
           // A tile hidden by cull in an earlier call moves to offset, after the last placed tile;
           // a visible tile is only checked here, so a tile that leaves view is reused on the next
           // call, not this one.
           if(!backgrounds.get(i).visible)
           {
               backgrounds.get(i).reset(offset);
               offset = offset + backgrounds.get(i).width - 0.1f;
           }
           else
           {
               backgrounds.get(i).cull();
           }
        }

        for(int i = 0; i < 2; i++)
        {
            if(!obstacles.get(i).visible)
            {
                // The new x is the player's x plus 20 plus a value from Rng.nextInt(10).
                obstacles.get(i).spawn((Game.player.body.getPosition().x + 20) + Rng.nextInt(10));
            }
            else
            {
                obstacles.get(i).cull();
            }
        }
    }
}
