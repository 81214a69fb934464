/*
 * Flat holder for one appointment follow-up record: contact fields, dates, names, budget and
 * status. Each field has a plain getter and setter with no validation or conversion.
 */
package com.caltelio.apartmentsabc.model;

public class AppointmentFollowBean {
    private String userName;
    /**
     * phone is kept as a String, so leading zeros and symbols are preserved; no format check
     * happens here.
     */
    private String phone;
    /**
     * sex is an int, while age, income and budgetAmount are Strings, so numbers in those fields
     * arrive as text and callers must parse them.
     */
    private int sex;
    private String age;
    /**
     * time and signTime are stored as plain text; nothing here checks their format.
     */
    private String time;
    private String signTime;
    private String stewardName;
    private String channelName;
    private String company;
    private String hobby;
    private String address;
    private String income;
    private String number;
    /**
     * budgetAmount keeps its digits exactly as given; a caller that converts it must handle values
     * that fail to parse.
     */
    private String budgetAmount;
    private String apartmentName;
    /**
     * contractId is a String and stays null when not set.
     */
    private String contractId;
    /**
     * intention is a String here, unlike the int intention fields in AppointRecordBean and
     * AppointmentManageBean, so values cannot move between them without conversion.
     */
    private String intention;
    /**
     * newStatus reads 0 if never set.
     */
    private int newStatus;
    /**
     * canCall defaults to false, and its getter uses the boolean form isCanCall.
     */
    private boolean canCall;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStewardName() {
        return stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public boolean isCanCall() {
        return canCall;
    }

    public void setCanCall(boolean canCall) {
        this.canCall = canCall;
    }
}
