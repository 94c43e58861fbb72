/*
 * Binds FeeDueDetailsModelClass lines to rows of list_item_fee_type_wise_fee_details. Each row
 * shows the line's fee type and its balance string, parsed and reformatted as rupees. Rows are
 * recycled, and each keeps its view holder in its tag.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.FeeDueDetailsModelClass;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The fee types of one installment, nested in a FeeInstallmentWiseFeeDetailsAdapter row: each
 * shows its fee type and its balance.
 */
public class FeeTypeWiseFeeDetailsAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<FeeDueDetailsModelClass> feeTypesArrayList;
    /**
     * One format is shared by every row. "###.##" shows up to two decimals, so "99.5" gives
     * Rs.99.5 and "400" gives Rs.400.
     */
    DecimalFormat df = new DecimalFormat("###.##");

    public FeeTypeWiseFeeDetailsAdapter(Context context, ArrayList<FeeDueDetailsModelClass> feeTypesArrayList) {
        this.context = context;
        this.feeTypesArrayList = feeTypesArrayList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return feeTypesArrayList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A new row is inflated once and stores its holder in its tag. A recycled row reuses that
        // holder, so the two findViewById lookups run only once per row.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.list_item_fee_type_wise_fee_details, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (MyViewHolder) convertView.getTag();
        }
        FeeDueDetailsModelClass feeType = feeTypesArrayList.get(position);
        holder.mFeeType.setText(feeType.getFeeType());
        // Throws if the balance is null or not a number, as Double.parseDouble does.
        holder.mBalance.setText("Rs." + df.format(Double.parseDouble(feeType.getBalance())));
        return convertView;
    }

    private class MyViewHolder{
        TextView mFeeType, mBalance;

        public MyViewHolder(View itemView) {
            mFeeType = (TextView) itemView.findViewById(R.id.txv_fee_type);
            mBalance = (TextView) itemView.findViewById(R.id.txv_fee_type_balance);
        }
    }
}
