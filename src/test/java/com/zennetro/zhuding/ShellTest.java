package com.zennetro.zhuding;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void getDeviceInfoAnswersTheDevice() throws Exception {
        AndroidHost.start();
        AppController.getDeviceInfo();
        AndroidHost.settle();
        JSONObject info = AndroidHost.last("SDKHelper.deviceInfoResult");
        System.out.println(info + " " + System.currentTimeMillis());
        assertEquals(android.os.Build.MODEL, info.getString("model"));
    }
}
