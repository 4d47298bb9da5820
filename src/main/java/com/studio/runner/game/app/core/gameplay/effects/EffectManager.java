/*
 * Keeps the list of effects that are playing. spawn adds the single BloodSplashEffect instance if
 * it is not already alive. update advances live effects and removes the others, render draws
 * everything still listed, and clear empties the list and deactivates the instance.
 */
package com.studio.runner.game.app.core.gameplay.effects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public final class EffectManager
{
    private List<Effect> effects;
    /**
     * One instance is reused for every blood splash, so at most one can play at a time.
     */
    private Effect bloodSplash;

    public EffectManager()
    {
        effects = new ArrayList<>();
        bloodSplash = new BloodSplashEffect();
    }

    public void clear()
    {
        this.effects.clear();
        this.bloodSplash.deactivate();
    }

    public void update(float deltaTime)
    {
        for (int i = 0; i < effects.size(); i++)
        {
            Effect effect = effects.get(i);

            if (effect.alive)
            {
                effect.update(deltaTime);
            }
            else
            {
                // The post-decrement keeps i pointing at the element that shifted down into the
                // removed slot, so nothing is skipped.
                effects.remove(i--);
            }
        }
    }

    public void spawn(Effect.EffectType effectType)
    {
        switch (effectType)
        {
            case BLOOD_SPLASH:
                // The alive check stops the same instance from being added to the list twice.
                if(!bloodSplash.alive)
                {
                    bloodSplash.alive = true;
                    effects.add(bloodSplash);
                }
                break;
            default:
                break;
        }
    }

    public void render(SpriteBatch sb)
    {
        for(int i = 0; i < effects.size(); i++)
        {
            effects.get(i).draw(sb);
        }
    }
}
