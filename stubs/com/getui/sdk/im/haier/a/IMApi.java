/*
 * Stand-in for the Getui IM SDK's server API (IMApi), which no registry serves. No IM server is
 * rebuilt: contacts, buddies, groups and their applications live in memory in this process, and
 * each call answers from them with retCode "0" (done) or "-1" (with the reason in retInfo).
 */
package com.getui.sdk.im.haier.a;

import com.getui.sdk.im.haier.bean.BuddyApp;
import com.getui.sdk.im.haier.bean.BuddyApplyListResult;
import com.getui.sdk.im.haier.bean.BuddyListResult;
import com.getui.sdk.im.haier.bean.BuddyResult;
import com.getui.sdk.im.haier.bean.Contact;
import com.getui.sdk.im.haier.bean.ContactListResult;
import com.getui.sdk.im.haier.bean.ContactResult;
import com.getui.sdk.im.haier.bean.Group;
import com.getui.sdk.im.haier.bean.GroupApp;
import com.getui.sdk.im.haier.bean.GroupListResult;
import com.getui.sdk.im.haier.bean.GroupMemberAppResult;
import com.getui.sdk.im.haier.bean.GroupMemberListResult;
import com.getui.sdk.im.haier.bean.GroupResult;
import com.getui.sdk.im.haier.bean.Presence;
import com.getui.sdk.im.haier.bean.PresenceResult;
import com.getui.sdk.im.haier.bean.Result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMApi {
    private static final String OK = "0";
    private static final String FAIL = "-1";

    private final Map<String, Contact> contacts = new LinkedHashMap<String, Contact>();
    private final Map<String, Set<String>> buddies = new LinkedHashMap<String, Set<String>>();
    private final Map<String, String> buddyAliases = new LinkedHashMap<String, String>();
    private final Map<String, BuddyApp> buddyApps = new LinkedHashMap<String, BuddyApp>();
    private final Map<String, Group> groups = new LinkedHashMap<String, Group>();
    private final Map<String, GroupApp> groupApps = new LinkedHashMap<String, GroupApp>();
    private int nextId = 1;

    private static Result result(String code, String info) {
        Result r = new Result();
        r.setRetCode(code);
        r.setRetInfo(info);
        return r;
    }

    private static Result ok() {
        return result(OK, "success");
    }

    private static Result missing(String what, String id) {
        return result(FAIL, what + " " + id + " not found");
    }

    private Set<String> buddiesOf(String contactId) {
        Set<String> s = buddies.get(contactId);
        if (s == null) {
            s = new LinkedHashSet<String>();
            buddies.put(contactId, s);
        }
        return s;
    }

    private Contact buddyView(String contactId, String buddyId) {
        Contact c = contacts.get(buddyId);
        Contact v = new Contact();
        v.setId(buddyId);
        if (c != null) {
            v.setNickName(c.getNickName());
            v.setAvatar(c.getAvatar());
            v.setContactType(c.getContactType());
            v.setPresence(c.getPresence());
        }
        v.setAlias(buddyAliases.get(contactId + "/" + buddyId));
        return v;
    }

    private Contact member(Group g, String contactId) {
        for (Contact m : g.getMembers()) {
            if (contactId.equals(m.getId())) {
                return m;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, pageNumber - 1) * pageSize;
        return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    public synchronized Result addBuddyApply(String applicantId, String contactId, String information) {
        if (!contacts.containsKey(contactId)) {
            return missing("contact", contactId);
        }
        BuddyApp app = new BuddyApp();
        app.setId(String.valueOf(nextId++));
        app.setApplicantId(applicantId);
        app.setContactId(contactId);
        app.setInformation(information);
        app.setCreateDate(String.valueOf(System.currentTimeMillis()));
        Contact a = contacts.get(applicantId);
        app.setApplicantIdName(a == null ? null : a.getNickName());
        app.setContactIdName(contacts.get(contactId).getNickName());
        buddyApps.put(app.getId(), app);
        return ok();
    }

    public synchronized Result confirmBuddyApply(String applicantId, String buddyAppId) {
        BuddyApp app = buddyApps.get(buddyAppId);
        if (app == null || !applicantId.equals(app.getApplicantId())) {
            return missing("buddy application", buddyAppId);
        }
        app.setAppResult("AGREE");
        app.setUpdateDate(String.valueOf(System.currentTimeMillis()));
        buddiesOf(app.getApplicantId()).add(app.getContactId());
        buddiesOf(app.getContactId()).add(app.getApplicantId());
        return ok();
    }

    public synchronized BuddyApplyListResult receiveBuddyApplyList(String contactId) {
        List<BuddyApp> list = new ArrayList<BuddyApp>();
        for (BuddyApp app : buddyApps.values()) {
            if (contactId.equals(app.getContactId()) && app.getAppResult() == null) {
                list.add(app);
            }
        }
        BuddyApplyListResult r = new BuddyApplyListResult();
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setBuddyApps(list);
        return r;
    }

    public synchronized BuddyResult getBuddyById(String contactId, String buddyId, String appId) {
        BuddyResult r = new BuddyResult();
        boolean found = buddiesOf(contactId).contains(buddyId);
        r.setRetCode(found ? OK : FAIL);
        r.setRetInfo(found ? "success" : "buddy " + buddyId + " not found");
        r.setBuddies(found ? buddyView(contactId, buddyId) : null);
        return r;
    }

    public synchronized BuddyListResult getBuddyList(String contactId, int pageSize, String appId) {
        List<Contact> list = new ArrayList<Contact>();
        for (String id : buddiesOf(contactId)) {
            list.add(buddyView(contactId, id));
        }
        BuddyListResult r = new BuddyListResult();
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setTotal(list.size());
        r.setBuddies(page(list, 1, pageSize));
        return r;
    }

    public synchronized Result modifyBuddy(String contactId, String buddyId, String reqId) {
        if (!buddiesOf(contactId).contains(buddyId)) {
            return missing("buddy", buddyId);
        }
        buddyAliases.put(contactId + "/" + buddyId, reqId);
        return ok();
    }

    public synchronized Result removeBuddy(String contactId, String buddyId) {
        if (!buddiesOf(contactId).remove(buddyId)) {
            return missing("buddy", buddyId);
        }
        buddiesOf(buddyId).remove(contactId);
        buddyAliases.remove(contactId + "/" + buddyId);
        return ok();
    }

    public synchronized ContactResult createContact(String contactId, String contactName, String contactType,
                                                    Presence presence, String role) {
        ContactResult r = new ContactResult();
        if (contacts.containsKey(contactId)) {
            r.setRetCode(FAIL);
            r.setRetInfo("contact " + contactId + " exists");
            return r;
        }
        Contact c = new Contact();
        c.setId(contactId);
        c.setNickName(contactName);
        c.setContactType(contactType);
        c.setPresence(presence);
        c.setRole(role);
        c.setCreateDate(System.currentTimeMillis());
        contacts.put(contactId, c);
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setContact(c);
        return r;
    }

    public synchronized ContactResult queryContactById(String contactId, String appId) {
        ContactResult r = new ContactResult();
        Contact c = contacts.get(contactId);
        r.setRetCode(c != null ? OK : FAIL);
        r.setRetInfo(c != null ? "success" : "contact " + contactId + " not found");
        r.setContact(c);
        return r;
    }

    public synchronized Result modifyContact(String contactId, String req, String appId, String cityCode, String images) {
        Contact c = contacts.get(contactId);
        if (c == null) {
            return missing("contact", contactId);
        }
        if (req != null) c.setNickName(req);
        if (cityCode != null) c.setCityCode(cityCode);
        if (images != null) c.setAvatar(images);
        c.setUpdateDate(System.currentTimeMillis());
        return ok();
    }

    public synchronized Result modifyContactAvatar(String contactId, String avatar) {
        Contact c = contacts.get(contactId);
        if (c == null) {
            return missing("contact", contactId);
        }
        c.setAvatar(avatar);
        c.setUpdateDate(System.currentTimeMillis());
        return ok();
    }

    public synchronized Result modifyUserPresence(String contactId, String presenceState, String presenceMessage,
                                                  String clientType) {
        Contact c = contacts.get(contactId);
        if (c == null) {
            return missing("contact", contactId);
        }
        Presence p = new Presence();
        p.setPresenceState(presenceState);
        p.setPresenceMessage(presenceMessage);
        p.setClientType(clientType);
        c.setPresence(p);
        return ok();
    }

    public synchronized PresenceResult queryUserPresence(String contactId) {
        PresenceResult r = new PresenceResult();
        Contact c = contacts.get(contactId);
        r.setRetCode(c != null ? OK : FAIL);
        r.setRetInfo(c != null ? "success" : "contact " + contactId + " not found");
        r.setPresence(c == null ? null : c.getPresence());
        return r;
    }

    public synchronized ContactListResult searchContacts(String search, String contactType, int pageNumber,
                                                         int pageSize, String appId) {
        List<Contact> list = new ArrayList<Contact>();
        for (Contact c : contacts.values()) {
            boolean text = search == null || c.getId().contains(search)
                    || (c.getNickName() != null && c.getNickName().contains(search));
            if (text && (contactType == null || contactType.equals(c.getContactType()))) {
                list.add(c);
            }
        }
        ContactListResult r = new ContactListResult();
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setTotal(list.size());
        r.setContacts(page(list, pageNumber, pageSize));
        return r;
    }

    public synchronized GroupResult createGroup(String groupId, String groupName, String groupType, String appId) {
        GroupResult r = new GroupResult();
        if (groups.containsKey(groupId)) {
            r.setRetCode(FAIL);
            r.setRetInfo("group " + groupId + " exists");
            return r;
        }
        Group g = new Group();
        g.setId(groupId);
        g.setName(groupName);
        g.setGroupType(groupType);
        g.setAppId(appId);
        g.setCreateDate(System.currentTimeMillis());
        g.setMembers(new ArrayList<Contact>());
        groups.put(groupId, g);
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setGroup(g);
        return r;
    }

    public synchronized GroupResult getGroupById(String groupId, String memberId) {
        GroupResult r = new GroupResult();
        Group g = groups.get(groupId);
        boolean visible = g != null && (memberId == null || member(g, memberId) != null);
        r.setRetCode(visible ? OK : FAIL);
        r.setRetInfo(visible ? "success" : "group " + groupId + " not found");
        r.setGroup(visible ? g : null);
        return r;
    }

    public synchronized GroupListResult getGroupListByUser(String memberId, String type) {
        List<Group> list = new ArrayList<Group>();
        for (Group g : groups.values()) {
            boolean typed = type == null || "ALL".equals(type) || type.equals(g.getGroupType());
            if (typed && member(g, memberId) != null) {
                list.add(g);
            }
        }
        return groupList(list, 1, 0);
    }

    public synchronized GroupListResult searchGroupList(String groupId, int pageNumber, int pageSize) {
        List<Group> list = new ArrayList<Group>();
        for (Group g : groups.values()) {
            if (groupId == null || g.getId().contains(groupId)) {
                list.add(g);
            }
        }
        return groupList(list, pageNumber, pageSize);
    }

    private static GroupListResult groupList(List<Group> list, int pageNumber, int pageSize) {
        GroupListResult r = new GroupListResult();
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setTotal(list.size());
        r.setPageNumber(pageNumber);
        r.setGroups(page(list, pageNumber, pageSize));
        return r;
    }

    public synchronized Result modifyGroupName(String groupId, String name) {
        Group g = groups.get(groupId);
        if (g == null) {
            return missing("group", groupId);
        }
        g.setName(name);
        g.setUpdateDate(System.currentTimeMillis());
        return ok();
    }

    public synchronized Result modifyGroupAvatar(String groupId, String avatar) {
        Group g = groups.get(groupId);
        if (g == null) {
            return missing("group", groupId);
        }
        g.setAvatar(avatar);
        g.setUpdateDate(System.currentTimeMillis());
        return ok();
    }

    public synchronized Result modifyGroupMemberCard(String groupId, String card, String memberId) {
        Group g = groups.get(groupId);
        Contact m = g == null ? null : member(g, memberId);
        if (m == null) {
            return missing("group member", memberId);
        }
        m.setAlias(card);
        return ok();
    }

    public synchronized Result removeGroup(String groupId) {
        return groups.remove(groupId) != null ? ok() : missing("group", groupId);
    }

    public synchronized Result addGroupMemberApply(String groupId, String applicantId, String operatorId,
                                                   String information) {
        if (!groups.containsKey(groupId)) {
            return missing("group", groupId);
        }
        GroupApp app = new GroupApp();
        app.setId(String.valueOf(nextId++));
        app.setGroupId(groupId);
        app.setApplicantId(applicantId);
        app.setInformation(information);
        groupApps.put(app.getId(), app);
        return ok();
    }

    public synchronized GroupMemberAppResult receiveGroupMemberApplyList(String groupId, String operatorId) {
        List<GroupApp> list = new ArrayList<GroupApp>();
        for (GroupApp app : groupApps.values()) {
            if (groupId.equals(app.getGroupId()) && app.getAppResult() == null) {
                list.add(app);
            }
        }
        GroupMemberAppResult r = new GroupMemberAppResult();
        r.setRetCode(OK);
        r.setRetInfo("success");
        r.setGroupApps(list);
        return r;
    }

    public synchronized Result groupMemberApplyAudit(String memberId, String groupId) {
        Group g = groups.get(groupId);
        for (GroupApp app : groupApps.values()) {
            if (g != null && groupId.equals(app.getGroupId()) && memberId.equals(app.getApplicantId())
                    && app.getAppResult() == null) {
                app.setAppResult("AGREE");
                if (member(g, memberId) == null) {
                    Contact m = new Contact();
                    Contact c = contacts.get(memberId);
                    m.setId(memberId);
                    m.setNickName(c == null ? null : c.getNickName());
                    g.getMembers().add(m);
                    g.setTotal(g.getMembers().size());
                }
                return ok();
            }
        }
        return missing("group application of", memberId);
    }

    public synchronized GroupMemberListResult queryGroupMember(String groupId, int pageSize, String appId) {
        GroupMemberListResult r = new GroupMemberListResult();
        Group g = groups.get(groupId);
        r.setRetCode(g != null ? OK : FAIL);
        r.setRetInfo(g != null ? "success" : "group " + groupId + " not found");
        if (g != null) {
            r.setTotal(g.getMembers().size());
            r.setMembers(page(g.getMembers(), 1, pageSize));
        }
        return r;
    }

    public synchronized Result removeGroupMember(String groupId, String contactId) {
        Group g = groups.get(groupId);
        Contact m = g == null ? null : member(g, contactId);
        if (m == null) {
            return missing("group member", contactId);
        }
        g.getMembers().remove(m);
        g.setTotal(g.getMembers().size());
        return ok();
    }
}
