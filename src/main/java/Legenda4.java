import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;

/**
 * Legend item drawing a green marker and four lines of text; mainForm must be set before layout or
 * width lookup fails.
 */
public class Legenda4 extends CustomItem{
    
    int height= 72;//высота элемента
    Form mainForm;//форма, по ширине которой считается ширина элемента
    
    public Legenda4(String label) {
        super(label);
    }
    public int getMinContentWidth() {
        // Width follows the form, 3 pixels narrower, so the item spans the screen.
        return mainForm.getWidth()-3;
    }    
    public int getMinContentHeight() {
        return height;
    }
    public int getPrefContentWidth(int width) {
        return getMinContentWidth();
    }
    
    /**
     * The offered width and height are ignored; size is always fixed.
     */
    public int getPrefContentHeight(int height) {
        return getMinContentHeight();
                
    }    
       public void paint(Graphics g, int w, int h) {
         
            g.setColor(0x33CC33);//цвет маркера
            g.fillRect(3, 2, 14, 14);
            g.setColor(0);//цвет текста
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // Line bottoms step by 18 pixels (16, 34, 52, 70), so the 72-pixel height fits four lines
            // with 2 to spare.
            g.drawString("Двунадесятые",20,16, Graphics.BOTTOM|Graphics.LEFT);      
            g.drawString("и великие праздники.",3,34, Graphics.BOTTOM|Graphics.LEFT);         
            g.drawString("Церковные памятные",3,52, Graphics.BOTTOM|Graphics.LEFT);                
            g.drawString("даты",3,70, Graphics.BOTTOM|Graphics.LEFT);            
            
       }

}
