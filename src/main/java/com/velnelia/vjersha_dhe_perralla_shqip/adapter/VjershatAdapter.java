/*
 * Binds a list of poems, or of any Vjershat subtype such as stories, into RecyclerView rows.
 * onCreateViewHolder inflates one row layout and caches its two views in a ViewHolder,
 * onBindViewHolder fills them from the item at that position, and getItemCount gives the list
 * size. Later changes to the caller's list need an adapter notification before they show.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.model.Vjershat;

import java.util.List;

/**
 * Shows each poem as a row with its title and picture. The caller's list is kept, not copied.
 */
public class VjershatAdapter extends RecyclerView.Adapter<VjershatAdapter.ViewHolder> {

    /**
     * The wildcard lets a List<Perrallat> be passed as it is, which is how PerrallatAdapter reuses
     * this class.
     */
    private List<? extends Vjershat> vjershatList;
    private LayoutInflater mInflater;

    public VjershatAdapter(Context context, List<? extends Vjershat> vjershatList) {
        this.mInflater = LayoutInflater.from(context);
        this.vjershatList = vjershatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and parent only
        // supplies the layout params.
        View view = mInflater.inflate(R.layout.vjershat_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Vjershat vjershat = vjershatList.get(position);
        holder.tvTitle.setText(vjershat.getTitle());
        // getImage holds a drawable resource id, so it goes to setImageResource.
        holder.ivImage.setImageResource(vjershat.getImage());
    }

    @Override
    public int getItemCount() {
        return vjershatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }
}
