/*
 * Flash that tracks the player for 0.4 seconds. While alive, update places the sprite 4 units left
 * of the player body at y 0 and pulses its alpha. Once the time is up it marks itself not alive,
 * and EffectManager then drops it from its list.
 */
package com.studio.runner.game.app.core.gameplay.effects;

import com.b.a.a.a.a.GameAssets;
import com.studio.runner.game.app.core.world.Game;

public final class BloodSplashEffect extends Effect
{
    private float timer;
    private float alpha;
    private float direction;

    public BloodSplashEffect()
    {
        super(GameAssets.bloodSplatSprite, EffectType.BLOOD_SPLASH);
        this.direction = 1.0f;
    }

    @Override
    public final void deactivate()
    {
        super.deactivate();
        // Zeroing the timer lets the next spawn run the full 0.4 seconds; alpha and direction keep
        // their values between runs.
        this.timer = 0;
    }

    @Override
    public final void update(float deltaTime)
    {
        if (alive)
        {
            this.timer += deltaTime;

            if(this.timer > 0.4f)
            {
                this.timer = 0;
                this.alive = false;
            }
            else
            {
                // pulse alpha back and forth between 0 and 1
                direction = alpha > 1 ? -1 : alpha < 0 ? 1 : direction;
                alpha += direction * deltaTime * 8.0f;
                sprite.setPosition(Game.player.body.getPosition().x - 4.0f, 0);
                sprite.setColor(1, 1, 1, alpha);
            }
        }
    }
}
