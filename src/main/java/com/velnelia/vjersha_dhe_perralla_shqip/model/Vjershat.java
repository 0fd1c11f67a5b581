package com.velnelia.vjersha_dhe_perralla_shqip.model;

/**
 * One row of the poems list: the title and the drawable shown beside it.
 */
public class Vjershat {

    private String title;
    private int image;

    public Vjershat(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
