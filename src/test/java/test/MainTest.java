/*
 * GUI tests that start the quiz through Main.main, find its window by title and press its two
 * buttons on the event thread, checking the label text, the button captions and screen pixels read
 * with Robot. Together the tests show the scoring rule: each click scores the graph shown before
 * it, so the first click counts nothing and the score lags one graph behind.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class MainTest {
    @Rule
    public final Timeout timeout = Timeout.seconds(30); // модальный диалог не в свой момент не должен повесить тесты
    /**
     * Made once per test instance in the constructor; Robot needs a real display.
     */
    private final Robot robot;
    private JFrame frame;
    private JPanel panel;
    private JLabel text;
    private JButton b1, b2;

    public MainTest() throws Exception {
        robot = new Robot();
    }

    @Before
    public void start() {
        // These fields are static and would carry a previous test's score into the next one, so
        // they are reset before main builds a new window.
        Main.pic = 0; // новая викторина
        Main.prav = 0;
        Main.img = null;
        Main.main(new String[0]);
        robot.waitForIdle();
        // Windows from earlier tests are disposed and not visible, so only the new one matches; if
        // none matches, frame stays null and the next line fails.
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && "Графики".equals(f.getTitle()))
                frame = (JFrame) f;
        // Assumes the panel's first three children are the label and then the two buttons.
        panel = (JPanel) frame.getContentPane().getComponent(0);
        text = (JLabel) panel.getComponent(0);
        b1 = (JButton) panel.getComponent(1);
        b2 = (JButton) panel.getComponent(2);
    }

    @After
    public void close() {
        frame.dispose();
    }

    private void click(JButton... buttons) throws Exception {
        for (JButton b : buttons)
            SwingUtilities.invokeAndWait(b::doClick);
        // Waits for pending repaints, so later pixel reads see the result.
        robot.waitForIdle();
    }

    private Color pictureColor() {
        Point p = panel.getLocationOnScreen();
        return robot.getPixelColor(p.x + 390, p.y + 240); // середина картинки
    }

    @Test
    public void startShowsWindowWithLabelAndTwoButtons() {
        assertEquals(new Dimension(800, 600), frame.getSize());
        assertEquals(Color.GREEN, panel.getBackground());
        assertEquals("Нажмите кнопку", text.getText());
        assertEquals(" ", b1.getText());
        assertEquals(" ", b2.getText());
    }

    @Test
    public void clickShowsGraphQuestionAndAnswers() throws Exception {
        // Before any click the probe point shows the green panel background.
        assertEquals(Color.GREEN, pictureColor());
        click(b2);
        assertEquals("0 из 0 Как называется график?", text.getText());
        assertEquals("Парабола", b1.getText());
        assertEquals("Гипербола", b2.getText());
        assertNotEquals(Color.GREEN, pictureColor());
        SwingUtilities.invokeAndWait(panel::repaint); // картинка не стирается при перерисовке
        robot.waitForIdle();
        assertNotEquals(Color.GREEN, pictureColor());
    }

    @Test
    public void eachClickScoresTheGraphShownBefore() throws Exception {
        // The first click has no earlier graph to score, so the count stays 0 of 0.
        click(b1);
        assertEquals("0 из 0 Как называется график?", text.getText());
        click(b2); // график 1: правильный ответ 1
        assertEquals("0 из 1 Как называется график?", text.getText());
        click(b2); // график 2: правильный ответ 2
        assertEquals("1 из 2 Как называется график?", text.getText());
        click(b1); // график 3: правильный ответ 2
        assertEquals("1 из 3 Как называется график?", text.getText());
    }

    @Test
    public void clickAfterSixthGraphShowsResult() throws Exception {
        // The first click scores nothing, and the next five score graphs 1 to 5 correctly, whose
        // answers are 1, 2, 2, 1, 1.
        click(b1, b1, b2, b2, b1, b1);
        assertEquals("5 из 5 Как называется график?", text.getText());
        // invokeLater, because this click opens a modal dialog and doClick does not return until
        // it closes, so invokeAndWait would hang.
        SwingUtilities.invokeLater(b2::doClick); // график 6: правильный ответ 1
        JDialog dialog = null;
        // Polls for up to 100 × 50 ms = 5 s until a visible dialog appears.
        for (int i = 0; dialog == null && i < 100; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isVisible())
                    dialog = (JDialog) w;
        }
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals("Вы набрали 5 из 6", pane.getMessage());
        // Closing the modal dialog lets the pending doClick return.
        dialog.dispose();
        SwingUtilities.invokeLater(b1::doClick); // после итога ответы больше не считаются
        robot.waitForIdle();
        assertEquals("5 из 6 ", text.getText());
    }
}
