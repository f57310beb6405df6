/*
 * Plain record with string identifiers, an amount held as a boxed Double that stays null when
 * absent, a time string, brand fields and two int counts. toString prints every field except
 * help_num and mutual_num.
 */
package com.brimezo.channel.data.model.cooperation;

public class Divide {
    public String mpid;
    public Double amount;
    public String ctime;
    public String aid;
    public String title;
    public String license_no;
    public String  brande_name;

    public int help_num;
    public int mutual_num;

    @Override
    public String toString() {
        return "Divide{" +
                "mpid='" + mpid + '\'' +
                ", amount=" + amount +
                ", ctime='" + ctime + '\'' +
                ", aid='" + aid + '\'' +
                ", title='" + title + '\'' +
                ", license_no='" + license_no + '\'' +
                ", brande_name='" + brande_name + '\'' +
                '}';
    }
}
