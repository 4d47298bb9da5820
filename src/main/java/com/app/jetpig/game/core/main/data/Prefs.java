/*
 * Static wrapper over one libGDX Preferences store that uses each SaveKey's name as the key; the
 * store opens when the class first loads, so Gdx.app must already exist. Every getter and setter
 * flushes. Missing integers read as 0 and missing booleans as true, so a fresh install starts with
 * music, sound and vibration on.
 */
package com.app.jetpig.game.core.main.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.app.jetpig.game.core.main.data.GameData.SaveKey;

public final class Prefs
{
	static Preferences prefs = Gdx.app.getPreferences("JETPIG2");

	public static int getInt(SaveKey key)
	{
		int temp=prefs.getInteger(key.name(), 0);
		prefs.flush();
		return temp;
	}

	public static void setInt(SaveKey key, int val)
	{
		prefs.putInteger(key.name(),val);
		prefs.flush();
	}

	public static void setString(SaveKey key, String val)
	{
		prefs.putString(key.name(),val);
		prefs.flush();
	}

	public static void setBoolean(SaveKey key, boolean val)
	{
		prefs.putBoolean(key.name(),val);
		prefs.flush();
	}

	public static String getString(SaveKey key, String val)
	{
		String temp=prefs.getString(key.name(),val);
		prefs.flush();
		return temp;
	}

	public static boolean getBoolean(SaveKey key)
	{
		boolean temp=prefs.getBoolean(key.name(), true);
		prefs.flush();
		return temp;
	}
}
