/*
 * Short timed burst drawn where the player stood when it began. start records the player body
 * position and plays a sound. update counts time and resets everything after 0.4 seconds. While
 * active, render draws a puff at each stored point plus a growing frame at the start position.
 * reset also clears the points added by addPoint.
 */
package com.studio.runner.game.app.core.gameplay;

import com.b.a.a.a.a.GameAssets;
import com.b.a.a.a.a.Sounds;
import com.studio.runner.game.app.core.world.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public final class Trail
{
    private float time;
    private boolean active;
    private final Vector2 position;
    private ArrayList<Vector2> points;

    public Trail()
    {
        points = new ArrayList<>();
        position = new Vector2();
        reset();
    }

    private void reset()
    {
        time = 0;
        active = false;
        points.clear();
    }

    public void start()
    {
        active = true;
        // Vector2.set copies the coordinates, so the burst stays where it started while the player
        // moves on.
        position.set(Game.player.body.getPosition());
        Sounds.play(Sounds.emp);
    }

    public void update(float delta)
    {
        if(active)
        {
            time += delta;

            // reset clears time, active and points together, so points from one burst do not carry
            // into the next.
            if (time > 0.4f)
            {
                reset();
            }
        }
    }

    public void render(SpriteBatch sb)
    {
        if(active)
        {
            for (int j = 0; j < points.size(); j++)
            {
                // Each puff is centred on its point: the offsets are half of the 3.925 by 3.875
                // draw size.
                sb.draw(
                        GameAssets.puffAnimation.getKeyFrame(1, time),
                        points.get(j).x - 1.9625f,
                        points.get(j).y - 1.9375f,
                        3.925f,
                        3.875f);
            }

            // The frame is 13.75 units square with its origin at the centre, and it is scaled by
            // time * 12, so at 0.4 s it is 4.8 times that size; rotation is 0.
            sb.draw(
                    GameAssets.empAnimation.getFrame(0),
                    position.x - 6.875f,
                    position.y - 6.875f,
                    6.875f,
                    6.875f,
                    13.75f,
                    13.75f,
                    time * 12,
                    time * 12,
                    0);
        }
    }

    public void addPoint(Vector2 point)
    {
        points.add(point);
    }
}
