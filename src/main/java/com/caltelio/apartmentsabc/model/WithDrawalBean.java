/*
 * Groups balance figures with a nested CardBean and RuleBean into one object; every member is a
 * plain field with a getter and setter, with no checks or derived values. card and rule are
 * returned as stored, so either can be null and callers must test them before reading through
 * them. Amounts and counts, including todayWithdrawNum and frequency, are doubles, so a count of 3
 * reads as 3.0 and needs a cast to be used as an int. Only CardBean implements Serializable; the
 * outer object and RuleBean do not.
 */
package com.caltelio.apartmentsabc.model;

import java.io.Serializable;

public class WithDrawalBean {

    /**
     * Reads 0.0 both when unset and when truly zero; the object keeps no flag to tell the two
     * apart.
     */
    private double balance;
    private double todayWithdrawNum;
    private double monthMoney;
    /**
     * The card and the rules are independent objects; nothing here ties one to the other or checks
     * either against the balance.
     */
    private CardBean card;
    private RuleBean rule;
    private double todayMoney;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getTodayWithdrawNum() {
        return todayWithdrawNum;
    }

    public void setTodayWithdrawNum(double todayWithdrawNum) {
        this.todayWithdrawNum = todayWithdrawNum;
    }

    public double getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(double monthMoney) {
        this.monthMoney = monthMoney;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    public double getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(double todayMoney) {
        this.todayMoney = todayMoney;
    }

    /**
     * Has only String fields and implements Serializable, so it can be serialized alone, whereas
     * the enclosing object cannot because it does not implement the interface.
     */
    public static class CardBean implements Serializable {

        private String cardType;
        /**
         * cardNo and cardTailNo are stored separately and neither is derived from the other, so
         * setting one leaves the other unchanged.
         */
        private String cardNo;
        private String bankImg;
        private String bankName;
        private String bankBg;
        /**
         * Kept as a String, so ids compare as text, where "01" and "1" differ.
         */
        private String bankAccountId;
        private String cardTailNo;

        public String getCardTailNo() {
            return cardTailNo;
        }

        public void setCardTailNo(String cardTailNo) {
            this.cardTailNo = cardTailNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBankImg() {
            return bankImg;
        }

        public void setBankImg(String bankImg) {
            this.bankImg = bankImg;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBg() {
            return bankBg;
        }

        public void setBankBg(String bankBg) {
            this.bankBg = bankBg;
        }

        public String getBankAccountId() {
            return bankAccountId;
        }

        public void setBankAccountId(String bankAccountId) {
            this.bankAccountId = bankAccountId;
        }
    }

    /**
     * Holds limits and rates as separate doubles and applies none of them itself, so comparing an
     * amount with minAmount or maxAmount is done by callers; it does not implement Serializable.
     */
    public static class RuleBean {

        private double sameMonthMaxAmount;
        private double sameDayMaxAmount;
        private double minAmount;
        private double profit;
        /**
         * Read through isSwitchPower, the boolean getter form, and false when unset.
         */
        private boolean switchPower;
        private double urgentProfit;
        private double urgentSeoulAmount;
        private double frequency;
        private double gtAmount;
        private double maxAmount;

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public double getUrgentProfit() {
            return urgentProfit;
        }

        public void setUrgentProfit(double urgentProfit) {
            this.urgentProfit = urgentProfit;
        }

        public double getSameDayMaxAmount() {
            return sameDayMaxAmount;
        }

        public void setSameDayMaxAmount(double sameDayMaxAmount) {
            this.sameDayMaxAmount = sameDayMaxAmount;
        }

        public double getUrgentSeoulAmount() {
            return urgentSeoulAmount;
        }

        public void setUrgentSeoulAmount(double urgentSeoulAmount) {
            this.urgentSeoulAmount = urgentSeoulAmount;
        }

        public boolean isSwitchPower() {
            return switchPower;
        }

        public void setSwitchPower(boolean switchPower) {
            this.switchPower = switchPower;
        }

        public double getSameMonthMaxAmount() {
            return sameMonthMaxAmount;
        }

        public void setSameMonthMaxAmount(double sameMonthMaxAmount) {
            this.sameMonthMaxAmount = sameMonthMaxAmount;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }

        public double getFrequency() {
            return frequency;
        }

        public void setFrequency(double frequency) {
            this.frequency = frequency;
        }

        public double getGtAmount() {
            return gtAmount;
        }

        public void setGtAmount(double gtAmount) {
            this.gtAmount = gtAmount;
        }
    }
}
