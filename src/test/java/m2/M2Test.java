/*
 * Builds M2 windows and drives them through their Swing fields to check the chapter list, the
 * review-row rule for the exercise field, the digits-only question field and the Go! button's PDF
 * copying. Every change to a component is made on the event thread through onEdt or go, and the
 * assertions read the results afterwards. go runs the click asynchronously and closes any modal
 * message it raises, so a dialog never stalls the test. The PDF test relies on num counting only
 * recorded copies: its later checks expect exactly the three copies from its loop.
 */
package m2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** Runs the program as main builds it. An M2 window is never closed here: closing ends the JVM. */
public class M2Test {

    /**
     * invokeAndWait makes the caller wait until the change and any listeners it fires have run, so
     * the assertions that follow see the updated state.
     */
    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    public void startShowsTitleAndChapterRows() throws Exception {
        M2 m = new M2();
        assertTrue(m.getTitle().startsWith("C3 Solution Bank"));
        Object[] rows = new Object[m.list.getModel().getSize()];
        for (int i = 0; i < rows.length; i++) rows[i] = m.list.getModel().getElementAt(i);
        assertArrayEquals(new Object[] {"Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5",
                "Chapter 6", "Chapter 7", "Chapter 8", "Practice Paper", "Review Exercise 1",
                "Review Exercise 2"}, rows);
    }

    @Test
    public void reviewRowsForceAndHideExercise() throws Exception {
        M2 m = new M2();
        onEdt(() -> {
            m.ex.setText("C");
            m.list.setSelectedValue("Review Exercise 1", false);
        });
        // Choosing a review row overwrites the exercise typed just before with "A", and selecting
        // a chapter row again shows the field.
        assertEquals("A", m.ex.getText());
        assertFalse(m.ex.isVisible());
        assertFalse(m.exLabel.isVisible());
        onEdt(() -> m.list.setSelectedValue("Chapter 2", false));
        assertTrue(m.ex.isVisible());
        assertTrue(m.exLabel.isVisible());
    }

    @Test
    public void questionFieldKeepsDigitsOnly() throws Exception {
        M2 m = new M2();
        // setText goes through the document filter, which drops the "x".
        onEdt(() -> m.nu.setText("1x0"));
        assertEquals("10", m.nu.getText());
    }

    @Test
    public void goCopiesTheBundledPdfOnlyForListedNames() throws Exception {
        M2 m = new M2();
        String[][] cases = {{"Chapter 3", "C", "10", "c3_3_c_10.pdf"},
                {"Practice Paper", "A", "7", "c3_mex2_a_7.pdf"},
                {"Review Exercise 2", "A", "30", "c3_rev2_a_30.pdf"}};
        // Every case's copy is compared against the bytes of this one resource.
        byte[] bundled = M2.class.getResourceAsStream("pdfs/c3_3_c_10.pdf").readAllBytes();
        try {
            for (String[] c : cases) {
                select(m, c[0], c[1], c[2]);
                String message = go(m);
                // a viewer that fails to start is reported, and the copy stays recorded
                assertTrue(message, message == null || message.startsWith("couldn't open"));
                File out = new File(m.path, c[3]);
                assertArrayEquals(c[3], bundled, Files.readAllBytes(out.toPath()));
                // recorded for deletion at close, whether or not a viewer could open it
                assertEquals(out, m.pdfFiles[m.num - 1]);
            }
        } finally {
            // The copies are deleted even when an assertion fails, so a later run starts without
            // them.
            for (String[] c : cases) new File(m.path, c[3]).delete();
        }

        // An unlisted name shows the modal message and writes nothing.
        select(m, "Chapter 1", "Z", "1");
        assertTrue(go(m).startsWith("doesn't exist"));
        assertFalse(new File(m.path, "c3_1_z_1.pdf").exists());
        // Still 3 from the three copies in the loop: a failed lookup records nothing.
        assertEquals(3, m.num);

        // A copy that can't be written is reported and not recorded.
        m.path = new File(m.path, "missing").getPath() + File.separator;
        select(m, "Chapter 3", "C", "10");
        assertTrue(go(m).startsWith("couldn't open"));
        assertEquals(3, m.num);
    }

    /** Clicks Go! and waits for it, closing the message it shows; returns that message or null. */
    static String go(M2 m) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // invokeLater rather than invokeAndWait, because a modal message inside doClick would
        // block until it is closed, and the closing happens in the loop below.
        SwingUtilities.invokeLater(() -> {
            m.btn.doClick();
            done.set(true);
        });
        String message = null;
        // 200 polls of 50 ms cap the wait at about 10 seconds.
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    // Reads the text from the JOptionPane that fills the dialog's content pane.
                    message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage().toString();
                    // Disposing the dialog ends its modal wait, so doClick can return and done is
                    // set.
                    onEdt(w::dispose);
                }
        }
        assertTrue("Go! did not return", done.get());
        return message;
    }

    static void select(M2 m, String row, String exercise, String question) throws Exception {
        onEdt(() -> {
            m.list.setSelectedValue(row, false);
            m.ex.setText(exercise);
            m.nu.setText(question);
        });
    }
}
