/*
 * Mutable holder for ten independent string fields describing one record, from name, code, email,
 * phone and address to remark, title, note, status and type. Every field starts null and each
 * getter returns what its setter last stored, with no validation or defaults.
 */
package com.caltelio.apartmentsabc.events;

public class DetailInfo {

    private String name;
    private String code;
    private String email;
    /**
     * Phone and email are stored as given; no format is checked.
     */
    private String phone;
    private String address;
    private String remark;
    private String title;
    private String note;
    /**
     * Status and type are plain strings here, so nothing checks them against any fixed set of
     * codes.
     */
    private String status;
    private String type;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
