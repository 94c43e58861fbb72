/*
 * Supplies a RecyclerView with three rows of the latest announcements layout. The adapter holds no
 * data, and binding writes nothing into the rows, so each row shows only what the layout itself
 * defines. The holder looks up the row's text views and buttons by id, but nothing reads them
 * here.
 */
package com.dalbenia.dpskollam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenia.dpskollam.R;

public class CustomAdapterAnnouncement extends RecyclerView.Adapter<CustomAdapterAnnouncement.ViewHolder> {
    public CustomAdapterAnnouncement() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout's own size parameters are
        // kept and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_announcements, parent, false);

       return new ViewHolder(view);
    }

    /**
     * Nothing is written to the holder's views, so every row looks identical.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 3 and depends on no list.
        return 3;
    }


    /**
     * Inner (non-static) class holding references to one row's text views and buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView announcements_heading,date_text,view_counts,comment_counts,private_reply,announcements_decription,id_text,
                teacher_name,announcements_Subheading;
        ImageButton addto_calender,shareButton,comment_button;

        public ViewHolder(View itemView) {
            super(itemView);
            id_text=itemView.findViewById(R.id.id_text);
            teacher_name=itemView.findViewById(R.id.teacher_name);
            date_text=itemView.findViewById(R.id.date_text);
            announcements_heading=itemView.findViewById(R.id.announcements_heading);
            announcements_Subheading=itemView.findViewById(R.id.announcements_Subheading);
            announcements_decription=itemView.findViewById(R.id.announcements_decription);
            comment_counts=itemView.findViewById(R.id.comments_counts);
            view_counts=itemView.findViewById(R.id.view_counts);
            private_reply=itemView.findViewById(R.id.private_reply);
            addto_calender=itemView.findViewById(R.id.addto_calender);
            shareButton=itemView.findViewById(R.id.shareButton);
            comment_button=itemView.findViewById(R.id.comment_button);

        }
    }
}
