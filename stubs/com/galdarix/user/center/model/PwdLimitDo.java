package com.galdarix.user.center.model;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the service's password rule.
 */
public class PwdLimitDo {

    private int lengthMin;
    private int lengthMax;
    private boolean hasUpperCase;
    private boolean hasLowerCase;
    private boolean hasNumber;
    private boolean hasSpecialChar;

    public int getLengthMin() {
        return lengthMin;
    }

    public int getLengthMax() {
        return lengthMax;
    }

    public boolean isHasUpperCase() {
        return hasUpperCase;
    }

    public boolean isHasLowerCase() {
        return hasLowerCase;
    }

    public boolean isHasNumber() {
        return hasNumber;
    }

    public boolean isHasSpecialChar() {
        return hasSpecialChar;
    }
}
