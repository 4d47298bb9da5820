/*
 * Base for reusable visual effects: subclasses move and tint the sprite in update, draw renders it
 * as it stands, and alive tells EffectManager whether to keep updating the effect or remove it.
 */
package com.studio.runner.game.app.core.gameplay.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Effect
{
    public enum EffectType {BLOOD_SPLASH}

    /**
     * Public so the manager can set it on spawn; every effect starts not alive.
     */
    public boolean alive;
    final EffectType type;
    protected Sprite sprite;

    public Effect(Sprite sprite, EffectType type)
    {
        this.sprite = sprite;
        this.alive = false;
        this.type = type;
    }

    public void deactivate()
    {
        this.alive = false;
    }

    public abstract void update(float deltaTime);

    public final void draw(SpriteBatch sb)
    {
        sprite.draw(sb);
    }
}
