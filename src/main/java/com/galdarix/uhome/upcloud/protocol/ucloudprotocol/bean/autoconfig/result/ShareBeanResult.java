/*
 * Adds nothing to BaseResult; a share reply carries only what BaseResult defines.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ShareBeanResult extends BaseResult {

}
