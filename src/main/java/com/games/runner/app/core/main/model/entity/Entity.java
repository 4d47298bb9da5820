package com.games.runner.app.core.main.model.entity;

import com.games.runner.app.core.main.gameplay.common.Disposable;
import com.games.runner.app.core.main.model.hazard.Hazard;

/**
 * User data of a body: it names its hazard kind and can be disposed.
 */
public interface Entity extends Disposable, Hazard
{
}
