package com.nortavo.led;

import static org.junit.Assert.assertTrue;

import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.ui.index.MainActivity;

import org.junit.Test;

/** J3: password login opens the main screen with a session. */
public class LoginTest extends AppTestBase {

    @Test
    public void passwordLoginOpensMain() {
        assertTrue(login() instanceof MainActivity);
        assertTrue(AppApplaction.isLogin());
    }
}
