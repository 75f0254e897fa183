/*
 * Full-screen splash canvas that fills the screen with one colour and writes a small credit line
 * at the top. It then centres an image loaded from the application resources and writes a large
 * title near the bottom edge. The title is drawn outside the try block, so it still appears when
 * the image fails to load.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Заставка с картинкой
 */

public class Splash  extends Canvas {

    public void paint(Graphics g) {
        setFullScreenMode(true);
        
        int screenWidth=getWidth();
        int screenHeight=getHeight();
        
        g.setColor(0x33CCFF);
        g.fillRect(0, 0, screenWidth, screenHeight);

        g.setColor(0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Created by J.Doe", screenWidth / 2,5,  Graphics.TOP | Graphics.HCENTER);

        try {
            Image splashImg = Image.createImage("/images/splash.png");
            int x_splash = screenWidth / 2 - splashImg.getWidth() / 2;
            // Centres the image and lifts it by 5 pixels. For example, a 240x320 screen with a
            // 100x80 image gives x 70 and y 115.
            int y_splash = screenHeight / 2 - splashImg.getHeight() / 2 - 5;              
            
            g.drawImage(splashImg, x_splash, y_splash, 0);
        } catch (Exception e) {
            // A load failure is only logged, and painting carries on with the title.
            System.out.println("Не удалось загрузить картинку"); }
            g.setColor(0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
            // Putting the baseline 5 pixels above the bottom leaves room for descenders.
            g.drawString("Святцы 2008",screenWidth / 2, screenHeight-5, Graphics.BASELINE | Graphics.HCENTER);
        
        
    }

    /**
     * Key presses are ignored, so this canvas does not react to the keypad.
     */
    protected void keyPressed(int keyCode) {
    }
}
