/*
 * Shows each fee installment as a row with a checkbox image, the installment name and a table of
 * its fee types, each with its balance plus fine plus GST on the balance. The constructor stores
 * itself in a static field so other code can reach the latest adapter. Tapping a checkbox changes
 * the selection flags in the shared list. In mode 1, selecting an installment also selects every
 * earlier one, and clearing it clears every later one. In mode 2 only the tapped one changes.
 * After each bind and each tap, getFinalAmount adds up the selected installments and sends the
 * amount and GST totals to FeeDueDetailsActivity.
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
import com.dalbenia.dpskollam.activity.FeeDueDetailsActivity;
import com.dalbenia.dpskollam.model.FeeDueDetailsModelClass;
import com.dalbenia.dpskollam.model.FeeDueInstallmentModelClass;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FeeDuesAdapter extends BaseAdapter {
    private static final String TAG = FeeDuesAdapter.class.getName();
    /**
     * Holds the most recently constructed adapter. getInstance returns it, and it stays null until
     * an adapter has been created.
     */
    public static FeeDuesAdapter feeDuesAdapter;
    ArrayList<FeeDueDetailsModelClass> feeDetails;
    MyViewHolder holder;
    /**
     * Selection mode read by the click handler and the freeze check: 1 chains selections in list
     * order, 2 toggles installments one at a time.
     */
    int pTypeId = 1;
    Context context;
    ArrayList<FeeDueInstallmentModelClass> feeDuesArrayList;
    boolean focus = true;
    /**
     * Both totals are reset and rebuilt from the whole list by getFinalAmount, so their values
     * only reflect the latest call.
     */
    private double totalCheckedAmt = 0, totalGStAmt = 0;
    private LayoutInflater mInflater;
    private final Typeface mMuseoSlab500;

    public FeeDuesAdapter(Context context, ArrayList<FeeDueInstallmentModelClass> feeDuesArrayList) {
        this.feeDuesAdapter = this;
        this.context = context;
        this.feeDuesArrayList = feeDuesArrayList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMuseoSlab500 = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
    }

    public static FeeDuesAdapter getInstance(){
        return feeDuesAdapter;
    }

    public int getCount() {
        return feeDuesArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return feeDuesArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // feeDetails is a shared field that changes on every bind. pTypeId starts at 1 and becomes
        // 2 when any installment of the list has detail rows, whether drawn yet or not. Nothing
        // here sets it back, and the click listener reads it when the click happens.
        feeDetails = feeDuesArrayList.get(position).getFeeDuesDetails();
        for (FeeDueInstallmentModelClass feeDue : feeDuesArrayList){
            if (feeDue.getFeeDuesDetails().size() > 0){
                pTypeId = 2;
            }
        }
        MyViewHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.list_item_fee_dues, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
            // The holder is the row's plain tag, and the checkbox is also stored under its own id
            // as a keyed tag.
            convertView.setTag(R.id.feeDueCheck_cb, holder.feeDueCheck_cb);
            // The listener is attached only when a row is inflated. It finds its item from the
            // checkbox tag, which is set again on every bind, so a recycled row acts on the item
            // it shows now.
            holder.feeDueCheck_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int) v.getTag();

                    if (feeDuesArrayList.get(id).isSelected()){
                        if (pTypeId != 2){
                            // Clearing in chained mode clears the tapped installment and every one
                            // after it. For example, with 4 items, tapping selected item 1 clears
                            // items 1, 2 and 3. The stored image is updated directly, and the null
                            // check skips items that have never been bound.
                            for (int i = id; i < feeDuesArrayList.size(); i++){
                                feeDuesArrayList.get(i).setSelected(false);
                                if (feeDuesArrayList.get(i).getCheckboxImg() != null){
                                    feeDuesArrayList.get(i).getCheckboxImg().setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck));
                                }
                            }
                        }else {
                            feeDuesArrayList.get(id).setSelected(false);
                        }
                    }else {
                        if (pTypeId != 2){
                            // Selecting in chained mode walks back to index 0. For example,
                            // tapping item 2 selects items 2, 1 and 0.
                            for (int i = id; i >= 0; i--){
                                feeDuesArrayList.get(i).setSelected(true);
                                if (feeDuesArrayList.get(i).getCheckboxImg() != null){
                                    feeDuesArrayList.get(i).getCheckboxImg().setImageDrawable(context.getResources().getDrawable(R.drawable.check_box));
                                }
                            }
                        }else {
                            feeDuesArrayList.get(id).setSelected(true);
                        }
                    }
                    // Totals are recomputed first, then every visible row is redrawn so each
                    // checkbox image matches its selection flag.
                    getFinalAmount();
                    notifyDataSetChanged();
                }
            });
        }else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.feeDueCheck_cb.setTag(position);
        holder.feeDueType_tv.setText(feeDuesArrayList.get(position).getInstallmentName());
        // A recycled row still holds the fee-type rows of its previous item, so the table is
        // emptied before refilling.
        holder.installlmentTable.removeAllViews();
        // Stores this row's checkbox image in the model so the click handler can change its image
        // without a redraw.
        feeDuesArrayList.get(position).setCheckboxImg(holder.feeDueCheck_cb);
        for (int i = 0; i < feeDetails.size(); i++){

            // Each value is turned into text and parsed as a float, so non-numeric text throws
            // NumberFormatException.
            final String installment_amount = feeDetails.get(i).getAmountToBePaid().toString();
            final String installment_disacount = feeDetails.get(i).getDiscount().toString();
            final String installment_due_amount = feeDetails.get(i).getAmountPaid().toString();
            Float.parseFloat(installment_amount);

            Float.parseFloat(installment_disacount);


            Float.parseFloat(installment_due_amount);

            DecimalFormat number = new DecimalFormat("###.#");
            String fee_type = feeDetails.get(i).getFeeType();

            String installment_total_amount = feeDetails.get(i).getBalance().toString();
            String installment_total_fine = feeDetails.get(i).getFineAmount().toString();
            float installment_total1 = Float.parseFloat(installment_total_amount);
            float installment_total2 = Float.parseFloat(installment_total_fine);
            // Example: balance 1000, fine 50, GST 18 gives 0.18 × 1000 = 180 and netBal 1230,
            // shown as "1230" by the "###.#" pattern. A value of 100.27 would show as "100.3".
            double gst_amount = (feeDetails.get(i).getGstPercentage() / 100.0);

            gst_amount = installment_total1 * gst_amount;

            // balance + fine + GST on the balance
            double netBal = installment_total1 + installment_total2 + gst_amount;

            // The four cells are weighted 3:4:2:3. The first and third are empty, so the fee type
            // and amount land in the second and fourth columns.
            TableRow tr = new TableRow(context);
            TextView tv1 = getElementTextView("" , 3.0f);
            TextView tv2 = getElementTextView(fee_type, 4.0f);
            TextView tv3 = getElementTextView( "", 2.0f);
            TextView tv4 = getElementTextView(number.format(netBal), 3.0f);
            tr.addView(tv1);
            tr.addView(tv2);
            tr.addView(tv3);
            tr.addView(tv4);
            holder.installlmentTable.addView(tr);
        }

        // In chained mode a frozen installment is forced to selected and locked with its own
        // image. Otherwise the image follows the flag and the checkbox is enabled again, because a
        // recycled row may still be disabled from a frozen item.
        if (feeDuesArrayList.get(position).getFreezeBit() == 1 && pTypeId != 2){
            feeDuesArrayList.get(position).setSelected(true);
            holder.feeDueCheck_cb.setImageDrawable(context.getResources().getDrawable(R.drawable.disabled_check));
            holder.feeDueCheck_cb.setEnabled(false);
        }else {
            if (feeDuesArrayList.get(position).isSelected()){
                holder.feeDueCheck_cb.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box));
            }else {
                holder.feeDueCheck_cb.setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck));
            }
            holder.feeDueCheck_cb.setEnabled(true);
        }
        // Runs on every bind, so the activity receives fresh totals whenever any row is drawn.
        getFinalAmount();
        return convertView;
    }

    /**
     * Only selected installments count. Each detail adds balance plus fine to the amount, and GST
     * on the balance alone to the GST total. For example, two selected details with balances 1000
     * and 500, no fine and GST 18 give an amount of 1500 and GST of 270.
     */
    private void getFinalAmount(){
        totalCheckedAmt = 0;
        totalGStAmt = 0;
        double gstamt = 0;
        for (int i = 0; i < feeDuesArrayList.size(); i++){
            if (feeDuesArrayList.get(i).isSelected()){
                for (int j = 0; j < feeDuesArrayList.get(i).getFeeDuesDetails().size(); j++){
                    FeeDueDetailsModelClass fdd = feeDuesArrayList.get(i).getFeeDuesDetails().get(j);
                    totalCheckedAmt += Double.valueOf(fdd.getBalance());
                    totalCheckedAmt += Double.valueOf(fdd.getFineAmount());
                    gstamt = (Double.valueOf(fdd.getBalance()) * (fdd.getGstPercentage() / 100.0));
                    totalGStAmt += gstamt;
                }
            }
        }
        FeeDueDetailsActivity.getInstance().setPayAmount(totalCheckedAmt , totalGStAmt);

    }

    /**
     * Builds one table cell whose share of the row width comes from the given weight.
     */
    TextView getElementTextView(String text, float weight) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                weight));
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setGravity(Gravity.LEFT);
        tv.setPadding(10, 5, 10, 5);
        return tv;
    }

    /**
     * Looks up the three row views once per inflated row, so rebinding a recycled row avoids
     * findViewById.
     */
    private class MyViewHolder{
        ImageView feeDueCheck_cb;
        TextView feeDueType_tv;
        TableLayout installlmentTable;

        public MyViewHolder(View itemView) {
            feeDueCheck_cb = (ImageView) itemView.findViewById(R.id.feeDueCheck_cb);
            feeDueType_tv = (TextView) itemView.findViewById(R.id.feeDueType_tv);
            installlmentTable = (TableLayout) itemView.findViewById(R.id.installments);
        }
    }
}
