package com.pk.im.component.face;

import android.widget.TextView;

import com.pk.im.utils.TUIConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Face (emoji) pictures of the chat. loadFaceFiles lists the files of the assets folder "emoji";
 * without that folder both lists stay empty and text is shown as it is.
 */
public class FaceManager {

    private static final ArrayList<String> emojiList = new ArrayList<>();
    private static final ArrayList<String> customFaceList = new ArrayList<>();

    public static List<String> getEmojiList() {
        return emojiList;
    }

    public static List<String> getCustomFaceList() {
        return customFaceList;
    }

    public static void loadFaceFiles() {
        try {
            String[] names = TUIConfig.getAppContext().getAssets().list("emoji");
            if (names != null) {
                for (String name : names) {
                    emojiList.add("emoji/" + name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows text in textView. Emoji are the device's own characters, so the text is set unchanged;
     * typing is true while the text is still being edited.
     */
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
    }
}
