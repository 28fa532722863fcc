/*
 * Tests the inbox calls of HaierNetLib. CloudServer.pushMessage puts two messages into the
 * signed-up user's inbox. The test then reads one of them by its id and then the whole list, and
 * checks the unread count after each step. The expected counts show that a read marks only the
 * messages it returns.
 */
package com.galdarix.uhome.upcloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdNewBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadMessageBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdNewBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadMessageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.cloud.CloudServer;

/** Messages that the push platform put in the user's inbox: unread count, list, one by its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudMessageTest {

    @BeforeClass
    public static void cloud() {
        CloudServer.start();
    }

    private int unread(HaierNetLib lib) throws Exception {
        Answer<QueryUnReadMessageBeanResult> count = new Answer<>();
        lib.queryUnreadMessageCount(new QueryUnReadMessageBeanRequest(NetConstants.appId, NetConstants.userId, "1"), count);
        // Each call sends a new count query and waits through Answer.ok, so the value reflects
        // every read made before it.
        return count.ok().count;
    }

    @Test
    public void pushedMessagesAreListedAndThenRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HaierNetLib lib = HaierNetLib.getInstance(app);
        Answer.signUp(app, "secret12");
        CloudServer.pushMessage(NetConstants.userId, "Washing done", "Your laundry is ready.");
        // Only the second message's id is kept, because the by-id query below asks for that
        // message alone.
        String second = CloudServer.pushMessage(NetConstants.userId, "Filter", "Clean the filter.");
        assertEquals(2, unread(lib));

        Answer<QueryMessageByIdNewBeanResult> one = new Answer<>();
        // Asks for the single kept id, so exactly one entry comes back and the unread count drops
        // from 2 to 1.
        lib.queryMessageByIdNew(new QueryMessageByIdNewBeanRequest(NetConstants.appId, NetConstants.userId, "1", null, "M",
                Collections.singletonList(second)), one);
        assertEquals(1, one.ok().data.size());
        assertEquals("Clean the filter.", one.result.data.get(0).body.messageContent.content.text);
        assertEquals(1, unread(lib));

        Answer<QueryMessageByIdBeanResult> all = new Answer<>();
        // This query passes "A" and no ids and is expected to return both messages in push order.
        // It also marks the one still unread, bringing the count to zero.
        lib.queryMessageById(new QueryMessageByIdBeanRequest(NetConstants.appId, NetConstants.userId, "1", "A", null, null), all);
        assertEquals(2, all.ok().messages.size());
        assertEquals("Washing done", all.result.messages.get(0).body.title);
        assertEquals(0, unread(lib));
    }
}
