/*
 * Wraps the platform WifiManager in one shared instance that scans for access points, keeps the
 * last scan list, and connects to a chosen scan result. Security is reduced to one of four codes,
 * passed around as decimal strings. The code comes either from a scan result's capability text or
 * from a saved configuration's key-management flags, and lookups need the two to agree.
 * connectWifi is the entry point: it reuses a saved configuration that matches the scan result's
 * quoted SSID, BSSID and security, or else builds and adds a new one, and either path leads to
 * connectToConfiguredNetwork, which raises priority, saves, enables and reconnects.
 * getCurrentScanResult and the getWifiList methods read the list filled by the last startScan, so
 * a scan has to run first.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * desc：Wifi连接管理类<br>
 */
public class WifiManagerUtil {
    private static final String TAG = "WifiManagerUtil";

    /**
     * Created on the first getInstance call and reused after that, so the WifiManager comes from
     * the Context passed on that first call.
     */
    private static WifiManagerUtil mSingletonInstance = null;

    private WifiManager mWifiManager = null;

    /**
     * Read from the secure settings once, at construction, with 10 used when the setting is
     * absent; connectWifi passes it to connectToNewNetwork as the limit for pruning open networks.
     */
    private int mNumOpenNetworksKept;

    private static final int MAX_PRIORITY = 99999;// 无线账号的最大优先级
    /**
     * Starts empty and is replaced as a whole by startScan; the getters and filters read it
     * without scanning again.
     */
    private List<ScanResult> mWifiList = new ArrayList<ScanResult>();// wifi列表

    /**
     * These codes travel as their decimal strings, e.g. "2" for PSK, and setupSecurity turns them
     * back into ints with Integer.valueOf.
     */
    static final int SECURITY_NONE = 0;
    static final int SECURITY_WEP = 1;
    static final int SECURITY_PSK = 2;
    static final int SECURITY_EAP = 3;

    private WifiManagerUtil(Context context) {
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mNumOpenNetworksKept = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.WIFI_NUM_OPEN_NETWORKS_KEPT, 10);
    }

    /**
     * The context argument only matters on the first call.
     */
    public static WifiManagerUtil getInstance(Context context) {
        if (mSingletonInstance == null) {
            mSingletonInstance = new WifiManagerUtil(context);
        }

        return mSingletonInstance;
    }

    /**
     * 函数说明：连接指定wifi，若已是当前连接的wifi则直接返回true。
     * @param sr
     * @param wifiPass
     * @return true - 连接成功 false- 连接失败
     */
    public boolean connectWifi(ScanResult sr, String wifiPass) {

        boolean connResult = false;

        // A null scan result skips all work and yields false.
        if (sr != null) {
            String security = getScanResultSecurity(sr);
            // Null here means no saved entry matches the quoted SSID, the BSSID (or an entry with
            // no BSSID) and the security code.
            WifiConfiguration wifiConfig = getWifiConfiguration(sr, security);
            // 判断wifiConfig是否不为空，如果不为空，判断wifiConfig.status == 0，如果相等，则为true，否则为false
            boolean isCurrentNetwork_ConfigurationStatus = false;
            if (wifiConfig != null) {
                isCurrentNetwork_ConfigurationStatus = wifiConfig.status == WifiConfiguration.Status.CURRENT;
            }

            WifiInfo currentNetWorkInfo = mWifiManager.getConnectionInfo();

            if (currentNetWorkInfo != null) {
                boolean isCurrentNetwork_WifiInfo = false;

                // The SSID from the connection info is compared both bare and in quotes, because
                // WifiInfo may report the name in double quotes while the scan result holds it
                // bare; the BSSID must also match exactly.
                if (currentNetWorkInfo != null && (TextUtils.equals(currentNetWorkInfo.getSSID(), sr.SSID) || TextUtils.equals(currentNetWorkInfo.getSSID(), convertToQuotedString(sr.SSID)))
                        && TextUtils.equals(currentNetWorkInfo.getBSSID(), sr.BSSID)) {
                    isCurrentNetwork_WifiInfo = true;
                }

                // Already on this access point, so success is reported without touching any
                // configuration.
                if (isCurrentNetwork_ConfigurationStatus || isCurrentNetwork_WifiInfo) {
                    connResult = true;
                } else {
                    // A saved match is reused without reassociation; otherwise a new entry is
                    // built, and the password is passed only for secured networks.
                    if (wifiConfig != null) {
                        connResult = connectToConfiguredNetwork(wifiConfig, false);
                    } else if (!isOpenNetwork(security)) {
                        connResult = connectToNewNetwork(sr, wifiPass, mNumOpenNetworksKept);
                    } else {
                        connResult = connectToNewNetwork(sr, null, mNumOpenNetworksKept);
                    }
                }

            } else {
                // With no connection info, no saved configuration is tried and a new entry is
                // always added.
                if (isOpenNetwork(security)) {
                    connResult = connectToNewNetwork(sr, null, mNumOpenNetworksKept);
                } else {
                    connResult = connectToNewNetwork(sr, wifiPass, mNumOpenNetworksKept);
                }
            }
        }

        return connResult;
    }

    /**
     * 函数说明：在扫描列表中查找用户手机当前连接的wifi，找不到返回null。
     * @return
     */
    public ScanResult getCurrentScanResult() {
        // Uses the same rule as connectWifi (quoted or bare SSID, plus an exact BSSID) against the
        // cached list, and returns the first match.
        WifiInfo currentNetWorkInfo = getCurrentNetworkInfo();

        if (currentNetWorkInfo != null) {
            if (mWifiList != null && mWifiList.size() > 0) {
                for (ScanResult scanResult : mWifiList) {

                    if ((TextUtils.equals(currentNetWorkInfo.getSSID(), scanResult.SSID) || TextUtils.equals(currentNetWorkInfo.getSSID(), convertToQuotedString(scanResult.SSID)))
                            && TextUtils.equals(currentNetWorkInfo.getBSSID(), scanResult.BSSID)) {
                        return scanResult;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 函数说明：通过 SSID（WIFI的名字）,BSSID（MAC地址），协议新建WifiConfiguration，
     *         进行连接。 <br/>
     *         使用无加密协议的wifi可以传null进去。 连接成功返回 true，连接失败返回false。
     * @param sr
     * @param pass
     * @param mNumOpenNetworksKept
     * @return
     */

    public boolean connectToNewNetwork(ScanResult sr, String pass, int mNumOpenNetworksKept) {
        boolean isConnected = false;
        WifiConfiguration config = null;
        int netId = -1;
        // Security comes from the scan result, so for an open network setupSecurity ignores any
        // password.
        String security = getScanResultSecurity(sr);

        // open network
        if (isOpenNetwork(security)) {
            // Pruning runs before addNetwork, so the entry being added is not counted against the
            // limit.
            checkForExcessOpenNetworkAndSave(mNumOpenNetworksKept);
        }

        config = new WifiConfiguration();
        // Stored quoted, the form that getWifiConfiguration compares against.
        config.SSID = convertToQuotedString(sr.SSID);
        config.BSSID = sr.BSSID;
        setupSecurity(config, security, pass);

        try {
            // addNetwork returns -1 on failure, and an exception also leaves netId at -1, so both
            // cases end in false.
            netId = mWifiManager.addNetwork(config);
        } catch (Exception e) {
            log.e(TAG, "Weird!! Really!! What's wrong??");
        }

        if (netId != -1) {
            boolean result = mWifiManager.saveConfiguration();
            if (result) {
                // Re-reads the saved entry so it carries the networkId the framework assigned;
                // connectToConfiguredNetwork is then asked to reassociate.
                config = getWifiConfiguration(config, security);
                if (config != null) {
                    isConnected = connectToConfiguredNetwork(config, true);
                }
            }
        }

        return isConnected;
    }

    /**
     * 函数说明：连接目标wifi。
     * @param config
     * @param reassociate
     * @return
     */

    public boolean connectToConfiguredNetwork(WifiConfiguration config, boolean reassociate) {
        boolean isConnected = false;
        String security = getWifiConfigurationSecurity(config);
        // Kept so the local object's priority can be restored if enabling or saving fails.
        int oldPri = config.priority;

        // Make it the highest priority.
        int newPri = getMaxPriority() + 1;

        // Past MAX_PRIORITY, all saved networks are renumbered 0..n-1 in their current order and n
        // becomes this network's priority; e.g. with 5 saved entries they get 0 to 4 and this one
        // gets 5. The entry is then reloaded, and if it is gone, false is returned.
        if (newPri > MAX_PRIORITY) {
            newPri = shiftPriorityAndSave();
            config = getWifiConfiguration(config, security);
            if (config == null) {
                return isConnected;
            }
        }
        // Set highest priority to this configured network
        config.priority = newPri;
        // Do update the network
        int networkId = mWifiManager.updateNetwork(config);

        // updateNetwork returns -1 on failure; then nothing is enabled and the result stays false.
        if (networkId != -1) {
            // Passing true disables every other saved network, which steers the device toward this
            // one.
            boolean enabled = mWifiManager.enableNetwork(networkId, true);
            if (!enabled) {
                // Set old priority back on failure
                config.priority = oldPri;
            } else {
                boolean saved = mWifiManager.saveConfiguration();
                if (!saved) {
                    // Set old priority back on failure
                    config.priority = oldPri;
                } else {
                    config = getWifiConfiguration(config, security);
                    if (config != null) {
                        // The reloaded entry is enabled again without disabling others. A new
                        // network then gets reassociate() and an existing one gets reconnect();
                        // the boolean reports only whether that request was accepted.
                        enabled = mWifiManager.enableNetwork(config.networkId, false);
                        if (enabled) {
                            isConnected = reassociate ? mWifiManager.reassociate() : mWifiManager.reconnect();
                        }
                    }
                }
            }
        }

        return isConnected;
    }

    /**
     * 函数说明：获取到wifi列表中最高的可连接优先级
     * @return
     */

    private int getMaxPriority() {
        // Returns 0 when no saved network has a positive priority.
        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
        int pri = 0;
        for (final WifiConfiguration config : configurations) {
            if (config.priority > pri) {
                pri = config.priority;
            }
        }
        return pri;

    }

    /**
     * 函数说明：获取wifi优先级移位和保存
     * @return
     */

    private int shiftPriorityAndSave() {
        final List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();

        // Priorities are rewritten in ascending order of their old values, so relative order is
        // kept. The count is returned as the next free value. An empty list returns 0 without
        // saving.
        if (configurations != null && configurations.size() > 0) {
            sortByPriority(configurations);
            final int size = configurations.size();
            for (int i = 0; i < size; i++) {
                final WifiConfiguration config = configurations.get(i);
                config.priority = i;
                mWifiManager.updateNetwork(config);
            }
            mWifiManager.saveConfiguration();
            return size;
        }
        return 0;
    }

    /**
     * 函数说明：检索wifi配置。
     * @param configToFind
     * @param security
     * @return
     */
    public WifiConfiguration getWifiConfiguration(WifiConfiguration configToFind, String security) {
        // configToFind.SSID must already be quoted, as stored entries hold it; an empty SSID
        // returns null.
        String ssid = configToFind.SSID;
        if (ssid.length() == 0) {
            return null;
        }

        final String bssid = configToFind.BSSID;
        if (security == null) {
            security = getWifiConfigurationSecurity(configToFind);
        }

        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
        // Returns the first matching entry in the order the framework lists them.
        for (WifiConfiguration config : configurations) {
            // if SSID matched.
            if (config.SSID != null && ssid.equals(config.SSID)) {

                // if bssid presented in configuration, compare bssids
                if (config.BSSID != null && bssid != null) {
                    if (bssid.equals(config.BSSID)) {
                        String configSecurity = getWifiConfigurationSecurity(config);
                        if (security.equals(configSecurity)) {
                            return config;
                        }
                    }
                    // if no bssid in configuration, compare security
                } else {
                    // Reached when either side lacks a BSSID; then an entry with no BSSID matches
                    // any access point with that SSID and security.
                    String configSecurity = getWifiConfigurationSecurity(config);
                    if (security.equals(configSecurity)) {
                        return config;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 函数说明：wifi对应的"账号"密码，修改连接结构
     * @param config
     * @param security
     * @param password
     */
    public void setupSecurity(WifiConfiguration config, String security, String password) {
        // All five bit sets are cleared first, so a reused configuration carries only the flags
        // for the new security type.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // A null security counts as open; a non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        int sec = security == null ? SECURITY_NONE : Integer.valueOf(security);
        int passwordLen = password == null ? 0 : password.length();
        switch (sec) {
        case SECURITY_NONE:
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            break;

        case SECURITY_WEP:
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(AuthAlgorithm.SHARED);
            if (passwordLen != 0) {
                // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                if ((passwordLen == 10 || passwordLen == 26 || passwordLen == 58) && password.matches("[0-9A-Fa-f]*")) {
                    config.wepKeys[0] = password;
                } else {
                    config.wepKeys[0] = '"' + password + '"';
                }
            }
            break;

        case SECURITY_PSK:
            config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
            if (passwordLen != 0) {
                // Exactly 64 hex digits are taken as a raw key and stored bare; any other
                // passphrase is quoted, so mypass becomes "mypass".
                if (password.matches("[0-9A-Fa-f]{64}")) {
                    config.preSharedKey = password;
                } else {
                    config.preSharedKey = '"' + password + '"';
                }
            }
            break;

        // Only the key-management bits are set; no EAP credentials are filled in here.
        case SECURITY_EAP:
            config.allowedKeyManagement.set(KeyMgmt.WPA_EAP);
            config.allowedKeyManagement.set(KeyMgmt.IEEE8021X);
            break;

        default:
            // An unknown code is logged and leaves every key-management bit clear.
            log.e(TAG, "Invalid security type: " + sec);
        }
    }

    /**
     * 函数说明：移除超出保留数量的open模式wifi配置并保存
     * @param numOpenNetworksKept
     * @return
     */

    private boolean checkForExcessOpenNetworkAndSave(int numOpenNetworksKept) {

        boolean modified = false;

        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();

        if (configurations != null && configurations.size() > 0) {
            sortByPriority(configurations);

            int tempCount = 0;
            // Walks from highest to lowest priority and counts open networks. The one that brings
            // the count to the limit is removed, along with every lower-priority open one; e.g. a
            // limit of 10 keeps the 9 highest open entries.
            for (int i = configurations.size() - 1; i >= 0; i--) {
                WifiConfiguration config = configurations.get(i);
                if (isOpenNetwork(getWifiConfigurationSecurity(config))) {
                    tempCount++;
                    if (tempCount >= numOpenNetworksKept) {
                        modified = true;
                        mWifiManager.removeNetwork(config.networkId);
                    }
                }
            }

            // Returns the save result if something was removed, true if nothing was, and false
            // (below) when no networks are saved.
            if (modified) {
                return mWifiManager.saveConfiguration();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 函数说明：按优先级从低到高排序wifi配置
     * @param configurations
     */
    private void sortByPriority(final List<WifiConfiguration> configurations) {
        Collections.sort(configurations, new Comparator<WifiConfiguration>() {
            @Override
            public int compare(final WifiConfiguration object1, final WifiConfiguration object2) {
                // Sorts lowest priority first; checkForExcessOpenNetworkAndSave walks the list
                // backward and shiftPriorityAndSave numbers it forward.
                return object1.priority - object2.priority;
            }
        });
    }

    public boolean isOpenNetwork(String security) {

        // Compares against "0"; a null security string is not treated as open.
        return String.valueOf(SECURITY_NONE).equals(security);
    }

    public String getScanResultSecurity(ScanResult scanResult) {
        return String.valueOf(getSecurity(scanResult));
    }

    /**
     * 函数说明：根据扫描结果的capabilities返回安全模式。
     * @param result
     * @return
     */
    private static int getSecurity(ScanResult result) {
        // Checked in the order WEP, PSK, EAP, so capability text holding both PSK and EAP counts
        // as PSK; e.g. "[WPA2-PSK-CCMP][ESS]" gives 2.
        if (result.capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (result.capabilities.contains("PSK")) {
            return SECURITY_PSK;
        } else if (result.capabilities.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    /**
     * 函数说明：检索与扫描结果对应的已保存wifi配置。
     * @param hotsopt
     * @param hotspotSecurity
     * @return
     */
    public WifiConfiguration getWifiConfiguration(ScanResult hotsopt, String hotspotSecurity) {
        // The bare scan SSID is quoted to match stored entries; an empty SSID becomes "" and
        // returns null, as does a missing BSSID.
        String ssid = convertToQuotedString(hotsopt.SSID);
        if (ssid.length() == 0) {
            return null;
        }

        final String bssid = hotsopt.BSSID;
        if (bssid == null) {
            return null;
        }

        if (hotspotSecurity == null) {
            hotspotSecurity = getScanResultSecurity(hotsopt);
        }

        // A null configuration list falls through to null.
        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();

        if (configurations != null) {
            for (WifiConfiguration config : configurations) {
                if (config.SSID != null && ssid.equals(config.SSID)) {// if SSID matched.
                    // if BSSID matched: (1)if no BSSID in configuration. (2)if BSSID in
                    // configuration but matched.
                    if (config.BSSID == null || bssid.equals(config.BSSID)) {
                        String configSecurity = getWifiConfigurationSecurity(config);// get
                                                                                     // Security
                                                                                     // of
                                                                                     // configuration.
                        if (hotspotSecurity.equals(configSecurity)) {
                            return config;
                        }
                    }
                }

            }
        }
        return null;
    }

    public String getWifiConfigurationSecurity(WifiConfiguration wifiConfig) {
        return String.valueOf(getSecurity(wifiConfig));
    }

    /**
     * 函数说明：返回安全模式。
     * @param config
     * @return
     */
    private static int getSecurity(WifiConfiguration config) {
        // PSK is tested before EAP, and WEP is inferred only from a key in slot 0, so an entry
        // with neither flag and no key counts as open.
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * 函数说明：配置wifi ssid
     * @param text
     * @return
     */
    public static String convertToQuotedString(String text) {
        // Null or empty input gives an empty string, not a pair of quotes.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        final int lastPos = text.length() - 1;
        // Text already in quotes is returned unchanged, so quoting twice does no harm; lastPos > 0
        // needs at least two characters, so a lone quote character is wrapped again.
        if (lastPos > 0 && text.charAt(0) == '"' && text.charAt(lastPos) == '"') {
            return text;
        }

        return "\"" + text + "\"";
    }

    /**
     * 函数说明: 打开手机wifi功能。
     */
    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public boolean wifiScan() {
        // Only requests a scan; the results arrive later.
        return mWifiManager.startScan();
    }

    /**
     * 函数说明：扫描wifi，并保存扫描到的wifi列表
     */
    public void startScan() {
        wifiScan();
        // Read right after the request, so the list holds whatever results the framework has at
        // that moment, which may come from an earlier scan.
        mWifiList = mWifiManager.getScanResults();
    }

    public List<ScanResult> getWifiList() {
        return mWifiList;
    }

    /**
     * 函数说明：找到指定要求的wifi列表
     * @param filterStr
     * @return
     */
    public List<ScanResult> getWifiList(String... filterStr) {
        // Keeps each result whose SSID starts with any of the prefixes, adding it once even if
        // several prefixes match. Passing no prefixes gives an empty list. A null cache or null
        // array gives null.
        List<ScanResult> wifiList = null;
        if (mWifiList != null && filterStr != null) {
            wifiList = new ArrayList<ScanResult>();
            for (ScanResult mScanResult : mWifiList) {
                for (String str : filterStr) {
                    if (mScanResult.SSID.startsWith(str)) {
                        log.writeLog("getWifiList add ScanResult " + mScanResult);
                        wifiList.add(mScanResult);
                        break;
                    }
                }
            }
        } else {
            log.writeLog("getWifiList == null || filter == null");
        }

        return wifiList;
    }

    public ScanResult getDeviceScanResult(String wifiName) {
        // Scans again first, then needs an exact SSID match; the first match wins.
        startScan();
        for (ScanResult mScanResult : mWifiList) {
            if (mScanResult.SSID.equals(wifiName)) {

                return mScanResult;
            }
        }
        return null;
    }

    public void closeWifi() {
        if (mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(false);
        }
    }

    /**
     * 获取SSID以设备前缀开头的扫描结果。
     */
    public List<ScanResult> getDeviceScanResult() {
        // Filters the cached list by the two device-name prefixes without scanning again.
        return getWifiList("Haier-", "U-");
    }

    /**
     * 获取所有的扫描结果。
     */
    public List<ScanResult> getAllScanResults() {
        // Scans again, then returns the whole cached list.
        startScan();
        return getWifiList();
    }

    /**
     * 传入特定的ssid，返回相应的扫描类
     * @param ssid
     * @return
     */
    public ScanResult getDesignationScanResult(String ssid) {
        // A null ssid returns null without scanning.
        if (ssid != null) {
            startScan();
            if (mWifiList != null && mWifiList.size() > 0) {
                for (ScanResult result : mWifiList) {
                    log.d("ly_sign", "result.SSID: " + result.SSID + "ssss   ssid:" + ssid);
                    if (result.SSID != null && result.SSID.equals(ssid)) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 返回当前wifinfo信息
     */
    public WifiInfo getCurrentNetworkInfo() {
        if (mWifiManager != null) {
            return mWifiManager.getConnectionInfo();
        } else {
            return null;
        }
    }

}
