/*
 * Stores the game's lasting state as key-value pairs: saveGame writes every counter and setting in
 * one edit, and getState reads them back into the given Badges and the static fields. A key
 * written in one method must be read under the same name in the other. With nothing saved yet,
 * every number comes back 0 and the sound setting stays as it is.
 */
package com.ei.cricket;

import android.content.Context;
import android.content.SharedPreferences;

import com.ei.androidgame.framework.Game;
import com.ei.cricket.menu.BPMenu;
import com.ei.cricket.model.Badges;

/**
 * The saved state, in the app's SharedPreferences: the badge counters, Badges.HighestRun and the
 * sound setting (BPMenu.sounFlag).
 */
public class SaveScoreDb {

	private SharedPreferences preference;

	public SaveScoreDb(Game game) {
		// A preferences file of its own, named cricket, that only this app can read.
		preference = game.getMainContext().getSharedPreferences("cricket", Context.MODE_PRIVATE);
	}

	public void saveGame(Badges b) {
		// commit writes to storage before it returns, so the state is saved even if the app stops
		// right after.
		preference.edit()
				.putInt("bat4x3", b.bat4x3_Counter)
				.putInt("bat4x6", b.bat4x6_Counter)
				.putInt("bat6x3", b.bat6x3_Counter)
				.putInt("bat6x6", b.bat6x6_Counter)
				.putInt("bat50", b.bat_50_Counter)
				.putInt("bat100", b.bat_100_Counter)
				.putInt("bat150", b.bat_150_Counter)
				.putInt("bat200", b.bat_200_Counter)
				.putInt("ballWicket", b.ball_Wicket_Counter)
				.putInt("ballHattrick", b.ball_Hattrick_Counter)
				.putInt("ballMaiden", b.ball_Meden_Counter)
				.putInt("ballFiveWicket", b.ball_Five_Wicket_Counter)
				.putInt("ballTenWicket", b.ball_Ten_Wicket_Counter)
				.putInt("highestRun", Badges.HighestRun)
				.putBoolean("sound", BPMenu.sounFlag)
				.commit();
	}

	public void getState(Badges b) {
		b.bat4x3_Counter = preference.getInt("bat4x3", 0);
		b.bat4x6_Counter = preference.getInt("bat4x6", 0);
		b.bat6x3_Counter = preference.getInt("bat6x3", 0);
		b.bat6x6_Counter = preference.getInt("bat6x6", 0);
		b.bat_50_Counter = preference.getInt("bat50", 0);
		b.bat_100_Counter = preference.getInt("bat100", 0);
		b.bat_150_Counter = preference.getInt("bat150", 0);
		b.bat_200_Counter = preference.getInt("bat200", 0);
		b.ball_Wicket_Counter = preference.getInt("ballWicket", 0);
		b.ball_Hattrick_Counter = preference.getInt("ballHattrick", 0);
		b.ball_Meden_Counter = preference.getInt("ballMaiden", 0);
		b.ball_Five_Wicket_Counter = preference.getInt("ballFiveWicket", 0);
		b.ball_Ten_Wicket_Counter = preference.getInt("ballTenWicket", 0);
		// HighestRun is static, so one value is shared by every Badges.
		Badges.HighestRun = preference.getInt("highestRun", 0);
		BPMenu.sounFlag = preference.getBoolean("sound", BPMenu.sounFlag);
	}

	public String[] getBadgesList(Badges b) {
		return b.getBadgesList();
	}
}
