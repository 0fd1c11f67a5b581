package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;

import java.util.ArrayList;

public class LuajMeso_Adapter extends RecyclerView.Adapter<LuajMeso_Adapter.ViewHolder> {

    private ArrayList<Integer> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public LuajMeso_Adapter(Context context, ArrayList<Integer> data) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept as-is, not copied, so the same list the activity built backs
        // the grid. A null list makes getItemCount throw.
        this.mData = data;
        this.context = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public LuajMeso_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_luajmeso_list, parent, false);
        return new LuajMeso_Adapter.ViewHolder(view);
    }

    // binds the image resource to the imageview in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each element is a drawable resource id, shown directly as the cell's image.
        holder.myImageView.setImageResource(mData.get(position));


    }


    @Override
    // total number of cells
    public int getItemCount() {
        return mData.size();
    }


    int getItem(int id) {
        return mData.get(id);
    }

    // stores and recycles views
    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        ImageView myImageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cell layout must contain this id. Otherwise myImageView is null and binding
            // fails.
            myImageView = itemView.findViewById(R.id.cellgrid_puzzle_ImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped until a listener is set. getAdapterPosition can return
            // NO_POSITION (-1) while the adapter is updating, and that value is passed on
            // unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

        }
    }

    // setup when the parent activity sets itself as the listener
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {

        void onItemClick(View view, int position);
    }


}
