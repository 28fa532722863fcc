/*
 * Models one optional wash function as an AOP item. The constructor takes a stored status string
 * and an id, derives enable, open and function status from the status, and matches the id to an
 * AttachType. It then looks up icon and name resources through NameHelper. Opening, closing and
 * icon changes re-resolve the icon id, but only once attachType is known.
 */
package com.galdarix.uhome.wash.entity;

import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachStatusType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;

import java.io.Serializable;

public class Attach extends AOP implements Serializable, Cloneable {

    private static final long serialVersionUID = 7267578850285395459L;
    private AttachType attachType;
    private String selectedItem; // 已选择的值
    private String value;
    private int addTime = 0;// 新增选习的时间
    /**
     * Raw status string given to the constructor; setDBStatus changes only this field and does not
     * rerun initStatus.
     */
    private String dbStatus;
    private AttachStatusType funcStatus;
    private IconStatus iconStatus;
    
    /**
     * typeId is stored as the device id, and attachId as the item id that selects the AttachType.
     */
    public Attach(String typeId,String attachId,String status) {
        super.setDeviceId(typeId);
        super.setId(attachId);
        dbStatus = status;
        initStatus();
    }

    /**
     * 初始化各种状态
     */
    private void initStatus() {
        // Status ids are compared ignoring case. NOTSHOW gives enabled, closed and function NONE.
        // A string that matches nothing sets none of the three, so funcStatus stays null.
        if (dbStatus != null) {
            if (AttachStatusType.NONE.getId().equalsIgnoreCase(dbStatus)) {
                setEnable(false);// 不可选
                setOpen(false);// 关闭
                setFuncStatus(AttachStatusType.NONE);
            } else if (AttachStatusType.CLOSE.getId().equalsIgnoreCase(dbStatus)) {
                setEnable(true);
                setOpen(false);
                setFuncStatus(AttachStatusType.CLOSE);
            } else if (AttachStatusType.OPEN.getId().equalsIgnoreCase(dbStatus)) {
                setEnable(true);
                setOpen(true);
                setFuncStatus(AttachStatusType.OPEN);
            } else if (AttachStatusType.NOTSHOW.getId().equalsIgnoreCase(dbStatus)) { 
                setEnable(true);
                setOpen(false);
                setFuncStatus(AttachStatusType.NONE);
            }
        } else {
            setEnable(false);// 不可选
            setOpen(false);// 关闭
            setFuncStatus(AttachStatusType.NONE);
        }
        // Order matters here. The setOpen(false) calls above set ICON_CLOSE while attachType is
        // still null, so no icon is resolved then; this loop replaces it with the default icon.
        // With no matching id, attachType stays null and no resources are set.
        for (AttachType attachType : AttachType.values()) {
            if (attachType.getId().equals(getId())) {
                setAttachType(attachType);
                setIconStatus(IconStatus.ICON_DEFAULT);
                break;
            }
        }
        // Passing false also resolves the name id; the icon lookup repeats what setIconStatus just
        // did.
        initRes(false);
        setAopType(AOPType.Attach);
    }

    /**
     * Passing true refreshes only the icon. Both lookups need attachType, and the icon lookup also
     * needs iconStatus.
     */
    private void initRes(boolean refreshIcon) {
        if (attachType != null) {
            if (iconStatus != null) {
                setIconResId(NameHelper.getAttachIconId(this, attachType, iconStatus));
            }
            if (!refreshIcon) {
                setNameResId(NameHelper.getAttachNameId(this, attachType));
            }
        }
    }

    public AttachStatusType isFuncStatus() {
        return funcStatus;
    }

    public void setFuncStatus(AttachStatusType hasFunc) {
        this.funcStatus = hasFunc;
    }

    public IconStatus getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(IconStatus iconStatus) {
        // A null value is ignored and the current icon is kept.
        if (iconStatus != null) {
            this.iconStatus = iconStatus;
            initRes(true);
        }
    }

    /**
     * 设置是否开启
     * 
     * @param isOpen
     */
    @Override
    public void setOpen(boolean isOpen) {
        super.setOpen(isOpen);
        // Closing always switches the icon to ICON_CLOSE; opening leaves the icon as it was.
        if (!isOpen)
            setIconStatus(IconStatus.ICON_CLOSE);
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public String getDBStatus() {
        return dbStatus;
    }

    public void setDBStatus(String status) {
        this.dbStatus = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    /**
     * Looks up by id rather than by the stored attachType, and returns 0 when no type matches.
     */
    public int getSortIndex() {
        for (AttachType at : AttachType.values()) {
            if (at.getId().equals(getId())) {
                return at.getSortIndex();
            }
        }
        return 0;
    }
    public AttachType getAttachType() {
        return attachType;
    }

    public void setAttachType(AttachType attachType) {
        this.attachType = attachType;
    }

    @Override
    public String toString() {
        return "Attach=[ id=" + getId() + ", name=" + getNameResId() + ", isEnable=" + isEnable() + ", isOpen=" + isOpen() + "]";
    }

    /**
     * 属性是否完全相同
     * 
     * @param attach
     * @return
     */
    public boolean isValueEqual(Attach attach) {
        // Compares only the type and the open flag; the selected item, value and statuses are
        // ignored.
        return (attachType.equals(attach.attachType) && isOpen() == attach.isOpen());
    }
    
    @Override
    protected Attach clone() throws CloneNotSupportedException {
        return (Attach) super.clone();
    }
}
