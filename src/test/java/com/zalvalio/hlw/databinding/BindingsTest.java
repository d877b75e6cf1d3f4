package com.zalvalio.hlw.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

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
}
