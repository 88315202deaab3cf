/*
 * Robolectric tests that load this overlay's own resources and check three things: the package
 * declares the expected target app, every generated color and drawable id maps back to an entry of
 * the same name and type, and each of those entries loads.
 */
package overlay.nexgrwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void packageIsAnOverlayOfItsTargetApp() throws Exception {
        assertEquals("com.whatsapp",
                context.getPackageManager().getPackageInfo("overlay.nexgrwhatsapp", 0).overlayTarget);
    }

    @Test
    public void everyColorIdResolvesToItsOwnColor() throws Exception {
        for (Field field : R.color.class.getFields()) {
            // R fields are static int constants, so getInt(null) reads each id without an
            // instance.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("color", resources.getResourceTypeName(id));
            // The return value is ignored because getColor throws on an unresolvable id, and that
            // alone fails the test.
            resources.getColor(id, null);
        }
        assertEquals(0xff000000, resources.getColor(R.color.black, null));
        assertEquals(0xffffffff, resources.getColor(R.color.white, null));
    }

    @Test
    public void everyDrawableIdLoadsUnderItsOwnName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            // The field name is the failure message, so it names the drawable that came back null.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }
}
