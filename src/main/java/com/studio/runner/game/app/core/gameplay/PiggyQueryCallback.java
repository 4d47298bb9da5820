/*
 * Box2D area-query callback that, for a fixture whose body's user data is an Entity of type PIGGY,
 * moves Game.state from 0 to 6; any other state or fixture leaves it as it is.
 */
package com.studio.runner.game.app.core.gameplay;

import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.model.entity.Entity;
import com.studio.runner.game.app.core.world.Game;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

public final class PiggyQueryCallback implements QueryCallback
{
    @Override
    public boolean reportFixture(Fixture fixture)
    {
        if(fixture.getBody().getUserData() instanceof Entity)
        {
            // The state check comes first, so once one PIGGY hit has set state 6, later hits in
            // the same query change nothing.
            if(Game.state == 0 && ((Entity) fixture.getBody().getUserData()).getType() == Hazard.HazardType.PIGGY)
            {
                Game.state = 6;
            }
        }

        // Returning true lets the query go on to every fixture reported, whatever its type.
        return  true;
    }
}
