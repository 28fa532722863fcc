/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

final class SimulatedWashers {

    /** Where the washers are listed when no system property names them. */
    static final String DEFAULT_FILE = "stubs/com/galdarix/uhome/usdk/usdk-devices.properties";

    private SimulatedWashers() {
    }

    /**
     * The settings: each system property "usdk.*" wins over the same key of the properties file
     * that "usdk.devices.file" names (by default {@link #DEFAULT_FILE}, if it exists).
     */
    static Properties settings() {
        Properties p = new Properties();
        File f = new File(System.getProperty("usdk.devices.file", DEFAULT_FILE));
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (Exception e) {
                System.err.println("uSDK stand-in: cannot read " + f + ": " + e);
            }
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("usdk.")) {
                p.setProperty(key, System.getProperty(key));
            }
        }
        return p;
    }

    /**
     * The washers a key lists: "mac,typeId,model[,net[,status]]" entries separated by ';', where net
     * is LOCAL or REMOTE (default LOCAL) and status a uSDKDeviceStatusConst without "STATUS_"
     * (default READY). "usdk.device.MAC.attributes" (name=value,...) and "usdk.device.MAC.alarms"
     * (code,...) give a washer's first attribute values and its alarms; "usdk.device.MAC.effects"
     * (name=value>name2=value2 name3=value3,...) what the washer itself sets when it takes a value
     * (a start moves it into washing, a power-off back to standby).
     */
    static List<uSDKDevice> load(Properties p, String key) {
        List<uSDKDevice> list = new ArrayList<uSDKDevice>();
        for (String entry : p.getProperty(key, "").split(";")) {
            String[] f = entry.trim().split("\\s*,\\s*");
            if (f.length < 2 || f[0].isEmpty()) {
                continue;
            }
            uSDKDeviceNetTypeConst net = f.length > 3 && "REMOTE".equalsIgnoreCase(f[3])
                    ? uSDKDeviceNetTypeConst.NET_REMOTE : uSDKDeviceNetTypeConst.NET_LOCAL;
            uSDKDeviceStatusConst status = f.length > 4
                    ? uSDKDeviceStatusConst.valueOf("STATUS_" + f[4].toUpperCase()) : uSDKDeviceStatusConst.STATUS_READY;
            uSDKDevice d = new uSDKDevice(f[0], f[1], f.length > 2 ? f[2] : "", net, status);
            for (String a : p.getProperty("usdk.device." + f[0] + ".attributes", "").split(",")) {
                int eq = a.indexOf('=');
                if (eq > 0) {
                    d.attributes.put(a.substring(0, eq).trim(), new uSDKDeviceAttribute(a.substring(0, eq).trim(), a.substring(eq + 1).trim()));
                }
            }
            for (String e : p.getProperty("usdk.device." + f[0] + ".effects", "").split(",")) {
                String[] cause = e.trim().split(">");
                if (cause.length == 2) {
                    List<String[]> set = new ArrayList<String[]>();
                    for (String a : cause[1].trim().split("\\s+")) {
                        set.add(a.split("=", 2));
                    }
                    d.effects.put(cause[0].trim(), set);
                }
            }
            for (String a : p.getProperty("usdk.device." + f[0] + ".alarms", "").split(",")) {
                if (!a.trim().isEmpty()) {
                    d.alarms.add(new uSDKDeviceAlarm(a.trim(), "1"));
                }
            }
            list.add(d);
        }
        return list;
    }
}
