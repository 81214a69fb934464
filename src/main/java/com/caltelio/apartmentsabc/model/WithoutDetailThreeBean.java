package com.caltelio.apartmentsabc.model;

import com.caltelio.apartmentsabc.model.BillDetailBean;
import java.util.List;

public class WithoutDetailThreeBean {
    private String roomName;
    private String userName;
    private String title;
    private int status;
    private String needPayTime;
    private String remark;
    private String countAmount;
    private String phone;
    private List<BillsBean> bills;

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNeedPayTime() {
        return this.needPayTime;
    }

    public void setNeedPayTime(String needPayTime) {
        this.needPayTime = needPayTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountAmount() {
        return this.countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<BillsBean> getBills() {
        return this.bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    public static class BillsBean
    extends BillDetailBean.BillsBean {
    }
}
