/*
 * Turns an XML program description into a list of DeviceInfos, each holding its Program objects
 * with their operate settings and attach options. A single pull-parser pass keeps the name of the
 * open start tag and acts on the text that follows it, filling whichever device, program or attach
 * list is current. Closing tags then move finished objects up the chain: a program into the
 * program list, the program list into its device, and the device into the result. The XML must
 * keep a set order, because each step writes into objects that an earlier tag created.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Xml;

import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.ShowLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stateless holder of static helpers, so callers use it without an instance.
 */
public class XmlProgramParser {

    /**
     * Textual flags compared with equalsIgnoreCase; "0" also serves as the fallback for many empty
     * values.
     */
    private static final String ZERO = "0";
    private static final String ONE = "1";
    /**
     * Fallback for operate_enable_status: six zero flags, which turn off all six operates named in
     * that tag.
     */
    private static final String ALL_OPERATE_DISABLE = "0|0|0|0|0|0";

    /**
     * Builds devices from the stream, marking each program with "1" or "0" according to
     * isBuildInVersion. Only a failure before the first event, such as in setInput, yields null. A
     * failure later returns the devices completed so far.
     */
    public static ArrayList<DeviceInfos> parseProgramFromXML(InputStream is, boolean isBuildInVersion) {
        // These locals hold the object each tag writes into, and they carry over from one event to
        // the next. A program read after a device's id is set inherits that device's name and id.
        ArrayList<DeviceInfos> deviceList = null;

        ArrayList<Program> programList = null;
        ArrayList<Attach> attachLists = null;

        // Set only by device_name; device_id and each new program read from it, so device_name
        // must come first.
        DeviceInfos deviceInfos = null;
        Program program = null;

        try {
            XmlPullParser parser = Xml.newPullParser();
            // 为Pull解析器设置要解析的XML数据
            parser.setInput(is, "UTF-8");

            // The first event is START_DOCUMENT, so the loop creates deviceList before any tag is
            // read.
            int event = parser.getEventType();
            // Name of the innermost open tag. END_TAG clears it, so text that follows a closing
            // tag, such as indentation, is skipped.
            String tagName = null;

            // 调用parser的next()方法向下执行，下一个事件
            while (event != XmlPullParser.END_DOCUMENT) {
                // Events other than the four handled here fall through to parser.next() with no
                // effect.
                switch (event) {
                    // 文档开始事件
                    case XmlPullParser.START_DOCUMENT:
                        // 实例化list集合
                        deviceList = new ArrayList<DeviceInfos>();
                        break;
                    case XmlPullParser.START_TAG:
                        // 获取标签名
                        tagName = parser.getName();
                        break;
                    // Text is matched against the last opened tag. Whitespace between a parent's
                    // start tag and its first child reaches this case under the parent's name.
                    case XmlPullParser.TEXT:
                        // a failure on one value is logged and parsing goes on
                        try {
                            // Text after a closing tag meets a null tagName and is ignored here.
                            if (!TextUtils.isEmpty(tagName)) {
                                if ("device".equalsIgnoreCase(tagName)) {
                                    // text directly inside <device> starts a new program list
                                    programList = new ArrayList<Program>();
                                } else if ("device_name".equalsIgnoreCase(tagName)) {
                                    // Each device_name starts a new DeviceInfos and so begins a
                                    // new device record.
                                    deviceInfos = new DeviceInfos();
                                    deviceInfos.setDeviceName(getTrimValue(parser.getText()));
                                } else if ("device_id".equalsIgnoreCase(tagName)) {
                                    deviceInfos.setDeviceId(getTrimValue(parser.getText()));
                                } else if ("program_id".equalsIgnoreCase(tagName)) {
                                    // program_id must come before every operate_* tag.
                                    // initOperateList replaces the program's operate list with
                                    // seven fresh entries, so values set earlier are dropped.
                                    program.setId(getTrimValue(parser.getText()));
                                    initOperateList(program);

                                    // Name and icon resources come from program.getProgramType(),
                                    // read right after the id is set.
                                    program.setNameResId(NameHelper.getProgramNameId(program.getProgramType()));
                                    program.setIconResId(NameHelper.getProgramIconId(program.getProgramType()));
                                } else if ("operate_wash_time".equalsIgnoreCase(tagName)) {
                                    // Operates are looked up by OperateType id in the list that
                                    // program_id built. Any exception from a missing program or
                                    // operate is caught below, and only this value is lost.
                                    Operate operate = program.getOperateById(OperateType.Washing.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("program".equalsIgnoreCase(tagName)) {
                                    // A Program is created only when text, even whitespace,
                                    // follows the opening program tag before its first child. If
                                    // no such text exists, the fields that follow go into the
                                    // previous program.
                                    program = new Program();
                                    program.setDeviceName(deviceInfos.getDeviceName());
                                    program.setDeviceId(deviceInfos.getDeviceId());
                                } else if ("default_time".equalsIgnoreCase(tagName)) {
                                    program.setDefaultTime(getTrimValue(parser.getText()));
                                } else if ("weight_shift".equalsIgnoreCase(tagName)) {
                                    program.setWeightShift(getTrimValue(parser.getText()));
                                } else if ("program_cmd".equalsIgnoreCase(tagName)) {
                                    program.setCmdId(getTrimValue(parser.getText()));
                                } else if ("sort_index".equalsIgnoreCase(tagName)) {
                                    // An empty sort_index counts as 0. Text such as "abc" makes
                                    // parseInt throw, the inner catch logs it, and the sort index
                                    // stays unset.
                                    String text = parser.getText();
                                    if (TextUtils.isEmpty(text)) {
                                        text = ZERO;
                                    }
                                    program.setSortIndex(Integer.parseInt(getTrimValue(text)));
                                } else if ("program_visiable".equalsIgnoreCase(tagName)) {
                                    String text = parser.getText();
                                    if (TextUtils.isEmpty(text)) {
                                        text = ZERO;
                                    }
                                    // Unlike sort_index, visibility stays a string;
                                    // whitespace-only text trims to "".
                                    text = getTrimValue(text);
                                    program.setProgramVisiable(text);
                                } else if ("operate_rinse_times".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Rinse.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("operate_rinse_default_time".equalsIgnoreCase(tagName)) {
                                    program.setDefaultRinseTime(getTrimValue(parser.getText()));
                                } else if ("operate_rinse_time_step".equalsIgnoreCase(tagName)) {
                                    program.setRinseStepTime(getTrimValue(parser.getText()));
                                } else if ("operate_dehydration_time".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Dehydration.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("operate_dehydration_time_total_default".equalsIgnoreCase(tagName)) {
                                    // These three values go through getDefautlIntParamsValue,
                                    // which does not trim. So " 5" fails to parse and is stored as
                                    // 0.
                                    program.setDefaultDryingTotalTime(getDefautlIntParamsValue(parser.getText()));
                                } else if ("operate_dehydration_without_speed_default".equalsIgnoreCase(tagName)) {
                                    program.setDryingTimeWithoutSpeed(getDefautlIntParamsValue(parser.getText()));
                                } else if ("operate_dehydration_time_affected_by_speed".equalsIgnoreCase(tagName)) {
                                    program.setDryingTimeAffectedBySpeed(getDefautlIntParamsValue(parser.getText()));
                                } else if ("operate_dry".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Drying.getId());
                                    // The drying status defaults to "-1" when the tag is empty,
                                    // separate from its default value set by operate_dry_default.
                                    operate.setDryStatus(getOperateXmlValue(parser.getText(), "-1"));
                                } else if ("operate_dry_default".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Drying.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("operate_dry_value_list".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Drying.getId());
                                    operate.setDbValueListStr(getOperateXmlValue(parser.getText(), "0|0|0|0|0|0|0|0"));
                                } else if ("operate_temperature".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Temperature.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("operate_speed".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.Speed.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), ZERO));
                                } else if ("attach_reservation".equalsIgnoreCase(tagName)) {
                                    // attach_reservation starts a fresh attach list for the
                                    // program, so it must come before the other attach_* tags.
                                    // Otherwise they append to the previous program's list.
                                    attachLists = new ArrayList<Attach>();
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.RESERVATION.getId(), getDefaultAttachStatus(parser.getText())));
                                    program.setAttachList(attachLists);
                                } else if ("attach_detergent".equalsIgnoreCase(tagName)) {
                                    // Appends to the list opened by attach_reservation. An empty
                                    // value gives status "-1".
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.DETERGENT.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_softener".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.SOFTENER.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_net_washing".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.NET_WASHING.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("operate_water_level".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.WaterLevel.getId());
                                    // Water level reuses the dry-status field for its status, with
                                    // "-1" when empty. Its default value falls back to "1" and its
                                    // value list to "".
                                    operate.setDryStatus(getOperateXmlValue(parser.getText(), "-1"));
                                } else if ("operate_waterlevel_default".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.WaterLevel.getId());
                                    operate.setDefValue(getOperateXmlValue(parser.getText(), "1"));
                                } else if ("operate_waterlevel_list".equalsIgnoreCase(tagName)) {
                                    Operate operate = program.getOperateById(OperateType.WaterLevel.getId());
                                    operate.setDbValueListStr(getOperateXmlValue(parser.getText(), ""));
                                } else if ("program_type".equalsIgnoreCase(tagName)) {
                                    // The down-roller flag is true only for "1". "0", empty text
                                    // or any other value leaves it false.
                                    String temp = getTrimValue(parser.getText());
                                    boolean enable = false;
                                    if (!TextUtils.isEmpty(temp)) {
                                        if (ZERO.equalsIgnoreCase(temp)) {
                                            enable = false;
                                        } else if (ONE.equalsIgnoreCase(temp)) {
                                            enable = true;
                                        }
                                    }
                                    program.setDownRoller(enable);
                                } else if ("operate_enable_status".equalsIgnoreCase(tagName)) {
                                    // Flags are read in order: washing, rinse, dehydration,
                                    // drying, temperature, speed. Water level has no flag here. An
                                    // empty tag gives the all-disabled default.
                                    String temp = getOperateXmlValue(parser.getText(), ALL_OPERATE_DISABLE);
                                    String[] operatesEnable = temp.split("\\|");
                                    // This break leaves the switch rather than the loop, so
                                    // parsing goes on with the next event.
                                    if (operatesEnable == null || operatesEnable.length <= 0) {
                                        break;
                                    }
                                    Operate washingOperate = program.getOperateById(OperateType.Washing.getId());
                                    Operate rinseOperate = program.getOperateById(OperateType.Rinse.getId());
                                    Operate dehydrationOperate = program.getOperateById(OperateType.Dehydration.getId());
                                    Operate dryingOperate = program.getOperateById(OperateType.Drying.getId());
                                    Operate temerpatureOprate = program.getOperateById(OperateType.Temperature.getId());
                                    Operate speedOprate = program.getOperateById(OperateType.Speed.getId());
                                    // Each flag goes through getBooleanByString. "1|0|1|0|0|1"
                                    // turns on washing, dehydration and speed and turns off the
                                    // rest.
                                    washingOperate.setEnable(getBooleanByString(operatesEnable[0]));
                                    rinseOperate.setEnable(getBooleanByString(operatesEnable[1]));
                                    dehydrationOperate.setEnable(getBooleanByString(operatesEnable[2]));
                                    dryingOperate.setEnable(getBooleanByString(operatesEnable[3]));
                                    temerpatureOprate.setEnable(getBooleanByString(operatesEnable[4]));
                                    speedOprate.setEnable(getBooleanByString(operatesEnable[5]));
                                } else if ("program_default_heat_add_time".equalsIgnoreCase(tagName)) {
                                    // The heat add time stays a trimmed string, "0" when empty.
                                    String defaultHeatAddTime = getXmlValueWithDefault(parser.getText(), "0");
                                    program.setDefaultHeatAddTime(defaultHeatAddTime);
                                } else if ("operate_temperature_limit".equalsIgnoreCase(tagName)) {
                                    // The limit reads "min|max". For example "20|60" gives a
                                    // minimum of "20" and a maximum of "60". An empty tag gives
                                    // "0|0".
                                    String temp = getOperateXmlValue(parser.getText(), "0|0");
                                    String[] opers = temp.split("\\|");
                                    if (opers != null && opers.length > 0) {
                                        Operate ou = program.getOperateById(OperateType.Temperature.getId());
                                        ou.setMinValue(opers[0]);
                                        ou.setMaxValue(opers[1]);
                                    }
                                } else if ("operate_temperature_list".equalsIgnoreCase(tagName)) {
                                    // The value list is stored as the whole pipe-separated string
                                    // and is not split here.
                                    String value = getOperateXmlValue(parser.getText(), "0|0|0|0|0|0");
                                    Operate ou = program.getOperateById(OperateType.Temperature.getId());
                                    ou.setDbValueListStr(value);
                                } else if ("operate_speed_limit".equalsIgnoreCase(tagName)) {
                                    String temp = getOperateXmlValue(parser.getText(), "0|0");
                                    String[] opers = temp.split("\\|");
                                    if (opers != null && opers.length > 0) {
                                        Operate ou = program.getOperateById(OperateType.Speed.getId());
                                        ou.setMinValue(opers[0]);
                                        ou.setMaxValue(opers[1]);
                                    }
                                } else if ("operate_speed_value_list".equalsIgnoreCase(tagName)) {
                                    String value = getOperateXmlValue(parser.getText(), "0|0|0|0|0|0|0");
                                    Operate ou = program.getOperateById(OperateType.Speed.getId());
                                    ou.setDbValueListStr(value);
                                } else if ("attach_super_clean".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.SUPER_CLEAN.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_high_water_level".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.HIGH_WATER_LEVEL.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_saving_washing".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.SAVING_WASHING.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_immersion_washing".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.IMMERSION_WASHING.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_night_washing".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.NIGHT_WASHING.getId(), getDefaultAttachStatus(parser.getText())));
                                } else if ("attach_iron_free_washing".equalsIgnoreCase(tagName)) {
                                    attachLists.add(new Attach(program.getDeviceId(), AttachType.IRON_FREE_WASHING.getId(), getDefaultAttachStatus(parser.getText())));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Clearing the tag name stops text between siblings from being treated as
                        // the value of the tag that just closed.
                        tagName = null;
                        String name;
                        try {
                            name = parser.getName();
                            if (!TextUtils.isEmpty(name)) {
                                // The build-in version code is stamped when a program closes,
                                // after all its fields. The program then joins the list that the
                                // device's text event created.
                                if ("program".equalsIgnoreCase(name)) {
                                    program.setBuildInVersionCode(isBuildInVersion ? ONE : ZERO);
                                    programList.add(program);
                                } else if ("programs".equalsIgnoreCase(name)) {
                                    // The same list object keeps filling until the next device
                                    // text replaces it. Setting it when programs closes attaches
                                    // the completed list.
                                    deviceInfos.setProgramList(programList);
                                } else if ("device".equalsIgnoreCase(name)) {
                                    // A device enters the result only when its closing tag is
                                    // reached. A device cut off by a parse error is left out.
                                    deviceList.add(deviceInfos);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                }

                // 解析下一个事件
                event = parser.next();
            }
        } catch (Exception e) {
            // Any parser or I/O error ends parsing. Whatever deviceList holds at that point is
            // returned.
            e.printStackTrace();
        }
        return deviceList;
    }

    /**
     * Gives the program one Operate for each of the seven types, all tagged with the program's
     * device id. The program's device id must be set before this runs, which the program tag
     * handles.
     */
    private static void initOperateList(Program program) {
        String deviceId = program.getDeviceId();
        ArrayList<Operate> operateLists = new ArrayList<Operate>();
        Operate washingOperate = new Operate(deviceId, OperateType.Washing.getId());
        Operate rinseOperate = new Operate(deviceId, OperateType.Rinse.getId());
        Operate dehydrationOperate = new Operate(deviceId, OperateType.Dehydration.getId());
        Operate dryingOperate = new Operate(deviceId, OperateType.Drying.getId());
        Operate temerpatureOprate = new Operate(deviceId, OperateType.Temperature.getId());
        Operate speedOprate = new Operate(deviceId, OperateType.Speed.getId());
        Operate waterLevelOprate = new Operate(deviceId, OperateType.WaterLevel.getId());
        
        operateLists.add(washingOperate);
        operateLists.add(rinseOperate);
        operateLists.add(dehydrationOperate);
        operateLists.add(dryingOperate);
        operateLists.add(temerpatureOprate);
        operateLists.add(speedOprate);
        operateLists.add(waterLevelOprate);

        program.setOperateList(operateLists);
    }

    /**
     * Returns null for null or "" and the trimmed text otherwise. For example " 12 " gives "12",
     * while "  " gives "".
     */
    private static String getTrimValue(String xmlValue) {
        if (!TextUtils.isEmpty(xmlValue)) {
            xmlValue = xmlValue.trim();
        } else {
            xmlValue = null;
        }
        return xmlValue;
    }

    /**
     * Passes the call on to getOperateXmlValue with the same default rules, for values that are
     * not operate fields.
     */
    private static String getXmlValueWithDefault(String xmlValue, String defVa) {
        return getOperateXmlValue(xmlValue, defVa);
    }

    /**
     * Swaps in defVa only for null or "". Whitespace-only text is not empty, so it trims to ""
     * rather than taking the default.
     */
    private static String getOperateXmlValue(String xmlValue, String defVa) {
        if (TextUtils.isEmpty(xmlValue)) {
            xmlValue = defVa;
        }
        // The trim also covers the default, so defVa must not be null.
        xmlValue = xmlValue.trim();
        return xmlValue;
    }

    /**
     * An empty attach value gives "-1"; other text is only trimmed. For example " 1 " gives "1".
     */
    private static String getDefaultAttachStatus(String attachSatus) {
        if (TextUtils.isEmpty(attachSatus)) {
            attachSatus = "-1";
        }
        attachSatus = attachSatus.trim();
        return attachSatus;
    }

    /**
     * Empty text parses as 0, as does any text that is not a plain integer. "12" gives 12, while
     * "12 " or "x" gives 0 after a logged stack trace.
     */
    private static int getDefautlIntParamsValue(String xmlValue) {
        if (TextUtils.isEmpty(xmlValue)) {
            xmlValue = "0";
        }
        int defVa;
        try {
            defVa = Integer.parseInt(xmlValue);
        } catch (Exception e) {
            defVa = 0;
            e.printStackTrace();
        }
        return defVa;
    }

    /**
     * Reports whether external storage is in the mounted state, comparing against
     * Environment.MEDIA_MOUNTED.
     */
    public static boolean isSDCardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
	/**
	 * Logs every program of every device with a fixed prefix. Each device's program list must be
	 * non-null, or the inner loop throws.
	 */
	private static void showProgramLog(List<DeviceInfos> dlist) {
		for (DeviceInfos d : dlist) {
			ArrayList<Program> pList = d.getProgramList();
			for (Program p : pList) {
				ShowLog.showProgramLog(p, "===db==install==>>>");
			}
		}
	}
	
	/**
	 * Maps "1" to true. "0", null and any other text map to false, so an unknown flag counts as
	 * disabled.
	 */
	private static boolean getBooleanByString(String str) {
		boolean enable = false;
		if (ZERO.equalsIgnoreCase(str)) {
            enable = false;
        } else if (ONE.equalsIgnoreCase(str)) {
            enable = true;
        }
		return enable;
	}
}
