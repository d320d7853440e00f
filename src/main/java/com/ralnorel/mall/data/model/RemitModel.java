/*
 * Holds bank transfer details for an order: bank name, account number, remit code, amount, company
 * name and a service field.
 */
package com.ralnorel.mall.data.model;

import java.io.Serializable;

public class RemitModel implements Serializable {

    public String remit_bank_name;//开户银行
    public String service;
    public String b2b_code;
    public String remit_code;
    public String bank_no;
    public String amount;
    public String company_name;
}
