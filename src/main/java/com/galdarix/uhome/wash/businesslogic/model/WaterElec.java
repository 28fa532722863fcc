/*
 * Holds one water and electricity usage record. The amounts and the time are kept as strings, so
 * this class does no parsing, rounding or unit conversion.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 
 * 水电信息。
 * 
 */
public class WaterElec {
    private String useWater;

    private String useElec;

    private String time;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public WaterElec() {
    }

    public WaterElec(String useWater, String useElec, String time) {
        this.useWater = useWater;
        this.useElec = useElec;
        this.time = time;
    }

    public String getUseWater() {
        return useWater;
    }

    public void setUseWater(String useWater) {
        this.useWater = useWater;
    }

    public String getUseElec() {
        return useElec;
    }

    public void setUseElec(String useElec) {
        this.useElec = useElec;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
