/*
 * Copies SocialNetwork.points into a new list and sorts the copy descending, so the shared list
 * keeps its order. It then shows one row per value in the platform's one-line list item.
 */
package com.ei.cricket.scoreboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ei.cricket.R;
import com.ei.stubs.SocialNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The match points submitted at the end of each match, highest first.
 */
public class MenuScoreList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_list);
		List<Integer> points = new ArrayList<Integer>(SocialNetwork.points);
		Collections.sort(points, Collections.reverseOrder());
		((ListView) findViewById(R.id.score_list)).setAdapter(
				new ArrayAdapter<Integer>(this, android.R.layout.simple_list_item_1, points));
	}
}
