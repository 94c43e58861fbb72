/*
 * Lists course packs in a ListView. A pack with a license id above zero shows Watch Now and its
 * subscription dates. Any other pack shows the price, Buy and View Demo. Each bind writes the row
 * position into the three button tags. The click listeners, attached once at inflation, parse that
 * position back and fetch the pack from coursePacks. Buy passes the pack to the BuyCoursePack
 * callback. View Demo and Watch Now open the topics and subjects screens with the same extras,
 * differing only in IsDemo.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.activity.DesignMateSubjectsActivity;
import com.dalbenia.dpskollam.activity.DesignMateTopicsActivity;
import com.dalbenia.dpskollam.interfaces.BuyCoursePack;
import com.dalbenia.dpskollam.model.DesignMateCoursePacksModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Adapter class to display course packs details in Design Mate
 * 
 */
public class DesignMateCoursePacksAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Replaced by the constructor argument; getCount does not check for null, so the list must be
	 * non-null.
	 */
	private ArrayList<DesignMateCoursePacksModel> coursePacks = new ArrayList<DesignMateCoursePacksModel>();
	private LayoutInflater inflater;
	private BuyCoursePack buyCoursePack;
	/**
	 * Set from the position at the start of each getView and read later in the same call; the
	 * click handlers use their own local pos taken from the button tag.
	 */
	private int pos;


    /**
     * Loaded once in the constructor and shared by every row.
     */
    private Typeface font;
	public DesignMateCoursePacksAdapter(Context mContext,
			ArrayList<DesignMateCoursePacksModel> coursePacks,
			BuyCoursePack buyCoursePack) {
		this.mContext = mContext;
		this.coursePacks = coursePacks;
		this.buyCoursePack = buyCoursePack;
		
		this.inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		font = Typeface.createFromAsset(mContext.getAssets(), "Roboto-Regular.ttf");
		
	}

	@Override
	public int getCount() {
		return coursePacks.size();
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int p, View view, ViewGroup parent) {
		// Every later step of this call uses pos, so it must be assigned before the row is bound.
		pos = p;
		final ViewHolder viewHolder;

		if (view == null) {
			viewHolder = new ViewHolder();
			view = inflater.inflate(R.layout.list_item_design_mate_course_packs, null);
			
			viewHolder.mGrade = (TextView) view
					.findViewById(R.id.txv_grade);
			viewHolder.mSubjects = (TextView) view
					.findViewById(R.id.txv_subjects);
			viewHolder.mAmount = (TextView) view
					.findViewById(R.id.txv_amount);
			viewHolder.mBuy = (TextView) view
					.findViewById(R.id.txv_buy);
			viewHolder.mViewDemo = (TextView) view
					.findViewById(R.id.txv_view_demo);
			viewHolder.mWatchNow = (TextView) view
					.findViewById(R.id.txv_watch_now);
			viewHolder.mActivationDate = (TextView) view
					.findViewById(R.id.txv_activation_date);
			viewHolder.mExpiryDate = (TextView) view
					.findViewById(R.id.txv_expiry_date);
			viewHolder.mLicDays = (TextView) view
					.findViewById(R.id.txv_lic_days);
            // Typefaces are set only at inflation because recycled rows keep them; the price and
            // the three action labels are bold.
            viewHolder.mGrade.setTypeface(font);
            viewHolder.mSubjects.setTypeface(font);
            viewHolder.mAmount.setTypeface(font, Typeface.BOLD);
            viewHolder.mBuy.setTypeface(font, Typeface.BOLD);
            viewHolder.mViewDemo.setTypeface(font, Typeface.BOLD);
            viewHolder.mWatchNow.setTypeface(font, Typeface.BOLD);
            viewHolder.mActivationDate.setTypeface(font);
            viewHolder.mExpiryDate.setTypeface(font);
            viewHolder.mLicDays.setTypeface(font);
            viewHolder.mBuy.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The tag is the Integer written during binding, so toString and parseInt give
					// back the position, e.g. tag 4 becomes "4" and then 4, which selects
					// coursePacks.get(4).
					String tag = v.getTag().toString().trim();
					int pos = Integer.parseInt(tag);
					DesignMateCoursePacksModel obj = coursePacks.get(pos);
					buyCoursePack.buyCoursePack(obj);
				}
			});
            viewHolder.mViewDemo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String tag = v.getTag().toString().trim();
					int pos = Integer.parseInt(tag);
					DesignMateCoursePacksModel obj = coursePacks.get(pos);
					
					Intent i = new Intent(mContext, DesignMateTopicsActivity.class);
					// Starting an activity from a context that is not an Activity requires
					// FLAG_ACTIVITY_NEW_TASK.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("MasterClassId", obj.getMasterClassId());
					i.putExtra("Grade", obj.getGrade());
					i.putExtra("Subjects", obj.getSubjects());
					i.putExtra("DesignmateLicenseId", obj.getDesignmateLicenseId());
					i.putExtra("CoursePackId", obj.getCoursePackId());
					// The only extra that differs from Watch Now; the demo flow opens the topics
					// screen with IsDemo true.
					i.putExtra("IsDemo", true);
					mContext.startActivity(i);
				}
			});
            
			viewHolder.mWatchNow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String tag = v.getTag().toString().trim();
					int pos = Integer.parseInt(tag);
					DesignMateCoursePacksModel obj = coursePacks.get(pos);
					
					Intent i = new Intent(mContext, DesignMateSubjectsActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);					
					i.putExtra("MasterClassId", obj.getMasterClassId());
					i.putExtra("Grade", obj.getGrade());
					i.putExtra("Subjects", obj.getSubjects());
					i.putExtra("DesignmateLicenseId", obj.getDesignmateLicenseId());
					i.putExtra("CoursePackId", obj.getCoursePackId());
					// Watch Now opens the subjects screen for a licensed pack with IsDemo false.
					i.putExtra("IsDemo", false);			
					mContext.startActivity(i);
				}
			});
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// Tags are rewritten on every bind so a recycled row's buttons act on the pack it now
		// shows.
		viewHolder.mBuy.setTag(pos);
		viewHolder.mViewDemo.setTag(pos);
		viewHolder.mWatchNow.setTag(pos);
		
		DesignMateCoursePacksModel obj = coursePacks.get(pos);
		
		viewHolder.mGrade.setText(Html.fromHtml(obj.getGrade()));
		viewHolder.mSubjects.setText(Html.fromHtml(obj.getSubjects()));
		
		// The shown price includes GST. The "##.##" pattern keeps at most two decimals and drops
		// trailing zeros, e.g. 500 + 90 = 590.0 prints as "Rs.590", and 99.5 + 17.91 prints as
		// "Rs.117.41".
		double amount = obj.getAmount() + obj.getGst();
		DecimalFormat price = new DecimalFormat("##.##");
		viewHolder.mAmount.setText("Rs." + price.format(amount));
		
		// A license id above zero marks a pack as held. Both branches set the visibility of every
		// optional view so a recycled row cannot keep another pack's state. License days stay
		// hidden in both branches even though their text is filled.
		if (obj.getDesignmateLicenseId() > 0) {
			viewHolder.mWatchNow.setVisibility(View.VISIBLE);
			viewHolder.mActivationDate.setVisibility(View.VISIBLE);
			viewHolder.mExpiryDate.setVisibility(View.VISIBLE);
			viewHolder.mLicDays.setVisibility(View.GONE);
			viewHolder.mViewDemo.setVisibility(View.GONE);
			viewHolder.mBuy.setVisibility(View.GONE);
			viewHolder.mAmount.setVisibility(View.GONE);
			// The values are joined as strings before HTML parsing, so a null date shows as the
			// text "null".
			viewHolder.mActivationDate.setText(Html.fromHtml("Subscription Date: " + obj.getActivationDate()));
			viewHolder.mExpiryDate.setText(Html.fromHtml("Valid Till: " + obj.getExpiryDate()));
			viewHolder.mLicDays.setText(Html.fromHtml("License Days: " + obj.getLicdays()));
		} else {
			viewHolder.mWatchNow.setVisibility(View.GONE);
			viewHolder.mActivationDate.setVisibility(View.GONE);
			viewHolder.mExpiryDate.setVisibility(View.GONE);
			viewHolder.mLicDays.setVisibility(View.GONE);
			viewHolder.mViewDemo.setVisibility(View.VISIBLE);
			viewHolder.mBuy.setVisibility(View.VISIBLE);
			viewHolder.mAmount.setVisibility(View.VISIBLE);
		}
		
		return view;
	}


	/**
	 * Caches one row's text views for reuse.
	 */
	public static class ViewHolder {
		TextView mGrade, mSubjects, mAmount, mActivationDate, mExpiryDate, mLicDays, mBuy, mViewDemo, mWatchNow;
	}

}
