import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Запуск: заставка, через три секунды форма с легендой
 */
public class MainMIDlet extends MIDlet {

    /**
     * One form per MIDlet instance, shared by both legend items and by every startApp call
     */
    Form mainForm = new Form("Легенда");

    public MainMIDlet() {
        Legenda4 legenda4 = new Legenda4(null);
        Legenda5 legenda5 = new Legenda5(null);
        legenda4.mainForm = mainForm;
        legenda5.mainForm = mainForm;
        mainForm.append(legenda4);
        mainForm.append(legenda5);
    }

    public void startApp() {
        Splash splash = new Splash();
        // Эмулятор не перерисовывает при смене режима, поэтому полный экран включаем до показа
        splash.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(splash);
        // Заставка не реагирует на клавиши, форму показывает таймер
        new Timer().schedule(new TimerTask() {
            public void run() {
                Display.getDisplay(MainMIDlet.this).setCurrent(mainForm);
            }
        }, 3000);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
