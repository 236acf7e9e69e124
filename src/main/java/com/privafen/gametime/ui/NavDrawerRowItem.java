package com.privafen.gametime.ui;

/**
 * A drawer row whose highlight can be set directly or redrawn from its stored selected state.
 */
public interface NavDrawerRowItem {

    //selects nav item programmatically
    void setRowSelected(boolean selected);
    //updates selection
    void updateSelection();

}
