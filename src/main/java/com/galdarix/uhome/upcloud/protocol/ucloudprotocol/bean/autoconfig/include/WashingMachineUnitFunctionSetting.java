/*
 * Holds one washing machine's feature flags plus its capacity, its rpm and a hydro value kept as
 * text, each read and written through a plain getter or setter with no checks. As a BaseBean
 * subclass with only private fields and bean-style accessors, it is filled field by field and read
 * back the same way. No method depends on another or on the order of calls.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class WashingMachineUnitFunctionSetting extends BaseBean {

    /**
     * Every boolean flag starts false because Java zeroes unset fields, so a flag reads true only
     * after its setter has been called with true.
     */
    private boolean supportHighend;
    private boolean supportRFID;
    private boolean supportCard;
    private boolean supportWisdom;
    private boolean supportStandby;
    private boolean supportCancel;
    private boolean supportHeat;
    private boolean supportStopReserve;
    private boolean supportChildLock;
    /**
     * capacity is a float and rpm an int, and both stay 0 until set; no range is enforced, so zero
     * or negative values are stored exactly as given.
     */
    private float capacity;
    private int rpm;
    /**
     * The explicit false matches the default Java would give anyway, so it changes nothing at
     * construction.
     */
    private boolean supportEndRemind = false;

    public boolean isSupportEndRemind() {
        return supportEndRemind;
    }

    public void setSupportEndRemind(boolean supportEndRemind) {
        this.supportEndRemind = supportEndRemind;
    }

    /**
     * Unlike the other support fields, supportHydro is a String, so it starts as null and can hold
     * any text; callers must not read it as a boolean flag.
     */
    private String supportHydro;

    public String getSupportHydro() {
        return supportHydro;
    }

    public void setSupportHydro(String supportHydro) {
        this.supportHydro = supportHydro;
    }

    public boolean isSupportHighend() {
        return supportHighend;
    }

    public void setSupportHighend(boolean supportHighend) {
        this.supportHighend = supportHighend;
    }

    public boolean isSupportRFID() {
        return supportRFID;
    }

    public void setSupportRFID(boolean supportRFID) {
        this.supportRFID = supportRFID;
    }

    public boolean isSupportCard() {
        return supportCard;
    }

    public void setSupportCard(boolean supportCard) {
        this.supportCard = supportCard;
    }

    public boolean isSupportWisdom() {
        return supportWisdom;
    }

    public void setSupportWisdom(boolean supportWisdom) {
        this.supportWisdom = supportWisdom;
    }

    public boolean isSupportStandby() {
        return supportStandby;
    }

    public void setSupportStandby(boolean supportStandby) {
        this.supportStandby = supportStandby;
    }

    public boolean isSupportStopReserve() {
        return supportStopReserve;
    }

    public void setSupportStopReserve(boolean supportStopReserve) {
        this.supportStopReserve = supportStopReserve;
    }

    public boolean isSupportCancel() {
        return supportCancel;
    }

    public void setSupportCancel(boolean supportCancel) {
        this.supportCancel = supportCancel;
    }

    public boolean isSupportHeat() {
        return supportHeat;
    }

    public void setSupportHeat(boolean supportHeat) {
        this.supportHeat = supportHeat;
    }

    public float getCapacity() {
        return capacity;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }

    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public boolean isSupportChildLock() {
        return supportChildLock;
    }

    public void setSupportChildLock(boolean supportChildLock) {
        this.supportChildLock = supportChildLock;
    }

    @Override
    public String toString() {
        // The summary prints twelve fields in a fixed order, with supportHydro placed after
        // supportCard; supportEndRemind is not among them, so two objects that differ only in that
        // flag produce the same text.
        return "WashingMachineUnitFunctionSetting{" +
                "supportHighend=" + supportHighend +
                ", supportRFID=" + supportRFID +
                ", supportCard=" + supportCard +
                ", supportHydro=" + supportHydro +
                ", supportWisdom=" + supportWisdom +
                ", supportStandby=" + supportStandby +
                ", supportCancel=" + supportCancel +
                ", supportHeat=" + supportHeat +
                ", supportStopReserve=" + supportStopReserve +
                ", supportChildLock=" + supportChildLock +
                ", capacity=" + capacity +
                ", rpm=" + rpm +
                '}';
    }
}
