/*
 * Launches the game's start menu through hitman2.main and checks it through Swing events and pixel
 * reads. The before-each hook finds the displayable frame and reaches into its first content
 * component and that component's first three children. Each test acts on these shared fields from
 * the event thread, by dispatching synthetic mouse events or calling doClick. It then checks frame
 * bounds, font sizes, painted pixels, or the source lines open on the default audio mixer. The
 * after-each hook disposes every frame and closes every source line, so line counts in the next
 * test start fresh.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the start menu through hitman2.main with the placeholder files at the project root and
 * the ALSA null sound stand-in, one test for each job.
 */
class hitman2Test {

    JFrame f;
    panex px;
    buttonx[] bx = new buttonx[3];

    @BeforeEach
    void start() throws Exception {
        hitman2.main(new String[0]);
        // If several frames are displayable, the last one returned wins.
        for (Frame fr : Frame.getFrames())
            if (fr.isDisplayable()) f = (JFrame) fr;
        // The casts assume component 0 of the content pane is a panex whose children 0 to 2 are
        // the buttonx instances, in menu order.
        px = (panex) f.getContentPane().getComponent(0);
        for (int i = 0; i < 3; i++) bx[i] = (buttonx) px.getComponent(i);
    }

    @AfterEach
    void stop() throws Exception {
        // invokeAndWait blocks until disposal has run on the event thread, so the next launch does
        // not overlap it.
        SwingUtilities.invokeAndWait(() -> { for (Frame fr : Frame.getFrames()) fr.dispose(); });
        // Without this, lines left open would add to the counts checked in the hover test.
        for (Line l : AudioSystem.getMixer(null).getSourceLines()) l.close();
    }

    /**
     * Returns the first Clip open on the default mixer, or null if there is none; the tests take
     * it to be the music.
     */
    static Clip music() {
        for (Line l : AudioSystem.getMixer(null).getSourceLines())
            if (l instanceof Clip) return (Clip) l;
        return null;
    }

    BufferedImage paint(buttonx b) throws Exception {
        // 100x25 matches the button size asserted below, so every sampled pixel lies inside the
        // button.
        BufferedImage img = new BufferedImage(100, 25, BufferedImage.TYPE_INT_ARGB);
        SwingUtilities.invokeAndWait(() -> b.paint(img.getGraphics()));
        return img;
    }

    /**
     * Compares full ARGB values, alpha included, and returns on the first match.
     */
    static boolean has(BufferedImage img, Color c) {
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++)
                if (img.getRGB(x, y) == c.getRGB()) return true;
        return false;
    }

    @Test
    void startOpensTheCentredMenuAndLoopsTheMusic() throws Exception {
        assertTrue(f.isVisible());
        assertEquals("Hitman 2-Official", f.getTitle());
        assertTrue(f.isUndecorated());
        java.awt.Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
        // A 1920x1080 screen, for example, gives x = (1920-640)/2 = 640 and y = (1080-360)/2 =
        // 360.
        assertEquals(new Rectangle((s.width - 640) / 2, (s.height - 360) / 2, 640, 360), f.getBounds());
        assertNotNull(px.IMAGE);
        String[] names = {"Play", "Install", "Exit"};
        // NAME is not public, so reflection reads it.
        java.lang.reflect.Field name = buttonx.class.getDeclaredField("NAME");
        name.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], name.get(bx[i]));
            // The buttons stack 30 px apart, at y = 220, 250 and 280.
            assertEquals(new Rectangle(420, 220 + 30 * i, 100, 25), bx[i].getBounds());
        }
        // main.wav lasts 1 s: only a looping clip still runs after 1.5 s.
        Thread.sleep(1500);
        assertTrue(music().isRunning());
    }

    @Test
    void hoverFillsTheButtonAndRestoresItOnExit() throws Exception {
        SwingUtilities.invokeAndWait(() -> bx[0].dispatchEvent(new MouseEvent(bx[0], MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
        assertEquals(16, bx[0].getFont().getSize());
        // The music and the click sound are both open on the default mixer.
        assertEquals(2, AudioSystem.getMixer(null).getSourceLines().length);
        BufferedImage over = paint(bx[0]);
        // The mask drops alpha and the low four bits of each channel, so slight blending
        // differences still match.
        assertEquals(new Color(250, 250, 250).getRGB() & 0xf0f0f0, over.getRGB(90, 20) & 0xf0f0f0);
        assertTrue(has(over, Color.RED));

        SwingUtilities.invokeAndWait(() -> bx[0].dispatchEvent(new MouseEvent(bx[0], MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false)));
        assertEquals(14, bx[0].getFont().getSize());
        BufferedImage out = paint(bx[0]);
        // Shifting by 24 leaves only alpha, so 0 means this pixel was left transparent.
        assertEquals(0, out.getRGB(90, 12) >>> 24);
        assertTrue(has(out, Color.WHITE));
        assertFalse(has(out, Color.RED));
        // Both click sounds close once played; only the music stays open.
        for (int i = 0; i < 50 && AudioSystem.getMixer(null).getSourceLines().length > 1; i++) Thread.sleep(100);
        assertEquals(1, AudioSystem.getMixer(null).getSourceLines().length);
    }

    @Test
    void exitStopsTheMusicAndDisposesTheFrame() throws Exception {
        Clip clip = music();
        // Waits up to about 5 s for playback to start before clicking.
        for (int i = 0; i < 50 && !clip.isRunning(); i++) Thread.sleep(100);
        assertTrue(clip.isRunning());
        // Running doClick inside invokeAndWait means its listeners have finished before the
        // asserts below.
        SwingUtilities.invokeAndWait(bx[2]::doClick);
        assertFalse(clip.isRunning());
        assertFalse(f.isDisplayable());
    }

    @Test
    void draggingThePanelMovesTheFrame() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            px.dispatchEvent(new MouseEvent(px, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 100, 50, 0, false, MouseEvent.BUTTON1));
            px.dispatchEvent(new MouseEvent(px, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 0, 0, 700, 400, 0, false, MouseEvent.NOBUTTON));
        });
        // The frame moves to the drag's screen point minus the press point: 700-100 = 600 and
        // 400-50 = 350.
        assertEquals(new Point(600, 350), f.getLocation());
    }
}
