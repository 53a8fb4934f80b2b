/*
 * A borderless, unfilled Swing button that draws its own outline and label, and while the pointer
 * is over it switches to a near-white gradient fill, red text and a larger font. The mouse
 * listener registered in the constructor sets the hover flag, swaps the font, plays a short sound
 * and requests a repaint, and paintComponent then reads that flag to choose how to draw.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.swing.JButton;

class buttonx extends JButton{

private String NAME;
private Color COLOR;
/**
 * Written only by the mouse listener and read by paintComponent; it is set before each repaint
 * call so the next paint sees the new state.
 */
private Boolean OVER=false;



public buttonx(String name){

    NAME = name;
    setFont(new Font("Impact", Font.PLAIN, 14));
   
    COLOR = Color.WHITE;
    setBorderPainted(false);
    setFocusPainted(false);
    // With the border, focus ring and content area switched off, the look-and-feel paints no
    // background of its own, so paintComponent does all the visible drawing.
    setContentAreaFilled(false);
    mouseEvents();
    
}

// plays the click sound
static void playClick(){
    
        try{

                // The path is resolved against the working directory; a missing or unreadable file
                // is caught below and printed, and the hover still proceeds without sound.
                AudioInputStream audioio = AudioSystem.getAudioInputStream(new File("click.wav"));
                Clip clip = AudioSystem.getClip();
                clip.open(audioio);
                // The clip keeps its own copy of the data once opened, so the stream is no longer
                // needed.
                audioio.close();
                // the clip is closed once it has played, so hovers do not pile up open lines
                clip.addLineListener(new LineListener(){
                    @Override
                    public void update(LineEvent e){
                        if(e.getType()==LineEvent.Type.STOP) clip.close();
                    }
                });
                // Called from the mouse listener, this runs on the event dispatch thread, so each
                // enter or exit pauses the UI for 20 ms.
                Thread.sleep(20);
                clip.start();
               
        }catch(Exception e){e.printStackTrace();}
    
    }
void mouseEvents(){
   
    addMouseListener( new MouseAdapter(){
        
        @Override
        public void mouseEntered(MouseEvent e){
    super.mouseEntered(e);
            
     OVER=true;
        
     // Grows the label from 14 to 16 points; mouseExited restores 14.
     setFont(new Font("Impact", Font.PLAIN, 16));
     playClick();
     repaint();
    }
     
     @Override 
    public void mouseExited(MouseEvent e){
     super.mouseExited(e);
     OVER=false;
     
     setFont(new Font("Impact", Font.PLAIN, 14));
     playClick();
     repaint();
     }
        
    });
    
}


    @Override
    public void paintComponent(Graphics g){
        
        super.paintComponent(g);
        
        Graphics2D g2 = (Graphics2D) g;
        int x=10;
        if(OVER){
            // Both gradient points share the x coordinate, so the shading runs vertically: rows
            // above mid-height take the first colour, and the colour then shifts toward the second
            // down to the bottom edge.
            g2.setPaint(new GradientPaint(getWidth(),getHeight()/2,new Color(245,245,245),getWidth(),getHeight(),new Color(250,250,250))); 
        try{
            g2.fillRect(0, 0, getWidth(), getHeight());
        }catch(Exception e){e.printStackTrace();}
        }else{
           
            
            g2.setColor(COLOR);
            // Without hover, the edges are drawn in the white COLOR as an outline around the
            // transparent button.
            g2.drawLine(0, 0, this.getWidth(), 1);              // up
            g2.drawLine(0, 0, 1, this.getHeight());             // left
            g2.drawLine(0, 0, 1, this.getHeight());             // left
            g2.drawLine(this.getWidth()-2,0, this.getWidth(),this.getHeight()); // right
            g2.drawLine(0, this.getHeight()-2, this.getWidth(), this.getHeight());// down
        }
        
    
        if(OVER){
           
            g2.setColor(Color.RED);
                    // The label is placed at a fixed x=10 and baseline y=15, whatever the button's
                    // size.
                    g2.drawString(NAME, x, 15);
        }else{ 
            
            // No colour is set here, so the text uses the white COLOR set for the outline above.
            g2.drawString(NAME, x, 15);
        }
      
    }
    
}
