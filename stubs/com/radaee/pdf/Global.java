// Stand-in for the Radaee PDF SDK (a commercial library that no registry serves): the library's
// global state; it writes no temporary files, so there is nothing to remove.
package com.radaee.pdf;

public class Global {
    private Global() {
    }

    public static void RemoveTmp() {
    }
}
