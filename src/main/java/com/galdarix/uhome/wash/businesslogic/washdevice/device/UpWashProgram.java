/*
 * Builds an app-side washing program from a cloud WashingMachineProgramme, keeping its id, code,
 * name, expected time and dry and spin flags, and turning each cloud command into an UpWashSegment
 * in the same order. Gson serializes the annotated fields under their given keys. Callers look up
 * segments by id or by code, or collect the editable ones. clone gives a copy whose segment list
 * and segments can be edited without changing this program. Only id, code, supportDry and
 * supportShake are final; the rest change through setters.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.List;

public class UpWashProgram implements Cloneable
{
    private final String TAG = UpWashProgram.class.getSimpleName();

    //私有key，程序号
    @SerializedName("programId")
    private final UpWashProgramId id;

    //私有key，程序标识
    @SerializedName("programNo")
    private final String code;

    //私有key，程序名称
    @SerializedName("programName")
    private String name;

    //私有key，预计运行时间
    @SerializedName("programTime")
    private long time;

    //私有key，可操作标志
    @SerializedName("operability")
    private boolean operable;

    //私有key，程序是否支持烘干
    @SerializedName("dryAfterWashed")
    private final boolean supportDry;

    //私有key，程序是否支持甩干
    @SerializedName("shakeAfterWasted")
    private final boolean supportShake;

    //程序说明，相当于可以启动提示或者帮助提示
    private String description;

    /**
     * Not set by the constructor, so it stays 0 until setCount is called.
     */
    private int count;

    //程序工序推荐的图标
    private String imageIcon;

    private String groupCommandKey;

    //程序包含的工序列表
    @SerializedName("segmentList")
    private List<UpWashSegment> segmentList = new ArrayList<UpWashSegment>();

    //是否是智能洗程序
    private boolean isSmartProgram;

    /**
     * Fields are copied in order, and name is set before the time is parsed so the log messages
     * can include it.
     */
    public UpWashProgram(WashingMachineProgramme cloudProgram)
    {
        // The numeric program number is mapped to the enum by findWashProgramByValue, and the
        // result is stored as returned.
        this.id = UpWashProgramId.findWashProgramByValue(
                cloudProgram.getNumber());
        this.code = cloudProgram.getCode();
        this.supportDry = cloudProgram.isSupportDry();
        this.supportShake = cloudProgram.isSupportDisperse();
        this.name = cloudProgram.getAlias();

        // Expected time arrives as text; empty text and text with non-digits both give 0 plus a
        // log entry. isDigitsOnly accepts digits of any length, so "99999999999999999999" passes
        // the check but overflows long in parseLong, and the catch also turns that into 0.
        try
        {
            String expectedTime = cloudProgram.getExpectedWashingTime();
            if (TextUtils.isEmpty(expectedTime))
            {
                L.d(TAG, getName() + "的ExpectedWashingTime 值为空");
                this.time = 0;
            }
            else if (TextUtils.isDigitsOnly(expectedTime))
            {
                this.time = Long.parseLong(expectedTime);
            }
            else
            {
                L.e(TAG, getName() + "的ExpectedWashingTime: " + expectedTime
                        + " 不是数值，无法转换成long类型");
                this.time = 0;
            }
        }
        catch (NumberFormatException e)
        {

            this.time = 0;
        }

        this.operable = cloudProgram.isChangeable();
        this.description = cloudProgram.getDescription();
        this.imageIcon = cloudProgram.getImage();
        this.groupCommandKey = cloudProgram.getGroupCommandKey();

        // The field initializer has just created this list, so clearing it leaves it empty before
        // the segments are appended.
        this.segmentList.clear();
        for (WashingMachineCommand machineCommand : cloudProgram.getCommands())
        {
            segmentList.add(new UpWashSegment(machineCommand));
        }
        // Programs built from cloud data start as non-smart; only setSmartProgram changes that.
        this.isSmartProgram = false;
    }

    /**
     * 获取程序中可编辑的工序
     *
     * @return 可编辑的工序
     */
    public List<UpWashSegment> getEditableSegments()
    {
        // A new list is built on each call, but its segments are the same objects as in
        // segmentList, so edits through them change this program. Null entries are skipped.
        List<UpWashSegment> gettedSegments = new ArrayList<UpWashSegment>();
        for (UpWashSegment segment : segmentList)
        {
            if (segment == null)
            {
                continue;
            }
            if (segment.isEditable())
            {
                gettedSegments.add(segment);
            }
        }
        return gettedSegments;
    }

    /**
     * id可能在工序发现过同名的工序，因此平台端会使用Code作为唯一标识
     *
     * @param id 工序标识id
     * @return 程序内与id匹配的object of type UpWashSegment.
     */
    public UpWashSegment findSegmentInProgramById(UpWashSegmentId id)
    {
        // Enum constants are compared by identity. The first segment in list order with that id
        // wins, and null is returned when none matches.
        for (UpWashSegment segment : segmentList)
        {
            if (segment.getId() == id)
            {
                return segment;
            }
        }
        return null;
    }

    /**
     * 工序发现过同名的工序，因此平台端会使用Code作为唯一标识，
     * 因此需要使用code来确定工序
     */
    public UpWashSegment findSegmentOnProgramByCode(String code)
    {
        // Null and the empty string count as the same code, so a blank argument matches the first
        // segment whose code is null or "". Other codes must match exactly, and null is returned
        // when nothing matches.
        for (UpWashSegment segment : segmentList)
        {
            if (TextUtils.equals(segment.getCode(), code)
                    || (TextUtils.isEmpty(code)
                    && TextUtils.isEmpty(segment.getCode())))
            {
                return segment;
            }
        }
        return null;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public UpWashProgramId getId()
    {
        return id;
    }

    public String getCode()
    {
        return code;
    }

    public boolean isOperable()
    {
        return operable;
    }

    public void setOperable(boolean operable)
    {
        this.operable = operable;
    }

    public boolean isSupportDry()
    {
        return supportDry;
    }

    public boolean isSupportShake()
    {
        return supportShake;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing through it changes this
     * program.
     */
    public List<UpWashSegment> getSegmentList()
    {
        return segmentList;
    }

    public boolean isSmartProgram()
    {
        return isSmartProgram;
    }

    public void setSmartProgram(boolean smartProgram)
    {
        isSmartProgram = smartProgram;
    }


    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getImageIcon()
    {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon)
    {
        this.imageIcon = imageIcon;
    }


    /**
     * Stores the given list reference itself, so later changes to that list show up here.
     */
    public void setSegmentList(List<UpWashSegment> segmentList)
    {
        this.segmentList = segmentList;
    }

    public String getGroupCommandKey()
    {
        return groupCommandKey;
    }

    public void setGroupCommandKey(
            String groupCommandKey)
    {
        this.groupCommandKey = groupCommandKey;
    }

    @Override
    public UpWashProgram clone()
    {
        // super.clone copies every field shallowly, including the final ones. The segment list is
        // then replaced by a list of clones of each segment. Strings and the enum id stay shared
        // because they are immutable. If cloning throws, the stack trace is printed and null is
        // returned.
        UpWashProgram cnProgram = null;
        try
        {
            cnProgram = (UpWashProgram) super.clone();
            List<UpWashSegment> cloneSegments = new ArrayList<UpWashSegment>();
            for (UpWashSegment segment : segmentList)
            {
                UpWashSegment mSegment = segment.clone();
                cloneSegments.add(mSegment);
            }
            cnProgram.segmentList = cloneSegments;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return cnProgram;
    }

    @Override
    public String toString()
    {
        // description and groupCommandKey are left out of this text.
        final StringBuilder sb = new StringBuilder();
        sb.append("UpWashProgram{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", code='").append(code).append('\'');
        sb.append(", time=").append(time);
        sb.append(", operable=").append(operable);
        sb.append(", supportDry=").append(supportDry);
        sb.append(", supportShake=").append(supportShake);
        sb.append(", description='").append(description).append('\'');
        sb.append(", count=").append(count);
        sb.append(", imageIcon='").append(imageIcon).append('\'');
        sb.append(", segmentList=").append(segmentList);
        sb.append(", isSmartProgram=").append(isSmartProgram);
        sb.append('}');
        return sb.toString();
    }
}
