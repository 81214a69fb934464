/*
 * Wraps a list of voucher records, each a ResultBean holding coupon, user, validity and usage
 * fields as plain values. Only getResult and getMobile guard against null; every other getter
 * returns the stored field as is, so String fields can come back null and numeric ones 0 when
 * unset. ResultBean implements Serializable, so a single record can be serialized on its own,
 * while the outer wrapper does not implement it.
 */
package com.caltelio.apartmentsabc.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherRecordBean {
    /**
     * May be null; getResult hides this without assigning the field.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        // When the field is null, a new empty list is built on every call and not stored, so
        // entries added to it are lost and two calls return different objects; call setResult to
        // attach a list that persists.
        return result == null ? new ArrayList<ResultBean>() : result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class shape. Changing its fields
     * therefore makes previously serialized records fail to read back. Every field is a primitive
     * or a String, so it serializes without further work.
     */
    public static class ResultBean implements Serializable {
        /**
         * The ids here are int, while useApartmentId below is long, so the two kinds of id are not
         * interchangeable without widening or narrowing.
         */
        private int id;
        private int couponId;
        private String couponName;
        private int userId;
        private String nickName;
        private String exchangeCode;
        /**
         * Validity bounds are kept as Strings; nothing here parses or orders them, so comparing
         * begin with end is left to callers.
         */
        private String effectDateBegin;
        private String effectDateEnd;
        private int status;
        private long useApartmentId;
        private String useApartmentName;
        private String remark;
        private int opStewardId;
        private String opStewardName;
        //优惠券类型
        private int type;
        /**
         * Amounts use double, so arithmetic on discount and minCost carries binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double discount;
        private double minCost;
        //单次领取限制
        private int singleMaxGet;
        //有效期类型
        private int effectDateType;
        /**
         * Both restriction fields are single Strings rather than lists; any splitting into
         * separate ids or names happens outside this class.
         */
        private String restrictApartmentIds;
        private String restrictApartmentNames;
        //手机号
        private String mobile;
        private String path;
        private String gmtCreate;
        private String useTime;

        public String getMobile() {
            // The only ResultBean getter that substitutes "" for null; unlike RoomDetailBean, it
            // does not treat the text "null" as empty.
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public String getEffectDateBegin() {
            return effectDateBegin;
        }

        public void setEffectDateBegin(String effectDateBegin) {
            this.effectDateBegin = effectDateBegin;
        }

        public String getEffectDateEnd() {
            return effectDateEnd;
        }

        public void setEffectDateEnd(String effectDateEnd) {
            this.effectDateEnd = effectDateEnd;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * A long, compared with the int ids elsewhere in this record.
         */
        public long getUseApartmentId() {
            return useApartmentId;
        }

        public void setUseApartmentId(long useApartmentId) {
            this.useApartmentId = useApartmentId;
        }

        public String getUseApartmentName() {
            return useApartmentName;
        }

        public void setUseApartmentName(String useApartmentName) {
            this.useApartmentName = useApartmentName;
        }

        public int getOpStewardId() {
            return opStewardId;
        }

        public void setOpStewardId(int opStewardId) {
            this.opStewardId = opStewardId;
        }

        public String getOpStewardName() {
            return opStewardName;
        }

        public void setOpStewardName(String opStewardName) {
            this.opStewardName = opStewardName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getMinCost() {
            return minCost;
        }

        public void setMinCost(double minCost) {
            this.minCost = minCost;
        }

        public int getSingleMaxGet() {
            return singleMaxGet;
        }

        public void setSingleMaxGet(int singleMaxGet) {
            this.singleMaxGet = singleMaxGet;
        }

        public int getEffectDateType() {
            return effectDateType;
        }

        public void setEffectDateType(int effectDateType) {
            this.effectDateType = effectDateType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Creation and use times are Strings returned raw, and are null when unset.
         */
        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getRestrictApartmentIds() {
            return restrictApartmentIds;
        }

        public void setRestrictApartmentIds(String restrictApartmentIds) {
            this.restrictApartmentIds = restrictApartmentIds;
        }

        public String getRestrictApartmentNames() {
            return restrictApartmentNames;
        }

        public void setRestrictApartmentNames(String restrictApartmentNames) {
            this.restrictApartmentNames = restrictApartmentNames;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
