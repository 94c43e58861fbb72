/*
 * Shows a list of clinical evaluation records in a ListView, one row per ClinicalEvaluationsModel,
 * using the past medical history row layout. Each row is inflated once and reused through a
 * ViewHolder stored in the row's tag. Each bind writes the current model into the edit and delete
 * button tags. The click listeners attached at inflation read the model back from those tags and
 * pass it to the ClinicalEvaluationsDetails callback. Rows alternate background colours, and blank
 * fields are shown as "--".
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.ClinicalEvaluationsModel;

import java.util.ArrayList;

/**
 * Adapter class to display clinical evaluations in a list view
 * 
 */
public class ClinicalEvaluationsAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<ClinicalEvaluationsModel> clinicalEvaluations = new ArrayList<ClinicalEvaluationsModel>();
	private LayoutInflater inflater;
	/**
	 * Optional callback for the row buttons; when it is null, taps on edit or delete do nothing.
	 */
	private ClinicalEvaluationsDetails clinicalEvaluationsDetails;
	public ClinicalEvaluationsAdapter(Context mContext,
			ArrayList<ClinicalEvaluationsModel> clinicalEvaluations,
			ClinicalEvaluationsDetails clinicalEvaluationsDetails) {
		this.mContext = mContext;
		this.clinicalEvaluations = clinicalEvaluations;
		this.clinicalEvaluationsDetails = clinicalEvaluationsDetails;

		this.inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no row is requested and getView never reads the list.
		if (clinicalEvaluations == null) {
			return 0;
		} else {
			return clinicalEvaluations.size();
		}

	}

	@Override
	public Object getItem(int position) {
		// Every row returns null here and 0 from getItemId, so rows get their model straight from
		// clinicalEvaluations by position rather than through these methods.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		final ViewHolder viewHolder;

		// Listeners are attached only when a row is first inflated; because they read the model
		// from the button tag at click time, a recycled row reports whatever model it was last
		// bound to.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = inflater.inflate(R.layout.list_item_past_medical_history,
					null);
			viewHolder.mDate = (TextView) view
					.findViewById(R.id.txv_past_medical_history_date);
			viewHolder.mName = (TextView) view
					.findViewById(R.id.txv_past_medical_history_name);
			viewHolder.mComments = (TextView) view
					.findViewById(R.id.txv_past_medical_history_comments);
			viewHolder.mEdit = (ImageView) view.findViewById(R.id.img_edit);
			viewHolder.mDelete = (ImageView) view.findViewById(R.id.img_delete);
			viewHolder.mMainLL = (RelativeLayout) view
					.findViewById(R.id.ll_main);
			// INVISIBLE rather than GONE keeps the delete button's space in the layout while it
			// cannot be seen or tapped.
			viewHolder.mDelete.setVisibility(View.INVISIBLE);

			viewHolder.mEdit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ClinicalEvaluationsModel obj = (ClinicalEvaluationsModel) v
							.getTag();
					if (clinicalEvaluationsDetails != null) {
						clinicalEvaluationsDetails.editClinicalEvaluations(obj);
					}									
				}
			});
			viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ClinicalEvaluationsModel obj = (ClinicalEvaluationsModel) v
							.getTag();
					if (clinicalEvaluationsDetails != null) {
						clinicalEvaluationsDetails
								.deleteClinicalEvaluations(obj);						
					}					
				}
			});
			// Storing the holder lets the else branch reuse the looked-up child views instead of
			// searching by id again.
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Even positions get the list tint and odd ones white, e.g. position 0 is tinted and
		// position 1 is white. Both branches set a colour so a recycled row never keeps its old
		// one.
		if (position % 2 == 0) {
			viewHolder.mMainLL.setBackgroundColor(ContextCompat.getColor(mContext,
					R.color.list_item_bg_color));
		} else {
			viewHolder.mMainLL
					.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
		}
		ClinicalEvaluationsModel obj = clinicalEvaluations.get(position);
		// Tags are refreshed on every bind, which is what keeps the click listeners in step with
		// recycled rows.
		viewHolder.mEdit.setTag(obj);
		viewHolder.mDelete.setTag(obj);
		String date = obj.getDate();
		String clinicalEvaluationName = obj
				.getClinicalEvaluationName();
		String comments = obj.getComments();

		// Null, empty and the literal text "null" in any case all count as missing and show "--".
		// Other values are parsed as HTML, so markup and entities render rather than show raw.
		if (date != null && date.length() > 0
				&& !date.equalsIgnoreCase("null")) {
			viewHolder.mDate.setText(Html.fromHtml(date));
		} else {
			viewHolder.mDate.setText("--");
		}
		if (clinicalEvaluationName != null
				&& clinicalEvaluationName.length() > 0
				&& !clinicalEvaluationName.equalsIgnoreCase("null")) {
			viewHolder.mName.setText(Html
					.fromHtml(clinicalEvaluationName));
		} else {
			viewHolder.mName.setText("--");
		}
		if (comments != null && comments.length() > 0
				&& !comments.equalsIgnoreCase("null")) {
			viewHolder.mComments.setText(Html.fromHtml(comments));
		} else {
			viewHolder.mComments.setText("--");
		}

		return view;
	}

	/**
	 * Caches one row's child views between binds.
	 */
	public static class ViewHolder {
		TextView mDate, mName, mComments;
		ImageView mEdit, mDelete;
		RelativeLayout mMainLL;
	}

	/**
	 * Implemented by the list's host to handle edit and delete requests for a row's model.
	 */
	public interface ClinicalEvaluationsDetails {
		public void editClinicalEvaluations(ClinicalEvaluationsModel obj);

		public void deleteClinicalEvaluations(ClinicalEvaluationsModel obj);

	}
}
