/*
 * Shows one full-size ImageView per file path in a ViewPager, decoding each image from disk when
 * its page is created. setCursor takes the path list from Utils.filepath and notifies the pager,
 * and getCount and instantiateItem then read that list, so setCursor must run before the pager
 * asks for pages.
 */
package com.alvidor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

	Context context;
	ArrayList<String> imageArray;
	private ImageView view;

	public ViewPagerAdapter(Context mContext) {
		this.context = mContext;
	}

	@Override
	public int getCount() {
		// imageArray stays null until setCursor runs.
		return imageArray.size();
	}

	private void setItem(ArrayList<String> images) {
		this.imageArray = images;
		notifyDataSetChanged();

	}

	public void setCursor() {
		imageArray = Utils.filepath;
		setItem(imageArray);
	}

	@Override
	public Object instantiateItem(View collection, int position) {

		view = new ImageView(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		// decodeFile returns null for an unreadable file, which leaves that page blank.
		Bitmap bmp = BitmapFactory.decodeFile(imageArray.get(position));

		view.setImageBitmap(bmp);

		((ViewPager) collection).addView(view, 0);

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);

	}

	@Override
	public boolean isViewFromObject(View itemView, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check is enough.
		return itemView == object;

	}

	@Override
	public int getItemPosition(Object object) {
		// Makes the pager rebuild every page after notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}
}
