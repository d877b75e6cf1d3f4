/*
 * Drives the register and log-in screens through their validation messages in order, then checks
 * the result in the test backend and in HttpUtils.TOKEN. The test registers first and then logs in
 * as that account, so the password it logs in with must match the one register typed.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.http.HttpUtils;

import org.junit.Test;

/** A10 register, A05 log in with account and password, and the checks on both screens. */
public class AccountTest extends AppTest {

    private void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * Each tap on the button shows the message for the first field still empty or invalid, so
     * fields are filled one step at a time; "a" is one character, under the 2-20 range.
     */
    private void register(String name, String phone, String password) {
        RegisterAct act = launch(RegisterAct.class);
        click(act.findViewById(R.id.tv_register));
        waitForMessage("请输入用户名");
        type(act, R.id.ed_userName, "a");
        click(act.findViewById(R.id.tv_register));
        waitForMessage("用户名为2-20位长度的字母、数字组合");

        type(act, R.id.ed_userName, name);
        type(act, R.id.ed_phoneNumber, phone);
        click(act.findViewById(R.id.tv_yzm));
        // The code exists only once the backend has recorded an SMS for this phone, so the test
        // polls for it before typing it in.
        waitFor(() -> backend.lastSmsCode(phone) != null);
        type(act, R.id.ed_verifyCode, backend.lastSmsCode(phone));
        ((CheckBox) act.findViewById(R.id.checkbox)).setChecked(true);
        click(act.findViewById(R.id.tv_register));
        waitForMessage("请输入密码");

        // "short" has five characters, under the eight the password rule needs.
        type(act, R.id.ed_password, "short");
        click(act.findViewById(R.id.tv_register));
        waitForMessage("密码为8-20位数字、大小写字母组合");

        type(act, R.id.ed_password, password);
        click(act.findViewById(R.id.tv_register));
        // A valid form finishes the screen, and the backend then maps the phone to a new user
        // code.
        waitFor(act::isFinishing);
        assertTrue(backend.userCodeOfPhone(phone) != null);
    }

    @Test
    public void registerThenLogInWithThePassword() {
        register("tyreuser", "13800000001", "Abcdefg1");

        LoginAct login = launch(LoginAct.class);
        click(login.findViewById(R.id.tv_login));
        waitForMessage("请先勾选协议");

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        waitForMessage("请先输入用户名");
        type(login, R.id.ed_name, "tyreuser");
        click(login.findViewById(R.id.tv_login));
        waitForMessage("请先输入密码");
        type(login, R.id.ed_password, "Wrongpass1");
        click(login.findViewById(R.id.tv_login));
        waitForMessage("用户名或密码错误");
        // A wrong password keeps the screen open and leaves the token empty; only the right
        // password below finishes it and sets the token.
        assertFalse(login.isFinishing());
        assertEquals("", HttpUtils.TOKEN);

        type(login, R.id.ed_password, "Abcdefg1");
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        assertFalse(HttpUtils.TOKEN.isEmpty());
    }
}
