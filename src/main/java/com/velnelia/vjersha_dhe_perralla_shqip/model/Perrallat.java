package com.velnelia.vjersha_dhe_perralla_shqip.model;

/**
 * One row of the stories list: the title as the list shows it and its picture.
 */
public class Perrallat {

    private String title;
    private int image;

    public Perrallat(String title, int image) {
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
