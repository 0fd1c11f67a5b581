package com.velnelia.vjersha_dhe_perralla_shqip.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.model.Perrallat;

import java.util.List;

/**
 * Binds each story of the list to a row with its title and picture. Taps are handled by the
 * activity through RecycleTouchListener.
 */
public class PerrallatAdapter extends RecyclerView.Adapter<PerrallatAdapter.ViewHolder> {

    private List<Perrallat> perrallatList;
    private LayoutInflater mInflater;

    public PerrallatAdapter(Context context, List<Perrallat> perrallatList) {
        this.mInflater = LayoutInflater.from(context);
        // Kept as-is, so items the activity adds later show after notifyDataSetChanged.
        this.perrallatList = perrallatList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.perrallat_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Perrallat perrallat = perrallatList.get(position);
        holder.title.setText(perrallat.getTitle());
        holder.picture.setImageResource(perrallat.getImage());
    }

    @Override
    public int getItemCount() {
        return perrallatList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView picture;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_perralla);
            picture = (ImageView) itemView.findViewById(R.id.iv_perralla);
        }
    }
}
