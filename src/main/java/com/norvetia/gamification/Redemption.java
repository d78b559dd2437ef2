/*
 * Holds one redemption entry from the status reply. The snake_case field names let Gson match the
 * JSON keys directly, while getType and setType expose redemption_type under a shorter name.
 */
package com.norvetia.gamification;

public class Redemption {


    int redemption_type;

    /**
     * Stored as text, not as a boolean.
     */
    String has_user_redeemed;

    int number_left;

    int total_number;

    public int getType() {
        return redemption_type;
    }

    public void setType(int type) {
        this.redemption_type = type;
    }

    public int getNumber_left() {
        return number_left;
    }

    public void setNumber_left(int number_left) {
        this.number_left = number_left;
    }

    public String getHas_user_redeemed() {
        return has_user_redeemed;
    }

    public void setHas_user_redeemed(String has_user_redeemed) {
        this.has_user_redeemed = has_user_redeemed;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }
}
