/*
 * Holds first-charge offer data: charge_num as a string and a list of reward entries, each with an
 * image, num and name as strings. Fields are private and reached only through getters and setters.
 * First_payEntity is an inner (non-static) class, so building one by hand needs an enclosing
 * FirstChargeData.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class FirstChargeData {

    /**
     * charge_num : 600
     * first_pay : [{"image":" ","num":10,"name":"粑粑斧"},{"image":" ","num":10,"name":"粑粑斧"},{"image":" ","num":10,"name":"粑粑斧"},{"image":" ","num":10,"name":"粑粑斧"},{"image":" ","num":10,"name":"粑粑斧"}]
     */

    private String charge_num;
    /**
     * In the sample this list holds five entries; it stays null until set.
     */
    private List<First_payEntity> first_pay;

    public void setCharge_num(String charge_num) {
        this.charge_num = charge_num;
    }

    public void setFirst_pay(List<First_payEntity> first_pay) {
        this.first_pay = first_pay;
    }

    public String getCharge_num() {
        return charge_num;
    }

    public List<First_payEntity> getFirst_pay() {
        return first_pay;
    }

    public class First_payEntity {
        /**
         * image :
         * num : 10
         * name : 粑粑斧
         */

        private String image;
        /**
         * num is a String even though the sample shows the number 10, so it must be parsed before
         * any counting.
         */
        private String num;
        private String name;

        public void setImage(String image) {
            this.image = image;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }
    }
}
