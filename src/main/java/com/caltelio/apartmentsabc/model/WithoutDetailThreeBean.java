/*
 * Holds one detail record: room and user names, title, status, due time, remark, total amount,
 * phone and a list of bill lines. The bill line type is a local subclass of
 * BillDetailBean.BillsBean, so it carries every member of that type while giving this bean's list
 * its own element type.
 */
package com.caltelio.apartmentsabc.model;

import com.caltelio.apartmentsabc.model.BillDetailBean;
import java.util.List;

public class WithoutDetailThreeBean {
    private String roomName;
    private String userName;
    private String title;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String needPayTime;
    private String remark;
    private String countAmount;
    private String phone;
    /**
     * Null until setBills is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getBills.
     */
    private List<BillsBean> bills;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNeedPayTime() {
        return needPayTime;
    }

    public void setNeedPayTime(String needPayTime) {
        this.needPayTime = needPayTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountAmount() {
        return countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    /**
     * Adds no members; an instance can be passed wherever BillDetailBean.BillsBean is expected.
     */
    public static class BillsBean extends BillDetailBean.BillsBean {
    }
}
