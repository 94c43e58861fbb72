/*
 * Binds a list of conversation groups to cards in a RecyclerView. Each card shows the group name,
 * post count, classes, an optional staff post count and a notification switch. Card taps and user
 * switch toggles both go to one GroupConversationListener method. That method receives the group
 * model from the view's tag, a flag telling a switch change from a card tap, and the new switch
 * state.
 */
package com.dalbenia.dpskollam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.interfaces.GroupConversationListener;
import com.dalbenia.dpskollam.model.GroupsConversationModel;

import java.util.ArrayList;

public class ConversationRecyclerAdapter extends RecyclerView.Adapter<ConversationRecyclerAdapter.MyViewHolder> {

    /**
     * Held by reference, so size and items are read from the caller's list at bind time; it must
     * not be null.
     */
    private ArrayList<GroupsConversationModel> GroupsConversationModelsList;
    private GroupConversationListener listener;
    private Context context;

    /**
     * Listeners are attached once per holder, so they rely on the tags written in onBindViewHolder
     * to know which group a view now shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView mGroupNameTv, mNumOfPostsTv, mCreatedByTv, mNoOfMembersTv,mNoOfStaffPosts;
        private Switch notiSwitch;
        private CardView mGroupCv;
        /**
         * True only while onBindViewHolder sets the switch from the model.
         */
        private boolean binding;

        public MyViewHolder(View view) {
            super(view);
            mCreatedByTv = view.findViewById(R.id.txv_created_by);
            mGroupNameTv = view.findViewById(R.id.txv_group_name);
            mNumOfPostsTv = view.findViewById(R.id.txv_no_of_posts);
            mNoOfStaffPosts = view.findViewById(R.id.txv_no_of_staff_posts);
            mNoOfMembersTv = view.findViewById(R.id.txv_no_of_members);
            mGroupCv = view.findViewById(R.id.group_cv);
            notiSwitch = view.findViewById(R.id.switch_notification);
            // Reports (model, true, isChecked) for the user's changes, not for a bind. The true
            // flag marks a switch change, and the model comes from the switch's tag.
            notiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding) return;
                    GroupsConversationModel Obj = (GroupsConversationModel) buttonView.getTag();
                    listener.groupOnItemClick(Obj,true,isChecked);
                }
            });
            // The holder itself handles card taps through its onClick.
            mGroupCv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A card tap reports false for the switch flag and a fixed false state, since no
            // switch changed.
            GroupsConversationModel Obj = (GroupsConversationModel) v.getTag();
            listener.groupOnItemClick(Obj,false,false);
        }
    }

    public ConversationRecyclerAdapter(Context context, ArrayList<GroupsConversationModel> groupsConversationModelsList,
                                       GroupConversationListener listener) {
        this.context = context;
        GroupsConversationModelsList = groupsConversationModelsList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.groups_conversation_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        GroupsConversationModel Obj = GroupsConversationModelsList.get(position);
        holder.mGroupNameTv.setText(Obj.getGroupName());
        // Posts are shown with a suffix, e.g. 12 becomes "12 Posts".
        holder.mNumOfPostsTv.setText(Obj.getNoOfPosts() + " Posts");
        holder.mNoOfMembersTv.setText(Obj.getGroupClasses());
        // The staff post line appears only for a positive count. For example, 3 shows "3 Staff
        // Posts" and 0 hides the view with GONE. Both branches set visibility so a recycled card
        // does not keep the previous group's state.
        if(Obj.getNoOfStaffPosts() > 0){
            holder.mNoOfStaffPosts.setText(Obj.getNoOfStaffPosts() + " Staff Posts");
            holder.mNoOfStaffPosts.setVisibility(View.VISIBLE);
        } else holder.mNoOfStaffPosts.setVisibility(View.GONE);

        // Setting the switch to the model's state is no toggle of the user's, so it is not reported.
        holder.binding = true;
        holder.notiSwitch.setChecked(Obj.isNotificationEnabled());
        holder.binding = false;
        // Tags are rewritten on each bind so taps and toggles report the group this card now
        // displays.
        holder.mGroupCv.setTag(Obj);
        holder.notiSwitch.setTag(Obj);

    }
    @Override
    public int getItemCount() {
        return GroupsConversationModelsList.size();
    }
}
