/*
 * Lists fee offers, each as a line with the offer and its expiry date and a proceed control.
 * Tapping proceed opens OfferFeeDueDetailsActivity for that offer and passes its concession
 * setting id. The position of the tapped offer comes from a tag that is set again on every bind,
 * so recycled rows open the right offer.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.activity.OfferFeeDueDetailsActivity;
import com.dalbenia.dpskollam.model.FeeOffersModel;

import java.util.ArrayList;

public class FeeOffersAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<FeeOffersModel> feeOffersModelArrayList = new ArrayList<>();
    private LayoutInflater inflater;



    class ViewHolder{
        TextView offerNameTv;
        TextView proceedTv;
    }

    public FeeOffersAdapter(Context context, ArrayList<FeeOffersModel> feeOffersModelArrayList) {
        this.context = context;
        this.feeOffersModelArrayList = feeOffersModelArrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return feeOffersModelArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout parameters from the layout file
            // are not applied to the row.
            view = inflater.inflate(R.layout.fee_offers_layout, null);

            holder.offerNameTv = (TextView) view.findViewById(R.id.txv_offer_name);
            holder.proceedTv = (TextView) view.findViewById(R.id.txv_offer_proceed);
            holder.proceedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the row index set during binding. It is read back as text and
                    // parsed.
                    int position = Integer.parseInt(view.getTag().toString());
                    Intent intent = new Intent(context, OfferFeeDueDetailsActivity.class);
                    intent.putExtra("ConcessionSettingId", feeOffersModelArrayList.get(position).getFeeTotalPaidConcessionSettingID());
                    // NEW_TASK lets the activity be started from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.proceedTv.setTag(i);

        String s = "Offer Expires on " + feeOffersModelArrayList.get(i).getExpiryDate();
        String desc = feeOffersModelArrayList.get(i).getDescription();
        // The description is used only if it is non-null, non-empty and not the literal word
        // "null" in any case. For example, "Early bird" gives "Early bird Offer Expires on …", and
        // otherwise the text is "Offer Expires on …".
        if(desc != null && desc.length() > 0 && !(desc.equalsIgnoreCase("null")))
            s = desc + " Offer " + "Expires on " + feeOffersModelArrayList.get(i).getExpiryDate();
        holder.offerNameTv.setText(s);

        return view;
    }

}
