/*
 * Checks under Robolectric that the pager adapter shows one image per path in the static
 * Utils.filepath list. Setup fills the list, builds and loads the adapter, then attaches it, and
 * shown() reads back each page's bitmap source path.
 */
package com.alvidor;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterTest {
	ViewPager pager;
	ViewPagerAdapter adapter;

	@Before
	public void showThree() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		activity.setContentView(pager = new ViewPager(activity));
		// The list is static shared state, so it is reset before every test.
		Utils.filepath = new ArrayList<String>(asList("a", "b", "c"));
		adapter = new ViewPagerAdapter(activity);
		adapter.setCursor();
		pager.setAdapter(adapter);
		ShadowLooper.idleMainLooper();
	}

	String shown() {
		String paths = "";
		// Walks children from last to first, joining their source paths.
		for (int i = pager.getChildCount(); i-- > 0;)
			paths += shadowOf(((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable())
					.getBitmap()).getCreatedFromPath();
		return paths;
	}

	@Test
	public void pagesShowTheListedFiles() {
		// Only two of three paths appear, as ViewPager builds just the current page and one
		// neighbor by default.
		assertEquals("ab", shown());
	}

	@Test
	public void reloadShowsTheNewList() {
		Utils.filepath = new ArrayList<String>(asList("d"));
		// Calling setCursor again must pick up the replaced list.
		adapter.setCursor();
		ShadowLooper.idleMainLooper();
		assertEquals("d", shown());
	}
}
