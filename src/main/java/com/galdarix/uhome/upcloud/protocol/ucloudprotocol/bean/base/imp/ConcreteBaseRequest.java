/*
 * A request with no fields of its own. Since url is transient and serialVersionUID is static,
 * toJSON writes just {}.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.imp;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class ConcreteBaseRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

}
