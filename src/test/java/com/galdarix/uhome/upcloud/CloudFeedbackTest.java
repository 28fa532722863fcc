/*
 * Follows one feedback thread through HaierCommonRequest. The signed-up user sends feedback,
 * CloudServer adds a customer-service reply, and the unread count and the thread query are checked
 * before and after the reply. unread() sends a fresh count query each time, so every check sees
 * the server's state at that moment.
 */
package com.galdarix.uhome.upcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackAndReplyByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendFeedbackBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.Feedback;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryFeedbackAndReplyByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/** Feedback sent to the cloud stand-in, a reply of customer service, the unread count and the thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudFeedbackTest {

    @BeforeClass
    public static void cloud() {
        CloudServer.start();
    }

    private int unread(HaierCommonRequest api) throws Exception {
        Answer<QueryUnReadFeedbackBeanResult> count = new Answer<>();
        // Both ids come from NetConstants, so unread() only has meaning after signUp has set the
        // user id.
        api.queryUnreadFeedbackCount(new QueryUnReadFeedbackBeanRequest(NetConstants.appId, NetConstants.userId), count);
        return count.ok().count;
    }

    @Test
    public void feedbackGetsAReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HaierCommonRequest api = HaierCommonRequest.getInstance(app);
        // Runs before the first call, because the feedback and the counts are tied to the
        // NetConstants.userId that signUp sets.
        Answer.signUp(app, "secret12");
        Answer<SendFeedbackBeanResult> sent = new Answer<>();
        api.sendFeedback(new SendFeedbackBeanRequest(NetConstants.appId, new SendFeedbackBean(new Feedback(null,
                "Door", "The door leaks.", NetConstants.userId, null, null, null, null))), sent);
        // The server-assigned feedback id, which replyFeedback needs to attach the reply to this
        // thread.
        String id = sent.ok().id;
        // The user's own feedback is expected not to count as unread; only the reply raises the
        // count.
        assertEquals(0, unread(api));

        CloudServer.replyFeedback(id, "A technician will call you.");
        assertEquals(1, unread(api));

        Answer<QueryFeedbackAndReplyByTimeBeanResult> thread = new Answer<>();
        api.queryFeedBackAndReplyByTime(new QueryFeedbackAndReplyByTimeBeanRequest(NetConstants.appId, NetConstants.userId,
                "", "", 0, 1, 20), thread);
        assertEquals(2, thread.ok().feedbacks.size());
        // The user's feedback comes first and is flagged as the subject; the reply follows
        // unflagged.
        assertTrue(thread.result.feedbacks.get(0).subjectFlag);
        assertFalse(thread.result.feedbacks.get(1).subjectFlag);
        assertEquals("A technician will call you.", thread.result.feedbacks.get(1).content);
        // Reading the thread is expected to mark the reply as read, bringing the count back to
        // zero.
        assertEquals(0, unread(api));
    }
}
