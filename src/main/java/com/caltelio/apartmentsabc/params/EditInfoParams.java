/*
 * Request object for the AppointmentService editInfo call, carrying both an id and an appointment
 * id plus a customer profile: name, sex, phone, age, hobby, company, address, income, number and
 * budget amount.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class EditInfoParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.editInfo";
    public String VERSION = ApiVersion.VALUE;
    /**
     * id and appointmentId are separate string fields, each with its own setter, and nothing here
     * ties one to the other.
     */
    private String id;
    private String appointmentId;
    private String name;
    /**
     * sex, age and number are primitive ints, so any not set hold 0; income and budgetAmount are
     * strings, so no numeric checks happen here.
     */
    private int sex;
    private String phone;
    private int age;
    private String hobby;
    private String company;
    private String address;
    private String income;
    private int number;
    private String budgetAmount;

    public void setId(String id) {
        this.id = id;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }
}
