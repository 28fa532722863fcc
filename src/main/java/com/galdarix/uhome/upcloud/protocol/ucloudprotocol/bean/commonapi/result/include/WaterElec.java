/*
 * Carries one usage reading, a time plus water and electricity amounts, all as unparsed strings.
 * toString prints them as, for example, WaterElec [time=t1, useWater=3, useElec=1].
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class WaterElec extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 时间
     */
    public String time;

    /**
     * 水量
     */
    public String useWater;

    /**
     * 电量
     */
    public String useElec;

    public WaterElec() {
        super();
    }

    public WaterElec(String time, String useWater, String useElec) {
        super();
        this.time = time;
        this.useWater = useWater;
        this.useElec = useElec;
    }

    @Override
    public String toString() {
        return WaterElec.class.getSimpleName() + " [time=" + time + ", useWater=" + useWater
                + ", useElec=" + useElec + "]";
    }

}
