/*
 * Tests the account flows of HaierOpenApiV2Request and UserCenterApi against a CloudServer that is
 * started once per class. Each test signs up a fresh mobile through Answer.signUp, which fills
 * NetConstants.userId. It then checks sign-in with the right and a wrong password, an unknown
 * mobile, a repeated code request for a registered mobile, and the UserCenterApi login of the same
 * account. The failure codes asserted are the exact strings the server is expected to return.
 */
package com.galdarix.uhome.upcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyActivationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.LoginBaseBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;

/** Accounts against the cloud stand-in: register with the SMS code, sign in, wrong password, taken mobile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudAccountTest {

    private Application app;
    private HaierOpenApiV2Request api;

    @BeforeClass
    public static void cloud() {
        CloudServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        api = HaierOpenApiV2Request.getInstance(app);
    }

    @Test
    public void registeredAccountSignsInWithItsPasswordOnly() throws Exception {
        String mobile = Answer.signUp(app, "secret12");
        // Captured before the logins below, which are expected to answer this same user id as
        // their openId.
        String user = NetConstants.userId;
        assertNotNull(user);

        Answer<UserBeanResult> login = new Answer<>();
        api.login(new LoginBaseBeanRequest(mobile, "secret12"), login);
        assertEquals(user, login.ok().openId);
        // A successful login is expected to store its access token in NetConstants too, not only
        // to return it.
        assertEquals(login.result.accessToken, NetConstants.accessToken);

        Answer<UserBeanResult> bad = new Answer<>();
        api.login(new LoginBaseBeanRequest(mobile, "wrong"), bad);
        assertEquals("B22109-22820", bad.failed());

        Answer<UserBeanResult> unknown = new Answer<>();
        // Mobiles from signUp all start with 139, so this one starting with 130 is never
        // registered by these tests.
        api.login(new LoginBaseBeanRequest("13000000000", "secret12"), unknown);
        assertEquals("B00006-22823", unknown.failed());
    }

    @Test
    public void registeredMobileGetsNoNewCode() throws Exception {
        String mobile = Answer.signUp(app, "secret12");
        Answer<BaseResult> again = new Answer<>();
        api.applyActivationCode(new ApplyActivationCodeBeanRequest(mobile), again);
        assertEquals("B00002-22803", again.failed());
    }

    /** The login screen's way: the sign-in service's password login gives the cloud session of the same account. */
    @Test
    public void signInServiceKnowsTheCloudAccount() throws Exception {
        String mobile = Answer.signUp(app, "secret12");
        String user = NetConstants.userId;
        // Set before initUserCenter and the first UserCenterApi.login, so both sign-in calls below
        // use this setup.
        UserCenterConfig.getInstance().setDomain("https://api-gateway.example");
        UserCenterApi.initUserCenter(app, "client", "secret");

        // An array because a lambda can only capture effectively final variables, while its
        // elements can still be set. Slot 0 takes the success flag, 1 the data and 2 the error.
        // Answer.until idles the main looper until slot 0 is filled.
        final Object[] ok = new Object[3];
        UserCenterApi.login(mobile, "secret12", (success, data, error) -> {
            ok[0] = success;
            ok[1] = data;
        });
        Answer.until(() -> ok[0] != null);
        assertTrue((Boolean) ok[0]);
        // The data arrives as JSON text. Its uhome user id must equal the user id from signUp,
        // which shows that both sign-in paths reach the same account.
        AccessTokenResultDO token = new Gson().fromJson((String) ok[1], AccessTokenResultDO.class);
        assertEquals(user, token.getUhome_user_id());
        assertNotNull(token.getUhome_access_token());

        final Object[] bad = new Object[3];
        UserCenterApi.login(mobile, "wrong", (success, data, error) -> {
            bad[0] = success;
            bad[2] = error;
        });
        Answer.until(() -> bad[0] != null);
        assertFalse((Boolean) bad[0]);
        assertEquals("用户名或密码不正确", ((BaseError) bad[2]).getError());
    }
}
