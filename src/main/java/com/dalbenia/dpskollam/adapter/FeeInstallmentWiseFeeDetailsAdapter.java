/*
 * Shows one row per installment with its name, the amount to be paid, the amount paid and the
 * balance in rupees, with a nested list of that installment's fee-type breakdown. The ViewHolder
 * finds the views and applies the Roboto font once per inflated row. Each bind sets the texts
 * again, colours the installment name from shared preferences and gives the nested list a new
 * FeeTypeWiseFeeDetailsAdapter built from the installment's fee-type details.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.InstallmentWiseFeeDetailsModelClass;
import com.dalbenia.dpskollam.utils.NonScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FeeInstallmentWiseFeeDetailsAdapter extends BaseAdapter {

    private static final String TAG = FeeInstallmentWiseFeeDetailsAdapter.class.getName();
    Context context;
    LayoutInflater inflater;
    ArrayList<InstallmentWiseFeeDetailsModelClass> feeDetailsArrayList;
    SharedPreferences mSharedPref;
    /**
     * Shows up to two decimal places without grouping: 1500.5 becomes "1500.5" and 1500.0 becomes
     * "1500".
     */
    DecimalFormat df = new DecimalFormat("###.##");
    private final Typeface mFont;

    public FeeInstallmentWiseFeeDetailsAdapter(Context context, ArrayList<InstallmentWiseFeeDetailsModelClass> feeDetailsArrayList) {
        this.context = context;
        this.feeDetailsArrayList = feeDetailsArrayList;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
        mSharedPref = context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return feeDetailsArrayList.size();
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

        if (convertView == null){
            convertView = inflater.inflate(R.layout.list_item_fee_installment_wise_fee_details, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // The item is read from the list by position; getItem is not used for this.
        InstallmentWiseFeeDetailsModelClass installmentWiseFeeDetailsModelClass = feeDetailsArrayList.get(position);

        holder.mFeeInstallment.setText(installmentWiseFeeDetailsModelClass.getInstallmentName());
        holder.mTotalFee.setText("Amount To Be Paid: Rs." + df.format(installmentWiseFeeDetailsModelClass.getAmountToBePaid()));
        holder.mPaid.setText("Paid: Rs." + df.format(installmentWiseFeeDetailsModelClass.getPaid()));
        holder.mBalance.setText("Rs." + df.format(installmentWiseFeeDetailsModelClass.getBalance()));

        // Reads the saved colour under "primary_color" and falls back to the app's ColorPrimary
        // when nothing is stored.
        holder.mFeeInstallment.setTextColor(mSharedPref.getInt("primary_color", context.getResources().getColor(R.color.ColorPrimary)));

        // A new adapter is created on each bind, so a recycled row shows the fee types of its
        // current installment, not the previous one.
        FeeTypeWiseFeeDetailsAdapter adapter = new FeeTypeWiseFeeDetailsAdapter(context, installmentWiseFeeDetailsModelClass.getFeeTypeWiseFeeDetails());
        holder.mFeeTypes.setAdapter(adapter);

        return convertView;
    }

    /**
     * The font is applied here once per row. mBalanceText is only styled, so its text comes from
     * the layout.
     */
    private class MyViewHolder{
        TextView mFeeInstallment, mTotalFee, mPaid, mBalance, mBalanceText;
        NonScrollListView mFeeTypes;

        public MyViewHolder(View itemView) {
            mFeeInstallment = (TextView) itemView.findViewById(R.id.txv_installment);
            mBalance = (TextView) itemView.findViewById(R.id.txv_balance);
            mTotalFee = (TextView) itemView.findViewById(R.id.txv_total_fee);
            mPaid = (TextView) itemView.findViewById(R.id.txv_paid_amount);
            mBalanceText = (TextView) itemView.findViewById(R.id.txv_balance_text);
            mFeeTypes = (NonScrollListView) itemView.findViewById(R.id.lst_fee_types);

            mFeeInstallment.setTypeface(mFont, Typeface.BOLD);
            mBalance.setTypeface(mFont);
            mTotalFee.setTypeface(mFont);
            mPaid.setTypeface(mFont);
            mBalanceText.setTypeface(mFont);

        }
    }

}
