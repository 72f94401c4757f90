/*
 * Holds one preset button value, as a string.
 */
package com.lorrolin.user.fragments;

/**
 * One preset amount of the add-points screen (get_all_amounts). Gson fills the fields from the JSON
 * keys of the same name.
 */
public class Amount {
    /** Points shown on the preset button. */
    public String value;

    public final String getValue() {
        return value;
    }
}
