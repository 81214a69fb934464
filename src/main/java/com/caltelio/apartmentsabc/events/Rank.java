/*
 * Mutable holder for one int level, 0 until setLevel is called.
 */
package com.caltelio.apartmentsabc.events;

public class Rank {

    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
