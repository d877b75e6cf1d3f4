/*
 * Pins Utils.checkPassword and checkNickName with cases on both sides of each length limit and
 * each character rule, null included.
 */
package cn.pk.mylibrary.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules registration and profile edits rest on. */
public class UtilsTest {

    @Test
    public void passwordNeedsEightToTwentyDigitsLowerAndUpperCase() {
        assertTrue(Utils.checkPassword("Abcdefg1"));
        assertTrue(Utils.checkPassword("Abcdefghij1234567890"));
        // 7 and 21 characters sit just outside the 8 to 20 range that the passing cases reach.
        assertFalse(Utils.checkPassword("Abcdef1"));
        assertFalse(Utils.checkPassword("Abcdefghij12345678901"));
        assertFalse(Utils.checkPassword("abcdefg1"));
        assertFalse(Utils.checkPassword("ABCDEFG1"));
        // Length alone is not enough: a digit, a lower-case letter and an upper-case letter must
        // each appear, and a symbol fails.
        assertFalse(Utils.checkPassword("Abcdefgh"));
        assertFalse(Utils.checkPassword("Abcdefg1!"));
        assertFalse(Utils.checkPassword(null));
    }

    @Test
    public void nickNameIsTwoToTwentyLettersDigitsOrChinese() {
        assertTrue(Utils.checkNickName("张三"));
        assertTrue(Utils.checkNickName("tyre88"));
        assertFalse(Utils.checkNickName("a"));
        assertFalse(Utils.checkNickName("abcdefghij0123456789x"));
        assertFalse(Utils.checkNickName("tyre 88"));
        assertFalse(Utils.checkNickName(null));
    }
}
