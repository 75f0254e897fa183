/*
 * Draws one legend entry: a filled square marker in the legend colour, then a two-line caption.
 * The item's width follows the width of the form held in mainForm, so mainForm must be assigned
 * before the item is laid out. Reading the width from a null form would throw.
 */
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;

public class Legenda5 extends CustomItem{
    
    /**
     * Two lines ending at 16 and 34 fit within 36 pixels.
     */
    int height= 36;//высота элемента
    Form mainForm;//форма, по ширине которой считается ширина элемента
    
    public Legenda5(String label) {
        super(label);
    }
    public int getMinContentWidth() {
        // Leaves 3 pixels of the form's width unused. For example, a 240-pixel form gives a
        // 237-pixel item.
        return mainForm.getWidth()-3;
    }    
    public int getMinContentHeight() {
        return height;
    }
    /**
     * Ignores the offered size and repeats the minimums, so the item always asks for exactly the
     * form width minus 3 by height.
     */
    public int getPrefContentWidth(int width) {
        return getMinContentWidth();
    }
    
    public int getPrefContentHeight(int height) {
        return getMinContentHeight();
                
    }    
       public void paint(Graphics g, int w, int h) {
         
            g.setColor(0xCC9966);//цвет маркера
            g.fillRect(3, 2, 14, 14);
            g.setColor(0);//цвет текста
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // Starts at x 20 to clear the marker, which spans x 3 to 17. The second line returns
            // to x 3.
            g.drawString("Дни сплошных",20,16, Graphics.BOTTOM|Graphics.LEFT);
            g.drawString("седмиц",3,34, Graphics.BOTTOM|Graphics.LEFT);
            
       }

}
