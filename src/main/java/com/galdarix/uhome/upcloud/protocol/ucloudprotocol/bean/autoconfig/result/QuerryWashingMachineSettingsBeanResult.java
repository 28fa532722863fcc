/*
 * Holds a server reply with washing machine settings, a list of unsupported type ids and a
 * lastModify value. Each sits behind a private field, and its getter and setter store and return
 * the reference as given.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class QuerryWashingMachineSettingsBeanResult extends BaseResult {

    private List<WashingMachineSetting> settings;

    /**
     * Type ids are kept as strings and stay null until set.
     */
    private List<String> unSupportTypeIds;

    /**
     * Here lastModify is a long that starts at 0, unlike the String lastModify in the device
     * corner result.
     */
    private long lastModify;

    public List<WashingMachineSetting> getSettings() {
        return settings;
    }

    public void setSettings(List<WashingMachineSetting> settings) {
        this.settings = settings;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public List<String> getUnSupportTypeIds() {
        return unSupportTypeIds;
    }

    public void setUnSupportTypeIds(List<String> unSupportTypeIds) {
        this.unSupportTypeIds = unSupportTypeIds;
    }


    @Override
    public String toString() {
        // Neither list is null-guarded; string concatenation prints a null list as null instead of
        // throwing.
        return "QuerryWashingMachineSettingsBeanResult{" +
                "settings=" + settings +
                ", unSupportTypeIds=" + unSupportTypeIds +
                ", lastModify=" + lastModify +
                ", settings=" + settings +
                ", unSupportTypeIds=" + unSupportTypeIds +
                '}';
    }
}
