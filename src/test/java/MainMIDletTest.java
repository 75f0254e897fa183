/*
 * Launches the MIDlet once in a headless emulator and shares the resulting MIDlet and its first
 * displayable through static fields that every test reads. Checks run on pixels: the emulator's
 * screen image, a copy of the splash painted off screen, and each legend item painted into an
 * image of its minimum size. The first test also waits for the timed switch from the splash to the
 * legend form.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Запускает MIDlet в эмуляторе без окна и проверяет заставку и легенду
 */
public class MainMIDletTest {

    static MainMIDlet midlet;
    /**
     * Stays null if no displayable appears within the polling window, and each test then fails.
     */
    static Object splash;

    @BeforeClass
    public static void start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "MainMIDlet"});
        // Polls up to 50 times at 50 ms, stopping as soon as a current displayable is seen.
        for (int i = 0; i < 50 && splash == null; i++) {
            Thread.sleep(50);
            midlet = (MainMIDlet) MIDletBridge.getCurrentMIDlet();
            splash = midlet == null ? null : Display.getDisplay(midlet).getCurrent();
        }
    }

    static int rgb(Image img, int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so results compare with plain 0xRRGGBB constants.
        return p[0] & 0xFFFFFF;
    }

    /** Есть ли тёмный (текстовый) пиксель в полосе строк y0..y1 правее x0 */
    static boolean dark(Image img, int x0, int y0, int y1) {
        int w = img.getWidth() - x0;
        // The band covers rows y0 up to but not including y1; if y0 equals y1 the array is empty
        // and the method returns false.
        int[] p = new int[w * (y1 - y0)];
        img.getRGB(p, 0, w, x0, y0, w, y1 - y0);
        for (int i = 0; i < p.length; i++) {
            // A pixel counts as dark only when every channel is below 0x80, so 0x7F7F7F matches
            // and 0x808080 does not.
            if ((p[i] & 0x808080) == 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startShowsFullScreenSplashThenLegendForm() throws Exception {
        assertTrue(splash instanceof Splash);
        // На экране эмулятора заставка во весь экран: фон и название внизу
        Image shown = ((J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage();
        int h = shown.getHeight();
        // Waits up to 40 times 50 ms for the bottom-left pixel of the emulator screen to show the
        // background colour.
        for (int i = 0; i < 40 && rgb(shown, 0, h - 1) != 0x33CCFF; i++) {
            Thread.sleep(50);
        }
        assertEquals(0x33CCFF, rgb(shown, 0, h - 1));
        assertTrue(dark(shown, 0, h - 25, h));
        Display display = Display.getDisplay(midlet);
        // Waits up to 100 times 50 ms for the three-second timer to replace the splash.
        for (int i = 0; i < 100 && display.getCurrent() == splash; i++) {
            Thread.sleep(50);
        }
        Form form = (Form) display.getCurrent();
        assertEquals(2, form.size());
        assertEquals(form.getWidth() - 3, ((Legenda4) form.get(0)).getMinContentWidth());
        assertEquals(form.getWidth() - 3, ((Legenda5) form.get(1)).getMinContentWidth());
    }

    @Test
    public void splashDrawsBackgroundCentredPictureAndTitle() throws Exception {
        Splash canvas = (Splash) splash;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        Image screen = Image.createImage(w, h);
        canvas.paint(screen.getGraphics());

        Image picture = Image.createImage("/images/splash.png");
        int x = w / 2 - picture.getWidth() / 2;
        // With h 320 and a picture 100 high, top is 160 - 50 - 5 = 105 and bottom is 204.
        int top = h / 2 - picture.getHeight() / 2 - 5;
        int bottom = top + picture.getHeight() - 1;
        assertEquals(0x33CCFF, rgb(screen, 0, h / 2));
        assertEquals(rgb(picture, 0, 0), rgb(screen, x, top));
        // Background just above and below the picture pins its exact vertical position.
        assertEquals(0x33CCFF, rgb(screen, x, top - 1));
        assertEquals(rgb(picture, 0, picture.getHeight() - 1), rgb(screen, x, bottom));
        assertEquals(0x33CCFF, rgb(screen, x, bottom + 1));
        assertTrue(dark(screen, 0, h - 25, h));
    }

    @Test
    public void legendItemsDrawMarkerAndTextLines() {
        Legenda4 legenda4 = (Legenda4) midlet.mainForm.get(0);
        Image img4 = Image.createImage(legenda4.getMinContentWidth(), legenda4.getMinContentHeight());
        legenda4.paint(img4.getGraphics(), img4.getWidth(), img4.getHeight());
        assertLegend(img4, 0x33CC33);

        Legenda5 legenda5 = (Legenda5) midlet.mainForm.get(1);
        Image img5 = Image.createImage(legenda5.getMinContentWidth(), legenda5.getMinContentHeight());
        legenda5.paint(img5.getGraphics(), img5.getWidth(), img5.getHeight());
        assertLegend(img5, 0xCC9966);
    }

    static void assertLegend(Image img, int marker) {
        // The marker covers columns 3 to 16 and rows 2 to 15, and column 17 is outside it.
        assertEquals(marker, rgb(img, 3, 2));
        assertEquals(marker, rgb(img, 16, 15));
        assertNotEquals(marker, rgb(img, 17, 2));
        // Строки текста через 18 пикселей
        for (int line = 0; line < img.getHeight() / 18; line++) {
            assertTrue("строка " + line, dark(img, 20, line * 18, line * 18 + 16));
        }
    }
}
