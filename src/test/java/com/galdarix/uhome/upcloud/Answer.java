/*
 * Test helper that records the answer of one ResultCallBack call. A test passes a new Answer as
 * the callback of a request, then calls ok() or failed(), which wait through await and assert
 * which kind of answer came. signUp chains two such calls to create and sign in a fresh account.
 * until is also used by tests that wait on other kinds of callbacks.
 */
package com.galdarix.uhome.upcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyActivationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.RegisterAndloginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;

import java.util.function.BooleanSupplier;

import standin.cloud.CloudServer;

/** The answer of one cloud call, waited for while the main looper runs the callbacks. */
class Answer<T extends BaseBean> implements ResultCallBack<T> {
    /**
     * Set only by onSuccess, while code and info are set only by onFailed, so a null code after
     * await means the call succeeded.
     */
    T result;
    String code;
    String info;
    /**
     * Set by either callback and never reset, so each Answer serves exactly one call.
     */
    private boolean done;

    @Override
    public void onSuccess(T results) {
        result = results;
        done = true;
    }

    @Override
    public void onFailed(String retCode, String retInfo) {
        code = retCode;
        info = retInfo;
        done = true;
    }

    /** Waits for the answer (10 s at most). */
    Answer<T> await() throws InterruptedException {
        until(() -> done);
        return this;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before every round, so one that already holds returns at once.
        // Each round idles the main looper before the deadline check, so a callback queued just
        // before the 10 s mark still runs before fail is reached.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer from the cloud");
            }
        }
    }

    /**
     * A new cloud account, signed in: the mobile's SMS code, then register-and-login of the open
     * API v2 (which sets the session's user id and token). Answers the mobile.
     */
    static String signUp(Context context, String password) throws InterruptedException {
        // E.g. nanoTime 123456789012345 gives 123456789012 microseconds, whose last eight digits
        // 56789012 give "13956789012"; %08d pads smaller values with zeros, so every mobile has
        // eleven digits and starts with 139.
        String mobile = String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
        HaierOpenApiV2Request api = HaierOpenApiV2Request.getInstance(context);
        Answer<BaseResult> code = new Answer<>();
        try {
            api.applyActivationCode(new ApplyActivationCodeBeanRequest(mobile), code);
            code.ok();
            Answer<UserBeanResult> user = new Answer<>();
            api.registerAndlogin(new RegisterAndloginBeanRequest(mobile, password, CloudServer.smsCode(mobile)), user);
            user.ok();
        } catch (ParameterException e) {
            throw new AssertionError(e);
        }
        return mobile;
    }

    /** Waits for a success and answers its result. */
    T ok() throws InterruptedException {
        await();
        assertEquals("failed: " + code + " " + info, null, code);
        assertNotNull(result);
        return result;
    }

    /** Waits for a failure and answers its code. */
    String failed() throws InterruptedException {
        await();
        assertNotNull("expected a failure", code);
        return code;
    }
}
