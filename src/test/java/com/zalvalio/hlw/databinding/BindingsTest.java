package com.zalvalio.hlw.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/** Every view binding inflates its layout and finds each of its views (a missing one fails by name). */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Huilun));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.zalvalio.hlw.databinding", "com.pk.im.databinding"}) {
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            for (String f : dir.list()) {
                if (!f.endsWith("Binding.class")) continue;
                Class<?> c = Class.forName(pkg + "." + f.replace(".class", ""));
                count++;
                try {
                    c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (InvocationTargetException e) {
                    failed.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(count > 160);
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * On a phone-sized screen no layout shows a view's id name as its text or hint, and each shown view that is
     * clickable, or whose binding name the code gives a click listener, has a size.
     */
    @Test
    public void everyLayoutShowsWordsAndSizesItsTapTargets() throws Exception {
        Set<String> tapped = new HashSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher m = Pattern.compile("(\\w+)[?!]*\\.setOnClickListener").matcher(new String(Files.readAllBytes(p)));
                while (m.find()) tapped.add(m.group(1));
            }
        }
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Huilun));
        List<String> failed = new ArrayList<>();
        for (String f : new File("src/main/res/layout").list()) {
            String layout = f.replace(".xml", "");
            FrameLayout screen = new FrameLayout(inflater.getContext());
            inflater.inflate(app.getResources().getIdentifier(layout, "layout", app.getPackageName()), screen, true);
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            check(layout, screen, tapped, failed);
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    private void check(String layout, View v, Set<String> tapped, List<String> failed) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : "";
        if (v instanceof TextView && !id.isEmpty() && (id.equals(((TextView) v).getText().toString())
                || id.equals(String.valueOf(((TextView) v).getHint())))) failed.add(layout + " " + id + ": its id as text");
        if ((v.isClickable() || tapped.contains(id) || tapped.contains(Pattern.compile("_(\\w)").matcher(id).replaceAll(r -> r.group(1).toUpperCase())))
                && (v.getWidth() == 0 || v.getHeight() == 0)) failed.add(layout + " " + id + ": no size");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(layout, ((ViewGroup) v).getChildAt(i), tapped, failed);
        }
    }
}
