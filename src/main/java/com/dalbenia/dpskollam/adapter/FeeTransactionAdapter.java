/*
 * Shows paid fee transactions with receipt number, transaction number, date, amount and payment
 * mode, plus extra bank details for some payment mode ids. Each row also lists the fee types paid.
 * Both the email icon and the receipt text send the row's transaction model to the GetFeeReceipt
 * callback given to the constructor. Their listeners are attached once per inflated row and find
 * the item through position tags that are set again on every bind.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.FeeChequeModelClass;
import com.dalbenia.dpskollam.model.FeeTransactionDetailsModelClass;
import com.dalbenia.dpskollam.utils.GetFeeReceipt;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FeeTransactionAdapter extends BaseAdapter {



    ArrayList<FeeTransactionDetailsModelClass> mFeeDetailsList = new ArrayList<>();

    public static class ViewHolder{
        TextView receiptNo, transaction, date, amount, mode, bankDetails, mReceipt;
        TableLayout installments;
        ImageView sendEmail_img;
    }
    public Context mContext;
    public LayoutInflater inflater;
    int pos;
    /**
     * Keeps at most one decimal place: 2500.0 is shown as "2500" and 2500.25 as "2500.2".
     */
    DecimalFormat df = new DecimalFormat("###.#");
    GetFeeReceipt getFeeReceipt;
    Typeface mLatoFont;

    public FeeTransactionAdapter(Context context, ArrayList<FeeTransactionDetailsModelClass> feeDetailsList, GetFeeReceipt mInterface) {
        this.mContext = context;
        getFeeReceipt = mInterface;
        this.mFeeDetailsList = feeDetailsList;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLatoFont = Typeface.createFromAsset(mContext.getAssets(),"Roboto-Regular.ttf");
    }

    @Override
    public int getCount() {
        return mFeeDetailsList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        pos = position;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_transaction, null);
            
            holder.receiptNo = (TextView) convertView.findViewById(R.id.receipt_no);
            holder.transaction = (TextView) convertView.findViewById(R.id.trans_no);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.mode = (TextView) convertView.findViewById(R.id.paymentmode);
            holder.bankDetails = (TextView) convertView.findViewById(R.id.bankdetails);
            holder.mReceipt = (TextView) convertView.findViewById(R.id.txv_receipt);
            holder.installments = (TableLayout) convertView.findViewById(R.id.installments);
            holder.sendEmail_img = (ImageView) convertView.findViewById(R.id.send_email);
            // Both click listeners do the same thing, so tapping the icon or the receipt text
            // sends the same transaction to the callback.
            holder.sendEmail_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int positon = Integer.parseInt(view.getTag().toString());
                    getFeeReceipt.sendFeeReceipt(mFeeDetailsList.get(positon));
                }
            });
            holder.mReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int positon = Integer.parseInt(view.getTag().toString());
                    getFeeReceipt.sendFeeReceipt(mFeeDetailsList.get(positon));
                }
            });

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.sendEmail_img.setTag(position);
        holder.mReceipt.setTag(position);

        holder.receiptNo.setText("Receipt No: " + mFeeDetailsList.get(position).getReceiptNo());
        holder.transaction.setText("Transaction No: " + mFeeDetailsList.get(position).getMcbTransactionID());
        holder.date.setText(mFeeDetailsList.get(position).getPaidDate());
        // The paid amount is parsed as a float before formatting, so text that is not a number
        // throws NumberFormatException.
        float amount = Float.parseFloat(mFeeDetailsList.get(position).getPaidAmount());
        holder.amount.setText("Rs." + df.format(amount));
        holder.mode.setText(mFeeDetailsList.get(position).getPaymentMode());

        holder.receiptNo.setTypeface(mLatoFont);
        holder.transaction.setTypeface(mLatoFont);
        holder.date.setTypeface(mLatoFont);
        holder.amount.setTypeface(mLatoFont);
        holder.mode.setTypeface(mLatoFont);
        holder.mReceipt.setTypeface(mLatoFont, Typeface.BOLD);


        int mode = mFeeDetailsList.get(position).getPaymentModeID();

        String bankName = mFeeDetailsList.get(position).getBankName();
        String dd = mFeeDetailsList.get(position).getDdNo();
        String chequeDate = mFeeDetailsList.get(position).getChequeDate();

        String swBankName = mFeeDetailsList.get(position).getSWBankName();
        String mId = mFeeDetailsList.get(position).getMID();
        String ACode = mFeeDetailsList.get(position).getaCode();
        String swDate = mFeeDetailsList.get(position).getSWDate();

        // Visibility is set on every bind because rows are recycled. Mode 3 shows bank, DD number
        // and cheque date, and mode 7 shows the four SW fields separated by slashes. Modes 5 and 6
        // hide the view and clear it, and other modes only hide it.
        if (mode == 3){
            holder.bankDetails.setVisibility(View.VISIBLE);
            holder.bankDetails.setText(bankName + "/" + dd + "/" + chequeDate);
        }else if (mode == 5){
            holder.bankDetails.setText("");
            holder.bankDetails.setVisibility(View.GONE);
        }else if (mode == 6){

            holder.bankDetails.setVisibility(View.GONE);
            holder.bankDetails.setText("");

        }else if (mode == 7){
            holder.bankDetails.setVisibility(View.VISIBLE);
            holder.bankDetails.setText(swBankName + "/" + mId + "/" + ACode + "/" + swDate);
        }else {
            holder.bankDetails.setVisibility(View.GONE);
        }

        // The table is emptied first so a recycled row does not keep the previous transaction's
        // fee lines.
        holder.installments.removeAllViews();
        ArrayList<FeeChequeModelClass> installemnet = mFeeDetailsList.get(position).getChequeModelClasses();
        for (int i = 0; i < installemnet.size(); i++){
            String type = installemnet.get(i).getFeeType();
            float amountPaid = Float.parseFloat(installemnet.get(i).getInstallmentAmount());
            TableRow tr = new TableRow(mContext);
            // Each fee line is one cell such as "Tuition-2500": the fee type, a dash and the
            // formatted amount.
            TextView tv1 = getElementTextView(type + "-" + df.format(amountPaid) , 1.0f);
            tr.addView(tv1);
            holder.installments.addView(tr);
        }

        return convertView;
    }

    /**
     * A width of 0 with a weight lets the weight alone decide the cell width, so a single cell of
     * weight 1 fills the row.
     */
    TextView getElementTextView(String text, float weight) {
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.MATCH_PARENT,
                weight));
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTypeface(mLatoFont);
        tv.setTextColor(mContext.getResources().getColor(R.color.gray));
        tv.setGravity(Gravity.LEFT);
        tv.setPadding(10, 10, 10, 10);
        return tv;
    }
}
