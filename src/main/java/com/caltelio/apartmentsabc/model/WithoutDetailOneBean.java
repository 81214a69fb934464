/*
 * Pairs a LeaseDetailBean contract with a nested SettlementBean in one object, each reached
 * through a plain getter and setter. Neither part is created by default, so getContract and
 * getSettlement return null until set. The settlement keeps contractId and days as ints and its
 * cost, time and text values as raw Strings, returned without the null-to-"" handling that
 * RoomDetailBean applies.
 */
package com.caltelio.apartmentsabc.model;

public class WithoutDetailOneBean {

    /**
     * Nothing links this contract to settlement.contractId; keeping the two consistent is left to
     * whoever fills the object.
     */
    private LeaseDetailBean contract;
    private SettlementBean settlement;

    public LeaseDetailBean getContract() {
        return contract;
    }

    public void setContract(LeaseDetailBean contract) {
        this.contract = contract;
    }

    public SettlementBean getSettlement() {
        return settlement;
    }

    public void setSettlement(SettlementBean settlement) {
        this.settlement = settlement;
    }

    public static class SettlementBean {

        /**
         * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int contractId;
        private String returnTime;
        private int days;
        private String paymentCycle;
        private String monthAccount;
        private String stewardName;
        /**
         * Cost amounts are Strings, so they must be parsed before any sum. Double.parseDouble
         * throws NullPointerException on null and NumberFormatException on "", so callers need to
         * check first.
         */
        private String actualHouseCost;
        private String actualOtherCost;
        private String reason;
        private String time;
        private String note;

        /**
         * Like every getter in SettlementBean, this returns the raw field, which may be null.
         */
        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getPaymentCycle() {
            return paymentCycle;
        }

        public void setPaymentCycle(String paymentCycle) {
            this.paymentCycle = paymentCycle;
        }

        public String getMonthAccount() {
            return monthAccount;
        }

        public void setMonthAccount(String monthAccount) {
            this.monthAccount = monthAccount;
        }

        public String getStewardName() {
            return stewardName;
        }

        public void setStewardName(String stewardName) {
            this.stewardName = stewardName;
        }

        public String getActualHouseCost() {
            return actualHouseCost;
        }

        public void setActualHouseCost(String actualHouseCost) {
            this.actualHouseCost = actualHouseCost;
        }

        public String getActualOtherCost() {
            return actualOtherCost;
        }

        public void setActualOtherCost(String actualOtherCost) {
            this.actualOtherCost = actualOtherCost;
        }
    }
}
