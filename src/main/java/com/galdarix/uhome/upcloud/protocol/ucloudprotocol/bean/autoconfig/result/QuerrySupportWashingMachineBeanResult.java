/*
 * Holds a server reply listing supported washing machine base settings and a lastModify value. The
 * accessors are declared above the two private fields they use.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class QuerrySupportWashingMachineBeanResult extends BaseResult {

    public List<WashingMachineBaseSetting> getBaseSettings() {
        return baseSettings;
    }

    public void setBaseSettings(List<WashingMachineBaseSetting> baseSettings) {
        this.baseSettings = baseSettings;
    }

    /**
     * lastModify is a long and stays 0 until set.
     */
    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // The two values are joined with no separator, so a null list and a lastModify of 5 print
        // as {baseSettings:nulllastModify:5}.
        return "{"
				+ "baseSettings:"+baseSettings + "lastModify:" + lastModify
				+ "}";
    }

    private List<WashingMachineBaseSetting> baseSettings;
    private long lastModify;
}
