package com.caltelio.apartmentsabc.model;

import java.io.Serializable;

/**
 * Describes one extra charge entry with name, type, money, amount, cost type and sort order, all
 * settable. It is serializable and is the parent of LeaseDetailBean's charge type.
 */
public class OthersChargesBean implements Serializable {
    private String name;
    private int type;
    private String money;
    private String amount;
    private int costType;
    private int sort;

    public OthersChargesBean() {
    }

    public OthersChargesBean(int sort, int costType, String name) {
        this.sort = sort;
        this.costType = costType;
        this.name = name;
    }

    /**
     * Each constructor fills only some fields and leaves the rest at 0 or null. No constructor
     * sets amount; only setAmount does.
     */
    public OthersChargesBean(int type, String name, String money) {
        this.type = type;
        this.name = name;
        this.money = money;
    }

    /**
     * Differs from the (String, int) constructor only in argument order. new OthersChargesBean(2,
     * "fee") sets type to 2 and leaves costType 0, while new OthersChargesBean("fee", 2) sets
     * costType to 2 and leaves type 0.
     */
    public OthersChargesBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public OthersChargesBean(String name, int costType) {
        this.name = name;
        this.costType = costType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
