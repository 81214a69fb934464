package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Collects four integer counters and two lists of key/value pairs, each stored and returned as
 * given. Nothing here computes or checks one counter against another, so allNum is not derived
 * from the others.
 */
public class MarketStatisticsBean {
    /**
     * All four counters default to 0 when not set.
     */
    private int notFollowNum;
    private int followNum;
    private int signNum;
    private int allNum;
    /**
     * Both lists stay null until set and are returned by reference, not copied.
     */
    private List<IntentCustomersBean> intentCustomers;
    private List<ApartmentsBean> apartments;

    public int getNotFollowNum() {
        return notFollowNum;
    }

    public void setNotFollowNum(int notFollowNum) {
        this.notFollowNum = notFollowNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public List<IntentCustomersBean> getIntentCustomers() {
        return intentCustomers;
    }

    public void setIntentCustomers(List<IntentCustomersBean> intentCustomers) {
        this.intentCustomers = intentCustomers;
    }

    public List<ApartmentsBean> getApartments() {
        return apartments;
    }

    public void setApartments(List<ApartmentsBean> apartments) {
        this.apartments = apartments;
    }

    /**
     * Same shape as IntentCustomersBean: a string key k with an int value v. The two are unrelated
     * types, so an entry of one cannot go into a list of the other without copying.
     */
    public static class ApartmentsBean {
        private String k;
        private int v;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }

    public static class IntentCustomersBean {
        private String k;
        private int v;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }
}
