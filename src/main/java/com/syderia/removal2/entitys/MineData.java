/*
 * Entry in the saved-files list, which the main screen keeps in Paper storage under MINE_DATA_KEY;
 * all its fields are public and mutable.
 */
package com.syderia.removal2.entitys;

import java.io.Serializable;

/** A saved file: its name, the day it was saved (yyyy.MM.dd) and its path. */
public class MineData implements Serializable {
    public String name;
    public String date;
    public String path;

    public MineData(String name, String date, String path) {
        this.name = name;
        this.date = date;
        this.path = path;
    }
}
