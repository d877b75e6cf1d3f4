package com.zalvalio.hlw.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.annotation.Config;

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
     * On a phone's screen (360x640dp, xxhdpi) no layout shows a view's id name as its text or hint; each shown
     * view that is clickable, or that the code gives a click listener (by binding name or, for adapters, by
     * R.id), has a size, lies on the screen or in something that scrolls, and shows a word or an image, its own
     * or one the code sets; each list of a screen outside a scrolling view gets room; a view that the code
     * only ever makes visible starts hidden; and a plain container that the code shows or hides is not empty.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void everyLayoutShowsWordsAndSizesItsTapTargets() throws Exception {
        Map<String, Set<String>> users = new HashMap<>(); // layout, or binding class less "Binding" -> the sources naming it
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String code = new String(Files.readAllBytes(p));
                Matcher m = Pattern.compile("R\\.layout\\.(\\w+)|\\b(\\w+)Binding\\b").matcher(code);
                while (m.find()) users.computeIfAbsent(m.group(1) != null ? m.group(1) : m.group(2), k -> new HashSet<>()).add(code);
            }
        }
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Huilun));
        int width = app.getResources().getDisplayMetrics().widthPixels, height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(1920, height);
        List<String> failed = new ArrayList<>();
        for (String f : new File("src/main/res/layout").list()) {
            String layout = f.replace(".xml", "");
            // what the code that uses this layout (its binding or R.layout) does with its views, by name
            Set<String> tapped = new HashSet<>(), filled = new HashSet<>(), shown = new HashSet<>(), hidden = new HashSet<>(), added = new HashSet<>();
            Set<String> sources = new HashSet<>(users.getOrDefault(layout, Collections.emptySet()));
            sources.addAll(users.getOrDefault(camel("_" + layout), Collections.emptySet()));
            for (String code : sources) {
                collect(code, "(\\w+)[?!]*\\.setOnClickListener|R\\.id\\.(\\w+)\\)[\\w <>)?!]*\\.setOnClickListener", tapped);
                collect(code, "(\\w+)[?!]*\\.(?:setText\\b|text\\s*=|setImage\\w*)|\\.into\\((?:\\w+\\.)*(\\w+)\\)|GlideUtils\\.\\w+\\((?:[^()]|\\([^()]*\\))*?(\\w+)\\s*\\)", filled);
                collect(code, "(?:setText|setImageResource)\\(R\\.id\\.(\\w+)|R\\.id\\.(\\w+)\\)[\\w <>)?!]*\\.(?:setText|text\\s*=|setImage\\w*)", filled);
                collect(code, "\\bvisible\\((?:[\\w.!?]+\\.)?(\\w+)\\)|(\\w+)[?!]*\\.(?:visibility\\s*=|setVisibility\\()\\s*View\\.VISIBLE\\b"
                        + "|setVisible\\(R\\.id\\.(\\w+),\\s*true\\)", shown);
                collect(code, "\\b(?:gone|invisible)\\((?:[\\w.!?]+\\.)?(\\w+)\\)|(\\w+)[?!]*\\.(?:visibility\\s*=|setVisibility\\()(?!\\s*View\\.VISIBLE\\b)"
                        + "|setVisible\\(R\\.id\\.(\\w+),\\s*(?!true\\))|setInVisible\\(R\\.id\\.(\\w+)", hidden);
                collect(code, "(\\w+)[?!]*\\.addView\\(|(?:RootFragment|replace|add)\\(R\\.id\\.(\\w+)", added);
            }
            Set<String> toggled = new HashSet<>(shown);
            toggled.addAll(hidden);
            shown.removeAll(hidden);
            Set<String> declared = new HashSet<>(); // an included layout's views start as that layout has them
            collect(new String(Files.readAllBytes(Paths.get("src/main/res/layout", f))), "@\\+id/(\\w+)", declared);
            declared.retainAll(shown);
            FrameLayout screen = new FrameLayout(inflater.getContext());
            inflater.inflate(app.getResources().getIdentifier(layout, "layout", app.getPackageName()), screen, true);
            screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, width, height);
            check(layout, screen, 0, false, tapped, filled, shown, declared, failed);
            emptyContainers(layout, screen, toggled, added, failed);
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    private static void collect(String code, String regex, Set<String> names) {
        Matcher m = Pattern.compile(regex).matcher(code);
        while (m.find()) for (int g = 1; g <= m.groupCount(); g++) if (m.group(g) != null) names.add(camel(m.group(g)));
    }

    /** Binding names and view ids alike: tv_left and tvLeft are both tvLeft. */
    private static String camel(String name) {
        return Pattern.compile("_(\\w)").matcher(name).replaceAll(r -> r.group(1).toUpperCase());
    }

    private static boolean named(String id, Set<String> names) {
        return names.contains(camel(id));
    }

    /** The view's id name in this app, or "" for none. */
    private String idOf(View v) {
        return v.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : "";
    }

    private void check(String layout, View v, int top, boolean scrolls, Set<String> tapped, Set<String> filled, Set<String> shown, Set<String> shownHere,
                       List<String> failed) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idOf(v);
        top += v.getTop() - (v.getParent() instanceof View ? ((View) v.getParent()).getScrollY() : 0);
        if (v instanceof TextView && !id.isEmpty() && (id.equals(((TextView) v).getText().toString())
                || id.equals(String.valueOf(((TextView) v).getHint())))) failed.add(layout + " " + id + ": its id as text");
        if (!id.isEmpty() && named(id, shownHere)) failed.add(layout + " " + id + ": shown from the start but the code only ever shows it");
        if (v.isClickable() || named(id, tapped)) {
            boolean hidden = v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0; // all it holds is hidden till the code shows it
            for (int i = 0; hidden && i < ((ViewGroup) v).getChildCount(); i++) hidden = ((ViewGroup) v).getChildAt(i).getVisibility() != View.VISIBLE;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                if (!hidden) failed.add(layout + " " + id + ": no size");
            }
            else if (!scrolls && top + v.getHeight() > 1920) failed.add(layout + " " + id + ": below the screen");
            else if (!shows(v, filled, shown)) failed.add(layout + " " + id + ": shows nothing");
        }
        if (v instanceof RecyclerView && !scrolls && v.getHeight() < 300 && layout.matches("(act|fragment)_.*")) failed.add(layout + " " + id + ": a list with no room");
        boolean scrolling = scrolls || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AdapterView || v instanceof RecyclerView;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                check(layout, ((ViewGroup) v).getChildAt(i), top, scrolling, tapped, filled, shown, shownHere, failed);
        }
    }

    /** A plain container that the code shows or hides holds something, unless the code adds to it. */
    private void emptyContainers(String layout, View v, Set<String> toggled, Set<String> added, List<String> failed) {
        if (!(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        String id = idOf(v);
        if (g.getChildCount() == 0 && named(id, toggled) && !named(id, added)
                && g.getClass().getName().matches("android\\.widget\\.\\w+|androidx\\.constraintlayout\\.widget\\.ConstraintLayout")) {
            failed.add(layout + " " + id + ": an empty container that the code shows or hides");
        }
        for (int i = 0; i < g.getChildCount(); i++) emptyContainers(layout, g.getChildAt(i), toggled, added, failed);
    }

    /** A word, a hint or an image in v or a view inside it that is shown or that the code shows, or one that the code sets. */
    private boolean shows(View v, Set<String> filled, Set<String> shown) {
        String id = idOf(v);
        if (v.getVisibility() != View.VISIBLE && !named(id, shown)) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0) || v instanceof CompoundButton) return true;
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (named(id, filled) && (v instanceof TextView || v instanceof ImageView)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), filled, shown)) return true;
            return false;
        }
        return !(v instanceof TextView) && !(v instanceof ImageView) && v.getClass() != View.class;
    }
}
