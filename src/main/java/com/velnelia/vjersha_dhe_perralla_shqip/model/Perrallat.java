package com.velnelia.vjersha_dhe_perralla_shqip.model;

/**
 * One row of the stories list: like a poem's row, the title and the drawable shown beside it.
 */
public class Perrallat extends Vjershat {

    public Perrallat(String title, int image) {
        super(title, image);
    }
}
