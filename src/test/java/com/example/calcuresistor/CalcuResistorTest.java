/*
 * Robolectric tests that drive the resistor colour-code screen through its four spinners, checking
 * the value and tolerance text and the band swatch backgrounds. They also check that the launcher
 * activity's start button opens that screen. Each value case sets spinner positions through pick,
 * flushes the main looper, then reads views by id. Expected strings match the activity's exact
 * formatting, so any change in spacing or unit letters breaks them.
 */
package com.example.calcuresistor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalcuResistorTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets a freshly created and
     * resumed activity with no selections carried over.
     */
    private final ActivityCalculo calculo = Robolectric.setupActivity(ActivityCalculo.class);

    @Test
    public void launcherStartsMainActivityWhoseButtonOpensCalculo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test finds the main
        // activity without naming its class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        TextView button = (TextView) main.findViewById(R.id.am_btComenzar);
        assertEquals("Comenzar", button.getText().toString());
        button.performClick();
        assertEquals(ActivityCalculo.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bandsGiveValueToleranceAndSwatchColours() {
        // Digits 4 and 7 with multiplier position 2 give 47 × 10² = 4700, shown as 4.7 K.
        assertEquals("RN = 4.7 K Ω", pick(4, 7, 2, 2));
        assertEquals("Tolerancia = 5 %", text(R.id.ac_tvTolerancia));
        assertEquals(0xFFFFFF00, colour(R.id.ac_tVb1));
        assertEquals(0xFFEE82FE, colour(R.id.ac_tVb2));
        assertEquals(0xFFFF0000, colour(R.id.ac_tVb3));
        assertEquals(0xFFFFD700, colour(R.id.ac_tVtol));
    }

    @Test
    public void valueRules() {
        assertEquals("black first band is dropped", "RN = 40 Ω", pick(0, 4, 1, 0));
        assertEquals("black multiplier adds no zeros", "RN = 10 Ω", pick(1, 0, 0, 0));
        // Positions act as digits and powers of ten: 1,5,5 gives 15 × 10⁵ = 1.5 M, and 9,9,9 gives
        // 99 × 10⁹ = 99 G.
        assertEquals("RN = 47 K Ω", pick(4, 7, 3, 0));
        assertEquals("RN = 1.5 M Ω", pick(1, 5, 5, 0));
        assertEquals("RN = 99 G Ω", pick(9, 9, 9, 0));
    }

    private String pick(int banda1, int banda2, int banda3, int tolerancia) {
        ((Spinner) calculo.findViewById(R.id.ac_spBanda1)).setSelection(banda1);
        ((Spinner) calculo.findViewById(R.id.ac_spBanda2)).setSelection(banda2);
        ((Spinner) calculo.findViewById(R.id.ac_spBanda3)).setSelection(banda3);
        ((Spinner) calculo.findViewById(R.id.ac_spTolerancia)).setSelection(tolerancia);
        // Spinner selection listeners run from queued main-looper messages, so idling runs them
        // before the result text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(R.id.ac_tvValor);
    }

    private String text(int id) {
        return ((TextView) calculo.findViewById(id)).getText().toString();
    }

    private int colour(int id) {
        // getColor returns packed ARGB, so expected values include the full-alpha 0xFF byte.
        return ((ColorDrawable) calculo.findViewById(id).getBackground()).getColor();
    }
}
