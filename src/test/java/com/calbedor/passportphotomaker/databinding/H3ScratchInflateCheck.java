package com.calbedor.passportphotomaker.databinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;
import com.calbedor.passportphotomaker.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H3ScratchInflateCheck {
  @Test
  public void everything() throws Exception {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inf = LayoutInflater.from(ctx);
    List<String> errors = new ArrayList<>();
    File dir = new File("src/main/java/com/calbedor/passportphotomaker/databinding");
    for (String f : dir.list()) {
      if (!f.endsWith("Binding.java")) continue;
      String name = "com.calbedor.passportphotomaker.databinding." + f.replace(".java", "");
      try {
        Class<?> c = Class.forName(name);
        Object b;
        if (ViewDataBinding.class.isAssignableFrom(c)) {
          Method m = c.getMethod("inflate", LayoutInflater.class);
          b = m.invoke(null, inf);
          if (!b.getClass().getSimpleName().endsWith("BindingImpl")) errors.add(name + " -> " + b.getClass());
        } else {
          b = c.getMethod("inflate", LayoutInflater.class).invoke(null, inf);
        }
        for (Field fl : c.getFields()) {
          if (Modifier.isStatic(fl.getModifiers())) continue;
          if (fl.get(b) == null) errors.add(name + "." + fl.getName() + " null");
        }
      } catch (Throwable t) {
        Throwable r = t; while (r.getCause() != null) r = r.getCause();
        errors.add(name + ": " + r);
      }
    }
    int[] plain = {R.layout.ad_unified, R.layout.ad_unified_small, R.layout.ad_unified_full, R.layout.ad_unified_extended,
        R.layout.item_paper_size, R.layout.item_photo_grid_view, R.layout.dialog_input, R.layout.dialog_delete,
        R.layout.activity_result_camera, R.layout.activity_rotate, R.layout.activity_guideline};
    for (int id : plain) {
      try { assertNotNull(inf.inflate(id, null)); } catch (Throwable t) {
        Throwable r = t; while (r.getCause() != null) r = r.getCause();
        errors.add(ctx.getResources().getResourceEntryName(id) + ": " + r);
      }
    }
    int[] fonts = {2131296256, 2131296257, 2131296258, 2131296259, 2131296260, 2131296261, 2131296262, 2131296263,
        2131296264, 2131296265, 2131296266, 2131296267, 2131296270, 2131296271, 2131296272, 2131296275, 2131296282};
    for (int id : fonts) {
      try { if (ResourcesCompat.getFont(ctx, id) == null) errors.add("font null " + id); }
      catch (Throwable t) { errors.add("font " + id + " " + t); }
    }
    for (int id = 2131230877; id <= 2131231194; id++) {
      String n;
      try { n = ctx.getResources().getResourceEntryName(id); } catch (Throwable t) { continue; }
      try { if (ContextCompat.getDrawable(ctx, id) == null) errors.add("drawable null " + n); }
      catch (Throwable t) { errors.add("drawable " + n + " " + t); }
    }
    assertNotNull(BitmapFactory.decodeResource(ctx.getResources(), 2131231117));
    System.out.println("STR " + String.format(ctx.getString(2131886210), 3) + " | " + ctx.getString(2131886274) + " | " + ctx.getString(R.string.privacy_policy_url));
    for (String e : errors) System.out.println("ERR " + e);
    assertTrue(errors.toString(), errors.isEmpty());
  }
}
