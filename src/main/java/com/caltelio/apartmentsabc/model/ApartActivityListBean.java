/*
 * Holds a list of result entries, each with an int type, a double minCost and a name; getters and
 * setters store and return values with no checks.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class ApartActivityListBean {
    /**
     * Null until setResult is called; getResult returns the stored list itself, not a copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int type;
        /**
         * minCost is a double, so amounts like 0.1 may not be held exactly; it reads 0.0 when
         * never set.
         */
        private double minCost;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getMinCost() {
            return minCost;
        }

        public void setMinCost(double minCost) {
            this.minCost = minCost;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
