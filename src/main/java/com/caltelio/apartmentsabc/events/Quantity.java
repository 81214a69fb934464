/*
 * Mutable holder for one int count, which starts at 0.
 */
package com.caltelio.apartmentsabc.events;

public class Quantity {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
