/*
 * Shows a launcher list of the pages in PAGES. Each row's title is the page activity's declared
 * label, or the class's simple name if the lookup fails. Each row's icon is requested from an
 * IconResolver that onCreate builds and onDestroy releases. A tap starts the activity at the
 * tapped position, so the list shows pages in PAGES order.
 */
package com.mivorio.dev395236.app377174;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: lists the custom pages, each with its icon and title; a tap opens the page.
 */
public class Activity000 extends SherlockListActivity {
	/**
	 * Both the adapter and onListItemClick index this array by row position, so its order is the
	 * list's order; its 19 entries give 19 rows.
	 */
	static final Class[] PAGES = { Custompage184963.class, Custompage184964.class,
			Custompage184965.class, Custompage184966.class, Custompage184968.class,
			Custompage184969.class, Custompage184970.class, Custompage184971.class,
			Custompage184972.class, Custompage184973.class, Custompage184974.class,
			Custompage184975.class, Custompage184987.class, Custompage184988.class,
			Custompage184989.class, Custompage184991.class, Custompage184992.class,
			Custompage184993.class, Custompage184994.class };

	IconResolver iconResolver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBarHelper.applyTheme(getSupportActionBar(), ActionBarHelper.getActionBarColor(this));
		// The resolver must exist before any row is built, because getView calls it for every row.
		iconResolver = new IconResolver(new BitmapIconCache(this), this);
		setListAdapter(new PageAdapter());
	}

	@Override
	protected void onDestroy() {
		// Frees the typed array the resolver holds once the activity is going away.
		iconResolver.releaseTypedArray();
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// Indexes PAGES the same way getView does; for example, the third row (position 2) opens
		// Custompage184965.
		startActivity(new Intent(this, PAGES[position]));
	}

	/**
	 * The rows; row n shows icon n of R.array.activity_000_icons, which the resolver loads into
	 * the row's ImageView while its tag is still n.
	 */
	final class PageAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return PAGES.length;
		}

		@Override
		public Object getItem(int position) {
			return PAGES[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				// A recycled row is reused as is; its title, icon tag and icon request are all set
				// again below for the new position.
				row = getLayoutInflater().inflate(R.layout.activity_000_row, parent, false);
			}
			TextView title = (TextView) row.findViewById(R.id.title);
			try {
				// Reads the label declared for this page's component; on NameNotFoundException the
				// row shows the class name instead, for example Custompage184963.
				title.setText(getPackageManager().getActivityInfo(
						new ComponentName(Activity000.this, PAGES[position]), 0)
						.loadLabel(getPackageManager()));
			} catch (PackageManager.NameNotFoundException e) {
				title.setText(PAGES[position].getSimpleName());
			}
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			// The tag records which position currently owns this ImageView, so a recycled row
			// whose position changed can be told apart from the one an older icon request was made
			// for.
			icon.setTag(Integer.valueOf(position));
			iconResolver.requestIcon(position, new IconViewCallback(icon, position));
			return row;
		}
	}
}
