/*
 * Keeps the player's progress and settings in memory as one lazily created shared instance, loaded
 * from Prefs on first access and written back only by save(). Ownership of props, jetpacks and
 * utilities is held as strings of digit characters, one per item, which the getters parse into
 * integers and the buy and set methods overwrite in place. Setters change memory only, so anything
 * changed after the last save() is lost.
 */
package com.app.jetpig.game.core.main.data;

public final class GameData
{
	private static GameData instance = null;

	/**
	 * Digit strings indexed by item. The default lengths of four, four and three match the loop
	 * bounds in countAffordable, which calls charAt up to those indices.
	 */
	private StringBuilder props;
	private StringBuilder jetpacks;
	private StringBuilder utilities;
	private int currentJetpack;
	private int highScore;
	private int coins;
	private int lastScore;
	private int selectedIndex;
	private boolean music, sound, vibration;

	private GameData()
	{
		props = new StringBuilder(Prefs.getString(SaveKey.PROPS, "0000"));
		jetpacks = new StringBuilder(Prefs.getString(SaveKey.JETPACKS, "0000"));
		utilities = new StringBuilder(Prefs.getString(SaveKey.UTILITIES, "000"));
		currentJetpack = Prefs.getInt(SaveKey.CURRENT_JETPACK);
		highScore = Prefs.getInt(SaveKey.HIGHSCORE);
		coins = Prefs.getInt(SaveKey.COINS);
		music = Prefs.getBoolean(SaveKey.MUSIC);
		sound = Prefs.getBoolean(SaveKey.SOUND);
		vibration = Prefs.getBoolean(SaveKey.VIBRATION);

		// Starts at -1 on every load and is never written by save().
		selectedIndex = -1;
	}

	/**
	 * Counts unowned items whose cost is strictly below the coins held, skipping prop 0, then
	 * subtracts one and clamps at zero. With 6000 coins and nothing owned, props 4000 and 5000
	 * give 2, jetpacks 0 and 5000 give 2, and all three utilities give 3, so 7 minus 1 returns 6.
	 */
	public int countAffordable()
	{
		int[] jetpacksCosts =  {0, 5000, 7500, 10000};
		int[] propsCosts =  {3000, 4000, 5000, 10000};
		int[] upgradesCosts = {500, 2500, 5000};

		int affordableCount=0;

		for(int i=1;i<4;i++)
			if(props.charAt(i)=='0')
				if(coins > propsCosts[i])
					affordableCount++;

		for(int i=0;i<4;i++)
			if(jetpacks.charAt(i)=='0')
				if(coins>jetpacksCosts[i])
					affordableCount++;

		for(int i=0;i<3;i++)
			if(utilities.charAt(i)=='0')
				if(coins>upgradesCosts[i])
					affordableCount++;

		affordableCount--;

		return Math.max(affordableCount, 0);
	}

	/**
	 * getUtility parses this character as an integer, so writing anything other than a digit makes
	 * later reads throw NumberFormatException.
	 */
	public void setUtility(char complete, int index)
	{
		utilities.setCharAt(index, complete);
	}

	public void setScore(int score)
	{
		this.lastScore = score;

		if(score > highScore)
		{
			highScore = score;
		}
	}

	public void setMusic(boolean flag)
	{
		this.music = flag;
	}

	public int getScore()
	{
		return lastScore;
	}

	public void setSound(boolean flag)
	{
		this.sound = flag;
	}

	public void setCoins(int coins)
	{
		this.coins = coins;
	}

	public int getCoins()
	{
		return coins;
	}

	public void setVibration(boolean flag)
	{
		this.vibration = flag;
	}

	public int getUtility(int index)
	{
		return Integer.parseInt("" + utilities.charAt(index));
	}

	public int getHighScore()
	{
		return highScore;
	}

	public int getJetpack(int index)
	{
			return Integer.parseInt(""+jetpacks.charAt(index));
	}

	public void buyJetpack(int index)
	{
		jetpacks.setCharAt(index, '1');
	}

	public boolean isMusic()
	{
		return music;
	}

	public void setCurrentJetpack(int index)
	{
		currentJetpack = index;
	}

	public boolean isSound()
	{
		return sound;
	}

	public void setSelectedIndex(int i)
	{
		this.selectedIndex=i;
	}

	public boolean isVibration()
	{
		return vibration;
	}

	public int getCurrentJetpack()
	{
		return currentJetpack;
	}

	public void buyProp(int index)
	{
		props.setCharAt(index,'1');
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public int getProp(int index)
	{
		return Integer.parseInt(""+props.charAt(index));
	}

	public void save()
	{
		Prefs.setString(SaveKey.PROPS, props.substring(0));
		Prefs.setString(SaveKey.UTILITIES, utilities.substring(0));
		Prefs.setString(SaveKey.JETPACKS, jetpacks.substring(0));
		Prefs.setInt(SaveKey.CURRENT_JETPACK, currentJetpack);
		Prefs.setInt(SaveKey.COINS, coins);
		Prefs.setInt(SaveKey.HIGHSCORE, highScore);
		Prefs.setBoolean(SaveKey.MUSIC, music);
		Prefs.setBoolean(SaveKey.SOUND, sound);
		Prefs.setBoolean(SaveKey.VIBRATION, vibration);
	}

	/**
	 * Each constant's name() is the preference key, so renaming one makes previously saved values
	 * unreachable.
	 */
	public enum SaveKey
	{
		PROPS, CURRENT_PROPS, JETPACKS, CURRENT_JETPACK, UTILITIES, MUSIC, SOUND, VIBRATION, COINS, HIGHSCORE
	}

	public static GameData getInstance()
	{
		if (instance == null)
			instance = new GameData();

		return instance;
	}
}
