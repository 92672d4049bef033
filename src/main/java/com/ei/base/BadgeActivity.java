package com.ei.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ei.cricket.R;

/**
 * Shows the badges won: each batting badge beside its count, then the high-score line. The extra
 * "listString" holds what Badges.getBadgesList gives.
 */
public class BadgeActivity extends Activity {

	// the batting badges in the order of Badges.getBadgesList: 4x3, 4x6, 6x3, 6x6, 50, 100, 150, 200
	private static final int[] BADGES = { R.drawable.badge3x4, R.drawable.badge6x4, R.drawable.badge3x6, R.drawable.badge6x6,
			R.drawable.badge50, R.drawable.badge100, R.drawable.badge150, R.drawable.badge200 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.badges);
		String[] list = getIntent().getStringArrayExtra("listString");
		ViewGroup grid = (ViewGroup) findViewById(R.id.badge_grid);
		for (int i = 0; i < BADGES.length; i++) {
			TextView item = (TextView) getLayoutInflater().inflate(R.layout.badge_item, grid, false);
			item.setCompoundDrawablesWithIntrinsicBounds(BADGES[i], 0, 0, 0);
			item.setText(list[i]);
			grid.addView(item);
		}
		((TextView) findViewById(R.id.badge_high)).setText(list[BADGES.length]);
	}
}
