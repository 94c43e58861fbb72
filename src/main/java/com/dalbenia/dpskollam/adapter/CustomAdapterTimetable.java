/*
 * Displays a list of TimetableModel entries in a RecyclerView, one custom_layout row per entry.
 * Each row's four text views take the entry's four text values in order.
 */
package com.dalbenia.dpskollam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.TimetableModel;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterTimetable extends RecyclerView.Adapter<CustomAdapterTimetable.ViewHolder> {
    /**
     * The empty list here is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    private List<TimetableModel> dataList= new ArrayList<>();

    public CustomAdapterTimetable(ArrayList<TimetableModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimetableModel item = dataList.get(position);
        // The mapping is positional: getText1 to itemText, then getText2, getText3 and getText4 to
        // itemText1, itemText2 and itemText3.
        holder.textView.setText(item.getText1());
        holder.textView1.setText(item.getText2());
        holder.textView2.setText(item.getText3());
        holder.textView3.setText(item.getText4());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView,textView1,textView2,textView3;
        View vview;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.itemText);
            textView1=itemView.findViewById(R.id.itemText1);
            textView2=itemView.findViewById(R.id.itemText2);
            vview=itemView.findViewById(R.id.vview);
            textView3=itemView.findViewById(R.id.itemText3);
        }
    }
}
