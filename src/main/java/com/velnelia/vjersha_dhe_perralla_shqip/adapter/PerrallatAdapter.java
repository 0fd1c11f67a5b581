package com.velnelia.vjersha_dhe_perralla_shqip.adapter;

import android.content.Context;

import com.velnelia.vjersha_dhe_perralla_shqip.model.Perrallat;

import java.util.List;

/**
 * Shows each story as a row with its title and picture, as the poems list does.
 */
public class PerrallatAdapter extends VjershatAdapter {

    public PerrallatAdapter(Context context, List<Perrallat> perrallatList) {
        super(context, perrallatList);
    }
}
