/*
 * Passenger record that is Serializable, so a list of them can travel between screens as an Intent
 * extra. The summary screen reads gender, the two name fields and type, where 1 shows as Child and
 * 2 as Adult.
 */
package net.calleza.QPayMerchant.Flights.details;

import java.io.Serializable;

public class PassengerDetailsModel implements Serializable {
    String name_first, name_second,fname,lname,email,phone,gender;
    /**
     * Defaults to 0 when never set; the adapter then leaves the label unset, and the summary row
     * labels it Child.
     */
    int type;
    boolean valid;

    /**
     * Alias for getName_first; there is no combined full name.
     */
    public String getName() {
        return name_first;
    }


    public String getName_first() {
        return name_first;
    }

    public void setName_first(String name_first) {
        this.name_first = name_first;
    }

    public String getName_second() {
        return name_second;
    }

    public void setName_second(String name_second) {
        this.name_second = name_second;
    }

    /**
     * Writes name_first, so it replaces any value set through setName_first.
     */
    public void setName(String name) {
        this.name_first = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
