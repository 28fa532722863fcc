/*
 * Checks that GroupCmdParser.parseProgramAuto turns a Program into an ordered list of
 * uSDKDeviceAttribute commands for an automatic washer. Each test builds its Program through
 * program(), which fixes the command id and the reservation attachment and varies only the
 * softener, detergent and drying values. The resulting list is read back either whole, through
 * sent(), or entry by entry. The reservation length comes from the "reservation" shared
 * preferences, so the first test writes them before it calls the parser.
 */
package com.galdarix.uhome.wash.ctrl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachStatusType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryTypeAuto;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The older control screen's start: the chosen program becomes the command group sent to an automatic washer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCmdParserTest {

    /**
     * Attachments always go in as reservation open, then softener, then detergent, followed by a
     * single drying operate. Only this input order is fixed here; the order of the output is
     * decided by the parser.
     */
    private static Program program(String softener, String detergent, String dryId) {
        Program program = new Program();
        program.setCmdId("30g1P1");
        ArrayList<Attach> attaches = new ArrayList<Attach>();
        attaches.add(new Attach("auto", AttachType.RESERVATION.getId(), AttachStatusType.OPEN.getId()));
        attaches.add(new Attach("auto", AttachType.SOFTENER.getId(), softener));
        attaches.add(new Attach("auto", AttachType.DETERGENT.getId(), detergent));
        program.setAttachList(attaches);
        ArrayList<Operate> operates = new ArrayList<Operate>();
        operates.add(new Operate("auto", OperateType.Drying.getId(), dryId));
        program.setOperateList(operates);
        return program;
    }

    /**
     * Joins the commands as "name=value;" pairs in list order, so a single string comparison
     * checks both the values and their order. An empty list gives "".
     */
    private static String sent(List<uSDKDeviceAttribute> cmds) {
        StringBuilder sb = new StringBuilder();
        for (uSDKDeviceAttribute a : cmds) {
            sb.append(a.getAttrname()).append('=').append(a.getAttrvalue()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void programReservationDryingAndAdditivesGoOutInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        // 2 h 45 min reserved: sent in whole hours
        context.getSharedPreferences("reservation", Context.MODE_PRIVATE).edit()
                .putInt("reservation_hours", 2).putInt("reservation_minutes", 45).commit();
        // commit() writes synchronously, so the values above are stored before the parser reads
        // them.
        List<uSDKDeviceAttribute> cmds = new ArrayList<uSDKDeviceAttribute>();
        GroupCmdParser.parseProgramAuto(context, cmds,
                program(AttachStatusType.CLOSE.getId(), AttachStatusType.OPEN.getId(), DryTypeAuto.MIN60.getId()));
        // Five commands are expected. The program id comes first, then the reservation as "2": 2 h
        // 45 min is sent as 2, with the 45 minutes dropped. Next comes the MIN60 drying code, then
        // the softener entry and the detergent entry. A closed softener gives 20g10a and an open
        // detergent gives 20g107, each with a value equal to its name.
        assertEquals("20g10d=30g1P1;20g10e=2;20g10f=30g102;20g10a=20g10a;20g107=20g107;", sent(cmds));
    }

    @Test
    public void unknownDryingAndClosedAdditivesUseTheOffCommands() {
        List<uSDKDeviceAttribute> cmds = new ArrayList<uSDKDeviceAttribute>();
        GroupCmdParser.parseProgramAuto(RuntimeEnvironment.getApplication(), cmds,
                program(AttachStatusType.NONE.getId(), AttachStatusType.CLOSE.getId(), "99"));
        // A drying id the parser does not know, such as "99", still produces a drying entry at
        // index 2, with value "30g100".
        assertEquals("20g10f=30g100", cmds.get(2).getAttrname() + "=" + cmds.get(2).getAttrvalue());
        // A softener status of NONE gives the same 20g10a entry as CLOSE did in the first test.
        assertEquals("20g10a", cmds.get(3).getAttrname());
        // A closed detergent gives 20g108, where the open detergent in the first test gave 20g107.
        assertEquals("20g108", cmds.get(4).getAttrname());
    }

    @Test
    public void noProgramSendsNothing() {
        List<uSDKDeviceAttribute> cmds = new ArrayList<uSDKDeviceAttribute>();
        // With a null program the parser adds nothing to the list and does not throw.
        GroupCmdParser.parseProgramAuto(RuntimeEnvironment.getApplication(), cmds, null);
        assertEquals(0, cmds.size());
    }
}
