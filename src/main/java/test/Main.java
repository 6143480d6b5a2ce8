package test;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Main {
    /**
     * Fields are static so the anonymous listeners can change them; captured locals cannot be
     * reassigned.
     */
    static int pic=0; //картинка на которой мы находимся
    static int prav=0; //количество правильных ответов
    static Image img; //картинка, которую рисует панель
    public static void main(String[] args) {
        JFrame frame = new JFrame("Графики"); //создание окна
        frame.setBounds(400,200,800,600); //размеры окна
        JPanel panel = new JPanel() { //создание панели
            protected void paintComponent(Graphics g) { // картинка рисуется при каждой перерисовке панели
                super.paintComponent(g);
                // Every image is stretched to 700 by 400 at offset 40,40.
                g.drawImage(img,40,40,700,400,null); //отрисовка картинки
            }
        };
        frame.add(panel); //добавление панели к окну
        JLabel text = new JLabel("Нажмите кнопку"); // создание текстового окна
        text.setFont(new Font("Arial",Font.ITALIC,20)); // создание шрифта
        panel.add(text); //добавление текстового окна к панели
        String[][] answ = new String[7][5]; // создание таблицы 7 на 5
        answ[0][0] = "g1.jpg"; // картинка
        answ[0][1] = "Как называется график?"; // заголовок
        answ[0][2] = "Парабола"; // первый вариант ответа
        answ[0][3] = "Гипербола"; // второй вариант ответа
        // The key is a string, "1" or "2", naming the button that gives the right answer.
        answ[0][4] = "1"; //правильный ответ
        // все аналогично

        answ[1][0] = "g2.jpg";
        answ[1][1] = "Как называется график?";
        answ[1][2] = "Парабола";
        answ[1][3] = "Гипербола";
        answ[1][4] = "2";

        answ[2][0] = "g3.jpg";
        answ[2][1] = "Как называется график?";
        answ[2][2] = "Парабола";
        answ[2][3] = "Прямая";
        answ[2][4] = "2";

        answ[3][0] = "g4.jpg";
        answ[3][1] = "Как называется график?";
        answ[3][2] = "Парабола";
        answ[3][3] = "Гипербола";
        answ[3][4] = "1";

        answ[4][0] = "g5.jpg";
        answ[4][1] = "Как называется график?";
        answ[4][2] = "Куб.Парабола";
        answ[4][3] = "Гипербола";
        answ[4][4] = "1";

        answ[5][0] = "g6.jpg";
        answ[5][1] = "Как называется график?";
        answ[5][2] = "Прямая";
        answ[5][3] = "Гипербола";
        answ[5][4] = "1";

        // Row 6 holds no question: its empty texts clear the buttons and caption after the last
        // answer.
        answ[6][1] = "";
        answ[6][2] = "";
        answ[6][3] = "";
        answ[6][4] = "";

        // The buttons start blank; the first click fills them from row 0.
        JButton b1 = new JButton(" "); // создание кнопки
        panel.add(b1); // добаление кнопки на панель
        JButton b2 = new JButton(" "); // создание кнопки
        panel.add(b2); // добаление кнопки на панель

        b1.addActionListener(new ActionListener() { // добавление реакции на нажатие кнопки
            public void actionPerformed(ActionEvent e) { // если нажали на кнопку
                b1.setText(answ[pic][2]); //первому варианту назначаем текст из таблицы
                b2.setText(answ[pic][3]); //второму варианту назначаем текст из таблицы
                if(pic!=0) { // если мы не на стратовом картинке
                    // The click answers the picture shown before it, so the key of row pic-1 is
                    // checked; the first click (pic 0) only starts the quiz and scores nothing.
                    if ((answ[pic-1][4]).equals("1")) //проверяем ответ
                        prav++;
                }
                // Here pic equals the number of pictures already answered: after the first answer
                // it reads "1 из 1" or "0 из 1".
                text.setText(prav + " из " + pic + " " +answ[pic][1]); //выводим сколько правильно ответили
                // создаем изображение и вывводим из в панель
                img = new ImageIcon(answ[pic][0]).getImage();
                panel.repaint();
                // pic stops at 6; the click made at 6 scores row 5, disables both buttons and
                // shows the total, e.g. "Вы набрали 4 из 6".
                if (pic<6)
                    pic++;
                else {
                    b1.setEnabled(false); // викторина окончена, ответы больше не считаем
                    b2.setEnabled(false);
                    JOptionPane.showMessageDialog(new JFrame(), "Вы набрали " + prav + " из " + pic );
                }
                // выводим сколько правильно ответили, если на последней картинке
            }
        });

        b2.addActionListener(new ActionListener() { // добавление реакции на нажатие кнопки
            public void actionPerformed(ActionEvent e) { // если нажали на кнопку
                b1.setText(answ[pic][2]); //первому варианту назначаем текст из таблицы
                b2.setText(answ[pic][3]); //второму варианту назначаем текст из таблицы
                if(pic!=0) { // если мы не на стратовом картинке
                    // Same as the first button, but this button counts as answer "2".
                    if ((answ[pic-1][4]).equals("2")) //проверяем ответ
                        prav++;
                }
                text.setText(prav + " из " + pic + " " +answ[pic][1]); //выводим сколько правильно ответили
                // создаем изображение и вывводим из в панель
                img = new ImageIcon(answ[pic][0]).getImage();
                panel.repaint();
                if (pic<6)
                    pic++;
                else {
                    b1.setEnabled(false); // викторина окончена, ответы больше не считаем
                    b2.setEnabled(false);
                    JOptionPane.showMessageDialog(new JFrame(), "Вы набрали " + prav + " из " + pic );
                }
                // выводим сколько правильно ответили, если на последней картинке
            }
        });
        panel.setBackground(Color.GREEN); //заливаем панель
        frame.setVisible(true); // видимость окна
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // позволяем закрыть окно

    }
}
