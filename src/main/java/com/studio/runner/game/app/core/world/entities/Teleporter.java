/*
 * Teleport sequence as a world object: a gravity-free dynamic body that runs through three phases
 * on an elapsed timer while Game.state is 9. After 0.5 s it moves right at speed 30, at delay
 * minus 0.5 s it stops, and after delay it asks the screen manager to advance. render draws a
 * different picture for each phase. reset destroys the body and rewinds the timer and both
 * teleport animations.
 */
package com.studio.runner.game.app.core.world.entities;

import com.b.a.a.a.a.GameAssets;
import com.games.runner.app.core.main.context.Context;
import com.app.jetpig.game.core.main.data.GameData;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.physics.BodyFactory;
import com.studio.runner.game.app.core.world.Game;
import com.studio.runner.game.app.core.world.WorldObject;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Teleporter extends WorldObject
{
    public enum TeleportState
    {
     AnimationIn,
        Normal,
        AnimationOut
    }

    private TeleportState state;
    public float elapsed;
    /**
     * Length of the whole sequence in seconds; createBody replaces the default 2 with three times
     * GameData's utility value at index 2, so a value of 2 gives 6 s.
     */
    public int delay = 2;

    public Teleporter(World world, Context context)
    {
        super(world, context);
        bounds = new Rectangle();
        state = TeleportState.AnimationIn;
    }

    @Override
    protected void createBody()
    {
        this.body = BodyFactory.createBody(this.world, BodyDef.BodyType.DynamicBody, 1.0f, 1.0f, 1.0f, 0.0f, (short) 16, (short) 14, (short) 8, true);
        // With gravity scale 0 the body moves only by the velocities set in update.
        body.setGravityScale(0.0f);
        // The state is set here as well as in the constructor, so a newly created body starts the
        // sequence from the beginning.
        state = TeleportState.AnimationIn;
        delay = GameData.getInstance().getUtility(2) * 3;
    }

    @Override
    public Hazard.HazardType getType() { return Hazard.HazardType.TELEPORTATION; }

    @Override
    public void update(float deltaTime)
    {
        //state logic
        if(Game.state == 9)
        {
            // elapsed grows only while state is 9, so the sequence pauses in any other state.
            elapsed += deltaTime;

            switch(state)
            {
                case AnimationIn:
                    if(elapsed > 0.5f)
                    {
                        body.setLinearVelocity(30f, 0.0f);
                        state = TeleportState.Normal;
                    }
                    break;
                case Normal:
                    // With delay 6 the body stops once elapsed passes 5.5; with delay 1 or less,
                    // Normal ends on the first update after it begins, because elapsed is already
                    // over 0.5.
                    if(elapsed > delay - 0.5f)
                    {
                        body.setLinearVelocity(0.0f, 0.0f);
                        state = TeleportState.AnimationOut;
                    }
                    break;
                case AnimationOut:
                    if(elapsed > delay)
                    {
                        context.screenManager.advance();
                    }
                    break;
            }
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        //render logic
        switch(state)
        {
            case AnimationIn:
                // The in and out phases draw frame 1 of their animation centred on the body; the
                // Normal phase instead draws a 20 by 12 speed frame starting 3.2 units behind the
                // body at y 0.
                Sprite teleportationSprite = GameAssets.teleportationSpriteAnimation.getFrame(1);
                teleportationSprite.setPosition(body.getPosition().x - (teleportationSprite.getWidth() / 2), body.getPosition().y - (teleportationSprite.getHeight() / 2));
                teleportationSprite.draw(sb);
                break;
            case Normal:
                sb.draw(GameAssets.speedAnimation.getFrame(0), body.getPosition().x - 3.2f, 0, 20, 12);
                break;
            case AnimationOut:
                Sprite teleportationMirrorSprite = GameAssets.teleportationMirrorSpriteAnimation.getFrame(1);
                teleportationMirrorSprite.setPosition(body.getPosition().x - (teleportationMirrorSprite.getWidth() / 2), body.getPosition().y - (teleportationMirrorSprite.getHeight() / 2));
                teleportationMirrorSprite.draw(sb);
                break;
        }
    }

    @Override
    public void reset()
    {
        // Only when a body exists does reset destroy it and rewind elapsed and the animation
        // timers; state is not rewound here but in createBody.
        if(body!=null)
        {
            this.world.destroyBody(this.body);
            this.elapsed = 0;
            // Both animations are static fields on GameAssets, so rewinding stateTime here affects
            // everything else that draws them.
            GameAssets.teleportationSpriteAnimation.stateTime = 0;
            GameAssets.teleportationMirrorSpriteAnimation.stateTime = 0;
        }
    }
}
