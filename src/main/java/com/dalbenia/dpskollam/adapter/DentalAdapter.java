/*
 * Shows dental hygiene entries from a list of HealthBMIModel records in a ListView, using the
 * chest measurement row layout. Each row shows the entry date and the dental hygiene text, both
 * parsed as HTML, or "--" when a value is blank. The list is shared with the caller and read by
 * position on every bind. Rows are reused through a ViewHolder kept in the view's tag and get
 * alternating background colours.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.HealthBMIModel;

import java.util.ArrayList;

/**
 * Adapter class to display dental hygiene entries in a list view
 */
public class DentalAdapter extends BaseAdapter {

	private static final String TAG = "com.dalbenia.dpskollam.adapter.DentalAdapter";

	private Context mContext;
	private LayoutInflater inflater;
	private ArrayList<HealthBMIModel> mHealthBMIDetailsList;

	public DentalAdapter(
			Context context, 
			ArrayList<HealthBMIModel> mHealthBMIDetailsList) {

		mContext = context;
		this.mHealthBMIDetailsList=mHealthBMIDetailsList;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {

		// A null list counts as empty, so getView is never asked for a row.
		if (mHealthBMIDetailsList == null) {
			return 0;
		} else {
			return mHealthBMIDetailsList.size();
		}

	}

	@Override
	public Object getItem(int position) {
		// Returns null for every row and getItemId returns 0, so callers cannot look rows up
		// through these methods.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		final ViewHolder viewHolder;

		// A new row is inflated and its views looked up only when there is no view to recycle.
		if (view == null) {

			viewHolder = new ViewHolder();

			view = inflater.inflate(
					R.layout.list_item_chest_measurment,
					null);

			viewHolder.mDate = (TextView) view.findViewById(R.id.txv_date);
			// The dental hygiene text goes into the layout's size text view.
			viewHolder.mComments = (TextView) view.findViewById(R.id.txv_size);
			viewHolder.mMainLL = (LinearLayout) view
					.findViewById(R.id.ll_chest_measurment);

			view.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.mComments.setText("Comments");


		// Even positions take the list tint and odd ones white, so row 0 is tinted and row 1 is
		// white.
		if (position % 2 == 0) {
			viewHolder.mMainLL.setBackgroundColor(ContextCompat.getColor(mContext,
					R.color.list_item_bg_color));
		} else {
			viewHolder.mMainLL.setBackgroundColor(ContextCompat.getColor(mContext,
					R.color.white));

		}

		HealthBMIModel obj = mHealthBMIDetailsList.get(position);
		String entryDate = obj.getEntryDate(); 
		// The comment column shows the model's dental hygiene value, not a separate comment field.
		String comments = obj.getDentalHygiene(); 

		// Null, empty or the literal text "null" in any case shows "--"; the comment check below
		// follows the same rule.
		if (entryDate != null && entryDate.length() > 0 && !entryDate.equalsIgnoreCase("null")) {
			viewHolder.mDate.setText(Html.fromHtml(entryDate));
		}else {
			viewHolder.mDate.setText("--");
		}


		if (comments != null && comments.length() > 0 && !comments.equalsIgnoreCase("null")) {
			viewHolder.mComments.setText(Html.fromHtml(comments));
		}else {
			viewHolder.mComments.setText("--");
		}


		return view;
	}

	public static class ViewHolder {

		TextView mDate,mComments;
		LinearLayout mMainLL;

	}

}
