package com.galdarix.uhome.usdk.bind;

import android.text.TextUtils;

import com.galdarix.library.common.util.CollectionUtil;
import com.galdarix.uhome.base.api.ErrorConst;
import com.galdarix.uhome.base.service.AppSession;
import com.galdarix.uhome.config.model.SoftApDeviceInfo;
import com.galdarix.uhome.trace.api.TraceNode;
import com.galdarix.uhome.trace.core.LogType;
import com.galdarix.uhome.trace.core.TraceManager;
import com.galdarix.uhome.trace.core.TraceModule;
import com.galdarix.uhome.trace.core.Tracer;
import com.galdarix.uhome.usdk.api.APSmartConfigResult;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKSoftApConfigInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one trace node per binding step and reports it to the "bind" tracer. Request and final
 * result nodes carry "ver"; command sent and error nodes do not. Every method returns its node
 * even when reporting fails, so callers can pass it on as the related node of later steps.
 */
public class BindTraceBuilder {

    /**
     * The instance is created on the first call, and class initialisation by the JVM makes this
     * thread safe.
     */
    public static BindTraceBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static BindTraceBuilder INSTANCE = new BindTraceBuilder();
    }

    /**
     * 上报 trace 信息
     *
     * @param businessId 业务线 ID
     * @param node       trace node
     * @return uSDK 错误码
     */
    private ErrorConst reportTrace(String businessId, TraceNode node) {
        // With no tracer registered for businessId nothing is reported and ERR_INTERNAL is
        // returned; every caller in this class ignores the result.
        Tracer imp = TraceManager.getInstance().getTracer(businessId);
        return imp != null ? imp.report(node, TraceModule.USDK) : ErrorConst.ERR_INTERNAL;
    }


    // smartlink

    /**
     * 添加配网请求的 trace node
     *
     * @param ssid            ssid
     * @param mac             配网设备的 mac
     * @param type            加密类型，是否加密
     * @param uplusIDList     通过配网 id 列表筛选设备
     * @param timeout         超时时间
     * @param deviceStartNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSmartLinkConfig(String ssid, String mac, boolean type,
                                          ArrayList<String> uplusIDList, int timeout, TraceNode deviceStartNode) {
        // ctype is "1" when type is true and "2" otherwise. cfg is "1" on smartlink and
        // no-password nodes and "2" on softap nodes.
        TraceNode node = createTraceNode("configDeviceBySmartLink", "local", LogType.SR, deviceStartNode);

        node.add("ctype", type ? "1" : "2");
        node.add("cfg", "1");
        node.add("dId", mac);
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        // typeid is the comma-joined id list, "" when it is null or empty; a null ssid is traced
        // as "".
        imp.put("typeid", joinTypeIds(uplusIDList));
        imp.put("ssid", ssid == null ? "" : ssid);
        imp.put("timeout", timeout);

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加 trace node，配网命令已发出
     *
     * @param type      是否加密
     * @param mac       MAC 地址
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceSmartLinkSent(boolean type, String mac, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySmartLink", "local", LogType.CS, startNode);


        node.add("ctype", type ? "1" : "2");
        node.add("cfg", "1");
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加配网结果的 trace node
     *
     * @param code      uSDK 配网结果错误码
     * @param mac       MAC地址
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSmartLinkError(int code, String mac, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySmartLink", "local", LogType.CR, startNode);

        node.add("code", code + "");
        // dId is only added when code is 0.
        if (code == 0) {
            node.add("dId", mac);
        }


        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加配网结果的 trace node
     *
     * @param result    配网结果
     * @param type      加密类型
     * @param mac       MAC 地址
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSmartLinkResult(APSmartConfigResult result, String mac, int type,
                                          TraceNode startNode) {
        // stype comes from the caller's type here, while the softap and no-password results take
        // it from the device's security version.
        TraceNode node = createTraceNode("configDeviceBySmartLink", "local", LogType.SS, startNode);

        node.add("ver", "4.5.01");

        // With a null result or a null error only ver and the common fields are reported; dId,
        // stype and scm also need success and a non-null device.
        if (result != null && result.getResultError() != null) {
            node.add("code", String.valueOf(result.getResultError().getErrorId()));

            if (result.getResultError() == uSDKErrorConst.RET_USDK_OK && result.getDevice() != null) {
                node.add("dId", result.getDevice().getDeviceId());
                // A negative type stores stype as null; zero and above are stored as text.
                node.add("stype", type > -1 ? String.valueOf(type) : null);
                node.add("scm", result.getScm());
            }
        }

        reportTrace("bind", node);

        return node;
    }


    // softap

    /**
     * 添加请求softap设备配网信息的 trace node
     *
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoRequest(TraceNode startNode) {
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.SR, startNode);
        node.add("cfg", "2");
        node.add("ver", "4.5.01");

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求softap设备配网信息命令已发出的 trace node
     *
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoSent(TraceNode startNode) {
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.CS, startNode);
        node.add("cfg", "2");

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求softap设备配网结果的 trace node
     *
     * @param code      uSDK 配网结果错误码
     * @param configInfo   softap 设备信息
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoError(int code, SoftApDeviceInfo configInfo, TraceNode startNode) {
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.CR, startNode);

        node.add("code", code + "");
        // dId is only added when configInfo is not null, whatever the code.
        if (configInfo != null) {
            node.add("dId", configInfo.getDeviceId());
        }

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求softap设备配网结果的 trace node
     *
     * @param reply      uSDK 获取配网请求返回值
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoResult(uSDKDeviceManager.ConfigInfoReply reply, TraceNode startNode) {
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.SS, startNode);

        node.add("ver", "4.5.01");
        // reply must not be null, and reply.error must not be null because getErrorId is called on
        // it whatever the outcome.
        if (reply.error == uSDKErrorConst.RET_USDK_OK && reply.info != null) {
            node.add("dId", reply.info.getMac());
        }

        node.add("code", String.valueOf(reply.error.getErrorId()));

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap设备配网请求的 trace node
     *
     * @param configInfo softap 配网设备信息
     * @param type   加密类型
     * @param isSearch   是否搜索设备
     * @param timeout   超时时间
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigRequest(uSDKDeviceConfigInfo configInfo, boolean type,
                                              boolean isSearch, int timeout, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.SR, startNode);

        node.add("ctype", type ? "1" : "2");
        node.add("cfg", "2");
        // configInfo must not be null; its MAC is traced as dId.
        node.add("dId", configInfo.getMac());
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        imp.put("ssid", configInfo.getApSsid() == null ? "" : configInfo.getApSsid());
        imp.put("search", isSearch ? "1" : "0");
        imp.put("timeout", timeout);

        // domain and port are added together, only when the domain is non-empty; country is only
        // added when non-empty.
        if (!TextUtils.isEmpty(configInfo.getMainGatewayDomain())) {
            imp.put("domain", configInfo.getMainGatewayDomain());
            imp.put("port", configInfo.getMainGatewayPort());
        }

        if (!TextUtils.isEmpty(configInfo.getCountry())) {
            imp.put("country", configInfo.getCountry());
        }

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加 trace node，softap设备配网命令已发出
     *
     * @param configInfo softap 配网设备信息
     * @param type   加密类型
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigSent(uSDKDeviceConfigInfo configInfo, boolean type, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.CS, startNode);

        node.add("ctype", type ? "1" : "2");
        node.add("cfg", "2");
        node.add("dId", configInfo.getMac());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap配网结果错误的 trace node
     *
     * @param code      错误码
     * @param mac   softap 配网设备信息
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigError(int code, String mac, TraceNode startNode) {
        // Unlike the smartlink error node, dId is added whatever the code.
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.CR, startNode);

        node.add("code", code + "");
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap配网结果的 trace node
     *
     * @param result        配网结果
     * @param mac    softap 配网设备信息
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigResult(APSmartConfigResult result, String mac, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.SS, startNode);

        node.add("ver", "4.5.01");
        // dId is set from mac first and added again from the device id on success; which value the
        // node keeps depends on TraceNode.add.
        node.add("dId", mac);

        if (result != null && result.getResultError() != null) {
            node.add("code", String.valueOf(result.getResultError().getErrorId()));

            if (uSDKErrorConst.RET_USDK_OK == result.getResultError()) {
                if (result.getDevice() != null) {
                    node.add("dId", result.getDevice().getDeviceId());
                    // A negative security version stores stype as null.
                    node.add("stype", result.getDevice().getSecurityVersion() > -1 ? String.valueOf(result.getDevice().getSecurityVersion()) : null);
                }
            }
        }

        reportTrace("bind", node);

        return node;
    }


    // softap v2

    /**
     * 添加请求softap设备配网结果的 trace node
     *
     * @param info      softap 配网设备信息
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApV2Request(uSDKSoftApConfigInfo info, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftap_v2", "local", LogType.SR, startNode);

        // info must not be null; ctype follows its security flag.
        node.add("ctype", info.isSecurity() ? "1" : "2");
        node.add("cfg", "2");
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        imp.put("ssid", info.getSsid() == null ? "" : info.getSsid());
        // search is always "1" here, while the older softap request takes it from isSearch.
        imp.put("search", "1");
        imp.put("timeout", info.getTimeout());
        // bkgcnt is "1" when the timer stays valid while the app is in the background.
        imp.put("bkgcnt", info.isTimerValidInBackground() ? "1" : "0");
        imp.put("typeid", joinTypeIds(info.getUplusIDList()));


        if (!TextUtils.isEmpty(info.getMainGatewayDomain())) {
            imp.put("domain", info.getMainGatewayDomain());
            imp.put("port", info.getMainGatewayPort());
        }

        if (!TextUtils.isEmpty(info.getCountry())) {
            imp.put("country", info.getCountry());
        }

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求softap设备配网命令已发出的 trace node
     *
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoSentAlt(TraceNode startNode) {
        // Builds the same node as traceSoftApInfoSent.
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.CS, startNode);
        node.add("cfg", "2");

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap配网结果错误的 trace node
     *
     * @param code 错误码
     * @param info 配网设备信息
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApInfoFailure(uSDKErrorConst code, uSDKDeviceConfigInfo info, TraceNode startNode) {
        // code must not be null because getErrorId is called on it. dId is only added on
        // RET_USDK_OK with non-null info.
        TraceNode node = createTraceNode("getSoftApDeviceConfigInfo", "local", LogType.CR, startNode);

        if (code == uSDKErrorConst.RET_USDK_OK) {
            if (info != null) {
                node.add("dId", info.getMac());
            }
        }

        node.add("code", String.valueOf(code.getErrorId()));

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求softap设备配网命令已发出的 trace node
     *
     * @param info    配网设备信息
     * @param type      加密类型
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigSentAlt(uSDKDeviceConfigInfo info, boolean type, TraceNode startNode) {
        // Builds the same node as traceSoftApConfigSent.
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.CS, startNode);

        node.add("ctype", type ? "1" : "2");
        node.add("cfg", "2");
        node.add("dId", info.getMac());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap配网结果的 trace node
     *
     * @param code   错误码
     * @param id 配网设备 id
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApConfigErrorAlt(int code, String id, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftAp", "local", LogType.CR, startNode);

        node.add("dId", id);
        node.add("code", code + "");

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加softap配网结果的 trace node
     *
     * @param code   错误码
     * @param device 配网设备
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceSoftApV2Result(uSDKErrorConst code, uSDKDevice device, TraceNode startNode) {
        TraceNode node = createTraceNode("configDeviceBySoftap_v2", "local", LogType.SS, startNode);

        // startNode is linked again through setRelatedSRNode, on top of the relation passed to
        // createTraceNode.
        node.setRelatedSRNode(startNode);
        node.add("ver", "4.5.01");
        // A null code leaves out code, dId and stype.
        if (code != null) {
            node.add("code", String.valueOf(code.getErrorId()));

            if (uSDKErrorConst.RET_USDK_OK == code) {
                if (device != null) {
                    node.add("dId", device.getDeviceId());
                    node.add("stype", device.getSecurityVersion() > -1 ? String.valueOf(device.getSecurityVersion()) : null);
                }
            }
        }

        reportTrace("bind", node);

        return node;
    }


    // bind info

    /**
     * 添加请求绑定信息的 trace node
     *
     * @param mac     MAC 地址
     * @param type    加密类型
     * @param token   绑定 token
     * @param startNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindRequest(String mac, int type, String token, TraceNode startNode) {
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.SR, startNode);

        node.add("dId", mac);
        // A negative type stores stype as null; a null token is traced as "".
        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        imp.put("token", token == null ? "" : token);

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加 trace node，请求绑定信息命令已发出
     *
     * @param mac    MAC 地址
     * @param type   加密类型
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindSent(String mac, int type, TraceNode startNode) {
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.CS, startNode);

        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求绑定信息结果错误的 trace node
     *
     * @param mac      MAC 地址
     * @param errorId  错误码
     * @param type   加密类型
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindError(String mac, int errorId, int type, TraceNode startNode) {
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.CR, startNode);

        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("code", errorId + "");
        node.add("dId", mac);
        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求绑定信息结果的 trace node
     *
     * @param mac      MAC 地址
     * @param type     加密类型
     * @param bindInfo 绑定详细信息内容
     * @param errorId  错误码
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindResult(String mac, int type, String bindInfo,
                                           int errorId, TraceNode startNode) {
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.SS, startNode);

        node.add("dId", mac);
        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();
        // A null bindInfo is traced as "".
        imp.put("bindinfo", bindInfo == null ? "" : bindInfo);
        node.add("ipm", imp.build());
        node.add("code", String.valueOf(errorId));
        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("ver", "4.5.01");

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求绑定信息的 trace node
     *
     * @param mac     MAC 地址
     * @param type    加密类型
     * @param token   绑定 token
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindRequestAlt(String mac, int type, String token, TraceNode startNode) {
        // Builds the same node as traceDeviceBindRequest.
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.SR, startNode);

        node.add("dId", mac);
        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        imp.put("token", token == null ? "" : token);

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加 trace node，请求绑定信息命令已发出
     *
     * @param mac    MAC 地址
     * @param type   加密类型
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindSentAlt(String mac, int type, TraceNode startNode) {
        // Builds the same node as traceDeviceBindSent.
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.CS, startNode);

        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求绑定信息结果错误的 trace node
     *
     * @param mac      MAC 地址
     * @param errorId  错误码
     * @param type   加密类型
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindErrorAlt(String mac, int errorId, int type, TraceNode startNode) {
        // Builds the same node as traceDeviceBindError.
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.CR, startNode);
        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("code", errorId + "");
        node.add("dId", mac);
        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加请求绑定信息结果的 trace node
     *
     * @param mac      MAC 地址
     * @param type     加密类型
     * @param bindInfo 绑定详细信息内容
     * @param errorId  错误码
     * @param startNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceDeviceBindResultAlt(String mac, int type, String bindInfo,
                                              int errorId, TraceNode startNode) {
        // Builds the same node as traceDeviceBindResult.
        TraceNode node = createTraceNode("getDeviceBindInfo", "local", LogType.SS, startNode);

        node.add("dId", mac);
        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();
        imp.put("bindinfo", bindInfo == null ? "" : bindInfo);
        node.add("ipm", imp.build());
        node.add("code", String.valueOf(errorId));
        node.add("stype", type > -1 ? String.valueOf(type) : null);
        node.add("ver", "4.5.01");

        reportTrace("bind", node);

        return node;
    }


    // bind

    /**
     * 添加请求绑定设备的 trace node
     *
     * @param mac         MAC 地址
     * @param deviceName  设备名称
     * @param timeout     超时时间
     * @param deviceStartNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceBindDeviceRequest(String mac, String deviceName, long timeout,
                                            TraceNode deviceStartNode) {
        TraceNode node = createTraceNode("bindDevice_v2", "local", LogType.SR, deviceStartNode);

        node.add("ver", "4.5.01");
        node.add("dId", mac);

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        // clientid is read from AppSession when the node is built; a null device name is traced as
        // "".
        imp.put("clientid", AppSession.getInstance().getClientId());
        imp.put("dname", deviceName == null ? "" : deviceName);
        imp.put("timeout", timeout);

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加 trace node，绑定用户 http 请求已发出
     *
     * @param mac        MAC 地址
     * @param deviceStartNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceBindDeviceSent(String mac, TraceNode deviceStartNode) {
        // The sent and error nodes of binding are "http" nodes named by the request URL, while the
        // request and result nodes are "local" nodes named bindDevice_v2.
        TraceNode node = createTraceNode("https://api.vendor.example/uds/v1/protected/bindDevice", "http", LogType.CS, deviceStartNode);

        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加绑定用户 http 响应错误的 trace node
     *
     * @param mac 设备 MAC 地址
     * @param code 错误码
     * @param deviceStartNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceBindDeviceError(String mac, String code, TraceNode deviceStartNode) {
        TraceNode node = createTraceNode("https://api.vendor.example/uds/v1/protected/bindDevice", "http", LogType.CR, deviceStartNode);

        // code arrives as a String and is stored as given, unlike the int codes elsewhere.
        node.add("code", code);
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加绑定设备结果的 trace node
     *
     * @param mac      MAC 地址
     * @param errorId    错误码
     * @param deviceStartNode 与其关联的请求 node
     * @return 生成的 trace node
     */
    public TraceNode traceBindDeviceResult(String mac, int errorId, TraceNode deviceStartNode) {
        TraceNode node = createTraceNode("bindDevice_v2", "local", LogType.SS, deviceStartNode);

        node.add("ver", "4.5.01");
        node.add("code", String.valueOf(errorId));
        node.add("dId", mac);

        reportTrace("bind", node);

        return node;
    }


    // no password

    /**
     * 添加无密连接设备配网请求的 trace node
     *
     * @param mac             配网设备 MAC 地址
     * @param uplusIDList     通过配网 id 列表筛选设备
     * @param timeout         超时时间
     * @param deviceStartNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceNoPasswordRequest(String mac, String uplusIDList, int timeout,
                                            TraceNode deviceStartNode) {
        TraceNode node = createTraceNode("configDeviceByNoPassword", "local", LogType.SR, deviceStartNode);

        // No-password config always traces ctype "2" and cfg "1".
        node.add("ctype", "2");
        node.add("cfg", "1");
        node.add("dId", mac);
        node.add("ver", "4.5.01");

        com.galdarix.library.builder.ParamBuilder imp = new com.galdarix.library.builder.ParamBuilder();

        // uplusIDList arrives already joined and is stored as given, "" when null.
        imp.put("typeid", uplusIDList == null ? "" : uplusIDList);
        imp.put("timeout", timeout);

        node.add("ipm", imp.build());

        reportTrace("bind", node);

        return node;
    }

    /**
     * 添加无密连接设备配网结果的 trace node
     *
     * @param result      配网结果
     * @param deviceStartNode 与其关联的 node
     * @return 生成的 trace node
     */
    public TraceNode traceNoPasswordResult(APSmartConfigResult result, TraceNode deviceStartNode) {
        TraceNode node = createTraceNode("configDeviceByNoPassword", "local", LogType.SS, deviceStartNode);

        node.add("ver", "4.5.01");

        if (result != null && result.getResultError() != null) {
            node.add("code", String.valueOf(result.getResultError().getErrorId()));

            // dId, stype and scm are only added on RET_USDK_OK with a non-null device; a negative
            // security version stores stype as null.
            if (result.getResultError() == uSDKErrorConst.RET_USDK_OK && result.getDevice() != null) {
                node.add("dId", result.getDevice().getDeviceId());
                node.add("stype", result.getDevice().getSecurityVersion() > -1 ? String.valueOf(result.getDevice().getSecurityVersion()) : null);
                node.add("scm", result.getScm());
            }
        }

        reportTrace("bind", node);

        return node;
    }

    // helper

    private TraceNode createTraceNode(String bizType, String nodeType, LogType logType,
                                      TraceNode relatedNode) {
        // Every node gets aId and tk, read from AppSession each time a node is built.
        TraceNode traceNode = TraceNode
            .createNode(bizType, nodeType, logType, relatedNode);
        traceNode.add("aId", AppSession.getInstance().getAppId());
        traceNode.add("tk", AppSession.getInstance().getToken());

        return traceNode;
    }

    private String joinTypeIds(List<String> typeIdList) {
        // A null or empty list gives "". Otherwise the elements are joined by commas with no
        // trailing comma: ["a", "b", "c"] gives "a,b,c".
        if (CollectionUtil.isEmpty(typeIdList)) {
            return "";
        } else {
            // The loop walks a local copy, so its size stays fixed while joining.
            List<String> typeIdListTemp = new ArrayList<>(typeIdList);
            StringBuilder retStr = new StringBuilder();
            for (int i = 0; i < typeIdListTemp.size(); i++) {
                if (i == typeIdListTemp.size() - 1) {
                    retStr.append(typeIdListTemp.get(i));
                } else {
                    retStr.append(typeIdListTemp.get(i)).append(",");
                }
            }
            return retStr.toString();
        }
    }
}
