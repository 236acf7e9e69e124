/*
 * Mutable pair of section and row; the constructor takes section first.
 */
package com.privafen.gametime.utils;

public class IndexPath {
    public int row;
    public int section;

    public IndexPath(int section, int row) {
        this.row = row;
        this.section = section;
    }
}
